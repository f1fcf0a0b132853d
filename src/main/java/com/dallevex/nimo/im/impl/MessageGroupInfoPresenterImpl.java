/*
 * Presenter for a group's detail screen: it loads the group info and member list and performs exit
 * through its own MessageCenterModelImpl, passing each success response to the view only while one
 * is attached. Errors from exit and info loading are dropped; member-list failures with code 811
 * show the groupchat_notice_removed_self toast.
 */
package com.dallevex.nimo.im.impl;

import com.dallevex.nimo.im.R;
import com.dallevex.nimo.im.model.IMessageCenterModel;
import com.dallevex.nimo.utils.ToastUtil;
import com.calnorel.wup.msgcenterstruct.ExitMsgGroupRsp;
import com.calnorel.wup.msgcenterstruct.GetMsgGroupInfoRsp;
import com.calnorel.wup.msgcenterstruct.GetMsgGroupMemberInfoListRsp;

import huya.com.network.api.ErrorCode;

import io.reactivex.functions.Consumer;

public class MessageGroupInfoPresenterImpl extends AbsMessageGroupInfoPresenter {

    private IMessageCenterModel model;

    {
        // Each presenter creates its own model in this initializer, before any of its methods can
        // run.
        model = new MessageCenterModelImpl();
    }

    @Override
    public void exitMsgGroup(long sessionId) {
        // Only a successful exit reaches the view; errors are ignored.
        addDisposable(model.exitMsgGroup(sessionId)
                .subscribe(new Consumer<ExitMsgGroupRsp>() {
                    @Override
                    public void accept(ExitMsgGroupRsp rsp) throws Exception {
                        if (getView()!=null)
                            getView().exitMsgGroupSuccess(rsp);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                    }
                }));
    }

    @Override
    public void getMsgGroupInfo(long sessionId) {
        // Info and member list are separate requests, so calling both gives no order between
        // getMsgGroupInfoSuccess and getMsgGroupMemberListSuccess.
        addDisposable(model.getMsgGroupInfo(sessionId)
                .subscribe(new Consumer<GetMsgGroupInfoRsp>() {
                    @Override
                    public void accept(GetMsgGroupInfoRsp rsp) throws Exception {
                        if (getView()!=null)
                            getView().getMsgGroupInfoSuccess(rsp);
                    }
                }, new Consumer<Throwable>() {
                    // An info failure leaves the view without any callback, so a screen waiting
                    // for getMsgGroupInfoSuccess gets no signal.
                    @Override
                    public void accept(Throwable e) throws Exception {
                    }
                }));
    }

    @Override
    public void getMsgGroupMemberList(long sessionId) {
        // Of all the calls here, only the member list reacts to specific error codes.
        addDisposable(model.getMsgGroupMemberList(sessionId)
                .subscribe(new Consumer<GetMsgGroupMemberInfoListRsp>() {
                    @Override
                    public void accept(GetMsgGroupMemberInfoListRsp rsp) throws Exception {
                        if (getView()!=null)
                            getView().getMsgGroupMemberListSuccess(rsp);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable e) throws Exception {
                        // A throwable that ErrorCode.fromThrowable maps to 811 shows the toast;
                        // any other code is ignored and the view is not told.
                        if (ErrorCode.fromThrowable(e) == 811) {
                            ToastUtil.showShort(R.string.groupchat_notice_removed_self);
                        }
                    }
                }));
    }
}
