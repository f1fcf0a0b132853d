/*
 * Extends the general virtual session with a 2D call that fits a model bean to a display of given
 * orientation and size.
 */
package com.dallevex.virtual2dsession.session.proccess;

import com.dallevex.live.virtualbase.bean.SellaTia2DBean;
import com.dallevex.live.virtualbase.proccess.IVirtualSession;

/**
 * description：输出前处理通用类
 */
public interface IVirtual2DSession extends IVirtualSession {

    void useModelMatrix(SellaTia2DBean bean, boolean isLand, int width, int height);

}
