/*
 * Dialog click handler that finishes a stored activity when the error dialog's mErrorForceClose
 * flag is set.
 */
package com.dallevex.svkit.fragment.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import com.dallevex.svkit.basic.fragments.PermissionErrorDialogFragment;

/**
 * 权限申请失败
 */
public class PermissionErrorFinishListener implements DialogInterface.OnClickListener {
    public final PermissionErrorDialogFragment dialog;
    public final Activity activity;

    public PermissionErrorFinishListener(PermissionErrorDialogFragment dialog, Activity activity) {
        this.dialog = dialog;
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Unlike the fragment-based listeners, the activity is held directly, so finish is called
        // without a null check.
        if (this.dialog.mErrorForceClose) {
            activity.finish();
        }
    }
}
