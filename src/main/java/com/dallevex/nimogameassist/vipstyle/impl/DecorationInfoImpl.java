/*
 * Builds a decoration-info list request for the current user and returns it as an Observable. The
 * network work runs on the io scheduler, and results are delivered on the Android main thread.
 */
package com.dallevex.nimogameassist.vipstyle.impl;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.vipstyle.model.IDecorationInfoModel;
import com.calnorel.wup.nimobase.GetDecorationInfoListReq;
import com.calnorel.wup.nimobase.GetDecorationInfoListRsp;

import huya.com.network.rx.HttpResultFunc;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;

public class DecorationInfoImpl implements IDecorationInfoModel{
    @Override
    public Observable<GetDecorationInfoListRsp> getDecorationInfoList() {
        GetDecorationInfoListReq req = new GetDecorationInfoListReq();
        // The request is tied to the current user taken from TAFUserInfoApi at call time.
        req.tUser = TAFUserInfoApi.getUserId();

        // Every request carries these same three app ids, in this order.
        req.vAppId = new ArrayList<>();
        req.vAppId.add(25018);
        req.vAppId.add(25016);
        req.vAppId.add(25066);

        // The service call is subscribed on the io scheduler, mapped through HttpResultFunc, and
        // observed on the main thread, so subscribers may touch views.
        return NS.get(DecorationInfoServiceNs.class).getDecorationInfoList(req)
                .subscribeOn(Schedulers.io())
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
