/*
 * Text helpers for TextViews. They trim strings, highlight a substring with HTML or a color span,
 * underline text, embed resized drawables as image spans, format timestamps given in seconds and
 * fill positional placeholders. The image paths size a drawable from dimension resources and wrap
 * it in the nested CenterAlignImageSpan, which draws it centered on the text line. Resources come
 * from App.get(), so those methods need the application to be initialized.
 */
package com.dallevex.nimogameassist.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimogameassist.core.App;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public class TextHelper {

    /**
     * @param text        要显示的文字
     * @param ellipsized  截取的结束位置（不含）
     */
    private static String ellipsizeText(String text, int ellipsized) {
        // Finds the longest prefix that is shorter than ellipsized chars without splitting a
        // surrogate pair, scanning code-point counts from the full length down. For "ab😀c" (5
        // chars, 4 code points) with ellipsized 4, counts 4 and 3 end at offsets 5 and 4 and fail.
        // Count 2 ends at 2, giving "ab". An exception or no fitting prefix yields an empty
        // string.
        String result = null;
        if (text != null) {
            try {
                int length = text.codePointCount(0, text.length());
                for (int i = length; i >= 0; i--) {
                    int index = text.offsetByCodePoints(0, i);
                    if (index < ellipsized) {
                        if (index <= text.length()) {
                            result = text.substring(0, index);
                            break;
                        }
                    }
                }
            } catch (Exception e) {
            }
        }
        if (result == null) {
            result = "";
        }
        return result;
    }

    /**
     * 限制字符串长度，超出部分以...结尾
     */
    public static String limitTextLength(String audioMsg, int maxLength) {
        if (audioMsg != null && !TextUtils.isEmpty(audioMsg)) {
            int length = audioMsg.length();
            // Cuts to maxLength - 1 characters and appends three dots, so the result is maxLength
            // + 2 long: "abcdef" with maxLength 4 gives "abc...". Single-character strings are
            // never cut.
            if (length > 1 && length > maxLength) {
                audioMsg = audioMsg.substring(0, maxLength - 1) + "...";
            }
        }
        return audioMsg;
    }

    /**
     * 部分文字改变颜色
     */
    public static String partTextColor(String attentionText, String text, String color) {
        try {
            String htmlString = "";
            // String.replace wraps every occurrence of text in a font tag meant for Html.fromHtml,
            // not only the first. A null text throws, and the catch returns attentionText
            // unchanged.
            if (!TextUtils.isEmpty(attentionText) && attentionText.contains(text)) {
                htmlString = attentionText.replace(text, "<font color='" + color + "'>" + text + "</font>");
            } else {
                htmlString = attentionText;
            }
            return htmlString;
        } catch (Exception e) {
            LogUtil.w("TextUtil", "" + e.getStackTrace());
            e.printStackTrace();
            return attentionText;
        }
    }

    /**
     * 部分文字改变颜色
     */
    public static void partTextColor(TextView tv, String attentionText, String text, String color) {
        try {
            if (!TextUtils.isEmpty(attentionText) && attentionText.contains(text)) {
                // Html.fromHtml parses all of attentionText, so markup-like characters elsewhere
                // in it are read as HTML too.
                tv.setText(Html.fromHtml(attentionText.replace(text, "<font color='" + color + "'>" + text + "</font>")));
            } else {
                tv.setText(attentionText);
            }
        } catch (Exception e) {
            LogUtil.w("TextUtil", "" + e.getStackTrace());
            e.printStackTrace();
        }
    }

    /**
     * 部分文字改变颜色
     */
    public static SpannableString partTextColor(String attentionText, String text, int color) {
        try {
            if (!TextUtils.isEmpty(attentionText) && attentionText.contains(text)) {
                SpannableString spannableString = new SpannableString(attentionText);
                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                // Unlike the HTML variants, this colors only the first occurrence.
                spannableString.setSpan(colorSpan, attentionText.indexOf(text), attentionText.indexOf(text) + text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                return spannableString;
            } else {
                return new SpannableString(attentionText);
            }
        } catch (Exception e) {
            LogUtil.w("TextUtil", "" + e.getStackTrace());
            e.printStackTrace();
            return new SpannableString(attentionText);
        }
    }

    /**
     * widthId and heightId are dimension resource ids, converted to pixels and truncated to int.
     * The span draws the drawable in place of the characters from imgSpanStart up to but not
     * including imgSpanEnd.
     */
    public static SpannableString getImageText(String text, int DrawableId, int widthId, int heightId, int imgSpanStart, int imgSpanEnd) {
        SpannableString spanString = new SpannableString(text);
        Resources res = App.get().getResources();
        Drawable drawable = res.getDrawable(DrawableId);
        drawable.setBounds(0, 0, (int) res.getDimension(widthId), (int) res.getDimension(heightId));
        CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
        spanString.setSpan(span, imgSpanStart, imgSpanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanString;
    }


    public static void setDrawableRight(TextView tv, String text, int DrawableId, int widthId, int heightId) {
        Resources res = App.get().getResources();
        Drawable drawable = res.getDrawable(DrawableId);
        // Bounds must be set first because setCompoundDrawables draws the drawable at its own
        // bounds. Without them it would have zero size.
        drawable.setBounds(0, 0, (int) res.getDimension(widthId), (int) res.getDimension(heightId));
        tv.setCompoundDrawables(null, null, drawable, null);
        tv.setText(text);
    }

    public static SpannableString getImageText(String text, Drawable drawable, int widthId, int heightId, int imgSpanStart, int imgSpanEnd) {
        SpannableString spanString = new SpannableString(text);
        Resources res = App.get().getResources();
        drawable.setBounds(0, 0, (int) res.getDimension(widthId), (int) res.getDimension(heightId));
        CenterAlignImageSpan span = new CenterAlignImageSpan(drawable);
        // Unlike the resource overload, the caller's drawable is resized in place and the flag is
        // INCLUSIVE_INCLUSIVE, so text inserted at either edge joins the span.
        spanString.setSpan(span, imgSpanStart, imgSpanEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spanString;
    }

    public static SpannableString getUnderlineText(String text, String underLineText) {
        SpannableString spanString = new SpannableString(text);
        try {
            UnderlineSpan underlineSpan = new UnderlineSpan();
            // If underLineText is absent, indexOf gives -1 and setSpan throws. The catch then
            // returns the text without an underline.
            spanString.setSpan(underlineSpan, text.indexOf(underLineText), text.indexOf(underLineText) + underLineText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return spanString;
    }

    /**
     * Overrides only draw, so the line height still comes from ImageSpan's own measurement.
     */
    private static class CenterAlignImageSpan extends ImageSpan {

        public CenterAlignImageSpan(Drawable drawable) {
            super(drawable);
        }

        @Override
        public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
            Drawable drawable = getDrawable();
            Paint.FontMetricsInt fmPaint = paint.getFontMetricsInt();
            // (y + descent) + (y + ascent) is twice the midpoint between the ascent and descent
            // lines. With y 100, ascent -40 and descent 10 it is 170. A 20-pixel-tall drawable
            // then gets centerY 85 - 10 = 75 and spans 75 to 95 around the midpoint 85.
            int fontHeight = fmPaint.descent + y + y + fmPaint.ascent;
            int centerY = fontHeight / 2 - drawable.getBounds().bottom / 2;
            // translate shifts the canvas so the drawable's own bounds land at x and centerY. save
            // and restore keep that shift from affecting later drawing.
            canvas.save();
            canvas.translate(x, centerY);
            drawable.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * 将utc时间戳（秒）转换为format格式
     */
    public static String getFormatTime(long timeInMillis, String format) {
        if (TextUtils.isEmpty(format)) {
            //默认格式为yyyy-MM-dd HH:mm:ss
            format = "yyyy-MM-dd HH:mm:ss";
        }
        SimpleDateFormat sdf = new SimpleDateFormat(format, Locale.getDefault());
        // The value is read as seconds, whatever the parameter name says: 1 becomes 1000 ms. The
        // device's default time zone applies.
        return sdf.format(new Date(timeInMillis * 1000));
    }

    /**
     * 将utc时间戳（秒）转换为format格式
     */
    public static String getFormatTime(long timeInMillis, String format, TimeZone timeZone, Locale locale) {
        if (TextUtils.isEmpty(format)) {
            //默认格式为yyyy-MM-dd HH:mm:ss
            format = "yyyy-MM-dd HH:mm:ss";
        }
        if (timeZone == null) {
            // Unlike the two-argument overload, a missing time zone means GMT instead of the
            // device default.
            timeZone = TimeZone.getTimeZone("GMT");
        }
        if (locale == null) {
            locale = Locale.getDefault();
        }

        SimpleDateFormat sdf = new SimpleDateFormat(format, locale);
        sdf.setTimeZone(timeZone);
        return sdf.format(new Date(timeInMillis * 1000));
    }

    /**
     * 处理多语言替换%1$s
     */
    public static String safeReplace1(String resource, String text) {
        // Replaces every "%1$s" literally without String.format, so other placeholders such as
        // "%2$s" stay in place for safeReplace2.
        if (!TextUtils.isEmpty(resource) && resource.contains("%1$s")) {
            resource = resource.replace("%1$s", text);
        }
        return resource;
    }

    /**
     * 处理多语言替换%2$s
     */
    public static String safeReplace2(String resource, String text) {
        if (!TextUtils.isEmpty(resource) && resource.contains("%2$s")) {
            resource = resource.replace("%2$s", text);
        }
        return resource;
    }

    public static boolean isEmojiCharacter(char codePoint) {
        // Returns true for any char outside the listed ranges. That covers control characters
        // other than NUL, tab, line feed and carriage return, the surrogate range 0xD800 to
        // 0xDFFF, and 0xFFFE and 0xFFFF. An emoji beyond the basic plane is stored as a surrogate
        // pair, so each of its two chars tests true here.
        return !(codePoint == 0x0 || codePoint == 0x9 || codePoint == 0xA || codePoint == 0xD
                || codePoint >= 0x20 && codePoint <= 0xD7FF || codePoint >= 0xE000
                && codePoint <= 0xFFFD);
    }

}
