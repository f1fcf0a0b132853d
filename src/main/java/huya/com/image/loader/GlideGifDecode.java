/*
 * Glide ResourceDecoder that turns an InputStream or ByteBuffer source into an animated
 * FrameEngineSequenceDrawable whose frame bitmaps come from Glide's BitmapPool. decode parses the
 * bytes into a FrameEngineSequence and reads a playback speed from the options registered in
 * ImageLoadManager. It then wraps the sequence in a source drawable and hands the drawable, pool
 * and speed to GlideGifResource, which builds the drawables that are actually shown.
 */
package huya.com.image.loader;

import android.graphics.Bitmap;

import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.dallevex.fastermill.FrameEngineSequence;
import com.dallevex.fastermill.FrameEngineSequenceDrawable;

import huya.com.image.manager.ImageLoadManager;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

public class GlideGifDecode<T> implements ResourceDecoder<T, FrameEngineSequenceDrawable> {

    private BitmapPool bitmapPool;

    public GlideGifDecode(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    /**
     * Claims every source, so a source of any other type still reaches decode and gets null back.
     */
    @Override
    public boolean handles(T source, Options options) {
        return true;
    }

    @Override
    public Resource<FrameEngineSequenceDrawable> decode(T source, int width, int height, Options options) throws IOException {
        FrameEngineSequence image = null;
        if (source instanceof InputStream) {
            image = FrameEngineSequence.decodeStream((InputStream) source);
        } else if (source instanceof ByteBuffer) {
            image = FrameEngineSequence.decodeByteBuffer((ByteBuffer) source);
        }
        // A null image, from an unsupported source type or a failed parse, makes decode return
        // null, which Glide treats as this decoder producing no resource.
        if (image != null) {
            // Only the first entry the map yields is read, then the loop breaks; with an empty map
            // the speed stays 0.
            float targetScale = 0;
            for (Map.Entry<String, Option<Float>> entry : ImageLoadManager.getInstance().getMapOptions().entrySet()) {
                Option<Float> option = entry.getValue();
                targetScale = options.get(option);
                break;
            }
            // Frames use ARGB_8888 bitmaps taken from the pool and put back on release; getDirty
            // skips clearing, so a reused bitmap may hold old pixels until the sequence draws over
            // it.
            FrameEngineSequenceDrawable  drawable = new FrameEngineSequenceDrawable(image, new FrameEngineSequenceDrawable.BitmapProvider() {
                @Override
                public Bitmap acquireBitmap(int bitmapWidth, int bitmapHeight) {
                    return bitmapPool.getDirty(bitmapWidth, bitmapHeight, Bitmap.Config.ARGB_8888);
                }

                @Override
                public void releaseBitmap(Bitmap bitmap) {
                    bitmapPool.put(bitmap);
                }
            });
            return new GlideGifResource(drawable,bitmapPool, targetScale);
        } else {
            return null;
        }
    }

}
