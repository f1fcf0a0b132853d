/*
 * Pull-to-refresh container built on PtrFrameLayout that adds a loading header and a paging
 * contract. A pull that passes checkCanDoRefresh calls startRefresh, which tells the
 * OnLoadListener to refresh and queues message 1001 on a main-thread handler; when that message
 * arrives after refreshDelay, finishRefresh closes the header. loadMoreStatus is shared by both
 * paths: LOADING turns a pull into an immediate close, and LOADED_ALL makes loadMore do nothing.
 */
package com.duowan.live.anchor.uploadvideo.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;

import com.duowan.auk.ArkValue;
import com.duowan.live.common.widget.HuyaLoadingHeaderView;
import com.duowan.live.one.util.DensityUtil2;

import in.srain.cube.views.ptr.PtrFrameLayout;

import java.lang.ref.WeakReference;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrHandler;

public class PtrClassicFrameLayout extends PtrFrameLayout {
    protected HuyaLoadingHeaderView header;
    protected OnLoadListener loadListener;
    /**
     * Created on the main looper, so the fallback finish runs on the UI thread.
     */
    private RefreshHandler handler = new RefreshHandler(this, Looper.getMainLooper());
    protected LoadMoreStatus loadMoreStatus = LoadMoreStatus.CLICK_TO_LOAD;
    /**
     * Milliseconds before the fallback finish, so a refresh that nothing else completes closes
     * after five seconds.
     */
    private int refreshDelay = 5000;
    /**
     * Page most recently loaded; loadMore asks for the next one, so with pageNum 0 the listener
     * gets 1.
     */
    protected int pageNum = 0;
    private boolean canRefresh = true;

    public enum LoadMoreStatus {
        CLICK_TO_LOAD,
        LOADING,
        LOADED_ALL
    }

    public interface OnLoadListener {
        void onLoadMore(int pageNum);

        void onRefresh();
    }

    public PtrClassicFrameLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        init(context, attributeSet, 0);
    }

    public PtrClassicFrameLayout(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        init(context, attributeSet, defStyleAttr);
    }

    private void init(Context context, AttributeSet attributeSet, int defStyleAttr) {
        this.header = new HuyaLoadingHeaderView(context, attributeSet, defStyleAttr);
        this.header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        if (ArkValue.gContext != null) {
            // The 5 dp vertical padding is applied only when ArkValue.gContext is set.
            this.header.setPadding(0, DensityUtil2.dp2px(5.0f), 0, DensityUtil2.dp2px(5.0f));
        }
        // Header timing and feel: loading shows for at least 1500 ms, the header stays up while
        // refreshing, refresh starts on release rather than mid-pull, and the pull must reach 1.2
        // times the header height.
        setLoadingMinTime(1500);
        setDurationToCloseHeader(1000);
        setDurationToClose(300);
        setKeepHeaderWhenRefresh(true);
        setPullToRefresh(false);
        setRatioOfHeaderHeightToRefresh(1.2f);
        setResistance(1.7f);
        // The header is registered both as the header view and as a UI handler, so it follows pull
        // and refresh progress.
        setHeaderView(this.header);
        addPtrUIHandler(this.header);
        setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // A pull during a load-more does not start a refresh. It makes the same refreshComplete() call
                // that finishRefresh makes.
                if (PtrClassicFrameLayout.this.loadMoreStatus != LoadMoreStatus.LOADING) {
                    PtrClassicFrameLayout.this.startRefresh();
                } else {
                    PtrClassicFrameLayout.this.refreshComplete();
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling is allowed only while canRefresh is true and the content can be pulled down.
                return PtrClassicFrameLayout.this.canRefresh && PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    /**
     * Called by subclasses when the list end is reached; with no listener set nothing happens.
     */
    protected void loadMore() {
        if (this.loadMoreStatus == LoadMoreStatus.LOADED_ALL) {
            return;
        }
        OnLoadListener onLoadListener = this.loadListener;
        if (onLoadListener != null) {
            onLoadListener.onLoadMore(this.pageNum + 1);
        }
    }

    protected void startRefresh() {
        // Finishes the refresh after the delay in case nothing else does.
        this.handler.removeMessages(1001);
        this.handler.sendEmptyMessageDelayed(1001, this.refreshDelay);
        OnLoadListener onLoadListener = this.loadListener;
        if (onLoadListener != null) {
            onLoadListener.onRefresh();
        }
    }

    /**
     * Holds the layout weakly so a pending message does not keep a discarded layout alive; once it
     * has been collected, the message is ignored.
     */
    public static class RefreshHandler extends Handler {
        WeakReference<PtrClassicFrameLayout> layoutRef;

        public RefreshHandler(PtrClassicFrameLayout ptrClassicFrameLayout, Looper looper) {
            super(looper);
            this.layoutRef = new WeakReference<>(ptrClassicFrameLayout);
        }

        @Override // android.os.Handler
        public void handleMessage(Message message) {
            if (message.what == 1001) {
                if (this.layoutRef.get() != null) {
                    this.layoutRef.get().finishRefresh();
                }
            }
        }
    }

    /**
     * Callers can close the header as soon as their data arrives; otherwise the 1001 message does
     * it after refreshDelay.
     */
    public void finishRefresh() {
        refreshComplete();
    }

    public HuyaLoadingHeaderView getHeader() {
        return this.header;
    }

    public int getPageNum() {
        return this.pageNum;
    }

    public void setCanRefresh(boolean canRefresh) {
        this.canRefresh = canRefresh;
    }

    public void setLoadMoreStatus(LoadMoreStatus loadMoreStatus) {
        this.loadMoreStatus = loadMoreStatus;
    }

    public void setOnLoadListener(OnLoadListener onLoadListener) {
        this.loadListener = onLoadListener;
    }
}
