/*
 * Base row holder that finds its child views in initView, binds an item in setData and forwards
 * clicks to an OnHolderClickListener. The listener and the optional callback are held weakly, so a
 * holder never keeps them alive; once they are collected, clicks are dropped and getCallback
 * returns null. Clicks on the row view itself go to onItemClick, and clicks on child views
 * registered through initOnClickListener go to onClick.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.ui.adapter.base;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.live.virtualbase.util.VirtualNoProguard;

import java.lang.ref.WeakReference;

/**
 * @description : ViewHolder基类
 */
public abstract class ItemViewHolder<T, VX> extends RecyclerView.ViewHolder implements View.OnClickListener,
        VirtualNoProguard {

    private WeakReference<VX> mCallback;

    private WeakReference<OnHolderClickListener> mListener;

    public int mViewType;

    /**
     * initView runs inside this constructor, before subclass field initializers, so fields it sets
     * must not be given initializers or those would overwrite them.
     */
    public ItemViewHolder(View itemView, int viewType) {
        super(itemView);
        mViewType = viewType;
        initView(itemView);
    }

    public ItemViewHolder(View itemView, int viewType, VX callback) {
        super(itemView);
        mViewType = viewType;
        mCallback = new WeakReference<>(callback);
        initView(itemView);
    }

    public void setOnHolderClickListener(OnHolderClickListener listener) {
        mListener = new WeakReference<>(listener);
        // Subclasses return false from isOnItemClick to leave the row view without a click
        // listener.
        if (isOnItemClick()) {
            itemView.setOnClickListener(this);
        }
    }

    public <V extends View> V findItemView(int id) {
        return itemView.findViewById(id);
    }

    public <V extends View> V findItemView(View rootView, int id) {
        return rootView.findViewById(id);
    }

    public <V extends  View> V findView(View rootView, int id) {
        return rootView.findViewById(id);
    }

    /**
     * view 处理
     * @param rootView view
     */
    protected abstract void initView(View rootView);

    protected boolean isOnItemClick() {
        return true;
    }

    protected abstract void setData(T data, int position);

    protected VX getCallback() {
        return (mCallback == null) ? null : mCallback.get();
    }

    protected void initOnClickListener(View... views) {
        for(View view : views) {
            if (view != null) {
                view.setOnClickListener(this);
            }
        }
    }

    @Override
    public void onClick(View v) {
        if (mListener == null) {
            return;
        }
        OnHolderClickListener listener = mListener.get();
        if (listener == null) {
            return;
        }

        // Only itemView counts as a row click; every other registered view is a child click.
        if (v == itemView) {
            listener.onItemClick(v);
        } else {
            listener.onClick(v);
        }
    }
}
