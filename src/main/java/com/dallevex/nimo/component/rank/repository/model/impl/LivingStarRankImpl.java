/*
 * Fetches one page of the star ranking for an anchor through the Retrofit StarRankService. The
 * response is passed through HttpResultFunc, and the work runs on the io scheduler with results
 * delivered on the Android main thread.
 */
package com.dallevex.nimo.component.rank.repository.model.impl;

import com.dallevex.nimo.component.rank.repository.api.StarRankService;
import com.dallevex.nimogameassist.bean.response.openlive.StarRankListResponse;
import com.dallevex.nimo.component.rank.repository.model.ILivingStarModel;
import com.dallevex.nimo.component.rank.repository.request.StarRankListRequest;

import huya.com.network.manager.RetrofitManager;
import huya.com.network.rx.HttpResultFunc;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LivingStarRankImpl implements ILivingStarModel {
    @Override
    public Observable<StarRankListResponse> getStarRank(long anchorId, int pageId) {
        // The request is built directly from the anchor id and page id with no further fields.
        StarRankListRequest request=new StarRankListRequest(anchorId, pageId);
        // The service is looked up per call, and map is placed before subscribeOn, so
        // HttpResultFunc runs on the io thread too.
        final Observable<StarRankListResponse> observable = RetrofitManager.get(StarRankService.class)
                .getStarRank(request)
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
        return observable;
    }
}
