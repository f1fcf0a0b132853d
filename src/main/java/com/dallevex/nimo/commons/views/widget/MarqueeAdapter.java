/*
 * Abstract data source for MarqueeView: it holds the item list and an inflater, while subclasses
 * create the recycled child views, bind an item index into one, and decide which indexes to skip
 * and when flipping must not start.
 */
package com.dallevex.nimo.commons.views.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import java.util.List;

public abstract class MarqueeAdapter<T>{
    protected List<T> mData;
    protected Context mContext;
    private LayoutInflater mLayoutInflater;

    public MarqueeAdapter(Context context, List<T> data) {
        mData = data;
        mContext = context;
        mLayoutInflater = LayoutInflater.from(context);
    }

    public int getCount() {
        if (mData == null) return 0;
        return mData.size();
    }

    public List<T> getDatas(){
        return mData;
    }

    /**
     * An index past the end returns null instead of throwing.
     */
    public T getItem(int position) {
        if (mData == null) return null;
        if (mData.size() - 1 < position) return null;
        return mData.get(position);
    }

    /**
     * Inflates with no parent, so the root's XML layout parameters are not applied.
     */
    protected View getRootView(int layoutId) {
        return mLayoutInflater.inflate(layoutId,null);
    }

    public abstract View getView();

    public abstract View getView(int position);
    public abstract void onBindData(View view,int position);
    public abstract boolean skipCondition(int position);
    public abstract boolean stopCondition();
    /**
     * A null list and negative or out-of-range indexes are ignored, and the view is not told about
     * a removal.
     */
    public void removeDataAt(int index) {
        if (mData == null || mData.size() - 1 < index || index < 0) {
            return;
        }

        mData.remove(index);
    }
    public void setData(List<T> data) {
        mData = data;
    }
}
