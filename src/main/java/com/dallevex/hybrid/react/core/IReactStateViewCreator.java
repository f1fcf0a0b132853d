package com.dallevex.hybrid.react.core;

import android.view.ViewGroup;

/**
 * Fills a page's container with the host app's error or loading view.
 */
public interface IReactStateViewCreator {

    void createErrorView(ViewGroup container);

    void createLoadingView(ViewGroup container);
}
