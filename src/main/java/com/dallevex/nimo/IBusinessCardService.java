/*
 * Declares three remote calls through annotations: the interface is bound to the WupProtocol
 * handler and a servant named xyzui. Each method maps to the remote function named in its @WupFunc
 * string and returns an RxJava Observable of the matching response type. Requests and responses
 * are the generated Req and Rsp classes.
 */
package com.dallevex.nimo;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.showlevelservant.GetShowLevelPanelReq;
import com.calnorel.wup.showlevelservant.GetShowLevelPanelRsp;
import com.calnorel.wup.showlevelservant.LikeShowCardReq;
import com.calnorel.wup.showlevelservant.LikeShowCardRsp;
import com.calnorel.wup.userinfocardservant.GetBusinessCardReq;
import com.calnorel.wup.userinfocardservant.GetBusinessCardRsp;

import io.reactivex.Observable;

import kotlin.Metadata;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant(value = "xyzui")
@Metadata
public interface IBusinessCardService {

    @WupFunc("getBusinessCard")
    Observable<GetBusinessCardRsp> getBusinessCard(GetBusinessCardReq request);

    @WupFunc("getShowLevelPanel")
    Observable<GetShowLevelPanelRsp> getShowLevelPanel(@Body GetShowLevelPanelReq body);

    @WupFunc("likeShowCard")
    Observable<LikeShowCardRsp> likeShowCard(@Body LikeShowCardReq body);
}
