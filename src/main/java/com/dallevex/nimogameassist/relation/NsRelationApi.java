/*
 * Declares the WUP functions for relation data and a helper that fetches a page of an anchor's
 * fans. NS.get turns INewRelationApi into a proxy, and each method's servant and function name
 * come from its @WupFunc annotation. FollowRelationApi calls the other two methods the same way.
 */
package com.dallevex.nimogameassist.relation;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.calnorel.wup.nimo_buss.BaseParam;
import com.calnorel.wup.nimo_buss.FollowStatusReq;
import com.calnorel.wup.nimo_buss.FollowStatusRsp;
import com.calnorel.wup.nimo_buss.GetAnchorFanListReq;
import com.calnorel.wup.nimo_buss.GetAnchorFanListRsp;
import com.calnorel.wup.nimo_buss.GetRelationShipAndFanCountReq;
import com.calnorel.wup.nimo_buss.GetRelationShipAndFanCountRsp;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class NsRelationApi {

    @NSApi(WupProtocol.class)
    public interface INewRelationApi {
        /**
         * This method targets the xyzui servant; the other two use nimojavaui.
         */
        @WupFunc(servant = "xyzui", value = "getRelationShipAndFanCount")
        Observable<GetRelationShipAndFanCountRsp> getRelationShipAndFanCount(GetRelationShipAndFanCountReq getRelationShipAndFanCountReq);

        @WupFunc(servant = "nimojavaui", value = "batchGetFollowStatusAndCount")
        Observable<FollowStatusRsp> getFollowStatusAndCount(FollowStatusReq followStatusReq);

        @WupFunc(servant = "nimojavaui", value = "getAnchorFanlListForApp")
        Observable<GetAnchorFanListRsp> fetchAnchorFanList(GetAnchorFanListReq req);
    }

    /**
     * pos, posType and size are forwarded unchanged, and results arrive on the main thread.
     */
    public static Observable<GetAnchorFanListRsp> getAnchorFanList(long pos, String posType, int size) {
        GetAnchorFanListReq req = new GetAnchorFanListReq();
        req.pos = pos;
        req.posType = posType;
        req.size = size;
        // The BaseParam is built fresh and carries only the user id from TAFUserInfoApi, whereas
        // FollowRelationApi uses BaseParamProvider.getBaseParams().
        BaseParam params = new BaseParam();
        params.setUserId(TAFUserInfoApi.getUserId());
        req.baseParam = params;
        return NS.get(INewRelationApi.class).fetchAnchorFanList(req).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
