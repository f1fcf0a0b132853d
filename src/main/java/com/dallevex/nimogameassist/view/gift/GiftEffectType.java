/*
 * Int codes for where a gift effect is shown: sender domain 111, chat message 112, banners 113,
 * 114 and 116, bullet comments 115, and animations 117 and 118, with 111 and 117 deprecated.
 */
package com.dallevex.nimogameassist.view.gift;

public class GiftEffectType {
    /**
     * 消息 聊天区domain
     */
    public static final int EFFECT_TYPE_MESSAGE = 112;

    /**
     * 全局飘屏domain
     */
    public static final int EFFECT_TYPE_CHAT_BANNER = 113;

    /**
     * 群组聊天区飘屏domain
     */
    public static final int EFFECT_TYPE_ROOM_BANNER = 114;
    /**
     * 弹幕
     */
    public static final int EFFECT_TYPE_BULLET = 115;
    /**
     * 世界消息
     */
    public static final int EFFECT_TYPE_WORLD_BANNER = 116;

    /**
     * 播放动画，在聊天区Domain动画末端展示对应的消息
     */
    @Deprecated
    public static final int EFFECT_TYPE_ANIM = 117;
    /**
     * 仅播放大动画
     */
    public static final int EFFECT_TYPE_LAGRE_ANIM = 118;

    /**
     * 发送者domain
     */
    @Deprecated
    public static final int EFFECT_TYPE_SENDER = 111;
}
