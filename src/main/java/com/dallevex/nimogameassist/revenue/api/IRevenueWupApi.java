/*
 * Declares the remote call that RevenueApi obtains through NS.get: getPanelswitch sends an
 * HttpProxyReq to function "httpProxy" on servant "nimoui" and emits the HttpProxyRsp.
 */
package com.dallevex.nimogameassist.revenue.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.nimogameassist.revenue.reqandrsp.HttpProxyReq;
import com.dallevex.nimogameassist.revenue.reqandrsp.HttpProxyRsp;

import io.reactivex.Observable;

@NSApi(WupProtocol.class)
public interface IRevenueWupApi {

    @WupFunc(
            servant = "nimoui",
            value = "httpProxy"

    )
    Observable<HttpProxyRsp> getPanelswitch(HttpProxyReq req);



}
