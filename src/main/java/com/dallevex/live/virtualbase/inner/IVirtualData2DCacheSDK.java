package com.dallevex.live.virtualbase.inner;

import com.dallevex.live.virtualbase.bean.VirtualBKG2DBean;
import com.dallevex.live.virtualbase.bean.SellaTia2DBean;
import com.dallevex.live.virtualbase.util.VirtualNoProguard;

import java.util.List;

/**
 * 2D模型与背景数据缓存
 */
public interface IVirtualData2DCacheSDK extends VirtualNoProguard {

    /**
     * 设置2D模型列表
     */
    void setModel2DBeanList(List<SellaTia2DBean> dao);


    /**
     * 设置2D背景列表
     */
    void setVirtualBKG2DBeanList(List<VirtualBKG2DBean> dao);

    /**
     * 检查BKG文件是否已下载
     */
    void checkHasDownloadBkg();

    /**
     * 检查模型文件是否已下载
     */
    void checkHasDownloadModel();
}
