/*
 * Builds the hair colour choices for a 2D model from the hairColor field of the model's
 * model.config.json. Each entry becomes an item with an icon path under the model root, its colour
 * string, its list position and the 2D hair colour type.
 */
package com.dallevex.virtual2dsession.business.modelutil;

import android.text.TextUtils;

import com.dallevex.live.virtualbase.constant.VirtualDataConstant;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallevex.live.virtualbase.bean.haircolor.VirtualImageHairColorItem;
import com.dallevex.live.virtualbase.bean.haircolor.VirtualImageHairModel;
import com.dallevex.live.virtualbase.delegate.VirtualLog;
import com.dallevex.virtual2dsession.business.util.VirtualPathUtilSdk;
import com.dallevex.virtual2dsession.business.util.VirtualStringUtilSDK;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class SellaTiaHairColorUtil {

    private static final String TAG = "SellaTiaHairColorUt";

    /**
     * Returns null when the config file is empty or unreadable, is not valid JSON, has no
     * hairColor value, or that value gives an empty list. optString yields the value's text, so
     * hairColor may hold the array itself or a string containing it.
     */
    public static List<VirtualImageHairColorItem> getVirtualImageHairColorItems(String modelName) {
        String rootPath = VirtualPathUtilSdk.getModelRootPath(modelName);
        String modelConfigPath = rootPath + "model.config.json";
        String content = VirtualStringUtilSDK.readFileAsString(modelConfigPath);
        if (TextUtils.isEmpty(content)) {
            VirtualLog.info(TAG, "configPath no exists empty");
            return null;
        }
        String hairColorContent = null;
        try {
            JSONObject jsonObject = new JSONObject(content);
            hairColorContent = jsonObject.optString("hairColor", "");
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        if (TextUtils.isEmpty(hairColorContent)) {
            return null;
        }
        Type type = new TypeToken<List<VirtualImageHairModel>>() {
        }.getType();
        Gson gson = new Gson();
        List<VirtualImageHairModel> list = gson.fromJson(hairColorContent, type);
        if (list == null || list.size() == 0) {
            return null;
        }
        List<VirtualImageHairColorItem> items = new ArrayList<>(list.size());
        for (int i = 0; i < list.size(); ++i) {
            VirtualImageHairModel item = list.get(i);
            if (item == null) {
                continue;
            }
            String path = rootPath + item.getIconName();
            VirtualImageHairColorItem colorItem = new VirtualImageHairColorItem().setPath(path).setColorString(item.getIconColor());
            // Position is the index in the parsed list, so skipped null entries leave gaps:
            // entries a, null, c give positions 0 and 2.
            colorItem.setPosition(i);
            colorItem.setType(VirtualDataConstant.TYPE_2D_HAIR_COLOR);
            items.add(colorItem);
        }
        return items;
    }

}
