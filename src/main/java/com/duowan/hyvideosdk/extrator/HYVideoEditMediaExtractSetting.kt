/*
 * Holds the path and media type that HYVideoEditMediaExtractor copies once in its constructor.
 */
package com.duowan.hyvideosdk.extrator

/**
 * 初始化解析配置类
 */
public class HYVideoEditMediaExtractSetting {

    public var filePath: String = ""
    //媒体类型
    public var mediaType: Int = 0

}
