/*
 * Builds a page request for the paid-potential list of the signed-in user, always 20 items per
 * page, and returns the Observable from the rank API service.
 */
package app.livestream;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.openlive.wup.IRankApi;
import com.calnorel.wup.nimobase.PaidPotentialListReq;
import com.calnorel.wup.nimobase.PaidPotentialListRsp;
import com.calnorel.wup.nimobase.UserId;

import io.reactivex.Observable;

/**
 * description：为当前用户请求付费潜力列表的指定页（每页 20 条）
 */
public final class PaidPotentialFetcher {
    public final Observable<PaidPotentialListRsp> fetchPage(int page) {
        PaidPotentialListReq req = new PaidPotentialListReq();
        req.tUserId = TAFUserInfoApi.getUserId();
        UserId userId = TAFUserInfoApi.getUserId();
        // A null user id gives lPid 0, while tUserId keeps the null.
        req.lPid = userId != null ? userId.lUid : 0L;
        req.iPage = page;
        req.iPageSize = 20;
        return NS.get(IRankApi.class).getPaidPotentialList(req);
    }
}
