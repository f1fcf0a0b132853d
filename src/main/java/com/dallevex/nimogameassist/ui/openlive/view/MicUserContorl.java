/*
 * Reacts to mic-request answers and timeouts from the message dispatcher while the room is in
 * portrait mode. Construction registers the instance for NoticeMcResponse and NoticeMcReqTimeout,
 * and destory must be called to unregister it. handlerPacket passes timed-out users to the
 * audience mic control from the mic position manager and shows a refusal toast. The private report
 * methods send statistics events and swallow any error.
 */
package com.dallevex.nimogameassist.ui.openlive.view;

import android.util.Log;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.agora.SDKHelper;
import com.dallevex.nimogameassist.agora.interaction.ShowInteraction;
import com.dallevex.nimogameassist.agora.interaction.control.BaseMicControl;
import com.dallevex.nimogameassist.agora.manager.MicPositionManager;
import com.dallevex.nimogameassist.agora.model.MicConts;
import com.dallevex.nimogameassist.agora.model.MicPositionEntity;
import com.dallevex.nimogameassist.common.log.LogManager;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastHelper;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.websocket.handler.HandlerMessage;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimobase.NoticeMcReqTimeout;
import com.calnorel.wup.nimobase.NoticeMcResponse;

import java.util.HashMap;

/**
 * 观众上麦
 */

public class MicUserContorl implements IDistribute {

    private static final String TAG="MicUserContorl";

    /**
     * Both stay null with the no-argument constructor, and then handlerPacket returns before
     * acting on any notice.
     */
    private SDKHelper mSDKHelper;
    private MicPositionManager mMicPositionManager;

    //上行通道
    private static final int UPPER_MIC_TYPE = 1;
    //下行通道
    private static final int LOWER_MIC_TYPE = 2;

    public MicUserContorl(SDKHelper sdkHelper) {
        this.mSDKHelper = sdkHelper;
        this.mMicPositionManager=sdkHelper.getMicPositionManager();
        init();
    }

    public MicUserContorl(){
        init();
    }

    /**
     * HandlerMessage keeps this instance registered for both notice classes until destory
     * unregisters it.
     */
    private void init(){
        HandlerMessage.register(NoticeMcResponse.class,this);
        HandlerMessage.register(NoticeMcReqTimeout.class,this);
    }

    public void destory(){
        HandlerMessage.unrgister(this);
    }

    /**
     * 下麦统计
     * @param type
     */
    private void repotLeaveStatistics(int type){
        try {
            HashMap<String, String> map = new HashMap();
            // Maps the leave type to a report label: 0 is audience, 1 streamer, anything else
            // "other[n]", so 2 gives the same "other[2]" that default would. Exceptions are
            // swallowed so reporting never interrupts the caller.
            switch (type){
                case 0:
                    map.put("result","audience");
                    break;
                case 1:
                    map.put("result","streamer");
                    break;
                case 2:
                    map.put("result","other[2]");
                    break;
                default:
                    map.put("result","other["+type+"]");
            }
            StatisticsEvent.reportPropEvent(NLoginApi.getUdbId(), "live_mics_disconnect" ,map);
        }catch (Exception e){

        }
    }

    /**
     * 超时统计
     */
    private void reoptTimeout(){
        // A reporting failure is ignored.
        try {
            HashMap<String, String> map = new HashMap();
            map.put("result","超时");
            StatisticsEvent.reportPropEvent(NLoginApi.getUdbId(), "live_mics_conncet_fail" ,map);
        }catch (Exception e){

        }
    }

    /**
     * 开始上麦统计
     */
    private void reoptStartMic(){
        try {
           StatisticsEvent.reportNormalEvent(NLoginApi.getUdbId(), "live_mics_conncet_start","");
        }catch (Exception e){

        }
    }

    /**
     * Ignores every notice outside portrait mode, without a live mic position manager, or without
     * an audience mic control.
     */
    @Override
    public void handlerPacket(long uri, Object notice, Result result) {

        if(!RoomModeManager.getInstance().isPortrait()){
            LogManager.i(5,TAG,"room is not portait");
            return;
        }
        LogManager.i(5,TAG,"notice class="+notice.getClass().getName());
        if(this.mMicPositionManager==null||mMicPositionManager.isDestory()){
            return;
        }

        BaseMicControl baseMicControl=mMicPositionManager.getAudienceMicControl();
        if(baseMicControl==null)
            return;

        if(notice instanceof NoticeMcReqTimeout){
            NoticeMcReqTimeout noticeMcReqTimeout= (NoticeMcReqTimeout) notice;
            // In audience mode every timed-out uid is passed on; otherwise the anchor's own uid is
            // skipped, and if the anchor mic entity or its param is missing no uid is passed at
            // all.
            if(mSDKHelper.getInteractionMode()== ShowInteraction.InteractionMode.AUDIENCE){
                baseMicControl.userTimeout(noticeMcReqTimeout.getLUidAnswer());
            }else {
                //非观众模式下忽略主播麦位本人的超时
                MicPositionEntity micPositionEntity = mSDKHelper.getMicPositionManager().
                getMicPositionEntity(MicConts.MIC_SEQUENCE.ANCHOR_MIC);
                if(micPositionEntity!=null&&micPositionEntity.getMicPosistionParam()!=null){
                    if(micPositionEntity.getMicPosistionParam().getUid()!=noticeMcReqTimeout.getLUidAnswer()){
                        baseMicControl.userTimeout(noticeMcReqTimeout.getLUidAnswer());
                    }
                }
            }
            // The statistic and the toast follow every timeout, whether or not a uid reached the
            // mic control.
            reoptTimeout();
            String formatString = SystemUtil.formatString(App.get().getResources().
                    getString(R.string.br_room_guest_refuse_invite), noticeMcReqTimeout.getSName());
            ToastHelper.show(formatString,0);
        }else if(notice instanceof NoticeMcResponse) {
            NoticeMcResponse noticeMcResponse= (NoticeMcResponse) notice;
            Log.e(TAG,"user name="+noticeMcResponse.getSName()+",type="+noticeMcResponse.getIRet());

            // Only iRet 1 shows a toast, using the same refusal text as a timeout; other values
            // are only logged.
            if(noticeMcResponse.iRet==1){

                String formatString = SystemUtil.formatString(App.get().getResources().
                        getString(R.string.br_room_guest_refuse_invite), noticeMcResponse.getSName());
                ToastHelper.show(formatString,0);

            }
        }
    }

    @Override
    public int priority(String classFullName) {
        // Gives the same priority for every notice class.
        return 0;
    }
}
