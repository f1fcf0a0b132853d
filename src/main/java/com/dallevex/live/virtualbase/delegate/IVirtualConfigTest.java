package com.dallevex.live.virtualbase.delegate;

/**
 * 获取配置参数
 */
public interface IVirtualConfigTest {

    /**
     * 是否处于Pk中
     */
    boolean isInPk();

    /**
     * 是否横屏
     */
    boolean isLand();

    /**
     * 获取模型名字
     */
    String getModelName();

    /**
     * 是否打开log
     */
    boolean isLogTest();
}
