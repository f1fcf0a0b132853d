/*
 * Turns a failed request's error into a user-facing toast. Errors that are not a UserException go
 * to the generic ErrorHandler toast. For a UserException, the numeric code picks either a fixed
 * string resource or a message built from the server reply. For the nickname-update range, the
 * exception message is parsed as JSON and its end time is formatted into the caller's format
 * string.
 */
package com.dallevex.nimogameassist.utils;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.Gson;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.nimogameassist.bean.response.user.NickNameUpdateProhibited;
import com.dallevex.nimogameassist.core.http.exception.RespCodeEnum;
import com.dallevex.nimogameassist.core.http.exception.UserException;
import com.dallevex.nimogameassist.network.R;
import com.dallevex.nimogameassist.toast.IToastApi;
import errorhandling.ErrorHandler;

public class ApiErrorToast {

    /**
     * Returns message unchanged when it is empty or there are no args. If String.format throws,
     * the assignment never runs, so the raw format string is returned.
     */
    private static String formatMessage(@NonNull String message, Object... args){
        try {
            if(TextUtils.isEmpty(message) || args == null || args.length == 0){
                return message;
            }
            message = String.format(message, args);
        }catch (Exception e){
            e.printStackTrace();
        }
        return message;
    }

    /**
     * Shows a toast for the given error; {@code source} is the format used for the
     * blacklist end time of a prohibited nickname update.
     */
    public static void showError(String source, Throwable error) {
        if(!(error instanceof UserException)){
            ErrorHandler.showErrorToast(error);
            return;
        }
        UserException userException = (UserException) error;
        int code = userException.code;
        // A UserException with an empty message shows no toast at all, whatever its code.
        if(!TextUtils.isEmpty(userException.getMessage())){
            if(code == 10476) {
                BaseApi.getApi(IToastApi.class).showMedium(R.string.br_gongping1_4);
            }else if(code == 10475){
                BaseApi.getApi(IToastApi.class).showMedium(R.string.br_gongping1_5);
            }else if(code >= RespCodeEnum.CODE_10408.getCode() && code <= RespCodeEnum.CODE_10412.getCode()){
                try {
                    NickNameUpdateProhibited prohibited = new Gson().fromJson(userException.getMessage(), NickNameUpdateProhibited.class);
                    BaseApi.getApi(IToastApi.class).showMedium(formatMessage(source, prohibited.getBlacklistInterceptFinishTime()));
                } catch (Exception e) {
                    e.printStackTrace();
                    ErrorHandler.showErrorToast(error);
                }
            }else{
                ErrorHandler.showErrorToast(error);
            }
        }
    }
}
