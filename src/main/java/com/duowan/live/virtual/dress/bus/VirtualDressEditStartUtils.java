/*
 * Requests the switchable-resource data for a model item. Once the asynchronous reply arrives, it
 * posts a VirtualDressModelClickEvent carrying the caller's input bean on the ArkUtils bus, but
 * only while the SellaTia dialog is showing and a 2D SellaTia live is running. The response bean
 * itself is not passed on; the request only decides when the event is sent.
 */
package com.duowan.live.virtual.dress.bus;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.util.L;
import com.duowan.live.virtual.SellaTiaManager;
import com.duowan.live.virtual.dress.event.VirtualDressModelClickEvent;
import com.duowan.live.virtual.dress.server.VirtualDressServer;
import com.duowan.live.virtual.dress.ui.VirtualDressInputBean;
import com.duowan.live.virtual.fragment.SellaTiaDialogController;
import com.duowan.live.virtual.model.ModelItem;
import com.dallevex.live.HUYA.dress.data.GetVirtualIdolSwitchableResourceRspLocalBean;
import com.dallevex.live.virtualnet.wup.callback.VirtualDressDataCallBackLocal;

/**
 * 进入虚拟形象编辑器工具，不需要材质信息
 */
public class VirtualDressEditStartUtils {

    private static final String TAG = "VirtualDressEditStartUt";

    /**
     * 收到协议后，启动装扮Dialog
     */
    public static void startDressViewDialogFragment(ModelItem item, VirtualDressInputBean bean) {
        // A null item stops here before any request is sent, so no event is posted for it.
        if (item == null) {
            L.info(TAG, "startDressViewDialogFragment item == null");
            return;
        }

        VirtualDressServer.requestActorData(item, new VirtualDressDataCallBackLocal() {
            @Override
            public void onFail() {
            }

            @Override
            public void onResponse(GetVirtualIdolSwitchableResourceRspLocalBean rspBean) {
                boolean is2DLiving = SellaTiaManager.getInstance().is2DSellaTiaLiving();
                boolean showing = SellaTiaDialogController.getInstance().isShowing();
                boolean isSelected = item.isSelected;
                L.info(TAG, "onResponse is2DLiving %s showing %s isSelected %s modelItem %s",
                        is2DLiving, showing, isSelected, item);
                // Both states are read when the response arrives, not when the method is called,
                // so a dialog closed while the request was in flight gets no event; isSelected is
                // only logged.
                if (showing && is2DLiving) {
                    ArkUtils.send(new VirtualDressModelClickEvent().setInputBean(bean));
                }
            }
        });
    }
}
