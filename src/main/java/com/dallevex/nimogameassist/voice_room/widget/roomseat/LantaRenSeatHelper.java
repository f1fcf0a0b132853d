/*
 * Holds shared constants and small types for the room seat widgets. Seat states and layout
 * animation states are int constants, each set grouped under a source-retained IntDef annotation
 * so that lint checks the values callers pass. Alongside them are ripple colors, a bundle of
 * resources for each seat state and a seat click callback.
 */
package com.dallevex.nimogameassist.voice_room.widget.roomseat;

import androidx.annotation.IntDef;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class LantaRenSeatHelper {
    //没有人上麦的占位符
    public static final String PLACE_HOLDER = "A";
    //缩放比例
    public static final float SPAN_SCALE = 1.0f;

    @IntDef({SEAT_NONE, SEAT_SOFA, SEAT_ADD, SEAT_LOCK, SEAT_MUTE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface SeatState {

    }

    //坐席
    public static final int SEAT_NONE = 0;
    public static final int SEAT_SOFA = 1;
    public static final int SEAT_ADD = 2;
    public static final int SEAT_LOCK = 3;
    public static final int SEAT_MUTE = 4;

    /**
     * These colors are read from App resources when the class is first loaded, so touching any
     * member of this class needs App.get() to return a live application.
     */
    public static final int RIPPLE_NORMAL_COLOR = App.get().getResources().getColor(R.color.white);
    public static final int RIPPLE_BLUE_COLOR = App.get().getResources().getColor(R.color.br_color_5995F6);
    public static final int RIPPLE_RED_COLOR = App.get().getResources().getColor(R.color.br_color_FF5364);

    @IntDef({LAYOUT_ORIGIN, LAYOUT_SHRINK, LAYOUT_SHRINK_ANIM, LAYOUT_EXPAND_ANIM})
    @Retention(RetentionPolicy.SOURCE)
    public @interface LayoutState {
    }

    //坐席view缩小动画相关
    public static final int LAYOUT_ORIGIN = 0;
    public static final int LAYOUT_SHRINK = 1;
    public static final int LAYOUT_SHRINK_ANIM = 2;
    public static final int LAYOUT_EXPAND_ANIM = 3;

    /**
     * Pairs one SeatState value with the background and icon resource ids used to draw it.
     */
    static class SeatStateRes {
        //mic座位上的状态
        int mSeatState;
        //mic座位上的背景
        int mBgId;
        //mic座位上ic
        int mSrcId;

        SeatStateRes(int seatState, int bgId, int id) {
            this.mSeatState = seatState;
            this.mBgId = bgId;
            this.mSrcId = id;
        }

    }

    public interface OnSeatClickListener {
        void onSeatClick(int position);
    }

}
