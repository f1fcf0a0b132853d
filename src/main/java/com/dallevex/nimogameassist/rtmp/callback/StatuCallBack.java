/*
 * Forwards callback events to the app's event bus, filtered by event type.
 */
package com.dallevex.nimogameassist.rtmp.callback;

import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.rtmp.callback.event.CameraStateCallBackEvent;
import com.dallevex.nimogameassist.rtmp.callback.event.IEvent;
import com.dallevex.nimogameassist.rtmp.callback.event.TalnoRenActionEvent;

public class StatuCallBack {
    public static void receive(){
    }

    /**
     * Only CameraStateCallBackEvent and TalnoRenActionEvent instances reach the event bus; any
     * other event, including null, is dropped.
     */
    public static void notice(IEvent callBackEvent) {
        if(callBackEvent instanceof CameraStateCallBackEvent || callBackEvent instanceof TalnoRenActionEvent) {
            NIMOBaseApi.getEventApi().post(callBackEvent);
        }
    }

    public static void call(IEvent event){
    }
}
