/*
 * Generic RecyclerView adapter that keeps a list of items, inflates each row from a
 * subclass-chosen layout and binds it through an ItemViewHolder. onCreateViewHolder registers the
 * adapter itself as the holder's click listener. onBindViewHolder stores the bound item in the
 * row's view tag, and onItemClick reads it back from that tag to hand it to the OnItemClick
 * callback. Subclasses supply only the layout and the holder for each view type.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.ui.adapter.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.live.virtual3d.R;

import java.util.ArrayList;
import java.util.List;

public abstract class BaseRecyclerAdapter<T> extends RecyclerView.Adapter<ItemViewHolder> implements OnHolderClickListener {

    public interface OnItemClick<T> {
        void onItemClick(T data, int clickType);
    }

    /**
     * Sent as the clickType of every row click that onItemClick reports.
     */
    public static int CLICK_TYPE_ITEM;

    protected List<T> mDataSource = new ArrayList<>();
    protected OnItemClick<T> mOnItemClick;

    /**
     * Stores the given list itself, not a copy, so later addDatas and onDestroy change the
     * caller's list; null becomes a new empty list.
     */
    public void setDatas(List<T> datas) {
        mDataSource = datas != null ? datas : new ArrayList<T>();
        notifyDataSetChanged();
    }

    public void addDatas(List<T> datas) {
        if (datas != null) {
            mDataSource.addAll(datas);
        }

        notifyDataSetChanged();
    }

    public List<T> getDataList() {
        return mDataSource;
    }

    public void setOnItemClick(OnItemClick<T> onItemClick) {
        mOnItemClick = onItemClick;
    }

    @Override
    public int getItemCount() {
        return mDataSource != null ? mDataSource.size() : 0;
    }

    @Override
    public void onBindViewHolder(ItemViewHolder holder, int position) {
        T itemData = mDataSource.get(position);
        holder.setData(itemData, position);
        // The tag is how onItemClick recovers the item from the clicked view without knowing its
        // position.
        holder.itemView.setTag(R.id.tag_id, itemData);
    }

    @Override
    public ItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                        .inflate(getLayoutResource(viewType), parent, false);
        ItemViewHolder viewHolder =  getViewHolder(view, viewType);
        viewHolder.setOnHolderClickListener(this);
        return viewHolder;
    }

    @Override
    public void onItemClick(View v) {
        T itemData = (T) v.getTag(R.id.tag_id);
        if (mOnItemClick != null) {
            mOnItemClick.onItemClick(itemData, CLICK_TYPE_ITEM);
        }
    }

    @Override
    public void onClick(View v) {
    }

    protected abstract int getLayoutResource(int viewType);

    protected abstract ItemViewHolder getViewHolder(View itemView, int viewType);

    public void onDestroy() {
        mOnItemClick = null;
        mDataSource.clear();
    }
}
