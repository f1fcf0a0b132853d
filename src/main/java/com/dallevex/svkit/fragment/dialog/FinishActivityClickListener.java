/*
 * Dialog click handler that closes the screen hosting a given fragment, whichever button was
 * pressed.
 */
package com.dallevex.svkit.fragment.dialog;

import android.app.Activity;
import android.content.DialogInterface;

import androidx.fragment.app.Fragment;

import com.dallevex.svkit.basic.fragments.BackPressedDialogFragment;

/**
 * 回退键Dialog响应
 */

public class FinishActivityClickListener implements DialogInterface.OnClickListener {
    public final BackPressedDialogFragment dialog;
    public final Fragment fragment;

    public FinishActivityClickListener(BackPressedDialogFragment dialog, Fragment fragment) {
        this.dialog = dialog;
        this.fragment = fragment;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // getActivity returns null once the fragment is detached, so finish is then skipped
        // instead of throwing.
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
