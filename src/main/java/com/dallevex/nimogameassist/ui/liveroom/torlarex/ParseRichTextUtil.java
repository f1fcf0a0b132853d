/*
 * Turns a server template string with {$key} placeholders into a styled SpannableStringBuilder. It
 * first applies a whole-string color chosen from a color map. Each text label is then swapped into
 * its placeholder with underline, bold and color spans, and each picture label is overlaid as an
 * image span. Colors are picked from the map by business type and screen orientation, with key 1
 * as the fallback.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.dallevex.mtp.utils.FP;
import com.dallevex.nimo.utils.BitmapPoolUtil;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.language.utils.LanguageUtils;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.utils.PicassoUtils;
import com.dallevex.nimogameassist.view.VerticalImageSpan;
import com.calnorel.wup.nimobase.RichLabel;
import com.calnorel.wup.nimobase.TextFormat;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ParseRichTextUtil {

    private static final String TAG = "ParseRichTextUtil";

    /**
     * Returns null only when sContent is null. Each key builds a pattern for "{$key}" and handles
     * only the first match, so a placeholder that appears twice keeps its second copy. A fresh
     * matcher is created on the current builder for every key, so offsets stay correct after
     * earlier replacements change the length.
     */
    public static SpannableStringBuilder parseRichTextMsg(String sContent, Map<String, RichLabel> mLabels, Map<Integer, String> mFontColor) {
        if (sContent == null) {
            NLog.info(TAG, "content is null");
            return null;
        }

        SpannableStringBuilder ss = new SpannableStringBuilder(sContent);
        if (mFontColor != null && mFontColor.size() > 0) {
            Integer color = findTextColor(mFontColor);
            if (color != null) {
                // This span covers the original content length, which is set before any
                // replacement.
                ss.setSpan(new ForegroundColorSpan(color), 0, sContent.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (!FP.empty(mLabels)) {
            for (String key : mLabels.keySet()) {
                Matcher matcher = Pattern.compile("\\{\\$" + key + "\\}").matcher(ss);
                if (matcher.find()) {

                    int start = matcher.start();
                    int end = matcher.end();
                    RichLabel richLabel = mLabels.get(key);
                    if (richLabel != null) {
                        // Text labels look up the app language id in mText and fall back to key
                        // "1033". An empty result leaves the placeholder text unchanged.
                        if (richLabel.iType == 1 && richLabel.tText != null && richLabel.tText.mText != null) {
                            String sKey = LanguageUtils.getAppLanguageId(App.get());
                            String text = richLabel.tText.mText.get(sKey);
                            if (TextUtils.isEmpty(text)) {
                                text = richLabel.tText.mText.get("1033");//如果未获取到本地语言则取英文
                            }
                            if (!TextUtils.isEmpty(text)) {
                                ss = ss.replace(start, end, text);
                                TextFormat format = richLabel.tText;
                                if (format != null) {
                                    if (format.iIsUnderline == 1) {
                                        // These spans cover start through start + text.length(),
                                        // which is the inserted text and not the original
                                        // placeholder length.
                                        ss.setSpan(new UnderlineSpan(), start, start + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }
                                    if (format.iIsBold == 1) {
                                        ss.setSpan(new StyleSpan(android.graphics.Typeface.BOLD), start, start + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }
                                    int color = parseTextColor(format);
                                    // The color span is added when the label's own map yields a
                                    // color or when parseTextColor is not -1. For example, an
                                    // empty map with iFontColor of -1 adds no span, so the
                                    // whole-string color stays visible.
                                    if (findTextColor(format.mFontColor) != null || color != -1) {
                                        ss.setSpan(new ForegroundColorSpan(color), start, start + text.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }
                                }
                            }

                        } else if (richLabel.iType == 2 && richLabel.tPic != null && !TextUtils.isEmpty(richLabel.tPic.sUrl)) {
                            // Uses a bitmap from the pool cache when a live one exists, and
                            // otherwise asks PicassoUtils for one. If neither gives a usable
                            // bitmap, no span is added and the placeholder text stays visible.
                            Bitmap bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(richLabel.tPic.sUrl.trim());
                            if (bitmap == null || bitmap.isRecycled()) {
                                bitmap = PicassoUtils.loadGiftImage(richLabel.tPic.sUrl.trim());
                            }
                            if (bitmap != null && !bitmap.isRecycled()) {
                                VerticalImageSpan imageSpan = new VerticalImageSpan(App.get(), bitmap);
                                // The image span covers the placeholder characters without
                                // removing them, so the picture takes the place of "{$key}" on
                                // screen.
                                ss.setSpan(imageSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                            }
                        }
                    }
                }
            }

        }
        return ss;
    }


    /**
     * The color map wins over iFontColor, and iFontColor is used only when the map has no entry.
     */
    private static int parseTextColor(TextFormat textFormat) {
        if (textFormat == null) {
            return -1;
        }
        Integer color = null;
        Map<Integer, String> mFontColor = textFormat.mFontColor;
        if (mFontColor != null && mFontColor.size() > 0) {
            color = findTextColor(mFontColor);
        }
        // A null result from the map returns iFontColor as is, and that value is also what callers
        // compare with -1.
        return color == null ? textFormat.iFontColor : color;
    }

    /**
     * Key 4 or 2 is used when businessType is 1 (4 when not portrait, 2 in portrait); key 5 is
     * used for any other business type. Key 1 is the fallback. Color.parseColor is not caught
     * here, so a bad string throws out to the caller. Returns null when no entry is found.
     */
    private static Integer findTextColor(Map<Integer, String> mFontColor) {
        if (mFontColor == null) {
            return null;
        }
        Integer color = null;
        if (mFontColor != null && mFontColor.size() > 0) {
            // Properties.businessType and the room's portrait state are read on each call, so the
            // same map can give different colors after the orientation or business type changes.
            if (Properties.businessType.get() == 1) {
                if (!RoomModeManager.getInstance().isPortrait()) {
                    if (mFontColor.containsKey(4)) {
                        color = Color.parseColor(mFontColor.get(4));
                    }
                } else {
                    if (mFontColor.containsKey(2)) {
                        color = Color.parseColor(mFontColor.get(2));
                    }
                }
            } else {
                if (mFontColor.containsKey(5)) {
                    color = Color.parseColor(mFontColor.get(5));
                }
            }
            if (color == null) {//未找到设定值则取平台的兜底用
                if (mFontColor.containsKey(1)) {
                    color = Color.parseColor(mFontColor.get(1));
                }
            }
        }
        return color;
    }

}
