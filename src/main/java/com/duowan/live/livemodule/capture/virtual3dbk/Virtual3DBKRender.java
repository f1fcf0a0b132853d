/*
 * Draws a 3D avatar effect over an input texture with the beauty-kit render wrapper. start builds
 * the wrapper, its GL engine and a background image view, then loads the background and the model
 * from the config. Each requestRender first pushes the latest face data (stored by the setters)
 * into the wrapper, then renders the given texture and returns the engine's output texture id.
 * updateConfig, playEmotion and loadModel all act on the custom collection effect that loadModel
 * creates; stop releases the wrapper and engine.
 */
package com.duowan.live.livemodule.capture.virtual3dbk;

import android.content.Context;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.livemodule.capture.virtual2d.Virtual2DPathAdapter;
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

    /**
     * 输入纹理变换
     */
    private static final float[] FacesTextureTransform = new float[]{
            1f, 0, 0,
            -1f, 0, 0
    };


    /**
     * Latest face data from the capture, read at the next requestRender; null means no face.
     */
    private HBK3DFace[] hbk3DFaces = null;
    private HYDetectInfo detectInfo = null;


    private HBKOpenglesRenderEngine mGLRenderEngine;

    private HBKImageView mHbkImageView;

    private BKRenderWrapper mRenderWrapper;
    private HBKCustomCollectionEffect mRenderEffect;

    private Virtual3DBKConfig configBk;

    private Virtual2DPathAdapter virtual2DPathAdapter;


    public Virtual3DBKRender(Virtual2DPathAdapter virtual2DPathAdapter) {
        this.virtual2DPathAdapter = virtual2DPathAdapter;
    }

    public void setBkConfig(Virtual3DBKConfig configBk) {
        this.configBk = configBk;
    }

    /**
     * @param handler handler为null时，表示在外面已经切换到gl线程了
     */
    public void start(Context context, int widthSrc, int heightSrc, Handler handler) {
        // Does nothing while a wrapper exists; only stop clears it, so a second start without stop
        // keeps the first setup.
        if (mRenderWrapper == null) {
            L.info(TAG, "start");

            mRenderWrapper = new BKRenderWrapperProxy(context);
            mGLRenderEngine = new HBKOpenglesRenderEngine();
            mRenderWrapper.setRenderEngine(mGLRenderEngine);
            mRenderWrapper.setTextureSize(widthSrc, heightSrc);

            mHbkImageView = mRenderWrapper.createImageViewWithGroupName(TAG);
            // The background view uses render group 0 and the model effect group 100.
            mHbkImageView.setRenderGroup(0);
            mRenderWrapper.setInputTextureTransform(FacesTextureTransform);

            // The background loads at once; the model is posted to the handler or loaded directly.
            // Without a config, neither loads until updateConfig.
            if (configBk != null) {
                loadBkg();
                //切换到opengl线程
                if (handler != null) {
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            // The runnable reads the configBk field when it runs, so a config
                            // stored in the meantime is the one loaded.
                            loadModel(configBk);
                        }
                    });
                } else {
                    loadModel(configBk);
                }
            }
        }
    }


    /**
     * Reads the stored configBk. An empty path is skipped, the path adapter may rewrite the path,
     * and file existence is only logged.
     */
    private void loadBkg() {
        String bkgPath = configBk.getBkgPath();
        if (!TextUtils.isEmpty(bkgPath)) {
            if (this.virtual2DPathAdapter != null) {
                bkgPath = this.virtual2DPathAdapter.setSrcSync(bkgPath);
            }
            L.info(TAG, "loadBkgImpl bkgPath=%s bkgFileBool=%s", bkgPath, new File(bkgPath).exists());

            //设置图片背景
            mHbkImageView.setSrcSync(bkgPath);

        }
    }

    /**
     * 表情播放，调用 {@link HBKCustomCollectionEffect#pushCommand(String)}接口
     */
    public void playEmotion(String emotion) {
        // Ignored until loadModel has created an effect. Otherwise it sends a command shaped like
        // {"type":"action","data":{"actionKey":emotion}}.
        if (mRenderEffect == null) {
            return;
        }
        try {
            JSONObject actionKey = new JSONObject();
            actionKey.put("actionKey", emotion);

            JSONObject json = new JSONObject();
            json.put("type", "action");
            json.put("data", actionKey);
            String txt = json.toString();

            L.info(TAG, "playEmotion command=%s", txt);
            mRenderEffect.pushCommand(txt);
        } catch (JSONException e) {
            e.printStackTrace();
        }


    }

    /**
     * 更新配置，按类型重新加载模型或背景
     */
    public void updateConfig(Virtual3DBKConfig config) {
        // Stored first, because loadBkg reads the field rather than its argument.
        this.configBk = config;

        L.info(TAG, "updateConfig typeUpdate=%s", config.getTypeUpdate());
        if (config.isUpdateModel()) {
            loadModel(config);
        } else if (config.isUpdateBkg()) {
            loadBkg();
        }
    }

    /**
     * An empty model path keeps the current effect. Otherwise the old effect is destroyed before
     * the new one is created, and the wrapper must already exist from start.
     */
    private void loadModel(Virtual3DBKConfig config) {
        String modelPath = config.getModelPath();
        L.info(TAG, "loadModel modelPath=%s typeUpdate=%s", modelPath,
                config.getTypeUpdate());
        if (TextUtils.isEmpty(modelPath)) {
            return;
        }

        if (mRenderEffect != null) {
            mRenderEffect.destroy();
            mRenderEffect = null;
        }
        mRenderEffect = mRenderWrapper.createCustomCollectionEffectWithGroupName("virtual3dbk");
        mRenderEffect.setRenderGroup(100);
        mRenderEffect.loadEffectConfig(modelPath);

        //重置为初始状态
        mRenderEffect.setScriptCustomStringAttribute("cameraType", "");
        mRenderEffect.setScriptCustomStringAttribute("animationName", "default");


        // The script log callback is attached only when isDebugBk is true.
        if (isDebugBk()) {
            mRenderEffect.setScriptLogCallback(new HBKCallback1() {
                @Override
                public void hbkcallback(String msg, int logLevel) {
                    L.info("BKLog", msg);
                }
            });
        }
    }

    /**
     * Face data is pushed before rendering. The output texture comes from the engine after
     * requestRender; -1 is returned once stop has cleared the wrapper.
     */
    public int requestRender(int srcTextureId) {
        useCurDriverModel();
        if (mRenderWrapper != null) {
            mGLRenderEngine.setInputTextureName(srcTextureId);
            mRenderWrapper.requestRender();
            int outTexture = mGLRenderEngine.getOutputTextureName();
            if (isDebugBk()) {
                L.debug(TAG, "requestRender outputTextureName=" + outTexture);
            }
            return outTexture;
        }
        return -1;

    }


    public void setHbk3DFaces(HBK3DFace[] hbk3DFaces) {
        this.hbk3DFaces = hbk3DFaces;
    }

    public void setDetectInfo(HYDetectInfo detectInfo) {
        this.detectInfo = detectInfo;
    }

    /**
     * Passes the face array, which may be null, and the first face's blend-shape JSON, or "" when
     * there is no face. That JSON can itself be null when only the struct weights were filled.
     */
    private void useCurDriverModel() {
        if (mRenderWrapper != null) {
            mRenderWrapper.set3DFace(hbk3DFaces);
            VirtualBkAiDataTranslateUtil.setFaceData(mRenderWrapper, detectInfo,
                    (hbk3DFaces != null && hbk3DFaces.length >= 1) ? hbk3DFaces[0].sBlendShapes : "");

            if (isDebugBk() && hbk3DFaces != null && hbk3DFaces.length >= 1) {
                Log.i(TAG, "useCurDriverModel:=" + hbk3DFaces[0].sBlendShapes);
            }
        }
    }


    /**
     * The wrapper is uninitialized before the engine it renders with is released; the thread id is
     * logged.
     */
    public void stop() {
        L.info(TAG, "stop start threadId=" + Thread.currentThread().getId());
        if (mRenderWrapper != null) {
            mRenderWrapper.uninit();
            mRenderWrapper = null;
        }
        if (mGLRenderEngine != null) {
            mGLRenderEngine.release();
            mGLRenderEngine = null;
        }
        L.info(TAG, "stop end");
    }


    /**
     * Both branches of the conditional give false, so this returns false whether or not the app is
     * debuggable.
     */
    public static boolean isDebugBk() {
        return !ArkValue.debuggable() ? false : false;
    }

}
