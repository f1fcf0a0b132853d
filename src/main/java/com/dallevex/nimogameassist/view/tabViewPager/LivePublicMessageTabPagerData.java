/*
 * Tab page data that pairs a title with a MessageView page; both getters just return the base
 * values, typed as T.
 */
package com.dallevex.nimogameassist.view.tabViewPager;

import com.dallevex.nimogameassist.ui.liveroom.torlarex.MessageView;

public class LivePublicMessageTabPagerData<T extends MessageView> extends BaseTabViewPagerData<T> {

    public LivePublicMessageTabPagerData(String title, T view) {
        super(title, view);
    }

    @Override
    public String getTitle() {
        return super.getTitle();
    }

    @Override
    public T getView() {
        return super.getView();
    }
}
