/*
 * Carries the fields for updating an uploaded video post and adds them to the base account
 * parameters. Callers use setters; only some fields have getters. putParams always writes nine
 * keys and adds postSource only when it is positive.
 */
package com.dallevex.nimo.repository.mine.request;

import com.dallevex.nimo.repository.common.request.AccountBaseRequest;
import com.calnorel.wup.nimo_buss.PostLiveNoticeReq;

import java.util.Map;

public class PostUploadUpdateVideoRequest extends AccountBaseRequest {
    /**
     * The String fields start as empty strings, so the map holds "" for them unless a setter
     * passes null.
     */
    private String id = "";
    private String gameId = "";
    private String customTagIds = "";
    private String hashTagIds = "";
    private long lcid = 0;
    private String title = "";
    private String showScreenshots = "";
    private long ownerId = 0;
    /**
     * Defaults to null and is put into the map as null when no notice is set.
     */
    private PostLiveNoticeReq postLiveNotice = null;
    private int postSource = 0;

    public void setId(String var) {
        this.id = var;
    }

    public void setGameId(String var) {
        this.gameId = var;
    }

    public void setCustomTagIds(String var) {
        this.customTagIds = var;
    }

    public void setHashTagIds(String var) {
        this.hashTagIds = var;
    }

    public void setLcid(long var) {
        this.lcid = var;
    }

    public void setOwnerId(long var) {
        this.ownerId = var;
    }

    public void setPostLiveNotice(PostLiveNoticeReq var) {
        this.postLiveNotice = var;
    }

    public void setPostSource(int postSource) {
        this.postSource = postSource;
    }

    public void setTitle(String var) {
        this.title = var;
    }

    public String getHashTagIds() {
        return this.hashTagIds;
    }

    @Override
    protected void putParams(Map<String, Object> paramsMap) {
        super.putParams(paramsMap);
        paramsMap.put("id", id);
        paramsMap.put("gameId", gameId);
        paramsMap.put("customTagIds", customTagIds);
        paramsMap.put("hashTagIds", hashTagIds);
        paramsMap.put("lcid", lcid);
        paramsMap.put("title", title);
        paramsMap.put("showScreenshots", showScreenshots);
        paramsMap.put("ownerId", ownerId);
        paramsMap.put("postLiveNotice", postLiveNotice);
        // With the default 0 the postSource key is left out, and a negative value is left out too.
        // For example, setPostSource(3) adds postSource=3.
        if (postSource > 0) {
            paramsMap.put("postSource", postSource);
        }
    }

    public long getOwnerId() {
        return ownerId;
    }

    public PostLiveNoticeReq getPostLiveNotice() {
        return postLiveNotice;
    }

    public int getPostSource() {
        return postSource;
    }

    public String getTitle() {
        return title;
    }
}
