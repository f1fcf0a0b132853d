/*
 * Sets up and drives a video editing SDK inside a host app. init runs only once and wires the
 * host's logger, login, reporting, image loading, storage and notification icon into shared static
 * registries and services. start and reEdit then open the editing screens, and release or
 * setVideoReleaseResult shut down the thread pool, the cached track bitmaps and the edit SDK.
 * start needs init to have run first, because reInit reads login state from the stored login API
 * every time.
 */
package com.dallevex.live.videoeditsdk.simple;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.ArkValue;
import com.duowan.auk.asignal.SignalCenterApiImpl;
import com.duowan.auk.http.HttpClient;
import com.duowan.auk.util.Config;
import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.activity.VideoEditActivity;
import com.duowan.live.anchor.uploadvideo.api.IVideoEditService;
import com.duowan.live.anchor.uploadvideo.data.VideoGlobalConfig;
import com.duowan.live.anchor.uploadvideo.info.CropFromInfo;
import com.duowan.live.anchor.uploadvideo.service.VideoEditService;
import com.duowan.live.one.util.ThreadPoolUtil;
import com.duowan.networkmars.wup.WupHelper;
import com.dallevex.component.login.LoginProperties;
import com.dallevex.component.login.api.LoginApi;
import com.dallevex.component.login.api.LoginEvent;
import com.dallevex.component.login.api.TokenInfo;
import com.dallevex.component.user.api.IUserService;
import com.dallevex.component.user.api.UserApi;
import com.dallevex.component.user.module.UserService;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.sdk.login.ILiveSdkLoginApi;
import com.dallevex.live.sdk.videoedit.api.IReleaseApi;
import com.dallevex.live.sdk.videoedit.api.IReportCustomErrorApi;
import com.dallevex.live.service.ServiceCenter;
import com.dallevex.live.service.ServiceHelper;
import com.dallevex.live.ui.ToastImpl;
import com.dallevex.live.utils.image.ImageBind;
import com.dallevex.live.utils.image.ImageLoaderProxy;
import com.dallevex.live.videoeditsdk.simple.log.LoggerAdapter;
import com.dallevex.live.videoeditsdk.simple.report.ReportAdapter;

import com.dallevex.permissions.AndPermissions;

import app.metrics.ActivityReporter;
import app.metrics.BitmapLoader;

import app.videoedit.EditFlags;
import app.videoedit.VideoEditLauncher;

import track.TrackDragState;

public class HYSVideoEditSdk {

    private static final String TAG = "VideoEditSdk";
    /**
     * Set at the start of init and never cleared, so init cannot run again even after release.
     */
    private static boolean sInited = false;
    /**
     * Holds the host application once init has run, and is null before that.
     */
    public static Application application;
    /**
     * Kept from init so that reInit can refresh login state on each start.
     */
    private static ILiveSdkLoginApi sLoginApi;

    private static final String BUSI_TYPE = "video_edit_sdk";

    /**
     * Registered as the IReleaseApi in initBaseApi. It does the same cleanup as release but does
     * not call releaseVideoSdk.
     */
    private static void clear() {
        ThreadPoolUtil.INSTANCE.uninit();
        // Each cached bitmap is recycled to free its pixels, and then its holder is reset.
        if (TrackDragState.dragBitmap.get() != null) {
            TrackDragState.dragBitmap.get().recycle();
            TrackDragState.dragBitmap.reset();
        }
        if (TrackDragState.trackBitmap.get() != null) {
            TrackDragState.trackBitmap.get().recycle();
            TrackDragState.trackBitmap.reset();
        }
    }

    private static void setImageLoader(HYSVideoEditSdkParam param) {
        ImageLoaderProxy.getInstance().setImageLoader(param.imageLoader);
        ImageLoaderProxy.getInstance().init(param.application);
    }

    public static void init(final HYSVideoEditSdkParam param) {
        // A later call returns at once, even when it passes a different param.
        if (sInited) {
            return;
        }
        sInited = true;

        // param.logger is used before anything else, so param and its logger must be non-null.
        param.logger.info(TAG, "init start SDK_VERSION:" + BuildConfig.SDK_VERSION + ", SDK_VERSION_CODE:" + BuildConfig.VERSION_CODE + ", CLIENT_VERSION:" + BuildConfig.CLIENT_VERSION);
        long starTime = System.currentTimeMillis();
        application = param.application;

        VideoGlobalConfig.lastUpdateTime = param.needEditMinSize;

        initSp(param);

        ArkValue.init(param.application);
        param.logger.info(TAG, "VideoEditSdk init param.application ArkValue.getVersionCode:" + ArkValue.versionCode());
        param.logger.info(TAG, "VideoEditSdk init param.application ArkValue.channelName:" + ArkValue.channelName());
        param.logger.info(TAG, "VideoEditSdk init param.application ArkValue.sPackageName:" + ArkValue.sPackageName);
        ArkValue.setDebuggable(param.isTest);
        ArkValue.setChannelName(param.channelName);
        WupHelper.setAppVersion(BuildConfig.CLIENT_VERSION);
        // From here on, L logging goes to the host logger, and the closing timing line relies on
        // it.
        L.setLogger(new LoggerAdapter(param.logger));
        HttpClient.init(param.application);
        AndPermissions.init(param.application);
        // The login API is stored in BaseApi here, before initLogin, because the login callbacks
        // look it up there on every call.
        initBaseApi(param);

        setImageLoader(param);
        initLogin();
        // release shuts this pool down, and reInit starts it again on each start.
        ThreadPoolUtil.INSTANCE.init();

        initService(param.notifyIcon);

        sLoginApi = param.loginApi;
        // initLoginState calls getTokenInfo at once, so param.loginApi must be non-null.
        initLoginState(sLoginApi);

        initMonitorSdk(param);

        ImageBind.init(R.drawable.hyzs_base_presenter_avatar_default, R.drawable.hyzs_base_presenter_avatar_default);

        EditFlags.defaultMode = R.drawable.ve_selector_video_crop_free_en;
        EditFlags.tailorEnabled = true;

        // Logs the elapsed init time in milliseconds, measured from starTime.
        L.info(TAG, "init end initTime = " + (System.currentTimeMillis() - starTime));
    }

    private static void initBaseApi(HYSVideoEditSdkParam param) {
        //BaseApi初始化
        BaseApi.init(UserApi::getUserId, L::error);
        BaseApi.setSignalCenterApi(new SignalCenterApiImpl());
        BaseApi.setApi(ILiveSdkLoginApi.class, param.loginApi);
        BaseApi.setToastFactory(ToastImpl::new);
        BaseApi.setApi(IReportCustomErrorApi.class, param.reportCustomErrorApi);
        BaseApi.setBussiReportApi(BUSI_TYPE, new ReportAdapter(param.dataReportApi));
        // A release requested through IReleaseApi runs clear, which skips releaseVideoSdk.
        BaseApi.setApi(IReleaseApi.class, HYSVideoEditSdk::clear);
    }

    private static void initLogin() {
        // The six getters ending in Id, Key, Channel, ClientType, UA and ScriptAppId return null.
        // The other callbacks look up ILiveSdkLoginApi in BaseApi on each call and fall back to
        // their own values when none is registered.
        LoginApi.init(new LoginApi.ILoginCallback() {

            @Override
            public String getHyAppId() {
                return null;
            }

            @Override
            public String getHyAppKey() {
                return null;
            }

            @Override
            public String getHyChannel() {
                return null;
            }

            @Override
            public String getHyClientType() {
                return null;
            }

            @Override
            public String getHyHuYaUA() {
                return null;
            }

            @Override
            public String getScriptAppId() {
                return null;
            }

            @Override
            public String getBusinessUrl(String processName, String url, String _cookie, String accountType) {
                ILiveSdkLoginApi liveSdkLoginApi = BaseApi.getApi(ILiveSdkLoginApi.class);
                if (liveSdkLoginApi != null) {
                    return liveSdkLoginApi.getBusinessUrl(processName, url, _cookie, accountType);
                }
                // With no login API registered, this returns the processName argument rather than
                // the url.
                return processName;
            }

            @Override
            public String getH5Info() {
                ILiveSdkLoginApi liveSdkLoginApi = BaseApi.getApi(ILiveSdkLoginApi.class);
                if (liveSdkLoginApi != null) {
                    return liveSdkLoginApi.getH5Info();
                }
                return "";
            }

            @Override
            public String getH5InfoEx() {
                ILiveSdkLoginApi liveSdkLoginApi = BaseApi.getApi(ILiveSdkLoginApi.class);
                if (liveSdkLoginApi != null) {
                    return liveSdkLoginApi.getH5InfoEx();
                }
                return "";
            }

            @Override
            public int getHyUdbByPass() {
                ILiveSdkLoginApi liveSdkLoginApi = BaseApi.getApi(ILiveSdkLoginApi.class);
                // Returns 0 both when no login API is registered and when the user is not logged
                // in.
                if (liveSdkLoginApi != null && liveSdkLoginApi.isLogin()) {
                    return liveSdkLoginApi.getHyUdbByPass();
                }
                return 0;
            }

            @Override
            public String getLgnJumpUrl(String processName, String url, String _cookie, String accountType) {
                ILiveSdkLoginApi liveSdkLoginApi = BaseApi.getApi(ILiveSdkLoginApi.class);
                if (liveSdkLoginApi != null) {
                    return liveSdkLoginApi.getLgnJumpUrl(processName, url, _cookie, accountType);
                }
                // With no login API registered, this returns the _cookie argument.
                return _cookie;
            }

            @Override
            public TokenInfo getTokenInfo() {
                ILiveSdkLoginApi liveSdkLoginApi = BaseApi.getApi(ILiveSdkLoginApi.class);
                if (liveSdkLoginApi != null) {
                    return liveSdkLoginApi.getTokenInfo();
                }
                // Falls back to an empty TokenInfo rather than null.
                return new TokenInfo();
            }

            @Override
            public boolean isHyUdbLoging() {
                ILiveSdkLoginApi liveSdkLoginApi = BaseApi.getApi(ILiveSdkLoginApi.class);
                if (liveSdkLoginApi != null) {
                    return liveSdkLoginApi.isHyUdbLoging();
                }
                return false;
            }
        });
    }

    /**
     * Copies the host's current login into LoginProperties and announces it with two events. If
     * the host has no token it logs an error and changes nothing.
     */
    private static void initLoginState(ILiveSdkLoginApi loginApi) {
        if (loginApi.getTokenInfo() == null) {
            L.error("initLoginState tokenInfo ==  null");
            return;
        }
        long uid = loginApi.getTokenInfo().getUid();

        // The old uid is read before it is overwritten, so UidChanged carries both values, for
        // example 100 then 200 after an account switch.
        long preUid = LoginProperties.uid.get();
        LoginProperties.uid.set(uid);
        LoginProperties.lastLoginUid.set(uid);
        // The state is set to LoggedIn whenever a token exists, whatever uid it holds.
        LoginProperties.loginState.set(LoginProperties.LoginState.LoggedIn);
        LoginProperties.passport.set(loginApi.getPassport());

        ArkUtils.call(new LoginEvent.LoginSuccess(LoginProperties.loginInfo.get(), uid));
        ArkUtils.call(new LoginEvent.UidChanged(preUid, uid));
    }

    /**
     * Monitoring is skipped when no application is given.
     */
    private static void initMonitorSdk(HYSVideoEditSdkParam param) {
        if (param.application == null) {
            return;
        }

        // The supplier copies uid, guid, token and UA from the app's user id into the monitor's
        // own UserId type.
        BitmapLoader.getInstance().init("video_editor", param.application, () -> {
            com.duowan.HUYA.UserId appm_userId = UserApi.getApmUserId();
            com.duowan.monitor.jce.UserId userId = new com.duowan.monitor.jce.UserId();
            userId.lUid = appm_userId.lUid;
            userId.sGuid = appm_userId.sGuid;
            userId.sToken = appm_userId.sToken;
            userId.sHuYaUA = appm_userId.sHuYaUA;
            return userId;
        }, BuildConfig.SDK_VERSION, BuildConfig.SVKIT_VERSION);

        ActivityReporter.getInstance().register(param.application, null);
    }

    /**
     * Registers the implementation classes for the video edit and user service interfaces, then
     * gets the edit service to start it, enable animated stickers and pass the notification icon.
     */
    private static void initService(int notificationSamllIcon) {
        ServiceHelper.createService(IVideoEditService.class, VideoEditService.class);
        ServiceHelper.createService(IUserService.class, UserService.class);

        // The result is used without a null check, so the createService call above must have
        // registered it.
        IVideoEditService videoEditService = ServiceCenter.instance().getService(IVideoEditService.class);
        videoEditService.initVideo();
        videoEditService.setEnableEditAnimSticker(true);
        videoEditService.setNotifyIcon(notificationSamllIcon);
    }

    private static void initSp(HYSVideoEditSdkParam param) {
        // A host-supplied mmkvConfig backs Config; without one, each spName opens private
        // SharedPreferences of that name.
        if (param.mmkvConfig != null) {
            L.info(TAG, "VideoEditSdk init initSp param.mmkvConfig!=null");
            Config.init(param.application.getApplicationContext(), param.mmkvConfig);
        } else {
            Config.init(param.application.getApplicationContext(), (context, spName) -> context.getSharedPreferences(spName, Context.MODE_PRIVATE));
        }
    }

    public static void start(Activity activity, HYSVideoEditStartParam param) {
        // reInit runs first so the thread pool, busi type, login state and edit SDK are ready
        // before the options are copied and the picker opens.
        reInit(false);

        // These static options stay in place until the next start overwrites them.
        VideoGlobalConfig.isSelected = param.isSimpleMode;
        VideoGlobalConfig.isVisible = param.isEnableChangeCover;
        VideoGlobalConfig.pageClass = param.customPublishActivity;
        VideoGlobalConfig.isEnabled = param.compressBeforeJumpPublish;
        VideoGlobalConfig.timeoutMillis = param.videoPublishTimeLimit;

        VideoEditLauncher.goSelectVideo(activity, 15);
    }

    /**
     * Opens VideoEditActivity directly, without calling reInit. The result returns to the activity
     * with request code 104.
     */
    public static void reEdit(Activity activity) {
        CropFromInfo fromInfo = new CropFromInfo();
        fromInfo.setComeFrom(16);

        Intent intent = new Intent(activity, VideoEditActivity.class);
        intent.putExtra("crop_from_info", fromInfo);
        activity.startActivityForResult(intent, 104);
    }

    /**
     * Runs on every start. sLoginApi is null until init has run, and initLoginState calls a method
     * on it, so init must come first.
     */
    private static void reInit(boolean isFromLiveCreate) {
        ThreadPoolUtil.INSTANCE.init();
        WupHelper.setAppVersion(BuildConfig.CLIENT_VERSION);
        BaseApi.setBusiType(BUSI_TYPE);
        initLoginState(sLoginApi);
        IVideoEditService videoEditService = ServiceCenter.instance().getService(IVideoEditService.class);
        if (videoEditService != null) {
            videoEditService.initVideoSDK(isFromLiveCreate);
        }
    }

    /**
     * Shuts down the thread pool, recycles the track bitmaps and releases the edit SDK; the next
     * start restarts the pool and the SDK through reInit.
     */
    public static void release() {
        ThreadPoolUtil.INSTANCE.uninit();
        if (TrackDragState.dragBitmap.get() != null) {
            TrackDragState.dragBitmap.get().recycle();
            TrackDragState.dragBitmap.reset();
        }
        if (TrackDragState.trackBitmap.get() != null) {
            TrackDragState.trackBitmap.get().recycle();
            TrackDragState.trackBitmap.reset();
        }
        IVideoEditService videoEditService = ServiceCenter.instance().getService(IVideoEditService.class);
        if (videoEditService != null) {
            videoEditService.releaseVideoSdk();
        }
    }

    /**
     * Stores the publish outcome under "videoReleaseResult", sets RESULT_OK with that intent, then
     * releases the SDK. The result reaches the caller only when the activity finishes.
     */
    public static void setVideoReleaseResult(@NonNull Activity activity, @NonNull Intent data, boolean videoReleaseResult) {
        data.putExtra("videoReleaseResult", videoReleaseResult);
        activity.setResult(Activity.RESULT_OK, data);
        HYSVideoEditSdk.release();
    }

}
