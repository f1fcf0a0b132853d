/*
 * Static entry points for commission and payment account queries: each method builds a request
 * object, sends it through a CommissionService from getService(), and returns an Observable
 * composed with IoToMainTransformer. The two commission-side calls send request.toMap() to
 * COMMISSION_URL. The payment-side calls send the request's key type, an encoded payload and the
 * user's country code from NLoginApi to PAYMENT_URL. getCommissionFlow2 sends a signature in place
 * of encode(). No state is kept between calls, so the methods can be called in any order.
 */
package commission;

import androidx.annotation.NonNull;

import app.network.RetrofitProvider;
import io.reactivex.Observable;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.bean.commission.charge.ChargeAccountDetailsRequest;
import com.dallevex.nimogameassist.bean.commission.charge.ChargeBalanceDataBean;
import com.dallevex.nimogameassist.bean.commission.charge.ChargeDetailsDataBean;
import com.dallevex.nimogameassist.bean.commission.commission.AccountNoticeResponse;
import com.dallevex.nimogameassist.bean.commission.commission.CommissionBalanceDataBean;
import com.dallevex.nimogameassist.bean.commission.commission.CommissionBonusResponse;
import com.dallevex.nimogameassist.bean.commission.commission.CommissionDetailsDataBean;
import com.dallevex.nimogameassist.bean.request.CommissionFlowResponse;
import com.dallevex.nimogameassist.bean.request.pay.BalanceRequest;
import com.dallevex.nimogameassist.bean.request.pay.CommissionBonusRequest;
import com.dallevex.nimogameassist.bean.request.pay.CommissionDetailsRequest;
import com.dallevex.nimogameassist.bean.request.pay.CommissionFlowRequest;
import com.dallevex.nimogameassist.bean.request.pay.CommissionRequest;
import com.dallevex.nimogameassist.bean.request.pay.OrderBaseRequest;
import com.dallevex.nimogameassist.bean.response.AccountNoticeRequest;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.commission.CommissionService;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.AppUtil;
import com.dallevex.nimogameassist.core.util.CryptoUtil;
import com.dallevex.nimogameassist.core.util.IoToMainTransformer;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

/**
 * @Description 提成相关的对外接口
 */
public class CommissionApi {

    /**
     * Balance query: the request built from userInfo travels as a map of parameters rather than as
     * an encoded payload.
     */
    public static Observable<CommissionBalanceDataBean> getCommissionBalance(@NonNull UserInfo userInfo) {
        CommissionRequest request = new CommissionRequest(userInfo);
        return getService().queryCommissionBalance(BaseConstant.COMMISSION_URL, request.toMap())
                .compose(IoToMainTransformer.<CommissionBalanceDataBean>create());
    }

    /**
     * Paged commission history; pageIndex and pageSize go into the request as given, with no range
     * check here, and are sent as a map to the same URL as the balance query.
     */
    public static Observable<CommissionDetailsDataBean> getCommissionDetails(@NonNull UserInfo userInfo, int pageIndex,
                                                                    int pageSize) {
        CommissionDetailsRequest request = new CommissionDetailsRequest(userInfo, pageIndex, pageSize);
        return getService().loadCommissionAccountDetails(BaseConstant.COMMISSION_URL, request.toMap())
                .compose(IoToMainTransformer.<CommissionDetailsDataBean>create());
    }

    public static Observable<ChargeBalanceDataBean> getChargeBalance(@NonNull UserInfo userInfo, String currency) {
        // Typed as OrderBaseRequest because only getKeyType and encode are needed to form the
        // payment call; currency goes into the request unchanged.
        OrderBaseRequest request = new BalanceRequest(userInfo, currency);
        return getService().queryChargeBalance(BaseConstant.PAYMENT_URL, request.getKeyType(),
                request.encode(), NLoginApi.getUserCountryCode()).compose(IoToMainTransformer.<ChargeBalanceDataBean>create());
    }

    public static Observable<ChargeDetailsDataBean> getChargeAccountDetails(@NonNull UserInfo userInfo,
                                                                   String currency, int incomeType, int pageIndex,
                                                                   int pageId, String direction) {
        // incomeType, pageIndex, pageId and direction are all forwarded into the request
        // unchanged.
        OrderBaseRequest request = new ChargeAccountDetailsRequest(userInfo, currency, incomeType, pageIndex,
                pageId, direction);
        // Logs the request object before it is encoded and sent.
        LogUtils.d(request);
        return getService().loadChargeAccountDetails(BaseConstant.PAYMENT_URL, request.getKeyType(),
                request.encode(), NLoginApi.getUserCountryCode()).compose(IoToMainTransformer.<ChargeDetailsDataBean>create());
    }

    public static Observable<AccountNoticeResponse> getAccountNotice2(@NonNull UserInfo userInfo, String portal) {
        // Same payment-side pattern as getChargeBalance, with portal as the only extra input.
        AccountNoticeRequest request = new AccountNoticeRequest(userInfo, portal);
        return getService().getAccountNotice(BaseConstant.PAYMENT_URL, request.getKeyType(),
                request.encode(), NLoginApi.getUserCountryCode()).compose(IoToMainTransformer.<AccountNoticeResponse>create());
    }

    public static Observable<CommissionBonusResponse> getCommissionBonus2(@NonNull UserInfo userInfo) {
        // Needs only userInfo; the request is encoded and sent with the key type and country code
        // like the other payment calls.
        CommissionBonusRequest request = new CommissionBonusRequest(userInfo);
        return getService().getCommissionBonus(BaseConstant.PAYMENT_URL, request.getKeyType(),
                request.encode(), NLoginApi.getUserCountryCode()).compose(IoToMainTransformer.<CommissionBonusResponse>create());
    }

    public static Observable<CommissionFlowResponse> getCommissionFlow2(String grantId) {
        CommissionFlowRequest request = new CommissionFlowRequest(grantId);
        // The signature comes from the config value looked up by the request's key type and from
        // request.toString(), so any change to that toString output changes what is signed.
        String sign = CryptoUtil.sign(AppUtil.getConfigValue(request.getKeyType()), request.toString());
        return getService().getCommissionFlow(BaseConstant.PAYMENT_URL, request.getKeyType(),
                sign, NLoginApi.getUserCountryCode()).compose(IoToMainTransformer.<CommissionFlowResponse>create());
    }

    /**
     * Asks RetrofitProvider for a CommissionService on each call; every public method goes through
     * here.
     */
    private static CommissionService getService() {
        return RetrofitProvider.getInstance().create2(CommissionService.class);
    }
}
