/*
 * Sets up the live beauty SDK and the hand-gesture model for the app, and opens the gesture magic
 * panel, all through one shared instance. prepareModel starts the background copy of the bundled
 * model archive. isModelExist, setGesturePath and showGestureMagic each look for the same folder:
 * the archive's model path with its extension cut off. init hands the SDK a parameter object that
 * wires in a config source, a user-id callback, a preferences provider, the image loader and
 * service registration. showGestureMagic does nothing until that folder exists, so the copy must
 * have finished first.
 */
package galrenia;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import com.duowan.HUYA.UserId;
import com.duowan.auk.ArkValue;
import com.duowan.auk.util.Config;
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
import com.dallevex.nimogameassist.beauty.R;
import com.dallevex.nimogameassist.beauty.aigesture.GestureApi;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import app.aimodule.LoginConfigStore;
import app.log2.Logger2;
import app.magic.MagicFactory;
import app.magic.MagicInfo;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

public class GalreNiaManager {

    private GalreNiaManager() {
    }

    /**
     * The holder class is loaded on the first call, so the single instance is created lazily and,
     * by class initialization rules, exactly once even across threads.
     */
    public static GalreNiaManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private static class SingletonHolder {
        private static final GalreNiaManager INSTANCE = new GalreNiaManager();
    }


    /**
     * 准备模型
     */

    public void prepareModel() {
        // Returns at once; the folder creation and asset copy run on TaskExecutor, so isModelExist
        // may stay false for a while after this call.
        GestureResUtils.prepareModelAsync();
    }

    public boolean isModelExist() {
        String savePath = GestureResUtils.getModelPath("br_ai_gesture.zip");
        // Cuts from the last dot and appends a separator, e.g. <folder>/<md5>.zip becomes
        // <folder>/<md5>/, the same directory GestureResUtils.isResourceExist checks.
        savePath = savePath.substring(0, savePath.lastIndexOf(".")) + File.separator;
        Logger2.debug("GalreNia", "savePath=" + savePath);
        File path = new File(savePath);
        return path.exists();
    }

    /**
     * sdk初始化
     */
    private IImageLoader imageLoader = null;
    private  String aiGestureModelUrl = null;

    public void init(String ai_gesture_model_url, String aiWidgetUpgradeMapStr) {
        Logger2.i("GalreNia", "init() called with:  aiGestureModelUrl = [" + ai_gesture_model_url + "], aiWidgetUpgradeMapStr = [" + aiWidgetUpgradeMapStr + "]");
        aiGestureModelUrl = ai_gesture_model_url;
        // Created on the first init only; later init calls hand the SDK the same loader.
        if (null==imageLoader){
               imageLoader = new GlideImageLoader();
        }

        ISREConfig iSREConfig = new ISREConfig() {
            @Override
            public String getSREString(String key, String def) {
                // The map is rebuilt on every lookup and holds only the key aiWidgetUpgradeMap, so
                // any other key, or an empty captured string, yields def; e.g.
                // getSREString("other", "d") returns "d".
                Map<String, String> map = new HashMap<>();
                Logger2.i("GalreNia", " aiWidgetUpgradeMapStr:" + aiWidgetUpgradeMapStr);
                map.put("aiWidgetUpgradeMap", aiWidgetUpgradeMapStr);
                String suffix = map.get(key);
                if (TextUtils.isEmpty(suffix)) {
                    suffix = def;
                }
                return suffix;
            }

            @Override
            public boolean getSREBoolean(String key, boolean def) {
                // No boolean keys are served: each query gets its default, matching containKey
                // reporting false for every key.
                return def;
            }

            @Override
            public boolean containKey(String key) {
                return false;
            }
        };
        BaseApi.IBaseApiCallback callback = new BaseApi.IBaseApiCallback() {
            @Override
            public UserId getUserId() {

                // A fresh id is built on each call, so it follows the current login; the token is
                // empty when NLoginApi has no login info.
                UserId userId = new UserId();
                userId.lUid = NLoginApi.getUid();
                userId.sGuid = SystemUtil.getDeviceId(App.get());
                userId.sHuYaUA = LiveBeautyConst.HuYaUA;
                userId.sToken = null != NLoginApi.getLoginInfo() ? NLoginApi.getToken() : "";
                return userId;
            }
        };

        LiveBeautySdkParams liveBeautySdkParams = new LiveBeautySdkParams.Builder().
                setDebug(false).
                setIConfig(new Config.IConfig() {

                    // Cached on first use: the name from the first getSpImpl call decides the
                    // preferences file, and later calls with any name get that same instance.
                    private SharedPreferences preferences;

                    @Override
                    public SharedPreferences getSpImpl(Context context, String name) {
                        if (preferences == null) {
                            preferences = context.getSharedPreferences(name + ".liveConfiguration", Context.MODE_PRIVATE);
                        }
                        return preferences;
                    }
                }).
                setImageLoader(imageLoader).
                setTestMode(ArkValue.debuggable()).
                setiSREConfig(iSREConfig).
                setBaseApiCallback(callback).
                setAppVersion("4.24.20").
                build();
        // Set after build() on the same params object passed to the SDK below; initService
        // registers the gesture service and gesture API implementations with ServiceHelper.
        liveBeautySdkParams.setiLiveBeautyService(new ILiveBeautyService() {
            @Override
            public void initService() {
                ServiceHelper.createService(IGestureService.class, GestureService.class);
                ServiceHelper.createService(IGestureApi.class, GestureApi.class);
            }
        });

        // App.get() supplies the application context here rather than any caller's context.
        LiveBeautySdk.getInstance().init(App.get(), liveBeautySdkParams);
        BaseApi.setDownloadApi(new OkGoDownloader());
    }

    /**
     * 设置模型路径
     */
    public void setGesturePath() {
        String savePath = GestureResUtils.getModelPath("br_ai_gesture.zip");
        // The same folder is published both to the config store under "TYPE_GESTURE" and to
        // QuateBexConfig.
        savePath = savePath.substring(0, savePath.lastIndexOf(".")) + File.separator;
        Logger2.debug("GalreNia", "setGesturePath2Mint=" + savePath);
        LoginConfigStore.setString("TYPE_GESTURE", savePath);
        QuateBexConfig.setDetectModelPath(8, savePath);
    }

    public void showGestureMagic(Context context, Drawable background, int width, int height, int magicLabel, int gestureLabel) {
        String savePath = GestureResUtils.getModelPath("br_ai_gesture.zip");
        savePath = savePath.substring(0, savePath.lastIndexOf(".")) + File.separator;
        File path = new File(savePath);
        boolean exist = path.exists();
        Logger2.debug("GalreNia", "copyModelFile isResourceExist:" + false + " savePath:" + savePath + " exist:" + exist);

        // With no unzipped model folder, or with a null context, the method returns without
        // showing anything.
        if (exist) {
            if (context != null) {
                // Stores the folder under TYPE_GESTURE just as setGesturePath does, so the store
                // is set before the panel opens.
                LoginConfigStore.setString("TYPE_GESTURE", savePath);
                Resources resources = context.getResources();
                // magicLabel and gestureLabel are string resource ids; the magic text is white and
                // the gesture text uses a fixed parsed color, and both go to the style factory
                // before the panel is shown.
                GestureTvStyleBean magicText = new GestureTvStyleBean(resources.getColor(R.color.white), resources.getString(magicLabel));
                GestureTvStyleBean gestureText = new GestureTvStyleBean(Color.parseColor("#FFA500"), resources.getString(gestureLabel));
                GestureStyleBean gestureStyle = new GestureStyleBean(background, width, height, magicText, gestureText);
                GestureStyleFactory.Companion.getInstance().initGestureStyle(gestureStyle);
                
                MagicInfo magicInfo = MagicFactory.createDefaultMagic();
                magicInfo.setEnabled(false);
                magicInfo.setHidden(true);

                IGestureDismissListener dismissListener = new IGestureDismissListener() {
                    @Override
                    public void onDismiss() {
                    }
                };
                // A null service skips the panel without an error.
                IGestureService gestureService = ServiceCenter.instance().getService(IGestureService.class);
                if (null != gestureService) {
                    gestureService.showGestureMagicPanel(context, dismissListener);
                }
            }


        }

    }

}
