/*
 * Turns vertical drags at the top of the list into a pull-to-refresh gesture, and scroll-end
 * events into load-more requests. The constructor builds four containers once, and
 * setRecycleViewAdapter hands them to a SnapPlayAdapter together with the caller's adapter.
 * onTouchEvent sizes mRefreshHeaderContainer as the finger moves, and on release setRefreshing
 * decides whether a refresh starts. mRefreshing then blocks further pulls and load-more calls
 * until setRefreshing(false). A header view that is a RefreshTrigger is driven through onStart,
 * onMove, onRelease, onRefresh, onComplete and onReset along the way.
 */
package com.dallevex.nimo.commons.views.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.common.widget.CommonLoaderMoreView;

/**
 * RecyclerView with pull-to-refresh, header and footer views and a load-more footer. The
 * adapter given to setRecycleViewAdapter is wrapped in a SnapPlayAdapter that adds those rows.
 * Pulling down at the top grows the refresh header (half the finger's travel); releasing past
 * the refresh view's height starts a refresh, releasing earlier closes it. Scrolling to the last
 * item asks for more while load-more is enabled and the footer can load.
 */
public class SnapPlayRecyclerView extends RecyclerView {

    /**
     * Finger travel is halved: a 60 px drag grows the header by 30 px.
     */
    private static final float PULL_RATIO = 0.5f;

    private final RefreshHeaderLayout mRefreshHeaderContainer;
    private final LinearLayout mHeaderViewContainer;
    private final LinearLayout mFooterViewContainer;
    private final FrameLayout mLoadMoreFooterContainer;

    private View mRefreshHeaderView;
    private View mLoadMoreFooterView;

    private boolean mRefreshEnabled = true;
    private boolean mLoadMoreEnabled = true;
    private boolean mRefreshing;

    private OnRefreshListener mOnRefreshListener;
    private OnLoadMoreListener mOnLoadMoreListener;

    /**
     * Screen Y, not view-relative Y, of the last touch handled; -1 between gestures.
     */
    private float mLastY = -1;
    private boolean mForceInterceptTouchEvent;

    public SnapPlayRecyclerView(@NonNull Context context) {
        this(context, null);
    }

    public SnapPlayRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SnapPlayRecyclerView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // The refresh header starts at height 0, so it takes no room until it is pulled or a
        // refresh opens it.
        mRefreshHeaderContainer = new RefreshHeaderLayout(context);
        mRefreshHeaderContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
        mHeaderViewContainer = new LinearLayout(context);
        mHeaderViewContainer.setOrientation(LinearLayout.VERTICAL);
        mHeaderViewContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mFooterViewContainer = new LinearLayout(context);
        mFooterViewContainer.setOrientation(LinearLayout.VERTICAL);
        mFooterViewContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        mLoadMoreFooterContainer = new FrameLayout(context);
        mLoadMoreFooterContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // A CommonLoaderMoreView is the default load-more footer; its visibility follows
        // mLoadMoreEnabled.
        setLoadMoreFooterView(new CommonLoaderMoreView(context));
        addOnScrollListener(new OnLoadMoreScrollListener() {
            @Override
            public void onLoadMore(RecyclerView recyclerView) {
                // No load-more request is made while load-more is disabled, during a refresh, or
                // with no listener set.
                if (!mLoadMoreEnabled || mRefreshing || mOnLoadMoreListener == null) {
                    return;
                }
                // The default footer type can also veto the request through canLoadMore(); any
                // other footer view never does.
                if (mLoadMoreFooterView instanceof CommonLoaderMoreView
                        && !((CommonLoaderMoreView) mLoadMoreFooterView).canLoadMore()) {
                    return;
                }
                mOnLoadMoreListener.onLoadMore();
            }

            @Override
            public void onFirstItemTop(RecyclerView recyclerView, int offset) {
                if (mOnLoadMoreListener != null) {
                    mOnLoadMoreListener.onFirstPositionTop(offset);
                }
            }

            @Override
            public void onScroll(RecyclerView recyclerView, int scrollDistance, int firstItemHeight, boolean isUp) {
                if (mOnLoadMoreListener != null) {
                    mOnLoadMoreListener.onScroll(scrollDistance, firstItemHeight, isUp);
                }
            }
        });
    }

    /**
     * Wraps the adapter with the refresh header, header, footer and load-more rows.
     */
    /** When set, the list keeps a touch gesture from its parent (e.g. a pager) from the first touch on. */
    public void setForceInterceptTouchEvent(boolean force) {
        mForceInterceptTouchEvent = force;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        // Only the down event is checked; the disallow request then holds for the rest of that
        // gesture.
        if (mForceInterceptTouchEvent && e.getActionMasked() == MotionEvent.ACTION_DOWN && getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.onInterceptTouchEvent(e);
    }

    public void setRecycleViewAdapter(RecyclerView.Adapter adapter) {
        // Each call wraps the new adapter around the same four containers, so header and footer
        // views carry over to a new adapter.
        setAdapter(new SnapPlayAdapter(adapter, mRefreshHeaderContainer, mHeaderViewContainer,
                mFooterViewContainer, mLoadMoreFooterContainer));
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mOnRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mOnLoadMoreListener = listener;
    }

    public void setRefreshEnabled(boolean enabled) {
        mRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        mLoadMoreEnabled = enabled;
        if (mLoadMoreFooterView != null) {
            // Only the view inside the footer container turns GONE; the container itself is left
            // as it is.
            mLoadMoreFooterView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * The view shown while refreshing; a RefreshTrigger view is told of the pull's progress.
     */
    public void setRefreshHeaderView(View view) {
        // One refresh view is kept at a time: the old one is removed before the new one is added,
        // and null leaves the container empty.
        mRefreshHeaderContainer.removeAllViews();
        mRefreshHeaderView = view;
        if (view != null) {
            mRefreshHeaderContainer.addView(view);
        }
    }

    public View getRefreshHeaderView() {
        return mRefreshHeaderView;
    }

    public void setLoadMoreFooterView(View view) {
        mLoadMoreFooterContainer.removeAllViews();
        mLoadMoreFooterView = view;
        if (view != null) {
            mLoadMoreFooterContainer.addView(view);
            view.setVisibility(mLoadMoreEnabled ? View.VISIBLE : View.GONE);
        }
    }

    public View getLoadMoreFooterView() {
        return mLoadMoreFooterView;
    }

    /**
     * The container that holds the header views above the list items.
     */
    public LinearLayout getHeaderContainer() {
        return mHeaderViewContainer;
    }

    public void addHeaderView(View view) {
        mHeaderViewContainer.addView(view);
        notifyContainersChanged();
    }

    public void removeHeadView(View view) {
        mHeaderViewContainer.removeView(view);
        notifyContainersChanged();
    }

    public void addFooterView(View view) {
        mFooterViewContainer.addView(view);
        notifyContainersChanged();
    }

    private void notifyContainersChanged() {
        // Skipped before any adapter is set; otherwise the whole adapter is told its data changed.
        Adapter adapter = getAdapter();
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /**
     * true opens the refresh header and calls the OnRefreshListener; false closes it.
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing) {
            // Starting is ignored while refresh is disabled or already running, so the listener is
            // called once per refresh.
            if (!mRefreshEnabled || mRefreshing) {
                return;
            }
            mRefreshing = true;
            // The header opens to the refresh view's full height, whatever height the pull left it
            // at.
            mRefreshHeaderContainer.setVisibleHeight(refreshHeight());
            if (mRefreshHeaderView instanceof RefreshTrigger) {
                ((RefreshTrigger) mRefreshHeaderView).onRefresh();
            }
            if (mOnRefreshListener != null) {
                mOnRefreshListener.onRefresh();
            }
        } else {
            // onComplete only follows a refresh that really ran; a released short pull or a
            // repeated false gets onReset alone.
            boolean wasRefreshing = mRefreshing;
            mRefreshing = false;
            mRefreshHeaderContainer.setVisibleHeight(0);
            if (mRefreshHeaderView instanceof RefreshTrigger) {
                if (wasRefreshing) {
                    ((RefreshTrigger) mRefreshHeaderView).onComplete();
                }
                ((RefreshTrigger) mRefreshHeaderView).onReset();
            }
        }
    }

    /**
     * Same as setRefreshing(true).
     */
    /**
     * The refresh state as a status code: 3 while refreshing, 0 otherwise.
     */
    public int getStatus() {
        return mRefreshing ? 3 : 0;
    }

    public void startRefresh() {
        setRefreshing(true);
    }

    /**
     * Same as setRefreshing(false).
     */
    public void endRefresh() {
        setRefreshing(false);
    }

    private int refreshHeight() {
        if (mRefreshHeaderView == null) {
            return 0;
        }
        // A header view that has not been laid out yet reports 0, so it is measured at the list's
        // exact width with free height; later calls reuse that measured height.
        if (mRefreshHeaderView.getMeasuredHeight() == 0) {
            mRefreshHeaderView.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        }
        return mRefreshHeaderView.getMeasuredHeight();
    }

    private boolean isAtTop() {
        // True when the list cannot scroll further up, which also holds when its content fits
        // inside the view.
        return !canScrollVertically(-1);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        // While refreshing, disabled or without a refresh view, touches go straight to normal
        // scrolling, so an open header can't be pulled further.
        if (!mRefreshEnabled || mRefreshing || mRefreshHeaderView == null) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastY = e.getRawY();
                break;
            case MotionEvent.ACTION_MOVE:
                // When no down was recorded here, mLastY is still -1; the first move then takes
                // its own position and adds 0.
                if (mLastY < 0) {
                    mLastY = e.getRawY();
                }
                float dy = (e.getRawY() - mLastY) * PULL_RATIO;
                mLastY = e.getRawY();
                int height = mRefreshHeaderContainer.getVisibleHeight();
                // A pull needs the list at the top; a header that is already open can also shrink,
                // since height > 0 lets a negative dy through.
                if (isAtTop() && (dy > 0 || height > 0)) {
                    // With the header at 30, a finger moving 40 px up gives dy -20 and a height of
                    // 10; moving 80 px up gives -10, clamped to 0.
                    int newHeight = Math.max(0, (int) (height + dy));
                    // onStart fires only as the header leaves height 0, so once per opening.
                    if (height == 0 && newHeight > 0 && mRefreshHeaderView instanceof RefreshTrigger) {
                        ((RefreshTrigger) mRefreshHeaderView).onStart(true, refreshHeight(), refreshHeight());
                    }
                    mRefreshHeaderContainer.setVisibleHeight(newHeight);
                    if (mRefreshHeaderView instanceof RefreshTrigger) {
                        ((RefreshTrigger) mRefreshHeaderView).onMove(true, newHeight >= refreshHeight(), newHeight);
                    }
                    // Consuming the move keeps the list from scrolling while the header changes
                    // size.
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mLastY = -1;
                int pulled = mRefreshHeaderContainer.getVisibleHeight();
                if (pulled > 0) {
                    if (mRefreshHeaderView instanceof RefreshTrigger) {
                        ((RefreshTrigger) mRefreshHeaderView).onRelease();
                    }
                    // The threshold is the refresh view's height: with a 120 px view the finger
                    // must travel 240 px. Releasing at 100 closes the header; releasing at 130
                    // snaps it to 120 and refreshes.
                    if (pulled >= refreshHeight()) {
                        setRefreshing(true);
                    } else {
                        setRefreshing(false);
                    }
                    // A release after a pull is consumed; without a pull the up event goes on to
                    // RecyclerView's own handling.
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }
}
