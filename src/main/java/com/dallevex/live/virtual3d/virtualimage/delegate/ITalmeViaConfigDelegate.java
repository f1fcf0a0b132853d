package com.dallevex.live.virtual3d.virtualimage.delegate;

import com.duowan.HUYA.UserId;
import com.dallevex.live.virtual3d.bean.HUYA.cloudmix.VACloudMixtureStartReq;

/**
 * TODO : 开播配置接口
 */
public interface ITalmeViaConfigDelegate {
    /**
     * TalmeViaConfigDelegate forwards to this. It falls back to 0, "" or null while no
     * implementation is set.
     */
    int getCurGameId();
    String getVersion();
    VACloudMixtureStartReq onGetCloudMix();
    UserId getUserId();
}
