/*
 * A rounded progress bar with a progress text and a title text, built on a base class through
 * override hooks. initAttrs reads the text color (white by default), the size (16dp), the side
 * margin (10dp) and both strings from XML attributes. initViews finds the two text views, and
 * updateViews pushes every stored setting onto them. drawProgress paints the filled part and sets
 * its width. Each public setter stores its value and applies it at once. Because the updates read
 * the text views, initViews must run before updateViews or any setter.
 */
package com.dallevex.nimogameassist.ui.openlive.view.progressbar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dallevex.nimo.im.R;

public class TextRoundCornerProgressBar extends BaseRoundCornerProgressBar
		implements ViewTreeObserver.OnGlobalLayoutListener {

	private TextView progressTextView;
	private TextView titleTextView;
	private String progressText;
	private String titleText;
	private int textProgressColor;
	private int textProgressSize;
	private int textProgressMargin;

	public TextRoundCornerProgressBar(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public TextRoundCornerProgressBar(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Acts only once: on the first layout pass it removes itself and does nothing else. From API
	 * 16 on it uses the newer removal method.
	 */
	@Override
	public void onGlobalLayout() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			progressTextView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
		} else {
			progressTextView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
		}
	}

	private void updateProgressText() {
		progressTextView.setText(progressText);
	}

	/**
	 * Both text views share one color. Applying the color also makes the progress text visible.
	 */
	private void updateTextColor() {
		progressTextView.setTextColor(textProgressColor);
		titleTextView.setTextColor(textProgressColor);
		progressTextView.setVisibility(View.VISIBLE);
	}

	private void updateTextMargin() {
		// The cast needs the parent to give MarginLayoutParams. Only the left and right margins
		// come from textProgressMargin; top and bottom are reset to 0.
		ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) progressTextView.getLayoutParams();
		lp.setMargins(textProgressMargin, 0, textProgressMargin, 0);
		progressTextView.setLayoutParams(lp);
	}

	private void updateTextSize() {
		// Uses pixel units because initAttrs already turned the dimension into pixels.
		progressTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textProgressSize);
	}

	private void updateTitleText() {
		titleTextView.setText(titleText);
	}

	public int getTextProgressColor() {
		return textProgressColor;
	}

	public String getProgressText() {
		return progressText;
	}

	public int getTextProgressSize() {
		return textProgressSize;
	}

	public int getTextProgressMargin() {
		return textProgressMargin;
	}

	@Override
	protected int getLayoutId() {
		return 2131493296;
	}

	@Override
	protected void drawProgress(final LinearLayout layout, final float opYFrom, final float opYTo, final float f,
	                  final int cornerRadius, final int alphaStrokeColor, final int alphaSolidColor,
	                  final boolean useSwapPing) {
		GradientDrawable gd = createGradientDrawable(alphaSolidColor);

		// alphaStrokeColor / 2 is integer division done before the float conversion. For example,
		// cornerRadius 10 and alphaStrokeColor 3 give 10 - 1 = 9.0.
		float radius = cornerRadius - alphaStrokeColor / 2;
		// Eight values, an x and a y radius for each of the four corners, all equal.
		float[] radii = {radius, radius, radius, radius, radius, radius, radius, radius};
		gd.setCornerRadii(radii);

		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
			layout.setBackground(gd);
		} else {
			layout.setBackgroundDrawable(gd);
		}

		// Width is the size less two strokes, divided by the ratio opYFrom / opYTo. For example, f
		// 200, stroke 5, opYFrom 100 and opYTo 40 give 190 / 2.5 = 76. An opYTo of 0 makes the
		// ratio infinite and the width 0.
		int layoutWidth = (int) ((f - alphaStrokeColor * 2) / (opYFrom / opYTo));
		ViewGroup.LayoutParams lp = layout.getLayoutParams();
		lp.width = layoutWidth;
		layout.setLayoutParams(lp);
	}

	@Override
	protected void initAttrs(Context context, AttributeSet attrs) {
		TypedArray typedArray = context.obtainStyledAttributes(attrs, com.dallevex.nimogameassist.R.styleable.TextRoundCornerProgressBar);
		textProgressColor = typedArray.getColor(com.dallevex.nimogameassist.R.styleable.TextRoundCornerProgressBar_rcTextProgressColor, Color.WHITE);
		// getDimension returns pixels, so the defaults go through dpToPx as well. The result is
		// cut to an int.
		textProgressSize = (int) typedArray.getDimension(com.dallevex.nimogameassist.R.styleable.TextRoundCornerProgressBar_rcTextProgressSize, dpToPx(16.0F));
		textProgressMargin = (int) typedArray.getDimension(com.dallevex.nimogameassist.R.styleable.TextRoundCornerProgressBar_rcTextProgressMargin, dpToPx(10.0F));
		// Both strings are null when the attribute is absent, and TextView then shows empty text.
		progressText = typedArray.getString(com.dallevex.nimogameassist.R.styleable.TextRoundCornerProgressBar_rcTextProgress);
		titleText = typedArray.getString(com.dallevex.nimogameassist.R.styleable.TextRoundCornerProgressBar_rcTextTitle);
		// The TypedArray is recycled once every value has been read.
		typedArray.recycle();
	}

	@Override
	protected void initViews() {
		// The two ids come from different R classes.
		progressTextView = (TextView) findViewById(R.id.tv_progress);
		titleTextView = (TextView) findViewById(com.dallevex.nimo.base.R.id.tv_title);
		progressTextView.getViewTreeObserver().addOnGlobalLayoutListener(this);
	}

	@Override
	protected void updateViews() {
		updateProgressText();
		updateTextSize();
		updateTextMargin();
		updateTitleText();
		updateTextColor();
	}

	public void setProgressText(String progressText) {
		this.progressText = progressText;
		updateProgressText();
	}

	@Override
	public void setProgress(float progress) {
		super.setProgress(progress);
	}

	public void setTextProgressColor(int textProgressColor) {
		this.textProgressColor = textProgressColor;
		updateTextColor();
	}

	public void setTextProgressMargin(int textProgressMargin) {
		this.textProgressMargin = textProgressMargin;
		updateTextMargin();
	}

	public void setTextProgressSize(int textProgressSize) {
		this.textProgressSize = textProgressSize;
		updateTextSize();
	}
}
