/*
 * Event-driven module reacting to two slot events. A click on another image that carries a
 * non-empty sId clears the last selected 3D choice in VirtualConfig and then broadcasts
 * Virtual3DLastSelectChangeEvent. A successful login starts VirtualSessionBusUtils' edit-material
 * data setup.
 */
package com.duowan.live.virtual.data;

import android.text.TextUtils;

import com.duowan.auk.ArkUtils;
import com.duowan.auk.module.ArkModule;
import com.duowan.auk.signal.IASlot;
import com.duowan.auk.util.L;
import com.duowan.live.virtual.VirtualConfig;
import com.duowan.live.virtual.event.Virtual3DLastSelectChangeEvent;
import com.duowan.live.virtual.util.session.VirtualSessionBusUtils;
import com.dallevex.component.login.api.LoginEvent;
import com.dallevex.live.virtual3d.virtualimage.bean.VirtualImageInterface;

public class VirtualDataModule extends ArkModule {
    /**
     * The log tag reads "VirtualConfig", not this class's name.
     */
    private static final String TAG = "VirtualConfig";

    @IASlot(executorID = 3)
    public void addTask(VirtualImageInterface.ClickOtherImage clickOtherImage) {
        // A null or empty sId is ignored, so the last 3D choice is kept.
        if (!TextUtils.isEmpty(clickOtherImage.sId)) {
            // The selection is cleared before the event is sent, so listeners read the cleared
            // value.
            VirtualConfig.setLastSelected3DSellaTiaNone();
            ArkUtils.send(new Virtual3DLastSelectChangeEvent());
        }
    }

    @IASlot(executorID = 3)
    public void onLoginSuccess(LoginEvent.LoginSuccess loginSuccess) {
        L.info(TAG, "VirtualConfig onLoginSuccess");
        VirtualSessionBusUtils.initEditMateriaData();
    }
}
