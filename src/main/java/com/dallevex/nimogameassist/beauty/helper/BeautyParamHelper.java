/*
 * Moves beauty values between the stored settings, BeautyParam objects and the camera client's
 * beauty engine. getBeautyParam reads a value from BaseBeautySettingConfig and saveBeautyParam
 * writes it back. setBeautyParamImpl scales the stored value by 0.01 and remaps it through a
 * per-index range table. It then looks up the engine key in a static index-to-key table and pushes
 * the result to the beauty engine.
 */
package com.dallevex.nimogameassist.beauty.helper;

import android.util.SparseArray;

import com.dallevex.mint.client.camera.CameraMediaClient;
import com.dallevex.mint.filter.api.beatuty.config.BeautyKey;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimogameassist.beauty.BaseBeautySettingConfig;
import com.dallevex.nimogameassist.beauty.IBeautyHelper;
import com.dallevex.nimogameassist.beauty.model.BeautRangeModel;
import com.dallevex.nimogameassist.beauty.model.BeautyParam;

import java.util.HashMap;
import java.util.Map;

public class BeautyParamHelper {

    /**
     * Keyed by BeautyIndex.index and filled once in the static block with ten entries, matching
     * the initial capacity. Any index not put there gets null from get, which setBeautyParamImpl
     * has to handle. The table is public and mutable, so changes made elsewhere affect every later
     * lookup.
     */
    public static SparseArray<BeautyKey> sparseArray = new SparseArray<>(10);

    static {
        sparseArray.put(IBeautyHelper.BeautyIndex.BIG_EYE.index, new BeautyKey("big_eye"));
        sparseArray.put(IBeautyHelper.BeautyIndex.WHITE.index, new BeautyKey("white"));
        sparseArray.put(IBeautyHelper.BeautyIndex.SMOOTH.index, new BeautyKey("dermabrasion"));
        sparseArray.put(IBeautyHelper.BeautyIndex.THIN_FACE.index, new BeautyKey("thin_face"));
        sparseArray.put(IBeautyHelper.BeautyIndex.THIN_NOSE.index, new BeautyKey("thin_nose"));
        sparseArray.put(IBeautyHelper.BeautyIndex.NASAL_LINES.index, new BeautyKey("decree"));
        sparseArray.put(IBeautyHelper.BeautyIndex.MOUSE_TYPE.index, new BeautyKey("month_frame"));
        sparseArray.put(IBeautyHelper.BeautyIndex.BLACK_EYE_CIRCLE.index, new BeautyKey("black_eye"));
        sparseArray.put(IBeautyHelper.BeautyIndex.BRIGHT_EYE.index, new BeautyKey("bright_eye"));
        sparseArray.put(IBeautyHelper.BeautyIndex.EYE_DISTANCE.index, new BeautyKey("eye_distance"));
    }


    /**
     * WHITE, THIN_FACE, FILTER_STREATH and MAKE_UP fill a fresh object from their dedicated config
     * getters. Every other index replaces that object with the one the config returns, so the
     * beautyIndex set above is dropped in that case.
     */
    public static BeautyParam getBeautyParam(IBeautyHelper.BeautyIndex beautyIndex, BaseBeautySettingConfig mBeautySettingConfig) {
        BeautyParam param = new BeautyParam();
        param.beautyIndex = beautyIndex;
        switch (beautyIndex) {
            case WHITE:
                param.beautyValue = mBeautySettingConfig.getWhiteFactor();
                break;
            case THIN_FACE:
                param.beautyValue = mBeautySettingConfig.getFaceFactor();
                break;
            case FILTER_STREATH:
                param.beautyValue = mBeautySettingConfig.getFilterStrength();
                break;
            case MAKE_UP:
                param.beautyValue = mBeautySettingConfig.getMakeupStrength();
                break;
            default:
                param = mBeautySettingConfig.getNewBeautyParam(beautyIndex);
                break;
        }
        return param;
    }

    /**
     * Does nothing when needSave is false, so the flag passed to setFilterStrength below is always
     * true. MAKE_UP has no case here, unlike in getBeautyParam, so it is written through
     * setNewBeautyParam.
     */
    public static void saveBeautyParam(BeautyParam param, boolean needSave, BaseBeautySettingConfig mBeautySettingConfig) {
        if (!needSave) {
            return;
        }

        switch (param.beautyIndex) {
            case WHITE:
                mBeautySettingConfig.setWhiteFactor(param.beautyValue);
                break;
            case THIN_FACE:
                mBeautySettingConfig.setFaceFactor(param.beautyValue);
                break;
            case FILTER_STREATH:
                mBeautySettingConfig.setFilterStrength(param.beautyValue, needSave);
                break;
            default:
                mBeautySettingConfig.setNewBeautyParam(param.beautyIndex, param.beautyValue);
                break;
        }
    }

    /**
     * beautyParam must be non-null, because it is dereferenced straight after the guard. A null
     * client or range map only logs and returns.
     */
    public static void setBeautyParamImpl(CameraMediaClient mMediaClient, final BeautyParam beautyParam, Map<IBeautyHelper.BeautyIndex, BeautRangeModel> mBeautRangeMap) {
        if (mMediaClient == null || mBeautRangeMap == null) {
            KLog.info("setBeautyParamImpl mMediaClient == null || mBeautRangeMap == null");
            return;
        }
        IBeautyHelper.BeautyIndex beautyIndex = beautyParam.beautyIndex;
        // For example, a stored 50 becomes 0.5f before the range mapping.
        float beautyValueProgress = beautyParam.beautyValue * 0.01f;
        // The key may be null for indexes missing from sparseArray; only the default branch checks
        // for this.
        BeautyKey beautyKey = sparseArray.get(beautyIndex.index);
        switch (beautyIndex) {
            case WHITE:
                mMediaClient.beauty().setSingleBeautyValue(beautyKey, beautyTransformationValue(IBeautyHelper.BeautyIndex.WHITE, beautyValueProgress, mBeautRangeMap));
                break;
            case THIN_FACE:
                // With the THIN_FACE range of 0 to 0.8 set up by BeautyMgr, a stored 50 becomes 0
                // + 0.8 * 0.5 = 0.4.
                mMediaClient.beauty().setSingleBeautyValue(beautyKey, beautyTransformationValue(IBeautyHelper.BeautyIndex.THIN_FACE, beautyValueProgress, mBeautRangeMap));
                break;
            case BIG_EYE:
                // BIG_EYE is sent as a one-entry map through setBeautyValueMap rather than through
                // setSingleBeautyValue.
                Map<BeautyKey, Float> beautyKeyFloatMap = new HashMap<>();
                beautyKeyFloatMap.put(beautyKey, beautyTransformationValue(IBeautyHelper.BeautyIndex.BIG_EYE, beautyValueProgress, mBeautRangeMap));
                mMediaClient.beauty().setBeautyValueMap(beautyKeyFloatMap);
                break;
            case RE_TOUCH:
                //精修作用于瘦脸参数
                BeautyKey beautyKeyTemp = sparseArray.get(IBeautyHelper.BeautyIndex.THIN_FACE.index);
                // RE_TOUCH borrows both the THIN_FACE key and the THIN_FACE range, so it writes
                // the same engine value as THIN_FACE, and whichever of the two is applied last
                // wins.
                Map<BeautyKey, Float> beautyKeyFloatMap2 = new HashMap<>();
                beautyKeyFloatMap2.put(beautyKeyTemp, beautyTransformationValue(IBeautyHelper.BeautyIndex.THIN_FACE, beautyValueProgress, mBeautRangeMap));
                mMediaClient.beauty().setBeautyValueMap(beautyKeyFloatMap2);
                break;
            default:
                // Indexes with no key in the table are skipped without any engine call.
                if (beautyKey == null) {
                    return;
                }
                mMediaClient.beauty().setSingleBeautyValue(beautyKey, beautyTransformationValue(beautyIndex, beautyValueProgress, mBeautRangeMap));
                break;
        }
    }

    /**
     * 将 0-1 的进度值映射到该美颜项配置的取值范围，未配置范围时原样返回
     */
    public static float beautyTransformationValue(IBeautyHelper.BeautyIndex beautyIndex, float value, Map<IBeautyHelper.BeautyIndex, BeautRangeModel> mBeautRangeMap) {
        // mBeautRangeMap must be non-null. The result is not clamped, so inputs outside 0-1
        // extrapolate past the bounds. For example, with a range of 0.5 to 0.6, an input of 0.5
        // gives 0.5 + 0.1 * 0.5 = 0.55.
        BeautRangeModel beautRangeModel = mBeautRangeMap.get(beautyIndex);
        if (beautRangeModel != null) {
            return beautRangeModel.getMinValue() + (beautRangeModel.getMaxValue() - beautRangeModel.getMinValue()) * value;
        } else {
            return value;
        }
    }


}
