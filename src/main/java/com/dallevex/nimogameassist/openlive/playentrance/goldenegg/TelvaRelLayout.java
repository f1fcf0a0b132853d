/*
 * Floating entry view that shows a box image, a box-count badge, a countdown or description label
 * and a one-second progress bar, driven by the status, count, icon and countdown values its caller
 * passes in. inflateVertical binds the four child views from the inflated layout, and the methods
 * that touch those views rely on it having run first; only progressBar is null-checked.
 * updateBoxImage picks a placeholder by status and by single versus multiple boxes, then passes
 * the count to setBoxNum. setCountDownText switches the label between a formatted time and the
 * description text. The boxNum field that setBoxNum writes decides whether showCountDown reveals
 * the badge.
 */
package com.dallevex.nimogameassist.openlive.playentrance.goldenegg;

import android.animation.ValueAnimator;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimo.im.R;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.widget.StorkeTextView;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.ui.openlive.view.BaseFloatingLayout;
import com.dallevex.nimogameassist.ui.openlive.view.progressbar.TextRoundCornerProgressBar;
import com.dallevex.nimogameassist.utils.TimeUtils2;
import com.dallevex.nimogameassist.view.nimoRecyclerView.NiMoAnimationView;

import huya.com.image.manager.ImageLoadManager;

public class TelvaRelLayout extends BaseFloatingLayout {

    /**
     * 盒子默认图
     */
    protected NiMoAnimationView animationView;
    /**
     * 倒计时
     */
    protected StorkeTextView countDownText;

    /**
     * Badge for the box count; it is shown only when the count is above one.
     */
    protected TextView boxNumText;

    /**
     * Last count given to setBoxNum, read later by showCountDown.
     */
    protected int boxNum;

    protected TextRoundCornerProgressBar progressBar;

    /**
     * Animator currently filling the bar, kept so that a restart or hideProgress can cancel it.
     */
    private ValueAnimator progressAnimator;

    public TelvaRelLayout(@NonNull Context context) {
        super(context);
    }

    public TelvaRelLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TelvaRelLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    /**
     * Only a vertical layout resource is supplied here; the landscape id is 0.
     */
    @Override
    protected int getVerticalLayoutID() {
        return 2131493058;
    }

    @Override
    protected int getLandLayoutId() {
        return 0;
    }

    /**
     * Runs after the superclass step so that layoutView can be searched; findViewById yields null
     * for an id the layout lacks, which is why progressBar is checked before later use.
     */
    @Override
    public void inflateVertical() {
        super.inflateVertical();
        animationView = layoutView.findViewById(R.id.iv_box);
        countDownText = layoutView.findViewById(R.id.tv_count_down);
        boxNumText = layoutView.findViewById(R.id.tv_box_num);
        progressBar = layoutView.findViewById(R.id.tv_progress_bar);
    }

    /**
     * INVISIBLE rather than GONE, so the hidden views still take their space in the layout.
     */
    public void hideContent() {
        boxNumText.setVisibility(View.INVISIBLE);
        countDownText.setVisibility(View.INVISIBLE);
        if (progressBar != null) {
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Does nothing without a progress bar. It cancels any earlier animator first so that two
     * listeners never write the bar, then animates 0 to 100 over 1000 ms; about halfway through,
     * the bar reads near 50.
     */
    public void startProgressAnimation() {
        if (progressBar != null) {
            if (progressAnimator != null) {
                progressAnimator.cancel();
            }
            progressBar.setProgress(0f);
            progressBar.setVisibility(View.VISIBLE);
            progressAnimator = ValueAnimator.ofInt(0, 100);
            progressAnimator.setDuration(1000);
            progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    // The value is an Integer because the animator was built with ofInt.
                    int currentValue = (int) valueAnimator.getAnimatedValue();
                    progressBar.setProgress(currentValue);
                }
            });
            progressAnimator.start();
        }
    }

    /**
     * Size is in dip units, so 8 and 9 passed by callers are dip values.
     */
    protected void setCountDownLabel(String text, int size) {
        countDownText.setText(text);
        countDownText.setTextSize(TypedValue.COMPLEX_UNIT_DIP, size);
    }

    protected void applyCountDownStyle() {
        countDownText.setStyle("#ff6e4a3e","#ff6e4a3e","#FFFFFFFF",2,5);
    }

    /**
     * Stores into inherited fields and reapplies the label style on every call; isLandscape
     * decides how status 3 treats the label in updateBoxImage.
     */
    public void setDisplayFlags(boolean isLoaded, boolean isLandscape) {
        this.isLoaded = isLoaded;
        this.isLandscape = isLandscape;
        applyCountDownStyle();
    }


    /**
     * Text used in place of a countdown; it is read through the application context, not the
     * view's context.
     */
    protected String getDescription() {
        return ResourceUtils.getString(App.get(), 2131821395);
    }

    /**
     * Only reveals the badge when the last count was above one; it never hides it.
     */
    public void showCountDown() {
        countDownText.setVisibility(VISIBLE);
        if (boxNum > 1) {
            boxNumText.setVisibility(VISIBLE);
        }
    }

    /**
     * Uses GONE, unlike hideContent, and cancels the animator so that its listener stops writing
     * progress.
     */
    protected void hideProgress() {
        if (progressBar != null && progressBar.getVisibility() == VISIBLE) {
            progressBar.setVisibility(GONE);
        }
        if (progressAnimator != null) {
            progressAnimator.cancel();
        }
    }

    /**
     * Statuses other than 2 and 3 change nothing. A non-empty icon is loaded by URL with the
     * default image as placeholder; otherwise the default image is set directly.
     */
    public void updateBoxImage(int status, int boxNum, String icon) {
        switch (status) {
            case 2: {
                // For example, boxNum 5 takes the first resource and boxNum 1 takes the second.
                int defaultBox = boxNum > 1 ? 2131232645 : 2131232647;
                if (!TextUtils.isEmpty(icon)) {
                    ImageLoadManager.getInstance().with(getContext()).placeHolder(defaultBox).url(icon).into(animationView);
                } else {
                    animationView.setImageResource(defaultBox);
                }
                setBoxNum(boxNum);
                break;
            }
            case 3: {
                int defaultBox = boxNum > 1 ? 2131232646 : 2131232648;
                if (!TextUtils.isEmpty(icon)) {
                    ImageLoadManager.getInstance().with(getContext()).placeHolder(defaultBox).url(icon).into(animationView);
                } else {
                    animationView.setImageResource(defaultBox);
                }
                setBoxNum(boxNum);
                if (!isLandscape) {
                    countDownText.setVisibility(VISIBLE);
                    // Pixel min and max widths replace the ems limits that the countdown branch of
                    // setCountDownText sets, so the longer description is not held to three ems.
                    countDownText.setMaxWidth(Integer.MAX_VALUE);
                    countDownText.setMinWidth(0);
                    setCountDownLabel(getDescription(), 8);
                } else {
                    countDownText.setVisibility(INVISIBLE);
                }
                break;
            }
        }
    }

    /**
     * Counts up to 99 show as digits at 10sp, and larger counts show "99+" at 6sp. A count of 1 or
     * less is still written but hidden: 150 shows a visible "99+", while 1 sets the text "1" and
     * hides the badge.
     */
    protected void setBoxNum(int num) {
        this.boxNum = num;
        if (num > 99) {
            boxNumText.setText("99+");
            boxNumText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 6);
        } else {
            boxNumText.setText(String.valueOf(num));
            boxNumText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
        }
        if (num <= 1) {
            boxNumText.setVisibility(INVISIBLE);
        } else {
            boxNumText.setVisibility(VISIBLE);
        }
    }

    /**
     * The parameter shadows the view field, hence this.countDownText. Any positive value shows a
     * time formatted by TimeUtils2 at 9dip within three ems; zero or less shows the description at
     * 8dip. The progress bar is hidden first, and the label always ends visible.
     */
    public void setCountDownText(Long countDownText) {
        boolean hasCountDown = countDownText > 0;
        hideProgress();
        if (hasCountDown) {
            // After the description branch sets pixel widths, getMaxEms no longer reports 3, so
            // the ems are set again.
            if (this.countDownText.getMaxEms() != 3) {
                this.countDownText.setEms(3);
            }
            setCountDownLabel(TimeUtils2.formatTimeOfDay(countDownText), 9);
        } else {
            this.countDownText.setMaxWidth(Integer.MAX_VALUE);
            this.countDownText.setMinWidth(0);
            setCountDownLabel(getDescription(), 8);
        }
        this.countDownText.setVisibility(View.VISIBLE);
    }
}
