/*
 * Shows a permission-denied message in an alert dialog with a single OK button. newInstance stores
 * the message and a force-close flag in the fragment arguments, so both survive fragment
 * re-creation. onCreateDialog reads them back and builds the OK button's listener from this
 * fragment and its activity.
 */
package com.dallevex.svkit.basic.fragments;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dallevex.svkit.fragment.dialog.PermissionErrorFinishListener;

/** 权限被拒：提示，forceClose 时确认后关闭页面 */
public class PermissionErrorDialogFragment extends DialogFragment {
    public static final String ARG_MESSAGE = "message";
    public static final String ERROR_CLOSE = "forceClose";

    public boolean mErrorForceClose = false;

    public static PermissionErrorDialogFragment newInstance(String message, boolean forceClose) {
        PermissionErrorDialogFragment fragment = new PermissionErrorDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        args.putBoolean(ERROR_CLOSE, forceClose);
        fragment.setArguments(args);
        return fragment;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Activity activity = getActivity();
        Bundle args = getArguments();
        // Missing arguments leave the flag false. It is set here, before the listener that
        // receives this fragment is created.
        mErrorForceClose = args != null && args.getBoolean(ERROR_CLOSE);
        return new AlertDialog.Builder(activity)
                .setMessage(args != null ? args.getString(ARG_MESSAGE) : null)
                .setPositiveButton(android.R.string.ok, new PermissionErrorFinishListener(this, activity))
                .create();
    }
}
