/*
 * Live data that registers itself with its owning view model when built and records every observer
 * added through observeForever. The view model can then detach those observers when it is cleared.
 * Observers added with observe are not recorded, since their lifecycle owner removes them.
 */
package com.dallevex.nimogameassist.viewmodel.base;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.ArrayList;

public class BaseLiveData<T> extends MutableLiveData<T> {


    protected BaseViewModel viewModel;
    /**
     * Observers registered through observeForever
     */
    protected ArrayList<Observer> observers;

    public BaseLiveData(BaseViewModel viewModel) {
        this.viewModel = viewModel;
        viewModel.addLiveData(this);
    }

    /**
     * Called from BaseViewModel.onCleared; it does nothing if observeForever was never called.
     */
    void removeTrackedObservers() {
        if (this.observers != null) {
            for (Observer observer : observers) {
                this.removeObserver(observer);
            }
        }
    }

    @Override
    public void observeForever(@NonNull Observer<? super T> observer) {
        super.observeForever(observer);
        if (this.observers == null) {
            this.observers = new ArrayList<>();
        }
        this.observers.add(observer);
    }

}
