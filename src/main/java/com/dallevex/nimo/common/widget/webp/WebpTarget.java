/*
 * Builds a span for a TextView from an image Glide has loaded, and keeps the view's list of spans
 * up to date. When the resource arrives, the view's webp_text_view_tag is compared with timeStr,
 * so only a load matching the view's current tag builds a span; any other load detaches from the
 * view and drops it. The spans live in an ArrayList stored under webp_text_view_target_tag, which
 * is pruned before each new span is added. An attach-state listener and Glide's onStart/onStop
 * start and stop an animated resource, so it plays only while the view is attached and the
 * lifecycle is started.
 */
package com.dallevex.nimo.common.widget.webp;

import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.integration.webp.decoder.WebpDrawable;
import com.bumptech.glide.request.target.CustomTarget;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.component.buss_views.R;
import com.dallevex.nimo.utils.DensityUtil;

import com.bumptech.glide.request.transition.Transition;

import java.util.ArrayList;
import java.util.Iterator;

public class WebpTarget extends CustomTarget<Drawable> {

    /**
     * Raw-typed and optional; it is handed every span this target creates.
     */
    private final IWebPCallBack callBack;
    private TextView textView;
    private View.OnAttachStateChangeListener attachStateChangeListener;
    @Nullable private Animatable animatable;
    private AbsImageSpan span;
    private final String fullTag;
    /**
     * Must equal the view's webp_text_view_tag at delivery time; afterwards the view's list keeps
     * only spans whose tag starts with this value.
     */
    private final String timeStr;
    /**
     * In dp, used both for the requested load size (converted to px) and for the span's height.
     */
    private final int height;

    private boolean isExpression = false;  // 区分是图标还是表情

    public WebpTarget(TextView textView, int height, String fullTag, String timeStr, IWebPCallBack callBack) {
        // Requests a square image, both sides being height converted to px.
        super(DensityUtil.dip2px(textView.getContext(), height), DensityUtil.dip2px(textView.getContext(), height));

        this.callBack = callBack;
        this.textView = textView;
        this.fullTag = fullTag;
        this.timeStr = timeStr;
        this.height = height;
        maybeAddAttachStateListener();

    }

    public WebpTarget(TextView textView, int height, String fullTag, String timeStr, IWebPCallBack callBack, boolean expression) {
        super(DensityUtil.dip2px(textView.getContext(), height), DensityUtil.dip2px(textView.getContext(), height));

        this.callBack = callBack;
        this.textView = textView;
        this.fullTag = fullTag;
        this.timeStr = timeStr;
        this.height = height;
        this.isExpression = expression;
        maybeAddAttachStateListener();
    }

    /**
     * Removing before adding keeps a single registration even though this runs from the
     * constructor and again from onResourceReady.
     */
    private void maybeAddAttachStateListener() {
        if (textView == null) {
            return;
        }

        if(attachStateChangeListener == null){
            attachStateChangeListener = new View.OnAttachStateChangeListener() {

                @Override
                public void onViewAttachedToWindow(View v) {
                    if (animatable != null) {
                        animatable.start();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                    if (animatable != null) {
                        animatable.stop();
                    }
                }
            };
        }
        textView.removeOnAttachStateChangeListener(attachStateChangeListener);
        textView.addOnAttachStateChangeListener(attachStateChangeListener);
    }

    private void removeAttachStateListener() {
        if (textView != null && attachStateChangeListener != null) {
            textView.removeOnAttachStateChangeListener(attachStateChangeListener);
        }
    }

    /**
     * A non-animated resource clears animatable, so the listener and lifecycle callbacks then do
     * nothing.
     */
    private void maybeUpdateAnimatable(@Nullable Drawable resource) {
        if (resource instanceof Animatable) {
            animatable = (Animatable) resource;
            animatable.start();
        } else {
            animatable = null;
        }
    }

    /**
     * Stops any animation and releases the span this target built.
     */
    private void recycle() {
        if(animatable != null){
            animatable.stop();
        }
        if(span != null){
            span.recycle();
        }
    }

    private void setResourceInternal(@Nullable Drawable resource) {
        maybeUpdateAnimatable(resource);
    }

    @Override
    public void onDestroy() {
        // When Glide destroys the target, the animation, the span and the view listener are all
        // released.
        if(animatable != null){
            animatable.stop();
        }
        recycle();
        removeAttachStateListener();
        super.onDestroy();
    }

    @Override
    public void onLoadCleared(@Nullable Drawable placeholder) {
        if(animatable != null){
            animatable.stop();
        }
        setResourceInternal(null);
        removeAttachStateListener();

    }

    @Override
    public void onLoadFailed(@Nullable Drawable errorDrawable) {
        // No span is built and the callback is not called for a failed load.
        setResourceInternal(null);
    }

    @Override
    public void onStart() {
        // The animation follows the request's lifecycle and resumes here if one was kept.
        super.onStart();
        if(animatable != null){
            animatable.start();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if(animatable != null){
            animatable.stop();
        }
    }

    @Override
    public void onResourceReady(@NonNull Drawable resource, @Nullable Transition transition) {
        // Only a load whose timeStr still matches the view's current tag may change the view's
        // spans.
        Object tagObj = textView.getTag(R.id.webp_text_view_tag);
        if(tagObj != null && tagObj.equals(timeStr)){
            maybeAddAttachStateListener();
            Object targetObj = textView.getTag(R.id.webp_text_view_target_tag);
            ArrayList<AbsImageSpan> list;
            if(targetObj instanceof ArrayList){
                list = (ArrayList<AbsImageSpan>)targetObj;
                // Drops and recycles spans whose first tag field is a different timeStr, plus any
                // earlier span with this exact fullTag, so a repeated tag replaces the old span
                // instead of duplicating it.
                Iterator<AbsImageSpan> iterator = list.iterator();
                while (iterator.hasNext()){
                    AbsImageSpan tmp = iterator.next();
                    String tag = tmp.findTagByIndex();
                    if(!timeStr.equals(tag)){
                        tmp.recycle();
                        iterator.remove();
                    }else if(tmp.findTag(fullTag)){
                        tmp.recycle();
                        iterator.remove();
                    }
                }
            }else {
                // With no list stored yet, or a value that is not an ArrayList, a fresh list is
                // started.
                list = new ArrayList<>();
            }
            // Animated WebP drawables become a WebpSpan and start playing; any other drawable
            // becomes a static PngSpan.
            if(resource instanceof WebpDrawable){
                span = new WebpSpan((WebpDrawable) resource, height);
                maybeUpdateAnimatable(resource);
            }else{
                span = new PngSpan(resource, height);
            }

            if (span instanceof HeightSpan) {
                // Expressions get no left margin and an 8dp right margin; icons get 2dp on each
                // side.
                if (isExpression) {
                    ((HeightSpan) span).setExpression(true);
                    ((HeightSpan) span).setMarginLeft(0);
                    int marginRight = DensityUtil.dip2px(NiMoAppApi.getApplication(), 8);
                    ((HeightSpan) span).setMarginRight(marginRight);
                }else{
                    ((HeightSpan)span).setMarginLeft(DensityUtil.dip2px(NiMoAppApi.getApplication(),2));
                    ((HeightSpan)span).setMarginRight(DensityUtil.dip2px(NiMoAppApi.getApplication(),2));
                }
            }

            // The tag lets later loads for this view find this span and replace it or prune it.
            span.setTag(fullTag);
            list.add(span);
            // Stored back so that a newly created list becomes the view's list.
            textView.setTag(R.id.webp_text_view_target_tag, list);

            if(callBack != null){
                callBack.onResourceReady(span);
            }
        }else{
            // A stale load builds nothing and lets go of the view.
            removeAttachStateListener();
            textView = null;
        }
    }
}
