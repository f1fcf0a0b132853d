/*
 * Plain holder for AI track settings: an on/off switch, a track count and a list of AITrackInfo
 * entries, all public and mutable.
 */
package app.videoedit.model;

import com.duowan.HUYA.AITrackInfo;

import java.util.ArrayList;

public class AiTrackSettings {
    public boolean enabled;
    public int trackCount;
    public ArrayList<AITrackInfo> trackInfos;

    public AiTrackSettings(boolean enabled, int trackCount, ArrayList<AITrackInfo> trackInfos) {
        this.enabled = enabled;
        this.trackCount = trackCount;
        this.trackInfos = trackInfos;
    }
}
