/*
 * Uploads show cover screenshots for the logged-in anchor. When parameters are built, the
 * horizontal, vertical and optional small key/url pairs become a list of DataBean entries under
 * "showScreenshots", and the anchor id is read from NLoginApi. Constructors and setters only fill
 * the fields. The list is rebuilt from their current values on every build, so setter calls made
 * before sending change what is sent.
 */
package com.dallevex.nimogameassist.bean.request.user;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.udb.udbsystem.request.BaseAccountRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@SuppressLint("LiveAvoidJavaCollection")
public class ShowCoverUpLoadRequest extends BaseAccountRequest {
    private int horizontalKey;
    private int verticalKey;
    private int smallKey;
    private String horizontalUrl;
    private String verticalUrl;
    private String smallPath;

    @Override
    protected void setParams(Map<String, Object> params) {
        params.put("showScreenshots", getShowScreenShotJson());
        params.put("anchorId", NLoginApi.getUserUdbId());
    }

    /**
     * Leaves every key at 0 and every url null; the values are meant to be filled through the
     * setters.
     */
    public ShowCoverUpLoadRequest() {
    }

    /**
     * Sets only the horizontal pair, so the vertical entry still goes out as key 0 with a null
     * url.
     */
    public ShowCoverUpLoadRequest(int horizontalKey, String horizontalUrl) {
        this.horizontalKey = horizontalKey;
        this.horizontalUrl = horizontalUrl;
    }

    public ShowCoverUpLoadRequest(int horizontalKey, String horizontalUrl, int verticalKey, String verticalUrl) {
        this.horizontalKey = horizontalKey;
        this.horizontalUrl = horizontalUrl;
        this.verticalKey = verticalKey;
        this.verticalUrl = verticalUrl;

    }

    /**
     * With this constructor verticalKey stays 0 and verticalUrl stays null. The small pair is
     * added as a third entry only when smallPath is non-empty.
     */
    public ShowCoverUpLoadRequest(int horizontalKey, int smallKey, String horizontalUrl, String smallPath) {
        this.horizontalKey = horizontalKey;
        this.smallKey = smallKey;
        this.horizontalUrl = horizontalUrl;
        this.smallPath = smallPath;
    }

    @Override
    public int getKeyType() {
        return 1;
    }

    private List<DataBean> getShowScreenShotJson() {

        // The list always begins with the horizontal entry and then the vertical one, even when
        // the vertical pair was never set. For example, new ShowCoverUpLoadRequest(7, url) yields
        // [(7, url), (0, null)].
        List<DataBean> data = new ArrayList<>();
        try {
            DataBean sceenShotPhoto = new DataBean(this.horizontalKey, this.horizontalUrl);
            DataBean sceenShotPhoto1 = new DataBean(this.verticalKey, this.verticalUrl);
            data.add(sceenShotPhoto);
            data.add(sceenShotPhoto1);
            // TextUtils.isEmpty is true for both null and "", so the third entry appears only when
            // a real small path was given, for example (smallKey, smallPath) = (3, "a.jpg").
            if (!TextUtils.isEmpty(this.smallPath)) {
                DataBean sceenShotPhoto2 = new DataBean(this.smallKey, this.smallPath);
                data.add(sceenShotPhoto2);
            }
        }catch (Exception e){
            e.printStackTrace();
        }

        return data;
    }

    /**
     * Screenshot entry pairing an int key with a url, with public fields plus getters and setters.
     */
    public class DataBean implements Serializable {
        public int key;
        /**
         * ”url“ : 截图url
         */
        public String url;

        public DataBean(int key, String url) {
            this.key = key;
            this.url = url;
        }

        public int getKey() {
            return key;
        }

        public String getUrl() {
            return url;
        }

        public void setKey(int key) {
            this.key = key;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }



    /**
     * These accessors cover only the horizontal and vertical pairs; the small pair can be set only
     * through its constructor.
     */
    public int getHorizontalKey() {
        return horizontalKey;
    }

    public String getHorizontalUrl() {
        return horizontalUrl;
    }

    public int getVerticalKey() {
        return verticalKey;
    }

    public String getVerticalUrl() {
        return verticalUrl;
    }

    public void setHorizontalKey(int horizontalKey) {
        this.horizontalKey = horizontalKey;
    }

    public void setHorizontalUrl(String horizontalUrl) {
        this.horizontalUrl = horizontalUrl;
    }

    public void setVerticalKey(int verticalKey) {
        this.verticalKey = verticalKey;
    }

    public void setVerticalUrl(String verticalUrl) {
        this.verticalUrl = verticalUrl;
    }
}
