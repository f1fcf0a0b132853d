/*
 * Runs a remote media processing job through WUP requests and keeps it alive with heartbeats.
 * configureAndStart or startJob stores the streams and options, then startLeaf sends a start
 * request whose response supplies the job key. On success it schedules a heartbeat every 5 s and a
 * 120 s timeout on the main handler. Each successful heartbeat pushes that timeout back by 120 s.
 * If the timeout fires while running, the listener gets onHeartbeatTimeout. Responses are observed
 * on the Android main thread, the same thread the handler runnables use, so the shared fields are
 * touched from one thread.
 */
package com.dallevex.nimogameassist.live.leaf.leafprocessor;

import android.os.Handler;
import android.text.TextUtils;

import com.duowan.auk.ArkValue;
import com.duowan.auk.util.L;
import com.dallevex.link.common.session.wup.WupObserver;
import com.dallevex.live.utils.collections.MapEx;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimogameassist.agora.config.VideoLayoutPresets;
import com.dallevex.nimogameassist.agora.config.VideoLayoutTranscoding;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.live.leaf.wup.ILeafWup;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.calnorel.wup.nimobase.MediaProcHeartbeatReq;
import com.calnorel.wup.nimobase.StartProcessJobV2Req;
import com.calnorel.wup.nimobase.StartProcessJobV2Rsp;
import com.calnorel.wup.nimobase.StopProcessJobReq;
import com.calnorel.wup.nimobase.StopProcessJobRsp;

import java.util.HashMap;
import java.util.Map;

import app.log2.Logger2;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class LeafMediaProcessor {


    /**
     * App id placed in every start, heartbeat and stop request: 80 on the QA channel, 81
     * otherwise.
     */
    private static final int o = SystemUtil.isQaChannel()?80:81;
    private String inputStream;
    private String outputStream;
    private String taskName;
    private boolean needHeartbeat = true;
    private String protocol;
    /**
     * Added to the start parameters after the built-in entries.
     */
    private Map<String, String> extraParams = new HashMap<>();
    private Handler mainHandler = ArkValue.gMainHandler;
    private String jobKey;
    private boolean running;
    private boolean restartPending;
    private ILeafMediaProcessListener listener;
    private String tag = "LeafMediaProcessor";

    /**
     * Fires 120 s after the last start, attach or successful heartbeat. The running check keeps it
     * silent after stopHeartbeat has cleared the flag.
     */
    private Runnable heartbeatTimeoutTask = new Runnable() {
        @Override
        public void run() {
            L.info(tag,"leafHeartTimeout");
            Logger2.log(tag,"leafHeartTimeoutRunnable: leafHeartTimeout");
            if (running && listener != null) {
                listener.onHeartbeatTimeout(jobKey);
            }
        }
    };

    /**
     * Reschedules itself every 5000 ms while running. removeCallbacks before postDelayed leaves at
     * most one pending copy. It reads the jobKey field on each run, so a key set by a later start
     * or attach is picked up.
     */
    private Runnable heartbeatTask = new Runnable() {
        @Override
        public void run() {
            if (running) {
                sendHeartbeat(jobKey);
                mainHandler.removeCallbacks(this);
                mainHandler.postDelayed(this,5000);
            }
        }
    };

    public LeafMediaProcessor(String tag) {
        this.tag = tag;
    }

    public void setListener(ILeafMediaProcessListener listener) {
        this.listener = listener;
    }

    /**
     * Only acts when a restart is pending, and clears the flag first so it cannot run twice. It
     * replays startJob with the stored streams and task name, which forces a heartbeat and the
     * "jce" protocol whatever the earlier configureAndStart used. Without a task name it reports a
     * start failure with code -1.
     */
    private void restartIfPending(String jobKey) {
        if(!restartPending) {
            return;
        }

        restartPending = false;
        if(!TextUtils.isEmpty(taskName)) {
            startJob(inputStream, outputStream, taskName);

        } else if (listener != null) {
            listener.onStartResult(false,-1,jobKey,"");
        }
    }

    /**
     * An empty key returns without any request. Only a successful response is handled here. That
     * handler runs restartIfPending before notifying the listener, so a restart is already under
     * way when onStopResult arrives.
     */
    public void stopLeaf(String jodKey) {

        new StringBuilder().append(tag).append(" stopLeaf() called with: jodKey = [").append(jodKey).append("]");
        if(TextUtils.isEmpty(jodKey)){
            return;
        }
        StopProcessJobReq req = new StopProcessJobReq();
        req.appId = o;
        req.uid = NLoginApi.getUserId();
        req.jobKey = jodKey;
        L.info(tag, "stopProcessJob req " + req);


        NS.get(ILeafWup.class)
                .stopProcessJob(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WupObserver<StopProcessJobRsp>() {
            @Override
            public void onNext(StopProcessJobRsp rsp) {
                L.info(tag, "StopProcessJoRsp success------------------------------- " + rsp);
                restartIfPending(jodKey);
                reportStatus("stop","success");
                if(listener!=null)listener.onStopResult(rsp.ret,rsp.msg);

            }
        });

    }


    /**
     * An empty key sends nothing. A success re-arms the 120 s timeout. An error is only logged, so
     * the countdown from the last success continues. With 5 s spacing, about 24 failed heartbeats
     * in a row let the timeout fire.
     */
    private void sendHeartbeat(final String jobKey) {

        if (TextUtils.isEmpty(jobKey)) {
            return;
        }

        MediaProcHeartbeatReq req = new MediaProcHeartbeatReq();
        req.uid = NLoginApi.getUserId();
        req.appId = o;
        req.jobKey = jobKey;

        NS.get(ILeafWup.class)
                .mediaProcHeartbeat(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WupObserver<Object>() {
                    @Override
                    public void onNext(Object rsp) {
                        L.info(tag, "leafHeatBeat success " + rsp);
                        mainHandler.removeCallbacks(heartbeatTimeoutTask);
                        mainHandler.postDelayed(heartbeatTimeoutTask, 120000);
                        reportStatus("heartbeat","success");
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.info(tag, "leafHeatBeat error " + e.getMessage());
                        reportStatus("heartbeat",e.getMessage());
                    }
                });

    }


    /**
     * Resumes heartbeating for a job key obtained elsewhere, without a start request. The first
     * heartbeat is posted immediately rather than after 5 s, and needHeartbeat is not consulted.
     */
    public void attachJob(String jobKey) {
        this.running = true;
        this.jobKey = jobKey;
        this.mainHandler.removeCallbacks(heartbeatTask);
        this.mainHandler.removeCallbacks(heartbeatTimeoutTask);
        this.mainHandler.post(heartbeatTask);
        this.mainHandler.postDelayed(heartbeatTimeoutTask, 120000);
    }

    /**
     * Shortcut with heartbeat enabled and the "jce" protocol.
     */
    public void startJob(String inputStream, String outputStream, String leafTaskName) {
        configureAndStart(inputStream, outputStream, leafTaskName, true, "jce");
    }

    /**
     * running is set before the request is sent and stays true even if the start fails. Only
     * stopHeartbeat clears it.
     */
    public void configureAndStart(String inputStream, String outputStream, String leafTaskName, boolean needHeartbeat, String protocol) {
        this.running = true;
        this.inputStream = inputStream;
        this.outputStream = outputStream;
        this.needHeartbeat = needHeartbeat;
        this.protocol = protocol;
        startLeaf(leafTaskName);
    }


    private void startLeaf(final String leafTaskName) {
        new StringBuilder().append(tag).append(" startLeaf() called with: leafTaskName = [").append(leafTaskName).append("]");
        // Kept so restartIfPending can replay the same job.
        taskName = leafTaskName;


        StartProcessJobV2Req req = new StartProcessJobV2Req();
        req.appId = o;
        req.uid = NLoginApi.getUserId();
        req.buziCode = leafTaskName;
        // The request carries the heartbeat flag as 1 or 0.
        req.needHeartbeat = needHeartbeat ? 1 : 0;

        Map<String, String> params = new HashMap<>();
         MapEx.put(params,"inputStreamName", inputStream);
         MapEx.put(params,"outputStreamName", outputStream);
         MapEx.put(params,"ua", com.dallevex.nimogameassist.utils.SystemUtil.getUa());
         // Tells the server to expire the job after 120 s without a heartbeat, the same span as
         // the local timeout task.
         MapEx.put(params,"heartbeatExpire",Integer.toString(120));

        // The preset depends on the configured definition and the room's portrait mode. A
        // non-positive fps or kbps falls back to 16 and 500, so an fps of 0 is sent as "16".
        VideoLayoutTranscoding lten = VideoLayoutPresets.Builder.createForLayoutType(LiveConfigProperties.getShowDefinition(), RoomModeManager.getInstance().isPortrait()).getTranscoding();
        int fps = lten.getFps();
        int kbps = lten.getKbps();
         MapEx.put(params,"fps",String.valueOf(fps>0?fps:16));
         MapEx.put(params,"kbps",String.valueOf(kbps>0?kbps:500));
         MapEx.put(params,"protocol",protocol);
         MapEx.putAll(params,extraParams);

        req.params = params;

        NS.get(ILeafWup.class)
                .startProcessJobV2(req)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WupObserver<StartProcessJobV2Rsp>() {
                    @Override
                    public void onNext(StartProcessJobV2Rsp rsp) {
                        // Set before the result is checked, so a failed response still overwrites
                        // the field. A later stopCurrentJob would then stop with that key.
                        jobKey = rsp.jobKey;
                        // ret 0 and ret 3 both count as a started job
                        if (TextUtils.isEmpty(rsp.jobKey)
                                || (rsp.ret != 0 && rsp.ret != 3)) {
                            L.error(tag, "StartProcessJobV2Rsp failed " + rsp + " leafTaskName=" + leafTaskName);
                            if (listener != null) {
                                listener.onStartResult(false,rsp.ret,jobKey,rsp.msg != null ? rsp.msg : "");
                            }
                            reportStatus("start",rsp.msg);
                            return;
                        }
                        jobKey = rsp.jobKey;
                        L.info(tag, "StartProcessJobV2Rsp success " + rsp + " leafTaskName=" + leafTaskName + " needHeartbeat=" + needHeartbeat);
                        // The first heartbeat goes out 5 s after the start succeeds. The timeout
                        // is armed alongside it.
                        if(needHeartbeat) {
                            mainHandler.removeCallbacks(heartbeatTask);
                            mainHandler.postDelayed(heartbeatTask, 5000);
                            mainHandler.removeCallbacks(heartbeatTimeoutTask);
                            mainHandler.postDelayed(heartbeatTimeoutTask, 120000);
                        }
                        if (listener != null) {
                            listener.onStartResult(true,rsp.ret,jobKey,"");
                        }
                        reportStatus("start","success");
                    }

                    @Override
                    public void onError(Throwable e) {
                        L.info(tag, "StartProcessJobV2Rsp error " + e.getMessage());
                        if (listener != null) {
                            // A transport error reports code -1 and an empty key, and leaves the
                            // jobKey field unchanged.
                            listener.onStartResult( false,-1,"",e.getMessage());
                        }
                        reportStatus("start",e.getMessage());
                    }
                });
    }

    /**
     * Cancels both runnables and clears running, so a runnable already executing skips its work.
     * jobKey is kept.
     */
    public void stopHeartbeat() {
        this.running = false;
        this.mainHandler.removeCallbacks(heartbeatTask);
        this.mainHandler.removeCallbacks(heartbeatTimeoutTask);
    }

    /**
     * restartPending is cleared before the stop request so its response cannot trigger
     * restartIfPending. The heartbeat is stopped first so no heartbeat follows the stop.
     */
    public void stopCurrentJob() {
        this.restartPending = false;
        this.stopHeartbeat();
        stopLeaf(this.jobKey);
    }

    /**
     * In onStartResult, code -1 marks a transport error or a replay without a task name. Other
     * codes come from the server response, where 0 and 3 both count as started.
     */
    public interface ILeafMediaProcessListener {
        void onStartResult(boolean success,int code, String jobKey, String msg);
        void onStopResult(int code,String msg);
        void onHeartbeatTimeout(String jobKey);
    }

    // Status reporting is a no-op.
    private void reportStatus(String action,String code){
    }
}
