/*
 * Retrofit interface that POSTs a SendMessageReq to "{prefix}/nimoui/sendMessage" and returns the
 * response as an Observable. Because encoded is true, prefix is inserted as-is, so any slashes in
 * it stay unescaped.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import com.dallevex.nimogameassist.core.http.annotation.UdbParam;
import com.calnorel.wup.nimobase.SendMessageReq;
import com.calnorel.wup.nimobase.SendMessageRsp;

import io.reactivex.Observable;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SendMessageService {

    @UdbParam(serverName = "nimoui", functionName = "sendMessage")
    @POST("{prefix}/nimoui/sendMessage")
    Observable<SendMessageRsp> SendMessageReq(@Path(value = "prefix", encoded = true) String prefix, @Body SendMessageReq req);
}
