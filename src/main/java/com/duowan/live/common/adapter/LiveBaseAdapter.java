/*
 * ListView adapter that inflates each row from a subclass layout and caches a holder in the row's
 * tag for reuse. It delegates binding to bindView. The landscape flag is read once from the device
 * orientation at construction.
 */
package com.duowan.live.common.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;

public abstract class LiveBaseAdapter<T> extends BaseAdapter {

    protected Context context;
    protected LayoutInflater inflater;
    protected ArrayList<T> items = new ArrayList<T>();

    protected boolean landscape;
    private boolean reversed = false;

    /**
     * 根据View ItemView的实现类的viewHolder
     */
    protected abstract ItemHolder createHolder(View item, int viewType);

    /**
     * 根据 viewType 返回对应的布局资源id
     */
    protected abstract int getLayoutResource(int viewType);

    public LiveBaseAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        // Sampled only here, so a later rotation is not reflected unless the adapter is recreated.
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscape = true;
        }
    }

    @Override
    public int getCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public T getItem(int position) {
        if (items != null && position >= 0 && position < items.size()) {
            if (reversed) {
                // With 5 items, position 0 maps to index 4 and position 4 to index 0.
                int revertedPos = items.size() - position - 1;
                if (revertedPos >= items.size()) {
                    return null;
                }
                return items.get(revertedPos);
            } else {
                return items.get(position);
            }
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an item when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final int type = getItemViewType(position);
        ItemHolder holder;
        // A recycled convertView is assumed to carry an ItemHolder tag set here. Subclasses with
        // several view types therefore need getItemViewType and getViewTypeCount to agree, or a
        // row of the wrong type may be reused.
        if (convertView == null) {
            convertView = inflater.inflate(getLayoutResource(type), parent, false);
            holder = createHolder(convertView, type);
            holder.view = convertView;
            convertView.setTag(holder);
        } else {
            holder = (ItemHolder) convertView.getTag();
        }

        // getItem returns null for an out-of-range position, so bindView may receive a null item.
        bindView(holder, getItem(position), position, type);

        return convertView;
    }

    /**
     * 绑定UI实体
     */
    protected abstract void bindView(ItemHolder holder, T item, int index, int viewType);

    protected static class ItemHolder {
        public View view;
    }
}
