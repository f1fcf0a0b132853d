/*
 * Turns a room animation notice into a RichTextEffectEvent whose text is a styled spannable with
 * inline images. toEffectEvent picks the description in the app language, falling back to the
 * "1033" entry; findPlaceholders then locates text-label placeholders in that original description
 * and they are replaced. applyStyles shifts each recorded position by the length change of earlier
 * replacements, and attachImages puts image spans over image placeholders still present in the
 * replaced text. The spannable is appended to an AnimatedCallbackText that also holds the loaded
 * drawables.
 */
package richtext;

import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;

import text.image.AnimatedCallbackText;
import text.image.BadgeCollector;
import text.image.DrawableImageSpan;

import com.dallevex.nimo.gifteffect.event.RichTextEffectEvent;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.utils.AppInfoUtils;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.calnorel.wup.nimobase.NewRoomAnimationNotice;
import com.calnorel.wup.nimobase.RichLabel;
import com.calnorel.wup.nimobase.RichText;
import com.calnorel.wup.nimobase.TextFormat;

import richlabel.RichLabelSpan;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 富文本动画转换器
 */
public class RichTextAnimator {

    /**
     * 找出描述文本中的占位符
     */
    private List<RichLabelSpan> findPlaceholders(String language, String desc, Map<String, RichLabel> richLabelMap) {
        // Positions recorded here are in the unreplaced description; the sort by start lets
        // applyStyles accumulate its offset left to right.
        List<RichLabelSpan> spans = new ArrayList<>();
        if (null != richLabelMap) {
            Set<String> keys = richLabelMap.keySet();
            for (String key : keys) {
                RichLabel richLabel = richLabelMap.get(key);
                // Only type 1 labels with localized text become placeholders here; type 2 images
                // are left to attachImages.
                if (!(richLabel == null || richLabel.iType != 1 || richLabel.tText == null || richLabel.tText.mText == null)) {
                    String label = richLabel.tText.mText.get(language);
                    if (TextUtils.isEmpty(label)) {
                        // Empty text in the chosen language falls back to the "1033" entry, and a
                        // still missing one becomes an empty replacement.
                        label = richLabel.tText.mText.get("1033");
                    }
                    if (label == null) {
                        label = "";
                    }
                    String findKey = "{$" + key + "}";
                    int from = 0;
                    int pos = 0;
                    // Collects every occurrence: pos -1 ends the loop, and from moves past each
                    // match so matches never overlap.
                    while (pos > -1) {
                        pos = desc.indexOf(findKey, from);
                        from = pos + findKey.length();
                        if (pos > -1) {
                            RichLabelSpan richLabelSpan = new RichLabelSpan();
                            richLabelSpan.label = richLabel;
                            richLabelSpan.length = label.length();
                            richLabelSpan.placeholder = findKey;
                            richLabelSpan.start = pos;
                            richLabelSpan.replacement = label;
                            spans.add(richLabelSpan);
                        }
                    }
                }
            }
            Collections.sort(spans, new Comparator<RichLabelSpan>() {
                @Override
                public int compare(RichLabelSpan lhs, RichLabelSpan rhs) {
                    return lhs.start - rhs.start;
                }
            });
        }
        return spans;
    }

    /**
     * 添加图片标签
     */
    private void attachImages(Map<String, RichLabel> richLabelMap, String desc, SpannableString ss, AnimatedCallbackText animatedCallbackText) {
        // desc here is already replaced, so only placeholders that were not text labels are still
        // there to match.
        if (desc == null) {
            return;
        }
        int pos = 0;
        int from = 0;
        Set<String> keys = richLabelMap.keySet();
        for (String key : keys) {
            RichLabel richLabel = richLabelMap.get(key);
            if (!(richLabel == null || richLabel.iType != 2 || richLabel.tPic == null)) {
                String findKey = "{$" + key + "}";
                pos = 0;
                from = 0;
                while (pos > -1) {
                    pos = desc.indexOf(findKey, from);
                    from = pos + findKey.length();
                    if (pos > -1) {
                        try {
                            // The load blocks the calling thread; a null result or exception skips
                            // only this occurrence, leaving its placeholder text visible.
                            Drawable drawable = ImageLoader.loadDrawableBlocking(richLabel.tPic.sUrl);
                            if (drawable != null) {
                                int height = DisplayUtil.dpToPx(App.get(), 16.0F);
                                // Scales to a 16dp height keeping aspect ratio: a 64x32 image with
                                // 16dp = 48px gives scaleH 32/48, width 96, bounds 96x48.
                                float scaleH = 1.0f * drawable.getIntrinsicHeight() / height;
                                drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth() / scaleH), height);
                                animatedCallbackText.addDrawable(drawable);
                                // Drawable.setCallback routes this drawable's invalidation
                                // requests to the AnimatedCallbackText.
                                drawable.setCallback(animatedCallbackText);
                                DrawableImageSpan span = new DrawableImageSpan(drawable, new BadgeCollector(), DisplayUtil.dpToPx(App.get(), 1.0F));
                                // The span covers the placeholder characters from pos up to from,
                                // drawing the image in their place.
                                ss.setSpan(span, pos, from, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            }
                        } catch (Exception e) {
                        }
                    }
                }
            }
        }
    }

    /**
     * 处理颜色和加粗样式
     */
    private void applyStyles(List<RichLabelSpan> richLabelSpans, SpannableString ss) {
        // offset is the running length change from earlier replacements, e.g. "Hi {$a} and {$b}"
        // with a replaced by "Tom": a styles 3..6, offset becomes 3-4 = -1, and b's recorded start
        // 12 maps to 11.
        int offset = 0;
        for (RichLabelSpan span : richLabelSpans) {
            if (!(span.label == null || span.label.tText == null)) {
                // A colour of 0 means no colour span; bold applies only when iIsBold is exactly 1.
                if (span.label.tText.iFontColor != 0) {
                    ForegroundColorSpan colorSpan = new ForegroundColorSpan(span.label.tText.iFontColor);
                    ss.setSpan(colorSpan, span.start + offset, span.start + offset + span.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
                if (span.label.tText.iIsBold == 1) {
                    StyleSpan boldSpan = new StyleSpan(Typeface.BOLD);
                    ss.setSpan(boldSpan, span.start + offset, span.start + offset + span.length, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }
            // Updated for every span, styled or not, because every placeholder was replaced in the
            // text.
            offset += span.replacement.length() - span.placeholder.length();
        }
    }

    public RichTextEffectEvent toEffectEvent(NewRoomAnimationNotice newRoomAnimationNotice) {
        RichTextEffectEvent richTextEffectEvent = new RichTextEffectEvent();
        richTextEffectEvent.tAdrAnimContent = newRoomAnimationNotice.tAdrAnimContent;
        // A non-positive room id falls back to the value stored in GalneNexPrefs.roomId.
        if (newRoomAnimationNotice.lRoomId > 0) {
            richTextEffectEvent.roomId = newRoomAnimationNotice.lRoomId;
        } else {
            richTextEffectEvent.roomId = GalneNexPrefs.roomId.getValue().longValue();
        }

        //背景蒙层颜色,可能没有，也可能是XXXXXX,可能是#xxxxx
        if (!TextUtils.isEmpty(newRoomAnimationNotice.sTextBgColor)) {
            // Adds a missing '#', e.g. "FF8800" becomes "#FF8800"; an empty value leaves
            // textBgColor unset.
            if (newRoomAnimationNotice.sTextBgColor.startsWith("#")) {
                richTextEffectEvent.textBgColor = newRoomAnimationNotice.sTextBgColor;
            } else {
                richTextEffectEvent.textBgColor = "#" + newRoomAnimationNotice.sTextBgColor;
            }
        }

        final AnimatedCallbackText animatedCallbackText = new AnimatedCallbackText();
        // Any exception while building the text is printed and swallowed, so the event is still
        // returned, possibly with empty text.
        try {
            RichText richText = newRoomAnimationNotice.tRichText;
            if (null != richText) {
                String language = AppInfoUtils.getLanguage();
                String desc = null;
                if (null!=richText.mContent){
                    desc =  richText.mContent.get(language);
                    if (TextUtils.isEmpty(desc)) {
                        // Switching language too makes findPlaceholders look up label text under
                        // "1033", matching the fallback description.
                        language = "1033";
                        // 如果没有文描则用英文
                        desc = newRoomAnimationNotice.getTRichText().mContent.get("1033");
                    }
                }
                // A missing description or label map leaves the AnimatedCallbackText empty.
                if (!TextUtils.isEmpty(desc)) {
                    Map<String, RichLabel> richLabelMap = richText.mRichLabel;
                    if (null != richLabelMap) {
                        // 找出占位符
                        List<RichLabelSpan> spans = findPlaceholders(language, desc, richLabelMap);

                        for (RichLabelSpan span : spans) {
                            // String.replace swaps all occurrences at once, so later spans for the
                            // same placeholder change nothing.
                            desc = desc.replace(span.placeholder, span.replacement);
                        }
                        // The spannable holds the replaced text, so applyStyles must translate the
                        // original positions through its offset.
                        final SpannableString ss = new SpannableString(desc);
                        applyStyles(spans, ss);
                        attachImages(richText.mRichLabel, desc, ss, animatedCallbackText);
                        animatedCallbackText.append(ss);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        richTextEffectEvent.spannableString = animatedCallbackText;
        // Image and text tag data pass through unchanged.
        richTextEffectEvent.imgTags = newRoomAnimationNotice.mAnimImageData;
        richTextEffectEvent.textTags = newRoomAnimationNotice.mAnimTextData;
        return richTextEffectEvent;
    }
}
