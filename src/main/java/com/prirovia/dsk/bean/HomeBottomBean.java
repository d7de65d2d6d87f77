package com.prirovia.dsk.bean;

/**
 * One entry of the home tab's bottom grid: the same shape as a top-grid entry.
 */
public class HomeBottomBean extends HomeTopBean {

    public HomeBottomBean(int imageUrl, String name, Class<?> classActivity) {
        super(imageUrl, name, classActivity);
    }

    public HomeBottomBean(int imageUrl, String name) {
        super(imageUrl, name);
    }
}
