/*
 * Screen callback that receives the server response once a member has been removed from a message
 * group.
 */
package com.dallevex.nimo.im.view;

import com.dallevex.nimo.commons.base.view.IBaseActivityView;
import com.calnorel.wup.msgcenterstruct.RemoveMsgGroupMemberRsp;

public interface IMessageGroupMemberRemoveView extends IBaseActivityView {

     void msgGroupMemberRemoveSuccess(RemoveMsgGroupMemberRsp removeMsgGroupMemberRsp);
}
