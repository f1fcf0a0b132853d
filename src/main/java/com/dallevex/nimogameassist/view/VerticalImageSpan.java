/*
 * Provides an ImageSpan that sizes its line around the image and draws the drawable shifted right
 * by marginLeft and centred vertically. getSize reports the width as both margins plus the
 * drawable's right bound, and rewrites the font metrics so the line fits the image. draw then
 * centres the image either on the text glyphs, when isImageCenterInLine is set, or on the line's
 * top-to-bottom box.
 */
package com.dallevex.nimogameassist.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;

public class VerticalImageSpan extends ImageSpan {

	private int lineHeight = 0;

	private boolean isNeedTransY = true;

	private boolean isImageCenterInLine = true;

	/**
	 * Both margins are read from a dimension resource each time a span is created.
	 */
	private int marginLeft = ResourceUtils.getDimenInt(App.get(),R.dimen.br_dp4);

	private int marginRight = ResourceUtils.getDimenInt(App.get(),R.dimen.br_dp4);

	public VerticalImageSpan(Drawable drawable) {
		super(drawable);
	}

	public VerticalImageSpan(Drawable d, int lineHeight) {
		super(d);
		this.lineHeight = lineHeight;
	}

	public VerticalImageSpan(Context context, Bitmap b) {
		super(context, b);
	}

	public VerticalImageSpan(Context context, Bitmap b, boolean isImageCenterInLine) {
		super(context, b);
		this.isImageCenterInLine = isImageCenterInLine;
	}

	public VerticalImageSpan(Drawable drawable, int lineHeight, boolean needTransY) {
		super(drawable);
		this.lineHeight = lineHeight;
		this.isNeedTransY = needTransY;
	}

	@Override
	public int getSize(Paint paint, CharSequence text, int start, int end,
					   Paint.FontMetricsInt fontMetricsInt) {
        Rect rect = getDrawable().getBounds();
		if (fontMetricsInt != null) {
			Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
			// 该方法必须重写，如果不重写，就会导致图片不垂直居中
			int fontHeight = fmPaint.bottom - fmPaint.top;
            int halfDrawableHeight = (rect.bottom - rect.top) / 2;
            int fontHeightQuarter = fontHeight / 4;
            int diff = halfDrawableHeight - fontHeightQuarter;

			// Example: a drawable 40 high with font top -30 and bottom 10 gives fontHeight 40,
			// half 20 and quarter 10. Top and ascent become -30, and bottom and descent become 10,
			// so the line spans 40 pixels, the image's height.
			fontMetricsInt.top = fontMetricsInt.ascent = -(halfDrawableHeight  + fontHeightQuarter);
            fontMetricsInt.bottom = fontMetricsInt.descent = diff;
		}
		// The width uses rect.right, which equals the drawable's width only when its bounds start
		// at 0.
		return marginLeft + rect.right + marginRight;
	}

	@Override
	public void draw(Canvas canvas, CharSequence text, int start, int end,
					 float x, int top, int y, int bottom, Paint paint) {
		Drawable drawable = getDrawable();
		if (isImageCenterInLine) {
			Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
			float transX = x + marginLeft;
			// The midpoint of baseline+ascent and baseline+descent is the visual centre of the
			// text, and subtracting half of bounds.bottom puts the image's centre there; both
			// divisions are integer divisions.
			float transY = (y + fmPaint.descent + y + fmPaint.ascent) / 2
					- (drawable.getBounds().bottom) / 2;
			canvas.save();
			canvas.translate(transX, transY);
			drawable.draw(canvas);
			canvas.restore();
		} else {

			canvas.save();
			// Centres the image within the line box from top to bottom instead of on the glyphs.
			int transY = (bottom - top - drawable.getBounds().bottom) / 2 + top;
			canvas.translate(x + marginLeft, transY);
			drawable.draw(canvas);
			canvas.restore();
		}
	}
}
