/*
 * Host view that also passes its attach, detach, pause and resume to a set of delegates, each time
 * after the superclass has handled the presenter. The presenter hooks run once per host, but
 * delegates get onCreate and onDestroy on every window attach and detach.
 */
package com.dallevex.nimogameassist.base;

import android.view.View;

import com.dallevex.nimogameassist.base.delegate.IDelegate;

import java.util.HashSet;
import java.util.Set;

public abstract class DelegateHostView<T extends BasePresenter2> extends PresenterHostView<T> {

    /**
     * Field initializers run after the base constructor, so delegates must be added after
     * construction; a set made by addDelegate during initViews would be replaced by this one.
     * Being a HashSet, it calls delegates in no set order and keeps one of any equal pair.
     */
    private Set<IDelegate> delegates = new HashSet<>();

    public DelegateHostView(View contentView) {
        super(contentView);
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        for (IDelegate delegate : delegates) {
            delegate.onCreate();
        }
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
        for (IDelegate delegate : delegates) {
            delegate.onDestroy();
        }
    }

    @Override
    public void pause() {
        super.pause();
        for (IDelegate delegate : delegates) {
            delegate.onPause();
        }
    }

    @Override
    public void resume() {
        super.resume();
        for (IDelegate delegate : delegates) {
            delegate.onResume();
        }
    }

    public void addDelegate(IDelegate delegate){
        if (delegates == null){
            delegates = new HashSet<>();
        }
        delegates.add(delegate);
    }

    /**
     * Returns the live set; changing it while one of the lifecycle loops runs throws
     * ConcurrentModificationException.
     */
    public Set<IDelegate> getDelegates() {
        return delegates;
    }

}
