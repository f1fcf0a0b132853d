/*
 * Glide target that loads one image for a tagged spot in a TextView, wraps it as a WebpSpan for
 * animated WebP or a PngSpan otherwise, and passes the span to IWebPCallBack. The view's
 * webp_text_view_tag holds the current request's time string, and a result whose timeStr no longer
 * matches it is dropped. The view's webp_text_view_target_tag holds the list of spans for that
 * view; before the new span is added, the list is pruned of spans from other time strings or with
 * the same full tag. An attach-state listener restarts the animation on attach and recycles on
 * detach, and Glide's onStart, onStop and onDestroy start and stop it.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.dynamic;


import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dallevex.nimogameassist.R;

import java.util.ArrayList;
import java.util.Iterator;

/**
 * des: 处理webp显示相应的情况
 */
public class WebpTarget extends CustomTarget<Drawable> {
    /**
     * Created once and reused, so the same instance can be removed and re-added without stacking
     * duplicates.
     */
    private View.OnAttachStateChangeListener attachStateChangeListener;
    /**
     * Set only when the loaded drawable is Animatable, and cleared to null otherwise.
     */
    private Animatable animatable;
    private IWebPCallBack callBack;
    /**
     * Set to null once a result turns out to be stale, so the target stops referring to a view
     * that was reused.
     */
    private TextView textView;
    /**
     * timeStr must equal the view's webp_text_view_tag for a result to be used; fullTag is stored
     * on the span, and its first comma field is compared with timeStr when spans are pruned.
     */
    private final String timeStr, fullTag;
    private AbsImageSpan span;

    /**
     * The same size is requested for both width and height.
     */
    public WebpTarget(TextView textView, int size, String fullTag, String timeStr,
                      IWebPCallBack callBack) {
        super(size, size);
        this.callBack = callBack;
        this.textView = textView;
        this.fullTag = fullTag;
        this.timeStr = timeStr;
        maybeAddAttachStateListener();
    }

    private void maybeAddAttachStateListener() {
        if (textView == null) {
            return;
        }
        if (attachStateChangeListener == null) {
            attachStateChangeListener = new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (animatable != null) {
                        animatable.start();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    recycle();
                }
            };
        }
        // Removing before adding keeps exactly one registration when this is called again from
        // onResourceReady.
        textView.removeOnAttachStateChangeListener(attachStateChangeListener);
        textView.addOnAttachStateChangeListener(attachStateChangeListener);
    }

    private void removeAttachStateListener() {
        if (textView != null && attachStateChangeListener != null) {
            textView.removeOnAttachStateChangeListener(attachStateChangeListener);
        }
    }
    @Override
    public void onLoadFailed(Drawable errorDrawable) {
        setResourceInternal(null);
    }

    @Override
    public void onResourceReady(Drawable resource,
                                Transition<? super Drawable> transition) {
        // The view may have been rebound to newer content since the load began; a tag that is
        // missing or different means this result is stale.
        final Object tag = textView.getTag(R.id.webp_text_view_tag);
        if (tag == null || !tag.equals(timeStr)) {
            removeAttachStateListener();
            textView = null;
            return;
        }
        maybeAddAttachStateListener();
        final Object target = textView.getTag(R.id.webp_text_view_target_tag);
        ArrayList<AbsImageSpan> spans;
        // The span list is shared by every target loading into this view, and the list stored on
        // the view is reused in place.
        if (target instanceof ArrayList) {
            spans = (ArrayList<AbsImageSpan>) target;
            Iterator<AbsImageSpan> listIterator = spans.iterator();
            while (listIterator.hasNext()) {
                AbsImageSpan res = listIterator.next();
                String itemTime = res.findTagByIndex();
                // Spans whose first tag field differs from timeStr belong to earlier content in
                // the view and are released.
                if (!timeStr.equals(itemTime)) {
                    res.recycle();
                    listIterator.remove();
                 }
                // A span with the same full tag is released so that the newly loaded span replaces
                // it.
                if (res.findTag(fullTag)) {
                    res.recycle();
                    listIterator.remove();
                }
            }
        } else {
            spans = new ArrayList<>();
        }
        // Only an animated WebP becomes the animatable, and it starts at once.
        if (resource instanceof WebpDrawable) {
            span = new WebpSpan((WebpDrawable) resource);
            maybeUpdateAnimatable(resource);
        } else {
            span = new PngSpan(resource);
        }
        span.setTag(fullTag);
        spans.add(span);
        // The list is stored back so a view that had none now keeps it for later targets.
        textView.setTag(R.id.webp_text_view_target_tag, spans);
        if (callBack != null) {
            callBack.onResourceReady(span);
        }
    }

    @Override
    public void onLoadCleared(Drawable placeholder) {
        if (animatable != null) {
            animatable.stop();
        }
        // Passing null clears the animatable reference.
        setResourceInternal(null);
        removeAttachStateListener();
    }

    @Override
    public void onStart() {
        super.onStart();
        if (animatable != null) {
            animatable.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (animatable != null) {
            animatable.stop();
        }
    }

    @Override
    public void onDestroy() {
        if (animatable != null) {
            animatable.stop();
        }
        // Releases the current span as well as stopping the animation, the same work done on
        // detach from the window.
        recycle();
        removeAttachStateListener();
        super.onDestroy();

    }

    private void recycle() {
        if (animatable != null) {
            animatable.stop();
        }
        if (span != null) {
            span.recycle();
        }
    }

    /**
     * Only the animatable is updated here; no span is built.
     */
    private void setResourceInternal(Drawable resource) {
        maybeUpdateAnimatable(resource);
    }

    private void maybeUpdateAnimatable(Drawable resource) {
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }
}
