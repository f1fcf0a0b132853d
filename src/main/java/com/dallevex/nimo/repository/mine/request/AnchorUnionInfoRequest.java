/*
 * Builds its parameter map directly from BaseRequest instead of AccountBaseRequest. The map has
 * the anchor id plus language and country values read from NiMoAppApi each time toMap runs. It
 * reports key type 0 and asks for no encoding.
 */
package com.dallevex.nimo.repository.mine.request;

import com.dallevex.nimo.base.NiMoAppApi;

import huya.com.network.base.request.BaseRequest;

import java.util.HashMap;
import java.util.Map;

public class AnchorUnionInfoRequest extends BaseRequest {
    /**
     * Public and set directly by callers; left unset it is sent as 0.
     */
    public long mAnchorId;
    @Override
    public int getKeyType() {
        return 0;
    }

    @Override
    public boolean isRequireEncode() {
        return false;
    }

    @Override
    public Map<String, Object> toMap() {
        // A new HashMap is built on every call, so later language or location changes show up in
        // the next map.
        HashMap<String, Object> map = new HashMap<>();
        map.put("anchorId",mAnchorId);
        map.put("language", NiMoAppApi.getLanguageId());
        map.put("countryCode", NiMoAppApi.getLocationCode());
        return map;
    }
}
