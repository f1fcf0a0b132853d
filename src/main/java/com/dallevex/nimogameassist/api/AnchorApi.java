/*
 * Static entry point through which a host app drives the anchor (streamer) side over an AIDL
 * connection held by AIDLConnectManager. Setup is two steps: intAnchorApplication turns on plugin
 * mode and registers component services, and initAnchorApi starts the connection and stores the
 * attribute provider. Each data setter forwards to the remote proxy only while it is connected;
 * most also require that the service is not stopping, and all of them log failures instead of
 * throwing. Screen launches go through launchActivity. When the proxy is not ready, it caches the
 * intent and starts the service. The provider field is shared state, and it is read and written
 * only under the AnchorApi.class lock.
 */
package com.dallevex.nimogameassist.api;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.util.Log;

import androidx.annotation.Keep;

import com.facebook.FacebookSdk;
import com.dallevex.live.service.ServiceHelper;
import com.dallevex.nimo.gift.api.IGiftApi;
import com.dallevex.nimo.view.IPersonal;
import com.dallevex.nimogameassist.aidl.ILiveEndApi;
import com.dallevex.nimogameassist.aidl.ILoginApi;
import com.dallevex.nimogameassist.aidl.IShareApi;
import com.dallevex.nimogameassist.anchor.RoomInfoApi;
import com.dallevex.nimogameassist.api.aidl.AIDLConnectManager;
import com.dallevex.nimogameassist.api.bean.AnchorAttributeBean;
import com.dallevex.nimogameassist.app.api.AppApi;
import com.dallevex.nimogameassist.base.api.IStreamerProxy;
import com.dallevex.nimogameassist.base.api.NiMoComponentApi;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.util.NimoAppUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.imageprofile.ImageProfileActivity;
import com.dallevex.nimogameassist.impl.AppApiImpl;
import com.dallevex.nimogameassist.impl.IGiftApiService;
import com.dallevex.nimogameassist.impl.IPersonalApiService;
import com.dallevex.nimogameassist.impl.NiMoComponentService;
import com.dallevex.nimogameassist.live.liveroom.RoomInfoApiServer;
import com.dallevex.nimogameassist.live.galnenex.GalneNexApiService;
import com.dallevex.nimogameassist.galnenex.api.GalneNexServiceApi;
import com.dallevex.nimogameassist.ui.appsetting.MyVideoActivity;
import com.dallevex.nimogameassist.ui.appsetting.StreamerLanguageActivity;
import com.dallevex.nimogameassist.ui.appsetting.announcement.AnchorAnnouncementActivity;
import com.dallevex.nimogameassist.ui.galnenex.GalneNexActivity;
import com.dallevex.nimogameassist.utils.NimoBroadcasterApplicationAdapter;
import com.dallevex.nimogameassist.utils.ActivityLauncher;
import com.dallevex.nimogameassist.webview.CommonWebViewApi;
import com.dallevex.nimogameassist.webview.common.CommonWebViewApiService;

import java.util.Map;

@Keep
public class AnchorApi {

    /**
     * Set to true by intAnchorApplication and never reset in this class.
     */
    public static boolean isPulgin = false;

    private static final String TAG = "AnchorApi";

    /**
     * Written in initAnchorApi and read in launchActivity, both inside
     * synchronized(AnchorApi.class), so a launch sees the latest provider.
     */
    private static IAnchorAttributeProvider mIAnchorAttributeProvider;

    public static void clearLoginData(){
        try {
            // When disconnected or stopping, the request is dropped with no error; remote
            // exceptions are logged with their stack trace, not rethrown.
            if (isProxyOk() && !isServiceStopping()) {
                AIDLConnectManager.instance().getProxy().clearLoginData();
            }
        } catch (Exception e) {
            NLog.error(Log.getStackTraceString(e));
        }
    }

    private static Intent createNavIntent(Context context, Class cls, Bundle bundle){
        Intent intent = new Intent();
        // An explicit ComponentName pins the intent to cls in the caller's package, and
        // NimoAppUtil then tags it with the origin type.
        intent.setComponent(new ComponentName(context, cls));
        if (bundle != null)
            intent.putExtras(bundle);
        NimoAppUtil.addNimoFromType(intent);
        return intent;
    }

    public static void initAnchorApi(Context context, final IAnchorInitCallback callback,
                                     IAnchorAttributeProvider IAnchorAttributeProvider){
        // The callback goes to the connection manager; the provider is stored afterwards, under
        // the class lock.
        AIDLConnectManager.instance().init(context,callback);
        synchronized(AnchorApi.class){
            mIAnchorAttributeProvider = IAnchorAttributeProvider;
        }
    }

    public static void intAnchorApplication(Application application, boolean isQA, IStreamerProxy proxy){
        // Both flags and the QA setting are applied before the application adapter and the
        // Facebook SDK are initialised.
        AnchorApi.isPulgin = true;
        com.dallevex.nimogameassist.udb.udbsystem.NLoginApi.setLoginFlag(1);
        SystemUtil.setQaFlag(isQA);
        NimoBroadcasterApplicationAdapter.initApplication(application, proxy);

        FacebookSdk.sdkInitialize(application.getApplicationContext());
        //Add component api
        ServiceHelper.createService(NiMoComponentApi.class, NiMoComponentService.class);
        ServiceHelper.createService(AppApi.class, AppApiImpl.class);
        ServiceHelper.createService(IGiftApi.class, IGiftApiService.class);
        ServiceHelper.createService(IPersonal.class, IPersonalApiService.class);
        ServiceHelper.createService(CommonWebViewApi.class, CommonWebViewApiService.class);
        ServiceHelper.createService(GalneNexServiceApi.class, GalneNexApiService.class);
        ServiceHelper.createService(RoomInfoApi.class, RoomInfoApiServer.class);
    }

    private static boolean isCanUse() {
        // True on Android 5.0 (API 21) and above.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP;
    }

    public static boolean isProxyOk() {
        return AIDLConnectManager.instance().isProxyOk();
    }

    public static boolean isServiceStopping() {
        return AIDLConnectManager.instance().isStopping();
    }

    private static boolean launchActivity(Context context, Class cls, Bundle bundle) {
        NLog.info(TAG,"launchActivity,pid:"+ Process.myPid()+ "   isProxyOk:"+isProxyOk()
                + "   isStopping:"+isServiceStopping());
        // While the service is stopping, the launch is refused with false, and no intent is cached
        // or started.
        if(AIDLConnectManager.instance().isStopping()){
            return false;
        }
        Intent intent = createNavIntent(context, cls, bundle);
        // When not yet connected, the intent is stored and the service is started with true; the
        // method returns true even though the screen has not opened yet.
        if (!isProxyOk()) {
            // Keep the intent until the service is connected
            AIDLConnectManager.instance().cacheNavIntent(intent);
            AIDLConnectManager.instance().startAnchorService(context,true);
            return true;
        }

        // Before opening the screen, the provider's current anchor info is pushed to the remote
        // side, which only happens when a provider was given to initAnchorApi.
        synchronized(AnchorApi.class){
            if(mIAnchorAttributeProvider !=null ){
                setAnchorAttribute(mIAnchorAttributeProvider.getAnchorInfo());
            }
        }
        NLog.info(TAG,"safeStartActivity:"+cls.getName());
        // The result is whatever safeStartActivity reports, so false here means the start itself
        // failed.
        return ActivityLauncher.safeStartActivity(context, intent);

    }

    public static boolean launchAnchorAnnouncementActivity(Context context,Bundle bundle){
        return launchActivity(context,AnchorAnnouncementActivity.class,bundle);
    }


    public static boolean launchAnchorGalneNex(Context context) {
        return launchActivity(context, GalneNexActivity.class, null);
    }

    public static boolean launchAnchorGalneNex(Context context, int defaultPage) {
        Bundle bundle = new Bundle();
        // The int is autoboxed to an Integer and stored as a Serializable, so 2 is read back as
        // Integer 2 under "default_page".
        bundle.putSerializable("default_page",defaultPage);
        return launchActivity(context, GalneNexActivity.class, bundle);
    }

    public static boolean launchImageProfileActivity(Context context) {
        return launchActivity(context, ImageProfileActivity.class, null);
    }

    public static boolean launchMyVideoActivity(Context context) {
        return launchActivity(context, MyVideoActivity.class, null);
    }

    public static boolean launchStreamerLanguageActivity(Context context) {
        return launchActivity(context, StreamerLanguageActivity.class, null);
    }

    public static void setAnchorAttribute(AnchorAttributeBean anchorAttribute) {
        try {
            if (isProxyOk() && !isServiceStopping()) {
                AIDLConnectManager.instance().getProxy().setAnchorAttribute(anchorAttribute);
            }
        } catch (Exception e) {
            NLog.error(Log.getStackTraceString(e));
        }
    }



    public static void setGiftResourceCache(Map<String, String> giftVggCacheMap, Map<String, String> giftAudioCacheMap){
        // Guarded only by the connection check, so the maps are still sent while the service is
        // stopping.
        if(isProxyOk()) {
            try {
                AIDLConnectManager.instance().getProxy().setGiftResourceCache(giftVggCacheMap,giftAudioCacheMap);
            }catch (Exception e){
                NLog.error("setGiftResourceCache error:"+ Log.getStackTraceString(e));
            }
        }

    }


    public static void setLiveEndApi(ILiveEndApi liveEndApi) {
        // The checks sit outside the try, and only the remote call's exceptions are caught and
        // logged.
        if (isProxyOk() && !isServiceStopping()) {
            try {
                AIDLConnectManager.instance().getProxy().setLiveEndApi(liveEndApi);
            } catch (Exception e) {
                NLog.error(Log.getStackTraceString(e));
            }
        }
    }
    public static void setLoginApi(ILoginApi loginApi){
        // Same guard as the other setters: the login API is handed over only while connected and
        // not stopping.
        if(isProxyOk() && !isServiceStopping()){
            try {
                AIDLConnectManager.instance().getProxy().setLoginApi(loginApi);
            }catch (Exception e){
                NLog.error(Log.getStackTraceString(e));
            }
        }
    }
    public static void setLoginData(byte[] userData) {
        try {
            // The byte array is passed through to the proxy unchanged; it is dropped when
            // disconnected or stopping.
            if (isProxyOk() && !isServiceStopping()) {
                AIDLConnectManager.instance().getProxy().setLoginData(userData);
            }
        } catch (Exception e) {
            NLog.error(Log.getStackTraceString(e));
        }
    }


    public static void setShareApi(IShareApi shareApi) {
        // The share API is forwarded only while the proxy is connected and not stopping.
        if (isProxyOk() && !isServiceStopping()) {
            try {
                AIDLConnectManager.instance().getProxy().setShareApi(shareApi);
            } catch (Exception e) {
                NLog.error(Log.getStackTraceString(e));
            }
        }

    }


    /**
     * <p>设置用户信息</p>
     */
    public static void setUserInfo(String liveId) {
        // The live id is dropped when disconnected or stopping, and remote errors are only logged.
        try {
            if (isProxyOk() && !isServiceStopping()) {
                AIDLConnectManager.instance().getProxy().setUserInfo(liveId);
            }
        } catch (Exception e) {
            NLog.error(Log.getStackTraceString(e));
        }
    }

    public static void startAnchorService(Context context, IAnchorInitCallback callback) {
        // Passes false, where launchActivity passes true when it starts the service to deliver a
        // cached intent.
        AIDLConnectManager.instance().startAnchorService(context, false);
    }

    public static void stopAnchorService(Context context) {
        // Stopping goes through the connection manager, which also backs isServiceStopping.
        AIDLConnectManager.instance().stopAnchorService(context);
    }

}
