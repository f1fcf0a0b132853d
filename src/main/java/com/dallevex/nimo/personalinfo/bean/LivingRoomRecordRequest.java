/*
 * Request for an anchor's room record. putParams adds anchorId and language to the base
 * parameters.
 */
package com.dallevex.nimo.personalinfo.bean;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

import java.util.Map;

public class LivingRoomRecordRequest extends AccountBaseRequest{

    private long anchorId;
    private String language;

    public long getAnchorId() {
        return anchorId;
    }

    public void setAnchorId(long anchorId) {
        this.anchorId = anchorId;
    }

    public String getLanguage() {
        return language;
    }

    public void setLanguage(String language) {
        this.language = language;
    }

    @Override
    protected void putParams(Map<String, Object> params) {
        // Base entries go in first, so these two keys replace any base value with the same name.
        // An unset language passes null to put.
        super.putParams(params);

        params.put("anchorId", anchorId);
        params.put("language", language);
    }
}
