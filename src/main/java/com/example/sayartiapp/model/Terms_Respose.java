/*
 * Holds the terms call's reply: message, status code, success flag and a payload whose body holds
 * the terms text.
 */
package com.example.sayartiapp.model;

/**
 * Terms call result: message, status, success flag and the terms text.
 */
public class Terms_Respose {
    private String msg;
    private float statusCode;
    private boolean success;
    private Terms_Model payload;

    public String getMsg() {
        return msg;
    }

    public float getStatusCode() {
        return statusCode;
    }

    public boolean getSuccess() {
        return success;
    }

    public Terms_Model getPayload() {
        return payload;
    }

    /**
     * Payload holding only the terms body string.
     */
    public static class Terms_Model {
        private String body;

        public String getBody() {
            return body;
        }
    }
}
