/*
 * Logs, only when PermissionDebugConfig reports debug mode, that LoginActivity has no callback for
 * the permissions passed in. All four callbacks share the same body, ignore the activity argument
 * and do nothing when debug mode is off.
 */
package com.dallevex.nimo.account.ui;

import android.util.Log;

import java.util.Arrays;

import permissiondebug.PermissionDebugConfig;
import permission.PermissionListener;

public final class LoginActivity$OnGrantedListener implements PermissionListener<LoginActivity> {
   Arrays mArrays;

   @Override
   public void onDenied(LoginActivity targetActivity, String[] strings) {
      if (PermissionDebugConfig.getInstance().isDebug()) {
         // Arrays.toString renders the permission names as a bracketed, comma-separated list such
         // as [a, b], and prints null for a null array.
         Log.e("PermissionManager", String.format("LoginActivity Unable to find callbacks for permissions %s", Arrays.toString(strings)));
      }
   }

   @Override
   public void onGranted(LoginActivity targetActivity, String[] strings) {
      if (PermissionDebugConfig.getInstance().isDebug()) {
         Log.e("PermissionManager", String.format("LoginActivity Unable to find callbacks for permissions %s", Arrays.toString(strings)));
      }
   }

   @Override
   public void onNeverAsk(LoginActivity targetActivity, String[] strings) {
      if (PermissionDebugConfig.getInstance().isDebug()) {
         Log.e("PermissionManager", String.format("LoginActivity Unable to find callbacks for permissions %s", Arrays.toString(strings)));
      }
   }

   public void onShowRationale(LoginActivity targetActivity, String[] strings) {
      if (PermissionDebugConfig.getInstance().isDebug()) {
         Log.e("PermissionManager", String.format("LoginActivity Unable to find callbacks for permissions %s", Arrays.toString(strings)));
      }
   }
}
