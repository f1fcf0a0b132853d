/*
 * Turns AppBarLayout offset callbacks into one of three states plus a collapse fraction. Each
 * callback is classified, onStateChanged fires only when the state differs from the stored
 * mCurrentState, and then the state and fraction are always passed to the subclass.
 */
package com.dallevex.nimo.mine.ui.widget;

import com.google.android.material.appbar.AppBarLayout;

/**
 * 用于AppBarLayout状态监听器.
 */

public abstract class AppBarStateChangeListener implements AppBarLayout.OnOffsetChangedListener {

    public enum State {
        EXPANDED,//完全展开
        COLLAPSED,//完全折叠
        IDLE//中间状态
    }

    /**
     * Starts at IDLE, so a first callback with a mid-range offset fires no onStateChanged.
     */
    private State mCurrentState = State.IDLE;

    @Override
    public final void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        //verticalOffset == 0表示完全展开, verticalOffset < 0表示偏移
        if (verticalOffset == 0) {
            if (mCurrentState != State.EXPANDED) {
                onStateChanged(appBarLayout, State.EXPANDED);
            }
            mCurrentState = State.EXPANDED;
        } else if (Math.abs(verticalOffset) >= appBarLayout.getTotalScrollRange()) {
            //完全折叠时verticalOffset的值为负的总滚动范围
            if (mCurrentState != State.COLLAPSED) {
                onStateChanged(appBarLayout, State.COLLAPSED);
            }
            mCurrentState = State.COLLAPSED;
        } else {
            if (mCurrentState != State.IDLE) {
                onStateChanged(appBarLayout, State.IDLE);
            }
            mCurrentState = State.IDLE;
        }

        //获取偏移百分比 0为完全展开 1为完全折叠
        float offset = Math.abs((float) verticalOffset / appBarLayout.getTotalScrollRange());
        // The fraction is |offset| / total range: an offset of -150 with a range of 300 gives 0.5.
        // It is reported on every callback, even when the state has not changed.
        onOffsetChanged(mCurrentState, offset);
    }

    public abstract void onStateChanged(AppBarLayout appBarLayout, State state);
    public abstract void onOffsetChanged(State state, float offset);
}
