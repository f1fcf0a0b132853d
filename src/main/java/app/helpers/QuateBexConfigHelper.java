/*
 * Builds a fresh QuateBexConfig for detection from current app settings on each call. Face
 * detection is always enabled with at most one face, and its multi-face mode and frame cache
 * follow the configured face count. Skin detection is enabled when the beauty effect config turns
 * skin on, and gesture detection only when the caller allows it and the current user uses gesture
 * magic. Gesture and expression model paths are written to static QuateBexConfig state on every
 * build, so they are shared by all configs.
 */
package app.helpers;

import android.content.Context;

import com.duowan.HUYA.UserId;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.gesturemagic.model.GestureMagicConfig;
import com.dallevex.mint.quatebex.api.QuateBexConfig;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.beauty.face.config.BeautyEffectConfig;
import app.aimodule.LoginConfigStore;
import app.beauty5.BeautyConfigManager;
import talmevia.VirtualCaptureHelper;
import app.log2.Logger2;

import java.lang.ref.WeakReference;

/**
 * ai检测之 配置信息
 */

public class QuateBexConfigHelper {

    /**
     * Always allows gesture detection; whether gestures are actually enabled still depends on
     * isGestureDetectNeeded.
     */
    public static QuateBexConfig getQuateBexConfig(Context context) {
        return buildDetectConfig(context, true);
    }

    private static QuateBexConfig buildDetectConfig(Context context, boolean allowGesture) {
        QuateBexConfig detectParam = new QuateBexConfig();
        // Held weakly, so the config does not keep the Context from being garbage collected; the
        // referent may be gone by the time it is used.
        detectParam.context = new WeakReference<>(context);
        detectParam.maxFaceCount = 1;
        //支持全部标准特征点
        detectParam.enableExtraFace = isExtraFaceEnabled();
        detectParam.enableFaceAction = true;
        detectParam.enableHatLog = NIMOBaseApi.getNimoStreamerApi().isQaChannel();   //主播台回调帽子的数据用于调试
        // Read from BeautyConfigManager on every build, so a changed setting applies only to
        // configs built afterwards.
        detectParam.useAsyncDetect =  BeautyConfigManager.getInstance().isUseAsyncDetect();
        detectParam.setDetectEnable(1, true);
        int faceCount = BeautyConfigManager.getInstance().getFaceCount();
        // With faceCount 3, the detect type becomes 1 and the frame cache holds 3; with faceCount
        // 1 or 0, the type is 0 and the cache equals that count.
        int narrativeDetectType = faceCount > 1 ? 1 : 0;
        detectParam.maxFrameCacheSize = faceCount;
        detectParam.setDetectType(1, narrativeDetectType);//Face检测是否是检测多人

        boolean isNeedDorreRixDetect = isDorreRixNeeded();
        Logger2.info("QuateBexConfigHelper", "getQuateBexConfig isNeedDorreRixDetect " + isNeedDorreRixDetect);
        if (isNeedDorreRixDetect) {
            detectParam.setDetectEnable(8192, true);
            detectParam.setDetectType(8192, 1);//开启皮肤检测 Single
        }

        //Gesture
        boolean isNeedGestureDetect = false;
        // Both conditions must hold, so passing allowGesture false turns gestures off even for a
        // user who has gesture magic on.
        if (allowGesture && isGestureDetectNeeded()) {
            isNeedGestureDetect = true;
        }
        Logger2.info("QuateBexConfigHelper", "getQuateBexConfig isNeedGestureDetect " + isNeedGestureDetect);
        if (isNeedGestureDetect) {
            detectParam.setDetectEnable(8, true);
            detectParam.setDetectType(8, 1);
        } else {
            detectParam.setDetectEnable(8, false);
        }
        // Model paths are static on QuateBexConfig and are set on every build, whether or not
        // gesture detection is enabled.
        QuateBexConfig.setDetectModelPath(8, LoginConfigStore.getString("TYPE_GESTURE"));

        //EffectExpression
        boolean isNeedEffectExpression = isEffectExpressionNeeded();
        Logger2.info("QuateBexConfigHelper", "getQuateBexConfig isNeedEffectExpression " + isNeedEffectExpression);
        QuateBexConfig.setDetectModelPath(4, LoginConfigStore.getString("TYPE_EXPRESSION"));
        return detectParam;
    }

    public static boolean isEffectExpressionNeeded() {
        return VirtualCaptureHelper.hasVirtual2DCaptures();
    }

    public static boolean isExtraFaceEnabled() {
        return BeautyConfigManager.getInstance().isExtraFaceDefect();
    }

    public static boolean isGestureDetectNeeded() {
        UserId userId = BaseApi.getUserId();
        // Without a logged-in user id, gesture detection is reported as not needed and an error is
        // logged instead of throwing.
        if (userId != null) {
            // Requires both the user's gesture-magic setting and the beauty manager's
            // gesture-effect flag.
            return  GestureMagicConfig.isUsingGestureMagic(BaseApi.getUserId().lUid)
                    && BeautyConfigManager.getInstance().isGestureEffect();
        } else {
            Logger2.error("QuateBexConfigHelper", "isNeedGestureDetect false, BaseApi.getUserId() is null");
            return false;
        }
    }

    public static boolean isDorreRixNeeded() {
        return BeautyEffectConfig.INSTANCE.isSkinEnabled();
    }

}
