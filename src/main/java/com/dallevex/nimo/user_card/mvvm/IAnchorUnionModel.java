/*
 * Lets UserInfoViewModel reach anchor union data through an interface instead of
 * AnchorUnionModelImpl.
 */
package com.dallevex.nimo.user_card.mvvm;

import com.dallevex.nimo.repository.living_room.bean.AnchorUnionResponse;

import io.reactivex.Observable;

public interface IAnchorUnionModel {

    Observable<AnchorUnionResponse> getAnchorUnionData(long mAnchorId);
}
