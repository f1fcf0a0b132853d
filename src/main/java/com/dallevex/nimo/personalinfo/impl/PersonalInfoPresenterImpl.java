/*
 * Presenter for the personal-info screen: it subscribes to the model's Observables, turns each
 * outcome into a callback on the attached view, and registers every subscription with
 * addDisposable. Model results arrive on the main thread, so view calls run there. Most methods
 * return early when no view is attached. Some keep the view they captured at call time, while
 * others check getView() again inside the callback. The avatar change chains three model calls
 * with flatMap: presigned URL, file upload, then profile update. Server codes other than 200 are
 * mapped to specific view failures, toasts, or ignored.
 */
package com.dallevex.nimo.personalinfo.impl;

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.repository.mine.bean.CommonResponseBean;
import com.dallevex.nimo.repository.account.bean.ItemDataBean;
import com.dallevex.nimo.minebase.bean.S3PreSignedRequest;
import com.dallevex.nimo.repository.account.bean.S3PresignedBean;
import com.dallevex.nimo.repository.mine.request.UpdateAvatarRequest;
import com.dallevex.nimo.repository.mine.request.UpdateBirthdayRequest;
import com.dallevex.nimo.repository.mine.request.UpdateNicknameRequest;
import com.dallevex.nimo.minebase.bean.UpdateSexRequest;
import com.dallevex.nimo.repository.account.bean.AccountCancelWhileListResponse;
import com.dallevex.nimo.personalinfo.bean.CancelAccountCountryRequest;
import com.dallevex.nimo.personalinfo.bean.CancelAccountWhiteListRsp;
import com.dallevex.nimo.personalinfo.bean.ItemBean;
import com.dallevex.nimo.personalinfo.jce.UserPageUserInfoRsp;
import com.dallevex.nimo.personalinfo.model.IPersonalInfoModel;
import com.dallevex.nimo.personalinfo.model.IUserPageModel;
import com.dallevex.nimo.personalinfo.model.UserPageModel;
import com.dallevex.nimo.mine.ui.view.IPersonalInfoView;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.ToastUtil;
import com.calnorel.wup.nimo_buss.BaseParam;

import huya.com.network.api.ErrorCode;
import huya.com.network.exception.ProhibitionProfileException;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class PersonalInfoPresenterImpl extends AbsPersonalInfoPresenter {

    public static final String TAG = "PersonalInfoPresenterImpl";

    /**
     * Both models are created by the constructor and owned by this presenter alone, so each
     * presenter instance issues its own requests.
     */
    private IPersonalInfoModel personalInfoModel;
    private IUserPageModel userPageModel;

    public PersonalInfoPresenterImpl() {
        personalInfoModel = new PersonalInfoInfoModelImpl();
        userPageModel = new UserPageModel();
    }

    @Override
    public void getRoomInfo(long roomId, long udbId) {
    }

    @Override
    public void getItemList() {
        if (getView() == null) return;

        // The view is checked again inside the callback because it may have detached while the
        // asset was being read.
        addDisposable(personalInfoModel.getItemList().subscribe(new Consumer<ItemBean>() {
            @Override
            public void accept(ItemBean itemBean) throws Exception {
                if (itemBean.getMineItemBeanList() == null) {
                    return;
                }
                //支持国际化的字段处理
                for (ItemDataBean item : itemBean.getMineItemBeanList()) {
                    // Each item's content is treated as a string resource name. For example,
                    // content "connected_account" shows the localized text if a string resource
                    // with that name exists (resId > 0). Otherwise the raw content text is shown
                    // unchanged.
                    int resId = ComponentFeatureManager.getApplicationContext().getResources().getIdentifier(item.getContent(), "string", ComponentFeatureManager.getApplicationContext().getPackageName());
                    if (resId > 0) {
                        item.setShowContent(ComponentFeatureManager.getApplicationContext().getResources().getString(resId));
                    } else {
                        item.setShowContent(item.getContent());
                    }

                    // Only these two entries have their enabled flag overwritten from the current
                    // user's anchor status; every other item keeps the flag parsed from the JSON.
                    if ("connected_account".equals(item.getContent()) || "anchor_page".equals(item.getContent())) {
                        item.setEnable(UserMgr.getInstance().isAnchor());
                    }
                }

                if (getView() != null && itemBean.getMineItemBeanList() != null) {
                    getView().onGetItemListSuccess(itemBean.getMineItemBeanList());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failures are only logged; the view gets no callback and keeps whatever list it
                // had.
                LogUtil.e(TAG, "getItemList fail : %s", throwable.getMessage());
            }
        }));
    }

    @Override
    public void updateAvatar(final String filePath) {
        // The view is captured once, so all callbacks below report to this instance rather than
        // re-reading getView().
        final IPersonalInfoView personalInfoView = getView();
        if (personalInfoView == null) return;
        // A logged-out user gets no request and no callback at all.
        if (!UserMgr.getInstance().isLogged()) return;

        S3PreSignedRequest request = new S3PreSignedRequest();
        // Each flatMap step runs only after the previous request emits, and an exception thrown in
        // any step skips the remaining steps and goes straight to the error consumer below.
        addDisposable(personalInfoModel.getS3PreSignedUrl(request).flatMap(new Function<S3PresignedBean, ObservableSource<String>>() {
            @Override
            public ObservableSource<String> apply(S3PresignedBean s3PresignedBean) throws Exception {
                LogUtil.i(TAG, "avatar getS3PreSignedUrl result:" + s3PresignedBean.toString());

                // Code 10412 with data.result set becomes a ProhibitionProfileException whose
                // message is the blacklistInterceptFinishTime, so the error consumer passes that
                // time on to onUpdateAvatarFail as the message.
                if (s3PresignedBean.getCode() == 10412
                        && s3PresignedBean.getData().result) {
                    throw new ProhibitionProfileException(s3PresignedBean.getCode(), String.valueOf(s3PresignedBean.getData().blacklistInterceptFinishTime));
                }

                // The presigned URL and object key (getObjectKet) both come from the same
                // response. The upload emits that key only on HTTP 200.
                return personalInfoModel.uploadAvatar(s3PresignedBean.getData().getUrl(), s3PresignedBean.getData().getObjectKet(), filePath);
            }
        }).flatMap(new Function<String, ObservableSource<CommonResponseBean>>() {
            @Override
            public ObservableSource<CommonResponseBean> apply(String s) throws Exception {
                final UpdateAvatarRequest updateAvatarRequest = new UpdateAvatarRequest();
                // The object key emitted by the upload is stored as the avatar URL for the current
                // user's id.
                updateAvatarRequest.setUserId(UserMgr.getInstance().getUserInfo().userId);
                updateAvatarRequest.setAvatarUrl(s);

                return personalInfoModel.updateAvatar(updateAvatarRequest);

            }
        }).subscribe(new Consumer<CommonResponseBean>() {
            @Override
            public void accept(CommonResponseBean commonResponseBean) throws Exception {
                // The view receives the avatarUrl from the server response, not the local file
                // path.
                if (commonResponseBean.getCode() == 200) {
                    personalInfoView.onUpdateAvatarSuccess(commonResponseBean.getData().avatarUrl);
                } else {
                    LogUtil.i(TAG, "updateAvatar fail:" + commonResponseBean.getCode() + "," + commonResponseBean.getMessage());
                    personalInfoView.onUpdateAvatarFail(commonResponseBean.getCode(), "");
                }
                // hideLoading runs after both success and failure, and also in the error consumer.
                personalInfoView.hideLoading();
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.i(TAG, "updateAvatar throwable:" + throwable.getMessage());
                // ErrorCode.fromThrowable derives the reported code from the exception, which
                // includes the 59999 ServerException thrown when the upload fails.
                personalInfoView.onUpdateAvatarFail(ErrorCode.fromThrowable(throwable), throwable.getMessage());
                personalInfoView.hideLoading();
            }
        }));
    }

    @Override
    public void updateNickName(UpdateNicknameRequest request) {
        final IPersonalInfoView personalInfoView = getView();
        if (personalInfoView == null) return;

        // The loading indicator is shown before the request, and each callback hides it first, so
        // it is cleared even when the response is null.
        personalInfoView.showLoading(ResourceUtils.getString(ComponentFeatureManager.getApplication(),com.dallevex.nimo.personal.info.impl.R.string.nickname_editing));

        addDisposable(personalInfoModel.updateNickname(request).subscribe(new Consumer<CommonResponseBean>() {
            @Override
            public void accept(CommonResponseBean commonResponseBean) throws Exception {
                personalInfoView.hideLoading();

                if (commonResponseBean == null) return;

                int code = commonResponseBean.getCode();
                if (code == 200) {
                    personalInfoView.onUpdateNicknameSuccess();
                } else if (commonResponseBean.getCode() == 10408) {
                    ToastUtil.showShort(ResourceUtils.getString(ComponentFeatureManager.getContext(), com.dallevex.nimo.personal.info.impl.R.string.personal_bio_word2));
                } else {
                    String msg = commonResponseBean.getMessage();
                    // For code 10411 with data.result set, the server message is replaced by the
                    // blacklistInterceptFinishTime, so the view receives that time as msg.
                    if (code == 10411
                            && commonResponseBean.getData().result) {
                        msg = String.valueOf(commonResponseBean.getData().blacklistInterceptFinishTime);
                    }
                    personalInfoView.onUpdateNicknameFail(code, msg);
                }

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                personalInfoView.hideLoading();
                // Transport errors pass a null message, unlike server failures, which carry the
                // response message.
                personalInfoView.onUpdateNicknameFail(ErrorCode.fromThrowable(throwable), null);
            }
        }));
    }

    @Override
    public void updateSex(UpdateSexRequest request) {
        final IPersonalInfoView personalInfoView = getView();
        if (personalInfoView == null) return;

        addDisposable(personalInfoModel.updateSex(request).subscribe(new Consumer<CommonResponseBean>() {
            @Override
            public void accept(CommonResponseBean commonResponseBean) throws Exception {
                if (commonResponseBean.getCode() == 200) {
                    personalInfoView.onUpdateSexSuccess();
                } else {
                    // Every non-200 server code is reduced to -1, so the view cannot tell one
                    // server rejection from another; only thrown errors keep a derived code.
                    personalInfoView.onUpdateSexFail(-1);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                personalInfoView.onUpdateSexFail(ErrorCode.fromThrowable(throwable));
            }
        }));
    }

    @Override
    public void updateBirthday(UpdateBirthdayRequest request) {
        final IPersonalInfoView personalInfoView = getView();
        if (personalInfoView == null) return;

        addDisposable(personalInfoModel.updateBirthday(request).subscribe(new Consumer<CommonResponseBean>() {
            @Override
            public void accept(CommonResponseBean commonResponseBean) throws Exception {
                if (commonResponseBean.getCode() == 200) {
                    personalInfoView.onUpdateBirthdaySuccess();
                } else {
                    // Same mapping as updateSex: -1 for any server rejection, and
                    // ErrorCode.fromThrowable for thrown errors.
                    personalInfoView.onUpdateBirthdayFail(-1);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                personalInfoView.onUpdateBirthdayFail(ErrorCode.fromThrowable(throwable));
            }
        }));
    }

    @Override
    public void getUserInfo(long udbId) {
        // The request is sent even with no view attached; the view is only checked when the
        // response arrives.
        addDisposable(userPageModel.getUserInfo(udbId)
                .subscribe(new Consumer<UserPageUserInfoRsp>() {
                    @Override
                    public void accept(UserPageUserInfoRsp userPageUserInfoRsp) throws Exception {
                        // Only a 200 response with at least one user view is delivered, and only
                        // the first entry of that list is passed on.
                        if (getView() != null && userPageUserInfoRsp.getCode() == 200
                                && userPageUserInfoRsp.getData() != null
                                && userPageUserInfoRsp.getData().getUserViewList() != null
                                && userPageUserInfoRsp.getData().getUserViewList().size() > 0) {
                            getView().GetUserInfoSuc(userPageUserInfoRsp.getData().getUserViewList().get(0));
                        }

                    }
                }, new Consumer<Throwable>() {
                    // Failures are dropped without logging or a view callback.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                    }
                }));
    }

    /**
     * gdpr取消账号,获取白名单
     */
    @Override
    public void getGdprWhiteListAccount(CancelAccountCountryRequest req) {
        // The view is captured before subscribing, and the callback uses that reference even if
        // the view has since detached.
        IPersonalInfoView iPersonalInfoView = getView();
        if (null == iPersonalInfoView) return;
        addDisposable(personalInfoModel.getGdprCancelAccountWhiteList(req)
                        .subscribe(new Consumer<AccountCancelWhileListResponse>() {
                            @Override
                            public void accept(AccountCancelWhileListResponse accountCancelWhileListResponse) throws Exception {
                                // A null response, a code other than 200, or missing data leaves
                                // the view without any callback.
                                if (null == accountCancelWhileListResponse
                                        || accountCancelWhileListResponse.code != 200
                                        || accountCancelWhileListResponse.getData() == null)
                                    return;
                                AccountCancelWhileListResponse.DataBean dataBean = accountCancelWhileListResponse.getData();
                                iPersonalInfoView.onGetWhiteListCountry(dataBean.getWhiteList());
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                // Errors are logged at debug level under a separate tag and are
                                // not reported to the view.
                                LogUtil.d("dbg_gdpr","errorMessage=%s",throwable.getMessage());
                            }
                        }));

    }


    /**
     * 请求NS获取取消账号白名单国家
     */
    @Override
    public void getWhiteListAccount(BaseParam req) {
        // There is no upfront view check; getView() is consulted only when the response arrives.
        addDisposable(personalInfoModel.getCancelAccountWhiteList(req)
                .subscribe(new Consumer<CancelAccountWhiteListRsp>() {
                    @Override
                    public void accept(CancelAccountWhiteListRsp rsp) throws Exception {
                        // A null or empty country list is ignored, so the view is only called with
                        // a non-empty list.
                        if (null == rsp
                                || rsp.cancelAccountWhiteList == null
                                || rsp.cancelAccountWhiteList.size() <= 0
                                || getView() == null) {
                            return;
                        }

                        getView().onGetWhiteListCountry(rsp.cancelAccountWhiteList);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are logged only, matching getItemList; the view is not told.
                        LogUtil.e(TAG, "getWhiteListAccount fail : %s", throwable.getMessage());
                    }
                }));
    }

}
