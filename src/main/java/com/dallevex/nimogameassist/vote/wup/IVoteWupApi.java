/*
 * Declares five vote calls on the nimoui servant through the WupProtocol named in NSApi, each
 * taking one request object and returning an RxJava Observable of the matching response. It covers
 * the same three calls as the Retrofit VoteService interface, plus fetching a room's vote history
 * and ending a vote. The function name in each WupFunc is the servant method that is called.
 */
package com.dallevex.nimogameassist.vote.wup;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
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

@NSApi(WupProtocol.class)
public interface IVoteWupApi {

    @WupFunc(servant = "nimoui", value = "getVoteData")
    Observable<GetVoteDataRsp> getVoteData(GetVoteDataReq getVoteDataReq);

    @WupFunc(servant = "nimoui", value = "startVote")
    Observable<SetVoteDataRsp> startVote(SetVoteDataReq setVoteDataReq);

    @WupFunc(servant = "nimoui", value = "getRoomHistoryVoteDataList")
    Observable<GetRoomHistoryVoteDataListRsp> getRoomHistoryVoteDataList(GetRoomHistoryVoteDataListReq getRoomHistoryVoteDataListReq);

    @WupFunc(servant = "nimoui", value = "queryVoteAuth")
    Observable<queryVAuthRsp> queryVoteAuth(queryVAuthReq queryVAuthREq);

    @WupFunc(servant = "nimoui", value = "endVote")
    Observable<EndVoteRsp> endVote(EndVoteReq getVoteDataListRsp);
}
