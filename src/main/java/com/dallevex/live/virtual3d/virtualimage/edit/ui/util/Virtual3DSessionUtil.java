/*
 * Static helpers that share one session object created when the class loads. One asks that session
 * whether a virtual living room is connected; the other looks up the cached 3D input parameters
 * and, when they hold a model bean, selects that model on the same session.
 */
package com.dallevex.live.virtual3d.virtualimage.edit.ui.util;

import com.dallevex.live.virtual3d.session.bean.VirtualInput3DParam;
import com.dallevex.live.virtual3d.session.helper.VirtualSessionInputParamCache;
import com.dallevex.live.virtual3d.session.proccess.Virtual3DSessionImpl;
import com.dallevex.live.virtualbase.bean.SellaTia3DBean;

public class Virtual3DSessionUtil {

    /**
     * Created once per class load and used by every static call, so both methods act on the same
     * session.
     */
    private static Virtual3DSessionImpl virtual3DSession = new Virtual3DSessionImpl();



    /**
     * 是否连接虚拟直播房间
     */
    public static boolean hasConnectVirtualLiving() {
        return virtual3DSession.hasConnectVirtualLiving();
    }

    /**
     * 更新偶像
     */
    public static void restoreIdol() {

        VirtualInput3DParam inputParam = VirtualSessionInputParamCache.getInstance().getInput3DParam();
        // Nothing is selected when no parameters are cached or they carry no model bean.
        if (inputParam == null || inputParam.getSellaTia3DBean() == null) {
            return;
        }

        SellaTia3DBean sellaTia3DBean = inputParam.getSellaTia3DBean();
        virtual3DSession.selectModel(sellaTia3DBean);
    }


}
