/*
 * Identifies a request by tag and path and carries a settable request time.
 */
package huya.com.network.base.request;

import androidx.annotation.Nullable;

public class RequestTag {
    public String tag;
    public String path;
    private long requestTime;

    public RequestTag(String tag, String path) {
        this.tag = tag;
        this.path = path;
    }

    /**
     * Equality is either-or: RequestTag("a", "/x") equals RequestTag("b", "/x") because the paths
     * match. requestTime is never compared.
     */
    @Override
    public boolean equals(@Nullable Object obj) {
        if (!(obj instanceof RequestTag)) return false;
        RequestTag that = (RequestTag) obj;
        if (tag != null && tag.equals(that.tag) ||
                path != null && path.equals(that.path)) {
            return true;
        }
        return false;
    }

    public long getRequestTime() {
        return requestTime;
    }

    public void setRequestTime(long requestTime) {
        this.requestTime = requestTime;
    }
}
