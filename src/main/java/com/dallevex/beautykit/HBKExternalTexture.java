/*
 * Holds one public string constant and no state or behavior.
 */
package com.dallevex.beautykit;

/**
 * 扩展的纹理格式，以字符串类型的key为索引进行加载，创建receiver类型的特效时，绑定外部渲染的纹理
 */
public  class HBKExternalTexture {
    public static final String HBK_VAP_SRC_TEXTURE = "VAP_SRC_TEXTURE";
}
