package com.example.sayartiapp.model;

/**
 * Privacy policy call result: message, status, success flag and the policy text.
 */
public class Privecy_Respose {
    private String msg;
    private float statusCode;
    private boolean success;
    private Model payload;

    public String getMsg() {
        return msg;
    }

    public float getStatusCode() {
        return statusCode;
    }

    public boolean getSuccess() {
        return success;
    }

    public Model getPayload() {
        return payload;
    }

    public static class Model {
        private String body;

        public String getBody() {
            return body;
        }
    }
}
