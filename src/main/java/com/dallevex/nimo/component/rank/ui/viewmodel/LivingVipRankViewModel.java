/*
 * Loads a live room's VIP audience list and rank total for the UI. getAudienceVipList sends a
 * reused VipBarListReq through VipRankService and maps the reply into a GetRoomAudienceListRsp. It
 * sets that result on one shared SingleLiveEvent. getRankTotal queries RankService via
 * RetrofitManager and publishes the total as a string. Both register their subscriptions through
 * the inherited addDisposable and deliver on the main thread.
 */
package com.dallevex.nimo.component.rank.ui.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.commons.base.BaseViewModel;
import com.dallevex.nimo.component.rank.converter.RoomAudienceListDataMapper;
import com.dallevex.nimo.component.rank.repository.api.RankService;
import com.dallevex.nimo.component.rank.repository.api.VipRankService;
import com.dallevex.nimo.component.rank.repository.bean.RankTotalBean;
import com.dallevex.nimo.component.rank.repository.request.RankRequest;
import com.dallevex.nimo.live_api.LiveFeatureSdk;
import com.calnorel.wup.nimobase.GetRoomAudienceListRsp;
import com.calnorel.wup.nimobase.VipBarListReq;

import huya.com.network.manager.RetrofitManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.Observable;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class LivingVipRankViewModel extends BaseViewModel {
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    private VipBarListReq req;
    private MutableLiveData<String> mRankTotalLiveData = new MutableLiveData<>();
    /**
     * Page size sent in every VIP list request.
     */
    public static final int PAGE_SIZE = 20;
    public SingleLiveEvent<GetRoomAudienceListRsp> audienceVipListResponseLiveData = new SingleLiveEvent<>();
    private RoomAudienceListDataMapper roomAudienceListDataMapper = new RoomAudienceListDataMapper();

    /**
     * One request object is kept and overwritten on each call, so a caller holding an earlier
     * return sees its fields change.
     */
    private VipBarListReq makeRequest(long roomId, int page) {
        if (this.req == null) {
            req = new VipBarListReq();
        }
        req.lRoomId = roomId;
        req.iPage = page;
        req.iPageSize = PAGE_SIZE;
        // The anchor id comes from the SDK's current state, not from the caller.
        req.lPid = LiveFeatureSdk.getAnchorId();
        req.setTUserId(NiMoAppApi.getUserId());
        return this.req;
    }


    public SingleLiveEvent<GetRoomAudienceListRsp> getAudienceVipList(long roomId, int page) {
        VipBarListReq req = makeRequest(roomId, page);
        addDisposable(NS.get(VipRankService.class).getVipBarList(req)
                .flatMap(rsp -> Observable.just(roomAudienceListDataMapper.transform(rsp)))
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        rsp -> {
                            audienceVipListResponseLiveData.setValue(rsp);
                        },
                        e -> {
                            e.printStackTrace();
                            audienceVipListResponseLiveData.setValue(null);
                        }
                ));

        // The same field is returned on every call, so anyone observing it sees the results of all
        // page requests.
        return audienceVipListResponseLiveData;
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }

    public void getRankTotal(long roomId, long anchorId) {
        RankRequest request = new RankRequest();
        request.setAnchorId(anchorId);
        request.setRoomId(roomId);
        addDisposable(RetrofitManager.get(RankService.class)
                .rankTotal(request)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RankTotalBean>() {
                    @Override
                    public void accept(RankTotalBean data) throws Exception {
                        // When the body has no data, nothing is posted and the previous total
                        // stays; a result of 1234 is posted as "1234".
                        if (data.getData() != null) {
                            mRankTotalLiveData.setValue(String.valueOf(data.getData().getResult()));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable t) throws Exception {
                        // Errors post the empty string, the same value resetRankTotal sets, so
                        // observers cannot tell a failure from a reset.
                        mRankTotalLiveData.setValue("");
                    }
                }));
    }

    public MutableLiveData<String> getRankTotalLiveData() {
        return mRankTotalLiveData;
    }

    /**
     * Uses setValue, so it must be called on the main thread.
     */
    public void resetRankTotal(){
        mRankTotalLiveData.setValue("");
    }
}
