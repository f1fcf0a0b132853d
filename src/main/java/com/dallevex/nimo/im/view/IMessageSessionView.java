/*
 * Callbacks for a chat session screen: loaded messages arrive as one MsgSessionDataBean, and side
 * calls deliver the peer's user card or its failure, the follow state and the group info.
 * sendMsgLoading and sendMsgFailed take the same session id, type, payload, message id and id
 * list, with the failure carrying a message string where loading carries roleType.
 */
package com.dallevex.nimo.im.view;

import com.dallevex.nimo.commons.base.view.IBaseActivityView;
import com.dallevex.nimo.im.bean.MsgSessionDataBean;
import com.calnorel.wup.msgcenterstruct.GetMsgGroupInfoRsp;
import com.calnorel.wup.userinfocard.GetUserInfoCardRsp;

import java.util.ArrayList;

public interface IMessageSessionView extends IBaseActivityView {

    void getMsgSuccess(MsgSessionDataBean msgSessionDataBean);
    /**
     * 加载中
     * */
    void sendMsgLoading(long sessionId, int sessionType, byte[] data, long msgId, int roleType, ArrayList<Long> ids);
    /**
     * 发送失败
     * */
    void sendMsgFailed(long sessionId, int sessionType, byte[] data, long msgId, String message, ArrayList<Long> ids);
    void getUserInfoSuccess(GetUserInfoCardRsp getUserInfoCardRsp);
    void getUserInfoFail();
    void isFollowed(boolean isFollowed);
    void getMsgGroupInfoSuccess(GetMsgGroupInfoRsp msgGroupInfoRsp);
    void onNoData();


}
