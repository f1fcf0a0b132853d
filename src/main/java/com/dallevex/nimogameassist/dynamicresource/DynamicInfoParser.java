/*
 * Reads an OkHttp response body fully into a string, maps that JSON onto a DynamicInfo through
 * GsonUtil, then closes the body and returns the result.
 */
package com.dallevex.nimogameassist.dynamicresource;

import com.dallevex.nimogameassist.core.util.GsonUtil;
import com.dallevex.nimogameassist.dynamicresource.bean.DynamicInfo;

import java.io.IOException;

import okhttp3.ResponseBody;

public class DynamicInfoParser {

    public DynamicInfo parseDynamicInfo(ResponseBody body) throws IOException {
        String resp = body.string();
        DynamicInfo mDynamicInfo = GsonUtil.fromJson(resp, DynamicInfo.class);
        body.close();
        return mDynamicInfo;
    }

}
