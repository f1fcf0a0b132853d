/*
 * Wraps a decoded frame-sequence drawable as a Glide resource. It reports a memory estimate and
 * hands out fresh drawables that share the decoded sequence, draw into bitmaps from the shared
 * pool and play at the stored speed. On recycle it stops and releases the original and every
 * drawable handed out.
 */
package app.animation2;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.load.engine.Resource;
import com.dallevex.fastermill.FrameEngineSequenceDrawable;

public class FrameEngineResource implements Resource<FrameEngineSequenceDrawable> {
    private FrameEngineSequenceDrawable drawable;

    private FrameEngineSequenceDrawable frameDrawable;
    /**
     * Holds every drawable returned by get until recycle releases them; it grows by one on each
     * successful call.
     */
    private final List<FrameEngineSequenceDrawable> frameDrawables = new ArrayList<>();
    private BitmapPool bitmapPool;
    private float speed;

    public FrameEngineResource(FrameEngineSequenceDrawable drawable, BitmapPool bitmapPool, float speed) {
        this.drawable = drawable;
        this.bitmapPool = bitmapPool;
        this.speed = speed;
    }

    @Override
    public int getSize() { //用来计算资源占内存的大小
        // Assumes four bytes per pixel, as ARGB_8888 uses, times the frame count; a 100 by 100
        // sequence of 10 frames gives 400,000.
        return drawable.getIntrinsicHeight() * drawable.getIntrinsicWidth() * 4 * drawable.getSequence().getFrameCount();
    }

    @NonNull
    @Override
    public Class<FrameEngineSequenceDrawable> getResourceClass() {
        return FrameEngineSequenceDrawable.class;
    }

    @NonNull
    @Override
    public FrameEngineSequenceDrawable get() { //获得FrameEngineSequenceDrawable对象
        try {
            // Each call builds a new drawable on the shared sequence with its own bitmap provider
            // and speed. Every one handed out is kept for recycle.
            frameDrawable = new FrameEngineSequenceDrawable(drawable.getSequence(), new FrameEngineSequenceDrawable.BitmapProvider() {
                @Override
                public android.graphics.Bitmap acquireBitmap(int width, int height) {
                    // getDirty does not clear the pooled bitmap's pixels before returning it.
                    return bitmapPool.getDirty(width, height, android.graphics.Bitmap.Config.ARGB_8888);
                }

                @Override
                public void releaseBitmap(android.graphics.Bitmap bitmap) {
                    bitmapPool.put(bitmap);
                }
            });
            frameDrawable.setSpeed(speed);
            frameDrawables.add(frameDrawable);
            return frameDrawable;
        } catch (Exception e) {
            e.printStackTrace();
            // If building a new drawable fails, the decoded drawable itself is returned; it is not
            // added to the list, but recycle still releases it.
            return drawable;
        }

    }

    @Override
    public void recycle() { //在资源不使用的时候被调用，我们在这里停止播放动画，减少内存消耗
        // Stops and releases the decoded drawable and every one handed out.
        if (drawable != null) {
            drawable.stop();
            drawable.release();
        }
        for (FrameEngineSequenceDrawable d : frameDrawables) {
            d.stop();
            d.release();
        }
        // Clearing the list keeps a later recycle from stopping the same handed-out drawables
        // again.
        frameDrawables.clear();
    }
}
