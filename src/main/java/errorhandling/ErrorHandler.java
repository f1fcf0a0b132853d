/*
 * Turns a failure from a network or service call into one medium toast shaped "[code]   message",
 * picking code and text by the throwable's runtime type. showErrorToast is the entry point; it
 * hands transport failures and unmatched types to showUnknownError, and NSException to
 * showWupError through a WupParser callback. showTafTips takes a code and message directly. Some
 * account-expiry codes also post a sticky LoginOutDate event.
 */
package errorhandling;

import android.text.TextUtils;

import com.dallevex.live.common.api.BaseApi;
import com.dallevex.mtp.hyns.NSException;
import com.dallevex.mtp.hyns.wup.WupParser;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.http.exception.BaseException;
import com.dallevex.nimogameassist.core.http.exception.RespCodeEnum;
import com.dallevex.nimogameassist.core.http.exception.TafException;
import com.dallevex.nimogameassist.core.http.exception.UdbException;
import com.dallevex.nimogameassist.core.udb.event.LoginOutDate;
import com.dallevex.nimogameassist.network.R;
import com.dallevex.nimogameassist.toast.IToastApi;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.adapter.rxjava2.HttpException;

public class ErrorHandler {

    /**
     * Only the first matching branch runs, so subtypes must come before supertypes;
     * SocketTimeoutException, ConnectException and SSLHandshakeException are all IOExceptions and
     * would otherwise land in the generic IOException branch.
     */
    public static void showErrorToast(Throwable t) {
        if (t instanceof UdbException) {
            BaseApi.getApi(IToastApi.class).showMedium(t.getMessage());
        } else if (t instanceof TafException) {
            TafException tafThrowable = (TafException) t;
            int code = tafThrowable.code;
            // Codes 103 and 104 swap the server text for the localized account-expired string;
            // unlike the BaseException branch, no logout event is posted.
            if (code == 103 || code == 104) {
                BaseApi.getApi(IToastApi.class).showMedium("[" + code + "]   " + App.getResources().getString(R.string.br_user_account_expired_10305));
            } else {
                BaseApi.getApi(IToastApi.class).showMedium("[" + code + "]   " + t.getMessage());
            }
        } else if (t instanceof BaseException) {
            BaseException baseThrowable = (BaseException) t;
            int code = baseThrowable.code;
            String msg;
            // Text priority is the message mapped for the code, then the exception's own message,
            // then the network-error string; an unmapped code with a null message shows "[code]
            // " plus the network-error text.
            String msgTxt = RespCodeEnum.getMsgTxt(baseThrowable.code);
            if (TextUtils.isEmpty(msgTxt)) {
                msg = t.getMessage();
            } else {
                msg = msgTxt;
            }
            BaseApi.getApi(IToastApi.class).showMedium("[" + code + "]   " + (TextUtils.isEmpty(msg) ? App.getString(R.string.br_network_error_txt) : msg));

            // The sticky logout event is posted after the toast, and only when the code equals
            // CODE_10305.
            if (code == RespCodeEnum.CODE_10305.getCode()) {
                NIMOBaseApi.getEventApi().postSticky(new LoginOutDate("ThrowbleTipsToast-->show:" + t.getMessage(), code));
            }
        } else if (t instanceof SocketTimeoutException) {
            showUnknownError(RespCodeEnum.CODE_600000.getCode());
        } else if (t instanceof ConnectException) {
            showUnknownError(RespCodeEnum.CODE_600001.getCode());
        } else if (t instanceof HttpException) {
            // HTTP errors show their status code with the generic text; a 404 response toasts
            // "[404]   " plus the CODE_699999 message.
            showUnknownError(((HttpException) t).code());
        } else if (t instanceof SSLHandshakeException) {
            showUnknownError(RespCodeEnum.CODE_600005.getCode());
        } else if (t instanceof IOException) {
            showUnknownError(RespCodeEnum.CODE_600003.getCode());
        } else if (t instanceof NSException) {
            NSException wupThrowable = (NSException) t;
            WupParser.parse(wupThrowable, new WupParser.OnWupCodeParseListener() {
                @Override
                public void onWupCodeParse(int errorCode) {
                    ErrorHandler.showWupError(errorCode);
                }
            });
        } else {
            showUnknownError(RespCodeEnum.CODE_699999.getCode());
        }
    }

    /**
     * Prints the caller's code but always the CODE_699999 message, so these failures differ only
     * by code.
     */
    private static void showUnknownError(int code) {
        BaseApi.getApi(IToastApi.class).showMedium("[" + code + "]   " + RespCodeEnum.CODE_699999.getMsg());
    }

    public static void showTafTips(int code, String errMsg) {
        String msg = RespCodeEnum.getMsgTxt(code);
        // The whole 101 to 107 range counts as account expiry: the event is posted before the
        // toast, and any mapped or supplied text is ignored.
        if (code >= 101 && code <= 107) {
            NIMOBaseApi.getEventApi().postSticky(new LoginOutDate("ThrowbleTipsToast-->showTafTips:" + errMsg, code));
            BaseApi.getApi(IToastApi.class).showMedium("[" + code + "]   " + App.getResources().getString(R.string.br_user_account_expired_10305));
        } else if (!TextUtils.isEmpty(msg)) {
            BaseApi.getApi(IToastApi.class).showMedium("[" + code + "]   " + msg);
        } else {
            BaseApi.getApi(IToastApi.class).showMedium("[" + code + "]   " + (TextUtils.isEmpty(errMsg) ? App.getString(R.string.br_network_error_txt) : errMsg));
        }
    }

    /**
     * Only three codes get their own message; any other value is shown with the 699999 code, not
     * the one passed in.
     */
    public static void showWupError(int code) {
        if (code == RespCodeEnum.CODE_301.getCode()) {
            BaseApi.getApi(IToastApi.class).showMedium("[" + code + "]   " + RespCodeEnum.CODE_301.getMsg());
        } else if (code == RespCodeEnum.CODE_10408.getCode()) {
            BaseApi.getApi(IToastApi.class).showMedium("[" + code + "]   " + RespCodeEnum.CODE_10408.getMsg());
        } else if (code == RespCodeEnum.CODE_10411.getCode()) {
            BaseApi.getApi(IToastApi.class).showMedium("[" + code + "]   " + RespCodeEnum.CODE_10411.getMsg());
        } else {
            showUnknownError(RespCodeEnum.CODE_699999.getCode());
        }
    }
}
