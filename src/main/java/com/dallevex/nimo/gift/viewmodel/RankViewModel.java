/*
 * Fetches the gift wall entry for a room through GiftWallModelImpl and publishes the response in a
 * public LiveData. The subscription is kept in a CompositeDisposable, which onCleared disposes.
 */
package com.dallevex.nimo.gift.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dallevex.nimo.gift.model.GiftWallModelImpl;
import com.calnorel.wup.giftwallv2.GiftWallEntryRsp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public class RankViewModel extends ViewModel {

    public static final String TAG = "RankViewModel";

    /**
     * Public and mutable, so any holder can both observe it and set it.
     */
    public final MutableLiveData<GiftWallEntryRsp> giftWallEntryRsp =
            new MutableLiveData<>();

    private CompositeDisposable compositeDisposable   = new CompositeDisposable();
    private GiftWallModelImpl   giftWallModel         = new GiftWallModelImpl();


    public void getGiftWallEntry(long roomId) {
        Disposable disposable = giftWallModel.getGiftWallEntry(roomId)
                .subscribe(new Consumer<GiftWallEntryRsp>() {
                    @Override
                    public void accept(GiftWallEntryRsp giftWallEntryRsp)
                            throws Exception {
                        // Each response is published as received. No scheduler is applied here, so
                        // it arrives on whichever thread the model's observable emits on.
                        RankViewModel.this.giftWallEntryRsp.setValue(giftWallEntryRsp);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // errors are ignored
                    }
                });
        compositeDisposable.add(disposable);
    }






    @Override
    protected void onCleared() {
        super.onCleared();
        // The null check and the isDisposed guard keep onCleared from failing or disposing twice.
        if (compositeDisposable != null && !compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }
}
