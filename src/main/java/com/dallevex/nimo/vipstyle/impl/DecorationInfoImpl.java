/*
 * Builds a decoration list request for the current user that covers three app ids, and sends it
 * through the service instance obtained from NS. The response passes through HttpResultFunc, is
 * subscribed on the IO scheduler and is delivered on the Android main thread, where
 * DecorationInfoViewModel consumes it.
 */
package com.dallevex.nimo.vipstyle.impl;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.vipstyle.model.IDecorationInfoModel;
import com.dallevex.nimo.vipstyle.service.DecorationInfoServiceNs;
import com.calnorel.wup.nimobase.GetDecorationInfoListReq;
import com.calnorel.wup.nimobase.GetDecorationInfoListRsp;

import huya.com.network.manager.NetworkCoreManager;
import huya.com.network.rx.HttpResultFunc;

import io.reactivex.Observable;

import java.util.ArrayList;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class DecorationInfoImpl implements IDecorationInfoModel {

    @Override
    public Observable<GetDecorationInfoListRsp> getDecorationInfoList() {
        GetDecorationInfoListReq getDecorationInfoListReq = new GetDecorationInfoListReq();
        getDecorationInfoListReq.tUser = NetworkCoreManager.getInstance().getUserId();
        getDecorationInfoListReq.vAppId = new ArrayList<>();
        // DecorationInfoViewModel sorts response entries by exactly these ids, so an id added here
        // also needs a branch there before its entries are used.
        getDecorationInfoListReq.vAppId.add(25018);
        getDecorationInfoListReq.vAppId.add(25016);
        getDecorationInfoListReq.vAppId.add(25066);
        return NS
                .get(DecorationInfoServiceNs.class)
                .getDecorationInfoList(getDecorationInfoListReq)
                .subscribeOn(Schedulers.io())
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
