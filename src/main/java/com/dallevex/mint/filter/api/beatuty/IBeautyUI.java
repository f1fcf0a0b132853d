package com.dallevex.mint.filter.api.beatuty;

import java.util.Map;

/**
 * A layer of interactive stickers drawn over the video by the beauty renderer.
 */
public interface IBeautyUI {
    void init(int width, int height);

    void setListener(BeautyUIListener listener);

    void release();

    /**
     * Draws the stickers over the texture and returns the texture that holds the result.
     */
    int requestRender(int textureName);

    void onTouch(int action, float x, float y, int pointerId);

    void updateSticker(String stickerPath, Map<String, Object> map);

    void setSticker(String stickerPath, Map<String, Object> map);

    void removeSticker(String stickerPath);

    void pushCommand(String stickerPath, String command);

    void updateTextureSize(int width, int height);
}
