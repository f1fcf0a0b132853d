/*
 * Request that adds device type, app language and a limit user id to the base account parameters.
 */
package com.dallevex.nimo.gift.bean;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;
import com.dallevex.nimo.utils.LanguageUtil;

import java.util.Map;

public class PackageListRequest extends AccountBaseRequest {

    long limitUId;

    public PackageListRequest(long limitUId) {
        this.limitUId = limitUId;
    }

    /**
     * Calls super first so the base parameters go in before these three keys; a base entry with
     * the same name would be overwritten.
     */
    @Override
    protected void putParams(Map<String, Object> parames) {
        super.putParams(parames);
        parames.put("deviceType", "200");
        parames.put("language", LanguageUtil.getAppLanguageId());
        parames.put("limitUId", limitUId);
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
