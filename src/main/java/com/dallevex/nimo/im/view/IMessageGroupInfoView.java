/*
 * Screen callbacks for the message group info page: success hooks for loading the group's info,
 * loading its member list and leaving the group, each handed its server response. Only success
 * paths are declared here.
 */
package com.dallevex.nimo.im.view;

import com.dallevex.nimo.commons.base.view.IBaseActivityView;
import com.calnorel.wup.msgcenterstruct.ExitMsgGroupRsp;
import com.calnorel.wup.msgcenterstruct.GetMsgGroupInfoRsp;
import com.calnorel.wup.msgcenterstruct.GetMsgGroupMemberInfoListRsp;

public interface IMessageGroupInfoView extends IBaseActivityView {

    void getMsgGroupInfoSuccess(GetMsgGroupInfoRsp msgGroupInfoRsp);
    void exitMsgGroupSuccess(ExitMsgGroupRsp exitMsgGroupRsp);
    void getMsgGroupMemberListSuccess(GetMsgGroupMemberInfoListRsp msgGroupInfoRsp);
}
