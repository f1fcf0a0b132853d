/*
 * Builds the live-end report and keeps a JSON copy of it in shared preferences while a broadcast
 * runs. createLiveendParam and setStreamSdkType rewrite the saved copy, and setLiveendCode records
 * the end reason. reportEvenntLiveend sends the report through MonitorManager and blanks the saved
 * copy. On a later run, checkLveenStream reads any leftover copy, reports it as a failure with
 * KILL_APP_CODE and blanks it.
 */
package com.dallevex.nimogameassist.common.monitor.instance;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.dallevex.mtp.utils.NetworkUtils;
import com.dallevex.nimogameassist.common.monitor.MonitorManager;
import com.dallevex.nimogameassist.common.monitor.param.LiveEndParam;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.sp.SharedConfig;

public class LiveendInstance {

    /**
     * End-reason codes in the 10086 to 10096 range. KILL_APP_CODE is the one this class sets
     * itself, for leftover records.
     */
    public final static int BAN_PROHIBITION_CODE=10086;
    public final static int BACK_TO_FRONT_TIMEOUT_CODE=10087;//退后台超时
    public final static int STREAM_PUSH_TIMEOUT_CODE=10088;//推流超时
    public final static int KILL_APP_CODE=10089;//程序被KILL掉
    public final static int KICK_STREAM_CODE=10090;//被挤流
    public final static int SHOWLIVE_HEART_TIMEOUT_CODE=10091;//showlive心跳失败引起
    public final static int GAME_SCREENT_CODE=10092;//游戏截屏失败
    public final static int STREAM_PUSH_INTERRUPT_CODE=10093;//推流异常中断
    public final static int SERVER_NOTICE_END = 10094;//服务端通知主播结束
    public final static int SERVER_NOTICE_KICK_OFF = 10095;//计费中控踢播
    public final static int VIDEO_SENT_TIME_OUT = 10096;//客户端发包超时

    private LiveEndParam mLiveendParam;
    private static final String SHARE_CONFIG_NAME = "liveend_config_name";
    private static final String SHARE_CONFIG_KEY = "liveend_key";

    public void createLiveendParam(String uuid,long roomId,int bizType){
        mLiveendParam=new LiveEndParam();
        mLiveendParam.setBizType(bizType);
        mLiveendParam.setStreamUuid(uuid);
        mLiveendParam.setRoomId(roomId+"");
        addRecordStream();
    }

    public void setStreamSdkType(int streamSdkType) {
        mLiveendParam.setStreamSdkType(streamSdkType);
        addRecordStream();
    }

    public void setLiveendCode(int retCode,int secondcode,String msg){
        if(null!=mLiveendParam) {
            mLiveendParam.setRetCode(retCode);
            mLiveendParam.setSecond_code(secondcode);
            mLiveendParam.setMsg(msg);
        }
    }
    public void reportEvenntLiveend(int streamSdkType){
        if(null==mLiveendParam)
            return ;
        String network = getNetwork();
        // Both codes at 0 count as success, and a null message becomes the user-exit text while an
        // empty string is kept. Any nonzero code marks failure and leaves the message unchanged.
        if(mLiveendParam.getRetCode()==0&&mLiveendParam.getSecond_code()==0){
            mLiveendParam.setSuccess(1);
            if(null==mLiveendParam.getMsg()) {
                mLiveendParam.setMsg("user Active exit ");
            }
        }else{
            mLiveendParam.setSuccess(0);
        }
        mLiveendParam.setNetwork(network);
        mLiveendParam.setStreamSdkType(streamSdkType);
        MonitorManager.getInstance().reportParam(mLiveendParam);
        // Blanking the saved record after reporting stops the next checkLveenStream from reporting
        // this broadcast again as killed.
        removeRecordStream();
    }

    private String getNetwork() {
        String network = NetworkUtils.getNetWorkType();
        if (TextUtils.isEmpty(network)) {
            network = "Unknown";
        }
        return network;
    }

    // 记录当前直播信息，下次启动时用于检查是否异常退出
    private void addRecordStream() {
        if (null != mLiveendParam) {
            String json = "";
            Gson gson = new Gson();
            try {
                // If serialization throws, the error is only printed and setString is skipped, so
                // the previously saved record stays.
                json = gson.toJson(mLiveendParam);
                SharedConfig.getInstance(App.get(), SHARE_CONFIG_NAME).
                        setString(SHARE_CONFIG_KEY, json);
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }

    public void checkLveenStream() {
        SharedConfig shareConfig = SharedConfig.getInstance(App.get(), SHARE_CONFIG_NAME);
        String jsonSting = shareConfig.getString(SHARE_CONFIG_KEY, "");
        // A length above 2 skips empty strings and minimal JSON such as "{}".
        if (null != jsonSting && jsonSting.length() > 2) {
            LiveEndParam param = null;
            Gson gson = new Gson();
            try {
                param=gson.fromJson(jsonSting, LiveEndParam.class);
                if(null!=param){
                    reportKillAppEvent(param);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // The record is blanked even when parsing fails, so a corrupt entry is not read again
            // on the next check.
            shareConfig.setString(SHARE_CONFIG_KEY, "");
        }
    }

    /**
     * Keeps the saved room, stream, type and SDK fields, but overwrites code, success and message
     * and takes the network type from the current run.
     */
    private void reportKillAppEvent(LiveEndParam param){
        param.setRetCode(KILL_APP_CODE);
        param.setNetwork(getNetwork());
        param.setSuccess(0);
        param.setMsg("exception leavel");
        MonitorManager.getInstance().reportParam(param);
    }

    private void removeRecordStream() {
        SharedConfig shareConfig = SharedConfig.getInstance(App.get(), SHARE_CONFIG_NAME);
        shareConfig.setString(SHARE_CONFIG_KEY,"");
    }
}
