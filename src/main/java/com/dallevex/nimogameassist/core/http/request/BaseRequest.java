package com.dallevex.nimogameassist.core.http.request;

import android.os.Build;

import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.google.gson.Gson;

import java.util.Map;

/**
 * Base for the JSON request bodies. toString() writes the subclass map from toMap() with the
 * shared app and device fields added; callers encrypt it with the key that getKeyType() names.
 */
public abstract class BaseRequest {

    public static final int KEY_TYPE = 2;

    public abstract Map<String, Object> toMap();

    /**
     * Override to choose the crypto key.
     */
    public int getKeyType() {
        return KEY_TYPE;
    }

    /**
     * The key type the request is sent with; the push requests keep their own.
     */
    public int getType() {
        return getKeyType();
    }

    /**
     * Hook for a subclass to change the finished map, after the shared fields are in.
     */
    protected void modifyParam(Map<String, Object> map) {
    }

    /**
     * Shared fields overwrite same-named ones from toMap(); modifyParam runs last.
     */
    @Override
    public String toString() {
        Map<String, Object> params = toMap();
        params.put("deviceInfo", Build.MODEL);
        params.put("versionCode", SystemUtil.getVersionCode());
        params.put("appVersion", SystemUtil.getVersionName());
        params.put("keyType", getKeyType() + "");
        params.put("baseRequest", "1");
        params.put("channel", SystemUtil.getChannelName());
        params.put("requestSource", "Android");
        params.put("UA", NIMOBaseApi.getNimoStreamerApi().getUa());
        params.put("guid", NIMOBaseApi.getNimoStreamerApi().getSGUID());
        modifyParam(params);
        return new Gson().toJson(params);
    }
}
