/*
 * A custom ConstraintLayout row that shows one wish task in one of three looks: inactive, in
 * progress or finished. setData stores the task info and picks the look from the start flag and
 * isEnd. showInProgress and showFinished then call updateIcon and updateProgress, which read the
 * same stored tallyInfo. showInactive ignores that field and uses fixed drawables. The constructor
 * inflates the layout through initView and starts in the inactive look. updateLeftTime is a
 * separate step that shows or hides the countdown from the stored info.
 */
package com.dallevex.nimogameassist.openlive.wish;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallevex.nimo.component.torlarex_impl.R;
import com.dallevex.nimogameassist.utils.GlideImageUtils;

import java.util.Locale;

import app.log2.Logger2;

public class WishV3WidgetItem extends ConstraintLayout {
    private int index = 0;
    /**
     * The info passed to the last setData call, or null before any data arrives. updateIcon,
     * updateProgress, showFinished and updateLeftTime all read it, so it must be set before they
     * run.
     */
    private ItemTallyInfo tallyInfo = null;

    private TextView timeText;
    private TextView wishText;
    private TextView countText;
    private TextView hintText;
    private ProgressBar progressBar;
    private ImageView statusImage;
    private ImageView iconImage;
    private ImageView midImage;
    private ConstraintLayout wishContainer;

    public WishV3WidgetItem(Context context) {
        this(context, null);
    }

    public WishV3WidgetItem(Context context, AttributeSet attrs) {
        // The XML-inflation constructor passes -1 as the style attribute, and every constructor
        // ends in initView.
        this(context, attrs, -1);
    }

    public WishV3WidgetItem(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // initView runs before any setData, so every view field is bound and the row already shows
        // the inactive look.
        initView();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public void setIndex(int index){
        this.index = index;
    }

    /**
     * Appends "s" to the raw count without splitting it into minutes, so 125 gives "125s".
     * updateLeftTime never passes a negative value.
     */
    public static String formatSeconds(long seconds) {
        StringBuffer sb = new StringBuffer();
        sb.append(seconds).append("s");
        return sb.toString();
    }

    // Modes 1, 5 and 6 count progress from the initial item count.
    private boolean isLimitedMode(ItemTallyInfo tallyInfo) {
        if (tallyInfo == null) {
            return false;
        }
        return tallyInfo.mode == 1 || tallyInfo.mode == 6 || tallyInfo.mode == 5;
    }

    /**
     * Always resets the wish label to "wish". A null info gets the default wish icon, and modes 1,
     * 5 and 6 get fixed drawables. Any other mode hands giftIcon to
     * GlideImageUtils.loadIfNotEmpty.
     */
    private void updateIcon() {
        wishText.setText("wish");
        if (tallyInfo == null) {
            iconImage.setImageResource(R.drawable.toastnotice_tally_iconwish_bd);
            return;
        }
        if (tallyInfo.mode == 1) {
            iconImage.setImageResource(R.drawable.basic_achievement_img);
        } else if (tallyInfo.mode == 5) {
            iconImage.setImageResource(R.drawable.miniscreen_prize_badge_img);
        } else if (tallyInfo.mode == 6) {
            iconImage.setImageResource(R.drawable.share_activity_serial_countdown_icon);
        } else {
            GlideImageUtils.loadIfNotEmpty(tallyInfo.giftIcon, iconImage);
        }
    }

    private void updateProgress(){
        if (tallyInfo == null) {
            Logger2.logWithTag("WishV3WidgetItem", "WishV3WidgetItem setProgress: null");
            return;
        }
        // Limited modes measure from the initial count, for example targetCount 150,
        // iItemInitialCount 50 and itemCount 80 give 30/100 and a progress of 30. Other modes are
        // not clamped, so 150 of 100 prints "150/100" and computes a progress of 150.
        int target = tallyInfo.targetCount;
        int current = tallyInfo.itemCount;
        if (isLimitedMode(tallyInfo)) {
            target = tallyInfo.targetCount - tallyInfo.iItemInitialCount;
            current = tallyInfo.itemCount - tallyInfo.iItemInitialCount;
            // If itemCount is below the initial count, as with 40 against 50, the result would be
            // -10, so it is raised to 0.
            if (current < 0) {
                current = 0;
            }
            // A target at or below the initial count is forced to 1, which keeps the text a
            // positive fraction and the percent at most 100.
            if (target <= 0) {
                target = 1;
            }
            if (current > target) {
                current = target;
            }
        }
        // The current count is kept as its own string so that its length marks where the colored
        // span ends; "30/100" colors only "30".
        String currentCount = Integer.toString(current);
        String message = String.format(Locale.US, "%s/%d", currentCount, target);
        SpannableString spanString = new SpannableString(message);
        ForegroundColorSpan span = new ForegroundColorSpan(getContext().getResources().getColor(R.color.c_ffee3d));
        // INCLUSIVE_EXCLUSIVE means text inserted at the start would take the color, while the
        // "/target" part never does.
        spanString.setSpan(span, 0, currentCount.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        countText.setText(spanString);

        // Progress stays 0 when either count is zero or negative. Otherwise float division avoids
        // integer truncation to 0, and the cast truncates: 1 of 3 gives 33.
        int progress = 0;
        if (target > 0 && current > 0) {
            progress = (int)((float)current / (float)target * 100);
        }

        // An equal non-zero value is skipped, but a zero progress is written again even when the
        // bar already reads zero.
        if (progressBar.getProgress() != progress || progressBar.getProgress() == 0 && progress == 0) {
            progressBar.setProgress(progress);
        }
    }

    /**
     * The only place midImage is made visible. The in-progress and failed paths hide it instead.
     */
    private void setMidBackgourd(@DrawableRes int backgourdId) {
        midImage.setImageResource(backgourdId);
        midImage.setVisibility(VISIBLE);
    }

    /**
     * Uses only fixed drawables and never reads tallyInfo, so it works before any data arrives.
     * Unlike the other looks it does not call updateIcon, and it hides the progress bar.
     */
    public void showInactive() {
        setMidBackgourd(R.drawable.toastnotice_tally_bd_blank);
        wishText.setVisibility(GONE);
        countText.setVisibility(GONE);
        progressBar.setVisibility(GONE);

        iconImage.setVisibility(VISIBLE);
        iconImage.setImageResource(R.drawable.toastnotice_tally_iconwish_bd);

        statusImage.setVisibility(GONE);

        hintText.setVisibility(VISIBLE);

        timeText.setVisibility(GONE);
    }

    /**
     * Any finishTimestamp above zero counts as success, with a green bar, a success icon and the
     * finish background. A zero timestamp or a null info takes the failed branch, which hides
     * midImage and clears its drawable.
     */
    public void showFinished() {
        updateIcon();
        wishText.setVisibility(GONE);
        countText.setVisibility(GONE);
        progressBar.setVisibility(VISIBLE);

        iconImage.setVisibility(VISIBLE);

        statusImage.setVisibility(VISIBLE);

        hintText.setVisibility(GONE);

        timeText.setVisibility(GONE);

        if (tallyInfo != null && tallyInfo.finishTimestamp > 0L) {
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.toastnotice_tally_barbg_green));
            statusImage.setImageResource(R.drawable.toastnotice_tally_iconsuccess_bd);
            setMidBackgourd(R.drawable.toastnotice_tally_finishbg);
            new StringBuilder()
                    .append("onWishFinish() 倒计未结束，任务已完成 成功  mItemTallyInfo：")
                    .append(tallyInfo);
        } else {
            progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.toastnotice_tally_barbg));
            statusImage.setImageResource(R.drawable.toastnotice_tally_iconfail_bd);
            midImage.setVisibility(GONE);
            midImage.setImageDrawable(null);
            new StringBuilder()
                    .append("onWishFinish() 倒计时结束，任务还没有完成 失败   mItemTallyInfo：")
                    .append(tallyInfo);
        }
        // The count text is hidden in this look, but updateProgress still fills it and sets the
        // bar, which stays visible.
        updateProgress();
    }

    /**
     * The bar is always green here, and midImage is hidden whatever state came before.
     */
    public void showInProgress() {
        updateIcon();
        midImage.setVisibility(GONE);
        wishText.setVisibility(VISIBLE);
        countText.setVisibility(VISIBLE);
        progressBar.setProgressDrawable(getResources().getDrawable(R.drawable.toastnotice_tally_barbg_green));
        progressBar.setVisibility(VISIBLE);
        iconImage.setVisibility(VISIBLE);
        statusImage.setVisibility(GONE);
        hintText.setVisibility(GONE);
        timeText.setVisibility(GONE);

        updateProgress();
    }

    /**
     * A null info or a false start flag gives the inactive look even if isEnd is set. isEnd equal
     * to 1 gives the finished look, and any other isEnd value gives in progress. The info is
     * stored in every case, so a later updateLeftTime can still show a countdown for a row that is
     * not started.
     */
    public void setData(ItemTallyInfo info, boolean mIsWishStart) {
        tallyInfo = info;
        if (info != null && mIsWishStart) {
            if (tallyInfo.isEnd == 1) {
                Logger2.logWithTag("WishV3WidgetItem", "WishV3WidgetItem setData isEnd mode: " + tallyInfo.mode);
                showFinished();
            } else {
                Logger2.logWithTag("WishV3WidgetItem", "WishV3WidgetItem setData progress mode: " + tallyInfo.mode);
                showInProgress();
            }
        } else {
            Logger2.log("wish-tag setData() 未开始 isWishAcitive： " + mIsWishStart);
            showInactive();
        }
    }

    /**
     * Some view ids resolve from com.dallevex.nimo.im.R rather than this module's R, so both layouts'
     * ids must match.
     */
    public void initView() {
        // The layout is attached to this view as its parent, so the findViewById calls below
        // search the inflated children.
        View.inflate(getContext(), R.layout.wish_v3_item, this);
        wishContainer = findViewById(R.id.wish_container);
        midImage = findViewById(R.id.iv_mid_img);
        wishText = findViewById(R.id.tv_wish);
        countText = findViewById(com.dallevex.nimo.im.R.id.tv_count);
        progressBar = findViewById(R.id.pb_count);
        iconImage = findViewById(com.dallevex.nimo.im.R.id.iv_icon);
        statusImage = findViewById(R.id.iv_status);
        hintText = findViewById(R.id.tv_hint);
        timeText = findViewById(R.id.tv_time);
        // The bar is zeroed before showInactive, so a new row never shows a leftover value.
        progressBar.setProgress(0);
        showInactive();
    }

    /**
     * The show methods hide the time text. Call this after setData, or the countdown gets hidden
     * again.
     */
    public void updateLeftTime(){
        if (tallyInfo == null) {
            Logger2.logWithTag("WishV3WidgetItem", "WishV3WidgetItem updateLeftTime: null");
            if (timeText != null) {
                timeText.setVisibility(GONE);
            }
            return;
        }
        Logger2.logWithTag("WishV3WidgetItem", "WishV3WidgetItem mCountDownTime leftTime: " + tallyInfo.leftTime + ", isEnd: " + tallyInfo.isEnd);
        // Any non-zero isEnd hides the countdown, while setData treats only 1 as finished. A
        // leftTime of 0 still shows "0s".
        if (tallyInfo.isEnd != 0 || tallyInfo.leftTime < 0) {
            timeText.setVisibility(GONE);
            return;
        }
        timeText.setVisibility(VISIBLE);
        String timeTotal = formatSeconds(tallyInfo.leftTime);
        timeText.setText(timeTotal);
    }
}
