/*
 * Renders one assistant item through its own beautykit render wrapper and GL engine. When the
 * effect is applied it picks one of three paths: a bare mp4 played by a single VapHelper, an AR 3D
 * prop whose per-node vap helpers feed a custom collection effect, or a plain collection effect
 * with an optional default animation. init sets up the wrapper and engine before applyEffect runs,
 * and update rebuilds only on a path change. setAnimation routes a key to whichever path is
 * active. draw advances the players, renders, and stores the output texture in the data; release
 * tears all of this down.
 */
package com.dallevex.mint.filter.beauty.smartassistant;

import com.dallevex.beautykit.BKRenderWrapper;
import com.dallevex.beautykit.HBKCustomCollectionEffect;
import com.dallevex.beautykit.HBKOpenglesRenderEngine;
import com.dallevex.beautykit.HBKVapPlayerEffect;
import com.dallevex.mint.common.base.MintConfig;
import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.mint.filter.api.beatuty.bean.SmartAssistantDrawData;
import com.dallevex.mint.filter.api.beatuty.smartassitant.ISmartAssistantDraw;
import com.dallevex.mint.filter.api.beatuty.smartassitant.ResourceConfig;
import com.dallevex.mint.filter.beauty.BKRenderWrapperProxy;
import com.dallevex.mint.filter.beauty.HBKEffectHelper;

/**
 * 采用beautykit的数据绘制
 */

public class BkDrawItem implements ISmartAssistantDraw {
   /**
    * The group name for every collection effect made here, so clearEffect can clear all of them
    * with one clearEffectGroup call.
    */
   protected static final String EffectGroupName = "SmartAssistant";
    private int mKey;
    protected int mWidth, mHeight;

    protected HBKCustomCollectionEffect mRenderEffect;

    protected VapHelper mVapHelper;
    protected ARScene3DHelper mARScene3DHelper;
    protected BKRenderWrapper mRenderWrapper;
    protected HBKOpenglesRenderEngine mGLRenderEngine;
    protected SmartAssistantDrawData mData;

    public BkDrawItem() {
    }

    @Override
    public void init(int key, int width, int height, SmartAssistantDrawData data) {
        mKey = key;
        mData = data;
        mWidth = width;
        mHeight = height;

        // The wrapper and engine are reused if init runs again, but the texture size and transform
        // are reapplied each time.
        if (mRenderWrapper == null) {
            mRenderWrapper = new BKRenderWrapperProxy(MintConfig.getInstance().getAppContext());
        }

        if (mGLRenderEngine == null) {
            mGLRenderEngine = new HBKOpenglesRenderEngine();
        }
        mRenderWrapper.setRenderEngine(mGLRenderEngine);
        mRenderWrapper.setTextureSize(width, height);
        mRenderWrapper.setInputTextureTransform(HBKEffectHelper.FacesTextureTransform);

        applyEffect();
    }

    protected void applyEffect() {
        boolean isAR3D = false;

        if (mData.effectPath != null) {
            // Without a resource config, a path containing ".mp4" plays directly as a vap under
            // node "def". A non-mp4 path with no config falls to the else branch, where isAR3D and
            // findConfigByKey both treat the null list as no match, so a plain collection effect
            // is loaded.
            if (mData.resourceConfigs == null && mData.effectPath.contains(".mp4")) {
                 // 不使用配置文件
                createVapEffect(mData.effectPath, "def");
            } else {
                // 判断ar3d道具（配置文件有节点字段）
                isAR3D = ResourceConfigHelper.isAR3D(mData.resourceConfigs);
                if (isAR3D) {
                    mARScene3DHelper = new ARScene3DHelper();
                    mARScene3DHelper.init(mData.resourceConfigs, mRenderWrapper);

                    // In AR 3D mode both the node helpers and the collection effect exist, and
                    // draw runs the helpers before it renders.
                    mRenderEffect = mRenderWrapper.createCustomCollectionEffectWithGroupName(EffectGroupName);
                    mRenderEffect.loadEffectConfig(mData.effectPath);
                } else {
                    // 解析默认动画路径
                    ResourceConfig defConfig = ResourceConfigHelper.findConfigByKey(DefaultAnimationKey, mData.resourceConfigs);
                    // A default row of type vap plays through a VapHelper with no collection
                    // effect, so later setAnimation calls go to that helper.
                    if (defConfig != null && "vap".equalsIgnoreCase(defConfig.resourceType)) {
                        createVapEffect(defConfig.animationResName, defConfig.nodeName);
                    } else {
                        mRenderEffect = mRenderWrapper.createCustomCollectionEffectWithGroupName(EffectGroupName);
                        mRenderEffect.loadEffectConfig(mData.effectPath);

                        if (defConfig != null) {
                            mRenderEffect.setInitialStringParam("defaultAnimation", defConfig.animationResName);
                        }
                    }
                }
            }
        }
        MintLog.info(TAG, "applyEffect: " + mData.effectPath + ",isAR3D=" + isAR3D + ",w=" + mWidth + ",h=" + mHeight);
    }

    private void createVapEffect(String resPath, String nodeName) {
        HBKVapPlayerEffect vapPlayerEffect = mRenderWrapper.createVapPlayerEffectWithGroupName("vap");
        mVapHelper = new VapHelper();
        //  纹理引擎数据输出到mainRenderTarget
        vapPlayerEffect.setMainRenderTargetEnable(true);
        vapPlayerEffect.setInputTextureName("vap_input_" + nodeName);
        mVapHelper.init(resPath, vapPlayerEffect);
    }

    protected void clearEffect() {
        mRenderEffect = null;
        if (mVapHelper != null) {
            mVapHelper.release();
            mVapHelper = null;
        }

        if (mARScene3DHelper != null) {
            mARScene3DHelper.release();
            mARScene3DHelper = null;
        }

        if (mRenderWrapper != null) {
            mRenderWrapper.clearEffectGroup(EffectGroupName);
        }
    }

    @Override
    public void release() {
        // Effects go first, while the wrapper still exists for clearEffectGroup; the wrapper is
        // uninitialised only after that.
        clearEffect();
        if (mRenderWrapper != null) {
            mRenderWrapper.uninit();
            mRenderWrapper = null;
        }
        if (mGLRenderEngine != null) {
            mGLRenderEngine.release();
            mGLRenderEngine = null;
        }
        // -1 marks the data as having no output texture after release.
        mData.resultTextureId = -1;
        MintLog.info(TAG, "release item: " + mData.drawType + ",key:" + mKey);
    }

    @Override
    public void update(SmartAssistantDrawData data) {
        // A null new path keeps the current effect. Other changes in the new data are stored but
        // not pushed into a running effect.
        boolean isEffectChanged = (data.effectPath != null && !data.effectPath.equals(mData.effectPath));
        mData = data;
        if (isEffectChanged) {
            clearEffect();
            applyEffect();
        }

    }

    @Override
    public void setAnimation(String animationKey) {
        // An unknown key changes nothing but is still logged. In AR 3D mode the node helpers
        // switch first and then the key itself is sent as animationName. Otherwise the resource
        // name and loop count are sent, or handed to the vap helper when there is no collection
        // effect.
        ResourceConfig config = ResourceConfigHelper.findConfigByKey(animationKey, mData.resourceConfigs);
        if (config != null) {
            if (mRenderEffect != null) {
                if (mARScene3DHelper != null) {
                    mARScene3DHelper.setAnimation(animationKey, mData.resourceConfigs, mRenderWrapper);
                    mRenderEffect.setCustomStringAttribute("animationName", animationKey);
                } else {
                    mRenderEffect.setCustomStringAttribute("animationName", config.animationResName);
                    mRenderEffect.setCustomIntAttribute("loopCount", config.loopCount);
                }
            } else if (mVapHelper != null) {
                mVapHelper.updateResource(config.animationResName, config.loopCount);
            }
        }

        MintLog.info(TAG, "setAnimation key=" + animationKey + ",name=" + (config != null? config.animationResName :null));
    }

    @Override
    public SmartAssistantDrawData getData() {
        return mData;
    }

    @Override
    public int draw(int inputTextureName) {
        // applyEffect sets at most one of the two helpers. Their frames are produced before
        // requestRender so that this render sees them.
        if (mVapHelper != null) {
            mVapHelper.draw(mGLRenderEngine);
        } else if (mARScene3DHelper != null) {
            mARScene3DHelper.draw(mGLRenderEngine);
        }

        // After release the wrapper is null, so the stored -1 is returned without rendering.
        if (mRenderWrapper != null) {
            mGLRenderEngine.setInputTextureName(inputTextureName);
            mRenderWrapper.requestRender();
            mData.resultTextureId = mGLRenderEngine.getOutputTextureName();
        }

        return mData.resultTextureId;
    }

    private static final String TAG = "SmartAssistantMgr";

    public static final String DefaultAnimationKey = "default";
}
