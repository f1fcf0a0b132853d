/*
 * Formats dress-material beans, suit beans and texture index-to-PNG mappings into log lines.
 * Logging is gated on VirtualContextDelegate.debuggable(). The suit-list, material-list and
 * material methods also log when the caller passes isZShowLog true, and their overloads without
 * the flag pass false. logSuitInfo and the SparseArray variant have no gate of their own. List
 * variants loop over their items and delegate to the single-item methods, and two getters expose
 * fixed tag strings.
 */
package com.duowan.live.virtual.dress.log;

import android.util.SparseArray;

import com.duowan.auk.util.L;
import com.duowan.live.virtual.dress.modeldress.VirtualDressTextureInfoBean;
import com.duowan.live.virtual.dress.modeldress.data.VirtualDressIndexTexBean;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableMaterialInfoLocalBean;
import com.dallevex.live.HUYA.dress.data.VirtualIdolSwitchableSuitInfoLocalBean;
import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;
import com.dallevex.live.virtualbase.log.VirtualDebugLogBase;
import com.dallevex.live.virtualbase.util.VirtualStringUtils;

import java.util.List;

public class VirtualDebugLog {

    private static final String TAG_DRESS = "virtualdress";
    private static final boolean isUseZhushouL = true;
    private static final String TAG = "VirtualDebugLog";

    /**
     * Text lines from the suit, material and texture-bean methods end up here and are written with
     * L.info under TAG.
     */
    private static void logImpl(String tag, String format, Object... args) {
        L.info(TAG, format, args);
    }

    /**
     * Passes an empty extra, and the two-argument overload then passes isZShowLog false, so this
     * logs only in a debuggable build.
     */
    public static void logMaterialInfo(VirtualIdolSwitchableMaterialInfoLocalBean dressInfoBean) {
        logMaterialInfo(dressInfoBean, "");
    }

    public static void logSuitInfoList(List<VirtualIdolSwitchableSuitInfoLocalBean> dressInfoBeans, String extra) {
        logSuitInfoList(dressInfoBeans, extra, false);
    }

    /**
     * A null list logs nothing; each suit is logged only when the build is debuggable or
     * isZShowLog is true.
     */
    public static void logSuitInfoList(List<VirtualIdolSwitchableSuitInfoLocalBean> dressInfoBeans, String extra, boolean isZShowLog) {
        if (dressInfoBeans != null && (VirtualContextDelegate.debuggable() || isZShowLog)) {
            for (VirtualIdolSwitchableSuitInfoLocalBean dressInfoBean : dressInfoBeans) {
                logSuitInfo(dressInfoBean, extra);
            }
        }
    }

    /**
     * There is no gate and no null check here: dressInfoBean must be non-null, and a direct call
     * logs regardless of build type.
     */
    public static void logSuitInfo(VirtualIdolSwitchableSuitInfoLocalBean dressInfoBean, String extra) {
        int bodyType = dressInfoBean.getIBodyType();
        int suitId = dressInfoBean.getISuitId();
        int suitType = dressInfoBean.getISuitType();

        // extra is joined straight onto the text with no separator; extra "load", body type 1,
        // suit 5 and type 2 give "tag=loadbodyType 1 iSuitId 5 iSuitType 2".
        logImpl(TAG, "tag=" + extra + "bodyType %s iSuitId %s iSuitType %s", bodyType, suitId, suitType);
    }

    public static void logMaterialInfoList(List<VirtualIdolSwitchableMaterialInfoLocalBean> dressInfoBeans, String extra) {
        logMaterialInfoList(dressInfoBeans, extra, false);
    }

    public static void logMaterialInfoList(List<VirtualIdolSwitchableMaterialInfoLocalBean> dressInfoBeans, String extra, boolean isZShowLog) {
        if (dressInfoBeans != null && (VirtualContextDelegate.debuggable() || isZShowLog)) {
            for (VirtualIdolSwitchableMaterialInfoLocalBean dressInfoBean : dressInfoBeans) {
                // isZShowLog is passed down, so a forced list also forces each of its items.
                logMaterialInfo(dressInfoBean, extra, isZShowLog);
            }
        }
    }


    public static void logMaterialInfo(VirtualIdolSwitchableMaterialInfoLocalBean dressInfoBean, String extra, boolean isZShowLog) {
        if (dressInfoBean != null && (VirtualContextDelegate.debuggable() || isZShowLog)) {
            int iPartType = dressInfoBean.getIPartType();
            int iMaterialId = dressInfoBean.getIMaterialId();
            int bodyType = dressInfoBean.getiBodyType();


            // The texture index list is logged as a JSON string.
            String json = VirtualStringUtils.toJson(dressInfoBean.getTextureIndexList());


            logImpl(TAG, "tag=" + extra + "bodyType %s iPartType %s iMaterialId %s textureIndexList %s",
                    bodyType, iPartType, iMaterialId, json);
        }
    }

    public static String getTagDress() {
        return TAG_DRESS;
    }

    /**
     * Walks the sparse array by position, reading each key with keyAt and then its value by key.
     * Null or empty arrays are skipped, and there is no debuggable check.
     */
    public static void logLoadTextureInfo(SparseArray<VirtualDressIndexTexBean> textureIndexPngInfoMap, String tag) {
        if (textureIndexPngInfoMap != null && textureIndexPngInfoMap.size() > 0) {
            for (int i = 0; i < textureIndexPngInfoMap.size(); i++) {
                int key = textureIndexPngInfoMap.keyAt(i);
                VirtualDressIndexTexBean indexTexBean = textureIndexPngInfoMap.get(key, null);
                if (indexTexBean != null) {
                    VirtualDebugLogBase.logDebugMsg("", tag + "-index=" + indexTexBean.getIndex()
                            + "--pngResultPath=" + indexTexBean.getPngResultPath()
                            + "-materialIds=" + indexTexBean.getMaterialIds(), true);
                }
            }
        }
    }


    public static void logMaterialInfo(VirtualIdolSwitchableMaterialInfoLocalBean dressInfoBean, String extra) {
        logMaterialInfo(dressInfoBean, extra, false);
    }

    public static void logLoadTextureInfo(VirtualDressTextureInfoBean textureInfoBean, String tag) {
        // Keys and paths are read as two separate lists and paired by position. Both come from the
        // same HashMap, whose keySet and values iterate in matching order while the map is
        // unchanged.
        if (!VirtualContextDelegate.debuggable() || textureInfoBean == null) {
            return;
        }
        List<Integer> textureIndexList = textureInfoBean.getTextureIndexList();
        List<String> texturePngFilePathAbsoluteList = textureInfoBean.getTexturePngFilePathAbsoluteList();

        for (int i = 0; i < textureIndexList.size(); i++) {
            Integer texIndex = textureIndexList.get(i);
            String pngFilePath = texturePngFilePathAbsoluteList.get(i);
            logImpl(TAG, tag + " textureIndex=" + texIndex + "-pngFilePath=" + pngFilePath);
        }
    }

    public static void logLoadTextureInfo(List<VirtualDressTextureInfoBean> defDressTextureList, String tag) {
        // A null list or a non-debuggable build logs nothing; otherwise each bean goes through the
        // single-bean overload, which repeats the debuggable check.
        if (defDressTextureList == null || !VirtualContextDelegate.debuggable() ) {
            return;
        }
        for (int j = 0; j < defDressTextureList.size(); j++) {
            VirtualDressTextureInfoBean textureInfoBean = defDressTextureList.get(j);
            logLoadTextureInfo(textureInfoBean, tag);
        }
    }

    public static String getTagDownInfo() {
        return "VirtualDown";
    }
}
