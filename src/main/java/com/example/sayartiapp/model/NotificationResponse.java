/*
 * Holds the notifications call's reply: message, status code, success flag and a list of payload
 * items, each holding a message and a date.
 */
package com.example.sayartiapp.model;

import java.util.List;

/**
 * Notifications call result: message, status, success flag and the notification messages.
 */
public class NotificationResponse {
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

    /**
     * One notification. Its date stays a raw string, and nothing here parses or checks it.
     */
    public static class Payload {
        private String message;
        private String date;

        public String getMessage() {
            return message;
        }

        public String getDate() {
            return date;
        }
    }
}
