package com.dallevex.hybrid.react.views.image;

import android.widget.ImageView;

import com.facebook.react.ReactInstanceManager;
import com.facebook.react.uimanager.ViewManager;

/**
 * The manager of the image views React pages show, bound to the page's instance manager.
 */
public class HYRNImageViewManager extends ViewManager<ImageView, Object> {

    private final ReactInstanceManager mReactInstanceManager;

    public HYRNImageViewManager(ReactInstanceManager reactInstanceManager) {
        mReactInstanceManager = reactInstanceManager;
    }

    @Override
    public String getName() {
        return "HYRNImageView";
    }

    public ReactInstanceManager getReactInstanceManager() {
        return mReactInstanceManager;
    }
}
