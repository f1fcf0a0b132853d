/*
 * Reads remote switches and values from the dynamic config store through one lazily created shared
 * instance. It keeps no state of its own, so every getter queries
 * DynamicConfigManagerImpl.getDefault() again on each call, and a changed config takes effect on
 * the next read. Boolean switches read an int and are true only when it equals exactly 1, so the
 * chosen default decides the result whenever a key is missing.
 */
package com.dallevex.nimo.impl.manager;

import config2.DynamicConfigManagerImpl;

public class TorlaRexABTestManager {
    private volatile static TorlaRexABTestManager mInstance;

    private TorlaRexABTestManager() {
    }

    /**
     * Double-checked locking: the volatile field lets the unsynchronized first check see a fully
     * built instance, and the check inside the lock stops two threads from each creating one.
     */
    public static TorlaRexABTestManager getInstance() {
        if (mInstance == null) {
            synchronized (TorlaRexABTestManager.class) {
                if (mInstance == null) {
                    mInstance = new TorlaRexABTestManager();
                }
            }
        }
        return mInstance;
    }

    public static final String VOICE_PUBLIC_AVATAR_CLOSE = "voice_public_avatar_close";//语音房公屏头像关闭开关
    public static final String MSG_BLUR_ENABLE = "msg_blur_enable";//消息模糊开关
    /**
     * Fallback pattern for group-chat join links, used only when the key below has no configured
     * value; backslashes are doubled for the Java string literal.
     */
    public static final String MESSAGE_GROUP_JOIN_URL = "(https?://)?(www|m)(-[0-9A-Za-z]+)?.nimo.tv/msg[0-9a-zA-Z-_#+%@/\\\\&=~?.:|]*"; //主播群聊入群
    public static final String IM_GROUP_CHAT_JOIN_LINK_REGEX = "kDynamicConfigKeyIMGroupChatJoinLinkRegex";//主播群聊入群
    public static final String AB_ROYAL_LIGHT_SHOW = "royalLightShow";//皇帝灯
    public static final String AB_SHOW_NEW_SYSTEM_CHAT = "show_new_system_chat";//系统公屏

    /**
     * Returns -1 when the key is unset, so a stored -1 cannot be told apart from a missing key.
     */
    public int getIntValue(String key) {
        int value = DynamicConfigManagerImpl.getDefault().getInt(key, -1);
        return value;
    }

    public int getIntValue(String key,int defaultInt) {
        int value = DynamicConfigManagerImpl.getDefault().getInt(key, defaultInt);
        return value;
    }

    /**
     * Returns an empty string for a missing key rather than null.
     */
    public String getStringValue(String key) {
        String value = DynamicConfigManagerImpl.getDefault().getString(key, "");
        return value;
    }

    /**
     * Defaults to on: a missing key gives 1, so true; any other stored value, such as 0 or 2,
     * gives false.
     */
    public boolean isRoyalLightShow() {
        return DynamicConfigManagerImpl.getDefault().getInt(AB_ROYAL_LIGHT_SHOW, 1) == 1;
    }

    public boolean isShowNewSystemChatOpen() {
        return DynamicConfigManagerImpl.getDefault().getInt(AB_SHOW_NEW_SYSTEM_CHAT, 1) == 1;
    }

    public boolean isExpressionOpen() {
        return DynamicConfigManagerImpl.getDefault().getInt("webp_expression_switch", 1) == 1;
    }

    /**
     * Unlike the other switches this one defaults to 0, so it stays off unless the config sets
     * exactly 1.
     */
    public boolean voicePublicAvatarClose() {
        return DynamicConfigManagerImpl.getDefault().getInt(VOICE_PUBLIC_AVATAR_CLOSE, 0) == 1;
    }

    public boolean msgBlurEnable() {
        return DynamicConfigManagerImpl.getDefault().getInt(MSG_BLUR_ENABLE, 1) == 1;
    }

    public String getIMGroupChatJoinLinkRegex() {
        return DynamicConfigManagerImpl.getDefault().getString(IM_GROUP_CHAT_JOIN_LINK_REGEX, MESSAGE_GROUP_JOIN_URL);
    }

    public boolean webSettingValid() {
        return DynamicConfigManagerImpl.getDefault().getInt("webp_switch", 1) == 1;
    }

}
