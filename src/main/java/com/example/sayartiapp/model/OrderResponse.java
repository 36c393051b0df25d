/*
 * Plain data holder for an order reply: a message, a status code stored as a float, a success flag
 * and a Data payload. Each field has a matching getter and setter, with no checks or defaults
 * beyond Java's own.
 */
package com.example.sayartiapp.model;

public class OrderResponse {
    private String msg;
    private float statusCode;
    private boolean success;
    private Data payload;
    public String getMsg() {
        return msg;
    }

    public float getStatusCode() {
        return statusCode;
    }

    public boolean getSuccess() {
        return success;
    }

    public Data getPayload() {
        return payload;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setStatusCode(float statusCode) {
        this.statusCode = statusCode;
    }

    public void setSuccess(boolean success) {
        this.success = success;
    }

    public void setPayload(Data payload) {
        this.payload = payload;
    }

}
