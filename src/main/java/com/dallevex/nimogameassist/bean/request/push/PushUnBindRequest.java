/*
 * Builds the push unbinding request with the same entries as the bind request: udb user id,
 * registration id, language, SDK number and current streamer region, plus the platform value.
 */
package com.dallevex.nimogameassist.bean.request.push;

import androidx.annotation.NonNull;

import com.dallevex.nimo.login.server.bean.UserInfo;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;

import java.util.Map;

public class PushUnBindRequest extends PushBaseRequest {
    private String registrationId;
    private String languageId;
    private int sdk;
    private UserInfo userInfo;

    public PushUnBindRequest(String registrationId, String languageId, int sdk, @NonNull UserInfo userInfo) {
        this.registrationId = registrationId;
        this.languageId = languageId;
        this.sdk = sdk;
        this.userInfo = userInfo;
    }

    @Override
    protected void setChildParams(Map<String, Object> params) {
        params.put("udbUserId", userInfo.udbUserId);
        params.put("registrationId", registrationId);
        params.put("languageId", languageId);
        // As in the bind request, the region is read at build time, not at construction.
        params.put("countryCode", NIMOBaseApi.getNimoStreamerApi().getRegion());
        params.put("sdk", sdk);
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
