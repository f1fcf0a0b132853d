/*
 * Returns the LinearLayout held in the rootView field from getRoot, the single method of this
 * ViewBinding implementation.
 */
package com.dallevex.nimogameassist.databinding;

import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BrForbiddenEmptyBinding implements ViewBinding {
    @NonNull
    private LinearLayout rootView;

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

}
