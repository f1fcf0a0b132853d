/*
 * Fetches splash view data with a signed, otherwise empty request, passing the app language and
 * region alongside, and returns an Observable composed with IoToMainTransformer.
 */
package app.api;

import app.network.RetrofitProvider;

import com.dallevex.nimogameassist.bean.splash.FlashViewReq;
import com.dallevex.nimogameassist.bean.splash.FlashViewRsp;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.AppUtil;
import com.dallevex.nimogameassist.core.util.CryptoUtil;
import com.dallevex.nimogameassist.core.util.IoToMainTransformer;
import com.dallevex.nimogameassist.core.util.LocaleUtil;
import com.dallevex.nimogameassist.httpapi.SplashService;
import com.dallevex.nimogameassist.utils.AppInfoUtils;

import io.reactivex.Observable;

public class SplashRepository{

    public static Observable<FlashViewRsp> fetchSplash() {
        FlashViewReq req = new FlashViewReq();
        // No fields are set, so the signature covers the request's default contents under the key
        // configured for its key type.
        String sign = CryptoUtil.encrypt(AppUtil.getConfigValue(req.getKeyType()), req.toString());
        return splashService().flashViews(BaseConstant.WebUrl, sign, req.getKeyType(), AppInfoUtils.getLanguage(), LocaleUtil.RegionHelper.getRegion())
                .compose(IoToMainTransformer.create());
    }

    /**
     * Returns a new service proxy on each call, from the Retrofit cached for SplashService's base
     * URL.
     */
    private static SplashService splashService() {
        return RetrofitProvider.getInstance().create2(SplashService.class);
    }
}
