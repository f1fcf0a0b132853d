/*
 * Dialog click handler that finishes a fragment's host activity, but only when the confirm
 * dialog's mErrorForceClose flag is set; otherwise the click does nothing here.
 */
package com.dallevex.svkit.fragment.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.dallevex.svkit.basic.fragments.PermissionConfirmDialogFragment;

/**
 * 权限申请失败推出
 */

public class PermissionConfirmFinishListener implements DialogInterface.OnClickListener {
    public final PermissionConfirmDialogFragment dialog;
    public final Fragment fragment;

    public PermissionConfirmFinishListener(PermissionConfirmDialogFragment dialog, Fragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Reads the field on the stored dialog, not the DialogInterface argument, which shadows it
        // by name.
        if (this.dialog.mErrorForceClose) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
