package com.duowan.live.virtual.bus;

import com.duowan.live.virtual.bus.randomimage.VirtualBusDataHelper;

import app.sellatia.SellaTiaHelper;

/**
 * 虚拟形象 对应接口
 *
 */
public class VirtualDataBusCenter {

    /**
     * Static shortcut to the bus data helper held by the SellaTiaHelper singleton.
     */
    public static VirtualBusDataHelper getBusDataHelper(){
        return SellaTiaHelper.getInstance().getBusDataHelper();
    }

}
