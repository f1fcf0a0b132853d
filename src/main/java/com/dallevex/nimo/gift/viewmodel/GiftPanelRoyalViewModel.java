/*
 * Loads the current user's noble and SVip info and publishes each response through its own
 * LiveData. Both requests take the user id from NetworkCoreManager, subscribe on the io scheduler
 * and deliver on the main thread. On failure the matching LiveData is set to null, so observers
 * must treat null as a failed or absent result. Both subscriptions share one CompositeDisposable,
 * which onCleared disposes.
 */
package com.dallevex.nimo.gift.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.gift.api.RoyalNsService;
import com.dallevex.nimo.gift.api.SVipService;
import com.calnorel.wup.noble.GetNobleInfoReq;
import com.calnorel.wup.noble.GetNobleInfoRsp;
import com.calnorel.wup.svipservant.GetSVipInfoReq;
import com.calnorel.wup.svipservant.GetSVipInfoRsp;

import huya.com.network.manager.NetworkCoreManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class GiftPanelRoyalViewModel extends ViewModel {

    private MutableLiveData<GetNobleInfoRsp> royalNobleInfoRsp = new MutableLiveData<>();
    private MutableLiveData<GetSVipInfoRsp> sVipInfoRsp = new MutableLiveData<>();

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    /**
     * Returns the mutable holder itself, so callers can also set values on it.
     */
    public MutableLiveData<GetNobleInfoRsp> getRoyalNobleInfoRsp() {
        return royalNobleInfoRsp;
    }

    /**
     * Like the noble getter, this hands out the writable holder, and a null value means the last
     * request failed.
     */
    public MutableLiveData<GetSVipInfoRsp> getSVipInfoRsp() {
        return sVipInfoRsp;
    }

    public void getUserRoyalByNs() {
        GetNobleInfoReq infoReq = new GetNobleInfoReq();
        infoReq.tUser = NetworkCoreManager.getInstance().getUserId();
        infoReq.iNeedAllConfig = 1;
        Disposable disposable = NS.get(RoyalNsService.class)
                .getNobleInfo(infoReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> royalNobleInfoRsp.setValue(rsp),
                        exception -> royalNobleInfoRsp.setValue(null));
        compositeDisposable.add(disposable);
    }

    public void getUserSVipByNs() {
        GetSVipInfoReq infoReq = new GetSVipInfoReq();
        infoReq.tUserId = NetworkCoreManager.getInstance().getUserId();
        // The lcid must parse as an integer. A non-numeric or null string throws
        // NumberFormatException, and the request then falls back to 1033.
        try {
            infoReq.iLcId = Integer
                    .parseInt(NetworkCoreManager.getInstance().getNetworkInfo().getLcid());
        } catch (NumberFormatException e) {
            infoReq.iLcId = 1033;
        }
        Disposable disposable = NS.get(SVipService.class)
                .getSVipInfo(infoReq)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rsp -> sVipInfoRsp.setValue(rsp),
                        exception -> sVipInfoRsp.setValue(null));
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing cancels pending requests, so no callback sets a value after the ViewModel is
        // cleared; anything added to the container later is disposed at once.
        compositeDisposable.dispose();
    }
}
