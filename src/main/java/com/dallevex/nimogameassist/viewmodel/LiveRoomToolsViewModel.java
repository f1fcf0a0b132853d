/*
 * Holds state shared by live-room tool screens: injected helpers (SDK helper, beauty control),
 * simple flags, a lucky-draw state, and live data filled from three network requests. Each request
 * method subscribes to an OpenLiveApi call and hands the subscription to addDisposable. Results
 * are written into live data that screens observe, and errors are logged. The entrance request
 * also splits its response into per-entrance live data and a shared feature-SDK live data.
 */
package com.dallevex.nimogameassist.viewmodel;

import com.dallevex.live.utils.collections.MapEx;
import com.dallevex.nimo.live_api.LiveFeatureSdk;
import com.dallevex.nimogameassist.agora.SDKHelper;
import com.dallevex.nimogameassist.agora.interaction.ShowInteraction;
import com.dallevex.nimogameassist.beauty.IBeautyControl;
import com.dallevex.nimogameassist.interaction.LuckdrawState;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.viewmodel.base.BaseLiveData;
import com.dallevex.nimogameassist.viewmodel.base.BaseViewModel;
import com.calnorel.wup.entranceconfigservant.EntranceSetting;
import com.calnorel.wup.entranceconfigservant.GetEntranceSettingRsp;
import com.calnorel.wup.nimo_buss.RoomActivityListRsp;
import com.calnorel.wup.nimobase.GetAnchorAssistConfigRsp;

import io.reactivex.disposables.Disposable;

import java.util.List;

import app.rx.RxUtils;

import app.log2.Logger2;

import app.push2.OpenLiveApi;

/**
 * 直播Tools ViewModel抽出共用属性
 *
 */
public class LiveRoomToolsViewModel extends BaseViewModel {
    private LuckdrawState luckdrawState;
    private BaseLiveData<LuckdrawState> luckdrawStateLiveData = new BaseLiveData<>(this);
    private SDKHelper sdkHelper;
    private BaseLiveData<Boolean> flagLiveData = new BaseLiveData<>(this);
    private BaseLiveData<Boolean> toggleLiveData = new BaseLiveData<>(this);
    private BaseLiveData<Integer> intLiveData = new BaseLiveData<>(this);
    private BaseLiveData<ShowInteraction.InteractionMode> interactionModeLiveData = new BaseLiveData<>(this);
    private IBeautyControl beautyControl;
    /**
     * Last value passed to setFlag; getFlagLiveData re-publishes it each time it is called.
     */
    private boolean showFlag;

    private BaseLiveData<GetAnchorAssistConfigRsp> anchorAssistConfigLiveData = new BaseLiveData<>(this);
    private BaseLiveData<GetEntranceSettingRsp> entranceSettingLiveData = new BaseLiveData<>(this);
    private BaseLiveData<EntranceSetting> entrance55LiveData= new BaseLiveData<>(this);
    private BaseLiveData<EntranceSetting> entrance56LiveData= new BaseLiveData<>(this);

    private BaseLiveData<RoomActivityListRsp> activityListLiveData = new BaseLiveData<>(this);

    public void setSdkHelper(SDKHelper sdkHelper) {
        this.sdkHelper = sdkHelper;
    }

    public void setBeautyControl(IBeautyControl beautyControl) {
        this.beautyControl = beautyControl;
    }

    public void setFlag(boolean flag) {
        // Stored immediately so getFlagLiveData sees it even before the main-thread runnable has
        // run.
        this.showFlag = flag;
        RxUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                flagLiveData.setValue(flag);
            }
        });
    }

    public void postToggleFlag(boolean flag){
        // Uses postValue, unlike setFlag, and keeps no separate copy of the flag.
        toggleLiveData.postValue(flag);
    }

    public void setLuckdrawState(LuckdrawState luckdrawState) {
        this.luckdrawState = luckdrawState;
        // Stored and published together with setValue; no thread switch is done here, unlike
        // setFlag.
        this.luckdrawStateLiveData.setValue(this.luckdrawState);
    }


    public void requestAnchorAssistConfig() {
        addDisposable(OpenLiveApi.getAnchorAssistConfig()
                .subscribe(this::onAnchorAssistConfigReceived,
                        LiveRoomToolsViewModel::onAnchorAssistConfigError));
    }
    private void onAnchorAssistConfigReceived(GetAnchorAssistConfigRsp anchorAssistConfigRsp) throws Exception {
        // Only a zero iCode is published; any other code leaves the previous config in the live
        // data.
        if (anchorAssistConfigRsp.iCode == 0) {
            anchorAssistConfigLiveData.setValue(anchorAssistConfigRsp);
        }
    }
    private static void onAnchorAssistConfigError(Throwable throwable) throws Exception {
        // Errors are only logged; the live data keeps whatever value it had.
        Logger2.D("LiveRoomToolsViewModel", "fetchAnchorAssistConfig: " + throwable.getMessage());
    }
    public BaseLiveData<GetAnchorAssistConfigRsp> getAnchorAssistConfigLiveData() {
        return anchorAssistConfigLiveData;
    }

    public IBeautyControl getBeautyControl() {
        return beautyControl;
    }

    public void requestEntranceConfig(int limitLeve){
        Disposable disposable = OpenLiveApi.getEntranceSetting(limitLeve)
                .subscribe(this::onEntranceSettingReceived,this::onEntranceConfigError);
        addDisposable(disposable);
    }

    private void onEntranceSettingReceived(GetEntranceSettingRsp rsp) throws Exception {
        // The whole response is published first, even when it is null, so observers of
        // entranceSettingLiveData see every result.
        entranceSettingLiveData.setValue(rsp);
        if(rsp == null || rsp.tEntranceConf == null){
            return;
        }
        // Only the list under key 2 of mEntranceSettings is examined; a missing entry ends
        // processing here.
        List<EntranceSetting> entranceSettings = MapEx.get(rsp.tEntranceConf.mEntranceSettings,2,null);
        if(entranceSettings == null){
            return;
        }

        EntranceSetting setting56 = null;

        // Ids other than 55 and 56 are ignored, and an id absent from the list leaves its live
        // data at the previous value; several entries with the same id are each posted in list
        // order.
        for (EntranceSetting entranceSetting : entranceSettings){
            if(entranceSetting.iEntranceId == 55){
                entrance55LiveData.postValue(entranceSetting);
            } else if(entranceSetting.iEntranceId == 56){
                setting56 = entranceSetting;
                entrance56LiveData.postValue(setting56);
                // When GalneNexPrefs.businessType is 1, the shared entrance-online data receives
                // null instead of the 56 setting, while entrance56LiveData still gets it.
                if(GalneNexPrefs.businessType.get()==1){
                    LiveFeatureSdk.getEntranceOnlineLiveData().postValue(null);
                }else {
                    LiveFeatureSdk.getEntranceOnlineLiveData().postValue(setting56);
                }

            }

        }

    }

    private void onEntranceConfigError(Throwable throwable) throws Exception{
        // On failure every entrance holder, including the shared SDK one, is reset to null, unlike
        // a success that merely lacks an entry.
        entranceSettingLiveData.setValue(null);
        entrance55LiveData.setValue(null);
        entrance56LiveData.setValue(null);
        LiveFeatureSdk.getEntranceOnlineLiveData().setValue(null);
        Logger2.D("LiveRoomToolsViewModel", "getEntranceConfig: " + throwable.getMessage());
    }

    public BaseLiveData<ShowInteraction.InteractionMode> getInteractionModeLiveData() {
        return interactionModeLiveData;
    }

    public BaseLiveData<Boolean> getFlagLiveData() {
        // Each call re-publishes showFlag, so a caller gets the latest stored value even if the
        // runnable in setFlag has not run yet.
        this.flagLiveData.setValue(this.showFlag);
        return this.flagLiveData;
    }

    public BaseLiveData<Boolean> getToggleLiveData() {
        return toggleLiveData;
    }

    public BaseLiveData<Integer> getIntLiveData() {
        return intLiveData;
    }

    public LuckdrawState getLuckdrawState() {
        return luckdrawState;
    }

    public BaseLiveData<LuckdrawState> getLuckdrawStateLiveData() {
        return luckdrawStateLiveData;
    }

    public void requestRoomActivityList() {
        // Room type and id are read from GalneNexPrefs when the request is made, not when the view
        // model is created.
        Disposable disposable = OpenLiveApi
                .getRoomActivityList(GalneNexPrefs.roomType.get(),GalneNexPrefs.roomId.get())
                .subscribe(this::onRoomActivityListReceived,LiveRoomToolsViewModel::onRoomActivityListError);
        addDisposable(disposable);
    }

    private void onRoomActivityListReceived(RoomActivityListRsp rsp) throws Exception {
        activityListLiveData.setValue(rsp);
    }

    private static void onRoomActivityListError(Throwable throwable) throws Exception {
        // Errors are only logged; activityListLiveData keeps its previous value.
        Logger2.D("LiveRoomToolsViewModel","getRoomActivityList: "+throwable.getMessage());
    }

    public BaseLiveData<RoomActivityListRsp> getActivityListLiveData() {
        return activityListLiveData;
    }

    public SDKHelper getSdkHelper() {
        return sdkHelper;
    }
}
