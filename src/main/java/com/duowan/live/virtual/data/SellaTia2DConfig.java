/*
 * Mutable bean holding one 2D virtual mode's settings: a mode name, a scale with x and y offsets,
 * an array of texture strings and a background key. Each field keeps its Java default (null or 0)
 * until its setter runs. The array getter and setter pass the same array reference through, so a
 * caller that changes the returned array changes the stored settings too.
 */
package com.duowan.live.virtual.data;

import com.duowan.auk.NoProguard;

public class SellaTia2DConfig  implements NoProguard {


    private String virtualModeName;

    private float scale ;
    private float xOffset;
    private float yOffset;

    private String[] virtualTextureArray;

    private String bgKey;

    public String getBgKey() {
        return bgKey;
    }

    public float getScale() {
        return scale;
    }

    public String getVirtualModeName() {
        return virtualModeName;
    }

    public String[] getVirtualTextureArray() {
        return virtualTextureArray;
    }

    public float getxOffset() {
        return xOffset;
    }

    public float getyOffset() {
        return yOffset;
    }

    public void setBgKey(String bgKey) {
        this.bgKey = bgKey;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setVirtualModeName(String virtualModeName) {
        this.virtualModeName = virtualModeName;
    }

    public void setVirtualTextureArray(String[] virtualTextureArray) {
        this.virtualTextureArray = virtualTextureArray;
    }

    public void setxOffset(float xOffset) {
        this.xOffset = xOffset;
    }

    public void setyOffset(float yOffset) {
        this.yOffset = yOffset;
    }
}
