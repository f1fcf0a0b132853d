/*
 * Wraps MergeTextureFilter in a DrawFrameFilter so the two-texture merge runs as that class's draw
 * pass, with the inner filter's create, resize and destroy following the outer one's.
 */
package com.dallevex.nimogameassist.beauty.filter;

import android.content.res.Resources;

public class MergeTextureFrameFilter extends DrawFrameFilter{
    private MergeTextureFilter mergeTextureFilter;
    private int textureId1;
    private int textureId2;
    public MergeTextureFrameFilter(Resources res) {
        super(res);
        mergeTextureFilter=new MergeTextureFilter(res);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        mergeTextureFilter.create();
    }

    public void setMergeTextureId(int textureId1,int textureId2){
        this.textureId1=textureId1;
        this.textureId2=textureId2;
    }

    @Override
    public void draw() {
        super.draw();
    }

    @Override
    protected void onDraw() {
        // The ids are pushed to the inner filter on every draw, so the latest pair set before draw
        // is the one merged.
        mergeTextureFilter.setMergeTextureId(textureId1,textureId2);
        mergeTextureFilter.draw();
    }

    @Override
    public void onSizeChanged(int width, int height) {
        super.onSizeChanged(width, height);
        mergeTextureFilter.onSizeChanged(width,height);
    }

    @Override
    protected void onDestory() {
        super.onDestory();
        mergeTextureFilter.destory();
    }
}
