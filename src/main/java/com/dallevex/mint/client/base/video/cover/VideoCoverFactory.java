/*
 * Returns a new, still empty cover whose class matches the data's runtime type, or null for any
 * other type and for null; the caller then feeds the data through updateData.
 */
package com.dallevex.mint.client.base.video.cover;

public class VideoCoverFactory {

    static public IVideoCover createVideoCover(CoverData coverData){

        if(coverData instanceof ViewCoverData) {
            return new ViewCover();
        }

        if(coverData instanceof BitmapCoverData) {
            return new BitmapCover();
        }
        if(coverData instanceof TextureCoverData) {
            return new TextureCover();
        }
        if(coverData instanceof CanvasDrawerCoverData) {
            return new CanvasDrawerCover();
        }
        return null;
    }
}
