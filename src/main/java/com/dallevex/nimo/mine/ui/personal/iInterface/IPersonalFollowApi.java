/*
 * Declares paged reads of followers and followings, both taking user id, anchor id, page size and
 * a long page cursor, and emitting the same response type.
 */
package com.dallevex.nimo.mine.ui.personal.iInterface;

import com.calnorel.wup.nimo_buss.GetAnchorFollowOrFanListRsp;

import io.reactivex.Observable;

import kotlin.Metadata;

@Metadata
public interface IPersonalFollowApi {
    Observable<GetAnchorFollowOrFanListRsp> getFollowers(long userId, long anchorId, int pageSize, long pageCursor);

    Observable<GetAnchorFollowOrFanListRsp> getFollowings(long userId, long anchorId, int pageSize, long pageCursor);
}
