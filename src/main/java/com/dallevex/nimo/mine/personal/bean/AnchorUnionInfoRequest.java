/*
 * Request whose toMap sends the anchor id, plus language and country code when network info is
 * available.
 */
package com.dallevex.nimo.mine.personal.bean;

import huya.com.network.base.request.BaseRequest;
import huya.com.network.info.NetworkInfo;
import huya.com.network.manager.NetworkCoreManager;

import java.util.HashMap;
import java.util.Map;

public class AnchorUnionInfoRequest extends BaseRequest {
    public long mAnchorId;

    @Override
    public boolean isRequireEncode() {
        return false;
    }

    @Override
    public int getKeyType() {
        return 0;
    }

    @Override
    public Map<String, Object> toMap() {
        // A fresh map is built on each call, so callers may change it freely; for example,
        // mAnchorId 42 with null network info gives only anchorId=42.
        HashMap<String, Object> params = new HashMap<>();
        params.put("anchorId", mAnchorId);

        NetworkInfo networkInfo = NetworkCoreManager.getInstance().getNetworkInfo();
        if (networkInfo != null) {
            params.put("language", networkInfo.getLanguageId());
            params.put("countryCode",  networkInfo.getLocationCode());
        }
        return params;
    }
}
