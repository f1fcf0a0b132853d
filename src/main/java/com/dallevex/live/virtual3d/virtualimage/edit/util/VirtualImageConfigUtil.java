/*
 * Holds built-in edit config as JSON text in static strings and turns it into objects on demand.
 * getHairColorByType parses the colour text again on every call and picks one group by its type.
 * getmVirtualUpdateConfigBeans fills the shared static list from parse() once and keeps handing
 * back that same list until release() empties it. Both parsers load the text with org.json,
 * convert it with Gson, and on any failure log it and return null.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.util;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallevex.live.virtual3d.virtualimage.edit.bean.VirtualAllColorItem;
import com.dallevex.live.virtual3d.virtualimage.edit.bean.VirtualUpdateConfigBean;
import com.dallevex.live.virtualbase.delegate.VirtualLog;

import java.lang.reflect.Type;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * @Description 虚拟形象编辑配置工具类
 */
public class VirtualImageConfigUtil {

    /**
     * Tag passed to VirtualLog when parsing fails.
     */
    private static final String TAG = "VirtualImageConfigUtil";
    /**
     * Shared cache of the parsed edit config; it stays empty until getmVirtualUpdateConfigBeans
     * runs and is emptied in place by release, so the same list object is reused across refills.
     */
    public static ArrayList<VirtualUpdateConfigBean> mVirtualUpdateConfigBeans = new ArrayList<VirtualUpdateConfigBean>();
    /**
     * JSON array of colour groups, each with an integer type and a value array of colour strings;
     * getHairColorByType selects a group by type and passes each string unchanged to setColorRGBA.
     * Type 2 holds 42 entries and type 8 holds six; the text is public and non-final, so it can be
     * replaced before a lookup.
     */
    public static String hairColor = "[\n" +
            "        {\n" +
            "            \"type\":2,\n" +
            "            \"value\":[\n" +
            "                \"0x885F5FFF\",\n" +
            "                \"0x643D3BFF\",\n" +
            "                \"0x835D4DFF\",\n" +
            "                \"0x8D7868FF\",\n" +
            "                \"0xB38D72FF\",\n" +
            "                \"0xD48B2CFF\",\n" +
            "                \"0xB38D71FF\",\n" +
            "                \"0xDDB19CFF\",\n" +
            "                \"0xBA755CFF\",\n" +
            "                \"0xAA533FFF\",\n" +
            "                \"0xA54101FF\",\n" +
            "                \"0x7D3B3EFF\",\n" +
            "                \"0x593030FF\",\n" +
            "                \"0x894645FF\",\n" +
            "                \"0x874E6BFF\",\n" +
            "                \"0xA96B76FF\",\n" +
            "                \"0x6A5780FF\",\n" +
            "                \"0x887D92FF\",\n" +
            "                \"0xAC9DBBFF\",\n" +
            "                \"0x9B9EFEFF\",\n" +
            "                \"0xAECEFEFF\",\n" +
            "                \"0x98DFFEFF\",\n" +
            "                \"0xD4D4D4FF\",\n" +
            "                \"0xA4AAB0FF\",\n" +
            "                \"0x7A87A1FF\",\n" +
            "                \"0x3A5670FF\",\n" +
            "                \"0x39556FFF\",\n" +
            "                \"0x5B7E80FF\",\n" +
            "                \"0x57746BFF\",\n" +
            "                \"0x75785BFF\",\n" +
            "                \"0x757850FF\",\n" +
            "                \"0x6F655CFF\",\n" +
            "                \"0x9E9088FF\",\n" +
            "                \"0x8C7569FF\",\n" +
            "                \"0x816C60FF\",\n" +
            "                \"0x645044FF\",\n" +
            "                \"0x544943FF\",\n" +
            "                \"0x4A3D37FF\",\n" +
            "                \"0x57423CFF\",\n" +
            "                \"0x443024FF\",\n" +
            "                \"0x2C2626FF\",\n" +
            "                \"0x2C2C2CFF\"\n" +
            "            ]\n" +
            "        },\n" +
            "        {\n" +
            "            \"type\":8,\n" +
            "            \"value\":[\n" +
            "                \"0xf19b98ff\",\n" +
            "                \"0xff0c0cff\",\n" +
            "                \"0xff66c1ff\",\n" +
            "                \"0xaa3030ff\",\n" +
            "                \"0xe26c86ff\",\n" +
            "                \"0xff806fff\"\n" +
            "            ]\n" +
            "        }\n" +
            "    ]";
    /**
     * JSON list pairing an emotionDesc and an emotionKey with an integer type; each of the four
     * entries has a distinct type, e.g. actorEmotion_heart carries type 2.
     */
    public static String actorEmotionConfig = "[\n" +
            "  {\n" +
            "    \"emotionDesc\": \"开心\",\n" +
            "    \"emotionKey\": \"actorEmotion_happy\",\n" +
            "    \"type\": 3\n" +
            "  },\n" +
            "  {\n" +
            "    \"emotionDesc\": \"哭泣\",\n" +
            "    \"emotionKey\": \"actorEmotion_cry\",\n" +
            "    \"type\": 4\n" +
            "  },\n" +
            "  {\n" +
            "    \"emotionDesc\": \"比心\",\n" +
            "    \"emotionKey\": \"actorEmotion_heart\",\n" +
            "    \"type\": 2\n" +
            "  },\n" +
            "  {\n" +
            "    \"emotionDesc\": \"生气\",\n" +
            "    \"emotionKey\": \"actorEmotion_angry\",\n" +
            "    \"type\": 1\n" +
            "  }\n" +
            "]";
    public static String actorMaterials = "";
    /**
     * Equals the type of the actorEmotion_heart entry in actorEmotionConfig.
     */
    public static final int EMOTION_BIXIN = 2;

    /**
     * JSON array of edit groups (types 1, 3, 4, 7 and 8), each with params holding an iconName, an
     * iconUrl and a value list of sliders; each slider has its own type, from 2 to 19, plus
     * leftValue, rightValue and minName/maxName labels. leftValue is not always the smaller end:
     * the type 6 slider runs from 15 to -8 and type 13 from -4.696 to -5.882.
     */
    public static String CONFIG_STRING = "[{\"params\":[{\"iconName\":\"下巴\",\"iconUrl\":\"custom_chin\",\"type\":1,\"value\":[{\"leftValue\":0.4,\"maxName\":\"圆\",\"minName\":\"尖\",\"rightValue\":2.33,\"type\":2},{\"leftValue\":2.8,\"maxName\":\"长\",\"minName\":\"短\",\"rightValue\":5.6,\"type\":3},{\"leftValue\":7.6,\"maxName\":\"前\",\"minName\":\"后\",\"rightValue\":11.5,\"type\":4}]},{\"iconName\":\"下颌\",\"iconUrl\":\"custom_mandibular\",\"type\":1,\"value\":[{\"leftValue\":2,\"maxName\":\"大\",\"minName\":\"小\",\"rightValue\":14,\"type\":5},{\"leftValue\":15,\"maxName\":\"上\",\"minName\":\"下\",\"rightValue\":-8,\"type\":6}]}],\"type\":1},{\"params\":[{\"iconName\":\"长度\",\"iconUrl\":\"custom_brow_distance\",\"type\":1,\"value\":[{\"leftValue\":0.8,\"maxName\":\"长\",\"minName\":\"短\",\"rightValue\":1.2,\"type\":7}]},{\"iconName\":\"粗细\",\"iconUrl\":\"custom_brow_thickness\",\"type\":1,\"value\":[{\"leftValue\":0.5,\"maxName\":\"粗\",\"minName\":\"细\",\"rightValue\":2,\"type\":8}]},{\"iconName\":\"眉距\",\"iconUrl\":\"custom_brow_length\",\"type\":1,\"value\":[{\"leftValue\":3.66,\"maxName\":\"宽\",\"minName\":\"窄\",\"rightValue\":5.8,\"type\":9}]},{\"iconName\":\"位置\",\"iconUrl\":\"custom_brow_point\",\"type\":1,\"value\":[{\"leftValue\":-8.3,\"maxName\":\"上\",\"minName\":\"下\",\"rightValue\":-10,\"type\":10}]}],\"type\":3},{\"params\":[{\"iconName\":\"大小\",\"iconUrl\":\"custom_eye_size\",\"type\":1,\"value\":[{\"leftValue\":0.7,\"maxName\":\"大\",\"minName\":\"小\",\"rightValue\":1.27,\"type\":11}]},{\"iconName\":\"眼距\",\"iconUrl\":\"custom_eye_distance\",\"type\":1,\"value\":[{\"leftValue\":3.291,\"maxName\":\"大\",\"minName\":\"小\",\"rightValue\":4.55,\"type\":12}]},{\"iconName\":\"位置\",\"iconUrl\":\"custom_eye_point\",\"type\":1,\"value\":[{\"leftValue\":-4.696,\"maxName\":\"上\",\"minName\":\"下\",\"rightValue\":-5.882,\"type\":13}]},{\"iconName\":\"凹凸\",\"iconUrl\":\"custom_eye_bump\",\"type\":1,\"value\":[{\"leftValue\":4.953,\"maxName\":\"凸\",\"minName\":\"凹\",\"rightValue\":6.485,\"type\":14}]},{\"iconName\":\"旋转\",\"iconUrl\":\"custom_eye_rotation\",\"type\":1,\"value\":[{\"leftValue\":-15,\"maxName\":\"外\",\"minName\":\"内\",\"rightValue\":12,\"type\":15}]}],\"type\":4},{\"params\":[{\"iconName\":\"大小\",\"iconUrl\":\"custom_nose_alae\",\"type\":1,\"value\":[{\"leftValue\":0,\"maxName\":\"大\",\"minName\":\"小\",\"rightValue\":2.5,\"type\":16}]},{\"iconName\":\"位置\",\"iconUrl\":\"custom_nose_point\",\"type\":1,\"value\":[{\"leftValue\":-0.5,\"maxName\":\"上\",\"minName\":\"下\",\"rightValue\":-2.5,\"type\":17}]}],\"type\":7},{\"params\":[{\"iconName\":\"大小\",\"iconUrl\":\"custom_mouth_size\",\"type\":1,\"value\":[{\"leftValue\":0.7,\"maxName\":\"大\",\"minName\":\"小\",\"rightValue\":1.5,\"type\":18}]},{\"iconName\":\"位置\",\"iconUrl\":\"custom_mouth_point\",\"type\":1,\"value\":[{\"leftValue\":1.45,\"maxName\":\"上\",\"minName\":\"下\",\"rightValue\":0,\"type\":19}]}],\"type\":8}]";

    /**
     * 获取指定类型的本地配置发色色值
     *
     * @return 色值列表，未找到或解析失败时返回 null
     */
    public static ArrayList<VirtualAllColorItem> getHairColorByType(int type) {
        // Any failure, such as malformed text or a group whose type is missing or not an Integer,
        // drops into the catch and yields null.
        try {
            // The anonymous TypeToken subclass keeps the generic ArrayList<String> type so Gson
            // can build a list of strings.
            Type listType = new TypeToken<ArrayList<String>>() {
            }.getType();
            Gson gson = new Gson();
            // The text is parsed again on each call; nothing from an earlier lookup is cached.
            JSONArray jsonArray = new JSONArray(hairColor);
            int len = jsonArray.length();
            // Returns on the first group whose type matches; e.g. type 8 yields six items, while
            // type 5 runs the loop out and falls through to null.
            for (int i = 0; i < len; i++) {
                JSONObject json = (JSONObject) jsonArray.get(i);
                if (type == ((Integer) json.opt("type")).intValue()) {
                    // 将json串转成数组，并遍历
                    ArrayList<String> arrayList = gson.fromJson(json.optJSONArray("value").toString(), listType);
                    ArrayList<VirtualAllColorItem> ver = new ArrayList<>();
                    // Order is kept, so index j in the result matches position j in the config's
                    // value array.
                    for (int j = 0; j < arrayList.size(); j++) {
                        // setColorRGBA returns a VirtualAllColorItem, so creating and setting the
                        // item fit in one expression.
                        ver.add(new VirtualAllColorItem().setColorRGBA(arrayList.get(j)));
                    }
                    return ver;
                }
            }
        } catch (Throwable e) {
            e.printStackTrace();
            VirtualLog.info(TAG, e.getMessage());
        }
        // Reached both when no group has the requested type and after a caught failure, so callers
        // cannot tell the two apart.
        return null;
    }

    /**
     * Fills the shared list lazily when it is empty, then returns the shared list itself rather
     * than a copy, so changes a caller makes are seen by every later caller.
     */
    public static ArrayList<VirtualUpdateConfigBean> getmVirtualUpdateConfigBeans() {
        if (mVirtualUpdateConfigBeans == null || mVirtualUpdateConfigBeans.size() == 0) {
            ArrayList<VirtualUpdateConfigBean> updatePropertyInfos = parse();
            // If parse fails the list stays empty and the next call tries parsing again.
            if (updatePropertyInfos != null) {
                mVirtualUpdateConfigBeans.clear();
                mVirtualUpdateConfigBeans.addAll(updatePropertyInfos);
            }
        }
        return mVirtualUpdateConfigBeans;
    }

    /**
     * 解析配置数据
     */
    public static ArrayList<VirtualUpdateConfigBean> parse() {
        // Builds a fresh list on every call without touching the shared cache.
        try {
            Type type = new TypeToken<ArrayList<VirtualUpdateConfigBean>>() {
            }.getType();
            Gson gson = new Gson();
            // Loading through org.json first rejects malformed text with a JSONException; toString
            // then gives Gson the array text to map onto VirtualUpdateConfigBean objects.
            JSONArray jsonArray = new JSONArray(CONFIG_STRING);
            // 将json串转成数组
            return gson.fromJson(jsonArray.toString(), type);
        } catch (Throwable e) {
            e.printStackTrace();
            VirtualLog.info(TAG, e.getMessage());
        }
        // Null only after a caught failure.
        return null;
    }

    /**
     * 释放资源
     */
    public static void release() {
        // Empties the shared list in place, so the next getmVirtualUpdateConfigBeans call parses
        // CONFIG_STRING again, and callers still holding the list see it go empty.
        mVirtualUpdateConfigBeans.clear();
    }
}
