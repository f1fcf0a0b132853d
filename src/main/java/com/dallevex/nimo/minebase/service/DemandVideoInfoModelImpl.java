/*
 * Sends favourite requests for a video resource through the Retrofit service
 * DemandVideoInfoService. favor sets or cancels a favourite, and favorStatus queries the current
 * state. Each response is mapped through HttpResultFunc, with the call made on the io scheduler
 * and results delivered on the main thread.
 */
package com.dallevex.nimo.minebase.service;

import com.dallevex.nimo.minebase.bean.FavorActionRequest;
import com.dallevex.nimo.minebase.bean.FavorBean;
import com.dallevex.nimo.repository.demand.request.FavorStatusRequest;
import com.dallevex.nimo.repository.common.bean.CommonResponseBean;

import huya.com.network.manager.RetrofitManager;
import huya.com.network.rx.HttpResultFunc;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class DemandVideoInfoModelImpl implements IDemandVideoInfoModel {

    @Override
    public Observable<CommonResponseBean<FavorBean>> favor(String resourceId,int cancel) {

        // The resource id and the cancel flag are copied into the request unchanged.
        FavorActionRequest request = new FavorActionRequest();
        request.setResourceId(resourceId);
        request.setCancel(cancel);

        return RetrofitManager.get(DemandVideoInfoService.class)
                .favor(request)
                .map(new HttpResultFunc<CommonResponseBean<FavorBean>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * Builds a FavorStatusRequest carrying only the resource id, with no cancel value.
     */
    public Observable<CommonResponseBean<FavorBean>> favorStatus(String resourceId) {

        FavorStatusRequest request = new FavorStatusRequest();
        request.setResourceId(resourceId);

        return RetrofitManager.get(DemandVideoInfoService.class)
                .favorStatus(request)
                .map(new HttpResultFunc<CommonResponseBean<FavorBean>>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
