/*
 * Shows TextItem entries one at a time in a ViewFlipper and moves to the next on a timer,
 * scrolling text that is too wide to fit. FlipTask is posted on this view with a delay of interval
 * plus animDuration plus scrollDelay. Each run calls showNext, which wraps the index at limitSize
 * and lets showItem prepare the TextViewScroll child, compute a new scrollDelay and start its
 * scroll. The running flag gates scheduling, and attach and detach start and stop the timer. A
 * click on the flipper reports the displayed item and its index.
 */
package com.duowan.live.common.widget.textbanner;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ViewFlipper;

import androidx.annotation.AnimRes;

import com.dallevex.component.base.ui.R;

import com.dallevex.live.common.ui.TextItem;

import java.util.List;

public class TextBannerView extends RelativeLayout {
    Animation inAnimation;
    Animation outAnimation;
    private ViewFlipper flipper;
    private List<TextItem> items;
    /**
     * Set by startFlip and cleared by stopFlip, so a second FlipTask is not posted while one is
     * already scheduled.
     */
    private volatile boolean running;
    private boolean detached;
    private FlipTask flipTask = new FlipTask();
    /**
     * Extra milliseconds the current item stays on screen so its text can scroll through;
     * setupScroll recomputes it for each item shown.
     */
    private int scrollDelay = 0;
    /**
     * Count of items cycled through; a value of 1 or less makes showItem stop the timer.
     */
    private int limitSize = 1;
    private int interval = 2000;
    private boolean singleLine = false;
    private int textColor = Color.BLACK;
    private int textSize = 16;
    private ITextBannerItemClickListener clickListener;
    private int gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
    private boolean hasDirection = false;
    private int direction = 0;
    @AnimRes
    private int inAnimRes = R.anim.hyzs_text_banner_anim_right_in;
    @AnimRes
    private int outAnimRes = R.anim.hyzs_text_banner_anim_left_out;
    private boolean hasDuration = false;
    private int animDuration = 500;
    private int flags = -1;
    private int typeface = 0;
    private final Object lock = new Object();
    private int unitPx;

    public TextBannerView(Context context) {
        this(context, null);
    }

    /**
     * Wraps back to the first item: with limitSize 3 the order is 0, 1, 2, 0.
     */
    private int nextIndex(int index) {
        int next = index + 1;
        if (next >= limitSize) {
            return 0;
        }
        return next;
    }

    /**
     * Besides reading attributes, this creates the ViewFlipper, adds it at full size and schedules
     * the first flip.
     */
    private void readAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HyzsTextBannerViewStyle, defStyle, 0);
        interval = ta.getInteger(R.styleable.HyzsTextBannerViewStyle_setInterval, interval);
        singleLine = ta.getBoolean(R.styleable.HyzsTextBannerViewStyle_setSingleLine, false);
        textColor = ta.getColor(R.styleable.HyzsTextBannerViewStyle_setTextColor, textColor);
        // The dimension arrives in pixels and is converted to sp because setupScroll passes it to
        // TextView.setTextSize, which takes sp.
        if (ta.hasValue(R.styleable.HyzsTextBannerViewStyle_setTextSize)) {
            textSize = (int) ta.getDimension(R.styleable.HyzsTextBannerViewStyle_setTextSize, textSize);
            textSize = pxToSp(context, textSize);
        }
        switch (ta.getInt(R.styleable.HyzsTextBannerViewStyle_set_gravity, 0)) {
            case 0:
                gravity = Gravity.LEFT | Gravity.CENTER_VERTICAL;
                break;
            case 1:
                gravity = Gravity.CENTER;
                break;
            case 2:
                gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
                break;
        }
        hasDuration = ta.hasValue(R.styleable.HyzsTextBannerViewStyle_setAnimDuration);
        animDuration = ta.getInt(R.styleable.HyzsTextBannerViewStyle_setAnimDuration, animDuration);
        hasDirection = ta.hasValue(R.styleable.HyzsTextBannerViewStyle_set_direction);
        direction = ta.getInt(R.styleable.HyzsTextBannerViewStyle_set_direction, direction);
        // Direction values 0 to 3 pick one of four slide pairs; any other value keeps the pair
        // from the field initialisers.
        if (hasDirection) {
            switch (direction) {
                case 0:
                    inAnimRes = R.anim.hyzs_text_banner_anim_bottom_in;
                    outAnimRes = R.anim.hyzs_text_banner_anim_top_out;
                    break;
                case 1:
                    inAnimRes = R.anim.hyzs_text_banner_anim_top_in;
                    outAnimRes = R.anim.hyzs_text_banner_anim_bottom_out;
                    break;
                case 2:
                    inAnimRes = R.anim.hyzs_text_banner_anim_right_in;
                    outAnimRes = R.anim.hyzs_text_banner_anim_left_out;
                    break;
                case 3:
                    inAnimRes = R.anim.hyzs_text_banner_anim_left_in;
                    outAnimRes = R.anim.hyzs_text_banner_anim_right_out;
                    break;
            }
        } else {
            inAnimRes = R.anim.hyzs_text_banner_anim_right_in;
            outAnimRes = R.anim.hyzs_text_banner_anim_left_out;
        }
        flags = ta.getInt(R.styleable.HyzsTextBannerViewStyle_set_flags, flags);
        // Attribute value 0 adds strike-through and 1 adds underline. Any other value, including
        // the default -1, gives plain anti-aliased text.
        switch (flags) {
            case 0:
                flags = Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG;
                break;
            case 1:
                flags = Paint.UNDERLINE_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG;
                break;
            default:
                flags = Paint.ANTI_ALIAS_FLAG;
        }
        typeface = ta.getInt(R.styleable.HyzsTextBannerViewStyle_set_typeface, typeface);
        switch (typeface) {
            case 1:
                typeface = Typeface.BOLD;
                break;
            case 2:
                typeface = Typeface.ITALIC;
                break;
            case 3:
                typeface = Typeface.BOLD_ITALIC;
                break;
        }

        ta.recycle();
        // 30 dp in pixels, used by setupScroll as the scroll distance per second; at density 2 it
        // is 60.
        unitPx = (int) (30.0f * getContext().getResources().getDisplayMetrics().density);

        flipper = new ViewFlipper(getContext());
        LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        flipper.setLayoutParams(params);
        addView(flipper);

        // With the defaults, the first flip runs after 2000 + 500 + 0 = 2500 ms. A later
        // onAttachedToWindow finds running already true and posts nothing more.
        startFlip();

        // The displayed child index is used directly as an index into items, so the two must line
        // up.
        flipper.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                int index = flipper.getDisplayedChild();
                if (clickListener != null && items != null) {
                    clickListener.onItemClick(items.get(index), index);
                }
            }
        });
    }

    public TextBannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs, 0);
    }

    /**
     * Rounds to the nearest sp: 48 px at scaledDensity 3 gives 16 + 0.5, truncated to 16.
     */
    public int pxToSp(Context context, float pxValue) {
        final float fontScale = context.getResources().getDisplayMetrics().scaledDensity;
        return (int) (pxValue / fontScale + 0.5f);
    }

    /**
     * An animation is loaded only when none is cached or its resource id differs. showItem always
     * passes the current ids, so after the first call the cached animations are reused.
     */
    private void setAnimations(@AnimRes int inAnim, @AnimRes int outAnim) {
        if (inAnimation == null || inAnimRes != inAnim) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), inAnim);
            animation.setDuration(animDuration);
            inAnimation = animation;
            inAnimRes = inAnim;
        }
        flipper.setInAnimation(inAnimation);
        if (outAnimation == null || outAnimRes != outAnim) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), outAnim);
            animation.setDuration(animDuration);
            outAnimation = animation;
            outAnimRes = outAnim;
        }
        flipper.setOutAnimation(outAnimation);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        detached = false;
        startFlip();
    }

    /**
     * Setting detached before stopFlip keeps startFlip from rescheduling until the view is
     * attached again.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        detached = true;
        stopFlip();
    }

    public void setLimitSize(int limitSize) {
        this.limitSize = limitSize;
    }

    private void setupScroll(TextViewScroll textView, SpannableStringBuilder str) {
        textView.setSingleLine(singleLine);
        textView.setTextColor(textColor);
        textView.setTextSize(textSize);
        textView.setGravity(gravity);
        textView.getPaint().setFlags(flags);
        textView.setTypeface(null, typeface);
        textView.setSingleLine(true);
        textView.setText(str);
        int textViewWidth = textView.getMeasuredWidth();
        int textWidth = (int) textView.getPaint().measureText(str.toString());
        // Text wider than the view needs extra time to scroll through before flipping
        if (textWidth > textViewWidth) {
            // Example: with unitPx 60, textWidth 300 and a 180 px view, 120 * 1000 / 60 + 1000
            // gives 3000 ms. The added second matches the 1000 ms delay that showItem passes to
            // startScroll.
            scrollDelay = (int) ((textWidth - textViewWidth) * 1000f / unitPx) + 1000;
        } else {
            scrollDelay = 0;
        }
    }

    /**
     * Requires flipper child index to be a LinearLayout whose first child is a TextViewScroll, and
     * items to hold an entry at index. The text is prepared and its scroll restarted before the
     * flip. With limitSize of 1 or less, the timer is stopped instead.
     */
    private void showItem(int index) {
        LinearLayout container = (LinearLayout) flipper.getChildAt(index);
        TextViewScroll textView = (TextViewScroll) container.getChildAt(0);
        textView.setTag(items.get(index));
        setupScroll(textView, items.get(index).getText());
        textView.startScroll(1000);
        if (limitSize > 1) {
            setAnimations(inAnimRes, outAnimRes);
            flipper.setDisplayedChild(index);
            startFlip();
        } else {
            stopFlip();
        }
    }

    private void showNext() {
        synchronized (lock) {
            if (items == null) {
                return;
            }
            int index = flipper.getDisplayedChild();
            showItem(nextIndex(index));
        }
    }

    public void startFlip() {
        if (!running && !detached) {
            running = true;
            removeCallbacks(flipTask);
            postDelayed(flipTask, interval + animDuration + scrollDelay);
        }
    }

    public void stopFlip() {
        if (running) {
            removeCallbacks(flipTask);
            running = false;
        }
    }

    public void setItemOnClickListener(ITextBannerItemClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public interface ITextBannerItemClickListener {
        void onItemClick(TextItem item, int index);
    }

    private class FlipTask implements Runnable {
        @Override
        public void run() {
            // showNext runs before postDelayed, so the new delay includes the scrollDelay computed
            // for the item just shown.
            if (running) {
                showNext();
                postDelayed(this, interval + animDuration + scrollDelay);
            } else {
                stopFlip();
            }
        }
    }
}
