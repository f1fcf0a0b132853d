// Stand-in for com.hysdkproxy.LoginProxy (the account SDK, not available here). It checks no account: any
// account name (the phone number with its area code) and any password sign in. The account's uid is a
// decimal number derived from its name (the same name gives the same uid on every start); each sign-in
// issues a new ticket, which getDefaultToken gives until loginOut. A phone number asked about is taken as
// registered. The other requests (third-party, anonymous, register, SMS and password requests) are answered
// with an event that did not reach the server (a TimeoutEvent). Each answer is an ET_LOGIN_RES_NG event
// that goes to one handler of that message: the first one waiting for an answer, or, when none waits yet,
// the next one added.
package com.hysdkproxy;

import com.huyaudbunify.bean.ResGetTicket;
import com.huyaudbunify.bean.ThirdLoginOption;
import com.huyaudbunify.core.AuthEvent;
import com.huyaudbunify.core.LoginEvent;
import com.huyaudbunify.handler.HYHandler;
import com.huyaudbunify.handler.ProxyEventHandlerEx;
import com.huyaudbunify.inter.IHuyaAuthLogCallback;
import com.huyaudbunify.util.HuyaAccountSaveUtils;
import com.huyaudbunify.util.Sha1Util;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class LoginProxy {
    private static final LoginProxy INSTANCE = new LoginProxy();
    private static final int SRV_RES_UNREACHABLE = -1;
    /** uiAction of a phone number check whose number is registered (0 would mean a new number). */
    private static final int UI_ACTION_REGISTERED = 1;

    private final List<HYHandler> handlers = new CopyOnWriteArrayList<>();
    /** Handlers of ET_LOGIN_RES_NG added that have had no answer yet. */
    private final List<HYHandler> waiting = new ArrayList<>();
    /** Answers that no handler has taken yet. */
    private final Queue<ProxyEventHandlerEx.ProxyLoginResNGEvent> unanswered = new ArrayDeque<>();
    /** The account names of the uids signed in during this run. */
    private final Map<Long, String> accounts = new ConcurrentHashMap<>();
    private volatile ResGetTicket ticket;
    private volatile long signedInUid;
    private volatile IHuyaAuthLogCallback logCallback;
    private volatile boolean forbidLog;

    public static LoginProxy getInstance() {
        return INSTANCE;
    }

    public void addHandler(HYHandler handler) {
        if (handler != null && !handlers.contains(handler)) {
            handlers.add(handler);
            if (handler.handles(LoginEvent.ET_LOGIN_RES_NG)) {
                ProxyEventHandlerEx.ProxyLoginResNGEvent answer;
                synchronized (this) {
                    answer = unanswered.poll();
                    if (answer == null) {
                        waiting.add(handler);
                    }
                }
                if (answer != null) {
                    handler.dispatch(LoginEvent.ET_LOGIN_RES_NG, answer);
                }
            }
        }
    }

    public void removeHandler(HYHandler handler) {
        handlers.remove(handler);
        synchronized (this) {
            waiting.remove(handler);
        }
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
        return ticket;
    }

    public ResGetTicket getToken(long uid) {
        return uid == signedInUid ? ticket : null;
    }

    public void loginOut() {
        log("loginOut");
        ticket = null;
        signedInUid = 0;
    }

    public void loginPassport(String passport, String passwordSha1, boolean autoLogin) {
        log("loginPassport " + passport);
        signIn(uidOf(passport), passport);
    }

    public void loginHyAnonymouse() {
        unreachable("loginHyAnonymouse");
    }

    public void credLogin(long uid, boolean autoLogin) {
        log("credLogin " + uid);
        signIn(uid, accounts.get(uid));
    }

    public void credLogin(long uid, String cred, String mobileToken, boolean autoLogin, String extra) {
        credLogin(uid, autoLogin);
    }

    public void thirdLogin(int openType, String token, ThirdLoginOption option, String extra, boolean autoLogin) {
        unreachable("thirdLogin");
    }

    public void checkUserRegister(String mobile) {
        log("checkUserRegister " + mobile);
        AuthEvent.CheckRegisterEvent registered = new AuthEvent.CheckRegisterEvent();
        registered.uiAction = UI_ACTION_REGISTERED;
        registered.description = "";
        answer(new ProxyEventHandlerEx.ProxyLoginResNGEvent(LoginEvent.SRV_RES_OK, registered));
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
        answer(new ProxyEventHandlerEx.ProxyLoginResNGEvent(SRV_RES_UNREACHABLE, timeout));
    }

    /** Signs the account in: a new ticket, and a LoginEvent with its uid, name and masks. */
    private void signIn(long uid, String account) {
        if (account != null) {
            accounts.put(uid, account);
        }
        signedInUid = uid;
        ticket = new ResGetTicket(UUID.randomUUID().toString().replace("-", ""));
        AuthEvent.LoginEvent login = new AuthEvent.LoginEvent();
        login.uiAction = 0;
        login.uid = String.valueOf(uid);
        login.passport = account != null ? account : "";
        login.mobileMask = mask(login.passport);
        login.emailMask = "";
        answer(new ProxyEventHandlerEx.ProxyLoginResNGEvent(LoginEvent.SRV_RES_OK, login));
    }

    /** A positive decimal uid from the first 6 bytes of the SHA-1 of the account name. */
    private static long uidOf(String account) {
        String sha1 = Sha1Util.SHA1(account == null ? "" : account);
        return Long.parseLong(sha1.substring(0, 12), 16);
    }

    /** The account name with all but its first 3 and last 4 characters hidden. */
    private static String mask(String account) {
        if (account.length() <= 7) {
            return account;
        }
        StringBuilder masked = new StringBuilder(account.substring(0, 3));
        for (int i = 3; i < account.length() - 4; i++) {
            masked.append('*');
        }
        return masked.append(account.substring(account.length() - 4)).toString();
    }

    /** Hands the answer to the first handler waiting for one, or keeps it for the next handler added. */
    private void answer(ProxyEventHandlerEx.ProxyLoginResNGEvent event) {
        HYHandler handler;
        synchronized (this) {
            handler = waiting.isEmpty() ? null : waiting.remove(0);
            if (handler == null) {
                unanswered.add(event);
            }
        }
        if (handler != null) {
            handler.dispatch(LoginEvent.ET_LOGIN_RES_NG, event);
        }
    }

    private void log(String message) {
        IHuyaAuthLogCallback callback = logCallback;
        if (callback != null && !forbidLog) {
            callback.log(message);
        }
    }
}
