/*
 * Models one tab of gesture effects. Gson fills tab id, name, weight, SDK gesture name and URL
 * from JSON keys, and magicBeans, having no SerializedName, matches only a JSON field named
 * magicBeans. GestureMagicConfig uses gesturemagicSdkInfo as the gesture name in its stored keys,
 * and GestureGroupComparable orders groups by weight and tabId.
 */
package com.dallevex.live.gesturemagic.bean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class GestureGroup {
    @SerializedName("gesturemagic_sdk_info")
    private String gesturemagicSdkInfo;
    @SerializedName("gesturemagic_url")
    private String gesturemagicUrl;
    @SerializedName("tab_id")
    private int tabId;
    @SerializedName("tab_name")
    private String tabName;
    @SerializedName("weight")
    private int weight;
    /**
     * This starts as an empty list, so getMagicBeans is non-null unless setMagicBeans is given
     * null.
     */
    private ArrayList<MagicItem> magicBeans = new ArrayList<>();

    /**
     * GestureMagicConfig builds store keys from this value, such as HBK_HAND_OK; a null or empty
     * value makes every key empty.
     */
    public String getGesturemagicSdkInfo() {
        return this.gesturemagicSdkInfo;
    }

    public String getGesturemagicUrl() {
        return this.gesturemagicUrl;
    }

    public ArrayList<MagicItem> getMagicBeans() {
        return this.magicBeans;
    }

    public int getTabId() {
        return this.tabId;
    }

    public String getTabName() {
        return this.tabName;
    }

    public int getWeight() {
        return this.weight;
    }

    /**
     * The hash is tabId alone, and equals is not overridden, so hash-based collections still
     * compare groups by identity; groups with the same tab id just share a bucket.
     */
    @Override
    public int hashCode() {
        return this.tabId;
    }

    public void setGesturemagicSdkInfo(String gesturemagicSdkInfo) {
        this.gesturemagicSdkInfo = gesturemagicSdkInfo;
    }

    public void setGesturemagicUrl(String gesturemagicUrl) {
        this.gesturemagicUrl = gesturemagicUrl;
    }

    public void setMagicBeans(ArrayList<MagicItem> arrayList) {
        this.magicBeans = arrayList;
    }

    public void setTabId(int tabId) {
        this.tabId = tabId;
    }

    public void setTabName(String tabName) {
        this.tabName = tabName;
    }

    public void setWeight(int weight) {
        this.weight = weight;
    }
}
