/*
 * A BaseJsInfo subtype carrying one live-room state change, the presenter-linking flag, which
 * reads false until setPresenterLinking is called.
 */
package com.dallevex.nimogameassist.bean.live;

import com.dallevex.nimogameassist.bean.webview.BaseJsInfo;

/**
 * Description : 这个类描述的是直播间状态信息
 */
public class H5LivingInfoChange extends BaseJsInfo {
    /**
     * 主播是否正在上麦
     */
    private boolean isPresenterLinking;

    public boolean isPresenterLinking() {
        return isPresenterLinking;
    }

    public void setPresenterLinking(boolean presenterLinking) {
        isPresenterLinking = presenterLinking;
    }
}
