/*
 * Turns a failed request's Throwable into one medium toast, choosing the text by the exception's
 * type. Server-side exception types carry their own code and message, while network and unknown
 * failures go through showCustomError, which pairs a code with the generic CODE_699999 message. A
 * toast appears only when an IToastApi is registered; otherwise the error is dropped silently. A
 * BaseException with the CODE_10305 code also posts a sticky LoginOutDate event.
 */
package com.dallevex.nimogameassist.core.util;

import android.text.TextUtils;

import com.dallevex.live.common.api.BaseApi;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.core.http.exception.BaseException;
import com.dallevex.nimogameassist.core.http.exception.RespCodeEnum;
import com.dallevex.nimogameassist.core.http.exception.TafException;
import com.dallevex.nimogameassist.core.http.exception.UdbException;
import com.dallevex.nimogameassist.core.udb.event.LoginOutDate;
import com.dallevex.nimogameassist.toast.IToastApi;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.adapter.rxjava2.HttpException;

public class HttpsErrorTips {
    /**
     * Branches are tested top to bottom and the first match wins. SocketTimeoutException,
     * ConnectException and SSLHandshakeException are all IOException subclasses, so they must stay
     * above the IOException branch or they would get its code.
     */
    public static void show(Throwable e) {
        if (e instanceof UdbException) {
            showMedium(e.getMessage());
        } else if (e instanceof TafException) {
            int errCode = ((TafException) e).code;
            // Codes 103 and 104 get the CODE_10305 text instead of the exception's own message,
            // shown as "[103]   " followed by that text.
            if (errCode == 103 || errCode == 104) {
                showMedium("[" + errCode + "]   " + RespCodeEnum.CODE_10305.getMsg());
            } else {
                showMedium("[" + errCode + "]   " + e.getMessage());
            }
        } else if (e instanceof BaseException) {
            BaseException baseException = (BaseException) e;
            String msgTxt = RespCodeEnum.getMsgTxt(baseException.code);
            // An unknown code gives an empty lookup, so the generic CODE_699999 text is shown with
            // the real code in the brackets.
            showMedium("[" + baseException.code + "]   " + (TextUtils.isEmpty(msgTxt) ? RespCodeEnum.CODE_699999.getMsg() : msgTxt));
            int errCode = baseException.code;
            if (errCode == RespCodeEnum.CODE_10305.getCode()) {
                // Posted sticky, so a subscriber that registers later still receives this logout
                // notice.
                NIMOBaseApi.getEventApi().postSticky(new LoginOutDate("HttpsErrorTips-->show:" + e.getMessage(), errCode));
            }
        } else if (e instanceof SocketTimeoutException) {
            showCustomError(RespCodeEnum.CODE_600000.getCode());
        } else if (e instanceof ConnectException) {
            showCustomError(RespCodeEnum.CODE_600001.getCode());
        } else if (e instanceof HttpException) {
            showCustomError(((HttpException) e).code());
        } else if (e instanceof javax.net.ssl.SSLHandshakeException) {
            showCustomError(RespCodeEnum.CODE_600005.getCode());
        } else if (e instanceof IOException) {
            showCustomError(RespCodeEnum.CODE_600003.getCode());
        } else {
            showCustomError(RespCodeEnum.CODE_699999.getCode());
        }
    }

    /**
     * Only the bracketed number varies and the text is always the generic CODE_699999 message, so
     * a timeout and an HTTP 500 differ just by their code.
     */
    private static void showCustomError(int code) {
        if (BaseApi.getApi(IToastApi.class) != null){
            BaseApi.getApi(IToastApi.class).showMedium("[" + code + "]   " + RespCodeEnum.CODE_699999.getMsg());
        }
    }

    private static void showMedium(String msg) {
        if (BaseApi.getApi(IToastApi.class) != null){
            BaseApi.getApi(IToastApi.class).showMedium(msg);
        }
    }
}
