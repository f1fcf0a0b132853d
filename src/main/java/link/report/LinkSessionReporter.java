/*
 * Tracks link sessions from start to outcome and sends one report per finished session to the log
 * and to a monitor. Session action responses and session stat pushes open pending TimeoutTask
 * entries, move them between stages (1 invite, 2 waiting for the stream, 13 invited), or close
 * them with a result code. onStreamPulled, failCloudTasks and clearSessions also close them from
 * outside. Each pending task is posted on a main-thread Handler, so a session nobody closes is
 * reported by reportTimeout once timeoutMillis passes. Every close pairs removal from
 * pendingSessions with removing the callback, so a session is reported once.
 */
package link.report;

import android.os.Handler;
import android.os.Looper;

import app.log2.Logger2;

import com.dallevex.link.common.session.jce.SytaToSessionActionRsp;
import com.dallevex.link.common.session.jce.SytaToSessionSeatStat;
import com.dallevex.link.common.session.jce.SytaToSessionStat;
import com.dallevex.link.common.session.report.ILinkReportMonitor;
import com.dallevex.link.common.session.report.LinkSdkReportStatus;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LinkSessionReporter {

    /**
     * Bound to the main looper, so every TimeoutTask.run executes on the main thread;
     * clearSessions drops every callback on this handler at once.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Open sessions in insertion order; findSession returns the first one that matches a uid.
     */
    private List<TimeoutTask> pendingSessions = new ArrayList<>();
    private long localUid;
    private ILinkReportMonitor monitor;
    /**
     * Delay before an open session is reported by reportTimeout; 60 * 1000 is 60 000 ms, one
     * minute.
     */
    private int timeoutMillis = 60 * 1000;

    /**
     * Holder idiom: the JVM builds the instance once, lazily, on the first getInstance call.
     */
    private static class SingletonHolder {
        private static final LinkSessionReporter instance = new LinkSessionReporter();
    }

    public static LinkSessionReporter getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * Pending session that owns its report; when its delayed post fires, it drops itself from
     * pendingSessions and reports a timeout based on the stage reached.
     */
    private class TimeoutTask implements Runnable {
        public LinkSdkReportData report = new LinkSdkReportData();

        @Override
        public void run() {
            pendingSessions.remove(this);
            reportTimeout(report);
        }
    }

    /**
     * Reads "link_mode" from the response's client data, or yields an empty string when there is
     * no client data map.
     */
    private String getLinkModeFromRsp(SytaToSessionActionRsp action) {
        String linkMode = "";
        if (action.mpClientData != null) {
            linkMode = action.mpClientData.get("link_mode");
        }
        return linkMode;
    }

    /**
     * Same lookup as getLinkModeFromRsp, on a session stat.
     */
    private String getLinkModeFromStat(SytaToSessionStat stat) {
        String linkMode = "";
        if (stat.mpClientData != null) {
            linkMode = stat.mpClientData.get("link_mode");
        }
        return linkMode;
    }

    // Matches a pending session by either its inviter or its invitee.
    private TimeoutTask findSession(long inviteeUid) {
        for (TimeoutTask task : pendingSessions) {
            LinkSdkReportData report = task.report;
            if (report.inviteeUid == inviteeUid || report.inviterUid == inviteeUid) {
                return task;
            }
        }

        return null;
    }

    /**
     * Single exit for every outcome: logs the full report, then hands it to the monitor if one is
     * set; with no monitor the report is only logged.
     */
    private void report(LinkSdkReportData report) {
        Logger2.log("LinkSdkStatisticsCore", "report: " + report.toString());
        if (monitor != null) {
            monitor.onReport(report);
        }
    }

    /**
     * Handles responses keyed by iAction: 1 opens or reports an invite, 2 accepts, 3 rejects, 5
     * cancels and 7 reports a create result; other actions are ignored. For 2, 3 and 5, lOpUid
     * finds the pending session by either party.
     */
    public void onSessionAction(SytaToSessionActionRsp action, int code, boolean success) {
        TimeoutTask task;
        switch (action.iAction) {
            case 1:
                // With success false, a pending stage-1 task is opened with this user as inviter;
                // it times out as ERR_INVITE_TIME_OUT unless a later event closes it. With success
                // true, the response is reported at once.
                if (!success) {
                    task = new TimeoutTask();
                    task.report.sessionId = action.sSessionId;
                    task.report.inviterUid = localUid;
                    task.report.inviteeUid = action.lOpUid;
                    task.report.processStatus = 1;
                    task.report.linkMode = getLinkModeFromRsp(action);
                    pendingSessions.add(task);
                    handler.postDelayed(task, timeoutMillis);
                } else {
                    reportFromActionRsp(action, code);
                }

                break;
            case 2:
                // 接受邀请
                task = findSession(action.lOpUid);
                if (task == null) {
                    break;
                }
                task.report.processStatus = 2;
                // On success the session is closed and reported with ERR_ACCEPT_INVITE. Otherwise
                // its timer restarts in stage 2, so a timeout reports ERR_PULL_STREAM.
                if (success) {
                    handler.removeCallbacks(task);
                    pendingSessions.remove(task);
                    task.report.code = LinkSdkReportStatus.ERR_ACCEPT_INVITE.getCode();
                    task.report.msg = LinkSdkReportStatus.ERR_ACCEPT_INVITE.getMsg();
                    task.report.linkMode = getLinkModeFromRsp(action);
                    report(task.report);
                } else {
                    // removeCallbacks comes first, so the task is not left scheduled at both the
                    // old and the new time.
                    handler.removeCallbacks(task);
                    handler.postDelayed(task, timeoutMillis);
                }

                break;
            case 3:
                // 邀请拒绝
                task = findSession(action.lOpUid);
                if (task == null) {
                    break;
                }
                // Closes the session at once; processStatus records the action, 3 here and 5 for a
                // cancel.
                pendingSessions.remove(task);
                handler.removeCallbacks(task);
                task.report.code = LinkSdkReportStatus.SUCCESS_REJECT.getCode();
                task.report.msg = LinkSdkReportStatus.SUCCESS_REJECT.getMsg();
                task.report.processStatus = 3;
                task.report.linkMode = getLinkModeFromRsp(action);
                report(task.report);

                break;
            case 5:
                // 发起端取消
                task = findSession(action.lOpUid);
                if (task == null) {
                    break;
                }

                pendingSessions.remove(task);
                handler.removeCallbacks(task);
                task.report.code = LinkSdkReportStatus.SUCCESS_CANCEL.getCode();
                task.report.msg = LinkSdkReportStatus.SUCCESS_CANCEL.getMsg();
                task.report.processStatus = 5;
                task.report.linkMode = getLinkModeFromRsp(action);
                report(task.report);
                break;
            case 7:
                // A failed create is dropped without a report.
                if (!success) {
                    break;
                }

                reportFromActionRsp(action, code);

                break;
        }
    }

    /**
     * Builds a fresh stage-1 report that is sent at once and never stored in pendingSessions; the
     * service code and message come from the call.
     */
    private void reportFromActionRsp(SytaToSessionActionRsp action, int code) {
        LinkSdkReportData report = new LinkSdkReportData();
        report.sessionId = action.sSessionId;
        report.inviterUid = localUid;
        report.inviteeUid = action.lOpUid;
        report.serviceCode = code;
        report.serviceMsg = action.sMsg;
        report.processStatus = 1;
        report.linkMode = getLinkModeFromRsp(action);

        // Action 7 wins whatever the code is. Otherwise codes -1, 101 to 104, 904, 913 and 10000
        // map to ERR_INVITE, and any other code maps to SUCCESS_INVITE_LIMIT: 904 gives
        // ERR_INVITE, 0 gives SUCCESS_INVITE_LIMIT.
        if (action.iAction == 7) {
            report.code = LinkSdkReportStatus.ERR_CREATE_SESSION.getCode();
            report.msg = LinkSdkReportStatus.ERR_CREATE_SESSION.getMsg();
        } else if (code == -1 || code == 101 || code == 102 || code == 103 || code == 104 || code == 904 || code == 913 || code == 10000) {
            report.code = LinkSdkReportStatus.ERR_INVITE.getCode();
            report.msg = LinkSdkReportStatus.ERR_INVITE.getMsg();
        } else {
            report.code = LinkSdkReportStatus.SUCCESS_INVITE_LIMIT.getCode();
            report.msg = LinkSdkReportStatus.SUCCESS_INVITE_LIMIT.getMsg();
        }

        report(report);
    }

    public void setLocalUid(long uid) {
        this.localUid = uid;
    }

    /**
     * Closes every stage-2 session with ERR_CLOUD_TASK and stage 14; sessions in other stages stay
     * pending.
     */
    public void failCloudTasks() {
        Iterator<TimeoutTask> iterator = pendingSessions.iterator();
        while (iterator.hasNext()) {
            TimeoutTask task = iterator.next();
            if (task.report.processStatus != 2) {
                continue;
            }
            handler.removeCallbacks(task);
            // Removal goes through the iterator, because calling pendingSessions.remove inside
            // this loop can throw ConcurrentModificationException.
            iterator.remove();
            task.report.code = LinkSdkReportStatus.ERR_CLOUD_TASK.getCode();
            task.report.msg = LinkSdkReportStatus.ERR_CLOUD_TASK.getMsg();
            task.report.processStatus = 14;
            report(task.report);
        }
    }

    /**
     * Closes stage-2 sessions whose inviter and invitee uids both occur as substrings of
     * streamInfo, reporting SUCCESS with the given mix stream name. Example: uids 123 and 456
     * match "123_456", while a stream naming only 123 leaves the session pending.
     */
    public void onStreamPulled(String streamInfo, String mixStreamName) {
        Iterator<TimeoutTask> iterator = pendingSessions.iterator();
        while (iterator.hasNext()) {
            TimeoutTask task = iterator.next();
            if (task.report.processStatus != 2) {
                continue;
            }
            long inviterUid = task.report.inviterUid;
            long inviteeUid = task.report.inviteeUid;
            if (!streamInfo.contains("" + inviterUid)
                    || !streamInfo.contains("" + inviteeUid)) {
                continue;
            }
            handler.removeCallbacks(task);
            iterator.remove();
            task.report.code = LinkSdkReportStatus.SUCCESS.getCode();
            task.report.msg = LinkSdkReportStatus.SUCCESS.getMsg();
            task.report.mixStreamName = mixStreamName;
            report(task.report);
        }
    }

    /**
     * Reports every open session as SUCCESS_STOP, whatever its stage, then empties the list.
     */
    public void clearSessions() {
        // 所有未处理的session标记为停止
        handler.removeCallbacksAndMessages(null);
        for (TimeoutTask task : pendingSessions) {
            task.report.code = LinkSdkReportStatus.SUCCESS_STOP.getCode();
            task.report.msg = LinkSdkReportStatus.SUCCESS_STOP.getMsg();
            report(task.report);
        }
        pendingSessions.clear();
    }

    /**
     * Handles stat pushes for ops 0x05, 0x0d, 0x02 and 0x03 by comparing uids with localUid, so
     * setLocalUid must have been called first; other ops are ignored. opUid starts as the seat's
     * uid, and 0x0d replaces it with the owner's.
     */
    public void onSessionStat(int op, SytaToSessionStat session, SytaToSessionSeatStat seat) {
        long opUid = seat.lUid;
        TimeoutTask task;

        switch (op) {
            case 0x05:
                // 自己收到某人取消
                if (seat.lUid != localUid) {
                    break;
                }

                // Seen from this seat, the owner is the other party, so the owner's uid is the
                // key.
                task = findSession(session.lOwnerUid);
                if (task == null) {
                    break;
                }

                handler.removeCallbacks(task);
                pendingSessions.remove(task);
                task.report.linkMode = getLinkModeFromStat(session);
                task.report.code = LinkSdkReportStatus.SUCCESS_CANCEL.getCode();
                task.report.msg = LinkSdkReportStatus.SUCCESS_CANCEL.getMsg();
                report(task.report);

                break;
            case 0x0d:
                // 被邀请
                opUid = session.lOwnerUid;
                if (seat.lUid != localUid) {
                    break;
                }

                task = findSession(opUid);
                // A session already open with this owner suppresses a duplicate invite and keeps
                // the first task and its timer.
                if (task != null) {
                    break;
                }

                task = new TimeoutTask();
                task.report.linkMode = getLinkModeFromStat(session);
                task.report.sessionId = session.sSessionId;
                task.report.inviterUid = opUid;
                task.report.inviteeUid = localUid;
                // Stage 13 has no case in reportTimeout, so if nothing closes it, it times out as
                // ERR_UNKNOW.
                task.report.processStatus = 13;
                pendingSessions.add(task);
                handler.postDelayed(task, timeoutMillis);

                break;
            case 0x02:
                // Only the owner's side tracks an accept or reject from a seat, and the seat uid
                // locates the session.
                if (localUid != session.lOwnerUid) {
                    break;
                }

                task = findSession(opUid);
                if (task == null) {
                    break;
                }

                handler.removeCallbacks(task);

                task.report.linkMode = getLinkModeFromStat(session);
                // Accepted: stage 2 with a fresh timer, closed later by onStreamPulled,
                // failCloudTasks, clearSessions or an ERR_PULL_STREAM timeout.
                task.report.processStatus = 2;
                handler.postDelayed(task, timeoutMillis);

                break;
            case 0x03:
                if (localUid != session.lOwnerUid) {
                    break;
                }

                task = findSession(opUid);
                if (task == null) {
                    break;
                }

                pendingSessions.remove(task);
                handler.removeCallbacks(task);

                task.report.linkMode = getLinkModeFromStat(session);
                task.report.code = LinkSdkReportStatus.SUCCESS_REJECT.getCode();
                task.report.msg = LinkSdkReportStatus.SUCCESS_REJECT.getMsg();
                report(task.report);

                break;
        }
    }

    /**
     * Picks the code from the stage reached: 1 gives ERR_INVITE_TIME_OUT, 2 gives ERR_PULL_STREAM,
     * and any other stage, such as 13, gives ERR_UNKNOW.
     */
    private void reportTimeout(LinkSdkReportData report) {
        switch (report.processStatus) {
            case 1:
                // 邀请超时
                report.code = LinkSdkReportStatus.ERR_INVITE_TIME_OUT.getCode();
                report.msg = LinkSdkReportStatus.ERR_INVITE_TIME_OUT.getMsg();
                break;
            case 2:
                // 拉流超时
                report.code = LinkSdkReportStatus.ERR_PULL_STREAM.getCode();
                report.msg = LinkSdkReportStatus.ERR_PULL_STREAM.getMsg();
                break;
            default:
                report.code = LinkSdkReportStatus.ERR_UNKNOW.getCode();
                report.msg = LinkSdkReportStatus.ERR_UNKNOW.getMsg();
                break;
        }
        report(report);
    }

    public void setReportMonitor(ILinkReportMonitor monitor) {
        this.monitor = monitor;
    }

    /**
     * Applies to each later postDelayed call, re-armed timers included; tasks already posted keep
     * their old delay.
     */
    public void setTimeoutMillis(int timeout) {
        this.timeoutMillis = timeout;
    }
}
