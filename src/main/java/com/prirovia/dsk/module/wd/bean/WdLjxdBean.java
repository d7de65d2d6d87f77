package com.prirovia.dsk.module.wd.bean;

/**
 * One entry of the mine tab's grid: icon, name and the screen it opens (null for entries
 * not open yet).
 */
public class WdLjxdBean {
    private int imageUrl;
    private String name;
    private Class<?> classActivity;

    public WdLjxdBean(int imageUrl, String name, Class<?> classActivity) {
        this.imageUrl = imageUrl;
        this.name = name;
        this.classActivity = classActivity;
    }

    public WdLjxdBean(int imageUrl, String name) {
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
