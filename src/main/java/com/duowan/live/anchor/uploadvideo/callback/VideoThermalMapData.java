/*
 * Holds three integer lists, timeline, viewer and danmu, each null until assigned; toString prints
 * each list, or null.
 */
package com.duowan.live.anchor.uploadvideo.callback;

import java.util.ArrayList;

public class VideoThermalMapData {

    public ArrayList<Integer> timeline;
    public ArrayList<Integer> viewer;
    public ArrayList<Integer> danmu;

    @Override
    public String toString() {
        return "VideoThermalMapData{" +
                "timeline=" + timeline +
                ", viewer=" + viewer +
                ", danmu=" + danmu +
                '}';
    }
}
