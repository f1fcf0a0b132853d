/*
 * Reacts to microphone request notices that a dispatcher delivers, but only while the room is in
 * portrait mode. The constructor takes the mic manager from the given SDKHelper and registers this
 * object for timeout and response notices at once, so delivery can start as soon as construction
 * ends; unregisterHandlers stops it. Each notice is dropped unless the mic manager exists, is not
 * destroyed and has a primary controller. A timeout may notify that controller, then always
 * reports a failed connection and shows a toast with the user's name. A response shows the toast
 * only for result code 1.
 */
package com.dallevex.nimogameassist.ui.openlive.view;

import android.annotation.SuppressLint;
import android.util.Log;
import android.widget.Toast;

import com.dallevex.nimogameassist.agora.SDKHelper;
import com.dallevex.nimogameassist.agora.interaction.ShowInteraction;
import com.dallevex.nimogameassist.agora.manager.MicManager;
import com.dallevex.nimogameassist.agora.model.MicConts;
import com.dallevex.nimogameassist.agora.model.MicSlot;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimobase.NoticeMcReqTimeout;
import com.calnorel.wup.nimobase.NoticeMcResponse;

import app.analytics.EventTracker;
import app.dispatch.Dispatcher;
import app.mic.BaseMicControl;
import log.core.LogManager;

import java.util.HashMap;

@SuppressLint("JceGetterSetter")
public class MicUserControl implements IDistribute {

    private MicManager micManager;
    private SDKHelper sdkHelper;
    private static final String TAG = "MicUserContorl";

    public MicUserControl(SDKHelper sdkHelper){
        this.sdkHelper = sdkHelper;
        this.micManager = sdkHelper.getMicManager();
        registerHandlers();
    }

    private void registerHandlers() {
        Dispatcher.register(NoticeMcResponse.class, this);
        Dispatcher.register(NoticeMcReqTimeout.class, this);
    }

    public void unregisterHandlers() {
        Dispatcher.unregister(this);
    }

    @Override
    public void handlerPacket(long eventId, final Object object, Result result) {
        // The portrait check comes first, so in other modes nothing is logged or shown.
        if(!RoomModeManager.getInstance().isPortrait()){
            LogManager.log(5 ,TAG, "room is not portait" );
            return;
        }

        LogManager.log(5 ,TAG, "notice class=" + object.getClass().getName() );
        if(this.micManager!=null && !this.micManager.isDestroyed()){

            BaseMicControl primaryController = this.micManager.getPrimaryController();
            if(primaryController == null) {
                return;
            }

            if(object instanceof NoticeMcReqTimeout){
                // 超时推送
                final NoticeMcReqTimeout noticeMcReqTimeout = (NoticeMcReqTimeout) object;

                // In audience mode the timeout is always passed to the controller for the
                // answering user id.
                if(sdkHelper.getInteractionMode()==ShowInteraction.InteractionMode.AUDIENCE) {
                    primaryController.onUserTimeout(noticeMcReqTimeout.getLUidAnswer());
                } else {
                    // In other modes the controller is told only when the anchor slot holds an
                    // item whose mic id differs from the answering user id. If the slot or its
                    // item is null, no callback is made.
                    MicSlot micSlot = sdkHelper.getMicManager().getMicItemBySequence(MicConts.MIC_SEQUENCE.ANCHOR_MIC);
                    if(micSlot!=null && micSlot.getItem()!=null && micSlot.getItem().getMicId()!=noticeMcReqTimeout.getLUidAnswer()) {
                        primaryController.onUserTimeout(noticeMcReqTimeout.getLUidAnswer());
                    }
                }
                // The failure report and the toast run whether or not onUserTimeout was called.
                reportConnectFail();
                ToastUtil2.showText(SystemUtil.formatString(App.get().getResources().getString(2131823064), noticeMcReqTimeout.getSName()), Toast.LENGTH_SHORT);

            }else if(object instanceof NoticeMcResponse){
                // 应答推送
                NoticeMcResponse noticeMcReresponse = (NoticeMcResponse) object;

                Log.e(TAG, "user name=" + noticeMcReresponse.getSName() + ",type=" + noticeMcReresponse.getIRet());
                int type = noticeMcReresponse.getIRet();
                // Only result code 1 shows a toast. Any other code is only logged.
                if (type == 1) {
                    ToastUtil2.showText(SystemUtil.formatString(App.get().getResources().getString(2131823064), noticeMcReresponse.getSName()), Toast.LENGTH_SHORT);
                }
            }
        }

    }

    /**
     * Sends one analytics event tagged with a result parameter. Any exception is swallowed, so a
     * failed report never interrupts notice handling.
     */
    private void reportConnectFail() {
        try {
            HashMap<String, String> params = new HashMap<>();
            params.put("result", "超时");
            EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "live_mics_conncet_fail", params);
        }catch (Exception e){

        }

    }

    /**
     * Returns the same value, 0, for every key.
     */
    @Override
    public int priority(String key) {
        return 0;
    }
}
