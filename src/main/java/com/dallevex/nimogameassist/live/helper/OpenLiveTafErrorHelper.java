/*
 * Turns failures from remote calls into a numeric business code, an optional WupError and a
 * message, and for go-live attempts decides what the user sees and what is reported. handleError
 * unwraps DataException causes, reads codes from WupError, HTTP and HySignal exceptions,
 * optionally toasts network or parse failures, and hands the results to a callback.
 * handleBeginLiveError chains into handleError with toasts on and routes the outcome to
 * handleStartLiveError. That method picks a blacklist, toast or callback branch by code, and
 * otherwise shows a TAF tip and records monitoring data. reportBeginLive sends one StreamStats
 * sample whose fields carry the go-live outcome.
 */
package com.dallevex.nimogameassist.live.helper;

import android.text.TextUtils;

import com.duowan.taf.jce.JceStruct;
import com.dallevex.hysignal.core.HySignalException;
import com.dallevex.mtp.data.exception.DataException;
import com.dallevex.mtp.data.exception.NoAvailableNetworkException;
import com.dallevex.mtp.data.exception.ParseException;
import com.dallevex.mtp.hyns.stat.ExceptionUnwrapper;
import com.dallevex.mtp.hyns.wup.WupError;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;
import com.dallevex.nimogameassist.common.monitor.startlive.StartLiveResultCode;
import com.dallevex.nimogameassist.common.monitor.startlive.StartLiveTracker;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.http.exception.RespCodeEnum;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.core.util.LocaleUtil;
import com.calnorel.wup.nimobase.BeginLiveRsp;

import app.analytics.EventTracker;
import app.monitor2.MonitorRegistry;

import errorhandling.ErrorHandler;

import app.log2.Logger2;

import com.dallevex.nimogameassist.common.monitor.helper.StartLiveTrackerHelper;

import retrofit2.adapter.rxjava2.HttpException;

import streamstats.StreamStats;
import streamstats.StreamStatsDetail;

public class OpenLiveTafErrorHelper {

    /**
     * error is non-null only when the cause was a WupError. isTaf is false only after a network or
     * parse toast has been shown.
     */
    public interface ITafErrorHandleCallback {
        void onError(WupError error, boolean isTaf, int bizCode, String bizErrorMsg);
    }

    public static void handleError(boolean showToast, Throwable e, ITafErrorHandleCallback callback) {
        WupError error = null;
        int bizCode = 0;
        String message = "";
        // isTaf is cleared only when a toast is actually shown, so the caller can skip its own TAF
        // tip and avoid showing the user a second message.
        boolean isTaf = true;
        if (e instanceof DataException) {
            // The DataException wrapper is unwrapped first, so the checks below test the
            // underlying cause.
            Throwable cause = ExceptionUnwrapper.unwrap((DataException) e);
            if (cause instanceof NoAvailableNetworkException) {
                if (showToast) {
                    ToastUtil2.showLongText(App.getString(R.string.network_unavailable));
                    isTaf = false;
                }
                // The code is set even when showToast is false, so callers can still tell a
                // network failure (CODE_600006) from a parse failure (CODE_600007).
                bizCode = RespCodeEnum.CODE_600006.getCode();
            } else if (cause instanceof ParseException) {
                if (showToast) {
                    ToastUtil2.showLongText(App.getString(R.string.network_unavailable));
                    isTaf = false;
                }
                bizCode = RespCodeEnum.CODE_600007.getCode();
            } else if (cause instanceof WupError) {
                // This is the only branch that fills error. The code comes from mCode and the
                // message from the WupError itself.
                error = (WupError) cause;
                bizCode = error.mCode;
                message = error.getMessage();
            } else if (cause instanceof HySignalException) {
                bizCode = ((HySignalException) cause).getErrorCode();
            } else {
                // Any other cause leaves bizCode at 0 and passes on only its message.
                message = cause.getMessage();
            }
        } else if (e instanceof HttpException) {
            // An unwrapped HttpException yields its HTTP status, for example 404, and the message
            // stays empty.
            bizCode = ((HttpException) e).code();
        } else if (e instanceof HySignalException) {
            bizCode = ((HySignalException) e).getErrorCode();
        }

        // With a null callback, the parsed values are discarded.
        if (callback != null) {
            callback.onError(error, isTaf, bizCode, message);
        }
    }

    // region handleBeginLiveError
    public interface ITafBeginLiveCallback {

        /**
         * 开播，黑名单
         * @param rsp 开播详细返回
         */
        void onBlacklisted(BeginLiveRsp rsp);

        /**
         * 开播
         * @param isSuccess 开播结果
         */
        void onBeginLiveResult(boolean isSuccess, BeginLiveRsp rsp);
    }

    public static void handleBeginLiveError(int bizType, long beginLiveTime, Throwable e, final ITafBeginLiveCallback callback) {
        // Toasts are always on here. The original throwable e is captured so that its message can
        // be recorded in monitoring later.
        handleError(true, e, (error, isTaf, bizCode, bizErrorMsg)
                -> handleStartLiveError(beginLiveTime, callback, bizType, e, error, isTaf, bizCode, bizErrorMsg));
    }

    /**
     * 处理开播有关的错误
     */
    private static void handleStartLiveError(long beginLiveTime, ITafBeginLiveCallback callback, int bizType,
                                             Throwable e, WupError error, boolean isTaf, int bizCode, String bizErrorMsg) {
        JceStruct response;
        // rsp is set only when the WupError carries a BeginLiveRsp. The 203, 206, 209 and 217
        // branches require it, so those codes arriving without a response fall into the generic
        // path below.
        BeginLiveRsp rsp = error != null && (response = error.mResponse) instanceof BeginLiveRsp ? (BeginLiveRsp) response : null;
        String errorMsg = bizErrorMsg;
        // The server's sErrMsg replaces the exception message whenever it is non-empty.
        if (rsp != null && !TextUtils.isEmpty(rsp.sErrMsg)) {
            errorMsg = rsp.sErrMsg;
        }

        Logger2.info("handleStartLiveError," + "bizCode:" + bizCode + ",errMsg:" + errorMsg);

        // A 203 whose intercept type is not 2 matches no early return and falls through to the TAF
        // tip and reporting, without a blacklist callback.
        if (rsp != null && bizCode == 203) {
            //黑名单用户
            if (rsp.getIBlacklistInterceptType() == 2) {
                // 禁止推流
                EventTracker.reportLiveReadyGoLiveClick(beginLiveTime, "golive_exception_Prohibit pushing");
                if (callback != null) {
                    callback.onBlacklisted(rsp);
                }
                // Each handled business outcome reports BIZ_SUCCESS and returns early, which skips
                // the TAF tip and monitoring at the end.
                StartLiveTrackerHelper.reportStartLiveResult(StartLiveResultCode.BIZ_SUCCESS);
                return;
            }
        } else if (rsp != null && bizCode == 209) {
            ToastUtil2.showMediumText(errorMsg);
            StartLiveTrackerHelper.reportStartLiveResult(StartLiveResultCode.BIZ_SUCCESS);
            return;
        } else if (rsp != null && bizCode == 206) {
            // 206 reaches the callback as a successful start, while 217 below reaches it as a
            // failed one; both pass rsp along.
            if (callback != null) {
                callback.onBeginLiveResult(true, rsp);
            }
            StartLiveTrackerHelper.reportStartLiveResult(StartLiveResultCode.BIZ_SUCCESS);
            return;
        } else if (rsp != null && bizCode == 217) {
            if (callback != null) {
                callback.onBeginLiveResult(false, rsp);
            }
            StartLiveTrackerHelper.reportStartLiveResult(StartLiveResultCode.BIZ_SUCCESS);
            return;
        } else {
            // Codes 216 and 233 are checked without requiring rsp. For 233, the no-adult event is
            // tagged "liveready" when bizType is 2 and "game" otherwise.
            if (bizCode == 216) {
                ToastUtil2.showMediumText(errorMsg);
                StartLiveTrackerHelper.reportStartLiveResult(StartLiveResultCode.BIZ_SUCCESS);
                return;
            } else if (233 == bizCode) {
                ToastUtil2.showMediumText(errorMsg);
                StartLiveTrackerHelper.reportStartLiveResult(StartLiveResultCode.BIZ_SUCCESS);
                EventTracker.reportNoAdultToast(beginLiveTime, bizType == 2 ? "liveready" : "game");
                return;
            } else if (bizCode >= 101 && bizCode <= 107) {
                // Codes 101 through 107 are labelled as account problems: 104 becomes
                // "golive_exception_Account_expired" and, for example, 105 becomes
                // "golive_exception_Account_banned". These codes then fall through to the tip and
                // monitoring.
                String reason = bizCode == 104 ? "golive_exception_Account_expired" : "golive_exception_Account_banned";
                EventTracker.reportLiveReadyGoLiveClick(beginLiveTime, reason);
            } else {
                // For example, code 0 is reported as "network_anomaly" and code 500 as
                // "other[500]".
                String reason = bizCode == 0 ? "network_anomaly" : "other[" + bizCode + "]";
                EventTracker.reportLiveReadyGoLiveClick(beginLiveTime, reason);
            }
        }

        // When a network or parse toast has already been shown, isTaf is false and the tip is
        // skipped.
        if (isTaf) {
            ErrorHandler.showTafTips(bizCode, errorMsg);
        }
        // The monitor records the code together with the original throwable's message, not
        // errorMsg.
        SeldaZo.getInstance().setCodeAndMsg(StartLiveTracker.class, bizCode, e.getMessage());
        SeldaZo.getInstance().reportInt(StartLiveTracker.class, bizCode);

        reportBeginLive(bizType, 0L, bizCode);
    }

    public static void reportBeginLive(int bizType, long beginLiveTime, int bizCode) {
        // QA-channel builds send nothing.
        if (SystemUtil.isQaChannel()) {
            return;
        }
        // General StreamStats fields are reused to carry the go-live outcome: the CDN host is the
        // tag "begin_live" and the error message field holds the region.
        StreamStats stats = new StreamStatsDetail();
        stats.setCdnHost("begin_live");
        stats.setBizType(bizType);
        stats.setErrorMessage(LocaleUtil.RegionHelper.getRegion());
        // The duration is the elapsed milliseconds since beginLiveTime, cast to int.
        stats.setDuration((int) (System.currentTimeMillis() - beginLiveTime));
        // For example, bizCode 200 gives a frame rate of 1, a height of 200 and then a width of
        // 200, because 200 is not above 1000.
        if (bizCode == 200) {
            stats.setFrameRate(1);
            stats.setHeight(200);
        } else {
            stats.setFrameRate(0);
        }
        // For example, 5000 gives a width of 200 and a height of 5000. By contrast, 600006 is not
        // below 600000, so it goes into the width.
        if (bizCode > 1000 && bizCode < 600000) {
            stats.setWidth(200);
            stats.setHeight(bizCode);
        } else {
            stats.setWidth(bizCode);
        }

        MonitorRegistry.getInstance().report(stats);
    }
    // endregion

}
