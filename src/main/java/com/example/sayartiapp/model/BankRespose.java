package com.example.sayartiapp.model;

/**
 * Banks call result: message, status, success flag and the banks a premium can be financed with.
 */
public class BankRespose {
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
     * One bank. Its id is what the calc call takes as "bank".
     */
    public static class Payload {
        private int id;
        private String title_en;
        private String title_ar;

        public int getID() {
            return id;
        }

        public String getTitleEn() {
            return title_en;
        }

        public String getTitleAr() {
            return title_ar;
        }
    }
}
