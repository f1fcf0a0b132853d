/*
 * Builds paged follower and following list requests for a target user and sends them through the
 * PersonalService obtained from NS, returning the reply as an Observable. Both methods fill the
 * request the same way and differ only in which service call they make.
 */
package com.dallevex.nimo.mine.ui.personal.module;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalFollowApi;
import com.dallevex.nimo.mine.ui.personal.iInterface.PersonalService;
import com.calnorel.wup.nimo_buss.GetAnchorFollowOrFanListReq;
import com.calnorel.wup.nimo_buss.GetAnchorFollowOrFanListRsp;

import huya.com.network.manager.NetworkCoreManager;

import io.reactivex.Observable;

import kotlin.Metadata;

@Metadata
public final class PersonalFollowModelImpl implements IPersonalFollowApi {

    /**
     * Sends the request to the fan-list call; size and pos are copied into the request unchanged
     * to select the page.
     */
    @Override
    public Observable<GetAnchorFollowOrFanListRsp> getFollowers(long targetUdbUserId, long udbUserId, int size, long pos) {
        GetAnchorFollowOrFanListReq req = new GetAnchorFollowOrFanListReq();
        // The base parameters are read from the NetworkCoreManager singleton on each call, so
        // every request carries whatever values it holds at that moment.
        req.baseParam = NetworkCoreManager.getInstance().getBaseParam();
        req.targetUdbUserId = targetUdbUserId;
        req.size = size;
        req.pos = pos;
        return NS.get(PersonalService.class).getAnotherAnchorFanList(req);
    }

    /**
     * Builds the same request as getFollowers but sends it to the follow-list call instead of the
     * fan-list call.
     */
    @Override
    public Observable<GetAnchorFollowOrFanListRsp> getFollowings(long targetUdbUserId, long udbUserId, int size, long pos) {
        GetAnchorFollowOrFanListReq req = new GetAnchorFollowOrFanListReq();
        req.baseParam = NetworkCoreManager.getInstance().getBaseParam();
        req.targetUdbUserId = targetUdbUserId;
        req.size = size;
        req.pos = pos;
        return NS.get(PersonalService.class).getAnotherAnchorFollowList(req);
    }
}
