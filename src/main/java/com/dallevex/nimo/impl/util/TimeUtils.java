package com.dallevex.nimo.impl.util;

import com.dallevex.nimo.component.torlarex_impl.R;
import com.dallevex.nimo.utils.ResourceUtils;

/**
 * Wording of the public-chat notices for a muted user (chat forbid, message type 8) and a blocked
 * microphone (voice block, type 9). The duration comes in seconds and is shown in whole days,
 * rounded up, at least one. Arguments of each string: nick, days and, for a room manager, the
 * manager's nick.
 */
public class TimeUtils {

    private static final int SECONDS_OF_DAY = 24 * 60 * 60;

    private static int toDays(int seconds) {
        return (int) Math.max(1, (seconds + (long) SECONDS_OF_DAY - 1) / SECONDS_OF_DAY);
    }

    public static String forbidUserMsg(int seconds, String nick) {
        return ResourceUtils.getString(R.string.forbid_notice_day, nick, toDays(seconds));
    }

    public static String forbidUserMsgByRoomManager(int seconds, String nick, String operatorNick) {
        return ResourceUtils.getString(R.string.forbid_notice_manager_day, nick, toDays(seconds), operatorNick);
    }

    public static String voiceBlockMsg(int seconds, String nick) {
        return ResourceUtils.getString(R.string.voice_anchor_banned, nick, toDays(seconds));
    }

    public static String voiceBlockByRoomManager(int seconds, String nick, String operatorNick) {
        return ResourceUtils.getString(R.string.voice_admin_banned_mic, nick, toDays(seconds), operatorNick);
    }
}
