/*
 * Sends a version-update query. A request carrying the language and a fixed terminal type is
 * turned into a string, encrypted with a config value chosen by the request's key type, and passed
 * with BaseConstant.AppUpdateVersion to the update service.
 */
package app.version;

import com.dallevex.nimogameassist.bean.request.UpdateVersionReq;
import com.dallevex.nimogameassist.bean.response.UpdateVersionInfoRsp;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.util.AppUtil;
import com.dallevex.nimogameassist.core.util.CryptoUtil;
import com.dallevex.nimogameassist.core.util.IoToMainTransformer;
import com.dallevex.nimogameassist.version.UpdateVersionService;

import app.network.RetrofitProvider;

import io.reactivex.Observable;

public class VersionUpdateApi {

    private static UpdateVersionService getUpdateVersionService() {
        // A new service is created from RetrofitProvider on every request.
        return RetrofitProvider.getInstance().create2(UpdateVersionService.class);
    }

    public static Observable<UpdateVersionInfoRsp> requestUpdateVersionInfo(String language) {
        UpdateVersionReq req = new UpdateVersionReq();
        req.terminalType = 2;
        req.language = language;
        // Only the encrypted string is sent, not the request object itself.
        String sEnSreq = CryptoUtil.encrypt(AppUtil.getConfigValue(req.getKeyType()), req.toString());
        return getUpdateVersionService().updateVersionInfo(BaseConstant.AppUpdateVersion, sEnSreq)
                .compose(IoToMainTransformer.create());
    }
}
