/*
 * Dialog click handler that asks the system for one runtime permission, chosen by the confirm
 * dialog's mRequestCode, on behalf of a fragment, so the result is delivered to that fragment.
 */
package com.dallevex.svkit.fragment.dialog;

import android.Manifest;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.dallevex.svkit.basic.fragments.PermissionConfirmDialogFragment;

/**
 * 权限申请提示Dialog
 */

public class PermissionRequestListener implements DialogInterface.OnClickListener {
    public final PermissionConfirmDialogFragment dialog;
    public final Fragment fragment;

    public PermissionRequestListener(PermissionConfirmDialogFragment dialog, Fragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Code 1 requests camera, 2 storage reading, 3 audio recording; the same number is passed
        // as the request code, and any other value requests nothing.
        if (this.dialog.mRequestCode == 1) {
            fragment.requestPermissions(new String[]{Manifest.permission.CAMERA}, 1);
        } else if (this.dialog.mRequestCode == 2) {
            fragment.requestPermissions(new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, 2);
        } else if (this.dialog.mRequestCode == 3) {
            fragment.requestPermissions(new String[]{Manifest.permission.RECORD_AUDIO}, 3);
        }
    }
}
