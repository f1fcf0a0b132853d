/*
 * Callbacks through which a React fragment reports loading start, finish and errors.
 */
package com.dallevex.hybrid.react.ui;

public interface OnReactLoadListener {
    void onLoadError(String err);

    void onLoadStart();

    void onLoadFinished();
}
