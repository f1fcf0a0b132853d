/*
 * Generic RecyclerView adapter whose subclasses supply only the layout per view type and the
 * holder. Each created holder gets this adapter as its click listener. Binding stores the item in
 * the item view's tag under R.id.tag_id. An item tap reads that tag back and passes it to the
 * registered OnItemClick with CLICK_TYPE_ITEM.
 */
package com.duowan.live.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.duowan.auk.util.L;
import com.dallevex.component.base.ui.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> implements OnHolderClickListener {
    private static final String TAG = "BaseRecyclerAdapter";

    public static int CLICK_TYPE_ITEM = 0;

    protected List<T> mDataSource = new ArrayList<>();

    protected OnItemClick<T> mOnItemClick;

    public interface OnItemClick<T> {
        void onItemClick(T data, int clickType);
    }

    /**
     * 根据 viewType 返回对应的布局资源id
     */
    protected abstract int getLayoutResource(int viewType);

    /**
     * 根据View ItemView的实现类的viewHolder
     */
    protected abstract ItemViewHolder getViewHolder(View item, int viewType);

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // Passing false for attachToRoot leaves attaching the view to RecyclerView.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(getLayoutResource(viewType), viewGroup, false);
        ItemViewHolder viewHolder = getViewHolder(v, viewType);
        viewHolder.setOnHolderClickListener(this);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder categoryViewHolder, int position) {
        T data = mDataSource.get(position);
        categoryViewHolder.setData(data, position);
        // This tag is the only source of the item handed to OnItemClick, so it must be set on
        // every bind.
        categoryViewHolder.itemView.setTag(R.id.tag_id, data);
    }

    public void addDatas(List<T> data) {
        if (data != null) {
            mDataSource.addAll(data);
        }
        // Notifies even when data is null.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // setDatas(null) installs an empty list, so mDataSource is not expected to be null here.
        return mDataSource != null ? mDataSource.size() : 0;
    }

    public List<T> getDataList() {
        return mDataSource;
    }

    public void setDatas(List<T> data) {
        // Keeps the caller's list itself. onDestroy's clear() therefore empties the caller's list
        // too.
        mDataSource = data != null ? data : new ArrayList<T>();
        notifyDataSetChanged();
    }

    public void onDestroy() {
        mOnItemClick = null;
        mDataSource.clear();
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    public void onItemClick(View view) {
        Object obj = view.getTag(R.id.tag_id);
        L.info(TAG, "onItemClick: " + getClass().getSimpleName() + " data：" + obj);
        if (null != mOnItemClick) {
            // The cast is unchecked and relies on the tag set in onBindViewHolder.
            mOnItemClick.onItemClick((T) obj, CLICK_TYPE_ITEM);
        }
    }

    public void setOnItemClick(OnItemClick<T> listener) {
        mOnItemClick = listener;
    }
}
