/*
 * Turns a failed request into a toast. handleError tests exception types in order, first the UDB,
 * TAF and base exceptions, then network and IO classes, so an exception takes the first branch it
 * matches; SocketTimeoutException, ConnectException and SSLHandshakeException are tested before
 * their IOException parent. Toasts go through IToastApi and are skipped when no such API is
 * registered.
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

public class ErrorHandler {

    public static void handleError(Throwable throwable) {
        // 自定义异常
        if (throwable instanceof UdbException) {
            showToast(throwable.getMessage());
        }else if(throwable instanceof TafException){
            String msg = throwable.getMessage();
            int errorCode = ((TafException) throwable).code;
            // Codes 103 and 104 show the CODE_10305 message in place of the exception text; other
            // codes show the exception's own message, both prefixed "[code]".
            if (errorCode == 103 || errorCode == 104) {
                msg = RespCodeEnum.CODE_10305.getMsg();
                showToast("[" + errorCode + "]   " + msg);
            }else{
                showToast("[" + errorCode + "]   " + msg);
            }
        }else if (throwable instanceof BaseException) {
            int errorCode = ((BaseException) throwable).code;
            // A code with no known text gets the CODE_699999 text.
            String msg = RespCodeEnum.getMsgTxt(errorCode);
            if(TextUtils.isEmpty(msg)){
                msg= RespCodeEnum.CODE_699999.getMsg();
            }
            showToast("[" + errorCode + "]   " + msg);

            // CODE_10305 also posts a sticky LoginOutDate event, so a subscriber that registers
            // later still receives it.
            if (errorCode == RespCodeEnum.CODE_10305.getCode()){
                NIMOBaseApi.getEventApi().postSticky(new LoginOutDate("HttpsErrorTips-->show:" + throwable.getMessage(),errorCode));
            }
        } else if(throwable instanceof SocketTimeoutException){
            showToastCode(RespCodeEnum.CODE_600000.getCode());
        }else if(throwable instanceof ConnectException){
            showToastCode(RespCodeEnum.CODE_600001.getCode());
        }else if(throwable instanceof HttpException){
            // Uses the HTTP status itself as the shown code, e.g. 404.
            showToastCode(((HttpException) throwable).code());
        }else if(throwable instanceof SSLHandshakeException){
            showToastCode(RespCodeEnum.CODE_600005.getCode());
        }else if (throwable instanceof IOException){
            showToastCode(RespCodeEnum.CODE_600003.getCode());
        }else{
            showToastCode(RespCodeEnum.CODE_699999.getCode());
        }
    }

    /**
     * Shows the code with the generic CODE_699999 text, e.g. "[600000]   " followed by that text.
     */
    private static void showToastCode(int code) {
        if(BaseApi.getApi(IToastApi.class)!=null){
            BaseApi.getApi(IToastApi.class).showMedium("[" + code + "]   "+ RespCodeEnum.CODE_699999.getMsg());
        }
    }

    private static void showToast(String msg) {
        if(BaseApi.getApi(IToastApi.class)!=null){
            BaseApi.getApi(IToastApi.class).showMedium(msg);
        }
    }
}
