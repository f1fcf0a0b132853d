/*
 * Builds a SpannableString from a format template and up to three texts, then styles each inserted
 * text with its own color, bold, size and, for the second text, a drawable span. Callers chain the
 * setters, each of which returns the builder, to fill shared fields, and then call build, which
 * reads them all. src, originString, size and the matching texts must be set before build. build
 * formats the template with String.format, then finds where each text landed by shifting its
 * placeholder's template position by the length change of the texts placed before it.
 */
package com.dallevex.nimo.commons.views.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import com.dallevex.nimo.utils.DensityUtil;

public class SpannedStringBuilder {
    Context mContext;
    /**
     * These hold the last arrays passed to str and color; build reads only the text and colorRes
     * fields copied out of them.
     */
    private String[] strings;
    private int[] colors;
    boolean isBold;
    String originStr;

    int textSize1;
    int textSize2;
    int textSize3;

    String text1;
    String text2;
    String text3;

    int colorRes1;
    int colorRes2;
    int colorRes3;

    /**
     * The number of texts to insert, 1 to 3; any other value leaves the formatted text empty.
     */
    int childStrSize;
    /**
     * The length of a positional specifier such as %1$s; the offset arithmetic in build depends on
     * every placeholder having this length.
     */
    int placeHolderNum = 4;

    Drawable draw1;
    Drawable draw2;
    Drawable draw3;

    SpannableString spannedString;

    /**
     * The texts must be passed to String.format in index order so that %1, %2 and %3 match text1,
     * text2 and text3, whatever order they appear in within the template.
     */
    public SpannableString build() {
        String tempStr = "";
        if (childStrSize == 1) {
            tempStr = String.format(originStr, text1);
        } else if (childStrSize == 2) {
            tempStr = String.format(originStr, text1, text2);
        } else if (childStrSize == 3) {
            tempStr = String.format(originStr, text1, text2, text3);
        }
        // Each call replaces the stored result, so calling build again restyles the current fields
        // from scratch.
        spannedString = new SpannableString(tempStr);
        // Any exception while locating or styling, such as a null text or a bad offset, is
        // swallowed, and the string is returned with whatever spans were set before the failure.
        try {
            // Each placeholder is placeHolderNum chars long in originStr; texts placed before it shift its position.
            int start1 = 0;
            int end1 = 0;
            int start2 = 0;
            int end2 = 0;
            int start3 = 0;
            int end3 = 0;
            if (childStrSize >= 3) {
                // The texts are ordered by where their placeholders appear in the template, so
                // each start subtracts one placeholderNum for every earlier placeholder and adds
                // the length of every earlier text.
                int index3 = originStr.indexOf("%3");
                int index2 = originStr.indexOf("%2");
                int index1 = originStr.indexOf("%1");
                // With three placeholders, the six branches below cover each possible order. For
                // example, with template "%2$s-%1$s-%3$s", text1 "ab", text2 "x" and text3 "yz",
                // index2 is 0 and index1 is 5, so start1 = 5 + 1 - 4 = 2, which matches "x-ab-yz".
                if (index1 < index2 && index1 < index3) {
                    start1 = index1;
                    end1 = start1 + text1.length();
                    if (index2 < index3) {
                        start2 = index2 + text1.length() - placeHolderNum;
                        end2 = start2 + text2.length();
                        // Two placeholders precede this one, so both text lengths are added and 8
                        // is subtracted.
                        start3 = index3 + text1.length() + text2.length() - placeHolderNum * 2;
                        end3 = start3 + text3.length();
                    } else {
                        start3 = index3 + text1.length() - placeHolderNum;
                        end3 = start3 + text3.length();
                        start2 = index2 + text1.length() + text3.length() - placeHolderNum * 2;
                        end2 = start2 + text2.length();
                    }
                } else if (index2 < index1 && index2 < index3) {
                    start2 = index2;
                    end2 = start2 + text2.length();
                    if (index1 < index3) {
                        start1 = index1 + text2.length() - placeHolderNum;
                        end1 = start1 + text1.length();
                        start3 = index3 + text1.length() + text2.length() - placeHolderNum * 2;
                        end3 = start3 + text3.length();
                    } else {
                        start3 = index3 + text2.length() - placeHolderNum;
                        end3 = start3 + text3.length();
                        start1 = index1 + text2.length() + text3.length() - placeHolderNum * 2;
                        end1 = start1 + text1.length();
                    }
                } else {
                    start3 = index3;
                    end3 = start3 + text3.length();
                    if (index1 < index2) {
                        start1 = index1 + text3.length() - placeHolderNum;
                        end1 = start1 + text1.length();
                        start2 = index2 + text3.length() + text1.length() - placeHolderNum * 2;
                        end2 = start2 + text2.length();
                    } else {
                        start2 = index2 + text3.length() - placeHolderNum;
                        end2 = start2 + text2.length();
                        start1 = index1 + text3.length() + text2.length() - placeHolderNum * 2;
                        end1 = start1 + text1.length();
                    }
                }
            } else if (childStrSize >= 2) {
                int index2 = originStr.indexOf("%2");
                int index1 = originStr.indexOf("%1");
                // Example: "Pay %1$s for %2$s" with "10" and "tea" gives index2 = 13, so start2 =
                // 13 + 2 - 4 = 11, the t of "tea" in "Pay 10 for tea".
                if (index1 < index2) {
                    start1 = index1;
                    end1 = start1 + text1.length();
                    start2 = index2 + text1.length() - placeHolderNum;
                    end2 = start2 + text2.length();
                } else {
                    start2 = index2;
                    end2 = start2 + text2.length();
                    start1 = index1 + text2.length() - placeHolderNum;
                    end1 = start1 + text1.length();
                }
            } else {
                // With a single text nothing precedes it, so its template index is also its
                // formatted index.
                start1 = originStr.indexOf("%1");
                end1 = start1 + text1.length();
            }

            if (childStrSize >= 1) {
                // Unlike the second and third colors, colorRes1 is applied with no positive check,
                // so it must hold a valid color resource whenever a text is present.
                spannedString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(colorRes1)),
                        start1, end1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                // Bold is one flag shared by all inserted texts.
                if (isBold) {
                    spannedString.setSpan(new StyleSpan(Typeface.BOLD), start1, end1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }

                // A size span is added only for a positive size; zero, the default, keeps the
                // surrounding text size.
                if (textSize1 > 0) {
                    spannedString.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(mContext, textSize1)),
                            start1, end1, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }

            if (childStrSize >= 2) {
                // A colorRes2 of zero, the default, adds no color span, so this text keeps the
                // view's color.
                if (colorRes2 > 0) {
                    spannedString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(colorRes2)),
                            start2, end2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                if (isBold) {
                    spannedString.setSpan(new StyleSpan(Typeface.BOLD), start2, end2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }

                if (textSize2 > 0) {
                    spannedString.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(mContext, textSize2)),
                            start2, end2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }

                // A drawable span is available only for the second text; draw1 and draw3 are never
                // read.
                if (draw2 != null) {
                    CenterAlignImageSpan mCenterAlignImageSpan = new CenterAlignImageSpan(draw2);
                    spannedString.setSpan(mCenterAlignImageSpan,
                            start2, end2, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }

            // The third text gets color, bold and size but no drawable span.
            if (childStrSize >= 3) {
                if (colorRes3 > 0) {
                    spannedString.setSpan(new ForegroundColorSpan(mContext.getResources().getColor(colorRes3)),
                            start3, end3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
                if (isBold) {
                    spannedString.setSpan(new StyleSpan(Typeface.BOLD), start3, end3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }

                if (textSize3 > 0) {
                    spannedString.setSpan(new AbsoluteSizeSpan(DensityUtil.dip2px(mContext, textSize3)),
                            start3, end3, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
        } catch (Exception e) {
        }
        return spannedString;
    }

    public SpannedStringBuilder color(int... colors) {
        this.colors = colors;
        // When fewer values are passed, the later colors keep their earlier values; a null array
        // changes none of them.
        colorRes1 = pick(colors, 0, colorRes1);
        colorRes2 = pick(colors, 1, colorRes2);
        colorRes3 = pick(colors, 2, colorRes3);
        return this;
    }

    /**
     * Returns values[i] when the array is long enough, otherwise the current value, so a partial
     * or null array leaves the remaining fields as they were.
     */
    private static String pick(String[] values, int i, String current) {
        return values != null && values.length > i ? values[i] : current;
    }

    private static int pick(int[] values, int i, int current) {
        return values != null && values.length > i ? values[i] : current;
    }

    /**
     * A later color1 call overrides the first entry set by color, and color overrides an earlier
     * color1; the last call wins.
     */
    public SpannedStringBuilder color1(int colorRes1) {
        this.colorRes1 = colorRes1;
        return this;
    }

    public SpannedStringBuilder color2(int colorRes2) {
        this.colorRes2 = colorRes2;
        return this;
    }

    public SpannedStringBuilder color3(int colorRes3) {
        this.colorRes3 = colorRes3;
        return this;
    }

    public SpannedStringBuilder draw2(Drawable draw2) {
        this.draw2 = draw2;
        return this;
    }

    public SpannedStringBuilder isBold(boolean isBold) {
        this.isBold = isBold;
        return this;
    }

    public SpannedStringBuilder originString(String originStr) {
        this.originStr = originStr;
        return this;
    }

    /**
     * This count must match both the number of placeholders in the template and the texts
     * supplied, because build picks the format arguments and offset branch from it alone.
     */
    public SpannedStringBuilder size(int childStrSize) {
        this.childStrSize = childStrSize;
        return this;
    }

    public SpannedStringBuilder src(Context mContext) {
        this.mContext = mContext;
        return this;
    }

    /**
     * These values fill text1 to text3 in order, with the same partial and null handling as color.
     */
    public SpannedStringBuilder str(String... strings) {
        this.strings = strings;
        text1 = pick(strings, 0, text1);
        text2 = pick(strings, 1, text2);
        text3 = pick(strings, 2, text3);
        return this;
    }

    public SpannedStringBuilder str1(String text1) {
        this.text1 = text1;
        return this;
    }

    public SpannedStringBuilder str2(String text2) {
        this.text2 = text2;
        return this;
    }

    public SpannedStringBuilder str3(String text3) {
        this.text3 = text3;
        return this;
    }

    public SpannedStringBuilder textSize1(int textSize1) {
        this.textSize1 = textSize1;
        return this;
    }

    public SpannedStringBuilder textSize2(int textSize2) {
        this.textSize2 = textSize2;
        return this;
    }

    public SpannedStringBuilder textSize3(int textSize3) {
        this.textSize3 = textSize3;
        return this;
    }
}
