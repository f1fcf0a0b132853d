/*
 * Builds an OK/Cancel confirmation dialog. Its message is a string resource id passed in the
 * arguments under MESSAGE, with a default text used when none is given. OK is handled by
 * FinishActivityClickListener, which receives this dialog and its parent fragment. Cancel has no
 * listener, so it only closes the dialog.
 */
package com.dallevex.svkit.basic.fragments;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.dallevex.svkit.R;
import com.dallevex.svkit.fragment.dialog.FinishActivityClickListener;

public class BackPressedDialogFragment extends DialogFragment {

    public static final String MESSAGE = "message";

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        final Fragment parentFragment = getParentFragment();
        // -1 marks "not given", covering both missing arguments and a missing key, and selects
        // R.string.back_pressed_message. Any other value is used as a string resource id, not as
        // text.
        int message = -1;
        Bundle bundle = getArguments();
        if (bundle != null) {
            message = bundle.getInt(MESSAGE, -1);
        }
        return new AlertDialog.Builder(getActivity())
                .setMessage(message == -1 ? R.string.back_pressed_message : message)
                .setPositiveButton(android.R.string.ok, new FinishActivityClickListener(this, parentFragment))
                .setNegativeButton(android.R.string.cancel, null)
                .create();
    }
}
