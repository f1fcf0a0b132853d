/*
 * Presenter for adding users to a message group: it forwards the request to the model's invite
 * call and reports success to the view, showing a toast only for error code 814.
 */
package com.dallevex.nimo.im.impl;

import com.dallevex.nimo.im.R;
import com.dallevex.nimo.im.model.IMessageCenterModel;
import com.dallevex.nimo.utils.ToastUtil;
import com.calnorel.wup.msgcenterstruct.InviteUserJoinMsgGroupRsp;

import huya.com.network.api.ErrorCode;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

public class MessageGroupAddUserPresenterImpl extends AbsMessageGroupAddUserPresenter {

    private IMessageCenterModel model;

    {
        // The instance initializer gives each presenter its own MessageCenterModelImpl; the model
        // keeps no fields, so nothing is shared between presenters.
        model = new MessageCenterModelImpl();
    }

    @Override
    public void addUserToMsgGroup(long sessionId, ArrayList<Long> userIds) {
        // Calls inviteUserJoinMsgGroup rather than the model's addUserToMsgGroup, so the server
        // receives an invite request.
        addDisposable(model.inviteUserJoinMsgGroup(sessionId, userIds)
                .subscribe(new Consumer<InviteUserJoinMsgGroupRsp>() {
                    @Override
                    public void accept(InviteUserJoinMsgGroupRsp rsp) throws Exception {
                        if (getView()!=null)
                            getView().msgGroupInviteUserSuccess(rsp);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (ErrorCode.fromThrowable(throwable) == 814) {
                            ToastUtil.showShort(R.string.manager_addfail_text);
                        }
                    }
                }));
    }
}
