/*
 * Routes each of the four permission callbacks to the matching RebindPhoneActivity method, but
 * only when the reported set is exactly the coarse and fine location pair. Any other set is
 * dropped, and an error is logged under the PermissionManager tag when PermissionDebugConfig has
 * debug on.
 */
package com.dallevex.nimo.account.ui;

import android.util.Log;

import java.util.Arrays;

import permissiondebug.PermissionDebugConfig;
import permission.PermissionListener;

// Dispatches the location permission results to RebindPhoneActivity
public final class RebindPhoneActivity$OnGrantedListener implements PermissionListener<RebindPhoneActivity> {
    Arrays mArrays;

    @Override
    public void onGranted(RebindPhoneActivity activity, String[] permissions) {
        // Sorting in place makes the match independent of order: the activity requests FINE then
        // COARSE, and sorting gives COARSE then FINE, which is how the expected array is written.
        // The caller's array is reordered as a side effect.
        Arrays.sort(permissions);
        // Arrays.equals also compares lengths, so a result holding only one of the two location
        // permissions falls through to the debug log instead of calling granted.
        if (Arrays.equals(permissions, new String[] {
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION",})) {
            activity.granted();
        } else {
            if (PermissionDebugConfig.getInstance().isDebug()) {
                Log.e("PermissionManager",String.format("RebindPhoneActivity Unable to find callbacks for permissions %s",Arrays.toString(permissions)));
            }
        }
    }

    @Override
    public void onDenied(RebindPhoneActivity activity, String[] permissions) {
        Arrays.sort(permissions);
        if (Arrays.equals(permissions, new String[] {
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION",})) {
            activity.onDenied();
        } else {
            if (PermissionDebugConfig.getInstance().isDebug()) {
                Log.e("PermissionManager",String.format("RebindPhoneActivity Unable to find callbacks for permissions %s",Arrays.toString(permissions)));
            }
        }
    }

    @Override
    public void onShowRationale(RebindPhoneActivity activity, String[] permissions) {
        Arrays.sort(permissions);
        if (Arrays.equals(permissions, new String[] {
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION",})) {
            activity.onShowRationale();
        } else {
            if (PermissionDebugConfig.getInstance().isDebug()) {
                Log.e("PermissionManager",String.format("RebindPhoneActivity Unable to find callbacks for permissions %s",Arrays.toString(permissions)));
            }
        }
    }

    @Override
    public void onNeverAsk(RebindPhoneActivity activity, String[] permissions) {
        Arrays.sort(permissions);
        if (Arrays.equals(permissions, new String[] {
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_FINE_LOCATION",})) {
            // A never-ask result still leads to the area-code lookup, because onNeverAsk starts it
            // as well.
            activity.onNeverAsk();
        } else {
            if (PermissionDebugConfig.getInstance().isDebug()) {
                Log.e("PermissionManager",String.format("RebindPhoneActivity Unable to find callbacks for permissions %s",Arrays.toString(permissions)));
            }
        }
    }
}
