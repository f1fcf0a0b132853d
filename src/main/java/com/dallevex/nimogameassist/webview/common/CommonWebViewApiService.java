/*
 * Bridges H5 pages to native features. It turns the current live room and the logged-in user into
 * JSON strings, and it turns string maps sent by pages into native chat, profile, share and
 * user-card screens. It also starts the app's web activities. The class holds no fields of its
 * own; its getters read saved prefs, LiveConfigProperties and the login state in NLoginApi on
 * every call. Actions that need a login route to the login screen instead, and parsers of page
 * values fall back to -1 or 0 when a number is missing or malformed.
 */
package com.dallevex.nimogameassist.webview.common;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import app.webjs.UrlUtils;

import com.dallevex.live.service.AbsService;
import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimo.CloseDialogEvent;
import com.dallevex.nimo.EventBusManager;
import com.dallevex.nimo.card_api.UserCardApi;
import com.dallevex.nimo.card_api.UserCardBuilder;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.mine.personal.api.PersonalFeatrueApi;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.bean.live.H5LivingRoomInfo;
import com.dallevex.nimogameassist.bean.message.MsgConversationModel;
import com.dallevex.nimogameassist.bean.webview.WebViewUserInfo;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.LocaleUtil;
import com.dallevex.nimogameassist.dialog.ShareChoiseDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.endlive.LiveEndWebActivity;
import com.dallevex.nimogameassist.im.api.IIMApi;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.ShowTimeConfigProperty;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.live.web.ShareData;
import com.dallevex.nimogameassist.live.web.UserWebViewActivity;
import com.dallevex.nimogameassist.login.api.LoginServiceApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.appsetting.NormalTextWebViewActivity;
import com.dallevex.nimogameassist.ui.appsetting.PushWebActivity;
import com.dallevex.nimogameassist.ui.customer.NewCustomerWebActivity;
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomInfoManager;
import com.dallevex.nimogameassist.ui.userinfo.UserCardLayout;
import com.dallevex.nimogameassist.utils.AppInfoUtils;
import com.dallevex.nimogameassist.utils.ActivityLauncher;
import com.dallevex.nimogameassist.webview.CommonWebViewApi;
import com.dallevex.nimogameassist.webview.DestoryListener;

import web.client.ProtocolUrls;

import app.activitystack.ActivityStack;
import app.login.RuntimeSettings;
import app.rx.RxUtils;
import welnorex.RequestHeaders;
import com.dallevex.statistics.LiveStaticsicsSdk;

import java.net.URLDecoder;
import java.util.Date;
import java.util.Map;

public class CommonWebViewApiService extends AbsService implements CommonWebViewApi {

    /**
     * Builds a JSON snapshot of the current broadcast for the page. Room id, anchor and business
     * type come from saved prefs and the language code from the request headers. Game id and
     * category name come from the label data matching the business type, followed by the last live
     * title and whether the presenter is linked. Any exception switches to a placeholder object,
     * so the page still receives parseable JSON; only if that also fails is the empty string
     * returned.
     */
    @Override
    public String getLiveRoomInfo() {
        String result = "";
        try {
            H5LivingRoomInfo livingRoomInfo = new H5LivingRoomInfo();
            livingRoomInfo.setRoomid(GalneNexPrefs.roomId.get());
            livingRoomInfo.setAnchorid(NLoginApi.getUdbUserId());
            livingRoomInfo.setBusinessType(GalneNexPrefs.businessType.get());
            String lcId = RequestHeaders.getLanguageCode();
            livingRoomInfo.setLcid(lcId);

            // Stays null for any business type other than 1 or 2, or when the show config or its
            // model is missing; in those cases game id and room type name are left unset.
            LiveConfigProperties.LabelData lastLabelData = null;

            // 1: game business, 2: show business
            if (GalneNexPrefs.businessType.get() == 1) {
                lastLabelData = LiveConfigProperties.getLastChannelLabelData();
                LogUtils.d("huehn DefaultJsCallBack getLiveRoomInfo businessType GAME_BUSINESS_TYPE");
            } else if (GalneNexPrefs.businessType.get() == 2) {
                if (ShowTimeConfigProperty.getInstance() != null && ShowTimeConfigProperty.getInstance().getConfigModel() != null) {
                    lastLabelData = ShowTimeConfigProperty.getInstance().getConfigModel().getLiveConfig();
                }
                LogUtils.d("huehn DefaultJsCallBack getLiveRoomInfo businessType SHOW_BUSINESS_TYPE");
            }
            if (lastLabelData != null) {
                livingRoomInfo.setGameid(lastLabelData.getGameId());
                livingRoomInfo.setRoomTypeName(lastLabelData.getGameName());
            }

            livingRoomInfo.setRoomTheme(LiveConfigProperties.getLastLiveName());
            livingRoomInfo.setPresenterLinking(LiveRoomInfoManager.getInstance().isLinked());

            result = livingRoomInfo.toJsonString();
        } catch (Exception e) {
            try {
                // The fallback still carries the real anchor id, while room id, business type and
                // game id use -1 and the text fields use empty strings to mark them as unknown.
                H5LivingRoomInfo livingRoomInfo = new H5LivingRoomInfo();
                livingRoomInfo.setRoomid(-1L);
                livingRoomInfo.setAnchorid(NLoginApi.getUdbUserId());
                livingRoomInfo.setBusinessType(-1);
                livingRoomInfo.setRoomTypeName("");
                livingRoomInfo.setLcid("");
                livingRoomInfo.setGameid(-1L);
                livingRoomInfo.setRoomTheme("");
                livingRoomInfo.setPresenterLinking(false);
                e.printStackTrace();
                result = livingRoomInfo.toJsonString();
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
        return result;
    }

    /**
     * Returns the logged-in user's identity, token, locale and device tags as JSON. When nobody is
     * logged in, the same object is serialized with none of its fields set, so the page sees the
     * logged-out state as missing values.
     */
    @Override
    public String getUserInfo() {
        WebViewUserInfo webViewUserInfo = new WebViewUserInfo();
        if (NLoginApi.isLogin()) {
            webViewUserInfo.setLang(AppInfoUtils.getLanguage());
            webViewUserInfo.setVersion(NLoginApi.getUDBLoginInfo().mVersion);
            webViewUserInfo.setUid(NLoginApi.getUid());
            webViewUserInfo.setUdbUserId(NLoginApi.getUdbUserId());
            webViewUserInfo.setAppId(NLoginApi.getUDBLoginInfo().mAppId);
            webViewUserInfo.setBizToken(NLoginApi.getBizToken());

            webViewUserInfo.setClang(AppInfoUtils.getLanguage());
            webViewUserInfo.setNickName(NLoginApi.getNickName());
            webViewUserInfo.setCountry(LocaleUtil.emptyLanguage.get());
            webViewUserInfo.setAppVersion(SystemUtil.getVersionName());
            webViewUserInfo.setJsApiVersion(60);
            webViewUserInfo.setAvatarUrl(NLoginApi.getAvatarUrl());
            webViewUserInfo.setSex(NLoginApi.getSex());
            // The birthday value from the login data is used as epoch milliseconds for the Date.
            webViewUserInfo.setBirthday(new Date(NLoginApi.getBirthday()));
            webViewUserInfo.setUa(AppInfoUtils.getReportTag());
            webViewUserInfo.setGuid(AppInfoUtils.getGuid2());
            webViewUserInfo.setMid(LiveStaticsicsSdk.getMid(App.get()));
        }
        return webViewUserInfo.toJsonString();
    }

    /**
     * Opens a private chat with the user named in the page's map, or the login screen when not
     * logged in. In the Nimo app the streamer proxy performs the jump. Otherwise a conversation
     * model built from udbUserId, nickName and avatarUrl goes to the IM service's chat dialog,
     * which is skipped if that service is not registered.
     */
    @Override
    public void showChatRoom(Map<String, String> jsonObject, final Context context) {
        if (NLoginApi.isLogin()) {
            if (NIMOBaseApi.getNimoStreamerApi().isNimoApp()) {
                jumpToChatForNimoApp(jsonObject);
            } else {
                // Concatenating with an empty string turns a missing key into the text "null",
                // which fails to parse and leaves sessionId at -1; for example
                // {"udbUserId":"12345"} gives session 12345.
                String udbUserId = jsonObject.get("udbUserId") + "";
                String nickName = jsonObject.get("nickName");
                String avatarUrl = jsonObject.get("avatarUrl");

                long sessionId = -1;
                try {
                    sessionId = Long.parseLong(udbUserId);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                }
                // A missing nickname or avatar becomes an empty string, so the conversation model
                // never carries a null title or picture.
                String sTitle = nickName == null ? "" : nickName;
                String sPic = avatarUrl == null ? "" : avatarUrl;

                MsgConversationModel mMsgConvModel = new MsgConversationModel();
                mMsgConvModel.setSessionId(sessionId);
                mMsgConvModel.setSTitle(sTitle);
                mMsgConvModel.setSPic(sPic);
                mMsgConvModel.setISessionType(3);

                IIMApi api = ServiceCenter.instance().getService(IIMApi.class);
                if (api != null) {
                    api.startChatDetailDialog(context, mMsgConvModel, -1);
                }
            }
        } else {
            toastLoginBox(context);
        }
    }

    /**
     * Gets the login activity class from the login service and starts it; nothing happens if no
     * login service is registered.
     */
    private void toastLoginBox(Context context) {
        LoginServiceApi loginServiceApi = ServiceCenter.instance().getService(LoginServiceApi.class);
        if (loginServiceApi != null) {
            Class clazz = loginServiceApi.getLoginClass();
            ActivityLauncher.start(context, clazz);
        }
    }

    /**
     * Uses the same parsing rule as showChatRoom, so a missing or non-numeric udbUserId yields
     * session -1. The current user's own udb id and the "nimo_streamer" tag are sent along with
     * the target session.
     */
    private void jumpToChatForNimoApp(Map<String, String> jsonObject) {
        String udbUserId = jsonObject.get("udbUserId") + "";
        long sessionId = -1;
        try {
            sessionId = Long.parseLong(udbUserId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().jumpToMessageSessionActivity(sessionId, 0, NLoginApi.getUdbUserId(), "nimo_streamer");
    }

    /**
     * Launches the personal page for the map's "udbuserid" and "roomid", with the post-video
     * settings from RuntimeSettings in the extra bundle. It then posts a CloseDialogEvent so an
     * open dialog can close. Returns at once when the context or the personal feature is missing.
     */
    @Override
    public void showPersonal(Map<String, String> jsonObject, final Context context) {
        PersonalFeatrueApi api = FeatureManager.getFeature(PersonalFeatrueApi.class);
        if (context == null || api == null) {
            return;
        }
        try {
            long roomId = 0;
            // A missing or bad roomid leaves 0. An unparsable udbuserid, by contrast, throws out
            // to the outer catch, so nothing is launched and no close event is posted.
            if (jsonObject.containsKey("roomid")) {
                try {
                    roomId = Long.parseLong(jsonObject.get("roomid"));
                } catch (Exception e) {
                    // an unparsable room id falls back to 0
                }
            }

            long udbUserId = 0;
            if (jsonObject.containsKey("udbuserid")) {
                udbUserId = Long.parseLong(jsonObject.get("udbuserid"));
            }
            Bundle b = new Bundle();
            b.putBoolean("isPostVideoEnable", RuntimeSettings.getInstance().isEnabled());
            b.putInt("uploadPostVideoBitrate", RuntimeSettings.getInstance().getLevel());
            api.lunchPersonalActivity(context, roomId, udbUserId, roomId, b);
            EventBusManager.post(new CloseDialogEvent("show_personal_page"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Reads the share fields from the page's map and URL-decodes both the link and the
     * "af_dp_link" deep link. It then shows the share chooser without a fragment host.
     */
    @Override
    public void showShareDialog(Map<String, String> jsonObject, Context context) {
        String encodedLink = jsonObject.get("encodedLink");
        //分享内容
        String content = jsonObject.get("content");
        //分享图片地址
        String imageUrl = jsonObject.get("image_url");
        //标题
        String title = jsonObject.get("title");
        //OriginId
        String originId = jsonObject.get("originId");
        //获取分享后回调
        final String platformCallback = jsonObject.get("platformCallback");
        String appfl = jsonObject.get("af_dp_link");

        //解码链接
        if (encodedLink != null) {
            // If decoding fails, the still-encoded value is passed on unchanged; on success an
            // escape such as "%20" becomes a space.
            try {
                encodedLink = URLDecoder.decode(encodedLink, "utf8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (appfl != null) {
            try {
                appfl = URLDecoder.decode(appfl , "utf8");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // A null context falls back to the activity on top of the app's stack; if that is also
        // null, no dialog is shown.
        if (context == null) {
            context = ActivityStack.getInstance().top();
        }
        if (context != null) {
            DialogBuilder.create(context).disableFragmentHost()
                    .setDialogClass(ShareChoiseDialog.class,context, content, imageUrl, Uri.EMPTY, "over", encodedLink, originId, false, appfl)
                    .show();
        }
    }

    /**
     * Shows a user card for the page's "udbuserid", flagged as a mystery user only when
     * "isMysteryMan" is exactly "1". A missing or non-numeric id becomes -1. Building and showing
     * the card is posted to the main thread because it creates views and uses the fragment
     * manager.
     */
    @Override
    public void showUserDialog(Map<String, String> jsonObject, final Context context) {
        String udbUdeId = jsonObject.get("udbuserid");//用户ID
        long udbUserId = -1;
        try {
            udbUserId = Long.parseLong(udbUdeId);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        String from = jsonObject.get("from");
        final boolean isMysteryMan = "1".equals(jsonObject.get("isMysteryMan"));
        final TAFUserInfoApi.DialogUserInfoParam param = new TAFUserInfoApi.DialogUserInfoParam(udbUserId, 0, "", false, null);
        param.userFrom = from;
        // Copied into a final local because the anonymous Runnable can only capture effectively
        // final variables, and udbUserId is reassigned above.
        final long finalUdbUserId = udbUserId;
        RxUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                if (context != null) {
                    UserCardApi userCardApi = FeatureManager.getFeature(UserCardApi.class);
                    if (userCardApi != null) {
                        UserCardLayout userCardLayout = new UserCardLayout(context, 4,  param);
                        // An empty saved room id maps to -1; otherwise the string is parsed as the
                        // room id for the card.
                        String roomId = LiveConfigProperties.getRoomId();
                        long lroomId = -1;
                        if (!TextUtils.isEmpty(roomId)) {
                            lroomId = Long.valueOf(roomId);
                        }
                        UserCardBuilder builder = new UserCardBuilder(finalUdbUserId, lroomId)
                                .setIsMystery(isMysteryMan)
                                .setAnchorId(NLoginApi.getUdbUserId())
                                .setCallback2UserCard(userCardLayout.getCallback2UserCard())
                                .setExtendView(userCardLayout);
                        // The context must be a FragmentActivity, since the card is shown through
                        // its support fragment manager.
                        userCardApi.showUserCard(((FragmentActivity) context).getSupportFragmentManager(), builder);
                    }
                }
            }
        });
    }

    /**
     * Opens the live-end page with the room type (as its business type), the app language, the
     * room's lcid and the given UA tag as query parameters.
     */
    @Override
    public void startLiveEndActivity(Context context, String uaTag) {
        // The URL travels under "web_url" inside a nested "web_content" bundle, the same layout
        // used by the other web activities started directly in this class.
        Intent intent = new Intent();
        Bundle b = new Bundle();
        long lcid = LiveConfigProperties.getRoomLcidData().lcid;

        String url = UrlUtils.appendQueryParams(BaseConstant.LIVE_END_URL, GalneNexPrefs.roomType.get(),AppInfoUtils.getLanguage(),lcid,false,uaTag);
        b.putString("web_url", url);
        intent.putExtra("web_content",b);
        ActivityLauncher.safeStartActivity(context, intent.setClass(context, LiveEndWebActivity.class));
    }

    /**
     * Opens the help-center page, using the URL that NewCustomerWebActivity supplies itself.
     */
    @Override
    public void startNewCustomerWebActivity(Context context ) {
        Intent intent = new Intent();
        ComponentName componentName = new ComponentName(context, NewCustomerWebActivity.class);
        intent.setComponent(componentName);
        Bundle b= new Bundle();
        b.putString("web_url", NewCustomerWebActivity.getHelpCenterUrl());
        intent.putExtra("web_content", b);
        context.startActivity(intent);
    }

    /**
     * Opens the user protocol page, titled with the about-protocol string resource.
     */
    @Override
    public void startNormalTextWebViewActivity(Context context) {
        Intent intent = new Intent(context, NormalTextWebViewActivity.class);
        Bundle b= new Bundle();
        b.putString("web_title", context.getResources().getString(R.string.br_about_protocol));
        b.putString("web_url", ProtocolUrls.getUserProtocolUrl());
        intent.putExtra("web_content", b);
        context.startActivity(intent);
    }

    @Override
    public void startUserWebViewActivity(Context context, String url, String source, boolean immersionBarEnabled) {
        UserWebViewActivity.launchWithCloseOption(context, url, source, immersionBarEnabled);
    }

    /**
     * The startWebActivity overloads differ only in which PushWebActivity entry point they call.
     * Depending on the overload, they pass along a source tag, an entry-from-function flag and a
     * destroy listener.
     */
    @Override
    public void startWebActivity(Context context, String title, String url) {
        PushWebActivity.start(context, title, url);
    }

    @Override
    public void startWebActivity(Context context, String title, String url, String from, DestoryListener listener) {
        PushWebActivity.startWithListener(context, title, url, from, listener);
    }

    @Override
    public void startWebActivity(Context context, String title, String url, String from, boolean isFromFunctionEnter, DestoryListener listener) {
        PushWebActivity.launchWithListener(context, title, url, from, isFromFunctionEnter, listener);
    }

    @Override
    public void startWebActivity(Context context, String title, String url, String from) {
        PushWebActivity.startWithSource(context, title, url, from);
    }

    @Override
    public void startWebActivity(Context context, String title, String url, String from, boolean isFromFunctionEnter) {
        PushWebActivity.launch(context, title, url, from, isFromFunctionEnter);
    }

    /**
     * A null or empty title falls back to the about-protocol string, so the page always gets a
     * title.
     */
    @Override
    public void startNormalTextWebViewActivity(Context context, String title, String url) {
        Intent intent = new Intent(context, NormalTextWebViewActivity.class);
        Bundle b= new Bundle();
        if (TextUtils.isEmpty(title)) {
            b.putString("web_title", context.getResources().getString(R.string.br_about_protocol));
        } else {
            b.putString("web_title", title);
        }
        b.putString("web_url", url);
        intent.putExtra("web_content", b);
        context.startActivity(intent);
    }
    /**
     * Shows the share chooser for a ShareData object and returns without effect when the data or
     * its link is missing. An empty image_url leaves Uri.EMPTY. Any exception while parsing or
     * showing is caught and printed, so the caller is not interrupted. This service itself is
     * handed to the dialog along with the "web_activity" source.
     */
    @Override
    public void showShareDialog(Context context, ShareData data) {
        if (data == null || TextUtils.isEmpty(data.link)) {
            return;
        }
        LogUtils.d(data);
        Uri uri = Uri.EMPTY;

        try {
            if (!TextUtils.isEmpty(data.image_url)) {
                uri = Uri.parse(data.image_url);
            }
            DialogBuilder.create(context).setDialogClass(ShareChoiseDialog.class , data.content, "", uri, this, data.link, "web_activity").show();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }
}
