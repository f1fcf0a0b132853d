/*
 * Builds a styled copy of a string in which each given keyword is bold and drawn in its paired
 * color. Keys are searched in array order, and each search starts where the previous highlighted
 * key ended.
 */
package com.dallevex.nimogameassist.utils;

import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

public class HighlightTextUtils {
    /**
     * 对字符串中的关键字进行高亮显示
     *
     * @param text            原始文本
     * @param highlightKeys   关键字数组（null表示不高亮）
     * @param highlightColors 高亮颜色数组（null表示不高亮）
     * @return 高亮后的文本
     */
    public static SpannableStringBuilder buildHighlightedText(
            String text,
            String[] highlightKeys,
            int[] highlightColors
    ) {
        SpannableStringBuilder ssb = new SpannableStringBuilder(text);

        if (null == highlightKeys) {
            return ssb;
        }

        // 遍历所有关键字进行高亮处理
        int lastEndIndex = 0;
        for (int i = 0; i < highlightKeys.length; i++) {
            String key = highlightKeys[i];

            // 跳过无效关键字
            if (TextUtils.isEmpty(key) || !text.contains(key) || highlightColors == null || highlightColors.length <= i) {
                // Key i uses highlightColors[i]. A key with no matching color entry, or one absent
                // from the text, is skipped without moving lastEndIndex.
                continue;
            }

            // 查找关键字在文本中的位置（从上一个结束位置开始）
            int startIndex = text.indexOf(key, lastEndIndex);
            // Because the search resumes at lastEndIndex, keys must occur in the text in array
            // order. For text "ab" with keys {"b","a"}, "b" spans 1–2, then "a" is not found from
            // index 2 and is skipped.
            if (startIndex < 0) continue;

            int endIndex = startIndex + key.length();

            // 确保区间有效
            if (endIndex >= 0 && endIndex > startIndex && endIndex <= text.length()) {
                // 设置颜色样式
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(highlightColors[i]);
                ssb.setSpan(colorSpan, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

                // 设置加粗样式
                ssb.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }

            // 更新下次搜索起始位置
            lastEndIndex = endIndex;
        }

        return ssb;
    }
}
