/*
 * Implements the living-room rank calls over Retrofit. Each method either passes a request object
 * through or fills a request bean from its arguments. The fan-group methods then send the bean's
 * toString form together with its key type. Every call runs on the io scheduler and is observed on
 * the Android main thread, so subscribers can update views directly. Most fan-group calls also
 * pass the response through HttpResultFunc.
 */
package com.dallevex.nimo.component.rank.repository.model.impl;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.component.rank.repository.api.RankService;
import com.dallevex.nimo.component.rank.repository.bean.FanGroupAnchorRankRsp;
import com.dallevex.nimo.component.rank.repository.bean.FanGroupKeyRankRsp;
import com.dallevex.nimo.component.rank.repository.bean.FanGroupRankRsp;
import com.dallevex.nimo.component.rank.repository.bean.FanGroupUserRankRsp;
import com.dallevex.nimo.component.rank.repository.bean.FanRankBean;
import com.dallevex.nimo.component.rank.repository.bean.RankBean;
import com.dallevex.nimo.component.rank.repository.model.ILivingRoomRankModel;
import com.dallevex.nimo.component.rank.repository.request.FanGroupAnchorRankReq;
import com.dallevex.nimo.component.rank.repository.request.FanGroupKeyRankReq;
import com.dallevex.nimo.component.rank.repository.request.FanGroupRankReq;
import com.dallevex.nimo.component.rank.repository.request.FanGroupUserRankReq;
import com.dallevex.nimo.component.rank.repository.request.FanRankRequest;
import com.dallevex.nimo.component.rank.repository.request.RankRequest;
import com.dallevex.nimo.utils.LanguageUtil;

import huya.com.network.manager.RetrofitManager;
import huya.com.network.rx.HttpResultFunc;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * desc: ILivingRoomRankModel实现类
 */
public class LivingRoomRankModelImpl implements ILivingRoomRankModel {

    /**
     * Looks up the RankService from RetrofitManager on every call; no instance is held in a field.
     */
    private RankService api() {
        return RetrofitManager.get(RankService.class);
    }

    @Override
    public Observable<RankBean> rank(RankRequest request) {
        // The response reaches subscribers as received, with no HttpResultFunc step, so callers
        // see its own status fields.
        return api().rank(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<FanRankBean> fansRank(FanRankRequest request) {
        // Same thread handling as rank: network work on io, delivery on the main thread.
        return api().fanRank(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<FanGroupKeyRankRsp> getFanGroupKeyRank(long anchorId, int pageId, int pageLimit) {
        // The three fields set here are all this request carries, and the serialized request plus
        // its key type form the call arguments.
        FanGroupKeyRankReq req=new FanGroupKeyRankReq();
        req.anchorId=anchorId;
        req.pageId=pageId;
        req.pageLimit=pageLimit;
        // Unlike the other fan-group calls, this result is not passed through HttpResultFunc, so
        // subscribers read code and message themselves.
        return api().getFanGroupKeyRank(req.toString(), req.getKeyType())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<FanGroupRankRsp> getFanGroupRank(long anchorId, int pageIndex, int pageCount) {
        FanGroupRankReq rankReq=new FanGroupRankReq();
        rankReq.anchorId=anchorId;
        rankReq.pageIndex=pageIndex;
        rankReq.pageCount=pageCount;
        // Because map comes before subscribeOn, HttpResultFunc also runs on the io thread rather
        // than the main thread.
        return api().getFanGroupRank(rankReq.toString(),rankReq.getKeyType())
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<FanGroupAnchorRankRsp> getFanGroupTaskAnchorRank(long anchorId, long roomId, int pageId) {
        FanGroupAnchorRankReq rankReq=new FanGroupAnchorRankReq();
        rankReq.setPageId(pageId);
        rankReq.setAnchorId(anchorId);
        rankReq.setRoomId(roomId);
        // The app's current language id goes with the request, so the response follows the user's
        // language setting.
        rankReq.setLang(LanguageUtil.getAppLanguageId());

        return api().getFanGroupTaskAnchorRank(rankReq.toString(),rankReq.getKeyType())
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<FanGroupUserRankRsp> getFanGroupTaskUserRank(long anchorId, int pageId) {
        FanGroupUserRankReq rankReq=new FanGroupUserRankReq();
        rankReq.setAnchorId(anchorId);
        rankReq.setPageId(pageId);
        // The country code comes from NiMoAppApi at call time, so it reflects the location known
        // when the call is made.
        rankReq.setCountryCode(NiMoAppApi.getLocationCode());
        // The rank type is fixed at 50002 for every call, so callers cannot pick another ranking
        // here.
        rankReq.setRankType(50002);
        return api().getFanGroupTaskUserRank(rankReq.toString(),rankReq.getKeyType())
                .map(new HttpResultFunc<>())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
