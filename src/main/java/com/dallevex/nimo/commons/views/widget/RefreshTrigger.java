/*
 * Callbacks for the phases of a pull refresh: start, move, refresh, release, completion and reset.
 */
package com.dallevex.nimo.commons.views.widget;

public interface RefreshTrigger {
    void onStart(boolean isPullDown, int headerHeight, int finalHeight);

    void onMove(boolean isPullDown, boolean isComplete, int scrollY);

    void onRefresh();

    void onRelease();

    void onComplete();

    void onReset();
}
