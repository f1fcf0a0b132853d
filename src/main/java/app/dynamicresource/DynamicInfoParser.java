/*
 * Reads an HTTP response body into a string, turns that JSON into a DynamicInfo with the shared
 * Gson instance, and closes the body after parsing.
 */
package app.dynamicresource;

import com.dallevex.nimogameassist.core.util.GsonUtil;
import com.dallevex.nimogameassist.dynamicresource.bean.DynamicInfo;

import java.io.IOException;

import okhttp3.ResponseBody;

/**
 * 针对响应 DynamicInfo
 */
public class DynamicInfoParser {

    public DynamicInfo parse(ResponseBody body) throws IOException {
        String data = body.string();
        DynamicInfo info = GsonUtil.gson().fromJson(data, DynamicInfo.class);
        body.close();
        return info;
    }
}
