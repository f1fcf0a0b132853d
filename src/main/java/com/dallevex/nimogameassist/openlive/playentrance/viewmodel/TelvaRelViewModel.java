/*
 * Tracks one box event and publishes its state through LiveData. queryTelvaRel fetches the current
 * state, onBroadcast merges pushed updates into the same cached QueryTelvaRelRsp, and requestAward
 * claims a box and then queries again. Status 2 counts down iCountDown seconds; when the countdown
 * ends, onTick moves the state to status 3 and schedules a timeout of iAwardingTime seconds, after
 * which onTimeout publishes a lower count or signals empty. SequenceTracker keeps the current
 * sequence id and a phase number so that repeated or out-of-phase broadcasts are skipped.
 */
package com.dallevex.nimogameassist.openlive.playentrance.viewmodel;

import androidx.lifecycle.MutableLiveData;

import telvarel.TelvaRelModelImpl;

import com.dallevex.nimogameassist.manager.SreConfigManager;
import com.dallevex.nimogameassist.openlive.playentrance.goldenegg.service.ITelvaRelModel;
import com.calnorel.wup.telvarel.TelvaRelDetailInfo;
import com.calnorel.wup.nimobase.BGBoardcastData;
import com.calnorel.wup.nimobase.GetTelvaRelAwardRsp;
import com.calnorel.wup.nimobase.QueryTelvaRelRsp;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import app.log2.Logger2;

import io.reactivex.functions.Consumer;

public class TelvaRelViewModel extends BaseFloatViewModel {


    /**
     * Carries currentRsp; null is published on a failed query, an error, or broadcast type 4.
     */
    private MutableLiveData<QueryTelvaRelRsp> telvaRelLiveData = new MutableLiveData<>();
    private MutableLiveData<GetTelvaRelAwardRsp> awardLiveData = new MutableLiveData<>();
    /**
     * Set true when a timeout finds no cached state or no boxes left.
     */
    private MutableLiveData<Boolean> emptyLiveData = new MutableLiveData<>();
    /**
     * Remaining milliseconds per tick, and -1 when the countdown ends.
     */
    private MutableLiveData<Long> countDownLiveData = new MutableLiveData<>();
    public final MutableLiveData<TelvaRelDetailInfo> detailLiveData = new MutableLiveData<>();
    SequenceTracker sequenceTracker = new SequenceTracker();
    /**
     * Replaced on a successful query and changed in place by broadcasts, ticks and awards, so
     * observers receive the same instance again.
     */
    private QueryTelvaRelRsp currentRsp;
    private ITelvaRelModel model = new TelvaRelModelImpl();
    private CompositeDisposable disposables4 = new CompositeDisposable();
    /**
     * True after a successful award and cleared by a successful query or a type 1 broadcast; it
     * decides whether onTimeout lowers the count.
     */
    private boolean awarded;
    private boolean awardFlag;

    /**
     * The NS transport is used when the config value, defaulting to 1, equals 1.
     */
    private boolean isUseNs() {
        return SreConfigManager.getInstance().getIntConfig("taf_signal_gray_release", 1) == 1;
    }

    /**
     * Creates the cached state if none exists. Type 1 sets status 2 and clears awarded, type 3
     * sets 3 and type 4 sets 4; any other type keeps the previous status. All listed fields are
     * then overwritten from the broadcast whatever the type.
     */
    private void copyBroadcast(BGBoardcastData broardcast) {
        if (currentRsp == null) {
            currentRsp = new QueryTelvaRelRsp();
        }
        int iStatus = currentRsp.iStatus;
        switch (broardcast.eBoardcastType) {
            case 1:
                awarded = false;
                iStatus = 2;
                break;
            case 3:
                iStatus = 3;
                break;
            case 4:
                iStatus = 4;
                break;
        }
        currentRsp.iStatus = iStatus;
        currentRsp.sBoxIcon = broardcast.sBoxIcon;
        currentRsp.iBoxNum = broardcast.iBoxNum;
        currentRsp.iCountDown = broardcast.iCountDown;
        currentRsp.lEndTime = broardcast.lEndTime;
        currentRsp.lDataTime = broardcast.lDataTime;
        currentRsp.sNickName = broardcast.sNickName;
        currentRsp.sAvatarUrl = broardcast.sAvatarUrl;
        currentRsp.iAwardingTime = broardcast.iAwardingTime;
        currentRsp.lCurSeqId = broardcast.lCurSeqId;
        currentRsp.iGiftId = broardcast.iGiftId;
    }

    /**
     * Only the -1 end signal, or a direct call with -1, takes the branch below: it sets status 3
     * and phase 2, republishes, and starts the awarding timeout.
     */
    @Override
    protected void onTick(long remain) {
        Logger2.i("TelvaRelViewModel", remain + "");
        countDownLiveData.setValue(remain);
        if(remain < 0){
            currentRsp.setIStatus(3);
            sequenceTracker.setStatus(2);
            telvaRelLiveData.setValue(currentRsp);
            startAwardTimer();
        }
    }

    /**
     * Example: 3 boxes with no award pending drop to 2 and are republished, while 1 drops to 0 and
     * signals empty. After a successful award the count was already lowered in requestAward, so it
     * is not lowered again here.
     */
    @Override
    protected void onTimeout() {
        if (currentRsp == null) {
            emptyLiveData.setValue(true);
        } else {
            if(!awarded) {
                currentRsp.iBoxNum--;
            }
            if (currentRsp.iBoxNum > 0) {
                telvaRelLiveData.setValue(currentRsp);
            } else {
                emptyLiveData.setValue(true);
            }
        }
    }

    /**
     * Waits iAwardingTime seconds; does nothing without cached state.
     */
    public void startAwardTimer() {
        if (currentRsp != null) {
            scheduleTimeout(currentRsp.getIAwardingTime());
        }
    }

    public MutableLiveData<Boolean> getEmptyLiveData() {
        return emptyLiveData;
    }

    /**
     * Disposes the request subscriptions; the base class disposes the timers.
     */
    @Override
    protected void onCleared() {
        super.onCleared();
        if (!disposables4.isDisposed()) {
            disposables4.dispose();
        }
    }

    public MutableLiveData<QueryTelvaRelRsp> getTelvaRelLiveData() {
        return telvaRelLiveData;
    }

    /**
     * Every non-null response goes to awardLiveData, failures included. On code 0 it marks the
     * award, sets phase 3, lowers and republishes the count, then queries the same boxId again;
     * errors are only logged.
     */
    public void requestAward(boolean flag) {
        this.awardFlag = flag;
        Logger2.D("TelvaRelViewModel", "getTelvaRelAward-request");
        Disposable d = model.getTelvaRelAward2(boxId, isUseNs()).subscribe(new Consumer<GetTelvaRelAwardRsp>() {
            @Override
            public void accept(GetTelvaRelAwardRsp rsp) throws Exception {
                if (rsp != null) {
                    Logger2.D("TelvaRelViewModel", "reactRsp:" + rsp.iCode);
                    awardLiveData.setValue(rsp);
                    if (rsp.iCode == 0) {
                        awarded = true;
                        sequenceTracker.setStatus(3);
                        if (currentRsp != null) {
                            currentRsp.iBoxNum = currentRsp.iBoxNum - 1;
                            telvaRelLiveData.setValue(currentRsp);
                        }
                        queryTelvaRel(boxId);
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                Logger2.D("TelvaRelViewModel", "getTelvaRelAward:" + "Throwable");
            }
        });
        disposables4.add(d);
    }

    public MutableLiveData<Long> getCountDownLiveData() {
        return countDownLiveData;
    }

    public MutableLiveData<GetTelvaRelAwardRsp> getAwardLiveData() {
        return awardLiveData;
    }

    /**
     * Timers are cancelled first so that an old countdown cannot fire against the new state. Code
     * 0 resets awarded, records the sequence id, caches the response and refreshes; any other code
     * or an error publishes null.
     */
    public void queryTelvaRel(long lGiftId) {
        cancelTimers();
        boxId = lGiftId;
        Disposable d = model.queryTelvaRelEvent2(boxId, isUseNs()).subscribe(new Consumer<QueryTelvaRelRsp>() {
            @Override
            public void accept(QueryTelvaRelRsp rsp) throws Exception {
                Logger2.D("TelvaRelViewModel", "queryTelvaRelEvent:" + rsp.iCode);
                if (rsp.iCode == 0) {
                    awarded = false;
                    sequenceTracker.updateSeqId(rsp.lCurSeqId);
                    currentRsp = rsp;
                    refreshState();
                } else {
                    telvaRelLiveData.setValue(null);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable rsp) throws Exception {
                Logger2.D("TelvaRelViewModel", "queryTelvaRelEvent:" + "Throwable");
                telvaRelLiveData.setValue(null);
            }
        });
        disposables4.add(d);
    }

    /**
     * Publishes before starting timers. Status 2 sets phase 1 and counts down iCountDown seconds,
     * status 3 sets phase 2 and starts the awarding timeout, and any other status only publishes.
     */
    void refreshState() {
        telvaRelLiveData.setValue(currentRsp);
        Logger2.D("TelvaRelViewModel", "reactRsp:" + currentRsp.iStatus);
        switch (currentRsp.iStatus) {
            case 2:
                sequenceTracker.setStatus(1);
                startCountDown(currentRsp.iCountDown);
                break;
            case 3:
                sequenceTracker.setStatus(2);
                startAwardTimer();
                break;
        }
    }

    /**
     * Type 4 stops the timers and publishes null but leaves the cached state. Without cached
     * state, the broadcast alone builds the state. Type 1 restarts only for a new sequence id,
     * type 3 ends the countdown and restarts the awarding timeout, and type 2 refreshes data
     * without touching timers.
     */
    public void onBroadcast(BGBoardcastData boardcast) {
        int boardCastType = boardcast.eBoardcastType;
        Logger2.D("TelvaRelViewModel", "BGBoardcastData:" + boardCastType);
        if (boardCastType == 4) {
            cancelTimers();
            telvaRelLiveData.setValue(null);
            return;
        }
        QueryTelvaRelRsp rsp = currentRsp;
        if (rsp == null) {
            copyBroadcast(boardcast);
            refreshState();
        } else {
            switch (boardCastType) {
                case 1:
                    // true means this sequence id is already current, so the repeat is ignored;
                    // otherwise the tracker now holds the new id.
                    if(sequenceTracker.checkAndUpdate(boardcast.getLCurSeqId())){
                        return;
                    }
                    cancelTimers();
                    copyBroadcast(boardcast);
                    refreshState();
                    break;
                case 3:
                    if (!sequenceTracker.isHandled(boardcast.getLCurSeqId())) {
                        return;
                    }
                    if(!awarded) {
                        // onTick(-1) publishes status 3 and starts a timeout itself; the next two
                        // calls replace it with one fresh timeout.
                        onTick(-1);
                    }
                    cancelTimers();
                    startAwardTimer();
                    break;
                case 2:
                    // Keeps the cached awarding time, so the broadcast's value is not copied over
                    // it.
                    boardcast.iAwardingTime = rsp.iAwardingTime;
                    copyBroadcast(boardcast);
                    telvaRelLiveData.setValue(currentRsp);
                    break;
            }
        }
    }


    /**
     * Holds the sequence ids and a phase that the view model sets: 1 while counting down, 2 during
     * awarding, 3 after a successful award.
     */
    public static class SequenceTracker {
        long prevSeqId;
        long curSeqId;
        int status;

        /**
         * A new id is written to both fields; an equal id changes nothing.
         */
        public void updateSeqId(long lCurSeqId) {
            if (lCurSeqId != curSeqId) {
                prevSeqId = lCurSeqId;
                curSeqId = lCurSeqId;
            }
        }

        public void setStatus(int status) {
            this.status = status;
        }

        /**
         * Example: with current id 7, an incoming 7 returns true; an incoming 8 moves both ids to
         * 8 and returns false.
         */
        public boolean checkAndUpdate(long lCurSeqId) {
            if (lCurSeqId != curSeqId) {
                updateSeqId(lCurSeqId);
                return false;
            }
            return true;
        }

        /**
         * && binds before ||. With curSeqId 8 and phase 1, an incoming 8 fails the first clause
         * but still matches prevSeqId, which updateSeqId set to 8 as well.
         */
        public boolean isHandled(long lCUrSeqId) {
            return lCUrSeqId == curSeqId && status >= 2 || prevSeqId == lCUrSeqId;
        }

    }
}
