package com.example.sayartiapp.model;

import java.util.List;

/**
 * Cars call result: message, status, success flag and the cars that fit the filters sent.
 */
public class CarResponse {
    private String msg;
    private float statusCode;
    private boolean success;
    private List<Payload> payload;

    public String getMsg() {
        return msg;
    }

    public float getStatusCode() {
        return statusCode;
    }

    public boolean getSuccess() {
        return success;
    }

    public List<Payload> getPayload() {
        return payload;
    }
}
