/*
 * Base RecyclerView holder that records its view type and may hold a view callback. It forwards
 * clicks to an OnHolderClickListener, holding both the callback and the listener only weakly. A
 * tap on itemView goes to onItemClick. Any other view registered through initOnClickListener goes
 * to onClick.
 */
package com.duowan.live.common.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.duowan.auk.NoProguard;

import java.lang.ref.WeakReference;

public abstract class ItemViewHolder<T, VX> extends RecyclerView.ViewHolder implements View.OnClickListener, NoProguard {

    public int mViewType;

    /**
     * A weak reference, so getCallback returns null if no callback was given or it has been
     * collected.
     */
    private WeakReference<VX> mCallback;

    private WeakReference<OnHolderClickListener> mListener;

    protected abstract void initView(View containerView);

    protected abstract void setData(T data, int position);

    public ItemViewHolder(View itemView, int viewType) {
        super(itemView);
        mViewType = viewType;
        // initView runs inside the superclass constructor, before any subclass field initializers,
        // so it must not rely on them.
        initView(itemView);
    }

    public ItemViewHolder(View itemView, int viewType, VX viewCallback) {
        super(itemView);
        mViewType = viewType;
        mCallback = new WeakReference<VX>(viewCallback);
        initView(itemView);
    }

    protected VX getCallback() {
        if (mCallback == null) {
            return null;
        }
        return mCallback.get();
    }

    /**
     * 初始化 ClickListener
     */
    protected void initOnClickListener(View... views) {
        for (View view : views) {
            if (null != view) {
                view.setOnClickListener(this);
            }
        }
    }

    public <V extends View> V findView(View mConvertView, int resId) {
        return mConvertView.findViewById(resId);
    }

    public <V extends View> V findItemView(View mConvertView, int resId) {
        return mConvertView.findViewById(resId);
    }

    public <V extends View> V findItemView(int resId) {
        return itemView.findViewById(resId);
    }

    @Override
    public void onClick(View view) {
        // Clicks are dropped until setOnHolderClickListener has run or after the listener is
        // collected.
        if (mListener == null) {
            return;
        }
        OnHolderClickListener listener = mListener.get();
        if (listener == null) {
            return;
        }

        if (view == itemView) {
            listener.onItemClick(view);
        } else {
            listener.onClick(view);
        }
    }

    public void setOnHolderClickListener(OnHolderClickListener listener) {
        mListener = new WeakReference<>(listener);

        // Subclasses returning false leave itemView without a click listener, while views passed
        // to initOnClickListener still report.
        if (isOnItemClick()) {
            itemView.setOnClickListener(this);
        }
    }

    protected boolean isOnItemClick() {
        return true;
    }
}
