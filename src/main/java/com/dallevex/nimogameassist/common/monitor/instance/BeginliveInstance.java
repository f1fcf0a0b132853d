/*
 * Tracks one start-live attempt. startBeginLive creates a fresh BeginliveParam and records the
 * start time, and the setters fill in the stage event type and CDN flag. reportEvent stamps
 * elapsed time, codes, room, message, SDK type and network, then sends the parameter through
 * MonitorManager. Setter and report calls made before startBeginLive, or after a report, are
 * ignored, because reportEvent clears the parameter.
 */
package com.dallevex.nimogameassist.common.monitor.instance;

import android.text.TextUtils;

import com.dallevex.mtp.utils.NetworkUtils;
import com.dallevex.nimogameassist.common.monitor.MonitorManager;
import com.dallevex.nimogameassist.common.monitor.param.BeginliveParam;

public class BeginliveInstance {
    private long mBeginliveTime;//直播开始的时间
    private BeginliveParam mBeginliveParam;//直播开时的监控数据模型
    public final static String STREAM_PUSH="stream_push";
    public final static String JOIN_CHANNEL="join_channel";
    public final static String GET_ROOM_STATE="get_room_state";
    public final static String GET_PUSH_STREAM_INFO="get_push_stream_info";
    public final static String START_LIVE="start_live";

    /**
     * Calling again before a report discards the previous attempt's data and restarts the clock.
     */
    public  void startBeginLive(long uid,long roomId,String streamUuid,int mBIZType){
        mBeginliveParam=new BeginliveParam();
        mBeginliveTime=System.currentTimeMillis();
        mBeginliveParam.setStreamUuid(streamUuid);
        mBeginliveParam.setRoomId(roomId+"");
        mBeginliveParam.setBizType(mBIZType);
    }

    public  void setCurStageEventType(String type){
        if(null != mBeginliveParam) {
            mBeginliveParam.setEventType(type);
        }
    }

    public void cdnFlg(int cdn){
        if(null != mBeginliveParam) {
            mBeginliveParam.setCdnFlg(cdn);
        }
    }

    public void reportEvent(int mPreExcuteCode,int mExtendExcuteCode,long mRoomId,String msg, int streamSdkType) {
        if (mBeginliveParam == null)
            return;
        String network = NetworkUtils.getNetWorkType();
        if (TextUtils.isEmpty(network)) {
            network = "Unknown";
        }
        // Elapsed milliseconds since startBeginLive; for example, a start at 1000 and a report at
        // 3500 give 2500.
        long timeConsuming = System.currentTimeMillis() - mBeginliveTime;
        mBeginliveParam.setValue(timeConsuming);
        mBeginliveParam.setRetcode(mPreExcuteCode);
        // Success only when both codes are 0; for example, 0 and 5 report failure, with 5 stored
        // as the second code.
        if(mPreExcuteCode==0&&mExtendExcuteCode==0){
            mBeginliveParam.setSuccess(1);
        }else{
            mBeginliveParam.setSuccess(0);
        }

        // The room id passed here overrides the one given at start.
        mBeginliveParam.setRoomId(mRoomId+"");
        if(TextUtils.isEmpty(msg)){
            mBeginliveParam.setMsg("");
        }else{
            mBeginliveParam.setMsg(msg);
        }
        mBeginliveParam.setStreamSdkType(streamSdkType);
        mBeginliveParam.setSecondCode(mExtendExcuteCode);
        mBeginliveParam.setNetwork(network);
        MonitorManager.getInstance().reportParam(mBeginliveParam);
        // Clearing makes each attempt report only once, and later calls return early until
        // startBeginLive runs again.
        clearBeginLiveParam();
    }

    private void clearBeginLiveParam(){
        mBeginliveTime=0;
        mBeginliveParam=null;
    }

}
