/*
 * Footer view for lists that load more items, with three states: GONE hides its container, LOADING
 * shows the loading view, and TIPS shows the tips view. setStatus stores the state and updates
 * child visibility at once, and canLoadMore is true only in GONE. The view starts in GONE.
 */
package com.dallevex.nimo.common.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.dallevex.nimo.component.buss_views.R;

public class CommonLoaderMoreView extends FrameLayout {

    public enum Status {

        /**
         * 隐藏状态，当前可以加载更多
         */
        GONE,

        /**
         * 加载中状态,不更多
         */
        LOADING,

        /**
         * 加载完成，但还有很多状态，加载更多失败（通常会包含网络错误的状态在里面）
         */
        TIPS;

    }

    private final View mLoadingView;
    private final View mLoadingTipsView;
    private final View mLoadingContainer;
    private Status mStatus;


    /**
     * True only in GONE, so LOADING and TIPS both block a new load until the status is set back.
     */
    public boolean canLoadMore() {
        return mStatus == Status.GONE;
    }

    public Status getStatus() {
        return mStatus;
    }

    public CommonLoaderMoreView(Context context) {
        this(context, null);
    }

    public CommonLoaderMoreView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);

    }

    public CommonLoaderMoreView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View view = LayoutInflater.from(context).inflate(R.layout.app_common_loading_layout, this, true);
        mLoadingView = view.findViewById(R.id.common_loading);
        mLoadingTipsView = view.findViewById(R.id.loading_tip_view);
        mLoadingContainer = view.findViewById(R.id.common_loading_container);

        // Every constructor ends here, so a new footer starts hidden and ready to load.
        setStatus(Status.GONE);

    }

    public void setStatus(Status status) {
        mStatus = status;
        change();
    }

    private void change() {
        switch (mStatus) {
            case GONE:
                mLoadingContainer.setVisibility(View.GONE);
                break;
            case LOADING:
                mLoadingContainer.setVisibility(View.VISIBLE);
                mLoadingView.setVisibility(View.VISIBLE);
                // INVISIBLE rather than GONE keeps the hidden child's space reserved while the
                // container is shown.
                mLoadingTipsView.setVisibility(View.INVISIBLE);
                break;
            case TIPS:
                mLoadingContainer.setVisibility(View.VISIBLE);
                mLoadingTipsView.setVisibility(View.VISIBLE);
                mLoadingView.setVisibility(View.INVISIBLE);
                break;
        }
    }
}
