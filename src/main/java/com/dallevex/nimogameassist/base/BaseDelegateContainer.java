/*
 * Extends the container lifecycle to a set of delegates. Create, resume, pause and destroy go to
 * the presenter first and then to each added delegate. Delegates run in HashSet order, so no order
 * among them is guaranteed. Start and stop are not passed to delegates.
 */
package com.dallevex.nimogameassist.base;

import android.view.View;

import com.dallevex.nimogameassist.base.delegate.IDelegate;

import java.util.HashSet;
import java.util.Set;

public abstract class BaseDelegateContainer<T extends BasePresenter> extends BaseContainer<T>{

    private Set<IDelegate> mDelegate = new HashSet<>();

    public BaseDelegateContainer(View itemView) {
        super(itemView);
    }

    public void addDelegate(IDelegate delegate) {
        if (mDelegate == null) {
            mDelegate = new HashSet<>();
        }
        mDelegate.add(delegate);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Unlike the presenter, delegates are notified on every attach, because the once-only
        // guard lives only in super.onCreate.
        for (IDelegate delegate : mDelegate) {
            delegate.onCreate();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        for (IDelegate delegate : mDelegate) {
            delegate.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        for (IDelegate delegate : mDelegate) {
            delegate.onPause();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        for (IDelegate delegate : mDelegate) {
            delegate.onDestroy();
        }
    }

}
