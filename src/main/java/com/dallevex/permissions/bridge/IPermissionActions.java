package com.dallevex.permissions.bridge;

import androidx.annotation.NonNull;

import source.PermissionEnvironment;

/**
 * 将某个对象的权限请求行为进行映射
 */
public interface IPermissionActions {

    /**
     * 请求应用信息界面的权限
     * @param source 请求的发起方
     * @param requestCode 结果回调的所有依据
     */
    void requestAppDetails(@NonNull PermissionEnvironment source, int requestCode);

    /**
     * 请求安装未知应用的权限
     * @param source 请求的发起方
     * @param requestCode 结果回调的所有依据
     */
    void requestInstall(@NonNull PermissionEnvironment source, int requestCode);

    /**
     * 请求悬浮窗的权限
     * @param source 请求的发起方
     * @param requestCode 结果回调的所有依据
     */
    void requestAlertWindow(@NonNull PermissionEnvironment source, int requestCode);

    /**
     * 请求通知的权限
     * @param source 请求的发起方
     * @param requestCode 结果回调的所有依据
     */
    void requestNotify(@NonNull PermissionEnvironment source, int requestCode);

    /**
     * 请求桌面悬浮的权限
     * @param source 请求的发起方
     * @param requestCode 结果回调的所有依据
     */
    void requestOverlay(@NonNull PermissionEnvironment source, int requestCode);

    /**
     * 请求写入系统设置的权限
     * @param source 请求的发起方
     * @param requestCode 结果回调的所有依据
     */
    void requestWriteSetting(@NonNull PermissionEnvironment source, int requestCode);

    /**
     * 发起 permission 权限的请求
     * @param source 请求的发起方
     * @param permissions 请求的权限集合
     * @param requestCode 结果回调的所有依据
     */
    void requestPermissions(@NonNull PermissionEnvironment source, int requestCode, @NonNull String[] permissions);
}
