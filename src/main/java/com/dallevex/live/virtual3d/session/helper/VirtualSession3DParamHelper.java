/*
 * Pulls the idol info out of an untyped server payload. It returns null when the payload is null,
 * is not a VirtualImageServerBean, or carries no idol info.
 */
package com.dallevex.live.virtual3d.session.helper;

import com.dallevex.live.virtual3d.bean.HUYA.HuyaMyVirtualActorIdolInfo;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageServerBean;

public class VirtualSession3DParamHelper {
    /**
     * 从自定义数据中获取模型数据
     * @param data
     * @return
     */
    public static HuyaMyVirtualActorIdolInfo getActorDataFromServerBean(Object data) {
        if(null == data) {
            return null;
        }
        // Any other payload type falls through to the null at the end.
        if (data instanceof VirtualImageServerBean) {
            VirtualImageServerBean server = (VirtualImageServerBean) data;
            return null != server.getIdolInfo() ? server.getIdolInfo() : null;
        }
        return null;
    }
}
