// Stand-in for com.hysdkproxy.LoginProxy (the account SDK, not available here). It keeps the accounts of
// this run: an account is named by its phone number with its area code, and its uid is a decimal number
// derived from that name (the same name gives the same uid on every start). A number is registered once it
// has signed in, registered or been bound in this run; before any run the stand-in knows one account, the
// streamer's number 8123456789 (under any area code), as a server knows its existing users. An account
// without a kept password signs in with any password; once a password is set (register, reset, change,
// bind) only that one signs in. Each sign-in issues a new ticket, which getDefaultToken gives until
// loginOut. The SMS and call requests are answered as sent, and a code sent to a number (or to the
// signed-in account) is accepted whatever its figures: the page asks for its own length. Register, reset,
// password change, bind and re-bind succeed with the account kept; re-binding moves the account (uid and
// password) to its new number, so the old number is no longer registered. Third-party and anonymous
// sign-ins are answered with an event that did not reach the server (a TimeoutEvent). Each answer is an
// ET_LOGIN_RES_NG event that goes to one handler of that message: the first one waiting for an answer,
// or, when none waits yet, the next one added.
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
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class LoginProxy {
    private static final LoginProxy INSTANCE = new LoginProxy();
    private static final int SRV_RES_UNREACHABLE = -1;
    /** uiAction of a phone number check whose number is registered (0 means a new number). */
    private static final int UI_ACTION_REGISTERED = 1;
    /** uiAction and errCode of a request that the server refused. */
    private static final int UI_ACTION_REFUSED = 1;
    private static final int ERR_WRONG_PASSWORD = 2011;
    private static final int ERR_WRONG_CODE = 2013;
    private static final int ERR_NO_ACCOUNT = 2012;
    /** The national number of the account the stand-in knows before any run. */
    private static final String KNOWN_NUMBER = "8123456789";

    private final List<HYHandler> handlers = new CopyOnWriteArrayList<>();
    /** Handlers of ET_LOGIN_RES_NG added that have had no answer yet. */
    private final List<HYHandler> waiting = new ArrayList<>();
    /** Answers that no handler has taken yet. */
    private final Queue<ProxyEventHandlerEx.ProxyLoginResNGEvent> unanswered = new ArrayDeque<>();
    /** The account names of the uids signed in during this run. */
    private final Map<Long, String> accounts = new ConcurrentHashMap<>();
    /** The uid of each registered account name. */
    private final Map<String, Long> uids = new ConcurrentHashMap<>();
    /** The SHA-1 of the password kept for an account name. */
    private final Map<String, String> passwords = new ConcurrentHashMap<>();
    /** The numbers (or "uid:" and the uid) that a code was sent to. */
    private final Set<String> codesSent = ConcurrentHashMap.newKeySet();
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
        String kept = passwords.get(passport);
        if (kept != null && !kept.equals(passwordSha1)) {
            refuse(new AuthEvent.LoginEvent(), ERR_WRONG_PASSWORD, "The password is wrong");
            return;
        }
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
        AuthEvent.CheckRegisterEvent checked = new AuthEvent.CheckRegisterEvent();
        checked.uiAction = isRegistered(mobile) ? UI_ACTION_REGISTERED : 0;
        checked.description = "";
        answer(new ProxyEventHandlerEx.ProxyLoginResNGEvent(LoginEvent.SRV_RES_OK, checked));
    }

    public void register_sendsms(String mobile, int smsType, String extra) {
        sendCode("register_sendsms", mobile);
    }

    public void register_verifySms(String mobile, String code) {
        verifyCode("register_verifySms", mobile, code);
    }

    public void register_token(String mobile, String passwordSha1) {
        log("register_token " + mobile);
        passwords.put(mobile, passwordSha1);
        signIn(uidOf(mobile), mobile);
    }

    public void findPwd_sendSms(String mobile, int smsType, String extra) {
        sendCode("findPwd_sendSms", mobile);
    }

    public void findPwd_verifySms(String mobile, String code, String extra) {
        verifyCode("findPwd_verifySms", mobile, code);
    }

    public void findPwd(String mobile, String passwordSha1) {
        log("findPwd " + mobile);
        if (!isRegistered(mobile)) {
            refuse(new AuthEvent.SmsModPwdEvent(), ERR_NO_ACCOUNT, "The number is not registered");
            return;
        }
        passwords.put(mobile, passwordSha1);
        done(new AuthEvent.SmsModPwdEvent());
    }

    public void modPwd_sendSms(long uid, int smsType, String extra) {
        sendCode("modPwd_sendSms", "uid:" + uid);
    }

    public void modPwd_verifySms(long uid, String code, String extra) {
        verifyCode("modPwd_verifySms", "uid:" + uid, code);
    }

    public void modPwd(long uid, String passwordSha1, String extra) {
        log("modPwd " + uid);
        String account = accounts.get(uid);
        if (account == null) {
            refuse(new AuthEvent.SmsModPwdEvent(), ERR_NO_ACCOUNT, "No such account");
            return;
        }
        passwords.put(account, passwordSha1);
        done(new AuthEvent.SmsModPwdEvent());
    }

    public void bindMobile_SendSms(long uid, String mobile, int smsType) {
        sendCode("bindMobile_SendSms", mobile);
    }

    public void bindMobile_VerifySms(long uid, String mobile, String code, String passwordSha1) {
        if (verifyCode("bindMobile_VerifySms", mobile, code)) {
            moveAccount(uid, mobile);
            passwords.put(mobile, passwordSha1);
        }
    }

    public void bindNew_sendSms(long uid, String mobile, int smsType) {
        sendCode("bindNew_sendSms", mobile);
    }

    public void bindNew_verifySms(long uid, String mobile, String code) {
        if (verifyCode("bindNew_verifySms", mobile, code)) {
            moveAccount(uid, mobile);
        }
    }

    public void unBind_sendSms(long uid, int smsType) {
        sendCode("unBind_sendSms", "uid:" + uid);
    }

    public void unBind_verifySms(long uid, String code) {
        verifyCode("unBind_verifySms", "uid:" + uid, code);
    }

    private boolean isRegistered(String account) {
        return account != null && (uids.containsKey(account) || account.endsWith(KNOWN_NUMBER));
    }

    /** Answers a code request as sent, and keeps where the code went. */
    private void sendCode(String request, String target) {
        log(request + " " + target);
        codesSent.add(target);
        done(new AuthEvent.SendSmsEvent());
    }

    /** Accepts a code for a target that a code was sent to; refuses it otherwise. */
    private boolean verifyCode(String request, String target, String code) {
        log(request + " " + target);
        if (code == null || code.isEmpty() || !codesSent.contains(target)) {
            refuse(new AuthEvent.VerifySmsCodeEvent(), ERR_WRONG_CODE, "The code is wrong");
            return false;
        }
        done(new AuthEvent.VerifySmsCodeEvent());
        return true;
    }

    /** The account of uid takes the number mobile: its uid and password go with it. */
    private void moveAccount(long uid, String mobile) {
        String old = accounts.put(uid, mobile);
        if (old != null) {
            uids.remove(old);
            String password = passwords.remove(old);
            if (password != null) {
                passwords.put(mobile, password);
            }
        }
        uids.put(mobile, uid);
    }

    private void done(AuthEvent.AuthBaseEvent event) {
        event.uiAction = 0;
        event.description = "";
        answer(new ProxyEventHandlerEx.ProxyLoginResNGEvent(LoginEvent.SRV_RES_OK, event));
    }

    private void refuse(AuthEvent.AuthBaseEvent event, int errCode, String description) {
        log(description);
        event.uiAction = UI_ACTION_REFUSED;
        event.errCode = errCode;
        event.description = description;
        answer(new ProxyEventHandlerEx.ProxyLoginResNGEvent(LoginEvent.SRV_RES_OK, event));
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
            uids.put(account, uid);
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

    /** The kept uid of the account name, else a positive decimal uid from the first 6 bytes of its SHA-1. */
    private long uidOf(String account) {
        Long kept = account == null ? null : uids.get(account);
        if (kept != null) {
            return kept;
        }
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
