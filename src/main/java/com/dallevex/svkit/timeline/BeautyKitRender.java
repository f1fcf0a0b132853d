/*
 * Applies one BeautyKit effect package to a GL texture. setEffect and setStrength only store
 * values until the first render with a path and a positive size builds the wrapper and engine and
 * applies the package. Later renders reinitialise only when the size changes. applyEffect keeps
 * the first filter entry and the first custom entry of the package, so strength and the per-frame
 * listener can reach them.
 */
package com.dallevex.svkit.timeline;

import android.content.Context;
import android.text.TextUtils;

import com.dallevex.beautykit.BKRenderWrapper;
import com.dallevex.beautykit.HBKCommonFilterEffect;
import com.dallevex.beautykit.HBKCustomCollectionEffect;
import com.dallevex.beautykit.HBKOpenglesRenderEngine;

import java.util.List;

/**
 * 用 BeautyKit 把一个特效包画到纹理上：输入纹理经特效后从渲染引擎的输出纹理取回。
 * 须在有 GL context 的线程上调用；首次 render 时按纹理尺寸初始化。
 */
public class BeautyKitRender {
    /**
     * All entries of the package go into this group, so applyEffect can clear the previous package
     * in one call.
     */
    public static final String GROUP_NAME = "svkit_render_group";

    /**
     * 每帧渲染前回调，可设置自定义特效的脚本参数
     */
    public interface OnCustomEffectListener {
        void onCustomEffect(HBKCustomCollectionEffect effect);
    }

    public final Context context;
    public BKRenderWrapper wrapper;
    public HBKOpenglesRenderEngine renderEngine;
    public String effectPath;
    /**
     * Kept so it can be applied to a filter entry that applyEffect finds later.
     */
    public float strength = 1.0f;
    /**
     * The size last passed to wrapper.init; it is 0 until the first render and after release.
     */
    public int width;
    public int height;
    public HBKCommonFilterEffect commonFilterEffect;
    public HBKCustomCollectionEffect customEffect;
    public OnCustomEffectListener customEffectListener;

    public BeautyKitRender(Context context) {
        this.context = context;
    }

    public void setEffect(String path) {
        effectPath = path;
        if (wrapper != null) {
            applyEffect();
        }
    }

    public void setStrength(float strength) {
        this.strength = strength;
        if (commonFilterEffect != null) {
            commonFilterEffect.setStrength(strength);
        }
    }

    public void setCustomEffectListener(OnCustomEffectListener listener) {
        customEffectListener = listener;
    }

    /**
     * @return 画好特效的纹理；没有特效时原样返回 inputTexture
     */
    public int render(int inputTexture, int width, int height) {
        // Returns before anything is built, so a renderer without a path never creates the engine.
        if (TextUtils.isEmpty(effectPath) || width <= 0 || height <= 0) {
            return inputTexture;
        }
        if (wrapper == null) {
            wrapper = new BKRenderWrapper(context);
            renderEngine = new HBKOpenglesRenderEngine();
            wrapper.setRenderEngine(renderEngine);
            applyEffect();
        }
        // Going from 1080x1920 to 720x1280 runs init and setTextureSize again; an unchanged size
        // skips both.
        if (this.width != width || this.height != height) {
            this.width = width;
            this.height = height;
            wrapper.init(width, height);
            wrapper.setTextureSize(width, height);
        }
        if (customEffectListener != null && customEffect != null) {
            customEffectListener.onCustomEffect(customEffect);
        }
        renderEngine.setInputTextureName(inputTexture);
        wrapper.requestRender();
        return renderEngine.getOutputTextureName();
    }

    public void applyEffect() {
        // Needs wrapper; setEffect calls this only after render has created it.
        wrapper.clearEffectGroup(GROUP_NAME);
        commonFilterEffect = null;
        customEffect = null;
        List<String> effectNames = wrapper.applyEffect(effectPath, GROUP_NAME);
        if (effectNames == null) {
            return;
        }
        // The first name that yields each kind wins; a null list leaves both null, so strength and
        // the listener have nothing to act on.
        for (String name : effectNames) {
            if (commonFilterEffect == null) {
                commonFilterEffect = wrapper.commonFilterEffectWithEntryName(name);
            }
            if (customEffect == null) {
                customEffect = wrapper.customCollectionEffectWithEntryName(name);
            }
        }
        if (commonFilterEffect != null) {
            commonFilterEffect.setStrength(strength);
        }
    }

    public void release() {
        if (wrapper != null) {
            // After release the stored path and strength remain, so the next render builds
            // everything again.
            renderEngine.release();
            wrapper.uninit();
            wrapper = null;
            renderEngine = null;
            commonFilterEffect = null;
            customEffect = null;
            width = 0;
            height = 0;
        }
    }
}
