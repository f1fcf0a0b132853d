/*
 * Shares one GiftData value through a LiveData that callers both observe and set via the returned
 * MutableLiveData; onCleared disposes the class's CompositeDisposable.
 */
package com.dallevex.nimo.gift.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dallevex.nimo.gift.bean.GiftData;

import io.reactivex.disposables.CompositeDisposable;

public class GiftThrowViewModel extends ViewModel {

    private MutableLiveData<GiftData> giftDataMutableLiveData = new MutableLiveData<>();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Gives out the mutable holder rather than a read-only LiveData.
     */
    public MutableLiveData<GiftData> getGiftDataMutableLiveData() {
        return giftDataMutableLiveData;
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        if (compositeDisposable != null) {
            compositeDisposable.dispose();
        }
    }
}
