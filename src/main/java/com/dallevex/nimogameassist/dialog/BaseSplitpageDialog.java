/*
 * Builds a bottom-anchored, full-width dialog around a paged list with pull-to-refresh and
 * load-more. onCreate2 sets up the window and content, takes the recycler view from the subclass,
 * and wires its refresh and load-more callbacks to requestData. Refresh starts enabled and shown,
 * and load-more starts disabled. The subclass fetches a page, hands results to setListData, and
 * calls finishLoading to clear the spinner and footer. Request subscriptions registered through
 * addRequestDisposable are disposed when the dialog leaves the window.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.view.Gravity;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.view.DividerItemDecoration;
import com.dallevex.nimogameassist.view.nimoRecyclerView.CommonLoaderMoreView;
import com.dallevex.nimogameassist.view.nimoRecyclerView.OnLoadMoreListener;
import com.dallevex.nimogameassist.view.nimoRecyclerView.OnRefreshListener;
import com.dallevex.nimogameassist.view.nimoRecyclerView.SnapPlayRecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.rx.RxUtils;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public abstract  class BaseSplitpageDialog<T> extends BaseDialog implements OnLoadMoreListener, OnRefreshListener {

   protected  SnapPlayRecyclerView recyclerView;

    /**
     * Created by createAdapter inside initRecyclerView, so it is null until onCreate2 has run.
     */
    protected BaseAdapter adapter;

    private CompositeDisposable requestDisposables;

    private CommonLoaderMoreView loadMoreFooter;

    protected abstract int getLayoutId();

    /**
     * Called after setContentView, so it can look up the list inside the inflated layout.
     */
    protected abstract SnapPlayRecyclerView createRecyclerView();

    public BaseSplitpageDialog(@NonNull Context context, DialogManager.DialogParams params) {
        super(context, params);
    }

    public BaseSplitpageDialog(@NonNull Context context, int themeResId, DialogManager.DialogParams params) {
        super(context, themeResId, params);
    }

    /**
     * The footer cast requires the recycler view's load-more footer to be a CommonLoaderMoreView;
     * it stays hidden until onLoadMore shows it.
     */
    private void initRecyclerView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        DividerItemDecoration dividerItemDecoration3dp = new DividerItemDecoration(getContext(), 1, R.drawable.br_custom_list_empty_divider);
        recyclerView.addItemDecoration(dividerItemDecoration3dp);
        recyclerView.setOnRefreshListener(this);
        recyclerView.setOnLoadMoreListener(this);
        setRefreshEnabled(true);
        setLoadMoreEnabled(false);
        adapter = createAdapter();
        recyclerView.setRecycleViewAdapter(adapter);
        loadMoreFooter = (CommonLoaderMoreView) recyclerView.getLoadMoreFooterView();
        loadMoreFooter.setStatus(CommonLoaderMoreView.Status.GONE);
        recyclerView.setRefreshing(true);
    }


    @Override
    protected void onCreate2() {
        super.onCreate2();
        // Android requires requestFeature to run before setContentView, which is why the window is
        // configured first.
        if (getWindow() != null) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(lp);
        }
        setContentView(getLayoutId());
        recyclerView = createRecyclerView();
        initRecyclerView();

    }

    /**
     * false means reload from the first page, and true means append the next page.
     */
    protected abstract void requestData(boolean isLoadMore);

    /**
     * The adapter is an inner class, so it must be created from this dialog instance.
     */
    protected abstract BaseSplitpageDialog<T>.BaseAdapter createAdapter();

    /**
     * 调用方请求数据成功之后，回调此函数，给adapter设置值
     *
     * @param data
     * @param isLoadMore
     */
    protected void setListData(List<T> data, boolean isLoadMore) {
        // Null or empty data leaves the list unchanged, even on refresh; a refresh with three
        // items clears the old rows, then inserts those three.
        if(data!=null&&data.size()>0){
            if (isLoadMore) {
                adapter.addItems(data);
            } else {
                adapter.clearItems();
                adapter.addItems(data);
            }
        }

    }

    /**
     * 调用方执行addDisposable时，调用此接口，将禁用结束后的Disposable添加到列表中
     *
     * @param disposable
     */
    protected void addRequestDisposable(Disposable disposable) {
        if (requestDisposables == null) {
            requestDisposables = new CompositeDisposable();
        }
        requestDisposables.add(disposable);
    }

    /**
     * Must be called after each request ends, success or failure, or the refresh spinner and
     * LOADING footer stay visible.
     */
    protected void finishLoading() {
        loadMoreFooter.setStatus(CommonLoaderMoreView.Status.GONE);
        recyclerView.setRefreshing(false);
    }

    protected void setLoadMoreEnabled(boolean enable) {
        recyclerView.setLoadMoreEnabled(enable);
    }

    protected void setRefreshEnabled(boolean enable) {
        recyclerView.setRefreshEnabled(enable);
    }


    @Override
    public void onScroll(int visibleItemPosition, int visibleCount, boolean lastItemVisible) {

    }

    @Override
    public void onFirstPositionTop(int top) {

    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RxUtils.disposeQuietly(requestDisposables);

    }

    @Override
    public final void onLoadMore() {
        loadMoreFooter.setStatus(CommonLoaderMoreView.Status.LOADING);
        requestData(true);
    }

    @Override
    public final void onRefresh() {
        requestData(false);
    }

    /**
     * A non-static inner class, so it shares the dialog's item type T and owns the list shown in
     * the recycler view.
     */
    public abstract class BaseAdapter extends RecyclerView.Adapter {


        private List<T> items = new ArrayList<>();

        public void addItems(List<T> data) {
            // The size is read before appending, so 5 existing items plus 3 new ones notifies an
            // insert at positions 5 to 7.
            int startIndex = items.size();
            if(data!=null&&data.size()>0){
                items.addAll(data);
                notifyItemRangeInserted(startIndex,data.size());
            }
        }

        public void clearItems() {
            // A full change notification is used because every position is removed at once.
            items.clear();
            notifyDataSetChanged();
        }


        @Override
        public final int getItemCount() {
            return this.items.size();
        }

        /**
         * Receives the whole item list with the position; view holder creation stays with the
         * concrete adapter.
         */
        protected abstract void bindItem(RecyclerView.ViewHolder holder, List<T> items, int position);


        @Override
        public final void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            bindItem(holder, items, position);
        }
    }


}
