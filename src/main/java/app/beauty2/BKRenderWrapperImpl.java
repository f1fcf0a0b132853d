/*
 * Wraps a BKRenderWrapper render graph behind the IBKRenderWrapper interface. initBKBeauty builds
 * the wrapper, an OpenGL ES render engine and a media manager. When default effects are enabled,
 * it also builds a fixed set of skin, face-warp, face-beautify, filter, makeup, body and
 * face-sticker effects, each placed in a render group taken from HBKEffectLevel. The setter
 * methods then route beauty keys, makeup part ids, filters, stickers, gestures, music and AI
 * widget paths to those effects, and requestRender pushes one input texture through the graph per
 * call and returns the output texture. mCommonFilterEffect and mHBKMakeupEffect point either at
 * the default effects or at effects found inside a loaded AI widget, so later intensity calls
 * reach whichever one is live. The shared beautyConfig holds the keys and modes that
 * switchNewOldVersion and applyBeautyConfig reapply, so it must be set by initBKBeauty before
 * other calls; stopBKBeauty releases the kit and nulls the wrapper.
 */
package app.beauty2;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.SparseArray;

import com.dallevex.beautykit.BKRenderWrapper;
import com.dallevex.beautykit.HBKAudioPlayer;
import com.dallevex.beautykit.HBKBodyWarpEffect;
import com.dallevex.beautykit.HBKCallback1;
import com.dallevex.beautykit.HBKColorFilterAdjustEffect;
import com.dallevex.beautykit.HBKCommon;
import com.dallevex.beautykit.HBKCommonFilterEffect;
import com.dallevex.beautykit.HBKCustomCollectionEffect;
import com.dallevex.beautykit.HBKFaceBeautifyWrapEffect;
import com.dallevex.beautykit.HBKFaceBlendingEffect;
import com.dallevex.beautykit.HBKFaceStickerWrapper;
import com.dallevex.beautykit.HBKFaceWarpEffect;
import com.dallevex.beautykit.HBKMakeupEffect;
import com.dallevex.beautykit.HBKOpenglesRenderEngine;
import com.dallevex.beautykit.HBKSceneAREffect;
import com.dallevex.beautykit.HBKSkinGrindRenderEffect;
import com.dallevex.beautykit.HBKSkinWhiteWrapEffect;
import com.dallevex.beautykit.HNode;
import com.dallevex.mint.common.audiorender.IAudioRender;
import com.dallevex.mint.common.imagecollect.BeautyInfoProvider;
import com.dallevex.mint.filter.api.beatuty.BeautyKitListener;
import com.dallevex.mint.filter.api.beatuty.IBKLuaRenderLite;
import com.dallevex.mint.filter.api.beatuty.IBKRenderWrapper;
import com.dallevex.mint.filter.api.beatuty.bean.BeautyFilterConfigBean;
import com.dallevex.mint.filter.api.beatuty.bean.BeautyMakeups;
import com.dallevex.mint.filter.api.beatuty.bean.BeautyNewConfig;
import com.dallevex.mint.filter.api.beatuty.config.BeautyFilterConfig;
import com.dallevex.mint.filter.api.beatuty.config.BeautyKey;
import com.dallevex.mint.filter.beauty.BKRenderWrapperProxy;
import com.dallevex.mint.filter.beauty.HBKEffectLevel;

import app.context.AppContext;
import app.beauty3.BeautyEffectChecker;
import app.log2.Logger2;
import dimens.FileUtils2;
import app.util.ScreenUtils;
import beauty.game.GameControlImpl;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * BKRenderWrapper的包装类
 */
public class BKRenderWrapperImpl implements IBKRenderWrapper {
    private static final String TAG = "BKRenderWrapperImpl";
    /**
     * Null until initBKBeauty creates a BKRenderWrapperProxy over the application, and null again
     * after stopBKBeauty; many methods test it to tell whether the kit is running and return early
     * otherwise.
     */
    private BKRenderWrapper mBKRenderWrapper;
    /**
     * Kept so setAudioRender can forward a renderer to the manager already attached to the
     * wrapper; initBKBeauty and updateBKBeauty each replace it with a freshly built manager.
     */
    private BeautyMediaManager mBKMediaManager;
    /**
     * These default effects are created only when config.isOpenDefaultEffect is true and otherwise
     * stay null, so code that uses them without a null check relies on that flag, which
     * setAIWidget, switchBeauty and switchNewOldVersion test first.
     */
    private HBKSkinWhiteWrapEffect mSkinWhiteWrapEffect;
    private HBKSkinGrindRenderEffect mSkinGrindRenderEffect;
    private HBKFaceWarpEffect mFaceWarpEffect;
    private HBKFaceBeautifyWrapEffect mFaceBeautifyEffect;
    /**
     * Live makeup effect: either mHBKMakeupDefaultEffect or the makeup effect found inside the
     * current AI widget; every makeup intensity call goes through this reference.
     */
    private HBKMakeupEffect mHBKMakeupEffect;
    /**
     * Default makeup, kept apart from the live reference so setAIWidget can reset it while a
     * widget's makeup is used and activate it again afterwards.
     */
    private HBKMakeupEffect mHBKMakeupDefaultEffect;
    private HBKBodyWarpEffect mHBKBodyWarpEffect;
    /**
     * Live filter effect, switched the same way as mHBKMakeupEffect between the default filter and
     * one found in the current AI widget.
     */
    private HBKCommonFilterEffect mCommonFilterEffect;
    private HBKCommonFilterEffect mDefaultCommonFilterEffect;
    /**
     * Created lazily in applyBeautyConfig, and only on the non-HD path when
     * BeautyNewConfig.enableColorEffect is set.
     */
    private HBKColorFilterAdjustEffect mColorFilterAdjustEffect;
    /**
     * Created by the first getGameControl call, processed once per rendered frame in
     * requestRender, and released in stopBKBeauty.
     */
    private HBKAudioPlayer mHBKAudioPlayer;
    /**
     * Holds the audio renderer weakly so that media managers built later by initBKBeauty or
     * updateBKBeauty can receive it; get() may return null once the renderer is no longer
     * referenced elsewhere.
     */
    private WeakReference<IAudioRender> mAudioRenderWr;
    /**
     * Set by setBKLuaRenderLite, which also shares the current wrapper and render engine with it.
     */
    private IBKLuaRenderLite mBKLuaRenderLite;
    //文字贴纸
    private HBKCustomCollectionEffect textStickerEffect;
    /**
     * Path last loaded into textStickerEffect; setTextSticker reloads the config only when a
     * different path arrives.
     */
    private String textStickerPath;
    //美妆&滤镜&算法的父节点
    public HBKFaceBlendingEffect faceBlendingEffect;
    //记录上次通过xml加载的所有美妆滤镜特效,目前只保存一个，用于重置
    private List<String> lastEffectPaths;

    /**
     * Copy of openDefaultEffect from the latest initBKBeauty call; stopBKBeauty uses it to decide
     * whether to unregister "default_beauty".
     */
    private boolean registerDefault;
    /**
     * An anonymous BeautyInfoProvider with no overridden members, returned unchanged by
     * getBeautyInfoProvider.
     */
    private BeautyInfoProvider beautyInfoProvider = new BeautyInfoProvider() {
    };

    /**
     * Shared configuration. initBKBeauty and updateBKBeauty replace it, while setBeautyAlgorithm,
     * setMirror and switchNewOldVersion write back into it so later reapplication uses the latest
     * keys and modes. Several methods dereference it without a check.
     */
    private BeautyFilterConfig beautyConfig;
    /**
     * Receives AI widget, face sticker animation, game frame and stop events; stopBKBeauty
     * notifies it and then clears it.
     */
    private BeautyKitListener beautyListener;

    /**
     * Created lazily in group "ai_music_group" on the first setAiMusicEffect call.
     */
    private HBKFaceStickerWrapper musicStickerWrapper;
    //表情特效
    private HBKCustomCollectionEffect stickerEffect;
    /**
     * Index to sticker wrapper for group "ai_faceu_group" plus the index, filled by
     * createFaceUStickers.
     */
    private SparseArray<HBKFaceStickerWrapper> mFaceUStickers = new SparseArray<>();
    /**
     * Created lazily in group "ai_widget_extra" by the first setExtraAIWidget call with a
     * non-empty path.
     */
    private HBKCustomCollectionEffect extraAIWidgetEffect;
    /**
     * Last non-zero gesture key passed to setHandGestureInfo; setAiGesture applies a new path
     * immediately only when its type equals this value.
     */
    private int currentGestureType = 0;//记录当前的手势
    /**
     * Gesture type to effect path, created on the first setAiGesture call with a non-empty path
     * and a non-zero type.
     */
    private SparseArray<String> gestureKeys;
    /**
     * Filter and strength last loaded through applyFilter; switchFilter(true, true) reloads them
     * after the filter has been switched off.
     */
    private BeautyFilterConfigBean mCurrentFilter;
    private float mCurrentFilterValue;

    //游戏模块相关成员
    private GameControlImpl gameControl;

    /**
     * Owns the input and output texture names used by requestRender; it is created in initBKBeauty
     * and released in stopBKBeauty.
     */
    private HBKOpenglesRenderEngine mRenderEngine;

    /**
     * 设置滤镜
     */
    private void directSetFilter(String filterPath,float filterValue ){
        // Unlike applyFilter, this leaves mCurrentFilter and mCurrentFilterValue untouched;
        // switchFilter uses it to restore the remembered filter without rewriting that record.
        if (mCommonFilterEffect == null) {
            Logger2.error(TAG, "directSetFilter, mCommonFilterEffect == null");
            return ;
        }
        mCommonFilterEffect.loadEffectConfig(filterPath);
        mCommonFilterEffect.setStrength(filterValue);
    }

    /**
     * 创建多组表情特效
     */
    private void createFaceUStickers() {
        // Cleared first so that a rerun does not keep wrappers at indexes from a previous run.
        mFaceUStickers.clear();
        // Builds one group per index from 0 to faceUSize - 1; for example, a faceUSize of 2 gives
        // ai_faceu_group0 and ai_faceu_group1. With a faceUSize of 0 nothing is created, and
        // setAiFaceUEffect then ignores every index.
        for (int i = 0; i < beautyConfig.faceUSize; i++) {
            HBKFaceStickerWrapper faceStickerWrapper = mBKRenderWrapper.createFaceStickerWrapperWithGroupName("ai_faceu_group" + i);
            // The sticker wrapper and the collection share a group name, and the wrapper is added
            // into the collection, which carries the FACEU render level; only the wrapper is
            // stored for later loads.
            HBKCustomCollectionEffect collectionEffect = mBKRenderWrapper.createCustomCollectionEffectWithGroupName("ai_faceu_group" + i);
            collectionEffect.setRenderGroup(HBKEffectLevel.FACEU.getLevel());
            collectionEffect.addEffect(faceStickerWrapper);
            mFaceUStickers.put(i, faceStickerWrapper);
        }
    }
    /**
     * 清理上次加载的美妆和滤镜特效
     */
    private void resetLastEffects(List<String> effectPaths) {
        if (mBKRenderWrapper == null) {
            Logger2.error(TAG, "resetLastEffects, mBKRenderWrapper == null");
            return;
        }

        // Null before the first setAIWidget call that applies a path, and after stopBKBeauty.
        if (effectPaths == null) {
            return;
        }

        // Only effects of these two classes found at the given paths are reset; effects of other
        // types loaded from the same paths keep their state.
        EffectHelper.resetEffect(mBKRenderWrapper, effectPaths, HBKSceneAREffect.class);
        EffectHelper.resetEffect(mBKRenderWrapper, effectPaths, HBKCustomCollectionEffect.class);
    }

    /**
     * 更新拉取到的美颜配置,外部没传beautyNewConfig时用默认配置
     */
    private void applyBeautyConfig(BeautyNewConfig beautyConfig, boolean needUpdate, String beautyName, boolean isHiDefinitionMode) {
        // The parameter beautyConfig shadows the field, so this.beautyConfig means the stored
        // BeautyFilterConfig while the bare name is the BeautyNewConfig. The HD branch never reads
        // the BeautyNewConfig values.
        if (isHiDefinitionMode) {
            Logger2.info(TAG, "HD模式 美颜参数更新动态配置");
            // A downloaded config file is used only when needUpdate is true and the file exists;
            // otherwise the stored thin-face key is reapplied through setBeautyAlgorithm.
            if (needUpdate && FileUtils2.fileExists(beautyName)) {
                mFaceWarpEffect.loadEffectConfig(beautyName);
                Logger2.info(TAG, "hd mode use network config");
            } else {
                //拉取失败，用本地配置进行美颜初始化
                setBeautyAlgorithm(this.beautyConfig.thinFaceTypeKey);

                Logger2.info(TAG, "hd mode use local config");
            }
            // In HD mode the skin and dermabrasion keys are reapplied on every call, and
            // setBeautyAlgorithm picks the grind type from isNewBeautyMode.
            setBeautyAlgorithm(this.beautyConfig.skinKey);
            setBeautyAlgorithm(this.beautyConfig.dermabrasionKey);
        } else {
            Logger2.info(TAG, "非HD模式 美颜参数更新动态配置");
            if (needUpdate && FileUtils2.fileExists(beautyName)) {
                mFaceWarpEffect.loadEffectConfig(beautyName);
                Logger2.info(TAG, "normal mode use network config");
            } else {
                //拉取失败，用本地配置进行美颜初始化
                setBeautyAlgorithm(this.beautyConfig.thinFaceTypeKey);

                Logger2.info(TAG, "normal mode use local config");
            }
            // The non-HD path fixes both render types directly instead of going through the stored
            // keys.
            mSkinWhiteWrapEffect.setType(HBKSkinWhiteWrapEffect.HBKSkinWhiteRenderType.HBKSkinWhiteRenderTypeAlgorithm);
            mSkinGrindRenderEffect.setType(HBKSkinGrindRenderEffect.HBKSkinGrindRenderType.HBKSkinGrindRenderType1);

            // A null config stops only the warp and color values below; the config file and the
            // render types have already been applied by this point.
            if (beautyConfig == null) {
                Logger2.error(TAG, "setConfig, BeautyNewConfig is null");
                return;
            }

            // Numeric warp parameters copied one by one from BeautyNewConfig; initBKBeauty creates
            // a default BeautyNewConfig when none is set, so this normally has input.
            this.mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeBoneRadius, beautyConfig.boneRadius);
            this.mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeBoneRang, beautyConfig.boneRang);
            this.mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeBoneStrength, beautyConfig.boneStrength);
            this.mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeChinRadius, beautyConfig.chinRadius);
            this.mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeChinRang, beautyConfig.chinRang);
            this.mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeChinStrength, beautyConfig.chinStrength);
            this.mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeEyeLength, beautyConfig.eyeLength);
            this.mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeEyeRadius, beautyConfig.eyeRadius);
            this.mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeFaceRadius, beautyConfig.faceRadius);
            this.mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeFaceRang, beautyConfig.faceRang);
            this.mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeFaceStrength, beautyConfig.faceStrength);
            this.mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeLeftBone, beautyConfig.leftBone);
            this.mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeLeftChin, beautyConfig.leftChin);
            this.mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeLeftFace, beautyConfig.leftFace);
            this.mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeNose, beautyConfig.nose);
            this.mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeRightBone, beautyConfig.rightBone);
            this.mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeRightChin, beautyConfig.rightChin);
            this.mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeRightFace, beautyConfig.rightFace);
            this.mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeMiddleChinRang, beautyConfig.middlechinRang);
            this.mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeMiddleChinStrength, beautyConfig.middlechinStrength);
            this.mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeMiddleChinRadius, beautyConfig.middlechinRadius);

            // When enableColorEffect is false, a color adjust effect created by an earlier call is
            // left as it was, with its previous values.
            if (beautyConfig.enableColorEffect) {
                if (mColorFilterAdjustEffect == null) {
                    mColorFilterAdjustEffect = mBKRenderWrapper.createColorFilterAdjustEffectWithGroupName("default");
                }
                mColorFilterAdjustEffect.setEffectIntensity(HBKColorFilterAdjustEffect.HBKColorAdjustType.HBKColorAdjustTypeContrast, beautyConfig.contrast);
                mColorFilterAdjustEffect.setEffectIntensity(HBKColorFilterAdjustEffect.HBKColorAdjustType.HBKColorAdjustTypeHue, beautyConfig.hue);
                mColorFilterAdjustEffect.setEffectIntensity(HBKColorFilterAdjustEffect.HBKColorAdjustType.HBKColorAdjustTypeSaturation, beautyConfig.saturation);
                mColorFilterAdjustEffect.setEffectIntensity(HBKColorFilterAdjustEffect.HBKColorAdjustType.HBKColorAdjustTypeBalance, beautyConfig.balance);
                mColorFilterAdjustEffect.setEffectIntensity(HBKColorFilterAdjustEffect.HBKColorAdjustType.HBKColorAdjustTypeTemperature, beautyConfig.temperature);
            }
        }
    }

    /**
     * 加载滤镜并记录当前滤镜及强度
     */
    private void applyFilter(BeautyFilterConfigBean filter, float filterValue) {
        // Does nothing when the kit is not running or the filter has no path, and in that case
        // mCurrentFilter is not updated either; filter itself must be non-null.
        if (mBKRenderWrapper != null && mCommonFilterEffect != null) {
            String filterPath = filter.getFilePath();
            if (!TextUtils.isEmpty(filterPath)) {
                mCommonFilterEffect.loadEffectConfig(filterPath);
                mCommonFilterEffect.setStrength(filterValue);
                mCurrentFilter = filter;
                mCurrentFilterValue = filterValue;
                Logger2.info(TAG, "setFilter BKRenderWrapper.switchEffect:" + filterPath + ",mCurrentFilterValue:" + mCurrentFilterValue);
            }
        }
    }

    /**
     * 给算法节点加载 key 对应的特效配置
     */
    private void updateAlgorithm(BeautyKey key, HNode node) {
        // Each null check returns without touching the node, and an empty effect path leaves the
        // node on whatever config it already had.
        if (node == null) {
            Logger2.info(TAG, "updateAlgorithm, hNode == null");
            return;
        }
        if (key == null) {
            Logger2.info(TAG, "updateAlgorithm,  key == null");
            return;
        }
        Logger2.info(TAG, "updateAlgorithm, BeautyKey:" + key.value() + ",effectPath=" + key.getEffectPath());
        if (TextUtils.isEmpty(key.getEffectPath())) {
            return;
        }
        node.loadEffectConfig(key.getEffectPath());
    }

    @Override
    public void switchFilter(boolean isOn, boolean reset) {
        if (mBKRenderWrapper == null || mCommonFilterEffect == null) {
            Logger2.error(TAG, "switchFilter, mBKRenderWrapper || mCommonFilterEffect == null");
            return;
        }

        Logger2.infoFormat(TAG, "switchFilter, isOn=%b", isOn);
        // Switching on only activates the live filter; the remembered filter is reloaded only when
        // reset is true and applyFilter has recorded one.
        if (isOn) {
            mCommonFilterEffect.activate();
            if (mCurrentFilter != null && reset) {
                String filterPath = mCurrentFilter.getFilePath();
                if (!TextUtils.isEmpty(filterPath)) {
                    directSetFilter(filterPath,mCurrentFilterValue);
                }
            }
        } else {
            // Switching off resets the live filter but keeps mCurrentFilter, so a later call with
            // isOn and reset both true can restore it.
            mCommonFilterEffect.reset();
        }

    }

    /**
     * Returns null before initBKBeauty and after stopBKBeauty.
     */
    public BKRenderWrapper getRenderWrapper() {
        return mBKRenderWrapper;
    }

    @Override
    public GameControlImpl getGameControl() {
        // Created lazily with the wrapper that exists at that moment; stopBKBeauty clears it, so
        // the next call builds a new one.
        if (gameControl == null) {
            gameControl = new GameControlImpl(mBKRenderWrapper);
        }

        // The audio player is attached once so that requestRender can process it on every frame,
        // for as long as the wrapper lives.
        if (mHBKAudioPlayer == null) {
            mHBKAudioPlayer = new HBKAudioPlayer();
            mBKRenderWrapper.setAudioPlayer(mHBKAudioPlayer);
        }
        return gameControl;
    }

    @Override
    public void doGameTouch(int event, float x, float y, int viewId) {
        if (mBKRenderWrapper == null || beautyConfig == null) {
            Logger2.error(TAG, "RenderWrapper==null or Config==null");
            return;
        }

        // Passes the output width and height from beautyConfig, together with the raw event,
        // coordinates and view id, to EffectHelper.dispatchTouch.
        EffectHelper.dispatchTouch(mBKRenderWrapper, beautyConfig.outWidth, beautyConfig.outHeight, event, x, y, viewId);
    }

    /**
     * 设置手势的索引
     */
    @Override
    public void setHandGestureInfo(int gestureKey) {
        // A key of 0 is ignored completely and does not even change currentGestureType.
        if (mBKRenderWrapper == null || gestureKey == 0) {
            return;
        }
        String effectPath = null;
        if (gestureKeys != null) {
            effectPath = gestureKeys.get(gestureKey);
        }

        // A key with no registered path clears the gesture group. A registered key that differs
        // from the current one clears the group and applies its path at the GestureCustom level,
        // and repeating the same key does nothing. With gestureKeys holding {2: a}, the calls 2,
        // 2, 3 apply a, leave it unchanged, then clear the group.
        if (TextUtils.isEmpty(effectPath)) {//包含多个手势时，手势切换时的处理
            mBKRenderWrapper.clearEffectGroup("gesture_detect");//清除之前的手势特效
        } else if (!TextUtils.isEmpty(effectPath) && currentGestureType != gestureKey) {
            mBKRenderWrapper.clearEffectGroup("gesture_detect");//清除之前的手势特效
            List<String> effectPaths = mBKRenderWrapper.applyEffect(effectPath, "gesture_detect", HBKEffectLevel.GestureCustom.getLevel());
            if((effectPaths == null || effectPaths.size() <= 0)){
                Logger2.error(TAG, "setHandGestureInfo effect is 0");
            }
        }

        // Recorded even when no path exists, so setAiGesture can tell which gesture is currently
        // shown.
        currentGestureType = gestureKey;
    }

    @Override
    public BeautyInfoProvider getBeautyInfoProvider() {
        return beautyInfoProvider;
    }

    @Override
    public void initBKBeauty(Context context, BeautyFilterConfig config, boolean openDefaultEffect) {
        // Config and flag are saved before the early return, so a second call on a running
        // instance updates them but builds nothing, and the new flag decides whether stopBKBeauty
        // unregisters.
        beautyConfig = config;
        registerDefault = openDefaultEffect;
        if (mBKRenderWrapper != null) {
            return;
        }
        Logger2.infoFormat(TAG, "BKRenderWrapperImpl initBKBeauty w:%d, h:%d, openDefaultEffect:%b", config.outWidth, config.outHeight, config.isOpenDefaultEffect);
        mBKRenderWrapper = new BKRenderWrapperProxy(AppContext.getInstance().getApplication());

        // Registers under "default_beauty" only when openDefaultEffect is set; stopBKBeauty undoes
        // this under the same condition.
        if (registerDefault) {
            BKInstanceManager.getInstance().register("default_beauty", mBKRenderWrapper);
        }

        // The engine is attached before texture sizes are set; requestRender later feeds it the
        // input texture and reads its output texture.
        mRenderEngine = new HBKOpenglesRenderEngine();

        mBKRenderWrapper.setRenderEngine(mRenderEngine);

        if (AppContext.getInstance().isPkAllowed()) {
            mBKRenderWrapper.setProfilerEnable(true);
        }

        // Render size is the output size from config; the input texture is transformed with
        // EffectHelper.flipTransform.
        mBKRenderWrapper.setTextureSize(config.outWidth, config.outHeight);
        mBKRenderWrapper.setInputTextureTransform(EffectHelper.flipTransform);

        // The media manager is built on the same engine, and a renderer given earlier through
        // setAudioRender is attached if it is still referenced.
        BeautyMediaManager manager = new BeautyMediaManager(mRenderEngine);
        Logger2.info(TAG, "initBKBeauty setAudioRender:" + mAudioRenderWr);
        if (mAudioRenderWr != null) {
            manager.setAudioRender(mAudioRenderWr.get());
        }
        mBKRenderWrapper.setMediaManager(manager);
        this.mBKMediaManager = manager;

        // Without isOpenDefaultEffect only the wrapper, engine and media manager exist, and the
        // default effect fields stay null.
        if (config.isOpenDefaultEffect) {
            mSkinWhiteWrapEffect = mBKRenderWrapper.createSkinWhiteWrapEffectWithGroupName("default");
            mSkinGrindRenderEffect = mBKRenderWrapper.createSkinGrindRenderEffectWithGroupName("default");
            mFaceWarpEffect = mBKRenderWrapper.createFaceWarpEffectWithGroupName("default");
            if (AppContext.getInstance().isPkAllowed()) {
                mFaceWarpEffect.setShowLandmarks(config.showFacePoint);
            }
            mFaceBeautifyEffect = mBKRenderWrapper.createFaceBeautifyWrapEffectWithGroupName("default");
            mDefaultCommonFilterEffect = mBKRenderWrapper.createCommonFilterEffectWithGroupName("default");
            // The live filter and makeup references start on the defaults; setAIWidget can later
            // move them to a widget's effects.
            mCommonFilterEffect = mDefaultCommonFilterEffect;
            mHBKMakeupDefaultEffect = mBKRenderWrapper.createMakeupEffectWithGroupName("default"); //默认
            mHBKMakeupEffect = mHBKMakeupDefaultEffect;
            //默认开了人体
            mHBKBodyWarpEffect = mBKRenderWrapper.createBodyWarpEffectWithGroupName("default");
            //默认空组 多组表情
            createFaceUStickers();

            // The segment type is set to 0 once at creation; no other code in this class changes
            // it.
            mSkinGrindRenderEffect.setSegmentType(0);
            // Each effect is given its render group level from HBKEffectLevel. The default and
            // live filter and makeup references are the same objects here, so their paired calls
            // set the same group twice.
            mSkinWhiteWrapEffect.setRenderGroup(HBKEffectLevel.SkinWhite.getLevel());
            mSkinGrindRenderEffect.setRenderGroup(HBKEffectLevel.SkinGrind.getLevel());
            mFaceWarpEffect.setRenderGroup(HBKEffectLevel.FacialWarp.getLevel());
            mFaceBeautifyEffect.setRenderGroup(HBKEffectLevel.FaceBeautify.getLevel());
            mHBKBodyWarpEffect.setRenderGroup(HBKEffectLevel.BodyWarp.getLevel());
            mDefaultCommonFilterEffect.setRenderGroup(HBKEffectLevel.CommonFilter.getLevel());
            mCommonFilterEffect.setRenderGroup(HBKEffectLevel.CommonFilter.getLevel());
            mHBKMakeupDefaultEffect.setRenderGroup(HBKEffectLevel.Makeup.getLevel());
            mHBKMakeupEffect.setRenderGroup(HBKEffectLevel.Makeup.getLevel());


            // Guarantees that applyBeautyConfig, reached through switchNewOldVersion, receives a
            // non-null BeautyNewConfig.
            if (beautyConfig.beautyNewConfig == null) {
                beautyConfig.beautyNewConfig = new BeautyNewConfig();
            }

            switchNewOldVersion(beautyConfig.isNewBeautyMode);

            // The display rect is set only for an Activity context. It fits the screen aspect
            // inside the output size and centers it. With an output of 720x1280 and a screen of
            // 1440x3200, the ratios are 0.5 and 0.4, the smaller 0.4 gives 576x1280, and the
            // offset is x = 72, y = 0.
            if (context instanceof Activity) {
                Activity activity = (Activity) context;
                int width = ScreenUtils.getScreenWidth(activity);
                int height = ScreenUtils.getScreenHeight(activity);

                // Skipped when the screen size is not positive, which leaves the wrapper's display
                // rect unchanged.
                if (width > 0 && height > 0) {
                    float wRatio = config.outWidth / (float) width;
                    float hRatio = config.outHeight / (float) height;
                    float ratio = wRatio < hRatio ? wRatio : hRatio;
                    Point disPlaySize = new Point((int) (width * ratio), (int) (height * ratio));
                    int x = (config.outWidth - disPlaySize.x) / 2;
                    int y = (config.outHeight - disPlaySize.y) / 2;
                    mBKRenderWrapper.setDisPlayRect(x, y, disPlaySize.x, disPlaySize.y);
                    Logger2.infoFormat(TAG, "setDisPlayRect %d, %d, %d, %d", x, y, disPlaySize.x, disPlaySize.y);
                }
            }

            // Applies the mirror flag stored in config, including one set by setMirror before the
            // wrapper existed.
            setMirror(beautyConfig.isMirror);
        }
    }

    /**
     * 本地加载表情包并设置参数
     */
    @Override
    public void loadSticker(String path, Map<String, String> attributes) {
        // An empty path detaches the "Sticker" listener, destroys the effect and drops the
        // reference, so the next non-empty path builds a new effect.
        if (TextUtils.isEmpty(path)) {
            if (stickerEffect != null) {
                stickerEffect.setEventListener("Sticker", null);
                stickerEffect.destroy();
            }
            stickerEffect = null;
        } else {
            // Reached only with a non-empty path, and it needs an initialized wrapper to create
            // the effect.
            if (stickerEffect == null) {
                stickerEffect = mBKRenderWrapper.createCustomCollectionEffectWithGroupName("sticker");
                stickerEffect.setRenderGroup(HBKEffectLevel.Sticker.getLevel());
            }
            stickerEffect.loadEffectConfig(path);
            // Attributes are applied as initial string params after the config loads;
            // updateSticker changes attributes later through custom string attributes instead.
            if (attributes != null) {
                for (String key : attributes.keySet()) {
                    stickerEffect.setInitialStringParam(key, attributes.get(key));
                }
            }
        }
    }

    /**
     * 渲染一帧,并返回输出纹理ID
     */
    @Override
    public int requestRender(int textureId) {
        // Before init or after stop, the input texture is returned unchanged, so callers can
        // render through this method at any time.
        if (mBKRenderWrapper != null) {
            //设置输入纹理
            mRenderEngine.setInputTextureName(textureId);
            mBKRenderWrapper.requestRender();

            // Audio is processed once per rendered frame, after the frame.
            if (mHBKAudioPlayer != null) {
                mHBKAudioPlayer.process();
            }

            //游戏事件更新
            if (beautyListener != null && gameControl != null && gameControl.hasLoadGame()) {
                beautyListener.onGameFrameCall();
            }

            return mRenderEngine.getOutputTextureName();
        }
        return textureId;
    }

    /**
     * 设置AI特效
     *
     * @param shouldReset     是否清除之前加载的特效
     * @param renderLevel     渲染优先级的定义
     */
    @Override
    public boolean setAIWidget(String effectPath, float beautyRealValue, float makeupRealValue, boolean shouldReset, int renderLevel) {
        // Returns false when the kit is not running or default effects are off. Otherwise it
        // returns true, even when applyEffect loaded nothing, which is only logged.
        if (mBKRenderWrapper == null) {
            Logger2.error(TAG, "setAIWidget, mBKRenderWrapper == null");
            return false;
        }

        if (!beautyConfig.isOpenDefaultEffect) {//没开美型的情况下，都不允许检测和美颜
            return false;
        }
        Logger2.info(TAG, "setAIWidget-> path:" + effectPath + ",clearLast:" + shouldReset + ",renderLevel=" + renderLevel);

        //路径为空时恢复默认滤镜和美妆
        if (TextUtils.isEmpty(effectPath)) {
            // An empty path clears the whole widget group, drops the blending effect, and puts the
            // live filter and makeup back on the reactivated defaults.
            mBKRenderWrapper.clearEffectGroup("ai_widget");
            faceBlendingEffect = null;
            Logger2.info(TAG, "switch to default common filter and makeup.");
            mDefaultCommonFilterEffect.activate();
            mCommonFilterEffect = mDefaultCommonFilterEffect;
            mHBKMakeupDefaultEffect.activate();
            mHBKMakeupEffect = mHBKMakeupDefaultEffect;
            if (beautyListener != null) {
                beautyListener.onSetAIWidgetSuccess();
            }
            return true;
        }


        // The whole group is cleared when shouldReset is true or the previous widget had a
        // blending effect; otherwise only the scene AR and collection effects at the previous
        // widget's paths are reset.
        if (shouldReset || faceBlendingEffect != null) {
            mBKRenderWrapper.clearEffectGroup("ai_widget");
            faceBlendingEffect = null;
        } else {
            resetLastEffects(lastEffectPaths);
        }
        // The paths that applyEffect returns are remembered, so the next call can reset exactly
        // these effects.
        List<String> effectPaths = mBKRenderWrapper.applyEffect(effectPath, "ai_widget", renderLevel);
        lastEffectPaths = effectPaths;
        if(effectPaths == null || effectPaths.size() <= 0){
            Logger2.error(TAG, "setAIWidget effect is 0");
        }

        //设置人像融合特效
        if (BeautyEffectChecker.hasAiFeatures(effectPath)) {
            faceBlendingEffect = EffectHelper.findEffect(mBKRenderWrapper, effectPaths, HBKFaceBlendingEffect.class);
        } else {
            faceBlendingEffect = null;
        }

        HBKCommonFilterEffect commonFilterEffect = null;
        //设置滤镜
        if (BeautyEffectChecker.hasCommonFilter(effectPath)) {
            commonFilterEffect = EffectHelper.findEffect(mBKRenderWrapper, effectPaths, HBKCommonFilterEffect.class);
        }

        // A filter found in the widget takes over: the default is reset, the widget's filter gets
        // the CommonFilter level, and setCurrentFilterValue applies beautyRealValue and records
        // it. Without such a filter the default is reactivated.
        if (commonFilterEffect != null) {
            mDefaultCommonFilterEffect.reset();
            mCommonFilterEffect = commonFilterEffect;
            mCommonFilterEffect.setRenderGroup(HBKEffectLevel.CommonFilter.getLevel());
            setCurrentFilterValue(beautyRealValue);
        } else {
            mDefaultCommonFilterEffect.activate();
            mCommonFilterEffect = mDefaultCommonFilterEffect;
        }

        //设置美妆
        HBKMakeupEffect makeupEffect = null;
        if (BeautyEffectChecker.hasMakeupEffect(effectPath)) {
            makeupEffect = EffectHelper.findEffect(mBKRenderWrapper, effectPaths, HBKMakeupEffect.class);
        }

        //没加载到美妆资源时使用默认美妆
        if (makeupEffect != null) {
            mHBKMakeupDefaultEffect.reset();
            mHBKMakeupEffect = makeupEffect;
            mHBKMakeupEffect.setRenderGroup(HBKEffectLevel.Makeup.getLevel());
            for (Integer type : BeautyMakeups.getBeautyMakeupList()) {
                setSingleBeautyMakeupValue(type, makeupRealValue);
            }
        } else {
            mHBKMakeupDefaultEffect.activate();
            mHBKMakeupEffect = mHBKMakeupDefaultEffect;
        }

        if (beautyListener != null) {
            beautyListener.onSetAIWidgetSuccess();
        }
        return true;
    }

    /**
     * 表情 设置
     */
    @Override
    public void setAiFaceUEffect(String effectPath, int index) {
        Logger2.info(TAG, "effectPath=" + effectPath + ",pos=" + index);
        // Indexes that createFaceUStickers did not create are ignored, so index must be below
        // faceUSize.
        if (mFaceUStickers == null || mFaceUStickers.get(index) == null) {
            return;
        }
        HBKFaceStickerWrapper mHBKFaceStickerWrapper = mFaceUStickers.get(index);
        // The render group and config are set on each call, so a new path replaces the sticker at
        // this index.
        mHBKFaceStickerWrapper.setRenderGroup(HBKEffectLevel.FACEU.getLevel());
        mHBKFaceStickerWrapper.loadEffectConfig(effectPath);
        // The listener is registered under the decimal form of index. The callback parses effectId
        // with Integer.parseInt, so it expects a numeric id, and it reports only when the state
        // equals the ordinal of HBKAnimEnd.
        mHBKFaceStickerWrapper.setAnimationListener(String.valueOf(index), new HBKCallback1() {
            @Override
            public void hbkcallback(String effectId, int type) {
                if (type == HBKCommon.HBKSceneAnimationState.HBKAnimEnd.ordinal()) {
                    //完成回调
                    if (beautyListener != null) {
                        beautyListener.onFaceUAnimationEnd(Integer.parseInt(effectId));
                    }
                }
            }
        });
    }

    /**
     * 手势 设置
     */
    @Override
    public void setAiGesture(int gestureType, String effectPath, boolean clearLast) {
        if (mBKRenderWrapper == null) {
            return;
        }

        // An empty path or a type of 0 clears the gesture group and every registration, but leaves
        // currentGestureType as it is.
        if (TextUtils.isEmpty(effectPath) || gestureType == 0) {//包含多个手势时，手势切换时的处理
            Logger2.info(TAG, "setAiGesture effectPath is null");
            mBKRenderWrapper.clearEffectGroup("gesture_detect");//清除之前的手势特效
            if(gestureKeys != null){
                gestureKeys.clear();
            }
            return;
        }

        if (gestureKeys == null) {
            gestureKeys = new SparseArray<>();
        }
        // Registering applies the path at once only if this type is the gesture currently shown;
        // otherwise it waits for setHandGestureInfo to report that type.
        if (!clearLast) {
            if (gestureType == currentGestureType) {
                mBKRenderWrapper.clearEffectGroup("gesture_detect");//清除之前的手势特效
                List<String> effectPaths = mBKRenderWrapper.applyEffect(effectPath, "gesture_detect", HBKEffectLevel.GestureCustom.getLevel());
                if(effectPaths == null || effectPaths.size() <= 0){
                    Logger2.error(TAG, "setAiGesture effect is 0");
                }
            }
            gestureKeys.put(gestureType, effectPath);
        } else {
            gestureKeys.remove(gestureType);

            if(gestureKeys.size() == 0){
                mBKRenderWrapper.clearEffectGroup("gesture_detect");
            }
        }
        Logger2.infoFormat(TAG, "setAiGesture effectPath : %s,isClear: %b，gestureKey：%s", effectPath, clearLast, gestureType);
    }

    /**
     * 音频 设置
     */
    @Override
    public void setAiMusicEffect(String effectPath) {
        if (mBKRenderWrapper == null) {
            Logger2.error(TAG, "setAiMusicEffect, mBKRenderWrapper == null");
            return;
        }
        // The first call creates the wrapper, and later calls reset it first, so an empty path
        // simply leaves it reset.
        if (musicStickerWrapper == null) {
            musicStickerWrapper = mBKRenderWrapper.createFaceStickerWrapperWithGroupName("ai_music_group");
        } else {
            musicStickerWrapper.reset();
        }

        // Activation is needed because of the reset above, and the render group and config are set
        // again on every load.
        if (!TextUtils.isEmpty(effectPath)) {
            musicStickerWrapper.activate();
            musicStickerWrapper.setRenderGroup(HBKEffectLevel.AtmosphereSound.getLevel());
            musicStickerWrapper.loadEffectConfig(effectPath);
        }
    }

    @Override
    public void setAudioRender(IAudioRender audioRender) {
        // Stored for media managers built later, and passed straight to the current manager if one
        // exists.
        mAudioRenderWr = new WeakReference<>(audioRender);
        if (this.mBKMediaManager != null) {
            this.mBKMediaManager.setAudioRender(audioRender);
        }
    }

    @Override
    public void setBKLuaRenderLite(IBKLuaRenderLite renderLite) {
        // Hands over whatever wrapper and engine exist at call time, so calling it after
        // initBKBeauty gives the lite renderer the live pair.
        mBKLuaRenderLite = renderLite;
        mBKLuaRenderLite.shareRenderEngine(mBKRenderWrapper,mRenderEngine);
    }

    /**
     * 设置单个美颜算法
     *
     * @param key BeautyKey
     */
    @Override
    public void setBeautyAlgorithm(BeautyKey key) {
        // A null key is ignored. key.getValue() must be non-null, because a switch on a String
        // throws NullPointerException for null.
        if(key == null){
            return ;
        }
        switch (key.getValue()) {
            case "dermabrasion":
            case "skin_grind":
                // In new beauty mode the grind type is 7 when key.getType() is
                // "HBKSkinGrindRenderType7" and 3 otherwise; old mode always uses type 1. For
                // example, a type of "foo" in new mode gives type 3.
                if (beautyConfig.isNewBeautyMode) {
                    if ("HBKSkinGrindRenderType7".equals(key.getType())) {
                        mSkinGrindRenderEffect.setType(HBKSkinGrindRenderEffect.HBKSkinGrindRenderType.HBKSkinGrindRenderType7);
                    } else {
                        mSkinGrindRenderEffect.setType(HBKSkinGrindRenderEffect.HBKSkinGrindRenderType.HBKSkinGrindRenderType3);
                    }
                } else {
                    mSkinGrindRenderEffect.setType(HBKSkinGrindRenderEffect.HBKSkinGrindRenderType.HBKSkinGrindRenderType1);
                }
                Logger2.info(TAG, "setBeautyAlgorithm old:" + beautyConfig.isNewBeautyMode + "," + key);
                // Each handled key is stored back into config, so applyBeautyConfig can reapply it
                // after a mode switch; other values are neither applied nor stored.
                beautyConfig.dermabrasionKey = key;
                break;
            case "skin":
            case "white":
                // A key without an effect path selects the algorithm render type; one with a path
                // selects the lookup type, and updateAlgorithm then loads that path.
                if (TextUtils.isEmpty(key.getEffectPath())) {
                    //做个兼容
                    mSkinWhiteWrapEffect.setType(HBKSkinWhiteWrapEffect.HBKSkinWhiteRenderType.HBKSkinWhiteRenderTypeAlgorithm);
                } else {
                    mSkinWhiteWrapEffect.setType(HBKSkinWhiteWrapEffect.HBKSkinWhiteRenderType.HBKSkinWhiteRenderTypeLookUpAdjust);
                }
                updateAlgorithm(key, mSkinWhiteWrapEffect);
                beautyConfig.skinKey = key;
                break;
            case "thin_face":
            case "thin_face_normal":
                // Thin-face keys only load their config into the face warp effect; the intensity
                // comes separately through setSingleBeautyValue.
                updateAlgorithm(key, mFaceWarpEffect);
                beautyConfig.thinFaceTypeKey = key;
                break;
            default:
                break;
        }
    }

    @Override
    public void setBeautyAlgorithm(List<BeautyKey> keys, Map<BeautyKey, Float> valueMap) {
        // Keys are applied first so render types and configs are in place before the intensities;
        // valueMap is iterated by setBeautyValueMap and must be non-null.
        if (keys != null) {
            for (BeautyKey key : keys) {
                setBeautyAlgorithm(key);
            }
        }
        setBeautyValueMap(valueMap);
    }

    @Override
    public void setBeautyLogLevel(int logLevel) {
        // Delegates to BKLogInitializer, so the level applies there rather than to this instance.
        BKLogInitializer.setLogLevel(logLevel);
    }

    /**
     * 设置美妆的id和整体美妆的强度
     */
    @Override
    public void setBeautyMakeupEffect(String lastEffectPath, String effectPath, float beautyRealValue) {
        // Acts on the live makeup effect, which is either the default one or the current widget's.
        if (mBKRenderWrapper == null || mHBKMakeupEffect == null) {
            return;
        }

        // A non-empty previous path resets the makeup before the new one loads.
        if (!TextUtils.isEmpty(lastEffectPath)) {
            mHBKMakeupEffect.reset();
        }

        if (!TextUtils.isEmpty(effectPath)) {
            //activte 因为reset
            mHBKMakeupEffect.activate();
            mHBKMakeupEffect.loadEffectConfig(effectPath);
            // Every part in BeautyMakeups.getBeautyMakeupList receives the same overall intensity.
            for (Integer type : BeautyMakeups.getBeautyMakeupList()) {
                setSingleBeautyMakeupValue(type, beautyRealValue);
                Logger2.info(TAG, "setBeautyMakeupEffect->setSingleBeautyMakeupValue the id is : " + effectPath + ",value=" + beautyRealValue);
            }
        } else {
            Logger2.info(TAG, "setBeautyMakeupEffect->reset");
            // An empty new path leaves the makeup reset.
            mHBKMakeupEffect.reset();
        }
    }

    /**
     * 设置美妆的id和具体点的强度的map
     */
    @Override
    public void setBeautyMakeupValueMap(Map<Integer, Float> beautyMakeupValueMap) {
        if (mBKRenderWrapper == null) {
            Logger2.error(TAG, "setBeautyMakeupValueMap, mBKRenderWrapper == null");
            return;
        }

        // Each entry goes through setSingleBeautyMakeupValue, so unknown part ids are ignored. The
        // map must be non-null, and a null value throws when it is unboxed to float.
        for (Map.Entry<Integer, Float> entry : beautyMakeupValueMap.entrySet()) {
            setSingleBeautyMakeupValue(entry.getKey(), entry.getValue());
        }
    }

    /**
     * 设置美颜和美型的强度
     *
     * @param beautyValueMap 美颜和美型的 map
     */
    @Override
    public void setBeautyValueMap(Map<BeautyKey, Float> beautyValueMap) {
        if (mBKRenderWrapper == null) {
            Logger2.error(TAG, "setBeautyValueMap, mBKRenderWrapper == null");
            return;
        }

        // Each entry goes through setSingleBeautyValue, so unknown keys are ignored. The map must
        // be non-null, and a null value throws when it is unboxed.
        for (Map.Entry<BeautyKey, Float> entry : beautyValueMap.entrySet()) {
            setSingleBeautyValue(entry.getKey(), entry.getValue());
        }
    }

    /**
     * 设置当前美颜的滤镜值
     */
    @Override
    public void setCurrentFilterValue(float filterRealValue) {
        // Applies the strength to the live filter and records it for switchFilter, but leaves
        // mCurrentFilter unchanged.
        if (mCommonFilterEffect != null) {
            mCommonFilterEffect.setStrength(filterRealValue);
            mCurrentFilterValue = filterRealValue;
            Logger2.info(TAG, "setCurrentFilterValue=" + filterRealValue);
        }
    }

    /**
     * 设置额外的AI特效
     */
    @Override
    public void setExtraAIWidget(String effectPath, int renderLevel) {
        // An empty path resets the effect but keeps the object, so a later non-empty path loads
        // into the same effect.
        if (TextUtils.isEmpty(effectPath)) {
            if (extraAIWidgetEffect != null) {
                extraAIWidgetEffect.reset();
            }
        } else {
            // renderLevel takes effect only when the effect is first created, and later calls keep
            // that first level; creating it needs an initialized wrapper.
            if (extraAIWidgetEffect == null) {
                extraAIWidgetEffect = mBKRenderWrapper.createCustomCollectionEffectWithGroupName("ai_widget_extra");
                extraAIWidgetEffect.setRenderGroup(renderLevel);
            }
            extraAIWidgetEffect.loadEffectConfig(effectPath);
        }
    }

    /**
     * 设置面部算法模型
     * 0-Pure
     * 1-PureMesh
     */
    @Override
    public void setFacialAlgorithm(int facialAlgorithm) {
        if (mBKRenderWrapper == null || mFaceWarpEffect == null) {
            Logger2.error(TAG, "setFacialAlgorithm, mBKRenderWrapper||mFaceWarpEffect == null");
            return;
        }
        Logger2.infoFormat(TAG, "setFacialAlgorithm, facialAlgorithm=%d", facialAlgorithm);
        // Only a value of 1 turns on the pure mesh effect; 0 and any other value turn it off.
        mFaceWarpEffect.setUsePureMeshEffect(facialAlgorithm == 1);
    }

    /**
     * 设置文字贴纸
     */
    @Override
    public void setTextSticker(String effectPath, String content, int renderLevel) {
        Logger2.info(TAG, "setTextSticker path=" + effectPath + ",text=" + content + ",renderLevel=" + renderLevel);
        // An empty path or null content clears the remembered path, so the next valid call reloads
        // the config; an empty string is accepted as content.
        if (TextUtils.isEmpty(effectPath) || content == null) {
            textStickerPath = null;
            if (textStickerEffect != null) {
                textStickerEffect.reset();
            }
        } else {
            // The render level is set only when the effect is first created.
            if (textStickerEffect == null) {
                textStickerEffect = mBKRenderWrapper.createCustomCollectionEffectWithGroupName("ar_text_sticker");
                textStickerEffect.setRenderGroup(renderLevel);
            }

            // The config is reloaded only when the path changes, while the text is written on
            // every call. Calls with a, "hi" and then a, "yo" load a once and update the text
            // twice.
            if (!effectPath.equals(textStickerPath)) {
                textStickerPath = effectPath;
                textStickerEffect.loadEffectConfig(effectPath);
            }
            textStickerEffect.setCustomStringAttribute("textString", content);
        }
    }

    /**
     * 事件监听
     *
     * @param beautyListener BeautyKitListener
     */
    @Override
    public void setListener(BeautyKitListener beautyListener) {
        // Replaces any earlier listener; stopBKBeauty notifies the current one and then sets it to
        // null.
        this.beautyListener = beautyListener;
    }

    /**
     * 设置当前模块的镜像设置
     *
     * @param mirror 是否M镜像
     */
    @Override
    public void setMirror(boolean mirror) {
        // Stored before the null check, so a value set before the wrapper exists is applied when
        // initBKBeauty calls setMirror with the stored flag; beautyConfig must already be set.
        beautyConfig.isMirror = mirror;
        if (mBKRenderWrapper == null) {
            Logger2.error(TAG, "setMirror, mBKRenderWrapper == null");
            return;
        }

        // Sixteen comma-separated values of a 4x4 matrix; the mirrored form differs only in its
        // first entry, -1, which negates x.
        String matrixString = "1,0,0,0,0,1,0,0,0,0,1,0,0,0,0,1"; //不翻转
        if (mirror) {
            matrixString = "-1,0,0,0,0,1,0,0,0,0,1,0,0,0,0,1"; //左右翻转
        }
        // Sent only through setStickerTransform; the input texture transform set at init is
        // separate.
        mBKRenderWrapper.setStickerTransform(matrixString);
    }

    @Override
    public void setSingleBeautyMakeupValue(int type, float beautyRealValue) {
        // Null only when default effects were never created; otherwise it is the default makeup or
        // the current widget's makeup.
        if (mHBKMakeupEffect == null) {
            Logger2.error(TAG, "setSingleBeautyMakeupValue, mHBKMakeupEffect == null");
            return;
        }

        String.format(Locale.US,"setSingleBeautyMakeupValue, key=%d, value=%.2f", type, beautyRealValue);

        // Part ids 0 to 8 each map to one makeup part, and any other id is ignored.
        switch (type) {
            case 0:
                mHBKMakeupEffect.setIntensity(HBKMakeupEffect.HBKMakeupPart.HBKMakeupPartBlusher, beautyRealValue);
                break;
            case 1:
                mHBKMakeupEffect.setIntensity(HBKMakeupEffect.HBKMakeupPart.HBKMakeupPartEyeShadows, beautyRealValue);
                break;
            case 2:
                mHBKMakeupEffect.setIntensity(HBKMakeupEffect.HBKMakeupPart.HBKMakeupPartEyeLines, beautyRealValue);
                break;
            case 3:
                mHBKMakeupEffect.setIntensity(HBKMakeupEffect.HBKMakeupPart.HBKMakeupPartEyeLashes, beautyRealValue);
                break;
            case 4:
                mHBKMakeupEffect.setIntensity(HBKMakeupEffect.HBKMakeupPart.HBKMakeupPartCons, beautyRealValue);
                break;
            case 5:
                mHBKMakeupEffect.setIntensity(HBKMakeupEffect.HBKMakeupPart.HBKMakeupPartWhitenTeeth, beautyRealValue);
                break;
            case 6:
                mHBKMakeupEffect.setIntensity(HBKMakeupEffect.HBKMakeupPart.HBKMakeupPartColorLip, beautyRealValue);
                break;
            case 7:
                mHBKMakeupEffect.setIntensity(HBKMakeupEffect.HBKMakeupPart.HBKMakeupPartShadowTexture, beautyRealValue);
                break;
            case 8:
                mHBKMakeupEffect.setIntensity(HBKMakeupEffect.HBKMakeupPart.HBKMakeupPartBrow, beautyRealValue);
                break;
            default:
                break;
        }
    }

    /**
     * 设置当个美颜的值
     */
    @Override
    public void setSingleBeautyValue(BeautyKey beautyKey, float beautyRealValue) {
        if (mBKRenderWrapper == null) {
            Logger2.error(TAG, "setSingleBeautyValue, mBKRenderWrapper == null");
            return;
        }

        // Null check on the key only; each branch below null-checks its own target effect, so keys
        // still work when default effects are missing, and unknown values are ignored.
        if(beautyKey == null){
            Logger2.error(TAG, "setSingleBeautyValue, key == null");
            return;
        }

        String.format(Locale.US,"setSingleBeautyValue, key=%s, value=%.2f", beautyKey, beautyRealValue);

        switch (beautyKey.getValue()) {
            // Pairs of key values that share a case receive identical handling, such as skin and
            // white both setting whiteness.
            case "skin": //肤色
            case "white": //美白
                if (mSkinWhiteWrapEffect != null) {
                    mSkinWhiteWrapEffect.setWhitenessIntensity(beautyRealValue);
                }
                break;
            case "skin_grind": //磨皮
            case "dermabrasion":
                if (mSkinGrindRenderEffect != null) {
                    mSkinGrindRenderEffect.setOpacityValue(beautyRealValue);
                }
                break;
            case "decree"://法令纹
                if (mFaceBeautifyEffect != null) {
                    mFaceBeautifyEffect.setEffectIntensity(HBKFaceBeautifyWrapEffect.HBKFaceBeautifyEffect.HBKFaceBeautifyEffectNasolabialFolds, beautyRealValue);
                }
                break;
            case "black_eye"://黑眼圈
                if (mFaceBeautifyEffect != null) {
                    mFaceBeautifyEffect.setEffectIntensity(HBKFaceBeautifyWrapEffect.HBKFaceBeautifyEffect.HBKFaceBeautifyEffectDarkCircle, beautyRealValue);
                }
                break;
            case "big_eye": //大眼
                if (mFaceWarpEffect != null) {
                    mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeEnlargeEyes, beautyRealValue);
                }
                break;
            case "thin_face": //瘦脸
            case "thin_face_normal":
                if (mFaceWarpEffect != null) {
                    mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeThinFace, beautyRealValue);
                }
                break;
            case "thin_nose": //瘦鼻
                if (mFaceWarpEffect != null) {
                    mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeThinNose, beautyRealValue);
                }
                break;
            case "small_face": //小脸
                if (mFaceWarpEffect != null) {
                    mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeSmallFace, beautyRealValue);
                }
                break;
            case "eye_distance": //眼距
                if (mFaceWarpEffect != null) {
                    mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeEyeDistance, beautyRealValue);
                }
                break;
            case "eye_angle": //眼睛角度
                if (mFaceWarpEffect != null) {
                    mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeEyeRotation, beautyRealValue);
                }
                break;
            // long_nose and long_nose_v2 drive different warp types, ElongateNose and MoveNose.
            case "long_nose": //放长鼻子
                if (mFaceWarpEffect != null) {
                    mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeElongateNose, beautyRealValue);
                }
                break;
            case "month_frame": //嘴形
                if (mFaceWarpEffect != null) {
                    mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeMouthShape, beautyRealValue);
                }
                break;
            case "cheekbone":
                if (mFaceWarpEffect != null) {
                    mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeCheekbone, beautyRealValue);
                }
                break;
            case "bright_eye":
                if (mFaceWarpEffect != null) {
                    mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeBrightEye, beautyRealValue);
                }
                break;
            case "hair_line":
                if (mFaceWarpEffect != null) {
                    mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeForeHead, beautyRealValue);
                }
                break;
            case "face_chin":
                if (mFaceWarpEffect != null) {
                    mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeScaleChin, beautyRealValue);
                }
                break;
            case "lower_jaw_bone":
                if (mFaceWarpEffect != null) {
                    mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeLowerjawbone, beautyRealValue);
                }
                break;
            case "shrinking":
                if (mFaceWarpEffect != null) {
                    mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeMoveMouth, beautyRealValue);
                }
                break;
            case "shaved_face":
                if (mFaceWarpEffect != null) {
                    mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeCutFace, beautyRealValue);
                }
                break;
            case "thin_body":
                if (mHBKBodyWarpEffect != null) {
                    mHBKBodyWarpEffect.setEffectIntensity(HBKBodyWarpEffect.HBKBodyWarpType.HBKBodyWarpTypeThinBody, beautyRealValue);
                }
                break;
            // Writes to the face beautify effect, which switchNewOldVersion activates or resets
            // with the beauty mode.
            case "sharpness_intensity_v2"://新的锐化的key
                if (mFaceBeautifyEffect != null) {
                    mFaceBeautifyEffect.setEffectIntensity(HBKFaceBeautifyWrapEffect.HBKFaceBeautifyEffect.HBKFaceBeautifyEffectSharpnessLookUp, beautyRealValue);
                }
                break;
            case "long_nose_v2":
                if (mFaceWarpEffect != null) {
                    mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeMoveNose, beautyRealValue);
                }
                break;
            default:
                break;
        }
    }

    /**
     * 设置当个滤镜的强度
     */
    @Override
    public void setSingleFilterValue(BeautyFilterConfigBean filterBeankey, float beautyRealValue) {
        // Goes through applyFilter, so the filter's config file is loaded as well as its strength
        // set, and it becomes the remembered filter.
        applyFilter(filterBeankey, beautyRealValue);
    }

    /**
     * 开始远程调用服务器
     *
     * @param port 端口
     * @return 启动结果码
     */
    @Override
    public int startRemoteInvocationServer(int port) {
        // Returns -1 when the kit is not running; otherwise it returns the wrapper's own result.
        if (mBKRenderWrapper == null) {
            Logger2.error(TAG, "startRemoteInvocationServer, mBKRenderWrapper == null");
            return -1;
        }
        return mBKRenderWrapper.startRemoteInvocationServer(port);
    }

    /**
     * 结束 server
     */
    @Override
    public void endRemoteInvocationServer(int port) {
        if (mBKRenderWrapper == null) {
            Logger2.error(TAG, "endRemoteInvocationServer, mBKRenderWrapper == null");
            return;
        }
        mBKRenderWrapper.endRemoteInvocationServer(port);
    }

    /**
     * 停止美颜并释放资源
     */
    @Override
    public void stopBKBeauty() {
        Logger2.info(TAG, "BKRenderWrapperImpl stopBKBeauty");
        // After uninit, lazily created effects and cached paths are dropped, so the next init
        // builds them again; gameControl is dropped too, so getGameControl makes a new one.
        if (mBKRenderWrapper != null) {
            //销毁所有资源
            mBKRenderWrapper.uninit();
            mBKRenderWrapper = null;
            stickerEffect = null;
            textStickerEffect = null;
            textStickerPath = null;
            extraAIWidgetEffect = null;
            musicStickerWrapper = null;
            mColorFilterAdjustEffect = null;
            faceBlendingEffect = null;
            lastEffectPaths = null;
            gameControl = null;

            // Mirrors the registration in initBKBeauty and uses the flag from the latest init
            // call.
            if (registerDefault) {
                BKInstanceManager.getInstance().unregister("default_beauty");
            }
        }

        // The engine and audio player are released after the wrapper is uninitialized, and they
        // are released even when the wrapper was already null.
        if (mRenderEngine != null) {
            mRenderEngine.release();
            mRenderEngine = null;
        }

        if (mHBKAudioPlayer != null) {
            mHBKAudioPlayer.release();
            mHBKAudioPlayer = null;
        }

        // The listener is notified once at the end, even if the kit was not running, and is then
        // dropped.
        if (beautyListener != null) {
            beautyListener.onStopBeautyKit();
        }
        beautyListener = null;
    }

    /**
     * 开关美颜效果
     */
    @Override
    public void switchBeauty(boolean isOn) {
        if (mBKRenderWrapper == null) {
            Logger2.error(TAG, "switchBeauty, mBKRenderWrapper == null");
            return;
        }

        // Toggles only skin whitening, skin grinding, face warp and body warp; the face beautify,
        // filter and makeup effects are left alone.
        if (!beautyConfig.isOpenDefaultEffect) {
            Logger2.info(TAG, "switchBeauty, isOpenDefaultEffect is false");
            return;
        }
        Logger2.info(TAG, "switchBeauty," + isOn);
        if (isOn) {
            mSkinWhiteWrapEffect.activate();
            mSkinGrindRenderEffect.activate();
            mFaceWarpEffect.activate();
            mHBKBodyWarpEffect.activate();
        } else {
            mSkinWhiteWrapEffect.reset();
            mSkinGrindRenderEffect.reset();
            mFaceWarpEffect.reset();
            mHBKBodyWarpEffect.reset();
        }
    }

    /**
     * 控制脸部变形开关
     */
    @Override
    public void switchFaceDeform(boolean isOn) {
        // Needs only the face warp effect; it does not check the wrapper itself.
        if (mFaceWarpEffect == null) {
            return;
        }
        if (isOn) {
            mFaceWarpEffect.activate();
        } else {
            mFaceWarpEffect.reset();
        }
    }

    /**
     * 切换新旧版美颜,并重新应用对应的美颜配置
     */
    @Override
    public void switchNewOldVersion(boolean isNewBeautyMode) {
        // Does nothing without default effects, because mFaceBeautifyEffect would be null.
        if (!beautyConfig.isOpenDefaultEffect) {
            return;
        }
        beautyConfig.isNewBeautyMode = isNewBeautyMode;
        if (isNewBeautyMode) {
            mFaceBeautifyEffect.activate();
        } else {
            mFaceBeautifyEffect.reset();
        }
        // New mode reads the HD config path, and old mode reads the normal one.
        // enableBeautyResearch becomes the needUpdate flag that decides whether that downloaded
        // file is tried.
        String configPath = beautyConfig.isNewBeautyMode ? beautyConfig.beautyHdConfigPath : beautyConfig.beautyConfigPath;
        applyBeautyConfig(beautyConfig.beautyNewConfig, beautyConfig.enableBeautyResearch, configPath, beautyConfig.isNewBeautyMode);
    }

    /**
     * 更新美颜
     */
    @Override
    public void updateBKBeauty(Context ctx, BeautyFilterConfig newConfig) {
        // The config is replaced even when the kit is not running, and later calls then read the
        // new values.
        beautyConfig = newConfig;
        if (mBKRenderWrapper == null) {
            return;
        }

        if (AppContext.getInstance().isPkAllowed()) {
            mBKRenderWrapper.setProfilerEnable(true);
        }

        // Only the texture size, input transform and media manager are refreshed; the effects and
        // the display rect set at init stay as they are.
        mBKRenderWrapper.setTextureSize(newConfig.outWidth, newConfig.outHeight);
        mBKRenderWrapper.setInputTextureTransform(EffectHelper.flipTransform);

        BeautyMediaManager manager = new BeautyMediaManager(mRenderEngine);
        Logger2.info(TAG, "initBKBeauty setAudioRender:" + mAudioRenderWr);
        if (mAudioRenderWr != null) {
            manager.setAudioRender(mAudioRenderWr.get());
        }
        mBKRenderWrapper.setMediaManager(manager);
        this.mBKMediaManager = manager;
    }

    /**
     * 表情参数更新
     */
    @Override
    public void updateSticker(Map<String, String> attributes) {
        // attributes must be non-null when a sticker is loaded; the values are set as custom
        // string attributes on the already loaded sticker.
        if (stickerEffect != null) {
            for (String key : attributes.keySet()) {
                stickerEffect.setCustomStringAttribute(key, attributes.get(key));
            }
        }
    }
}
