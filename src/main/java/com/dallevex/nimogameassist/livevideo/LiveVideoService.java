/*
 * Retrofit declarations for the live-video endpoints: delete, cut-point listing, cut-point
 * counting, cut-point live video, personal listing and status update. Every method POSTs a
 * form-encoded request whose URL starts with the caller-supplied prefix and whose form carries
 * only keyType and body. Each returns an RxJava Observable that performs the request when
 * subscribed. All path parameters are marked encoded, so values are inserted as given: a prefix
 * containing slashes keeps them as path separators, and callers must escape reserved characters
 * themselves.
 */
package com.dallevex.nimogameassist.livevideo;

import com.dallevex.nimogameassist.bean.response.CutPointCountRsp;
import com.dallevex.nimogameassist.bean.response.CutPointListRsp;
import com.dallevex.nimogameassist.bean.response.CutPointLiveVideoRsp;
import com.dallevex.nimogameassist.bean.response.DelLiveVideoRsp;
import com.dallevex.nimogameassist.bean.response.UpdateStatusActivelyRsp;
import com.dallevex.nimogameassist.core.http.annotation.ModuleParam;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface LiveVideoService {

    /**
     * Deletes the video with the given id; the id is inserted raw, so an id containing a slash
     * would add a path segment.
     */
    @FormUrlEncoded
    @ModuleParam(moduleName = "COMMON")
    @POST("{prefix}/v1/liveVideo/delLiveVideo/{id}")
    Observable<DelLiveVideoRsp> delLiveVideo(@Path(value = "prefix", encoded = true) String prefix,
                                             @Path(value = "id", encoded = true) String id,
                                             @Field("keyType") String keyType,
                                             @Field("body") String body);

    /**
     * pathFilter is joined to the segment after a hyphen, e.g. "abc" gives cutPointList-abc. This
     * overload adds a trailing videoStreamStatus segment, giving e.g. .../cutPointList-abc/42/1,
     * where the overload below gives .../cutPointList-abc/42.
     */
    @FormUrlEncoded
    @ModuleParam(moduleName = "COMMON")
    @POST("{prefix}/v1/liveVideo/cutPointList-{pathFilter}/{authorId}/{videoStreamStatus}")
    Observable<CutPointListRsp> cutPointList(@Path(value = "prefix", encoded = true) String prefix,
                                             @Path(value = "pathFilter", encoded = true) String pathFilter,
                                             @Path(value = "authorId", encoded = true) String authorId,
                                             @Path(value = "videoStreamStatus", encoded = true) String videoStreamStatus,
                                             @Field("keyType") String keyType,
                                             @Field("body") String body);

    /**
     * Same listing without the status segment.
     */
    @FormUrlEncoded
    @ModuleParam(moduleName = "COMMON")
    @POST("{prefix}/v1/liveVideo/cutPointList-{pathFilter}/{authorId}")
    Observable<CutPointListRsp> cutPointList(@Path(value = "prefix", encoded = true) String prefix,
                                             @Path(value = "pathFilter", encoded = true) String pathFilter,
                                             @Path(value = "authorId", encoded = true) String authorId,
                                             @Field("keyType") String keyType,
                                             @Field("body") String body);

    /**
     * The two cutPointCount overloads share the URL shape /cutPointCount/{authorId}/{x} and differ
     * only by the Java type of the third parameter. Passing a long room id such as 1001L selects
     * this one and yields .../cutPointCount/a/1001, while passing a String selects the status
     * variant below.
     */
    @FormUrlEncoded
    @ModuleParam(moduleName = "COMMON")
    @POST("{prefix}/v1/liveVideo/cutPointCount/{authorId}/{roomId}")
    Observable<CutPointCountRsp> cutPointCount(@Path(value = "prefix", encoded = true) String prefix,
                                               @Path(value = "authorId", encoded = true) String authorId,
                                               @Path(value = "roomId", encoded = true) long roomId,
                                               @Field("keyType") String keyType,
                                               @Field("body") String body);

    @FormUrlEncoded
    @ModuleParam(moduleName = "COMMON")
    @POST("{prefix}/v1/liveVideo/cutPointCount/{authorId}/{videoStreamStatus}")
    Observable<CutPointCountRsp> cutPointCount(@Path(value = "prefix", encoded = true) String prefix,
                                               @Path(value = "authorId", encoded = true) String authorId,
                                               @Path(value = "videoStreamStatus", encoded = true) String videoStreamStatus,
                                               @Field("keyType") String keyType,
                                               @Field("body") String body);

    /**
     * Country code, lcid and client type each fill one path segment, in that order.
     */
    @FormUrlEncoded
    @ModuleParam(moduleName = "COMMON")
    @POST("{prefix}/v1/liveVideo/cutPointLiveVideo/{countryCode}/{lcid}/{clientType}")
    Observable<CutPointLiveVideoRsp> cutPointLiveVideo(@Path(value = "prefix", encoded = true) String prefix,
                                                       @Path(value = "countryCode", encoded = true) String countryCode,
                                                       @Path(value = "lcid", encoded = true) String lcid,
                                                       @Path(value = "clientType", encoded = true) String clientType,
                                                       @Field("keyType") String keyType,
                                                       @Field("body") String body);

    /**
     * Personal list with no author segment; pathFilter again follows a hyphen.
     */
    @FormUrlEncoded
    @ModuleParam(moduleName = "COMMON")
    @POST("{prefix}/v1/liveVideo/personal/list-{pathFilter}")
    Observable<CutPointListRsp> personalList(@Path(value = "prefix", encoded = true) String prefix,
                                             @Path(value = "pathFilter", encoded = true) String pathFilter,
                                             @Field("keyType") String keyType,
                                             @Field("body") String body);

    /**
     * Status update for one resource, addressed by resourceId.
     */
    @FormUrlEncoded
    @ModuleParam(moduleName = "COMMON")
    @POST("{prefix}/v1/liveVideo/updateStatusActively/{resourceId}")
    Observable<UpdateStatusActivelyRsp> updateStatusActively(@Path(value = "prefix", encoded = true) String prefix,
                                                             @Path(value = "resourceId", encoded = true) String resourceId,
                                                             @Field("keyType") String keyType,
                                                             @Field("body") String body);
}
