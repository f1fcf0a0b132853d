/*
 * Wraps the vote calls of IVoteWupApi as RxJava Observables. Each method stamps the current user
 * from TAFUserInfoApi on the request, calls the service obtained through NS.get and applies
 * RxSchedulers.create() to the result.
 */
package com.dallevex.nimogameassist.vote;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.core.util.RxSchedulers;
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

public class VoteApi {

    /**
     * 开始设置投票
     */
    public static Observable<SetVoteDataRsp> startVote(SetVoteDataReq setVoteDataReq) {
        // The caller's request is changed in place, and any user id already set on it is replaced.
        setVoteDataReq.setUserid(TAFUserInfoApi.getUserId());
        return NS.get(IVoteWupApi.class).startVote(setVoteDataReq).compose(RxSchedulers.create());
    }

    /**
     * 判断用户是否有投票权利请求
     */
    public static Observable<queryVAuthRsp> queryVoteAuth() {

        queryVAuthReq queryVAuthReq = new queryVAuthReq();
        queryVAuthReq.setUserid(TAFUserInfoApi.getUserId());

        return NS.get(IVoteWupApi.class).queryVoteAuth(queryVAuthReq).compose(RxSchedulers.create());
    }

    /**
     * Fetches the room's vote data for the current user; roomId goes into lRoomId unchanged.
     */
    public static Observable<GetVoteDataRsp> getVoteData(long roomId) {
        GetVoteDataReq getVoteDataReq = new GetVoteDataReq();
        getVoteDataReq.setLRoomId(roomId);
        getVoteDataReq.setUserid(TAFUserInfoApi.getUserId());

        return NS.get(IVoteWupApi.class).getVoteData(getVoteDataReq).compose(RxSchedulers.create());
    }

    public static Observable<EndVoteRsp> endVote(long roomId) {

        EndVoteReq endVoteReq = new EndVoteReq();
        endVoteReq.setUserid(TAFUserInfoApi.getUserId());
        // The anchor uid is taken from the current user rather than passed in, so the request
        // always names the caller as the anchor.
        endVoteReq.setLAnchorUid(TAFUserInfoApi.getUserId().lUid);
        endVoteReq.setLRoomId(roomId);
        return NS.get(IVoteWupApi.class).endVote(endVoteReq).compose(RxSchedulers.create());
    }

    /**
     * 本期投票历史
     */
    public static Observable<GetRoomHistoryVoteDataListRsp> getRoomHistoryVoteDataList(long roomId) {
        GetRoomHistoryVoteDataListReq getRoomHistoryVoteDataListReq = new GetRoomHistoryVoteDataListReq();
        getRoomHistoryVoteDataListReq.setUserid(TAFUserInfoApi.getUserId());
        getRoomHistoryVoteDataListReq.setLRoomId(roomId);
        // Always asks for the first page (page 0) of up to 10 entries with request type 1, so
        // later pages cannot be fetched through this method.
        getRoomHistoryVoteDataListReq.setIPage(0);
        getRoomHistoryVoteDataListReq.setIPageSize(10);
        getRoomHistoryVoteDataListReq.setIReqType(1);
        return NS.get(IVoteWupApi.class).getRoomHistoryVoteDataList(getRoomHistoryVoteDataListReq).compose(RxSchedulers.create());
    }

}
