/*
 * Declares the star ranking call, fetched one page at a time for an anchor.
 */
package com.dallevex.nimo.component.rank.repository.model;

import com.dallevex.nimogameassist.bean.response.openlive.StarRankListResponse;

import io.reactivex.Observable;

/**
 * desc: 排行榜HttpMethod
 */
public interface ILivingStarModel {
    Observable<StarRankListResponse> getStarRank(long anchorId, int pageId);
}
