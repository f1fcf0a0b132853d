/*
 * Immutable holder pairing an integer start and end and a level with an ExoPlayer Timeline.Window
 * that must not be null.
 */
package track;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.Timeline;

public class TrackSlot {
    public final int start;
    public final int end;
    public final int level;
    @NonNull
    public final Timeline.Window format;

    public TrackSlot(int start, int end, int level, @NonNull Timeline.Window format) {
        this.start = start;
        this.end = end;
        this.level = level;
        this.format = format;
    }
}
