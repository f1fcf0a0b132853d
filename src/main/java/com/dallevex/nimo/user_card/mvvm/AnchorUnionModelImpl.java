/*
 * Builds an anchor union info request and sends it through the Retrofit AnchorUnionService. The
 * network call runs on the IO scheduler and results arrive on the Android main thread, so
 * subscribers may touch views or LiveData directly.
 */
package com.dallevex.nimo.user_card.mvvm;

import com.dallevex.nimo.minebase.bean.AnchorUnionInfoRequest;
import com.dallevex.nimo.repository.living_room.bean.AnchorUnionResponse;
import com.dallevex.nimo.user_card.service.AnchorUnionService;
import com.dallevex.nimo.utils.LanguageUtil;

import huya.com.network.manager.NetworkCoreManager;
import huya.com.network.manager.RetrofitManager;

import io.reactivex.Observable;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;

public class AnchorUnionModelImpl implements IAnchorUnionModel {

    @Override
    public Observable<AnchorUnionResponse> getAnchorUnionData(long mAnchorId) {
        AnchorUnionInfoRequest req = new AnchorUnionInfoRequest();
        req.mAnchorId = mAnchorId;
        // The anchor id goes both in the request body and as a separate argument, next to the app
        // language id, the location code from the current network info and a fixed 0.
        return RetrofitManager.get(AnchorUnionService.class)
                .getAnchorUnionInfo(req, mAnchorId, LanguageUtil.getAppLanguageId(), NetworkCoreManager.getInstance().getNetworkInfo().getLocationCode(), 0)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
