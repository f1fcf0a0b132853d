/*
 * Fetches a show room's audience list through RoomAudienceService for observers in the UI. Both
 * requests come from one builder that adds the current user id. Each call subscribes on the IO
 * scheduler and delivers on the main thread, where either the result or null is set on a LiveData.
 * Every subscription goes into one CompositeDisposable, which is disposed when the ViewModel is
 * cleared.
 */
package com.dallevex.nimo.component.rank.ui.viewmodel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.component.rank.repository.api.RoomAudienceService;
import com.calnorel.wup.nimobase.GetRoomAudienceListReq;
import com.calnorel.wup.nimobase.GetRoomAudienceListRsp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LivingAudienceViewModel extends ViewModel {

    /**
     * Once this is disposed in onCleared, RxJava disposes anything added later at once, so calls
     * made after clearing deliver nothing.
     */
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * Shared by all getAudienceList calls; when pages are requested quickly, whichever response
     * arrives last is the value observers hold.
     */
    private MutableLiveData<GetRoomAudienceListRsp> audienceListLiveData = new MutableLiveData<>();

    private void addDisposable(Disposable disposable) {
        compositeDisposable.add(disposable);
    }

    private GetRoomAudienceListReq makeRequest(long roomId, int page, int pageSize) {
        GetRoomAudienceListReq req = new GetRoomAudienceListReq();
        req.lRoomId = roomId;
        req.iPage = page;
        req.iPageSize = pageSize;
        req.setUser(NiMoAppApi.getUserId());
        return req;
    }

    public void getAudienceList(long roomId, int page) {
        // Page size is fixed at 20, and the page number is passed through unchanged.
        GetRoomAudienceListReq req = makeRequest(roomId, page, 20);
        addDisposable(NS.get(RoomAudienceService.class).getShowRoomAudienceList(req)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GetRoomAudienceListRsp>() {
                    @Override
                    public void accept(GetRoomAudienceListRsp rsp) throws Exception {
                        // setValue must run on the main thread, which the observeOn above ensures.
                        audienceListLiveData.setValue(rsp);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failure is signalled as null, so observers must null-check before
                        // reading the response.
                        audienceListLiveData.setValue(null);
                    }
                }));
    }

    /**
     * Exposed as mutable, so callers can also set values on this same instance.
     */
    public MutableLiveData<GetRoomAudienceListRsp> getAudienceListLiveData() {
        return audienceListLiveData;
    }


    public LiveData<GetRoomAudienceListRsp> getTop50AudienceList(long roomId) {
        // A fresh LiveData per call, so separate top-50 requests never overwrite each other's
        // result.
        MutableLiveData<GetRoomAudienceListRsp> audienceListResponseLiveData = new MutableLiveData<>();
        // Page 0 with a page size of 50, unlike the fixed 20 used by getAudienceList.
        GetRoomAudienceListReq req = makeRequest(roomId, 0, 50);
        addDisposable(NS.get(RoomAudienceService.class).getShowRoomAudienceList(req)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<GetRoomAudienceListRsp>() {
                    @Override
                    public void accept(GetRoomAudienceListRsp rsp) throws Exception {
                        audienceListResponseLiveData.setValue(rsp);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        audienceListResponseLiveData.setValue(null);
                    }
                }));

        return audienceListResponseLiveData;
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

}
