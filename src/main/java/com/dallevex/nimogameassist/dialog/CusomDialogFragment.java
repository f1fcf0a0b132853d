/*
 * Dialog fragment whose dialog is an instance of a BaseDialog subclass built through DialogManager
 * instead of a plain dialog. onCreateDialog builds dialogClass with the stored constructor
 * arguments, optionally prefixed by the activity, disables fragment hosting and sets
 * outside-cancel from dialogStyle. It then links the new dialog back to this fragment. With no
 * dialogClass it falls back to the superclass dialog.
 */
package com.dallevex.nimogameassist.dialog;

import android.app.Dialog;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class CusomDialogFragment extends MyDialogFragment {
    private Class<? extends BaseDialog> dialogClass;
    private boolean dialogStyle;
    private Object[] constructorArgs;
    private boolean passActivity;

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Makes the fragment present its dialog instead of adding its view to the activity layout.
        this.setShowsDialog(true);
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Object dialog;
        if (this.dialogClass != null) {
            // passActivity takes effect only when arguments are stored. For example, args [a, b]
            // with passActivity become [activity, a, b]. With no stored arguments the class is
            // built with no extra arguments.
            if (this.constructorArgs != null) {
                Object[] args = this.constructorArgs;
                if (this.passActivity) {
                    // The activity goes first, followed by the stored arguments
                    args = new Object[this.constructorArgs.length + 1];
                    args[0] = this.getActivity();

                    for(int i = 0; i < this.constructorArgs.length; ++i) {
                        args[i + 1] = this.constructorArgs[i];
                    }
                }

                dialog = DialogManager.create(this.getActivity()).disableFragmentHost().setOutsideCancelable(this.dialogStyle).setDialogClass(this.dialogClass, args).build();
            } else {
                dialog = DialogManager.create(this.getActivity()).disableFragmentHost().setOutsideCancelable(this.dialogStyle).setDialogClass(this.dialogClass).build();
            }

            if (dialog instanceof BaseDialog) {
                BaseDialog baseDialog = (BaseDialog)dialog;
                // An existing fragment link is kept; only an unset one is pointed at this
                // fragment.
                if (baseDialog.fragment == null) {
                    baseDialog.fragment = this;
                }
            }
        } else {
            dialog = super.onCreateDialog(savedInstanceState);
        }

        return (Dialog)dialog;
    }
}
