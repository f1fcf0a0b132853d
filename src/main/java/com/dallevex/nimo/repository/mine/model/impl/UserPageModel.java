/*
 * Loads the data for a user or anchor page: room info, game tags, recommendations, linked
 * third-party accounts, user info, and follow relationship with fan count. Most methods build a
 * request, call a Retrofit service from RetrofitManager, and return a raw Observable subscribed on
 * io and delivered on the Android main thread. The relationship call instead delegates to an
 * IPersonalRepository fetched from FeatureManager when the model is constructed.
 */
package com.dallevex.nimo.repository.mine.model.impl;

import com.dallevex.nimo.IPersonalRepository;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.repository.living_room.api.LivingRoomService;
import com.dallevex.nimo.repository.living_room.request.RoomInfoRequest;
import com.dallevex.nimo.repository.mine.api.UserPageService;
import com.dallevex.nimo.repository.mine.model.IUserPageModel;
import com.dallevex.nimo.repository.mine.request.CommonRequest;
import com.dallevex.nimo.repository.mine.request.ThirdAccountRequest;
import com.dallevex.nimo.repository.mine.request.UserInfoUnAesRequest;
import com.calnorel.wup.nimo_buss.GetRelationShipAndFanCountRsp;

import huya.com.network.manager.RetrofitManager;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.schedulers.Schedulers;

public class UserPageModel implements IUserPageModel {

    /**
     * Set once in the constructor and used only by getRelationshipStatusAndCount.
     */
    private IPersonalRepository iPersonalRepository;

    public UserPageModel(){
        iPersonalRepository = FeatureManager.getFeature(IPersonalRepository.class);
    }

    @Override
    public Observable getBaseInfo(long mRoomId, long mAnchorId) {
        RoomInfoRequest request = new RoomInfoRequest();
        request.mRoomId = mRoomId;
        request.mAnchorId = mAnchorId;
        // The ids go both inside the request and as separate arguments, together with the app
        // language id read at call time.
        return roomInfoApi().getRoomInfo(request, mRoomId, mAnchorId, NiMoAppApi.getLanguageId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable getGameTagInfo(long anchorId, String language, String region) {
        // The game-tag and recommend calls both send CommonRequest(1) and identify the anchor,
        // language and region through the separate arguments.
        CommonRequest request = new CommonRequest(1);
        return uApi().anchorGameTagList(request, anchorId, language, region)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable getRecommendInfo(long roomId, long anchorId, String language, String region) {
        CommonRequest request = new CommonRequest(1);
        return uApi().anchorRecommendList(request, anchorId, language, region)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<GetRelationShipAndFanCountRsp> getRelationshipStatusAndCount(long roomId, long anchorId) {
        // Returned as the repository gives it, with no scheduler applied here, so threading is
        // whatever the repository sets.
        return iPersonalRepository.getRelationShipAndFanCount(anchorId);
    }

    @Override
    public Observable getSocialInfo(long roomId, long userId) {
        ThirdAccountRequest request = new ThirdAccountRequest();
        // Only the udb user id is set on the request; roomId does not go into it.
        request.setUdbUserId(userId);
       return uApi().getThirdAccountDetail(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable getUserInfo(long udbUserId) {
        UserInfoUnAesRequest request = new UserInfoUnAesRequest(udbUserId);
        return uApi().getUserInfo(request)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * The service is looked up from RetrofitManager on every call, not stored in a field.
     */
    private LivingRoomService roomInfoApi(){
        return RetrofitManager.get(LivingRoomService.class);
    };

    private UserPageService uApi(){
        return RetrofitManager.get(UserPageService.class);
    };
}
