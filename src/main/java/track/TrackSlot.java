package track;

import androidx.annotation.NonNull;

import com.google.android.exoplayer2.w_2;

/**
 * Immutable value holder; every field is final and set once in the constructor.
 */
public class TrackSlot {
    public final int start;
    public final int end;
    public final int level;
    @NonNull
    public final w_2.c_2 format;

    public TrackSlot(int start, int end, int level, @NonNull w_2.c_2 format) {
        this.start = start;
        this.end = end;
        this.level = level;
        this.format = format;
    }
}
