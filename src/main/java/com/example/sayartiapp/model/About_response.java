package com.example.sayartiapp.model;

/**
 * Only its Sofra type is still referenced, as a list element type.
 */
public class About_response {

    public static class Sofra {
    }
}
