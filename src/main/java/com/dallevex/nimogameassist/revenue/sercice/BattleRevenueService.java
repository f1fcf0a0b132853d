/*
 * Declares a Retrofit endpoint that POSTs an HttpProxyReq to the httpProxy path under a
 * caller-supplied prefix and returns the reply as an RxJava Observable.
 */
package com.dallevex.nimogameassist.revenue.sercice;

import com.dallevex.nimogameassist.core.http.annotation.UdbParam;
import com.dallevex.nimogameassist.revenue.reqandrsp.HttpProxyReq;
import com.dallevex.nimogameassist.revenue.reqandrsp.HttpProxyRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface BattleRevenueService {

    /**
     * Because the prefix is marked encoded, it is inserted as given, so it may contain slashes,
     * and the UdbParam values tag the call's server and function.
     */
    @POST("{prefix}/nimoui/httpProxy")
    @UdbParam(serverName = "nimoui", functionName = "httpProxy")
    Observable<HttpProxyRsp> getPanelswitch(@Path(value = "prefix", encoded = true) String prefix, @Body HttpProxyReq data);
}
