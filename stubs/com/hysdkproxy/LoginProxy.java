// Stand-in for com.hysdkproxy.LoginProxy (the account SDK, not available here): the account server
// can't be reached from this build, so every account request is answered, through the added handlers,
// with an ET_LOGIN_RES_NG event that did not reach the server (a TimeoutEvent). No tickets are held.
package com.hysdkproxy;

import android.os.Handler;
import android.os.Looper;

import com.huyaudbunify.bean.ResGetTicket;
import com.huyaudbunify.bean.ThirdLoginOption;
import com.huyaudbunify.core.AuthEvent;
import com.huyaudbunify.core.LoginEvent;
import com.huyaudbunify.handler.HYHandler;
import com.huyaudbunify.handler.ProxyEventHandlerEx;
import com.huyaudbunify.inter.IHuyaAuthLogCallback;
import com.huyaudbunify.util.HuyaAccountSaveUtils;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LoginProxy {
    private static final LoginProxy INSTANCE = new LoginProxy();
    private static final int SRV_RES_UNREACHABLE = -1;
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final List<HYHandler> handlers = new CopyOnWriteArrayList<>();
    private volatile IHuyaAuthLogCallback logCallback;
    private volatile boolean forbidLog;

    public static LoginProxy getInstance() {
        return INSTANCE;
    }

    public void addHandler(HYHandler handler) {
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
        }
    }

    public void removeHandler(HYHandler handler) {
        handlers.remove(handler);
    }

    public void setForbidLog(boolean forbid) {
        forbidLog = forbid;
    }

    public void setLogCallBack(IHuyaAuthLogCallback callback) {
        logCallback = callback;
    }

    /** The language (or device id) and the country code the account requests carry. */
    public void setDeviceInfo(String first, String countryCode) {
        HuyaAccountSaveUtils.getInstance().setContrycode(countryCode);
    }

    public ResGetTicket getDefaultToken() {
        return null;
    }

    public ResGetTicket getToken(long uid) {
        return null;
    }

    public void loginOut() {
        log("loginOut");
    }

    public void loginPassport(String passport, String passwordSha1, boolean autoLogin) {
        unreachable("loginPassport");
    }

    public void loginHyAnonymouse() {
        unreachable("loginHyAnonymouse");
    }

    public void credLogin(long uid, boolean autoLogin) {
        unreachable("credLogin");
    }

    public void credLogin(long uid, String cred, String mobileToken, boolean autoLogin, String extra) {
        unreachable("credLogin");
    }

    public void thirdLogin(int openType, String token, ThirdLoginOption option, String extra, boolean autoLogin) {
        unreachable("thirdLogin");
    }

    public void checkUserRegister(String mobile) {
        unreachable("checkUserRegister");
    }

    public void register_sendsms(String mobile, int smsType, String extra) {
        unreachable("register_sendsms");
    }

    public void register_verifySms(String mobile, String code) {
        unreachable("register_verifySms");
    }

    public void register_token(String mobile, String passwordSha1) {
        unreachable("register_token");
    }

    public void findPwd_sendSms(String mobile, int smsType, String extra) {
        unreachable("findPwd_sendSms");
    }

    public void findPwd_verifySms(String mobile, String code, String extra) {
        unreachable("findPwd_verifySms");
    }

    public void findPwd(String mobile, String passwordSha1) {
        unreachable("findPwd");
    }

    public void modPwd_sendSms(long uid, int smsType, String extra) {
        unreachable("modPwd_sendSms");
    }

    public void modPwd_verifySms(long uid, String code, String extra) {
        unreachable("modPwd_verifySms");
    }

    public void modPwd(long uid, String passwordSha1, String extra) {
        unreachable("modPwd");
    }

    public void bindMobile_SendSms(long uid, String mobile, int smsType) {
        unreachable("bindMobile_SendSms");
    }

    public void bindMobile_VerifySms(long uid, String mobile, String code, String passwordSha1) {
        unreachable("bindMobile_VerifySms");
    }

    public void bindNew_sendSms(long uid, String mobile, int smsType) {
        unreachable("bindNew_sendSms");
    }

    public void bindNew_verifySms(long uid, String mobile, String code) {
        unreachable("bindNew_verifySms");
    }

    public void unBind_sendSms(long uid, int smsType) {
        unreachable("unBind_sendSms");
    }

    public void unBind_verifySms(long uid, String code) {
        unreachable("unBind_verifySms");
    }

    private void unreachable(String request) {
        log(request + ": account server not reachable");
        AuthEvent.TimeoutEvent timeout = new AuthEvent.TimeoutEvent();
        timeout.uiAction = -1;
        timeout.errCode = SRV_RES_UNREACHABLE;
        timeout.description = "account server not reachable";
        ProxyEventHandlerEx.ProxyLoginResNGEvent event =
                new ProxyEventHandlerEx.ProxyLoginResNGEvent(SRV_RES_UNREACHABLE, timeout);
        // Answered later, as a server would, so that handlers added right after the request hear it.
        MAIN.post(() -> {
            for (HYHandler handler : handlers) {
                handler.dispatch(LoginEvent.ET_LOGIN_RES_NG, event);
            }
        });
    }

    private void log(String message) {
        IHuyaAuthLogCallback callback = logCallback;
        if (callback != null && !forbidLog) {
            callback.log(message);
        }
    }
}
