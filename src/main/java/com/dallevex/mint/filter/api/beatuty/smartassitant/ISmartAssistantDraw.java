package com.dallevex.mint.filter.api.beatuty.smartassitant;

import com.dallevex.mint.filter.api.beatuty.bean.SmartAssistantDrawData;

/**
 * One drawn item of the smart assistant.
 */
public interface ISmartAssistantDraw {
    void init(int key, int width, int height, SmartAssistantDrawData data);

    void update(SmartAssistantDrawData data);

    void setAnimation(String animationKey);

    SmartAssistantDrawData getData();

    /**
     * Draws the item and returns the texture that holds the result.
     */
    int draw(int inputTextureName);

    void release();
}
