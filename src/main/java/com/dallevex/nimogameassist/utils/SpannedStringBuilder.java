/*
 * Builds a SpannableString from a format pattern with one to three positional placeholders,
 * coloring each substituted piece and optionally making it bold, resizing it or drawing an image
 * over it. The fluent setters only store values in fields, and nothing happens until build().
 * build() formats originStr with s1..s3, then maps each placeholder's index in the unformatted
 * pattern onto the formatted text. Call size() with 1, 2 or 3 and src() with a context before
 * build(), because the count picks the format call and the context resolves the color resources.
 */
package com.dallevex.nimogameassist.utils;

import com.dallevex.nimo.commons.views.widget.CenterAlignImageSpan;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.ViewUtil;

public class SpannedStringBuilder {
    SpannableString spannedString;
    Context mContext;
    private String[] strings;
    private int[] colors;
    int childStrSize;
    String originStr, s1, s2, s3;
    Drawable draw1, draw2, draw3;
    int colorRes1, colorRes2, colorRes3;
    int textSize1, textSize2, textSize3;
    /**
     * Character width of one placeholder such as "%1$s". build() subtracts it once per earlier
     * placeholder when mapping pattern indices to output indices, so each placeholder in originStr
     * must be exactly this wide and appear in order.
     */
    int placeHolderNum = 4;
    boolean isBold;

    public SpannedStringBuilder src(Context context) {
        mContext = context;
        return this;
    }

    public SpannedStringBuilder originString(String str) {
        originStr = str;
        return this;
    }

    public SpannedStringBuilder str1(String str) {
        s1 = str;
        return this;
    }

    public SpannedStringBuilder str2(String str) {
        s2 = str;
        return this;
    }

    public SpannedStringBuilder str3(String str) {
        s3 = str;
        return this;
    }

    public SpannedStringBuilder color1(int colorRes) {
        colorRes1 = colorRes;
        return this;
    }

    public SpannedStringBuilder color2(int colorRes) {
        colorRes2 = colorRes;
        return this;
    }

    public SpannedStringBuilder color3(int colorRes) {
        colorRes3 = colorRes;
        return this;
    }

    public SpannedStringBuilder textSize1(int size) {
        textSize1 = size;
        return this;
    }

    public SpannedStringBuilder textSize2(int size) {
        textSize2 = size;
        return this;
    }

    public SpannedStringBuilder textSize3(int size) {
        textSize3 = size;
        return this;
    }

    public SpannedStringBuilder draw2(Drawable d) {
        draw2 = d;
        return this;
    }

    /**
     * Number of placeholders to fill. Any value other than 1, 2 or 3 leaves the formatted text
     * empty in build().
     */
    public SpannedStringBuilder size(int size) {
        childStrSize = size;
        return this;
    }

    public SpannedStringBuilder isBold(boolean isBold) {
        this.isBold = isBold;
        return this;
    }

    /**
     * Fills s1..s3 from the arguments by position. Slots beyond the array length keep their
     * earlier value, and so do all slots for a null array, so str("a") leaves s2 and s3 untouched.
     */
    public SpannedStringBuilder str(String... strings) {
        this.strings = strings;
        s1 = pick(strings, 0, s1);
        s2 = pick(strings, 1, s2);
        s3 = pick(strings, 2, s3);
        return this;
    }

    /**
     * Same positional filling as str(), applied to the color resource ids.
     */
    public SpannedStringBuilder color(int... colors) {
        this.colors = colors;
        colorRes1 = pick(colors, 0, colorRes1);
        colorRes2 = pick(colors, 1, colorRes2);
        colorRes3 = pick(colors, 2, colorRes3);
        return this;
    }

    private static String pick(String[] values, int i, String current) {
        return values != null && values.length > i ? values[i] : current;
    }

    private static int pick(int[] values, int i, int current) {
        return values != null && values.length > i ? values[i] : current;
    }

    /**
     * Each span starts at the mapped position and runs for the length of its substituted string.
     * Any exception is swallowed, such as a null string, an unknown color resource or a pattern
     * without '%'. The caller then gets the formatted text carrying only the spans set before the
     * failure.
     */
    public SpannableString build() {
        String format = "";
        if (childStrSize == 1) {
            format = String.format(originStr, s1);
        } else if (childStrSize == 2) {
            format = String.format(originStr, s1, s2);
        } else if (childStrSize == 3) {
            format = String.format(originStr, s1, s2, s3);
        }
        spannedString = new SpannableString(format);
        try {
            int position1 = 0, position2 = 0, position3 = 0;
            // index of the second placeholder in the unformatted string
            int secondIndex = 0;
            if (childStrSize >= 1) {
                // No substitution precedes the first placeholder, so its index in originStr is
                // also its index in the output.
                position1 = originStr.indexOf("%");
                spannedString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(colorRes1)), position1, s1.length() + position1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                if (isBold) {
                    spannedString.setSpan(new StyleSpan(Typeface.BOLD), position1, s1.length() + position1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }

                // Sizes are in dp and converted with ViewUtil.dip2px. Zero or a negative value
                // keeps the default size.
                if (textSize1 > 0){
                    spannedString.setSpan(new AbsoluteSizeSpan(ViewUtil.dip2px(App.get(), textSize1)),position1,s1.length() + position1,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
            if (childStrSize >= 2) {
                secondIndex = originStr.indexOf("%", position1 + 1);
                // Shifts by the growth of the first substitution. For "Hi %1$s and %2$s" with s1
                // "Tom", secondIndex is 12, and 12 - 4 + 3 = 11, which is where "Ann" starts in
                // "Hi Tom and Ann".
                position2 = secondIndex - placeHolderNum + s1.length();
                spannedString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(colorRes2)), position2, s2.length() + position2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                if (isBold) {
                    spannedString.setSpan(new StyleSpan(Typeface.BOLD), position2, s2.length() + position2, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                if (textSize2 > 0){
                    spannedString.setSpan(new AbsoluteSizeSpan(ViewUtil.dip2px(App.get(), textSize2)),position2,s2.length() + position2,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                // The image span covers only the first character of s2, so the drawable is drawn
                // in place of that one character while the rest of s2 keeps its text spans.
                if (draw2 != null) {
                    android.text.style.ImageSpan span = new CenterAlignImageSpan(draw2);
                    spannedString.setSpan(span, position2, position2 + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }
            if (childStrSize >= 3) {
                // Two placeholders precede the third, so both widths are removed and both
                // substituted lengths are added. The search starts after secondIndex to skip the
                // second placeholder's '%'.
                position3 = originStr.indexOf("%", secondIndex + 1) - placeHolderNum * 2 + s1.length() + s2.length();
                spannedString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(colorRes3)), position3, s3.length() + position3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                if (isBold) {
                    spannedString.setSpan(new StyleSpan(Typeface.BOLD), position3, s3.length() + position3, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                if (textSize3 > 0){
                    spannedString.setSpan(new AbsoluteSizeSpan(ViewUtil.dip2px(App.get(), textSize3)),position3,s3.length() + position3,
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
        } catch (Exception e) {
        }
        return spannedString;
    }
}
