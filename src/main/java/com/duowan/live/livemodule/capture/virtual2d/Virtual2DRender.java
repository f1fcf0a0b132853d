/*
 * Draws a 2D avatar over a background image into an output texture, one frame at a time. The first
 * call to start builds a render wrapper with an OpenGL engine, a background image view and a model
 * renderer, then loads the background, model assets and textures named by the config.
 * requestRender pushes an input texture through that pipeline and returns the output texture.
 * changeMode, changeBkg, loadTexArray, setMatrix and playMotion change the running scene and have
 * no effect before start. stop releases the pipeline so a later start can build it again.
 */
package com.duowan.live.livemodule.capture.virtual2d;

import android.content.Context;
import android.text.TextUtils;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.duowan.live.livemodule.capture.virtual2d.ivirtual.IVirtual2DRender;
import com.dallevex.beautykit.BKRenderWrapper;
import com.dallevex.beautykit.HBKImageView;
import com.dallevex.beautykit.HBKLive2dRenderer;
import com.dallevex.beautykit.HBKOpenglesRenderEngine;
import com.dallevex.live.utils.collections.ArrayEx;
import com.dallevex.mint.filter.beauty.BKRenderWrapperProxy;

import java.io.File;

import app.json2.JsonUtils;
import com.duowan.live.livemodule.capture.virtual2d.impl.TalmeVia2DDriverImplWrapper;

public class Virtual2DRender extends IVirtual2DRender {
    //# 用作调试的tag
    private static String TAGBK = "bkrender-";
    private static final String TAG = "Virtual2DRender";

    private BKRenderWrapper mRenderWrapper;//渲染辅助类


    private HBKImageView mHbkImageView; //背景管理
    private HBKLive2dRenderer mHbkLive2dRenderer; //live2d 渲染器
    private HBKOpenglesRenderEngine mGLRenderEngine;

    /**
     * The object passed to start, not a copy, so changeMode, loadTexArray and changeBkg write into
     * the caller's config; loadTexArray compares against its texture array to skip unchanged
     * slots.
     */
    Virtual2DModelInfo mConfig;

    /**
     * May be null, in which case background keys are used directly as file paths.
     */
    private VirtualBkgCache virtual2DPathAdapter;
    /**
     * Created in start around the model renderer; while it is null, requestRender and
     * setDriverModel skip driver work.
     */
    private Virtual2DRenderDriver renderDriver;

    public Virtual2DRender(VirtualBkgCache virtual2DPathAdapter) {
        this.virtual2DPathAdapter = virtual2DPathAdapter;
    }

    /**
     * Sentinel meaning no matrix has been set. The offsets start at its negation, 100, so in
     * changeMode only mScale, still -100, blocks the reapply until setMatrix runs.
     */
    private float INVALID = -100F;

    /**
     * Last scale and offsets given to setMatrix, kept so changeMode can reapply them after loading
     * a new model.
     */
    private float mScale = INVALID;

    private float mOffsetX = -INVALID;

    private float mOffsetY = -INVALID;

    @Override
    public void setMatrix(float scale,float offsetX,float dffsetY) {
        // Calls made before start, when the renderer is null, are dropped and not remembered.
        if (mHbkLive2dRenderer != null) {
            mHbkLive2dRenderer.setScale(scale);
            mHbkLive2dRenderer.setTranslationRelative(offsetX, dffsetY);

            mScale = scale;
            mOffsetX = offsetX;
            mOffsetY = dffsetY;

            L.info(TAG, TAGBK + "setMatrix-scale=%s - offsetX=%s - offsetY=%s",scale,offsetX,dffsetY);
        }
    }

    @Override
    public void start(Context context, int width, int height, Virtual2DModelInfo config) {
        long threadId = Thread.currentThread().getId();
        L.info(TAG, "start ing threadId=" + threadId + "-width=" + width + "-height=" + height);
        mConfig = config;
        // Only the first start after construction or stop builds the pipeline; a repeated start
        // just replaces mConfig and logs.
        if (mRenderWrapper == null) {
            L.info(TAG, TAGBK + "start");
            mRenderWrapper = new BKRenderWrapperProxy(context);
            mGLRenderEngine = new HBKOpenglesRenderEngine();
            mRenderWrapper.setRenderEngine(mGLRenderEngine);
            mRenderWrapper.setTextureSize(width, height);

            //# 背景图
            mHbkImageView = mRenderWrapper.createImageViewWithGroupName(TAG);
            // The background and the model go into separate render groups, 0 here and 100 below.
            mHbkImageView.setRenderGroup(0);

            String bkgPath = config.getBgKey();
            String modelHomeDir = config.getResourcePath();
            String modelName = config.getModeName();
            L.info(TAG, "start-modelName=%s, bkgPath=%s modelHomeDir=%s", modelName, bkgPath, modelHomeDir);

            logConfig(config, "start");

            if (!TextUtils.isEmpty(bkgPath)) {
                // 优先使用缓存的背景路径
                if (virtual2DPathAdapter != null) {
                    bkgPath = virtual2DPathAdapter.getCachedBackgroundPath(bkgPath);
                }
                // The existence check is only logged; setSrcSync is called even when the file is
                // missing.
                boolean bkgFileBool = new File(bkgPath).exists();
                L.info(TAG, TAGBK + "loadBkgImpl bkgPath=%s bkgFileBool=%s", bkgPath, bkgFileBool);
                mHbkImageView.setSrcSync(bkgPath);
            }

            //-live2d引擎
            mHbkLive2dRenderer = mRenderWrapper.createLive2dRendererWithGroupName(TAG);
            mHbkLive2dRenderer.setRenderGroup(100);

            renderDriver = new Virtual2DRenderDriver(new TalmeVia2DDriverImplWrapper(mHbkLive2dRenderer));

            // Assets and textures are loaded only when both the directory and the model name are
            // non-empty; otherwise the renderer exists with no model.
            if (!TextUtils.isEmpty(modelHomeDir) && !TextUtils.isEmpty(modelName)) {
                String bkModelName = getBkModelName(modelName);
                L.info(TAG, TAGBK + " threadId=" + threadId);
                L.info(TAG, TAGBK + "start loadAssets-modelName=%s, bkModelName=%s, modelHomeDir=%s", modelName, bkModelName, modelHomeDir);
                mHbkLive2dRenderer.loadAssets(modelHomeDir, bkModelName);

                //加入参数绑定-设置指定的虚拟装
                final String[] textureArray = mConfig.getTextureArray();
                if (textureArray != null) {
                    loadTexArrayDirect(textureArray);
                }
            }

            mRenderWrapper.setInputTextureTransform(FacesTextureTransform);
        }
        L.info(TAG, "start end");
    }

    @Override
    public int requestRender(int textureId) {
    
        // Runs before the null check, so the driver gets its per-frame check even when no pipeline
        // exists.
        useCurDriverModel();
    
        if (isDebugBkRender()){
            long threadId = Thread.currentThread().getId();
            String msgsb = ("requestRender: threadId=" + threadId);
        }

        // Returns -1 before start and after stop, when mRenderWrapper is null; otherwise the
        // engine's output texture after rendering the given input.
        if (mRenderWrapper != null) {
            mGLRenderEngine.setInputTextureName(textureId);
            mRenderWrapper.requestRender();
            return mGLRenderEngine.getOutputTextureName();
        } else {
            return -1;
        }
    }
    
    private void useCurDriverModel() {
        if (renderDriver != null) {
            //检查驱动模式是否需要变动
            renderDriver.useCurDriverModel();
        }
    }

    @Override
    public void changeMode(Virtual2DModelInfo config) {
        logConfig(config, "changeMode");
        // Needs start to have run first: mConfig is dereferenced here, and with a null renderer
        // nothing changes. The background key from the new config is not copied into mConfig.
        if (mHbkLive2dRenderer != null) {
            String modelHomeDir = config.getResourcePath();
            String modelName = config.getModeName();
            String bkModelName = getBkModelName(modelName);
            L.info(TAG, TAGBK + "changeMode loadAssets-modelName=%s, bkModelName=%s, modelHomeDir=%s", modelName, bkModelName, modelHomeDir);

            final String[] virtualTextureArray = config.getTextureArray();
            L.info(TAG, TAGBK + "changeMode virtualTextureArray is empty=" + (virtualTextureArray == null));

            mConfig.setResourcePath(modelHomeDir);
            mConfig.setModeName(config.getModeName());
            mConfig.setTextureArray(virtualTextureArray);

            //#设置指定的虚拟形象
            mHbkLive2dRenderer.loadAssets(modelHomeDir, bkModelName);

            //# 先设置指定虚拟形象的信息的,后面再设置对应的矩阵的缩放和偏移的量的
            if ( mScale > INVALID && mOffsetX > INVALID && mOffsetY > INVALID
                && mHbkLive2dRenderer != null) {
                mHbkLive2dRenderer.setScale(mScale);
                mHbkLive2dRenderer.setTranslationRelative(mOffsetX, mOffsetY);
            }
    
            // Goes through loadTexArrayDirect and not loadTexArray, so every non-empty slot is set
            // on the new model even if mConfig already held the same name.
            if (virtualTextureArray != null) {
                loadTexArrayDirect(virtualTextureArray);
            }
            
        }
    }
    
    @Override
    public void setDriverModel(final VirtualDriverBean virtualDriverBean) {
        if (renderDriver != null && virtualDriverBean != null) {
            renderDriver.setDriverModel(virtualDriverBean);
        }
    }
    
        
    @Override
    public void playMotion(String motionName, HBKLive2dRenderer.HMotionPriority priority) {
        L.info(TAG, TAGBK + "playMotion motionKey %s", motionName);
        // Always starts the motion with index 0 of the named group, at the caller's priority.
        if (mHbkLive2dRenderer != null && !TextUtils.isEmpty(motionName)) {
            mHbkLive2dRenderer.startMotion(motionName, 0, priority);
        }
    }
    
    public BKRenderWrapper getRenderWrapper() {
        return mRenderWrapper;
    }

    @Override
    public void loadTexArray(String[] virtualTextureArray) {
        L.info(TAG, "loadTexArray virtualTextureArray empty=" + (virtualTextureArray == null));
        if (mHbkLive2dRenderer == null || virtualTextureArray == null) {
            L.info(TAG,"loadTexArray error");
            return;
        }

        // Slot i is skipped only when the cached name is non-empty and equal to the new one. With
        // cache ["a","b"] and input ["a","c"], only slot 1 is set; an empty cached slot is always
        // set, even to "".
        final String[] cacheArray = mConfig.getTextureArray();
        for (int i = 0; i < virtualTextureArray.length; i++) {
            if (cacheArray != null && i < cacheArray.length
                && !TextUtils.isEmpty(ArrayEx.get(cacheArray, i, "")) && ArrayEx.get(cacheArray, i, "").equals(ArrayEx.get(virtualTextureArray, i, ""))) {
                continue;
            }
            String paramName = ArrayEx.get(virtualTextureArray, i, "");
            mHbkLive2dRenderer.setTextureNameByIndex(paramName, i);
            L.info(TAG, TAGBK + "loadTexArray: paramName=" + paramName);
            if (ArkValue.debuggable()) {
                L.info(TAG, "FileExist loadTexArray exists=%s paramName=%s", new File(paramName).exists(), paramName);
            }
        }
    
        // Stored after the loop, so the next call compares against this array.
        mConfig.setTextureArray(virtualTextureArray);
        logConfig(mConfig, "loadTexArray");
    }

    /**
     * Given to setInputTextureTransform once, when start builds the pipeline.
     */
    private static final float[] FacesTextureTransform = new float[]{
        1.0f, 0.0f, 0.0f,
        -1.0f, 0.0f, 0.0f
    };
    
    /**
     * Unlike loadTexArray it skips empty names and does not compare against or update mConfig; the
     * caller must ensure the model renderer is non-null.
     */
    private void loadTexArrayDirect(String[] virtualTextureArray) {
        if (virtualTextureArray != null && virtualTextureArray.length > 0) {
            for (int i = 0; i < virtualTextureArray.length; i++) {
                String paramName = ArrayEx.get(virtualTextureArray, i, "");
                if (!TextUtils.isEmpty(paramName)) {
                    mHbkLive2dRenderer.setTextureNameByIndex(paramName, i);
                    L.info(TAG, TAGBK + "loadTexArrayDirect: paramName=" + paramName);
                    if (ArkValue.debuggable()) {
                        L.info(TAG, "FileExist loadTexArrayDirect exists=%s paramName=%s", new File(paramName).exists(), paramName);
                    }
                }
            }
        } else {
            L.info(TAG, "loadTexArrayDirect: empty");
        }
    }

    /**
     * The model's config file, relative to the models' root directory: a model named "cat" lies
     * in cat/cat.model3.json, as the model downloader unpacks it.
     */
    private String getBkModelName(String modelName) {
        return modelName + File.separator + modelName + ".model3.json";
    }

    private void logConfig(Virtual2DModelInfo config, String tag) {
        String bkgPath = config.getBgKey();
        String modelHomeDir = config.getResourcePath();
        String modelName = config.getModeName();
        final String[] virtualTextureArray = config.getTextureArray();
        L.info(TAG, tag + "-modelName %s  bkgPath %s  modelHomeDir %s", modelName, bkgPath, modelHomeDir);
        L.info(TAG, tag + "-virtualTextureArray=" + JsonUtils.toJson(virtualTextureArray));
    }

    @Override
    public void changeBkg(String bkgPath) {
        // mConfig keeps the caller's key, while the image view gets the cached path that the key
        // resolves to.
        if (mHbkImageView != null && !TextUtils.isEmpty(bkgPath)) {
            L.info(TAG, TAGBK + "changeBkg bkgPath=%s", bkgPath);
            mConfig.setBgKey(bkgPath);

            // 优先使用缓存的背景路径
            if (virtual2DPathAdapter != null) {
                bkgPath = virtual2DPathAdapter.getCachedBackgroundPath(bkgPath);
            }
            boolean bkgFileBool = new File(bkgPath).exists();
            L.info(TAG, TAGBK + "changeBkgImpl bkgPath=%s bkgFileBool=%s", bkgPath, bkgFileBool);
            mHbkImageView.setSrcSync(bkgPath);
        }

        if (mConfig != null) {
            logConfig(mConfig, "changeBkg");
        }
    }

    @Override
    public void stop() {
        L.info(TAG, "stop start threadId=" + Thread.currentThread().getId());
        if (mHbkLive2dRenderer != null) {
            L.info(TAG, TAGBK + "stop");
            // Teardown goes model renderer, then wrapper, then engine. Nulling mRenderWrapper is
            // what lets the next start rebuild the whole pipeline.
            mHbkLive2dRenderer.reset();
            mHbkLive2dRenderer.destroy();
            mHbkLive2dRenderer = null;
        }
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

    
    private boolean isDebugBkRender() {
        return false;
    }
}
