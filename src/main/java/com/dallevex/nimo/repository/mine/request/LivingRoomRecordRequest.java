/*
 * Requests living-room records for an anchor in a given language, adding both values to the base
 * account parameters.
 */
package com.dallevex.nimo.repository.mine.request;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

import java.util.Map;

public class LivingRoomRecordRequest extends AccountBaseRequest {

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
    protected void putParams(Map<String, Object> paramsMap) {
        // The language string is put as it is, so an unset language is a null value in the map.
        super.putParams(paramsMap);
        paramsMap.put("anchorId", anchorId);
        paramsMap.put("language", language);
    }
}
