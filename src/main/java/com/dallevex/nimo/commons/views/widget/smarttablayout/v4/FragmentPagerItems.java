/*
 * An ArrayList of page descriptions that also carries the Context passed to each page's
 * instantiate. Creator appends items in the order of its add calls, so a list index equals the
 * pager position.
 */
package com.dallevex.nimo.commons.views.widget.smarttablayout.v4;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

/**
 * The pages of a FragmentPagerItemAdapter, built with with(context).add(...).create().
 */
public class FragmentPagerItems extends ArrayList<FragmentPagerItem> {
    private final Context context;

    public FragmentPagerItems(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }

    public static Creator with(Context context) {
        return new Creator(context);
    }

    public static class Creator {
        private final FragmentPagerItems items;

        public Creator(Context context) {
            items = new FragmentPagerItems(context);
        }

        public Creator add(CharSequence title, Class<? extends Fragment> clazz) {
            // Passes an empty Bundle rather than null, so the created fragment always receives
            // arguments.
            return add(title, clazz, new Bundle());
        }

        public Creator add(CharSequence title, Class<? extends Fragment> clazz, Bundle args) {
            items.add(FragmentPagerItem.of(title, clazz, args));
            return this;
        }

        public FragmentPagerItems create() {
            // Returns the same list the Creator keeps appending to, so later add calls on this
            // Creator change the returned list.
            return items;
        }
    }
}
