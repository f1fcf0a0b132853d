/*
 * Retrofit interface grouping four POST calls: a group URL list, a user's sign contract info, and
 * two union account checks against different hosts. Each call returns an RxJava Observable of its
 * own response type. The guild endpoints also carry ids, locale values and a keyType in the URL
 * path.
 */
package com.dallevex.nimo.mine.personal.service;

import com.dallevex.nimo.mine.personal.bean.CheckUnionAccountRequest;
import com.dallevex.nimo.mine.personal.bean.NewUnionAccountResponse;
import com.dallevex.nimo.mine.personal.bean.UnionAccountResponse;
import com.dallevex.nimo.mine.personal.bean.UserSignContractInfoRsp;
import com.dallevex.nimo.mine.personal.bean.WhatsAppUrlRequest;
import com.dallevex.nimo.mine.personal.bean.WhatsAppUrlResponse;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface GetWhatsAppUrlService {
    /**
     * The whole query travels in the request body, and no values are put in the path.
     */
    @POST("https://other.service.example/oversea/app/api/v2/whatsapp/groupUrlListV2")
    Observable<WhatsAppUrlResponse> getWhatsAppGroupUrlList(@Body WhatsAppUrlRequest request);

    /**
     * udbUserId and keyType are path segments, and the CheckUnionAccountRequest body is sent with
     * them.
     */
    @POST("https://guild.service.example/oversea/app/api/v1/guild/getUserSignContractInfo/{udbUserId}/{keyType}")
    Observable<UserSignContractInfoRsp> getUserSignContractInfo(@Body CheckUnionAccountRequest request,
                                                                @Path("udbUserId") long udbUserId,
                                                                @Path("keyType") int keyType);

    /**
     * Uses the same CheckUnionAccountRequest body as the guild calls but a different host and no
     * path values. boolNewUnionAccount below is the guild-side check and returns a
     * NewUnionAccountResponse.
     */
    @POST("https://pay.service.example/oversea/app/api/v1/anchor/companyInfoForApp")
    Observable<UnionAccountResponse> boolUnionAccount(@Body CheckUnionAccountRequest request);


    /**
     * 获取公会管理信息
     */
    @POST("https://guild.service.example/oversea/app/api/v1/guildAdmin/getGuildManageInfo/{udbUserId}/{language}/{lcId}/{countryCode}/{keyType}")
    Observable<NewUnionAccountResponse> boolNewUnionAccount(@Body CheckUnionAccountRequest request,
                                                  @Path("udbUserId") long udbUserId,
                                                  @Path("language") String language,
                                                  @Path("lcId") int lcId,
                                                  @Path("countryCode") String countryCode,
                                                  @Path("keyType") int keyType);
}
