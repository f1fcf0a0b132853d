/*
 * Collects the fields of a video update as request parameters, on top of the parameters
 * AccountBaseRequest supplies; callers fill it through setters, and putParams copies every field
 * into the map under its own name.
 */
package com.dallevex.nimo.minebase.bean;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;

import java.util.Map;

public class PostUploadUpdateVideoRequest extends AccountBaseRequest {
    /**
     * Every field starts as an empty string or 0, so each of the eight keys is put even when its
     * setter was never called.
     */
    private String id = "";
    private String gameId = "";
    private String customTagIds = "";
    private String hashTagIds = "";
    private long lcid = 0;
    private String title = "";
    private String showScreenshots = "";
    private long ownerId = 0;

    public String getHashTagIds() {
        return hashTagIds;
    }

    public long getOwnerId() {
        return ownerId;
    }

    public String getTitle() {
        return title;
    }

    @Override
    protected void putParams(Map<String, Object> params) {
        // The superclass parameters go in first, so if the superclass uses any of these eight
        // keys, the value here overwrites it.
        super.putParams(params);
        params.put("id",id);
        params.put("gameId",gameId);
        params.put("customTagIds",customTagIds);
        params.put("hashTagIds",hashTagIds);
        params.put("lcid",lcid);
        params.put("title",title);
        params.put("showScreenshots",showScreenshots);
        params.put("ownerId",ownerId);
    }

    public void setCustomTagIds(String customTagIds) {
        this.customTagIds = customTagIds;
    }

    public void setGameId(String gameId) {
        this.gameId = gameId;
    }

    public void setHashTagIds(String hashTagIds) {
        this.hashTagIds = hashTagIds;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLcid(long lcid) {
        this.lcid = lcid;
    }

    public void setOwnerId(long ownerId) {
        this.ownerId = ownerId;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
