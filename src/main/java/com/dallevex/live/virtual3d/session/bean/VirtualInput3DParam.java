/*
 * A 3D-typed input parameter that bundles a model bean, a background bean and the session start
 * parameters. The constructor fixes the type to TYPE_3D. The three parts are set on their own
 * through setters and stay null until set.
 */
package com.dallevex.live.virtual3d.session.bean;

import com.dallevex.live.virtualbase.bean.IVirtualInputParam;
import com.dallevex.live.virtualbase.bean.VirtualBKG3DBean;
import com.dallevex.live.virtualbase.bean.SellaTia3DBean;

public class VirtualInput3DParam extends IVirtualInputParam {

    public VirtualInput3DParam(){
        this.setType(IVirtualInputParam.TYPE_3D);
    }

    private SellaTia3DBean sellaTia3DBean;

    private VirtualBKG3DBean virtualBKG3DBean;

    /**
     * Start type, add-new flag, callback and extra strings for launching the session.
     */
    private VirtualStart3DParam virtualStart3DParam;

    public void setSellaTia3DBean(SellaTia3DBean sellaTia3DBean) {
        this.sellaTia3DBean = sellaTia3DBean;
    }

    public void setVirtualBKG3DBean(VirtualBKG3DBean virtualBKG3DBean) {
        this.virtualBKG3DBean = virtualBKG3DBean;
    }

    public void setVirtualStart3DParam(VirtualStart3DParam virtualStart3DParam) {
        this.virtualStart3DParam = virtualStart3DParam;
    }

    public SellaTia3DBean getSellaTia3DBean() {
        return sellaTia3DBean;
    }

    public VirtualBKG3DBean getVirtualBKG3DBean() {
        return virtualBKG3DBean;
    }

    public VirtualStart3DParam getVirtualStart3DParam() {
        return virtualStart3DParam;
    }
}
