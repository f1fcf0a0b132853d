package com.dallevex.nimo.im.model;

import com.calnorel.wup.nimo_buss.FollowListWithFriendRsp;
import com.calnorel.wup.nimobase.GetUserProfileRsp;
import com.calnorel.wup.nimobase.SetUserProfileRsp;

import io.reactivex.l;

import java.util.ArrayList;
import java.util.Map;

/**
 * Profile reads name keys in a list. Writes send a key-to-value map. Both take the same useNs
 * flag.
 */
public interface IMsgCenterModel {
    l<FollowListWithFriendRsp> followListWithFriend(int page, int pageSize);

    l<GetUserProfileRsp> getUserProfile(ArrayList<String> keys, boolean useNs);

    l<SetUserProfileRsp> setUserProfile(Map<String, String> profile, boolean useNs);
}
