/*
 * Turns server rich-text payloads into styled Android text and posts the results as UI events, all
 * through one shared instance. A RichText holds per-language template strings with {$key}
 * placeholders. The parse methods pick the app-language text, fall back to the "1033" entry, then
 * replace text placeholders with styled label text and draw image placeholders with bitmaps
 * already in BitmapPoolUtil's cache, which hasCached checks ahead of time. Each post method lowers
 * the shared waitSize, builds an event from a notice object and posts it on EventBusManager.
 * readyMarquee runs MsgBaseTask objects on a lazily created pool of up to three threads, and
 * shutdown stops that pool and resets the shared queue, counter and list.
 */
package com.dallevex.nimo.impl.worldmarquee;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import com.duowan.taf.jce.JceStruct;
import com.google.gson.Gson;
import com.dallevex.nimo.EventBusManager;
import com.dallevex.nimo.api.ITorlaRexApi;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.common.utils.WupParser;
import com.dallevex.nimo.commons.views.widget.VerticalImageSpan;
import com.dallevex.nimo.gifteffect.event.DoubleMonthTaskLevelUpEffectEvent;
import com.dallevex.nimo.gifteffect.event.FansGroupLevelEffectEvent;
import com.dallevex.nimo.gifteffect.event.RichTextEffectEvent;
import com.dallevex.nimo.gifteffect.event.SystemNoticeChatEvent;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;
import com.dallevex.nimo.utils.BitmapPoolUtil;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.LanguageUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.worldbanner.OperationBannerEvent;
import com.calnorel.wup.nimobase.AvatarBanner;
import com.calnorel.wup.nimobase.MarqueeNotice;
import com.calnorel.wup.nimobase.NewRoomAnimationNotice;
import com.calnorel.wup.nimobase.RichLabel;
import com.calnorel.wup.nimobase.RichText;
import com.calnorel.wup.nimobase.RoomMsgBannerNotice;
import com.calnorel.wup.nimobase.SystemChatMessageNotice;
import com.calnorel.wup.nimobase.TextFormat;
import com.calnorel.wup.roommsgbanner.WeekStarBanner;

import java.util.LinkedList;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import nightshift.NightShiftViewInflater;

public class PushRichTextUtil {
    private static final String TAG = "LivingWorldMarquee";
    private static volatile PushRichTextUtil mInstance;

    /**
     * Public list of notices; within this class it is only emptied, by shutdown.
     */
    public LinkedList<MarqueeNotice> readyMarqueeList = new LinkedList<>();

    private ExecutorService mThreadPool = null;
    /**
     * Public static counter shared by all callers: every post method lowers it by one before doing
     * any other work, even when it then posts nothing, and shutdown resets it to 0.
     */
    public static int waitSize = 0;
    /**
     * Bounded work queue with capacity 100000, handed to each ThreadPoolExecutor this class
     * creates, so it outlives any one pool; shutdown clears it, and a later readyMarquee builds a
     * new pool on this same queue.
     */
    ArrayBlockingQueue<Runnable> taskQueue = new ArrayBlockingQueue<Runnable>(
            100000);

    /**
     * Private so that getInstance is the only way to obtain an instance.
     */
    private PushRichTextUtil() {
    }


    /**
     * Double-checked locking. The first check keeps later calls free of the lock. The second
     * check, inside the lock, stops two threads that both saw null from creating two instances.
     * The volatile field makes the fully built object visible to other threads.
     */
    public static PushRichTextUtil getInstance() {
        if (mInstance == null) {
            synchronized (PushRichTextUtil.class) {
                if (mInstance == null) {
                    mInstance = new PushRichTextUtil();
                }
            }
        }
        return mInstance;
    }



    /**
     * Same steps as parseMarqueeMsg, reached only through parseMarqueeMsgForNew, which catches its
     * exceptions. Returns null when richtext or its content map is null, or when neither the
     * app-language entry nor the "1033" entry has text.
     */
    private SpannableStringBuilder parseMarqueeMsgForNewPrivate(RichText richtext) {
        if (richtext != null && richtext.mContent != null) {
            // Content is keyed by language id; a missing or empty entry for the app language falls
            // back to the "1033" entry.
            String s = richtext.mContent.get(LanguageUtil.getAppLanguageId());
            if (TextUtils.isEmpty(s)) {
                s = richtext.mContent.get("1033");
            }

            LogUtil.d(TAG, "parseMarqueeMsgForNew richtext mContent:" + s);
            if (!TextUtils.isEmpty(s)) {
                SpannableStringBuilder mss = new SpannableStringBuilder(s);
                Map<String, RichLabel> labes = richtext.mRichLabel;
                // The whole-message color comes from mFontColor and is applied across the original
                // text before any placeholder is replaced; null keeps the view's default color.
                Integer color = parseTextColorForDefault(richtext.mFontColor);
                if (color != null) {
                    mss.setSpan(new ForegroundColorSpan(color), 0, s.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                // Each key is looked for as the literal placeholder {$key}. Only its first
                // occurrence is handled, because find is called once per key.
                if (labes != null && labes.size() > 0) {
                    Set<String> set = labes.keySet();
                    for (String string : set) {
                        Pattern p = Pattern.compile("\\{\\$" + string + "\\}");
                        // Matching runs on the current builder, not on s, so keys handled later
                        // see offsets already shifted by earlier replacements, whatever order
                        // keySet yields.
                        Matcher m = p.matcher(mss);
                        if (m.find()) {
                            // Example: in "Hi {$name}!" the key name matches from 3 to 10. A text
                            // label "Bob" turns the text into "Hi Bob!", and its styles cover 3 to
                            // 6.
                            int start = m.start();
                            int end = m.end();
                            RichLabel r = labes.get(string);
                            if (r != null) {
                                // Type 1 is a text label. The placeholder is replaced by the
                                // label's localized text, with the same "1033" fallback. When both
                                // entries are empty nothing changes and {$key} stays visible.
                                if (r.iType == 1 && r.tText != null && r.tText.mText != null) {
                                    String content = r.tText.mText.get(LanguageUtil.getAppLanguageId());
                                    if (TextUtils.isEmpty(content)){
                                        content = r.tText.mText.get("1033");
                                    }

                                    if (!TextUtils.isEmpty(content)) {
                                        // After replacement the label spans start to start +
                                        // content.length(); end no longer applies, because the
                                        // text length changed.
                                        mss = mss.replace(start, end, content);

                                        TextFormat tf = r.tText;
                                        if (tf != null) {
                                            if (tf.iIsUnderline == 1) {
                                                mss.setSpan(new UnderlineSpan(),
                                                        start,
                                                        start + content.length(),
                                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            }

                                            if (tf.iIsBold == 1) {
                                                mss.setSpan(new StyleSpan(Typeface.BOLD),
                                                        start, start + content.length(),
                                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            }

                                            // Label color is set after underline and bold, and
                                            // only when a color resolves (not null).
                                            Integer color1 = parseTextColor(tf);
                                            if (color1 != null) {
                                                mss.setSpan(new ForegroundColorSpan(color1),
                                                        start,
                                                        start + content.length(),
                                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            }
                                        }
                                    }
                                } else if (r.iType == 2 && r.tPic != null && !CommonUtil.isEmpty(r.tPic.sUrl)) {
                                    // Type 2 is an image label. The placeholder characters stay in
                                    // the text and a VerticalImageSpan draws the cached bitmap
                                    // over them. When the cache has no bitmap or only a recycled
                                    // one, the raw {$key} text is shown.
                                    Bitmap b = BitmapPoolUtil.getInstance().getBitmapFromCache(r.tPic.sUrl);
                                    if (b != null && !b.isRecycled()) {
                                        mss.setSpan(new VerticalImageSpan(
                                                        NiMoAppApi.getApplication(), b, true),
                                                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }
                                }
                            }
                        }
                    }
                }
                return mss;
            }
        }
        return null;
    }

    /**
     * Chooses a color from mFontColor by display state. In room type 1, full screen uses key 4,
     * night mode key 1, otherwise key 2. Any other room type uses key 5. If that key is missing or
     * the API is unavailable, key 1 is tried. null means no color.
     */
    private Integer parseTextColor(TextFormat tf) {
        if (tf == null) {
            return null;
        }

        // -1 is also the "no color" marker, so found is tracked separately: a parsed opaque white
        // such as "#FFFFFFFF" is -1 as an int and is still returned.
        int color = -1;
        boolean found = false;
        // Color.parseColor throws IllegalArgumentException on a string it cannot parse. The catch
        // then also skips the key 1 retry, so a bad key 4 value drops straight to iFontColor.
        try {
            Map<Integer, String> colorMap = tf.mFontColor;
            if (colorMap != null && colorMap.size() > 0) {
                ITorlaRexApi mITorlaRexApi = FeatureManager.getFeature(ITorlaRexApi.class);
                if (mITorlaRexApi != null) {
                    if (mITorlaRexApi.getRoomType() == 1) {
                        //判断用户是否是全屏模式
                        final boolean isFullScreen = mITorlaRexApi.isFull();
                        if (isFullScreen) {
                            if (colorMap.containsKey(4)) {
                                color = Color.parseColor(colorMap.get(4));
                                found = true;
                            } else {
                                color = -1;
                            }
                        } else if (NightShiftViewInflater.getInstance().isNightModeOn()) {
                            if (colorMap.containsKey(1)) {
                                color = Color.parseColor(colorMap.get(1));
                                found = true;
                            } else {
                                color = -1;
                            }
                        } else if (colorMap.containsKey(2)) {
                            color = Color.parseColor(colorMap.get(2));
                            found = true;
                        } else {
                            color = -1;
                        }

                    } else {
                        if (colorMap.containsKey(5)) {
                            color = Color.parseColor(colorMap.get(5));
                            found = true;
                        } else {
                            color = -1;
                        }

                    }

                }
                if (!found && colorMap.containsKey(1)) {
                    color = Color.parseColor(colorMap.get(1));
                    found = true;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        // Last resort is the packed int iFontColor, returned as is; its -1 means no color.
        if (!found) {
            color = tf.iFontColor;
        }
        // Example: with no usable map entry and iFontColor 0xFF00FF00, that value is returned;
        // with iFontColor -1 the result is null.
        return found || color != -1 ? color : null;
    }

    /**
     * Same key selection as parseTextColor, but with no integer fallback. null leaves the text in
     * the view's default color.
     */
    private Integer parseTextColorForDefault(Map<Integer, String> splendidTxtColor) {
        if (splendidTxtColor == null) {
            return null;
        }
        int color = -1;
        boolean found = false;
        // An exception from Color.parseColor ends the search here, and with found still false the
        // method returns null.
        try {
            Map<Integer, String> colorMap = splendidTxtColor;
            if (colorMap != null && colorMap.size() > 0) {
                ITorlaRexApi mITorlaRexApi = FeatureManager.getFeature(ITorlaRexApi.class);
                if (mITorlaRexApi != null) {
                    if (mITorlaRexApi.getRoomType() == 1) {
                        //判断用户是否是全屏模式
                        final boolean isFullScreen = mITorlaRexApi.isFull();
                        if (isFullScreen) {
                            if (colorMap.containsKey(4)) {
                                color = Color.parseColor(colorMap.get(4));
                                found = true;
                            } else {
                                color = -1;
                            }
                        } else if (NightShiftViewInflater.getInstance().isNightModeOn()) {
                            if (colorMap.containsKey(1)) {
                                color = Color.parseColor(colorMap.get(1));
                                found = true;
                            } else {
                                color = -1;
                            }
                        } else if (colorMap.containsKey(2)) {
                            color = Color.parseColor(colorMap.get(2));
                            found = true;
                        } else {
                            color = -1;
                        }

                    } else {
                        if (colorMap.containsKey(5)) {
                            color = Color.parseColor(colorMap.get(5));
                            found = true;
                        } else {
                            color = -1;
                        }

                    }

                }
                if (!found && colorMap.containsKey(1)) {
                    color = Color.parseColor(colorMap.get(1));
                    found = true;
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only found is tested, so a parsed white (-1) is still returned as a color.
        return found ? color : null;
    }

    /**
     * Reports whether every image label (type 2 with a non-empty URL) already has a live bitmap in
     * BitmapPoolUtil's cache, which the parse methods need in order to draw the images. It is true
     * for null text, for no labels or for only text labels. Image labels without a URL are
     * ignored.
     */
    public boolean hasCached(RichText richText) {
        boolean isAllCached = true;
        if (richText != null && richText.mRichLabel != null) {
            for (RichLabel richLabel : richText.mRichLabel.values()) {
                if (richLabel.iType == 2) {
                    if (richLabel.tPic != null && !CommonUtil.isEmpty(richLabel.tPic.sUrl)) {
                        Bitmap b = BitmapPoolUtil.getInstance().getBitmapFromCache(richLabel.tPic.sUrl);
                        if (b == null || b.isRecycled()) {
                            isAllCached = false;
                        }
                    }
                }
            }
        }
        LogUtil.i(TAG, "richtext hasCached:" + isAllCached);
        return isAllCached;
    }

    /**
     * Builds the styled message with the same steps as parseMarqueeMsgForNewPrivate but catches
     * nothing, so each calling post method decides whether a failure is logged or propagates.
     * Returns null when no text is found.
     */
    public SpannableStringBuilder parseMarqueeMsg(RichText richtext) {
        if (richtext != null && richtext.mContent != null) {
            String s = richtext.mContent.get(LanguageUtil.getAppLanguageId());
            if (TextUtils.isEmpty(s)) {
                s = richtext.mContent.get("1033");
            }
            LogUtil.i(TAG, "parse richtext mContent:" + s);

            if (!TextUtils.isEmpty(s)) {
                SpannableStringBuilder mss = new SpannableStringBuilder(s);
                Map<String, RichLabel> labes = richtext.mRichLabel;
                Integer color = parseTextColorForDefault(richtext.mFontColor);
                if (color != null && s != null) {
                    mss.setSpan(new ForegroundColorSpan(color), 0, s.length(),
                            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                }

                if (labes != null && labes.size() > 0) {
                    Set<String> set = labes.keySet();
                    // Same placeholder rules as the private variant: only the first {$key} match
                    // is used, text labels are replaced and styled, and image labels are drawn
                    // only when cached.
                    for (String string : set) {
                        Pattern p = Pattern.compile("\\{\\$" + string + "\\}");
                        Matcher m = p.matcher(mss);
                        if (m.find()) {
                            int start = m.start();
                            int end = m.end();
                            RichLabel r = labes.get(string);
                            if (r != null) {
                                if (r.iType == 1 && r.tText != null && r.tText.mText != null) {
                                    String content = r.tText.mText.get(LanguageUtil.getAppLanguageId());
                                    if (TextUtils.isEmpty(content)){
                                        content = r.tText.mText.get("1033");
                                    }
                                    if (!TextUtils.isEmpty(content)) {
                                        mss = mss.replace(start, end, content);

                                        TextFormat tf = r.tText;
                                        if (tf != null) {
                                            if (tf.iIsUnderline == 1) {
                                                mss.setSpan(new UnderlineSpan(),
                                                        start,
                                                        start + content.length(),
                                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            }

                                            if (tf.iIsBold == 1) {
                                                mss.setSpan(new StyleSpan(Typeface.BOLD),
                                                        start, start + content.length(),
                                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            }

                                            Integer color1 = parseTextColor(tf);
                                            if (color1 != null) {
                                                mss.setSpan(new ForegroundColorSpan(color1),
                                                        start,
                                                        start + content.length(),
                                                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                            }
                                        }
                                    }
                                } else if (r.iType == 2 && r.tPic != null && !CommonUtil.isEmpty(r.tPic.sUrl)) {
                                    Bitmap b = BitmapPoolUtil.getInstance().getBitmapFromCache(r.tPic.sUrl);
                                    if (b != null && !b.isRecycled()) {
                                        mss.setSpan(new VerticalImageSpan(
                                                        NiMoAppApi.getApplication(), b, true),
                                                start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                                    }
                                }
                            }
                        }
                    }
                }
                return mss;
            }
        }
        return null;
    }

    /**
     * An empty builder is returned only after an exception. When there is simply no text, the
     * private method's null is passed through.
     */
    public SpannableStringBuilder parseMarqueeMsgForNew(RichText richtext) {
        // Falls back to empty text when parsing fails
        SpannableStringBuilder marqueeMessage;
        try {
            marqueeMessage = parseMarqueeMsgForNewPrivate(richtext);
        } catch (Exception e) {
            e.printStackTrace();

            marqueeMessage = new SpannableStringBuilder("");
        }

        return marqueeMessage;
    }

    /**
     * Copies the animation fields of the notice into a RichTextEffectEvent and adds the parsed
     * rich text. Nothing here catches, so an exception from parseMarqueeMsg stops the post after
     * waitSize has already been lowered.
     */
    public void postCommonEffectEvent(NewRoomAnimationNotice roomMsgAnimationNotice) {
        waitSize--;
        RichTextEffectEvent richTextEffectEvent = new RichTextEffectEvent();
        richTextEffectEvent.iType = roomMsgAnimationNotice.iType;
        richTextEffectEvent.roomId = roomMsgAnimationNotice.lRoomId;
        richTextEffectEvent.tAdrAnimContent = roomMsgAnimationNotice.tAdrAnimContent;
        richTextEffectEvent.textBgColor = roomMsgAnimationNotice.sTextBgColor;
        // May be null when the notice's rich text has no content in the app language or under
        // "1033".
        richTextEffectEvent.spannableString = parseMarqueeMsg(roomMsgAnimationNotice.tRichText);

        richTextEffectEvent.imgTags = roomMsgAnimationNotice.mAnimImageData;
        richTextEffectEvent.textTags = roomMsgAnimationNotice.mAnimTextData;
        EventBusManager.post(richTextEffectEvent);
    }

    /**
     * The event arrives fully built; this method only updates the counter and posts it.
     */
    public void postDoubleMonthTaskEffectEvent(DoubleMonthTaskLevelUpEffectEvent event) {
        waitSize--;
        EventBusManager.post(event);
    }
    public void postFansGroupEffectEvent(NewRoomAnimationNotice roomMsgAnimationNotice) {
        waitSize--;
        try {
            FansGroupLevelEffectEvent fansGroupLevelEffectEvent = new FansGroupLevelEffectEvent();
            fansGroupLevelEffectEvent.iType = roomMsgAnimationNotice.iType;
            fansGroupLevelEffectEvent.roomId = roomMsgAnimationNotice.lRoomId;
            fansGroupLevelEffectEvent.tAdrAnimContent = roomMsgAnimationNotice.tAdrAnimContent;
            fansGroupLevelEffectEvent.textBgColor = roomMsgAnimationNotice.sTextBgColor;
            fansGroupLevelEffectEvent.spannableString = parseMarqueeMsg(roomMsgAnimationNotice.tRichText);
            // sData is JSON read by Gson into a Badge. Malformed JSON throws, lands in the catch,
            // and no event is posted.
            fansGroupLevelEffectEvent.badge = new Gson().fromJson(roomMsgAnimationNotice.sData, FansGroupLevelEffectEvent.Badge.class);
            fansGroupLevelEffectEvent.imgTags = roomMsgAnimationNotice.mAnimImageData;
            fansGroupLevelEffectEvent.textTags = roomMsgAnimationNotice.mAnimTextData;
            EventBusManager.post(fansGroupLevelEffectEvent);
        } catch (Exception e) {
            LogUtil.i(TAG, "postFansGroupEffectEvent fail");
        }

    }


    /**
     * Differs from postSystemNoticeChatEvent only in two ways: it uses parseMarqueeMsgForNew,
     * which catches parse exceptions itself, and it wraps the event with code 43 instead of 37.
     */
    public void postNewSystemNoticeChatEvent(SystemChatMessageNotice systemChatMessage) {
        waitSize--;
        try {
            SystemNoticeChatEvent chatEvent = new SystemNoticeChatEvent();
            chatEvent.roomId = systemChatMessage.lAnchorId;
            chatEvent.spannableString = parseMarqueeMsgForNew(systemChatMessage.tSystemMessage);
            chatEvent.messageSource = systemChatMessage.iMessageSource;
            chatEvent.jumpType = systemChatMessage.iJumpType;
            chatEvent.jumpUrl = systemChatMessage.sJumpUrl;
            chatEvent.sJumpData = systemChatMessage.sJumpData;
            EventBusManager.post(new LivingRoomMessageEvent(43, chatEvent));

        } catch (Exception e) {
            LogUtil.i(TAG, "postSystemNoticeChatEvent fail ："+e.getMessage());
        }

    }

    public void postOperationBannerEvent(RoomMsgBannerNotice roomMsgBannerNotice) {
        waitSize--;
        // Banner text uses the same language lookup with the "1033" fallback. When both entries
        // are empty no event is posted, yet waitSize has already been lowered.
        String bannerContent = roomMsgBannerNotice.mBannerContent.get(LanguageUtil.getAppLanguageId());
        if (TextUtils.isEmpty(bannerContent)){
            bannerContent = roomMsgBannerNotice.mBannerContent.get("1033");
        }
        if (!TextUtils.isEmpty(bannerContent)) {
            OperationBannerEvent event = new OperationBannerEvent();
            event.bannerName = roomMsgBannerNotice.sBannerName;
            event.bannerContent = bannerContent;
            event.bannerBgUrl = roomMsgBannerNotice.sBannerVBgUrlApp;
            event.bannerLandBgUrl = roomMsgBannerNotice.sBannerHBgUrlApp;
            event.jumpType = roomMsgBannerNotice.iJumpType;
            event.jumpUrl = roomMsgBannerNotice.sJumpUrl;
            event.roomId = roomMsgBannerNotice.lRoomId;
            event.anchorId = roomMsgBannerNotice.lAnchorId;
            event.businessType = roomMsgBannerNotice.iBusinessType;
            event.duration = roomMsgBannerNotice.iDurationS;
            event.bannerType = roomMsgBannerNotice.iBannerType;
            event.weight = roomMsgBannerNotice.iWeight;
            // The rich-text form is parsed separately from bannerContent and is null when
            // tRichText has no text.
            event.ss = parseMarqueeMsg(roomMsgBannerNotice.tRichText);
            event.horizontalPadding = roomMsgBannerNotice.mHorizontalPadding;
            event.verticalPadding = roomMsgBannerNotice.mVerticalPadding;
            event.newAppVerticalUrl = roomMsgBannerNotice.sNewAppVerticalUrl;
            event.sZip = roomMsgBannerNotice.sZip;
            event.sZip2 = roomMsgBannerNotice.sZip2;

            // vExtraData holds an encoded Jce struct whose class depends on iBannerType: 3 decodes
            // an AvatarBanner and 4 a WeekStarBanner. The instanceof checks leave the field unset
            // when decoding does not yield that class, including when it returns null.
            if(roomMsgBannerNotice.iBannerType == 3 && roomMsgBannerNotice.vExtraData != null){
                JceStruct jce = WupParser.getJceClassObj(AvatarBanner.class, roomMsgBannerNotice.vExtraData);
                if(jce instanceof AvatarBanner){
                    event.avatarBanner = (AvatarBanner)jce;
                }
            }
            if (roomMsgBannerNotice.iBannerType == 4 && roomMsgBannerNotice.vExtraData != null) {
                JceStruct jce = WupParser.getJceClassObj(WeekStarBanner.class, roomMsgBannerNotice.vExtraData);
                if (jce instanceof WeekStarBanner) {
                    event.weekStarBanner = (WeekStarBanner)jce;
                }
            }
            EventBusManager.post(event);
            LogUtil.i(TAG, "postOperationBannerEvent mContent:" + event.ss);
        }
    }

    public void postSystemNoticeChatEvent(SystemChatMessageNotice systemChatMessage) {
        waitSize--;
        try {
            SystemNoticeChatEvent chatEvent = new SystemNoticeChatEvent();
            chatEvent.roomId = systemChatMessage.lAnchorId;
            chatEvent.spannableString = parseMarqueeMsg(systemChatMessage.tSystemMessage);
            chatEvent.messageSource = systemChatMessage.iMessageSource;
            chatEvent.jumpType = systemChatMessage.iJumpType;
            chatEvent.jumpUrl = systemChatMessage.sJumpUrl;
            chatEvent.sJumpData = systemChatMessage.sJumpData;
            EventBusManager.post(new LivingRoomMessageEvent(37, chatEvent));

        } catch (Exception e) {
            LogUtil.i(TAG, "postSystemNoticeChatEvent fail ："+e.getMessage());
        }

    }

    /**
     * Null tasks are ignored. The pool is created on first use and again after shutdown, with core
     * size 1, at most 3 threads, a 60 s idle timeout and the shared bounded queue. Under standard
     * ThreadPoolExecutor rules, a second and third thread start only once that queue is full.
     */
    public void readyMarquee(MsgBaseTask baseTask) {
        if (baseTask != null) {
            if (mThreadPool == null || mThreadPool.isShutdown()) {
                mThreadPool = new ThreadPoolExecutor(1, 3, 60,
                        TimeUnit.SECONDS, taskQueue);
            }

            try {
                // execute rejects a task when 3 threads are busy and the queue holds 100000 tasks.
                // The task then runs synchronously on the calling thread instead of being dropped.
                mThreadPool.execute(baseTask);
            } catch (RejectedExecutionException e) {
                LogUtil.i(TAG, "marquee thread pool RejectedExecutionException");
                baseTask.run();
            }
        }
    }

    /**
     * shutdownNow interrupts running tasks and removes queued ones. Clearing the queue, the
     * counter and the list and nulling the pool let the next readyMarquee start from an empty
     * state with a new pool.
     */
    public void shutdown() {
        if (mThreadPool != null && !mThreadPool.isShutdown()) {
            mThreadPool.shutdownNow();
        }
        taskQueue.clear();
        waitSize = 0;
        mThreadPool = null;
        readyMarqueeList.clear();
        LogUtil.i(TAG, "shutdown");
    }
}
