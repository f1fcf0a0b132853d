/*
 * Immutable request that carries an anchor id and a fan id and uses key type 2, unlike the key
 * type 1 of the other requests here.
 */
package com.dallevex.nimogameassist.bean.request;

import com.dallevex.nimogameassist.core.http.request.BaseRequest;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public final class FanGroupRelationAndTicketRequest extends BaseRequest{
    private final long anchorId;
    private final long fanId;

    public FanGroupRelationAndTicketRequest(long anchorId, long fanId) {
        this.anchorId = anchorId;
        this.fanId = fanId;
    }

    @Override
    public int getKeyType() {
        return 2;
    }

    @Override
    public Map<String, Object> toMap() {
        // mapOf builds a read-only map, so it is copied into a mutable one that later code can add
        // entries to.
        return MapsKt.toMutableMap(MapsKt.mapOf(
                TuplesKt.to("anchorId",Long.valueOf(anchorId)),
                TuplesKt.to("fanId",Long.valueOf(fanId))
        ));
    }
}
