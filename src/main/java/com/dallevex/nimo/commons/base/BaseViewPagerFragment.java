/*
 * Turns ViewPager visibility hints into isFragmentVisible and isFragmentInVisible callbacks.
 */
package com.dallevex.nimo.commons.base;

import kotlin.Metadata;

@Metadata
public abstract class BaseViewPagerFragment extends BaseFragmentKt {
    protected boolean isFragmentSee;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (getUserVisibleHint()) {
            isFragmentVisible();
        } else {
            isFragmentInVisible();
        }
        // Updated after the callbacks, so inside them isFragmentSee still holds the previous
        // state.
        this.isFragmentSee = getUserVisibleHint();
    }

    public void isFragmentVisible() {
    }

    public void isFragmentInVisible() {
    }
}
