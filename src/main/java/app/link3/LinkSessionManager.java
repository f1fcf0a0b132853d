/*
 * Receives long-link pushes, decodes them as Jce structs and handles them on the main thread: uri
 * 2200 carries session state and uri 2202 carries a random match. For a 2200 notify, a viewer (own
 * uid is not the owner and the state is nonzero) whose seat is found gets an invite or on-seat
 * callback through the listener. A held LinkSessionImpl then receives the notify unless the invite
 * path returned early. The session and currentSessionId are the state shared across pushes.
 * register adds this object as a push listener, and unregister removes it, drops the session and
 * clears pending main-thread posts.
 */
package app.link3;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.dallevex.link.bean.LinkUser;
import com.dallevex.link.common.session.jce.SytaToSessionSeatStat;
import com.dallevex.link.common.session.jce.SytaToSessionStatNotify;
import com.dallevex.link.common.session.jce.RandomSytaToMatch;
import com.dallevex.link.session.LinkSessionMgrListener;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.api.NSLongLinkApi;

import java.util.HashMap;
import java.util.Map;

import app.log2.Logger2;
import jce.util.JceStructDecoder;
import app.zalrizo.SytaToHelper;
import link.report.LinkSessionReporter;

public class LinkSessionManager implements NSLongLinkApi.PushListener {
    /**
     * Holds at most one session. It is created by createLinkSession and cleared by
     * removeLinkSession.
     */
    private LinkSessionImpl session;
    private long uid;
    private LinkSessionMgrListener listener;
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Session id of the last invite passed to the listener, used to skip repeated invites for the
     * same session.
     */
    private String currentSessionId;

    public LinkSessionManager(long uid) {
        this.uid = uid;
    }

    /**
     * If a session is already held, it is returned unchanged and sessionId and linkType are
     * ignored.
     */
    public LinkSessionImpl createLinkSession(String sessionId, int linkType) {
        if (session == null) {
            session = new LinkSessionImpl(sessionId, linkType);
        }
        Logger2.info("LinkSessionMgr", "createLinkSession=" + session + ",sessionId=" + sessionId);
        return session;
    }

    /**
     * Decoding runs on the calling thread. A null decode result is logged and dropped; otherwise
     * handling is posted to the main looper.
     */
    public void handlePush(int uri, byte bytes[]) {
        if (uri == 2200) {
            final SytaToSessionStatNotify notify = JceStructDecoder.parseStruct(bytes, new SytaToSessionStatNotify());
            if (notify == null) {
                Logger2.error("LinkSessionMgr", "onCastPush rsp SytaToSessionStatNotify error");
                return;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    boolean changeSession = false;
                    //观众端直接根据状态判断
                    if (notify.tStat.lOwnerUid != uid && notify.tStat.iState != 0) {
                        SytaToSessionSeatStat seatStat = SytaToHelper.findSeatStat(uid, notify);
                        // Seat state 1 with action 1 or 4 is an invite. Action 1 always calls
                        // back, while action 4 calls back only when the session id differs from
                        // currentSessionId. For example, with currentSessionId "A", a notify for
                        // "A" with action 4 gives no callback and returns.
                        if (seatStat != null && seatStat.iState == 1) {
                            if (seatStat.iCurAction == 1 || seatStat.iCurAction == 4) {
                                //是否需要回调邀请
                                if (seatStat.iCurAction == 1 || TextUtils.isEmpty(currentSessionId) || !currentSessionId.equals(notify.tStat.sSessionId)) {
                                    changeSession = true;
                                }
                                Logger2.info("LinkSessionMgr", "收到邀请来自=" + notify.tStat.lOwnerUid + "位置=" + seatStat.iPos + ",callback=" + changeSession);
                                if (!changeSession) {
                                    return;
                                }
                                // Recorded before the callback, so a later action-4 push for the
                                // same session is ignored.
                                currentSessionId = notify.tStat.sSessionId;
                                Map<String, String> clientData = notify.tStat.mpClientData;
                                // The listener always receives a non-null map on this path.
                                if (clientData == null) {
                                    clientData = new HashMap<>();
                                }
                                LinkUser user = SytaToHelper.fillUserFromInfo(null, notify.tStat.vServerData);
                                user.setSessionId(notify.tStat.sSessionId);
                                user.setUid(notify.tStat.lOwnerUid);
                                if (listener != null)
                                    listener.onMatchUser(user, seatStat.iPos, clientData);
                                LinkSessionReporter.getInstance().onSessionStat(13, notify.tStat, seatStat);
                            }
                            // Every seat in state 1 returns here, so the held session does not
                            // receive these notifies.
                            return;
                        } else if (seatStat != null && seatStat.iCurAction == 2 && session == null) {
                            Logger2.info("LinkSessionMgr", "上麦成功，OwnerUid=" + notify.tStat.lOwnerUid + ",pos=" + seatStat.iPos);
                            if (listener != null) {
                                LinkUser user = SytaToHelper.fillUserFromInfo(null, notify.tStat.vServerData);
                                user.setSessionId(notify.tStat.sSessionId);
                                user.setUid(notify.tStat.lOwnerUid);
                                // Unlike onMatchUser, this passes the client data map as it
                                // arrived, which may be null.
                                listener.onUserEnter(user, seatStat.iPos, notify.tStat.mpClientData);
                            }
                            changeSession = true;
                        }
                    }
                    // A held session receives every notify that reaches this point.
                    if (session != null) {
                        if (changeSession)
                            session.release();
                        session.handleSessionNotify(notify);
                    }
                }
            });
        } else if (uri == 2202) {

            final RandomSytaToMatch match = JceStructDecoder.parseStruct(bytes, new RandomSytaToMatch());
            if (match == null) {
                Logger2.error("LinkSessionMgr", "onCastPush rsp SytaToSessionStatNotify error");
                return;
            }
            mainHandler.post(new Runnable() {
                @Override
                public void run() {
                    if (listener != null)
                        listener.onRandomMatch(match);
                }
            });
        }
    }

    /**
     * Only logs when no session is held; otherwise it resets the link before dropping the
     * reference.
     */
    public void removeLinkSession() {
        Logger2.info("LinkSessionMgr", "removeLinkSession sessionId=" + (session != null ? session.getSessionId() : null));
        if (session != null) {
            session.resetLink();
            session = null;
        }
    }

    public void setListener(LinkSessionMgrListener listener) {
        this.listener = listener;
    }

    public void register() {
        // Removing before adding keeps repeated register calls from stacking this listener.
        NS.get(NSLongLinkApi.class).removePushListener(this);
        NS.get(NSLongLinkApi.class).addPushListener(this);
    }

    public void unregister() {
        NS.get(NSLongLinkApi.class).removePushListener(this);
        removeLinkSession();
        // Drops posted push handlers that have not yet run, so none run after unregistering.
        mainHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onPush(NSLongLinkApi.HySignalMessage message) {
        // iUri selects the push type and sMsg holds the encoded body.
        handlePush(message.iUri, message.sMsg);
    }

    @Override
    public void onLinkStateChange(int state) {

    }
}
