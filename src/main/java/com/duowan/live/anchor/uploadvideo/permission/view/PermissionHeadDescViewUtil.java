/*
 * Shows or removes a title-and-description banner that explains why a permission is needed, for a
 * fixed set of Android permissions. The banner id is the permission name's hashCode, so dismissing
 * by name and dismissing by id reach the same banner. show returns that id even when the name
 * matches no case and nothing is drawn.
 */
package com.duowan.live.anchor.uploadvideo.permission.view;

import android.Manifest;
import android.app.Activity;

import com.dallevex.live.videoedit.core.R;

/**
 * 获取某个权限申请时的特殊权限申请说明的视图
 */
public class PermissionHeadDescViewUtil {

    /**
     * 显示特殊权限申请说明
     *
     * @param act    activity
     * @param permission 权限名
     * @return Integer 要移除对话框的id
     */
    public static int show(Activity act, String permission) {
        // Returns 0 without showing anything when either argument is null.
        if (act == null || permission == null) {
            return 0;
        }
        int id = permission.hashCode();
        switch (permission) {
          case Manifest.permission.RECORD_AUDIO:
    
            PermissionDescLayout.showPermissionDesc(act,
                act.getString(R.string.ve_permission_title_record_audio),
                act.getString(R.string.ve_permission_desc_record_audio), id);
            break;
          // Both storage permissions share the same storage title and description text.
          case Manifest.permission.WRITE_EXTERNAL_STORAGE:
            PermissionDescLayout.showPermissionDesc(act,
                act.getString(R.string.ve_permission_title_storage),
                act.getString(R.string.ve_permission_desc_storage), id);
            break;
          case Manifest.permission.READ_EXTERNAL_STORAGE:
            PermissionDescLayout.showPermissionDesc(act,
                act.getString(R.string.ve_permission_title_storage),
                act.getString(R.string.ve_permission_desc_storage), id);
            break;
          case Manifest.permission.CAMERA:
            PermissionDescLayout.showPermissionDesc(act,
                act.getString(R.string.ve_permission_title_camera),
                act.getString(R.string.ve_permission_desc_camera), id);
            break;
          case Manifest.permission.READ_PHONE_STATE:
            PermissionDescLayout.showPermissionDesc(act,
                act.getString(R.string.ve_permission_title_devices),
                act.getString(R.string.ve_permission_desc_devices), id);
            break;
          case Manifest.permission.ACCESS_COARSE_LOCATION:
            PermissionDescLayout.showPermissionDesc(act,
                act.getString(R.string.ve_permission_title_location),
                act.getString(R.string.ve_permission_desc_location), id);
            break;
          default:
            break;
        }

        return id;
    }

    /**
     * 销毁特殊许描述布局
     *
     * @param permission 权限名
     */
    public static void dismiss(Activity activity, String permission) {
        if (activity == null || permission == null) {
            return;
        }

        // Recomputes the same hashCode that show used, so callers need not keep the id.
        int id = permission.hashCode();
        dismiss(activity, id);
    }

    /**
     * 销毁特殊许描述布局
     *
     * @param id       删除的view的id
     */
    public static void dismiss(Activity activity, int id) {
        if (activity == null) {
            return;
        }
        PermissionDescLayout.dismissPermissionDesc(activity, id);
    }
}
