package com.dallevex.nimo.commons.base.viewcache;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public interface OnInflateFinishedListener {
    /**
     * AsyncLayoutInflater always passes true for isSuccess and a non-null view, even after a
     * background failure.
     */
    void onInflateFinished(@NonNull View view, @LayoutRes int resid,
                           @Nullable ViewGroup parent, boolean isSuccess);
}
