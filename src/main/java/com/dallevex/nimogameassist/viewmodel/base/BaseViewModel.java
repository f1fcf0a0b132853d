/*
 * Base view model that owns a set of Rx subscriptions and every BaseLiveData built with it.
 * onCleared disposes all added subscriptions and then strips each live data of its forever
 * observers, so neither outlives the view model.
 */
package com.dallevex.nimogameassist.viewmodel.base;

import androidx.lifecycle.ViewModel;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class BaseViewModel extends ViewModel {

    private CompositeDisposable disposables = new CompositeDisposable();

    protected List<BaseLiveData> liveDataList;

    /**
     * Null disposables are ignored. Once the composite is disposed, anything added later is
     * disposed at once.
     */
    public void addDisposable(Disposable disposable) {
        if (disposables != null && disposable != null) {
            disposables.add(disposable);
        }
    }

    void addLiveData(BaseLiveData liveData) {
        if (this.liveDataList == null) {
            this.liveDataList = new ArrayList<>();
        }
        liveDataList.add(liveData);
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        if (disposables != null) {
            disposables.dispose();
        }
        if (this.liveDataList != null) {
            for (BaseLiveData baseLiveData : liveDataList) {
                baseLiveData.removeTrackedObservers();
            }
        }
    }
}
