/*
 * Declares three Retrofit POST calls to the nimoui service, each returning an RxJava Observable of
 * its response type. The prefix path value is inserted as already encoded, so the caller supplies
 * the leading part of the URL as-is. The request object is sent as the body. Each UdbParam repeats
 * the function and server name found in that call's path.
 */
package com.dallevex.nimogameassist.vote;

import com.dallevex.nimogameassist.core.http.annotation.UdbParam;
import com.calnorel.wup.nimobase.GetVoteDataReq;
import com.calnorel.wup.nimobase.GetVoteDataRsp;
import com.calnorel.wup.nimobase.SetVoteDataReq;
import com.calnorel.wup.nimobase.SetVoteDataRsp;
import com.calnorel.wup.nimobase.queryVAuthReq;
import com.calnorel.wup.nimobase.queryVAuthRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface VoteService {


    @UdbParam(functionName = "getVoteData", serverName = "nimoui")
    @POST("{prefix}/nimoui/getVoteData")
    Observable<GetVoteDataRsp> getVoteData(@Path(value = "prefix", encoded = true) String prefix, @Body GetVoteDataReq getIndexReq);

    @UdbParam(functionName = "startVote", serverName = "nimoui")
    @POST("{prefix}/nimoui/startVote")
    Observable<SetVoteDataRsp> startVote(@Path(value = "prefix", encoded = true) String prefix, @Body SetVoteDataReq setVoteDataReq);

    @UdbParam(functionName = "queryVoteAuth", serverName = "nimoui")
    @POST("{prefix}/nimoui/queryVoteAuth")
    Observable<queryVAuthRsp> queryVoteAuth(@Path(value = "prefix", encoded = true) String prefix, @Body queryVAuthReq setVoteDataReq);

}
