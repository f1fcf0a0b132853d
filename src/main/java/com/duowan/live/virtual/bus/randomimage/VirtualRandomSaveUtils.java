/*
 * Persists the random-image save list as a Gson JSON array in the Config shared with
 * VirtualDressEditCacheUtils. The key differs by build type and resource version. Reads return a
 * new mutable list, saveModel prepends a timestamped clone, and saveModelList overwrites the whole
 * entry.
 */
package com.duowan.live.virtual.bus.randomimage;

import android.text.TextUtils;

import com.duowan.auk.util.Config;
import com.duowan.live.virtual.dress.cache.VirtualDressEditCacheUtils;
import com.duowan.live.virtual.model.ModelItem;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallevex.live.virtualbase.constant.VirtualResourceConstant;
import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 用于保存的数据 [随机换装的数据存放]
 */
public class VirtualRandomSaveUtils {
    private static final String KEY_RANDOM_IMAGE = "virtual_2d_random_image3";

    /**
     * A debuggable build gives virtual_2d_random_image3_debug, then File.separator, then the
     * resource version. Each build type and version therefore keeps a separate list.
     */
    private static String getCacheKey() {
        return KEY_RANDOM_IMAGE + (VirtualContextDelegate.debuggable() ? "_debug" : "_release") + File.separator + VirtualResourceConstant.getVersion();
    }

    private static Config getConfig() {
        return VirtualDressEditCacheUtils.getConfig();
    }

    public static List<ModelItem> getSaveModelRandom() {
        List<ModelItem> list = new ArrayList<>();
        String s = getConfig().getString(getCacheKey(), "");
        // An absent or empty stored value, or a null Gson result, yields an empty list rather than
        // null.
        if (TextUtils.isEmpty(s)) {
            return list;
        }
        List<ModelItem> result = new Gson().fromJson(s, new TypeToken<List<ModelItem>>() {
        }.getType());
        if (result != null) {
            list.addAll(result);
        }
        return list;
    }

    public static void saveModel(ModelItem item) {
        if(item==null){
            return;
        }
        List<ModelItem> list = getSaveModelRandom();
        if (list == null) {
            list = new ArrayList<>();
        }

        // The clone gets the current time as saveTime and is inserted at index 0, so the stored
        // list runs newest first.
        ModelItem cloneItem = item.cloneSelf();
        cloneItem.saveTime = System.currentTimeMillis();
        list.add(0, cloneItem);

        Config config = getConfig();
        String json2 = new Gson().toJson(list);
        config.setString(getCacheKey(), json2);
    }

    public static void saveModelList(List<ModelItem> items) {
        Config config = getConfig();
        String json2 = new Gson().toJson(items);
        config.setString(getCacheKey(), json2);
    }

}
