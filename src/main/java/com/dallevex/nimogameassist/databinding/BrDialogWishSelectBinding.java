/*
 * Gives back the ConstraintLayout held in rootView through getRoot, the single method this
 * ViewBinding implementation defines for callers.
 */
package com.dallevex.nimogameassist.databinding;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BrDialogWishSelectBinding implements ViewBinding {
    @NonNull
    private ConstraintLayout rootView;

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

}
