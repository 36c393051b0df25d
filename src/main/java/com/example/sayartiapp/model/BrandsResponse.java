package com.example.sayartiapp.model;

import java.util.List;

/**
 * Result of the brands call, and of the models call, which uses the same Brand shape.
 */
public class BrandsResponse {
    private String msg;
    private float statusCode;
    private boolean success;
    private List<Brand> payload;

    public String getMsg() {
        return msg;
    }

    public float getStatusCode() {
        return statusCode;
    }

    public boolean getSuccess() {
        return success;
    }

    public List<Brand> getPayload() {
        return payload;
    }
}
