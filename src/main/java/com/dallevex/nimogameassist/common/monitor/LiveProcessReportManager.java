/*
 * Process-wide singleton that holds the current live session's state (room id, biz type, stream
 * SDK type and a session uuid) and routes reporting calls to per-event instances. startBeginLive
 * creates the uuid and stores room and biz type for later reports. A stage event of
 * "get_push_stream_info" starts the periodic broadcast info reports with the biz and SDK types
 * stored at that moment. For the end of the live, callers use createLiveend and setLiveendCode,
 * then reportEventLiveEnd, which stops the periodic reports and sends the end event.
 * reportLivebrokenCollector builds a LivebrokenParam from the stored state and hands it to
 * MonitorManager. Each reporting call swallows exceptions so that monitoring failures never reach
 * the caller.
 */
package com.dallevex.nimogameassist.common.monitor;

import android.text.TextUtils;

import com.dallevex.mtp.utils.NetworkUtils;
import com.dallevex.nimogameassist.common.monitor.instance.BeginliveInstance;
import com.dallevex.nimogameassist.common.monitor.instance.BroadcastInfoInstatnce;
import com.dallevex.nimogameassist.common.monitor.instance.SytatoInstance;
import com.dallevex.nimogameassist.common.monitor.instance.LiveendInstance;
import com.dallevex.nimogameassist.common.monitor.param.LivebrokenParam;

public class LiveProcessReportManager {

    /**
     * volatile makes another thread see a fully constructed instance after the unsynchronized null
     * check in getInstance.
     */
    private static volatile LiveProcessReportManager mLiveProcessReportManager;

    public static final int BIZ_GAME_TYPE = 1;

    public static final int BIZ_SHOW_LIVE_TYPE = 2;

    public static final int  STREAM_SDK_SW = 1;

    public static final int  STREAM_SDK_HUYA = 2;

    private BeginliveInstance mBeginliveInstance = new BeginliveInstance();

    private SytatoInstance mSytatoInstance = new SytatoInstance();

    private LiveendInstance mLiveendInstance = new LiveendInstance();

    private BroadcastInfoInstatnce mBroadcastInfoInstatnce = new BroadcastInfoInstatnce();

    private int mBizType;

    private int mStreamSdkType;

    private long mRoomId;

    /**
     * Null until startBeginLive runs. A broken report sent before that carries a null stream uuid,
     * which LivebrokenCollector turns into the string "null".
     */
    private String uuid;

    private LiveProcessReportManager(){

    }

    public static LiveProcessReportManager getInstance(){

        // Double-checked locking: the lock is only taken while the instance is still null, and the
        // second check keeps two racing threads from both constructing one.
        if(mLiveProcessReportManager == null){
            synchronized (LiveProcessReportManager.class){
                if(mLiveProcessReportManager == null){
                    mLiveProcessReportManager = new LiveProcessReportManager();
                }
            }
        }

        return mLiveProcessReportManager;
    }


    public void queryCheckReport(){
        mLiveendInstance.checkLveenStream();
    }

    public void setRoomId(long roomId) {
        mRoomId = roomId;
    }

    /**
     * Also pushed to the live-end and broadcast info instances. The begin-live instance is not
     * updated here; it receives the SDK type as an argument to reportEventBeginLive instead.
     */
    public void setStreamSdkType(int streamSdkType) {
        this.mStreamSdkType = streamSdkType;
        mLiveendInstance.setStreamSdkType(streamSdkType);
        mBroadcastInfoInstatnce.setStreamSdkType(streamSdkType);
    }

    /**
     * beginlive
     */

    public void startBeginLive(long uid, long roomId ,int biztype){

        mRoomId = roomId;
        // Milliseconds and uid joined by an underscore. For example, time 1234567 and uid 42 give
        // "1234567_42".
        uuid = System.currentTimeMillis() + "_" +uid;
        mBizType = biztype;
        mBeginliveInstance.startBeginLive(uid, roomId, uuid, biztype);
    }

    public void setBeginLiveCurStageEventType(String eventType){
        mBeginliveInstance.setCurStageEventType(eventType);
        // The null check comes before equals. Any other stage name only updates the begin-live
        // instance. The SDK type must already be set here, because its current value is what the
        // broadcast info instance receives.
        if(eventType != null && eventType.equals("get_push_stream_info")){
            mBroadcastInfoInstatnce.setBasicsParam(mBizType,mStreamSdkType);
            mBroadcastInfoInstatnce.start();
        }
    }

    public void setBeginLiveCdnFlg(int cdnFlg){
        mBeginliveInstance.cdnFlg(cdnFlg);
    }

    public void reportEventBeginLive(int code,int extendcode, String msg,int streamSdkType){
        try{
            // The room id passed is the one stored by startBeginLive or setRoomId, not one given
            // by the caller.
            mBeginliveInstance.reportEvent(code, extendcode, mRoomId,msg,streamSdkType);
        }catch (Exception e){

        }

    }

    public void createLiveend(){
        mLiveendInstance.createLiveendParam(uuid,mRoomId,mBizType);
    }

    public void setLiveendCode(int code,int secondcode,String msg){
        mLiveendInstance.setLiveendCode(code,secondcode,msg);
    }

    public String getUuid(){
        return uuid;
    }

    public BroadcastInfoInstatnce getBroadcastInfoInstance(){
        return mBroadcastInfoInstatnce;
    }

    public void reportEventLiveEnd(){
        // The periodic broadcast info reports are stopped before the end event is sent, so they
        // stop even if the end report throws.
        mBroadcastInfoInstatnce.stop();
        try{
            mLiveendInstance.reportEvenntLiveend(mStreamSdkType);
        }catch (Exception e){

        }

    }

    public void reportLivebrokenCollector(int code, int secondCode, String msg){
        try {
            LivebrokenParam livebrokenParam = new LivebrokenParam();
            livebrokenParam.setBizType(mBizType);
            livebrokenParam.setMsg(msg);
            livebrokenParam.setNetwork(getNetwork());
            livebrokenParam.setRetCode(code);
            livebrokenParam.setSecondCode(secondCode);
            livebrokenParam.setStreamSdkType(mStreamSdkType);
            livebrokenParam.setStreamUuid(uuid);
            // Stored as a string, so a room id that was never set is sent as "0".
            livebrokenParam.setRoomId("" + mRoomId);
            MonitorManager.getInstance().reportParam(livebrokenParam);
        }catch (Exception e){

        }
    }

    private String getNetwork() {
        String netWorkType = NetworkUtils.getNetWorkType();
        // TextUtils.isEmpty treats null and "" alike, and both become "Unknown".
        return TextUtils.isEmpty(netWorkType) ? "Unknown" : netWorkType;
    }
}
