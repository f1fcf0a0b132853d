/*
 * Shows the combo counter beside a level badge. setNumberAndLevel picks the badge image and bottom
 * margin for the level, slides the badge up when the level changes, passes the number to
 * GiftCountComboView and makes the row visible. The view starts GONE, while reset and stop hide it
 * as INVISIBLE; only stop forgets the level, so the next show animates the badge again.
 */
package com.dallevex.nimo.giftsend;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dallevex.nimo.gift.R;
import com.dallevex.nimo.utils.DensityUtil;

public class GiftCountLevelView extends LinearLayout{
	
	private boolean mShowAnimation = true;
	private GiftCountComboView mCountSendView;
	private ImageView mIvLevel;
	private int mCurrentLevel = -1;

	/**
	 * Layout params are reassigned only when the margin differs, avoiding a relayout on every
	 * update.
	 */
	private void checkLayoutParams(int marginId, FrameLayout.LayoutParams layoutParams) {
		int bottomMargin = getResources().getDimensionPixelSize(marginId);
        if (bottomMargin != layoutParams.bottomMargin) {
            layoutParams.bottomMargin = bottomMargin;
            this.setLayoutParams(layoutParams);
        }
	}
	
	private void init(Context context) {
		mShowAnimation = true;
		this.setOrientation(LinearLayout.HORIZONTAL);
		LayoutInflater.from(context).inflate(R.layout.view_gift_count_level_layout, this, true);
		initView(context);
	}

	private void initView(Context context) {
		mCountSendView = findViewById(R.id.view_gift_send_count);
		mIvLevel = findViewById(R.id.view_gift_send_iv_level);
		this.setVisibility(View.GONE);
	}
	
	/**
	 * mCurrentLevel starts at -1, so the first real level set counts as a change and animates the
	 * badge.
	 */
	private void setLevel(int level) {

		boolean modifyLevel = false;
		if (level != mCurrentLevel) {
			mCurrentLevel = level;
			modifyLevel = true;
		}

		// The parent must supply FrameLayout.LayoutParams for this cast and the margin update.
		FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) this.getLayoutParams();

		if (level == 0) {
			checkLayoutParams(R.dimen.gift_level_hint_margin1, layoutParams);
			this.stopAnimationIfNeed(R.drawable.ic_gift_wow, modifyLevel);
		} else if (level == 1) {
			checkLayoutParams(R.dimen.gift_level_hint_margin2, layoutParams);
			this.stopAnimationIfNeed(R.drawable.ic_gift_yeah, modifyLevel);
		} else {
			checkLayoutParams(R.dimen.gift_level_hint_margin3, layoutParams);
			this.stopAnimationIfNeed(R.drawable.ic_gift_good, modifyLevel);
		}
	}

	public void stopAnimation() {
	}

	/**
	 * The image is set on every call; the 300 ms slide up from 100 dp below plays only when the
	 * level changed.
	 */
	private void stopAnimationIfNeed(int resId, boolean modifyLevel) {
		this.stopAnimation();
		if (mIvLevel != null) {
			mIvLevel.setImageResource(resId);
			if (modifyLevel) {
				mIvLevel.clearAnimation();
				TranslateAnimation tAnim = new TranslateAnimation(0, 0, DensityUtil.dip2px(getContext(), 100), 0);
				tAnim.setDuration(300);
				mIvLevel.setAnimation(tAnim);
			}
		}
	}

	@Override
	protected void onDetachedFromWindow() {
		super.onDetachedFromWindow();
		this.stopAnimation();
	}
	
	/**
	 * Hides while keeping layout space and the current level, and zeroes the combo count so the
	 * next number is accepted.
	 */
	public void reset() {
		this.setVisibility(View.INVISIBLE);
		if (mCountSendView != null) {
            mCountSendView.reset();
        }
	}

	/**
	 * The level is applied first so badge and margin are settled before the count animates and the
	 * row shows.
	 */
	public void setNumberAndLevel(int number, int level) {
		this.setLevel(level);
		mCountSendView.setNumbers(number);
		this.setVisibility(View.VISIBLE);
	}

	public void stop() {
		this.setVisibility(View.INVISIBLE);
		if (mCountSendView != null) {
            mCountSendView.stop();
            // Clearing the level makes the next setNumberAndLevel animate the badge even for the
            // same level.
            this.mCurrentLevel = -1;
        }
	}

	public GiftCountLevelView(Context context) {
        this(context, null);
    }

    public GiftCountLevelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftCountLevelView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		init(context);
	}
}
