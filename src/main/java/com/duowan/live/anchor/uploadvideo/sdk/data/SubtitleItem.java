/*
 * Parses a JSON array of timed subtitle entries with Gson. The keys t1, t2 and text fill
 * startTime, endTime and text by reflection, and the getters expose them read-only.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

public class SubtitleItem {
    @SerializedName("t1")
    private int startTime;

    @SerializedName("t2")
    private int endTime;

    @SerializedName("text")
    private String text;


    /**
     * A null json string yields null rather than an empty list, so callers must check the result.
     */
    public static List<SubtitleItem> fromJsonList(String json) {
        Type type = new TypeToken<ArrayList<SubtitleItem>>(){}.getType();
        return new Gson().fromJson(json, type);
    }

    public int getStartTime() {
        return startTime;
    }

    public int getEndTime() {
        return endTime;
    }

    public String getText() {
        return text;
    }
}
