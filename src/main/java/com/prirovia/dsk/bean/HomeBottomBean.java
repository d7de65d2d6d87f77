package com.prirovia.dsk.bean;

/**
 * One entry of the home tab's bottom grid: icon, name and the screen it opens (null for entries
 * that only run their click case).
 */
public class HomeBottomBean {
    private int imageUrl;
    private String name;
    private Class<?> classActivity;

    public HomeBottomBean(int imageUrl, String name, Class<?> classActivity) {
        this.imageUrl = imageUrl;
        this.name = name;
        this.classActivity = classActivity;
    }

    public HomeBottomBean(int imageUrl, String name) {
        this(imageUrl, name, null);
    }

    public int getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }

    public Class<?> getClassActivity() {
        return classActivity;
    }
}
