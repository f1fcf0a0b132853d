/*
 * Declares the living-room rank calls, each returning an Observable that emits one server
 * response. Two calls take prebuilt request objects, and the fan-group calls take plain ids and
 * paging numbers. Implementations build the request themselves.
 */
package com.dallevex.nimo.component.rank.repository.model;

import com.dallevex.nimo.component.rank.repository.bean.FanGroupAnchorRankRsp;
import com.dallevex.nimo.component.rank.repository.bean.FanGroupKeyRankRsp;
import com.dallevex.nimo.component.rank.repository.bean.FanGroupRankRsp;
import com.dallevex.nimo.component.rank.repository.bean.FanGroupUserRankRsp;
import com.dallevex.nimo.component.rank.repository.bean.FanRankBean;
import com.dallevex.nimo.component.rank.repository.bean.RankBean;
import com.dallevex.nimo.component.rank.repository.request.FanRankRequest;
import com.dallevex.nimo.component.rank.repository.request.RankRequest;

import io.reactivex.Observable;

/**
 * desc: 排行榜HttpMethod
 */
public interface ILivingRoomRankModel {
    Observable<RankBean> rank(RankRequest request);

    Observable<FanRankBean> fansRank(FanRankRequest request);

    /**
     * pageId selects the page and pageLimit caps how many entries it holds.
     */
    Observable<FanGroupKeyRankRsp> getFanGroupKeyRank(long anchorId, int pageId, int pageLimit);

    /**
     * This call pages by pageIndex and pageCount, not by pageId.
     */
    Observable<FanGroupRankRsp> getFanGroupRank(long anchorId, int pageIndex, int pageCount);

    /**
     * roomId is sent along with the anchor and page, so the ranking is tied to a specific room.
     */
    Observable<FanGroupAnchorRankRsp> getFanGroupTaskAnchorRank(long anchorId, long roomId, int pageId);

    Observable<FanGroupUserRankRsp> getFanGroupTaskUserRank(long anchorId, int pageId);
}
