/*
 * Contract for a manager that is sized with init, switched on or off with setEnable, freed with
 * release, and exposes per-item draw data, touch input, tagged animation commands and an onDraw
 * step that takes a source texture and returns an int.
 */
package com.dallevex.mint.filter.api.beatuty.smartassitant;

import com.dallevex.mint.common.gles.FullFrameRect;
import com.dallevex.mint.filter.api.beatuty.bean.SmartAssistantDrawData;

import java.util.List;

public interface ISmartAssistantMgr {

    void init(int viewWidth, int viewHeight);

    void release();

    void setEnable(boolean bEnable);

    List<SmartAssistantDrawData> getDrawItemData();

    void setSmartAssistantAnimation(int tag, String args);

    void onTouch(int action, float x, float y, int id);

    int onDraw(FullFrameRect drawer, int srcTextureId, boolean bMirror);

    void updateItem(int index, SmartAssistantDrawData data);
}
