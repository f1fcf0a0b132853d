// Stand-in for com.facebook.react.uimanager.ViewManager (React Native, not rebuilt here): makes the
// native views of a JavaScript view type.
package com.facebook.react.uimanager;

import android.view.View;

public abstract class ViewManager<T extends View, C> {
    public abstract String getName();
}
