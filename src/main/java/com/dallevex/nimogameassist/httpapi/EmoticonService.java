/*
 * Declares one Retrofit call that fetches the user's emoticon list from nimoui, posting a
 * GetEmoticonListReq body serialized by the configured converter.
 */
package com.dallevex.nimogameassist.httpapi;

import com.dallevex.nimogameassist.core.http.annotation.UdbParam;
import com.calnorel.wup.nimobase.GetEmoticonListReq;
import com.calnorel.wup.nimobase.GetEmoticonListRsp;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface EmoticonService {

    /**
     * The UdbParam serverName and functionName match the nimoui/getUserEmoticonList path segments.
     */
    @UdbParam(functionName = "getUserEmoticonList", serverName = "nimoui")
    @POST("{prefix}/nimoui/getUserEmoticonList")
    Observable<GetEmoticonListRsp> getUserEmoticonList(@Path(value = "prefix", encoded = true) String prefix, @Body GetEmoticonListReq request);

}
