/*
 * Wraps one concrete drawable chosen from the media type of a path and forwards calls to it. Type
 * 17 builds a PAG drawable and keeps 17. Type 16 builds a video drawable and records 1, and type 0
 * builds a texture drawable keyed at 1080 and records 2. Type -1 leaves no delegate. Most
 * forwarders return a neutral value when there is no delegate: false for draws, 0 for counts and
 * times, null for buffers and data, and -3 for prepare status.
 */
package com.dallevex.svkit.video.decode;

import android.graphics.RectF;

import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.timeline.RenderTarget;
import com.dallevex.svkit.cache2.FrameBuffer;
import com.dallevex.svkit.cache2.TextureKey;
import com.dallevex.svkit.render.util.MediaTypes;

import java.nio.FloatBuffer;

/**
 * Delegates to a drawable chosen by the media type of the path.
 */

public class ProxyDrawable extends BaseDrawable {

    /**
     * type 1 : video
     * type 2 : texture
     * type 17: pag resource
     * type -1: unknown
     */
    public int type;
    /**
     * Null for type -1 or any type the switch does not handle.
     */
    public BaseDrawable delegate;

    public ProxyDrawable(EngineContext context, RenderTarget renderHub, String path, byte[] data){
        super(context, renderHub);
        type = MediaTypes.getMediaType(path);
        // A type other than 17, 16, 0 or -1 leaves the delegate null and keeps the type as
        // getMediaType returned it.
        switch(type){
            case 17:
                delegate = new PagVideoDrawable(context, renderHub,path);
                break;
            case 16:
                delegate = new VideoDrawable(context, renderHub,path,data);
                type = 1;
                break;
            case 0:
                TextureKey key = new TextureKey(path, 1080);
                delegate = new TextureDrawable(context, renderHub, key);
                type = 2;
                break;
            case -1:
                type = -1;
                break;
        }
    }

    @Override
    public boolean drawWithBuffers(long localTimeUs, FrameBuffer recorder, FloatBuffer cubeBuffer, FloatBuffer textureBuffer) {
        return delegate != null && delegate.drawWithBuffers(localTimeUs, recorder, cubeBuffer, textureBuffer);
    }

    @Override
    public int getFrameCount() {
        return delegate != null?delegate.getFrameCount():0;
    }

    @Override
    public boolean drawToPos(long localTimeUs, FrameBuffer recorder) {
        if(delegate != null){
            return delegate.drawToPos(localTimeUs,recorder);
        }
        return false;
    }

    @Override
    public void initialize() {
        if(delegate!=null){
            delegate.initialize();
        }
    }

    @Override
    public int getRotation() {
        return delegate != null?delegate.getRotation():0;
    }

    @Override
    public int getPixelFormat() {
        return delegate != null ? delegate.getPixelFormat() :0;
    }

    @Override
    public FloatBuffer getVertexBuffer() {
        return delegate != null?delegate.getVertexBuffer():null;
    }

    @Override
    public byte[] getRawData() {
        return delegate != null?delegate.getRawData():null;
    }

    @Override
    public long getCacheFrame(long time) {
        return delegate != null?delegate.getCacheFrame(time) : 0;
    }

    @Override
    public void applyCropRect(RectF rect) {
        delegate.applyCropRect(rect);
    }

    @Override
    public long getEndTimeMs() {
        return delegate != null?delegate.getEndTimeMs():0;
    }

    @Override
    public int getPrepareStatus() {
        // -3 matches the status a PagVideoDrawable holds once released, so a missing delegate
        // reads as not prepared.
        return delegate!=null?delegate.getPrepareStatus():-3;
    }

    @Override
    public long getStartTimeMs() {
        return delegate != null?delegate.getStartTimeMs():0;
    }

    @Override
    public FloatBuffer getTextureBuffer() {
        return delegate != null?delegate.getTextureBuffer():null;
    }

    @Override
    public void updateLayout() {
        if(delegate != null){
            delegate.updateLayout();
        }
    }

    public BaseDrawable getDelegate() {
        return delegate;
    }

    public int getType() {
        return type;
    }

    @Override
    public boolean hasDraw(long time) {
        // Without a delegate, no time is drawable.
        return delegate != null && delegate.hasDraw(time);
    }

    @Override
    public void prepareCache(long time) {
        if(delegate != null){
            delegate.prepareCache(time);
        }
    }

    @Override
    public void releaseCache() {
        if(delegate != null){
            delegate.releaseCache();
        }
    }

    @Override
    public void seekTo(long time) {
        if(delegate != null){
            delegate.seekTo(time);
        }
    }

    @Override
    public boolean drawToFbo(long localTimeUs, FrameBuffer recorder) {
        return delegate != null && delegate.drawToFbo(localTimeUs, recorder);
    }

    @Override
    public void setRange(long startTimeMs, long endTimeMs) {
        // The proxy's own time range is set first so it stays in step with the delegate's.
        super.setRange(startTimeMs,endTimeMs);
        if(delegate!=null){
            delegate.setRange(startTimeMs,endTimeMs);
        }
    }
    /**
     * VideoDrawable delegates, including PagVideoDrawable, change playback speed; any other
     * delegate is cast to TextureDrawable and the value is applied as its scale.
     */
    public void setPlaybackSpeed(float value){
        if(delegate!=null){
            if(delegate instanceof VideoDrawable){
                ((VideoDrawable)delegate).setSpeed(value);
            }else {
                ((TextureDrawable)delegate).setScale(value);
            }
        }
    }

    @Override
    public float toFraction(long localTimeUs) {
        if(delegate != null){
            return delegate.toFraction(localTimeUs);
        }
        return 0;
    }

    @Override
    public void setCropRect(RectF cropRect) {
        delegate.setCropRect(cropRect);
    }

    @Override
    public void setIntensity(float intensity) {
        if(delegate != null){
            delegate.setIntensity(intensity);
        }
    }

    @Override
    public void destroy() {
        if(delegate != null){
            delegate.destroy();
        }
    }

    @Override
    public void getCropRect(RectF ret) {
        delegate.getCropRect(ret);
    }
    /**
     * Same dispatch as setPlaybackSpeed: video-based delegates get the rotation, others are cast
     * to TextureDrawable.
     */
    public void setRotation(int value){
        if(delegate!=null){
            if(delegate instanceof VideoDrawable){
                ((VideoDrawable)delegate).setRotation(value);
            }else {
                ((TextureDrawable)delegate).setRotation(value);
            }
        }
    }
    /**
     * Same dispatch for flips: VideoDrawable first, otherwise TextureDrawable.
     */
    public void setFlip(boolean isHorizontal, boolean isVertical){
        if(delegate!=null){
            if(delegate instanceof VideoDrawable){
                ((VideoDrawable)delegate).setFlip(isHorizontal,isVertical);
            }else {
                ((TextureDrawable)delegate).setFlip(isHorizontal,isVertical);
            }
        }
    }
}
