/*
 * Drives the anchor social screen. Each method builds a request bean, calls the matching
 * IAnchorSocialModel method, hands the subscription to addDisposable and reports back through view
 * callbacks. Results arrive on the main thread because the model observes there. Every consumer
 * re-checks getView(), since the view may be gone when a response lands. Where a response carries
 * a code, only 200 counts as success; other codes, and most thrown errors mapped by
 * ErrorCode.fromThrowable, go to the matching fail callback.
 */
package com.dallevex.nimo.personalinfo.impl;

import com.dallevex.nimo.personalinfo.bean.AnchorBindThirdAccountRequest;
import com.dallevex.nimo.personalinfo.bean.AnchorBindThirdAccountResponse;
import com.dallevex.nimo.personalinfo.bean.AnchorStreamerDescEditRequest;
import com.dallevex.nimo.repository.mine.bean.AnchorStreamerDescEditResponse;
import com.dallevex.nimo.personalinfo.bean.AnchorThirdAccountDisplaySwitchRequest;
import com.dallevex.nimo.repository.mine.bean.AnchorThirdAccountListDataBean;
import com.dallevex.nimo.personalinfo.bean.AnchorThirdAccountListRequest;
import com.dallevex.nimo.repository.mine.bean.AnchorThirdAccountListResponse;
import com.dallevex.nimo.personalinfo.bean.AnchorThirdAccountSwitchResponse;
import com.dallevex.nimo.personalinfo.bean.AnchorUnbindThirdAccountRequest;
import com.dallevex.nimo.personalinfo.bean.AnchorUnbindThirdAccountResponse;
import com.dallevex.nimo.personalinfo.bean.LiveRoomRecordResponse;
import com.dallevex.nimo.personalinfo.jce.UpdateUserBioReq;
import com.dallevex.nimo.personalinfo.jce.UserViewTaf;
import com.dallevex.nimo.personalinfo.model.IAnchorSocialModel;
import com.dallevex.nimo.utils.LogUtil;

import huya.com.network.api.ErrorCode;
import huya.com.network.manager.NetworkCoreManager;

import io.reactivex.functions.Consumer;

public class AnchorSocialPresenterImpl extends AbsAnchorSocialPresenter {
    /**
     * Single model instance created in the constructor; every network call in this class goes
     * through it.
     */
    private IAnchorSocialModel model;

    public AnchorSocialPresenterImpl() {
        model = new AnchorSocialModelImpl();
    }

    @Override
    public void bindThirdAccount(int platformId, String nickName, String directUrl, String avatorUrl) {
        // Local record handed to the view on success, built apart from the request bean; it
        // carries platform, nickname and direct URL but no avatar URL.
        final AnchorThirdAccountListDataBean.ThirdAccountData thirdAccountData = new AnchorThirdAccountListDataBean.ThirdAccountData();
        thirdAccountData.setAccountType(platformId);
        thirdAccountData.setNickname(nickName);
        thirdAccountData.setDirectUrl(directUrl);

        // Request carries the same platform, nickname and URL plus the avatar URL.
        AnchorBindThirdAccountRequest bindThirdAccountRequest = new AnchorBindThirdAccountRequest();
        bindThirdAccountRequest.setNickname(nickName);
        bindThirdAccountRequest.setAvatarUrl(avatorUrl);
        bindThirdAccountRequest.setBindAccountType(platformId);
        bindThirdAccountRequest.setDirectUrl(directUrl);

        // Loading is shown before subscribing and hidden in both consumers, so each path must keep
        // its hideLoading call.
        getView().showLoading("");

        addDisposable(model.bindThirdAccount(bindThirdAccountRequest)
                .subscribe(new Consumer<AnchorBindThirdAccountResponse>() {
                    @Override
                    public void accept(AnchorBindThirdAccountResponse anchorBindThirdAccountResponse) throws Exception {
                        if (getView() != null) {
                            getView().hideLoading();
                            if (anchorBindThirdAccountResponse.code == 200) {
                                // Display is set to 1 locally rather than read from the response.
                                // A non-200 code only hides loading, and the view gets no bind
                                // callback.
                                thirdAccountData.setDisplay(1);
                                getView().onBindThirdAccountSuccess(thirdAccountData);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() != null) {
                            // Errors only hide loading here; no failure callback or code reaches
                            // the view, unlike the other methods.
                            getView().hideLoading();
                        }
                    }
                })
        );
    }

    @Override
    public void unBindThirdAccount(final int platformId) {
        // Returns before building a request when no view is attached, since nothing could receive
        // the result.
        if (getView() == null) {
            return;
        }

        AnchorUnbindThirdAccountRequest request = new AnchorUnbindThirdAccountRequest();
        request.setBindAccountType(platformId);

        addDisposable(model.unBindThirdAccount(request)
                .subscribe(new Consumer<AnchorUnbindThirdAccountResponse>() {
                    @Override
                    public void accept(AnchorUnbindThirdAccountResponse anchorUnbindThirdAccountResponse) throws Exception {
                        // A detached view or a null response ends the callback silently.
                        if (getView() == null || anchorUnbindThirdAccountResponse == null) {
                            return;
                        }
                        if (anchorUnbindThirdAccountResponse.code == 200) {
                            // platformId is final so the anonymous consumer can capture it and
                            // tell the view which account was removed.
                            getView().onUnBindThirdAccountSuccess(platformId);
                        } else {
                            // Server codes other than 200 go to the same fail callback as thrown
                            // errors below.
                            getView().onUnBindThirdAccountFail(anchorUnbindThirdAccountResponse.code);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() != null) {
                            // ErrorCode.fromThrowable turns a network or parsing failure into an
                            // int so the fail callback takes one type.
                            getView().onUnBindThirdAccountFail(ErrorCode.fromThrowable(throwable));
                        }
                    }
                })
        );
    }

    @Override
    public void setThirdAccountDisplaySwitch(final int platformId, int displaySwitch) {
        if (getView() == null) {
            return;
        }
        AnchorThirdAccountDisplaySwitchRequest request = new AnchorThirdAccountDisplaySwitchRequest();
        request.setBindAccountType(platformId);
        // displaySwitch is forwarded unchanged; this presenter does not check its range.
        request.setDisplayStatus(displaySwitch);

        addDisposable(model.setThirdAccountDisplaySwitch(request)
                .subscribe(new Consumer<AnchorThirdAccountSwitchResponse>() {
                    @Override
                    public void accept(AnchorThirdAccountSwitchResponse anchorThirdAccountSwitchResponse) throws Exception {
                        if (getView() == null || anchorThirdAccountSwitchResponse == null) {
                            return;
                        }
                        if (anchorThirdAccountSwitchResponse.code == 200) {
                            // Success reports only the platformId, so the view must already know
                            // which display state it requested.
                            getView().onSetThirdAccountDisplaySwitchSuccess(platformId);
                        } else {
                            getView().onSetThirdAccountDisplaySwitchFail(anchorThirdAccountSwitchResponse.code);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() != null) {
                            getView().onSetThirdAccountDisplaySwitchFail(ErrorCode.fromThrowable(throwable));
                        }
                    }
                })
        );
    }

    @Override
    public void getThirdAccountList() {
        if (getView() == null) {
            return;
        }
        // The list request is sent with no fields set.
        AnchorThirdAccountListRequest request = new AnchorThirdAccountListRequest();
        getView().showLoading("");

        addDisposable(model.getThirdAccountList(request)
                .subscribe(new Consumer<AnchorThirdAccountListResponse>() {
                    @Override
                    public void accept(AnchorThirdAccountListResponse anchorThirdAccountListResponse) throws Exception {
                        if (getView() != null) {
                            getView().hideLoading();
                            // Success needs code 200, non-null data and non-null account detail.
                            // For example, code 200 with null data goes to
                            // onGetThirdAccountListFail with 200.
                            if (anchorThirdAccountListResponse.code == 200
                                    && anchorThirdAccountListResponse.data != null
                                    && anchorThirdAccountListResponse.data.getAccountDetail() != null) {

                                getView().onGetThirdAccountListSuccess(anchorThirdAccountListResponse.data.getAccountDetail());
                            } else {
                                getView().onGetThirdAccountListFail(anchorThirdAccountListResponse.code);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() != null) {
                            getView().hideLoading();
                            // Loading is hidden before the failure is reported, matching the
                            // success path order.
                            getView().onGetThirdAccountListFail(ErrorCode.fromThrowable(throwable));
                        }
                    }
                })
        );
    }

    @Override
    public void editBio(long uid, long lRoomID, final String text) {
        if (getView() == null) {
            return;
        }
        UpdateUserBioReq req = new UpdateUserBioReq();
        // The request carries the shared base parameters from NetworkCoreManager and the bio text.
        req.setBaseParam(NetworkCoreManager.getInstance().getBaseParam());
        req.setBio(text);

        addDisposable(model.editBio(req)
                .subscribe(new Consumer<UserViewTaf>() {
                    @Override
                    public void accept(UserViewTaf res) throws Exception {
                        LogUtil.d("AnchorSocialPresenterImpl", "jdoe AnchorSocialPresenterImpl : accept");
                        if (getView() != null) {
                            // Success passes the response with code 0; failure below passes null
                            // with the mapped code, so the view tells the cases apart by the
                            // second argument.
                            getView().onEditBio(res, 0);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        int code = ErrorCode.fromThrowable(throwable);
                        LogUtil.d("AnchorSocialPresenterImpl", "jdoe AnchorSocialPresenterImpl : accept throwable code : " + code);
                        if (getView() != null) {
                            getView().onEditBio(null, code);
                        }
                        // The stack trace is printed after the view has been notified.
                        throwable.printStackTrace();
                    }
                })
        );
    }

    @Override
    public void editStreamerDesc(long anchorId, long roomId, String streamerDesc) {
        if (getView() == null) {
            return;
        }
        AnchorStreamerDescEditRequest request = new AnchorStreamerDescEditRequest();
        request.setAnchorId(anchorId);
        request.setRoomId(roomId);
        // The streamer description travels in the anchorAnnouncement field.
        request.setAnchorAnnouncement(streamerDesc);

        // This call also shows loading before subscribing, and both consumers hide it.
        getView().showLoading("");

        addDisposable(model.editStreamerDesc(request)
                .subscribe(new Consumer<AnchorStreamerDescEditResponse>() {
                    @Override
                    public void accept(AnchorStreamerDescEditResponse anchorStreamerDescEditResponse) throws Exception {
                        if (getView() != null) {
                            getView().hideLoading();
                            // Success needs code 200 and non-null data; a 200 with null data is
                            // reported as a failure carrying code 200.
                            if (anchorStreamerDescEditResponse.code == 200
                                    && anchorStreamerDescEditResponse.data != null) {
                                getView().onStreamerDescEditSuccess();
                            } else {
                                getView().onStreamerDescEditFail(anchorStreamerDescEditResponse.code);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().onStreamerDescEditFail(ErrorCode.fromThrowable(throwable));
                        }
                    }
                })
        );
    }

    @Override
    public void getAnchorInfo(long anchorId, String language) {
        if (getView() == null) {
            return;
        }

        // No loading indicator is shown for this fetch.
        addDisposable(model.getLivingRoomData(anchorId, language)
                .subscribe(new Consumer<LiveRoomRecordResponse>() {
                    @Override
                    public void accept(LiveRoomRecordResponse liveRoomRecordResponse) throws Exception {
                        if (getView() != null) {
                            // The response data is forwarded without checking any response code.
                            getView().onGetAnchorInfoSuccess(liveRoomRecordResponse.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() != null) {
                            // Only failures that throw reach this callback; the success consumer
                            // never calls onGetAnchorInfoFail.
                            getView().onGetAnchorInfoFail(ErrorCode.fromThrowable(throwable));
                        }
                    }
                })
        );
    }

    @Override
    public void callThirdPlatformAndBind(final int platform) {

    }
}
