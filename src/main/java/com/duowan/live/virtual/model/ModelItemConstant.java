package com.duowan.live.virtual.model;

/**
 * 模型渲染类型常量类
 *
 */
public class ModelItemConstant {

    /**
     * 本地渲染
     */
    public static final int TYPE_RENDER_LOCAL = 1;

    /**
     * 服务端渲染
     */
    public static final int TYPE_RENDER_SERVER = 2;

}
