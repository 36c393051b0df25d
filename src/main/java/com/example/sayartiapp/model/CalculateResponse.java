package com.example.sayartiapp.model;

/**
 * Calc call result: message, status, success flag and the monthly premium in BHD.
 */
public class CalculateResponse {
    private String msg;
    private float statusCode;
    private boolean success;
    private double payload;

    public String getMsg() {
        return msg;
    }

    public float getStatusCode() {
        return statusCode;
    }

    public boolean getSuccess() {
        return success;
    }

    public double getPayload() {
        return payload;
    }
}
