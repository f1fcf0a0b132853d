package com.dallevex.nimogameassist;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Keep;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimo.baseapi.api.BaseFeatureApi;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.impl.constants.LivingConstant;
import com.dallevex.nimo.login.LoginSdk;
import com.dallevex.nimo.login.api.ui.ILoginSdkApi;
import com.dallevex.nimo.login.impl.LoginChannelImpl;
import com.dallevex.nimo.login.manager.AccountMgr;
import com.dallevex.nimo.login.thirdlogin.ThirdLoginUtil;
import com.dallevex.nimo.login.util.UdbConstant;
import com.dallevex.nimo.login_api.R;
import com.dallevex.nimo.personalinfo.bean.LoginConst;
import com.dallevex.nimo.repository.LoginApiConstant;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimogameassist.bean.response.RoomInfoRsp;
import com.dallevex.nimogameassist.impl.NiMoComponentService;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.live.galnenex.GalneNexRequests;
import com.dallevex.nimogameassist.login.api.LoginConstants;
import com.dallevex.nimogameassist.login.ui.StreamLoginActivity;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.web.MyWebViewActivity;
import com.dallevex.nimogameassist.webview.CommonWebViewApi;
import com.dallevex.nimogameassist.webview.WebHelper;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import oauth.OAuthConfig;

/**
 * The streamer app's side of the login SDK. FeatureManager creates it by name, so the name and the
 * no-arg constructor must stay.
 */
@Keep
public final class LoginSdkApiStreamerImpl extends BaseFeatureApi implements ILoginSdkApi {
    private static final String TAG = "LoginSdkApiStreamerImpl";
    private static final String COUNTRY_AREA_JSON_NAME = "br_country_area.json";
    /**
     * The request code the phone login screens handle for the area-code picker.
     */
    private static final int REQUEST_CODE_AREA_CODE = 3001;

    /**
     * The open login screens, so a logout can close them.
     */
    private final List<Activity> activityList = new ArrayList<>();

    @Override
    public String getWebUrl(String key) {
        if (key == null) {
            return "";
        }
        switch (key) {
            case "WEB_ARTICLE_STATIC_PROTOCOL_URL":
            case "WEB_GDPR_US_TERMS_USERPROTOCOL_URL":
                return WebHelper.getUserProtocolUrl();
            case "WEB_ARTICLE_STATIC_POLICY_URL":
            case "WEB_GDPR_US_PRIVACY_PRIVACY_POLICY_URL":
                return WebHelper.USER_PRIVATE_POLICY_URL;
            case "WEB_SET_BIRTHDAY_URL":
                return WebHelper.getUserProtocolUrlForBirthday();
            case "WEB_PHONE_LOST_FIND_URL":
                return LoginApiConstant.PHONE_LOST_FIND_URL;
            case "WEB_INS_REPRESENTATION":
                return UdbConstant.getWEB_INS_REPRESENTATION();
            case "APPLE_REDIRECT_ID":
                return UdbConstant.getAPPLE_REDIRECT_ID();
            default:
                return "";
        }
    }

    /**
     * The streamer app runs no A/B test on the login screens: every id is in the default group 0.
     */
    @Override
    public int getIntGroup(String id) {
        return 0;
    }

    @Override
    public void logout() {
        LogUtil.i(TAG, "logout");
        AccountMgr.getInstance().logout();
        List<Activity> activities = new ArrayList<>(activityList);
        activityList.clear();
        for (Activity activity : activities) {
            if (activity != null && !activity.isFinishing()) {
                activity.finish();
            }
        }
    }

    @Override
    public void reportLoginEvent(String key, String value) {
        Map<String, String> map = new HashMap<>();
        map.put("result", key);
        map.put("from", value);
        DataReportManager.getInstance().reportEvent("signup_result", map);
    }

    @Override
    public void launchLogin(Context context, Bundle bd) {
        LoginSdk.INSTANCE.flyTo(context, StreamLoginActivity.class.getName(), bd != null ? bd : new Bundle());
    }

    @Override
    public void launchLogin(Activity context, int requestCode, Bundle bd) {
        LoginSdk.INSTANCE.flyToForResult(context, StreamLoginActivity.class.getName(), bd != null ? bd : new Bundle(), requestCode);
    }

    @Override
    public void launchLogin(Fragment context, int requestCode, Bundle bundle) {
        LoginSdk.INSTANCE.flyToForResult(context, StreamLoginActivity.class.getName(), bundle != null ? bundle : new Bundle(), requestCode);
    }

    @Override
    public void goToWebBrowerActivity(Context context, String title, String url) {
        CommonWebViewApi webViewApi = ServiceCenter.instance().getService(CommonWebViewApi.class);
        // If no web view service is registered, nothing opens.
        if (webViewApi != null && !TextUtils.isEmpty(url)) {
            webViewApi.startWebActivity(context, title, url);
        }
    }

    /**
     * The streamer's web screen takes no extras, so the bundle is not passed on.
     */
    @Override
    public void goToWebBrowerActivity(Context context, String title, String url, Bundle bd) {
        goToWebBrowerActivity(context, title, url);
    }

    /**
     * The login coin reward is the viewer app's; the streamer app has none.
     */
    @Override
    public boolean loginCoinGuideIsEnable() {
        return false;
    }

    @Override
    public void loginCoinGuide(Context context, View view) {
    }

    /**
     * True while the app was first installed less than newUser hours ago.
     */
    @Override
    public boolean isNewUser(int newUser) {
        Long installTime = NiMoComponentService.installTime();
        return installTime != null && installTime > 0
                && System.currentTimeMillis() - installTime < newUser * 60L * 60L * 1000L;
    }

    @Override
    public String getSettingFileKey() {
        return LoginConst.SETTING_PREFERENCE_FILE;
    }

    /**
     * requestKey is the ThirdLoginUtil platform type to set up.
     */
    @Override
    public void initThirdLoginByBusiness(String type, FragmentActivity activity, int requestKey) {
        LogUtil.i(TAG, "initThirdLoginByBusiness " + type);
        ThirdLoginUtil.getInstance().init(activity, requestKey);
    }

    @Override
    public void onActivityResultForThirdLogin(int requestCode, int resultCode, Intent data) {
        ThirdLoginUtil.getInstance().onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Without location the area code can't be found, so the user picks it: permission carries the
     * picker's page name (LoginSdk.getPages("CHOOSE_AREA_CODE")).
     */
    @Override
    public void onPermissionNeverAskForAreaCode(Activity activity, String permission) {
        if (activity != null && !activity.isFinishing() && !TextUtils.isEmpty(permission)) {
            LoginSdk.INSTANCE.flyToForResult(activity, permission, new Bundle(), REQUEST_CODE_AREA_CODE);
        }
    }

    @Override
    public String getMobileCodeByCountryCode(Context context, String countryCode) {
        return parseMobileCode(context, countryCode);
    }

    @Override
    public String getMobileCodeByRegionCode(Context context, String countryCode) {
        return parseMobileCode(context, countryCode);
    }

    /**
     * Looks the dialing code up in CountryCodes ("<areaCode>,<country>"); "" when not listed.
     */
    private String parseMobileCode(Context context, String countryCode) {
        if (context == null || TextUtils.isEmpty(countryCode)) {
            return "";
        }
        String[] codes = context.getResources().getStringArray(R.array.CountryCodes);
        for (String codeAndCountry : codes) {
            String[] split = codeAndCountry.split(",");
            if (split.length > 1 && split[1].trim().equalsIgnoreCase(countryCode.trim())) {
                return split[0].trim();
            }
        }
        return "";
    }

    @Override
    public Class getLoginChannelApi() {
        return LoginChannelImpl.class;
    }

    @Override
    public int getRoomType(Bundle bundle) {
        return bundle != null ? bundle.getInt(LivingConstant.LIVING_TEMPLATE_TYPE, 0) : 0;
    }

    @Override
    public int getRoomShowType() {
        return LivingConstant.LIVING_ROOM_TYPE_SHOW;
    }

    @Override
    public int getRoomVoiceType() {
        return LivingConstant.LIVING_ROOM_TYPE_VOICE;
    }

    @Override
    public int getRoomGameType() {
        return LivingConstant.LIVING_ROOM_TYPE_GAME;
    }

    @Override
    public void launchCheckPhoneActivity(Activity activity, Bundle bundle, int requestCode, boolean registerVisible) {
        launchPhonePage(activity, LoginSdk.LOGIN_PHONE_CHECK, bundle, requestCode, registerVisible);
    }

    @Override
    public void launchPhoneSignInActivity(Activity activity, Bundle bundle, int requestCode, boolean registerVisible) {
        launchPhonePage(activity, LoginSdk.LOGIN_PHONE_SIGNIN, bundle, requestCode, registerVisible);
    }

    @Override
    public void launchPhoneRegisterActivity(Activity activity, Bundle bundle, int requestCode, boolean loginVisible) {
        launchPhonePage(activity, LoginSdk.LOGIN_PHONE_REGISTER, bundle, requestCode, loginVisible);
    }

    /**
     * The callers pass their dialog mode as the flag; the phone screens read it as "is_dialog".
     */
    private void launchPhonePage(Activity activity, String page, Bundle bundle, int requestCode, boolean dialogMode) {
        if (activity == null) {
            return;
        }
        Bundle args = bundle != null ? new Bundle(bundle) : new Bundle();
        args.putBoolean("is_dialog", dialogMode);
        LoginSdk.INSTANCE.flyToForResult(activity, LoginSdk.INSTANCE.getPages(page), args, requestCode);
    }

    /**
     * The interface has this and hasNotJumpToWelcome report the end of the welcome step, but no
     * file of the tree names the event they are reported under (the welcome page reports its own
     * clicks), so they are written to the log only.
     */
    @Override
    public void loginWelcomePageFinish(String type, boolean success) {
        LogUtil.i(TAG, "loginWelcomePageFinish type: " + type + ", success: " + success);
    }

    @Override
    public void hasNotJumpToWelcome(boolean jump, boolean hasNotJump, String returnToStreamer) {
        LogUtil.i(TAG, "hasNotJumpToWelcome jump: " + jump + ", hasNotJump: " + hasNotJump + ", from: " + returnToStreamer);
    }

    @Override
    public boolean isStreamerApp() {
        return true;
    }

    @Override
    public boolean isAGroup() {
        return false;
    }

    /**
     * Refreshes the signed-in streamer's own room, as the main screen does on opening.
     */
    @Override
    public void loginActivityLoadData(Activity activity) {
        refreshOwnRoomInfo();
    }

    @Override
    public void registerActivityLoadData(Activity activity, int from, String type) {
        refreshOwnRoomInfo();
    }

    /**
     * The register screen restores its own input (mobile, area and country code from its extras);
     * no file of the tree keeps anything else from it for the streamer app to put back.
     */
    @Override
    public void registerActivityRestoreData(Activity registerActivity, int from) {
    }

    /**
     * The room info goes where the main screen keeps it (GalneNexPrefs); with no one signed in
     * there is no room to ask for.
     */
    private void refreshOwnRoomInfo() {
        if (NLoginApi.getUid() == 0) {
            return;
        }
        GalneNexRequests.getRoomInfo().subscribe(new Consumer<RoomInfoRsp>() {
            @Override
            public void accept(RoomInfoRsp rsp) {
                if (rsp != null && rsp.getData() != null) {
                    GalneNexPrefs.roomInfo.set(rsp);
                    GalneNexPrefs.roomId.set(rsp.getData().getId());
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                LogUtil.i(TAG, "refreshOwnRoomInfo error: " + throwable.getMessage());
            }
        });
    }

    @Override
    public void reSetLoginType() {
        AccountMgr.getInstance().reSetLoginType();
    }

    @Override
    public String getChooseCountryCodeKey() {
        return LoginConst.PREF_KEY_CHOOSE_COUNTRY_CODE;
    }

    @Override
    public String getChooseAreaCodeKey() {
        return LoginConst.PREF_KEY_CHOOSE_AREA_CODE;
    }

    /**
     * The Instagram page (UdbConstant.getWEB_INS_REPRESENTATION) opens in the app's web screen.
     */
    @Override
    public void instagramAuthAuthorize(Activity activity, String redirectUri) {
        goToWebBrowerActivity(activity, "", redirectUri);
    }

    /**
     * The streamer app sets no third-party keys of its own, so these are empty (UdbConstant's
     * default); Twitter's come from the streamer's LoginConstants.
     */
    @Override
    public String getInsKey() {
        return "";
    }

    @Override
    public String getTwitterKey() {
        return LoginConstants.TWITTER_KEY;
    }

    @Override
    public String getTwitterSecret() {
        return LoginConstants.TWITTER_SECRET;
    }

    @Override
    public String getLineChannelId() {
        return "";
    }

    @Override
    public String getInsAppId() {
        return "";
    }

    @Override
    public String getInsRedirectUri() {
        return "";
    }

    @Override
    public String getAppleClientId() {
        return "";
    }

    @Override
    public String getGGWebClientId() {
        return OAuthConfig.googleClientId;
    }

    @Override
    public String getCountryAreaJsonName() {
        return COUNTRY_AREA_JSON_NAME;
    }

    @Override
    public String getLoginLastTypeKey() {
        return LoginConst.PREF_KEY_LOGIN_LAST_TYPE;
    }

    /**
     * Opens Apple's sign-in page (appleId is its address, built by AppleLoginMgr) in the app's web
     * screen; its answer comes back to the login screen under request code 140.
     */
    @Override
    public void doAppleLogin(Activity activity, String appleId) {
        Intent intent = new Intent(activity, MyWebViewActivity.class);
        intent.putExtra("url", appleId);
        activity.startActivityForResult(intent, 140);
    }

    /**
     * Nothing in the streamer app reads this flag back.
     */
    @Override
    public void saveCountDownFinishedToSp(boolean saveCountDownFinishedToSp) {
    }

    @Override
    public void autoLoginIfNeed() {
        AccountMgr.getInstance().autoLoginIfNeed();
    }

    @Override
    public void addActivity(Activity activity) {
        if (activity != null && !activityList.contains(activity)) {
            activityList.add(activity);
        }
    }

    @Override
    public void removeActivity(Activity activity) {
        activityList.remove(activity);
    }

    /**
     * The Facebook SDK is not part of the streamer app, so there is no ad event logger.
     */
    @Override
    public void onEventFacebookAd(String eventId, Bundle params) {
    }
}
