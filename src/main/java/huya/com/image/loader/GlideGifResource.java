/*
 * Glide Resource that keeps one decoded source drawable and hands out new
 * FrameEngineSequenceDrawables that share its frame sequence, each set to the same playback speed.
 * Every drawable it builds is kept in a list, so recycle can stop and release all of them along
 * with the source once Glide drops the resource. All of them take frame bitmaps from the same
 * BitmapPool and return them there.
 */
package huya.com.image.loader;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.dallevex.fastermill.FrameEngineSequenceDrawable;

import java.util.ArrayList;
import java.util.List;

public class GlideGifResource implements Resource<FrameEngineSequenceDrawable> {

    /**
     * Holds only the most recently built drawable; the list below keeps all of them.
     */
    private FrameEngineSequenceDrawable drawable;
    private final List<FrameEngineSequenceDrawable> drawables = new ArrayList<>();

    private FrameEngineSequenceDrawable sourceDrawable;

    private BitmapPool bitmapPool;

    private float scale;

    public GlideGifResource(FrameEngineSequenceDrawable sourceDrawable, BitmapPool bitmapPool, float scale) {
        this.sourceDrawable = sourceDrawable;
        this.bitmapPool = bitmapPool;
        this.scale = scale;
    }

    @Override
    public FrameEngineSequenceDrawable get() {
        // Each call builds a new drawable on the source's sequence. Every one handed out is kept
        // and handled by recycle().
        return buildDrawable();
    }

    /**
     * If construction or setSpeed throws, the source drawable is returned instead and nothing is
     * added to the list; recycle still releases it through the source branch.
     */
    public FrameEngineSequenceDrawable buildDrawable() {
        try {
            drawable = new FrameEngineSequenceDrawable(sourceDrawable.getSequence(), new FrameEngineSequenceDrawable.BitmapProvider() {
                @Override
                public Bitmap acquireBitmap(int width, int height) {
                    return bitmapPool.getDirty(width, height, Bitmap.Config.ARGB_8888);
                }

                @Override
                public void releaseBitmap(Bitmap bitmap) {
                    bitmapPool.put(bitmap);
                }
            });
            drawable.setSpeed(scale);
            drawables.add(drawable);
            return drawable;
        } catch (Exception e) {
            e.printStackTrace();
            return sourceDrawable;
        }
    }

    @Override
    public Class<FrameEngineSequenceDrawable> getResourceClass() {
        return FrameEngineSequenceDrawable.class;
    }

    @Override
    public int getSize() {
        // Counts 4 bytes per ARGB_8888 pixel for every frame, so a 100x50 sequence with 10 frames
        // reports 100*50*4*10 = 200,000 bytes.
        return sourceDrawable.getIntrinsicHeight() * sourceDrawable.getIntrinsicWidth() * 4 * sourceDrawable.getSequence().getFrameCount();
    }

    @Override
    public void recycle() {
        if (sourceDrawable != null) {
            sourceDrawable.stop();
            sourceDrawable.release();
        }

        // Clearing the list afterwards means a later recycle does not release the built drawables
        // a second time.
        for (FrameEngineSequenceDrawable d : drawables) {
            d.stop();
            d.release();
        }
        drawables.clear();
    }
}
