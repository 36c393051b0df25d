package com.example.sayartiapp.model;

/**
 * Token call result: message, status, success flag and the token the server stored.
 */
public class TokenResponse {
    private String msg;
    private float statusCode;
    private boolean success;
    private String payload;

    public String getMsg() {
        return msg;
    }

    public float getStatusCode() {
        return statusCode;
    }

    public boolean getSuccess() {
        return success;
    }

    public String getPayload() {
        return payload;
    }
}
