/*
 * Screen callback that receives the server response after users are successfully invited into a
 * message group.
 */
package com.dallevex.nimo.im.view;

import com.dallevex.nimo.commons.base.view.IBaseActivityView;
import com.calnorel.wup.msgcenterstruct.InviteUserJoinMsgGroupRsp;

public interface IMessageGroupAddUserView extends IBaseActivityView {

     void msgGroupInviteUserSuccess(InviteUserJoinMsgGroupRsp inviteUserJoinMsgGroupRsp);
}
