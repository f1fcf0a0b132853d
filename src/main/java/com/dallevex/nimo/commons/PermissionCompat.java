/*
 * Both requestPermission overloads ignore a null target or permission list, check the permissions
 * against the activity, then either report the grant by reflection at once or ask the system.
 */
package com.dallevex.nimo.commons;

import android.app.Activity;

import androidx.core.app.ActivityCompat;
import androidx.fragment.app.Fragment;

import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.PermissionUtils;

import java.lang.reflect.Method;

/**
 * Asks for runtime permissions on behalf of an activity or a fragment. When every permission is
 * held already, the target's generated "&lt;Target&gt;$OnGrantedListener" is told at once through
 * its onGranted(target, permissions); otherwise the system dialog is shown and the answer comes
 * to the target's onRequestPermissionsResult with REQUEST_CODE.
 */
public final class PermissionCompat {

    private static final String TAG = "PermissionCompat";

    /**
     * Subclasses must match this code in onRequestPermissionsResult to recognise the answer.
     */
    public static final int REQUEST_CODE = 0x6E;

    private PermissionCompat() {
    }

    public static void requestPermission(Activity activity, String[] permissions) {
        if (activity == null || permissions == null) {
            return;
        }
        if (PermissionUtils.hasSelfPermissions(activity, permissions)) {
            dispatchGranted(activity, permissions);
            return;
        }
        ActivityCompat.requestPermissions(activity, permissions, REQUEST_CODE);
    }

    public static void requestPermission(Fragment fragment, String[] permissions) {
        // A fragment without an activity has no context to check permissions against, so nothing
        // happens.
        if (fragment == null || permissions == null || fragment.getActivity() == null) {
            return;
        }
        if (PermissionUtils.hasSelfPermissions(fragment.getActivity(), permissions)) {
            dispatchGranted(fragment, permissions);
            return;
        }
        // Asked through the fragment so the answer comes to the fragment's
        // onRequestPermissionsResult, not the activity's.
        fragment.requestPermissions(permissions, REQUEST_CODE);
    }

    private static void dispatchGranted(Object target, String[] permissions) {
        try {
            // The listener class is found from the runtime class, so a subclass of an activity
            // needs its own listener.
            Class<?> listenerClass = Class.forName(target.getClass().getName() + "$OnGrantedListener");
            Object listener = listenerClass.getDeclaredConstructor().newInstance();
            for (Method method : listenerClass.getMethods()) {
                // The first public onGranted with two parameters whose first accepts the target is
                // called; if its second cannot take String[], invoke throws and the failure is
                // logged.
                if ("onGranted".equals(method.getName()) && method.getParameterTypes().length == 2
                        && method.getParameterTypes()[0].isInstance(target)) {
                    method.invoke(listener, target, permissions.clone());
                    return;
                }
            }
        } catch (ClassNotFoundException e) {
            // A target without a listener is logged only at debug level; other failures are logged
            // as errors.
            LogUtil.d(TAG, "no permission listener for " + target.getClass().getName());
        } catch (Exception e) {
            LogUtil.e(TAG, "permission listener failed: " + e);
        }
    }
}
