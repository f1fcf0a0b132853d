/*
 * Draws a two-team PK tug-of-war bar from two gift counts. updateProgress is the entry point: it
 * stores its arguments, writes the counts, and turns on fire icons and wave/speed animations for
 * any side past a threshold. It then turns the counts into a left-side percentage and passes it,
 * with the previous percentage, to dealProgressAndWave for the emoji and arrow, and sizes the left
 * progress bar through setLeftProgressWidth. preProgress and firstIn carry state between calls:
 * init sets them to 50 and true, onDetachedFromWindow to 0 and true. onSizeChanged replays the
 * last stored update after 200 ms so the bar fits the new width; setPkMode only picks drawables
 * and does not depend on the counts.
 */
package com.dallevex.nimo.pk;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimo.commons.views.widget.NiMoAnimationView;
import com.dallevex.nimo.component.buss_views.R;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;

public class PkBarView extends RelativeLayout {
    private static final String TAG = "PkBarView";
    /**
     * Gift-count thresholds applied to each side in updateProgress: at least LEVEL_A lights one
     * fire icon, LEVEL_S two and LEVEL_SS three, so a count of 35000 lights two.
     */
    private static final int LEVEL_A = 10000;
    private static final int LEVEL_S = 30000;
    private static final int LEVEL_SS = 100000;
    /**
     * Bands on the left side's percentage used by dealEmoji; 66 matches the left holding about
     * twice the right's gifts, 33 about half.
     */
    private static final double PROPORTION_A_TWICE_B = 66; //两倍礼物数占比
    private static final double PROPORTION_A_ONCE_B = 50;
    private static final double PROPORTION_B_TWICE_A = 33; //一半占比
    private ImageView statusIcon;
    private TextView leftCount;
    private TextView rightCount;
    private ImageView leftFireIcon;
    private ImageView leftFireIcon1;
    private ImageView leftFireIcon2;
    private ImageView rightFireIcon;
    private ImageView rightFireIcon1;
    private ImageView rightFireIcon2;
    private ImageView leftArrow;
    private ImageView rightArrow;
    private NiMoAnimationView leftSpeed;
    private NiMoAnimationView rightSpeed;
    private NiMoAnimationView leftWave;
    private NiMoAnimationView rightWave;
    private ProgressBar leftProgressBar;
    private ProgressBar rightProgressBar;
    private ImageView imv_qualifying_pg_bottom;
    private ImageView imv_qualifying_pg_top;

    /**
     * Left percentage from the previous update, kept unclamped so the arrow compares real shares
     * rather than the 15 to 85 display range.
     */
    private double preProgress;
    /**
     * Stays true until the first update after init or detach has set the arrow; while it is set,
     * dealProgressAndWave compares against the 50% midpoint.
     */
    private boolean firstIn;
    /**
     * Pixel width divided between the two bars; it starts as a screen-width estimate and is
     * replaced by the view's own width in onSizeChanged.
     */
    private int width;
    private LinearLayout leftContainer, rightContainer;
    /**
     * Last arguments passed to updateProgress, read back by updateProgressRunnable when it replays
     * the update.
     */
    private int leftGiftCount, rightGiftCount;
    private boolean empty;
    /**
     * Posted by onSizeChanged and removed on detach; init explains when it reads its values.
     */
    private Runnable updateProgressRunnable;
    private int leftProgressWidth, rightProgressWidth;

    public PkBarView(@NonNull Context context) {
        super(context);
        initView(context);
    }

    public PkBarView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public PkBarView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * Touches only statusIcon and the two arrows: 1 hides all three, 2 shows the left arrow, 3
     * shows the right arrow, and any other value changes nothing.
     */
    private void dealArrowAndWave (int status) {
        LogUtil.d(TAG, "dealArrowAndWave " + "FIRE: " + status);
        if (status == 1) {
            statusIcon.setVisibility(INVISIBLE);
            leftArrow.setVisibility(GONE);
            rightArrow.setVisibility(GONE);
        } else if (status == 2) {
            statusIcon.setVisibility(VISIBLE);
            leftArrow.setVisibility(VISIBLE);
            rightArrow.setVisibility(GONE);
        } else if (status == 3) {
            statusIcon.setVisibility(VISIBLE);
            rightArrow.setVisibility(VISIBLE);
            leftArrow.setVisibility(GONE);
        }
    }

    /**
     * Values 1 to 3 light one to three left fires and 4 to 6 one to three right fires, each also
     * tightening that side's count margin to 3dp. Icons are only switched on here; only init and
     * onDetachedFromWindow hide them again.
     */
    private void dealFire(int status) {
        LogUtil.d(TAG, "DELAT FIRE: " + status);
        if (status == 1) {
            leftFireIcon.setVisibility(VISIBLE);
            setLeftCountMargin(2);
        } else if (status == 2) {
            leftFireIcon.setVisibility(VISIBLE);
            leftFireIcon1.setVisibility(VISIBLE);
            setLeftCountMargin(2);
        } else if (status == 3) {
            leftFireIcon.setVisibility(VISIBLE);
            leftFireIcon1.setVisibility(VISIBLE);
            leftFireIcon2.setVisibility(VISIBLE);
            setLeftCountMargin(2);
        } else if (status == 4) {
            setRightCountMargin(2);
            rightFireIcon.setVisibility(VISIBLE);
        } else if (status == 5) {
            rightFireIcon.setVisibility(VISIBLE);
            rightFireIcon1.setVisibility(VISIBLE);
            setRightCountMargin(2);
        } else if (status == 6) {
            setRightCountMargin(2);
            rightFireIcon.setVisibility(VISIBLE);
            rightFireIcon1.setVisibility(VISIBLE);
            rightFireIcon2.setVisibility(VISIBLE);
        }
    }

    /**
     * Always makes the status icon visible, then picks the image by band: 40 is below 50 but at
     * least 33, so it gets the sad icon; a negative value keeps whatever image was set before.
     */
    private void dealEmoji(double newProgress) {
        LogUtil.d(TAG, "dealEmoji " + "FIRE: ");
        statusIcon.setVisibility(VISIBLE);
        if (newProgress >= PROPORTION_A_TWICE_B) {
            // A>=2B 表情icon
            statusIcon.setImageResource(R.drawable.pk_icon_smile);
        } else if (newProgress >= PROPORTION_A_ONCE_B) {
            // A>=B 表情icon
            statusIcon.setImageResource(R.drawable.pk_icon_proud);
        } else if (newProgress >= PROPORTION_B_TWICE_A) {
            // 2A>=B 表情icon
            statusIcon.setImageResource(R.drawable.pk_icon_sad);
        } else if (newProgress >= 0) {
            // 表情icon
            statusIcon.setImageResource(R.drawable.pk_icon_cry);
        }
    }

    /**
     * Chooses the arrow from the new and old left shares; an initial even split hides both arrows,
     * and every path clears firstIn.
     */
    private void dealProgressAndWave(double newProgress, double oldProgress, boolean isIniting) {
        LogUtil.d(TAG, newProgress + " " + oldProgress +" "  + isIniting);
        dealEmoji(newProgress);
        if (isIniting) {
            // 执行初始化
            firstIn = false;
            dealArrowAndWave(1);
        } else {
            // Zero means the left has no gifts, so the arrow points right whatever the old share
            // was.
            if (newProgress == 0) {
                firstIn = false;
                dealArrowAndWave(3);
            } else {
                // Reached only when preProgress is 0 while firstIn is still set.
                // onDetachedFromWindow zeroes preProgress and sets firstIn again. Direction is
                // then taken from the 50% midpoint.
                if (oldProgress == 0d && firstIn) {
                    if (newProgress > 50) {
                        dealArrowAndWave(2);
                    } else if (newProgress < 50) {
                        dealArrowAndWave(3);
                    } else {
                        dealArrowAndWave(1);
                    }
                    firstIn = false;
                } else {
                    firstIn = false;
                    // Example: moving from 50 to 60 shows the left arrow, and from 60 to 45 the
                    // right one; equal shares leave the arrows as they were.
                    if (newProgress > oldProgress) {
                        dealArrowAndWave(2);
                    } else if (newProgress < oldProgress) {
                        dealArrowAndWave(3);
                    }
                }
            }
        }
    }



    /**
     * Views must be looked up before init, which reads all of them. The width here is the screen
     * width minus 8+8+2dp and serves only until onSizeChanged reports the real size.
     */
    private void initView(Context context) {
        inflate(context, R.layout.show_pk_bar, this);
        leftProgressBar = findViewById(R.id.left_progress);
        rightProgressBar = findViewById(R.id.right_progress);
        leftCount = findViewById(R.id.left_count);
        rightCount = findViewById(R.id.right_count);
        leftFireIcon = findViewById(R.id.left_fire);
        leftFireIcon1 = findViewById(R.id.left_fire_1);
        leftFireIcon2 = findViewById(R.id.left_fire_2);
        rightFireIcon = findViewById(R.id.right_fire);
        rightFireIcon1 = findViewById(R.id.right_fire_1);
        rightFireIcon2 = findViewById(R.id.right_fire_2);
        statusIcon = findViewById(R.id.pk_status_icon);
        leftArrow = findViewById(R.id.pk_left_arrow);
        leftWave = findViewById(R.id.pk_left_wave);
        leftSpeed = findViewById(R.id.speed_line_left);
        rightSpeed = findViewById(R.id.speed_line_right);
        rightArrow = findViewById(R.id.pk_right_arrow);
        rightWave = findViewById(R.id.pk_right_wave);
        leftContainer = findViewById(R.id.left_container);
        rightContainer = findViewById(R.id.right_container);
        imv_qualifying_pg_top = findViewById(R.id.imv_qualifying_pg_top);
        imv_qualifying_pg_bottom = findViewById(R.id.imv_qualifying_pg_bottom);
        width = DensityUtil.getScreenWidth(getContext()) - DensityUtil.dip2px(getContext(), 8) -
                DensityUtil.dip2px(getContext(), 8) - DensityUtil.dip2px(getContext(), 2);
        init();
    }

    private void setLeftCountMargin(int status) {
        // The cast holds only while the count's parent in show_pk_bar is a LinearLayout. 1 sets
        // the loose 8dp start margin that init uses, 2 the tight 3dp margin that dealFire uses;
        // other values reapply the params unchanged.
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) leftCount.getLayoutParams();
        if (status == 1) {
            layoutParams.setMarginStart(DensityUtil.dip2px(getContext(), 8));
        } else if (status == 2) {
            layoutParams.setMarginStart(DensityUtil.dip2px(getContext(), 3));
        }
        leftCount.setLayoutParams(layoutParams);
    }

    /**
     * Mirrors setLeftCountMargin for the end margin of the right count.
     */
    private void setRightCountMargin(int status) {
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) rightCount.getLayoutParams();
        if (status == 1) {
            layoutParams.setMarginEnd(DensityUtil.dip2px(getContext(), 8));
        } else if (status == 2) {
            layoutParams.setMarginEnd(DensityUtil.dip2px(getContext(), 3));
        }
        rightCount.setLayoutParams(layoutParams);
    }

    /**
     * 1 starts the left wave and speed line, 2 starts the right pair, and either one leaves the
     * other side's animations as they are; any other value hides and stops all four. Visibility is
     * set only when not already visible, while playAnimation runs on every such call.
     */
    private void showLeftWaveAndSpeedLine (int status) {
        if (status == 1) {
            if (leftWave.getVisibility() != VISIBLE) {
                leftWave.setVisibility(VISIBLE);
            }
            leftWave.playAnimation();
            if (leftSpeed.getVisibility() != VISIBLE) {
                leftSpeed.setVisibility(VISIBLE);
            }
            leftSpeed.playAnimation();
        } else if (status == 2) {
            if (rightWave.getVisibility() != VISIBLE) {
                rightWave.setVisibility(VISIBLE);
            }
            rightWave.playAnimation();
            if (rightSpeed.getVisibility() != VISIBLE) {
                rightSpeed.setVisibility(VISIBLE);
            }
            rightSpeed.playAnimation();
        } else {
            leftWave.setVisibility(GONE);
            if (leftWave.isAnimating()) {
                leftWave.cancelAnimation();
            }
            rightWave.setVisibility(GONE);
            if (rightWave.isAnimating()) {
                rightWave.cancelAnimation();
            }
            leftSpeed.setVisibility(GONE);
            if (leftSpeed.isAnimating()) {
                leftSpeed.cancelAnimation();
            }
            rightSpeed.setVisibility(GONE);
            if (rightSpeed.isAnimating()) {
                rightSpeed.cancelAnimation();
            }
        }

    }

    /**
     * Resets counts, icons, margins and animations to the empty look and sets preProgress to 50
     * with firstIn set. The runnable is made again here; because the lambda reads fields, it uses
     * the values of empty and the counts at the time it runs, not when it was made.
     */
    public void init() {
        LogUtil.d(TAG, "INIT");
        firstIn = true;
        preProgress = 50.0;
        leftCount.setText("0");
        rightCount.setText("0");
        leftFireIcon.setVisibility(GONE);
        leftFireIcon1.setVisibility(GONE);
        leftFireIcon2.setVisibility(GONE);

        rightFireIcon.setVisibility(GONE);
        rightFireIcon1.setVisibility(GONE);
        rightFireIcon2.setVisibility(GONE);
        leftSpeed.setVisibility(GONE);
        rightSpeed.setVisibility(GONE);
        if (leftSpeed.isAnimating()) {
            leftSpeed.cancelAnimation();
        }
        if (rightSpeed.isAnimating()) {
            rightSpeed.cancelAnimation();
        }
        statusIcon.setVisibility(INVISIBLE);
        leftArrow.setVisibility(GONE);
        leftWave.setVisibility(GONE);
        rightArrow.setVisibility(GONE);
        rightWave.setVisibility(GONE);
        if (leftWave.isAnimating()) {
            leftWave.cancelAnimation();
        }
        if (rightWave.isAnimating()) {
            rightWave.cancelAnimation();
        }
        setLeftCountMargin(1);
        setRightCountMargin(1);
        updateProgressRunnable = () -> updateProgress(empty, leftGiftCount, rightGiftCount);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Removing the pending replay keeps it from running against a detached view.
        super.onDetachedFromWindow();
        removeCallbacks(updateProgressRunnable);
        // Zeroed, not reset to 50, and firstIn set again. The next update then goes through the
        // oldProgress == 0 path.
        firstIn = true;
        preProgress = 0;
        leftCount.setText("0");
        rightCount.setText("0");
        leftFireIcon.setVisibility(GONE);
        leftFireIcon1.setVisibility(GONE);
        leftFireIcon2.setVisibility(GONE);

        rightFireIcon.setVisibility(GONE);
        rightFireIcon1.setVisibility(GONE);
        rightFireIcon2.setVisibility(GONE);
        leftSpeed.setVisibility(GONE);
        rightSpeed.setVisibility(GONE);
        if (leftSpeed.isAnimating()) {
            leftSpeed.cancelAnimation();
        }
        if (rightSpeed.isAnimating()) {
            rightSpeed.cancelAnimation();
        }
        statusIcon.setVisibility(INVISIBLE);
        leftArrow.setVisibility(GONE);
        leftWave.setVisibility(GONE);
        rightArrow.setVisibility(GONE);
        rightWave.setVisibility(GONE);
        if (leftWave.isAnimating()) {
            leftWave.cancelAnimation();
        }
        if (rightWave.isAnimating()) {
            rightWave.cancelAnimation();
        }
        LogUtil.d(TAG, "onDetachedFromWindow");
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The bar now spans the view's own width. Removing before posting means a burst of size
        // changes runs the update once, 200 ms after the last change; with no earlier update, the
        // stored values (false, 0, 0) give an even split.
        width = w;
        removeCallbacks(updateProgressRunnable);
        postDelayed(updateProgressRunnable, 200);
    }

    /**
     * leftPercent is on a 0 to 100 scale, and updateProgress clamps it to 15 to 85. Example: width
     * 1000 at 15 gives 150 left and 850 right; if the left container measures 100px and 37dp is
     * 111px, then 211 > 150 and the left bar widens to 211. Only when the left content fits is the
     * right checked, and then the left bar shrinks so the right gets exactly its content width.
     * Only the left bar's layout width is written.
     */
    public void setLeftProgressWidth(double leftPercent) {
        leftProgressWidth = (int) (width * leftPercent / 100);
        rightProgressWidth = width - leftProgressWidth;

        LogUtil.d(TAG, " getMeasuredWidth: " + leftContainer.getMeasuredWidth() + " rightContainer: " + rightContainer.getMeasuredWidth());
        // Both containers are measured with the full width as an upper bound, so their content
        // widths are current before the comparison below.
        int h = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
        int w = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
        leftContainer.measure(w, h);
        rightContainer.measure(w, h);

        int leftContainerWidth = leftContainer.getMeasuredWidth() + DensityUtil.dip2px(getContext(), 37);
        int rightContainerWidth = rightContainer.getMeasuredWidth() + DensityUtil.dip2px(getContext(), 37);

        if (leftContainerWidth > leftProgressWidth) {
            leftProgressWidth = leftContainerWidth;
        } else if (rightContainerWidth > rightProgressWidth){
            rightProgressWidth = rightContainerWidth;
            leftProgressWidth = width - rightContainerWidth;
        }

        LogUtil.d(TAG, " leftProgressWidth: " + leftProgressWidth + " rightProgressWidth: " + rightProgressWidth + " leftContainerWidth: " + leftContainerWidth + " rightContainerWidth: " + rightContainerWidth);

        LayoutParams layoutParams = (LayoutParams) leftProgressBar.getLayoutParams();
        layoutParams.width = leftProgressWidth;
        leftProgressBar.setLayoutParams(layoutParams);
    }

    /**
     * isInitPk overrides the other flags: it gives the plain team gradients and hides the
     * qualifying decorations. In qualifying mode the top and bottom images and their heights
     * (dp14/dp16 for king, dp10 otherwise) are set with square drawables; otherwise rounded ones
     * are used. progressIdRed always goes to the left bar and progressIdBlue to the right, so when
     * isLeftTeam is false they hold the blue and red drawables.
     */
    public void setPkMode(boolean isLeftTeam, boolean isQualifying, boolean isKing, boolean isInitPk) {
        int progressIdRed ;
        int progressIdBlue;
        if (isInitPk) {
            imv_qualifying_pg_top.setVisibility(GONE);
            imv_qualifying_pg_bottom.setVisibility(GONE);
            progressIdRed = R.drawable.color_pk_team_red_gradient;
            progressIdBlue = R.drawable.color_pk_team_blue_gradient;
        } else {
            if (isQualifying) {
                imv_qualifying_pg_top.setVisibility(VISIBLE);
                imv_qualifying_pg_bottom.setVisibility(VISIBLE);
                imv_qualifying_pg_top.setImageResource(isKing ? R.drawable.icon_pk_qualifying_pg_king_top : R.drawable.icon_pk_qualifying_pg_top);
                imv_qualifying_pg_bottom.setImageResource(isKing ? R.drawable.icon_pk_qualifying_pg_king_bottom : R.drawable.icon_pk_qualifying_pg_bottom);
                imv_qualifying_pg_top.getLayoutParams().height = (int) ResourceUtils.getDimen(getContext(), isKing ? R.dimen.dp14 : R.dimen.dp10);
                imv_qualifying_pg_bottom.getLayoutParams().height = (int) ResourceUtils.getDimen(getContext(), isKing ? R.dimen.dp16 : R.dimen.dp10);

                if (isLeftTeam) {
                    progressIdRed = isKing ? R.drawable.color_pk_red_gradient_square_king : R.drawable.color_pk_red_gradient_square;
                    progressIdBlue = isKing ? R.drawable.color_pk_blue_gradient_square_all_king : R.drawable.color_pk_blue_gradient_square_all;
                } else {
                    progressIdRed = isKing ? R.drawable.color_pk_blue_gradient_square_all_king : R.drawable.color_pk_blue_gradient_square_all;
                    progressIdBlue = isKing ? R.drawable.color_pk_red_gradient_square_king : R.drawable.color_pk_red_gradient_square;
                }
            } else {
                imv_qualifying_pg_top.setVisibility(GONE);
                imv_qualifying_pg_bottom.setVisibility(GONE);
                progressIdRed = isLeftTeam ? R.drawable.color_pk_red_gradient_round : R.drawable.color_pk_blue_gradient_round_all;
                progressIdBlue = isLeftTeam ? R.drawable.color_pk_blue_gradient_round_all : R.drawable.color_pk_red_gradient_round;
            }
        }
        leftProgressBar.setBackground(getContext().getResources().getDrawable(progressIdRed));
        leftProgressBar.setProgressDrawable(getContext().getResources().getDrawable(progressIdRed));
        rightProgressBar.setBackground(getContext().getResources().getDrawable(progressIdBlue));
        rightProgressBar.setProgressDrawable(getContext().getResources().getDrawable(progressIdBlue));
    }

    /**
     * When isInitPk is true the view is reset through init and shows an even 50% split whatever
     * the counts are; otherwise the counts drive the text, the fires and the bar. The arguments
     * are stored first so onSizeChanged can replay the same update.
     */
    public void updateProgress(boolean isInitPk, int leftPkGiftCnt, int rightPkGiftCnt) {
        LogUtil.d(TAG, "isEmpty: " + isInitPk + " " + leftPkGiftCnt + " " + rightPkGiftCnt);
        empty = isInitPk;
        leftGiftCount = leftPkGiftCnt;
        rightGiftCount = rightPkGiftCnt;
        double progress;
        int sumPkGiftCnt;
        boolean isInitial = false;
        if (!isInitPk) {
            // update
            sumPkGiftCnt = leftPkGiftCnt + rightPkGiftCnt;
            leftCount.setText(String.valueOf(leftPkGiftCnt));
            rightCount.setText(String.valueOf(rightPkGiftCnt));
            // Labeled blocks: a side under LEVEL_A breaks out before its wave call, so only a side
            // with a fire also gets the wave and speed animation. Example: 35000 on the left gives
            // dealFire(2) and then showLeftWaveAndSpeedLine(1).
            left: {
                if (leftPkGiftCnt >= LEVEL_SS) {
                    dealFire(3);
                } else if (leftPkGiftCnt >= LEVEL_S) {
                    dealFire(2);
                } else if (leftPkGiftCnt >= LEVEL_A) {
                    dealFire(1);
                } else {
                    break left;
                }
                showLeftWaveAndSpeedLine(1);
            }
            right: {
                if (rightPkGiftCnt >= LEVEL_SS) {
                    dealFire(6);
                } else if (rightPkGiftCnt >= LEVEL_S) {
                    dealFire(5);
                } else if (rightPkGiftCnt >= LEVEL_A) {
                    dealFire(4);
                } else {
                    break right;
                }
                showLeftWaveAndSpeedLine(2);
            }
        } else {
            // init
            init();
            // One gift per side gives 50%. isInitial stays false here, so dealProgressAndWave
            // compares 50 with the 50 that init just stored and leaves the arrows hidden.
            sumPkGiftCnt = 1 + 1;
            leftPkGiftCnt = 1;
        }
        // A sum of zero or below, including a negative sum from negative counts or int overflow,
        // counts as no gifts; isInitial then makes dealProgressAndWave hide both arrows.
        if (sumPkGiftCnt <= 0) {
            // no gifts yet: show an even split
            sumPkGiftCnt = 2;
            leftPkGiftCnt = 1;
            isInitial = true;
        }
        // Left share in percent: 300 on the left and 100 on the right give 75.0.
        progress = CommonUtil.div(leftPkGiftCnt * 100d, sumPkGiftCnt, 6);
        dealProgressAndWave(progress, preProgress, isInitial);
        // Stored before clamping so the next comparison uses the real share.
        preProgress = progress;
        // 进度条左右边界控制
        if (progress > 85) {
            progress = 85;
        } else if (progress < 15) {
            progress = 15;
        }
        // Example: 95% is drawn as 85, which leaves each side at least 15% of the width before
        // setLeftProgressWidth checks the content widths.
        setLeftProgressWidth(progress);
    }

}
