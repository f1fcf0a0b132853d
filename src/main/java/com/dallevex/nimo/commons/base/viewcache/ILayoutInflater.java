package com.dallevex.nimo.commons.base.viewcache;

import android.view.ViewGroup;

import androidx.annotation.LayoutRes;

public interface ILayoutInflater {
    void inflate(@LayoutRes int resId, ViewGroup parent, OnInflateFinishedListener callback);
}
