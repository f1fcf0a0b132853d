/*
 * Turns a server-pushed RichText into a styled SpannableStringBuilder for a marquee line.
 * parseMarqueeMsg picks the localized template, then walks the rich labels, finding each {$key}
 * placeholder and either swapping in localized text with underline, bold and color spans, or
 * drawing an 18dp image over it. parseTextColor chooses the label color from the business type and
 * screen orientation. loadBitmapAndSaveToMemery fills the shared bitmap cache in the background,
 * so a later parse can show the real picture where an earlier one fell back to the placeholder
 * icon.
 */
package com.dallevex.nimogameassist.view.gift;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.dallevex.mtp.utils.ThreadUtils;
import com.dallevex.nimo.utils.BitmapPoolUtil;
import com.dallevex.nimo.utils.LanguageUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimogameassist.core.util.ViewUtil;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.span.ShowImageSpan;
import com.dallevex.nimogameassist.utils.PicassoUtils;
import com.calnorel.wup.nimobase.RichLabel;
import com.calnorel.wup.nimobase.RichText;
import com.calnorel.wup.nimobase.TextFormat;

import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PushRichTextUtil {

    private static final String TAG = "LivingWorldMarquee";

    /**
     * Returns null when there is no RichText, no content map, or no text for either the app
     * language or key "1033"; otherwise returns the builder even if no label matched.
     */
    public static SpannableStringBuilder parseMarqueeMsg(RichText richText) {

        if (richText == null || richText.mContent == null) {
            return null;
        }

        String mText = "";
        // Content is keyed by app language id, with key "1033" used when that entry is missing or
        // empty; labels below use the same fallback.
        mText = richText.mContent.get(LanguageUtil.getAppLanguageId());
        if (TextUtils.isEmpty(mText)) {
            mText = richText.mContent.get("1033");
        }

        LogUtil.i(TAG, "parse richtext mContent:" + mText);
        if (TextUtils.isEmpty(mText)) {
            return null;
        }

        SpannableStringBuilder builder = new SpannableStringBuilder(mText);
        Map<String, RichLabel> richLabelMap = richText.mRichLabel;
        int labelCount = 0;
        if (richLabelMap != null) {
            labelCount = richLabelMap.size();
            RichLabel richLabel = null;
            TextFormat textFormat = null;
            int start = 0, end = 0;
            if (labelCount > 0) {
                // Keys are handled in the map's iteration order, and each matcher is built on the
                // builder as it stands, so found positions already reflect earlier replacements.
                for (String keyStr : richLabelMap.keySet()) {
                    // The key is placed into the pattern as is, between a literal "{$" and "}".
                    // find is called once, so only the first occurrence of each key is handled.
                    Matcher matcher = Pattern.compile("\\{\\$" + keyStr + "\\}").matcher(builder);
                    if (matcher.find()) {
                        start = matcher.start();
                        end = matcher.end();
                        richLabel = richLabelMap.get(keyStr);
                        if (richLabel == null) {
                            continue;
                        }
                        // Type 1 replaces the placeholder with localized text; type 2 keeps the
                        // placeholder characters and draws an image over them; any other type
                        // leaves the placeholder untouched.
                        if (richLabel.iType == 1) {
                            if (richLabel.tText == null || richLabel.tText.mText == null) {
                                continue;
                            }
                            String str = richLabel.tText.mText.get(LanguageUtil.getAppLanguageId());
                            if (TextUtils.isEmpty(str)) {
                                str = richLabel.tText.mText.get("1033");
                            }
                            if (TextUtils.isEmpty(str)) {
                                continue;
                            }
                            // Spans use start plus the new text length, not end, because the
                            // replacement changes the length. Example: in "Hi {$name}!" the match
                            // is 3 to 10; replacing it with "Bob" gives a styled range of 3 to 6.
                            builder = builder.replace(start, end, str);
                            textFormat = richLabel.tText;
                            if (textFormat != null) {
                                if (textFormat.iIsUnderline == 1) {
                                    builder.setSpan(new UnderlineSpan(), start, (start + str.length()), Spanned
                                            .SPAN_EXCLUSIVE_EXCLUSIVE);
                                }

                                if (textFormat.iIsBold == 1) {
                                    builder.setSpan(new StyleSpan(Typeface.BOLD), start, (start + str.length()),
                                            Spanned
                                                    .SPAN_EXCLUSIVE_EXCLUSIVE);
                                }

                                Integer colorInt = parseTextColor(textFormat);
                                // null means no color was found, so no color span is added.
                                if (colorInt != null) {
                                    builder.setSpan(new ForegroundColorSpan(colorInt), start, (start + str.length()),
                                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                }

                            }

                        } else if (richLabel.iType == 2) {
                            if (richLabel.tPic == null || CommonUtil.isEmpty(richLabel.tPic.sUrl)){
                                continue;
                            }
                            String url = richLabel.tPic.sUrl;
                            // The load runs asynchronously, so the cache lookup right after may
                            // still miss on this parse.
                            loadBitmapAndSaveToMemery(url);
                            Bitmap bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(url);
                            if (bitmap == null) {
                                // Falls back to the bundled placeholder emoticon when the cache
                                // has nothing for this url.
                                bitmap = BitmapFactory.decodeResource(App.getResources(), R.drawable.br_ic_emoticon_place);
                            }
                            // A cached bitmap can be non-null yet recycled; such a label is
                            // skipped rather than given the placeholder.
                            if (bitmap == null || bitmap.isRecycled()) {
                                continue;
                            }
                            /** 限制Drawable的大小 */
                            Drawable drawable = new BitmapDrawable(App.getResources(), bitmap);
                            // Sized 18dp by 18dp, converted to pixels for the app's display.
                            drawable.setBounds(0, 0, ViewUtil.dip2px(App.get(), 18),
                                    ViewUtil.dip2px(App.get(), 18));

                            // The image span covers the whole placeholder from start to end, so
                            // the raw {$key} characters are drawn as the picture.
                            builder.setSpan(new ShowImageSpan(drawable), start, end,
                                    Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                        }
                    }
                }

            }
        }
        return builder;
    }

    /**
     * Picks the color key by mode: business type 1 uses key 4 in landscape and key 2 in portrait,
     * other types use key 5. It then falls back to key 1, then iFontColor, whose -1 means none
     * (null). Color.parseColor throws on a malformed value, which aborts the whole parse.
     */
    private static Integer parseTextColor(TextFormat format) {
        // A null format yields white, unlike the no-color case below, which yields null.
        if (format == null) {
            return Color.WHITE;
        }
        // -1 doubles as "no color", so a separate found flag records whether a map entry was
        // parsed.
        int colorInt = -1;
        boolean found = false;
        Map<Integer, String> colorMap = format.mFontColor;
        if (colorMap != null && colorMap.size() > 0) {
            if (Properties.businessType.get() == 1) {
                if (!RoomModeManager.getInstance().isPortrait()) {  //横屏
                    if (colorMap.containsKey(4)) {
                        colorInt = Color.parseColor(colorMap.get(4));
                        found = true;
                    }
                } else {
                    if (colorMap.containsKey(2)) {
                        colorInt = Color.parseColor(colorMap.get(2));
                        found = true;
                    }
                }
            } else {
                if (colorMap.containsKey(5)) {
                    colorInt = Color.parseColor(colorMap.get(5));
                    found = true;
                }
            }

            if (!found && colorMap.containsKey(1)) {
                colorInt = Color.parseColor(colorMap.get(1));
                found = true;
            }

        }

        if (!found) {
            colorInt = format.iFontColor;
        }
        // found is checked first because opaque white from the map, such as "#FFFFFF", parses to
        // -1 and must still be returned; only an iFontColor of -1 with nothing found becomes null.
        return found || colorInt != -1 ? colorInt : null;
    }

    /**
     * Returns at once. When the cached bitmap is absent or recycled it schedules a load on a
     * worker thread, so callers see the picture only on a later cache lookup.
     */
    public static void loadBitmapAndSaveToMemery(final String url) {
        Bitmap bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache(url);
        if (bitmap == null || bitmap.isRecycled()) {
            //图片如果不在缓存中，新启动一个线程去加载
            ThreadUtils.runAsync(new Runnable() {
                @Override
                public void run() {
                    // Stores the fetched bitmap under the url as its key, the same key
                    // parseMarqueeMsg looks up.
                    BitmapPoolUtil.getInstance().addBitmapToCache(url, PicassoUtils.getBitmap(url));
                }
            });
        }
    }
}
