/*
 * Turns failures from network calls into integer error codes and turns those codes into text for
 * the user. fromThrowable is the hub: it tests the throwable against a fixed chain of exception
 * types and takes the code from a field, the message or a WUP parse, and when no type matches it
 * falls back on whether the network is available. isLoginError builds on fromThrowable, using a
 * fixed list of codes plus a comma-separated list read from dynamic config. getErrorMessage and
 * showErrorMessage format a code through the application's string resources. The static WUP_CODE
 * is shared by all callers.
 */
package huya.com.network.api;

import android.text.TextUtils;

import com.dallevex.mtp.hyns.NSException;
import com.dallevex.mtp.hyns.wup.WupError;
import com.dallevex.mtp.hyns.wup.WupParser;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.NetworkManager;
import com.dallevex.nimo.utils.ToastUtil;

import huya.com.network.R;
import huya.com.network.exception.CommentFrequencyException;
import huya.com.network.exception.GoogleLoginException;
import huya.com.network.exception.ProhibitionProfileException;
import huya.com.network.exception.ServerException;
import huya.com.network.exception.TafException;
import huya.com.network.exception.TokenException;
import huya.com.network.exception.TokenNotExistException;
import huya.com.network.exception.UdbException;
import huya.com.network.exception.UpdateFrequencyException;
import huya.com.network.exception.UserExpiredException;
import huya.com.network.exception.UserNoPermissionException;

import io.reactivex.exceptions.CompositeException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.List;

import config2.DynamicConfigManagerImpl;

/**
 * @fileName: ErrorCode.java
 * @description: errorcode
 */
public class ErrorCode {

    /**
     * Written by the WUP parse listener in fromThrowable. It is one static
     * field shared by every caller.
     */
    protected static int WUP_CODE;

    public static final int USER_CANCEL = -1;

    public static final int SERVER_RESOURCE_ERROR = 50000;//服务器资源异常

    public static final int ERR_DISK_NOT_ENOUGH = 50001;   // 磁盘空间不足

    public static final int ERR_OTHER_IO_EXCEPTION = 50002;// 其他io 异常

    public static final int SERVER_TIMEOUT = 50003; //服务器超时

    public static final int NETWORK_NOT_AVAILABLE = 50004;//网络不可用

    public static final int LOCAL_FILE_ERROR = 50005;//本地文件错误

    public static final int SERVER_CONNECT_ERROR = 50006; //服务器连接错误

    public static final int SERVER_UNKNOWN_ERROR = 59999;//服务器未知错误

    public static final int FOLLOW_ANCHOR_REQUEST_FREQUENTLY = 16003;//主播请求的太频繁


    public static final int FOLLOW_ANCHOR_REPEAT = 16004;//操作太频繁了

    public static final int FOLLOW_LIMIT_ERROR = 16020;//没有免费次数

    //400, 用户操作错误,如赠送0个礼物
    public static final int USER_OPERATION_ERROR = 400;

    /*登录太过频繁，请稍后*/
    public static final int LOGIN_ERROR = 409;

    //401, "没有用户登录"
    public static final int NO_USER_LOGIN = 401;

    //404, "用户不存在，如未注册手机号码"
    public static final int NO_USER = 404;

    //405, "没有操作权限"
    public static final int USER_NO_PERMISSION = 405;

    //408, "设备不支持该操作"
    public static final int USER_DEVICE_NO_PERMISSION = 408;

    //15053没有操作权限
    public static final int RELEASE_VIDEO_NO_PERMISSION = 15053;

    //500 服务器异常
    public static final int SERVER_INTERNAL_ERROR = 500;

    //301 请求参数有误
    public static final int REQUEST_PARAM_ERROR = 301;

    //305 token 过期
    public static final int TOKEN_INVALID = 305;


    //304 token 不存在
    public static final int TOKEN_NOT_EXIST = 304;


    //10305 GDPR Account(account closure) Expired
    public static final int ACCOUNT_EXPIRED = 10305;

    //10306 "GDPR账号注销期间不能修改邮箱"
    public static final int GDPR_CANCEL_ACCOUNT_ERROR = 10306;

    //对应2013 用户已经注销
    public static final int UDB_ACCOUNT_CLOSURE = 2013;

    /**
     * Udb manager
     */
    public static final int UDB_ERROR = 8000;

    //密码错误/登录失败
    public static final int UDB_PASSWORD_ERROR = 10005;
    //该账号未注册需要，需要注册
    public static final int UDB_ACCOUNT_NOT_REGISTER = 2017;
    //账号已经存在，立即登录
    public static final int UDB_ACCOUNT_HAS_EXIT = 2002;

    public static final int UDB_MOBILE_FORMAT_ERROR = 1014;

    //账号未注册,请先注册
    public static final int UDB_ACCOUNT_NOT_EXIT = 2001;

    //登录的时候需要重新调用token
    public static final int UDB_USER_NOT_LOGIN = 2005;
    public static final int UDB_USER_NOT_LOGIN_THRID = 60006;//第三方登录异常

    //异常失败
    public static final int REGISTER_CASE_ERROR = 59998;
    public static final int UDB_MOBILE_HAS_REGISTER = 2003; //该手机号码已经被注册
    public static final int UDB_MOBILE_NOT_REGISTER = 2004;

    //google登录
    public static final int GOOGLE_LOGIN_SERVICE_ERROR = 59997;
    //评论太频繁
    public static final int COMMENT_FREQUENCY = 409;

    public static final int UPDATE_FREQUENCY = 604;

    public static final int COMMENT_FREQUENTLY_ERROR_CODE = 15069;
    public static final int USER_BLOCKED_ERROR_CODE = 15070;

    public static final int UDB_SMS_CODE_MOBILE_SEND_COUNT_LIMIT = 210004;
    public static final int UDB_SMS_CODE_VERIFY_LIMIT = 210008;
    public static final int UDB_SMS_CODE_VERIFY_EXPIRE = 210007;

    public static final int UDB_SMS_CODE_WRONG = 210009;
    public static final int UDB_SMS_CODE_TOTAL_SEND_COUNT_LIMIT = 210005;
    public static final int UDB_SMS_CODE_FREQUENCY_REQ = 210003;
    public static final int ACCOUNT_NICKNAME_LENGTH_LIMITED = 10475; //长度
    public static final int ACCOUNT_NICKNAME_ILLEGAL_CHAR = 10476; // 非法字符
    public static final int ACCOUNT_NICKNAME_ERROR_CODE_10408 = 10408;
    public static final int ACCOUNT_NICKNAME_ERROR_CODE_10477 = 10477;
    public static final int ACCOUNT_NICKNAME_ERROR_CODE_10478 = 10478;

    public static final int UDB_USER_VERIFY_BIRTHDAY = 60064;

    public static final int NICKNAME_CLOSURE = 10411;//封昵称

    public static final int AVATAR_CLOSURE = 10412;//封头像

    public ErrorCode() {
    }

    /**
     * The checks run in the order written and the first matching type wins. For the exceptions
     * that carry their code in the message, the whole message is parsed as an integer. An empty
     * message keeps SERVER_UNKNOWN_ERROR (59999). A non-numeric message throws
     * NumberFormatException inside the try; it is caught and printed and also leaves 59999. A null
     * throwable matches no type and reaches the final branch.
     */
    public static int fromThrowable(Throwable throwable) {
        int state = SERVER_UNKNOWN_ERROR;
        try {

            if (throwable instanceof SocketTimeoutException) {
                state = SERVER_TIMEOUT;
            } else if (throwable instanceof ConnectException) {
                state = SERVER_CONNECT_ERROR;
            } else if (throwable instanceof TokenException) {
                state = ErrorCode.TOKEN_INVALID;
            } else if (throwable instanceof TokenNotExistException) {
                state = TOKEN_NOT_EXIST;
            } else if (throwable instanceof ServerException) {
                // The message is expected to be the bare code, so a message "15069" yields 15069.
                String errorCode = throwable.getMessage();
                if (!CommonUtil.isEmpty(errorCode)) state = Integer.parseInt(errorCode);
            } else if (throwable instanceof UpdateFrequencyException) {
                String errorCode = throwable.getMessage();
                if (!CommonUtil.isEmpty(errorCode)) state = Integer.parseInt(errorCode);
            } else if (throwable instanceof UserExpiredException) {
                String errorCode = throwable.getMessage();
                if (!CommonUtil.isEmpty(errorCode)) state = Integer.parseInt(errorCode);
            } else if (throwable instanceof CommentFrequencyException) {
                String errorCode = throwable.getMessage();
                if (!CommonUtil.isEmpty(errorCode)) state = Integer.parseInt(errorCode);
            } else if (throwable instanceof UserNoPermissionException) {
                String errorCode = throwable.getMessage();
                if (!CommonUtil.isEmpty(errorCode)) state =  Integer.parseInt(errorCode);
            } else if (throwable instanceof TafException) {
                String errorCode = throwable.getMessage();
                if (!CommonUtil.isEmpty(errorCode)) {
                    // Only the digits after the last underscore are parsed: a message "x_2001"
                    // yields 2001, while "2001" with no underscore is parsed whole.
                    if (errorCode.contains("_"))
                        state = Integer.parseInt(errorCode.substring(errorCode.lastIndexOf("_") + 1));
                    else
                        state = Integer.parseInt(errorCode);
                }
            } else if (throwable instanceof UdbException) {
                state = ((UdbException) throwable).code;
            } else if (throwable instanceof ProhibitionProfileException) {
                state = ((ProhibitionProfileException) throwable).getCode();
            }else if (throwable instanceof CompositeException) {
                CompositeException exception =((CompositeException) throwable);
                List<Throwable> listThrowAble = exception.getExceptions();
                if (listThrowAble != null && listThrowAble.size() > 0) {
                    int count = listThrowAble.size();
                    // Despite its name this is the last inner exception. Only a UdbException in
                    // that position sets the code; any other type, or an empty list, keeps 59999.
                    Throwable throwableFirst = listThrowAble.get(count - 1);
                    if (throwableFirst instanceof UdbException) {
                        state = ((UdbException) throwableFirst).code;
                    }
                }
            } else if (throwable instanceof NSException) {
                // A one-element array lets the anonymous listener write a value back, because a
                // local captured by an inner class must be effectively final.
                final int[] wupCode = {SERVER_UNKNOWN_ERROR};
                WupParser.parse((NSException) throwable, new WupParser.OnWupCodeParseListener() {
                    @Override
                    public void onWupCodeParse(int rcode) {
                        wupCode[0] = rcode;
                        WUP_CODE = rcode;
                    }
                });
                // Holds the parsed code only if the listener ran during the call above. Otherwise
                // it stays SERVER_UNKNOWN_ERROR.
                state = wupCode[0];
            } else if(throwable instanceof GoogleLoginException){//Google 登录服务异常
                state = GOOGLE_LOGIN_SERVICE_ERROR;
            } else {
                // Any throwable not matched above is classed by current connectivity: no network
                // gives 50004, otherwise 50002 as a generic I/O failure.
                if (!NetworkManager.isNetworkAvailable(NiMoAppApi.application)) {
                    state = NETWORK_NOT_AVAILABLE;
                } else {
                    state = ERR_OTHER_IO_EXCEPTION;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return state;
    }


    /**
     * ACCOUNT_EXPIRED gets the dedicated login-expired text. Every other code is put into the
     * common format string, so 500 gives that template filled with 500. NiMoAppApi.application
     * must already be set, because its resources are read directly.
     */
    public static String getErrorMessage(int code) {
        String message = "";
        if (code == ACCOUNT_EXPIRED) {
            message = NiMoAppApi.application.getResources().getString(R.string.nm_error_login_expired);
        } else {
            message = String.format(NiMoAppApi.application.getResources().getString(R.string.nm_error_common_format), code);
        }
        return message;
    }

    /**
     * Falls back to "Login Failed" when the throwable is neither a UdbException nor a
     * CompositeException whose last inner exception is one. A null throwable also gets the
     * fallback.
     */
    public static String getUdbErrorMessage(Throwable throwableToCheck) {
        String message = "Login Failed";
        if (throwableToCheck instanceof UdbException) {
            message = ((UdbException) throwableToCheck).getMessage();
        } else if (throwableToCheck instanceof CompositeException) {
            CompositeException exception =((CompositeException) throwableToCheck);
            List<Throwable> listThrowAble = exception.getExceptions();
            if (listThrowAble != null && listThrowAble.size() > 0) {
                int count = listThrowAble.size();
                Throwable throwableFirst = listThrowAble.get(count - 1);
                if (throwableFirst instanceof UdbException) {
                    message =((UdbException) throwableFirst).getMessage();
                    return message;
                }
            }

        }

        return message;
    }

    /**
     * Walks the cause chain only when the top-level throwable is an NSException, and returns the
     * response of the first WupError it meets, which may be the throwable itself. Any other input,
     * or a chain with no WupError, gives null.
     */
    public static Object getWupErrorResponse(Throwable throwable) {
        Throwable current = throwable;
        if (current instanceof NSException) {
            while (current != null) {
                if (current instanceof WupError) {
                    return ((WupError) current).mResponse;
                }
                current = current.getCause();
            }
        }
        return null;
    }

    /**
     * Computes the code with fromThrowable, so an NSException also updates WUP_CODE as a side
     * effect. The hardcoded codes are checked first; only when none of them matches is the remote
     * list consulted.
     */
    public static boolean isLoginError(Throwable throwable) {
        int errorCode = fromThrowable(throwable);
        LogUtil.i("ErrorCode", "isLoginError " + errorCode);
        if (errorCode == 40001
                || errorCode == 40179
                || errorCode == 40180
                || errorCode == 40161
                || errorCode == 40168
                || errorCode == 40152
                || errorCode == ErrorCode.UDB_PASSWORD_ERROR
                || errorCode == UDB_ACCOUNT_NOT_REGISTER) {
            return true;
        }

        // hack: get from dcs, pay attention to the response code;
        String errorCodes = DynamicConfigManagerImpl.getDefault().getString("need_logout_error_codes", "");
        if (!TextUtils.isEmpty(errorCodes)) {
            try {
                String[] codes = errorCodes.split(",");
                if (codes != null) {
                    for (String code : codes) {
                        // Each entry is compared as exact text with the decimal code. With a
                        // config value of "40002,40003", code 40003 matches, but an entry written
                        // as " 40003" with a leading space does not.
                        if (String.valueOf(errorCode).equals(code)) return true;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }


        return false;
    }

    /**
     * Three codes lead to the login-expired toast here (2005, 10305 and 60006), whereas
     * getErrorMessage treats only 10305 that way. Any other code shows the common format string
     * filled with the code.
     */
    public static void showErrorMessage(int errorCode) {

        if (errorCode == UDB_USER_NOT_LOGIN || errorCode == ACCOUNT_EXPIRED || errorCode == UDB_USER_NOT_LOGIN_THRID) {
            ToastUtil.showShort(R.string.nm_error_login_expired);
        } else {
            ToastUtil.showShort(String.format(NiMoAppApi.application.getResources().getString(R.string.nm_error_common_format), errorCode));
        }
    }
}
