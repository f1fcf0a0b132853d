/*
 * Turns a server RichText into a styled SpannableStringBuilder: it picks the content string for
 * the app language, then replaces each {$key} placeholder with styled text or covers it with an 18
 * dp icon. Icons come from a shared bitmap cache that preloadBitmap fills through ThreadUtils2,
 * with a bundled resource bitmap used while the cache has nothing. parseFontColor picks the text
 * color from the business type and room orientation.
 */
package com.dallevex.nimogameassist.view.gift;

import dimens.ThreadUtils2;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.dallevex.nimo.utils.BitmapPoolUtil;
import com.dallevex.nimo.utils.LanguageUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.calnorel.wup.nimobase.PicFormat;
import com.calnorel.wup.nimobase.RichLabel;
import com.calnorel.wup.nimobase.RichText;
import com.calnorel.wup.nimobase.TextFormat;

import text.image.DrawableImageSpan;

import java.util.Iterator;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RichTextUtil {

    /**
     * Skips the load when the cache already holds a non-recycled bitmap for the URL; otherwise it
     * hands a blocking load-and-cache task to ThreadUtils2, so the bitmap may arrive after this
     * returns.
     */
    public static void preloadBitmap(String url) {
        Bitmap result = BitmapPoolUtil.getInstance().getBitmapFromCache(url);
        if (result == null || result.isRecycled()) {
            ThreadUtils2.execute(new Runnable() {
                @Override
                public void run() {
                    Bitmap bitmap = ImageLoader.loadBitmapBlocking(url);
                    BitmapPoolUtil.getInstance().addBitmapToCache(url, bitmap);
                }
            });
        }
    }

    /**
     * Returns null when richText or its content map is null or no usable content string exists;
     * with no labels the plain content comes back without spans.
     */
    public static SpannableStringBuilder buildRichText(RichText richText) {
        if (richText != null && richText.mContent != null) {
            String content = richText.mContent.get(LanguageUtil.getAppLanguageId());
            if (TextUtils.isEmpty(content)) {
                // Content missing or empty for the app language falls back to the "1033" entry; if
                // that is also empty the method returns null.
                content = richText.mContent.get("1033");
            }

            LogUtil.i("LivingWorldMarquee", "parse richtext mContent:" + content);
            if (!TextUtils.isEmpty(content)) {
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(content);
                Map<String, RichLabel> richLabelMap = richText.mRichLabel;
                if (richLabelMap != null && richLabelMap.size() > 0) {
                    Iterator<String> keyIterator = richLabelMap.keySet().iterator();
                    while (keyIterator.hasNext()) {
                        String key = keyIterator.next();
                        // A fresh matcher runs on the current builder for each key, so offsets
                        // stay right after earlier replacements change the length; only the first
                        // occurrence of each placeholder is handled, and keys with no placeholder
                        // are skipped.
                        Matcher matcher = Pattern.compile("\\{\\$" + key + "\\}").matcher(spannableStringBuilder);
                        if (matcher.find()) {
                            int matchStart = matcher.start();
                            int matchEnd = matcher.end();
                            RichLabel richLabel = richLabelMap.get(key);
                            if (richLabel != null) {
                                //类型，1表示文本
                                if (richLabel.iType == 1 && richLabel.tText != null && richLabel.tText.mText != null) {
                                    String richText1 = richLabel.tText.mText.get(LanguageUtil.getAppLanguageId());
                                    if (TextUtils.isEmpty(richText1)) {
                                        richText1 = richLabel.tText.mText.get("1033");
                                    }
                                    if (!TextUtils.isEmpty(richText1)) {
                                        // Worked example: in "Hi {$name}!" the match covers 3 to
                                        // 10; replacing it with "Bob" gives "Hi Bob!", and the
                                        // spans below cover 3 to 6, that is matchStart plus the
                                        // inserted length.
                                        spannableStringBuilder = spannableStringBuilder.replace(matchStart, matchEnd, richText1);
                                        TextFormat textFormat = richLabel.tText;
                                        if (textFormat != null) {
                                            // 是否有下划线，1表示有
                                            if (textFormat.iIsUnderline == 1) {
                                                spannableStringBuilder.setSpan(new UnderlineSpan(),
                                                        matchStart,
                                                        matchStart + richText1.length(),
                                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            }

                                            // 是否粗体，1表示粗体
                                            if (textFormat.iIsBold == 1) {
                                                spannableStringBuilder.setSpan(new StyleSpan(Typeface.BOLD),
                                                        matchStart,
                                                        matchStart + richText1.length(),
                                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            }

                                            int fontColor = parseFontColor(textFormat);
                                            // White counts as no color, so a label that resolves
                                            // to white adds no foreground span and keeps the
                                            // view's own text color.
                                            if (fontColor != Color.WHITE) {
                                                spannableStringBuilder.setSpan(new ForegroundColorSpan(fontColor),
                                                        matchStart,
                                                        matchStart + richText1.length(),
                                                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            }

                                        }
                                    }
                                    continue;
                                }
                                // 类型，2表示图标
                                if (richLabel.iType == 2 && richLabel.tPic != null && !CommonUtil2.isNullOrEmpty(richLabel.tPic.sUrl)) {
                                    String url = richLabel.tPic.sUrl;
                                    // The preload may fill the cache only later; if the cache
                                    // still has nothing, the bundled resource bitmap is drawn
                                    // instead.
                                    preloadBitmap(url);
                                    Bitmap bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(url);
                                    if (bitmap == null) {
                                        bitmap = BitmapFactory.decodeResource(App.getResources(), 2131232071);
                                    }
                                    if (bitmap != null && !bitmap.isRecycled()) {
                                        Drawable drawable = new BitmapDrawable(App.getResources(), bitmap);
                                        // The icon is sized to 18 dp square, whatever the bitmap's
                                        // own size.
                                        drawable.setBounds(0, 0, DisplayUtil.dpToPx(App.get(), 18), DisplayUtil.dpToPx(App.get(), 18));
                                        DrawableImageSpan imageSpan = new DrawableImageSpan(drawable);
                                        // The placeholder characters stay in the text; the image
                                        // span covers exactly their range and draws in their
                                        // place.
                                        spannableStringBuilder.setSpan(imageSpan, matchStart, matchEnd, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                                    }
                                }
                            }
                        }
                    }
                }
                return spannableStringBuilder;
            }
        }

        return null;
    }

    /**
     * Chooses a color from mFontColor by display mode: key 4 when businessType is 1 and not
     * portrait, key 2 when portrait, and key 5 otherwise. Key 1 applies when that gives white or
     * nothing, and iFontColor is the last resort.
     */
    private static int parseFontColor(TextFormat textFormat) {
        if (textFormat == null) {
            return Color.WHITE;
        }
        Map<Integer, String> fontColorMap = textFormat.mFontColor;
        // -1 is also the value of Color.WHITE, so it serves both as "nothing chosen yet" and as
        // white in the checks below.
        int fontColor = -1;
        if (fontColorMap != null && fontColorMap.size() > 0) {
            if (GalneNexPrefs.businessType.get() == 1) {
                if (!RoomModeManager.getInstance().isPortrait()) {
                    if (fontColorMap.containsKey(4)) {
                        // Color.parseColor throws IllegalArgumentException for a string it cannot
                        // parse, and that propagates out through buildRichText.
                        fontColor = Color.parseColor(fontColorMap.get(4));
                    }
                } else {
                    if (fontColorMap.containsKey(2)) {
                        fontColor = Color.parseColor(fontColorMap.get(2));
                    }
                }
            } else {
                if (fontColorMap.containsKey(5)) {
                    fontColor = Color.parseColor(fontColorMap.get(5));
                }
            }
            //Default
            if (fontColor == Color.WHITE) {
                if (fontColorMap.containsKey(1)) {
                    fontColor = Color.parseColor(fontColorMap.get(1));
                }
            }
        }
        // Still -1 means white or nothing, so an explicit white from the map is also replaced by
        // iFontColor here.
        if (fontColor == -1) {
            fontColor = textFormat.iFontColor;
        }
        return fontColor;
    }
}
