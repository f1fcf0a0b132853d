/*
 * Screen callbacks for the group create flow: one success hook for creating a message group and
 * one for updating its info, each given the server response.
 */
package com.dallevex.nimo.im.view;

import com.dallevex.nimo.commons.base.view.IBaseActivityView;
import com.calnorel.wup.msgcenterstruct.CreateMsgGroupRsp;
import com.calnorel.wup.msgcenterstruct.UpdateMsgGroupInfoRsp;

public interface IMessageGroupCreateView extends IBaseActivityView {

    void updateMsgGroupInfoSuccess(UpdateMsgGroupInfoRsp msgGroupInfoRsp);
    void createMsgGroupSuccess(CreateMsgGroupRsp createMsgGroupRsp);
}
