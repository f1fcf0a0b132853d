/*
 * Holds only string event names for inviting, accepting an invite, joining a channel, switching
 * SDK, pushing and pulling streams; it has no state or methods.
 */
package com.dallevex.nimogameassist.common.monitor.instance;

public class SytatoInstance {

    public  static final String  INVITE_EVENT="invite";//邀请事件
    public  static final String  ACCEPT_INVITE_EVENT="accept_invite";//接受邀请
    public  static final String  JOIN_CHANNEL_EVENT="join_channel";//加入频道
    public  static final String  SDK_SWITCH_EVENT="sdk_switch";//SDK切换
    public  static final String  STREAM_PUSH_EVENT="stream_push";//主播推流
    public  static final String  PULL_STREAM_EVENT="pull_stream";//拉观众的流

}
