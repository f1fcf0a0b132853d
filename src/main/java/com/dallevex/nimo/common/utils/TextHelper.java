/*
 * Formats text for Android views. It fits a string into two half-screen lines with an ellipsis,
 * attaches image, underline and color spans, measures text in dp, fills placeholders and formats
 * second-based timestamps. getSpecialText measures with the caller's Paint and inserts a newline
 * where the first line's width runs out. When the two-line result exceeds a character budget, it
 * hands it to ellipsizeText. Surrogate halves detected by isEmojiCharacter are counted in the
 * shared static emojiCharCount so that a break after them falls only on an even count.
 * CenterAlignImageSpan centers drawables vertically and is used by getImageText and both builder
 * classes, each of which wraps one SpannableStringBuilder.
 */
package com.dallevex.nimo.common.utils;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.component.buss_views.R;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * 文本处理辅助类
 */

public class TextHelper {

    /**
     * Subtracted from the two-line character budget in getSpecialText before "..." is appended.
     */
    private static final int EXTRA_LENGTH = 4;
    /**
     * Read once when the class loads, so NiMoAppApi.application must already be set before
     * TextHelper is first touched; otherwise class initialization fails.
     */
    private static final float textPaddingEnd = ResourceUtils.getDimen(NiMoAppApi.application, R.dimen.dp8);
    private static final float tagPadding = ResourceUtils.getDimen(NiMoAppApi.application, R.dimen.dp10);
    /**
     * Static, and set back to 0 at the start of each count in getSpecialText. Its parity decides
     * where a line break may fall between emoji chars.
     */
    private static int emojiCharCount = 0;


    /**
     * 对表情符进行分割
     */
    private static String ellipsizeText(String text, int length) {
        // Returns the longest prefix that ends on a code point boundary strictly before length, so
        // a surrogate pair is never cut; for "ab😀c" (5 chars) and length 4 the boundaries 5 and 4
        // are rejected and "ab" is returned.
        String result = null;
        if (text != null) {
            try {
                // Walks from the last code point back to 0, so the first boundary that passes is
                // the largest one.
                for (int i = text.codePointCount(0, text.length()); i >= 0; i--) {
                    int charIndex = text.offsetByCodePoints(0, i);
                    if (charIndex < length && charIndex <= text.length()) {
                        result = text.substring(0, charIndex);
                        break;
                    }
                }
            } catch (Exception e) {
                LogUtil.w("TextUtil", e.getStackTrace().toString());
            }
        }
        // When length is 0 or less, even boundary 0 fails, and so does any exception path, so the
        // result is the empty string rather than null.
        return result == null ? "" : result;
    }

    /**
     * 设置特殊长度文字（超过指定的字符长度后面使用...替代）
     */
    public static String getSpecialText(String text, float tagWidth, Paint paint) {
        try {
            // Average pixel width of one char, used to turn pixel widths into char counts; with 10
            // px per char and a 510 px line, spaceCount is 51.
            final float textSize = paint.measureText(text) / text.length();
            // Each line may use half of the display width minus dp20; with a 1080 px display and
            // dp20 at 60 px that gives 510 px.
            float textWidth = (DensityUtil.getDisplayWidth(NiMoAppApi.application) - ResourceUtils.getDimen(NiMoAppApi.application, R.dimen.dp20)) / 2;
            int spaceCount = (int) (textWidth / textSize);

            // Newlines are stripped before measuring so that the only line break in the result is
            // the one inserted below.
            if (text.contains("\n")) {
                text = text.replace("\n", "");
            }
            // Text that fits on one line is returned without any break or ellipsis.
            if (paint.measureText(text) <= (textWidth)) {
                return text;
            }
            StringBuilder textBuilder = new StringBuilder();
            emojiCharCount = 0;

            // Caps the first-line estimate so that the substring calls below stay inside the text.
            if (spaceCount > text.length()) {
                spaceCount = text.length();
            }
            // The first spaceCount - 3 chars are taken without measuring; the loop below measures
            // the rest char by char to find the exact break point.
            String substring = text.substring(0, spaceCount - 3);

            // 统计截取部分末尾的表情字符数
            for (int i = substring.length() - 1; i >= 0; i--) {
                char c = substring.charAt(i);
                if (isEmojiCharacter(c)) {
                    emojiCharCount++;
                } else {
                    break;
                }
            }
            float length = 0;
            length += paint.measureText(substring);
            textBuilder.append(substring);

            // Adds chars until the running width passes the line width minus textPaddingEnd, then
            // appends a newline and the remaining text unchanged.
            for (int i = spaceCount - 3; i < text.length(); i++) {
                char c = text.charAt(i);
                final float v = paint.measureText(String.valueOf(c));
                if (isEmojiCharacter(c)) {
                    emojiCharCount++;
                    textBuilder.append(c);
                    length += v;
                    // A surrogate half is appended before the width test, and the break happens
                    // only on an even count, so the high and low halves of one emoji stay on the
                    // same line.
                    if (length > (textWidth - textPaddingEnd) && emojiCharCount % 2 == 0) {
                        textBuilder.append("\n");
                        textBuilder.append(text.substring(i + 1));
                        break;
                    }
                } else {
                    length += v;
                    // A normal char that would overflow is not appended here; it starts the second
                    // line through substring(i).
                    if (length < textWidth - textPaddingEnd) {
                        textBuilder.append(c);
                    } else {
                        textBuilder.append("\n");
                        textBuilder.append(text.substring(i));
                        break;
                    }
                }
            }
            // Chars that fit on the second line after reserving tagWidth plus tagPadding; with 510
            // px, a 100 px tag, 30 px padding and 10 px chars this is 38.
            int finalCount = (int) ((textWidth - tagWidth - tagPadding) / textSize);


            String formatTv = textBuilder.toString();
            // The total length limit is first-line count plus second-line count, and the newline
            // char counts toward it.
            if (!(formatTv.length() > spaceCount + finalCount)) {
                emojiCharCount =0;
                return formatTv;
            }
            // Example: 51 + 38 - 4 gives a limit of 85 chars, cut on a code point boundary, and
            // then "..." is added.
            return ellipsizeText(formatTv, spaceCount + finalCount - EXTRA_LENGTH) + "...";
        } catch (Exception e) {
            LogUtil.w("TextUtil", "" + e);
        }
        // Reached only after an exception; the text returned then has its newlines already removed
        // if the replace step ran.
        return text;
    }

    /**
     * The drawable's top edge is placed so that its middle sits midway between the font's ascent
     * and descent around the baseline, instead of on the baseline.
     */
    private static class CenterAlignImageSpan extends ImageSpan {
        public CenterAlignImageSpan(Drawable drawable) {
            super(drawable);
        }

        @Override
        public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, @NonNull Paint paint) {
            Drawable b = getDrawable();
            Paint.FontMetricsInt fm = paint.getFontMetricsInt();
            // Example: baseline y 100, ascent -40, descent 10 gives a midpoint of 85; a 30 px tall
            // drawable is shifted up by 15, so it is drawn from 70 to 100.
            int transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
            canvas.save();
            canvas.translate(x, transY);
            b.draw(canvas);
            canvas.restore();
        }
    }

    /**
     * 借助SpannableString加绘图片
     */
    public static SpannableString getImageText(String message, Drawable drawable, int imageWidth, int imageHeight, int spanStart, int spanEnd) {
        SpannableString ss = new SpannableString(message);
        Resources r = NiMoAppApi.application.getResources();
        // imageWidth and imageHeight are dimension resource ids, converted to pixels here, not
        // pixel values.
        drawable.setBounds(0, 0, (int) r.getDimension(imageWidth), (int) r.getDimension(imageHeight));
        ImageSpan span = new CenterAlignImageSpan(drawable);
        ss.setSpan(span, spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return ss;
    }

      /**
     * 借助SpannableString加绘图片
     */
    public static SpannableString getImageText(String message, int drawable, int imageWidth, int imageHeight, int spanStart, int spanEnd) {
        SpannableString ss = new SpannableString(message);
        Resources r = NiMoAppApi.application.getResources();
        Drawable drawableImage = r.getDrawable(drawable);
        drawableImage.setBounds(0, 0, (int) r.getDimension(imageWidth), (int) r.getDimension(imageHeight));
        ImageSpan span = new CenterAlignImageSpan(drawableImage);
        // This overload loads the drawable from a resource id and uses SPAN_INCLUSIVE_EXCLUSIVE,
        // while the Drawable overload uses SPAN_INCLUSIVE_INCLUSIVE.
        ss.setSpan(span, spanStart, spanEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return ss;
    }

    /**
     * 加绘下划线
     */
    public static SpannableString getUnderlineText(String message, String part) {
        SpannableString ss = new SpannableString(message);
        try {
            // Only the first occurrence is underlined; if part is absent, indexOf returns -1,
            // setSpan throws, and the plain string is returned.
            ss.setSpan(new UnderlineSpan(), message.indexOf(part), message.indexOf(part) + part.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return ss;
    }

    /**
     * 计算文字长度(dp单位）
     */
    public static int getWidthUsingPaint(TextView textView) {
        String textInTV = textView.getText().toString();
        // Delegates with the view's current text, so the result is in dp for the view's own
        // typeface and size.
        return getWidthUsingPaint(textView, textInTV);
    }

    /**
     * 限制文本长度，超出后面使用...代替
     */
    public static String limitTextLength(String text, int limitLength) {
        if (!TextUtils.isEmpty(text)) {
            int textLength = text.length();
            if (textLength > 1 && textLength > limitLength) {
                // Keeps limitLength - 1 chars and adds "...", so "abcdef" with limit 4 becomes
                // "abc...".
                text = text.substring(0, limitLength - 1) + "...";
            }
        }
        return text;
    }

    /**
     * 将指定的文字加上颜色
     */
    public static String partTextColor(String originString, String coloredString, String color) {
        try {
            if (!TextUtils.isEmpty(originString) && originString.contains(coloredString)) {
                // String.replace wraps every occurrence in a font tag; the result is HTML markup
                // meant to be passed through Html.fromHtml.
                return originString.replace(coloredString, "<font color='" + color + "'>" + coloredString + "</font>");
            }
            return originString;
        } catch (Exception e) {
            LogUtil.w("TextUtil", "" + e.getStackTrace());
            e.printStackTrace();
        }
        return originString;
    }

    /**
     * 将指定的文字加上颜色
     * @param color         String格式
     */
    public static void partTextColor(TextView textView, String originString, String coloredString, String color) {
        try {
            if (!TextUtils.isEmpty(originString) && originString.contains(coloredString)) {
                // Every occurrence is colored here, unlike the int-color overload, which colors
                // only the first.
                textView.setText(Html.fromHtml(originString.replace(coloredString, "<font color='" + color + "'>" + coloredString + "</font>")));
            } else {
                textView.setText(originString);
            }
        } catch (Exception e) {
            LogUtil.w("TextUtil", "" + e.getStackTrace());
            e.printStackTrace();
        }
    }

    /**
     * 将指定的文字加上颜色
     * @param color         int格式
     */
    public static SpannableString partTextColor(String originString, String coloredString, int color) {
        try {
            if (!TextUtils.isEmpty(originString) && originString.contains(coloredString)) {
                SpannableString spannableString = new SpannableString(originString);
                // Spans only the first occurrence, from its index to index plus the length of
                // coloredString.
                spannableString.setSpan(new ForegroundColorSpan(color), originString.indexOf(coloredString), originString.indexOf(coloredString) + coloredString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                return spannableString;
            } else {
                return new SpannableString(originString);
            }
        } catch (Exception e) {
            LogUtil.w("TextUtil", "" + e.getStackTrace());
            e.printStackTrace();
            return new SpannableString(originString);
        }
    }

    /**
     * 安全替换%1$s
     */
    public static String safeReplace1(String originString, String replaceString) {
        if (!TextUtils.isEmpty(originString) && originString.contains("%1$s")) {
            // A literal replacement of every occurrence of the placeholder, not String.format;
            // null or empty input is returned unchanged.
            return originString.replace("%1$s", replaceString);
        }
        return originString;
    }

    /**
     * 安全替换%2$s
     */
    public static String safeReplace2(String originString, String replaceString) {
        if (!TextUtils.isEmpty(originString) && originString.contains("%2$s")) {
            return originString.replace("%2$s", replaceString);
        }
        return originString;
    }

    /**
     * 测量指定文字长度(dp单位）
     */
    public static int getWidthUsingPaint(TextView textView, String text) {
        Paint paint = new Paint();
        paint.setTypeface(textView.getTypeface());
        paint.setTextSize(textView.getTextSize());
        paint.setTextAlign(textView.getPaint().getTextAlign());
        // Divides the pixel width by the system display density to give dp; for example, 90 px at
        // density 3 becomes 30.
        return (int) (paint.measureText(text) / Resources.getSystem().getDisplayMetrics().density);
    }

    /**
     * 将时间戳转换为时间
     * @param milliseconds 时间戳(秒)
     * @param format       格式化参数(默认格式为:'yyyy-MM-dd HH:mm:ss')
     * @param timeZone     时区(默认时区为:'GMT')
     * @param locale       本地化参数(默认为系统默认Locale)
     */
    public static String getFormatTime(long milliseconds, String format, TimeZone timeZone, Locale locale) {
        String defaultFormat = "yyyy-MM-dd HH:mm:ss";
        format = TextUtils.isEmpty(format) ? defaultFormat : format;
        timeZone = timeZone == null ? TimeZone.getTimeZone("GMT") : timeZone;
        locale = locale == null ? Locale.getDefault() : locale;
        // The input is taken as seconds and multiplied by 1000 for Date, so 60 becomes 60000 ms.
        milliseconds = milliseconds * 1000;
        SimpleDateFormat formatter = new SimpleDateFormat(format, locale);
        formatter.setTimeZone(timeZone);
        return formatter.format(new Date(milliseconds));
    }

    /**
     * 根据秒级时间戳显示时间
     */
    public static String getFormatTime(long milliseconds, String format) {
        String defaultFormat = "yyyy-MM-dd HH:mm:ss";
        format = TextUtils.isEmpty(format) ? defaultFormat : format;
        milliseconds = milliseconds * 1000;
        SimpleDateFormat formatter = new SimpleDateFormat(format, Locale.getDefault());
        // No time zone is set, so SimpleDateFormat uses the JVM default zone, unlike the overload
        // above, which defaults to GMT.
        return formatter.format(new Date(milliseconds));
    }

    /**
     * 判断是否为为emoji表情
     */
    public static boolean isEmojiCharacter(char codePoint) {
        // Returns true for any char outside the XML-valid ranges: surrogate halves 0xD800–0xDFFF,
        // 0xFFFE, 0xFFFF and control chars below 0x20 other than 0, tab, LF and CR. Emoji that fit
        // in one BMP char therefore return false.
        return !((codePoint == 0x0) ||
                (codePoint == 0x9) ||
                (codePoint == 0xA) ||
                (codePoint == 0xD) ||
                ((codePoint >= 0x20) && (codePoint <= 0xD7FF)) ||
                ((codePoint >= 0xE000) && (codePoint <= 0xFFFD)));
    }

    /**
     * 指定需要加色的文字及加色的方式，然后生成Spannable并返回给用户用于显示
     * <p>
     * 注意：即使指定的文字在整个文字中出现多次，也只会对第一次出现的位置加色
     */
    public static class SpannableBuilderPartMode {

        private final SpannableStringBuilder mStringBuilder;

        public SpannableBuilderPartMode(String sourceText) {
            mStringBuilder = new SpannableStringBuilder(sourceText);
        }

        /**
         * Looks up the first match in the builder's current content, including text added by
         * addNormal; a missing match gives -1, setSpan throws, and the exception is swallowed, so
         * nothing changes.
         */
        private void addCommonSpannable(String byMarkText, Object what) {
            try {
                int textIndex = mStringBuilder.toString().indexOf(byMarkText);
                int lastIndex = mStringBuilder.toString().indexOf(byMarkText) + byMarkText.length();
                mStringBuilder.setSpan(what, textIndex,
                        lastIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * [当按指定文字加色模式使用时]追加使用普通字体的文字
         */
        public SpannableBuilderPartMode addNormal(String markedText) {
            // Appended text carries no span, but later partColor or partImage calls can still find
            // and mark it.
            mStringBuilder.append(markedText);
            return this;
        }

        /**
         * 生成，并返回给用户用于显示
         */
        public SpannableStringBuilder build() {
            // Returns the live builder rather than a copy, so later calls on this object still
            // change what was returned.
            return mStringBuilder;
        }

        /**
         * [当按指定文字加色模式使用时]对指定的文字加色，若没有指定的文字则什么操作都不进行
         */
        public SpannableBuilderPartMode partColor(String byMarkText, int color) {
            addCommonSpannable(byMarkText, new ForegroundColorSpan(color));
            return this;
        }

        /**
         * [当按指定文字加色模式使用时]对指定的文字插入图片
         */
        public SpannableBuilderPartMode partImage(String byMarkText, Drawable image, int imageWidth, int imageHeight) {
            image.setBounds(0, 0, imageWidth, imageHeight);
            addCommonSpannable(byMarkText, new CenterAlignImageSpan(image));
            return this;
        }
    }

    /**
     * 依次追加需要显示的内容并进行加色、加图片等，然后生成Spannable并返回给用户用于显示
     */
    public static class SpannableBuilderAddMode {
        private final SpannableStringBuilder mStringBuilder;

        public SpannableBuilderAddMode() {
            mStringBuilder = new SpannableStringBuilder();
        }

        /**
         * 追加文字并对追加的部分设置指定的span
         */
        private void addCommonSpannable(String markedText, Object what) {
            // The span covers exactly the chars just appended; with the exclusive end, text
            // appended later falls outside it.
            int startIndex = mStringBuilder.length();
            mStringBuilder.append(markedText);
            int endIndex = mStringBuilder.length();
            mStringBuilder.setSpan(what, startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }

        /**
         * 使指定的文字使用指定的颜色
         */
        public SpannableBuilderAddMode addColor(String markedText, int color) {
            addCommonSpannable(markedText, new ForegroundColorSpan(color));
            return this;
        }

        /**
         * 在指定的地方插入图片
         */
        public SpannableBuilderAddMode addImage(String markedText, Drawable image, int imageWidth, int imageHeight) {
            // Unlike getImageText, the width and height here are pixel values.
            image.setBounds(0, 0, imageWidth, imageHeight);
            addCommonSpannable(markedText, new CenterAlignImageSpan(image));
            return this;
        }

        /**
         * 使指定的文字使用普通字体
         */
        public SpannableBuilderAddMode addNormal(String markedText) {
            mStringBuilder.append(markedText);
            return this;
        }

        /**
         * 生成，并返回给用户用于显示
         */
        public SpannableStringBuilder build() {
            return mStringBuilder;
        }
    }

}
