/*
 * Adapts a FragmentPagerItems list to FragmentPagerAdapter. The page count and titles come from
 * the list, and getItem builds a fragment from the matching item. instantiateItem and destroyItem
 * keep a map of weak references keyed by position, so getPage can reach live fragments. Because
 * the references are weak, the map never keeps a fragment alive on its own.
 */
package com.dallevex.nimo.commons.views.widget.smarttablayout.v4;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.lang.ref.WeakReference;

/**
 * Pager adapter over FragmentPagerItems: each page's fragment is created from its class and
 * arguments; getPage gives the fragment of a page while it exists.
 */
public class FragmentPagerItemAdapter extends FragmentPagerAdapter {
    private final FragmentPagerItems pages;
    /**
     * Maps each position to the fragment that instantiateItem last returned for it; destroyItem
     * removes the entry.
     */
    private final SparseArray<WeakReference<Fragment>> holder;

    public FragmentPagerItemAdapter(FragmentManager fm, FragmentPagerItems pages) {
        super(fm);
        this.pages = pages;
        this.holder = new SparseArray<>(pages.size());
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return pages.get(position).instantiate(pages.getContext(), position);
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        // super can return a fragment that the FragmentManager already holds instead of one from
        // getItem, so recording the fragment here covers both cases.
        Object item = super.instantiateItem(container, position);
        if (item instanceof Fragment) {
            holder.put(position, new WeakReference<>((Fragment) item));
        }
        return item;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        // The entry is removed before super so that getPage returns null for a page whose fragment
        // is being torn down.
        holder.remove(position);
        super.destroyItem(container, position, object);
    }

    public Fragment getPage(int position) {
        WeakReference<Fragment> ref = holder.get(position);
        // Returns null when the page was never instantiated, has been destroyed, or its fragment
        // has been garbage-collected.
        return ref == null ? null : ref.get();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return pages.get(position).getTitle();
    }
}
