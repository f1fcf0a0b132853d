/*
 * Holds three integer lists named timeline, viewer and danmu; toString prints all three, and a
 * list left unset prints as null.
 */
package com.duowan.live.anchor.uploadvideo.info;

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
