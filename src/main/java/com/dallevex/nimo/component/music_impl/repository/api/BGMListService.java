/*
 * Declares the remote call that fetches a background-music list: the request body goes to function
 * getBGMList of servant "nimoui" over WupProtocol, and the reply comes back as an Observable.
 */
package com.dallevex.nimo.component.music_impl.repository.api;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.mtp.hyns.wup.WupServant;
import com.calnorel.wup.liveconfigservant.GetBGMListReq;
import com.calnorel.wup.liveconfigservant.GetBGMListRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;

@NSApi(WupProtocol.class)
@WupServant(value = "nimoui")
public interface BGMListService {
    @WupFunc("getBGMList")
    Observable<GetBGMListRsp> getBGMList(@Body GetBGMListReq req);
}
