/*
 * Presenter that asks the model to remove members from a group and passes the response to the
 * attached view; a failure is only printed as a stack trace, so the view gets no callback and must
 * not wait for one.
 */
package com.dallevex.nimo.im.impl;

import com.dallevex.nimo.im.model.IMessageCenterModel;
import com.calnorel.wup.msgcenterstruct.RemoveMsgGroupMemberRsp;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

public class MessageGroupMemberRemovePresenterImpl extends AbsMessageGroupMemberRemovePresenter {

    private IMessageCenterModel model;

    {
        model = new MessageCenterModelImpl();
    }

    @Override
    public void removeMsgGroupMember(long sessionId, ArrayList<Long> userIds) {
        // The model stamps the current user id onto the request, so only the session and the users
        // to remove are passed here.
        addDisposable(model.removeMsgGroupMember(sessionId, userIds)
                .subscribe(new Consumer<RemoveMsgGroupMemberRsp>() {
                    @Override
                    public void accept(RemoveMsgGroupMemberRsp rsp) throws Exception {
                        if (getView()!=null)
                            getView().msgGroupMemberRemoveSuccess(rsp);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();
                    }
                }));
    }
}
