/*
 * Stores a user's saved 2D dress models as a single JSON list in the Config store named by
 * KEY_CUSTOM_FILE. Every write method first loads the whole list through getDressModelList,
 * changes that copy in memory, then serializes it with VirtualStringUtils.toJson and writes it
 * back under getCacheKey. The key depends on the build's debuggable flag and the resource version,
 * so each combination keeps its own list.
 */
package com.duowan.live.virtual.dress.cache;

import android.text.TextUtils;

import com.duowan.auk.util.Config;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.dallevex.live.virtualbase.constant.VirtualResourceConstant;
import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;
import com.dallevex.live.virtualbase.util.VirtualStringUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class VirtualDressEditCacheUtils {

    private static final String KEY_CUSTOM_FILE = "virtual_2d_dress_custommodel";
    /**
     * Prefix only; getCacheKey appends the build flavour and the resource version to it.
     */
    private static final String KEY_DRESS_2D_MODEL_List = "virtual_2d_dress_model_list_0";

    public static void deleteCustomModelData(VirtualDressModelData item) {
        List<VirtualDressModelData> virtualDressModelDataList = getDressModelList();
        Iterator<VirtualDressModelData> iterator = virtualDressModelDataList.iterator();
        while (iterator.hasNext()) {
            VirtualDressModelData dressModelData = iterator.next();
            // Entries are matched by modelId only. Entries with a null or empty id are never
            // removed, and every entry that shares the id is removed, not just the first.
            if (dressModelData != null && !TextUtils.isEmpty(dressModelData.getModelId()) && dressModelData.getModelId().equals(item.modelId)) {
                iterator.remove();
            }
        }
        Config config = getConfig();
        // The full remaining list is rewritten, so removing the last entry stores an empty JSON
        // array rather than deleting the key.
        String oldModelStringNew = VirtualStringUtils.toJson(virtualDressModelDataList);
        config.setString(getCacheKey(), oldModelStringNew);
    }

    /**
     * With debugging on and resource version V, this yields "virtual_2d_dress_model_list_0_debug"
     * + separator + "V". A list saved under an earlier version is not read after the version
     * changes.
     */
    private static String getCacheKey() {
        return KEY_DRESS_2D_MODEL_List +
                (VirtualContextDelegate.debuggable() ? "_debug" : "_release") +
                File.separator + VirtualResourceConstant.getVersion();
    }

    public static Config getConfig() {
        return Config.getInstance(VirtualContextDelegate.getContext(), KEY_CUSTOM_FILE);
    }

    /**
     * The file name comes from the current time in milliseconds, so two calls in the same
     * millisecond return the same path.
     */
    public static String getCustomModelFilePath() {
        return VirtualResourceConstant.getVirtualDressImagePath() +
                File.separator + System.currentTimeMillis() + ".png";
    }

    public static List<VirtualDressModelData> getDressModelList() {
        List<VirtualDressModelData> virtualDressModelDatas = new ArrayList<>();
        Config config = getConfig();
        String oldModelString = config.getString(getCacheKey(), "");
        // A missing or empty entry gives an empty mutable list, so callers can add to the result
        // without checks.
        if (TextUtils.isEmpty(oldModelString)) {
            return virtualDressModelDatas;
        }
        Gson gson = new Gson();
        List<VirtualDressModelData> oldModelDataList = gson.fromJson(oldModelString,
                new TypeToken<List<VirtualDressModelData>>() {
                }.getType());
        // Gson returns null when the stored text is the JSON literal null, which this check turns
        // into an empty list.
        if (oldModelDataList != null) {
            virtualDressModelDatas.addAll(oldModelDataList);
        }
        return virtualDressModelDatas;
    }

    /**
     * Removes every entry that has the item's id, then appends the item. An edited model moves to
     * the end of the list, and an id with no match behaves like a save.
     */
    public static void modifyCustomModelData(VirtualDressModelData item) {
        List<VirtualDressModelData> virtualDressModelDataList = getDressModelList();
        Iterator<VirtualDressModelData> iterator = virtualDressModelDataList.iterator();
        while (iterator.hasNext()) {
            VirtualDressModelData dressModelData = iterator.next();
            if (dressModelData != null && !TextUtils.isEmpty(dressModelData.getModelId()) && dressModelData.getModelId().equals(item.modelId)) {
                iterator.remove();
            }
        }
        virtualDressModelDataList.add(item);
        Config config = getConfig();
        String oldModelStringNew = VirtualStringUtils.toJson(virtualDressModelDataList);
        config.setString(getCacheKey(), oldModelStringNew);
    }

    public static void saveCustomModelData(VirtualDressModelData item) {
        List<VirtualDressModelData> virtualDressModelDataList = getDressModelList();
        // Appends without checking ids, so saving the same model twice leaves two entries until
        // modifyCustomModelData collapses them.
        virtualDressModelDataList.add(item);
        Config config = getConfig();
        String oldModelStringNew = VirtualStringUtils.toJson(virtualDressModelDataList);
        config.setString(getCacheKey(), oldModelStringNew);
    }
}
