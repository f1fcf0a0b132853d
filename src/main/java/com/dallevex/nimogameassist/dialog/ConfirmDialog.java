package com.dallevex.nimogameassist.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

/**
 * The builders' default dialog: the two-button message dialog. The left button carries
 * positiveText and onPositiveClick, the right one the title and onNegativeClick; a button without
 * a listener just closes the dialog.
 */
public class ConfirmDialog<T> extends TwoButtonMsgDialog2<T> {

    public ConfirmDialog(@NonNull Context context, DialogManager.DialogParams dialogParams) {
        super(context, dialogParams);
    }
}
