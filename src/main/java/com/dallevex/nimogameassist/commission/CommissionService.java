/*
 * Retrofit declarations for commission and charge account calls, each returning an Observable of a
 * response bean. The commission calls carry the module name YJ through ModuleParam and send their
 * arguments as a query map on the POST. The remaining calls post a form with keyType and body
 * fields and put a country code in the path. Every call takes a prefix that is inserted without
 * encoding, so a caller can pass a multi-segment path containing slashes.
 */
package com.dallevex.nimogameassist.commission;

import com.dallevex.nimogameassist.bean.commission.CommissionBaseBean;
import com.dallevex.nimogameassist.bean.commission.charge.ChargeBalanceDataBean;
import com.dallevex.nimogameassist.bean.commission.charge.ChargeDetailsDataBean;
import com.dallevex.nimogameassist.bean.commission.commission.AccountNoticeResponse;
import com.dallevex.nimogameassist.bean.commission.commission.CommissionAccountInfoBean;
import com.dallevex.nimogameassist.bean.commission.commission.CommissionBalanceDataBean;
import com.dallevex.nimogameassist.bean.commission.commission.CommissionBonusResponse;
import com.dallevex.nimogameassist.bean.commission.commission.CommissionDetailsDataBean;
import com.dallevex.nimogameassist.bean.commission.commission.CommitCommissionBean;
import com.dallevex.nimogameassist.bean.request.CommissionFlowResponse;
import com.dallevex.nimogameassist.core.http.annotation.ModuleParam;

import io.reactivex.Observable;

import java.util.Map;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.QueryMap;

/**
 * Methods without FormUrlEncoded cannot use Field, because Retrofit rejects form fields on them,
 * so these use QueryMap instead.
 */
public interface CommissionService {

    //佣金相关
    @ModuleParam(moduleName = "YJ")
    @POST("{prefix}/commission/getRealNameInfo")
    Observable<CommissionAccountInfoBean> getCommissionAccountInfo(@Path(value = "prefix", encoded = true) String path, @QueryMap Map<String, String> options);

    /**
     * Options become URL query parameters, and the response wraps a String payload in
     * CommissionBaseBean.
     */
    @ModuleParam(moduleName = "YJ")
    @POST("{prefix}/commission/sendSmsCode")
    Observable<CommissionBaseBean<String>> sendSmsVerificationCode(@Path(value = "prefix", encoded = true) String path, @QueryMap Map<String, String> options);

    @ModuleParam(moduleName = "YJ")
    @POST("{prefix}/commission/addBankInfo")
    Observable<CommissionBaseBean<String>> commitCommissionAccount(@Path(value = "prefix", encoded = true) String path, @QueryMap Map<String, String> options);

    @ModuleParam(moduleName = "YJ")
    @POST("{prefix}/commission/wallet")
    Observable<CommissionBalanceDataBean> queryCommissionBalance(@Path(value = "prefix", encoded = true) String path, @QueryMap Map<String, String> queryMap);

    @ModuleParam(moduleName = "YJ")
    @POST("{prefix}/commission/walletHistory")
    Observable<CommissionDetailsDataBean> loadCommissionAccountDetails(@Path(value = "prefix", encoded = true) String path, @QueryMap Map<String, String> options);

    /**
     * Submits a commission application built from the options map and returns a
     * CommitCommissionBean.
     */
    @ModuleParam(moduleName = "YJ")
    @POST("{prefix}/commission/apply")
    Observable<CommitCommissionBean> commitCommissionRequest(@Path(value = "prefix", encoded = true) String path, @QueryMap Map<String, String> options);


    //充值

    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v2/config/accountNotice/{countryCode}")
    Observable<AccountNoticeResponse> getAccountNotice(@Path(value = "prefix", encoded = true) String path, @Field("keyType") int keyType, @Field("body") String body, @Path("countryCode") String countryCode);


    /**
     * countryCode uses default path encoding, so reserved characters in it are percent-escaped,
     * unlike in prefix.
     */
    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v2/config/bonus/{countryCode}")
    Observable<CommissionBonusResponse> getCommissionBonus(@Path(value = "prefix", encoded = true) String path, @Field("keyType") int keyType, @Field("body") String body, @Path("countryCode") String countryCode);

    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v2/account/queryJournalList/{countryCode}")
    Observable<ChargeDetailsDataBean> loadChargeAccountDetails(@Path(value = "prefix", encoded = true) String path, @Field("keyType") int keyType, @Field("body") String body, @Path("countryCode") String countryCode);

    /**
     * The balance route sits under api/v3, while the other form calls here use api/v2.
     */
    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v3/account/balance/{countryCode}")
    Observable<ChargeBalanceDataBean> queryChargeBalance(@Path(value = "prefix", encoded = true) String path, @Field("keyType") int keyType, @Field("body") String body, @Path("countryCode") String countryCode);


    /**
     * Same form shape as the other calls: keyType and body are form fields, and countryCode is a
     * path segment.
     */
    @FormUrlEncoded
    @POST("{prefix}/oversea/nimo/api/v2/account/commissionFlow/{countryCode}")
    Observable<CommissionFlowResponse> getCommissionFlow(@Path(value = "prefix", encoded = true) String path, @Field("keyType") int keyType, @Field("body") String body, @Path("countryCode") String countryCode);

}
