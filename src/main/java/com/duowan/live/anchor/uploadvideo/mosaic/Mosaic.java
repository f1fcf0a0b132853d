package com.duowan.live.anchor.uploadvideo.mosaic;

import java.io.Serializable;

/**
 * One mosaic effect of mosaic.json: its file name, type (MosaicUtil.TYPE_MOSAIC or TYPE_GLASSBLUR)
 * and level; path is the local copy, set after loading.
 */
public class Mosaic implements Serializable {
    private String name;
    private int type;
    private float level;
    private String path;

    public String getName() {
        return name;
    }

    public int getType() {
        return type;
    }

    public float getLevel() {
        return level;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    @Override
    public String toString() {
        return "Mosaic{name='" + name + "', type=" + type + ", level=" + level + ", path='" + path + "'}";
    }
}
