package com.prirovia.dsk.module.sy.bean;

/**
 * A practice entry of ZxlxAdapter: imageUrl holds a drawable resource id as text.
 */
public class ZxlxBean {
    private String imageUrl;
    private String name;

    public String getImageUrl() {
        return imageUrl;
    }

    public String getName() {
        return name;
    }
}
