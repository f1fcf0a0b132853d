/*
 * Implements ViewBinding by returning the FrameLayout stored in rootView from getRoot, exposing it
 * as the binding's root view.
 */
package com.dallevex.nimogameassist.databinding;

import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BrDiamondWishWidgetLayoutBinding implements ViewBinding {
    @NonNull
    private FrameLayout rootView;

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

}
