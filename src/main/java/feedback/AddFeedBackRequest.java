/*
 * Sends a new feedback entry as a form-encoded request to the log app's addFeedBack endpoint for
 * an app key. It carries the caller's parameters plus user, device and app version fields, and
 * subclasses supply onResponse.
 */
package feedback;

import android.os.Build;

import app.http.TypedResponseFunction;
import com.dallevex.mtp.feedback.protocol.rsp.AddFeedBackRsp;
import feedback2.FeedbackUtil;

import java.util.HashMap;
import java.util.Map;

public abstract class AddFeedBackRequest extends TypedResponseFunction<AddFeedBackRsp> {

    private String appKey;

    public AddFeedBackRequest(String appKey, Map<String, String> params) {
        // A null map is replaced by an empty one. The puts below replace any caller entries with
        // the same keys, so uid, gid, device, deviceType, appId, appVersion and appVersionCode
        // always come from FeedbackUtil and Build.
        super(params != null ? params : new HashMap<String, String>());
        this.appKey = appKey;
        getParams().put("uid", FeedbackUtil.getUserId(appKey));
        getParams().put("gid", FeedbackUtil.getGuidOrDeviceId(appKey));
        getParams().put("device", Build.BRAND + " " + Build.MODEL + "/" + Build.VERSION.RELEASE);
        getParams().put("deviceType", FeedbackUtil.getDeviceType(appKey));
        getParams().put("appId", FeedbackUtil.getAppId(appKey));
        getParams().put("appVersion", FeedbackUtil.getVersionName());
        getParams().put("appVersionCode", FeedbackUtil.getVersionCode());

    }

    @Override
    public boolean shouldDeliverInBackground() {
        return true;
    }


    @Override
    protected String getFuncPath() {
        return "";
    }

    @Override
    protected String getServerUrl() {
        return FeedbackUtil.getLogAppUrl(appKey) + "/addFeedBack";
    }

    @Override
    public int getMethod() {
        return 1;
    }


    @Override
    public String getCacheKey() {
        return null;
    }


    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded;";
    }


}
