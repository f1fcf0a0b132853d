/*
 * Implements the anchor social presenter by turning each view request into a model or repository
 * call and routing the RxJava result back to the attached view. Every subscription is registered
 * with addDisposable, and every callback checks getView() again because the view may detach before
 * the response arrives. Server responses count as success only when their code is 200. In most
 * methods, non-200 codes and thrown errors reach a fail callback as an int, with
 * ErrorCode.fromThrowable converting the exceptions. Binding an account takes two steps:
 * callThirdPlatformAndBind runs a third-party login and passes its result to bindThirdAccount.
 */
package com.dallevex.nimo.mine.ui.presenter;

import androidx.fragment.app.FragmentActivity;

import com.dallevex.nimo.IPersonalRepository;
import com.dallevex.nimo.entity.OpenType;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.login.thirdlogin.bean.ThirdLoginResult;
import com.dallevex.nimo.personalinfo.bean.LiveRoomRecordResponse;
import com.dallevex.nimo.repository.mine.bean.AnchorBindThirdAccountResponse;
import com.dallevex.nimo.repository.mine.bean.AnchorStreamerDescEditResponse;
import com.dallevex.nimo.repository.mine.bean.AnchorThirdAccountListDataBean;
import com.dallevex.nimo.repository.mine.bean.AnchorThirdAccountListResponse;
import com.dallevex.nimo.repository.mine.bean.AnchorThirdAccountSwitchResponse;
import com.dallevex.nimo.repository.mine.bean.AnchorUnbindThirdAccountResponse;
import com.dallevex.nimo.repository.mine.model.IAnchorSocialModel;
import com.dallevex.nimo.repository.mine.model.impl.AnchorSocialModelImpl;
import com.dallevex.nimo.repository.mine.request.AnchorBindThirdAccountRequest;
import com.dallevex.nimo.repository.mine.request.AnchorStreamerDescEditRequest;
import com.dallevex.nimo.repository.mine.request.AnchorThirdAccountDisplaySwitchRequest;
import com.dallevex.nimo.repository.mine.request.AnchorThirdAccountListRequest;
import com.dallevex.nimo.repository.mine.request.AnchorUnbindThirdAccountRequest;
import com.dallevex.nimo.utils.LogUtil;
import com.calnorel.wup.nimo_buss.UpdateUserBioReq;
import com.calnorel.wup.nimo_buss.UserViewTaf;

import huya.com.network.api.ErrorCode;
import huya.com.network.manager.NetworkCoreManager;

import io.reactivex.functions.Consumer;

public class AnchorSocialPresenterImpl extends AbsAnchorSocialPresenter {
    /**
     * Model that performs the network requests for anchor data, third-party accounts, the streamer
     * description and the bio. Each presenter instance creates its own.
     */
    private IAnchorSocialModel mModel = new AnchorSocialModelImpl();
    /**
     * Repository feature looked up once when the presenter is constructed; it is used only for the
     * third-party login step.
     */
    private IPersonalRepository personalRepositoryApi = FeatureManager.getFeature(IPersonalRepository.class);

    @Override
    public void getAnchorInfo(long uid, String roomId) {
        // With no view attached the request is not sent at all, since its result would have
        // nowhere to go.
        if (getView() == null) {
            return;
        }
        addDisposable(mModel.getLivingRoomData(uid,roomId)
                .subscribe(new Consumer<LiveRoomRecordResponse>() {
                    @Override
                    public void accept(LiveRoomRecordResponse response) throws Exception {
                        if (getView() != null) {
                            // Unlike the other handlers, this one checks no response code;
                            // response.data goes to the view as received.
                            getView().onGetAnchorInfoSuccess(response.data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() != null) {
                            getView().onGetAnchorInfoFail(ErrorCode.fromThrowable(throwable));
                        }
                    }
                }));
    }

    @Override
    public void getThirdAccountList() {
        if (getView() == null) {
            return;
        }
        // The list request is sent with no fields set.
        AnchorThirdAccountListRequest request = new AnchorThirdAccountListRequest();
        // Loading is shown before subscribing, and both handlers below call hideLoading before
        // they report, so the indicator always clears once a result arrives.
        getView().showLoading("");
        addDisposable(mModel.getThirdAccountList(request)
                .subscribe(new Consumer<AnchorThirdAccountListResponse>() {
                    @Override
                    public void accept(AnchorThirdAccountListResponse response) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideLoading();
                        // Success needs code 200 plus non-null data and account details. For
                        // example, code 200 with null data still goes to
                        // onGetThirdAccountListFail, with 200 as the failure code.
                        if (response.code == 200 && response.data != null && response.data.getAccountDetail() != null) {
                            getView().onGetThirdAccountListSuccess(response.data.getAccountDetail());
                        } else {
                            getView().onGetThirdAccountListFail(response.code);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() != null) {
                            getView().hideLoading();
                            // Network or parse failures become an int code, so the view handles
                            // them through the same callback as server codes.
                            getView().onGetThirdAccountListFail(ErrorCode.fromThrowable(throwable));
                        }
                    }
                }));
    }

    @Override
    public void callThirdPlatformAndBind(final int bindAccountType) {
        if (getView() == null) {
            return;
        }
        // Only a view that is a FragmentActivity starts the login. Any other view type makes this
        // call do nothing, not even show loading.
        if (getView() instanceof FragmentActivity) {
            OpenType openType = OpenType.TW;
            // account type 6 is Instagram, everything else goes through Twitter
            if (bindAccountType == 6) {
                openType = OpenType.INS;
            }
            getView().showLoading("");
            // This subscription is registered through addDisposable, like the others.
            addDisposable(personalRepositoryApi.thirdLogin(openType)
                    .subscribe(new Consumer<ThirdLoginResult>() {
                        @Override
                        public void accept(ThirdLoginResult thirdLoginResult) throws Exception {
                            // Loading is hidden before binding because bindThirdAccount shows its
                            // own indicator.
                            if (getView() != null) {
                                getView().hideLoading();
                            }
                            // Skipped when the view has detached.
                            if (getView() != null) {
                                // The login's username, account URL and avatar URL become the
                                // nickname, direct URL and avatar of the bind request.
                                // bindAccountType is captured from the outer call.
                                bindThirdAccount(bindAccountType, thirdLoginResult.username, thirdLoginResult.accountUrl, thirdLoginResult.avatorUrl);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // A failed login only hides loading; the view gets no failure
                            // callback.
                            if (getView() != null) {
                                getView().hideLoading();
                            }
                        }
                    }));
        }
    }

    /**
     * Precondition: a view must be attached, because getView() is used directly before
     * subscribing. callThirdPlatformAndBind checks this before calling.
     */
    @Override
    public void bindThirdAccount(int accountType, String nickname, String directUrl, String avatarUrl) {
        // Built from the arguments rather than from the server response. On success, this object
        // goes to the view instead of any response data, and it carries no avatar.
        final AnchorThirdAccountListDataBean.ThirdAccountData data = new AnchorThirdAccountListDataBean.ThirdAccountData();
        data.setAccountType(accountType);
        data.setNickname(nickname);
        data.setDirectUrl(directUrl);
        AnchorBindThirdAccountRequest request = new AnchorBindThirdAccountRequest();
        request.setNickname(nickname);
        request.setAvatarUrl(avatarUrl);
        request.setBindAccountType(accountType);
        request.setDirectUrl(directUrl);
        getView().showLoading("");
        addDisposable(mModel.bindThirdAccount(request)
                .subscribe(new Consumer<AnchorBindThirdAccountResponse>() {
                    @Override
                    public void accept(AnchorBindThirdAccountResponse response) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideLoading();
                        // Non-200 codes only hide loading, and the view gets no failure callback.
                        if (response.code == 200) {
                            // A newly bound account gets display value 1 before it reaches the
                            // view.
                            data.setDisplay(1);
                            getView().onBindThirdAccountSuccess(data);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        if (getView() != null) {
                            getView().hideLoading();
                        }
                    }
                }));
    }

    @Override
    public void editStreamerDesc(long uid, long roomId, String description) {
        if (getView() == null) {
            return;
        }
        // uid fills the anchor id, and the description becomes the anchor announcement.
        AnchorStreamerDescEditRequest request = new AnchorStreamerDescEditRequest();
        request.setAnchorId(uid);
        request.setRoomId(roomId);
        request.setAnchorAnnouncement(description);
        getView().showLoading("");
        addDisposable(mModel.editStreamerDesc(request)
                .subscribe(new Consumer<AnchorStreamerDescEditResponse>() {
                    @Override
                    public void accept(AnchorStreamerDescEditResponse response) throws Exception {
                        if (getView() == null) {
                            return;
                        }
                        getView().hideLoading();
                        // Success also requires non-null data, so a 200 with empty data is
                        // reported as a failure with code 200.
                        if (response.code == 200 && response.data != null) {
                            getView().onStreamerDescEditSuccess();
                        } else {
                            getView().onStreamerDescEditFail(response.code);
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
                }));
    }

    @Override
    public void editBio(long userId, long anchorId, String description) {
        if (getView() == null) {
            return;
        }
        // The request holds the shared BaseParam from NetworkCoreManager plus the new bio text.
        UpdateUserBioReq req = new UpdateUserBioReq();
        req.setBaseParam(NetworkCoreManager.getInstance().getBaseParam());
        req.setBio(description);
        // No loading indicator is shown here; the view learns the outcome only through onEditBio.
        addDisposable(mModel.editBio(req)
                .subscribe(new Consumer<UserViewTaf>() {
                               @Override
                               public void accept(UserViewTaf userViewTaf) throws Exception {
                                   LogUtil.d("AnchorSocialPresenterImpl", "jdoe AnchorSocialPresenterImpl : accept");
                                   if (getView() != null) {
                                       // Code 0 marks success, and the view receives the updated
                                       // UserViewTaf.
                                       getView().onEditBio(userViewTaf, 0);
                                   }
                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   // Errors go to the same onEditBio with a null user and the
                                   // converted code, so the view tells the two outcomes apart by
                                   // the code.
                                   int code = ErrorCode.fromThrowable(throwable);
                                   LogUtil.d("AnchorSocialPresenterImpl", "jdoe AnchorSocialPresenterImpl : accept throwable code : " + code);
                                   if (getView() != null) {
                                       getView().onEditBio(null, code);
                                   }
                                   throwable.printStackTrace();
                               }
                           }
                ));
    }

    @Override
    public void unBindThirdAccount(final int type) {
        if (getView() == null) {
            return;
        }
        // The request identifies the binding to remove by its account type alone.
        AnchorUnbindThirdAccountRequest request = new AnchorUnbindThirdAccountRequest();
        request.setBindAccountType(type);
        addDisposable(mModel.unBindThirdAccount(request)
                .subscribe(new Consumer<AnchorUnbindThirdAccountResponse>() {
                               @Override
                               public void accept(AnchorUnbindThirdAccountResponse response) throws Exception {
                                   // A null response is dropped without any callback to the view.
                                   if (getView() == null || response == null) {
                                       return;
                                   }
                                   if (response.code == 200) {
                                       // The type captured from the call is passed back, because
                                       // nothing beyond the code is read from the response.
                                       getView().onUnBindThirdAccountSuccess(type);
                                   } else {
                                       getView().onUnBindThirdAccountFail(response.code);
                                   }

                               }
                           }, new Consumer<Throwable>() {
                               @Override
                               public void accept(Throwable throwable) throws Exception {
                                   if (getView() != null) {
                                       getView().onUnBindThirdAccountFail(ErrorCode.fromThrowable(throwable));
                                   }
                               }
                           }
                ));
    }

    @Override
    public void setThirdAccountDisplaySwitch(final int thirdAccountType, int displayStatus) {
        if (getView() == null) {
            return;
        }
        // The request pairs the account type with the display status exactly as the caller passed
        // it.
        AnchorThirdAccountDisplaySwitchRequest request = new AnchorThirdAccountDisplaySwitchRequest();
        request.setBindAccountType(thirdAccountType);
        request.setDisplayStatus(displayStatus);
        addDisposable(mModel.setThirdAccountDisplaySwitch(request)
                .subscribe(new Consumer<AnchorThirdAccountSwitchResponse>() {
                               @Override
                               public void accept(AnchorThirdAccountSwitchResponse anchorThirdAccountSwitchResponse) throws Exception {
                                   // A null response is dropped without any callback, as in
                                   // unBindThirdAccount.
                                   if (getView() == null || anchorThirdAccountSwitchResponse == null) {
                                       return;
                                   }
                                   if (anchorThirdAccountSwitchResponse.code == 200) {
                                       // On success, only the account type reaches the view and
                                       // not the display status, so the view must keep track of
                                       // which status it requested.
                                       getView().onSetThirdAccountDisplaySwitchSuccess(thirdAccountType);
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
                           }
                ));
    }
}
