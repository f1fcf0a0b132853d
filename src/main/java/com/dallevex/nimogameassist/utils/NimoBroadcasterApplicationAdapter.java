package com.dallevex.nimogameassist.utils;

import com.dallevex.mint.common.base.MintConfig;
import android.app.Application;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;

import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.common.api.lifecycle.IActivityLifecycleApi;
import com.dallevex.live.service.ServiceHelper;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.NSLongLink;
import com.dallevex.mtp.hyns.api.NSVerifyApi;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.gift.api.IGiftApi;
import com.dallevex.nimo.imnimoimpl.impl.IIMApiService;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.view.IPersonal;
import com.dallevex.nimogameassist.anchor.RoomInfoApi;
import com.dallevex.nimogameassist.anchor.api.AnchorServiceApi;
import com.dallevex.nimogameassist.anchor.impl.AnchorServiceApiImpl;
import com.dallevex.nimogameassist.api.AnchorApi;
import com.dallevex.nimogameassist.api.lifecycle.AnchorLifecycleImpl;
import com.dallevex.nimogameassist.app.api.AppApi;
import com.dallevex.nimogameassist.base.api.IStreamerProxy;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.NiMoComponentApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.galnenex.api.GalneNexServiceApi;
import com.dallevex.nimogameassist.im.api.IIMApi;
import com.dallevex.nimogameassist.impl.AppApiImpl;
import com.dallevex.nimogameassist.impl.IGiftApiService;
import com.dallevex.nimogameassist.impl.IPersonalApiService;
import com.dallevex.nimogameassist.impl.NiMoComponentService;
import com.dallevex.nimogameassist.live.galnenex.GalneNexApiService;
import com.dallevex.nimogameassist.live.liveroom.RoomInfoApiServer;
import com.dallevex.nimogameassist.login.api.LoginServiceApi;
import com.dallevex.nimogameassist.login.service.NimoLoginService;
import com.dallevex.nimogameassist.toast.IToastApi;
import com.dallevex.nimogameassist.toast.impl.ToastApiImpl;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.udb.udbsystem.bean.UDBLoginInfo;
import com.dallevex.nimogameassist.utils.crashhandle.SpecialCrashHandler;
import com.dallevex.nimogameassist.webview.CommonWebViewApi;
import com.dallevex.nimogameassist.webview.common.CommonWebViewApiService;

import app.capture.CapturePushManager;
import app.bridge.EventBridge;
import app.bridge.LogBridge;
import app.bridge.ReportBridge;
import app.bridge.StreamerBridge;
import app.context.AppContext;

import crashreport.CrashReporter;

import huya.com.network.TafConfig;

import language.LanguageUtils;

import log.core.LogManager;

/**
 * Sets the broadcaster going in the main process: the application holders, logging, the base
 * APIs (events, streamer state, reports and the host's streamer proxy), the login info, the
 * crash handling, the system language and the services that the screens look up.
 * Called by MyApplication.onCreate, and by AnchorApi.intAnchorApplication when a host app loads
 * the broadcaster as a plug-in.
 */
public class NimoBroadcasterApplicationAdapter {

    private static final String TAG = "NimoBroadcasterApplicationAdapter";

    /**
     * Directory name under which the file log is kept, the same one the streamer API uses for
     * its own files.
     */
    private static final String ROOT_DIR = "nimogameassist";

    /**
     * Order matters: App, NiMoAppApi and ArkValue must hold the application before anything reads
     * them, NIMOBaseApi must be set before the network classes load (ApiUrls reads the channel
     * from it), and NLoginApi before the services, whose network setup reads the UDB login info.
     */
    public static void initApplication(Application application, IStreamerProxy streamerProxy) {
        App.setApp(application);
        AppContext.getInstance().setApplication(application);
        // the camera's capture and beauty stack (mint) reads the application from its config
        MintConfig.getInstance().setAppContext(application);
        CapturePushManager.init(application);
        NiMoAppApi.setApplication(application);
        ArkValue.init(application);

        // One logger serves both log fronts, the streamer's NLog and the shared L.
        LogBridge logBridge = new LogBridge();
        NLog.setLogger(logBridge);
        L.setLogger(logBridge);
        LogManager.init(application, ROOT_DIR);

        NIMOBaseApi.init(new EventBridge(), new StreamerBridge(), new ReportBridge(), streamerProxy);

        // Toasts, snack bars, floating tools and keep-alive read the foreground activity from it.
        AnchorLifecycleImpl lifecycle = new AnchorLifecycleImpl();
        lifecycle.init(application);
        BaseApi.setApi(IActivityLifecycleApi.class, lifecycle);
        BaseApi.setApi(IToastApi.class, new ToastApiImpl());

        // The UDB credentials are the host's; these are placeholders.
        NLoginApi.init(UserMgr.getInstance(), new UDBLoginInfo.Builder()
                .setAppId("YOUR_UDB_APP_ID")
                .setAppKey("YOUR_UDB_APP_KEY")
                .setThirdLoginBizAppId(TafConfig.YY_THIRD_LOGIN_BIZ_APP_ID)
                .setVersion(NiMoAppApi.udbVersion)
                .build());

        SpecialCrashHandler.getInstance().init();
        CrashReporter.init(application, String.valueOf(NLoginApi.getUserUdbId()));

        // Kept before any screen applies the app's own language to the configuration.
        LanguageUtils.saveRealSystemLanguage(application);

        // The token verify that the screens ask NS for after sign-in goes over the long link.
        NS.registerService(NSVerifyApi.class, NSLongLink.getInstance());

        // A plug-in host registers these itself right after this call (AnchorApi). The component
        // service comes first: it sets up the network, and the login service looks it up.
        if (!AnchorApi.isPulgin) {
            ServiceHelper.createService(NiMoComponentApi.class, NiMoComponentService.class);
            ServiceHelper.createService(AppApi.class, AppApiImpl.class);
            ServiceHelper.createService(IGiftApi.class, IGiftApiService.class);
            ServiceHelper.createService(IPersonal.class, IPersonalApiService.class);
            ServiceHelper.createService(CommonWebViewApi.class, CommonWebViewApiService.class);
            ServiceHelper.createService(GalneNexServiceApi.class, GalneNexApiService.class);
            ServiceHelper.createService(RoomInfoApi.class, RoomInfoApiServer.class);
        }
        ServiceHelper.createService(LoginServiceApi.class, NimoLoginService.class);
        ServiceHelper.createService(AnchorServiceApi.class, AnchorServiceApiImpl.class);
        ServiceHelper.createService(IIMApi.class, IIMApiService.class);
        NLog.info(TAG, "initApplication done");
    }
}
