/*
 * Binds one gift-count progress entry onto an existing FrameLayout: the constructor finds its
 * child views once, and setData stores the info, colours and image paths, then redraws. Rendering
 * clamps the count to the target, shows a finish mask once the target is reached, and fills the
 * bar by percent with a rounded clip drawable in the chosen colour. Images loaded from files fall
 * back to bundled drawables when they can't be read. A non-positive item id shows a placeholder
 * state instead.
 */
package com.dallevex.nimogameassist.view.giftcountsticker;

import android.graphics.Bitmap;
import android.graphics.drawable.ClipDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.mtp.utils.DensityUtil;
import com.dallevex.nimo.base.R;
import com.dallevex.nimo.utils.BitmapPoolUtil;
import com.dallevex.nimogameassist.bean.giftcountstiker.GiftCountInfo;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.live.showicon.IconResourceUtils;

import java.util.Locale;

public class GiftCountItemView {

    private GiftCountInfo mGiftCountInfo;
    private FrameLayout mllGiftCount;
    private View mIvCountFinish;
    private ProgressBar mPbCount;
    private TextView mTvTitle;
    private ImageView mIvGift;
    private TextView mTvCount;
    private int mTextColor;
    private String mFinishImageFilePath;
    private String mGiftBgImageFilePath;
    private int mProgressBgColor;
    private FrameLayout mFlGiftBg;
    private View mVProgressBg;

    /**
     * Child views are looked up only here, so the layout must contain all these ids. The title id
     * comes from the base module's R, and the others come from the app module's R.
     */
    public GiftCountItemView(FrameLayout rlGiftCount) {

        this.mllGiftCount = rlGiftCount;

        mTvTitle = rlGiftCount.findViewById(R.id.tv_title);
        mPbCount = mllGiftCount.findViewById(com.dallevex.nimogameassist.R.id.pb_count);
        mIvGift = mllGiftCount.findViewById(com.dallevex.nimogameassist.R.id.iv_gift);
        mTvCount = mllGiftCount.findViewById(com.dallevex.nimogameassist.R.id.tv_count);

        mIvCountFinish = mllGiftCount.findViewById(com.dallevex.nimogameassist.R.id.v_finish_mask);
        mFlGiftBg = mllGiftCount.findViewById(com.dallevex.nimogameassist.R.id.fl_gift_container);

        mVProgressBg = mllGiftCount.findViewById(com.dallevex.nimogameassist.R.id.v_progress_bg);
    }

    public void setData(GiftCountInfo giftCountInfo, int textColor, String finishImageFilePath, String giftBgImageFilePath, int progressBgColor) {
        // When the item id changes between calls, the bar is set to 0 first, so the new item's
        // progress starts from empty. Passing null hides the whole layout in initView.
        if (giftCountInfo != null && mGiftCountInfo != null && giftCountInfo.itemId != mGiftCountInfo.itemId) {
            mPbCount.setProgress(0);
        }
        this.mGiftCountInfo = giftCountInfo;
        this.mTextColor = textColor;
        this.mFinishImageFilePath = finishImageFilePath;
        this.mGiftBgImageFilePath = giftBgImageFilePath;
        this.mProgressBgColor = progressBgColor;
        initView();
    }

    private void initView() {
        // With null info the layout is hidden, an error is logged, and nothing else is updated.
        if (mGiftCountInfo == null) {
            KLog.error("GiftCountManager ->", "mGiftCountInfo == null");
            mllGiftCount.setVisibility(View.GONE);
            return;
        }

        // Clamps the shown count to the target, so 120 with a target of 100 becomes 100.
        int itemCount = (mGiftCountInfo.itemCount > mGiftCountInfo.targetCount) ? mGiftCountInfo.targetCount : mGiftCountInfo.itemCount;
        // Finished needs a non-zero clamped count at or above the target, so 0/0 is never finished
        // while 5/5 is.
        boolean finished = (itemCount != 0 && itemCount >= mGiftCountInfo.targetCount) ? true : false;

        mTvTitle.setTextColor(mTextColor);
        mTvCount.setTextColor(mTextColor);

        mllGiftCount.setVisibility(View.VISIBLE);
        // Uses the background image file when it loads, else the bundled circle drawable.
        Drawable bgImageDrawable = IconResourceUtils.getImageFromFile(mIvCountFinish.getContext(), mGiftBgImageFilePath);
        if (bgImageDrawable != null) {
            mFlGiftBg.setBackground(bgImageDrawable);
        } else {
            mFlGiftBg.setBackgroundResource(com.dallevex.nimogameassist.R.drawable.br_ic_gift_count_circle);
        }

        // Non-positive item ids show the default icon, a fixed title and 0/0, with the finish mark
        // hidden, then return before the final invalidate.
        if (mGiftCountInfo.itemId <= 0) {
            mTvTitle.setVisibility(View.VISIBLE);
            mIvCountFinish.setVisibility(View.GONE);
            mIvGift.setImageResource(com.dallevex.nimogameassist.R.drawable.br_ic_gift_count_default);
            mTvTitle.setText(com.dallevex.nimogameassist.R.string.br_gift_sticker_8);
            updateProgress();
            mPbCount.setProgress(0);
            mTvCount.setText("0/0");
            return;
        } else {
            if (TextUtils.isEmpty(mGiftCountInfo.title)) {
                mTvTitle.setVisibility(View.GONE);
            } else {
                mTvTitle.setVisibility(View.VISIBLE);
                mTvTitle.setText(mGiftCountInfo.title);
            }

            // Prefers the pooled bitmap keyed "gift-" plus the item id; on a miss the icon is
            // loaded by item id instead.
            Bitmap bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("gift-" + mGiftCountInfo.itemId);
            if (bitmap != null) {
                mIvGift.setImageBitmap(bitmap);
            } else {
                IconResourceUtils.loadGiftBitmap(mIvGift, mGiftCountInfo.itemId);
            }

            // The finish image is set only when finished. Otherwise the mask keeps its earlier
            // background but is hidden.
            if (finished) {
                Drawable finishIconDrawable = IconResourceUtils.getImageFromFile(mIvCountFinish.getContext(), mFinishImageFilePath);
                if (finishIconDrawable != null) {
                    mIvCountFinish.setBackground(finishIconDrawable);
                } else {
                    mIvCountFinish.setBackgroundResource(com.dallevex.nimogameassist.R.drawable.br_ic_gift_count_finish);
                }
            }
            mIvCountFinish.setVisibility(finished ? View.VISIBLE : View.GONE);

            //礼物数目, 总数比如100, 如：10/100
            String count = String.format(Locale.US, "%d/%d", itemCount, mGiftCountInfo.targetCount);
            mTvCount.setText(count);

            int progress = 0;
            // Truncated percent, so 37 of 100 gives 37 and 1 of 3 gives 33. A zero or negative
            // target leaves progress at 0 without dividing.
            if (mGiftCountInfo.targetCount > 0) {
                progress = (int) ((float) itemCount / mGiftCountInfo.targetCount * 100);
            }

            // The drawable is rebuilt only when the value changes or stays at 0, so an empty bar
            // still takes a new colour. An unchanged non-zero value keeps the old drawable even if
            // progressBgColor changed.
            if (mPbCount.getProgress() != progress || (mPbCount.getProgress() == 0 && progress == 0)) {
                updateProgress();
                mPbCount.setProgress(progress);
            }
        }

        getView().invalidate();
    }

    private void updateProgress() {
        // The cast requires pb_count's progress drawable to be a LayerDrawable with an
        // android.R.id.progress layer. That layer is replaced by a horizontal ClipDrawable over a
        // fill with 7dp rounded corners, so the bar's level clips it from the start edge.
        LayerDrawable progressDrawable = (LayerDrawable) mPbCount.getProgressDrawable();
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setCornerRadius(DensityUtil.dip2px(App.get(), 7.0f));
        gradientDrawable.setColor(mProgressBgColor);
        ClipDrawable clip = new ClipDrawable(gradientDrawable, Gravity.START, ClipDrawable.HORIZONTAL);
        progressDrawable.setDrawableByLayerId(android.R.id.progress, clip);
    }

    public View getView() {
        return mllGiftCount;
    }
}
