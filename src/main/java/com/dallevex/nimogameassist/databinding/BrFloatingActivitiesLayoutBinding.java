/*
 * Returns the plain View held in rootView from getRoot, so the root's type is typed no more
 * narrowly than View.
 */
package com.dallevex.nimogameassist.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class BrFloatingActivitiesLayoutBinding implements ViewBinding {
    @NonNull
    private View rootView;

    @Override
    @NonNull
    public View getRoot() {
        return rootView;
    }

}
