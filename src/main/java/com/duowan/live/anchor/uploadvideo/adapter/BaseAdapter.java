/*
 * Supplies a generic base for list adapters on AdapterView-style lists. It holds items in an
 * ArrayList, answers count and item lookups, and in getView inflates a row only when no recycled
 * view is given, keeping a holder in that view's tag. Subclasses choose the layout for each view
 * type, build the holder from a new row, and fill it with the item on every bind. The landscape
 * flag is read once in the constructor, so a later rotation does not change it for an adapter that
 * already exists.
 */
package com.duowan.live.anchor.uploadvideo.adapter;

import android.content.Context;
import android.content.res.Configuration;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public abstract class BaseAdapter<T> extends android.widget.BaseAdapter {

    protected LayoutInflater inflater;
    protected Context context;
    protected ArrayList<T> items = new ArrayList<>();
    protected boolean landscape = false;
    /**
     * When true, getItem maps position p to size - 1 - p, so with 5 items position 0 returns the
     * last element and position 4 the first.
     */
    private boolean reversed = false;

    public BaseAdapter(Context context) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        if (context.getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE) {
            landscape = true;
        }
    }

    @Override
    public int getCount() {
        if (items == null) return 0;
        return items.size();
    }

    @Override
    public T getItem(int position) {

        // Negative or out-of-range positions return null instead of throwing, so bindViewHolder
        // can receive null data.
        if (items == null || position < 0 || position >= items.size()) return null;

        if (reversed) {
            int newPosition = items.size() - position - 1;
            return newPosition >= items.size() ? null : items.get(newPosition);
        }

        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so an item's id changes when items are inserted or removed
        // before it.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        ItemHolder holder;
        if (convertView == null) {
            // attachToRoot is false so the parent's layout params apply while the list view itself
            // adds the row.
            convertView = inflater.inflate(getLayoutRes(type), parent, false);
            holder = createViewHolder(convertView, type);
            holder.itemView = convertView;
            convertView.setTag(holder);
        } else {
            // The cast relies on every recycled row having come from this getView, which always
            // stores an ItemHolder in the tag.
            holder = (ItemHolder) convertView.getTag();
        }

        bindViewHolder(holder, getItem(position), position, type);
        return convertView;
    }

    protected abstract ItemHolder createViewHolder(View itemView, int viewType);

    protected abstract void bindViewHolder(ItemHolder holder, T data, int position, int viewType);

    protected static class ItemHolder {
        public View itemView;
    }

    protected abstract int getLayoutRes(int viewType);
}
