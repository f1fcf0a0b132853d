/*
 * Declares two WUP remote calls on the "xyzui" servant for anchor push switches, each emitting an
 * AnchorPushSwitchStatusView.
 */
package com.dallevex.nimo.repository.living_room.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.nimo_buss.AnchorPushSwitchStatusParam;
import com.calnorel.wup.nimo_buss.AnchorPushSwitchStatusView;
import com.calnorel.wup.nimo_buss.CloseAllPushSwitchParam;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant("xyzui")
public interface PushNoticeXyzService {
    @WupFunc("getAnchorPushSwitchStatus")
    Observable<AnchorPushSwitchStatusView> getAnchorPushSwitchStatus(@Body AnchorPushSwitchStatusParam req);

    /**
     * Returns the same view type as getAnchorPushSwitchStatus, so one handler can refresh switch
     * state from either result.
     */
    @WupFunc("closeAllPushSwitchButOneStreamer")
    Observable<AnchorPushSwitchStatusView> closeAllPushSwitchButOneStreamer(@Body CloseAllPushSwitchParam req);
}
