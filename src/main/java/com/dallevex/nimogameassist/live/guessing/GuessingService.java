/*
 * Retrofit interface for streamer guessing topics: listing templates, adding, updating and
 * deleting topics, starting and sealing a guess, submitting results, checking two kinds of
 * permission, and fetching one anchor's guessing panel. Every call is a form-encoded POST under
 * {prefix}/oversea/nimo/api/v1 that carries the same two fields, "body" and "keyType", and is
 * tagged with the COMMON module through ModuleParam. The prefix is marked encoded, so Retrofit
 * inserts it as given instead of escaping its slashes or colons.
 */
package com.dallevex.nimogameassist.live.guessing;

import com.dallevex.nimogameassist.bean.response.guessing.GuessingAddTopicResponse;
import com.dallevex.nimogameassist.bean.response.guessing.GuessingDeleteTopicResponse;
import com.dallevex.nimogameassist.bean.response.guessing.GuessingHasPermissionResponse;
import com.dallevex.nimogameassist.bean.response.guessing.GuessingManagerResponse;
import com.dallevex.nimogameassist.bean.response.guessing.GuessingSealTopicResponse;
import com.dallevex.nimogameassist.bean.response.guessing.GuessingStartTopicResponse;
import com.dallevex.nimogameassist.bean.response.guessing.GuessingSubmitResultResponse;
import com.dallevex.nimogameassist.bean.response.guessing.GuessingTopicListResponse;
import com.dallevex.nimogameassist.bean.response.guessing.GuessingUpdateTopicResponse;
import com.dallevex.nimogameassist.core.http.annotation.ModuleParam;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface GuessingService {

    /**
     * Posts to deleteAnchorGuessTitle. Any topic identifier has to travel inside the body string,
     * because the only other field is keyType.
     */
    @FormUrlEncoded
    @ModuleParam(moduleName = "COMMON")
    @POST("{prefix}/oversea/nimo/api/v1/anchorGuess/deleteAnchorGuessTitle")
    Observable<GuessingDeleteTopicResponse> deleteGuessTopic(@Path(value = "prefix", encoded = true) String prefix,
                                                             @Field("body") String body, @Field("keyType") int keyType);

    /**
     * Sealing, starting and submitting a result are three separate endpoints, and this one posts
     * to sealAnchorGuess.
     */
    @FormUrlEncoded
    @ModuleParam(moduleName = "COMMON")
    @POST("{prefix}/oversea/nimo/api/v1/anchorGuess/sealAnchorGuess")
    Observable<GuessingSealTopicResponse> guessingSealRequest(@Path(value = "prefix", encoded = true) String prefix,
                                                              @Field("body") String body, @Field("keyType") int keyType);

    /**
     * Posts to submitGuessResult. The chosen outcome has no parameter of its own, so it must be
     * encoded into the body string.
     */
    @FormUrlEncoded
    @ModuleParam(moduleName = "COMMON")
    @POST("{prefix}/oversea/nimo/api/v1/anchorGuess/submitGuessResult")
    Observable<GuessingSubmitResultResponse> guessingSubmitResult(@Path(value = "prefix", encoded = true) String prefix,
                                                                  @Field("body") String body, @Field("keyType") int keyType);

    /**
     * hasGuessPermission and hasChipGuessPermission post to different endpoints but both decode
     * into GuessingHasPermissionResponse. Callers can tell the two answers apart only by which
     * method they called.
     */
    @FormUrlEncoded
    @ModuleParam(moduleName = "COMMON")
    @POST("{prefix}/oversea/nimo/api/v1/anchorGuess/hasGuessPermission")
    Observable<GuessingHasPermissionResponse> guessingHasPermission(@Path(value = "prefix", encoded = true) String prefix,
                                                                    @Field("body") String body, @Field("keyType") int keyType);

    /**
     * Posts to the chip variant of the permission check under the same anchorGuess path.
     */
    @FormUrlEncoded
    @ModuleParam(moduleName = "COMMON")
    @POST("{prefix}/oversea/nimo/api/v1/anchorGuess/hasChipGuessPermission")
    Observable<GuessingHasPermissionResponse> hasChipGuessPermission(@Path(value = "prefix", encoded = true) String prefix,
                                                                     @Field("body") String body, @Field("keyType") int keyType);

    /**
     * Posts to startAnchorGuess. Even though the method name is plural, the topics to start are
     * carried in the single body string.
     */
    @FormUrlEncoded
    @ModuleParam(moduleName = "COMMON")
    @POST("{prefix}/oversea/nimo/api/v1/anchorGuess/startAnchorGuess")
    Observable<GuessingStartTopicResponse> guessingStartTopics(@Path(value = "prefix", encoded = true) String prefix,
                                                               @Field("body") String body, @Field("keyType") int keyType);

    /**
     * Posts to insertAnchorGuessTitle, so a new topic is added as a title record.
     */
    @FormUrlEncoded
    @ModuleParam(moduleName = "COMMON")
    @POST("{prefix}/oversea/nimo/api/v1/anchorGuess/insertAnchorGuessTitle")
    Observable<GuessingAddTopicResponse> addGuessingTopic(@Path(value = "prefix", encoded = true) String prefix,
                                                          @Field("body") String body, @Field("keyType") int keyType);

    /**
     * Posts to getAnchorGuessTemplateList, and the templates come back as a
     * GuessingTopicListResponse.
     */
    @FormUrlEncoded
    @ModuleParam(moduleName = "COMMON")
    @POST("{prefix}/oversea/nimo/api/v1/anchorGuess/getAnchorGuessTemplateList")
    Observable<GuessingTopicListResponse> getGuessingTopicList(@Path(value = "prefix", encoded = true) String prefix,
                                                               @Field("body") String body, @Field("keyType") int keyType);

    /**
     * Posts to updateAnchorGuessTitle, the counterpart of the insert and delete title routes.
     */
    @FormUrlEncoded
    @ModuleParam(moduleName = "COMMON")
    @POST("{prefix}/oversea/nimo/api/v1/anchorGuess/updateAnchorGuessTitle")
    Observable<GuessingUpdateTopicResponse> guessingUpdateTopic(@Path(value = "prefix", encoded = true) String prefix,
                                                                @Field("body") String body, @Field("keyType") int keyType);

    /**
     * This is the only route outside anchorGuess and the only one with a second path value.
     * anchorId is not marked encoded, so Retrofit percent-escapes it, unlike prefix.
     */
    @FormUrlEncoded
    @ModuleParam(moduleName = "COMMON")
    @POST("{prefix}/oversea/nimo/api/v1/guessUser/guessPanel/{anchorId}")
    Observable<GuessingManagerResponse> getGuessingManagerList(@Path(value = "prefix", encoded = true) String prefix,
                                                               @Path("anchorId") String anchorId, @Field("body") String body, @Field("keyType") int keyType);
}
