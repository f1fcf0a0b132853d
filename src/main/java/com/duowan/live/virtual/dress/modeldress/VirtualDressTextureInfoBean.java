/*
 * Describes one dress texture set: a map from texture index to PNG file path, plus flags for
 * whether the set is a model default and whether it supports color change, with its own PNG path
 * for that case. Equality and hashing cover the map, the color flag and the color PNG path.
 */
package com.duowan.live.virtual.dress.modeldress;

import android.annotation.SuppressLint;

import com.duowan.auk.NoProguard;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

public class VirtualDressTextureInfoBean implements NoProguard, Serializable {

    /**
     * Holds one entry per texture slot; adding the same index again replaces its path.
     */
    private Map<Integer, String> textureIndexMap = new HashMap<>();

    private boolean isDefTexture = true;
    private boolean isSupportChangeColor = false;
    private String supportChangeColorPngFilePath;


    public void addTexturePngInfo(int textureIndex, String pngFilePath) {
        textureIndexMap.put(textureIndex, pngFilePath);
    }

    /**
     * isDefTexture is left out, so a default set and a selected set with the same map and color
     * settings compare equal; hashCode uses the same three fields.
     */
    @Override
    @SuppressLint("NewApi")
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        VirtualDressTextureInfoBean that = (VirtualDressTextureInfoBean) o;
        return isSupportChangeColor == that.isSupportChangeColor &&
                Objects.equals(textureIndexMap, that.textureIndexMap) &&
                Objects.equals(supportChangeColorPngFilePath, that.supportChangeColorPngFilePath);
    }

    public String getSupportChangeColorPngFilePath() {
        return supportChangeColorPngFilePath;
    }

    /**
     * Returns a new list of the map's keys in HashMap iteration order, which is not sorted.
     * getTexturePngFilePathAbsoluteList returns the values in the matching order while the map is
     * unchanged.
     */
    @Deprecated
    public List<Integer> getTextureIndexList() {
        Set<Integer> integers = textureIndexMap.keySet();
        List<Integer> temp = new ArrayList<>();
        temp.addAll(integers);
        return temp;
    }

    /**
     * Returns the live map, so changes the caller makes to it change this bean.
     */
    public  Map<Integer, String> getTextureIndexMap() {
        return textureIndexMap;
    }

    @Deprecated
    public List<String> getTexturePngFilePathAbsoluteList() {
        Collection<String> values = textureIndexMap.values();
        List<String> temp = new ArrayList<>();
        temp.addAll(values);
        return temp;
    }

    @Override
    @SuppressLint("NewApi")
    public int hashCode() {
        return Objects.hash(textureIndexMap, isSupportChangeColor, supportChangeColorPngFilePath);
    }

    public boolean isDefTexture() {
        return isDefTexture;
    }

    public boolean isSupportChangeColor() {
        return isSupportChangeColor;
    }

    public void setDefTexture(boolean defTexture) {
        isDefTexture = defTexture;
    }

    public void setSupportChangeColor(boolean supportChangeColor) {
        isSupportChangeColor = supportChangeColor;
    }

    public void setSupportChangeColorPngFilePath(String supportChangeColorPngFilePath) {
        this.supportChangeColorPngFilePath = supportChangeColorPngFilePath;
    }

    /**
     * Stores the given map object itself rather than a copy.
     */
    public void setTextureIndexMap(Map<Integer, String> textureIndexMap) {
        this.textureIndexMap = textureIndexMap;
    }
}
