package com.dallevex.hybrid.framework.ui;

/**
 * The screen that hosts a cross-platform page, and gives its toolbar.
 */
public interface CrossPlatformFragmentHost {
    CrossPlatformToolbarHost onGetToolbarHost();
}
