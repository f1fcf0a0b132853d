/*
 * Turns a failed request's Throwable into a toast. UserException codes 10476 and 10475 get fixed
 * strings. Codes from CODE_10408 to CODE_10412 have their message parsed as JSON, and the finish
 * time from it is formatted into the caller's template. Everything else falls back to
 * ThrowbleTipsToast.
 */
package com.dallevex.nimogameassist.utils;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.nimogameassist.bean.response.user.NickNameUpdateProhibited;
import com.dallevex.nimogameassist.core.http.exception.RespCodeEnum;
import com.dallevex.nimogameassist.core.http.exception.ThrowbleTipsToast;
import com.dallevex.nimogameassist.core.http.exception.UserException;
import com.dallevex.nimogameassist.network.R;
import com.dallevex.nimogameassist.toast.IToastApi;

public class ProhibitedToast {
    public static void showProhibitedTips(String time, Throwable throwable) {
        if (!(throwable instanceof UserException)) {
            ThrowbleTipsToast.show(throwable);
            return;
        }

        UserException ue = (UserException) throwable;
        int errorCode = ue.code;
        // A UserException with a null or empty message shows no toast at all, whatever its code.
        if (!TextUtils.isEmpty(ue.getMessage())) {
            if (errorCode == 10476) {
                BaseApi.getApi(IToastApi.class).showMedium(R.string.br_gongping1_4);
            } else if (errorCode == 10475) {
                BaseApi.getApi(IToastApi.class).showMedium(R.string.br_gongping1_5);
            } else if (errorCode >= RespCodeEnum.CODE_10408.getCode() && errorCode <= RespCodeEnum.CODE_10412.getCode()) {

                // Both enum bounds are inclusive. If the message is not valid JSON or parses to
                // null, the exception is caught and the generic toast is shown instead.
                try {
                    Gson gson = new Gson();
                    NickNameUpdateProhibited prohibited = gson.fromJson(ue.getMessage(), NickNameUpdateProhibited.class);
                    // time serves as the format template, and the finish time is its only
                    // argument.
                    BaseApi.getApi(IToastApi.class).showMedium(formatString(time, prohibited.getBlacklistInterceptFinishTime()));
                } catch (Exception e) {
                    e.printStackTrace();
                    ThrowbleTipsToast.show(throwable);
                }

            } else {
                ThrowbleTipsToast.show(throwable);
            }

        }
    }

    /**
     * Returns resString unchanged when it is null or empty, when no args are given, or when
     * String.format throws, so a bad template still shows as raw text; for example, "%s" with arg
     * 42 gives "42".
     */
    private static String formatString(String resString, Object... args) {
        String des = resString;
        try {
            if (!TextUtils.isEmpty(des)) {
                if (args != null && args.length != 0) {
                    des = String.format(des, args);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
        return des;
    }
}
