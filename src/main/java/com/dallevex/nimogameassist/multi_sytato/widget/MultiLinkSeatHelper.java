/*
 * Groups four seat-state constants, a holder pairing a state with bgId and srcId values, a
 * source-only state annotation, and a seat click callback taking a position.
 */
package com.dallevex.nimogameassist.multi_sytato.widget;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class MultiLinkSeatHelper {
    public static final int SEAT_NONE = 0;
    public static final int SEAT_WAITING = 1;
    public static final int SEAT_ADD = 2;
    public static final int SEAT_SOFA = 3;

    static class SeatStateRes {
        int mSeatState;
        int mBgId;
        int mSrcId;

        SeatStateRes(@SeatState int seatState, int bgId, int srcId) {
            mSeatState = seatState;
            mBgId = bgId;
            mSrcId = srcId;
        }
    }

    /**
     * Retained only in source, so it serves tools and has no effect at runtime.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface SeatState {}

    public interface OnSeatClickListener {
        void onSeatClick(int position);
    }
}
