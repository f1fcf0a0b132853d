package com.dallevex.nimogameassist.api;

import android.content.Context;

/**
 * Description: 业务推送Api
 */

public interface BizPushApi {

    /**
     * 开启推送服务
     */
    void start(Context context, IConnectStateListener listener);

    /**
     * 关闭推送服务
     */
    void stop(Context context);

    /**
     * 连接推送
     */
    void connect(IConnectStateListener listener);

    /**
     * 重连检查
     */
    void checkService();

    /**
     * 订阅基础推送
     */
    void subBasePush(String yyuid, String sid, String password, String mTopic);

    /**
     * 取消订阅基础推送
     */
    void unSubBasePush(String yyuid, String sid, String password, String mTopic);

    /**
     * 订阅秀场直播间消息
     */
    void subLiveShowRoomMessage(long yyuid, long sid, String password, long presenterId, String presenterSign, IConnectStateListener listener);

    /**
     * 取消订阅秀场直播间消息
     */
    void unSubLiveShowRoomMessage(long yyuid, long sid, String password, long presenterId, String presenterSign);

    /**
     * 订阅游戏直播直播间的消息
     */
    void subLiveGameRoomMessage(long topicSId, IConnectStateListener listener);

    /**
     * 取消游戏直播间消息
     */
    void unSubLiveGameRoomMessage(long topicSId);

    /**
     * 销毁推送
     */
    void destroy();
}
