package com.dallevex.live.virtualbase.inner;

import com.dallevex.live.HUYA.virtualbean.GetVirtualIdolResourceRsp;
import com.dallevex.live.virtualbase.bean.SellaTia3DBean;
import com.dallevex.live.virtualbase.util.VirtualNoProguard;

import java.util.List;

/**
 * 3D模型数据缓存
 */
public interface IVirtualData3DCacheSDK extends VirtualNoProguard {

    /**
     * 设置3D模型列表
     */
    void setModel3DBeanList(List<SellaTia3DBean> dao);

    /**
     * 加载虚拟形象资源回包
     */
    void loadVirtualResourceRsp(GetVirtualIdolResourceRsp resp, boolean inGroup);

    /**
     * 清除编辑服务器bean
     */
    void clearEditingServerBean();

    /**
     * 初始化基础数据
     */
    void initEditModelData();
}
