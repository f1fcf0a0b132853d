/*
 * Generic RecyclerView adapter over a list of D items. Subclasses create and bind holders through
 * createViewHolder and bindViewHolder. onCreateViewHolder and onBindViewHolder forward to these
 * with an inflater and with the item at the bound index. addDatas appends and setDatas replaces
 * the list, and each then triggers a full notifyDataSetChanged. Optional click and long-click
 * listeners are attached to each item view during binding.
 */
package com.duowan.live.anchor.uploadvideo.base;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class SimpleRecyclerAdapter<T extends SimpleRecyclerAdapter.SimpleRecyclerViewHolder, D> extends RecyclerView.Adapter<T> {
    public static interface OnItemClickListener {
        public void onItemClick(View view, int position);
    }

    public static interface OnItemLongClickListener {
        public void onItemLongClick(View view, int position);
    }

    /**
     * getData hands out this list itself, so edits made through it show on screen only after a
     * notify call.
     */
    protected List<D> datas = new ArrayList<D>();

    private OnItemClickListener onItemClickListener;

    private OnItemLongClickListener onItemLongClickListener;

    public SimpleRecyclerAdapter() {
    }

    /**
     * A null argument adds nothing but still triggers a full refresh.
     */
    public void addDatas(List<D> newDatas) {
        if (null != newDatas) {
            datas.addAll(newDatas);
        }
        notifyDataSetChanged();
    }

    public List<D> getData(){
        return datas;
    }

    @Override
    public int getItemCount() {
        // setDatas(null) stores an empty list, so datas is not expected to be null here.
        return null != datas ? datas.size() : 0;
    }

    @Override
    public void onBindViewHolder(final T viewHolder, int index) {
        // Listeners read the layout position at click time, not the bound index, so the reported
        // position follows later moves.
        if (null != onItemClickListener) {
            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = viewHolder.getLayoutPosition();
                    onItemClickListener.onItemClick(viewHolder.itemView, position);
                }
            });
        }

        // When a listener is null nothing is set, so a recycled holder keeps any handler that an
        // earlier bind attached.
        if (null != onItemLongClickListener) {
            viewHolder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int position = viewHolder.getLayoutPosition();
                    onItemLongClickListener.onItemLongClick(viewHolder.itemView, position);
                    // Returning false leaves the long press unconsumed, so on release the item's
                    // click listener can also fire.
                    return false;
                }
            });
        }

        // Throws if index is outside the current list.
        bindViewHolder(viewHolder, index, datas.get(index));
    }

    @Override
    public T onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        // The inflater comes from the parent's context, so the parent's theme applies to inflated
        // items.
        return createViewHolder(LayoutInflater.from(viewGroup.getContext()), viewGroup, viewType);
    }

    public abstract T createViewHolder(LayoutInflater layoutInflater, ViewGroup viewGroup, int viewType);

    public abstract void bindViewHolder(T vh, int position, D data);

    /**
     * 设置点击事件
     *
     * @param onItemClickListener 监听
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Keeps the given list itself rather than a copy; null is replaced by a new empty list.
     */
    public void setDatas(List<D> datas){
        this.datas = null != datas ? datas : new ArrayList<D>();
        notifyDataSetChanged();
    }

    /**
     * 继承自RecyclerView.ViewHolder，自带一个findView方法
     */
    public static class SimpleRecyclerViewHolder extends RecyclerView.ViewHolder {
        public SimpleRecyclerViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The cast is unchecked, so asking for the wrong view type fails with ClassCastException
         * at the caller, and a missing id yields null.
         */
        public <K extends View> K findView(int resId) {
            return (K) itemView.findViewById(resId);
        }
    }
}
