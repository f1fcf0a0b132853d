/*
 * Builds the parameter map for an anchor union info request from the anchor id plus the app
 * language and location code, both read each time toMap runs.
 */
package com.dallevex.nimo.minebase.bean;

import com.dallevex.nimo.utils.LanguageUtil;

import huya.com.network.base.request.BaseRequest;
import huya.com.network.manager.NetworkCoreManager;

import java.util.HashMap;
import java.util.Map;

public class AnchorUnionInfoRequest extends BaseRequest {
    public long mAnchorId;
    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> map = new HashMap<>();
        map.put("anchorId", mAnchorId);
        map.put("language", LanguageUtil.getAppLanguageId());
        map.put("countryCode", NetworkCoreManager.getInstance().getNetworkInfo().getLocationCode());
        return map;
    }

    /**
     * Parameters are sent unencoded, with key type 0.
     */
    @Override
    public boolean isRequireEncode() {
        return false;
    }

    @Override
    public int getKeyType() {
        return 0;
    }
}
