/*
 * Integer codes for live-room events: requests to go on mic, video and voice window changes,
 * wait-queue handling, invite sessions, network quality, queue size, SEI and video-size changes,
 * camera toggling, and the audio-link group. They are public static final ints, not an enum, so
 * senders and receivers match on the raw number alone. The codes run from 101 to 141, and 125 is
 * not assigned here. Nothing in the class checks the values, so every new code must be unique and
 * must not collide with the ranges already used.
 */
package com.dallevex.nimo.impl.util;

/**
 * description：直播间内事件类型枚举
 */

public class LivingShowEventType {

    //--请求类--
    /**
     * 请求上麦
     */
    public static final int LINK_REQUEST_UP_MC = 101;

    /**
     * 允许上麦用户请求切换为视频帐号
     */
    public static final int LINK_ALLOW_VIDEO_CHANGE = 102;
    //--请求类end--


    //--状态操作类--
    /**
     * 断开视频窗口
     */
    public static final int LINK_CLOSE_VIDEO = 103;

    /**
     * 打开视频窗口
     */
    public static final int LINK_OPEN_VIDEO = 104;

    /**
     * 退出等待队列
     */
    public static final int LINK_EXIT_WAIT_QUEUE = 105;

    /**
     * 关闭语音连接，关麦
     */
    public static final int LINK_CLOSE_VOICE = 106;

    /**
     * 打开语音连接，开麦
     */
    public static final int LINK_OPEN_VOICE = 107;

    /**
     * 等待上麦弹窗
     */
    public static final int LINK_SHOW_WAITING_DIALOG = 108;

    /**
     * 下麦
     */
    public static final int LINK_DOWN_MC = 109;

    /**
     * 上麦成功，获取推流信息
     */
    public static final int LINK_GET_PUSH_URL = 110;

    /**
     * 添加等待上麦View
     */
    public static final int LINK_ADD_WAIT_VIEW = 111;

    /**
     * 去除等待上麦View
     */
    public static final int LINK_REMOVE_WAIT_VIEW = 112;
    //--状态操作类end--


    //--邀请会话--
    /**
     * 上麦成功
     */
    public static final int LINK_UP_MIC_SUCCESS = 113;


    /**
     * 收到邀请
     */
    public static final int LINK_RECEIVE_INVITE = 114;

    /**
     * 拒绝邀请
     */
    public static final int LINK_REJECT_INVITE = 115;

    /**
     * 接受邀请
     */
    public static final int LINK_ACCEPT_INVITE = 116;

    /**
     * 取消邀请
     */
    public static final int LINK_CANCEL_INVITE = 117;
    //--邀请会话end--

    //--视频配置--
    public static final int LINK_VIDEO_CAPTURE = 118;
    //--视频配置end--

    //--网络状态--

    /**
     * 大主播网络变差
     */
    public static final int LINK_BIGANCHOR_NET_WORK_BAD = 119;
    /**
     * 我的网络差
     */
    public static final int LINK_MY_NET_WORK_BAD = 120;
    /**
     * This constant has no doc comment of its own. Its value 121 places it in the network-state
     * group with 119 and 120, and receivers tell these three apart only by that number.
     */
    public static final int LINK_NET_WORK_GOOD = 121;

    /**
     * 更新排队人数
     */
    public static final int LINK_UPDATE_WAIT_NUM = 122;

    /**
     * sei change
     */
    public static final int LINK_SEI_CHANGE = 123;
    /**
     * video size change
     */
    public static final int LINK_VIDEO_SIZE_CHANGE = 124;
    /**
     * toggle camera
     */
    public static final int LINK_TOGGLE_CAMERA = 126;

    /**
     * 接受音频连麦邀请
     */
    public static final int AUDIO_LINK_ACCEPT_INVITE = 127;

    /**
     * 拒绝音频连麦邀请
     */
    public static final int AUDIO_LINK_REFUSE_INVITE = 128;

    /**
     * 取消等待
     */
    public static final int AUDIO_LINK_CANCEL_WAITING = 129;

    /**
     * 音频连麦上麦
     */
    public static final int AUDIO_LINK_UP_MC = 130;

    /**
     * 音频连麦下麦
     */
    public static final int AUDIO_LINK_DOWN_MC = 131;

    /**
     * 音频连麦开启声音
     */
    public static final int AUDIO_LINK_VOICE_ON = 132;

    /**
     * 音频连麦关闭声音
     */
    public static final int AUDIO_LINK_VOICE_OFF = 133;

    /**
     * 音频连麦开关麦
     */
    public static final int AUDIO_MIC_STATUS_CHANGE = 134;

    /**
     * This constant has no doc comment of its own. Its value 135 differs from 134 (mic on/off), so
     * a handler switching on the code must list both cases to react to each one.
     */
    public static final int AUDIO_LINK_STATUS_CHANGE = 135;

    /**
     * 连麦礼物动画
     */
    public static final int AUDIO_LINK_GIFT_ANIM = 136;

    //默认tootip显示
    public static final int AUDIO_SHOW_ACTIVITY_TOOLTIP = 137;

    //ADMIN上麦管控窗口
    public static final int AUDIO_SHOW_MANAGE_DIALOG = 138;

    //语音连麦邀请推送
    public static final int AUDIO_LINK_MSG_INVITE = 139;

    //语音连麦抢上成功消息
    public static final int AUDIO_LINK_UP_MC_SUCCESS = 140;

    //语音连麦抢上失败消息
    public static final int AUDIO_LINK_UP_MC_FAIL = 141;

}
