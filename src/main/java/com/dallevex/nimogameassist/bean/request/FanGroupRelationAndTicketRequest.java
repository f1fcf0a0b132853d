package com.dallevex.nimogameassist.bean.request;

import com.dallevex.nimogameassist.core.http.request.BaseRequest;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.i0_2;

public final class FanGroupRelationAndTicketRequest extends BaseRequest{
    private final long anchorId;
    private final long fanId;

    public FanGroupRelationAndTicketRequest(long anchorId, long fanId) {
        this.anchorId = anchorId;
        this.fanId = fanId;
    }

    /**
     * Returns key type 2, unlike the other requests here, which return 1.
     */
    @Override
    public int getKeyType() {
        return 2;
    }

    /**
     * The resulting map holds exactly anchorId and fanId, both boxed as Long.
     */
    @Override
    public Map<String, Object> toMap() {
        return i0_2.q(i0_2.h(
                TuplesKt.to("anchorId",Long.valueOf(anchorId)),
                TuplesKt.to("fanId",Long.valueOf(fanId))
        ));
    }
}
