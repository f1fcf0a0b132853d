/*
 * A SpannableStringBuilder that also serves as the Drawable.Callback for its own animated
 * drawables. It forwards each invalidate, schedule and unschedule call to every registered
 * callback, usually the views that show the text. Drawables and callbacks are kept in lists
 * without duplicates. startAnimations starts the WebpDrawable entries once, and stopAnimations
 * stops them only after the last callback is gone. Every method synchronizes on the builder.
 */
package text.image;

import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;

import java.util.ArrayList;
import java.util.List;

public class AnimatedCallbackText extends SpannableStringBuilder implements Drawable.Callback{

    /**
     * Forwarding follows registration order; each drawable event reaches every entry.
     */
    private List<Drawable.Callback> callbacks = new ArrayList<>();
    private List<Drawable> drawables = new ArrayList<>();
    private boolean running = false;

    public synchronized void addDrawable(Drawable drawable){
        if (drawable == null){
            return;
        }
        // contains uses equals, so adding the same drawable twice keeps a single entry.
        if (!drawables.contains(drawable)){
            drawables.add(drawable);
        }
    }

    public synchronized void addCallback(Drawable.Callback callback){
        if (callback == null){
            return;
        }
        if (!callbacks.contains(callback)){
            callbacks.add(callback);
        }
    }
    public synchronized void removeCallback(Drawable.Callback callback){
        if (callback == null){
            return;
        }
        callbacks.remove(callback);
    }

    public synchronized void startAnimations(){
        if (running){
            return;
        }
        // Set before starting, so repeated calls do nothing until stopAnimations clears it.
        running = true;

        for (Drawable drawable : drawables) {
            // Only WebpDrawable entries are started; other drawables are kept but not animated
            // here.
            if (drawable instanceof WebpDrawable){
                ((WebpDrawable)drawable).start();
            }
        }
    }

    // Only stops once no callback is registered anymore
    public synchronized void stopAnimations(){
        if (!running){
            return;
        }
        // Any remaining registered callback keeps the animations running and leaves running true.
        if (callbacks.size() > 0){
            return;
        }
        running = false;
        for (Drawable drawable : drawables) {
            if (drawable instanceof WebpDrawable){
                ((WebpDrawable)drawable).stop();
            }
        }
    }

    @Override
    public synchronized void invalidateDrawable(@NonNull Drawable drawable) {
        for (Drawable.Callback callback : callbacks) {
            if (callback != null){
                // ImageViews get a drawable-specific invalidate, other Views are invalidated
                // whole, and any other callback gets invalidateDrawable.
                if (callback instanceof ImageView){
                    callback.invalidateDrawable(drawable);
                }else if (callback instanceof View){
                    ((View)callback).invalidate();
                }else {
                    callback.invalidateDrawable(drawable);
                }
            }
        }
    }

    @Override
    public synchronized void scheduleDrawable(@NonNull Drawable drawable, @NonNull Runnable runnable, long l) {
        for (Drawable.Callback callback : callbacks) {
            if (callback != null){
                // The drawable, runnable and time argument are passed on unchanged.
                callback.scheduleDrawable(drawable,runnable,l);
            }
        }
    }

    @Override
    public synchronized void unscheduleDrawable(@NonNull Drawable drawable, @NonNull Runnable runnable) {
        for (Drawable.Callback callback : callbacks) {
            if (callback != null){
                callback.unscheduleDrawable(drawable,runnable);
            }
        }
    }

}
