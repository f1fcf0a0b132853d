/*
 * Returns the RelativeLayout stored in rootView from getRoot, which is the whole of this
 * ViewBinding implementation for callers.
 */
package com.dallevex.nimogameassist.databinding;

import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BrFiveStarLayout2Binding implements ViewBinding {
    @NonNull
    private RelativeLayout rootView;

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

}
