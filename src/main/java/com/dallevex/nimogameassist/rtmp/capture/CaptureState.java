/*
 * Holds the mutable push state of one capture session and decides whether a failed RTMP push may
 * be retried. Before the first successful push, failures are retried while tryTime is below
 * MAX_RESTART_TIME; after onLiveSuccess, retries continue until the stream has been down for
 * MAX_ARK_TIMEOUT. Buffer-overflow errors get their own allowance of three per 30-second window,
 * and checkCanReConnectRtmp caps reconnects per minute. isCanStarting and isCanReStarting are
 * set-once guards, reopened by stop, onLiveSuccess and checkRtmpFailedCanConnect.
 */
package com.dallevex.nimogameassist.rtmp.capture;

import com.dallevex.nimogameassist.common.log.LogManager;
import com.dallevex.nimogameassist.rtmp.callback.StatuCallBack;
import com.dallevex.nimogameassist.rtmp.callback.event.RMTPStateEvent;

import java.util.concurrent.Future;

class CaptureState {
    private static final String TAG = "CaptureState";

    /**
     * Used with a strict greater-than test, so seven reconnects pass in one 60-second window.
     */
    static final int MAX_RECONNECT_TIME = 6;
    static final int BUFFER_OVER_FLOW_MAX_TIME = 1000 * 30;//30s内允许三次缓冲区满
    static final int BUFFER_OVER_FLOW_MAX_COUNT = 3;
    static final int MAX_ARK_TIMEOUT =  2 * 60 * 1000; //推流成功后允许的最长断开时间
    static final int MAX_ARK_ONCE_TIMEOUT =  5 * 1000;
    static final int MAX_RESTART_TIME = 3;
    static final int MAX_RECONNECT_INTERVAL_TIME = 60 * 1000; //重连次数的统计周期

    boolean isReStart = false;
    boolean isReinitStart = false;
    boolean isStart = false;
    /**
     * Set by stop and cleared by start; while set, the main retry branch of
     * checkRtmpFailedCanConnect is skipped.
     */
    boolean tryShop = false;
    boolean startSuccess = false;
    /**
     * Counts attempts before the first success; every allowed reconnect raises it as well.
     */
    int tryTime = 0;
    //断网重连间隔
    int reConnectCount = 0;
    long lastReConnectTime = 0;
    //缓冲区满错误处理
    long bufferOverFlowTime = 0;
    int bufferOverFlowCount = 0;

    //当前推流成功to断网 的时间
    long pauseTime;

    Future rmtpReConnectFuture;

    void start() {
        tryShop = false;
    }

    //推流成功
    void onLiveSuccess(){
        startSuccess = true;
        //重置断开时间
        pauseTime = 0;
        isReStart = false;
    }

    void stop() {
        tryShop = true;
        isStart = false;
    }


    //检查是否允许重连rtmp
    boolean checkCanReConnectRtmp(){
        LogManager.e(4, TAG, "[RTMP PUSH]---------------ljc---------------reconnect reConnectCount=" + reConnectCount);
        // Example: the first call, with lastReConnectTime 0, starts a new window and returns true
        // with the count at 1; later calls within 60 s pass while the count is at most 6, so the
        // eighth call is refused, and refused calls do not raise the count.
        long current = System.currentTimeMillis();
        if((current - lastReConnectTime) > MAX_RECONNECT_INTERVAL_TIME){
            //是否超过1分钟，是的话，则重新计时
            lastReConnectTime = System.currentTimeMillis();
            reConnectCount = 0;
        }else {
            //是否在1分钟内，大于最大重连次数，否则不再重连
            if(reConnectCount > MAX_RECONNECT_TIME){
                //不再重连
                return false;
            }
        }
        reConnectCount ++;
        tryTime++;
        return true;
    }


    /**
     * @return 0:可以重连；其他值为错误码
     */
    int checkRtmpFailedCanConnect(boolean is_contain_rtmp_play, int callback) {
        // Clears the restart guard so that a following isCanReStarting call succeeds.
        isReStart = false;
        int result = callback;
        LogManager.i(4, TAG, String.format("onLiveFail...%d",callback));

        //错误码20时不进行重连
        if (is_contain_rtmp_play && !tryShop && callback != 20) {
            //如果不是开播成功后，记录连接可以重试的次数
            if (!startSuccess) {
                // Before success, retries are allowed while tryTime is 0, 1 or 2; otherwise the
                // original callback code is kept.
                if(tryTime < MAX_RESTART_TIME) {
                    LogManager.e(4, TAG, "---------------mTryTime=" + tryTime);
                    result = 0;
                }
            }else {
                //开播成功后处于断网状态，断网重连，需要判断断网时间没有大于设置的最大时间
                if (pauseTime == 0) {
                    // pauseTime marks the first failure since the last success; onLiveSuccess
                    // resets it to 0.
                    pauseTime = System.currentTimeMillis();
                }
                long current = System.currentTimeMillis();
                long disconnect = current - pauseTime;
                LogManager.e(4, TAG, String.format("onLiveFail.tryTime->%d", tryTime));
                // Example: first failure at time t, another at t+119 s returns 0, one at t+120 s
                // returns 3, the same value as RtmpState.INTERRUPT_STREAM.
                if(disconnect >= CaptureState.MAX_ARK_TIMEOUT){
                    //重连超时
                    int timeout = 3;
                    result = timeout;
                }else {
                    result = 0;
                }
            }
            if(result != 0) {
                // A failure that will not be retried posts a disconnected RMTPStateEvent through
                // StatuCallBack.
                StatuCallBack.notice(new RMTPStateEvent(false));
            }
        }

        // Code 16 only arrives here when the branch above left it unchanged. Example: within one
        // 30 s window the first three overflows return 0 and the fourth returns 16; the count
        // rises even when the error is not forgiven.
        if(result == RtmpState.BUF_OVERFLOW_ERROR){
            //缓冲区满错误处理, 30s内允许最多3次缓冲区满，之后直接进行断网处理
            if(System.currentTimeMillis() - bufferOverFlowTime > BUFFER_OVER_FLOW_MAX_TIME){
                //超过允许的30s后，则重新计时次数
                bufferOverFlowTime = System.currentTimeMillis();
                bufferOverFlowCount = 0;
            }
            if(bufferOverFlowCount < BUFFER_OVER_FLOW_MAX_COUNT){
                result = 0;
            }
            bufferOverFlowCount++;
        }
        return result;
    }

    /**
     * Counts only before the first success; after it, failures are limited by disconnect time
     * instead.
     */
    void addTryCount(){
        if (!startSuccess) {
            //如果不是开播成功后，记录连接可以重试的次数
            tryTime++;
        }
    }

    /**
     * Test-and-set: the first call returns true and marks the session as starting; later calls
     * return false until stop clears isStart.
     */
    boolean isCanStarting(){
        if(isStart){
            return false;
        }
        isStart = true;
        return true;
    }

    /**
     * The same guard for restarts, reopened by onLiveSuccess and checkRtmpFailedCanConnect.
     */
    boolean isCanReStarting(){
        if(isReStart){
            return false;
        }
        isReStart = true;
        return true;
    }

    boolean isReStarting(){
        return isReStart;
    }

    boolean isStarting() {
        return isStart;
    }
}
