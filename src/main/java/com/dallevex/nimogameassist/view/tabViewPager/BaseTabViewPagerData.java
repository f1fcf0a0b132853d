package com.dallevex.nimogameassist.view.tabViewPager;

import android.view.View;

/**
 * One page of a TabViewPager: the tab's title and the page's view.
 */
public class BaseTabViewPagerData<T extends View> {

    private String title;
    private T view;

    public BaseTabViewPagerData(String title, T view) {
        this.title = title;
        this.view = view;
    }

    public String getTitle() {
        return title;
    }

    public T getView() {
        return view;
    }
}
