/*
 * Runs sticker effects on camera textures through a render wrapper backed by an OpenGL ES render
 * engine, with each effect keyed by its sticker path. init builds the wrapper and engine and must
 * come before setSticker, onTouch and requestRender, while release tears both down and clears the
 * sticker map. setSticker fills mStickerEffectArray with one custom collection effect per path,
 * and updateSticker, pushCommand and removeSticker look effects up there. requestRender renders
 * nothing while that map is empty. Touches arrive in normalized coordinates and are scaled by the
 * stored texture size, which updateTextureSize keeps in step with the wrapper.
 */
package com.dallevex.mint.filter.beauty;

import android.text.TextUtils;

import com.dallevex.beautykit.BKRenderWrapper;
import com.dallevex.beautykit.HBKCallback2;
import com.dallevex.beautykit.HBKCustomCollectionEffect;
import com.dallevex.beautykit.HBKOpenglesRenderEngine;
import com.dallevex.mint.common.base.MintConfig;
import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.mint.filter.api.beatuty.BeautyUIListener;
import com.dallevex.mint.filter.api.beatuty.IBeautyUI;

import java.util.HashMap;
import java.util.Map;

public class BeautyUIWrapper implements IBeautyUI {
    private static final String TAG = "BeautyUIWrapper";

    /**
     * Group name passed to the wrapper when creating each sticker effect, so every effect made
     * here shares it.
     */
    private static final String STICKER = "sticker";

    private BKRenderWrapper mRenderWrapper;
    private HBKOpenglesRenderEngine mGLRenderEngine;

    /**
     * Texture size from the last init or updateTextureSize. onTouch multiplies normalized
     * coordinates by it, so x 0.5 on a width of 720 becomes 360.
     */
    private int mWidth;
    private int mHeight;
    private BeautyUIListener mListener;

    /**
     * Holds one effect per sticker path. The key is the exact path string, so two spellings of the
     * same file get separate effects.
     */
    private Map<String, HBKCustomCollectionEffect> mStickerEffectArray = new HashMap<>();

    @Override
    public void init(int width, int height) {
        mWidth = width;
        mHeight = height;

        // The wrapper is given its engine, texture size and input transform before any sticker or
        // render call can use it.
        mRenderWrapper = new BKRenderWrapperProxy(MintConfig.getInstance().getAppContext());
        mGLRenderEngine = new HBKOpenglesRenderEngine();
        mRenderWrapper.setRenderEngine(mGLRenderEngine);
        mRenderWrapper.setTextureSize(width, height);
        mRenderWrapper.setInputTextureTransform(HBKEffectHelper.FacesTextureTransform);
    }

    @Override
    public void setListener(BeautyUIListener listener){
        mListener = listener;
    }

    @Override
    public void release() {
        mStickerEffectArray.clear();
        // Nulling both fields makes a second release a no-op and lets onTouch and
        // updateTextureSize detect the released state.
        if (mRenderWrapper != null) {
            mRenderWrapper.uninit();
            mRenderWrapper = null;
        }

        if (mGLRenderEngine != null) {
            mGLRenderEngine.release();
            mGLRenderEngine = null;
        }
    }

    @Override
    public int requestRender(int textureName) {
        // -1 signals that nothing was rendered, both when no sticker is loaded and after release.
        // Otherwise the input texture is fed to the engine, one render pass runs, and the engine's
        // output texture name is returned.
        if (mStickerEffectArray.size() == 0) {
            return -1;
        }
        if (mRenderWrapper != null) {
            mGLRenderEngine.setInputTextureName(textureName);
            mRenderWrapper.requestRender();
            return mGLRenderEngine.getOutputTextureName();
        }
        return -1;
    }

    @Override
    public void onTouch(int action, float x, float y, int pointerId) {
        if (mRenderWrapper == null) {
            MintLog.error(TAG, "RenderWrapper==null");
            return;
        }

        HBKEffectHelper.onTouch(mRenderWrapper, mWidth, mHeight, action, x, y, pointerId);
    }

    @Override
    public void updateSticker(String stickerPath, Map<String, Object> map) {
        // Only stickers already loaded through setSticker can be updated, and unknown paths are
        // ignored. Each map value is routed by its runtime type to a custom attribute setter.
        HBKCustomCollectionEffect effect = mStickerEffectArray.get(stickerPath);

        if (effect == null) {
            return;
        }

        for (String key : map.keySet()) {
            HBKEffectHelper.setLuaCustomAttribute(effect, key, map.get(key));
        }
    }

    @Override
    public void setSticker(final String stickerPath, Map<String, Object> map) {
        MintLog.info(TAG, "setSticker path=" + stickerPath);
        if (TextUtils.isEmpty(stickerPath)) {
            return;
        }

        // A path that is already loaded reuses its effect. Calling setSticker again reloads the
        // config and replaces the event listener instead of adding a second effect.
        HBKCustomCollectionEffect effect = mStickerEffectArray.get(stickerPath);

        if (effect == null) {
            effect = mRenderWrapper.createCustomCollectionEffectWithGroupName(STICKER);

            if (effect == null) {
                MintLog.error(TAG, "create effect is null");
                return;
            }

            // The effect is stored only after creation succeeded, so the map never holds null
            // effects.
            mStickerEffectArray.put(stickerPath, effect);
        }
        effect.loadEffectConfig(stickerPath);
        final HBKCustomCollectionEffect finalEffect = effect;
        // Effect events go to mListener together with the effect's current center X and Y
        // attributes as strings, with 0 passed as the fallback. mListener is read when the event
        // fires, so a listener set later still receives events.
        effect.setEventListener(stickerPath, new HBKCallback2() {
            @Override
            public void hbkcallback(String key, String value, int optionID) {
                if (mListener != null && finalEffect != null) {
                    Map<String, String> map = new HashMap<>();
                    String t1 = String.valueOf(finalEffect.getCustomFloatAttribute("_currentCenterX", 0));
                    String t2 = String.valueOf(finalEffect.getCustomFloatAttribute("_currentCenterY", 0));
                    map.put("_currentCenterX", t1);
                    map.put("_currentCenterY", t2);
                    mListener.onStickerEventCallback(key, value, optionID, map);
                }
            }
        });

        // Initial params are applied after the config is loaded, and a null map just skips them.
        if (map != null) {
            for (String key : map.keySet()) {
                HBKEffectHelper.setLuaInitParam(effect, key, map.get(key));
            }
        }
    }

    @Override
    public void removeSticker(String stickerPath) {
        MintLog.info(TAG, "removeSticker path=" + stickerPath);
        // Removing the effect from the map first means requestRender sees an empty map once the
        // last sticker is gone. The listener is detached before the effect is destroyed.
        HBKCustomCollectionEffect effect = mStickerEffectArray.remove(stickerPath);
        if (effect != null) {
            effect.setEventListener(stickerPath, null);
            effect.destroy();
        }
    }

    @Override
    public void pushCommand(String stickerPath, String command){
        HBKCustomCollectionEffect effect = mStickerEffectArray.get(stickerPath);

        if (effect != null) {
            effect.pushCommand(command);
        }
    }

    @Override
    public void updateTextureSize(int width, int height){
        // Before init or after release the call is dropped and the stored size stays unchanged.
        if (mRenderWrapper == null) {
            return;
        }
        mWidth = width;
        mHeight = height;
        mRenderWrapper.setTextureSize(width, height);
    }

}
