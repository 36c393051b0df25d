/*
 * Holds the sliders call's reply: message, status code, success flag and an array of payload
 * items, one image path per slide.
 */
package com.example.sayartiapp.model;

/**
 * Sliders call result: message, status, success flag and the home slider images.
 */
public class SliderResponse {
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

    /**
     * One slide, holding only an image path string.
     */
    public static class Payload {
        private String image;

        public String getImage() {
            return image;
        }
    }
}
