package com.dallevex.ciku.resmanager;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.duowan.HUYA.GetPresenterResourceReq;
import com.duowan.HUYA.GetPresenterResourceRsp;

import io.reactivex.Observable;

/**
 * The wup call that lists the resources a presenter can download.
 */
@NSApi(WupProtocol.class)
public interface IResManagerWup {

    @WupFunc(servant = "liveui", value = "getPresenterResource")
    Observable<GetPresenterResourceRsp> getPresenterResource(GetPresenterResourceReq req);
}
