/*
 * Carries the sensitive-word screen's add, remove and list requests from the view to the model and
 * back. Each call first returns silently when no view is attached or no user is logged in, then
 * sends the current user's udb id, user id, bizToken and version, and registers the resulting
 * subscription with addDisposable. Successes hand the view the word list carried by the response;
 * add and remove failures become a numeric code via ErrorCode.fromThrowable, while a list failure
 * passes only the throwable's message. Every callback checks the view again, since it can detach
 * while a request is in flight.
 */
package com.dallevex.nimo.component.anchorcenter_impl.presenter;

import com.dallevex.nimo.commons.base.presenter.AbsBasePresenter;
import com.dallevex.nimo.component.anchorcenter_impl.repository.model.ISensitiveWordModel;
import com.dallevex.nimo.component.anchorcenter_impl.repository.model.SensitiveWordModel;
import com.dallevex.nimo.component.anchorcenter_impl.view.ISensitiveView;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.calnorel.wup.nimobase.AddSensitiveWordRsp;
import com.calnorel.wup.nimobase.GetSensitiveWordListRsp;
import com.calnorel.wup.nimobase.RemoveSensitiveWordRsp;

import huya.com.network.api.ErrorCode;

import io.reactivex.functions.Consumer;

public class SensitiveWordPresenter extends AbsBasePresenter<ISensitiveView> {

    /**
     * Created in the constructor, so every presenter talks to a SensitiveWordModel.
     */
    ISensitiveWordModel model;

    public SensitiveWordPresenter() {
        model = new SensitiveWordModel();
    }


    public void addWord(String word) {
        if (getView() == null || UserMgr.getInstance().getUserInfo() == null) {
            return;
        }

        // Argument order follows the model: the user id from UserMgr goes into the room id slot,
        // and bizToken and version become the token and version.
        addDisposable(model.addRoomSensitiveWord(
                        UserMgr.getInstance().getUserUdbId(),
                        UserMgr.getInstance().getUserId(),
                        word,
                        UserMgr.getInstance().getUserInfo().bizToken,
                        UserMgr.getInstance().getUserInfo().version)
                .subscribe(new Consumer<AddSensitiveWordRsp>() {
                    @Override
                    public void accept(AddSensitiveWordRsp rsp) throws Exception {
                        if (getView() != null) {
                            // Runs on the main thread, because the model sets observeOn to it.
                            getView().addWordSuccess(rsp.vSensitiveWord);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable rsp) throws Exception {
                        if (getView() != null) {
                            // Only the numeric code reaches the view, not the throwable.
                            getView().ActionError(ErrorCode.fromThrowable(rsp));
                        }
                    }
                }));
    }

    public void removeWord(String word) {
        if (getView() == null || UserMgr.getInstance().getUserInfo() == null) {
            return;
        }

        // Same arguments as addWord, so removing depends on the same logged-in user and
        // credentials.
        addDisposable(model.removeRoomSensitiveWord(
                UserMgr.getInstance().getUserUdbId(),
                UserMgr.getInstance().getUserId(),
                word,
                UserMgr.getInstance().getUserInfo().bizToken,
                UserMgr.getInstance().getUserInfo().version)
                .subscribe(new Consumer<RemoveSensitiveWordRsp>() {
                    @Override
                    public void accept(RemoveSensitiveWordRsp rsp) throws Exception {
                        if (getView() != null) {
                            getView().removeWordSuccess(rsp.vSensitiveWord);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable rsp) throws Exception {
                        if (getView() != null) {
                            getView().ActionError(ErrorCode.fromThrowable(rsp));
                        }
                    }
                }));
    }

    public void getWordList() {
        if (getView() == null) return;

        // Reads the singleton and user info once and reuses them, unlike addWord and removeWord,
        // which call getInstance for each argument.
        UserMgr instance = UserMgr.getInstance();
        UserInfo userInfo = instance.getUserInfo();
        if (null == userInfo) return;

        addDisposable(model.getRoomSensitiveWordList(
                        instance.getUserUdbId(),
                        instance.getUserId(),
                        userInfo.bizToken,
                        userInfo.version)
                .subscribe(new Consumer<GetSensitiveWordListRsp>() {
                    @Override
                    public void accept(GetSensitiveWordListRsp rsp) throws Exception {
                        if (getView() != null) {
                            getView().getList(rsp.vSensitiveWord);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable rsp) throws Exception {
                        if (getView() != null) {
                            // Throwable.getMessage can return null, so the view may receive a null
                            // message.
                            getView().getListError(rsp.getMessage());
                        }
                    }
                }));
    }
}
