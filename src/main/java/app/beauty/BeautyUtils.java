/*
 * Bridges app-level beauty settings and the beauty SDK: it reads and writes values in a
 * BaseBeautySettingConfig obtained from BeautySettingConfigProvider and pushes values to a
 * BeautyClient's video handler. Stored values are raw slider values; normalizeValue maps them into
 * a 0-1 range using each parameter's min and max, and falls back to 0.5 or 0 when the id has no
 * parameter. In both getBeautyParam and setBeautyValue, "filter_strength" and "makeup_strength" go
 * through dedicated config accessors rather than the generic parameter map. Each method that talks
 * to the client returns without action when the client is null.
 */
package app.beauty;

import android.text.TextUtils;
import android.util.SparseArray;

import app.beauty6.BeautyKeyMapper;

import com.dallevex.mint.filter.api.beatuty.config.BeautyKey;
import com.dallevex.nimogameassist.beauty.BaseBeautySettingConfig;
import com.dallevex.nimogameassist.beauty.BeautySettingConfigProvider;
import com.dallevex.nimogameassist.beauty.IBeautyHelper;
import com.dallevex.nimogameassist.beauty.face.config.BeautyEffectConfig;
import com.dallevex.nimogameassist.beauty.face.config.BeautyKeyParam;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.beauty7.LiveBeautyKey2;

import app.log2.Logger2;

import app.beauty4.BeautyClient;

public class BeautyUtils {
    /**
     * Keyed by each BeautyIndex's index; the initial capacity of 10 matches the ten entries added
     * below.
     */
    public static SparseArray<BeautyKey> beautyKeys = new SparseArray<>(10);

    static {
        beautyKeys.put(IBeautyHelper.BeautyIndex.BIG_EYE.index, new BeautyKey("big_eye"));
        beautyKeys.put(IBeautyHelper.BeautyIndex.WHITE.index, new BeautyKey("white"));
        beautyKeys.put(IBeautyHelper.BeautyIndex.SMOOTH.index, new BeautyKey("dermabrasion"));
        beautyKeys.put(IBeautyHelper.BeautyIndex.THIN_FACE.index, new BeautyKey("thin_face"));
        beautyKeys.put(IBeautyHelper.BeautyIndex.THIN_NOSE.index, new BeautyKey("thin_nose"));
        beautyKeys.put(IBeautyHelper.BeautyIndex.NASAL_LINES.index, new BeautyKey("decree"));
        beautyKeys.put(IBeautyHelper.BeautyIndex.MOUSE_TYPE.index, new BeautyKey("month_frame"));
        beautyKeys.put(IBeautyHelper.BeautyIndex.BLACK_EYE_CIRCLE.index, new BeautyKey("black_eye"));
        beautyKeys.put(IBeautyHelper.BeautyIndex.BRIGHT_EYE.index, new BeautyKey("bright_eye"));
        beautyKeys.put(IBeautyHelper.BeautyIndex.EYE_DISTANCE.index, new BeautyKey("eye_distance"));
    }

    /**
     * For the two strength ids a fresh BeautyKeyParam carries only the value; any other id returns
     * whatever the config holds for it.
     */
    public static BeautyKeyParam getBeautyParam(String id, BaseBeautySettingConfig config) {

        BeautyKeyParam param = new BeautyKeyParam();
        switch (id) {
            case "filter_strength":
                param.value = config.getFilterStrength();
                break;
            case "makeup_strength":
                param.value = config.getMakeupStrength();
                break;
            default:
                param = config.getBeautyKeyParam(id);

        }
        return param;
    }

    /**
     * 某些美颜参数的默认值是0.5
     */
    public static boolean isHalfDefault(String id) {
        switch (id) {
            case "face_chin":      // 腮骨
            case "thin_body":      // 瘦身
            case "eye_distance":   // 眼距
            case "hair_line":      // 发际线
            case "shrinking":      // 缩颧骨
            case "eye_angle":      // 眼角
            case "month_frame":    // 嘴形
            case "long_nose_v2":   // 鼻长
                return true;
        }
        return false;
    }

    /**
     * set beauty param to BeautySettingConfig
     */
    public static void setBeautyValue(String id,  int value, boolean isAddParams) {
        // Returns early when isAddParams is false, so the flag passed on below is true every time
        // it is used.
        if (!isAddParams) {
            return;
        }
        BaseBeautySettingConfig beautySDKSettingConfig = BeautySettingConfigProvider.createConfig();
        switch (id) {
            case "filter_strength":
                beautySDKSettingConfig.setFilterStrength(value, isAddParams);
                break;
            case "makeup_strength":
                beautySDKSettingConfig.setMakeupStrength(value, isAddParams);
                break;
            default:
                beautySDKSettingConfig.setBeautyParam(id, value);
        }


    }

    /**
     * Keys from the first list are all sent; entries of the second list are kept only when their
     * category resolves to a parameter with a non-empty id whose effect is active, and their
     * values are normalized. A null list counts as empty.
     */
    public static void applyBeautyAlgorithm(BeautyClient mediaClient, List<LiveBeautyKey2> liveBeautyKeySet, List<LiveBeautyKey2> liveBeautyKeyFloatSet) {
        if (null == mediaClient) {
            Logger2.log("setBeautyAlgorithm mMediaClient == null");
            return;
        }
        List<BeautyKey> keySet = new ArrayList<>();

        if (null != liveBeautyKeySet) {
            for (LiveBeautyKey2 liveBeautyKey : liveBeautyKeySet) {
                keySet.add(BeautyKeyMapper.toBeautyKey(liveBeautyKey));
            }
        }

        BaseBeautySettingConfig config = BeautySettingConfigProvider.createConfig();
        Map<String, BeautyKeyParam> map = config.getParamMap();
        Map<BeautyKey, Float> liveBeautyKeyFloatMap = new HashMap<>();

        if (null != liveBeautyKeyFloatSet) {
            for (LiveBeautyKey2 liveBeautyKey : liveBeautyKeyFloatSet) {
                BeautyKeyParam param = config.getParamByCategory(liveBeautyKey.getKey());
                if (param != null && !TextUtils.isEmpty(param.id) && BeautyEffectConfig.INSTANCE.isEffectActive(param.id)) {
                    // The value is normalized by the parameter's id rather than the key's
                    // category, using the config's own parameter map.
                    float value = normalizeValue(param.id, param.value, map);
                    liveBeautyKeyFloatMap.put(BeautyKeyMapper.toBeautyKey(liveBeautyKey), value);
                }
            }
        }
        mediaClient.getVideoHandler().setBeautyParams(keySet, liveBeautyKeyFloatMap);
    }

    public static void setBeautyParam(BeautyClient mediaClient, String id, int value) {
        if (null == mediaClient) {
            Logger2.log("setBeautyParamImpl mMediaClient == null");
            return;
        }
        // Ids with no registered effect are ignored without a log entry.
        LiveBeautyKey2 liveBeautyKey2 = BeautyEffectConfig.INSTANCE.getEffect(id);
        if (null == liveBeautyKey2) {
            return;
        }
        float realValue = normalizeValue(id, value, BeautySettingConfigProvider.createConfig().getParamMap());
        BeautyKey beautyKey = BeautyKeyMapper.toBeautyKey(liveBeautyKey2);
        mediaClient.getVideoHandler().setBeautyValue(beautyKey, realValue);
    }

    public static void setBeautyParams(BeautyClient mediaClient, Map<LiveBeautyKey2, Float> liveBeautyKeyFloatMap) {
        if (null == mediaClient || null == liveBeautyKeyFloatMap) {
            Logger2.log("setBeautyParamListImpl mMediaClient == null || liveBeautyKeyFloatMap == null ");
            return;
        }
        // Unlike setBeautyParam, values are forwarded without normalization; if two entries map to
        // the same BeautyKey, the one visited later wins.
        Map<BeautyKey, Float> beautyKeyFloatMap = new HashMap<>();
        for (Map.Entry<LiveBeautyKey2, Float> entry : liveBeautyKeyFloatMap.entrySet()) {
            BeautyKey key = BeautyKeyMapper.toBeautyKey(entry.getKey());
            beautyKeyFloatMap.put(key, entry.getValue());
        }
        mediaClient.getVideoHandler().setBeautyMap(beautyKeyFloatMap);
    }



    public static float normalizeValue(String id, float value, Map<String, BeautyKeyParam> map) {

        float realValue;
        BeautyKeyParam param = map.get(id);
        if (null != param) {
            // Example: min 0, max 100 and value 30 give 0.3; min -50, max 50 and value 0 give 0.5.
            realValue = (value - param.minValue) / (param.maxValue - param.minValue);
        } else {
            // An id missing from the map yields its default instead, so "eye_distance" gives 0.5
            // and "white" gives 0.
            realValue = getDefaultValue(id);
        }

        return realValue;
    }

    public static float getDefaultValue(String id) {
        if (isHalfDefault(id)) {
            return 0.5F;
        }
        return 0.0F;
    }
}
