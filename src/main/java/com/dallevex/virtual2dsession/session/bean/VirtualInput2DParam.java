/*
 * Carries the inputs that Virtual2DSessionImpl.start reads: a model bean, a background bean and
 * start parameters for orientation and display size. Each is set through a plain setter. The
 * constructor sets the inherited type to 2D. start checks is2D() before it casts to this class,
 * and it returns false while the start parameters are still unset.
 */
package com.dallevex.virtual2dsession.session.bean;

import com.dallevex.live.virtualbase.bean.IVirtualInputParam;
import com.dallevex.live.virtualbase.bean.VirtualBKG2DBean;
import com.dallevex.live.virtualbase.bean.SellaTia2DBean;

public class VirtualInput2DParam extends IVirtualInputParam {
    private VirtualBKG2DBean virtualBKG2DBean;
    private SellaTia2DBean sellaTia2DBean;
    /**
     * Supplies isLand, width and height to start, which passes them into the model matrix setup.
     */
    private VirtualStart2DParam virtualStart2DParam;

    public VirtualInput2DParam() {
        setType(IVirtualInputParam.TYPE_2D);
    }

    public VirtualBKG2DBean getVirtualBKG2DBean() {
        return virtualBKG2DBean;
    }

    public SellaTia2DBean getSellaTia2DBean() {
        return sellaTia2DBean;
    }

    public VirtualStart2DParam getVirtualStart2DParam() {
        return virtualStart2DParam;
    }

    public void setVirtualBKG2DBean(VirtualBKG2DBean virtualBKG2DBean) {
        this.virtualBKG2DBean = virtualBKG2DBean;
    }

    public void setSellaTia2DBean(SellaTia2DBean sellaTia2DBean) {
        this.sellaTia2DBean = sellaTia2DBean;
    }

    public void setVirtualStart2DParam(VirtualStart2DParam virtualStart2DParam) {
        this.virtualStart2DParam = virtualStart2DParam;
    }

    /**
     * Also prints the inherited type field, so a wrongly typed param can be seen in logs.
     */
    @Override
    public String toString() {
        return "VirtualInput2DParam{" +
                "virtualBKG2DBean=" + virtualBKG2DBean +
                ", sellaTia2DBean=" + sellaTia2DBean +
                ", virtualStart2DParam=" + virtualStart2DParam +
                ", type=" + type +
                '}';
    }
}
