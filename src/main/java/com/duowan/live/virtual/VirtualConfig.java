/*
 * Saves avatar and background choices per logged-in user as Gson JSON in the virtual_model_config
 * store, and reads them back as ModelItem objects. Each key is a VirtualPreferenceKey constant,
 * then the uid, then -1 in debuggable builds or -2 otherwise, so debug and release builds keep
 * separate entries. Writes use the async setters. Reads return null when the stored string is
 * absent or empty. 2D and 3D share one model key but use separate background keys.
 */
package com.duowan.live.virtual;

import android.text.TextUtils;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.Config;
import com.duowan.live.virtual.model.ModelItem;
import com.google.gson.Gson;
import com.dallevex.component.login.api.LoginApi;

public final class VirtualConfig {
    private static Config config() {
        return Config.getInstance(ArkValue.gContext, "virtual_model_config");
    }

    //2D 3D共用虚拟模型
    public static ModelItem getLastSelectedSellaTia() {
        // Example: for uid 123 in a release build, the key is the constant followed by 123-2.
        int index = ArkValue.debuggable() ? -1 : -2;
        String value = config().getString(VirtualPreferenceKey.KEY_SELECTED_VIRTUAL_MODEL + LoginApi.getUid()
                + index, null);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        // A new ModelItem is deserialized on each call, so edits to it are not saved unless it is
        // passed back to a setter.
        return new Gson().fromJson(value, ModelItem.class);
    }

    public static ModelItem getCameraSellaTiaBkg() {
        // The 3D background key is read only while 3D is live; in every other case, including when
        // nothing is live, the 2D background is returned.
        if (SellaTiaManager.getInstance().is3DSellaTiaLiving()) {
            return getLastSelectedVirtual3DModelBkg();
        }
        return getLastSelectedSellaTiaBkg();
    }

    //2D 3D 背景分开
    public static ModelItem getLastSelectedVirtual3DModelBkg() {
        int index = ArkValue.debuggable() ? -1 : -2;
        String value =
                config().getString(VirtualPreferenceKey.KEY_SELECTED_VIRTUAL_MODEL_BKG_3D + LoginApi.getUid() + index, null);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return new Gson().fromJson(value, ModelItem.class);
    }

    /**
     * 3D shares the 2D model key, so this returns the same selection as getLastSelectedSellaTia.
     */
    public static ModelItem getLastSelected3DSellaTia() {
        return getLastSelectedSellaTia();
    }

    public static ModelItem getLastSelectedSellaTiaBkg() {
        int index = ArkValue.debuggable() ? -1 : -2;
        String value =
                config().getString(VirtualPreferenceKey.KEY_SELECTED_VIRTUAL_MODEL_BKG + LoginApi.getUid() + index, null);
        if (TextUtils.isEmpty(value)) {
            return null;
        }
        return new Gson().fromJson(value, ModelItem.class);
    }

    public static void setLastSelected3DSellaTia(ModelItem model) {
        setLastSelectedSellaTia(model);
    }

    public static void setLastSelectedSellaTia(ModelItem model) {
        // A null model is ignored, so this cannot clear the entry; setLastSelected3DSellaTiaNone
        // stores sNoneModelItem instead.
        if (model == null) {
            return;
        }
        int index = ArkValue.debuggable() ? -1 : -2;
        // The stored JSON comes from cloneSelf() rather than from the model object itself.
        String value = new Gson().toJson(model.cloneSelf());
        config().setStringAsync(VirtualPreferenceKey.KEY_SELECTED_VIRTUAL_MODEL + LoginApi.getUid()
                + index, value);
    }

    public static void setLastSelectedSellaTiaBkg(ModelItem model) {
        if (model == null) {
            return;
        }
        int index = ArkValue.debuggable() ? -1 : -2;
        String value = new Gson().toJson(model.cloneSelf());
        config().setStringAsync(VirtualPreferenceKey.KEY_SELECTED_VIRTUAL_MODEL_BKG + LoginApi.getUid()
                + index, value);
    }

    //3D模型
    public static void setLastSelectedSellaTiaBkg3D(ModelItem model) {
        if (model == null) {
            return;
        }
        int index = ArkValue.debuggable() ? -1 : -2;
        String value = new Gson().toJson(model.cloneSelf());
        config().setStringAsync(VirtualPreferenceKey.KEY_SELECTED_VIRTUAL_MODEL_BKG_3D + LoginApi.getUid()
                + index, value);
    }

    public static void setLastSelected3DSellaTiaNone() {
        setLastSelected3DSellaTia(ModelItem.sNoneModelItem);
    }

    /**
     * 记录虚拟形象动作提示是否展示过
     *
     * @return true表示展示过
     */
    public static boolean getMotionHasShowTip(String KEY) {
        // KEY comes from the caller and gets the same uid and build suffix; the result is false
        // while nothing is stored for it.
        int index = ArkValue.debuggable() ? -1 : -2;
        return config().getBoolean(KEY + LoginApi.getUid()
                + index, false);
    }
    /**
     * 记录虚拟形象动作提示是否展示过
     */
    public static void setMotionHasShowTip(String KEY) {
        int index = ArkValue.debuggable() ? -1 : -2;
        // Only ever writes true; nothing in this class resets the flag.
        config().setBooleanAsync(KEY + LoginApi.getUid()
                + index, true);
    }
}
