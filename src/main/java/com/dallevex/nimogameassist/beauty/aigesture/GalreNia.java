/*
 * Holds one shared instance that configures the live beauty SDK for hand-gesture magic and
 * prepares the gesture model on disk. init parses the enable flag, then builds the SDK parameters:
 * preference store, image loader, remote-config lookup, user identity callback and a hook that
 * registers the gesture services. It then starts the SDK. downloadAiModule starts the background
 * copy of the bundled model archive through GestureResUtils. hasExistAiModule, setGesturePath2Mint
 * and showGestureMagic all derive the same unpacked folder from that archive's path, and
 * showGestureMagic opens the panel only once that folder exists.
 */
package com.dallevex.nimogameassist.beauty.aigesture;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.Log;

import com.duowan.HUYA.UserId;
import com.duowan.auk.ArkValue;
import com.duowan.auk.util.Config;
import com.duowan.live.aimodule.util.AiModuleConfigHelper;
import com.duowan.live.helper.BeautyPanelBean;
import com.duowan.live.helper.LbBeautyPanelHelper;
import com.dallevex.live.beauty.base.LiveBeautySdk;
import com.dallevex.live.beauty.base.LiveBeautySdkParams;
import com.dallevex.live.beauty.base.api.ILiveBeautyService;
import com.dallevex.live.beauty.base.api.ISREConfig;
import com.dallevex.live.beauty.base.properties.LiveBeautyConst;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.gesture.api.IGestureDismissListener;
import com.dallevex.live.gesture.api.IGestureService;
import com.dallevex.live.gesture.style.GestureStyleBean;
import com.dallevex.live.gesturemagic.api.IGestureApi;
import com.dallevex.live.gesturemagic.impl.GestureService;
import com.dallevex.live.gesturemagic.style.GestureTvStyleBean;
import com.dallevex.live.okgo.OkGoDownloader;
import com.dallevex.live.pgesture.style.GestureStyleFactory;
import com.dallevex.live.service.ServiceCenter;
import com.dallevex.live.service.ServiceHelper;
import com.dallevex.live.utils.image.IImageLoader;
import com.dallevex.mint.quatebex.api.QuateBexConfig;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.beauty.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class GalreNia {

    public static final String TAG = "GalreNia";
    public static final String SRE_KEY_GESTURE_OPEN = "gesture_open";
    public static final String SRE_KEY_AI_GESTURE_MODEL_URL = "gesture_model_url";
    public static final String SRE_KEY_GESTURE_WIDGET_UPGRAE_CONFIG = "gesture_widget_upgrade";

    /**
     * Stays false until init runs.
     */
    private boolean mUseGalreNia = false;
    private IImageLoader imageLoader = null;
    private String aiGestureModelUrl = null;

    public boolean isUseGalreNia() {
        return mUseGalreNia;
    }

    private GalreNia() {
    }

    /**
     * The holder class is initialized on the first call to this method, and class initialization
     * runs only once, so every caller gets the same instance without locking.
     */
    public static GalreNia getInstance() {
        return GalreNiaHolder.holder;
    }

    private static class GalreNiaHolder {
        private static final GalreNia holder = new GalreNia();
    }

    public void init(final String useGalreNiaStr, final String aiGestureModelUrl, final String aiWidgetUpgradeMapStr) {
        KLog.debug(TAG, "init() called with: useGalreNia = [" + useGalreNiaStr + "], aiGestureModelUrl = [" + aiGestureModelUrl + "], aiWidgetUpgradeMapStr = [" + aiWidgetUpgradeMapStr + "]");
        // parseBoolean gives true only for "true" in any letter case, e.g. "TRUE" gives true,
        // while "1", "yes" and null all give false.
        mUseGalreNia = Boolean.parseBoolean(useGalreNiaStr);
        KLog.debug(TAG, " mUseGalreNia:" + mUseGalreNia);
        this.aiGestureModelUrl = aiGestureModelUrl;
        // The loader is kept across repeated init calls, so a second init reuses the first
        // GlideImageLoader instead of creating another.
        if (imageLoader == null) {
            imageLoader = new GlideImageLoader();
        }
        // This config reports that it holds no keys and returns the caller's default for every
        // boolean. Of the string keys, only aiWidgetUpgradeMap resolves, and it resolves to the
        // map string captured from init's argument.
        ISREConfig iConfig = new ISREConfig() {
            @Override
            public boolean containKey(String key) {
                return false;
            }

            @Override
            public boolean getSREBoolean(String key, boolean def) {
                return def;
            }

            @Override
            public String getSREString(String key, String def) {
                // The map is rebuilt on each lookup from the captured argument. A null or empty
                // value falls back to def, e.g. getSREString("aiWidgetUpgradeMap", "x") returns
                // "x" when init received "".
                Map<String, String> result = new HashMap<>();
                KLog.debug(TAG, " aiWidgetUpgradeMapStr:" + aiWidgetUpgradeMapStr);
                result.put("aiWidgetUpgradeMap", aiWidgetUpgradeMapStr);
                String value = result.get(key);
                return TextUtils.isEmpty(value) ? def : value;
            }
        };

        BaseApi.IBaseApiCallback iBaseApiCallback = new BaseApi.IBaseApiCallback() {
            @Override
            public UserId getUserId() {
                // The identity is rebuilt from the current login state on every call, so it
                // follows later logins. The token is "" whenever getUserInfo returns null.
                UserId userId = new UserId();
                userId.lUid = NLoginApi.getUdbId();
                userId.sGuid = SystemUtil.getDeviceId(App.get());
                userId.sHuYaUA = LiveBeautyConst.HuYaUA;
                userId.sToken = NLoginApi.getUserInfo() != null ? NLoginApi.getUserInfo().token : "";
                return userId;
            }
        };

        final LiveBeautySdkParams params = new LiveBeautySdkParams.Builder()
                .setDebug(false)
                .setIConfig(new Config.IConfig() {

                    private SharedPreferences mPreferences;

                    @Override
                    public SharedPreferences getSpImpl(Context context, String name) {
                        // The first call fixes the preferences instance. Later calls get that same
                        // object even when they pass a different name or context.
                        if (mPreferences == null) {
                            // The file name is the requested name plus ".liveConfiguration", e.g.
                            // "beauty" opens "beauty.liveConfiguration" in private mode.
                            mPreferences = context.getSharedPreferences(name + ".liveConfiguration", Context.MODE_PRIVATE);
                        }
                        return mPreferences;
                    }
                })
                .setImageLoader(imageLoader)
                .setTestMode(ArkValue.debuggable())
                .setiSREConfig(iConfig)
                .setBaseApiCallback(iBaseApiCallback)
                .setAppVersion("4.24.20")
                .build();
        // The hook maps IGestureService and IGestureApi to their implementations. showGestureMagic
        // later looks IGestureService up through ServiceCenter and does nothing if it is not
        // there.
        params.setiLiveBeautyService(new ILiveBeautyService() {
            @Override
            public void initService() {
                // 注册手势相关服务
                ServiceHelper.createService(IGestureService.class, GestureService.class);
                ServiceHelper.createService(IGestureApi.class, GestureApi.class);
            }
        });

        // The params, including the service hook, are complete at this point because the SDK
        // receives them in this call.
        LiveBeautySdk.getInstance().init(App.get(), params);
        BaseApi.setDownloadApi(new OkGoDownloader());
    }


    // 从assets拷贝并解压手势模型
    public void downloadAiModule() {
        // Returns at once, because the copy and unzip run on a worker thread. hasExistAiModule can
        // still return false right after this call.
        GestureResUtils.init();
    }

    public boolean hasExistAiModule() {
        String savePath = GestureResUtils.getResourcePath("br_ai_gesture.zip");
        // Drops the extension and appends a separator to get the folder the archive unpacks into,
        // e.g. <model folder>/<hash>.zip becomes <model folder>/<hash>/.
        String fullPath = savePath.substring(0, savePath.lastIndexOf(".")) + File.separator;
        KLog.info(TAG, "savePath=" + fullPath);
        // Only the unpacked folder is checked, because copyModelFile deletes the archive after a
        // successful unzip.
        return new File(fullPath).exists();
    }

    public void setGesturePath2Mint() {
        String savePath = GestureResUtils.getResourcePath("br_ai_gesture.zip");
        String fullPath = savePath.substring(0, savePath.lastIndexOf(".")) + File.separator;
        KLog.info(TAG, "setGesturePath2Mint=" + fullPath);

        // The same folder is registered in two places: with the AI module config under
        // "TYPE_GESTURE", and as the QuateBex detect model path for type 8.
        AiModuleConfigHelper.setAiModuleFilePath("TYPE_GESTURE", fullPath);
        QuateBexConfig.setDetectModelPath(8, fullPath);
    }

    public void showGestureMagic(Context context, Drawable imageLoader, int defaultImg, int gestureIcDefault, int widgetChange, int expressionChange) {
        String savePath = GestureResUtils.getResourcePath("br_ai_gesture.zip");
        String fullPath = savePath.substring(0, savePath.lastIndexOf(".")) + File.separator;
        boolean exist = new File(fullPath).exists();
        KLog.info(TAG, "copyModelFile isResourceExist:false" + " savePath:" + fullPath + " exist:" + exist);
        // The method returns silently, with nothing shown, while the model is not yet unpacked.
        // The folder check runs before the null-context check.
        if (!exist) {
            return;
        }
        if (context == null) {
            return;
        }

        // Points the AI module at the unpacked folder before the panel is built. Unlike
        // setGesturePath2Mint, it leaves the QuateBex detect path unchanged.
        AiModuleConfigHelper.setAiModuleFilePath("TYPE_GESTURE", fullPath);

        // The left label is white with the widgetChange text, and the right label is orange
        // #FFA500 with the expressionChange text. Both ints must be valid string resource ids, or
        // getString throws. The Drawable parameter named imageLoader is passed straight into the
        // style bean.
        GestureTvStyleBean gestureTvStyleBeanLeft = new GestureTvStyleBean(context.getResources().getColor(R.color.white), context.getResources().getString(widgetChange));
        GestureTvStyleBean gestureTvStyleBeanRight = new GestureTvStyleBean(Color.parseColor("#FFA500"), context.getResources().getString(expressionChange));
        GestureStyleBean mGestureStyleBean = new GestureStyleBean(imageLoader, defaultImg, gestureIcDefault,
                gestureTvStyleBeanLeft,
                gestureTvStyleBeanRight);
        // The style is installed on the factory instance before the panel opens.
        GestureStyleFactory.Companion.getInstance().initGestureStyle(mGestureStyleBean);
        BeautyPanelBean beautyPanelBean = LbBeautyPanelHelper.getBeautyPanelBean();
        // Forces portrait layout and hides the contrast control on the panel bean before the panel
        // is requested.
        beautyPanelBean.setLandscape(false);
        beautyPanelBean.setHideContrast(true);
        IGestureDismissListener gestureDismissListener = new IGestureDismissListener() {
            @Override
            public void onDismiss() {
                Log.d(TAG, "showGestureMagic onDismiss() called");
            }
        };
        // If no IGestureService is registered, nothing is shown and the dismiss listener is never
        // called.
        IGestureService service = ServiceCenter.instance().getService(IGestureService.class);
        if (service != null) {
            service.showGestureMagicPanel(context, gestureDismissListener);
        }
    }
}
