/*
 * Builds a background-music list request for the current user and hands it to BGMListService.
 */
package com.dallevex.nimo.component.music_impl.repository.model;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.component.music_impl.repository.api.BGMListService;
import com.calnorel.wup.liveconfigservant.GetBGMListReq;
import com.calnorel.wup.liveconfigservant.GetBGMListRsp;

import io.reactivex.Observable;

public final class RecommendMusicListModel {

    /**
     * Each call creates a new request, with page and type passed through beside the user id and a
     * fixed 20.
     */
    public final Observable<GetBGMListRsp> loadRecommendMusicList(int page, int type) {
        GetBGMListReq req = new GetBGMListReq(
                NiMoAppApi.getUserId(),
                type,
                page,
                20
        );
        return NS.get(BGMListService.class).getBGMList(req);
    }
}
