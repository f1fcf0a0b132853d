package com.dallevex.nimogameassist.openlive.animation;

import java.util.Map;

/**
 * Chainable setup for an animation view. Every setter returns the view, and the overloads choose
 * MP4, Lottie or a static picture.
 */
public interface IAwsAnimationInterface {


    void start();
    void stop();
    void pause();
    void recycle();

    /**
     * 设置mp4文件、lottie json文件、lottie图片目录及mp4的图片、文字标签
     * @param cloudMp4path 存放mp4文件路径
     * @param remoteMp4ImgJson  json文件路径
     * @param remoteMp4ImgPath  图片存放目录路径
     */
    NiMoAwsView setFilePath(String cloudMp4path, String remoteMp4ImgJson, String remoteMp4ImgPath,
                            Map<String, String> keyImgMap, Map<String, String> keyTextMap);

    /**
     * 设置默认的Lottie资源
     * @param defLtJsonpath 默认的lottie json文件
     * @param defLtImgPath  默认的Lottie 图片目录
     */
    NiMoAwsView setDefaultFilePath(String defLtJsonpath, String defLtImgPath);


    /**
     * 设置Lottie的json文件和图片目录
     */
    NiMoAwsView setFilePath(String jsonPath, String imgDirPath);

    /**
     * 使用静态图文件
     */
    NiMoAwsView setFilePath(String bitmapFile);

    /**
     * 设置MP4文件路径
     */
    NiMoAwsView setMp4FilePath(String mp4path);

    /**
     * MP4动画的大小
     */
    NiMoAwsView setMp4Size(int width, int height);

    /**
     * MP4动画的高度
     */
    NiMoAwsView setMp4Height(int height);

}
