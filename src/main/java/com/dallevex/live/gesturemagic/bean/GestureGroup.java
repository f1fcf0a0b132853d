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
    private ArrayList<MagicItem> magicBeans = new ArrayList<>();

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
     * The hash is just tabId, e.g. a group with tabId 3 hashes to 3.
     */
    @Override
    public int hashCode() {
        return this.tabId;
    }

    public void setGesturemagicSdkInfo(String str) {
        this.gesturemagicSdkInfo = str;
    }

    public void setGesturemagicUrl(String str) {
        this.gesturemagicUrl = str;
    }

    public void setMagicBeans(ArrayList<MagicItem> arrayList) {
        this.magicBeans = arrayList;
    }

    public void setTabId(int i) {
        this.tabId = i;
    }

    public void setTabName(String str) {
        this.tabName = str;
    }

    public void setWeight(int i) {
        this.weight = i;
    }
}
