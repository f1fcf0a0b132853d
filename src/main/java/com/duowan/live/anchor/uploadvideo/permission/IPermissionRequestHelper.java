package com.duowan.live.anchor.uploadvideo.permission;

import android.app.Activity;

import androidx.fragment.app.Fragment;

/**
 * 权限请求接口
 */
public abstract class IPermissionRequestHelper {

    /**
     * Both factories return PermissionRequestHelper, which asks for one permission at a time and
     * shows a description header for each.
     */
    public static IPermissionRequestHelper newInstance(Activity act, String tag) {
        return new PermissionRequestHelper(act, tag);
    }

    /**
     * The fragment should already be attached. Otherwise getActivity() is null and no description
     * view can be shown. Results arrive in the fragment's own callback.
     */
    public static IPermissionRequestHelper newInstance(Fragment fragment, String tag) {
        return new PermissionRequestHelper(fragment, tag);
    }

    /**
     * 请求权限
     *
     * @param permissions Had requested permissions.
     * @param requestCode Application specific request code to match with a result reported to
     * {@link Activity#onRequestPermissionsResult(int, String[], int[])}.
     */
    public abstract void requestPermissions(String[] permissions, int requestCode);

    /**
     * 权限请求结果
     *
     * @param requestCode  请求码
     * @param permissions  权限列表
     * @param grantResults 权限请求结果
     */
    public abstract void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults);

    /**
     * 是否全部请求到了结果
     *
     * @return true:全部请求到了结果；false:有些权限还没有请求到结果
     */
    public abstract boolean isRequestAllReturned();

    /**
     * 获取权限请求结果
     *
     * @return 权限请求结果
     */
    public abstract int[] getGrantResults();

    /**
     * 获取请求的所有权限
     *
     * @return the original permissions array
     */
    public abstract String[] getPermissions();
}
