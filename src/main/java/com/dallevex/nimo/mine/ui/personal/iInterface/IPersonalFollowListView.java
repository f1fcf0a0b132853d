/*
 * View contract for the follow list. It returns its concrete PersonalFollowListActivity rather
 * than a general activity, and it receives follower and following responses through separate
 * methods that take the same type.
 */
package com.dallevex.nimo.mine.ui.personal.iInterface;

import com.dallevex.nimo.mine.ui.personal.activity.PersonalFollowListActivity;
import com.calnorel.wup.nimo_buss.GetAnchorFollowOrFanListRsp;

import kotlin.Metadata;

@Metadata
public interface IPersonalFollowListView {
    PersonalFollowListActivity getActivity();

    void showFollowing(GetAnchorFollowOrFanListRsp getAnchorFollowOrFanListRsp);

    void showMyFollowers(GetAnchorFollowOrFanListRsp getAnchorFollowOrFanListRsp);
}
