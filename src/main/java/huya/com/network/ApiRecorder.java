/*
 * Mutable record of one tracked HTTP call, filled in by ApiTracker: the host, a RequestTag,
 * response code and a pair of millisecond timestamps.
 */
package huya.com.network;

import androidx.annotation.NonNull;

import huya.com.network.base.request.RequestTag;

public class ApiRecorder {

    private int businessCode;

    /**
     * Epoch milliseconds; ApiTracker first sets the current time and may later replace it with
     * OkHttp's sent-request time.
     */
    private long requestTime;

    private int responseCode;

    private long responseTime;

    private RequestTag tag;

    private String url;

    public int getBusinessCode() {
        return businessCode;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public int getResponseCode() {
        return responseCode;
    }

    public long getResponseTime() {
        return responseTime;
    }

    public RequestTag getTag() {
        return tag;
    }

    public String getUrl() {
        return url;
    }

    public void setBusinessCode(int businessCode) {
        this.businessCode = businessCode;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }

    public void setResponseCode(int responseCode) {
        this.responseCode = responseCode;
    }

    public void setResponseTime(long responseTime) {
        this.responseTime = responseTime;
    }

    public void setTag(RequestTag tag) {
        this.tag = tag;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    @Override
    @NonNull
    public String toString() {
        // The label reads TimeTrackerBean, and only the two timestamps are printed; code, URL and
        // tag are left out of this text.
        return "TimeTrackerBean{" +
                "requestTime=" + requestTime +
                ", responseTime=" + responseTime +
                '}';
    }
}
