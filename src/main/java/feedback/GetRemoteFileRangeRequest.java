/*
 * Requests the remote file range for one feedback id, sent form-encoded to the getRemoteFileRange
 * endpoint on the upload server resolved from the app key. Subclasses handle the
 * LogUploadRangeRsp.
 */
package feedback;

import app.http.TypedResponseFunction;
import com.dallevex.mtp.feedback.protocol.rsp.LogUploadRangeRsp;
import feedback2.FeedbackUtil;

import java.util.HashMap;

public abstract class GetRemoteFileRangeRequest extends TypedResponseFunction<LogUploadRangeRsp> {

    private String appKey;

    public GetRemoteFileRangeRequest(String appKey, String fbId) {
        super(new HashMap<>());
        this.appKey = appKey;
        getParams().put("fbId", fbId);
    }


    @Override
    protected String getServerUrl() {
        return FeedbackUtil.getUploadUrl(appKey) + "/getRemoteFileRange";
    }

    @Override
    public boolean shouldDeliverInBackground() {
        return true;
    }

    @Override
    public String toString() {
        // Uses the class object's text rather than this instance's, so every instance, including
        // anonymous subclasses, prints the same string whatever its parameters.
        return GetRemoteFileRangeRequest.class.toString();
    }

    @Override
    protected String getFuncPath() {
        return "";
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
