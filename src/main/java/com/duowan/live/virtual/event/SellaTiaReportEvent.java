/*
 * Report events, each pairing a slash-separated key path with a readable Chinese description laid
 * out the same way.
 */
package com.duowan.live.virtual.event;

/**
 * Live 虚拟形象打点事件定义，
 */
public enum SellaTiaReportEvent {
    // 点击背景打点事件
    ClickLive2AvatarBackground("Click/Live2/Avatar/Background/", "点击/直播间/虚拟形象/背景/"),
    // 点击2D形象切换
    UseLive2AvatarImage("Use/Live2/Avatar/Image/", "使用/直播间/虚拟形象/形象/"),
    // 点击3D形象切换
    UseLive3DAvatarImage("Use/Live2/Avatar/Image/3D/", "使用/直播间/虚拟形象/形象/"),
    // 背景切换
    UseLive2AvatarBackground("Use/Live2/Avatar/Background/", "使用/直播间/虚拟形象/背景/"),
    // (3D)3D预览设置-使用-爱丽丝-直播
    ClickPreview3DAlice("Click/Preview/Avatar/Image/3DAlice", "点击/预览页/虚拟形象/3D形象/3D爱丽丝"),
    // (3D)直播设置-爱丽丝
    ClickLive3DAlice("Click/Live2/Avatar/Image/3D/Alice", "点击/直播间/虚拟形象/3D形象/3D爱丽丝"),
    // 点击动作库
    ClickLive3Demotion("Use/Live2/Avatar/Action_lib", "使用/直播间/虚拟形象/动作库"),
    // 动作库选择点击Item
    ClickLive3DemotionItem("Use/Live2/Avatar/Action_lib/", "使用/直播间/虚拟形象/动作库/"),
    // 虚拟形象快捷操作入口打点事件
    ClickVirtualInteract("usr/click/fasticon_avatar", "虚拟形象/快捷操作入口/点击");

    /**
     * Both fields are set by the constructor. Some constants share one description while their
     * keys differ, such as the 2D and 3D avatar image uses, so only the key tells them apart.
     */
    public String key;
    public String value;

    SellaTiaReportEvent(String k, String v) {
        key = k;
        value = v;
    }
}
