/*
 * Holds the contact call's reply: message, status code, success flag and a payload that carries
 * only the phone number.
 */
package com.example.sayartiapp.model;

/**
 * Contact call result: message, status, success flag and the contact details.
 */
public class ContactUsResponse {
    private String msg;
    private float statusCode;
    private boolean success;
    private Payload payload;

    public String getMsg() {
        return msg;
    }

    public float getStatusCode() {
        return statusCode;
    }

    public boolean getSuccess() {
        return success;
    }

    public Payload getPayload() {
        return payload;
    }

    /**
     * Parsed from the JSON payload object; the phone number is held as text.
     */
    public static class Payload {
        private String phone;

        public String getPhone() {
            return phone;
        }
    }
}
