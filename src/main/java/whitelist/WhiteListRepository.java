/*
 * Fetches a user's whitelist through the GdprService that RetrofitProvider creates, sending the
 * account host, the request's string form and its key type, and applying IoToMainTransformer to
 * the resulting Observable.
 */
package whitelist;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.bean.response.user.WhiteListRequest;
import com.dallevex.nimogameassist.bean.response.user.WhiteListResponse;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.IoToMainTransformer;
import com.dallevex.nimogameassist.gdpr.http.GdprService;

import app.network.RetrofitProvider;

import io.reactivex.Observable;

public class WhiteListRepository {

    private static GdprService gdprService() {
        // A new service instance is created on every call rather than kept.
        return RetrofitProvider.getInstance().create2(GdprService.class);
    }


    public static Observable<WhiteListResponse> getWhiteList2(UserInfo userInfo) {
        WhiteListRequest request = new WhiteListRequest(userInfo);
        return gdprService().getWhiteList(BaseConstant.ACCOUNT_HOST, request.toString(),
                request.getKeyType())
                .compose(IoToMainTransformer.create());
    }
}
