/*
 * Declares two callbacks: resuming a page and showing or hiding its root view.
 */
package com.dallevex.nimo.gift.giftFragment;

public interface FragmentLifecycle {
    void onResumeFragment();

    void setRootViewVisibility(boolean visible);
}
