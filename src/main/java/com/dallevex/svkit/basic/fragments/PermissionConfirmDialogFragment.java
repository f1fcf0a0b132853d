/*
 * Asks the user to confirm a permission request. newInstance packs the message, request code and
 * force-close flag into the fragment arguments. onCreateDialog copies the code and flag into
 * public fields that other code can read. OK is handled by PermissionRequestListener and Cancel by
 * PermissionConfirmFinishListener, each given this dialog and its parent fragment. The fragment
 * must be created through newInstance, because onCreateDialog reads the arguments without a null
 * check.
 */
package com.dallevex.svkit.basic.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dallevex.svkit.fragment.dialog.PermissionConfirmFinishListener;
import com.dallevex.svkit.fragment.dialog.PermissionRequestListener;

/** 权限校验：弹窗、回调 */
public class PermissionConfirmDialogFragment extends DialogFragment {

    public static final String ARG_MESSAGE = "message";
    public static final String REQUEST_CODE = "requestCode";
    public static final String ERROR_CLOSE = "forceClose";

    /**
     * Filled from REQUEST_CODE in onCreateDialog. Before that it holds 0.
     */
    public int mRequestCode;

    /**
     * Overwritten from the ERROR_CLOSE argument when the dialog is built.
     */
    public boolean mErrorForceClose = false;

    /**
     * Shorthand that passes forceClose as false.
     */
    public static PermissionConfirmDialogFragment newInstance(String message, int requestCode) {
        return newInstance(message, requestCode, false);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Fragment parentFragment = getParentFragment();
        // getArguments() is null unless newInstance or setArguments supplied a bundle, and in that
        // case these calls throw.
        mRequestCode = getArguments().getInt(REQUEST_CODE);
        mErrorForceClose = getArguments().getBoolean(ERROR_CLOSE);
        return new AlertDialog.Builder(getActivity())
                .setMessage(getArguments().getString(ARG_MESSAGE))
                .setPositiveButton(android.R.string.ok, new PermissionRequestListener(this, parentFragment))
                .setNegativeButton(android.R.string.cancel, new PermissionConfirmFinishListener(this, parentFragment))
                .create();
    }

    /**
     * Values go into the argument bundle rather than fields, so they are still there when the
     * framework recreates the fragment and calls onCreateDialog again.
     */
    public static PermissionConfirmDialogFragment newInstance(String message, int requestCode, boolean forceClose) {
        PermissionConfirmDialogFragment fragment = new PermissionConfirmDialogFragment();
        Bundle args = new Bundle();
        args.putString(ARG_MESSAGE, message);
        args.putInt(REQUEST_CODE, requestCode);
        args.putBoolean(ERROR_CLOSE, forceClose);
        fragment.setArguments(args);
        return fragment;
    }

}
