package com.dallevex.nimogameassist.openlive.pk;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calnorel.wup.pkbase.PKFanListRsp;
import com.calnorel.wup.pkbase.PKMode;
import com.calnorel.wup.pkbase.PKOver;
import com.calnorel.wup.pkbase.PKRidiculeItem;
import com.calnorel.wup.pkbase.PKStart;
import com.calnorel.wup.pkbase.SyncPKTop3Fans;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.openlive.OpenLiveApi;
import com.dallevex.nimogameassist.openlive.newPk.IPKStartPrepareCallback;
import com.dallevex.nimogameassist.openlive.newPk.PKLifeManager;
import com.dallevex.nimogameassist.openlive.newPk.model.impl.PKModelImpl;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomInfoManager;

import app.config2.RequestConfig2;
import io.reactivex.disposables.CompositeDisposable;

/**
 * Activity-scoped PK data shared by the PK bar (PkProgressBarLayout), the PK rank lists and the PK
 * settings page: the gift sums of both sides (from = the local anchor, to = the opponent) kept from
 * PKLifeManager's gift syncs, the fan lists of both sides, and the anchor's PK settings.
 * <p>
 * fanListData holds the local anchor's fans and teamFanListData the opponent's (getPKFanList of each
 * anchor): the rank dialog shows the first in its left (from) list and the second in its right (to)
 * list. They are fetched when the PK is shown and again with its result.
 */
public class PkRankViewModel extends ViewModel implements PKLifeManager.IPKLiftCycleListener {

    /** Gift sum of the local anchor's side (the bar's left, the rank dialog's from list). */
    public int mPkFromGiftCount;
    /** Gift sum of the opponent's side. */
    public int mPkToGiftCount;

    public final MutableLiveData<PKFanListRsp> fanListData = new MutableLiveData<>();
    public final MutableLiveData<Throwable> fanError = new MutableLiveData<>();
    public final MutableLiveData<PKFanListRsp> teamFanListData = new MutableLiveData<>();
    public final MutableLiveData<Throwable> teamFanError = new MutableLiveData<>();

    private final MutableLiveData<RequestConfig2> pkSettingRsp = new MutableLiveData<>();

    /** The other anchor of the running PK; 0 outside a PK. */
    private long opponentUid;
    private final CompositeDisposable disposables = new CompositeDisposable();

    public PkRankViewModel() {
        PKLifeManager.INSTANCE.addPKLiftCycleListener(this);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        PKLifeManager.INSTANCE.removePKLiftCycleEventListener(this);
        disposables.clear();
    }

    /**
     * Asks for the fan lists of both PK sides; each reply (or error) goes to its side's LiveData.
     */
    private void loadFanLists() {
        disposables.add(OpenLiveApi.getPKFanList(NLoginApi.getUserUdbId())
                .subscribe(fanListData::setValue, fanError::setValue));
        if (opponentUid > 0) {
            disposables.add(OpenLiveApi.getPKFanList(opponentUid)
                    .subscribe(teamFanListData::setValue, teamFanError::setValue));
        }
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
        long myUid = NLoginApi.getUserUdbId();
        opponentUid = pkStart.pk == null ? 0 : (pkStart.pk.lFrom == myUid ? pkStart.pk.lTo : pkStart.pk.lFrom);
    }

    @Override
    public void onPKStartDisplayView() {
        loadFanLists();
    }

    /**
     * The fan lists are fetched once more for their final order.
     */
    @Override
    public void onPKOverShowResult(PKOver pkOver) {
        loadFanLists();
    }

    @Override
    public void onPKEnd() {
        mPkFromGiftCount = 0;
        mPkToGiftCount = 0;
        opponentUid = 0;
    }

    /**
     * left is the local anchor's side, whoever sent the invitation.
     */
    @Override
    public void onPKSyncGifts(int leftGiftNum, int rightGiftNum) {
        mPkFromGiftCount = leftGiftNum;
        mPkToGiftCount = rightGiftNum;
        EventBusUtil.post(new EBMessage.PKGifCountChange());
    }

    /**
     * The open rank dialog (PKRankListDialog) takes the new top 3 of both sides from this event.
     */
    @Override
    public void onPKSyncTopRank(SyncPKTop3Fans syncPKTop3Fans) {
        EventBusUtil.post(new EBMessage.PKTop3FansChange(syncPKTop3Fans));
    }

    /**
     * A taunt is an effect the PK view plays; the gift sums and fan ranks arrive through the gift
     * and top-3 syncs, so the rank data has nothing to take from it.
     */
    @Override
    public void onPKRidicule(PKRidiculeItem item, boolean isAnchor) {
    }
}
