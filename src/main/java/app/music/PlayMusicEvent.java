/*
 * Event describing a music request: a URL list plus start and stop flags. The factories cover
 * empty, start and stop. createEmpty and createStop give a fresh empty list, while createStart
 * keeps the list reference it receives, because the constructor assigns fields directly.
 */
package app.music;

import java.util.ArrayList;
import java.util.List;

public class PlayMusicEvent {

    public List<String> musicUrls;
    public boolean startPlay;
    public boolean stopPlay;

    public PlayMusicEvent(List<String> musicUrls, boolean startPlay, boolean stopPlay) {
        this.musicUrls = musicUrls;
        this.startPlay = startPlay;
        this.stopPlay = stopPlay;
    }

    public static PlayMusicEvent createEmpty() {
        return new PlayMusicEvent(new ArrayList<>(), false, false);
    }



    /**
     * The caller's list is stored as is, so later changes to it show up in this event.
     */
    public static PlayMusicEvent createStart(List<String> playlist) {
        return new PlayMusicEvent(playlist, true, false);
    }

    public static PlayMusicEvent createStop() {
        return new PlayMusicEvent(new ArrayList<>(), false, true);
    }

    @Override
    public String toString() {
        return "PlayMusicEvent{" +
                "musicUrls=" + musicUrls +
                ", startPlay=" + startPlay +
                ", stopPlay=" + stopPlay +
                '}';
    }
}
