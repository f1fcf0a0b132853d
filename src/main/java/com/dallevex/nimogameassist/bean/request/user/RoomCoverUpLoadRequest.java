/*
 * Uploads a room cover screenshot for the logged-in anchor. When parameters are built, the normal
 * key and path become a one-entry list of DataBean objects under "roomScreenshots", and the anchor
 * id is read from NLoginApi. A game type is added only when one was given.
 */
package com.dallevex.nimogameassist.bean.request.user;

import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.udb.udbsystem.request.BaseAccountRequest;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class RoomCoverUpLoadRequest extends BaseAccountRequest {
    private int normalKey;
    private int smallKey;
    private String normalPath;
    private String smallPath;
    private long gameType;

    @Override
    protected void setParams(Map<String, Object> params) {
        params.put("roomScreenshots", getShowScreenShotJson());
        params.put("anchorId", NLoginApi.getUserUdbId());
        // Any non-zero game type is sent, negatives included. The constructors without a gameType
        // argument leave it at 0, so the key is then omitted.
        if (gameType != 0) {
            params.put("gameType", gameType);
        }
    }

    /**
     * The anchor id is not stored here; it is looked up each time parameters are built.
     */
    public RoomCoverUpLoadRequest(int normalKey, String normalPath) {
        this.normalKey = normalKey;
        this.normalPath = normalPath;
    }

    public RoomCoverUpLoadRequest(int normalKey, String normalPath, long gameType) {
        this.normalKey = normalKey;
        this.normalPath = normalPath;
        this.gameType = gameType;
    }

    public RoomCoverUpLoadRequest(int normalKey, int smallKey, String normalPath, String smallPath) {
        this.normalKey = normalKey;
        this.smallKey = smallKey;
        this.normalPath = normalPath;
        this.smallPath = smallPath;
    }

    @Override
    public int getKeyType() {
        return 1;
    }

    /**
     * Returns a list with one entry whose key is normalKey and whose url is normalPath. A null
     * path stays as a null url. The catch covers only the entry's creation, and the list is
     * returned either way.
     */
    private List<DataBean> getShowScreenShotJson() {

        List<DataBean> data = new ArrayList<>();
        try {
            DataBean sceenShotPhoto = new DataBean(this.normalKey, this.normalPath);
            data.add(sceenShotPhoto);
        }catch (Exception e){
            e.printStackTrace();
        }
        return data;
    }

    /**
     * Screenshot entry pairing an int key with a url. The fields are public and also reachable
     * through getters and setters.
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
}
