/*
 * Applies face beautification, filters and stickers to textures through a BKRenderWrapper.
 * setBeautifyEffect stores a BeautifyEntity under beautifyLock and marks it dirty. Each
 * onDrawFrame runs face detection on the frame bytes, then refreshWrapper lazily builds,
 * reconfigures or tears down the wrapper from that entity. The frame's faces and input texture
 * then go to the wrapper, and the engine's output texture is returned. onPause releases the
 * wrapper and onResume marks the state dirty so the next frame rebuilds it. The wrapper only
 * initialises once onInputSizeChanged has supplied a positive width and height.
 */
package com.dallevex.svkit.preview.beautykit;

import android.content.Context;
import android.text.TextUtils;

import com.dallevex.beautykit.BKRenderWrapper;
import com.dallevex.beautykit.HBKCommonFilterEffect;
import com.dallevex.beautykit.HBKFace;
import com.dallevex.beautykit.HBKFaceWarpEffect;
import com.dallevex.beautykit.HBKOpenglesRenderEngine;
import com.dallevex.beautykit.HBKOthersFilterEffect;
import com.dallevex.beautykit.HBKSkinGrindRenderEffect;
import com.dallevex.beautykit.HBKSkinWhiteWrapEffect;
import com.dallevex.svkit.SvKitConfig;
import com.dallevex.svkit.basic.aftereffect.IFaceDetector;
import com.dallevex.svkit.basic.entity.BeautifyEffect;
import com.dallevex.svkit.basic.entity.BeautifyEntity;
import com.dallevex.svkit.basic.entity.FilterEffect;
import com.dallevex.svkit.basic.entity.FilterEntity;
import com.dallevex.svkit.basic.entity.StickerEffectEntity;

import java.util.List;

@SuppressWarnings("checkstyle:HiddenField")
public class BeautyRenderer implements IBeautyRenderer {
    public final String TAG = "BeautyRenderer";
    /**
     * Null whenever no effect needs the wrapper; onDrawFrame then returns the input texture
     * unchanged.
     */
    public BKRenderWrapper wrapper;
    public HBKOpenglesRenderEngine renderEngine;
    public String currentFilter;

    // 脸型
    public HBKSkinWhiteWrapEffect skinWhiteWrapEffect;
    public HBKSkinGrindRenderEffect skinGrindRenderEffect;
    public HBKFaceWarpEffect faceWarpEffect;
    // filter 特效
    public HBKCommonFilterEffect commonFilterEffect = null;
    public HBKOthersFilterEffect othersFilterEffect = null;

    public Context mContext;
    public IFaceDetector faceDetector;

    // options
    public int mImageWidth;
    public int mImageHeight;

    /**
     * Points of the first face from the latest frame that had at least one face. Frames with no
     * faces leave the previous value in place.
     */
    public float[] face106;
    public static final String FACE_GROUP_NAME = "face";
    public static final String FILTER_GROUP_NAME = "filter";
    public static final String STICK_GROUP_NAME = "stick";


    public BeautifyEntity beautifyEntity = null;
    /**
     * wrapper  beautifyEntity 修改标记
     */
    public boolean hasBeautifyChanged = false;
    /**
     * Guards beautifyEntity and hasBeautifyChanged between setBeautifyEffect or onResume and
     * refreshWrapper.
     */
    public Object beautifyLock = new Object();
    /**
     * True only after initWrapper ran on a non-null wrapper; unInitWrapper clears it so a rebuilt
     * wrapper is initialised again.
     */
    public boolean mHasWrapperInited = false;

    public boolean showFaceLandmarks = false;

    @Override
    public void setBeautifyEffect(BeautifyEntity beautifyEntity) {
        // Calls made before init, while mContext is still null, are dropped rather than kept for
        // later.
        if (mContext != null && checkNeedRefreshEffect(beautifyEntity)) {
            synchronized (beautifyLock) {
                this.beautifyEntity = beautifyEntity;
                hasBeautifyChanged = true;
            }
        }
    }

    /**
     * 校验是否需要重新初始化，或是重新设置 Effect
     */
    public boolean checkNeedRefreshEffect(BeautifyEntity beautyEffect) {
        // A null entity counts as a change, so refreshWrapper can tear the wrapper down.
        if (null == beautyEffect) {
            return true;
        }
        // 取新设置的美颜 filter 的对象
        BeautifyEffect currentBeautifyEffect = beautyEffect.getBeautifyEffect();
        FilterEntity currentFilterEffect = beautyEffect.getFilterEffect();

        // 当前与上次都是美颜 None，则不需要更新
        if (null != currentBeautifyEffect && currentBeautifyEffect == BeautifyEffect.None) {
            if (null != this.beautifyEntity && null !=
                this.beautifyEntity.getBeautifyEffect() &&
                this.beautifyEntity.getBeautifyEffect() ==
                    BeautifyEffect.None) {
                return false;
            }
        }

        // 当前与上次都是 Filter None，则不需要更新
        if (null != currentFilterEffect &&  TextUtils.equals(currentFilterEffect.getPath(), FilterEffect.Filter_None.getResPath())) {
            if (null != this.beautifyEntity && null !=
                this.beautifyEntity.getFilterEffect() &&
                TextUtils.equals(this.beautifyEntity.getFilterEffect().getPath(), FilterEffect.Filter_None.getResPath())) {
                return false;
            }
        }

        return true;
    }

    @Override
    public float[] getFirstFace() {
        return face106;
    }

    @Override
    public void init(Context context, IFaceDetector faceDetector) {
        this.mContext = context;
        this.faceDetector = faceDetector;
        if (null != faceDetector) {
            faceDetector.init(context);
        }
    }

    @Override
    public void onDestroy() {
        if (null != faceDetector) {
            faceDetector.onDestroy();
        }
    }


    /**
     * @param glCurrentTexture 输入纹理
     * @return 输出纹理
     */
    @Override
    public int onDrawFrame(int glCurrentTexture, byte[] data) {
        // Stays null without a detector, and the wrapper is then told there are no faces.
        HBKFace[] faces = null;
        // 先检测
        if (null != faceDetector) {
            faces = faceDetector.onDrawFrame(data);
        }
        // 再美颜
        refreshWrapper();
        if (null != wrapper) {
            if (null != faces) {
                // An empty array still goes to setFaces below, but face106 keeps its older value.
                if (faces.length > 0) {
                    face106 = faces[0].points106;
                }
                wrapper.setFaces(faces);
            } else {
                wrapper.setFaces(null);
            }
            // The input texture must be set before requestRender so the render reads this frame.
            renderEngine.setInputTextureName(glCurrentTexture);
            wrapper.requestRender();
            return renderEngine.getOutputTextureName();
        }
        return glCurrentTexture;
    }

    /**
     * Needs mImageWidth and mImageHeight from onInputSizeChanged. It is called on creation when
     * the size is known, otherwise later from refreshWrapper.
     */
    public void initWrapper() {
        if (null != wrapper) {
            wrapper.init(mImageWidth, mImageHeight);
            wrapper.setTextureSize(mImageWidth, mImageHeight);
            BKRenderWrapper.setEnableLogs(SvKitConfig.IS_DEBUG);
            // Landmark display requested before the wrapper existed is applied here once
            // faceWarpEffect is created.
            if (showFaceLandmarks && faceWarpEffect != null) {
                faceWarpEffect.setShowLandmarks(true);
            }
            mHasWrapperInited = true;
        }
    }

    @Override
    public void onInputSizeChanged(int width, int height, int rotation, int mirror) {
        // Only stored; an already initialised wrapper is not resized here.
        mImageWidth = width;
        mImageHeight = height;
        if (null != faceDetector) {
            faceDetector.onInputSizeChanged(width, height, rotation, mirror);
        }
    }

    @Override
    public void onPause() {
        // Releases the wrapper and sets hasBeautifyChanged, so the first frame after resume
        // rebuilds it from the kept beautifyEntity.
        unInitWrapper();
        if (null != faceDetector) {
            faceDetector.onPause();
        }
    }

    @Override
    public void onResume() {
        // 触发重新创建
        synchronized (beautifyLock) {
            hasBeautifyChanged = true;
        }
    }

    public void refreshWrapper() {
        // Unlocked fast path so frames with no pending change skip the lock entirely.
        if (!hasBeautifyChanged) {
            return;
        }
        synchronized (beautifyLock) { // 加锁进行
            // Cleared first. A setter blocked on the lock sets it again after this pass, so its
            // entity is handled on the next frame.
            hasBeautifyChanged = false;
            // wrapper 置空的情况只有两种：1、初始化时没有美颜特效 2、取消了美颜，UnInit了 需要去重新判断然后新建，
            if (null == wrapper && null != beautifyEntity && (
                    ((null != beautifyEntity.getFilterEffect()) && (!TextUtils.equals(beautifyEntity.getFilterEffect().getPath(), FilterEffect.Filter_None.getResPath()))) // Filter None不创建 wrapper
                    || (null != beautifyEntity.getBeautifyEffect() && beautifyEntity.getBeautifyEffect() != BeautifyEffect.None)// 脸型 None不创建 wrapper
                    || beautifyEntity.getStickerEffect() != null // 贴纸必须创建wrapper
            )
            ) {
                // Built only when some effect is active. Example: filter path equal to
                // Filter_None, beautify effect None and no sticker leaves wrapper null.
                wrapper = new BKRenderWrapper(mContext);
                renderEngine = new HBKOpenglesRenderEngine();
                wrapper.setRenderEngine(renderEngine);
                skinWhiteWrapEffect = wrapper.createSkinWhiteWrapEffectWithGroupName(FACE_GROUP_NAME);
                skinGrindRenderEffect = wrapper.createSkinGrindRenderEffectWithGroupName(FACE_GROUP_NAME);
                faceWarpEffect = wrapper.createFaceWarpEffectWithGroupName(FACE_GROUP_NAME);
                // The three face effects share FACE_GROUP_NAME and are kept in fields so later
                // passes can activate, tune or reset them.
                faceWarpEffect.setUsePureMeshEffect(true);
                // If the size is still unknown, the mHasWrapperInited check below initialises it
                // on a later pass.
                if (mImageWidth > 0 && mImageHeight > 0) {
                    initWrapper();
                }

                // 补充设置 Filter。
                if (null != wrapper) {
                    BeautifyEntity effectCompose = beautifyEntity;
                    if (null != effectCompose) {
                        // 初始化效果
                        FilterEntity filterEffect = effectCompose.getFilterEffect();
                        StickerEffectEntity stickerEntity = effectCompose.getStickerEffect();
                        // A filter wins over a sticker here, so a sticker is applied on creation
                        // only when there is no filter.
                        if (null != filterEffect) {
                            currentFilter = filterEffect.getPath();
                            switchFilter();
                        } else if (null != stickerEntity) {
                            // 切换到新的贴纸
                            wrapper.clearEffectGroup(STICK_GROUP_NAME);
                            wrapper.applyEffect(stickerEntity.getPath(), STICK_GROUP_NAME);
                        }
                    }
                }
            } else if (null != wrapper && null == beautifyEntity) { // 没有美颜设置，则删除 wrapper
                unInitWrapper();
                return;
            }

            if (null != wrapper) {
                if (!mHasWrapperInited) {
                    initWrapper();
                }
                // beautifyEntity is non-null here: a null entity with a live wrapper returned
                // above, and a null entity never creates one.
                BeautifyEffect beautifyEffect = beautifyEntity.getBeautifyEffect();
                FilterEntity filterEffect = beautifyEntity.getFilterEffect();
                StickerEffectEntity stickerEntity = beautifyEntity.getStickerEffect();
                // A beautify effect takes priority. When one is set, the filter in the same entity
                // is not switched or given strength on this pass.
                if (null != beautifyEffect) {
                    if (beautifyEffect != BeautifyEffect.None) {
                        skinWhiteWrapEffect.activate();
                        skinGrindRenderEffect.activate();
                        faceWarpEffect.activate();
                        // All three face effects are activated, but only the one matching the type
                        // receives the entity's strength.
                        switch (beautifyEffect.getType()) {
                            case skin_white:
                                skinWhiteWrapEffect.setWhitenessIntensity(beautifyEntity.getStrength());
                                break;
                            case skin_grind:
                                // paramsKey is used as an ordinal, so it must lie within the
                                // enum's values or the array index throws.
                                skinGrindRenderEffect.setType(HBKSkinGrindRenderEffect.HBKSkinGrindRenderType.values()[beautifyEffect.paramsKey()]);
                                skinGrindRenderEffect.setOpacityValue(beautifyEntity.getStrength());
                                break;
                            case face_warp:
                                faceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.values()[beautifyEffect.paramsKey()], beautifyEntity.getStrength());
                                break;
                            default:
                                break;
                        }
                    } else { // None
                        // None resets all three face effects instead of deactivating them.
                        skinWhiteWrapEffect.reset();
                        skinGrindRenderEffect.reset();
                        faceWarpEffect.reset();
                    }
                } else if (null != filterEffect) {
                    currentFilter = filterEffect.getPath();
                    switchFilter();
                    if (null != commonFilterEffect) {
                        commonFilterEffect.setStrength(beautifyEntity.getStrength());
                    }
                    if (null != othersFilterEffect) {
                        othersFilterEffect.setStrength(beautifyEntity.getStrength());
                    }
                }
                // Runs whatever the beautify effect is, and only without a filter. Clearing the
                // group first keeps a single sticker applied even when creation above already
                // applied it.
                if (null == filterEffect && null != stickerEntity) {
                    // 切换到新的贴纸
                    wrapper.clearEffectGroup(STICK_GROUP_NAME);
                    wrapper.applyEffect(stickerEntity.getPath(), STICK_GROUP_NAME);
                }
            }
        }
    }

    /**
     * Requires non-null wrapper and beautifyEntity. It replaces every effect in the filter group
     * with those loaded from currentFilter.
     */
    private void switchFilter() {
        wrapper.clearEffectGroup(FILTER_GROUP_NAME);
        List<String> effectNames = wrapper.applyEffect(currentFilter, FILTER_GROUP_NAME);
        commonFilterEffect = null;
        othersFilterEffect = null;
        // For each kind, keeps the first entry name that yields an effect, so later entries of the
        // same kind are ignored.
        for (String effectName : effectNames) {
            if (null == commonFilterEffect) {
                commonFilterEffect = wrapper.commonFilterEffectWithEntryName(effectName);
            }
            if (null == othersFilterEffect) {
                othersFilterEffect = wrapper.othersFilterEffectWithEntryName(effectName);
            }
        }
        if (null != commonFilterEffect) {
            commonFilterEffect.setStrength(beautifyEntity.getStrength());
        }
        if (null != othersFilterEffect) {
            othersFilterEffect.setStrength(beautifyEntity.getStrength());
        }
    }

    /**
     * 反初始化wrapper
     */
    public void unInitWrapper() {
        // Marks state dirty even when wrapper is already null, so the next refreshWrapper
        // re-evaluates whether one is needed.
        mHasWrapperInited = false;
        hasBeautifyChanged = true;
        if (null != wrapper) {
            // The engine is released before the wrapper is uninitialised; both references to the
            // face and filter effects remain but belong to the discarded wrapper.
            renderEngine.release();
            wrapper.uninit();
            wrapper = null;
        }
    }

    public void setShowFaceLandmarks(boolean showFaceLandmarks) {
        this.showFaceLandmarks = showFaceLandmarks;
        // Only switches landmarks on; passing false does not turn off landmarks already shown.
        if (showFaceLandmarks && faceWarpEffect != null) {
            faceWarpEffect.setShowLandmarks(true);
        }
    }
}
