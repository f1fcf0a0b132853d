/*
 * Builds a form-encoded request that attaches the device's brand, model and OS release to an
 * existing feedback id, together with the guid or device id and the user id looked up for the app
 * key. The class is abstract, so each caller supplies onResponse. getServerUrl adds the endpoint
 * to the log app base URL for the same app key. Failures first go to the superclass handler and
 * are then logged under the AddDeviceDetails tag.
 */
package feedback;

import android.os.Build;

import app.http.TypedResponseFunction;
import app.http.request.BaseHttpRequest;
import com.dallevex.mtp.api.MTPApi;
import com.dallevex.mtp.data.exception.DataException;
import com.dallevex.mtp.feedback.protocol.rsp.AddDeviceDetailsRsp;
import feedback2.FeedbackUtil;

import java.util.HashMap;

public abstract class AddDeviceDetailsRequest extends TypedResponseFunction<AddDeviceDetailsRsp> {

    private String appKey;

    public AddDeviceDetailsRequest(String appKey, String fbId) {
        super(new HashMap<>());
        this.appKey = appKey;
        getParams().put("fbId", fbId);
        getParams().put("gid", FeedbackUtil.getGuidOrDeviceId(appKey));
        getParams().put("uid", FeedbackUtil.getUserId(appKey));
        // Brand and model are joined by a space and the OS release follows a slash, e.g. brand X,
        // model Y1, release 12 gives "X Y1/12".
        getParams().put("device", Build.BRAND + " " + Build.MODEL + "/" + Build.VERSION.RELEASE);
    }


    @Override
    protected String getServerUrl() {
        return FeedbackUtil.getLogAppUrl(appKey) + "/addDeviceDetails";
    }

    @Override
    public void onError(DataException msg, boolean isFromServer) {
        super.onError(msg, isFromServer);
        MTPApi.LOGGER.error("AddDeviceDetails", "AddDeviceDetails onFail msg=" + msg.toString());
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
    protected String getFuncPath() {
        return "";
    }

    @Override
    public String getCgi() {
        return null;
    }

    @Override
    public boolean shouldDeliverInBackground() {
        return true;
    }

    @Override
    public BaseHttpRequest initDefaultTransporter() {
        return null;
    }


    @Override
    public String getBodyContentType() {
        return "application/x-www-form-urlencoded;";
    }
}
