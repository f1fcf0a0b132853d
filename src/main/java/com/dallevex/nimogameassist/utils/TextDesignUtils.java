/*
 * Colors and bolds keywords in a text, looking for each keyword only after the end of the previous
 * keyword's match.
 */
package com.dallevex.nimogameassist.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public class TextDesignUtils {
    /**
     * 设置带变色关键字的text
     *
     * @param text    源文本数据
     * @param objects 需要变色的关键字集合，按顺序依次查找，例如将“嗨”变色
     * @param color   color 变色的颜色,需要与关键字的顺序和数量对应
     */
    public static SpannableStringBuilder getSpannableStringBuilder(String text, String[] objects, int[] color) {
        // A null text yields an empty builder with no spans.
        SpannableStringBuilder spanBuilder = text != null ? new SpannableStringBuilder(text) : new SpannableStringBuilder();

        if (objects != null && text != null) {
            int start = 0;
            for (int i = 0; i < objects.length; i++) {
                // A keyword is skipped when it is empty, absent from the text or has no color at
                // its index. A skipped keyword does not move the search start.
                if (!TextUtils.isEmpty(objects[i]) && text.contains(objects[i]) && color != null && color.length > i) {
                    // Searching from start means text "a b a" with keywords {"a","a"} gets spans
                    // at offsets 0..1 and then 4..5. A keyword that occurs only before start gives
                    // -1 and is skipped.
                    int index = text.indexOf(objects[i], start);
                    if (index >= 0) {
                        int end = index + objects[i].length();
                        // 下一个关键字从本次匹配结束处开始查找
                        start = end;
                        if (end >= 0 && end > index && end <= text.length()) {
                            ForegroundColorSpan colorSpan = new ForegroundColorSpan(color[i]);
                            // 设置字体颜色
                            spanBuilder.setSpan(colorSpan, index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                            // 设置字体加粗
                            spanBuilder.setSpan(styleSpan, index, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }
        }

        return spanBuilder;
    }
}
