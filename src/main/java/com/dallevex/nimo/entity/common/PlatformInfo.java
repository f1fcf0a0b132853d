package com.dallevex.nimo.entity.common;

import java.io.Serializable;

/**
 * One third-party login platform as the server lists it: its type ("google", "facebook", "line",
 * ...) and its place in the list.
 */
public class PlatformInfo implements Serializable {

    private String type;
    private int sort;

    public PlatformInfo() {
    }

    public PlatformInfo(String type, int sort) {
        this.type = type;
        this.sort = sort;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getSort() {
        return sort;
    }

    public void setSort(int sort) {
        this.sort = sort;
    }
}
