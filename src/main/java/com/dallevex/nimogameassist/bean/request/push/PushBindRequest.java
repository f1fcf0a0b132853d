/*
 * Builds the push binding request. It sends the udb user id, registration id, language, SDK number
 * and current streamer region, on top of the platform value from the base class.
 */
package com.dallevex.nimogameassist.bean.request.push;

import androidx.annotation.NonNull;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;

import java.util.Map;

public class PushBindRequest extends PushBaseRequest {
    private String registrationId;
    private String languageId;
    private String country;
    private int sdk = 1;
    private UserInfo userInfo;

    /**
     * The sdk argument always replaces the field's default of 1.
     */
    public PushBindRequest(@NonNull String registrationId, String languageId, int sdk, @NonNull UserInfo userInfo) {
        this.registrationId = registrationId;
        this.languageId = languageId;
        this.userInfo = userInfo;
        this.sdk = sdk;
    }

    @Override
    protected void setChildParams(Map<String, Object> params) {
        // The constructor marks userInfo @NonNull because its udbUserId is read here.
        params.put("udbUserId", userInfo.udbUserId);
        params.put("registrationId", registrationId);
        params.put("languageId", languageId);
        // The region is read when parameters are built, not when the request is created, so a
        // later region change is picked up.
        params.put("countryCode", NIMOBaseApi.getNimoStreamerApi().getRegion());
        params.put("sdk", sdk);
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
