/*
 * Static Rx wrappers for the payment and commission endpoints, each building a request bean from
 * its arguments and passing it to the CommissionService obtained from HttpManager. Calls to
 * BaseConstant.PAYMENT_URL send the bean's key type, an encoded body and the user's country code
 * from NLoginApi. Calls to BaseConstant.COMMISSION_URL send only the bean's toMap() parameters.
 * Each request object is built when the method is called rather than on subscription, and every
 * Observable is composed with RxSchedulers.create().
 */
package com.dallevex.nimogameassist.commission;

import com.dallevex.nimogameassist.bean.commission.CommissionBaseBean;
import com.dallevex.nimogameassist.bean.commission.charge.ChargeAccountDetailsRequest;
import com.dallevex.nimogameassist.bean.commission.charge.ChargeBalanceDataBean;
import com.dallevex.nimogameassist.bean.commission.charge.ChargeDetailsDataBean;
import com.dallevex.nimogameassist.bean.commission.commission.AccountNoticeResponse;
import com.dallevex.nimogameassist.bean.commission.commission.CommissionAccountInfoBean;
import com.dallevex.nimogameassist.bean.commission.commission.CommissionBalanceDataBean;
import com.dallevex.nimogameassist.bean.commission.commission.CommissionBonusResponse;
import com.dallevex.nimogameassist.bean.commission.commission.CommissionData;
import com.dallevex.nimogameassist.bean.commission.commission.CommissionDetailsDataBean;
import com.dallevex.nimogameassist.bean.commission.commission.CommitCommissionBean;
import com.dallevex.nimogameassist.bean.request.CommissionFlowResponse;
import com.dallevex.nimogameassist.bean.request.pay.BalanceRequest;
import com.dallevex.nimogameassist.bean.request.pay.CommissionAccountInfoRequest;
import com.dallevex.nimogameassist.bean.request.pay.CommissionBonusRequest;
import com.dallevex.nimogameassist.bean.request.pay.CommissionDetailsRequest;
import com.dallevex.nimogameassist.bean.request.pay.CommissionFlowRequest;
import com.dallevex.nimogameassist.bean.request.pay.CommissionRequest;
import com.dallevex.nimogameassist.bean.request.pay.CommitCommissionRequest;
import com.dallevex.nimogameassist.bean.request.pay.SmsVerificationRequest;
import com.dallevex.nimogameassist.bean.response.AccountNoticeRequest;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.http.HttpManager;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.core.util.AESUtil;
import com.dallevex.nimogameassist.core.util.HttpCommonUtil;
import com.dallevex.nimogameassist.core.util.RxSchedulers;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import io.reactivex.Observable;

public class CommissionApi {
    /**
     * Looked up on every call rather than held in a field, so whichever instance HttpManager
     * returns at that moment is used.
     */
    private static CommissionService getCommissionService(){
        return HttpManager.getInstance().get(CommissionService.class);
    }

    /**
     * Payment-style call: businessId goes into the bean, and the country code is read separately
     * from NLoginApi at call time.
     */
    public static Observable<ChargeBalanceDataBean> getGemstoneBalance(UserInfo userInfo,String businessId){
        BalanceRequest balanceRequest = new BalanceRequest(userInfo,businessId);
        return getCommissionService().queryChargeBalance(BaseConstant.PAYMENT_URL,balanceRequest.getKeyType(),
                                                         balanceRequest.encode(),
                                                         NLoginApi.getUserCountryCode())
                                     .compose(RxSchedulers.create());
    }

    /**
     * Commission-style call: only the toMap() form of the bean is sent, with no key type or
     * country code argument.
     */
    public static Observable<CommissionBalanceDataBean> getCommissionBalance(UserInfo userInfo){
        CommissionRequest commissionRequest = new CommissionRequest(userInfo);
        return getCommissionService().queryCommissionBalance(BaseConstant.COMMISSION_URL,
                                                         commissionRequest.toMap())
                                     .compose(RxSchedulers.create());
    }

    public static Observable<ChargeDetailsDataBean> getChargeGemstoneDetails(
            UserInfo userInfo,String businessId,int pageNum,int pageSize, int mouth, String dealTime)
    {
        // pageNum, pageSize, mouth and dealTime are passed into the bean unchanged; no range
        // checks are made here.
        ChargeAccountDetailsRequest detailsRequest = new ChargeAccountDetailsRequest(userInfo,businessId, pageNum, pageSize, mouth, dealTime);
        // The whole request bean is written to the debug log before it is sent.
        LogUtils.d(detailsRequest);
        return getCommissionService().loadChargeAccountDetails(BaseConstant.PAYMENT_URL,
                                                    detailsRequest.getKeyType(),
                                                    detailsRequest.encode(),
                                                    NLoginApi.getUserCountryCode())
                                     .compose(RxSchedulers.create());
    }

    /**
     * Unlike the gemstone details call, page size is not a parameter here; only pageNum and mouth
     * go into the bean.
     */
    public static Observable<CommissionDetailsDataBean> getCommissionDetails(UserInfo userInfo,int pageNum, int mouth){
        CommissionDetailsRequest commissionDetailsRequest = new CommissionDetailsRequest(userInfo,pageNum,mouth);
        return getCommissionService().loadCommissionAccountDetails(BaseConstant.COMMISSION_URL,
                                                                   commissionDetailsRequest.toMap())
                                     .compose(RxSchedulers.create());
    }

    /**
     * Builds the same CommissionRequest as getCommissionBalance; only the service method it is
     * sent through differs.
     */
    public static Observable<CommissionAccountInfoBean> getCommissionAccountInfo(UserInfo userInfo){
        CommissionRequest accountRequest = new CommissionRequest(userInfo);
        return getCommissionService().getCommissionAccountInfo(BaseConstant.COMMISSION_URL,
                                                                    accountRequest.toMap())
                                     .compose(RxSchedulers.create());
    }

    /**
     * countryCode comes from the caller and is carried in the map; this call does not read
     * NLoginApi.
     */
    public static Observable<CommissionBaseBean<String>> sendCommissionSmsCode(UserInfo userInfo, String countryCode,String phoneNo,String smsCodeType){
        SmsVerificationRequest verificationRequest = new SmsVerificationRequest(userInfo, countryCode, phoneNo, smsCodeType);
        return getCommissionService().sendSmsVerificationCode(BaseConstant.COMMISSION_URL,
                                                              verificationRequest.toMap())
                                     .compose(RxSchedulers.create());
    }

    /**
     * Same shape as sendCommissionSmsCode: the caller's countryCode and the CommissionData are
     * flattened together by toMap().
     */
    public static Observable<CommissionBaseBean<String>> commitCommissionAccount(UserInfo userInfo, String countryCode,CommissionData accountData){
        CommissionAccountInfoRequest accountInfoRequest = new CommissionAccountInfoRequest(userInfo, countryCode, accountData);
        return getCommissionService().commitCommissionAccount(BaseConstant.COMMISSION_URL,
                                                           accountInfoRequest.toMap())
                                     .compose(RxSchedulers.create());
    }

    /**
     * Takes the same argument types as commitCommissionAccount but builds a
     * CommitCommissionRequest and returns a CommitCommissionBean.
     */
    public static Observable<CommitCommissionBean> commitCommissionRequest(UserInfo userInfo, String countryCode, CommissionData requestData){
        CommitCommissionRequest commitCommissionRequest = new CommitCommissionRequest(userInfo, countryCode, requestData);
        return getCommissionService().commitCommissionRequest(BaseConstant.COMMISSION_URL,
                                                              commitCommissionRequest.toMap())
                                     .compose(RxSchedulers.create());
    }

    /**
     * 查询佣金奖励
     * @param userInfo
     * @return
     */
    public static Observable<CommissionBonusResponse> getCommissionBonus(UserInfo userInfo){
        CommissionBonusRequest commissionBonusRequest = new CommissionBonusRequest(userInfo);
        // Payment-style: the bean encodes itself through encode(), unlike getCommissionFlow, which
        // encodes with AESUtil inside this class.
        return getCommissionService().getCommissionBonus(BaseConstant.PAYMENT_URL,
                                                         commissionBonusRequest.getKeyType(),
                                                         commissionBonusRequest.encode(),
                                                         NLoginApi.getUserCountryCode())
                                     .compose(RxSchedulers.create());
    }

    /**
     * 查询评级公告
     * @param userInfo
     * @return
     */
    public static Observable<AccountNoticeResponse> getAccountNotice(UserInfo userInfo, String businessId){
        // Same payment-style shape as getGemstoneBalance, with businessId carried inside the
        // request bean.
        AccountNoticeRequest accountNoticeRequest = new AccountNoticeRequest(userInfo, businessId);
        return getCommissionService().getAccountNotice(BaseConstant.PAYMENT_URL,
                                                       accountNoticeRequest.getKeyType(),
                                                       accountNoticeRequest.encode(),
                                                       NLoginApi.getUserCountryCode())
                                     .compose(RxSchedulers.create());
    }

    /**
     * The only call here without a UserInfo; the request is built from orderId alone.
     */
    public static Observable<CommissionFlowResponse> getCommissionFlow(String orderId){
        CommissionFlowRequest commissionFlowRequest = new CommissionFlowRequest(orderId);
        // Encoded here rather than by the bean: toString() is AES-encoded with the key for
        // getKeyType(), the same pattern as BustServiceApi.getBustS3Url.
        String flowReq = AESUtil.encode(HttpCommonUtil.getKey(commissionFlowRequest.getKeyType()), commissionFlowRequest.toString());
        return getCommissionService().getCommissionFlow(BaseConstant.PAYMENT_URL,
                                                        commissionFlowRequest.getKeyType(),
                                                        flowReq,
                                                        NLoginApi.getUserCountryCode())
                                     .compose(RxSchedulers.create());
    }
}
