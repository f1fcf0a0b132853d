/*
 * Sends a room heartbeat every 10 seconds while running, and fires a timeout callback once enough
 * requests in a row have failed. startHeartbeat reads the failure limit from remote config
 * (default 18) and starts an interval timer. Each tick issues OpenLiveApi.roomHeartBeat, and every
 * request's disposable joins the same CompositeDisposable as the timer. A success resets the
 * failure count, and a failure raises it and checks the limit. stopHeartbeat disposes that
 * composite through RxUtils, which ends the timer together with any request still pending.
 */
package com.dallevex.nimogameassist.ui.openlive;

import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.manager.SreConfigManager;
import com.calnorel.wup.nimobase.RoomHeartBeatRsp;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import app.push2.OpenLiveApi;
import io.reactivex.functions.Consumer;
import app.log2.Logger2;
import app.rx.RxUtils;
import io.reactivex.schedulers.Schedulers;

public class RoomHeartbeat {
    protected CompositeDisposable compositeDisposable;
    private Disposable heartbeatDisposable;
    /**
     * Counts consecutive failed heartbeats. It is reset by any success and after each timeout
     * callback.
     */
    private int errorCount = 0;
    /**
     * With the default of 18 and one tick every 10 seconds, the timeout fires after about 18 × 10
     * = 180 seconds without a successful heartbeat.
     */
    private int maxErrorCount = 18;

    public void setTimeOutCallback(SendHeartbeatTimeOutCallback timeOutCallback) {
        this.timeOutCallback = timeOutCallback;
    }

    private SendHeartbeatTimeOutCallback timeOutCallback;

    public void addDisposable(Disposable disposable) {
        // A disposed CompositeDisposable disposes anything added to it at once. It is therefore
        // recreated after stopHeartbeat, which lets a later start work again.
        if (RxUtils.isNullOrDisposed(compositeDisposable)) {
            compositeDisposable = new CompositeDisposable();
        }
        if (disposable != null) {
            compositeDisposable.add(disposable);
        }
    }

    public void startHeartbeat() {
        // The limit is read on every start, so a config change takes effect at the next start.
        maxErrorCount = SreConfigManager.getInstance().getIntConfig("show_live_room_heartbeat_count", 18);
        // Prevents a second timer while one is running. After stopHeartbeat this disposable is
        // disposed, so a new timer is created.
        if (heartbeatDisposable == null || heartbeatDisposable.isDisposed()) {
            // interval emits its first tick only after one full period, so the first heartbeat
            // goes out 10 seconds after start.
            heartbeatDisposable = Observable.interval(10 * 1000, TimeUnit.MILLISECONDS)
                    .subscribe(new Consumer<Long>() {
                        @Override
                        public void accept(Long aLong) throws Exception {

                            // Both request maps are sent empty.
                            HashMap<String, String> mapReq = new HashMap<>();
                            HashMap<String, Double> mapLoc = new HashMap<>();

                            // The room id is read on every tick, so each heartbeat uses the
                            // current value.
                            addDisposable(OpenLiveApi.roomHeartBeat(GalneNexPrefs.roomId.get(), mapReq, mapLoc)
                                    .observeOn(Schedulers.io())
                                    .subscribe(new Consumer<RoomHeartBeatRsp>() {
                                        @Override
                                        public void accept(RoomHeartBeatRsp roomHeartBeatRsp) throws Exception {
                                            errorCount = 0;
                                            Logger2.debug("RoomHeartbeat", "RoomHeartBeatRsp success:" + roomHeartBeatRsp.getIRet());
                                        }
                                    }, new Consumer<Throwable>() {
                                        @Override
                                        public void accept(Throwable throwable) throws Exception {
                                            errorCount++;
                                            Logger2.debug("RoomHeartbeat", "RoomHeartBeatRsp error:" + throwable.getMessage() + "   sendHeartbeatErrorCount:" + errorCount);
                                            handleHeartbeatTimeOut();
                                        }
                                    }));
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            throwable.printStackTrace();
                        }
                    });
            addDisposable(heartbeatDisposable);
        }
    }

    private void handleHeartbeatTimeOut() {
        // Example with a limit of 18: the 18th failure in a row calls the callback and resets the
        // count to 0. If failures continue, the callback fires again after 18 more.
        if (errorCount >= maxErrorCount) {
            if (timeOutCallback != null) {
                timeOutCallback.onTimeOut();
            }
            errorCount = 0;
        }
    }

    public void stopHeartbeat() {
        RxUtils.disposeQuietly(compositeDisposable);
    }

    /**
     * Implemented by the owner to react when heartbeats keep failing.
     */
    public interface SendHeartbeatTimeOutCallback {
        void onTimeOut();
    }
}
