package com.example.sayartiapp.model;

/**
 * Main page call result: message, status, success flag and the app's sections. A section's type
 * decides which screen it opens.
 */
public class SectionsResponse {
    private String msg;
    private float statusCode;
    private boolean success;
    private Section[] payload;

    public String getMsg() {
        return msg;
    }

    public float getStatusCode() {
        return statusCode;
    }

    public boolean getSuccess() {
        return success;
    }

    public Section[] getPayload() {
        return payload;
    }

    public static class Section {
        private String title_en;
        private String title_ar;
        private String image;
        private String type;

        public String getTitle_en() {
            return title_en;
        }

        public String getTitle_ar() {
            return title_ar;
        }

        public String getImage() {
            return image;
        }

        public String getType() {
            return type;
        }
    }
}
