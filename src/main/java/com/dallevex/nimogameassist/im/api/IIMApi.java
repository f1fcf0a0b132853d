/*
 * Contract for the instant-messaging module. It starts the message center and chat detail screens
 * as an activity or a dialog, exposes unread status and the network conversation loader, and reads
 * or changes a user's IM push switch. @Keep keeps the interface from being removed when code is
 * shrunk.
 */
package com.dallevex.nimogameassist.im.api;

import android.content.Context;

import androidx.annotation.Keep;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.bean.message.MsgConversationModel;
import com.dallevex.nimogameassist.bean.response.GetIMPushSwitchRsp;
import com.dallevex.nimogameassist.bean.response.SetIMPushSwitchRsp;
import com.dallevex.nimogameassist.im.msg.INetworkConversation;

import msgstatus.UnreadMsgStatus;

import io.reactivex.Observable;

@Keep
public interface IIMApi {

    void initMsgReceive();

    //启动新消息中心 IM弹窗
    void startMsgCenter(Context context);

    /**
     * chatTab, firstTab and secondMenu set which position the message center opens at.
     */
    void startMsgCenterActivityForPosition(Context context, long chatTab, long firstTab, long secondMenu);

    //启动IM聊天详情页 Dialog
    void startChatDetailDialog(Context context, MsgConversationModel model, long type);
    //启动IM聊天详情页 activity
    void startChatDetailActivity(Context context, MsgConversationModel model, long type);

    void launchMsgCenterDialog(Context mContext);

    UnreadMsgStatus getUnreadMsgStatus();

    INetworkConversation getNetworkConversation();

    /**
     * Returns a raw Class, so callers must cast or check the type themselves.
     */
    Class getChatDetailDialogClazz();

    Observable<GetIMPushSwitchRsp> getImPushSwitch(UserInfo userInfo);

    /**
     * The name is spelled setImPushSwich, and implementers must match that spelling exactly.
     */
    Observable<SetIMPushSwitchRsp> setImPushSwich(UserInfo userInfo, int status);

}
