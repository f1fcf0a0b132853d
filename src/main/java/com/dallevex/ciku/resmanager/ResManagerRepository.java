package com.dallevex.ciku.resmanager;

import com.dallevex.live.common.api.BaseApi;
import com.dallevex.mtp.hyns.NS;
import com.duowan.HUYA.GetPresenterResourceReq;
import com.duowan.HUYA.GetPresenterResourceRsp;

import java.util.Map;

import io.reactivex.Observable;

/**
 * Fetches the presenter's resource list (vConf) of one resource type for the current user. The
 * stream is not scheduled here; callers pick their threads.
 */
public class ResManagerRepository {

    public static Observable<GetPresenterResourceRsp> getResource(int gameId, int source, String resType,
                                                                  Map<String, String> extraParams, String ua) {
        GetPresenterResourceReq req = new GetPresenterResourceReq();
        req.tId = BaseApi.getUserId();
        req.iGameId = gameId;
        req.iSource = source;
        req.sResType = resType;
        req.mExtraParam = extraParams;
        req.sUA = ua;
        return NS.get(IResManagerWup.class).getPresenterResource(req);
    }
}
