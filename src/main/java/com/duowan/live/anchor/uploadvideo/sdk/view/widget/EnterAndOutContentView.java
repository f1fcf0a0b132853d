/*
 * Keeps one Row per animation kind, stacked in the order in, out, loop. setCaption stores the
 * mode, the engine caption and its record, and updateView rebinds each Row; a Row hides itself
 * when its animation is missing or has no file. Dragging only updates a Row's label. On release,
 * onDurationChanged writes the clamped value to both the engine animation and the matching
 * TextAnimation, rebinds every row so the other bar's limit follows, and notifies the listener.
 */
package com.duowan.live.anchor.uploadvideo.sdk.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.duowan.live.anchor.uploadvideo.sdk.data.CaptionInfo;
import com.duowan.live.anchor.uploadvideo.sdk.data.TextAnimation;
import com.dallevex.svkit.edit.SvTimelineEnhanceCaption;
import com.dallevex.svkit.enhancetext.EnhanceTextAnimation;

import java.util.Locale;

import app.media.util.CaptionAnimationUtils;

/**
 * The duration bars under the caption's animation tab: in and out animations (typeIn / typeOut) get
 * one bar each, a loop animation (typeLoop) one bar for its period. A bar sets the duration on the
 * engine caption and on the caption record alike; in and out together never exceed the caption and
 * each stays within CaptionAnimationUtils.maxAnimationMs, a loop period within the caption.
 */
public class EnterAndOutContentView extends LinearLayout {

    /**
     * The panel kinds VideoCaptionView shows (in and out share one panel).
     */
    public static final int typeIn = 1;
    public static final int typeOut = 2;
    public static final int typeLoop = 0;

    private final Row inRow;
    private final Row outRow;
    private final Row loopRow;
    /**
     * Any type other than typeLoop shows the in and out bars.
     */
    private int type = typeIn;
    private SvTimelineEnhanceCaption caption;
    private CaptionInfo captionInfo;
    private OnSeekAnimListener onSeekAnimListener;

    public EnterAndOutContentView(Context context) {
        this(context, null);
    }

    public EnterAndOutContentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        inRow = new Row(context, typeIn);
        outRow = new Row(context, typeOut);
        loopRow = new Row(context, typeLoop);
        // The view starts empty and hidden; setCaption does not make it visible, show() does.
        clearData();
    }

    public void setOnSeekAnimListener(OnSeekAnimListener listener) {
        this.onSeekAnimListener = listener;
    }

    public void setCaption(int type, SvTimelineEnhanceCaption caption, CaptionInfo captionInfo) {
        this.type = type;
        this.caption = caption;
        this.captionInfo = captionInfo;
        updateView();
    }

    /**
     * Shows the bars of the animations the caption has now (after one was set or removed).
     */
    public void updateView() {
        if (caption == null) {
            clearData();
            return;
        }
        boolean loop = type == typeLoop;
        // In and out bars are bound only outside loop mode and the loop bar only inside it; the
        // others are bound to null and hidden.
        inRow.bind(!loop ? caption.getAnimationIn() : null);
        outRow.bind(!loop ? caption.getAnimationOut() : null);
        loopRow.bind(loop ? caption.getAnimationLoop() : null);
    }

    public void show() {
        setVisibility(VISIBLE);
    }

    public void clearData() {
        caption = null;
        captionInfo = null;
        inRow.bind(null);
        outRow.bind(null);
        loopRow.bind(null);
        setVisibility(GONE);
    }

    private long captionDuration() {
        return caption != null ? caption.mDurationMs : 0;
    }

    /**
     * The longest the given animation may last now.
     */
    private long maxDuration(int kind) {
        // Example: a 5000 ms caption with a 1500 ms out animation lets the in bar reach 3500 ms,
        // or maxAnimationMs if that is smaller; an other animation longer than the caption gives
        // 0.
        long duration = captionDuration();
        if (kind == typeLoop) {
            return duration;
        }
        // Needs a non-null caption: bind reaches this only from updateView after its null check,
        // and onStopTrackingTouch checks the caption first.
        EnhanceTextAnimation other = kind == typeIn ? caption.getAnimationOut() : caption.getAnimationIn();
        if (other != null) {
            duration -= other.getAnimationDuration();
        }
        return Math.max(0, Math.min(duration, CaptionAnimationUtils.maxAnimationMs));
    }

    private void onDurationChanged(int kind, EnhanceTextAnimation animation, long durationMs) {
        animation.setAnimationDuration(durationMs);
        if (captionInfo != null) {
            // The record is chosen by kind (typeIn, typeOut, otherwise the loop animation); a
            // missing record leaves only the engine value changed.
            TextAnimation record = kind == typeIn ? captionInfo.getInTextAnimation()
                    : kind == typeOut ? captionInfo.getOutTextAnimation() : captionInfo.getLoopTextAnimation();
            if (record != null) {
                record.animationDuration = durationMs;
            }
        }
        // the other bar's limit follows
        updateView();
        if (onSeekAnimListener != null) {
            onSeekAnimListener.onAnimChanged();
        }
    }

    /**
     * One bar: its label, the duration in seconds and the seek bar (milliseconds).
     */
    private final class Row implements SeekBar.OnSeekBarChangeListener {
        private final int kind;
        private final LinearLayout layout;
        private final TextView label;
        private final SeekBar seekBar;
        private EnhanceTextAnimation animation;

        Row(Context context, int kind) {
            this.kind = kind;
            layout = new LinearLayout(context);
            layout.setOrientation(HORIZONTAL);
            label = new TextView(context);
            seekBar = new SeekBar(context);
            seekBar.setOnSeekBarChangeListener(this);
            layout.addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            layout.addView(seekBar, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
            addView(layout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }

        void bind(EnhanceTextAnimation animation) {
            this.animation = animation;
            // An animation without a file path counts as none, so an empty effect slot shows no
            // bar.
            if (animation == null || animation.getFilePath() == null || animation.getFilePath().isEmpty()) {
                this.animation = null;
                layout.setVisibility(GONE);
                return;
            }
            layout.setVisibility(VISIBLE);
            // The bar runs from 0 to the limit in milliseconds; the limit is recomputed on every
            // bind because it depends on the other animation.
            seekBar.setMax((int) maxDuration(kind));
            seekBar.setProgress((int) animation.getAnimationDuration());
            showDuration(animation.getAnimationDuration());
        }

        private void showDuration(long durationMs) {
            // Example: 1500 ms shows as "1.5s"; Locale.US keeps the decimal point a dot.
            label.setText(String.format(Locale.US, "%.1fs", durationMs / 1000f));
        }

        @Override
        public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            // Only the label follows the drag; the engine and the record change once the finger is
            // lifted.
            if (fromUser && animation != null) {
                showDuration(progress);
            }
        }

        @Override
        public void onStartTrackingTouch(SeekBar seekBar) {
        }

        @Override
        public void onStopTrackingTouch(SeekBar seekBar) {
            if (animation == null || caption == null) {
                return;
            }
            // The progress is clamped to the current limit again before it is applied.
            onDurationChanged(kind, animation, Math.min(seekBar.getProgress(), maxDuration(kind)));
        }
    }

    public interface OnSeekAnimListener {
        void onAnimChanged();
    }
}
