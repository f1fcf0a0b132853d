/*
 * Model contract for the follow list with friends and for reading or writing user profile entries
 * as string keys and values. Each call returns an RxJava Observable.
 */
package com.dallevex.nimo.im.model;

import com.calnorel.wup.nimo_buss.FollowListWithFriendRsp;
import com.calnorel.wup.nimobase.GetUserProfileRsp;
import com.calnorel.wup.nimobase.SetUserProfileRsp;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Map;

public interface IMsgCenterModel {
    Observable<FollowListWithFriendRsp> followListWithFriend(int page, int pageSize);

    Observable<GetUserProfileRsp> getUserProfile(ArrayList<String> keys, boolean useNs);

    Observable<SetUserProfileRsp> setUserProfile(Map<String, String> profile, boolean useNs);
}
