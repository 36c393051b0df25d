/*
 * Holds the base address used to build image links.
 */
package com.example.sayartiapp.utils;

public class Const {
    public static final String IMAGE_BASE_URL ="https://images.example";

}
