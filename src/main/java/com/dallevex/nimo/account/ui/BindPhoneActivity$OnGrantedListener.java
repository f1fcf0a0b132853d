/*
 * Routes permission results for the coarse and fine location pair back to BindPhoneActivity. Each
 * callback sorts the reported names and, only when they exactly equal that pair, calls the
 * matching package-private method on the activity (onDenied, granted, onNeverAsk or
 * onShowRationale). Any other set is dropped, and an error is logged when PermissionDebugConfig
 * reports debug mode.
 */
package com.dallevex.nimo.account.ui;

import android.util.Log;

import java.util.Arrays;

import permissiondebug.PermissionDebugConfig;
import permission.PermissionListener;

public final class BindPhoneActivity$OnGrantedListener implements PermissionListener<BindPhoneActivity>{
	Arrays mArrays;

	@Override
	public void onDenied(BindPhoneActivity target, String[] permissions) {
		// Sorting in place makes the match independent of request order: the activity asks for
		// FINE then COARSE, and sorting gives COARSE then FINE, the same order as the literal
		// below.
		Arrays.sort(permissions);
		if (Arrays.equals(permissions, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})){
			target.onDenied();
		}else{
			if(PermissionDebugConfig.getInstance().isDebug()){
				// Logged only in debug mode; in either case the call returns without touching the
				// activity.
				Log.e("PermissionManager", String.format("BindPhoneActivity Unable to find callbacks for permissions %s", Arrays.toString(permissions)));
			}
			return;
		}
	}

	@Override
	public void onGranted(BindPhoneActivity target, String[] permissions) {
		Arrays.sort(permissions);
		if (Arrays.equals(permissions, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})){
			target.granted();
		}else{
			if(PermissionDebugConfig.getInstance().isDebug()){
				Log.e("PermissionManager", String.format("BindPhoneActivity Unable to find callbacks for permissions %s", Arrays.toString(permissions)));
			}
			return;
		}
	}

	@Override
	public void onNeverAsk(BindPhoneActivity target, String[] permissions) {
		Arrays.sort(permissions);
		if (Arrays.equals(permissions, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})){
			target.onNeverAsk();
		}else{
			if(PermissionDebugConfig.getInstance().isDebug()){
				Log.e("PermissionManager", String.format("BindPhoneActivity Unable to find callbacks for permissions %s", Arrays.toString(permissions)));
			}
			return;
		}
	}

	public void onShowRationale(BindPhoneActivity target, String[] permissions) {
		Arrays.sort(permissions);
		if (Arrays.equals(permissions, new String[]{"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"})){
			target.onShowRationale();
		}else{
			if(PermissionDebugConfig.getInstance().isDebug()){
				Log.e("PermissionManager", String.format("BindPhoneActivity Unable to find callbacks for permissions %s", Arrays.toString(permissions)));
			}
			return;
		}
	}
}
