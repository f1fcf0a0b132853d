/*
 * Places a drawable, centered on the text line, into a text span, and measures how wide a
 * TextView's text would draw. buildImageText sizes the drawable from dimension resources and wraps
 * it in CenteredImageSpan.
 */
package com.dallevex.nimogameassist.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallevex.live.utils.zero.ZeroEx;
import com.dallevex.nimogameassist.core.App;

public class TextDrawableUtils {

    // 自定义一个垂直居中对齐的 ImageSpan
    private static class CenteredImageSpan extends ImageSpan {

        public CenteredImageSpan(Drawable b) {
            super(b);
        }

        /**
         * Centers the drawable on the middle of the font's ascent–descent band around baseline y,
         * assuming the bounds start at 0 as buildImageText sets them. Example: y=100, ascent=-40
         * and descent=10 give a midline of 85, so a 20 px tall drawable is drawn from 75 to 95.
         */
        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            Drawable b = getDrawable();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            int transY = ((y + y + fm.descent + fm.ascent) / 2) - b.getBounds().bottom / 2;

            canvas.save();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }

    public static SpannableString buildImageText(String text, Drawable drawable, int imageWidth, int imageHeight, int start, int end) {

        SpannableString spannableString = new SpannableString(text);

        Resources res = App.get().getResources();

        // imageWidth and imageHeight are dimension resource ids; getDimension turns them into
        // pixels and the cast drops fractions. The passed drawable's bounds are changed in place.
        drawable.setBounds(0, 0, (int) res.getDimension(imageWidth), (int) res.getDimension(imageHeight));

        CenteredImageSpan imageSpan = new CenteredImageSpan(drawable);

        spannableString.setSpan(imageSpan, start, end, Spanned.SPAN_INCLUSIVE_INCLUSIVE);

        return spannableString;
    }

    public static int getTextWidth(TextView textView) {
        String text = textView.getText().toString();
        return measureTextWidth(textView, text);
    }

    public static int measureTextWidth(TextView textView, String text) {

        Paint paint = new Paint();
        paint.setTypeface(textView.getTypeface());
        paint.setTextSize(textView.getTextSize());
        paint.setTextAlign(textView.getPaint().getTextAlign());

        // A fresh Paint copies the typeface, size and alignment and measures in pixels. The result
        // is then divided by the system display density, so 90 px at density 3 returns 30.
        return (int) (paint.measureText(text) / ZeroEx.notZero(Resources.getSystem().getDisplayMetrics().density, 1.0F));
    }
}
