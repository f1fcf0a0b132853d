/*
 * Wraps the beauty kit render wrapper to draw a 3D model effect over a background image on top of
 * an input texture. start builds the wrapper, the engine, a background image view in render group
 * 0 and loads the model effect in group 100. The capture bus stores the latest faces and detect
 * info through setters, and each renderTexture pushes them to the wrapper before rendering and
 * returns the engine's output texture. updateConfig reloads either the model or the background
 * depending on the config type.
 */
package live.virtual3dbk;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.livemodule.capture.virtual2d.VirtualBkgCache;
import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.beautykit.BKRenderWrapper;
import com.dallevex.beautykit.HBK3DFace;
import com.dallevex.beautykit.HBKCallback1;
import com.dallevex.beautykit.HBKCustomCollectionEffect;
import com.dallevex.beautykit.HBKImageView;
import com.dallevex.beautykit.HBKOpenglesRenderEngine;
import com.dallevex.mint.filter.beauty.BKRenderWrapperProxy;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class Virtual3DBKRender {
    private static final String TAG = "Virtual3DBKRender";

    private VirtualConfigUpdate updateConfig;

    private BKRenderWrapper renderWrapper;

    private HBKOpenglesRenderEngine renderEngine;

    private HBKImageView imageView;
    private HBKCustomCollectionEffect customEffect;
    /**
     * Six values set as the input texture transform; the -1 entry negates one axis of the input.
     */
    private final static float[] flipMatrix = {1.f, 0.f, 0.f, -1.f, 0.f, 0.f};

    /**
     * Optional; when present, the background path is swapped for its cached path before loading.
     */
    private VirtualBkgCache backgroundProvider;
    private HBK3DFace[] faces = null;
    private HYDetectInfo detectInfo = null;

    public Virtual3DBKRender(VirtualBkgCache backgroundProvider) {
        this.backgroundProvider = backgroundProvider;
    }

    /**
     * Returns false whatever debuggable() reports, so every isDebug() branch in this document is
     * skipped.
     */
    public static boolean isDebug() {
        ArkValue.debuggable();
        return false;
    }

    /**
     * Needs start to have created imageView; an empty background path leaves the current image in
     * place.
     */
    private void loadBkg() {
        String bkgPath = updateConfig.getBkgPath();
        if (!TextUtils.isEmpty(bkgPath)) {
            if (backgroundProvider != null) {
                bkgPath = backgroundProvider.getCachedBackgroundPath(bkgPath);
            }
            L.info(TAG, "loadBkgImpl bkgPath=%s bkgFileBool=%s", bkgPath, new File(bkgPath).exists());
            imageView.setSrcSync(bkgPath);
        }
    }

    /**
     * An empty model path keeps the current effect. Otherwise the old effect is destroyed before
     * the new one is created, so only one model effect lives in the wrapper.
     */
    private void loadModel(VirtualConfigUpdate updateConfig) {
        String modelPath = updateConfig.getModelPath();
        L.info(TAG, "loadModel modelPath=%s typeUpdate=%s", modelPath, updateConfig.getType());

        if (!TextUtils.isEmpty(modelPath)) {
            if (customEffect != null) {
                customEffect.destroy();
                customEffect = null;
            }
            customEffect = renderWrapper.createCustomCollectionEffectWithGroupName("virtual3dbk");
            customEffect.setRenderGroup(100);
            customEffect.loadEffectConfig(modelPath);
            customEffect.setCustomStringAttribute("cameraType", "");
            customEffect.setCustomStringAttribute("animationName", "default");
            if (isDebug()) {
                customEffect.setEffectLogCallback(new HBKCallback1() {
                    @Override
                    public void hbkcallback(String log, int intValue) {
                        L.info("BKLog", log);
                    }
                });
            }
        }
    }

    /**
     * Pushes the stored faces and detect info to the wrapper; the blendshape JSON comes from the
     * first face, or is empty when there are none.
     */
    private void applyFaces() {
        if (renderWrapper != null) {
            renderWrapper.set3DFace(faces);

            VirtualBkAiDataTranslator.fillFaces(renderWrapper, detectInfo,
                    (faces != null && faces.length >= 1) ? faces[0].sBlendShapes : "");

            if (isDebug()) {
                if (faces != null && faces.length >= 1) {
                    HBK3DFace face = faces[0];
                    L.debug(TAG, "useCurDriverModel:=" + face.sBlendShapes);
                }
            }
        }
    }

    /**
     * Builds a command of type "action" whose data holds actionKey set to the emotion, so "smile"
     * becomes an action command carrying actionKey "smile". The command is pushed to the model
     * effect, which must already be loaded.
     */
    public void playEmotion(String emotion) {

        JSONObject json = null;
        JSONObject data = null;
        String command = "";
        try {
            json = new JSONObject();
            json.put("actionKey", emotion);

            data = new JSONObject();

            data.put("type", "action");
            data.put("data", json);

            command = data.toString();

            L.info(TAG, "playEmotion command=%s", command);

            customEffect.pushCommand(command);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the engine's output texture name, or -1 when start has not run or stop has cleared
     * the wrapper.
     */
    public int renderTexture(int inputTextureId) {
        applyFaces();
        if (renderWrapper != null) {
            renderEngine.setInputTextureName(inputTextureId);
            renderWrapper.requestRender();
            int outputTextureName = renderEngine.getOutputTextureName();
            if (Virtual3DBKRender.isDebug()) {
                L.debug(TAG, "requestRender outputTextureName=" + outputTextureName);
            }
            return outputTextureName;
        } else {
            return -1;
        }
    }

    public void setConfig(VirtualConfigUpdate updateConfig) {
        this.updateConfig = updateConfig;
    }

    public void setDetectInfo(HYDetectInfo detectInfo) {
        this.detectInfo = detectInfo;
    }

    public void setFaces(HBK3DFace[] hbkFaces) {
        this.faces = hbkFaces;
    }

    /**
     * Runs only while no wrapper exists, so a second call does nothing. The background loads at
     * once, but the model load is posted to the handler and happens after start returns.
     */
    public void start(Context ctx, int width, int height, Handler writeHandler) {
        if (renderWrapper == null) {
            L.info(TAG, "start");
            renderWrapper = new BKRenderWrapperProxy(ctx);
            renderEngine = new HBKOpenglesRenderEngine();
            renderWrapper.setRenderEngine(renderEngine);
            renderWrapper.setTextureSize(width, height);
            imageView = renderWrapper.createImageViewWithGroupName("Virtual3DBKRender");
            imageView.setRenderGroup(0);

            renderWrapper.setInputTextureTransform(flipMatrix);
            if (updateConfig != null) {
                loadBkg();
                if (writeHandler != null) {
                    writeHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            loadModel(updateConfig);
                        }
                    });
                } else {
                    loadModel(updateConfig);
                }
            }
        }
    }

    /**
     * The wrapper is uninitialized before the engine is released.
     */
    public void stop() {
        L.info(TAG, "stop start threadId=" + Thread.currentThread().getId());
        if (renderWrapper != null) {
            renderWrapper.uninit();
            renderWrapper = null;
        }
        if (renderEngine != null) {
            renderEngine.release();
            renderEngine = null;
        }
        L.info(TAG, "stop end");
    }

    /**
     * Type 1 reloads the model and type 2 reloads the background; any other type only replaces the
     * stored config.
     */
    public void updateConfig(VirtualConfigUpdate updateConfig) {
        this.updateConfig = updateConfig;
        L.info(TAG, "updateConfig typeUpdate=%s", updateConfig.getType());
        if (updateConfig.isModelType()) {
            loadModel(updateConfig);
        } else if (updateConfig.isBkgType()) {
            loadBkg();
        }
    }
}
