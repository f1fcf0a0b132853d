/*
 * Wraps another FragmentPagerAdapter and forwards every paging call to it, so a pager can hold the
 * wrapper while the inner adapter does the real fragment work. The wrapper keeps its own
 * DataSetObservable. Observers registered on the wrapper never reach the inner adapter. Instead,
 * the wrapper listens to the inner adapter and re-broadcasts its change and invalidation events. A
 * change therefore travels from the inner adapter, through the anonymous observer, to the
 * wrapper's base notification and then its own observers.
 */
package com.dallevex.nimogameassist.view.viewpager;

import android.database.DataSetObservable;
import android.database.DataSetObserver;
import android.os.Parcelable;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;

public class FragmentPagerAdapterWrapper extends FragmentPagerAdapter {

    private final DataSetObservable observable = new DataSetObservable();
    @NonNull
    private final FragmentPagerAdapter innerAdapter;

    public FragmentPagerAdapterWrapper(@NonNull FragmentPagerAdapter innerAdapter) {
        // No FragmentManager is handed to the base class; the shown overrides of instantiateItem,
        // destroyItem, setPrimaryItem, finishUpdate, saveState and restoreState all route to the
        // inner adapter instead of the base implementation.
        super(null);
        this.innerAdapter = innerAdapter;
        innerAdapter.registerDataSetObserver(new DataSetObserver() {
            @Override
            public void onChanged() {
                // Calls the base class version directly, because this class's own
                // notifyDataSetChanged override forwards to the inner adapter, which would fire
                // this observer again and loop.
                FragmentPagerAdapterWrapper.super.notifyDataSetChanged();
                observable.notifyChanged();
            }

            @Override
            public void onInvalidated() {
                observable.notifyInvalidated();
            }
        });
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        innerAdapter.destroyItem(container, position, object);
    }

    @Override
    public void finishUpdate(ViewGroup container) {
        innerAdapter.finishUpdate(container);
    }

    @Override
    public int getCount() {
        return innerAdapter.getCount();
    }

    @NonNull
    public FragmentPagerAdapter getInnerAdapter() {
        return innerAdapter;
    }

    @Override
    public Fragment getItem(int position) {
        return innerAdapter.getItem(position);
    }

    @Override
    public int getItemPosition(Object object) {
        return innerAdapter.getItemPosition(object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return innerAdapter.getPageTitle(position);
    }

    @Override
    public float getPageWidth(int position) {
        return innerAdapter.getPageWidth(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        return innerAdapter.instantiateItem(container, position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return innerAdapter.isViewFromObject(view, object);
    }

    @Override
    public void notifyDataSetChanged() {
        // Triggers the inner adapter's notification, which comes back through the observer
        // registered in the constructor; that round trip is how the wrapper's own observers get
        // told.
        innerAdapter.notifyDataSetChanged();
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        // Observers are kept on the wrapper's observable, not the inner adapter's, so they only
        // hear events re-broadcast by the constructor's observer.
        observable.registerObserver(observer);
    }

    @Override
    public void restoreState(Parcelable state, ClassLoader loader) {
        innerAdapter.restoreState(state, loader);
    }

    @Override
    public Parcelable saveState() {
        return innerAdapter.saveState();
    }

    @Override
    public void setPrimaryItem(ViewGroup container, int position, Object object) {
        innerAdapter.setPrimaryItem(container, position, object);
    }

    @Override
    public void startUpdate(ViewGroup container) {
        innerAdapter.startUpdate(container);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        observable.unregisterObserver(observer);
    }
}
