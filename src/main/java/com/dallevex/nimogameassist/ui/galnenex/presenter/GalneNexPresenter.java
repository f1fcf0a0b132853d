/*
 * Runs the startup, event routing and teardown behind a main live-streaming screen, reporting
 * results to the owning screen through Listener. The constructor registers with EventBus and the
 * Dispatcher, sets up session data only when a login is present, and starts a batch of
 * asynchronous requests. Each request either writes prefs or calls Listener when it completes.
 * Shared state is the PlayerFlags in settings, which must exist before the switch request answers,
 * and compositeDisposable, which collects every subscription. The owner must call onDestroy to
 * unregister, dispose pending requests and, unless a language change is in progress, release level
 * and process resources.
 */
package com.dallevex.nimogameassist.ui.galnenex.presenter;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.dallevex.live.service.ServiceCenter;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.api.NSUserInfoApi;
import com.dallevex.mtp.hyns.api.NSVerifyApi;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.api.NimoAIDLHelper;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.bean.UrlData;
import com.dallevex.nimogameassist.bean.commission.RedDotUpdate;
import com.dallevex.nimogameassist.bean.push.PushCustomMessageData;
import com.dallevex.nimogameassist.bean.response.GetDiscordSwitchRsp;
import com.dallevex.nimogameassist.bean.response.OpeningStatusRsp;
import com.dallevex.nimogameassist.bean.response.RecruiteTitleRsp;
import com.dallevex.nimogameassist.bean.response.RoomInfoRsp;
import com.dallevex.nimogameassist.bean.response.StartLiveTypeRsp;
import com.dallevex.nimogameassist.bean.response.push.PushBindResponse;
import com.dallevex.nimogameassist.beauty.BeautyServerPresent;
import com.dallevex.nimogameassist.beauty.BeautySettingConfigProvider;
import com.dallevex.nimogameassist.beauty.expression.ExpressionSdk;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.http.exception.RespCodeEnum;
import com.dallevex.nimogameassist.core.udb.event.LoginOutDate;
import com.dallevex.nimogameassist.core.udb.event.LoginStateEvent;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.LocaleUtil;
import com.dallevex.nimogameassist.core.util.NimoAppUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.dallevex.nimogameassist.gdpr.GdprManager;
import com.dallevex.nimogameassist.im.api.IIMApi;
import com.dallevex.nimogameassist.language.event.SystemLanguageChangeToPush;
import com.dallevex.nimogameassist.live.level.ILevelUpdateApi;
import com.dallevex.nimogameassist.live.level.LevelData;
import com.dallevex.nimogameassist.live.galnenex.ActivityConfigManager;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.live.galnenex.GalneNexRequests;
import com.dallevex.nimogameassist.login.api.LoginServiceApi;
import com.dallevex.nimogameassist.login.api.UdbLoginStateListener;
import com.dallevex.nimogameassist.manager.DecorationIconManager;
import com.dallevex.nimogameassist.manager.SreConfigManager;
import com.dallevex.nimogameassist.push.PushApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.appsetting.PushWebActivity;
import com.dallevex.nimogameassist.ui.customer.CheckNewFeedBack;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.manager.LivePublicMessageManager;
import com.dallevex.nimogameassist.utils.AppInfoUtils;
import com.dallevex.nimogameassist.utils.BaiduLocationUtil;
import com.dallevex.nimogameassist.version.CheckAppVersion;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimobase.AnchorLevelUpMsgRsp;
import com.calnorel.wup.nimobase.ForceUserLogoutNotice;
import com.calnorel.wup.nimobase.GetPopupDataRsp;
import com.calnorel.wup.nimobase.PopupData;
import com.calnorel.wup.udbgateway.UpdateCountryCodeRsp;

import app.analytics.EventTracker;
import app.api.DiscordSwitchRepository;
import biz.melvirex.BizPushProxy;
import app.boot.SdkBootstrap;
import org.greenrobot.eventbus.Subscribe;
import io.reactivex.functions.Consumer;
import crashreport.CrashReporter;
import app.dispatch.Dispatcher;
import feedback3.FeedbackManagerImpl;
import flags.FlagPair;
import geo.CountryApi;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import app.level.LevelApi;
import app.level.LevelManager;
import app.log2.Logger2;
import app.monitor2.LiveStreamManager;
import app.monitor2.MonitorRegistry;
import msgstatus.SettingChangedEvent;
import app.overlay.region.PlayerFlags;
import app.popout.dialog.StreamTargetsDialog;
import app.prefs.PrefHelper;
import app.prefs.PrefStore;
import app.bratavio.PublicMessageSwitchPrimary;
import app.bratavio.PublicMessageSwitchSecondary;
import app.bratavio.PublicMessageSwitchTertiary;
import com.dallevex.nimogameassist.common.monitor.helper.StartLiveTrackerHelper;
import app.rx.RxUtils;
import renneren.SdkTokenSync;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

public class GalneNexPresenter implements ILevelUpdateApi, IDistribute {

    /**
     * Created lazily by addDisposable whenever it is null or already disposed. onDestroy disposes
     * it and sets it to null, so any request still in flight never calls back into the listener.
     */
    protected CompositeDisposable compositeDisposable;
    private Activity activity;
    private Listener listener;
    /**
     * Created in initLiveData before any request starts, even when logged out. The switch response
     * writes its visible and active flags, and getSettings exposes the same instance.
     */
    private PlayerFlags settings;
    private PushCustomMessageData pushData;
    private CheckAppVersion.ICheckAppVersion updateCallback;
    /**
     * Set through setChangingLanguage. When true, onDestroy skips exiting the streamer process and
     * releasing LevelManager, because the screen is only being recreated.
     */
    private boolean isChangingLanguage = false;

    public GalneNexPresenter(Activity activity, Listener listener) {
        this.activity = activity;
        this.listener = listener;
        // Registered first, so a sticky LoginStateEvent can be delivered right here, before the
        // rest of the constructor runs; that handler needs nothing set up below.
        EventBusUtil.registerIfAbsent(this);
        CheckNewFeedBack.getInstance().registerCallback(null);
        BizPushProxy.getInstance().init(true);
        ActivityConfigManager.getInstance().requestConfigs();
        ExpressionSdk.getInstance().downloadAiModule();
        // Must run before queryDiscordSwitch, because it creates settings, which the switch
        // callback writes into.
        initLiveData();
        registerEvents();
        registerPublicMessages();
        LevelManager.getInstance().loadLevelData();
        LevelManager.getInstance().addView(this);
        checkVersionUpgrade();
        queryDiscordSwitch();
        logUserInfo();
        queryRecruitTitle();
        // An exception from setUserId skips queryLivePermission, but the constructor carries on
        // with the calls after the block.
        try {
            CrashReporter.setUserId(NLoginApi.getUserUdbId());
            queryLivePermission();
        } catch (Exception e) {
            e.printStackTrace();
        }
        queryOpeningStatus();
        LiveStreamManager.getInstance().getInfoStats().setDeviceModel(Build.MODEL);

        // Assigned after the earlier startup calls. It is first read when checkAppVersion runs,
        // which happens through handlePushData or the owner after construction.
        updateCallback = new CheckAppVersion.ICheckAppVersion() {
            @Override
            public void show() {

            }

            @Override
            public void cancel() {

            }
        };

        registerLoginStateListener();
        queryRoomInfo();
        initBeauty();
        // The beauty setting config is initialised only when the running app is not the Nimo app.
        if (!NIMOBaseApi.getNimoStreamerApi().isNimoApp()){
            BeautySettingConfigProvider.createConfig().init();
        }
    }

    /**
     * Does nothing without user info. Otherwise it sends the udb id, token and user version, then
     * copies isOpen into settings.setVisible and isValid into settings.setActive. A null at any
     * level of the response leaves both flags unchanged. A FlagPair event runs it again.
     */
    private void queryDiscordSwitch() {
        UserInfo loginUserInfo = NLoginApi.getUserInfo2();
        if (loginUserInfo == null) return;

        addDisposable(
                DiscordSwitchRepository.fetchDiscordSwitch(loginUserInfo.udbUserId, NLoginApi.getToken2(), loginUserInfo.version)
                        .subscribe(new Consumer<GetDiscordSwitchRsp>() {
                            @Override
                            public void accept(GetDiscordSwitchRsp data) throws Exception {
                                if (data == null || data.getData() == null || data.getData().getResult() == null)
                                    return;
                                settings.setVisible(data.getData().getResult().isOpen());
                                settings.setActive(data.getData().getResult().isValid());
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                e.printStackTrace();
                            }
                        })
        );
    }

    private void initUserData() {
        // appSrc joins three parts with '&'. For example, a stored language "en" and an app
        // language "id" give "nimo&en&id".
        String nimoLan = LocaleUtil.emptyLanguage.get();
        String appSrc = "nimo" + "&" + nimoLan + "&" + AppInfoUtils.getLanguage();

        NS.get(NSUserInfoApi.class).updateAppSrc(appSrc);
        NS.get(NSUserInfoApi.class).updateToken(NLoginApi.getToken2());
        // The token is declared as type 2 and the user as logged in. Then verifyTokenIfNeed gets a
        // null callback, so its outcome is not observed here.
        NS.get(NSUserInfoApi.class).updateTokenType(2);
        NS.get(NSUserInfoApi.class).updateIsLogin(true);
        NS.get(NSUserInfoApi.class).updateUid(NLoginApi.getUserUdbId());
        Logger2.logFormat("initData", "initData: %s,%s", appSrc, NLoginApi.getUserUdbId());

        NS.get(NSVerifyApi.class).verifyTokenIfNeed(null);
    }

    /**
     * Debug-logs the ids, nickname and avatar of the current user. Any Throwable is swallowed, so
     * logging can never abort the constructor.
     */
    private void logUserInfo() {
        UserInfo userInfo = NLoginApi.getUserInfo2();
        if (userInfo != null) {
            try {
                Logger2.logWithLevel(Log.DEBUG, "userinfo udbid :" + userInfo.udbUserId);
                Logger2.logWithLevel(Log.DEBUG, "userinfo uid :" + userInfo.userId);
                Logger2.logWithLevel(Log.DEBUG, "userinfo userName :" + userInfo.nickName);
                Logger2.logWithLevel(Log.DEBUG, "userinfo userImage :" + userInfo.avatarUrl);
            } catch (Throwable e) {
            }
        }
    }

    /**
     * Acts only when the installed version code is higher than the cached one, which defaults to
     * 0. For example, cached 0 and installed 120 stores 120 synchronously. A set has_comment flag
     * then stops. A set has_close flag instead resets has_comment, has_close and the live_30_times
     * counter, so that state starts over after each upgrade.
     */
    private void checkVersionUpgrade() {
        int versionCode = SystemUtil.getVersionCode();
        int cachedVersionCode = PrefStore.getDefault(activity).getInt("live_version_code", 0);
        if (versionCode > cachedVersionCode) {
            PrefStore.getDefault(activity).putIntSync("live_version_code", SystemUtil.getVersionCode());
            boolean hasComment = PrefStore.getDefault(activity).getBoolean("has_comment", false);
            if (hasComment) return;
            boolean hasClose = PrefStore.getDefault(activity).getBoolean("has_close", false);
            if (hasClose) {
                PrefStore.getDefault(activity).putBooleanSync("has_comment", false);
                PrefStore.getDefault(activity).putBooleanSync("has_close", false);
                PrefStore.getDefault(activity).putIntSync("live_30_times", 0);
            }
        }

    }

    /**
     * Builds a per-user pref key by passing format and the current userId to
     * SystemUtil.formatString. With no user info, the unformatted format string itself is
     * returned, so the key is shared by every logged-out user.
     */
    private static String userKey(String format) {
        if (NLoginApi.getUserInfo2() != null) {
            return SystemUtil.formatString(format, NLoginApi.getUserInfo2().userId);
        }
        return format;
    }

    private void registerEvents() {
        // These three types arrive in handlerPacket. onDestroy undoes the registration with
        // Dispatcher.unregister.
        Dispatcher.register(SettingChangedEvent.class, this);
        Dispatcher.register(RedDotUpdate.class, this);
        Dispatcher.register(ForceUserLogoutNotice.class, this);
    }

    /**
     * checkLoginState returns true when there is no login. In that case it has already posted a
     * sticky LoginOutDate, and user data, feedback, config, decoration and manager setup are all
     * skipped.
     */
    private void initLiveData() {
        settings = new PlayerFlags();
        if (checkLoginState()) return;
        initUserData();
        FeedbackManagerImpl.getDefault().queryIsNeedUploadLog();
        SreConfigManager.getInstance().updateRequestParams();
        SreConfigManager.getInstance().applyDynamicConfig();
        DecorationIconManager.getInstance().fetchDecorationIcons();
        initManagers();
    }

    private void initManagers() {
        // Starts the SDK, registers every monitor and flushes pending live stats before starting
        // token sync. onDestroy calls unregisterAll on the same registry.
        SdkBootstrap.initSdk();
        MonitorRegistry.getInstance().registerAll();
        LiveStreamManager.getInstance().flushLiveStats();
        SdkTokenSync.startTokenSync();
    }

    /**
     * Each key is a prefix plus the udb id; with udb id 1001 the first key is
     * "game_app_local_1001". Every key is used both as the property name and to fetch the matching
     * switch singleton. initLocalDataIfPresent runs only after all three properties are added.
     */
    private void registerPublicMessages() {
        LivePublicMessageManager.getInstance()
                .addProperties("game_app_local_" + NLoginApi.getUserUdbId(), PublicMessageSwitchPrimary.getInstance("game_app_local_" + NLoginApi.getUserUdbId()))
                .addProperties("game_app_float_" + NLoginApi.getUserUdbId(), PublicMessageSwitchSecondary.getInstance("game_app_float_" + NLoginApi.getUserUdbId()))
                .addProperties("show_app_local_" + NLoginApi.getUserUdbId(), PublicMessageSwitchTertiary.getInstance("show_app_local_" + NLoginApi.getUserUdbId()))
                .initLocalDataIfPresent();
    }

    private void registerLoginStateListener() {
        LoginServiceApi loginService = ServiceCenter.instance().getService(LoginServiceApi.class);
        if (loginService != null) {
            // Forwards a login-state exception to the listener. onDestroy clears it by setting a
            // null listener on the same service.
            loginService.setLoginStateListener(new UdbLoginStateListener() {
                @Override
                public void onLoginStateException(String pwd) {
                    if (listener != null)
                        listener.onLoginStateException(pwd);
                }
            });
        }

    }

    private void queryOpeningStatus() {
        addDisposable(GalneNexRequests.getOpeningStatus()
                .subscribe(new Consumer<OpeningStatusRsp>() {
                               @Override
                               public void accept(OpeningStatusRsp rsp) throws Exception {
                                   // Notifies only when the user has not been informed yet
                                   // (hasInform 0) and the opening status is 1. For example,
                                   // hasInform 1 with status 1 produces no call. Errors are only
                                   // printed.
                                   if (rsp != null && rsp.getData() != null && rsp.getData().getHasInform() == 0 && rsp.getData().getOpeningStatus() == 1) {
                                       listener.onOpeningStatusNotified();
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                e.printStackTrace();
                            }
                        }));


    }


    private void queryRecruitTitle() {
        addDisposable(GalneNexRequests.getRecruiteTitle()
                .subscribe(new Consumer<RecruiteTitleRsp>() {
                               @Override
                               public void accept(RecruiteTitleRsp rsp) throws Exception {
                                   // Both title and url must be non-empty. A response with a title
                                   // but an empty url is dropped without a callback.
                                   if (rsp != null && rsp.getData() != null && rsp.getData().getResult() != null
                                           && !TextUtils.isEmpty(rsp.getData().getResult().getTitle())
                                           && !TextUtils.isEmpty(rsp.getData().getResult().getUrl())) {
                                       listener.onRecruitTitleReceived(rsp);
                                   }
                               }
                           }
                        , new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                e.printStackTrace();
                            }
                        }));


    }


    /**
     * True when either flag is set: the shared show_video_name flag or a per-user msg_state flag.
     * For udb id 1001 the per-user key is "1001_nime_view".
     */
    private boolean hasUnreadMessages() {
        long udbId = NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId.longValue() : 0L;
        boolean showVideoFlag = PrefHelper.readBoolean("show_video_name", "show_me_view_video_ren_key", false);
        boolean msgStateFlag = PrefHelper.readBoolean("msg_state", NLoginApi.getUserUdbId() + "_nime_view", false);
        return showVideoFlag || msgStateFlag;
    }

    //判断账号是否允许开播  2 允许开播
    private void queryLivePermission() {
        List<String> livePermission = LiveConfigProperties.getShowLivePermission();
        // contains matches a whole list element. So when permission 2 is already cached, the
        // request is skipped entirely.
        if (livePermission.contains("2")) {
            Logger2.logWithTag("GalneNexActivity", "devx autoLogin permission list has live");
            return;
        }
        addDisposable(GalneNexRequests.getStartLiveModeList()
                .subscribe(new Consumer<StartLiveTypeRsp>() {
                    @Override
                    public void accept(StartLiveTypeRsp rsp) throws Exception {
                        String permissionList = "";
                        // Joins the mode list with a trailing comma; modes [1, 2] become "1,2,".
                        // The string is stored before UpdataShowLivePermission is posted, so
                        // subscribers to that event read the new value.
                        for (int i = 0; i < rsp.getData().getResult().getModeList().size(); i++) {
                            permissionList = permissionList + String.valueOf(rsp.getData().getResult().getModeList().get(i)) + ",";
                        }
                        Logger2.logWithTag("GalneNexActivity", "Live Permission:" + permissionList);
                        String permissionLog = "---devy---permission list:" + permissionList;
                        LiveConfigProperties.setShowLivePermission(permissionList);
                        EventBusUtil.post(new EBMessage.UpdataShowLivePermission());
                        Logger2.logWithTag("GalneNexActivity", "devx autoLogin permission list success");
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.logWithTag("GalneNexActivity", "devx permission exception : " + throwable.getMessage());
                    }
                }));
    }


    private void initBeauty() {
        BeautyServerPresent.INSTANCE.loadAnchorBeautySetting();
    }


    private void queryRoomInfo() {
        addDisposable(GalneNexRequests.getRoomInfo()
                .subscribe(new Consumer<RoomInfoRsp>() {
                    @Override
                    public void accept(RoomInfoRsp data) throws Exception {
                        // The response is stored before the listener is told, so onRoomInfoLoaded
                        // can read the room info and id from GalneNexPrefs.
                        NLog.info("GalneNexPresenter", "queryRoomInfo success,rsp:" + (data.getData() != null ? data.getData().getId() : -1L));
                        GalneNexPrefs.roomInfo.set(data);
                        if (data.getData() != null)
                            GalneNexPrefs.roomId.set(data.getData().getId());
                        if (listener != null)
                            listener.onRoomInfoLoaded();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        NLog.info("GalneNexPresenter", "queryRoomInfo error:" + throwable.getMessage());
                    }
                }));
    }


    /**
     * Destroys the BizPushProxy singleton directly; nothing else in this presenter is torn down.
     */
    public void stopLiveRecord() {
        BizPushProxy.getInstance().destroy();
    }

    /**
     * A null disposable is ignored. After onDestroy has nulled the container, a later call creates
     * a fresh one, which only a further onDestroy disposes.
     */
    public void addDisposable(Disposable disposable) {
        if (RxUtils.isNullOrDisposed(compositeDisposable)) {
            compositeDisposable = new CompositeDisposable();
        }
        if (disposable != null)
            compositeDisposable.add(disposable);
    }

    public void setChangingLanguage(boolean changingLanguage) {
        isChangingLanguage = changingLanguage;
    }


    /**
     * Runs the version check with the stored updateCallback. This relies on the constructor having
     * assigned it.
     */
    public void checkAppVersion() {
        CheckAppVersion.checkVersion(activity, true, updateCallback);
    }


    /**
     * The order matters. The login listener and EventBus are detached and pending requests
     * disposed first, so nothing calls the listener during teardown. Process exit and level
     * release then run only when no language change is in progress. Dispatcher and monitor
     * unregistration happen in every case.
     */
    public void onDestroy() {

        LoginServiceApi loginService = ServiceCenter.instance().getService(LoginServiceApi.class);
        if (loginService != null) {
            loginService.setLoginStateListener(null);
        }
        EventBusUtil.unregisterIfPresent(this);

        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
            compositeDisposable = null;
        }
        StartLiveTrackerHelper.stopStartSeldaZo();
        LevelManager.getInstance().removeView(this);

        String destroyLog = "GalneNexPresenter live-end destroy isLiving:" + BizPushProxy.getInstance().isLiving() + " isChangeLanguage:" + isChangingLanguage + "  NimoAppUtil.getInstance().isNimoApp():" + NimoAppUtil.getInstance().isNimoApp();
        if (!isChangingLanguage) {
            // Only the Nimo app exits the streamer process and destroys the push proxy.
            // LevelManager.release runs for both app types whenever the language is not changing.
            if (NimoAppUtil.getInstance().isNimoApp()) {
                String exitLog = "GalneNexPresenter live-end destroy  准备existStreamerProcess isLiving :" + BizPushProxy.getInstance().isLiving() + "isChangeLanguage:" + isChangingLanguage + "  NimoAppUtil.getInstance().isNimoApp():" + NimoAppUtil.getInstance().isNimoApp();
                NimoAIDLHelper.existStreamerProcess();
                BizPushProxy.getInstance().destroy();
            }
            LevelManager.getInstance().release();
        }
        Dispatcher.unregister(this);
        MonitorRegistry.getInstance().unregisterAll();
    }

    @Override
    public void handlerPacket(long uri, Object obj, Result moduleResult) {
        if (obj instanceof SettingChangedEvent) {
            if (NimoAppUtil.getInstance().isNimoApp()) {
                listener.onRedDotChanged(false);
            } else {
                listener.onRedDotChanged(hasUnreadMessages());
            }
        } else if (obj instanceof RedDotUpdate) {
            listener.onRedDotChanged(hasUnreadMessages());
        } else if (obj instanceof ForceUserLogoutNotice) {
            ForceUserLogoutNotice forceUserLogoutNotice = (ForceUserLogoutNotice) obj;
            Logger2.logLine("devx handlerPacket forceUserLogoutNotice  : " + (forceUserLogoutNotice.lUid == NLoginApi.getUserUdbId()));
            // User data is destroyed only when the notice targets the current udb id; a notice for
            // any other uid is just logged.
            if (forceUserLogoutNotice.lUid == NLoginApi.getUserUdbId()) {
                GdprManager.getInstance().destroyUserData(activity, 10001, false, null);
            }

            Logger2.logLine("devx handlerPacket forceUserLogoutNotice uid : " + forceUserLogoutNotice.lUid + "      type : " + forceUserLogoutNotice.iLogoutType);
        }
    }

    @Override
    public void updateLevel(LevelData levelData) {

    }

    @Override
    public int priority(String flag) {
        return 1;
    }

    /**
     * On failure the listener receives null, so a null response means the request failed. Both
     * paths check for a null listener.
     */
    public void queryAnchorLevelUpMsg() {
        addDisposable(
                LevelApi.getAnchorLevelUpMsg()
                        .subscribe(
                                new Consumer<AnchorLevelUpMsgRsp>() {
                                    @Override
                                    public void accept(AnchorLevelUpMsgRsp msgRsp) throws Exception {
                                        if (listener != null)
                                            listener.onAnchorLevelUpMsg(msgRsp);
                                    }
                                }
                                , new Consumer<Throwable>() {
                                    @Override
                                    public void accept(Throwable e) throws Exception {
                                        Logger2.logLine("getAnchorLevelUpMsg:" + e.toString());
                                        if (listener != null)
                                            listener.onAnchorLevelUpMsg(null);
                                    }
                                }
                        )
        );
    }

    public void queryPopupData() {
        // The pref defaults to true. So the first call only writes false and sends no request;
        // every later call fetches popups.
        boolean firstEnter = PrefHelper.readBoolean("GalneNexPresenter", "key_is_first_enter_live_setting", true);
        if (!firstEnter) {
            addDisposable(
                    GalneNexRequests.getPopupData()
                            .subscribe(new Consumer<GetPopupDataRsp>() {
                                @Override
                                public void accept(GetPopupDataRsp rsp) throws Exception {
                                    // Only the first popup in the list is used. An empty or
                                    // missing list passes null to the listener, the same value the
                                    // error path sends.
                                    ArrayList<PopupData> vPopupDataList = rsp.vPopupDataList;
                                    PopupData popupData = null;
                                    if (vPopupDataList == null || vPopupDataList.size() == 0) {
                                        NLog.info("GalneNexPresenter", "The getPopupData response data is null");
                                    } else {
                                        popupData = rsp.vPopupDataList.get(0);
                                    }
                                    listener.onPopupData(popupData);

                                }

                            }, new Consumer<Throwable>() {
                                @Override
                                public void accept(Throwable e) throws Exception {
                                    NLog.info("GalneNexPresenter", "getPopupData error:" + e.getMessage());
                                    if (listener != null)
                                        listener.onPopupData(null);
                                }

                            })
            );
        } else {
            PrefHelper.writeBoolean("GalneNexPresenter", "key_is_first_enter_live_setting", false);
        }

    }


    /**
     * Returns the instance created in initLiveData, which the switch response keeps updating in
     * place.
     */
    public PlayerFlags getSettings() {
        return settings;
    }


    /**
     * Reads the parcelable stored under "push_data" and acts on its message type: "1" opens a web
     * page, "5" checks the version, "6" opens the message center. Unknown types only reach the
     * final version check.
     */
    public void handlePushData(Bundle data) {
        pushData = (PushCustomMessageData) data.get("push_data");
        if (pushData == null) return;
        boolean isCheckVersion = false;

        if ("1".equalsIgnoreCase(pushData.getMessagetype())) {
            //内嵌网页
            Intent mIntent = new Intent(activity, PushWebActivity.class);
            Bundle bd = new Bundle();
            // The push content is passed as the page URL, and the title as the page title.
            bd.putString("web_title", pushData.getTitle());
            bd.putString("web_url", pushData.getContent());
            mIntent.putExtra("web_content", bd);
            activity.startActivity(mIntent);
        } else if ("5".equalsIgnoreCase(pushData.getMessagetype())) { //升级包推送
            // Set so the check at the end does not run a second version check after this one.
            isCheckVersion = true;
            checkAppVersion();
        } else if ("6".equalsIgnoreCase(pushData.getMessagetype())) { //消息中心
            // This early return also skips the closing version check. The same happens for a
            // missing push_data at the top.
            if (pushData.getAction() == null) return;

            try {
                UrlData urlData = AppInfoUtils.parseUrlData(Uri.parse(pushData.getAction()));
                // The link must use the nimo scheme and end in the message_center path segment. A
                // missing or non-numeric message_id or sessionId makes Long.valueOf throw, which
                // the catch swallows.
                if (urlData != null && "nimo".equals(urlData.getScheme())) {
                    if ("message_center".equals(urlData.getLastPathSegment())) {
                        long messageId = Long.valueOf(urlData.getUri().getQueryParameter("message_id"));
                        long sessionId = Long.valueOf(urlData.getUri().getQueryParameter("sessionId"));
                        IIMApi imApi = ServiceCenter.instance().getService(IIMApi.class);
                        if (imApi != null) {
                            imApi.startMsgCenterActivityForPosition(activity, sessionId, messageId, pushData.getMyUdbUserId());
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        if (!isCheckVersion) {
            checkAppVersion();
        }
    }


    /**
     * Returns true when logged out, meaning local login data or user info is missing. Before
     * returning, it posts a sticky LoginOutDate carrying CODE_600008, so subscribers that register
     * later still receive it.
     */
    public boolean checkLoginState() {
        if (NLoginApi.getLocalLoginData2() == null || NLoginApi.getUserInfo2() == null) {
            EventBusUtil.postSticky(new LoginOutDate(getClass().getName() + "-->handleLogin", RespCodeEnum.CODE_600008.getCode()));
            return true;
        }
        return false;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(FlagPair event) {
        queryDiscordSwitch();
    }

    /**
     * Binds the push token only outside the Nimo app; item is not read.
     */
    public void bindPush(UserInfo item) {
        if (!NimoAppUtil.getInstance().isNimoApp()) {
            PushApi.pushBindWithToken(new PushApi.PushBindListener() {
                @Override
                public void onSuccess(PushBindResponse response) {

                }

                @Override
                public void onError(Throwable e) {

                }
            });
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.GuideToStartLive event){
        // The chosen game is saved as the last channel label before SetSelectGame is posted.
        // Subscribers to that event can therefore read the saved values.
        LiveConfigProperties.setLastChannelLabelData(event.getInfo().getName(), event.getInfo().getId(), event.getInfo().getGameAddr(),
                event.getInfo().getMobileGamesIcon(), event.getInfo().getAppLogo());
        EventBusUtil.post(new EBMessage.SetSelectGame(event.getInfo()));
        // Reports "1" when the game was changed in the guide and "0" otherwise, both with a 0 id.
        if (event.isHasChangeGame()){
            EventTracker.reportGuideGameChange(0L, "1");
        }else {
            EventTracker.reportGuideGameChange(0L, "0");
        }
        if (event.isStartLive()){
            listener.onStartLive(true, "guide");
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ProhibitedEvent event){
        int forbidType = event.sequenceClosureType;
        // Types 7 and 8 go to onProhibited, and types 5 and 6 go to onSequenceClosure. Any other
        // closure type is ignored.
        if (forbidType == 7){
            listener.onProhibited(forbidType);
        } else if (forbidType == 8){
            listener.onProhibited(forbidType);
        } else if (forbidType == 5){
            listener.onSequenceClosure(forbidType);
        } else if (forbidType == 6){
            listener.onSequenceClosure(forbidType);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(SystemLanguageChangeToPush evt){
        if (evt != null){
            // Rebinds the push token with a null listener, so the result is not observed.
            PushApi.pushBindWithToken(null);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(PushCustomMessageData logoutData){
        if (logoutData != null){
            // Only foreground messages (isBackGround 0) are handled. They are wrapped under the
            // same "push_data" key that handlePushData reads.
            if (logoutData.getIsBackGround() == 0){
                Bundle bundle = new Bundle();
                bundle.putParcelable("push_data",logoutData);
                handlePushData(bundle);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.RoomInfoUpdate roomInfoUpdate){
        listener.onRoomInfoUpdate(roomInfoUpdate);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ConfigUpdate configUpdate){
        // An empty stored room id is skipped. A non-numeric value makes Long.valueOf throw, and it
        // is caught and printed, so onRoomIdUpdated is not called.
        if(!TextUtils.isEmpty(LiveConfigProperties.getRoomId())){
            try {
                long roomId = Long.valueOf(LiveConfigProperties.getRoomId());
                listener.onRoomIdUpdated(roomId);

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }



    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEventMainThread(LoginStateEvent event) {
        if (NimoAppUtil.getInstance().isNimoApp())
            return;
        try {
            if (event.isLogged && !PrefStore.getDefault(App.get()).getBoolean(userKey("country_changed_%d"), false)) {
                String country = BaiduLocationUtil.getInstance().getRegion();
                long lcid = BaiduLocationUtil.getInstance().getLcidByRegion(country);
                addDisposable(CountryApi.updateCountryCode(country, String.valueOf(lcid))
                        .subscribe(new Consumer<UpdateCountryCodeRsp>() {
                            @Override
                            public void accept(UpdateCountryCodeRsp response) throws Exception {
                                PrefStore.getDefault(App.get()).putBooleanSync(userKey("country_changed_%d"), true);
                                String newCountryLog = "---devy---newCountryCode:" + response.newCountryCode;
                                String oldCountryLog = "---devy---oldCountryCode:" + response.oldCountryCode;
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                throwable.printStackTrace();
                            }
                        }));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.DiscordClick discordClick){
        DialogBuilder.create(activity).setDialogClass(StreamTargetsDialog.class)
                .show();
    }





    /**
     * Implemented by the owning screen. Calls come from EventBus handlers, dispatcher packets and
     * request callbacks. The login, room-info-loaded and anchor-level callbacks check for a null
     * listener; the other call sites do not.
     */
    public interface Listener {

        void onLoginStateException(String pwd);

        /**
         * In the Nimo app, a settings change always passes false.
         */
        void onRedDotChanged(boolean hasUnreadMessages);

        void onRoomInfoUpdate(EBMessage.RoomInfoUpdate roomInfoUpdate);

        void onRoomIdUpdated(long roomId);

        /**
         * Receives null when the request fails.
         */
        void onAnchorLevelUpMsg(AnchorLevelUpMsgRsp response);

        void onProhibited(int forbidType);

        void onSequenceClosure(int forbidType);

        /**
         * Receives null when the popup list is empty or the request fails.
         */
        void onPopupData(PopupData response);

        void onRoomInfoLoaded();

        /**
         * The guide event handler calls it with true and "guide".
         */
        void onStartLive(boolean setAutoShare, String liveMode);

        void onOpeningStatusNotified();

        void onRecruitTitleReceived(RecruiteTitleRsp response);

    }

}
