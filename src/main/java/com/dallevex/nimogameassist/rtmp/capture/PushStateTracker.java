/*
 * Tracks the connect and reconnect state of an RTMP push and decides whether each failure is
 * reported or swallowed. beginConnect and beginReconnecting are one-shot guards that set a flag
 * and refuse while it is already set. onLiveFail clears connecting and maps an error code to the
 * code the caller should act on. In short-retry mode it judges failures by tryTime, which countTry
 * and tryReconnect raise; enableLongRetry switches it to time since the first failure.
 * ignoreFailuresNow makes onLiveFail pass codes through, subject only to the code-16 throttle.
 */
package com.dallevex.nimogameassist.rtmp.capture;

import com.dallevex.nimogameassist.rtmp.callback.event.RMTPStateEvent;

import event.EventPoster;

import log.core.LogManager;

class PushStateTracker {
    // --- 连接/重连状态 ---
    boolean connecting = false;
    boolean stopped = false;
    boolean reconnecting = false;
    /**
     * Start of the current long-retry failure run; 0 means not yet started, and enableLongRetry
     * resets it to 0.
     */
    long failStartTime;
    boolean ignoreFailures = false;

    // --- 长重试标志 ---
    boolean longRetry = false;

    // --- 计数 ---
    int tryTime = 0;
    int reconnectCount = 0;
    long reconnectWindowStart = 0;
    long errorWindowStart = 0;
    int errorCount = 0;

    // ---: countTry ---
    void countTry() {
        // In long-retry mode onLiveFail looks at elapsed time rather than tryTime, so the count is
        // left unchanged.
        if (!longRetry) {
            tryTime++;
        }
    }

    // ---: tryReconnect ---
    boolean tryReconnect() {
        LogManager.error(4, "CaptureState", "[RTMP PUSH]---------------ljc---------------reconnect reConnectCount=" + reconnectCount);
        // Allows at most seven reconnects per 60-second window. The first call after the window
        // lapses restarts it at count 0; within the window, calls succeed while the count is 0
        // through 6.
        if (System.currentTimeMillis() - reconnectWindowStart > 60000) {
            reconnectWindowStart = System.currentTimeMillis();
            reconnectCount = 0;
        } else {
            if (reconnectCount > 6) {
                return false;
            }
        }
        reconnectCount++;
        tryTime++;
        return true;
    }

    // ---: onLiveFail ---
    /**
     * 直播失败处理。
     *
     * @return 处理后的错误码 (0=忽略, 3=长重试超时)
     */
    int onLiveFail(boolean isRetryable, int errorCode) {
        this.connecting = false;
        LogManager.info(4, "CaptureState", String.format("onLiveFail...%d", errorCode));

        int eventCode = errorCode;

        // Code 20 and non-retryable failures skip suppression, and no RMTPStateEvent is posted for
        // them here.
        if (isRetryable && !this.ignoreFailures && errorCode != 20) {
            if (!longRetry) {
                // The first three tries (tryTime 0, 1 and 2) return 0, so the caller retries
                // silently.
                if (tryTime < 3) {
                    LogManager.error(4, "CaptureState", "---------------mTryTime=" + tryTime);
                    eventCode = 0;
                }
            } else {
                if (this.failStartTime == 0) {
                    this.failStartTime = System.currentTimeMillis();
                }
                long elapsed = System.currentTimeMillis() - this.failStartTime;
                LogManager.error(4, "CaptureState", String.format("onLiveFail.tryTime->%d", tryTime));
                // Returns 0 until 120 seconds have passed since the first failure, then 3; e.g. a
                // failure at 130 s yields 3.
                eventCode = elapsed >= 120000L ? 3 : 0;
            }
            if (eventCode != 0) {
                EventPoster.postEvent(new RMTPStateEvent(false));
            }
        }

        // E.g. four code-16 failures at 0, 5, 10 and 15 s return 0, 0, 0 and 16. A failure more
        // than 30 s after the window start opens a new window.
        if (eventCode == 16) {
            if (System.currentTimeMillis() - this.errorWindowStart > 30000) {
                this.errorWindowStart = System.currentTimeMillis();
                this.errorCount = 0;
            }
            // 30秒内的前三次失败忽略
            if (this.errorCount < 3) {
                eventCode = 0;
            }
            this.errorCount++;
        }

        return eventCode;
    }

    // ---: beginConnect ---
    boolean beginConnect() {
        if (this.connecting) {
            return false;
        }
        this.connecting = true;
        return true;
    }

    // ---: beginReconnecting ---
    boolean beginReconnecting() {
        if (this.reconnecting) {
            return false;
        }
        this.reconnecting = true;
        return true;
    }

    // --- getter/setter ---
    boolean isConnecting() {
        return connecting;
    }

    boolean isReconnecting() {
        return reconnecting;
    }

    void enableLongRetry() {
        this.longRetry = true;
        this.failStartTime = 0;
        this.connecting = false;
    }

    void clearIgnoreFailures() {
        this.ignoreFailures = false;
    }

    void ignoreFailuresNow() {
        this.ignoreFailures = true;
        this.reconnecting = false;
    }
}
