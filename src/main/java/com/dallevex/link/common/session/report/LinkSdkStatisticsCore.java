/*
 * Tracks each pending link invitation as a delayed runnable on a main-thread Handler and emits
 * exactly one report when it ends. Action responses and session notifications create entries, move
 * their processStatus forward, restart their timers, or remove them and report a result. Stream
 * callbacks finish accepted entries, a timer that fires reports a timeout chosen by the last
 * status, and stopping the session flushes whatever is left. The pending list is shared between
 * the public methods and the timers, so an entry must be taken out of the list and off the Handler
 * together.
 */
package com.dallevex.link.common.session.report;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.dallevex.link.common.session.jce.ESytaToSessionAction;
import com.dallevex.link.common.session.jce.SytaToSessionActionRsp;
import com.dallevex.link.common.session.jce.SytaToSessionSeatStat;
import com.dallevex.link.common.session.jce.SytaToSessionStat;
import com.dallevex.mint.common.logutils.MintLog;
import link.report.LinkSdkReportData;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class LinkSdkStatisticsCore {

    private static final String TAG = "LinkSdkStatisticsCore";

    /**
     * Bound to the main looper, so every timeout runs on the main thread, whatever thread posted
     * it.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());
    private long mSelfUid;
    /**
     * Delay in milliseconds before a pending entry is reported as timed out; a new value applies
     * only to runnables posted after the change.
     */
    private int mReportTimeOut = 60 * 1000;

    /**
     * Pending flows, looked up by either participant's uid; an entry belongs here only while its
     * runnable may still be posted.
     */
    private List<ProcessRunnable> mProcessRunnableList = new ArrayList<>();

    private ILinkReportMonitor mReportMonitor;

    /**
     * Sets the local uid. Until this is called it stays 0, and the uid checks in sessionNotify and
     * the inviter field in reports use that value.
     */
    public void init(long pid){
        this.mSelfUid = pid;
    }

    /**
     * The nested holder delays building the singleton, and the Handler with it, until the first
     * call to getInstance, and class loading makes sure it is built only once.
     */
    private static class InstanceHolder{
        private static final LinkSdkStatisticsCore INSTANCE = new LinkSdkStatisticsCore();
    }

    public static LinkSdkStatisticsCore getInstance(){
        return InstanceHolder.INSTANCE;
    }

    public void setReportMonitor(ILinkReportMonitor reportMonitor){
        mReportMonitor = reportMonitor;
    }

    public void setReportTimeOut(int reportTimeOut) {
        this.mReportTimeOut = reportTimeOut;
    }

    /**
     * Handles the result of an action sent by this client. Only entries for the peer in rsp.lOpUid
     * are touched, and responses for any other action are ignored.
     */
    public void actionResult(SytaToSessionActionRsp rsp, int resultCode, boolean fail){
        switch (rsp.iAction){
            // Opening a session only reports when it fails; nothing is tracked on success.
            case ESytaToSessionAction._SYTATO_SESSION_OPEN:{
                if(fail){
                    dealInviteFail(rsp, resultCode);
                }
                break;
            }
            case ESytaToSessionAction._SYTATO_INVITE_USER:{
                if(!fail){
                    // A successful invite starts a new flow with status 1, so if it times out it
                    // is reported as an invite timeout.
                    ProcessRunnable runnable = new ProcessRunnable();
                    runnable.data.sessionId = rsp.sSessionId;
                    runnable.data.inviterUid = mSelfUid;
                    runnable.data.inviteeUid = rsp.lOpUid;
                    runnable.data.processStatus = 1;
                    runnable.data.linkMode = getLinkMode(rsp);
                    mProcessRunnableList.add(runnable);
                    mHandler.postDelayed(runnable, mReportTimeOut);
                }else {
                    dealInviteFail(rsp, resultCode);
                }
                break;
            }
            case ESytaToSessionAction._SYTATO_INVITE_ACCEPT: {
                // Status becomes 2 even on failure, before the report is sent. On success the
                // timer restarts, so the pull-stream wait gets a full timeout from acceptance, and
                // the entry stays listed for onPullStreamSuccess.
                ProcessRunnable runnable = getRunnable(rsp.lOpUid);
                if(runnable != null){
                    runnable.data.processStatus = 2;
                    if(fail){
                        mHandler.removeCallbacks(runnable);
                        mProcessRunnableList.remove(runnable);

                        runnable.data.code = LinkSdkReportStatus.ERR_ACCEPT_INVITE.getCode();
                        runnable.data.msg = LinkSdkReportStatus.ERR_ACCEPT_INVITE.getMsg();
                        runnable.data.linkMode = getLinkMode(rsp);

                        report(runnable.data);
                    }else {
                        mHandler.removeCallbacks(runnable);
                        mHandler.postDelayed(runnable, mReportTimeOut);
                    }
                }
                break;
            }
            // A rejection or cancel ends the flow: it is unlisted and unscheduled first, so the
            // timer cannot report it a second time, then it is reported with status 3 or 5.
            case ESytaToSessionAction._SYTATO_INVITE_REJECET:{
                ProcessRunnable runnable = getRunnable(rsp.lOpUid);
                if(runnable != null){
                    mProcessRunnableList.remove(runnable);
                    mHandler.removeCallbacks(runnable);

                    runnable.data.code = LinkSdkReportStatus.SUCCESS_REJECT.getCode();
                    runnable.data.msg = LinkSdkReportStatus.SUCCESS_REJECT.getMsg();
                    runnable.data.processStatus = 3;
                    runnable.data.linkMode = getLinkMode(rsp);

                    report(runnable.data);
                }
                break;
            }
            case ESytaToSessionAction._SYTATO_INVITE_CANCEL:{
                ProcessRunnable runnable = getRunnable(rsp.lOpUid);
                if(runnable != null){
                    mProcessRunnableList.remove(runnable);
                    mHandler.removeCallbacks(runnable);

                    runnable.data.code = LinkSdkReportStatus.SUCCESS_CANCEL.getCode();
                    runnable.data.msg = LinkSdkReportStatus.SUCCESS_CANCEL.getMsg();
                    runnable.data.processStatus = 5;
                    runnable.data.linkMode = getLinkMode(rsp);

                    report(runnable.data);
                }
                break;
            }
        }
    }

    /**
     * Handles server notifications about other users. The uid checks decide which side the local
     * user is on, so the entry is found by the peer's uid.
     */
    public void sessionNotify(int action, SytaToSessionStat stat, SytaToSessionSeatStat seatStat){
        switch (action){
            case ESytaToSessionAction._SYTATO_OPTION_CHANGE:{
                // Starts an invitee-side flow only when the seat is the local user's and no entry
                // matches the owner yet, which stops repeat notifications from adding duplicates.
                // Its status 13 falls to the unknown branch if it times out.
                if(seatStat.lUid == mSelfUid && getRunnable(stat.lOwnerUid) == null){
                    ProcessRunnable runnable = new ProcessRunnable();
                    runnable.data.linkMode = getLinkMode(stat);
                    runnable.data.sessionId = stat.sSessionId;
                    runnable.data.inviterUid = stat.lOwnerUid;
                    runnable.data.inviteeUid = mSelfUid;
                    runnable.data.processStatus = 13;
                    mProcessRunnableList.add(runnable);
                    mHandler.postDelayed(runnable, mReportTimeOut);
                }
                break;
            }
            case ESytaToSessionAction._SYTATO_INVITE_ACCEPT:{
                // Only the owner side acts on accept and reject, looking up the entry by the seat
                // user's uid.
                if(mSelfUid == stat.lOwnerUid) {
                    ProcessRunnable runnable = getRunnable(seatStat.lUid);
                    if (runnable != null) {
                        mHandler.removeCallbacks(runnable);
                        runnable.data.linkMode = getLinkMode(stat);
                        runnable.data.processStatus = 2;
                        mHandler.postDelayed(runnable, mReportTimeOut);
                    }
                }
                break;
            }
            case ESytaToSessionAction._SYTATO_INVITE_REJECET:{
                if(mSelfUid == stat.lOwnerUid) {
                    ProcessRunnable runnable = getRunnable(seatStat.lUid);
                    if (runnable != null) {
                        mHandler.removeCallbacks(runnable);
                        mProcessRunnableList.remove(runnable);

                        runnable.data.linkMode = getLinkMode(stat);
                        runnable.data.code = LinkSdkReportStatus.SUCCESS_REJECT.getCode();
                        runnable.data.msg = LinkSdkReportStatus.SUCCESS_REJECT.getMsg();
                        report(runnable.data);
                    }
                }
                break;
            }
            case ESytaToSessionAction._SYTATO_INVITE_CANCEL:{
                // Cancel is handled on the seat side, so the local user must be the seat user and
                // the entry is found by the owner's uid.
                if(seatStat.lUid == mSelfUid) {
                    ProcessRunnable runnable = getRunnable(stat.lOwnerUid);
                    if (runnable != null) {
                        mHandler.removeCallbacks(runnable);
                        mProcessRunnableList.remove(runnable);

                        runnable.data.linkMode = getLinkMode(stat);
                        runnable.data.code = LinkSdkReportStatus.SUCCESS_CANCEL.getCode();
                        runnable.data.msg = LinkSdkReportStatus.SUCCESS_CANCEL.getMsg();
                        report(runnable.data);
                    }
                }
                break;
            }
            default:{
                break;
            }
        }
    }

    /**
     * Fails every accepted entry, those with status 2, using the iterator's remove so the list can
     * shrink while it is being walked.
     */
    public void onCloudStreamTaskFail() {
        Iterator<ProcessRunnable> iterator = mProcessRunnableList.iterator();
        while (iterator.hasNext()) {
            ProcessRunnable runnable = iterator.next();
            if (runnable.data.processStatus == 2) {
                mHandler.removeCallbacks(runnable);
                iterator.remove();

                runnable.data.code = LinkSdkReportStatus.ERR_CLOUD_TASK.getCode();
                runnable.data.msg = LinkSdkReportStatus.ERR_CLOUD_TASK.getMsg();
                runnable.data.processStatus = 14;
                report(runnable.data);
            }
        }
    }

    /**
     * Completes accepted entries whose two uids both appear as decimal text inside streamInfo; for
     * example, inviter 123 and invitee 456 match "123_456". The mix stream name is then copied
     * into the report.
     */
    public void onPullStreamSuccess(String streamInfo, String mixStreamName){
        Iterator<ProcessRunnable> iterator = mProcessRunnableList.iterator();
        while (iterator.hasNext()){
            ProcessRunnable runnable = iterator.next();
            LinkSdkReportData data = runnable.data;
            if(runnable.data.processStatus == 2 && streamInfo.contains(data.inviterUid + "") && streamInfo.contains(data.inviteeUid + "")){
                mHandler.removeCallbacks(runnable);
                iterator.remove();

                runnable.data.code = LinkSdkReportStatus.SUCCESS.getCode();
                runnable.data.msg = LinkSdkReportStatus.SUCCESS.getMsg();
                runnable.data.mixStreamName = mixStreamName;
                report(runnable.data);
            }
        }
    }

    /**
     * Callbacks are cleared first, so no timer fires during the loop; every remaining flow is then
     * reported as stopped and the list is emptied.
     */
    public void onSessionStop() {
        mHandler.removeCallbacksAndMessages(null);
        for(ProcessRunnable runnable : mProcessRunnableList){
            runnable.data.code = LinkSdkReportStatus.SUCCESS_STOP.getCode();
            runnable.data.msg = LinkSdkReportStatus.SUCCESS_STOP.getMsg();
            report(runnable.data);
        }
        mProcessRunnableList.clear();
    }

    /**
     * Builds a separate report with status 1 that is never added to the pending list, so it needs
     * no timer cleanup.
     */
    private void dealInviteFail(SytaToSessionActionRsp rsp, int serviceCode){
        LinkSdkReportData reportData = new LinkSdkReportData();
        reportData.sessionId = rsp.sSessionId;
        reportData.inviterUid = mSelfUid;
        reportData.inviteeUid = rsp.lOpUid;
        reportData.serviceCode = serviceCode;
        reportData.serviceMsg = rsp.sMsg;
        reportData.processStatus = 1;
        reportData.linkMode = getLinkMode(rsp);

        if(rsp.iAction == ESytaToSessionAction._SYTATO_SESSION_OPEN) {
            reportData.code = LinkSdkReportStatus.ERR_CREATE_SESSION.getCode();
            reportData.msg = LinkSdkReportStatus.ERR_CREATE_SESSION.getMsg();
        }else {
            // A session-open failure always maps to the create-session error. Otherwise only the
            // listed server codes map to the invite error, for example 101; any other code, for
            // example 500, is reported as SUCCESS_INVITE_LIMIT.
            if(serviceCode == -1 || serviceCode == 101 || serviceCode == 102 || serviceCode == 103 || serviceCode == 104 || serviceCode == 904 || serviceCode == 913 || serviceCode == 10000) {
                reportData.code = LinkSdkReportStatus.ERR_INVITE.getCode();
                reportData.msg = LinkSdkReportStatus.ERR_INVITE.getMsg();
            }else {
                reportData.code = LinkSdkReportStatus.SUCCESS_INVITE_LIMIT.getCode();
                reportData.msg = LinkSdkReportStatus.SUCCESS_INVITE_LIMIT.getMsg();
            }
        }
        report(reportData);
    }

    /**
     * Chooses the timeout result from the status the entry reached: 1 gives the invite timeout, 2
     * the pull-stream error, and anything else, such as 13, the unknown error.
     */
    private void dealTimeOut(LinkSdkReportData reportData){
        Log.i(TAG, "dealReportTimeOut: ");
        switch (reportData.processStatus){
            case 1:{
                reportData.code = LinkSdkReportStatus.ERR_INVITE_TIME_OUT.getCode();
                reportData.msg = LinkSdkReportStatus.ERR_INVITE_TIME_OUT.getMsg();
                break;
            }
            case 2:{
                reportData.code = LinkSdkReportStatus.ERR_PULL_STREAM.getCode();
                reportData.msg = LinkSdkReportStatus.ERR_PULL_STREAM.getMsg();
                break;
            }
            default:{
                reportData.code = LinkSdkReportStatus.ERR_UNKNOW.getCode();
                reportData.msg = LinkSdkReportStatus.ERR_UNKNOW.getMsg();
                break;
            }
        }
        report(reportData);
    }

    /**
     * Drops all pending flows and timers without reporting them, unlike onSessionStop.
     */
    public void reset(){
        mHandler.removeCallbacksAndMessages(null);
        mProcessRunnableList.clear();
    }

    /**
     * Always logs, but forwards only when a monitor is set, so reports sent before
     * setReportMonitor reach only the log.
     */
    private void report(LinkSdkReportData reportData){
        MintLog.info(TAG, "report: " + reportData.toString());
        if(mReportMonitor != null){
            mReportMonitor.onReport(reportData);
        }
    }

    /**
     * The runnable is both the list entry and the timer callback, so removeCallbacks with it
     * cancels that flow's timeout.
     */
    private class ProcessRunnable implements Runnable{
        public LinkSdkReportData data = new LinkSdkReportData();

        @Override
        public void run() {
            // Leaves the list before reporting, so later lookups by uid no longer find a flow that
            // has already been reported.
            mProcessRunnableList.remove(this);
            dealTimeOut(data);
        }
    }

    /**
     * Returns the first entry where the uid is either participant. Because the local uid is
     * usually one side of every entry, lookups pass the peer's uid.
     */
    private ProcessRunnable getRunnable(long pid){
        for(ProcessRunnable runnable : mProcessRunnableList){
            if(runnable.data.inviteeUid == pid || runnable.data.inviterUid == pid){
                return runnable;
            }
        }
        return null;
    }

    /**
     * Returns the "link_mode" client-data value, or "" when the map is null; the overload below
     * does the same for action responses.
     */
    private String getLinkMode(SytaToSessionStat stat){
        if(stat.mpClientData != null){
            return stat.mpClientData.get("link_mode");
        }else {
            return "";
        }
    }

    private String getLinkMode(SytaToSessionActionRsp rsp){
        if(rsp.mpClientData != null){
            return rsp.mpClientData.get("link_mode");
        }else {
            return "";
        }
    }
}
