/*
 * Holds the settings for a 2D virtual capture. The base video-capture settings go to the
 * superclass, and the constructor also sets the mode index, background key, hair flag and hair
 * colour index.
 */
package com.dallevex.mint.capture.api.video.virtual2d;

import android.content.Context;

import com.dallevex.mint.capture.api.video.IVideoCapture;
import com.dallevex.mint.common.gles.FullFrameRect;

public class Virtual2DConfig extends IVideoCapture.VideoCaptureConfig {

    public Virtual2DConfig(Context context, int width, int height,
                           FullFrameRect extDrawer, FullFrameRect drawer2d, int frameRate,
                           int modeIndex, String bgKey,
                           boolean virtualHairHasMore, int hairColorIndex) {
        super(context, width, height, frameRate, extDrawer, drawer2d);
        this.modeIndex = modeIndex;
        this.bgKey = bgKey;
        this.mVirtualHairHasMore = virtualHairHasMore;
        this.hairColorIndex = hairColorIndex;
    }
    /**
     * The constructor does not set this field, virtualTextureArray or virtualModeName, so callers
     * assign them after construction.
     */
    public String effectPath;
    public String[] virtualTextureArray;
    public boolean mVirtualHairHasMore;
    public String virtualModeName;
    public int modeIndex;
    public int hairColorIndex;
    public String bgKey;

}
