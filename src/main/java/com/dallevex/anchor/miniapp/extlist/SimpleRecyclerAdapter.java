/*
 * Generic RecyclerView adapter over a list of items of type D. Subclasses supply holder creation
 * and a typed bind; the framework's bind wires the optional click and long-click listeners, which
 * report the layout position, then passes the item at that position to the typed bind.
 */
package com.dallevex.anchor.miniapp.extlist;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public abstract class SimpleRecyclerAdapter<T extends SimpleRecyclerAdapter.SimpleRecyclerViewHolder, D> extends RecyclerView.Adapter<T> {

    protected List<D> mDataSource = new ArrayList<>();

    private OnItemClickListener mListener;

    private OnItemLongClickListener mLongListener;

    /**
     * Appends to the current list and notifies even when data is null.
     */
    public void addDatas(List<D> data) {
        if (data != null) {
            mDataSource.addAll(data);
        }
        notifyDataSetChanged();
    }

    public List<D> getData() {
        return mDataSource;
    }

    public D getItem(int position) {
        // Returns null only for an empty list; an out-of-range position on a non-empty list throws
        // IndexOutOfBoundsException from List.get.
        if (mDataSource != null && mDataSource.size() > 0) {
            return mDataSource.get(position);
        }
        return null;
    }

    @Override
    public int getItemCount() {
        return mDataSource != null ? mDataSource.size() : 0;
    }

    public void setDatas(List<D> datas) {
        // Stores the reference, not a copy. A null list is replaced by an empty one.
        mDataSource = datas != null ? datas : new ArrayList<D>();
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mListener = listener;
    }

    public void setOnItemLongClickListener(OnItemLongClickListener listener) {
        this.mLongListener = listener;
    }

    public abstract void onBindViewHolder(T holder, int position, D data);

    public abstract T createViewHolder(LayoutInflater inflater, ViewGroup parent, int viewType);

    @Override
    public void onBindViewHolder(final T holder, int position) {
        // Listeners are attached only when registered; a subclass bind may replace them
        // afterwards.
        if (mListener != null) {
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Position is read at click time, not captured at bind, so it follows later
                    // layout changes.
                    int pos = holder.getLayoutPosition();
                    mListener.onItemClick(holder.itemView, pos);
                }
            });
        }

        if (mLongListener != null) {
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    int pos = holder.getLayoutPosition();
                    mLongListener.onItemLongClick(holder.itemView, pos);
                    // Returning false leaves the long press unconsumed, so a click may also be
                    // delivered.
                    return false;
                }
            });
        }
        // Called last, after the listeners are set, with the item at position; it may be null if
        // the list holds nulls.
        onBindViewHolder(holder, position, mDataSource.get(position));
    }

    @Override
    public T onCreateViewHolder(ViewGroup parent, int viewType) {
        // The inflater comes from the parent's context, so item views pick up its theme.
        return createViewHolder(LayoutInflater.from(parent.getContext()), parent, viewType);
    }

    public static class SimpleRecyclerViewHolder extends RecyclerView.ViewHolder {

        public SimpleRecyclerViewHolder(View itemView) {
            super(itemView);
        }

        /**
         * The result is cast to whatever type the caller assigns it to; a mismatch throws
         * ClassCastException there.
         */
        public <K extends View> K findView(int id) {
            return itemView.findViewById(id);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(View v, int pos);
    }

    public interface OnItemLongClickListener {
        void onItemLongClick(View v, int pos);
    }
}
