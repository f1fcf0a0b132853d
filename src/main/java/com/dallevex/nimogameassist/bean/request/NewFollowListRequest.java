/*
 * Builds the parameter map for a followed-anchors page request. It takes the logged-in account's
 * udb id from NLoginApi when toMap runs and adds the page index, page size and refresh time fixed
 * at construction.
 */
package com.dallevex.nimogameassist.bean.request;

import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;
import java.util.Map;

/**
 * Request of a page of the anchors the logged-in user follows, newer than refreshTime.
 */
public class NewFollowListRequest extends BaseRequest {
    private final int pageIndex;
    private final int pageSize;
    private final long refreshTime;

    /**
     * Page index comes first here, unlike NewFanListRequest's constructor; passing the two ints in
     * the wrong order still compiles.
     */
    public NewFollowListRequest(int pageIndex, int pageSize, long refreshTime) {
        this.pageIndex = pageIndex;
        this.pageSize = pageSize;
        this.refreshTime = refreshTime;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> params = new HashMap<>();
        // Looked up on every toMap call, not kept in a field.
        params.put("udbUserId", NLoginApi.getUdbId());
        params.put("pageIndex", pageIndex);
        params.put("pageSize", pageSize);
        params.put("refreshTime", refreshTime);
        return params;
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
