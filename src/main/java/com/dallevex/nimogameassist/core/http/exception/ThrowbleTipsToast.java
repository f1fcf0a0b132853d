/*
 * Turns a failed network or login call into a medium toast that starts with a bracketed numeric
 * code, and for some codes also posts a sticky LoginOutDate event. show picks the message by
 * exception type. showTafTipsAndCheckLogout works from a raw code and message. showWupError
 * handles codes parsed out of an NSException. showCustomError is the shared fallback that pairs a
 * code with the generic CODE_699999 text.
 */
package com.dallevex.nimogameassist.core.http.exception;

import android.text.TextUtils;

import com.dallevex.live.common.api.BaseApi;
import com.dallevex.mtp.hyns.NSException;
import com.dallevex.mtp.hyns.wup.WupParser;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.udb.event.LoginOutDate;
import com.dallevex.nimogameassist.network.R;
import com.dallevex.nimogameassist.toast.IToastApi;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.adapter.rxjava2.HttpException;

public class ThrowbleTipsToast {
    public static void show(Throwable e) {


        if (e instanceof UdbException) {
            BaseApi.getApi(IToastApi.class).showMedium(e.getMessage());

        } else if (e instanceof TafException) {
            // Codes 103 and 104 get the account-expired text instead of the exception message, but
            // unlike showTafTipsAndCheckLogout no logout event is posted here.
            int code = ((TafException) e).code;
            if (code == 103 || code == 104) {
                BaseApi.getApi(IToastApi.class).
                        showMedium("[" + code + "]   " + App.getResources().getString(R.string.br_user_account_expired_10305));
            } else {
                BaseApi.getApi(IToastApi.class).showMedium("[" + code + "]   " + e.getMessage());
            }
        } else if (e instanceof BaseException) {
            BaseException exception = (BaseException) e;
            int code = exception.code;
            // The message is chosen in order: the text RespCodeEnum maps to the code, then the
            // exception's own message, then the network-error string.
            String message = RespCodeEnum.getMsgTxt(code);

            if (TextUtils.isEmpty(message)) {
                message = e.getMessage();
            }

            BaseApi.getApi(IToastApi.class).showMedium("[" + code + "]   " + (TextUtils.isEmpty(message) ? App.getString(R.string.br_network_error_txt) : message));

            // Posting sticky keeps the event for subscribers that register after this call, so
            // logout handling still receives it.
            if (code == RespCodeEnum.CODE_10305.getCode()) {
                NIMOBaseApi.getEventApi().postSticky(new LoginOutDate("ThrowbleTipsToast-->show:" + e.getMessage(), code));
            }
        } else if (e instanceof SocketTimeoutException) {
            showCustomError(RespCodeEnum.CODE_600000.getCode());
        } else if (e instanceof ConnectException) {
            showCustomError(RespCodeEnum.CODE_600001.getCode());
        } else if (e instanceof HttpException) {
            // The HTTP status, e.g. 502, becomes the "[502]" prefix beside the generic text.
            showCustomError(((HttpException) e).code());
        } else if (e instanceof SSLHandshakeException) {
            showCustomError(RespCodeEnum.CODE_600005.getCode());
        } else if (e instanceof IOException) {
            showCustomError(RespCodeEnum.CODE_600003.getCode());
        } else if (e instanceof NSException) {
            NSException nse = (NSException) e;
            // WupParser extracts the WUP error code and hands it back through this listener to
            // showWupError.
            WupParser.parseError(nse, new WupParser.OnWupCodeParseListener() {
                @Override
                public void onWupCodeParse(int code) {
                    showWupError(code);
                }

            });
        } else {
            showCustomError(RespCodeEnum.CODE_699999.getCode());
        }
    }

    public static void showTafTipsAndCheckLogout(int code, String message) {
        String exception = RespCodeEnum.getMsgTxt(code);
        // Any code from 101 to 107 inclusive counts as an expired login: the event is posted
        // first, then the account-expired toast is shown whatever the message says.
        if ((code >= 101 && code <= 107)) {
            NIMOBaseApi.getEventApi().postSticky(new LoginOutDate("ThrowbleTipsToast-->showTafTips:" + message, code));
            BaseApi.getApi(IToastApi.class).
                    showMedium("[" + code + "]   " + App.getResources().getString(R.string.br_user_account_expired_10305));
        } else if (!TextUtils.isEmpty(exception)) {
            BaseApi.getApi(IToastApi.class).showMedium("[" + code + "]   " + exception);
        } else {
            BaseApi.getApi(IToastApi.class).showMedium("[" + code + "]   " + (TextUtils.isEmpty(message) ? App.getString(R.string.br_network_error_txt) : message));
        }
    }

    public static void showWupError(int errorCode) {
        // Only 301, 10408 and 10411 get their own enum text; any other code is replaced in the
        // toast by CODE_699999's code and text.
        if (errorCode == RespCodeEnum.CODE_301.getCode()) {
            BaseApi.getApi(IToastApi.class).showMedium("[" + errorCode + "]   " + RespCodeEnum.CODE_301.getMsg());
        } else if (errorCode == RespCodeEnum.CODE_10408.getCode()) {
            BaseApi.getApi(IToastApi.class).showMedium("[" + errorCode + "]   " + RespCodeEnum.CODE_10408.getMsg());
        } else if (errorCode == RespCodeEnum.CODE_10411.getCode()) {
            BaseApi.getApi(IToastApi.class).showMedium("[" + errorCode + "]   " + RespCodeEnum.CODE_10411.getMsg());
        } else {
            showCustomError(RespCodeEnum.CODE_699999.getCode());
        }
    }

    /**
     * The code only fills the bracketed prefix; the text is always CODE_699999's message.
     */
    private static void showCustomError(int code) {
        BaseApi.getApi(IToastApi.class).showMedium("[" + code + "]   " + RespCodeEnum.CODE_699999.getMsg());
    }

}
