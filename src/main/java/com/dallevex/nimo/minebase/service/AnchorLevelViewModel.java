/*
 * Exposes anchor and user level results to the UI as LiveData. Each request method reads the
 * current UserId from NetworkCoreManager, subscribes to the matching IAnchorLevelModel call and
 * posts the outcome to its own LiveData. Level results are wrapped in a WarpResponse that holds
 * either data or a throwable, together with the caller's uuid. All subscriptions go into one
 * CompositeDisposable, which onCleared disposes.
 */
package com.dallevex.nimo.minebase.service;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dallevex.nimo.minebase.bean.AnchorLevelDetailData;
import com.dallevex.nimo.minebase.bean.WarpResponse;
import com.calnorel.wup.nimobase.UserId;
import com.calnorel.wupbean.nimobase.AnchorPrivilegeConfigRsp;

import huya.com.network.manager.NetworkCoreManager;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.functions.Consumer;

public class AnchorLevelViewModel extends ViewModel {

    /**
     * These three holders receive the same WarpResponse shape from different requests; a value
     * posted to one does not reach observers of the others.
     */
    public final MutableLiveData<WarpResponse<AnchorLevelDetailData>> anchorLevelMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<WarpResponse<AnchorLevelDetailData>> userLevelMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<WarpResponse<AnchorLevelDetailData>> topViewShowMutableLiveData = new MutableLiveData<>();

    public final MutableLiveData<AnchorPrivilegeConfigRsp> anchorPrivilegeConfigLiveData = new MutableLiveData<>();

    private IAnchorLevelModel anchorLevelModel;
    private CompositeDisposable compositeDisposable;

    public AnchorLevelViewModel() {
        // The ViewModel creates its own model and disposable container, which is why the
        // no-argument constructor is enough.
        anchorLevelModel = new AnchorLevelModelImpl();
        compositeDisposable = new CompositeDisposable();
    }


    public void getAnchorLevelData(long id, String uuid) {
        final UserId user = NetworkCoreManager.getInstance().getUserId();
        compositeDisposable.add(anchorLevelModel.getAnchorLevelData(id, user)
                .subscribe(new Consumer<AnchorLevelDetailData>() {
                    @Override
                    public void accept(AnchorLevelDetailData anchorLevelDetailRsp) throws Exception {
                        // The uuid is echoed unchanged in both the success and failure wrappers.
                        // setValue must run on the main thread, which the model's main-thread
                        // delivery provides.
                        WarpResponse<AnchorLevelDetailData> data = new WarpResponse<>(anchorLevelDetailRsp, null, uuid);
                        anchorLevelMutableLiveData.setValue(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        WarpResponse<AnchorLevelDetailData> data = new WarpResponse<>(null, throwable, uuid);
                        anchorLevelMutableLiveData.setValue(data);
                    }
                }));
    }

    public void getAnchorPrivilegeConfig(long id) {
        final UserId user = NetworkCoreManager.getInstance().getUserId();
        compositeDisposable.add(anchorLevelModel.getAnchorPrivilegeConfig(id, user)
                .subscribe(new Consumer<AnchorPrivilegeConfigRsp>() {
                    @Override
                    public void accept(AnchorPrivilegeConfigRsp anchorPrivilegeConfigRsp) throws Exception {
                        // Only this callback and the error callback post values; if the model
                        // completes empty because no detail came back, the previous value stays.
                        anchorPrivilegeConfigLiveData.setValue(anchorPrivilegeConfigRsp);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failure is posted as null, so observers cannot tell an error apart
                        // from a cleared value.
                        anchorPrivilegeConfigLiveData.setValue(null);
                    }
                }));
    }


    public void getLivingShowTopAnchorLevelData(long id, String uuid) {
        final UserId user = NetworkCoreManager.getInstance().getUserId();
        // Makes the same model call as getAnchorLevelData but posts to topViewShowMutableLiveData,
        // which resetRoomLiveData clears independently.
        compositeDisposable.add(anchorLevelModel.getAnchorLevelData(id, user)
                .subscribe(new Consumer<AnchorLevelDetailData>() {
                    @Override
                    public void accept(AnchorLevelDetailData anchorLevelDetailRsp) throws Exception {
                        WarpResponse<AnchorLevelDetailData> data = new WarpResponse<>(anchorLevelDetailRsp, null, uuid);
                        topViewShowMutableLiveData.setValue(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        WarpResponse<AnchorLevelDetailData> data = new WarpResponse<>(null, throwable, uuid);
                        topViewShowMutableLiveData.setValue(data);
                    }
                }));
    }


    public void getUserLevelData(String uuid) {
        final UserId user = NetworkCoreManager.getInstance().getUserId();
        compositeDisposable.add(anchorLevelModel.getUserLevelData(user)
                .subscribe(new Consumer<AnchorLevelDetailData>() {
                    @Override
                    public void accept(AnchorLevelDetailData anchorLevelDetailRsp) throws Exception {
                        WarpResponse<AnchorLevelDetailData> data = new WarpResponse<>(anchorLevelDetailRsp, null, uuid);
                        userLevelMutableLiveData.setValue(data);
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        WarpResponse<AnchorLevelDetailData> data = new WarpResponse<>(null, throwable, uuid);
                        userLevelMutableLiveData.setValue(data);
                    }
                }));
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing stops pending callbacks from posting after the ViewModel is cleared; any
        // subscription added to the container afterwards is disposed at once.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    public void resetRoomLiveData() {
        // Posts null, so observers of the top-view data must handle null as well as a
        // WarpResponse.
        topViewShowMutableLiveData.setValue(null);
    }
}
