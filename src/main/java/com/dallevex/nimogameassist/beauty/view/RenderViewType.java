/*
 * Source-only marker for the preview view type; CameraLiveView treats 0 as SurfaceView and 1 as
 * TextureView.
 */
package com.dallevex.nimogameassist.beauty.view;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface RenderViewType {
}
