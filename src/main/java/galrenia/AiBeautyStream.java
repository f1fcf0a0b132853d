/*
 * Adapts the beauty-stream interface to a video stream messenger, but only the gesture and
 * QuateBex calls reach it. setAiGesture and setAiGestureNone forward a type, gesture name and flag
 * through sendIntStringBoolParam. switchQuateBex passes the config that QuateBexConfigHelper
 * builds from the stored context, and getRenderLevel returns a fixed level. Every other method has
 * an empty body, so filter, beauty, makeup, widget, face and exposure settings have no effect
 * here.
 */
package galrenia;

import android.content.Context;

import com.dallevex.live.beauty.base.api.IBeautyStream;
import com.dallevex.live.beauty.base.bean.LiveBeautyFilterConfigBean;
import com.dallevex.live.beauty.base.bean.LiveBeautyKey;
import com.dallevex.mint.client.base.video.VideoStreamMessenger;
import com.dallevex.mint.filter.beauty.HBKEffectLevel;
import app.helpers.QuateBexConfigHelper;

import java.util.Map;

public class AiBeautyStream implements IBeautyStream {

    /**
     * Receives every forwarded call; the constructor stores it without a null check, so a null
     * messenger makes the gesture and QuateBex methods throw NullPointerException.
     */
    private VideoStreamMessenger mintVideoController;
    private Context context;

    public AiBeautyStream(Context context, VideoStreamMessenger mVideoStreamMessenger) {
        super();
        this.context = context;
        this.mintVideoController = mVideoStreamMessenger;
    }

    @Override
    public void switchBeauty(boolean bEnable) {
    }

    @Override
    public void switchFilter(boolean bEnable, boolean isBIFile) {

    }

    @Override
    public void setSingleFilterValue(LiveBeautyFilterConfigBean bean, float v) {

    }

    @Override
    public void setCurrentFilterValue(float progress) {

    }

    @Override
    public void setSingleBeautyValue(LiveBeautyKey key, float value) {
    }

    @Override
    public void setBeautyValueMap(Map<LiveBeautyKey, Float> valueMap) {
    }

    @Override
    public int getRenderLevel(String itemlabel, String itemType, boolean isAuto) {
        // Ignores all three arguments: every item label, type and auto flag gets the Sticker
        // level.
        return HBKEffectLevel.Sticker.getLevel();
    }

    @Override
    public void setBeautyMakeupEffect(String path, String key, float value) {

    }

    @Override
    public void setBeautyMakeupValueMap(Map<Integer, Float> makeupMap) {

    }

    @Override
    public void setAiGesture(int type, String gesture, boolean enable) {
        mintVideoController.sendIntStringBoolParam(type, gesture, enable);
    }

    @Override
    public void setAiGestureNone(String gesture, boolean enable) {
        // Same call as setAiGesture with the type fixed at 0, e.g. setAiGestureNone("x", true)
        // sends (0, "x", true).
        mintVideoController.sendIntStringBoolParam(0, gesture, enable);
    }

    @Override
    public void setAIWidget(String widgetStyle, float strength, float reshapeStrength, boolean switchChecked, int source) {

    }

    @Override
    public void setExtraAIWidget(String extraStyle, int extraNumber) {
    }

    @Override
    public void setThinFaceAlgorithm(LiveBeautyKey thinFaceKey) {

    }

    @Override
    public void setThinFaceAlgorithm(LiveBeautyKey thinFaceKey, Map<LiveBeautyKey, Float> thinFaceRealValueMap) {

    }

    @Override
    public void setBeautyLogLevel(int level) {

    }

    @Override
    public void switchQuateBex() {
        // The config is rebuilt from the context on each call, so the context given at
        // construction must still be usable here.
        mintVideoController.switchQuateBex(QuateBexConfigHelper.getQuateBexConfig(context));
    }

    @Override
    public void switchFaceDeform(boolean enable) {

    }

    @Override
    public void setFacialAlgorithm(int facialAlgorithm) {

    }

    @Override
    public void setTextSticker(String drawableDir, String stickerPath, int stickNum) {

    }

    @Override
    public void setExposureCompensation(int value) {

    }
}
