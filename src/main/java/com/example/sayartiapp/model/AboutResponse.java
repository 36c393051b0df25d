package com.example.sayartiapp.model;

/**
 * About call result: message, status, success flag and the About texts for one language.
 */
public class AboutResponse {
    private String msg;
    private float statusCode;
    private boolean success;
    private About payload;

    public String getMsg() {
        return msg;
    }

    public float getStatusCode() {
        return statusCode;
    }

    public boolean getSuccess() {
        return success;
    }

    public About getPayload() {
        return payload;
    }
}
