/*
 * Fetches the super fortune pool for one room and gift, and exposes the result through a LiveData.
 * getFortunePool builds the request, subscribes on the io scheduler and delivers on the main
 * thread, where LiveData.setValue may be called. Each subscription goes into one
 * CompositeDisposable, so onCleared can cancel requests still in flight.
 */
package com.dallevex.nimo.gift.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.gift.api.GiftServiceNs;
import com.dallevex.nimo.utils.LogUtil;
import com.calnorel.wup.fortunegiftstruct.GetSuperFortunePoolReq;
import com.calnorel.wup.fortunegiftstruct.GetSuperFortunePoolRsp;

import huya.com.network.rx.HttpResultFunc;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class FortunePoolViewModel extends ViewModel {

    public static final String TAG = "FortunePoolViewModel";
    /**
     * Holds the latest response; only successful non-null responses reach it, so a failed request
     * leaves the previous value in place.
     */
    public final MutableLiveData<GetSuperFortunePoolRsp> getSuperFortunePoolRsp =
            new MutableLiveData<>();

    private CompositeDisposable compositeDisposable = new CompositeDisposable();


    public void getFortunePool(long roomid, int giftId) {
        GetSuperFortunePoolReq req = new GetSuperFortunePoolReq();
        req.setLRoomId(roomid);
        req.setIPropsId(giftId);
        // HttpResultFunc is applied to each response before the consumer sees it; an exception
        // thrown there goes to the error consumer, the same as a network failure.
        Disposable disposable = NS.get(GiftServiceNs.class).getFortunePool(req)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GetSuperFortunePoolRsp>() {
                    @Override
                    public void accept(GetSuperFortunePoolRsp getSuperFortunePoolRsp)
                            throws Exception {
                        if (getSuperFortunePoolRsp != null) {
                            // Writes through FortunePoolViewModel.this because the parameter
                            // shadows the field of the same name.
                            LogUtil.d(TAG, "getFortunePool: " + getSuperFortunePoolRsp);                            FortunePoolViewModel.this.getSuperFortunePoolRsp.setValue(getSuperFortunePoolRsp);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors are only logged, so observers get no signal that the request
                        // failed.
                        LogUtil.d(TAG, "getFortunePool error: " + throwable);
                    }
                });
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The guard keeps dispose from running twice.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }
}
