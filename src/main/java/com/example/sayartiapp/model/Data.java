package com.example.sayartiapp.model;

/**
 * The order as the server received it, echoed back in OrderResponse.
 */
public class Data {
    private String name;
    private String phone;
    private String email;
    private String title;
    private String body;

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getEmail() {
        return email;
    }

    public String getTitle() {
        return title;
    }

    public String getBody() {
        return body;
    }
}
