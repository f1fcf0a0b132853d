/*
 * Looks up or attaches a headless fragment under a fixed tag on the given activity, and returns it
 * as the IPermissionActions that issues permission and settings requests. A FragmentActivity gets
 * the AndroidX PermissionSupportFragment through its support manager. Any other activity gets the
 * platform PermissionFragment.
 */
package com.dallevex.permissions.bridge;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

final class ActivityPermissionHelper {

    @NonNull
    static IPermissionActions getActions(@NonNull Activity activity) {
        IPermissionActions actions;
        if (activity instanceof FragmentActivity) {
            FragmentActivity fragmentActivity = (FragmentActivity) activity;
            FragmentManager manager = fragmentActivity.getSupportFragmentManager();

            PermissionSupportFragment fragment =
                (PermissionSupportFragment) manager.findFragmentByTag("permission_fragment_tag");

            if (fragment == null) {
                fragment = new PermissionSupportFragment();
                actions = fragment;
                // commitNowAllowingStateLoss attaches the fragment synchronously, so a later call
                // finds it by tag and does not add a second one.
                manager.beginTransaction().add(fragment, "permission_fragment_tag").commitNowAllowingStateLoss();
            } else {
                actions = fragment;
            }
        } else {
            PermissionFragment fragment = (PermissionFragment) activity.getFragmentManager()
                .findFragmentByTag("permission_fragment_tag");

            if (fragment == null) {
                fragment = new PermissionFragment();
                actions = fragment;
                // This commit runs asynchronously, so the fragment may not be created when the
                // first requests reach it; PermissionFragment queues those requests until its
                // onCreate.
                activity.getFragmentManager().beginTransaction().add(fragment, "permission_fragment_tag").commitAllowingStateLoss();
            } else {
                actions = fragment;
            }
        }

        return actions;
    }
}
