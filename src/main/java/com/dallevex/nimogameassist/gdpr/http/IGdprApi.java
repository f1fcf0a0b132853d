/*
 * Fetches the whitelist for a given user: the user info is wrapped in a WhiteListRequest, sent
 * through the GDPR service to the account host as a string plus its key type, and the reply is
 * delivered on the schedulers set up by RxSchedulers.create.
 */
package com.dallevex.nimogameassist.gdpr.http;

import com.dallevex.nimogameassist.bean.response.user.WhiteListRequest;
import com.dallevex.nimogameassist.bean.response.user.WhiteListResponse;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.http.HttpManager;
import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.core.util.RxSchedulers;

import io.reactivex.Observable;

public class IGdprApi {

    /**
     * The service proxy is looked up from HttpManager on every call rather than kept in a field.
     */
    private static GdprService getGdprService() {
        return HttpManager.getInstance().get(GdprService.class);
    }


    /**
     * 获取白名单
     */
    public static Observable<WhiteListResponse> getWhiteList(UserInfo userInfo) {
        WhiteListRequest request = new WhiteListRequest(userInfo);
        return getGdprService().getWhiteList(BaseConstant.ACCOUNT_HOST, request.toString(), request.getKeyType())
                .compose(RxSchedulers.create());
    }

}
