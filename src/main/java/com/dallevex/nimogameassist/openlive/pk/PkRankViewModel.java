package com.dallevex.nimogameassist.openlive.pk;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calnorel.wup.pkbase.PKFanListRsp;
import com.calnorel.wup.pkbase.PKMode;
import com.calnorel.wup.pkbase.PKOver;
import com.calnorel.wup.pkbase.PKRidiculeItem;
import com.calnorel.wup.pkbase.PKStart;
import com.calnorel.wup.pkbase.SyncPKTop3Fans;
import com.dallevex.nimogameassist.openlive.newPk.IPKStartPrepareCallback;
import com.dallevex.nimogameassist.openlive.newPk.PKLifeManager;
import com.dallevex.nimogameassist.openlive.newPk.model.impl.PKModelImpl;
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomInfoManager;

import app.config2.RequestConfig2;

/**
 * Activity-scoped PK data shared by the PK bar (PkProgressBarLayout), the PK rank lists and the PK
 * settings page: the gift sums of both sides (from = the invitor, to = the receiver) kept from
 * PKLifeManager's gift syncs, the fan lists of both sides, and the anchor's PK settings.
 */
public class PkRankViewModel extends ViewModel implements PKLifeManager.IPKLiftCycleListener {

    /** Gift sum of the invitor's side. */
    public int mPkFromGiftCount;
    /** Gift sum of the receiver's side. */
    public int mPkToGiftCount;

    public final MutableLiveData<PKFanListRsp> fanListData = new MutableLiveData<>();
    public final MutableLiveData<Throwable> fanError = new MutableLiveData<>();
    public final MutableLiveData<PKFanListRsp> teamFanListData = new MutableLiveData<>();
    public final MutableLiveData<Throwable> teamFanError = new MutableLiveData<>();

    private final MutableLiveData<RequestConfig2> pkSettingRsp = new MutableLiveData<>();

    public PkRankViewModel() {
        PKLifeManager.INSTANCE.addPKLiftCycleListener(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        PKLifeManager.INSTANCE.removePKLiftCycleEventListener(this);
    }

    public MutableLiveData<RequestConfig2> getPkSettingRsp() {
        return pkSettingRsp;
    }

    /**
     * Hands the stored PK settings to the observers of pkSettingRsp.
     */
    public void loadPkSetting() {
        pkSettingRsp.setValue(LiveRoomInfoManager.getInstance().getPkSetting());
    }

    /**
     * Stores the settings the directional auto invites use, then hands them to the observers.
     */
    public void setPkSetting(PKMode pkMode, int seconds, String punishment) {
        PKModelImpl.savePkConfig(pkMode, seconds, punishment);
        pkSettingRsp.setValue(LiveRoomInfoManager.getInstance().getPkSetting());
    }

    @Override
    public void onPKStartPrepare(PKStart pkStart, IPKStartPrepareCallback prepareCallback) {
        mPkFromGiftCount = 0;
        mPkToGiftCount = 0;
    }

    @Override
    public void onPKStartDisplayView() {
    }

    @Override
    public void onPKOverShowResult(PKOver pkOver) {
    }

    @Override
    public void onPKEnd() {
        mPkFromGiftCount = 0;
        mPkToGiftCount = 0;
    }

    /**
     * left is the local anchor's side: it is the from side when the local anchor sent the invitation.
     */
    @Override
    public void onPKSyncGifts(int leftGiftNum, int rightGiftNum) {
        PKLifeManager.PKData data = PKLifeManager.getPkData();
        boolean meInvitor = data == null || data.isMeInvitor();
        mPkFromGiftCount = meInvitor ? leftGiftNum : rightGiftNum;
        mPkToGiftCount = meInvitor ? rightGiftNum : leftGiftNum;
    }

    @Override
    public void onPKSyncTopRank(SyncPKTop3Fans syncPKTop3Fans) {
    }

    @Override
    public void onPKRidicule(PKRidiculeItem item, boolean isAnchor) {
    }
}
