package com.dallevex.nimo.im.manager;

import androidx.lifecycle.MutableLiveData;

import com.dallevex.nimo.im.bean.ImUnreadNotification;
import com.dallevex.nimo.im.utils.SessionToMsgUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.calnorel.wup.msgcenterstruct.EMsgSessionDisplayArea;
import com.calnorel.wup.msgcenterstruct.MsgSession;
import com.calnorel.wup.msgcenterstruct.SessionHistoryRsp;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import io.reactivex.subjects.BehaviorSubject;

/**
 * Keeps the user's message sessions as the message center shows them: it syncs them from the
 * server (MsgCenterMgr), applies the local changes (read, mute, delete), and publishes the session
 * list (newest first) on newMsgSession and the unread counts per display area on showUnreadNum.
 * Muted sessions are not counted as unread.
 */
public class MsgCenterNotifyManager {
    private static final String TAG = "MsgCenterNotifyManager";

    private static volatile MsgCenterNotifyManager instance;

    public final BehaviorSubject<List<MsgSession>> newMsgSession = BehaviorSubject.create();
    public final MutableLiveData<ImUnreadNotification> showUnreadNum = new MutableLiveData<>();

    private final Map<Long, MsgSession> mSessions = new LinkedHashMap<>();
    private String mSyncKey = "";
    private boolean mGetMsgData;
    private boolean mLoading;
    private boolean mInMessageCenter;
    private boolean mInMessageSession;
    private long mCurrentSessionId = -99;

    public static MsgCenterNotifyManager getInstance() {
        if (instance == null) {
            synchronized (MsgCenterNotifyManager.class) {
                if (instance == null) {
                    instance = new MsgCenterNotifyManager();
                }
            }
        }
        return instance;
    }

    private MsgCenterNotifyManager() {
    }

    /**
     * True once a session sync from the server has finished.
     */
    public boolean isGetMsgData() {
        return mGetMsgData;
    }

    /**
     * Syncs the sessions changed since the last sync key, page by page until the server says it
     * is over, then publishes the list and the unread counts.
     */
    public void getNetworkMsg() {
        synchronized (this) {
            if (mLoading) {
                return;
            }
            mLoading = true;
        }
        loadPage();
    }

    private void loadPage() {
        MsgCenterMgr.getSesstionHistory(mSyncKey).subscribe(rsp -> {
            boolean over = onSessionHistory(rsp);
            if (over) {
                synchronized (this) {
                    mLoading = false;
                }
                mGetMsgData = true;
                publish();
            } else {
                loadPage();
            }
        }, throwable -> {
            LogUtil.e(TAG, "getNetworkMsg failed: " + throwable);
            synchronized (this) {
                mLoading = false;
            }
            publish();
        });
    }

    private boolean onSessionHistory(SessionHistoryRsp rsp) {
        if (rsp == null) {
            return true;
        }
        synchronized (mSessions) {
            if (rsp.vMsgSession != null) {
                for (MsgSession session : rsp.vMsgSession) {
                    if (session != null) {
                        mSessions.put(session.lId, session);
                    }
                }
            }
        }
        if (rsp.sSyncKey != null) {
            mSyncKey = rsp.sSyncKey;
        }
        return rsp.bOver;
    }

    /**
     * The session was read up to its last message: its unread count is cleared.
     */
    public void modifyMsgCount(long sessionId) {
        synchronized (mSessions) {
            MsgSession session = mSessions.get(sessionId);
            if (session != null) {
                session.iNewMsgCount = 0;
            }
        }
        publish();
    }

    public void onEnterOrLeaveMessageSession(boolean enter) {
        mInMessageSession = enter;
    }

    /**
     * Entering the message center syncs the sessions again.
     */
    public void onEnterOrLeaveMessageCenter(boolean enter) {
        mInMessageCenter = enter;
        if (enter) {
            getNetworkMsg();
        }
    }

    public void setCurrentSessionId(long sessionId) {
        mCurrentSessionId = sessionId;
    }

    public long getCurrentSessionId() {
        return mCurrentSessionId;
    }

    public void changeSessionMuteStatus(long sessionId, int muteStatus) {
        synchronized (mSessions) {
            MsgSession session = mSessions.get(sessionId);
            if (session != null) {
                session.iMuteSession = muteStatus;
            }
        }
        publish();
        MsgCenterMgr.changeSessionMuteStatus(sessionId, muteStatus).subscribe(rsp -> {
        }, throwable -> LogUtil.e(TAG, "changeSessionMuteStatus failed: " + throwable));
    }

    /**
     * Deletes the session on the server.
     */
    public void delMsgSession(long sessionId) {
        MsgCenterMgr.delMsgSession(sessionId).subscribe(rsp -> {
        }, throwable -> LogUtil.e(TAG, "delMsgSession failed: " + throwable));
    }

    /**
     * Drops the session from the local list.
     */
    public void removeSession(long sessionId) {
        synchronized (mSessions) {
            mSessions.remove(sessionId);
        }
        publish();
    }

    /**
     * Marks every stranger session read, on the server and here.
     */
    public void markAllStrangerSession() {
        for (MsgSession session : strangerSessions()) {
            if (session.iNewMsgCount > 0) {
                session.iNewMsgCount = 0;
                MsgCenterMgr.markRead(session.lId, SessionToMsgUtil.sessionToLMsgId(session)).subscribe(rsp -> {
                }, throwable -> LogUtil.e(TAG, "markRead failed: " + throwable));
            }
        }
        publish();
    }

    /**
     * Deletes every stranger session, on the server and here.
     */
    public void removeAllStrangerSession() {
        ArrayList<Long> ids = new ArrayList<>();
        for (MsgSession session : strangerSessions()) {
            ids.add(session.lId);
        }
        if (ids.isEmpty()) {
            return;
        }
        synchronized (mSessions) {
            for (Long id : ids) {
                mSessions.remove(id);
            }
        }
        publish();
        MsgCenterMgr.delMsgSessionBatch(ids).subscribe(rsp -> {
        }, throwable -> LogUtil.e(TAG, "delMsgSessionBatch failed: " + throwable));
    }

    private List<MsgSession> strangerSessions() {
        List<MsgSession> list = new ArrayList<>();
        synchronized (mSessions) {
            for (MsgSession session : mSessions.values()) {
                if (session.iDisplayArea == EMsgSessionDisplayArea._EMsgSessionDisplayAreaStranger) {
                    list.add(session);
                }
            }
        }
        return list;
    }

    private void publish() {
        List<MsgSession> list;
        ImUnreadNotification unread = new ImUnreadNotification();
        synchronized (mSessions) {
            list = new ArrayList<>(mSessions.values());
        }
        Collections.sort(list, new Comparator<MsgSession>() {
            @Override
            public int compare(MsgSession o1, MsgSession o2) {
                return Long.compare(SessionToMsgUtil.sessionToLMsgTime(o2), SessionToMsgUtil.sessionToLMsgTime(o1));
            }
        });
        for (MsgSession session : list) {
            if (session.iNewMsgCount <= 0 || session.iMuteSession == 1) {
                continue;
            }
            switch (session.iDisplayArea) {
                case EMsgSessionDisplayArea._EMsgSessionDisplayAreaNormal:
                    unread.normalNum += session.iNewMsgCount;
                    break;
                case EMsgSessionDisplayArea._EMsgSessionDisplayAreaOfficial:
                    unread.officialNum += session.iNewMsgCount;
                    break;
                case EMsgSessionDisplayArea._EMsgSessionDisplayAreaStranger:
                    unread.strangerNum += session.iNewMsgCount;
                    break;
                case EMsgSessionDisplayArea._EMsgSessionDisplayAreaVip:
                    unread.vipNum += session.iNewMsgCount;
                    break;
                default:
                    unread.otherNum += session.iNewMsgCount;
                    break;
            }
        }
        LogUtil.d(TAG, "publish sessions " + list.size());
        newMsgSession.onNext(list);
        showUnreadNum.postValue(unread);
    }
}
