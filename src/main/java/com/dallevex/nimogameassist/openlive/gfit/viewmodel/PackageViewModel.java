/*
 * Holds the latest noble fans records response in LiveData for observers and fetches it on
 * request. fetchNobleFansRecords asks OpenLiveApi for records using the current user id and
 * GiftRecordManager's live id. A response is posted with postValue, which may be called off the
 * main thread; an error is only logged, leaving the LiveData as it was. Subscriptions are kept in
 * a CompositeDisposable that is cleared along with the ViewModel.
 */
package com.dallevex.nimogameassist.openlive.gfit.viewmodel;

import gift2.GiftRecordManager;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.push2.OpenLiveApi;

import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.calnorel.wup.nimobase.GetNobleFansRecordsRsp;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.functions.Consumer;

public class PackageViewModel extends ViewModel {

    private MutableLiveData<GetNobleFansRecordsRsp> recordsLiveData;

    private CompositeDisposable disposables;

    public PackageViewModel() {
        recordsLiveData = new MutableLiveData<>();
        disposables = new CompositeDisposable();
    }

    public MutableLiveData<GetNobleFansRecordsRsp> getRecordsLiveData() {
        return recordsLiveData;
    }

    public void fetchNobleFansRecords() {
        // Each call adds a new subscription; if calls overlap, each response is posted and the
        // last to arrive stays.
        disposables.add(OpenLiveApi.getNobleFansRecords(NLoginApi.getUserId(), GiftRecordManager.getInstance().getLiveId())
                .subscribe(new Consumer<GetNobleFansRecordsRsp>() {
                    @Override
                    public void accept(GetNobleFansRecordsRsp getNobleFansRecordsRsp) throws Exception {
                        recordsLiveData.postValue(getNobleFansRecordsRsp);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        NLog.error("getNobleFansRecords error:" + throwable.getMessage());
                    }
                })
        );
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing every pending request here stops responses from reaching the LiveData after
        // the ViewModel is gone.
        disposables.clear();
    }
}
