package com.prirovia.dsk.module.wd.bean;

import com.prirovia.dsk.bean.HomeTopBean;

/**
 * One entry of the mine tab's grid: icon, name and the screen it opens (null for entries not
 * open yet), the same shape as a home-grid entry.
 */
public class WdLjxdBean extends HomeTopBean {

    public WdLjxdBean(int imageUrl, String name, Class<?> classActivity) {
        super(imageUrl, name, classActivity);
    }

    public WdLjxdBean(int imageUrl, String name) {
        super(imageUrl, name);
    }
}
