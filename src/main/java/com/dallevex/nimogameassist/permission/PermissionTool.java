package com.dallevex.nimogameassist.permission;

import android.content.Context;

import app.permission3.PermissionChecker2;

/**
 * The permission checks under the names the live screens use; the work is PermissionChecker2's.
 */
public class PermissionTool extends PermissionChecker2 {

    public static boolean checkCamera() {
        return canOpenCamera();
    }

    public static boolean getRecordState() {
        return canRecordAudio();
    }

    /**
     * True only when every one of the permissions is granted.
     */
    public static boolean checkPermissions(Context context, String... permissions) {
        for (String permission : permissions) {
            if (!hasPermission(context, permission)) {
                return false;
            }
        }
        return true;
    }

    public static boolean checkDrawOverlays(Context context) {
        return canDrawOverlays(context);
    }

    public static boolean isIgnoreDrawOverlays() {
        return isOverlayIgnored();
    }

    public static void setIgnoreDrawOverlays(boolean ignore) {
        setOverlayIgnored(ignore);
    }
}
