/*
 * Wraps a BKRenderWrapper and its OpenGL ES engine behind IBKRenderWrapper so callers can drive
 * beauty, filter, makeup, sticker, gesture, AI widget and game effects on a camera texture.
 * initBKBeauty builds the wrapper, engine and media manager, and when isOpenDefaultEffect is set
 * it also creates the default skin whitening, skin grinding, face warp, face beautify, filter,
 * makeup and body warp effects plus the per-face sticker slots. Later setters route keys, paths
 * and strengths to those effect objects, and most of them return early while mRenderWrapper is
 * null. requestRender is the per-frame path: texture in, render, texture out. stopBKBeauty
 * releases the wrapper, engine and game player and drops the listener, so initBKBeauty and
 * setListener must run again before the object is used further.
 */
package com.dallevex.mint.filter.beauty;

import android.app.Activity;
import android.content.Context;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.Log;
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
import com.dallevex.mint.common.base.MintConfig;
import com.dallevex.mint.common.imagecollect.BeautyInfoProvider;
import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.mint.common.utils.FileUtil;
import com.dallevex.mint.common.utils.JsonUtils;
import com.dallevex.mint.common.utils.SystemUI;
import com.dallevex.mint.filter.api.beatuty.BeautyKitListener;
import com.dallevex.mint.filter.api.beatuty.IBKLuaRenderLite;
import com.dallevex.mint.filter.api.beatuty.IBKRenderWrapper;
import com.dallevex.mint.filter.api.beatuty.bean.BeautyFilterConfigBean;
import com.dallevex.mint.filter.api.beatuty.bean.BeautyMakeups;
import com.dallevex.mint.filter.api.beatuty.bean.BeautyNewConfig;
import com.dallevex.mint.filter.api.beatuty.config.BeautyFilterConfig;
import com.dallevex.mint.filter.api.beatuty.config.BeautyKey;
import com.dallevex.mint.filter.beauty.aiwidget.AiWidgetHelper;
import com.dallevex.mint.filter.beauty.game.GameControl;

import java.lang.ref.WeakReference;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.json.JSONObject;

/**
 * 磨皮, 美白, 美形, AI, 手势管理器
 */
public class BKRenderWrapperImpl implements IBKRenderWrapper {

    /**
     * Group names used when creating or applying effects, so that clearEffectGroup can drop every
     * effect of one feature in a single call without touching the others.
     */
    private static final String AI_WIDGET_GROUP = "ai_widget";
    private static final String AI_WIDGET_GROUP_EXTRA = "ai_widget_extra";
    private static final String AI_MUSIC_GROUP = "ai_music_group";
    private static final String AI_FACEU_GROUP = "ai_faceu_group";
    private static final String GESTURE_DETECT_GROUP = "gesture_detect";
    private static final String DEFAULT_GROUP = "default";
    private static final String FACE_SEGMENT = "segmentEffect";
    private static final String STICKER = "sticker";

    /**
     * Shared with the caller and written back by several methods (isMirror, isNewBeautyMode,
     * skinKey, dermabrasionKey, thinFaceTypeKey, beautyNewConfig), so the caller's object tracks
     * the current state.
     */
    private BeautyFilterConfig mBeautyFilterConfig;
    private BeautyKitListener mListener;

    private BKRenderWrapper mRenderWrapper;
    private HBKMediaManagerImpl mMediaManager;
    private HBKOpenglesRenderEngine mGLRenderEngine;
    /**
     * Held weakly so this object does not keep the audio renderer alive; it may be set before
     * initBKBeauty, which then hands it to the new media manager.
     */
    private WeakReference<IAudioRender> mAudioRender;
    /**
     * Gesture key to effect path, filled and pruned by setAiGesture and read by
     * setHandGestureInfo; created lazily on first registration.
     */
    private SparseArray<String> mGesturePath;
    /**
     * Last non-zero key passed to setHandGestureInfo; 0 means no gesture has been seen yet.
     */
    private int mCurrentGestureKey = 0;
    private HBKFaceStickerWrapper mMusicFaceStickerWrapper;
    /**
     * Face sticker slots keyed 0 to faceUSize - 1, rebuilt by initFaceU and looked up by
     * setAiFaceUEffect.
     */
    private SparseArray<HBKFaceStickerWrapper> mFaceStickerEffect = new SparseArray<>();
    /**
     * Component ids returned by the last applyEffect in setAIWidget, kept so the next widget can
     * reset just those components instead of clearing the whole group.
     */
    private List<String> mLastEffectComponents;
    /**
     * Path currently loaded into mTextStickerEffect, compared on each setTextSticker call so a
     * text-only update does not reload the config.
     */
    private String mLastTextStickerPath;
    /**
     * True when this wrapper was registered under "default_beauty" in BKInstanceMgr, so
     * stopBKBeauty knows to remove it.
     */
    private boolean mIsBeautyInstance;
    private IBKLuaRenderLite mLuaRenderLite;
    boolean isOpenBeautyLog = false;

    private HBKSkinWhiteWrapEffect mSkinWhiteWrapEffect;
    private HBKSkinGrindRenderEffect mSkinGrindRenderEffect;
    private HBKFaceWarpEffect mFaceWarpEffect;
    private HBKFaceBeautifyWrapEffect mFaceBeautifyWrapEffect;
    private HBKColorFilterAdjustEffect mColorFilterAdjustEffect;
    private HBKCommonFilterEffect mCommonFilterEffect;
    /**
     * mCommonFilterEffect points at whichever filter effect is in use, either this default one or
     * a filter found inside an applied AI widget; the default is kept here so setAIWidget can
     * switch back to it.
     */
    private HBKCommonFilterEffect mDefaultCommonFilterEffect;
    private HBKCustomCollectionEffect mExtraAIWidgetEffect;
    /**
     * Last strength applied to the filter, reused by switchFilter when it reloads the current
     * filter and reported by getFilterIntensity.
     */
    private float mCurrentFilterValue;

    private HBKMakeupEffect mMakeupEffect;
    /**
     * Same pairing as the filter fields: mMakeupEffect is the makeup effect setters act on, and
     * this default one is restored when an AI widget brings no makeup of its own.
     */
    private HBKMakeupEffect mDefaultMakeupEffect;

    private HBKBodyWarpEffect mBodyWarpEffect;

    /**
     * Set only by setAIWidget when the widget needs cartoon detection; while non-null, the next
     * widget clears the whole group instead of resetting the last components.
     */
    public HBKFaceBlendingEffect mCartoonFaceEffect;   //卡通

    /**
     * Last filter bean that setFilter loaded with a non-empty path; switchFilter reloads it and
     * getFilterStyle reports its id.
     */
    private BeautyFilterConfigBean mCurrentFilter;
    private HBKAudioPlayer mGamePlayer;  //游戏的音频播放
    private HBKCustomCollectionEffect mStickerEffect; //sticker服务

    private GameControl mGameControl;

    private HBKCustomCollectionEffect mTextStickerEffect; //sticker服务

    /**
     * Reads live effect values back as strings for reporting; each getter returns an empty string
     * when its effect was never created, such as when default effects are off or before
     * initBKBeauty.
     */
    private BeautyInfoProvider mBeautyInfoProvider = new BeautyInfoProvider() {
        @Override
        public boolean isHdLive() {
            // Reads the config directly, so it needs initBKBeauty to have set mBeautyFilterConfig.
            return mBeautyFilterConfig.isNewBeautyMode;
        }

        @Override
        public String getSdkVersion() {
            if (mRenderWrapper != null) {
                return String.valueOf(mRenderWrapper.getSDKVersionName());
            }
            return "";
        }

        @Override
        public String getWhite() {
            if (mSkinWhiteWrapEffect != null) {
                return String.valueOf(mSkinWhiteWrapEffect.getWhitenessIntensity());
            }
            return "";
        }

        @Override
        public String getGrind() {
            if (mSkinGrindRenderEffect != null) {
                return String.valueOf(mSkinGrindRenderEffect.getOpacityValue());
            }
            return "";
        }

        @Override
        public String getFilterStyle() {
            if (mCurrentFilter != null) {
                return mCurrentFilter.getId();
            }
            return "";
        }

        @Override
        public String getFilterIntensity() {
            // Plain float formatting of the stored strength, so before any filter is set this
            // reports "0.0".
            return String.valueOf(mCurrentFilterValue);
        }

        // Each face-warp getter from here down reads one warp type's current intensity from
        // mFaceWarpEffect and stringifies it, e.g. an intensity of 0.5f is reported as "0.5".
        @Override
        public String getCutFace() {
            if (mFaceWarpEffect != null) {
                return String.valueOf(mFaceWarpEffect.getEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeCutFace));
            }
            return "";
        }

        @Override
        public String getSmallFace() {
            if (mFaceWarpEffect != null) {
                return String.valueOf(mFaceWarpEffect.getEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeSmallFace));
            }
            return "";
        }

        @Override
        public String getThinFace() {
            if (mFaceWarpEffect != null) {
                return String.valueOf(mFaceWarpEffect.getEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeThinFace));
            }
            return "";
        }

        @Override
        public String getThinNose() {
            if (mFaceWarpEffect != null) {
                return String.valueOf(mFaceWarpEffect.getEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeThinNose));
            }
            return "";
        }

        @Override
        public String getBigEye() {
            if (mFaceWarpEffect != null) {
                return String.valueOf(mFaceWarpEffect.getEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeEnlargeEyes));
            }
            return "";
        }

        @Override
        public String getBrightEye() {
            if (mFaceWarpEffect != null) {
                return String.valueOf(mFaceWarpEffect.getEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeBrightEye));
            }
            return "";
        }

        @Override
        public String getChin() {
            if (mFaceWarpEffect != null) {
                return String.valueOf(mFaceWarpEffect.getEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeScaleChin));
            }
            return "";
        }

        @Override
        public String getEyeSpacing() {
            if (mFaceWarpEffect != null) {
                return String.valueOf(mFaceWarpEffect.getEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeEyeDistance));
            }
            return "";
        }

        @Override
        public String getEyeAngle() {
            if (mFaceWarpEffect != null) {
                return String.valueOf(mFaceWarpEffect.getEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeEyeRotation));
            }
            return "";
        }

        @Override
        public String getMouthFrame() {
            if (mFaceWarpEffect != null) {
                return String.valueOf(mFaceWarpEffect.getEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeMouthShape));
            }
            return "";
        }

        @Override
        public String getScaleNose() {
            if (mFaceWarpEffect != null) {
                return String.valueOf(mFaceWarpEffect.getEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeElongateNose));
            }
            return "";
        }

        @Override
        public String getScaleForehead() {
            if (mFaceWarpEffect != null) {
                return String.valueOf(mFaceWarpEffect.getEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeForeHead));
            }
            return "";
        }

        @Override
        public JSONObject getSreConfig() {
            try {
                // Serializes the BeautyNewConfig bean to a JSON string and parses it back into a
                // JSONObject; a parse failure is printed and, like a missing config, yields null.
                if (mBeautyFilterConfig.beautyNewConfig != null) {
                    return new JSONObject(JsonUtils.toJson(mBeautyFilterConfig.beautyNewConfig));
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            return null;
        }
    };

    @Override
    public void setListener(BeautyKitListener listener) {
        mListener = listener;
    }

    /**
     * Exposes the raw wrapper; it is null before initBKBeauty and after stopBKBeauty.
     */
    public BKRenderWrapper getBKRenderWrapper(){
        return mRenderWrapper;
    }
    /**
     * Builds the render pipeline once; repeated calls while a wrapper exists only replace the
     * config reference and instance flag and leave the existing wrapper and effects untouched.
     */
    @Override
    public void initBKBeauty(Context context, BeautyFilterConfig beautyFilterConfig, boolean beautyInstance) {
        mBeautyFilterConfig = beautyFilterConfig;
        mIsBeautyInstance = beautyInstance;

        if (mRenderWrapper == null) {
            MintLog.info(TAG, "BKRenderWrapperImpl initBKBeauty w:%d, h:%d, openDefaultEffect:%b", beautyFilterConfig.outWidth, beautyFilterConfig.outHeight, beautyFilterConfig.isOpenDefaultEffect);
            // The wrapper is built from the application context held by MintConfig; the passed
            // context is only used further down to measure the screen.
            mRenderWrapper = new BKRenderWrapperProxy(MintConfig.getInstance().getAppContext());

            if (mIsBeautyInstance) {
                // Registered under a fixed key, so only one beauty instance can be held there at a
                // time; stopBKBeauty removes it.
                BKInstanceMgr.getInstance().add("default_beauty", mRenderWrapper);
            }

            // The engine must be attached before any render; requestRender later writes the input
            // texture into it and reads the output texture back from it.
            mGLRenderEngine = new HBKOpenglesRenderEngine();
            mRenderWrapper.setRenderEngine(mGLRenderEngine);

            if (MintConfig.getInstance().isTestMode()) {
                mRenderWrapper.setProfilerEnable(true);
            }
            mRenderWrapper.setTextureSize(beautyFilterConfig.outWidth, beautyFilterConfig.outHeight);
            mRenderWrapper.setInputTextureTransform(HBKEffectHelper.FacesTextureTransform);

            HBKMediaManagerImpl HBKMediaManagerImpl = new HBKMediaManagerImpl(mGLRenderEngine);
            MintLog.info(TAG, "initBKBeauty setAudioRender:" + mAudioRender);
            // The audio renderer may have been supplied earlier through setAudioRender; get()
            // returns null if it has since been collected.
            if (mAudioRender != null) {
                HBKMediaManagerImpl.setAudioRender(mAudioRender.get());
            }
            mRenderWrapper.setMediaManager(HBKMediaManagerImpl);
            mMediaManager = HBKMediaManagerImpl;

            // When this flag is false none of the per-feature effects are created, so
            // null-checking setters do nothing and switchBeauty, switchNewOldVersion and
            // setAIWidget return early.
            if (beautyFilterConfig.isOpenDefaultEffect) {
                mSkinWhiteWrapEffect = mRenderWrapper.createSkinWhiteWrapEffectWithGroupName(DEFAULT_GROUP);
                mSkinGrindRenderEffect = mRenderWrapper.createSkinGrindRenderEffectWithGroupName(DEFAULT_GROUP);
                mFaceWarpEffect = mRenderWrapper.createFaceWarpEffectWithGroupName(DEFAULT_GROUP);
                if (MintConfig.getInstance().isTestMode()) {
                    // Landmark overlay is only toggled in test mode.
                    mFaceWarpEffect.setShowLandmarks(beautyFilterConfig.showFacePoint);
                }
                mFaceBeautifyWrapEffect = mRenderWrapper.createFaceBeautifyWrapEffectWithGroupName(DEFAULT_GROUP);

                mDefaultCommonFilterEffect = mRenderWrapper.createCommonFilterEffectWithGroupName(DEFAULT_GROUP);
                // Filter and makeup start with the active pointer equal to the default effect;
                // setAIWidget may later swap the active pointer.
                mCommonFilterEffect = mDefaultCommonFilterEffect;

                mDefaultMakeupEffect = mRenderWrapper.createMakeupEffectWithGroupName(DEFAULT_GROUP);
                mMakeupEffect = mDefaultMakeupEffect;
                mBodyWarpEffect = mRenderWrapper.createBodyWarpEffectWithGroupName(DEFAULT_GROUP);

                // Face sticker slots are created after the default effects, each in its own
                // numbered group.
                initFaceU();

                mSkinGrindRenderEffect.setSegmentType(0);

                // Each default effect is placed in the render group given by its HBKEffectLevel
                // entry.
                mSkinWhiteWrapEffect.setRenderGroup(HBKEffectLevel.SkinWhite.getLevel());
                mSkinGrindRenderEffect.setRenderGroup(HBKEffectLevel.SkinGrind.getLevel());
                mFaceWarpEffect.setRenderGroup(HBKEffectLevel.FacialWarp.getLevel());
                mFaceBeautifyWrapEffect.setRenderGroup(HBKEffectLevel.FaceBeautify.getLevel());
                mBodyWarpEffect.setRenderGroup(HBKEffectLevel.BodyWarp.getLevel());

                mDefaultCommonFilterEffect.setRenderGroup(HBKEffectLevel.CommonFilter.getLevel());
                mCommonFilterEffect.setRenderGroup(HBKEffectLevel.CommonFilter.getLevel());
                mDefaultMakeupEffect.setRenderGroup(HBKEffectLevel.Makeup.getLevel());
                mMakeupEffect.setRenderGroup(HBKEffectLevel.Makeup.getLevel());
                // Guarantees a non-null config reaches setConfig, so a fresh BeautyNewConfig
                // supplies the warp values when none was provided.
                if(mBeautyFilterConfig.beautyNewConfig == null){
                    mBeautyFilterConfig.beautyNewConfig = new BeautyNewConfig();
                }
                // Must run after the effects above exist, since it activates or resets
                // mFaceBeautifyWrapEffect and loads configs into the warp, whitening and grinding
                // effects.
                switchNewOldVersion(mBeautyFilterConfig.isNewBeautyMode);

                // The display rectangle is set only when the context is an Activity, because the
                // screen size is read through it.
                if (context instanceof Activity) {
                    Activity activity = (Activity) context;
                    int screenRealWidth = SystemUI.getScreenRealWidth(activity);
                    int screenRealHeight = SystemUI.getScreenRealHeight(activity);

                    if (screenRealWidth > 0 && screenRealHeight > 0) {
                        // Fits the screen's aspect inside the output and centres it: output
                        // 720x1280 and screen 1080x2400 give scale min(0.667, 0.533) = 0.533,
                        // image 576x1280, left (720 - 576) / 2 = 72, top 0.
                        float scale = Math.min((float) beautyFilterConfig.outWidth / (float) screenRealWidth,
                                (float) beautyFilterConfig.outHeight / (float) screenRealHeight);
                        int imageWidth =  (int) (screenRealWidth * scale);
                        int imageHeight =   (int) (screenRealHeight * scale);
                        Point point = new Point(imageWidth, imageHeight);
                        int left = (beautyFilterConfig.outWidth - point.x) / 2;
                        int top = (beautyFilterConfig.outHeight - point.y) / 2;
                        mRenderWrapper.setDisPlayRect(left, top, point.x, point.y);
                        MintLog.info(TAG, "setDisPlayRect %d, %d, %d, %d", left, top, point.x, point.y);
                    }
                }

                // Applies the mirror flag stored in the config now that the wrapper exists.
                setMirror(mBeautyFilterConfig.isMirror);
            }
        }
    }

    /**
     * Replaces the config and, if a wrapper exists, reapplies texture size and transform and
     * installs a new media manager; created effects keep their settings, and before initBKBeauty
     * only the config is stored.
     */
    @Override
    public void updateBKBeauty(Context context, BeautyFilterConfig beautyFilterConfig) {
        mBeautyFilterConfig = beautyFilterConfig;
        if (mRenderWrapper == null) {
            return;
        }
        if (MintConfig.getInstance().isTestMode()) {
            mRenderWrapper.setProfilerEnable(true);
        }
        mRenderWrapper.setTextureSize(beautyFilterConfig.outWidth, beautyFilterConfig.outHeight);
        mRenderWrapper.setInputTextureTransform(HBKEffectHelper.FacesTextureTransform);

        // A new media manager is built on each call and replaces the previous one, picking up the
        // currently held audio renderer.
        HBKMediaManagerImpl HBKMediaManagerImpl = new HBKMediaManagerImpl(mGLRenderEngine);
        MintLog.info(TAG, "initBKBeauty setAudioRender:" + mAudioRender);
        if (mAudioRender != null) {
            HBKMediaManagerImpl.setAudioRender(mAudioRender.get());
        }
        mRenderWrapper.setMediaManager(HBKMediaManagerImpl);
        mMediaManager = HBKMediaManagerImpl;
    }

    /**
     * For each slot i a face sticker wrapper is created and added to a custom collection effect in
     * group AI_FACEU_GROUP + i (e.g. "ai_faceu_group0") at the FACEU level; only the sticker
     * wrapper is kept, and a faceUSize of 0 leaves no slots.
     */
    private void initFaceU() {
        HBKFaceStickerWrapper hbkFaceStickerWrapper;
        HBKCustomCollectionEffect hbkCustomCollectionEffect;
        // Cleared first so slots from an earlier wrapper do not survive a rebuild.
        mFaceStickerEffect.clear();

        for (int i = 0; i < mBeautyFilterConfig.faceUSize; i++) {
            hbkFaceStickerWrapper = mRenderWrapper.createFaceStickerWrapperWithGroupName(AI_FACEU_GROUP + i);
            hbkCustomCollectionEffect = mRenderWrapper.createCustomCollectionEffectWithGroupName(AI_FACEU_GROUP + i);
            hbkCustomCollectionEffect.setRenderGroup(HBKEffectLevel.FACEU.getLevel());
            hbkCustomCollectionEffect.addEffect(hbkFaceStickerWrapper);
            mFaceStickerEffect.put(i, hbkFaceStickerWrapper);
        }
    }

    /**
     * Tears down in order: the wrapper is uninitialized before the GL engine is released, then the
     * game audio player, then the listener is told and dropped.
     */
    @Override
    public void stopBKBeauty() {
        MintLog.info(TAG, "BKRenderWrapperImpl stopBKBeauty");

        if (mRenderWrapper != null) {
            mRenderWrapper.uninit();
            mRenderWrapper = null;
            // These lazily created effects belong to the old wrapper; nulling them makes the next
            // use create new ones on the next wrapper.
            mMusicFaceStickerWrapper = null;
            mColorFilterAdjustEffect = null;
            mExtraAIWidgetEffect = null;
            mStickerEffect = null;
            mTextStickerEffect = null;
            mLastTextStickerPath = null;
            mGameControl = null;

            if (mIsBeautyInstance) {
                BKInstanceMgr.getInstance().remove("default_beauty");
            }
        }

        if (mGLRenderEngine != null) {
            mGLRenderEngine.release();
            mGLRenderEngine = null;
        }

        if (mGamePlayer != null) {
            mGamePlayer.release();
            mGamePlayer = null;
        }

        if (mListener != null) {
            mListener.onStopBeautyKit(); //销毁，整个美颜系统
        }
        // Dropped after the callback, so a new listener has to be set before the next start.
        mListener = null;
    }

    /**
     * Per-frame path: sets the input texture, renders, pumps game audio and the game frame
     * callback, then returns the engine's output texture; without a wrapper the input texture name
     * is returned as is.
     */
    @Override
    public int requestRender(int texName) {
        if (mRenderWrapper != null) {
            mGLRenderEngine.setInputTextureName(texName);

            mRenderWrapper.requestRender();
            if (mGamePlayer != null) {
                mGamePlayer.process();
            }
            // The frame callback fires only once a game control exists and has loaded a game.
            if (mListener != null && mGameControl != null && mGameControl.hasLoadGame()) {
                mListener.onGameFrameCall();
            }
            return mGLRenderEngine.getOutputTextureName();
        }
        return texName;
    }

    /**
     * Applies the effect registered for a detected gesture: key 0 is ignored and keeps the current
     * key, a registered key is applied only when it differs from the current one, and an
     * unregistered key clears the gesture group. E.g. 3 then 3 applies once; 3 then 5 with no path
     * clears the group and makes 5 current.
     */
    @Override
    public void setHandGestureInfo(int gestureKey) {
        if (mRenderWrapper != null) {
            if (gestureKey != 0) {
                String path = null;
                if (mGesturePath != null) {
                    path = mGesturePath.get(gestureKey);
                }

                if (!TextUtils.isEmpty(path)) {
                    if (mCurrentGestureKey != gestureKey) {  //两次手势key一样，则不进行特效的应用
                        mRenderWrapper.clearEffectGroup(GESTURE_DETECT_GROUP);
                        List<String> preIds = mRenderWrapper.applyEffect(path, GESTURE_DETECT_GROUP, HBKEffectLevel.GestureCustom.getLevel());
                        if (preIds == null || preIds.size() <= 0) {
                            MintLog.error(TAG, "setHandGestureInfo effect is 0");
                        }
                    }
                } else {
                    mRenderWrapper.clearEffectGroup(GESTURE_DETECT_GROUP);
                }
                // Recorded even when no path matched, so switching back to a registered key later
                // counts as a change and reapplies it.
                mCurrentGestureKey = gestureKey;
            }
        }
    }

    /**
     * Registers or removes the effect path for a gesture key; an empty path or key 0 clears the
     * gesture group and every registration.
     */
    @Override
    public void setAiGesture(int gestureKey, String effectPath, boolean isClear) {
        if (mRenderWrapper == null) {
            return;
        }
        if (TextUtils.isEmpty(effectPath) || gestureKey == 0) {
            MintLog.info(TAG, "setAiGesture effectPath is null");
            mRenderWrapper.clearEffectGroup(GESTURE_DETECT_GROUP);
            if (mGesturePath != null) {
                mGesturePath.clear();
            }
            return;
        }

        if (mGesturePath == null) {
            mGesturePath = new SparseArray<String>();
        }

        // When the registered key is the one currently shown, the new path is applied at once,
        // because setHandGestureInfo skips a key equal to the current one.
        if (!isClear) {
            if (gestureKey == mCurrentGestureKey) {
                mRenderWrapper.clearEffectGroup(GESTURE_DETECT_GROUP);
                List<String> preIds = mRenderWrapper.applyEffect(effectPath, GESTURE_DETECT_GROUP, HBKEffectLevel.GestureCustom.getLevel());
                if (preIds == null || preIds.size() <= 0) {
                    MintLog.error(TAG, "setAiGesture effect is 0");
                }
            }
            // Overwrites any earlier path for the same key.
            mGesturePath.put(gestureKey, effectPath);
        } else {
            // Removing a key leaves the gesture group as it is unless no registrations remain, in
            // which case the group is cleared.
            mGesturePath.remove(gestureKey);
            if (mGesturePath.size() == 0) {
                mRenderWrapper.clearEffectGroup(GESTURE_DETECT_GROUP);
            }
        }
        MintLog.info(TAG, "setAiGesture effectPath : %s,isClear: %b，gestureKey：%s", effectPath, isClear, gestureKey);
    }

    /**
     * Loads an effect into one face slot and reports its animation end; a faceId with no slot is
     * ignored.
     */
    @Override
    public void setAiFaceUEffect(String effectPath, int faceId) {
        MintLog.info(TAG, "effectPath=" + effectPath + ",pos=" + faceId);
        if (mFaceStickerEffect != null && mFaceStickerEffect.get(faceId) != null) {
            HBKFaceStickerWrapper faceStickerWrapper = mFaceStickerEffect.get(faceId);

            faceStickerWrapper.setRenderGroup(HBKEffectLevel.FACEU.getLevel());
            faceStickerWrapper.loadEffectConfig(effectPath);
            //key作为回调的标示
            faceStickerWrapper.setAnimationListener(String.valueOf(faceId), new HBKCallback1() {
                @Override
                public void hbkcallback(String key, int state) {
                    // Only the end state is forwarded; the state arrives as an int and is compared
                    // with the enum's ordinal.
                    if (state == HBKCommon.HBKSceneAnimationState.HBKAnimEnd.ordinal()) {
                        if (mListener != null) {
                            mListener.onFaceUAnimationEnd(Integer.parseInt(key));
                        }
                    }
                }
            });
        }
    }

    /**
     * The flag is stored in the config before the null check, so it is kept for a later
     * initBKBeauty even when no wrapper exists yet.
     */
    @Override
    public void setMirror(boolean mirror) {
        mBeautyFilterConfig.isMirror = mirror;
        if (mRenderWrapper == null) {
            MintLog.error(TAG, "setMirror, mBKRenderWrapper == null");
            return;
        }
        if (mirror) {
            // A 4x4 matrix given as 16 comma-separated values; this one is the identity with the
            // first entry negated, which flips x, while the else branch passes the plain identity.
            mRenderWrapper.setStickerTransform("-1,0,0,0,0,1,0,0,0,0,1,0,0,0,0,1");
        } else {
            mRenderWrapper.setStickerTransform("1,0,0,0,0,1,0,0,0,0,1,0,0,0,0,1");
        }
    }

    @Override
    public BeautyInfoProvider getBeautyInfoProvider() {
        return mBeautyInfoProvider;
    }

    /**
     * No-op unless default effects exist; stores the mode, activates the face beautify effect in
     * new mode or resets it in old mode, then loads the HD or normal config path through
     * setConfig.
     */
    @Override
    public void switchNewOldVersion(boolean isNewBeautyMode){
        if (!mBeautyFilterConfig.isOpenDefaultEffect) return;
        mBeautyFilterConfig.isNewBeautyMode = isNewBeautyMode;
        if(isNewBeautyMode){
            mFaceBeautifyWrapEffect.activate();
        }else {
            mFaceBeautifyWrapEffect.reset();
        }

        String beautyConfig = mBeautyFilterConfig.isNewBeautyMode ? mBeautyFilterConfig.beautyHdConfigPath : mBeautyFilterConfig.beautyConfigPath;
        setConfig(mBeautyFilterConfig.beautyNewConfig, mBeautyFilterConfig.enableBeautyResearch, beautyConfig, mBeautyFilterConfig.isNewBeautyMode);
    }

    /**
     * In both modes, a downloaded config file is loaded into the face warp when enabled and
     * present, otherwise the stored thin-face key is reapplied. HD mode then reapplies the stored
     * skin and grinding keys; normal mode sets fixed whitening and grinding types and pushes every
     * BeautyNewConfig warp value.
     */
    private void setConfig(BeautyNewConfig config, boolean enable, String beautyConfig, boolean isHDMode){
        if (isHDMode) {
            MintLog.info(TAG, "HD模式 美颜参数更新动态配置");
            if (enable && FileUtil.isExists(beautyConfig)) {
                mFaceWarpEffect.loadEffectConfig(beautyConfig);
                MintLog.info(TAG, "hd mode use network config");
            } else {
                // A null stored key is ignored by setBeautyAlgorithm.
                setBeautyAlgorithm(mBeautyFilterConfig.thinFaceTypeKey);//使用本地配置
                MintLog.info(TAG, "hd mode use local config");
            }
            // switchNewOldVersion sets isNewBeautyMode before calling here, which matters because
            // setBeautyAlgorithm reads that flag to choose the grinding type.
            setBeautyAlgorithm(mBeautyFilterConfig.skinKey);
            setBeautyAlgorithm(mBeautyFilterConfig.dermabrasionKey);
        } else {
            MintLog.info(TAG, "非HD模式 美颜参数更新动态配置");
            if (enable && FileUtil.isExists(beautyConfig)) {
                mFaceWarpEffect.loadEffectConfig(beautyConfig);
                MintLog.info(TAG, "normal mode use network config");
            } else {
                setBeautyAlgorithm(mBeautyFilterConfig.thinFaceTypeKey);//使用本地配置
                MintLog.info(TAG, "normal mode use local config");
            }
            mSkinWhiteWrapEffect.setType(HBKSkinWhiteWrapEffect.HBKSkinWhiteRenderType.HBKSkinWhiteRenderTypeAlgorithm);
            mSkinGrindRenderEffect.setType(HBKSkinGrindRenderEffect.HBKSkinGrindRenderType.HBKSkinGrindRenderType1);

            // The null check comes after the types are set, so a missing config only skips the
            // intensities below.
            if (config == null){
                MintLog.error(TAG, "setConfig, BeautyNewConfig is null");
                return;
            }

            // Each BeautyNewConfig field is written to the warp type of the matching name.
            mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeBoneRadius, config.boneRadius);
            mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeBoneRang, config.boneRang);
            mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeBoneStrength, config.boneStrength);
            mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeChinRadius, config.chinRadius);
            mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeChinRang, config.chinRang);
            mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeChinStrength, config.chinStrength);
            mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeEyeLength, config.eyeLength);
            mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeEyeRadius, config.eyeRadius);
            mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeFaceRadius, config.faceRadius);
            mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeFaceRang, config.faceRang);
            mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeFaceStrength, config.faceStrength);
            mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeLeftBone, config.leftBone);
            mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeLeftChin, config.leftChin);
            mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeLeftFace, config.leftFace);
            mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeNose, config.nose);
            mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeRightBone, config.rightBone);
            mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeRightChin, config.rightChin);
            mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeRightFace, config.rightFace);
            mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeMiddleChinRang, config.middlechinRang);
            mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeMiddleChinStrength, config.middlechinStrength);
            mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeMiddleChinRadius, config.middlechinRadius);
            // The colour adjust effect is created once under the "default" group and reused by
            // later calls.
            if(config.enableColorEffect){
                if(mColorFilterAdjustEffect == null){
                    mColorFilterAdjustEffect = mRenderWrapper.createColorFilterAdjustEffectWithGroupName("default");
                }
                mColorFilterAdjustEffect.setEffectIntensity(HBKColorFilterAdjustEffect.HBKColorAdjustType.HBKColorAdjustTypeContrast, config.contrast);
                mColorFilterAdjustEffect.setEffectIntensity(HBKColorFilterAdjustEffect.HBKColorAdjustType.HBKColorAdjustTypeHue, config.hue);
                mColorFilterAdjustEffect.setEffectIntensity(HBKColorFilterAdjustEffect.HBKColorAdjustType.HBKColorAdjustTypeSaturation, config.saturation);
                mColorFilterAdjustEffect.setEffectIntensity(HBKColorFilterAdjustEffect.HBKColorAdjustType.HBKColorAdjustTypeBalance, config.balance);
                mColorFilterAdjustEffect.setEffectIntensity(HBKColorFilterAdjustEffect.HBKColorAdjustType.HBKColorAdjustTypeTemperature, config.temperature);
            }
        }
    }

    /**
     * Activates or resets whitening, grinding, face warp and body warp together; face beautify,
     * filter and makeup are left alone.
     */
    @Override
    public void switchBeauty(boolean enable) {
        if (mRenderWrapper == null) {
            MintLog.error(TAG, "switchBeauty, mBKRenderWrapper == null");
            return;
        }
        if (!mBeautyFilterConfig.isOpenDefaultEffect) {
            MintLog.info(TAG, "switchBeauty, isOpenDefaultEffect is false");
            return;
        }

        MintLog.info(TAG, "switchBeauty," + enable);
        if (enable) {
            mSkinWhiteWrapEffect.activate();
            mSkinGrindRenderEffect.activate();
            mFaceWarpEffect.activate();
            mBodyWarpEffect.activate();
        } else {
            mSkinWhiteWrapEffect.reset();
            mSkinGrindRenderEffect.reset();
            mFaceWarpEffect.reset();
            mBodyWarpEffect.reset();
        }
    }

    @Override
    public void setFacialAlgorithm(int algorithm) {
        // Algorithm 1 selects the pure mesh warp; any other value turns it off.
        if (mRenderWrapper == null || mFaceWarpEffect == null) {
            MintLog.error(TAG, "setFacialAlgorithm, mBKRenderWrapper||mFaceWarpEffect == null");
        } else {
            MintLog.info(TAG, "setFacialAlgorithm, facialAlgorithm=%d", algorithm);
            mFaceWarpEffect.setUsePureMeshEffect(algorithm == 1);
        }
    }

    /**
     * Toggles only the face warp; the null check covers default effects being off.
     */
    @Override
    public void switchFaceDeform(boolean enable) {
        if (mFaceWarpEffect == null) {
            return;
        }
        if (enable) {
            mFaceWarpEffect.activate();
        } else {
            mFaceWarpEffect.reset();
        }
    }

    /**
     * Loads the key's effect path into the given node; a null node or key is logged and skipped,
     * and an empty path leaves the node's current config in place.
     */
    private void updateAlgorithm(BeautyKey key, HNode hNode) {
        if (hNode == null) {
            MintLog.info(TAG, "updateAlgorithm, hNode == null");
            return;
        }
        if (key == null) {
            MintLog.info(TAG, "updateAlgorithm,  key == null");
            return;
        }

        MintLog.info(TAG, "updateAlgorithm, BeautyKey:" + key.value() + ",effectPath=" + key.getEffectPath());

        if (TextUtils.isEmpty(key.getEffectPath())) {
            return;
        }
        hNode.loadEffectConfig(key.getEffectPath());

    }

    /**
     * Chooses the algorithm for one key by its value string and stores the key in the config so
     * setConfig can reapply it; unknown values are ignored and not stored. These branches call the
     * default effects directly, so they rely on initBKBeauty having created them.
     */
    @Override
    public void setBeautyAlgorithm(BeautyKey key) {
        if (key == null) {
            return;
        }
        switch (key.getValue()) {
            case "dermabrasion":
            case "skin_grind":
                // In new mode a key whose type is "HBKSkinGrindRenderType7" selects type 7 and any
                // other type selects type 3; old mode uses type 1.
                if(mBeautyFilterConfig.isNewBeautyMode) {
                    if ("HBKSkinGrindRenderType7".equals(key.getType())) {
                        mSkinGrindRenderEffect.setType(HBKSkinGrindRenderEffect.HBKSkinGrindRenderType.HBKSkinGrindRenderType7);
                    } else {
                        mSkinGrindRenderEffect.setType(HBKSkinGrindRenderEffect.HBKSkinGrindRenderType.HBKSkinGrindRenderType3);
                    }
                }else {
                    mSkinGrindRenderEffect.setType(HBKSkinGrindRenderEffect.HBKSkinGrindRenderType.HBKSkinGrindRenderType1);
                }

                MintLog.info(TAG, "setBeautyAlgorithm old:" + mBeautyFilterConfig.isNewBeautyMode + "," + key);
                mBeautyFilterConfig.dermabrasionKey = key;
                break;
            case "skin":
            case "white":
                if (TextUtils.isEmpty(key.getEffectPath())) { //属于算法美白
                    mSkinWhiteWrapEffect.setType(HBKSkinWhiteWrapEffect.HBKSkinWhiteRenderType.HBKSkinWhiteRenderTypeAlgorithm);
                } else {  //sdk颜色LUT
                    mSkinWhiteWrapEffect.setType(HBKSkinWhiteWrapEffect.HBKSkinWhiteRenderType.HBKSkinWhiteRenderTypeLookUpAdjust);
                }
                // For the algorithm type the path is empty, so updateAlgorithm returns without
                // loading; for the lookup type the path is loaded into the whitening effect.
                updateAlgorithm(key, mSkinWhiteWrapEffect);
                mBeautyFilterConfig.skinKey = key;
                break;
            case "thin_face":
            case "thin_face_normal":
                updateAlgorithm(key, mFaceWarpEffect);
                mBeautyFilterConfig.thinFaceTypeKey = key;
                break;
            default:
                break;
        }
    }

    /**
     * Applies every key's algorithm first and then the values, so effect types and configs are in
     * place before intensities are set.
     */
    @Override
    public void setBeautyAlgorithm(List<BeautyKey> algorithmFilters, Map<BeautyKey, Float> beaytyValueMap) {
        if (algorithmFilters != null) {
            for (BeautyKey algorithmFilter : algorithmFilters) {
                setBeautyAlgorithm(algorithmFilter);
            }
        }
        setBeautyValueMap(beaytyValueMap);
    }

    /**
     * Enabling activates the active filter, which may be an AI widget's filter, and when
     * enablecurrent is set reloads the last filter with its last strength; disabling resets it.
     */
    @Override
    public void switchFilter(boolean enable, boolean enablecurrent) {
        if (mRenderWrapper == null || mCommonFilterEffect == null) {
            MintLog.error(TAG, "switchFilter, mBKRenderWrapper || mCommonFilterEffect == null");
            return;
        }
        MintLog.info(TAG, "switchFilter, isOn=%b", enable);
        if (enable) {
            mCommonFilterEffect.activate();
            if (mCurrentFilter != null && enablecurrent) {
                String filterPath = mCurrentFilter.getFilePath();
                if (!TextUtils.isEmpty(filterPath)) {
                    directSetFilter(filterPath, mCurrentFilterValue);
                }
            }
        } else {
            mCommonFilterEffect.reset();
        }
    }

    @Override
    public void setSingleFilterValue(BeautyFilterConfigBean filterConfigBean, float filterValue) {
        setFilter(filterConfigBean, filterValue);
    }

    /**
     * Loads the bean's filter and strength and records both; an empty path changes nothing,
     * leaving the previous filter and value recorded.
     */
    private void setFilter(BeautyFilterConfigBean filterConfigBean, float filterValue) {
        if (mRenderWrapper == null || mCommonFilterEffect == null) {
            return;
        }
        String filterPath = filterConfigBean.getFilePath();
        if (!TextUtils.isEmpty(filterPath)) {
            mCommonFilterEffect.loadEffectConfig(filterPath);
            mCommonFilterEffect.setStrength(filterValue);
            mCurrentFilter = filterConfigBean;
            mCurrentFilterValue = filterValue;
            MintLog.info(TAG, "setFilter BKRenderWrapper.switchEffect:" + filterPath + ",mCurrentFilterValue:" + mCurrentFilterValue);
        }
    }

    /**
     * Changes only the strength of the loaded filter, without reloading; the stored value is
     * updated only when a filter effect exists.
     */
    @Override
    public void setCurrentFilterValue(float value) {
        if (mCommonFilterEffect != null) {
            mCommonFilterEffect.setStrength(value);
            mCurrentFilterValue = value;
            MintLog.info(TAG, "setCurrentFilterValue=" + value);
        }
    }

    /**
     * Loads a filter path and strength without recording them, used by switchFilter to restore the
     * recorded filter.
     */
    private void directSetFilter(String filePath, float filterValue) {
        if (null == mCommonFilterEffect) {
            MintLog.error(TAG, "directSetFilter, mCommonFilterEffect == null");
            return;
        }
        mCommonFilterEffect.loadEffectConfig(filePath);
        mCommonFilterEffect.setStrength(filterValue);
    }

    /**
     * Applies each entry through setSingleBeautyValue in the map's iteration order.
     */
    @Override
    public void setBeautyValueMap(Map<BeautyKey, Float> keyValueMap) {
        if (mRenderWrapper == null) {
            MintLog.error(TAG, "setBeautyValueMap, mBKRenderWrapper == null");
            return;
        }

        for (Map.Entry<BeautyKey, Float> entry : keyValueMap.entrySet()) {
            setSingleBeautyValue(entry.getKey(), entry.getValue());
        }
    }

    /**
     * Routes one value to the effect parameter its key names; paired keys such as "skin" and
     * "white" share a target, unknown keys are ignored, and the value is passed through unchanged.
     * E.g. "big_eye" with 0.3 sets the eye enlarge intensity, which getBigEye then reports as
     * "0.3".
     */
    @Override
    public void setSingleBeautyValue(BeautyKey key, float value) {
        if (mRenderWrapper == null) {
            MintLog.error(TAG, "setSingleBeautyValue, mBKRenderWrapper == null");
            return;
        }
        if (key == null) {
            MintLog.error(TAG, "setSingleBeautyValue, key == null");
            return;
        }

        // Locale.US keeps the decimal point as '.', so 0.5 logs as "0.50" on any device locale.
        Log.i(TAG, String.format(Locale.US, "setSingleBeautyValue, key=%s, value=%.2f", key, value));

        switch (key.getValue()) {
            //美白
            case "skin":
                //fall through
            case "white":
                if (mSkinWhiteWrapEffect != null) {
                    mSkinWhiteWrapEffect.setWhitenessIntensity(value);
                }
                break;
            //磨皮
            case "dermabrasion":
                //fall through
            case "skin_grind":
                if (mSkinGrindRenderEffect != null) {
                    mSkinGrindRenderEffect.setOpacityValue(value);
                }
                break;
            //瘦脸
            case "thin_face":
                //fall through
            case "thin_face_normal":
                if (mFaceWarpEffect != null) {
                    mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeThinFace, value);
                }
                break;
            //小头
            case "small_face":
                if (mFaceWarpEffect != null) {
                    mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeSmallFace, value);
                }
                break;
            //大眼
            case "big_eye":
                if (mFaceWarpEffect != null) {
                    mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeEnlargeEyes, value);
                }
                break;
            //法令纹
            case "decree":
                if (mFaceBeautifyWrapEffect != null) {
                    mFaceBeautifyWrapEffect.setEffectIntensity(HBKFaceBeautifyWrapEffect.HBKFaceBeautifyEffect.HBKFaceBeautifyEffectNasolabialFolds, value);
                }
                break;
            //祛黑眼圈
            case "black_eye":
                if (mFaceBeautifyWrapEffect != null) {
                    mFaceBeautifyWrapEffect.setEffectIntensity(HBKFaceBeautifyWrapEffect.HBKFaceBeautifyEffect.HBKFaceBeautifyEffectDarkCircle, value);
                }
                break;
            //锐化
            case "sharpness_intensity_v2":
                if (mFaceBeautifyWrapEffect != null) {
                    mFaceBeautifyWrapEffect.setEffectIntensity(HBKFaceBeautifyWrapEffect.HBKFaceBeautifyEffect.HBKFaceBeautifyEffectSharpnessLookUp, value);
                }
                break;
            //大眼亮度
            case "bright_eye":
                if (mFaceWarpEffect != null) {
                    mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeBrightEye, value);
                }
                break;
            //额头
            case "hair_line":
                if (mFaceWarpEffect != null) {
                    mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeForeHead, value);
                }
                break;
            //颧骨
            case "cheekbone":
                if (mFaceWarpEffect != null) {
                    mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeCheekbone, value);
                }
                break;
            //嘴型
            case "month_frame":
                if (mFaceWarpEffect != null) {
                    mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeMouthShape, value);
                }
                break;
            //长鼻
            case "long_nose":
                if (mFaceWarpEffect != null) {
                    mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeElongateNose, value);
                }
                break;
            // The "_v2" nose key and "shrinking" drive move-nose and move-mouth warp types,
            // separate from the elongate-nose type above.
            case "long_nose_v2":
                if (mFaceWarpEffect != null) {
                    mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeMoveNose, value);
                }
                break;
            case "shrinking":
                if (mFaceWarpEffect != null) {
                    mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeMoveMouth, value);
                }
                break;
            //眼角
            case "eye_angle":
                if (mFaceWarpEffect != null) {
                    mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeEyeRotation, value);
                }
                break;
            //瘦瘦鼻
            case "thin_nose":
                if (mFaceWarpEffect != null) {
                    mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeThinNose, value);
                }
                break;
            //眼距
            case "eye_distance":
                if (mFaceWarpEffect != null) {
                    mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeEyeDistance, value);
                }
                break;
            //下颌骨收缩
            case "lower_jaw_bone":
                if (mFaceWarpEffect != null) {
                    mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeLowerjawbone, value);
                }
                break;
            //下巴
            case "face_chin":
                if (mFaceWarpEffect != null) {
                    mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeScaleChin, value);
                }
                break;
            // Written to the cut-face type that getCutFace reads back.
            case "shaved_face":
                if (mFaceWarpEffect != null) {
                    mFaceWarpEffect.setEffectIntensity(HBKFaceWarpEffect.HBKFaceWarpType.HBKFaceWarpTypeCutFace, value);
                }
                break;

            // The only key routed to the body warp effect.
            case "thin_body":
                if (mBodyWarpEffect != null) {
                    mBodyWarpEffect.setEffectIntensity(HBKBodyWarpEffect.HBKBodyWarpType.HBKBodyWarpTypeThinBody, value);
                }
                break;

            default:
                break;
        }
    }

    /**
     * A non-empty lastPath resets the current makeup first; a non-empty effectPath then activates
     * and loads it and gives every part in BeautyMakeups the same strength, while an empty path
     * resets it. It acts on mMakeupEffect, which may be an AI widget's makeup.
     */
    @Override
    public void setBeautyMakeupEffect(String lastPath, String effectPath, float strength) {
        if (mRenderWrapper == null || mMakeupEffect == null) {
            return;
        }
        if (!TextUtils.isEmpty(lastPath)){
            mMakeupEffect.reset();
        }
        if (!TextUtils.isEmpty(effectPath)) {
            mMakeupEffect.activate();
            mMakeupEffect.loadEffectConfig(effectPath);
            for (int makeupKey : BeautyMakeups.getBeautyMakeupList()) {
                setSingleBeautyMakeupValue(makeupKey, strength);
                MintLog.info(TAG, "setBeautyMakeupEffect->" + "setSingleBeautyMakeupValue" + " the id is : " + effectPath + ",value=" + strength);
            }
        } else {
            MintLog.info(TAG, "setBeautyMakeupEffect->reset");
            mMakeupEffect.reset();
        }
    }

    /**
     * Applies each entry through setSingleBeautyMakeupValue in the map's iteration order.
     */
    @Override
    public void setBeautyMakeupValueMap(Map<Integer, Float> makeupMap) {
        if (mRenderWrapper == null) {
            MintLog.error(TAG, "setBeautyMakeupValueMap, mBKRenderWrapper == null");
            return;
        }
        for (Map.Entry<Integer, Float> entry : makeupMap.entrySet()) {
            int key = entry.getKey();
            float value = entry.getValue();
            setSingleBeautyMakeupValue(key, value);
        }
    }

    /**
     * Maps an integer key to a makeup part on the active makeup effect; keys outside 0 to 8 are
     * ignored. E.g. key 6 with 0.8 sets the lip colour intensity to 0.8.
     */
    @Override
    public void setSingleBeautyMakeupValue(int key, float value) {
        if (mMakeupEffect == null) {
            MintLog.error(TAG, "setSingleBeautyMakeupValue, mHBKMakeupEffect == null");
            return;
        }

        Log.i(TAG, String.format(Locale.US, "setSingleBeautyMakeupValue, key=%d, value=%.2f", key, value));

        switch (key) {
            case 6:
                mMakeupEffect.setIntensity(HBKMakeupEffect.HBKMakeupPart.HBKMakeupPartColorLip, value);
                break;
            case 8:
                mMakeupEffect.setIntensity(HBKMakeupEffect.HBKMakeupPart.HBKMakeupPartBrow, value);
                break;
            case 1:
                mMakeupEffect.setIntensity(HBKMakeupEffect.HBKMakeupPart.HBKMakeupPartEyeShadows, value);
                break;
            case 2:
                mMakeupEffect.setIntensity(HBKMakeupEffect.HBKMakeupPart.HBKMakeupPartEyeLines, value);
                break;
            case 3:
                mMakeupEffect.setIntensity(HBKMakeupEffect.HBKMakeupPart.HBKMakeupPartEyeLashes, value);
                break;
            case 5:
                mMakeupEffect.setIntensity(HBKMakeupEffect.HBKMakeupPart.HBKMakeupPartWhitenTeeth, value);
                break;
            case 0:
                mMakeupEffect.setIntensity(HBKMakeupEffect.HBKMakeupPart.HBKMakeupPartBlusher, value);
                break;
            case 7:
                mMakeupEffect.setIntensity(HBKMakeupEffect.HBKMakeupPart.HBKMakeupPartShadowTexture, value);
                break;
            case 4:
                mMakeupEffect.setIntensity(HBKMakeupEffect.HBKMakeupPart.HBKMakeupPartCons, value);
                break;
            default:
                break;
        }
    }

    /**
     * The music sticker is created once per wrapper; later calls reset it first, so an empty path
     * turns it off, and a non-empty path activates it at the AtmosphereSound level and loads the
     * new effect.
     */
    @Override
    public void setAiMusicEffect(String effectPath) {
        if (mRenderWrapper == null) {
            MintLog.error(TAG, "setAiMusicEffect, mBKRenderWrapper == null");
            return;
        }

        if (mMusicFaceStickerWrapper == null) {
            mMusicFaceStickerWrapper = mRenderWrapper.createFaceStickerWrapperWithGroupName(AI_MUSIC_GROUP);
        } else {
            mMusicFaceStickerWrapper.reset();
        }

        if (!TextUtils.isEmpty(effectPath)) {
            mMusicFaceStickerWrapper.activate();
            mMusicFaceStickerWrapper.setRenderGroup(HBKEffectLevel.AtmosphereSound.getLevel());
            mMusicFaceStickerWrapper.loadEffectConfig(effectPath);
        }
    }

    /**
     * Resets only the scene AR and custom collection effects among the given ids; effects of other
     * types are left as they are.
     */
    private void resetLastEffects(List<String> effectIds) {
        if (mRenderWrapper == null) {
            MintLog.error(TAG, "resetLastEffects, mBKRenderWrapper == null");
            return;
        }

        if (effectIds == null) {
            return;
        }
        HBKEffectHelper.resetEffect(mRenderWrapper, effectIds, HBKSceneAREffect.class);
        HBKEffectHelper.resetEffect(mRenderWrapper, effectIds, HBKCustomCollectionEffect.class);
    }

    /**
     * Returns false only when there is no wrapper or default effects are off; both remaining
     * branches report success to the listener and return true.
     */
    @Override
    public boolean setAIWidget(String effectPath, float filterStrength, float makeupStrength, boolean clear, int level) {
        if (mRenderWrapper == null) {
            MintLog.error(TAG, "setAIWidget, mBKRenderWrapper == null");
            return false;
        }
        if (!mBeautyFilterConfig.isOpenDefaultEffect){
            return false;
        }

        MintLog.info(TAG, "setAIWidget-> path:" + effectPath + ",clearLast:" + clear + ",renderLevel=" + level);

        boolean result;
        // An empty path clears the widget group and restores the default filter and makeup as the
        // active effects.
        if (TextUtils.isEmpty(effectPath)) {
            mRenderWrapper.clearEffectGroup(AI_WIDGET_GROUP);
            mCartoonFaceEffect = null;
            MintLog.info(TAG, "switch to default common filter and makeup.");
            mDefaultCommonFilterEffect.activate();
            mCommonFilterEffect = mDefaultCommonFilterEffect;
            mDefaultMakeupEffect.activate();
            mMakeupEffect = mDefaultMakeupEffect;

            result = true;

            //美妆与滤镜的设置成功
            if (mListener != null) {
                mListener.onSetAIWidgetSuccess();
            }

        } else {
            // A full clear is used when asked for or when a cartoon effect is active; otherwise
            // only the previous widget's components are reset.
            if (clear || mCartoonFaceEffect != null) {
                mRenderWrapper.clearEffectGroup(AI_WIDGET_GROUP);
                mCartoonFaceEffect = null;
            } else {
                resetLastEffects(mLastEffectComponents);
            }

            List<String> effectComponents = mRenderWrapper.applyEffect(effectPath, AI_WIDGET_GROUP, level);
            // Stored even when null or empty; resetLastEffects returns early on null.
            mLastEffectComponents = effectComponents;
            if (effectComponents == null || effectComponents.size() <= 0) {
                MintLog.error(TAG, "setAIWidget effect is 0");
            }

            // The cartoon effect is looked up among the new components only when the helper says
            // the path needs cartoon detection.
            mCartoonFaceEffect = AiWidgetHelper.isNeedCartoonDetect(effectPath) ? HBKEffectHelper.findEffect(mRenderWrapper, effectComponents, HBKFaceBlendingEffect.class) : null;

            HBKCommonFilterEffect commonFilterEffect = AiWidgetHelper.isUseEffectBeautyFilter(effectPath) ? HBKEffectHelper.findEffect(mRenderWrapper, effectComponents, HBKCommonFilterEffect.class) : null;
            // When the widget carries its own filter, the default filter is reset so only one
            // filter renders, and the strength is applied through setCurrentFilterValue, which
            // also records it; mCurrentFilter keeps the earlier bean.
            if (commonFilterEffect != null) {
                mDefaultCommonFilterEffect.reset();
                mCommonFilterEffect = commonFilterEffect; //替换滤镜渲染跟随哪一个
                commonFilterEffect.setRenderGroup(HBKEffectLevel.CommonFilter.getLevel());
                setCurrentFilterValue(filterStrength);
            } else {
                mDefaultCommonFilterEffect.activate();
                mCommonFilterEffect = mDefaultCommonFilterEffect;
            }

            HBKMakeupEffect makeupEffect = AiWidgetHelper.isUseEffectBeautyMakeup(effectPath) ? HBKEffectHelper.findEffect(mRenderWrapper, effectComponents, HBKMakeupEffect.class) : null;
            // Same swap for makeup: the widget's makeup replaces the default and every listed part
            // is set to makeupStrength.
            if (makeupEffect != null) {
                mDefaultMakeupEffect.reset();
                mMakeupEffect = makeupEffect;
                makeupEffect.setRenderGroup(HBKEffectLevel.Makeup.getLevel());
                for (int makeupKey : BeautyMakeups.getBeautyMakeupList()){
                    setSingleBeautyMakeupValue(makeupKey, makeupStrength);
                }
            } else {
                mDefaultMakeupEffect.activate();
                mMakeupEffect = mDefaultMakeupEffect;
            }

            result = true;

            //美妆与滤镜的设置成功
            if (mListener != null) {
                mListener.onSetAIWidgetSuccess();
            }
        }

        return result;
    }

    /**
     * An empty path resets the extra widget effect if one exists. The render level is applied only
     * when the effect is first created, so later calls with another level keep the first one.
     */
    @Override
    public void setExtraAIWidget(String effectPath, int level) {
        if (TextUtils.isEmpty(effectPath)) {
            if (mExtraAIWidgetEffect != null) {
                mExtraAIWidgetEffect.reset();
            }
            return;
        }

        if (mExtraAIWidgetEffect == null) {
            mExtraAIWidgetEffect = mRenderWrapper.createCustomCollectionEffectWithGroupName(AI_WIDGET_GROUP_EXTRA);
            mExtraAIWidgetEffect.setRenderGroup(level);
        }
        mExtraAIWidgetEffect.loadEffectConfig(effectPath);
    }

    /**
     * A non-empty path with non-null text loads the sticker only when the path changed and sets
     * "textString" on every call; otherwise the sticker is reset. E.g. path A with "hi" loads A
     * and sets "hi", then path A with "yo" only sets "yo".
     */
    @Override
    public void setTextSticker(String itemPath, String text, int level) {
        MintLog.info(TAG, "setTextSticker path=" + itemPath + ",text=" + text + ",renderLevel=" + level);
        if (!TextUtils.isEmpty(itemPath) && text != null) {
            if (mTextStickerEffect == null) {
                mTextStickerEffect = mRenderWrapper.createCustomCollectionEffectWithGroupName("ar_text_sticker");
                // The level is applied only at creation, as with the extra widget.
                mTextStickerEffect.setRenderGroup(level);
            }
            if (!itemPath.equals(mLastTextStickerPath)) {
                mLastTextStickerPath = itemPath;
                mTextStickerEffect.loadEffectConfig(mLastTextStickerPath);
            }
            mTextStickerEffect.setCustomStringAttribute("textString", text);
        } else {
            // The remembered path is forgotten so the same path is loaded again next time.
            mLastTextStickerPath = null;
            if (mTextStickerEffect != null) {
                mTextStickerEffect.reset();
            }
        }
    }

    /**
     * Lazily creates the game control bound to the current wrapper and an audio player registered
     * with it, so it expects initBKBeauty to have run; stopBKBeauty drops both, so they are
     * recreated on the next call.
     */
    @Override
    public GameControl getGameControl() {
        if(null == mGameControl){
            mGameControl = new GameControl(mRenderWrapper);
        }
        if(null == mGamePlayer){
            mGamePlayer = new HBKAudioPlayer();
            mRenderWrapper.setAudioPlayer(mGamePlayer);
        }
        return mGameControl;
    }

    @Override
    public void doGameTouch(int action, float x, float y, int pointerId) {
        if (null == mRenderWrapper || null == mBeautyFilterConfig) {
            MintLog.error(TAG, "RenderWrapper==null or Config==null");
            return;
        }
        // Touch coordinates are passed along with the output texture size from the config.
        HBKEffectHelper.onTouch(mRenderWrapper, mBeautyFilterConfig.outWidth, mBeautyFilterConfig.outHeight, action, x, y, pointerId);
    }

    /**
     * Shares the wrapper and engine that exist at call time, so this belongs after initBKBeauty.
     */
    @Override
    public void setBKLuaRenderLite(IBKLuaRenderLite luaRender){
        mLuaRenderLite = luaRender;
        mLuaRenderLite.shareRenderEngine(mRenderWrapper, mGLRenderEngine);
    }

    private static final String TAG = "BKRenderWrapperImpl";

    @Override
    // 这里仅仅涉及beautykit的日志设置
    public void setBeautyLogLevel(int level) {
        BKLogInit.setLogLevel(level);
    }

    /**
     * An empty path detaches the "Sticker" listener, destroys the sticker effect and forgets it;
     * otherwise the effect is created once at the Sticker level, the path is loaded, and any
     * initial parameters are set after loading.
     */
    @Override
    public void loadSticker(String path, Map<String, String> initialParams) {
        if(TextUtils.isEmpty(path)){
            if(mStickerEffect != null){
                mStickerEffect.setEventListener("Sticker", null);
                mStickerEffect.destroy();
            }

            mStickerEffect = null;
            return;
        }

        if(mStickerEffect == null){
            mStickerEffect = mRenderWrapper.createCustomCollectionEffectWithGroupName(STICKER);
            mStickerEffect.setRenderGroup(HBKEffectLevel.Sticker.getLevel());
        }

        mStickerEffect.loadEffectConfig(path);
        if(initialParams != null){
            for (String key : initialParams.keySet()){
                mStickerEffect.setInitialStringParam(key, initialParams.get(key));
            }
        }
    }

    /**
     * Each entry becomes a custom string attribute on the loaded sticker; without a loaded sticker
     * nothing happens.
     */
    @Override
    public void updateSticker(Map<String, String> pathKV) {
        if(mStickerEffect != null){
            for(String key : pathKV.keySet()){
                mStickerEffect.setCustomStringAttribute(key, pathKV.get(key));
            }
        }
    }

    /**
     * Kept weakly for the next initBKBeauty or updateBKBeauty and pushed right away to the current
     * media manager if one exists.
     */
    @Override
    public void setAudioRender(IAudioRender audioRender) {
        mAudioRender = new WeakReference<>(audioRender);
        if (mMediaManager != null){
            mMediaManager.setAudioRender(audioRender);
        }
    }

    /**
     * Returns the wrapper's result for the port, or -1 when no wrapper exists.
     */
    @Override
    public int startRemoteInvocationServer(int port) {
        if (mRenderWrapper == null) {
            MintLog.error(TAG, "startRemoteInvocationServer, mBKRenderWrapper == null");
            return -1;
        }

        return mRenderWrapper.startRemoteInvocationServer(port);
    }

    /**
     * Without a wrapper the call is logged and ignored.
     */
    @Override
    public void endRemoteInvocationServer(int port) {
        if (mRenderWrapper == null) {
            MintLog.error(TAG, "endRemoteInvocationServer, mBKRenderWrapper == null");
            return;
        }

        mRenderWrapper.endRemoteInvocationServer(port);
    }
}
