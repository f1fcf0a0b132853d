/*
 * Stores the chosen virtual camera type as a string under one key in the app's Config store, and
 * reports whether the half type is in effect. Every read and write goes through config(), which
 * looks up the Config instance for the delegate's context on each call.
 */
package com.dallevex.live.virtual3d.virtualimage.cache;

import android.text.TextUtils;

import com.duowan.auk.util.Config;
import com.dallevex.live.virtualbase.delegate.VirtualContextDelegate;

/**
 * TODO : 这里主要对摄像头类型进行缓存处理
 */
public class VirtualCameraCacheManager {
    public static final String VIRTUAL_CAMERA_TYPE_KEY = "virtual_camera_type_key";

    public static final String VIRTUAL_CAMERA_TYPE_ALL = "virtual_camera_type_all";

    public static final String VIRTUAL_CAMERA_TYPE_HALF = "virtual_camera_type_half";

    public static Config config() {
        return Config.getInstance(VirtualContextDelegate.getContext());
    }

    public static void setCameraType(String type) {
        config().setString(VIRTUAL_CAMERA_TYPE_KEY, type);
    }

    public static void clearCameraType(){
        config().setString(VIRTUAL_CAMERA_TYPE_KEY,"");
    }

    /**
     * Returns true when nothing was ever stored, when clearCameraType left an empty string, or
     * when the value equals the half constant. Only some other non-empty value, such as the all
     * constant, gives false.
     */
    public static boolean isHalfCameraType() {
        String type = config().getString(VIRTUAL_CAMERA_TYPE_KEY, VIRTUAL_CAMERA_TYPE_HALF);
        return VirtualCameraCacheManager.VIRTUAL_CAMERA_TYPE_HALF.equals(type) || TextUtils.isEmpty(type);
    }
}
