package com.example.sayartiapp.model;

/**
 * A brand, or a model of a brand: brand holds the English name, title_ar the Arabic one, img an
 * image path relative to the image host.
 */
public class Brand {
    private String img;
    private String brand;
    private String title_ar;

    public String getImg() {
        return img;
    }

    public String getBrand() {
        return brand;
    }

    public String getTitle_ar() {
        return title_ar;
    }
}
