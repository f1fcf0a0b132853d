/*
 * Keeps a voice-room session alive by sending a heartbeat through its own LantaRenApi every
 * HEARTBEAT_INTERVAL seconds after start(). A success resets the shared failure counter and
 * forwards the response to the listener. A failure either schedules one delayed retry or, on error
 * 2201 or the RETRY_COUNT-th consecutive failure, calls onHeartbeatError. stop() disposes the
 * timer, releases the API and drops the listener. Retries scheduled earlier check that state
 * before sending.
 */
package com.dallevex.nimogameassist.voice_room.controller;

import dimens.ThreadUtils2;

import com.dallevex.nimogameassist.core.util.IoToMainTransformer;
import com.dallevex.nimogameassist.voice_room.api.LantaRenApi;
import com.dallevex.nimogameassist.voice_room.bean.AudioRoomConst;
import com.dallevex.nimogameassist.voice_room.bean.ServerError;
import com.calnorel.wup.livemeetingserverbase.MeetingHeartBeatRsp;

import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

import app.rx.RxUtils;

import io.reactivex.functions.Consumer;

import app.log2.Logger2;

public class LantaRenHeartbeatMgr {

    private LantaRenApi lantaRenApi;
    private Disposable heartbeatTimer;
    /**
     * Counts consecutive failures across both timer ticks and retries; it is reset on success and
     * whenever an error is reported.
     */
    private int retryCount = 0;
    public IHeartbeatListener listener;
    private boolean anchor;
    private long uid;
    private String roomId;

    /**
     * stop() uses lantaRenApi, so it must only be called after start().
     */
    public void start(boolean isAnchor, long uid, String roomId, IHeartbeatListener l) {
        // Stored before the timer starts because every heartbeat reads anchor, uid and roomId.
        anchor = isAnchor;
        this.uid = uid;
        this.roomId = roomId;
        listener = l;
        // Each start() creates a fresh LantaRenApi, and pending retries compare their captured
        // instance against it.
        lantaRenApi = new LantaRenApi();
        lantaRenApi.init();
        startHeartbeatTimer();
    }

    public void stop() {
        // Disposing first stops new ticks. Nulling heartbeatTimer makes pending retries skip, and
        // clearing listener keeps in-flight responses from reaching the caller, since both
        // callbacks check it.
        RxUtils.disposeQuietly(heartbeatTimer);
        lantaRenApi.destroy();
        heartbeatTimer = null;
        listener = null;
        anchor = false;
    }

    /**
     * 启动定时任务，每隔 HEARTBEAT_INTERVAL 秒发送一次心跳
     */
    private void startHeartbeatTimer() {
        // interval emits its first tick only after one full period, e.g. 20 s with the default,
        // not immediately. Once the error consumer runs the stream has terminated, so heartbeats
        // stop until start() is called again.
        heartbeatTimer = Observable.interval(AudioRoomConst.HEARTBEAT_INTERVAL, TimeUnit.SECONDS)
                .compose(IoToMainTransformer.create())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        sendHeartbeat();
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        Logger2.D("LantaRenMgr_", "timer error:" + throwable.getMessage());
                    }
                });
    }

    /**
     * 发送心跳
     * 失败时延迟重试，错误码为2201或连续失败达到重试次数时通知监听者
     */
    private void sendHeartbeat() {
        lantaRenApi.doMeetingHeartBeat(anchor, uid, roomId,
                new Consumer<MeetingHeartBeatRsp>() {
                    @Override
                    public void accept(MeetingHeartBeatRsp heartBeatRsp) throws Exception {
                        retryCount = 0;
                        if (listener != null) {
                            listener.onHeartbeatSuccess(heartBeatRsp);
                        }
                    }
                }, new Consumer<ServerError>() {
                    @Override
                    public void accept(ServerError serverError) throws Exception {
                        retryCount++;
                        Logger2.D("LantaRenMgr_", String.format("send heartbeat error,code:%s   msg:%s  mRetryCount:%s",
                                serverError.code, serverError.msg, retryCount));
                        // With RETRY_COUNT 3, failures one and two schedule retries, and the third
                        // reports the error and resets the counter. Code 2201 reports on the very
                        // first failure.
                        if (serverError.code == 2201 || retryCount == AudioRoomConst.RETRY_COUNT) {
                            retryCount = 0;
                            if (listener != null) {
                                listener.onHeartbeatError(serverError.msg);
                            }
                            return;
                        }
                        // Captured so that a retry queued before stop() and a later start() is
                        // discarded, because that new start() replaces lantaRenApi.
                        final LantaRenApi api = lantaRenApi;
                        ThreadUtils2.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                if (heartbeatTimer != null && api == lantaRenApi) {
                                    sendHeartbeat();
                                }
                            }
                        }, AudioRoomConst.RETRY_DELAY_TIME);
                    }
                });
    }


    public interface IHeartbeatListener {

        void onHeartbeatSuccess(MeetingHeartBeatRsp rsp);

        void onHeartbeatError(String msg);
    }

}
