/*
 * List adapter that inflates one of several layouts per row and narrows its rows with a text
 * filter. Until the first filter pass, items is the caller's list; that pass copies it into
 * filteredItems, which is then the full set, while items holds only the last result shown. addAll
 * and clear edit whichever list is the full set, under lock, and notify unless
 * setNotifyOnChange(false) was called since the last notify. Subclasses supply bindView and may
 * override matches and getItemViewType.
 */
package com.dallevex.nimogameassist.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

public abstract class FilterableListAdapter<T> extends BaseAdapter implements Filterable {

    private List<T> items;

    /**
     * Last constraint given to the filter, written on the filter's worker thread.
     */
    protected CharSequence constraint;

    private final Object lock = new Object();

    private ArrayList<T> filteredItems;

    /**
     * Layout ids indexed by getItemViewType; both fields point to the same array from the
     * constructor, so at least one id is required.
     */
    private int[] layouts;

    private int[] deplayouts;

    private LayoutInflater inflater;

    private Filter filter;

    private boolean notifyOnChange = true;

    public FilterableListAdapter(Context context, int... dropDownLayouts) {
        this(context, new ArrayList<T>(), dropDownLayouts);
    }

    /**
     * The list is stored as given, not copied, and it must support addAll and clear if those
     * methods are used.
     */
    public FilterableListAdapter(Context context, List<T> items, int... layouts) {
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        this.deplayouts = layouts;
        this.layouts = layouts;
        this.items = items;
    }

    public void addAll(Collection<? extends T> data) {
        synchronized (lock) {
            addItemsInternal(data);
        }
        if (notifyOnChange)
            notifyDataSetChanged();

    }

    private void addItemsInternal(Collection<? extends T> data) {
        if (data == null || data.isEmpty()) {
            return;
        }
        // Once filtering has run, new data goes into the full snapshot and not into the shown
        // result, so it appears only after the next filter pass.
        List<T> activeList = getActiveList();
        if (activeList != null) {
            activeList.addAll(data);
        }
    }

    private void clearItemsInternal() {
        List<T> activeList = getActiveList();
        if (activeList != null) {
            activeList.clear();
        }
    }

    @Override
    public int getCount() {
        // Counts the shown rows, which after filtering is the last result rather than the full
        // set.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        View v = inflateView(position, convertView, parent, deplayouts[type]);
        return v;
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            filter = new ListFilter();
        }
        return filter;
    }

    @Override
    public T getItem(int position) {
        if (items != null && items.size() > position) {
            return items.get(position);
        }
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        int type = getItemViewType(position);
        return inflateView(position, convertView, parent, layouts[type]);
    }

    /**
     * convertView is reused when given, so bindView must reset every part of the row it changes.
     */
    private View inflateView(int position, View convertView, ViewGroup parent, int resId) {
        View view = convertView;
        if (view == null) {
            view = inflater.inflate(resId, parent, false);
        }
        bindView(view, getItem(position), position);
        return view;
    }

    @Override
    public int getViewTypeCount() {
        return layouts.length;
    }

    public void clear() {
        synchronized (lock) {
            clearItemsInternal();
        }
        if (notifyOnChange)
            notifyDataSetChanged();
    }

    private List<T> getActiveList() {
        return filteredItems == null ? items : filteredItems;
    }

    /**
     * Case-insensitive substring test on toString, lowercased with Locale.CHINA; for example, item
     * "Alpha" matches constraint "PH".
     */
    protected boolean matches(T item, CharSequence constraint) {
        return item.toString().toLowerCase(Locale.CHINA)
                .contains(constraint.toString().toLowerCase(Locale.CHINA));
    }

    protected abstract void bindView(View view, T item, int position);

    /**
     * The setting holds only until the next notifyDataSetChanged, which sets it back to true.
     */
    public void setNotifyOnChange(boolean notifyOnChange) {
        this.notifyOnChange = notifyOnChange;
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        notifyOnChange = true;
    }

    private class ListFilter extends Filter {

        @Override
        protected FilterResults performFiltering(CharSequence aConstraint) {
            constraint = aConstraint;
            FilterResults results = new FilterResults();

            if (filteredItems == null) {
                synchronized (lock) {
                    filteredItems = new ArrayList<T>(items);
                }
            }

            // A null or empty constraint returns the whole snapshot, which brings back every row.
            if (aConstraint == null || aConstraint.length() == 0) {
                ArrayList<T> list;
                synchronized (lock) {
                    list = new ArrayList<T>(filteredItems);
                }
                results.values = list;
                results.count = list.size();

            } else {
                ArrayList<T> list;
                synchronized (lock) {
                    list = new ArrayList<T>(filteredItems);
                }

                final int count = list.size();
                final ArrayList<T> newValues = new ArrayList<T>();

                // Example: snapshot [Apple, Grape, Plum] with constraint "ap" keeps Apple and
                // Grape, in that order.
                for (int i = 0; i < count; i++) {
                    final T item = list.get(i);
                    if (matches(item, aConstraint)) {
                        newValues.add(item);
                    }
                }
                results.values = newValues;
                results.count = newValues.size();
            }

            return results;
        }

        @SuppressWarnings("unchecked")
        @Override
        protected void publishResults(CharSequence constraint, FilterResults results) {
            items = (List<T>) results.values;
            if (results.count > 0) {
                notifyDataSetChanged();
            } else {
                notifyDataSetInvalidated();
            }
        }
    }

}
