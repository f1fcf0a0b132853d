/*
 * Maps a runtime permission name to a pair of title and description strings and asks
 * PermissionDescLayout to show them as a banner on the activity, keyed by the permission's hash
 * code. The same key is handed back so the caller can later pass it to dismissPermissionDesc,
 * which removes that banner.
 */
package com.duowan.live.anchor.uploadvideo.permission.view;

import android.Manifest;
import android.app.Activity;

import com.dallevex.live.videoedit.core.R;

public class PermissionDescHelper {

    // Shows the description for the permission; returns the tag key used to dismiss it, or 0
    public static int showPermissionDesc(Activity activity, String permission) {
        if (activity == null || permission == null) {
            return 0;
        }
        // The key comes from the name, so showing the same permission again replaces the earlier
        // banner unless the hash is 0. Read and write storage share their texts but get separate
        // keys.
        int tagKey = permission.hashCode();
        if (Manifest.permission.READ_PHONE_STATE.equals(permission)) {
            PermissionDescLayout.showPermissionDesc(activity, activity.getString(R.string.ve_permission_title_devices),
                    activity.getString(R.string.ve_permission_desc_devices), tagKey);
        } else if (Manifest.permission.READ_EXTERNAL_STORAGE.equals(permission)) {
            PermissionDescLayout.showPermissionDesc(activity, activity.getString(R.string.ve_permission_title_storage),
                    activity.getString(R.string.ve_permission_desc_storage), tagKey);
        } else if (Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission)) {
            PermissionDescLayout.showPermissionDesc(activity, activity.getString(R.string.ve_permission_title_location),
                    activity.getString(R.string.ve_permission_desc_location), tagKey);
        } else if (Manifest.permission.CAMERA.equals(permission)) {
            PermissionDescLayout.showPermissionDesc(activity, activity.getString(R.string.ve_permission_title_camera),
                    activity.getString(R.string.ve_permission_desc_camera), tagKey);
        } else if (Manifest.permission.RECORD_AUDIO.equals(permission)) {
            PermissionDescLayout.showPermissionDesc(activity, activity.getString(R.string.ve_permission_title_record_audio),
                    activity.getString(R.string.ve_permission_desc_record_audio), tagKey);
        } else if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission)) {
            PermissionDescLayout.showPermissionDesc(activity, activity.getString(R.string.ve_permission_title_storage),
                    activity.getString(R.string.ve_permission_desc_storage), tagKey);
        }
        // For a permission not listed above, nothing is shown but its key is still returned.
        // Dismissing with that key then finds no stored banner and does nothing.
        return tagKey;
    }

    public static void dismissPermissionDesc(Activity activity, int tagKey) {
        // A null activity is ignored rather than passed on to the layout lookup.
        if (activity == null) {
            return;
        }
        PermissionDescLayout.dismissPermissionDesc(activity, tagKey);
    }
}
