/*
 * Quality report bean extending BaseReport with title, token, code, business type, interval,
 * stream SDK type, ratio, limit, level, max count and scale. It contains no logic. Token, ratio,
 * level and scale have getters but no setters here. The other fields have both.
 */
package app.report3;

public class QualityReport extends BaseReport {
    private String title;
    private String token;
    private String code;
    private int bizType;
    private int interval;
    private int streamSdkType;
    private float ratio;
    /**
     * limit and maxCount both start at 20 when not set. interval and the other numeric fields
     * start at 0, and strings start null.
     */
    private int limit = 20;
    private int level;
    private int maxCount = 20;
    private float scale;

    public int getLevel() {
        return level;
    }

    public int getInterval() {
        return interval;
    }

    public int getMaxCount() {
        return maxCount;
    }

    public float getScale() {
        return scale;
    }

    public String getCode() {
        return code;
    }

    public String getToken() {
        return token;
    }

    public String getTitle() {
        return title;
    }

    public int getBizType() {
        return bizType;
    }

    public int getStreamSdkType() {
        return streamSdkType;
    }

    public float getRatio() {
        return ratio;
    }

    public int getLimit() {
        return limit;
    }

    public void setInterval(int interval) {
        this.interval = interval;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setBizType(int bizType) {
        this.bizType = bizType;
    }

    public void setStreamSdkType(int streamSdkType) {
        this.streamSdkType = streamSdkType;
    }
}
