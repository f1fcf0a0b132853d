/*
 * Keeps one camera client's beauty engine in step with the saved beauty settings: filter, sticker,
 * makeup and the per-item values. Each change is stored in BaseBeautySettingConfig, pushed to
 * CameraMediaClient (mostly through BeautyParamHelper using mBeautRangeMap) and reported through
 * GenReportBeautyData. init must run before any setter that reports, since mGenReportData stays
 * null until then, and saved settings are first applied when the config signals onInitComplete. As
 * the StickerData callback, it plays queued gift face effects, notifies the listener registered
 * for each path and restores the saved sticker afterwards. onStop and onStart decide whether
 * sticker changes reach the engine.
 */
package com.dallevex.nimogameassist.beauty.mgr;

import android.util.Log;

import com.dallevex.mint.client.camera.CameraMediaClient;
import com.dallevex.mint.filter.api.beatuty.bean.BeautyFilterConfigBean;
import com.dallevex.mint.filter.beauty.HBKEffectLevel;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.beauty.BaseBeautySettingConfig;
import com.dallevex.nimogameassist.beauty.BeautySettingConfigUtil;
import com.dallevex.nimogameassist.beauty.IBeautyHelper;
import com.dallevex.nimogameassist.beauty.giftsticker.GiftStickerItem;
import com.dallevex.nimogameassist.beauty.giftsticker.StickerData;
import com.dallevex.nimogameassist.beauty.helper.BeautyParamHelper;
import com.dallevex.nimogameassist.beauty.model.BeautRangeModel;
import com.dallevex.nimogameassist.beauty.model.BeautyParam;
import com.dallevex.nimogameassist.beauty.report.GenReportBeautyData;
import com.dallevex.nimogameassist.core.util.FileUtil;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BeautyMgr implements StickerData.StickertCallback {

    private static String TAG = "BeautyMgr";

    private CameraMediaClient mMediaClient;
    private StickerData mStickerData;
    private BaseBeautySettingConfig mBeautySettingConfig;
    /**
     * Holds the latest BeautyParam per index; an entry is replaced only when a different object,
     * compared by reference, arrives.
     */
    private Map<IBeautyHelper.BeautyIndex, BeautyParam> mBeautyValueMap = new HashMap<>();
    private GenReportBeautyData mGenReportData;

    /**
     * Starts with the defaults from initBeautRangeMap, and setBeautyRangeString can overwrite or
     * add entries at runtime.
     */
    private Map<IBeautyHelper.BeautyIndex, BeautRangeModel> mBeautRangeMap;//美颜参数值的范围
    /**
     * Keyed by sticker path. The first listener registered for a path is kept until that path's
     * animation ends.
     */
    private Map<String, IAiFaceUEffectListener> mAiFaceUEffectListenerMap = new HashMap<>();

    /**
     * One bean is reused across setFilterStyle calls; only its file path is updated each time.
     */
    private BeautyFilterConfigBean mFilterBean = new BeautyFilterConfigBean();

    /**
     * Set by onStop and cleared by onStart. While it is set, sticker and text-sticker changes are
     * not sent to the engine, but a saving setStickerPath still stores the path.
     */
    private boolean mIsOnStop;


    /**
     * Registers itself as the StickerData callback before loading the config and range defaults;
     * no engine call is made here.
     */
    public BeautyMgr(CameraMediaClient camera) {
        this.mStickerData = new StickerData();
        this.mMediaClient = camera;
        mStickerData.setStickertCallback(this);
        this.mBeautySettingConfig = BeautySettingConfigUtil.getConfig();
        initBeautRangeMap();
    }

    /**
     * An index with no entry here passes through unscaled. THIN_FACE caps at 0.8, so a slider
     * value of 100 gives 0.8. SMALL_MOUTH maps the whole slider into 0.5 to 0.6, so 0 gives 0.5
     * rather than 0.
     */
    private void initBeautRangeMap() {
        mBeautRangeMap = new HashMap<>();
        mBeautRangeMap.put(IBeautyHelper.BeautyIndex.SMOOTH, new BeautRangeModel());
        mBeautRangeMap.put(IBeautyHelper.BeautyIndex.THIN_FACE, new BeautRangeModel(0, 0.8f));
        mBeautRangeMap.put(IBeautyHelper.BeautyIndex.BIG_EYE, new BeautRangeModel(0, 1.f));
        mBeautRangeMap.put(IBeautyHelper.BeautyIndex.THIN_NOSE, new BeautRangeModel(0, 0.6f));
        mBeautRangeMap.put(IBeautyHelper.BeautyIndex.SMALL_MOUTH, new BeautRangeModel(0.5f, 0.6f));
    }

    /**
     * The given listener must be non-null. The wrapper applies every saved setting first and only
     * then forwards onInitComplete.
     */
    public void init(GenReportBeautyData reportData, final BaseBeautySettingConfig.Listener listener) {
        mGenReportData = reportData;
        mBeautySettingConfig.setListener(new BaseBeautySettingConfig.Listener() {
            @Override
            public void onInitComplete() {
                setBeautySettings();
                listener.onInitComplete();
                KLog.info(TAG, "onInitComplete");
            }
        });
    }

    /**
     * Each setBeautyParam call here also saves its value back into the config unchanged. RE_TOUCH
     * runs before THIN_FACE, and both drive the same engine value, so the THIN_FACE call overrides
     * it. The sticker path is pushed once before and once after StickerData is registered as the
     * kit listener.
     */
    public void setBeautySettings() {
        setFilterStyle(mBeautySettingConfig.getFilter().name);
        setStickerPath(mBeautySettingConfig.getStickerPath());
        setMakeupStyle(mBeautySettingConfig.getCurrentMakeup(), mBeautySettingConfig.getMakeupStrength(), true);
        setBeautyParam(getBeautyParam(IBeautyHelper.BeautyIndex.SMOOTH));
        setBeautyParam(getBeautyParam(IBeautyHelper.BeautyIndex.RE_TOUCH));
        mMediaClient.setBeautyKitListener(mStickerData);
        setBeautyParam(getBeautyParam(IBeautyHelper.BeautyIndex.BIG_EYE));
        setBeautyParam(getBeautyParam(IBeautyHelper.BeautyIndex.THIN_FACE));
        setBeautyParam(getBeautyParam(IBeautyHelper.BeautyIndex.THIN_NOSE));
        setBeautyParam(getBeautyParam(IBeautyHelper.BeautyIndex.SMALL_MOUTH));
        setStickerPath(mBeautySettingConfig.getStickerPath());
    }

    public BeautyParam getBeautyParam(IBeautyHelper.BeautyIndex beautyIndex) {
        return BeautyParamHelper.getBeautyParam(beautyIndex, mBeautySettingConfig);
    }

    /**
     * 美颜设置的入口函数。
     */
    public void setBeautyParam(BeautyParam beautyParam) {
        // Always saves the value into the config.
        setBeautyParam(beautyParam, true);
    }

    /**
     * 美颜设置的入口函数。
     */
    public void setBeautyParam(BeautyParam param, boolean needSave) {
        // A null param is ignored entirely, so nothing is saved or reported.
        if (param == null) {
            return;
        }
        BeautyParamHelper.saveBeautyParam(param, needSave, mBeautySettingConfig);
        Log.d(TAG, "BeautyParam= " + param.beautyIndex + ",param.value=" + param.beautyValue);
        BeautyParam value = mBeautyValueMap.get(param.beautyIndex);
        if (value == null || value != param) {
            mBeautyValueMap.put(param.beautyIndex, param);
        }

        // NONE is still saved and reported but never reaches the engine.
        if (param.beautyIndex.index != IBeautyHelper.BeautyIndex.NONE.index) {
            setBeautyParamImpl(param);
        }
        // Throws if init has not set mGenReportData yet.
        mGenReportData.reportBeautyParam(param);
    }

    /**
     * 设置滤镜
     */
    public void setFilterStyle(String effectPath) {
        KLog.info(TAG, "setFilterStyle:" + effectPath);
        // The path is read back from the config's current filter after the name is stored, so the
        // config resolves the path from the name.
        mBeautySettingConfig.setFilterName(effectPath);
        String path = mBeautySettingConfig.getFilter().path;
        if (mFilterBean == null) {
            mFilterBean = new BeautyFilterConfigBean(effectPath, effectPath);
        }
        mFilterBean.setFilePath(path);
        // The saved strength is on a 0-100 scale, so 80 becomes 0.8f.
        float v = mBeautySettingConfig.getFilterStrength() * 0.01f;
        mMediaClient.beauty().setSingleFilterValue(mFilterBean, v);
        if (effectPath != null) {
            int lastIndex = effectPath.lastIndexOf("/");
            // substring keeps the slash, so a path such as "a/b/c" is reported as "/c".
            effectPath = lastIndex != -1 ? effectPath.substring(lastIndex) : effectPath;
            mGenReportData.getBeautyEffect().getFilterName().setValue(effectPath);
        }
    }

    public String getStickerName() {
        return mBeautySettingConfig.getStickerName();
    }

    public void setStickerPath(String path) {
        setStickerPath(path, true);
    }

    /**
     * When isSave is true the path is stored first, so it is remembered even if it is not applied
     * now. The push is skipped while stopped or while StickerData runs a gift effect, and
     * recoverOldSticker applies the stored path later.
     */
    public void setStickerPath(String path, boolean isSave) {
        if (isSave) {
            mBeautySettingConfig.setStickerPath(path);
        }
        boolean hasAIEffect = mStickerData.isRunning();
        KLog.info(TAG, "setStickerPath:" + path + " hasStop:" + mIsOnStop + "  isSave:" + isSave + "  hasAIEffect:" + hasAIEffect);
        if (mIsOnStop || hasAIEffect) {
            return;
        }
        mMediaClient.beauty().setAIWidget(path, 0, 0, true, HBKEffectLevel.Sticker.getLevel());
    }

    public void setMakeupStyle(BaseBeautySettingConfig.Filter filter) {
        setMakeupStyle(filter, mBeautySettingConfig.getMakeupStrength(), true);
    }

    /**
     * strength is on a 0-100 scale. A null filter forces strength 0 and clears the makeup name.
     */
    public void setMakeupStyle(BaseBeautySettingConfig.Filter filter, float strength, boolean needSave) {
        if (filter == null) {
            strength = 0;
        }
        if (filter != null) {
            KLog.info(TAG, "setMakeupStyle:" + filter.name);
        }
        // The stored strength is truncated, so 55.7 is saved as 55.
        mBeautySettingConfig.setMakeupStrength((int) strength, needSave);
        strength = strength * 0.01f;
        // The previous makeup is captured before the name changes, so the engine receives both the
        // old and the new path. A missing makeup is sent as an empty string.
        BaseBeautySettingConfig.Filter lastFilter = mBeautySettingConfig.getCurrentMakeup();
        mBeautySettingConfig.setMakeupName(filter == null ? null : filter.name);
        BaseBeautySettingConfig.Filter nFilter = mBeautySettingConfig.getCurrentMakeup();
        String last = lastFilter == null ? "" : lastFilter.path;
        String nPath = nFilter == null ? "" : nFilter.path;
        mMediaClient.beauty().setBeautyMakeupEffect(last, nPath, strength);

        // Every key from 0 through 8 gets the same scaled strength.
        Map<Integer, Float> map = new HashMap<>();

        map.put(0,strength);
        map.put(1,strength);
        map.put(2,strength);
        map.put(3,strength);
        map.put(4,strength);
        map.put(5,strength);
        map.put(6,strength);
        map.put(7,strength);
        map.put(8,strength);
        mMediaClient.beauty().setBeautyMakeupValueMap(map);
    }

    /**
     * 具体调用美颜算法库的地方。
     *
     * @param beautyParam 不能为空
     */
    private void setBeautyParamImpl(final BeautyParam beautyParam) {
        IBeautyHelper.BeautyIndex beautyIndex = beautyParam.beautyIndex;
        float beautyValueProgress = beautyParam.beautyValue * 0.01f;
        // Filter strength goes through setFilterStrength so it is also stored and reported; every
        // other index is handed to BeautyParamHelper.
        if (beautyIndex == IBeautyHelper.BeautyIndex.FILTER_STREATH) {
            setFilterStrength(BeautyParamHelper.beautyTransformationValue(IBeautyHelper.BeautyIndex.FILTER_STREATH, beautyValueProgress, mBeautRangeMap), true);
            return;
        }
        BeautyParamHelper.setBeautyParamImpl(mMediaClient, beautyParam, mBeautRangeMap);
    }

    public void setFilterStrength(float percent, boolean isSave) {
        // percent is on a 0-100 scale. A value of 70 sends 0.7 to the engine, saves 70 and reports
        // the string "70.0".
        float v = percent * 0.01f;
        mMediaClient.beauty().setCurrentFilterValue(v);
        mBeautySettingConfig.setFilterStrength((int) percent, isSave);
        mGenReportData.getBeautyEffect().getFilterStreath().setValue(percent + "");
    }

    @Override
    public void setAiFaceUEffect(GiftStickerItem entity) {
        if (entity != null) {
            KLog.info(TAG, "setAiFaceUEffect:" + entity.stickerName + "   exist:" + FileUtil.isFileExists(entity.stickerPath));
            mMediaClient.beauty().setAiFaceUEffect(entity.stickerPath, entity.pos);
            if (mAiFaceUEffectListenerMap.containsKey(entity.stickerPath)) {
                mAiFaceUEffectListenerMap.get(entity.stickerPath).startAiFaceUEffect();
            }
        }
    }

    @Override
    public void onFaceUAnimationEnd(GiftStickerItem entity) {
        if (entity != null) {
            // The listener is removed here, so a later addAiFaceUEffect for the same path can
            // register a new one.
            if (mAiFaceUEffectListenerMap.containsKey(entity.stickerPath)) {
                mAiFaceUEffectListenerMap.get(entity.stickerPath).endAiFaceUEffect();
                mAiFaceUEffectListenerMap.remove(entity.stickerPath);
            }
        }
    }

    @Override
    public void recoverOldSticker() {
        // Saves the same path again and pushes it. The push is still skipped if stopped or if
        // another gift effect is running.
        setStickerPath(mBeautySettingConfig.getStickerPath());
    }

    /**
     * Expects entries such as "3,0,1|7,2,5", each holding an index, a min and a max. Entries with
     * fewer than three fields or an empty index are skipped. The map is changed in place, so only
     * later setBeautyParam calls use the new ranges.
     */
    public void setBeautyRangeString(String rangeString) {
        if (rangeString == null || rangeString.length() == 0) {
            return;
        }

        Map<IBeautyHelper.BeautyIndex, BeautRangeModel> m = mBeautRangeMap;
        String[] arr1 = rangeString.split("\\|");
        for (String s : arr1) {
            String[] arr2 = s.split(",");
            if (arr2.length >= 3) {
                if (arr2[0] == null || arr2[0].length() == 0) {
                    continue;
                }

                // Values are parsed as integers, so an entry like "3,0,0.8" throws here and only
                // that entry is skipped; the rest still apply.
                try {
                    m.put(IBeautyHelper.BeautyIndex.getBeautyIndex(Integer.valueOf(arr2[0])),
                            new BeautRangeModel(Integer.valueOf(arr2[1]), Integer.valueOf(arr2[2])));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    public void onStart() {
        mIsOnStop = false;
        // Re-pushes the saved sticker, since changes made while stopped were only stored.
        setStickerPath(getStickerPath());
    }


    public void onStart(int currentFacing) {
        // Behaves the same as onStart().
        mIsOnStop = false;
        setStickerPath(getStickerPath());
    }

    public void onStop() {
        // Only sets the flag; no engine call is made, so the sticker already on the engine is left
        // as it is.
        mIsOnStop = true;
    }

    public String getStickerPath() {
        return mBeautySettingConfig.getStickerPath();
    }

    public void setStickerPath(String path, int beautyUIStyle) {
        // Always saves. Unlike the two-argument variant it checks only the stop flag, not whether
        // StickerData is running a gift effect.
        mBeautySettingConfig.setStickerPath(path);
        if (mIsOnStop) {
            return;
        }
        mMediaClient.beauty().setAIWidget(path, 0, 0, true, HBKEffectLevel.Sticker.getLevel());

    }

    public void setStickerName(String stickerName) {
        mBeautySettingConfig.setStickerName(stickerName);
    }

    public void setTextSticker(String parentStickerPath, String text, int length) {
        KLog.info(TAG, "setTextSticker:" + parentStickerPath + " hasStop:" + mIsOnStop);
        // The text sticker is dropped, not queued, while stopped.
        if (mIsOnStop) {
            return;
        }
        mMediaClient.beauty().setTextSticker(parentStickerPath, text, 1);
    }

    public List<BaseBeautySettingConfig.Filter> getFilters() {
        return mBeautySettingConfig.getFilters();
    }

    public BaseBeautySettingConfig.Filter getCurrentFilter() {
        return mBeautySettingConfig.getFilter();
    }

    public List<BaseBeautySettingConfig.Filter> getMakeups() {
        return mBeautySettingConfig.getMakeupList();
    }

    public List<BaseBeautySettingConfig.Filter> getPKEffectList() {
        return mBeautySettingConfig.getPKEffectList();
    }

    public List<BaseBeautySettingConfig.Filter> getGamesList() {
        return mBeautySettingConfig.getGamesList();
    }

    public List<BaseBeautySettingConfig.Filter> getPKWinStreakList() {
        return mBeautySettingConfig.getPkWinStreakList();
    }

    public BaseBeautySettingConfig.Filter getCurrentMakeup() {
        return mBeautySettingConfig.getCurrentMakeup();
    }

    public String getFilterStyle() {
        return mBeautySettingConfig.getFilterName();
    }

    public void addAiFaceUEffect(String path, int beautyUIStyle, IAiFaceUEffectListener listener) {
        // A listener is registered only if none exists for the path yet, and a null listener is
        // allowed. setStickerPath(null, false) clears the engine sticker without overwriting the
        // saved path. The item is then queued in StickerData, whose callbacks are setAiFaceUEffect
        // and onFaceUAnimationEnd.
        KLog.info(TAG, "addAiFaceUEffect:" + path + "   exist:" + FileUtil.isDirExists(path));
        if (listener != null) {
            if (!mAiFaceUEffectListenerMap.containsKey(path)) {
                mAiFaceUEffectListenerMap.put(path, listener);
            }
        }
        setStickerPath(null, false);
        mStickerData.add(new GiftStickerItem(path, beautyUIStyle));
    }

    public void setBeautyEffect(BaseBeautySettingConfig.Filter item) {
        // item must be non-null. Only the beauty type is stored; no engine call is made.
        KLog.info(TAG, "setBeautyEffect:" + item.name);
        mBeautySettingConfig.setBeautyType(item.beautyType);
    }

    public int getCurBeautyType() {
        return mBeautySettingConfig.getCurBeautyType();
    }

    public void destroy() {
        // Detaching the config listener stops a later onInitComplete from calling back into this
        // manager.
        mStickerData.destroy();
        if (mBeautySettingConfig != null) {
            mBeautySettingConfig.setListener(null);
        }
    }

    public void recoverBeautyParam() {
        // Resets the config first, so setBeautySettings pushes the reset values to the engine and
        // saves them again.
        mBeautySettingConfig.resetBeauty();
        setBeautySettings();
    }
}
