/*
 * Wraps another FragmentPagerAdapter and forwards item, page, state and update calls to it, while
 * keeping its own DataSetObservable for observers registered on the wrapper. The constructor
 * subscribes to the inner adapter. When the inner adapter reports a change, the wrapper first runs
 * the base notifyDataSetChanged and then notifies its own observers; invalidation is passed
 * straight to its own observers. Calling notifyDataSetChanged on the wrapper goes to the inner
 * adapter, so change notices always travel from the inner adapter to the wrapper and then to the
 * wrapper's observers.
 */
package com.dallevex.nimo.commons.views.widget;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

/**
 * 包装FragmentPagerAdapter，将调用转发给内部Adapter，并单独维护数据观察者
 *
 */
public class FragmentPagerAdapterWrapper extends FragmentPagerAdapter {
    @NonNull
    private final FragmentPagerAdapter mFragmentPagerAdapter;
    /**
     * Observers registered through the wrapper are kept here, apart from the base adapter's own
     * observer list, and fire only when the inner adapter reports.
     */
    private final DataSetObservable mDataSetObservable = new DataSetObservable();

    public FragmentPagerAdapterWrapper(@NonNull FragmentPagerAdapter adapter) {
        // The base gets no FragmentManager, because fragment creation, destruction and state
        // handling are all delegated to the inner adapter below.
        super(null);
        mFragmentPagerAdapter = adapter;
        mFragmentPagerAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                // This must be super and not this.notifyDataSetChanged(). The override forwards to
                // the inner adapter, which would call onChanged again and recurse without end.
                FragmentPagerAdapterWrapper.super.notifyDataSetChanged();
                mDataSetObservable.notifyChanged();
            }

            @Override
            public void onInvalidated() {
                // Only the wrapper's own observers hear about invalidation; the base adapter is
                // not told.
                mDataSetObservable.notifyInvalidated();
            }
        });
    }

    @Override
    public Fragment getItem(int position) {
        return mFragmentPagerAdapter.getItem(position);
    }

    @Override
    public int getCount() {
        return mFragmentPagerAdapter.getCount();
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        mFragmentPagerAdapter.restoreState(state, loader);
    }

    @Override
    public Parcelable saveState() {
        return mFragmentPagerAdapter.saveState();
    }

    @Override
    public void startUpdate(@NonNull ViewGroup container) {
        mFragmentPagerAdapter.startUpdate(container);
    }

    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        return mFragmentPagerAdapter.instantiateItem(container, position);
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        mFragmentPagerAdapter.destroyItem(container, position, object);
    }

    @Override
    public void setPrimaryItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        mFragmentPagerAdapter.setPrimaryItem(container, position, object);
    }

    @Override
    public void finishUpdate(@NonNull ViewGroup container) {
        mFragmentPagerAdapter.finishUpdate(container);
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object o) {
        return mFragmentPagerAdapter.isViewFromObject(view, o);
    }

    @Override
    public void registerDataSetObserver(@NonNull DataSetObserver observer) {
        // An observer added here is not registered on the inner adapter. It is reached only
        // through the forwarding observer installed in the constructor.
        mDataSetObservable.registerObserver(observer);
    }

    @Override
    public void unregisterDataSetObserver(@NonNull DataSetObserver observer) {
        mDataSetObservable.unregisterObserver(observer);
    }

    @NonNull
    public FragmentPagerAdapter getInnerAdapter() {
        // Callers can use the inner adapter's own API; its change notices still reach the wrapper
        // through the constructor's registration.
        return mFragmentPagerAdapter;
    }

    @Override
    public void notifyDataSetChanged() {
        // The inner adapter's notice comes back through the constructor's observer, which updates
        // the base and then the wrapper observers, so each runs once per call.
        mFragmentPagerAdapter.notifyDataSetChanged();
    }

    @Override
    public int getItemPosition(Object object) {
        return mFragmentPagerAdapter.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return mFragmentPagerAdapter.getPageTitle(position);
    }

    @Override
    public float getPageWidth(int position) {
        return mFragmentPagerAdapter.getPageWidth(position);
    }
}
