/*
 * Pairs GetPushStreamNameReq with GetPushStreamNameRsp for WupFunction. Like
 * GetVirtualIdolResource and unlike the other wup classes, it keeps its function name
 * "getPushStreamName" and servant "mediaui" as private constants instead of in WupConstants. The
 * callbacks are empty, so a caller must subclass to see the result.
 */
package com.dallevex.live.virtual3d.virtualimage.wup;

import com.android.volley.VolleyError;
import com.duowan.networkmars.wup.WupFunction;
import com.dallevex.live.virtual3d.bean.HUYA.GetPushStreamNameReq;
import com.dallevex.live.virtual3d.bean.HUYA.GetPushStreamNameRsp;

/**
 * <p>
 *  获取推流名
 * </p>
 */

public class GetPushStreamNameWup extends WupFunction<GetPushStreamNameReq, GetPushStreamNameRsp> {

    private static final String GET_PUSH_STREAM_NAME = "getPushStreamName";

    /**
     * This servant name differs from both servants listed in WupConstants.
     */
    private static final String MEDIAUI_SERVANT_NAME = "mediaui";

    public GetPushStreamNameWup(GetPushStreamNameReq getPushStreamNameReq) {
        super(getPushStreamNameReq);
    }

    @Override
    public GetPushStreamNameRsp getRspProxy() {
        return new GetPushStreamNameRsp();
    }

    @Override
    public String getFuncName() {
        return GET_PUSH_STREAM_NAME;
    }

    @Override
    public String getServantName() {
        return MEDIAUI_SERVANT_NAME;
    }

    @Override
    public void onError(VolleyError volleyError) {

    }

    @Override
    public void onResponse(GetPushStreamNameRsp getPushStreamNameRsp, boolean bFromCache) {

    }

}
