/*
 * Declares a remote service bound via WupProtocol as servant midExtProxyRouteUI, whose two calls
 * each send one request and return an NSCall of the typed response.
 */
package com.dallevex.anchor.MidExtProxyRoute.api;

import com.dallevex.anchor.MidExtProxyRoute.RouteEBSReq;
import com.dallevex.anchor.MidExtProxyRoute.RouteEBSResp;
import com.dallevex.anchor.MidExtProxyRoute.RouteEBSV2Req;
import com.dallevex.anchor.MidExtProxyRoute.RouteEBSV2Resp;
import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.NSCall;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupReq;
import com.dallevex.mtp.hyns.wup.WupRsp;
import com.dallevex.mtp.hyns.wup.WupServant;

@NSApi(WupProtocol.class)
@WupServant("midExtProxyRouteUI")
public interface MidExtProxyRouteUI {

    /**
     * The request travels under key tReq and the reply is read from key tRsp; the V2 call below
     * uses the same keys.
     */
    @WupRsp(keys = "tRsp", classes = RouteEBSResp.class)
    NSCall<RouteEBSResp> routeEbsRequest(@WupReq("tReq") RouteEBSReq req);

    @WupRsp(keys = "tRsp", classes = RouteEBSV2Resp.class)
    NSCall<RouteEBSV2Resp> routeEbsRequestV2(@WupReq("tReq") RouteEBSV2Req req);

}
