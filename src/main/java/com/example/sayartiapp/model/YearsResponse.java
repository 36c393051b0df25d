package com.example.sayartiapp.model;

/**
 * Years call result: message, status, success flag and the financing terms offered, in years.
 */
public class YearsResponse {
    private String msg;
    private float statusCode;
    private boolean success;
    private Payload[] payload;

    public String getMsg() {
        return msg;
    }

    public float getStatusCode() {
        return statusCode;
    }

    public boolean getSuccess() {
        return success;
    }

    public Payload[] getPayload() {
        return payload;
    }

    public static class Payload {
        private int year;

        public int getYear() {
            return year;
        }
    }
}
