/*
 * Turns a template string into a styled SpannableStringBuilder. parseRichText first tints the
 * whole string from a font-color map. It then replaces each {$key} placeholder with localized,
 * styled text, or covers it with an image span, according to its RichLabel. The color key depends
 * on the business-type preference and room orientation. resolveMapColor, preferredMapKey and
 * hasMapColor must all pick the same key, and hasMapColor is needed because opaque white parses to
 * -1, the value also used for no color.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.dallevex.mtp.utils.FP;
import com.dallevex.nimo.utils.BitmapPoolUtil;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.dallevex.nimogameassist.view.MarginImageSpan;
import com.calnorel.wup.nimobase.PicFormat;
import com.calnorel.wup.nimobase.RichLabel;
import com.calnorel.wup.nimobase.TextFormat;

import language.LanguageUtils;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RichTextParser {

    /**
     * Returns null for null content. Each label key is matched once, so only its first placeholder
     * is handled. For example, "Hi {$name}!" with text label "Bob" becomes "Hi Bob!" with styles
     * on offsets 3 to 6. A label that yields no text or no bitmap leaves its placeholder text as
     * it was.
     */
    public static SpannableStringBuilder parseRichText(String content, Map<String, RichLabel> mapRichLabel, Map<Integer, String> mapFontColor) {
        if (content == null) {
            NLog.info("ParseRichTextUtil", "content is null");
            return null;
        }
        SpannableStringBuilder spannableString = new SpannableStringBuilder(content);
        if (mapFontColor != null && mapFontColor.size() > 0) {
            int resolveMapColor = resolveMapColor(mapFontColor);
            // The whole-string tint is applied only if the map holds the preferred key or key 1. A
            // map with only other keys yields -1 and adds no span.
            if (hasMapColor(mapFontColor)) {
                spannableString.setSpan(new ForegroundColorSpan(resolveMapColor), 0, content.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        if (FP.empty(mapRichLabel)) {
            return spannableString;
        }
        for (String key : mapRichLabel.keySet()) {
            String keyF = "\\{\\$" + key + "\\}";
            Pattern pattern = Pattern.compile(keyF);
            // A new matcher per key runs on the builder as already edited, so its offsets reflect
            // earlier replacements.
            Matcher matcher = pattern.matcher(spannableString);
            if (matcher.find()) {
                int start = matcher.start();
                int end = matcher.end();
                RichLabel richLabel = mapRichLabel.get(key);
                if (richLabel != null) {
                    if (richLabel.iType == 1 && richLabel.tText != null && richLabel.tText.mText != null) {
                        String curLang = LanguageUtils.getAppLanguageId(App.get());
                        String text = richLabel.tText.mText.get(curLang);
                        // Falls back to the "1033" entry when there is no text for the app
                        // language.
                        if (TextUtils.isEmpty(text)) {
                            text = richLabel.tText.mText.get("1033");
                        }
                        if (!TextUtils.isEmpty(text)) {
                            // replace returns the same builder. The new text spans start to start
                            // plus text.length(), which is the range the styles below cover.
                            spannableString = spannableString.replace(start, end, text);
                            TextFormat textFormat = richLabel.tText;
                            if (textFormat != null) {
                                if (textFormat.iIsUnderline == 1) {
                                    spannableString.setSpan(new UnderlineSpan(), start, text.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                                if (textFormat.iIsBold == 1) {
                                    spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, text.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                                int color = resolveFormatColor(textFormat);
                                // The color is applied when it is not -1, or when the map supplied
                                // it. So a map color of white (-1) still applies, while an
                                // iFontColor of -1 adds no span.
                                if (color != -1 || hasMapColor(textFormat.mFontColor)) {
                                    spannableString.setSpan(new ForegroundColorSpan(color), start, text.length() + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }
                            }
                        }
                    }
                    // The image span covers the placeholder characters instead of removing them,
                    // so they stay in the string but draw as the bitmap. The cached bitmap for the
                    // trimmed URL is used first; a missing or recycled one is loaded through
                    // GlideImageUtils.
                    if (richLabel.iType == 2 && richLabel.tPic != null && !TextUtils.isEmpty(richLabel.tPic.sUrl)) {
                        Bitmap bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(richLabel.tPic.sUrl.trim());
                        if (null == bitmap || bitmap.isRecycled()) {
                            bitmap = GlideImageUtils.loadBitmap(richLabel.tPic.sUrl.trim());
                        }
                        if (bitmap != null && !bitmap.isRecycled()) {
                            MarginImageSpan marginImageSpan = new MarginImageSpan(App.get(), bitmap);
                            spannableString.setSpan(marginImageSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        }
                    }
                }
            }
        }
        return spannableString;
    }

    /**
     * -1 means no color unless mFontColor holds one, as opaque white is also -1. A color from
     * mFontColor takes precedence over iFontColor.
     */
    private static int resolveFormatColor(TextFormat textFormat) {
        if (textFormat == null) {
            return -1;
        }
        int color = -1;
        if (textFormat.mFontColor != null && textFormat.mFontColor.size() > 0) {
            color = resolveMapColor(textFormat.mFontColor);
        }
        if (color == -1 && !hasMapColor(textFormat.mFontColor)) {
            color = textFormat.iFontColor;
        }
        return color;
    }

    /**
     * When businessType is 1, key 4 is used in landscape and key 2 in portrait; otherwise key 5 is
     * used. Key 1 is the fallback. Color.parseColor throws on a malformed string, and nothing here
     * catches it.
     */
    private static int resolveMapColor(Map<Integer, String> mapFontColor) {
        if (mapFontColor == null) {
            return -1;
        }
        int color = -1;
        if (mapFontColor.size() > 0) {
            if (GalneNexPrefs.businessType.get().intValue() == 1) {
                boolean isPortrait = RoomModeManager.getInstance().isPortrait();
                if (!isPortrait) {
                    if (mapFontColor.containsKey(4)) {
                        color = Color.parseColor(mapFontColor.get(4));
                    }
                } else {
                    if (mapFontColor.containsKey(2)) {
                        color = Color.parseColor(mapFontColor.get(2));
                    }
                }
            } else {
                if (mapFontColor.containsKey(5)) {
                    color = Color.parseColor(mapFontColor.get(5));
                }
            }
            // Key 1 overrides only when the preferred key is absent. For example, businessType 1
            // in portrait with {1:"#FFFFFF", 4:"#FF0000"} has no key 2, so white, -1, is returned.
            if (!mapFontColor.containsKey(preferredMapKey()) && mapFontColor.containsKey(1)) {
                color = Color.parseColor(mapFontColor.get(1));
            }
        }
        return color;
    }

    /**
     * Returns the key resolveMapColor reads: 2 in portrait or 4 in landscape for businessType 1,
     * otherwise 5.
     */
    private static int preferredMapKey() {
        if (GalneNexPrefs.businessType.get().intValue() == 1) {
            return RoomModeManager.getInstance().isPortrait() ? 2 : 4;
        }
        return 5;
    }

    /**
     * Tells a map color of white apart from no color, since both resolve to -1.
     */
    private static boolean hasMapColor(Map<Integer, String> mapFontColor) {
        return mapFontColor != null && (mapFontColor.containsKey(preferredMapKey()) || mapFontColor.containsKey(1));
    }


}
