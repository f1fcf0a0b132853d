package com.dallevex.hybrid.framework.ui;

import android.app.Activity;
import android.app.Fragment;

import androidx.annotation.NonNull;

/**
 * Puts a cross-platform page's fragment in its screen (onCreate) and reports the page's loading
 * through the screen's frame host.
 */
public abstract class CrossPlatformFragmentController {

    private final CrossPlatformFragmentHostCallback mCallback;

    public CrossPlatformFragmentController(@NonNull CrossPlatformFragmentHostCallback callback) {
        mCallback = callback;
    }

    public abstract void onCreate();

    @NonNull
    public CrossPlatformFragmentHostCallback requireHost() {
        return mCallback;
    }

    public CrossPlatformFrameHost getFrameHost() {
        return mCallback.onGetFrameHost();
    }

    /**
     * The fragment in the screen's container, null when there is none yet.
     */
    public Fragment getFragment() {
        Activity activity = mCallback.getActivity();
        return activity == null ? null : activity.getFragmentManager().findFragmentById(mCallback.getFragmentContainer());
    }
}
