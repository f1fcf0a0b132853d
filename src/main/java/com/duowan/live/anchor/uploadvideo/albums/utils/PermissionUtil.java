/*
 * Interprets the outcome of a runtime permission request and reports one of three results.
 * requestPermissions collects the indexes of grantResults entries that were not granted. With
 * none, including an empty array, it calls onSuccess. Otherwise showRationaleFrom walks those
 * indexes in order, calling onShowRationale for the first permission the system says needs a
 * rationale, or onFailed if none does.
 */
package com.duowan.live.anchor.uploadvideo.albums.utils;

import android.app.Activity;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * @Description: 权限工具
 */
public class PermissionUtil {
    public static boolean granted;

    public static void requestPermissions(final Activity activity,
                                          @NonNull String[] permissions,
                                          @NonNull int[] grantResults,
                                          final PermissionCallBack callBack) {
        // grantResults and permissions are read by the same index, as in the arrays passed to
        // onRequestPermissionsResult.
        int nPermission = grantResults.length;
        List<Integer> notGrantedIndex = new ArrayList<>();
        if (nPermission > 0) {
            for (int i = 0; i < nPermission; i++) {
                if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                    notGrantedIndex.add(i);
                }
            }
        }
        if (notGrantedIndex.size() == 0) {
            callBack.onSuccess();
            return;
        }
        showRationaleFrom(activity, callBack, permissions, notGrantedIndex, 0);
    }

    private static void showRationaleFrom(final Activity activity,
                                          final PermissionCallBack callBack,
                                          String[] permissions,
                                          List<Integer> notGrantedIndex, final int from) {
        // Example: results GRANTED, DENIED, DENIED give indexes 1 and 2, so permissions[1] is
        // checked first and then permissions[2]. onFailed fires only after both decline a
        // rationale, so exactly one callback runs per request.
        String permission = permissions[notGrantedIndex.get(from)];
        boolean shouldRationale = ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
        if (shouldRationale) {
            callBack.onShowRationale();
            return;
        }
        if (from < notGrantedIndex.size() - 1) {
            showRationaleFrom(activity, callBack, permissions, notGrantedIndex, from + 1);
        } else {
            callBack.onFailed();
        }
    }

    public interface PermissionCallBack {
        void onSuccess();

        void onShowRationale();

        void onFailed();
    }
}
