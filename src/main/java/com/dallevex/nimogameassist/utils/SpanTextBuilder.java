/*
 * Builds a SpannableString from a format template and up to three values. Each inserted value is
 * coloured, and can be made bold, resized or given an icon. Setters return this and are chained
 * before build(). build() formats the text, then finds where each value landed from the
 * placeholder positions in the template. Any exception while setting spans is swallowed, and the
 * spans set so far are kept.
 */
package com.dallevex.nimogameassist.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;

public class SpanTextBuilder {
    String template, value1, value2, value3;
    /**
     * Replaced on every build() call.
     */
    SpannableString spannable;
    Drawable icon;
    Context context;
    // length of each placeholder in the template
    int offset = 4;
    /**
     * Colour resource ids, resolved through context at build time, so setContext must be called
     * before build().
     */
    int firstColor, secondColor, thirdColor;
    boolean bold;
    int size1, size2, size3;
    /**
     * Only 1, 2 or 3 format the template; any other count gives empty text and no spans.
     */
    int segmentCount;

    public SpannableString build() {
        String text;
        if (segmentCount == 1) {
            text = String.format(template, value1);
        } else if (segmentCount == 2) {
            text = String.format(template, value1, value2);
        } else if (segmentCount == 3) {
            text = String.format(template, value1, value2, value3);
        } else {
            text = "";
        }
        spannable = new SpannableString(text);
        try {
            int first = 0, secondIndex = 0, second, third;
            if (segmentCount >= 1) {
                // The first value starts where the first % is, since no placeholder precedes it.
                first = template.indexOf("%");
                // Resources.getColor(int) takes a resource id, so firstColor must be a colour
                // resource, not a colour value.
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(firstColor)),
                        first, first + value1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                if (bold) {
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), first, first + value1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                if (size1 > 0) {
                    spannable.setSpan(new AbsoluteSizeSpan(DisplayUtil.dpToPx(App.get(), size1)), first, first + value1.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
            if (segmentCount >= 2) {
                secondIndex = template.indexOf("%", first + 1);
                // Steps back by the placeholder width and forward by the first value's length.
                // Example: with template "%1$s and %2$s" and value1 "ab", secondIndex is 9, so
                // second is 9 - 4 + 2 = 7, where value2 starts in "ab and xyz". This holds only
                // when each placeholder is offset characters long.
                second = secondIndex - offset + value1.length();
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(secondColor)),
                        second, second + value2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                if (bold) {
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), second, second + value2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                if (size2 > 0) {
                    spannable.setSpan(new AbsoluteSizeSpan(DisplayUtil.dpToPx(App.get(), size2)), second, second + value2.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                if (icon != null) {
                    // The icon span covers only the first character of the second value.
                    VerticalCenterImageSpan ith = new VerticalCenterImageSpan(icon);

                    spannable.setSpan(ith, second, second + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            if (segmentCount >= 3) {
                third = template.indexOf("%", secondIndex + 1);
                // Two placeholders precede the third, so two widths are subtracted and both
                // earlier values added.
                third = third - offset * 2 + value1.length() + value2.length();
                spannable.setSpan(new ForegroundColorSpan(context.getResources().getColor(thirdColor)),
                        third, third + value3.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                if (bold) {
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), third, third + value3.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                if (size3 > 0) {
                    spannable.setSpan(new AbsoluteSizeSpan(DisplayUtil.dpToPx(App.get(), size3)), third, third + value3.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
        } catch (Exception e) {
        }
        return spannable;
    }

    public SpanTextBuilder setFirstColor(int firstColor) {
        this.firstColor = firstColor;
        return this;
    }

    public SpanTextBuilder setSecondColor(int secondColor) {
        this.secondColor = secondColor;
        return this;
    }

    public SpanTextBuilder setBold(boolean bold) {
        this.bold = bold;
        return this;
    }

    public SpanTextBuilder setTemplate(String template) {
        this.template = template;
        return this;
    }

    public SpanTextBuilder setSegmentCount(int count) {
        this.segmentCount = count;
        return this;
    }

    public SpanTextBuilder setContext(Context context) {
        this.context = context;
        return this;
    }

    public SpanTextBuilder setValue1(String value1) {
        this.value1 = value1;
        return this;
    }

    public SpanTextBuilder setValue2(String value2) {
        this.value2 = value2;
        return this;
    }
}
