/*
 * Shows a grid of ModelItem entries supplied by a subclass and keeps the highlighted entry in step
 * with SellaTiaSelectedNotice events. init inflates the layout and calls initRecyclerView, which
 * builds the adapter once, picks a column count from the orientation flag, loads getData and then
 * applies the selection returned by getLastSelectedItem. onCreate registers the container with
 * ArkUtils so the notice handler is called, and onDestroy unregisters it and releases the adapter.
 * setIsPortScreen only changes the grid after initRecyclerView or initViewStatus runs again.
 */
package com.duowan.live.virtual.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.signal.IASlot;
import com.duowan.live.common.adapter.BaseRecyclerAdapter;
import com.duowan.live.common.framework.BasePresenter;
import com.duowan.live.common.framework.BaseViewContainer;
import com.duowan.live.virtual.event.SellaTiaSelectedNotice;
import com.duowan.live.virtual.model.ModelItem;
import com.duowan.live.virtuallivebus.impl.R;

import java.util.List;

public abstract class AbstractSellaTiaContainer extends BaseViewContainer {
    protected RecyclerView mRecyclerView;
    protected SellaTiaAdapter mAdapter;

    /**
     * Defaults to false, so a container that never calls setIsPortScreen lays out as portrait with
     * 4 columns.
     */
    private boolean isLandScreen = false;

    public AbstractSellaTiaContainer(Context context) {
        super(context);
    }

    public AbstractSellaTiaContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AbstractSellaTiaContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    /**
     * Read on every initRecyclerView call, so the column count is 4 in portrait and 3 in
     * landscape; a new manager is built each time rather than reused.
     */
    protected RecyclerView.LayoutManager getRecyclerViewLayoutManager() {
        if (!isLandScreen) {
            return new GridLayoutManager(getContext(), 4);
        } else {
            return new GridLayoutManager(getContext(), 3);
        }
    }

    @Override
    protected void init() {
        // In the layout editor nothing is inflated and mRecyclerView stays null.
        if (isInEditMode()) {
            return;
        }
        LayoutInflater.from(getContext()).inflate(R.layout.virtual_item_common_model, this, true);
        mRecyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        initRecyclerView();
    }

    protected void initRecyclerView() {
        // The adapter is created only once and reused across repeated initRecyclerView calls, so a
        // listener passed to setListener stays attached.
        if (mAdapter == null) {
            mAdapter = new SellaTiaAdapter();
            // A click is forwarded to the item's own onClickListener with the root view; items
            // without a listener, or null items, ignore the click.
            mAdapter.setOnItemClick(new BaseRecyclerAdapter.OnItemClick<ModelItem>() {
                @Override
                public void onItemClick(ModelItem data, int position) {
                    if (data != null && data.onClickListener != null) {
                        data.onClickListener.onClick(getRootView());
                    }
                }
            });
        }
        mRecyclerView.setLayoutManager(getRecyclerViewLayoutManager());
        if (mRecyclerView.getItemAnimator() != null && mRecyclerView.getItemAnimator() instanceof SimpleItemAnimator) {
            SimpleItemAnimator animator = (SimpleItemAnimator) mRecyclerView.getItemAnimator();
            animator.setSupportsChangeAnimations(false);
        }
        mAdapter.setDatas(getData());

        mRecyclerView.setItemAnimator(null);
        mRecyclerView.setAdapter(mAdapter);
        // The notice argument is not read by the handler, so null is enough to apply the
        // subclass's current selection after the data is loaded.
        onSellaTiaSelectedNotice(null);//设置默认选中状态
    }

    protected abstract List<ModelItem> getData();

    /**
     * Runs the full setup again, picking up any orientation change, then reloads getData and
     * redraws every row.
     */
    public void initViewStatus() {
        initRecyclerView();
        if (mAdapter != null) {
            mAdapter.setDatas(AbstractSellaTiaContainer.this.getData());
            mAdapter.notifyDataSetChanged();
        }
    }

    public boolean isPortScreen() {
        return !isLandScreen;
    }

    public void setIsPortScreen(boolean isPortScreen) {
        isLandScreen = !isPortScreen;
    }

    protected abstract ModelItem getLastSelectedItem();

    protected void setItemSelected(ModelItem item) {
        if (mAdapter != null) {
            mAdapter.setItemSelected(item);
        }
    }

    /**
     * Before init has created the adapter, the listener is dropped.
     */
    public void setListener(VirtualAdapterListener listener) {
        if (mAdapter != null)
            mAdapter.setListener(listener);
    }

    /**
     * The notice contents are never read; the selection is always recomputed from
     * getLastSelectedItem.
     */
    @IASlot(executorID = 1)
    public void onSellaTiaSelectedNotice(SellaTiaSelectedNotice notice) {

        ModelItem itemSelected = getLastSelectedItem();
        setItemSelected(itemSelected);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }



    @Override
    protected void onCreate() {
        super.onCreate();
        ArkUtils.register(this);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    /**
     * Unregisters first so no further notices reach a torn-down adapter; any exception from either
     * step is swallowed.
     */
    @Override
    protected void onDestroy() {
        try {
            ArkUtils.unregister(this);
            if (mAdapter != null)
                mAdapter.onDestroy();
        } catch (Exception e) {

        }
    }
}
