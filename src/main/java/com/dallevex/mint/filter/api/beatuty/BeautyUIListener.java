package com.dallevex.mint.filter.api.beatuty;

import java.util.Map;

/**
 * Events of the stickers that the beauty UI layer shows.
 */
public interface BeautyUIListener {
    void onStickerEventCallback(String label, String callbackParam, int triggerFrameNum, Map<String, String> dynamicTag);
}
