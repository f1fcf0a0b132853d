/*
 * Shared search panel for video-editor materials: it inflates a search box with a cancel button, a
 * results list and a loading/no-data area, and passes queries to a VideoSearchPresenter, which
 * calls back through IVideoSearchView. Subclasses pick the material type, adapter, layout manager
 * and item listener. A query starts on the Enter key, the panel switches between three UI states
 * through showState, and scrolling to the end fires the load-more helper, which repeats the query
 * with the current text.
 */
package com.duowan.live.anchor.uploadvideo.search;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.duowan.auk.ui.utils.UIUtils;
import com.duowan.live.anchor.uploadvideo.widget.loadmore.LoadMoreAdapter;
import com.duowan.live.anchor.uploadvideo.widget.loadmore.LoadMoreHelper;
import com.duowan.live.common.framework.BaseViewContainer;
import com.dallevex.live.videoedit.core.R;

public abstract class VideoSearchContainer<T extends RecyclerView.Adapter, D> extends BaseViewContainer<VideoSearchPresenter<D>> implements
        View.OnClickListener, TextWatcher,IVideoSearchView<D> {
    /**
     * Material type codes sent to the presenter; 2 converts to VideoModel stickers and 4 to
     * MusicInfo.
     */
    protected static final int MATERIAL_STICKER = 2;
    protected static final int MATERIAL_MUSIC = 4;


    private EditText searchEditText;
    private TextView cancelView;
    private TextView resultText;
    private View loadingView;
    private View noDataView;
    private View emptyView;
    protected RecyclerView recyclerView;
    protected T adapter;
    protected LoadMoreHelper loadMoreHelper;
    private IVideoSearchListener listener;

    public VideoSearchContainer(Context context) {
        super(context);
    }

    @Override
    public VideoSearchPresenter<D> createPresenter() {
        return new VideoSearchPresenter<>(this);
    }

    /**
     * Shows loading first; a keyword that is empty after trimming, such as three spaces, never
     * reaches the presenter and ends in the no-data state.
     */
    private void doSearch(String keyWord) {
        showState(1);
        if (!TextUtils.isEmpty(keyWord.trim())) {
            mBasePresenter.loadVideos(true, getDataType(), isOnlyTravel(), keyWord, getActivityId());
        } else {
            showState(2);
        }
    }

    /**
     * 数据类型
     * @return
     */
    protected abstract int getDataType();

    /**
     * 是否是只拉取有旅游ID的视频
     * @return
     */
    protected boolean isOnlyTravel() {
        // Default false; the presenter applies the travel filter only for type 1.
        return false;
    }

    /**
     * 获取活动ID
     * @return 活动ID
     */
    protected long getActivityId() {
        // Zero is passed as the activity id of the custom-video request unless a subclass
        // overrides this.
        return 0;
    }

    @Override
    protected void init() {
        // In a layout editor preview no views are inflated, so every view field below stays null.
        if (isInEditMode()) {
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.ve_search_view, this, true);
        searchEditText = findViewById(R.id.ve_et_search);
        cancelView = findViewById(R.id.ve_search_cancel);
        resultText = findViewById(R.id.ve_result_tv);
        loadingView = findViewById(R.id.ve_search_loading);
        noDataView = findViewById(R.id.ve_search_nodata);
        cancelView.setOnClickListener(this);
        recyclerView = findViewById(R.id.ve_search_rv);
        emptyView = findViewById(R.id.ve_empty_fl);
        // Order matters: recyclerView must be found before initRecyclerView uses it, and the
        // adapter must exist before setItemListener and the load-more helper wrap it.
        initRecyclerView();
        adapter = getAdapter();
        setItemListener();
        // The helper is built around the adapter and attached to the list, starting with load-more
        // enabled, not failed and without an end marker.
        loadMoreHelper = LoadMoreHelper.with(adapter)
                .setFailed(false)
                .setShowEnd(false)
                .setEnabled(true);
        loadMoreHelper.attachTo(recyclerView);
        loadMoreHelper.setOnLoadMoreListener(new LoadMoreAdapter.OnLoadMoreListener() {
            @Override
            public void onLoadMore(LoadMoreAdapter.LoadMoreInfo loadMoreInfo) {
                // Requests are only sent while the helper reports load-more as enabled.
                if (loadMoreInfo.isEnabled()) {
                    mBasePresenter.loadVideos(true, getDataType(), isOnlyTravel(),
                            searchEditText.getText().toString(), getActivityId());

                }
            }
        });
        searchEditText.setOnKeyListener(new OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-down half of Enter searches, so one press does not search twice; an
                // empty box is ignored.
                if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_DOWN) {
                    if (!TextUtils.isEmpty(searchEditText.getText())) {
                        doSearch(searchEditText.getText().toString());
                        UIUtils.hideKeyboard(v);
                    }
                }
                // Returning false leaves the key event unconsumed, so the EditText still handles
                // it.
                return false;
            }
        });
        // The container is registered as watcher, but its three callbacks do nothing, so typing
        // alone never searches.
        searchEditText.addTextChangedListener(this);
    }

    protected abstract T getAdapter();


    protected abstract void setItemListener();

    public void requestSearchFocus() {
        searchEditText.setFocusable(true);
        searchEditText.setFocusableInTouchMode(true);
        searchEditText.requestFocus();
    }


    public VideoSearchContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public VideoSearchContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {

    }

    public void setResultsVisible(boolean visible) {
        resultText.setVisibility(visible ? View.VISIBLE : View.GONE);
        recyclerView.setVisibility(visible ? View.VISIBLE : View.GONE);
    }


    protected abstract void initRecyclerView();

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.ve_search_cancel) {
            UIUtils.hideKeyboard(view);
            // Clearing the box does not touch the current results; the listener decides what
            // cancel means.
            searchEditText.setText("");
            if (listener != null) {
                listener.onSearchCancel();
            }
        }
    }

    @Override
    public void setHasMore(boolean hasMore) {
        if (hasMore) {
            loadMoreHelper.setNoMore(false);
        } else {
            loadMoreHelper.setNoMore(true);
        }
    }

    @Override
    public void refreshList() {
        // Counts only the subclass adapter's items; with none, the no-data state is shown instead
        // of an empty list.
        if (adapter.getItemCount() > 0) {
            showState(0);
            adapter.notifyDataSetChanged();
        } else {
            showState(2);
        }
    }

    @Override
    public void showState(int state) {
        // States: 1 loading, 2 no data, 0 results; any other value changes nothing. States 1 and 2
        // share emptyView as the frame, with the loading and no-data views swapped inside it.
        if (state == 1) {
            // 显示Loading UI
            loadingView.setVisibility(View.VISIBLE);
            noDataView.setVisibility(View.GONE);
            emptyView.setVisibility(View.VISIBLE);
            setResultsVisible(false);
        } else if (state == 2) {
            // 显示NoData UI
            emptyView.setVisibility(View.VISIBLE);
            loadingView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);

            setResultsVisible(false);
        } else if (state == 0) {
            emptyView.setVisibility(View.GONE);
            loadingView.setVisibility(View.GONE);
            noDataView.setVisibility(View.GONE);
            setResultsVisible(true);
        }
    }

    public void setEtHint(int id) {
        searchEditText.setHint(id);
    }

    public void setListener(IVideoSearchListener listener) {
        this.listener = listener;
    }

    /**
     * The list and the empty frame get the same height, so switching between results and loading
     * or no-data keeps the panel size.
     */
    public void setRvHeight(int rvHeight) {
        ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
        params.height = rvHeight;
        recyclerView.setLayoutParams(params);

        ViewGroup.LayoutParams emptyViewParams = emptyView.getLayoutParams();
        emptyViewParams.height = rvHeight;
        emptyView.setLayoutParams(emptyViewParams);
    }
}
