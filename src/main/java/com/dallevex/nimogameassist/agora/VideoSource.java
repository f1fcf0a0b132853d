/*
 * Passes each frame update from the beauty pipeline on to an optional interaction frame source,
 * and keeps that source paired with the current monitor handler. The two setters can be called in
 * either order: setMonitor gives the handler to a source that is already set, and
 * setInteractionFrame gives the stored handler to a newly set source. Each method copies the field
 * into a local before the null check, so the check and the call use the same reference.
 */
package com.dallevex.nimogameassist.agora;

import com.dallevex.nimogameassist.agora.interaction.handleframe.InteractionFrameSource;
import com.dallevex.nimogameassist.agora.monitor.BaseHYMonitorEventHandler;
import com.dallevex.nimogameassist.beauty.IBeautyControl;

public class VideoSource implements IBeautyControl.FrameListener {

    private InteractionFrameSource mInteractionFrame; //互动渲染纹理
    private BaseHYMonitorEventHandler mMonitorEventHandler; //数据监控

    public void setMonitor(BaseHYMonitorEventHandler monitorEventHandler) {
        mMonitorEventHandler = monitorEventHandler;
        InteractionFrameSource interactionFrame = mInteractionFrame;
        if(interactionFrame!=null) {
            interactionFrame.setMonitor(monitorEventHandler);
        }
    }

    public void setInteractionFrame(InteractionFrameSource mInteractionFrame) {
        this.mInteractionFrame = mInteractionFrame;

        if(mInteractionFrame!=null){
            // If setMonitor has not been called yet, this passes a null handler.
            mInteractionFrame.setMonitor(mMonitorEventHandler);
        }
    }

    @Override
    public void onFrameUpdate(int inputTexture, int textureWidth, int textureHeight, long updateTime) {
        InteractionFrameSource interactionFrame = mInteractionFrame;
        if(interactionFrame!=null) {
            interactionFrame.onFrameUpdate(inputTexture, textureWidth, textureHeight, updateTime);
        }
    }

    /**
     * After this, onFrameUpdate does nothing until a new frame source is set; the old source keeps
     * whatever monitor it was given.
     */
    public void destroy() {
        mInteractionFrame = null;
        mMonitorEventHandler = null;
    }
}
