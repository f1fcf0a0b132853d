/*
 * Builds the parameter map for a new-fans page request. It takes the udb id of the logged-in
 * account from NLoginApi each time toMap runs and adds the page size, page index and refresh time
 * fixed at construction.
 */
package com.dallevex.nimogameassist.bean.request;

import com.dallevex.nimogameassist.core.http.request.BaseRequest;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.HashMap;
import java.util.Map;

/**
 * Request of a page of the logged-in anchor's new fans, newer than refreshTime.
 */
public class NewFanListRequest extends BaseRequest {
    private final int pageSize;
    private final int pageIndex;
    private final long refreshTime;

    /**
     * Page size comes before page index here, the reverse of NewFollowListRequest; swapping the
     * two ints still compiles.
     */
    public NewFanListRequest(int pageSize, int pageIndex, long refreshTime) {
        this.pageSize = pageSize;
        this.pageIndex = pageIndex;
        this.refreshTime = refreshTime;
    }

    @Override
    public Map<String, Object> toMap() {
        Map<String, Object> params = new HashMap<>();
        // Read at each toMap call rather than stored, so a map built after an account switch
        // carries the new id.
        params.put("udbUserId", NLoginApi.getUdbId());
        params.put("pageSize", pageSize);
        params.put("pageIndex", pageIndex);
        params.put("refreshTime", refreshTime);
        return params;
    }

    @Override
    public int getKeyType() {
        return 1;
    }
}
