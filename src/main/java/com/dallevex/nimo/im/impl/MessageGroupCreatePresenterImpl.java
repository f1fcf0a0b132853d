/*
 * Presenter for creating a message group and editing its name and notice; each call goes through
 * MessageCenterModelImpl and reports success to the attached view. Creation shows a toast only on
 * error 813.
 */
package com.dallevex.nimo.im.impl;

import com.dallevex.nimo.im.R;
import com.dallevex.nimo.im.model.IMessageCenterModel;
import com.dallevex.nimo.utils.ToastUtil;
import com.calnorel.wup.msgcenterstruct.CreateMsgGroupRsp;
import com.calnorel.wup.msgcenterstruct.UpdateMsgGroupInfoRsp;

import huya.com.network.api.ErrorCode;

import io.reactivex.functions.Consumer;

public class MessageGroupCreatePresenterImpl extends AbsMessageGroupCreatePresenter {

    private IMessageCenterModel model;

    {
        model = new MessageCenterModelImpl();
    }

    @Override
    public void createMsgGroup(String groupName, String groupNotice) {
        // Callbacks run on the main thread because the model observes there, and the getView null
        // check skips the view update once no view is attached.
        addDisposable(model.createMsgGroup(groupName,groupNotice).subscribe(new Consumer<CreateMsgGroupRsp>() {
            @Override
            public void accept(CreateMsgGroupRsp rsp) throws Exception {
                if (getView()!=null)
                    getView().createMsgGroupSuccess(rsp);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Only 813 produces feedback; any other creation error is dropped without telling
                // the view.
                if (ErrorCode.fromThrowable(throwable) == 813) {
                    ToastUtil.showShort(R.string.common_message_cantcreatemore);
                }
            }
        }));
    }

    @Override
    public void updateMsgGroupInfo(long sessionId, String groupName, String groupNotice) {
        // The last argument to the model is always 0 here, so this presenter never forwards a
        // caller-chosen mayInviteEntry value.
        addDisposable(model.updateMsgGroupInfo(sessionId, groupName, groupNotice, 0)
                .subscribe(new Consumer<UpdateMsgGroupInfoRsp>() {
                    @Override
                    public void accept(UpdateMsgGroupInfoRsp rsp) throws Exception {
                        if (getView()!=null)
                            getView().updateMsgGroupInfoSuccess(rsp);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Update failures are not reported to the view.
                    }
                }));
    }
}
