package com.example.sayartiapp.model;

/**
 * Required papers call result: message, status, success flag and the list of papers a financing
 * request needs, as one English and one Arabic text.
 */
public class RequestedPaper {
    private String msg;
    private float statusCode;
    private boolean success;
    private Payload payload;

    public String getMsg() {
        return msg;
    }

    public float getStatusCode() {
        return statusCode;
    }

    public boolean getSuccess() {
        return success;
    }

    public Payload getPayload() {
        return payload;
    }

    public static class Payload {
        private String req_papers_en;
        private String req_papers_ar;

        public String getReq_papers_en() {
            return req_papers_en;
        }

        public String getReq_papers_ar() {
            return req_papers_ar;
        }
    }
}
