/*
 * Decodes an input stream or byte buffer into a frame sequence. It wraps the sequence, with a
 * pool-backed bitmap provider and a playback speed read from the request options, in a
 * FrameEngineResource that Glide can cache and recycle.
 */
package app.animation2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.engine.Resource;
import com.dallevex.fastermill.FrameEngineSequence;
import com.dallevex.fastermill.FrameEngineSequenceDrawable;

import huya.com.image.manager.ImageLoadManager;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.Map;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.Option;
import com.bumptech.glide.load.ResourceDecoder;

public class FrameResourceDecoder<T> implements ResourceDecoder<T, FrameEngineSequenceDrawable> {

    private BitmapPool bitmapPool;

    public FrameResourceDecoder(BitmapPool bitmapPool) {
        this.bitmapPool = bitmapPool;
    }

    @Override
    @Nullable
    public Resource<FrameEngineSequenceDrawable> decode(@NonNull T source, int width, int height, @NonNull Options options) throws IOException {
        FrameEngineSequence sequence = null;
        // Only these two source types are decoded; any other leaves sequence null, so the method
        // returns null.
        if (source instanceof InputStream) {
            sequence = FrameEngineSequence.decodeStream((InputStream) source);
        } else if (source instanceof ByteBuffer) {
            sequence = FrameEngineSequence.decodeByteBuffer((ByteBuffer) source);
        }
        if (sequence != null) {
            Map<String, Option<Float>> map = ImageLoadManager.getInstance().getMapOptions();
            float speed = 0;
            // Only the first entry of the manager's option map is read, in whatever order the map
            // iterates; an empty map leaves the speed at 0.
            for (Map.Entry<String, Option<Float>> entry : map.entrySet()) {
                speed = options.get(entry.getValue());
                break;
            }
            FrameEngineSequenceDrawable drawable = new FrameEngineSequenceDrawable(sequence, new FrameEngineSequenceDrawable.BitmapProvider() {
                @Override
                public android.graphics.Bitmap acquireBitmap(int width, int height) {
                    return bitmapPool.getDirty(width, height, android.graphics.Bitmap.Config.ARGB_8888);
                }

                @Override
                public void releaseBitmap(android.graphics.Bitmap bitmap) {
                    bitmapPool.put(bitmap);
                }
            });
            // The same pool goes to the resource, so drawables it creates later acquire and
            // release bitmaps in the same place.
            return new FrameEngineResource(drawable, bitmapPool, speed);
        }
        return null;
    }

    @Override
    public boolean handles(@NonNull T source, @NonNull Options options) {
        // Claims every source, even types that decode cannot read.
        return true;
    }
}
