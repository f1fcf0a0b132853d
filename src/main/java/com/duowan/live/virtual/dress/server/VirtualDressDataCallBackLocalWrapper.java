/*
 * Forwards dress-resource callbacks to a wrapped callback, so a subclass can add its own work and
 * then call super to pass the result on; VirtualDressServer does this to cache responses. When the
 * wrapped callback is null, both onFail and onResponse do nothing and the result is dropped.
 */
package com.duowan.live.virtual.dress.server;

import com.duowan.live.virtual.model.ModelItem;
import com.dallevex.live.HUYA.dress.data.GetVirtualIdolSwitchableResourceRspLocalBean;
import com.dallevex.live.virtualnet.wup.callback.VirtualDressDataCallBackLocal;

public class VirtualDressDataCallBackLocalWrapper implements VirtualDressDataCallBackLocal {

    private VirtualDressDataCallBackLocal impl;
    private ModelItem modelItem;

    public VirtualDressDataCallBackLocalWrapper(ModelItem modelItem, VirtualDressDataCallBackLocal impl) {
        this.modelItem = modelItem;
        this.impl = impl;
    }

    private static final String TAG = "VirtualDressDataCallBac";

    @Override
    public void onFail() {
        if (impl != null){
            impl.onFail();
        }
    }

    @Override
    public void onResponse(GetVirtualIdolSwitchableResourceRspLocalBean rspLocalBean) {
        if (impl != null){
            impl.onResponse(rspLocalBean);
        }


    }
}
