/*
 * Wraps a list of beauty parameters that starts empty instead of null.
 */
package com.dallevex.nimogameassist.beauty.face.config;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 *  美颜参数基础配置数据
 * </p>
 */
public class BeautyParamDataConfig implements Serializable {

    //美颜参数设置集合
    public List<BeautyKeyParam> data = new ArrayList<>();

    @Override
    public String toString() {
        // Elements print as default Object text, since BeautyKeyParam has no toString of its own.
        return "BeautyParamDataConfig{" +
                "data=" + data +
                '}';
    }
}
