/*
 * Translates personal-info screen actions into RxJava calls on two models, one for profile edits,
 * the item list, the whitelists and auth checks and one for user-page data, and sends each outcome
 * to the view returned by getView(). Every subscription is passed to addDisposable. Server code
 * 200 means success; other codes go to the matching fail callback, and a few codes are instead
 * shown as a toast or rewritten first. The avatar change is the one chained flow: fetch a
 * presigned upload target, upload the file, then save the uploaded URL on the user.
 */
package com.dallevex.nimo.mine.ui.presenter;

import android.text.TextUtils;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.mine.ui.view.IPersonalInfoView;
import com.dallevex.nimo.repository.account.bean.AccountCancelWhileListResponse;
import com.dallevex.nimo.personalinfo.bean.ItemBean;
import com.dallevex.nimo.repository.account.bean.ItemDataBean;
import com.dallevex.nimo.repository.account.bean.S3PresignedBean;
import com.dallevex.nimo.repository.account.bean.UserPageUserInfoRsp;
import com.dallevex.nimo.repository.common.bean.CommonResponseBean;
import com.dallevex.nimo.repository.home.bean.RoomBean;
import com.dallevex.nimo.repository.mine.model.IPersonalInfoModel;
import com.dallevex.nimo.repository.mine.model.IUserPageModel;
import com.dallevex.nimo.repository.mine.model.impl.PersonalInfoInfoModelImpl;
import com.dallevex.nimo.repository.mine.model.impl.UserPageModel;
import com.dallevex.nimo.repository.mine.request.CancelAccountCountryRequest;
import com.dallevex.nimo.repository.mine.request.S3PreSignedRequest;
import com.dallevex.nimo.repository.mine.request.UpdateAvatarRequest;
import com.dallevex.nimo.repository.mine.request.UpdateBirthdayRequest;
import com.dallevex.nimo.repository.mine.request.UpdateNicknameRequest;
import com.dallevex.nimo.repository.mine.request.UpdateSexRequest;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.ToastUtil;
import com.calnorel.wup.nimo_buss.BaseParam;
import com.calnorel.wup.nimo_buss.CancelAccountWhiteListRsp;
import com.calnorel.wup.personalplatformservant.CheckUserAuthReq;
import com.calnorel.wup.personalplatformservant.CheckUserAuthRsp;

import huya.com.network.api.ErrorCode;
import huya.com.network.exception.ProhibitionProfileException;

import io.reactivex.ObservableSource;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class PersonalInfoPresenterImpl extends AbsPersonalInfoPresenter {

    /**
     * Both models are created with the presenter. personalInfoModel serves the edits, the item
     * list, both whitelist queries and the auth check; userPageModel serves user info and room
     * base info.
     */
    private IPersonalInfoModel personalInfoModel = new PersonalInfoInfoModelImpl();
    private IUserPageModel userPageModel = new UserPageModel();


    public static final String TAG = "PersonalInfoPresenterImpl";

    @Override
    public void updateNickName(UpdateNicknameRequest request) {
        // The callbacks below use this captured reference rather than calling getView() again, so
        // a missing view is caught only here, before the request is sent.
        IPersonalInfoView personalInfoView = getView();
        if (null == personalInfoView) {
            return;
        }
        // Loading is shown before the request. Both the result path and the error path hide it, so
        // it is dismissed whatever the outcome.
        personalInfoView.showLoading(ResourceUtils.getString(com.dallevex.nimo.personal_repository.R.string.nickname_editing));
        addDisposable(personalInfoModel.updateNickname(request).subscribe(new Consumer<com.dallevex.nimo.repository.mine.bean.CommonResponseBean>() {
            @Override
            public void accept(com.dallevex.nimo.repository.mine.bean.CommonResponseBean bean) throws Exception {
                // Hidden before the null check, so a null response still clears the loading state
                // and then ends without any callback.
                personalInfoView.hideLoading();
                if (null == bean) {
                    return;
                }
                int code = bean.getCode();
                if (code == 200) {
                    personalInfoView.onUpdateNicknameSuccess();
                } else {
                    String msg = bean.getMessage();

                    //特殊处理, 10411 是字段名称黑名单禁止时长,不显示服务器返回的msg
                    if (code == 10411) {
                        // Only when data.result is true is the server message replaced by the
                        // stringified blacklistInterceptFinishTime, so a finish time of 3600
                        // reaches the view as msg "3600". When result is false, the server message
                        // is passed unchanged.
                        if (bean.getData().result) {
                            //字段名称黑名单
                            msg = String.valueOf(bean.getData().blacklistInterceptFinishTime);
                        }
                    } else if (code == 10408) {
                        // Code 10408 shows a toast from a string resource and returns early, so
                        // onUpdateNicknameFail is not called for it.
                        ToastUtil.showShort(ResourceUtils.getString(com.dallevex.nimo.personal_repository.R.string.personal_bio_word2));
                        return;
                    }

                    personalInfoView.onUpdateNicknameFail(code, msg);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                personalInfoView.hideLoading();
                // Transport or parse errors are mapped to a code by ErrorCode.fromThrowable, and a
                // null message is passed, unlike the server-failure path.
                personalInfoView.onUpdateNicknameFail(ErrorCode.fromThrowable(throwable), null);
            }
        }));
    }

    @Override
    public void updateAvatar(final String filePath) {
        final IPersonalInfoView personalInfoView = getView();
        if (null == personalInfoView) {
            return;
        }
        // A logged-in user is required, because the last step reads the userId of the current user
        // info.
        if (!UserMgr.getInstance().isLogged()) {
            return;
        }
        // The presign request is sent exactly as constructed, with no fields set here.
        S3PreSignedRequest request = new S3PreSignedRequest();

        addDisposable(personalInfoModel.getS3PreSignedUrl(request).flatMap(new Function<S3PresignedBean, ObservableSource<String>>() {
                                       @Override
                                       public ObservableSource<String> apply(S3PresignedBean bean) throws Exception {
                                           LogUtil.i(TAG, "avatar getS3PreSignedUrl result:" + bean.toString());
                                           // Code 10412 with data.result true throws inside
                                           // flatMap. This ends the chain before any upload and
                                           // routes to the error consumer, which passes the view
                                           // ErrorCode.fromThrowable's code and the exception
                                           // message, that is, the finish time as text. Every
                                           // other code, including non-200 ones, goes on to the
                                           // upload.
                                           if (bean.getCode() == 10412 && bean.getData().result) {
                                               throw new ProhibitionProfileException(bean.getCode(), String.valueOf(bean.getData().blacklistInterceptFinishTime));
                                           }
                                           // The upload uses the presigned URL, the object key
                                           // from getObjectKet and the local file path. The String
                                           // it emits becomes the avatar URL in the next step.
                                           return personalInfoModel.uploadAvatar(bean.getData().getUrl(), bean.getData().getObjectKet(), filePath);
                                       }
                                   }

        ).flatMap(new Function<String
                , ObservableSource<com.dallevex.nimo.repository.mine.bean.CommonResponseBean>>() {
            @Override
            public ObservableSource<com.dallevex.nimo.repository.mine.bean.CommonResponseBean> apply(String avatarUrl) throws Exception {
                // Second step: the uploaded URL and the current user's id are sent as the new
                // avatar.
                UpdateAvatarRequest request = new UpdateAvatarRequest();

                request.setUserId(UserMgr.getInstance().getUserInfo().userId);
                request.setAvatarUrl(avatarUrl);

                return personalInfoModel.updateAvatar(request);
            }
        }).
                subscribe(new Consumer<com.dallevex.nimo.repository.mine.bean.CommonResponseBean
                        >() {
                              @Override
                              public void accept(com.dallevex.nimo.repository.mine.bean.CommonResponseBean commonResponseBean) throws Exception {
                                  // On 200 the view gets the avatarUrl returned by the server, not
                                  // the uploaded URL from the previous step.
                                  if (commonResponseBean.getCode() == 200) {
                                      personalInfoView.onUpdateAvatarSuccess(commonResponseBean.getData().avatarUrl);
                                  } else {
                                      LogUtil.i(TAG, "updateAvatar fail:" + commonResponseBean.getCode() + "," + commonResponseBean.getMessage());
                                      // Codes 11104 and 10478 show the server message as a long
                                      // toast when it is not empty and skip onUpdateAvatarFail.
                                      // Any other code reports the code with an empty message.
                                      if (commonResponseBean.getCode() == 11104 || commonResponseBean.getCode() == 10478) {
                                          if (!TextUtils.isEmpty(commonResponseBean.getMessage())) {
                                              ToastUtil.showLong(commonResponseBean.getMessage());
                                          }
                                      } else {
                                          personalInfoView.onUpdateAvatarFail(commonResponseBean.getCode(), "");
                                      }
                                  }
                                  // Runs after every branch of this consumer. The error consumer
                                  // also hides loading, so the avatar flow ends with hideLoading
                                  // on any outcome.
                                  personalInfoView.hideLoading();
                              }
                          }

                        , new Consumer<Throwable>() {
                              @Override
                              public void accept(Throwable throwable) throws Exception {
                                  LogUtil.i(TAG, "updateAvatar throwable:" + throwable.getMessage());
                                  // Unlike the nickname path, the throwable's message is passed
                                  // along, which carries the finish time for the 10412 case.
                                  personalInfoView.onUpdateAvatarFail(ErrorCode.fromThrowable(throwable), throwable.getMessage());
                                  personalInfoView.hideLoading();
                              }
                          }));
    }

    @Override
    public void updateSex(UpdateSexRequest request) {
        IPersonalInfoView personalInfoView = getView();
        if (null == personalInfoView) {
            return;
        }
        addDisposable(personalInfoModel.updateSex(request).subscribe(new Consumer<com.dallevex.nimo.repository.mine.bean.CommonResponseBean>() {
            @Override
            public void accept(com.dallevex.nimo.repository.mine.bean.CommonResponseBean commonResponseBean) throws Exception {
                LogUtil.i(TAG, "updateSex code:" + commonResponseBean.getCode());
                if (commonResponseBean.getCode() == 200) {
                    personalInfoView.onUpdateSexSuccess();
                } else {
                    // Every non-200 code is reported as -1. The real server code appears only in
                    // the log line above.
                    personalInfoView.onUpdateSexFail(-1);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.i(TAG, "onUpdateSexFail :" + throwable.getMessage());
                // Errors report the code from ErrorCode.fromThrowable, so the view can tell them
                // apart from server rejections, which arrive as -1.
                personalInfoView.onUpdateSexFail(ErrorCode.fromThrowable(throwable));
            }
        }));
    }

    @Override
    public void updateBirthday(UpdateBirthdayRequest request) {
        IPersonalInfoView personalInfoView = getView();
        if (null == personalInfoView) {
            return;
        }
        addDisposable(personalInfoModel.updateBirthday(request).subscribe(new Consumer<com.dallevex.nimo.repository.mine.bean.CommonResponseBean>() {
            @Override
            public void accept(com.dallevex.nimo.repository.mine.bean.CommonResponseBean commonResponseBean) throws Exception {
                if (commonResponseBean.getCode() == 200) {
                    personalInfoView.onUpdateBirthdaySuccess();
                } else {
                    // As in updateSex, every non-200 code becomes -1, and nothing is logged here.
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
    public void getItemList() {
        IPersonalInfoView view = getView();
        if (view == null) {
            return;
        }
        addDisposable(personalInfoModel.getItemList().subscribe(new Consumer<ItemBean>() {
            @Override
            public void accept(ItemBean itemBean) throws Exception {
                // A null item list ends the callback silently, without notifying the view.
                if (itemBean.getMineItemBeanList() == null) {
                    return;
                }
                for (ItemDataBean bean : itemBean.getMineItemBeanList()) {
                    // Each item's content is looked up as the name of a string resource in the app
                    // package. getIdentifier returns 0 when no such resource exists, so only a
                    // positive id is resolved to localized text; otherwise the raw content is
                    // displayed.
                    int identifier = NiMoAppApi.application.getResources().getIdentifier(bean.getContent(),
                            "string", NiMoAppApi.application.getPackageName());
                    if (identifier > 0){
                        bean.setShowContent(NiMoAppApi.application.getResources().getString(identifier));
                    } else {
                        bean.setShowContent(bean.getContent());
                    }
                    // These two items are enabled only for anchors. Other items keep the enable
                    // state the model delivered.
                    if ("connected_account".equals(bean.getContent()) || "anchor_page".equals(bean.getContent())) {
                        bean.setEnable(UserMgr.getInstance().isAnchor());
                    }
                    if ("social_link".equals(bean.getContent())) {
                        // Disabled by default. It is re-enabled only when the user is logged in,
                        // user info is present and the user is an anchor.
                        bean.setEnable(false);
                        if (UserMgr.getInstance().isLogged() && UserMgr.getInstance().getUserInfo() != null) {
                            if (UserMgr.getInstance().isAnchor()) {
                                bean.setEnable(true);
                            }
                        }
                    }
                }
                // The view is read again because this runs after the request completes. This local
                // variable hides the one from the outer method.
                IPersonalInfoView view = getView();
                if (view != null && itemBean.getMineItemBeanList() != null) {
                    view.onGetItemListSuccess(itemBean.getMineItemBeanList());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failures are only logged, and the view gets no callback.
                LogUtil.e(TAG, "getItemList fail : %s", throwable.getMessage());
            }
        }));
    }

    @Override
    public void getUserInfo(long lMid) {
        // There is no view check before the request; the view is checked when the response
        // arrives.
        addDisposable(userPageModel.getUserInfo(lMid).subscribe(new Consumer<UserPageUserInfoRsp>() {
            @Override
            public void accept(UserPageUserInfoRsp userPageUserInfoRsp) throws Exception {
                IPersonalInfoView view = getView();
                // All conditions must hold: the view exists, the code is 200, data is present and
                // the user view list is non-empty. Only the first entry of the list is passed on.
                if (view != null && userPageUserInfoRsp.getCode() == 200 && userPageUserInfoRsp.getData() != null
                        && userPageUserInfoRsp.getData().getUserViewList() != null &&
                        userPageUserInfoRsp.getData().getUserViewList().size() > 0) {
                    view.GetUserInfoSuc(userPageUserInfoRsp.getData().getUserViewList().get(0));
                }
            }
        }, new Consumer<Throwable>() {
            // Errors are ignored, with no log and no view callback.
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }));
    }

    /**
     * 白名单国家
     */
    @Override
    public void getWhiteListAccount(BaseParam baseParam) {
        addDisposable(personalInfoModel.getCancelAccountWhiteList(baseParam).subscribe(new Consumer<CancelAccountWhiteListRsp>() {
            @Override
            public void accept(CancelAccountWhiteListRsp cancelAccountWhiteListRsp) throws Exception {
                // A null response, a null whitelist or an empty whitelist all end without a view
                // callback, so the view only ever receives a non-empty list from this method.
                if (cancelAccountWhiteListRsp == null) {
                    return;
                }
                ArrayList<String> whitelist = cancelAccountWhiteListRsp.cancelAccountWhiteList;
                if (whitelist != null && whitelist.size() > 0) {
                    IPersonalInfoView view = getView();
                    if (view != null) {
                        view.onGetWhiteListCountry(cancelAccountWhiteListRsp.cancelAccountWhiteList);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // Failures are only logged.
                LogUtil.e(TAG, "getWhiteListAccount fail : %s", throwable.getMessage());
            }
        }));
    }

    @Override
    public void getGdprWhiteListAccount(CancelAccountCountryRequest request) {
        // The view is captured here and used directly in the callback, as in the update methods.
        IPersonalInfoView view = getView();
        if (view == null) {
            return;
        }
        addDisposable(personalInfoModel.getGdprCancelAccountWhiteList(request).subscribe(
                new Consumer<AccountCancelWhileListResponse>() {
                    @Override
                    public void accept(AccountCancelWhileListResponse
                                           response) throws Exception {
                        // Requires the code field to be 200 and data to be present. The whitelist
                        // inside data is passed without a size check, unlike getWhiteListAccount,
                        // and both methods report through onGetWhiteListCountry.
                        if (response.code == 200 && null != response.getData()) {
                            AccountCancelWhileListResponse.DataBean data = response.getData();
                            view.onGetWhiteListCountry(data.getWhiteList());
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.d("dbg1001", "errorMessage=%s", throwable.getMessage());
                    }
                }));
    }

    /**
     * 获取用户信息
     *
     * @param lMid
     * @param applyId
     */
    @Override
    public void getRoomInfo(long lMid, long applyId) {
        // Fetches base info for the given ids. On success, the room's lcid and anchor country code
        // go to the two-argument GetUserInfoSuc.
        addDisposable(userPageModel.getBaseInfo(lMid, applyId).subscribe(new Consumer<CommonResponseBean<RoomBean>>() {
            @Override
            public void accept(CommonResponseBean<RoomBean> catlist) throws Exception {
                IPersonalInfoView view = getView();
                if (view != null && catlist.getCode() == 200 && catlist.getData() != null) {
                    // The null check applies to the local view, while the call goes through
                    // getView() again.
                    getView().GetUserInfoSuc(catlist.getData().getLcid(), catlist.getData().getAnchorCountryCode());
                }
            }
        }, new Consumer<Throwable>() {
            // Errors are ignored, with no log and no view callback.
            @Override
            public void accept(Throwable throwable) throws Exception {

            }
        }));
    }

    /**
     * Does nothing when req is null or there is no view. Otherwise the result of the auth check is
     * reported through onSocialLinksResult.
     */
    public void checkSocialLink(CheckUserAuthReq req) {
        IPersonalInfoView infoView = getView();
        if (req != null && infoView != null) {
            addDisposable(personalInfoModel.checkUserAuth(req).subscribe(
                    new Consumer<CheckUserAuthRsp>() {
                        @Override
                        public void accept(CheckUserAuthRsp checkUserAuthRsp) throws Exception {
                            // Only iAuth equal to 1 produces the arguments (false, true) along
                            // with the server's auth level.
                            if (checkUserAuthRsp != null && checkUserAuthRsp.iAuth == 1) {
                                infoView.onSocialLinksResult(false, true, checkUserAuthRsp.iAuthLevel);
                            } else {
                                // Every other result produces (true, false). The level is the
                                // server's when a response exists and 100 when it is null.
                                int authLevel;
                                if (checkUserAuthRsp != null) {
                                    authLevel = checkUserAuthRsp.iAuthLevel;
                                } else {
                                    authLevel = 100;
                                }
                                infoView.onSocialLinksResult(true, false, authLevel);
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                            // Errors report the same values as a null response: (true, false) with
                            // level 100.
                            infoView.onSocialLinksResult(true, false, 100);
                        }
                    }));
        }
    }
}
