/*
 * Groups a list of VirtualUpdateItem entries under a name and an integer type, and
 * VirtualImageUpdateHelper looks a group up by that type. Setters return this so calls can be
 * chained.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.bean;

import com.dallevex.live.virtualbase.util.VirtualNoProguard;

import java.util.List;

/**
 * 更新配置相关的
 */
public class VirtualUpdateConfigBean implements VirtualNoProguard {

    private String name;

    private List<VirtualUpdateItem> params;

    /**
     * VirtualImageUpdateHelper.getTypeConfigs matches this value, and the first bean with an equal
     * value wins.
     */
    private int type;

    public String getName() {
        return name;
    }

    public List<VirtualUpdateItem> getParams() {
        return params;
    }

    public int getType() {
        return type;
    }

    public VirtualUpdateConfigBean setName(String name) {
        this.name = name;
        return this;
    }

    public VirtualUpdateConfigBean setParams(List<VirtualUpdateItem> params) {
        this.params = params;
        return this;
    }

    public VirtualUpdateConfigBean setType(int type) {
        this.type = type;
        return this;
    }
}
