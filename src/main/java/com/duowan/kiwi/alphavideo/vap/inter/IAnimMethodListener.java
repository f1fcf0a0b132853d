/*
 * Declares size queries, SurfaceTexture access and a per-frame update hook for an implementer to
 * supply.
 */
package com.duowan.kiwi.alphavideo.vap.inter;

import android.graphics.SurfaceTexture;

import kotlin.Metadata;

@Metadata
public interface IAnimMethodListener {

    int getHeight();

    int getWidth();

    SurfaceTexture getSurfaceTexture();

    void onFrameUpdate();
}
