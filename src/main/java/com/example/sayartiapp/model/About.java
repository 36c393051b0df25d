package com.example.sayartiapp.model;

/**
 * The about text, with the background and logo image paths relative to the API host.
 */
public class About {
    private String body;
    private String background;
    private String logo;

    public String getBody() {
        return body;
    }

    public String getBackground() {
        return background;
    }

    public String getLogo() {
        return logo;
    }
}
