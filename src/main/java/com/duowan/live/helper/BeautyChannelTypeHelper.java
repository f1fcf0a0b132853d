/*
 * Static checks that classify a channel by comparing its game id with fixed ids, some from
 * BeautyChannelTypeConstant and some written inline. One check tests a signed action type instead
 * of a game id.
 */
package com.duowan.live.helper;

public class BeautyChannelTypeHelper {

    public static final int ACTION_TYPE_LIVE = 0;
    public static final int ACTION_TYPE_LIVE_GAME = -1;
    public static final int ACTION_TYPE_GAME = -2;

    /**
     * True when the id matches any of the food, Huwai or physical-culture ids checked below.
     */
    public static boolean isUseFilterNone(long gameId) {
        return isFood(gameId)
                || isHuwaiLive(gameId)
                || isPhysicalCulture(gameId);
    }

    public static boolean isFood(long gameId) {
        return BeautyChannelTypeConstant.FOOD_GAME_ID == gameId;
    }

    /**
     * 语音房间
     */
    public static boolean isVoiceChatLive(long gameId) {
        return BeautyChannelTypeConstant.VOICE_CHAT_LIVE_GAME_ID == gameId;
    }

    /**
     * 电台直播
     */
    public static boolean isAudioLive(long gameId) {
        return BeautyChannelTypeConstant.AUDIO_LIVE_GAME_ID == gameId;
    }

    public static boolean isComicLive(long gameId) {
        return BeautyChannelTypeConstant.COMIC_LIVE_GAME_ID == gameId;
    }

    /**
     * False only when the id matches the audio-live id or the voice-chat id.
     */
    public static boolean isEnableTextWidget(long gameId) {
        return !isAudioLive(gameId) && !isVoiceChatLive(gameId);
    }

    public static boolean isFaceScoreLive(long gameId) {
        return 2168 == gameId;
    }

    /**
     * Only -2 (ACTION_TYPE_GAME) returns true. The value is an action type, not a game id.
     */
    public static boolean isGameType(int actionTypeGame) {
        return ACTION_TYPE_GAME == actionTypeGame;
    }

    public static boolean isHuwaiLive(long gameId) {
        return 2165 == gameId;
    }

    public static boolean isPhysicalCulture(long gameId) {
        return 2356 == gameId;
    }
}
