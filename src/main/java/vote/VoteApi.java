/*
 * Builds the request objects for the vote service and returns each call as an RxJava Observable
 * for the caller to subscribe to. All five methods put the current user id from TAFUserInfoApi on
 * their request. The room-scoped calls also take the room id as rid, and none of them keep state
 * between calls.
 */
package vote;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.core.util.IoToMainTransformer;
import com.dallevex.nimogameassist.vote.wup.IVoteWupApi;
import com.calnorel.wup.nimobase.EndVoteReq;
import com.calnorel.wup.nimobase.EndVoteRsp;
import com.calnorel.wup.nimobase.GetRoomHistoryVoteDataListReq;
import com.calnorel.wup.nimobase.GetRoomHistoryVoteDataListRsp;
import com.calnorel.wup.nimobase.GetVoteDataReq;
import com.calnorel.wup.nimobase.GetVoteDataRsp;
import com.calnorel.wup.nimobase.SetVoteDataReq;
import com.calnorel.wup.nimobase.SetVoteDataRsp;
import com.calnorel.wup.nimobase.queryVAuthReq;
import com.calnorel.wup.nimobase.queryVAuthRsp;

import io.reactivex.Observable;

/**
 * 投票接口的rx化请求方法
 */
public class VoteApi {

    /**
     * The caller's request is changed, because its user id is overwritten with the logged-in user.
     * Every method here sends through IVoteWupApi and applies the same IoToMainTransformer
     * transformer.
     */
    public static Observable<SetVoteDataRsp> setVoteData(SetVoteDataReq req) {
        // Only the user id is filled in here; every other field comes from the caller.
        req.setUserid(TAFUserInfoApi.getUserId());
        return NS.get(IVoteWupApi.class)
                .startVote(req)
                .compose(IoToMainTransformer.create());
    }

    public static Observable<queryVAuthRsp> queryAuth() {
        // The request carries nothing but the user id, so the answer concerns the logged-in user.
        queryVAuthReq req = new queryVAuthReq();
        req.setUserid(TAFUserInfoApi.getUserId());
        return NS.get(IVoteWupApi.class)
                .queryVoteAuth(req)
                .compose(IoToMainTransformer.create());
    }

    public static Observable<EndVoteRsp> endVote(long rid) {
        EndVoteReq req = new EndVoteReq();
        req.setUserid(TAFUserInfoApi.getUserId());
        // The anchor uid is the logged-in user's own uid, so the request names this user as the
        // anchor of room rid.
        req.setLAnchorUid(TAFUserInfoApi.getUserId().lUid);
        req.setLRoomId(rid);
        return NS.get(IVoteWupApi.class)
                .endVote(req)
                .compose(IoToMainTransformer.create());
    }

    public static Observable<GetVoteDataRsp> getVoteData(long rid) {
        GetVoteDataReq req = new GetVoteDataReq();
        req.setLRoomId(rid);
        req.setUserid(TAFUserInfoApi.getUserId());
        return NS.get(IVoteWupApi.class)
                .getVoteData(req)
                .compose(IoToMainTransformer.create());
    }

    public static Observable<GetRoomHistoryVoteDataListRsp> getRoomHistoryVote(long rid) {
        GetRoomHistoryVoteDataListReq req = new GetRoomHistoryVoteDataListReq();
        req.setUserid(TAFUserInfoApi.getUserId());
        req.setLRoomId(rid);
        // Always asks for the first page, index 0, of at most 10 entries with request type 1; no
        // later page can be requested through this method.
        req.setIPage(0);
        req.setIPageSize(10);
        req.setIReqType(1);
        return NS.get(IVoteWupApi.class)
                .getRoomHistoryVoteDataList(req)
                .compose(IoToMainTransformer.create());
    }
}
