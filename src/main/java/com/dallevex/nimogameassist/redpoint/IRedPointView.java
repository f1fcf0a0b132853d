package com.dallevex.nimogameassist.redpoint;

import android.view.View;

/**
 * A view that shows a red point (dot or text badge) in its container view: RedPointViewImpl, and
 * the views that hold one.
 */
public interface IRedPointView {

    int getRedPointContainerViewId();

    void showRedPoint(View view, int type, String text);

    void hideRedPoint(View view);
}
