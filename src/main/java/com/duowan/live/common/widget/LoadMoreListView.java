/*
 * Wraps a ListView in a pull-to-refresh frame and adds loading of more rows at the end of the
 * list. A pull reports onLoad(true) and load-more reports onLoad(false), both through one
 * OnLoadListener. loadMoreStatus keeps the two apart: a pull made while load-more is LOADING is
 * ended at once, and load-more starts only from CLICK_TO_LOAD with no refresh running. Any adapter
 * data change moves LOADING back to CLICK_TO_LOAD, which ends a load-more round.
 */
package com.duowan.live.common.widget;

import com.duowan.live.one.util.DensityUtil2;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListAdapter;
import android.widget.ListView;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.dallevex.component.base.ui.R;

import in.srain.cube.views.ptr.PtrFrameLayout;

import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrHandler;

/**
 * 带loadMore的下拉刷新控件
 */
public class LoadMoreListView extends PtrFrameLayout {

    private ListView listView;
    private BaseFooterView footerView;
    private AbsListView.OnScrollListener scrollListener;
    /**
     * Drives the footer display through setLoadMoreStatus and decides whether new loads may start;
     * it starts at CLICK_TO_LOAD, so the first scroll to the end can trigger a load.
     */
    private LoadMoreStatus loadMoreStatus = LoadMoreStatus.CLICK_TO_LOAD;

    public enum LoadMoreStatus {
        CLICK_TO_LOAD,
        LOADING,
        LOADED_ALL
    }

    public interface OnLoadListener {
        /**
         * @param isRefresh true:下拉刷新 false:点击加载更多
         */
        void onLoad(boolean isRefresh);
    }

    private OnLoadListener loadListener;

    public LoadMoreListView(Context context) {
        super(context);
        initView(context, null, 0);
    }

    public LoadMoreListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context, attrs, 0);
    }

    public LoadMoreListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initView(context, attrs, defStyle);
    }

    private void initView(Context context, AttributeSet attrs, int defStyle) {
        // The header gets the same attrs and style as this view. It is registered both as the
        // header and as a UI handler so that it receives pull position callbacks.
        HuyaLoadingHeaderView headerView = new HuyaLoadingHeaderView(context, attrs, defStyle);
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        headerView.setLayoutParams(params);
        headerView.setPadding(0, DensityUtil2.dip2px(ArkValue.gContext, 5f), 0,
                DensityUtil2.dip2px(ArkValue.gContext, 5f));

        // The minimum loading time and the close durations are given in milliseconds.
        // setPullToRefresh(false) makes the refresh start on release, once the pull has passed 1.2
        // header heights.
        setLoadingMinTime(1500);
        setEnabledNextPtrAtOnce(true);
        setDurationToCloseHeader(1000);
        setDurationToClose(300);
        setKeepHeaderWhenRefresh(true);
        setPullToRefresh(false);
        setRatioOfHeaderHeightToRefresh(1.2f);
        setResistance(1.7f);
        setHeaderView(headerView);
        addPtrUIHandler(headerView);

        // The list is created with this view's attrs as well, so list attributes written in XML
        // apply to it.
        listView = new ListView(context, attrs);
        listView.setId(R.id.list_view_id);

        addView(listView, new LayoutParams(
                LayoutParams.MATCH_PARENT,
                LayoutParams.MATCH_PARENT));

        // This internal listener is always installed, and setOnScrollListener only changes the
        // forwarded listener, so callers cannot remove the load-more check.
        listView.setOnScrollListener(new AbsListView.OnScrollListener() {
            private boolean atBottom = false;

            @Override
            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItem, int totalItem) {
                if (null != scrollListener) {
                    scrollListener.onScroll(absListView, firstVisibleItem, visibleItem, totalItem);
                }
                // totalItem includes the footer, so "at bottom" means the last row is at most one
                // below the visible range. Example: firstVisibleItem=10, visibleItem=9, totalItem=20 gives 19 >=
                // 19, true.
                if (firstVisibleItem + visibleItem >= totalItem - 1) {
                    atBottom = true;
                } else {
                    atBottom = false;
                }
            }

            @Override
            public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                if (null != scrollListener) {
                    scrollListener.onScrollStateChanged(absListView, scrollState);
                }
                // Load-more fires only once scrolling settles at the bottom, and only from
                // CLICK_TO_LOAD while isRefreshing() is false. That is the same rule as a footer click.
                if (scrollState == SCROLL_STATE_IDLE && atBottom) {
                    if (loadMoreStatus == LoadMoreStatus.CLICK_TO_LOAD && !isRefreshing()) {
                        setLoadMoreStatus(LoadMoreStatus.LOADING);
                        if (null != loadListener) {
                            loadListener.onLoad(false);
                        }
                    }

                }
            }
        });

        super.setPtrHandler(new PtrHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // A pull made while load-more is LOADING is completed at once without calling
                // onLoad(true), so the two loads never run together.
                if (loadMoreStatus != LoadMoreStatus.LOADING) {
                    if (null != loadListener) {
                        loadListener.onLoad(true);
                    }
                } else {
                    LoadMoreListView.super.refreshComplete();
                }
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // A refresh is allowed only when the list cannot scroll further up, using the
                // library's default check.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, content, header);
            }
        });
    }

    /**
     * CLICK_TO_LOAD shows the footer's error view; tapping the footer in that state starts a new
     * load.
     */
    private void setLoadMoreStatus(LoadMoreStatus status) {
        loadMoreStatus = status;
        if (footerView != null) {
            if (status == LoadMoreStatus.LOADED_ALL) {
                footerView.showNoMore();
            } else if (status == LoadMoreStatus.LOADING) {
                footerView.showLoading();
            } else {
                footerView.showError();
            }
        }
    }

    public ListView getListView() {
        return listView;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        L.error("test", "view " + getContentView());
    }

    /**
     * setFooterView must be called before this method, because the footer is added only here; a
     * null adapter changes nothing. The footer is hidden while the adapter is empty, so an empty
     * list offers no load-more.
     */
    public void setAdapter(final ListAdapter adapter) {
        if (adapter == null) {
            return;
        }

        if (footerView != null) {
            int count = adapter.getCount();
            footerView.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
            footerView.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (loadMoreStatus == LoadMoreStatus.CLICK_TO_LOAD && !isRefreshing()) {
                        setLoadMoreStatus(LoadMoreStatus.LOADING);
                        if (null != loadListener) {
                            loadListener.onLoad(false);
                        }
                    }
                }
            });

            footerView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil2.dip2px(
                    ArkValue.gContext, 40f)));

            // The footer is added before setAdapter, so the list includes it when it takes the
            // adapter.
            listView.addFooterView(footerView);
        }
        listView.setAdapter(adapter);
        // Each setAdapter call registers another observer; earlier observers are not removed.
        adapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                int count = adapter.getCount();
                if (footerView != null) {
                    footerView.setVisibility(count == 0 ? View.GONE : View.VISIBLE);
                }
                // Any change, whether or not rows were added, ends the load-more round and allows
                // loading again.
                if (loadMoreStatus == LoadMoreStatus.LOADING) {
                    setLoadMoreStatus(LoadMoreStatus.CLICK_TO_LOAD);
                }
            }
        });
    }

    public void setFooterView(BaseFooterView footerView) {
        this.footerView = footerView;
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        listView.setOnItemClickListener(listener);
    }

    public void setOnLoadListener(OnLoadListener loadListener) {
        this.loadListener = loadListener;
    }

    public void setOnScrollListener(AbsListView.OnScrollListener l) {
        scrollListener = l;
    }
}
