/*
 * Declares three remote calls over the WUP protocol, each tied by @WupFunc to a servant name and a
 * function name. Each takes a typed request object and returns an RxJava Observable of the typed
 * response. @NSApi names WupProtocol as the transport that serves the interface.
 */
package com.dallevex.nimogameassist.anchor;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.calnorel.wup.nimo_buss.GetAnchorPostSwitchReq;
import com.calnorel.wup.nimo_buss.GetAnchorPostSwitchRsp;
import com.calnorel.wup.nimobase.AnchorStreamLengthParam;
import com.calnorel.wup.nimobase.AnchorStreamLengthView;
import com.calnorel.wup.nimobase.GetLiveStatForPresenterReq;
import com.calnorel.wup.nimobase.GetLiveStatForPresenterRsp;

import io.reactivex.Observable;

@NSApi(WupProtocol.class)
public interface IAnchorWupApi {

    @WupFunc(servant = "nimoui", value = "getLiveStatForPresenter")
    Observable<GetLiveStatForPresenterRsp> getLiveStatForPresenter(GetLiveStatForPresenterReq reqData);

    /**
     * This call uses a different servant from the other two, so each method can route to a
     * separate backend service.
     */
    @WupFunc(servant = "nimojavaui", value = "getAnchorStreamLength")
    Observable<AnchorStreamLengthView> getAnchorStreamLength(AnchorStreamLengthParam req);

    @WupFunc(servant = "xyzui", value = "getAnchorPostSwitch")
    Observable<GetAnchorPostSwitchRsp> getAnchorPostSwitch(GetAnchorPostSwitchReq req);
}
