/*
 * Static read-only accessors for room timeouts and the mini-app switch, read through
 * SreConfigManager with defaults of 60, 70 and 60 when the keys are absent.
 */
package com.dallevex.nimogameassist.manager;

import android.text.TextUtils;

public class RoomConfigFlags {
    //Cross Room timeouts
    public static int getCrossRoomApiTimeout() {
        return SreConfigManager.getInstance().getIntConfig("CROSS_ROOM_API_TIME_OUT", 60);
    }

    public static int getCrossRoomTimeout() {
        return SreConfigManager.getInstance().getIntConfig("CROSS_ROOM_TIME_OUT", 70);
    }

    //Pk Biz timeout
    public static int getPkBizTimeout() {
        return SreConfigManager.getInstance().getIntConfig("PK_BIZ_TIME_OUT", 60);
    }

    public static boolean isMiniAppEnabled() {
        // True only when the value is exactly "true"; a missing key gives "" and so false, and so
        // does "TRUE".
        return TextUtils.equals("true", SreConfigManager.getInstance().getStringConfig("OPEN_MINIAPP"));
    }
}
