/*
 * Keeps the stream's beauty state in a settings config and pushes it to the renderer's video
 * handler: face and skin algorithms, exposure, filter, makeup, stickers and text stickers. Most
 * setters store values in the config first and then render them, so reset, refreshSettings,
 * applyCurrentSettings and the config listener can replay everything from stored values. init must
 * run before filter-strength, filter-style or single-value changes, because those write report
 * values through the host it stores. Gift effects go through a sticker queue whose start, end and
 * restore callbacks notify per-path listeners and put the saved sticker back. stop and resume
 * decide whether stickers and text stickers reach the renderer.
 */
package beauty;

import android.text.TextUtils;

import com.dallevex.mint.filter.api.beatuty.bean.BeautyFilterConfigBean;
import com.dallevex.mint.filter.beauty.HBKEffectLevel;
import com.dallevex.nimogameassist.beauty.BaseBeautySettingConfig;
import com.dallevex.nimogameassist.beauty.face.config.BeautyEffectConfig;
import com.dallevex.nimogameassist.beauty.face.config.BeautyItemHelper;
import com.dallevex.nimogameassist.beauty.face.config.BeautyKeyParam;
import com.dallevex.nimogameassist.beauty.face.style.bean.RenviLioInfo;
import com.dallevex.nimogameassist.beauty.BeautySettingConfigProvider;
import com.dallevex.nimogameassist.beauty.giftsticker.StickerData;
import com.dallevex.nimogameassist.beauty.mgr.IAiFaceUEffectListener;
import com.dallevex.nimogameassist.core.util.FileUtil2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.beauty.BeautyUtils;
import app.beauty.report.BeautyReportGenerator;
import app.beauty4.BeautyClient;
import app.beauty5.BeautyConfigManager;
import app.beauty6.BeautyValueMapper;
import app.beauty7.BeautyItemInfo;
import app.beauty7.LiveBeautyKey2;
import renvilio.RenviLioHelper;
import gift.GiftStickerItem;
import app.log2.Logger2;

/**
 * 美容属性管理类
 *
 */
public class BeautyManager implements StickerData.StickertCallback {

    private static String TAG = "BeautyMgr";

    /**
     * Every effect in this class is sent through this client's getVideoHandler().
     */
    private BeautyClient renderer;
    /**
     * Set only in init and null before it; receives filter strength, filter name and single beauty
     * values for reporting.
     */
    private BeautyReportGenerator effectHost;
    /**
     * Created once in the constructor; the apply methods read back the keys, names and strengths
     * stored here.
     */
    private BaseBeautySettingConfig settingConfig;
    /**
     * Created in init, and release removes it only if init has run.
     */
    private BaseBeautySettingConfig.IBeautySettingConfigListener settingListener;
    //AiFaceUEffect设置监听
    private Map<String, IAiFaceUEffectListener> aiFaceListeners = new HashMap<>();
    /**
     * One bean is reused for every filter change, and only its file path is updated per call.
     */
    private BeautyFilterConfigBean filterConfig = new BeautyFilterConfigBean();
    //Sticker动画播放管理
    private StickerData stickerData = new StickerData();
    /**
     * When true, setSticker and setTextSticker send nothing to the renderer, although setSticker
     * still saves the name.
     */
    private boolean stopped;

    public BeautyManager(BeautyClient renderer) {
        this.renderer = renderer;
        //赠送礼物的特效回调,礼物播放时需要暂停其它特效,播放完成后需要重新设置当前特效
        stickerData.setCallback(this);
        settingConfig = BeautySettingConfigProvider.createConfig();
    }

    /**
     * A custom style is saved before anything is overwritten. Filter and makeup are set to
     * "original", the config is reset, and then the default style is applied, which can replace
     * that filter and makeup with the style's own.
     */
    public void reset() {
        if ("custom_style_id".equals(settingConfig.getStyleKey())) {
            RenviLioHelper.saveCustomStyle();
        }
        setFilterStyle("original");
        setMakeupStyleOnly("original");
        settingConfig.resetBeauty();
        applyCurrentStyle();
    }

    /**
     * An unknown key only logs and returns with nothing stored. A known key is stored before the
     * exposure and empty sub-key checks, so those keys are remembered but not rendered here.
     * Otherwise the sub key is stored and a one-item change list is applied against the enabled
     * effects.
     */
    public void setBeautyFace(String beautyFace) {
        Logger2.debug(TAG, "setBeautyFace:" + beautyFace);
        LiveBeautyKey2 liveBeautyKey = BeautyEffectConfig.INSTANCE.getEffect(beautyFace);
        if (liveBeautyKey == null) {
            Logger2.warn(TAG, "setBeautyFace liveBeautyKey null:" + beautyFace);
            return;
        }
        settingConfig.setBeautyEffectKey(beautyFace);
        if ("exposure_compensation".equals(beautyFace)) {
            return;
        }
        if (TextUtils.isEmpty(liveBeautyKey.getSubKey())) {
            return;
        }
        settingConfig.setItemKey(beautyFace, liveBeautyKey.getSubKey());
        List<LiveBeautyKey2> beautyChange = new ArrayList<>();
        beautyChange.add(liveBeautyKey);
        ArrayList<LiveBeautyKey2> liveKeys = BeautyEffectConfig.INSTANCE.getEnabledEffects(false);
        BeautyUtils.applyBeautyAlgorithm(renderer, beautyChange, liveKeys);
    }

    /**
     * Only the page index is stored; nothing is sent to the renderer.
     */
    public void setBeautyLevel(int index) {
        settingConfig.setPageIndex(index);
    }

    /**
     * Does nothing until the config has loaded. Then it replays the stored settings, attaches the
     * sticker queue to the video handler, and restores the saved sticker.
     */
    public void applyAllSettings() {
        if (!settingConfig.isLoaded()) {
            Logger2.debug(TAG, "setBeautySettings: BeautySettingConfig not initialized yet");
            return;
        }
        applyCurrentSettings();
        renderer.getVideoHandler().setBeautyKitListener(stickerData);
        // Passing false keeps the config from being written again with the name it already holds.
        setSticker(settingConfig.getStickerName(), false);

    }

    /**
     * The order matters: a custom style is saved before the key changes, and the new style key,
     * "face_none" effect key and optional face value are stored before the exposure, algorithm and
     * strength steps read them back from the config.
     */
    public void applyStyle(RenviLioInfo styleInfo, Boolean switchFilter, int faceValue, int makeupValue) {
        if (styleInfo == null) {
            return;
        }
        if ("custom_style_id".equals(settingConfig.getStyleKey())) {
            RenviLioHelper.saveCustomStyle();
        }
        settingConfig.setStyleKey(styleInfo.getStyleId());
        settingConfig.setBeautyEffectKey("face_none");
        if (switchFilter) {
            settingConfig.setStyleBeautifyValue(styleInfo.getStyleId(), faceValue);
        }
        RenviLioHelper.buildBeautyValues(
                styleInfo, switchFilter, faceValue
        );
        applyExposureCompensation();
        applyAlgorithmKeys();
        applyStyleStrengths(styleInfo, switchFilter, makeupValue);
    }

    /**
     * The value goes straight to the renderer as its render mode and is not stored here.
     */
    public void setExposureCompensation(int compensation) {
        renderer.getVideoHandler().setRenderMode(compensation);
    }

    /**
     * The strength is stored even when the filter feature is off, so it applies later. When the
     * feature is on, the value is scaled for the renderer, so 65 becomes 0.65f, and it is reported
     * as the string "65".
     */
    public void setFilterStrength(int fi, boolean customerStyle) {
        if (customerStyle) {
            settingConfig.setStyleKey("custom_style_id");
        }
        settingConfig.setFilterStrength(fi, customerStyle);
        boolean filter = BeautyConfigManager.getInstance().isFilter();
        if (!filter) {
            Logger2.debug(TAG, "FilterStyle disable");
            return;
        }
        renderer.getVideoHandler().setFloatParam(fi * 0.01F);
        //更新美颜上报数据相关
        effectHost.getVideoHandler().getFilterStreath().setValue("" + fi);
    }

    /**
     * The name is stored first, so it is kept even when the filter feature is off. The current
     * filter's path is read after that write, and the stored strength is scaled, so 80 gives 0.8f.
     */
    public void setFilterStyle(String filterName) {
        Logger2.debug(TAG, "setFilterStyle:" + filterName);
        settingConfig.setFilterName(filterName);
        boolean filter = BeautyConfigManager.getInstance().isFilter();
        if (!filter) {
            Logger2.debug(TAG, "FilterStyle disable");
            return;
        }
        BaseBeautySettingConfig.BeautyEffectItem currentFilter = settingConfig.getCurrentFilter();
        String filePath = currentFilter.path;
        // The bean is built with the filter name only when the field is null; otherwise its name
        // fields keep their earlier values and only the path changes.
        if (filterConfig == null) {
            filterConfig = new BeautyFilterConfigBean(filterName, filterName);
        }
        filterConfig.setFilePath(filePath);
        float intensity = settingConfig.getFilterStrength() * 0.01F;
        renderer.getVideoHandler().setFilterConfig(filterConfig, intensity);
        //更新美颜上报数据相关
        if (filterName != null) {
            // Trims the reported name to begin at the last slash, keeping the slash, so "a/b/c" is
            // reported as "/c".
            int start = filterName.lastIndexOf("/");
            if (start != -1) {
                filterName = filterName.substring(start);
            }
            effectHost.getVideoHandler().getFilterName().setValue(filterName);
        }
    }

    /**
     * 设置美妆样式（美妆强度使用当前设置的强度）
     *
     * @param makeupName 美妆样式名称
     */
    public void setMakeupStyleOnly(String makeupName) {
        float i = settingConfig.getMakeupStrength();
        setMakeupStyle(makeupName, i, false);
    }

    /**
     * 设置美妆样式（美妆强度修改为指定值）
     *
     * @param fi            美妆强度
     * @param customerStyle 是否切换为自定义风格
     */
    public void setMakeupStrength(int fi, boolean customerStyle) {
        // If no makeup name is stored, setMakeupStyle returns before storing the strength, but the
        // style key still switches to custom.
        setMakeupStyle(settingConfig.getMakeupName(), fi, customerStyle);
        if (customerStyle) {
            settingConfig.setStyleKey("custom_style_id");
        }
    }

    /**
     * 设置美妆样式
     *
     * @param makeupName 美妆样式名称
     */
    public void setMakeupStyle(String makeupName, float makeupStrength, boolean customerStyle) {
        // An empty name returns before anything is stored or rendered.
        if (TextUtils.isEmpty(makeupName)) {
            return;
        }
        Logger2.debug(TAG, "setMakeupStyle:" + makeupName);
        // The old item is captured before the new name is stored, so the renderer can swap the old
        // path for the new one.
        BaseBeautySettingConfig.BeautyEffectItem oldMakeup = settingConfig.getCurrentMakeup();

        settingConfig.setMakeupName(makeupName);
        // The stored value is truncated, so 42.7 is stored as 42, while the renderer gets the
        // untruncated 0.427f.
        settingConfig.setMakeupStrength((int) makeupStrength, customerStyle);

        boolean makeUp = BeautyConfigManager.getInstance().isMakeUp();
        if (!makeUp) {
            Logger2.debug(TAG, "MakeupStyle disable");
            return;
        }
        float fi = makeupStrength * 0.01F;
        BaseBeautySettingConfig.BeautyEffectItem currentMakeup = settingConfig.getCurrentMakeup();
        // A missing item is sent as an empty path.
        String oldTag = oldMakeup == null ? "" : oldMakeup.path;
        String newTag = currentMakeup == null ? "" : currentMakeup.path;
        renderer.getVideoHandler().setFilterStrength(oldTag, newTag, fi);

        // Nine entries, keys 0 through 8, all get the same scaled strength.
        Map<Integer, Float> cosmeticsStrength = new HashMap<>();
        cosmeticsStrength.put(1, fi);
        cosmeticsStrength.put(2, fi);
        cosmeticsStrength.put(3, fi);
        cosmeticsStrength.put(4, fi);
        cosmeticsStrength.put(5, fi);
        cosmeticsStrength.put(6, fi);
        cosmeticsStrength.put(7, fi);
        cosmeticsStrength.put(8, fi);
        cosmeticsStrength.put(0, fi);
        renderer.getVideoHandler().setFilterMap(cosmeticsStrength); //美妆强度设置
    }

    @Override
    public void onStickerStart(GiftStickerItem sticker) {
        if (sticker != null) {
            Logger2.debug(TAG, "setAiFaceUEffect:" + sticker.label + "   exist:" + FileUtil2.isExistingFile(sticker.path));
            renderer.getVideoHandler().sendStringIntParam(sticker.path, sticker.count);
            //通过监听器,通知对象,特效开始播放
            if (aiFaceListeners.containsKey(sticker.path)) {
                IAiFaceUEffectListener listener = aiFaceListeners.get(sticker.path);
                listener.onAiFaceUEffectStart();
            }
        }
    }

    @Override
    public void onStickerEnd(GiftStickerItem sticker) {
        //AI表情礼物播放结束后,通过监听器,通知对象,特效播放完成
        if (sticker != null && aiFaceListeners.containsKey(sticker.path)) {
            IAiFaceUEffectListener listener = aiFaceListeners.get(sticker.path);
            listener.onAiFaceUEffectStop();
            aiFaceListeners.remove(sticker.path);
        }
    }

    @Override
    public void onStickerRestore() {
        setSticker(settingConfig.getStickerName());
    }

    /**
     * Passed to the renderer only and not stored, so settings replays do not restore it.
     */
    public void setBeautyEnabled(boolean enabled) {
        renderer.getVideoHandler().setBooleanParam(enabled);
    }

    public void setSticker(String path) {
        setSticker(path, true);
    }

    /**
     * Stores the value only, without rendering; getFilterKey reads it back.
     */
    public void setStickerKey(String key) {
        settingConfig.setStickerNameValue(key);
    }

    /**
     * Saving happens even while stopped or while a gift effect plays, so onStickerRestore or a
     * replay can show the sticker later. It is sent only when neither blocks it.
     */
    public void setSticker(String path, boolean save) {
        if (save) {
            settingConfig.setStickerName(path);
        }
        //判断ai特效是否结束
        boolean hasAIEffect = stickerData.isPlaying();
        Logger2.debug(TAG, "setStickerPath:" + path + " hasStop:" + stopped + "  isSave:" + save + "  hasAIEffect:" + hasAIEffect);
        if (!stopped && !hasAIEffect) {
            renderer.getVideoHandler().sendFilterParams(path, 0.0f, 0.0f, true, HBKEffectLevel.Sticker.getLevel());
        }
    }

    /**
     * A text sticker sent while stopped is dropped, and it is neither stored nor replayed.
     */
    public void setTextSticker(String account, String diamondCount, int countType) {
        Logger2.debug(BeautyManager.TAG, "setTextSticker:" + account + " hasStop:" + stopped);
        if (stopped) {
            return;
        }
        renderer.getVideoHandler().setStringStringIntParam(account, diamondCount, countType);
    }

    /**
     * Returns early if there is no filter or its id is empty. Otherwise the percentage is mapped
     * to a strength through sliderToValue with the style's bounds, and the filter name and
     * custom-marked strength are stored even when the feature is off. Unlike setFilterStyle,
     * nothing is reported.
     */
    public void updateBeautyFilterStyle(RenviLioInfo styleInfo, int switchPercentage) {
        if (styleInfo == null || styleInfo.getFilter() == null) {
            return;
        }
        String id = styleInfo.getFilter().getId();
        if (TextUtils.isEmpty(id)) {
            return;
        }
        int val = BeautyValueMapper.INSTANCE.sliderToValue(styleInfo.getFilter(), styleInfo.getMakeupMin(), styleInfo.getMakeupMax(), switchPercentage);
        settingConfig.setFilterName(id);
        settingConfig.setFilterStrength(val, true);
        boolean filter = BeautyConfigManager.getInstance().isFilter();
        if (!filter) {
            Logger2.debug(BeautyManager.TAG, "FilterStyle disable");
            return;
        }
        BaseBeautySettingConfig.BeautyEffectItem currentFilter = settingConfig.getCurrentFilter();
        String filePath = currentFilter.path;
        if (filterConfig == null) {
            filterConfig = new BeautyFilterConfigBean(id, id);
        }
        filterConfig.setFilePath(filePath);
        float intensity = val * 0.01f;
        Logger2.debug(BeautyManager.TAG, "updateBeautyFilterStyle:" + id + " ; value: " + intensity);
        renderer.getVideoHandler().setFilterConfig(filterConfig, intensity);
    }

    /**
     * Uses the same mapping and then setMakeupStyle with customerStyle true, so the makeup is
     * stored and rendered as a custom value.
     */
    public void updateMakeupStyle(RenviLioInfo styleInfo, int switchPercentage) {
        if (styleInfo == null || styleInfo.getMakeup() == null) {
            return;
        }
        String id = styleInfo.getMakeup().getId();
        if (TextUtils.isEmpty(id)) {
            return;
        }
        int intensity = BeautyValueMapper.INSTANCE.sliderToValue(styleInfo.getMakeup(), styleInfo.getMakeupMin(), styleInfo.getMakeupMax(), switchPercentage);
        setMakeupStyle(id, intensity, true);
    }

    /**
     * Unlike applyStyle, it leaves the style key, exposure and algorithm keys alone and sends the
     * built value map straight to the renderer.
     */
    public void applyStyleMap(RenviLioInfo styleInfo, Boolean switchFilter, int faceValue) {
        if (styleInfo == null) {
            return;
        }
        if (switchFilter) {
            settingConfig.setStyleBeautifyValue(styleInfo.getStyleId(), faceValue);
        }
        Map<LiveBeautyKey2, Float> beautyValues = RenviLioHelper.buildBeautyValues(
                styleInfo, switchFilter, faceValue
        );
        BeautyUtils.setBeautyParams(renderer, beautyValues);
    }

    /**
     * The default style is applied with its own face and makeup values and switchFilter true, so
     * the face value is also stored for that style id.
     */
    private void applyCurrentStyle() {
        BeautyItemHelper instance2 = BeautyItemHelper.INSTANCE;
        String defaultStyleId = instance2.getDefaultStyleId();
        BeautyItemInfo styleItem = instance2.findStyleItem(defaultStyleId);
        // Nothing is applied if the default style item is missing or its payload is not a
        // RenviLioInfo.
        if (styleItem != null && styleItem.getPayload() instanceof RenviLioInfo) {
            RenviLioInfo pl = (RenviLioInfo) styleItem.getPayload();
            int beautyItemValue = pl.getFaceValue();
            int makeupValue = pl.getMakeupValue();
            applyStyle(pl, true, beautyItemValue, makeupValue);
        }
    }

    /**
     * The same percentage drives both the filter and the makeup, so 50 is mapped for each; it is
     * stored per style only when switchStrength is true.
     */
    public void applyStyleStrengths(RenviLioInfo styleInfo, Boolean switchStrength, int switchPercentage) {
        if (switchStrength) {
            settingConfig.setStyleMakeupValue(styleInfo.getStyleId(), switchPercentage);
        }
        updateBeautyFilterStyle(styleInfo, switchPercentage);
        updateMakeupStyle(styleInfo, switchPercentage);
    }

    /**
     * Collects up to three effects from the stored keys, skipping empty or unknown ones, so the
     * change list may be empty when it is applied.
     */
    private void applyAlgorithmKeys() {
        List<LiveBeautyKey2> beautyChange = new ArrayList<>();
        String thinKey = settingConfig.getThinFaceKey();
        String smoothKey = settingConfig.getSkinKey();
        String whitenKey = settingConfig.getSkinGrindKey();
        Logger2.info(TAG, "applyBeautyAlgorithm thinFaceKey: " + thinKey);
        Logger2.info(TAG, "applyBeautyAlgorithm skinKey: " + smoothKey);
        Logger2.info(TAG, "applyBeautyAlgorithm skinGrindKey: " + whitenKey);
        if (!TextUtils.isEmpty(thinKey)) {
            LiveBeautyKey2 liveBeautyKey = BeautyEffectConfig.INSTANCE.getEffect(thinKey);
            if (liveBeautyKey != null) {
                beautyChange.add(liveBeautyKey);
            }
        }

        if (!TextUtils.isEmpty(smoothKey)) {
            LiveBeautyKey2 liveBeautyKey = BeautyEffectConfig.INSTANCE.getEffect(smoothKey);
            if (liveBeautyKey != null) {
                beautyChange.add(liveBeautyKey);
            }
        }

        if (!TextUtils.isEmpty(whitenKey)) {
            LiveBeautyKey2 liveBeautyKey = BeautyEffectConfig.INSTANCE.getEffect(whitenKey);
            if (liveBeautyKey != null) {
                beautyChange.add(liveBeautyKey);
            }
        }
        ArrayList<LiveBeautyKey2> liveKeys = BeautyEffectConfig.INSTANCE.getEnabledEffects(false);
        BeautyUtils.applyBeautyAlgorithm(renderer, beautyChange, liveKeys);
    }

    /**
     * Reads the stored exposure value back from the config.
     */
    private void applyExposureCompensation() {
        setExposureCompensation(settingConfig.getBeautyKeyParam("exposure_compensation").value);
    }

    /**
     * 设置单项美颜值
     *
     * @param type    BeautyType
     * @param value   美颜值
     * @param changed 是否切换为自定义风格
     */

    public void setBeautyValue(String type, int value, boolean changed) {
        // BeautyUtils stores the value first. Exposure then goes to the render mode and other
        // types to applyBeautyValue, the style turns custom when changed is true, and the report
        // is updated last, which needs init to have run.
        BeautyUtils.setBeautyValue(type, value, changed);
        if ("exposure_compensation".equals(type)) {//曝光值的单独处理
            setExposureCompensation(value);
        } else {
            applyBeautyValue(type, value);
        }
        if (changed) {
            settingConfig.setStyleKey("custom_style_id");
        }
        effectHost.updateBeautyValue(type, value);
    }

    /**
     * "filter_strength" goes through setFilterStrength with customerStyle true, so that type
     * switches to the custom style even when changed is false.
     */
    private void applyBeautyValue(String type, int value) {
        if ("filter_strength".equals(type)) {
            setFilterStrength(value, true);
        } else {
            BeautyUtils.setBeautyParam(renderer, type, value);
        }
    }

    //增加AiFaceUEffect设置
    public void addAiFaceUEffect(String aipath, int count, IAiFaceUEffectListener listener) {
        // Only the first listener for a path is kept; later ones for the same path are ignored
        // until the end callback removes it.
        Logger2.debug(BeautyManager.TAG, "addAiFaceUEffect:" + aipath + "   exist:" + FileUtil2.isExistingDirectory(aipath));
        if (listener != null && !aiFaceListeners.containsKey(aipath)) {
            aiFaceListeners.put(aipath, listener);
        }

        //礼物特效出发前需要暂停其它特效,通过StickerData添加特效,触发播放功能
        setSticker(null, false);
        stickerData.addSticker(new GiftStickerItem(aipath, count));
    }


    /**
     * Like reset, but the stored filter and makeup names are kept and the current settings are
     * replayed instead of forcing "original".
     */
    public void refreshSettings() {
        if ("custom_style_id".equals(settingConfig.getStyleKey())) {
            RenviLioHelper.saveCustomStyle();
        }
        settingConfig.resetBeauty();
        applyCurrentSettings();
    }


    /**
     * Returns the beauty effect key, which applyStyle sets to "face_none".
     */
    public String getStyleName() {
        return settingConfig.getBeautyEffectKey();
    }

    public int getBeautyLevel() {
        return settingConfig.getPageIndex();
    }


    public BeautyKeyParam getKeyParam(String key) {
        return BeautyUtils.getBeautyParam(key, settingConfig);
    }

    public void stop() {
        stopped = true;
    }

    public void resume() {
        stopped = false;
    }

    /**
     * Clears the stop flag in the same way as resume.
     */
    public void resumeAt(int index) {
        stopped = false;
    }

    public String getCustomStyleId() {
        return settingConfig.getStyleKey();
    }

    /**
     * The makeup percentage stored per style by applyStyleStrengths.
     */
    public int getSettingValue(String key) {
        return settingConfig.getStyleMakeupValue(key);
    }

    /**
     * The face value stored per style by applyStyle or applyStyleMap when switchFilter is true.
     */
    public int getSettingLevel(String key) {
        return settingConfig.getStyleBeautifyValue(key);
    }

    /**
     * 获取当前滤镜信息
     *
     * @return 滤镜信息
     */
    public BaseBeautySettingConfig.BeautyEffectItem getFilterStyle() {
        return settingConfig.getCurrentFilter();
    }

    public BaseBeautySettingConfig.BeautyEffectItem getMakeupStyle() {
        return settingConfig.getCurrentMakeup();
    }

    public List<BaseBeautySettingConfig.BeautyEffectItem> getFaceStyles() {
        return settingConfig.getFilterList();
    }

    public List<BaseBeautySettingConfig.BeautyEffectItem> getFilterStyles() {
        return settingConfig.getMakeupList();
    }

    public List<BaseBeautySettingConfig.BeautyEffectItem> getMakeupStyles() {
        return settingConfig.getPkEffectList();
    }

    public List<BaseBeautySettingConfig.BeautyEffectItem> getOtherStyles() {
        return settingConfig.getPkWinStreakList();
    }

    /**
     * Returns the value stored by setStickerKey.
     */
    public String getFilterKey() {
        return settingConfig.getStickerNameValue();
    }

    public String getStickerPath() {
        return settingConfig.getStickerName();
    }

    /**
     * 应用当前保存的美颜设置，未开启时应用默认风格
     */
    public void applyCurrentSettings() {
        // Without custom settings saved, the default style replaces the stored per-item settings.
        boolean enabled = settingConfig.hasCustomEffect();
        // With custom settings saved, exposure, algorithms, filter and makeup are replayed from
        // the config. When the custom tip has been shown, the effect value is set to 1000 and the
        // style key to custom.
        if (enabled) {
            applyExposureCompensation();
            applyAlgorithmKeys();
            setFilterStyle(settingConfig.getFilterName());
            setMakeupStyleOnly(settingConfig.getMakeupName());
            boolean customTipShown = settingConfig.isCustomTipShown();
            if (customTipShown) {
                settingConfig.setBeautyEffectValue(1000);
                settingConfig.setStyleKey("custom_style_id");
            }
        } else {
            applyCurrentStyle();
        }
    }

    /**
     * Destroys the sticker queue; the config listener is removed only if init created one.
     */
    public void release() {
        stickerData.destroy();
        if (settingConfig != null
                && settingListener != null) {
            settingConfig.removeListener(settingListener);
        }
    }

    /**
     * Stores the report host and registers a listener that replays all settings and then notifies
     * the caller's listener on each config change.
     */
    public void init(BeautyReportGenerator effectHost, BaseBeautySettingConfig.Listener listener) {
        this.effectHost = effectHost;
        settingListener = new BaseBeautySettingConfig.IBeautySettingConfigListener() {
            @Override
            public void onConfigChanged() {
                applyAllSettings();
                listener.onChanged();
                Logger2.debug(getTag(), "onInitComplete");
            }
        };
        settingConfig.addListener(settingListener);
    }

    /**
     * Gives the anonymous listener in init the log tag.
     */
    static String getTag() {
        return TAG;
    }

}
