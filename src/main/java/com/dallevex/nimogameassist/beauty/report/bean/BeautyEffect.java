/*
 * Holds the current beauty settings for reporting. The map is keyed by effect id, and each entry
 * starts at the string "0.8". setBeautyParam overwrites an existing entry's value with the float
 * as text; for example, 0.5f becomes "0.5". getBeautyParamReportInfo returns a new list of the
 * current entries. Filter name and strength are kept outside the map, so setBeautyParam never
 * changes them.
 */
package com.dallevex.nimogameassist.beauty.report.bean;

import androidx.annotation.Keep;

import com.dallevex.nimogameassist.beauty.face.config.BeautyKeyParam;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import app.download.util.DownloadLog;

/**
 * 美颜上报数据
 */
@Keep
public class BeautyEffect {

    /**
     * ConcurrentHashMap lets setters and the snapshot run on different threads. Its iteration
     * order is not insertion order, so the report list order is not fixed.
     */
    private Map<String, BeautyReportInfo> mBeautyEffects = new ConcurrentHashMap<>();
    private BeautyReportInfo filterName = new BeautyReportInfo("UI4", "beauty-config-filterstye", "nature", "滤镜类型");
    private BeautyReportInfo filterStreath = new BeautyReportInfo("UI5", "beauty-config-filterintensity", "0.8", "滤镜强度");

    private BeautyReportInfo smooth;
    private BeautyReportInfo white;
    private BeautyReportInfo bigEye;
    private BeautyReportInfo thinFace;
    private BeautyReportInfo smallFace;


    public BeautyEffect() {
        mBeautyEffects.put("dermabrasion", new BeautyReportInfo("UI2", "beauty-config-grind", "0.8", "磨皮"));
        mBeautyEffects.put("thin_face", new BeautyReportInfo("UI1", "beauty-config-thin", "0.8", "瘦脸"));
        mBeautyEffects.put("white", new BeautyReportInfo("UI0", "beauty-config-white", "0.8", "美白"));
        mBeautyEffects.put("big_eye", new BeautyReportInfo("UI3", "beauty-config-bigeye", "0.8", "大眼"));
        mBeautyEffects.put("small_face", new BeautyReportInfo("UI6", "beauty-config-samllface", "0.8", "笑脸"));
        mBeautyEffects.put("thin_nose", new BeautyReportInfo("UI7", "beauty-config-thinnose", "0.8", "痩鼻"));
        mBeautyEffects.put("decree", new BeautyReportInfo("UI8", "beauty-config-nasallines", "0.8", "法令纹"));
        mBeautyEffects.put("month_frame", new BeautyReportInfo("UI9", "beauty-config-mousetype", "0.8", "嘴型"));
        mBeautyEffects.put("eye_distance", new BeautyReportInfo("UI10", "beauty-config-eyedistance", "0.8", "眼距"));
        mBeautyEffects.put("bright_eye", new BeautyReportInfo("UI11", "beauty-config-brighteye", "0.8", "亮眼"));
        mBeautyEffects.put("black_eye", new BeautyReportInfo("UI12", "beauty-config-blackeye", "0.8", "黑眼圈"));
    }

    public List<BeautyReportInfo> getBeautyParamReportInfo() {
        Collection<BeautyReportInfo> beautyReportInfos = mBeautyEffects.values();
        // Copies the values into a new ArrayList, so changes to that list do not touch the map.
        // The entries are the same objects, so later value updates still show through.
        return new ArrayList<>(beautyReportInfos);
    }


    public BeautyReportInfo getFilterName() {
        return filterName;
    }

    public BeautyReportInfo getFilterStreath() {
        return filterStreath;
    }

    public void setBeautyParam(String key, float value) {
        // Unknown keys are logged and ignored, so setting a value never adds a new entry.
        if (!mBeautyEffects.containsKey(key)) {
            DownloadLog.logDebug("setBeautyParam mBeautyEffects do not contain key:" + key);
            return;
        }
        BeautyReportInfo info = mBeautyEffects.get(key);
        if (info != null) {
            info.setValue("" + value);
        }
    }

    /**
     * Same lookup as the string overload but keyed by key.id. A null key throws when id is read.
     */
    public void setBeautyParam(BeautyKeyParam key, float value) {
        if (!mBeautyEffects.containsKey(key.id)) {
            DownloadLog.logDebug("setBeautyParam mBeautyEffects do not contain key:" + key.id);
            return;
        }
        BeautyReportInfo info = mBeautyEffects.get(key.id);
        if (info != null) {
            info.setValue("" + value);
        }
    }
}
