package com.duowan.live.livemodule.capture.virtual2d.ivirtual;

import android.content.Context;

import com.dallevex.beautykit.HBKLive2dRenderer;
import com.duowan.live.livemodule.capture.virtual2d.Virtual2DModelInfo;
import com.duowan.live.livemodule.capture.virtual2d.VirtualDriverBean;

/**
 * A renderer of a 2D virtual image on the GL thread: started with a model, it draws the model over
 * its background into a texture each frame, driven by face data and motions.
 */
public abstract class IVirtual2DRender {

    public abstract void start(Context context, int width, int height, Virtual2DModelInfo config);

    public abstract void stop();

    /**
     * Draws one frame with the input texture; returns the texture that holds the result.
     */
    public abstract int requestRender(int textureId);

    public abstract void changeMode(Virtual2DModelInfo config);

    public abstract void changeBkg(String bkgPath);

    public abstract void loadTexArray(String[] virtualTextureArray);

    public abstract void setMatrix(float scale, float offsetX, float offsetY);

    public abstract void setDriverModel(VirtualDriverBean virtualDriverBean);

    public abstract void playMotion(String motionName, HBKLive2dRenderer.HMotionPriority priority);
}
