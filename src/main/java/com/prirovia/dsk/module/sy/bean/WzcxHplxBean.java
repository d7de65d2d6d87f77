package com.prirovia.dsk.module.sy.bean;

/**
 * A plate type in WzcxActivity's picker: its name and the hpzl code sent to getweigui.
 */
public class WzcxHplxBean {
    private String name;
    private int flag;
    private boolean select;

    public WzcxHplxBean(String name, int flag, boolean select) {
        this.name = name;
        this.flag = flag;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public int getFlag() {
        return flag;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
