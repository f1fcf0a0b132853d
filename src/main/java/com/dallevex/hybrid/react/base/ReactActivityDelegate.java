package com.dallevex.hybrid.react.base;

import android.app.Activity;
import android.os.Bundle;

import androidx.annotation.Nullable;

/**
 * Holds the {@link Activity} that works with React Native.
 */
@Deprecated
public class ReactActivityDelegate {

    @Nullable
    private final Activity mActivity;

    /**
     * The activity may be null and is stored as given; getActivity returns this same reference.
     */
    public ReactActivityDelegate(@Nullable Activity activity) {
        mActivity = activity;
    }

    /**
     * Returns the wrapped {@link Activity}.
     */
    @Nullable
    public final Activity getActivity() {
        return mActivity;
    }


    /**
     * @see {@link Activity#onCreate}
     */

    public void onCreate(Bundle savedInstanceState) {

    }


}
