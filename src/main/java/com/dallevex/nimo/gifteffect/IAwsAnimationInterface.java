/*
 * Contract for a view that is given animation file paths and sizes and then played; the setters
 * return NiMoAwsView, so calls can be chained before start.
 */
package com.dallevex.nimo.gifteffect;

import java.util.Map;

public interface IAwsAnimationInterface {
    void pause();

    void recycle();

    NiMoAwsView setDefaultFilePath(String jsonPath, String imagePath);

    NiMoAwsView setFilePath(String picPath);

    NiMoAwsView setFilePath(String jsonPath, String imageFolder);

    NiMoAwsView setFilePath(String mp4Path, String jsonPath, String imageFolder, Map<String, String> imgTags, Map<String, String> textTags);

    NiMoAwsView setMp4FilePath(String mp4Path);

    NiMoAwsView setMp4Height(int height);

    NiMoAwsView setMp4Size(int width, int height);

    void start();

    void stop();
}
