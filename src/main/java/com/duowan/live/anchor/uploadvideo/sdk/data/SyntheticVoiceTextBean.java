/*
 * Holds one caption line produced for synthetic voice: its text plus two int values, t1 and t2.
 * Lists of these are parsed from a JSON array with Gson.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * SyntheticVoiceTextBean
 * Description: 合成配音时生成字幕列表item
 */
public class SyntheticVoiceTextBean {

    /**
     * SerializedName fixes the JSON keys as t1, t2 and text, independent of the Java field names.
     */
    @SerializedName("t1")
    private int t1;
    @SerializedName("t2")
    private int t2;
    @SerializedName("text")
    private String text;

    /**
     * The TypeToken keeps the generic element type, so Gson builds SyntheticVoiceTextBean objects
     * rather than maps. A new Gson is created on each call, and a null or empty string yields null
     * rather than an empty list.
     */
    public static List<SyntheticVoiceTextBean> arraySyntheticVoiceTextBeanFromData(String json) {
        Type listType = new TypeToken<ArrayList<SyntheticVoiceTextBean>>() {
        }.getType();
        return new Gson().fromJson(json, listType);
    }

    public int getT1() {
        return t1;
    }

    public void setT1(int t1) {
        this.t1 = t1;
    }

    public int getT2() {
        return t2;
    }

    public void setT2(int t2) {
        this.t2 = t2;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
