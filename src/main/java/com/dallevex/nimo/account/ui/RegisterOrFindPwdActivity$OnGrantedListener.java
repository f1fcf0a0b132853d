/*
 * Routes permission-request outcomes for RegisterOrFindPwdActivity to its granted,
 * onShowRationale, onDenied and onNeverAsk methods. Each of the four callbacks handles its array
 * the same way. It sorts the array and forwards only when the array matches exactly the
 * coarse-plus-fine location pair. Any other set is dropped, and an error is logged only when
 * PermissionDebugConfig reports debug mode.
 */
package com.dallevex.nimo.account.ui;

import android.Manifest;
import android.util.Log;

import java.util.Arrays;

import permissiondebug.PermissionDebugConfig;
import permission.PermissionListener;

public final class RegisterOrFindPwdActivity$OnGrantedListener implements PermissionListener<RegisterOrFindPwdActivity> {

    Arrays mArrays;

    @Override
    public void onGranted(RegisterOrFindPwdActivity target, String[] grantedPermission) {
        // Sorting in place makes the match independent of request order, and it also reorders the
        // caller's array. The activity asks for fine then coarse, and after sorting the array
        // reads coarse then fine. That equals the literal below because the platform string for
        // ACCESS_COARSE_LOCATION orders before the one for ACCESS_FINE_LOCATION.
        Arrays.sort(grantedPermission);

        // Arrays.equals also compares length. An array holding only one of the two location
        // permissions, or any extra permission, goes to the else branch and is ignored.
        if (Arrays.equals(grantedPermission, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})) {
            target.granted();
        } else {
            if (PermissionDebugConfig.getInstance().isDebug()) {
                Log.e("PermissionManager", String.format("RegisterOrFindPwdActivity Unable to find callbacks for permissions %s", Arrays.toString(grantedPermission)));
            }
        }
    }


    @Override
    public void onShowRationale(RegisterOrFindPwdActivity target, String[] grantedPermission) {
        Arrays.sort(grantedPermission);

        if (Arrays.equals(grantedPermission, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})) {
            target.onShowRationale();
        } else {
            if (PermissionDebugConfig.getInstance().isDebug()) {
                Log.e("PermissionManager", String.format("RegisterOrFindPwdActivity Unable to find callbacks for permissions %s", Arrays.toString(grantedPermission)));
            }
        }
    }


    @Override
    public void onDenied(RegisterOrFindPwdActivity target, String[] grantedPermission) {
        Arrays.sort(grantedPermission);

        if (Arrays.equals(grantedPermission, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})) {
            target.onDenied();
        } else {
            if (PermissionDebugConfig.getInstance().isDebug()) {
                Log.e("PermissionManager", String.format("RegisterOrFindPwdActivity Unable to find callbacks for permissions %s", Arrays.toString(grantedPermission)));
            }
        }
    }

    @Override
    public void onNeverAsk(RegisterOrFindPwdActivity target, String[] grantedPermission) {
        Arrays.sort(grantedPermission);

        if (Arrays.equals(grantedPermission, new String[]{Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION})) {
            target.onNeverAsk();
        } else {
            if (PermissionDebugConfig.getInstance().isDebug()) {
                Log.e("PermissionManager", String.format("RegisterOrFindPwdActivity Unable to find callbacks for permissions %s", Arrays.toString(grantedPermission)));
            }
        }
    }
}
