/*
 * Keeps the audience link settings as global static state: key constants, mutable flags, and
 * layout presets for the link video. Three flags are loaded from the LinkConfig preferences when
 * the class is first initialized, and their setters write through to preferences only when the
 * value changes, keeping memory and storage in step. getRenderRadio picks a ratio from sLinkMode,
 * sIsFixedLayout and the number of linked users. Each layout preset maps seat keys to rectangles
 * given as fractions from 0 to 1 of the output frame; the party presets are built once at class
 * load, while the normal and chat-room layouts are built on their first call and cached.
 */
package com.dallevex.nimogameassist.audience.link.base.model;

import android.graphics.RectF;

import com.dallevex.link.linklayout.LinkLayoutParams;
import com.dallevex.nimogameassist.core.sp.SharedPreferenceManager;

public class AudienceLinkConfig {

    public static final String BIZ_ID = "nimo";
    public static final String APP_ID = "nimouserlinkmic";
    public static final String KEY_IS_ALLOW_VIDEO_LINK = "is_allow_video_link";
    public static final String KEY_MICROPHONE_OPTION = "microphone_option";
    public static final String KEY_CAMERA_OPTION = "camera_option";
    public static final String KEY_LINK_MODE = "audience_link_mode";
    public static final String KEY_IS_AUTO_UP_MIC = "is_auto_up_mic";
    public static final String KEY_IS_FIXED_LAYOUT = "is_fixed_layout";
    public static final String KEY_FREE_UP_LINK_MIC = "free_up_sytato";
    public static final String KEY_IS_TIGHT_SEAT = "is_tight_seat";
    public static boolean sIsAllowVideoLink = true;
    public static boolean sIsAutoUPMic = false;
    public static boolean sIsFixedLayout;
    /**
     * Starts at 1; none of this class's methods change it, and getRenderRadio and the adapter read
     * it on each call.
     */
    public static int sLinkMode = 1;
    public static int[] LINK_BUTTON_LOCATION;
    public static int[] PK_BUTTON_LOCATION;
    private static final String SP_NAME = "LinkConfig";
    /**
     * Has the same string value as KEY_IS_FIXED_LAYOUT.
     */
    private static final String SP_KEY_IS_FIXED_LAYOUT = "is_fixed_layout";
    private static final String SP_KEY_IS_SHOW_NORMAL_LINK_GUIDE = "is_show_normal_link_guide";
    /**
     * Backs sIsShowSytaToGuide: it is read in the static block and written by setIsShowLinkGuide.
     */
    private static final String SP_KEY_IS_SHOW_LINK_MIC = "is_show_link_mic";

    public static boolean sIsShowSytaToGuide;
    public static boolean sIsShowNormalLinkGuide;

    // Persisted flags, all defaulting to true
    static {
        sIsFixedLayout = SharedPreferenceManager.ReadBooleanPreferences(SP_NAME, SP_KEY_IS_FIXED_LAYOUT, true);
        sIsShowSytaToGuide = SharedPreferenceManager.ReadBooleanPreferences(SP_NAME, SP_KEY_IS_SHOW_LINK_MIC, true);
        sIsShowNormalLinkGuide = SharedPreferenceManager.ReadBooleanPreferences(SP_NAME, SP_KEY_IS_SHOW_NORMAL_LINK_GUIDE, true);
    }

    /**
     * An unchanged value returns before touching preferences, so repeated calls cost no disk
     * write; otherwise storage is written before the field is updated.
     */
    public static void setIsShowLinkGuide(boolean isShowSytaTo) {
        if (sIsShowSytaToGuide == isShowSytaTo) {
            return;
        }

        SharedPreferenceManager.WriteBooleanPreferences(SP_NAME, SP_KEY_IS_SHOW_LINK_MIC, isShowSytaTo);
        sIsShowSytaToGuide = isShowSytaTo;
    }

    /**
     * Follows the same write-only-on-change rule as setIsShowLinkGuide, for the normal-mode guide
     * flag.
     */
    public static void setIsShowNormalLinkGuide(boolean isShowSytaTo) {
        if (sIsShowNormalLinkGuide == isShowSytaTo) {
            return;
        }

        SharedPreferenceManager.WriteBooleanPreferences(SP_NAME, SP_KEY_IS_SHOW_NORMAL_LINK_GUIDE, isShowSytaTo);
        sIsShowNormalLinkGuide = isShowSytaTo;
    }

    /**
     * Same rule again; the stored value is what the static block reads back as sIsFixedLayout the
     * next time the class is initialized.
     */
    public static void setIsFixedLayout(boolean isFixedLayout) {
        if (sIsFixedLayout == isFixedLayout) {
            return;
        }

        SharedPreferenceManager.WriteBooleanPreferences(SP_NAME, SP_KEY_IS_FIXED_LAYOUT, isFixedLayout);
        sIsFixedLayout = isFixedLayout;
    }


    /**
     * Modes 7 and 3 return 0.8 and 0.5625 whatever the layout flag; linkUserSize matters only in
     * mode 9 when the layout is not fixed. For example mode 9, not fixed, 3 users gives 1.5, but 5
     * users or a fixed layout gives 1.0, as does any other mode.
     */
    public static float getRenderRadio(int linkUserSize) {
        // Copies the static once so every branch tests the same value.
        int linkMode = sLinkMode;
        if (linkMode == 7) {
            return 0.8f;
        } else if (linkMode == 3) {
            return 0.5625f;
        } else if ((!sIsFixedLayout) && (linkMode == 9)) {
            if (linkUserSize == 2 || linkUserSize == 3 || linkUserSize == 4) {
                return 1.5f;
            }
        }

        return 1.0f;
    }

    public static final float TOP_MARGIN_RADIO = 0.20197044f;


    private static LinkLayoutParams sNormalModeLinkerLayout;

    /**
     * normal模式: 2 - 3人连麦
     */
    public static LinkLayoutParams NORMAL_MODE_2to3_LINKERS() {
        // Built on the first call and returned from the cache afterwards, so every caller shares
        // one instance.
        if (sNormalModeLinkerLayout != null) {
            return sNormalModeLinkerLayout;
        }

        // Key 0 fills the whole 9:16 frame, and keys 1 and 2 sit over its right edge from x 0.68
        // to 1, stacked as two 0.18-high boxes from y 0.202 to 0.382 and 0.382 to 0.562.
        return sNormalModeLinkerLayout = new LinkLayoutParams.Builder()
                .addPutRectByKey(0, new RectF(0, 0, 1f, 1f))
                .addPutRectByKey(1, new RectF(0.68f, 0.202f, 1f, 0.382f))
                .addPutRectByKey(2, new RectF(0.68f, 0.382f, 1f, 0.562f))
                .setOutputSizeRatio(9, 16)
                .setAspectRatioType(3).build();
    }


    /**
     * party模式: 2人连麦
     */
    public static final LinkLayoutParams PARTY_MODE_2LINKERS = new LinkLayoutParams.Builder()
            .addPutRectByKey(0, new RectF(0, 0, 0.5f, 1.0f))
            .addPutRectByKey(1, new RectF(0.5f, 0, 1f, 1f))
            .setOutputSizeRatio(3, 2)
            .setAspectRatioType(3)
            .build();

    /**
     * party模式: 3人连麦
     */
    public static final LinkLayoutParams PARTY_MODE_3LINKERS = new LinkLayoutParams.Builder()
            .addPutRectByKey(0, new RectF(0, 0, 0.5f, 1.0f))
            .addPutRectByKey(1, new RectF(0.5f, 0, 1f, 0.5f))
            .addPutRectByKey(2, new RectF(0.5f, 0.5f, 1f, 1f))
            .setOutputSizeRatio(3, 2)
            .setAspectRatioType(3)
            .build();

    /**
     * party模式: 4人连麦
     */
    public static final LinkLayoutParams PARTY_MODE_4LINKERS = new LinkLayoutParams.Builder()
            .addPutRectByKey(0, new RectF(0, 0, 0.5f, 0.5f))
            .addPutRectByKey(1, new RectF(0.5f, 0, 1f, 0.5f))
            .addPutRectByKey(2, new RectF(0, 0.5f, 0.5f, 1f))
            .addPutRectByKey(3, new RectF(0.5f, 0.5f, 1f, 1f))
            .setOutputSizeRatio(3, 2)
            .setAspectRatioType(3)
            .build();

    /**
     * party模式: 5 - 6人连麦
     */
    public static final LinkLayoutParams PARTY_MODE_5to6_LINKERS = new LinkLayoutParams.Builder()
            .addPutRectByKey(0, new RectF(0, 0, 0.66666667f, 0.66666667f))
            .addPutRectByKey(1, new RectF(0.66666667f, 0, 1f, 0.33333333f))
            .addPutRectByKey(2, new RectF(0.66666667f, 0.33333333f, 1f, 0.66666667f))
            .addPutRectByKey(3, new RectF(0, 0.66666667f, 0.33333333f, 1f))
            .addPutRectByKey(4, new RectF(0.33333333f, 0.66666667f, 0.66666667f, 1f))
            .addPutRectByKey(5, new RectF(0.66666667f, 0.66666667f, 1f, 1f))
            .setOutputSizeRatio(1, 1)
            .setAspectRatioType(3)
            .build();

    /**
     * party模式: 7人 - 9人连麦
     */
    public static final LinkLayoutParams PARTY_MODE_7to9_LINKERS = new LinkLayoutParams.Builder()
            .addPutRectByKey(0, new RectF(0, 0, 0.33333333f, 0.33333333f))
            .addPutRectByKey(1, new RectF(0.33333333f, 0, 0.66666667f, 0.33333333f))
            .addPutRectByKey(2, new RectF(0.66666667f, 0, 1f, 0.33333333f))
            .addPutRectByKey(3, new RectF(0, 0.33333333f, 0.33333333f, 0.66666667f))
            .addPutRectByKey(4, new RectF(0.33333333f, 0.33333333f, 0.66666667f, 0.66666667f))
            .addPutRectByKey(5, new RectF(0.66666667f, 0.33333333f, 1f, 0.66666667f))
            .addPutRectByKey(6, new RectF(0, 0.66666667f, 0.33333333f, 1f))
            .addPutRectByKey(7, new RectF(0.33333333f, 0.66666667f, 0.66666667f, 1f))
            .addPutRectByKey(8, new RectF(0.66666667f, 0.66666667f, 1f, 1f))
            .setOutputSizeRatio(1, 1)
            .setAspectRatioType(3)
            .build();

    private static LinkLayoutParams sChatRoomModeLinkerLayout;
    /**
     * Places seats 1 to 6 in a right-hand column and seat 0 on the whole area to its left,
     * building once and then reusing the cached result.
     */
    public static LinkLayoutParams CHAR_ROOM_MODE_LAYOUT() {
        if (sChatRoomModeLinkerLayout != null) {
            return sChatRoomModeLinkerLayout;
        }

        // The loop below uses its own literal 6, so changing the seat count means changing both.
        int userSize = 6;
        LinkLayoutParams.Builder builder = new LinkLayoutParams.Builder()
                .setAspectRatioType(3).setOutputSizeRatio(4, 5);

        float linkerTopMargin = 1.0f / userSize;

        // The 5/4 factor undoes the 4:5 output ratio so each seat is square: with rows of 1/6,
        // rightBorder = 1 - 5/24 = 19/24, and a seat is 5/24 × 4 = 0.833 units wide and 1/6 × 5 =
        // 0.833 units high.
        float rightBorder = 1.0f - (5.0f * linkerTopMargin / 4.0f);
        float bottom = 0;
        for (int i = 1; i <= 6; i++) {
            float top = (i - 1) * linkerTopMargin;
            bottom = top + linkerTopMargin;
            // Seat i spans heights (i - 1)/6 to i/6, so seat 1 is the top row and seat 6 ends at
            // about 1.
            builder.addPutRectByKey(i, new RectF(rightBorder, top, 1.0f, bottom));
        }
        // Seat 0 is added after the loop because it takes its height from the last seat's bottom,
        // so it spans the full frame height left of rightBorder.
        builder.addPutRectByKey(0, new RectF(0, 0, rightBorder, bottom));

        return sChatRoomModeLinkerLayout = builder.build();
    }
}
