/*
 * Describes one pager page as a title, a fragment class name and an argument bundle, and turns
 * that description into a new fragment whenever FragmentPagerItemAdapter.getItem asks for this
 * page.
 */
package com.dallevex.nimo.commons.views.widget.smarttablayout.v4;

import android.content.Context;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

/**
 * One page of a FragmentPagerItemAdapter: its title and the fragment class (with arguments)
 * created for it.
 */
public class FragmentPagerItem {
    private final CharSequence title;
    private final String className;
    private final Bundle args;

    protected FragmentPagerItem(CharSequence title, String className, Bundle args) {
        this.title = title;
        this.className = className;
        this.args = args;
    }

    public static FragmentPagerItem of(CharSequence title, Class<? extends Fragment> clazz, Bundle args) {
        return new FragmentPagerItem(title, clazz.getName(), args);
    }

    public CharSequence getTitle() {
        return title;
    }

    public Fragment instantiate(Context context, int position) {
        Fragment fragment;
        try {
            // Needs an accessible no-argument constructor; any reflection failure is rethrown as
            // an IllegalStateException that names the class.
            fragment = (Fragment) Class.forName(className).getDeclaredConstructor().newInstance();
        } catch (Exception e) {
            throw new IllegalStateException("cannot create page " + className, e);
        }
        if (args != null) {
            // Each fragment gets its own top-level copy of the stored bundle, so setting arguments
            // on one fragment leaves the stored args and other fragments as they were.
            fragment.setArguments(new Bundle(args));
        }
        return fragment;
    }
}
