/*
 * Fetches anchor level, user level and anchor privilege config through an IAnchorLevelModel and
 * publishes each result on its own LiveData for observing views. Each fetch method reads the
 * current UserId from NetworkCoreManager, subscribes to the model's stream, and posts either the
 * data or the error. Level replies are wrapped in a WarpResponse tagged with the caller's uuid, so
 * several views sharing this ViewModel can each pick out their own reply. The consumers call
 * setValue directly, which LiveData allows only on the main thread. All subscriptions go into one
 * CompositeDisposable that is disposed in onCleared.
 */
package com.dallevex.nimo.livingroom.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dallevex.nimo.IPersonalRepository;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.minebase.bean.WarpResponse;
import com.dallevex.nimo.repository.mine.bean.AnchorLevelDetailData;
import com.dallevex.nimo.repository.mine.model.IAnchorLevelModel;
import com.dallevex.nimo.repository.mine.model.impl.AnchorLevelModelImpl;
import com.dallevex.nimo.utils.LogUtil;
import com.calnorel.wup.nimobase.AnchorPrivilegeConfigRsp;
import com.calnorel.wup.nimobase.UserId;

import huya.com.network.manager.NetworkCoreManager;

import io.reactivex.disposables.CompositeDisposable;

import io.reactivex.functions.Consumer;

public class AnchorLevelViewModel extends ViewModel {
    /**
     * Looked up once through FeatureManager and used only by getAnchorLevelData, to drop replies
     * for an anchor id the repository reports as invalid.
     */
    private IPersonalRepository personalRepositoryApi = FeatureManager.getFeature(IPersonalRepository.class);

    /**
     * Carries replies from getAnchorLevelData: on success data is set and the throwable is null,
     * on failure data is null and the throwable is set.
     */
    public final MutableLiveData<WarpResponse<AnchorLevelDetailData>> anchorLevelMutableLiveData = new MutableLiveData<>();
    /**
     * Carries replies from getUserLevelData, in the same data-or-throwable form as the anchor
     * channel.
     */
    public final MutableLiveData<WarpResponse<AnchorLevelDetailData>> userLevelMutableLiveData = new MutableLiveData<>();
    /**
     * Carries replies from getLivingShowTopAnchorLevelData; resetRoomLiveData sets it back to
     * null.
     */
    public final MutableLiveData<WarpResponse<AnchorLevelDetailData>> topViewShowMutableLiveData = new MutableLiveData<>();
    /**
     * Holds the raw response with no uuid tag, so every observer gets every reply; a failed
     * request is published as null.
     */
    public final MutableLiveData<AnchorPrivilegeConfigRsp> anchorPrivilegeConfigLiveData = new MutableLiveData<>();

    private IAnchorLevelModel anchorLevelModel;
    /**
     * Owns every subscription started here. After dispose, RxJava disposes any later added
     * Disposable at once, so fetches made after onCleared never publish.
     */
    private CompositeDisposable compositeDisposable;

    public AnchorLevelViewModel(){
        anchorLevelModel = new AnchorLevelModelImpl();
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * The uuid is not sent to the model; it only tags the reply so observers can match it to their
     * request.
     */
    public void getAnchorLevelData(long anchorId, String uuid){
        UserId userId = NetworkCoreManager.getInstance().getUserId();
        compositeDisposable.add(anchorLevelModel.getAnchorLevelData(anchorId, userId).subscribe(
                new Consumer<AnchorLevelDetailData>() {
                    @Override
                    public void accept(AnchorLevelDetailData anchorLevelDetailData) throws Exception {
                        // The check runs after the reply arrives, so a reply for a rejected anchor
                        // id is dropped with no LiveData update; the error path below has no such
                        // check and always publishes.
                        if (personalRepositoryApi.invalidAnchorId(anchorId)) {
                            return;
                        }
                        // Argument order is data, throwable, uuid.
                        WarpResponse<AnchorLevelDetailData> warpResponse = new WarpResponse<>(anchorLevelDetailData, null, uuid);
                        anchorLevelMutableLiveData.setValue(warpResponse);
                    }
                }
                , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        WarpResponse<AnchorLevelDetailData> warpResponse = new WarpResponse<>(null, throwable, uuid);
                        anchorLevelMutableLiveData.setValue(warpResponse);
                    }
                }
        ));
    }

    /**
     * Unlike the level fetches there is no uuid, so concurrent callers cannot tell whose reply
     * arrived.
     */
    public void getAnchorPrivilegeConfig(long anchorId){
        UserId userId = NetworkCoreManager.getInstance().getUserId();
        compositeDisposable.add(anchorLevelModel.getAnchorPrivilegeConfig(anchorId,userId).subscribe(
                new Consumer<AnchorPrivilegeConfigRsp>() {
                    @Override
                    public void accept(AnchorPrivilegeConfigRsp rsp) throws Exception {
                        anchorPrivilegeConfigLiveData.setValue(rsp);
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failure is signalled only as null; observers cannot see the throwable.
                        anchorPrivilegeConfigLiveData.setValue(null);
                    }
                }
        ));

    }


    /**
     * Same request as getAnchorLevelData, but without the invalid anchor id check, and the result
     * goes to topViewShowMutableLiveData with log lines.
     */
    public void getLivingShowTopAnchorLevelData(long anchorId, String uuid){
        UserId userId = NetworkCoreManager.getInstance().getUserId();
        compositeDisposable.add(anchorLevelModel.getAnchorLevelData(anchorId, userId).subscribe(
                new Consumer<AnchorLevelDetailData>() {
                    @Override
                    public void accept(AnchorLevelDetailData anchorLevelDetailData) throws Exception {
                        WarpResponse<AnchorLevelDetailData> warpResponse = new WarpResponse<>(anchorLevelDetailData, null, uuid);
                        LogUtil.i("AnchorLevelShowTopView", "AnchorLevelShowTopView : setLevelData data in");
                        topViewShowMutableLiveData.setValue(warpResponse);
                    }
                }
                , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        WarpResponse<AnchorLevelDetailData> warpResponse = new WarpResponse<>(null, throwable, uuid);
                        // If getMessage() returns null, string concatenation logs the text "null"
                        // rather than throwing.
                        LogUtil.i("AnchorLevelShowTopView", "AnchorLevelShowTopView : setLevelData throwable: " + throwable.getMessage());
                        topViewShowMutableLiveData.setValue(warpResponse);
                    }
                }
        ));
    }

    /**
     * Takes no anchor id; the model is asked only with the current UserId.
     */
    public void getUserLevelData(String uuid){
        UserId userId = NetworkCoreManager.getInstance().getUserId();
        compositeDisposable.add(anchorLevelModel.getUserLevelData(userId).subscribe(
                new Consumer<AnchorLevelDetailData>() {
                    @Override
                    public void accept(AnchorLevelDetailData anchorLevelDetailData) throws Exception {
                        WarpResponse<AnchorLevelDetailData> warpResponse = new WarpResponse<>(anchorLevelDetailData, null, uuid);
                        userLevelMutableLiveData.setValue(warpResponse);
                    }
                }
                , new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        WarpResponse<AnchorLevelDetailData> warpResponse = new WarpResponse<>(null, throwable, uuid);
                        userLevelMutableLiveData.setValue(warpResponse);
                    }
                }
        ));
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // The isDisposed guard makes a repeated onCleared a no-op.
        if (!compositeDisposable.isDisposed()) compositeDisposable.dispose();
    }

    /**
     * Writing null replaces the last cached reply, so observers attached later get null instead of
     * an old room's data; AnchorLevelView's observers ignore null.
     */
    public void resetRoomLiveData(){
        LogUtil.i("AnchorLevelShowTopView", "AnchorLevelShowTopView : setLevelData resetRoomLiveData");
        topViewShowMutableLiveData.setValue(null);
    }

}
