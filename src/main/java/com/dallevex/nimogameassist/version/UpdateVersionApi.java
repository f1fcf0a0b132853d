/*
 * Requests app update information with an encrypted payload. updateVersionInfo fills an
 * UpdateVersionReq with terminal type 2 and the given language. It encrypts the request's string
 * form with AESUtil, using the key HttpCommonUtil selects for the request's key type. It then
 * sends the result through the UpdateVersionService obtained from HttpManager and applies the
 * RxSchedulers transformer to the returned Observable.
 */
package com.dallevex.nimogameassist.version;

import com.dallevex.nimogameassist.bean.request.UpdateVersionReq;
import com.dallevex.nimogameassist.bean.response.UpdateVersionInfoRsp;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.http.HttpManager;
import com.dallevex.nimogameassist.core.util.AESUtil;
import com.dallevex.nimogameassist.core.util.HttpCommonUtil;
import com.dallevex.nimogameassist.core.util.RxSchedulers;

import io.reactivex.Observable;

public class UpdateVersionApi {

    private static UpdateVersionService getUpdateVersionService() {
        return HttpManager.getInstance().get(UpdateVersionService.class);
    }

    public static Observable<UpdateVersionInfoRsp> updateVersionInfo(String language) {
        UpdateVersionReq updateVersionReq = new UpdateVersionReq();
        updateVersionReq.terminalType = 2;
        updateVersionReq.language = language;
        String key = HttpCommonUtil.getKey(updateVersionReq.getKeyType());
        // The output of toString is what gets encrypted, so the text form of UpdateVersionReq is
        // the payload sent on the wire.
        String wupText = AESUtil.encode(key, updateVersionReq.toString());
        return getUpdateVersionService().updateVersionInfo(BaseConstant.AppUpdateVersion, wupText)
                .compose(RxSchedulers.<UpdateVersionInfoRsp>create());
    }
}
