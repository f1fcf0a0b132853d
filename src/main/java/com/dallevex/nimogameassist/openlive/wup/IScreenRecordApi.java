/*
 * Declares two calls on the xyzui servant. One sends an AnchorRecordScreenReq, and the other
 * fetches the record switch with an AnchorRecordSwitchReq. Each returns its own response type
 * through an RxJava Observable.
 */
package com.dallevex.nimogameassist.openlive.wup;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.calnorel.wup.nimobase.AnchorRecordScreenReq;
import com.calnorel.wup.nimobase.AnchorRecordScreenRsp;
import com.calnorel.wup.nimobase.AnchorRecordSwitchReq;
import com.calnorel.wup.nimobase.AnchorRecordSwitchRsp;

import io.reactivex.Observable;

@NSApi(WupProtocol.class)
public interface IScreenRecordApi {

    /**
     * This call goes to xyzui, the same servant as updateZenteLixIdol and
     * getAnchorAssistConfig.
     */
    @WupFunc(value = "anchorRecordScreen", servant = "xyzui")
    Observable<AnchorRecordScreenRsp> anchorRecordScreen(AnchorRecordScreenReq req);

    /**
     * This query has its own request and response types, and nothing in this interface orders it
     * before or after anchorRecordScreen.
     */
    @WupFunc(value = "getAnchorRecordSwitch", servant = "xyzui")
    Observable<AnchorRecordSwitchRsp> getAnchorRecordSwitch(AnchorRecordSwitchReq req);
}
