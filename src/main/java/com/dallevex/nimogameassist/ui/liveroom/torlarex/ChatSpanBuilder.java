/*
 * Builds the styled text shown in the live-room chat list for each kind of chat, gift, welcome and
 * notice message. Each public build method takes one message object and returns a Spannable whose
 * color, bold, click and image spans sit over plain text. Images are attached by putting an image
 * span over placeholder text such as "icon", "1 " or "[giftN] ", so the placeholder only takes up
 * layout space. Taps are not handled here; the click spans post EventBus events. buildChatMessage
 * also stores its partial spans (header, content, translation, follow suffix) on the ChatMessage,
 * and the follow click reads that stored state back when it redraws the TextView.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.NinePatchDrawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.dallevex.live.utils.collections.MapEx;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimogameassist.audience.link.base.model.LinkLayoutConfig;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.live.liveroom.LiveRoomEventBusEvent;
import com.dallevex.nimogameassist.live.liveroom.LiveSendKissFollowEvent;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.AppInfoUtils;
import com.dallevex.nimogameassist.utils.BitmapUtils2;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.dallevex.nimogameassist.utils.ThemeResources;
import com.dallevex.nimogameassist.view.MarginImageSpan;
import com.calnorel.wup.nimobase.DecorationInfo;
import com.calnorel.wup.nimobase.GiftItem;
import com.calnorel.wup.nimobase.UidNickName;

import app.analytics.EventTracker;
import app.gift.list.GiftListManager;
import language.LanguageUtils;
import app.log2.Logger2;
import text.image.AnimatedCallbackText;
import text.image.BadgeCollector;
import text.image.DrawableImageSpan;
import text.image.TextImageSpan;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.ViewerMessage.ChatMessage;

/**
 * ChatSpanBuilder - SpannableString 构建器
 * <p>
 * 统一管理所有消息类型的 SpannableString 构建逻辑
 */
public class ChatSpanBuilder {

    // ==================== 颜色值（已转换为 ARGB 格式）====================
    /** 青色 #00EAFF -> ARGB */
    private static final int colorCyan = Color.argb(255, 0, 234, 255);
    /** 金色 #FFC000 -> ARGB */
    private static final int colorGold = Color.argb(255, 255, 192, 0);
    /** 珊瑚色 #FFA3A6 -> ARGB */
    private static final int colorSalmon = Color.argb(255, 255, 163, 166);
    /** 粉色 #FFB2FF -> ARGB */
    private static final int colorPink = Color.argb(255, 255, 178, 255);

    /**
     * Set in the static block from a color resource given as a literal id, so it cannot be a
     * compile-time constant. It colors user names and highlighted parts in several builders.
     */
    private static final int colorHighlight;

    private static final int colorLightPurple;

    /** 白色 #FFFFFF -> ARGB */
    private static final int colorWhite = Color.argb(255, 255, 255, 255);
    /** 琥珀色 #FFC000 -> ARGB */
    private static final int colorAmber = Color.argb(255, 255, 192, 0);
    /** 橙色 #FF9813 -> ARGB */
    private static final int colorOrange = Color.argb(255, 255, 152, 19);
    /** 桃色 #FF9D6E -> ARGB */
    private static final int colorPeach = Color.argb(255, 255, 157, 110);
    /** 薰衣草色 #E5C4FF -> ARGB */
    private static final int colorLavender = Color.argb(255, 229, 196, 255);

    /**
     * Read from the same literal resource id as colorDefault, so the two always hold the same
     * value. The follow link in buildChatMessage uses this one.
     */
    private static final int colorAccent;

    /** 亮白色 #FFFFFF -> ARGB */
    private static final int colorBright = Color.argb(255, 255, 255, 255);

    /**
     * Public, and read in the static block from the same resource id as colorAccent.
     */
    public static final int colorDefault;
    static {
        // The static initializer reads resources through App.get(), so the application must
        // already be reachable when the class is first used. An exception thrown here would
        // surface as ExceptionInInitializerError and leave the class unusable.
        colorHighlight =  ResourceUtils.getColor(App.get(), 2131099882);
        colorLightPurple = ResourceUtils.getColor(App.get(), R.color.br_color_E5C4FF);
        colorAccent = ResourceUtils.getColor(App.get(), 2131099957);
        colorDefault =  ResourceUtils.getColor(App.get(), 2131099957);
    }

    // ==================== Primary Build Methods ====================

    private static void setClickableFollowSpan(final ChatMessage message, SpannableString spanString,
                                               int color, int start, int end, boolean clickable) {
        // The click span is added only when clickable is set and message is non-null. Color and
        // bold are applied in every case, so a null message still gets styled text that does
        // nothing when tapped.
        if (clickable && message != null) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    Logger2.info("SpanChatMessage setClickableFollowSpan click");
                    // The event carries the viewer's own udb id first and the message sender's uid
                    // second.
                    EventBusUtil.post(new LiveSendKissFollowEvent(UserMgr.getInstance().getUserUdbId(), message.mUid));
                    // mContentSuffixSpan is cleared before the view text is replaced from getMessageSpanned, so
                    // that call sees the cleared state.
                    message.mContentSuffixSpan = null;
                    // Only a TextView can be redrawn in place. For any other widget the suffix is
                    // still cleared on the message, but the visible text keeps the follow link
                    // until the row is rebound.
                    if (widget instanceof TextView) {
                        ((TextView) widget).setText(message.getMessageSpanned());
                    }

                    // Analytics for the follow tap use a fixed "from" and "source" pair and are
                    // reported under the login user id, after the event has been posted and the
                    // text refreshed.
                    HashMap<String, String> params = new HashMap<>();
                    params.put("from", "kiss_respond_popup");
                    params.put("source", "kiss_respond_popup");
                    EventTracker.reportMapEvent(NLoginApi.getUserUdbId(), "live_follow_click", params);
                }

                // The empty override replaces ClickableSpan's default styling, which sets the link
                // color and an underline. The ForegroundColorSpan and bold span added below then
                // decide how the text looks.
                @Override
                public void updateDrawState(TextPaint ds) {
                }
            };
            // 添加点击span
            spanString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 添加颜色
        spanString.setSpan(new ForegroundColorSpan(color),
                start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // 添加样式
        spanString.setSpan(new StyleSpan(Typeface.BOLD),
                start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    /**
     * 设置带颜色和点击的用户名SpannableString
     *
     * @param spanString      被设置的 SpannableString
     * @param color           颜色
     * @param userId          用户ID
     * @param name            用户名
     * @param isMe            是否是自己
     * @param start           开始位置
     * @param end             结束位置
     * @param isTrueNameVIP   是否可点击
     */
    private static void setClickableUserName(SpannableString spanString,
                                             int color, final long userId, final String name, final boolean isMe,
                                             int start, int end, final boolean isTrueNameVIP, final boolean showBadge) {
        // Despite its name, isTrueNameVIP only decides whether the name is tappable. On tap, the
        // event carries userId in both id slots, then the name, isMe, the literal 5 and showBadge.
        // Color and bold are applied whether or not the span is tappable.
        if (isTrueNameVIP) {
            ClickableSpan clickableSpan = new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    EventBusUtil.post(new LiveRoomEventBusEvent.UserNameClickEvent(userId, userId, name, isMe, 5, showBadge));
                }

                // As in the follow span, the empty override keeps the default link color and
                // underline off.
                @Override
                public void updateDrawState(TextPaint ds) {
                }
            };
            // 添加点击span
            spanString.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }

        // 添加颜色
        spanString.setSpan(new ForegroundColorSpan(color),
                start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // 添加样式
        spanString.setSpan(new StyleSpan(Typeface.BOLD),
                start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    /**
     * 设置drawable相关的SpannableString
     *
     * @param spanString 被设置的SpannableString
     * @param drawable   设置的drawable
     */
    private static void setDrawableSpan(SpannableString spanString,
                                        Drawable drawable, int start, int end, boolean isTop) {
        // Bounds are set to the drawable's intrinsic size, so drawable must not be null. Callers
        // pass the four-character "icon" placeholder with start 0 and end 4, which puts the image
        // over the whole word.
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The margin argument is 0. The isTop flag is passed through to MarginImageSpan unchanged.
        MarginImageSpan imageSpan = new MarginImageSpan(drawable, 0, isTop);
        spanString.setSpan(imageSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * 设置bitmap相关的SpannableString
     *
     * @param spanString 被设置的SpannableString
     * @param bitmap     设置的bitmap
     */
    private static void setBitmapSpan(SpannableString spanString,
                                      Bitmap bitmap, int start, int end) {
        // Passing the app's Resources lets BitmapDrawable scale its intrinsic size to the screen
        // density. The bounds then use that scaled size, so callers that want a set size must
        // scale the bitmap first, as buildChatMessage does.
        Drawable drawable = new BitmapDrawable(App.get().getResources(), bitmap);
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        MarginImageSpan imageSpan = new MarginImageSpan(drawable, 0);
        spanString.setSpan(imageSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * With orgSize true the image keeps its density-scaled intrinsic size. With orgSize false it
     * is forced into a 22 by 20 dp box whatever its aspect ratio, which is how buildGiftMessage
     * calls it.
     */
    private static void setSizedBitmapSpan(SpannableString spanString,
                                           Bitmap bitmap, int start, int end, boolean orgSize) {
        Drawable drawable = new BitmapDrawable(App.get().getResources(), bitmap);
        if (orgSize) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        } else {
            drawable.setBounds(0, 0, DisplayUtil.dpToPx(App.get(), 22.0F),
                    DisplayUtil.dpToPx(App.get(), 20.0F));
        }
        MarginImageSpan imageSpan = new MarginImageSpan(drawable, 0);
        spanString.setSpan(imageSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * A null bitmap sets no span, so the placeholder text such as "[gift3] " stays visible as
     * plain characters. Otherwise the image is forced into a 22 by 20 dp box.
     */
    private static void setFixedBitmapSpan(SpannableString spanString,
                                           Bitmap bitmap, int start, int end) {
        if (bitmap != null) {
            Drawable drawable = new BitmapDrawable(App.get().getResources(), bitmap);
            drawable.setBounds(0, 0, DisplayUtil.dpToPx(App.get(), 22.0F),
                    DisplayUtil.dpToPx(App.get(), 20.0F));
            MarginImageSpan imageSpan = new MarginImageSpan(drawable, 0);
            spanString.setSpan(imageSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    private static void setAtOtherSpans(SpannableString spanString,
                                        int atColor, List<UidNickName> atOtherList) {
        if (null != spanString && spanString.length() > 0
                && null != atOtherList && !atOtherList.isEmpty()) {
            String atOtherText;
            UidNickName atOther;
            // The string is taken once before the loop. Setting spans does not change the
            // characters, so indexes found in this copy stay valid for every span set on
            // spanString.
            String text = spanString.toString();
            for (int i = 0; i < atOtherList.size(); ++i) {
                atOther = atOtherList.get(i);
                if (null != atOther) {
                    atOtherText = "@" + atOther.sNickName;
                    if (text.contains(atOtherText)) {
                        int start = text.indexOf(atOtherText);
                        int end = start + atOtherText.length();
                        spanString.setSpan(new ForegroundColorSpan(atColor),
                                start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                }
            }
            NLog.info("SpanChatMessage", "SpanChatMessage setSpannableAtOtherText text: " + spanString.toString());
        }
    }

    private static void setColoredBoldSpan(SpannableString spanString, int color, int start, int end) {
        spanString.setSpan(new ForegroundColorSpan(color), start, end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanString.setSpan(new StyleSpan(Typeface.BOLD), start, end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    private static void setColoredBoldSpanWithAt(SpannableString spanString, int color, int start, int end,
                                                 List<UidNickName> atOtherList) {
        spanString.setSpan(new ForegroundColorSpan(color), start, end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spanString.setSpan(new StyleSpan(Typeface.BOLD), start, end,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The mention spans are added after the base color span, so they take effect over it
        // inside each mention range.
        setAtOtherSpans(spanString, colorLightPurple, atOtherList);
    }

    /**
     * 构建提示消息
     */
    public static SpannableStringBuilder buildTipMessage(BadgeMessage message) {
        // message.colors is read as localized text keyed by the app language id. When an entry
        // exists, the level and that text wrapped in 「」 fill the first string. Otherwise the
        // no-gift string takes only the level. No spans are set, so the result is plain text.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        Map<String, String> colorMap =  message.colors;
        if (colorMap != null && colorMap.containsKey(LanguageUtils.getAppLcid())) {
            String appendText = App.get().getString(R.string.hy_gou_gui_bei_xiang, message.level, "「"+ colorMap.get(LanguageUtils.getAppLcid())   +"」");
            builder.append(appendText);
        } else {
            String appendText = App.get().getString(R.string.hy_gou_gui_bei_xiang_no_gift, message.level);
            builder.append(appendText);
        }
        return builder;
    }

    /**
     * 构建用户聊天消息
     */
    public static SpannableStringBuilder buildChatMessage(ChatMessage message) {

        // Order of the pieces: anchor decorations, prefix decorations, prefix icons, nickname, a
        // space, suffix decorations, ":", suffix icons, then the content and the optional follow
        // link. The header snapshot further down is taken between the suffix icons and the
        // content, so changing this order changes what mNicknameSpan holds.
        AnimatedCallbackText ssb = new AnimatedCallbackText();
        // Both decoration lists are passed with 0 and a null collector. Anchor decorations always
        // come before prefix decorations.
        PublicDecorationBuilder.appendDecorations(message, 0, message.mDecorationAnchor, ssb, null);
        PublicDecorationBuilder.appendDecorations(message, 0, message.mDecorationPrefix, ssb, null);

        // Null or recycled bitmaps are skipped. The placeholder index is the list position, so
        // skipped entries leave gaps in the numbering.
        if (message.prefixBitmaps != null && !message.prefixBitmaps.isEmpty()) {
            for (int i = 0; i < message.prefixBitmaps.size(); i++) {
                Bitmap bitmap = message.prefixBitmaps.get(i);
                if (bitmap != null && !bitmap.isRecycled()) {
                    int iconSize = DisplayUtil.dpToPxInt(App.get(), 30);
                    // Scales the icon to 30 dp high and keeps its aspect ratio with integer
                    // arithmetic. At 3x density iconSize is 90, so a 120 by 60 bitmap becomes 180
                    // by 90.
                    bitmap = BitmapUtils2.scaleBitmap(bitmap, iconSize * bitmap.getWidth() / bitmap.getHeight(), iconSize);
                    // Locale.US keeps the digit in the placeholder ASCII whatever the device
                    // locale is.
                    String placeholder = String.format(Locale.US, "[prefixIcon%d]", i);
                    SpannableString spannableString = new SpannableString(placeholder);
                    // The span covers the whole placeholder, so none of its characters show and
                    // only the icon is drawn.
                    setBitmapSpan(spannableString, bitmap, 0, placeholder.length());
                    ssb.append(spannableString);
                    // Each prefix icon is followed by a space. Suffix icons below get none.
                    ssb.append(" ");
                }
            }
        }

        String nickName = message.mNickname;

        String teamName = "";
        boolean hasTeam = !TextUtils.isEmpty(teamName);
        // Reads the same literal resource id as colorHighlight.
        final int nameColor = ResourceUtils.getColor(App.get(), 2131099882);

        SpannableString spannableNick;
        if (hasTeam) {
            try {
                String tag = " [" + teamName + "] ";
                nickName = tag + nickName;
                spannableNick = new SpannableString(nickName);
                int teamStart = nickName.indexOf(teamName);
                int teamEnd = teamStart + tag.length();
                spannableNick.setSpan(new ForegroundColorSpan(colorAmber), 0, teamEnd,
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                spannableNick.setSpan(new StyleSpan(Typeface.BOLD), 0, teamStart + tag.length(),
                        Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                setClickableUserName(spannableNick, nameColor, message.mUid, message.mNickname,
                        message.isRoomManager(), tag.length(), nickName.length(), true, message.isMysteryMan);
            } catch (Exception e) {
                e.printStackTrace();
                spannableNick = new SpannableString(nickName);
                setClickableUserName(spannableNick, nameColor, message.mUid, message.mNickname,
                        message.isRoomManager(), 0, nickName.length(), true, message.isMysteryMan);
            }
        } else {
            // The whole nickname is made clickable, colored and bold. message.isRoomManager()
            // fills the isMe argument and isMysteryMan fills showBadge of the click event.
            spannableNick = new SpannableString(nickName);
            setClickableUserName(spannableNick, nameColor, message.mUid, message.mNickname,
                    message.isRoomManager(), 0, nickName.length(), true, message.isMysteryMan);
        }

        ssb.append(spannableNick);
        ssb.append(" ");

        // Suffix decorations go between the space after the nickname and the colon, and only when
        // the list is non-empty.
        if (message.mDecorationSuffix != null && message.mDecorationSuffix.size() > 0) {
            PublicDecorationBuilder.appendDecorations(message, 0, message.mDecorationSuffix, ssb, null);
        }

        ssb.append(":");

        // 后缀图标
        if (message.suffixBitmaps != null && !message.suffixBitmaps.isEmpty()) {
            // Suffix icons are scaled and numbered the same way as prefix icons but get no
            // trailing space. The content's own leading space then separates them from the body.
            for (int i = 0; i < message.suffixBitmaps.size(); i++) {
                Bitmap bitmap = message.suffixBitmaps.get(i);
                if (bitmap != null && !bitmap.isRecycled()) {
                    int iconSize = DisplayUtil.dpToPxInt(App.get(), 30);
                    bitmap = BitmapUtils2.scaleBitmap(bitmap, iconSize * bitmap.getWidth() / bitmap.getHeight(), iconSize);
                    String placeholder = String.format(Locale.US, "[suffixIcon%d]", i);
                    SpannableString spannableString = new SpannableString(placeholder);
                    setBitmapSpan(spannableString, bitmap, 0, placeholder.length());
                    ssb.append(spannableString);
                }
            }
        }

        // 保存header (用户名+图标部分)
        AnimatedCallbackText headerText = new AnimatedCallbackText();
        // Appending a Spanned copies its characters and spans into the new builder. Later appends
        // to ssb therefore do not reach this header copy, which ends at the colon and suffix
        // icons.
        headerText.append(ssb);
        message.mNicknameSpan = headerText;

        // 保存full (完整消息)
        AnimatedCallbackText fullText = new AnimatedCallbackText();
        // A second, separate copy of the same prefix, stored as mContentPrefixSpan. It is
        // independent of the header copy, so each can be changed without affecting the other.
        fullText.append(ssb);
        message.mContentPrefixSpan = fullText;

        // The leading space separates the body from the ":" before it. iIsInterGift 1 drops that
        // space.
        SpannableString messageSpan = new SpannableString(" " + message.mContent);
        if (message.iIsInterGift == 1) {
            messageSpan = new SpannableString(message.mContent);
        }

        // Adds emoticon images and then colors the body according to the official, bubble-color or
        // royal-level rules in applyNameColor.
        applyNameColor(message, messageSpan);
        // mContentSourceSpan is the same span object appended to ssb below, not a separate build.
        message.mContentSourceSpan = messageSpan;
        // 构建翻译后的内容 SpannableString
        if (!TextUtils.isEmpty(message.mTranslatedContent)) {
            // The translation is built the same way as the content, with the same leading-space
            // rule for iIsInterGift. It is stored on the message but not appended to ssb.
            SpannableString translationSpan = new SpannableString(" " + message.mTranslatedContent);
            if (message.iIsInterGift == 1) {
                translationSpan = new SpannableString(message.mTranslatedContent);
            }
            applyNameColor(message, translationSpan);
            message.mContentTranslatedSpan = translationSpan;
            // translated is only set to true here, never back to false, and only when
            // mTranslatedContent is non-empty.
            message.isShowTranslatedContent = true;
        }

        // The content is appended only after both snapshots, so it appears only in the returned
        // builder.
        ssb.append(messageSpan);

        // Starts empty on every build. This way a rebuild after the follow tap, or a message
        // without the flag, leaves no follow link behind.
        SpannableStringBuilder kissText = new SpannableStringBuilder();
        // mContentSuffixSpan is always replaced. It is left empty unless iIsSendKissRsp is 1.
        if (message.iIsSendKissRsp == 1) {
            Logger2.info("SpanChatMessage appendChatMessage message.iIsSendKissRsp: " + message.iIsSendKissRsp);
            // The follow link starts with two spaces and ends with " +". For the language code
            // "1025" the " +" is left off.
            String followStr = "  " + App.get().getString(R.string.gou_gui_follow) + " +";
            if ("1025".equals(AppInfoUtils.getLanguage())) {
                followStr = "  " + App.get().getString(R.string.gou_gui_follow);
            }
            SpannableString spannableString = new SpannableString(followStr);
            int followColor = colorAccent;
            // The link uses colorAccent, is bold, and is clickable because the message is
            // non-null.
            setClickableFollowSpan(message,spannableString, followColor, 0, followStr.length(), true);
            // The same SpannableString is appended to ssb and to kissText. Both builders copy the
            // spans by reference, so they share one ClickableSpan instance.
            ssb.append(spannableString);
            kissText.append(spannableString);
        }
        message.mContentSuffixSpan = kissText;

        // The returned builder holds the whole line. The pieces stored on the message are what the
        // follow click uses when it redraws.
        return ssb;
    }

    /**
     * 构建简单消息 (RichTextNoticeMessage)
     */
    public static SpannableStringBuilder buildSimpleMessage(RichTextNoticeMessage message) {

        // Emoticon spans are applied to the content, and the result is both stored on the message
        // and appended. The returned builder holds only the original content; the translation is
        // only stored.
        AnimatedCallbackText ssb = new AnimatedCallbackText();
        SpannableString spannableContent = new SpannableString(message.getContent());
        setEmoticonSpans(spannableContent);
        message.spannedContent = spannableContent;

        // 构建翻译后的内容 SpannableString
        if (!TextUtils.isEmpty(message.getTranslatedContent())) {
            // The translation gets its own emoticon spans and sets showTranslation. When the
            // translation is empty or null, neither field is touched.
            SpannableString translationSpan = new SpannableString(message.getTranslatedContent());
            setEmoticonSpans(translationSpan);
            message.spannedTranslation = translationSpan;
            message.showTranslation = true;
        }

        // The builder wraps the content span alone, with no decorations or name.
        ssb.append(spannableContent);

        return ssb;
    }

    /**
     * 单个装饰构建
     *
     * @param ssb 构建器
     * @param decorationInfo 装饰信息
     * @param collector gif badge 收集器 生命周期随着消息，一个消息实体拥有一个收集器
     */
    private static void appendDecoration(AnimatedCallbackText ssb, DecorationInfo decorationInfo,
                                         BadgeCollector collector) {
        // Null input appends nothing. The branch is chosen by iAppId: 16000 with view type 1 gives
        // a level-colored nine-patch badge, any id outside the excluded set with type 2 loads a
        // URL image scaled to 16 dp high, and the excluded ids with type 2 load a static bitmap
        // into a 20 by 16 dp box. Any other combination appends nothing.
        if (decorationInfo == null){
            return;
        }

        // The image span covers only the "1". The following space stays as a gap after the badge.
        SpannableString badgeSpan = new SpannableString("1 ");
        Logger2.debug("decorationInfo.iAppId=" + decorationInfo.iAppId);
        if (decorationInfo.iAppId == 16000) {
            if (decorationInfo.iViewType == 1) {
                int level = decorationInfo.iFansLevel;
                // Levels below 1 draw nothing, even though the app id and view type match.
                if (level < 1) {
                    return;
                }
                int textColor= 0;
                Drawable drawable = null;
                // Level bands are 1 to 7, 8 to 14, 15 to 21, 22 to 28, 29 to 35, and anything
                // above 35. For example, level 20 falls in the third band and uses its nine-patch
                // and text color.
                if (level >= 1 && level <= 7) {
                    drawable = loadNinePatch(R.drawable.badge_team3);
                    textColor = App.getResources().getColor(R.color.br_badge_color_1_7);
                } else if (level <= 14) {
                    drawable = loadNinePatch(R.drawable.badge_team2);
                    textColor = App.getResources().getColor(R.color.br_badge_color_8_14);
                } else if (level <= 21) {
                    drawable = loadNinePatch(2131232078);
                    textColor = App.getResources().getColor(R.color.br_badge_color_15_21);
                } else if (level <= 28) {
                    drawable = loadNinePatch(2131232080);
                    textColor = App.getResources().getColor(R.color.br_badge_color_22_28);
                } else if (level <= 35) {
                    drawable = loadNinePatch(2131232082);
                    textColor = App.getResources().getColor(R.color.br_badge_color_29_35);
                } else {
                    drawable = loadNinePatch(2131232084);
                    textColor = App.getResources().getColor(R.color.br_badge_color_55_more);
                }
                int intrinsicH = drawable.getIntrinsicHeight() ;

                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), intrinsicH <= 0 ? drawable.getIntrinsicHeight() : intrinsicH);

                // The span gets the level, the decoration's name, the shared collector and the
                // band's text color. How these are drawn is up to TextImageSpan.
                TextImageSpan span = new TextImageSpan(drawable,decorationInfo.iFansLevel,
                        decorationInfo.getSName(),collector,textColor);
                badgeSpan.setSpan(span, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);//把图片替换掉1
                ssb.append(badgeSpan);
            }
        } else if (decorationInfo.iAppId != 11000 && decorationInfo.iAppId != 12000
                && decorationInfo.iAppId != 13000 && decorationInfo.iAppId != 25041
                && decorationInfo.iAppId != 14000 && decorationInfo.iAppId != 15000) {
            // Needs view type 2 and a non-null icon URL. sDynamicUrl wins over sIconUrl whenever
            // it is non-empty.
            if (decorationInfo.iViewType == 2 && decorationInfo.getSIconUrl() != null) {

                //动态 > 静态
                String badgeUrl = TextUtils.isEmpty(decorationInfo.sDynamicUrl)?decorationInfo.sIconUrl:decorationInfo.sDynamicUrl;

                // Any exception, including a failed load, is swallowed and the badge is left out.
                // The rest of the message still builds.
                try {
                    //加载
                    Drawable sourceDrawable = ImageLoader.loadDrawableBlocking(badgeUrl);
                    if (sourceDrawable == null) {
                        return;
                    }
                    //改变
                    int targetHeight = DisplayUtil.dpToPx(App.get(), 16);
                    // The height is fixed at 16 dp and the width is scaled by the same ratio. With
                    // an intrinsic size of 96 by 48 and a target of 32 px, scale is 1.5 and the
                    // bounds are 64 by 32.
                    float scale = (sourceDrawable.getIntrinsicHeight() * 1f / targetHeight);

                    sourceDrawable.setBounds(0, 0, (int)(sourceDrawable.getIntrinsicWidth() / scale), targetHeight);

                    // The drawable is registered with ssb, and ssb becomes its Drawable.Callback.
                    // Animated frames can then ask ssb to invalidate and redraw the text.
                    ssb.addDrawable(sourceDrawable);
                    sourceDrawable.setCallback(ssb);

                    //设置
                    DrawableImageSpan imageSpan = new DrawableImageSpan(sourceDrawable,collector,DisplayUtil.dpToPx(App.get(), 1));

                    badgeSpan.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    ssb.append(badgeSpan);
                }catch (Exception e){}
            }
        } else if (decorationInfo.iViewType == 2 && decorationInfo.getSIconUrl() != null) {
            // The excluded app ids use only the static icon URL. The bitmap is forced into a 20 by
            // 16 dp box, and the span's last argument is 3 dp here against 1 dp in the dynamic
            // branch. A null bitmap appends nothing.
            Bitmap bitmap = ImageLoader.loadBitmapBlocking(decorationInfo.getSIconUrl());
            if (bitmap != null) {
                Drawable drawable = new BitmapDrawable(App.getResources(), bitmap);
                drawable.setBounds(0, 0, DisplayUtil.dpToPx(App.get(), 20),
                        DisplayUtil.dpToPx(App.get(), 16));
                DrawableImageSpan imageSpan = new DrawableImageSpan(drawable, collector,
                        DisplayUtil.dpToPx(App.get(), 3));
                badgeSpan.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.append(badgeSpan);
            }
        }
    }

    /**
     * 设置表情SpannableString
     *
     * @param spanString 被设置的SpannableString
     */
    private static void setEmoticonSpans(SpannableString spanString) {
        // Empty text returns at once. Each match with a URL has its characters from match.start to
        // match.end replaced by a 20 by 20 dp image. A failure on one emoticon is caught and the
        // others are still processed.
        String text = spanString.toString();
        if (text == null || text.length() <= 0) {
            return ;
        }

        List<EmoticonManager.EmoticonMatch> emoticons = EmoticonManager.getInstance().findEmoticons(text, EmoticonManager.getInstance().getEmoticonTypes());
        // A null match list leaves the text unchanged.
        if (emoticons == null) {
            return;
        }
        for (EmoticonManager.EmoticonMatch match : emoticons) {
            if (match.emoticon == null || match.emoticon.getSUrl() == null) {
                continue;
            }
            // The first argument is a drawable resource id passed to the loader along with the
            // URL. A null result leaves those characters as plain text.
            Bitmap bitmap = ImageLoader.loadBitmapSync(R.drawable.icon_default_white_online, match.emoticon.getSUrl());
            if (bitmap != null) {
                try {
                    Drawable drawable = new BitmapDrawable(App.getResources(), bitmap);
                    drawable.setBounds(0, 0, DisplayUtil.dpToPx(App.get(), 20),
                            DisplayUtil.dpToPx(App.get(), 20));
                    // This constructor takes no collector, unlike the badge spans.
                    DrawableImageSpan imageSpan = new DrawableImageSpan(drawable);
                    spanString.setSpan(imageSpan, match.start, match.end,
                            Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * 构建高亮文本 (ViewerMessage.DiveriosnMessage)
     */
    public static SpannableString buildHighlightText(ViewerMessage.DiveriosnMessage message) {
        // The whole text is pink and bold. Then only the first occurrence of mName gets
        // colorHighlight and the first occurrence of mFrom gets colorBright. For "Ann sent to Bob"
        // with mName "Ann" and mFrom "Bob", the ranges are 0 to 3 and 12 to 15.
        SpannableString spannableString = buildColoredSpan(colorPink, message.mMessage);

        // 高亮 firstHighlight
        if (!TextUtils.isEmpty(message.mName) && message.mMessage.contains(message.mName)) {
            int start = message.mMessage.indexOf(message.mName);
            int end = start + message.mName.length();
            spannableString.setSpan(new ForegroundColorSpan(colorHighlight),
                    start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // 高亮 secondHighlight
        if (!TextUtils.isEmpty(message.mFrom) && message.mMessage.contains(message.mFrom)) {
            int start = message.mMessage.indexOf(message.mFrom);
            int end = start + message.mFrom.length();
            spannableString.setSpan(new ForegroundColorSpan(colorBright),
                    start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return spannableString;
    }

    /**
     * 构建欢迎消息 (ViewerMessage.EnterRoomMessage)
     */
    public static SpannableStringBuilder buildWelcomeMessage(ViewerMessage.EnterRoomMessage message) {
        // Prefix decorations come first, so every index taken from the welcome string is shifted
        // by ssb.length() before any span is set.
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        PublicDecorationBuilder.appendDecorationsSimple(message.mDecorationPrefix, 0, false, ssb, null);

        DecorationInfo fansBadgeInfo = null;
        // Finds the first decoration with app id 16000, a positive badge id and a positive level.
        // When one exists, the fan-of welcome string is not used.
        if (message.mDecorationPrefix != null && message.mDecorationPrefix.size() > 0) {
            for (int i = 0; i < message.mDecorationPrefix.size(); i++) {
                DecorationInfo info = message.mDecorationPrefix.get(i);
                if (info != null && info.iAppId == 16000
                        && info.lFansBadgeId > 0 && info.iFansLevel > 0) {
                    fansBadgeInfo = info;
                    break;
                }
            }
        }

        // The fan-of text is used only when no fans badge was found and mFansOf is non-empty. Both
        // the name and the fan-of name then get the E5C4FF color.
        if (fansBadgeInfo == null && !TextUtils.isEmpty(message.mFansOf)) {
            String welcomeMsg = App.get().getString(R.string.welcome_02d, message.mFansOf, message.mName);
            // The position in the formatted string is shifted by the decoration prefix. If the
            // name is at 8 in welcomeMsg and the prefix is 4 characters long, nickIndex is 12.
            int nickIndex = welcomeMsg.indexOf(message.mName) + ssb.length();
            int starIndex = welcomeMsg.indexOf(message.mFansOf) + ssb.length();

            ssb.append(welcomeMsg);

            int totalLength = ssb.length();
            if (nickIndex >= 0) {
                int nickEnd = nickIndex + message.mName.length();
                // The span is set only when the range is non-empty and ends before the builder's
                // current end.
                if (nickEnd > nickIndex && nickEnd < totalLength) {
                    ssb.setSpan(new ForegroundColorSpan(
                            ResourceUtils.getColor(App.get(), R.color.br_color_E5C4FF)),
                            nickIndex, nickEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
            if (starIndex >= 0) {
                int starEnd = starIndex + message.mFansOf.length();
                if (starEnd > starIndex && starEnd < totalLength) {
                    ssb.setSpan(new ForegroundColorSpan(
                            ResourceUtils.getColor(App.get(), R.color.br_color_E5C4FF)),
                            starIndex, starEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
        } else {
            // Reached when a fans badge was found or mFansOf is empty. The badge name for the app
            // language id goes into the string in 「」 brackets; without one, the plain welcome with
            // only the name is used.
            Map<String, String> names = message.mSourceLang;
            if (names != null && names.containsKey(LanguageUtils.getAppLcid())) {
                String welcomeMsg = App.get().getString(R.string.hy_huan_ying_bao_you, message.mName, "「"+names.get(LanguageUtils.getAppLcid()) +"」");
                int ol_id_nickIndex = welcomeMsg.indexOf(message.mName) + ssb.length();
                ssb.append(welcomeMsg);

                if (ol_id_nickIndex >= 0) {
                    int nickEnd = ol_id_nickIndex + message.mName.length();
                    if (nickEnd > ol_id_nickIndex && nickEnd < ssb.length()) {
                        ssb.setSpan(new ForegroundColorSpan(
                                ResourceUtils.getColor(App.get(), R.color.br_color_E5C4FF)),
                                ol_id_nickIndex, nickEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                }
            } else {
                String welcomeMsg = App.get().getString(R.string.welcome_02c, message.mName);
                int nickIndex = welcomeMsg.indexOf(message.mName) + ssb.length();

                ssb.append(welcomeMsg);

                int totalLength = ssb.length();
                if (nickIndex >= 0) {
                    int nickEnd = nickIndex + message.mName.length();
                    if (nickEnd > nickIndex && nickEnd < totalLength) {
                        ssb.setSpan(new ForegroundColorSpan(
                                ResourceUtils.getColor(App.get(), R.color.br_color_E5C4FF)),
                                nickIndex, nickEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                }
            }
        }

        return ssb;
    }

    /**
     * 构建纯文本 (ViewerMessage.FiveMinMessage)
     */
    public static SpannableString buildPlainText(ViewerMessage.FiveMinMessage message) {
        // The message text is pink and bold, with no other highlight. Null or empty text gives an
        // empty span.
        return buildColoredSpan(colorPink, message.mMessage);
    }

    /**
     * 构建图标+文本 (ViewerMessage.H5JumperMessage)
     */
    public static SpannableStringBuilder buildIconText(ViewerMessage.H5JumperMessage message) {
        // Icon, name and message are appended with no separators. Each part is included only when
        // present.
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        if (message.iconDrawable != null) {
            SpannableString iconSpan = new SpannableString("icon");
            setDrawableSpan(iconSpan, message.iconDrawable, 0, 4, true);
            ssb.append(iconSpan);
        }

        if (!TextUtils.isEmpty(message.mName)) {
            SpannableString linkSpan = new SpannableString(message.mName);
            // The same literal resource id as colorAccent and colorDefault.
            int linkColor = ResourceUtils.getColor(App.get(), 2131099957);
            setColoredBoldSpan(linkSpan, linkColor, 0, linkSpan.length());
            ssb.append(linkSpan);
        }

        if (!TextUtils.isEmpty(message.mMessage)) {
            SpannableString hintSpan = new SpannableString(message.mMessage);
            setColoredBoldSpan(hintSpan, Color.WHITE, 0, hintSpan.length());
            ssb.append(hintSpan);
        }

        return ssb;
    }

    /**
     * 构建积分文本 (ViewerMessage.LevelUpTipsMessage)
     */
    public static SpannableString buildScoreText(ViewerMessage.LevelUpTipsMessage message) {
        // text1 is the title with the nickname, and text2 ends up as text1, a space, and the
        // content with " " plus the level. If formatting throws, text2 keeps its last assigned
        // value, which may be empty, and only that is displayed.
        String text1 = "";
        String text2 = "";
        try {
            text1 = SystemUtil.formatString(message.title, message.mNickName);
            text2 = SystemUtil.formatString(message.content, " " + message.level);
            text2 = text1 + " " + text2;
        } catch (Exception e) {
            e.printStackTrace();
        }

        SpannableString spannableString = new SpannableString(text2);
        spannableString.setSpan(new ForegroundColorSpan(colorWhite), 0, text2.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        // 高亮第一个参数
        int start = text2.indexOf(text1);
        // text2 begins with text1, so start is normally 0. The check skips the amber span when the
        // computed end would pass the text's length.
        int end = start + text1.length();
        if (end <= text2.length() && end >= start) {
            spannableString.setSpan(new ForegroundColorSpan(colorAmber), start, end,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        // Bold is applied to the whole text after the two color spans.
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, text2.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return spannableString;
    }

    /**
     * 构建本地化文本 (ViewerMessage.NewUserFlagEnterRoomMessage)
     */
    public static SpannableString buildLocalizedText(ViewerMessage.NewUserFlagEnterRoomMessage message) {
        // A null message and a missing map both give an empty span. Otherwise the text comes from
        // the entry for the app language id.
        if (message == null) {
            return new SpannableString("");
        }

        String targetColor = LanguageUtils.getAppLcid();
        String text;

        Map<String, String> names = message.mContent;
        if (names != null) {
            // The nested call looks up "1033", defaulting to "", and its result is passed as the
            // third argument of the outer lookup for the app language id.
            text = MapEx.get(names, targetColor, MapEx.get(names, "1033", ""));
            return new SpannableString(text);
        }

        return new SpannableString("");
    }

    /**
     * 构建皇室消息 (SimpleTextMessage)
     */
    public static Spanned buildRoyalMessage(SimpleTextMessage message) {
        // A start icon, the clickable content and an end icon are appended in that order. Both
        // icons use setDrawableSpan with the isTop flag set.
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        SpannableString startIcon = new SpannableString("icon");
        setDrawableSpan(startIcon, App.get().getDrawable(R.drawable.royal_broadcast_icon),
                0, 4, true);
        ssb.append(startIcon);

        String messageContent = " " + message.content;
        SpannableString messageSpan = new SpannableString(messageContent);
        // The click span covers the whole content, including its leading space. Tapping posts
        // RoyalMessageClickEvent with no data about the message.
        messageSpan.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                EventBusUtil.post(new EBMessage.RoyalMessageClickEvent());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // 不显示下划线
            }
        }, 0, messageSpan.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // The royal color and bold cover the same range as the click span.
        messageSpan.setSpan(new ForegroundColorSpan(App.getResources().getColor(R.color.hy_royal_color)), 0, messageContent.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        messageSpan.setSpan(new StyleSpan(Typeface.BOLD), 0, messageContent.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.append(messageSpan);

        SpannableString endIcon = new SpannableString("icon");
        setDrawableSpan(endIcon, App.get().getDrawable(R.drawable.royal_broadcast_icon_end),
                0, 4, true);
        ssb.append(endIcon);

        return ssb;
    }

    /**
     * 构建等级消息 (ViewerMessage.NobelJoinRecommendMessage)
     */
    public static Spanned buildLevelMessage(ViewerMessage.NobelJoinRecommendMessage message) {
        // A 16 dp circular avatar is shown over "icon", followed by the formatted level-up text.
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        Bitmap iconBitmap = ImageLoader.loadCircleBitmap(message.recommendUserAvatarUrl,
                DisplayUtil.dpToPx(App.get(), 16), DisplayUtil.dpToPx(App.get(), 16));
        SpannableString badgeSpan = new SpannableString("icon");
        setBitmapSpan(badgeSpan, iconBitmap, 0, 4);
        ssb.append(badgeSpan);

        String levelText = SystemUtil.formatString(App.getString(R.string.level_up), message.recommendUserName);
        SpannableString spannableString = new SpannableString(levelText);
        // Colors the first N characters, where N is the length of recommendUserName. So the name
        // is highlighted only when the localized string starts with it.
        spannableString.setSpan(new ForegroundColorSpan(App.getResources().getColor(R.color.br_color_63DFEB)), 0, message.recommendUserName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        ssb.append(spannableString);

        return ssb;
    }

    /**
     * 构建礼物消息 (TorlaRexMessage)
     */
    public static SpannableStringBuilder buildGiftMessage(TorlaRexMessage message) {
        // Decorations are added only for other users' messages. Fans badges with app id 16000,
        // view type 1, a positive badge id and a positive level go through preloadAndAppendBadge;
        // all other decorations go through appendDecoration.
        AnimatedCallbackText ssb = new AnimatedCallbackText();

        if (!message.isSelf && message.decorations != null && message.decorations.size() > 0) {
            // One collector is shared by every decoration of this message only.
            BadgeCollector collector = new BadgeCollector();
            for (DecorationInfo info : message.decorations) {
                if (info.iAppId == 16000 && info.iViewType == 1
                        && info.lFansBadgeId > 0 && info.iFansLevel > 0) {
                    Map<String, String> extra = info.mExtraData;
                    // A null extra map yields a null iconV2. The "EXTRA_ICON_V2" entry is
                    // optional.
                    String iconV2 = extra != null ? extra.get("EXTRA_ICON_V2") : null;
                    PublicDecorationBuilder.preloadAndAppendBadge(ssb, info.iFansLevel, info.sName, info.sIconUrl, iconV2);
                } else {
                    appendDecoration(ssb, info,collector);
                }
            }
        }

        int nameColor = colorHighlight;
        // 用户名
        ssb.append(buildUserNameSpan(nameColor, message, message.nickName + ":"));
        // The name span already ends with ":", and the space after it separates the name from the
        // action text.
        ssb.append(" ");

        // 动作
        int wbdyColor = colorSalmon;
        // The extraId 100438 selects a different action string. Every other id uses gift_current.
        String action = message.extraId != 100438L
                ? App.getString(R.string.gift_current)
                : App.getString(2131821864);
        ssb.append(buildColoredSpan(wbdyColor, action));

        // Unless layoutMode is 1, iconUrl is appended as plain text between two spaces.
        if (LinkLayoutConfig.layoutMode != 1) {
            ssb.append(" ");
            ssb.append(message.iconUrl);
            ssb.append(" ");
        }

        // A viewerCount of 1 uses a random bitmap from FavorDrawableManager in a 22 by 20 dp box.
        // The placeholder is numbered by fansLevel, and no image means no placeholder.
        if (message.viewerCount == 1) {
            Bitmap bitmap = FavorDrawableManager.getInstance().getRandomBitmap();
            if (bitmap != null) {
                String placeholder = String.format(Locale.US, "[gift%d] ", message.fansLevel);
                SpannableString spannableString = new SpannableString(placeholder);
                setSizedBitmapSpan(spannableString, bitmap, 0, placeholder.length(), false);
                ssb.append(spannableString);
            }
        }
        // 礼物图标
        if (message.viewerCount != 1) {
            // Any other viewerCount looks up the gift by fansLevel. If the gift's icon fails to
            // load, its name is appended as salmon text before the placeholder.
            GiftItem gift = GiftListManager.getInstance().getGiftItem(message.fansLevel);
            Bitmap giftIcon = null;
            if (gift != null && gift.getTGiftResource() != null) {
                giftIcon = ImageLoader.loadCenterCropBitmap(gift.getTGiftResource().getSIcon());
                if (giftIcon == null) {
                    ssb.append(buildColoredSpan(wbdyColor, gift.getSGiftName()));
                }
            }

            String placeholder = String.format(Locale.US, "[gift%d] ", message.fansLevel);
            SpannableString spannableString = new SpannableString(placeholder);
            // Falls back to loadGiftMessageBitmap when there is no gift icon. If that is null too,
            // the placeholder stays visible as text.
            setFixedBitmapSpan(spannableString, giftIcon != null ? giftIcon : ImageLoader.loadGiftMessageBitmap(),
                    0, placeholder.length());
            ssb.append(spannableString);
        }

        // A trailing space closes every gift line.
        ssb.append(" ");

        return ssb;
    }

    /**
     * 构建排行消息 (TitledTextMessage)
     */
    public static SpannableString buildRankMessage(TitledTextMessage message) {
        // The whole title is white and bold, and the first occurrences of content and extra are
        // amber. If content or extra is missing from the title, indexOf gives -1 and setSpan
        // throws IndexOutOfBoundsException. The catch then logs it and returns the span styled
        // only up to that point.
        SpannableString spannableString = new SpannableString(message.title);
        try {
            // 主文本白色
            spannableString.setSpan(new ForegroundColorSpan(colorWhite), 0, message.title.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // 第一组琥珀色
            int startS1 = message.title.indexOf(message.content);
            int endS1 = startS1 + message.content.length();
            spannableString.setSpan(new ForegroundColorSpan(colorAmber), startS1, endS1,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // 第二组琥珀色
            int startS2 = message.title.indexOf(message.extra);
            int endS2 = startS2 + message.extra.length();
            spannableString.setSpan(new ForegroundColorSpan(colorAmber), startS2, endS2,
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);

            // Bold is set last, so it is missing whenever an earlier step throws.
            spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, message.title.length(),
                    Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } catch (Exception e) {
            NLog.info("appendRankMessage exception:" + e.getMessage());
        }

        return spannableString;
    }

    /**
     * 构建富文本消息 (RichTextMessage)
     */
    public static SpannableStringBuilder buildDelegatedMessage(RichTextMessage message) {
        // 使用 RichTextParser 解析富文本
        return RichTextParser.parseRichText(
                message.text,
                message.labels,
                message.fontColors
        );
    }

    /**
     * 构建彩色文本 (LabeledTextMessage)
     */
    public static SpannableString buildColoredText(LabeledTextMessage message) {
        // The same layout as buildRankMessage, but content uses colorHighlight and nothing catches
        // errors. If content or extra is missing from the title, setSpan throws out to the caller.
        SpannableString spannableString = new SpannableString(message.title);
        spannableString.setSpan(new ForegroundColorSpan(colorWhite), 0, message.title.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        int startS1 = message.title.indexOf(message.content);
        spannableString.setSpan(new ForegroundColorSpan(colorHighlight), startS1, startS1 + message.content.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        int startS2 = message.title.indexOf(message.extra);
        spannableString.setSpan(new ForegroundColorSpan(colorAmber), startS2, startS2 + message.extra.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, message.title.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return spannableString;
    }

    /**
     * 构建计数文本 (SpannedTextMessage)
     */
    public static SpannableString buildCountText(SpannedTextMessage message) {
        // A null content gives an empty span. The content is highlight-colored and bold, and the
        // space plus the seats string are white. With content "12" and a seats string of length L,
        // 0 to 2 is highlighted and 2 to 3 plus L is white.
        if (message.content == null) {
            return new SpannableString("");
        }
        int len = message.content.length();
        String displayText = message.content + " " + App.getString(R.string.text_seats);
        SpannableString spannableString = new SpannableString(displayText);
        spannableString.setSpan(new ForegroundColorSpan(colorHighlight), 0, len,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, len,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(Color.WHITE), len, displayText.length(),
                Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    /**
     * 构建高亮名字文本 (StyledTextMessage)
     */
    public static SpannableString buildHighlightedName(StyledTextMessage message) {
        // The whole text is pink and bold, and the first occurrence of sender is recolored. A
        // color of -1 marks that none was given, and colorHighlight is used in its place.
        SpannableString spannableString = buildColoredSpan(colorPink, message.content);

        if (!TextUtils.isEmpty(message.sender) && message.content.contains(message.sender)) {
            int start = message.content.indexOf(message.sender);
            int end = start + message.sender.length();
            if (message.color != -1) {
                spannableString.setSpan(new ForegroundColorSpan(message.color),
                        start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                spannableString.setSpan(new ForegroundColorSpan(colorHighlight),
                        start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }

        return spannableString;
    }

    /**
     * 构建徽章文本 (PairTextMessage)
     */
    public static SpannableStringBuilder buildBadgeText(PairTextMessage message) {
        // The icon is always added. Sender and content are added only when non-empty, with no
        // separators.
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        // 图标
        SpannableString iconSpan = new SpannableString("icon");
        setDrawableSpan(iconSpan, App.get().getDrawable(R.drawable.yaya_hongbao), 0, 4, true);
        ssb.append(iconSpan);

        // 发送者
        if (!TextUtils.isEmpty(message.sender)) {
            SpannableString senderSpan = new SpannableString(message.sender);
            // The same literal resource id as colorHighlight.
            int senderColor = ResourceUtils.getColor(App.get(), 2131099882);
            setColoredBoldSpan(senderSpan, senderColor, 0, senderSpan.length());
            ssb.append(senderSpan);
        }

        // 内容
        if (!TextUtils.isEmpty(message.content)) {
            SpannableString contentSpan = new SpannableString(message.content);
            setColoredBoldSpan(contentSpan, Color.WHITE, 0, contentSpan.length());
            ssb.append(contentSpan);
        }

        return ssb;
    }

    /**
     * 构建带前缀的用户消息 (ViewerMessage.ThirdMessage)
     */
    public static SpannableStringBuilder buildPrefixedMessage(ViewerMessage.ThirdMessage message) {
        // An optional badge icon, the nickname, " :", and the body with emoticons are appended in
        // that order. The nickname is colored and bold but not clickable.
        SpannableStringBuilder ssb = new SpannableStringBuilder();

        String nickName = message.nNickName;
        final int nameColor = colorHighlight;

        // 用户图标
        try {
            // The icon uses a fresh collector of its own. A failed or null load leaves it out, and
            // any exception is caught so the rest of the line still builds.
            SpannableString iconSpan = new SpannableString("1 ");
            Bitmap bitmap = ImageLoader.loadBitmapBlocking(message.mBadgeIcon);
            if (bitmap != null) {
                Drawable drawable = new BitmapDrawable(App.getResources(), bitmap);
                drawable.setBounds(0, 0, DisplayUtil.dpToPx(App.get(), 20),
                        DisplayUtil.dpToPx(App.get(), 20));
                DrawableImageSpan imageSpan = new DrawableImageSpan(drawable,new BadgeCollector(),
                        DisplayUtil.dpToPx(App.get(), 3));
                iconSpan.setSpan(imageSpan, 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                ssb.append(iconSpan);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 用户名
        SpannableString spannableNick = new SpannableString(nickName);
        // mRoomId fills the userId argument. With the clickable flag false, no click event is ever
        // built from it.
        setClickableUserName(spannableNick, nameColor, message.mRoomId, message.nNickName,
                false, 0, nickName.length(), false, false);
        ssb.append(spannableNick);
        ssb.append(" :");

        // 消息内容
        String messageText = " " + message.mContent;
        SpannableString messageSpan = new SpannableString(messageText);
        // Emoticon spans go in first, and then white and bold cover the whole body, including the
        // images' ranges.
        setEmoticonSpans(messageSpan);
        setColoredBoldSpan(messageSpan, Color.WHITE, 0, messageSpan.length());
        ssb.append(messageSpan);

        return ssb;
    }

    /**
     * 构建愿望列表消息 (RichTextMessageWithIndex)
     */
    public static SpannableStringBuilder buildWishListMessage(RichTextMessageWithIndex message) {
        // "  Wish List: " is 13 characters. The two spaces at 0 to 2 become the icon, and 2 to 13
        // covers "Wish List: ", which gets the theme color. These fixed offsets rely on
        // parseRichText leaving the first 13 characters in place.
        String evelWish = "  Wish List: " + message.text;
        SpannableStringBuilder spannableStringBuilder = RichTextParser.parseRichText(
                evelWish,
                message.labels,
                message.fontColors
        );
        spannableStringBuilder.setSpan(new ForegroundColorSpan(App.get().getResources().getColor(R.color.br_color_theme)), 2, 13, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // A plain ImageSpan built from the context and a drawable resource covers the two leading
        // spaces.
        spannableStringBuilder.setSpan(new ImageSpan(App.get(), R.drawable.ic_icon_of_im), 0, 2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spannableStringBuilder;
    }

    // ==================== Helper Methods ====================

    /**
     * 构建带点击和颜色的用户名 SpannableString
     *
     * @param displayColor 用户名显示颜色
     * @param message      消息对象 (包含 userId, nickName)
     * @param displayName  显示的用户名文本
     * @return SpannableString
     */
    private static SpannableString buildUserNameSpan(int displayColor, final TorlaRexMessage message, final String displayName) {
        // Returns null for a null message. buildGiftMessage reads fields from its message before
        // calling, so it never passes null here.
        if (message == null) return null;

        // A null or empty displayName becomes "". In buildGiftMessage the name always ends with
        // ":", so it is never empty.
        String text = TextUtils.isEmpty(displayName) ? "" : displayName;
        SpannableString spannableNick = new SpannableString(text);
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Uses message.userId for both id slots, the message's own nickName rather than
                // displayName, false for isMe, the literal 5, and message.showBadge.
                EventBusUtil.post(new LiveRoomEventBusEvent.UserNameClickEvent(message.userId, message.userId, message.nickName, false, 5, message.showBadge));
            }

            @Override
            public void updateDrawState(TextPaint ds) {
            }
        };

        int start = 0;
        int end = text.length();
        // 添加点击span
        spannableNick.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 添加颜色
        spannableNick.setSpan(new ForegroundColorSpan(displayColor), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        // 添加样式
        spannableNick.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);

        return spannableNick;
    }

    /** 从资源加载 .9 图 Drawable */
    private static Drawable loadNinePatch(int resId) {
        // Decodes the resource bitmap and builds a NinePatchDrawable from its chunk, with an empty
        // padding Rect. getNinePatchChunk returns a chunk only for compiled .9 images.
        Bitmap bitmap = BitmapFactory.decodeResource(App.getResources(), resId);
        byte[] chunk = bitmap.getNinePatchChunk();
        return new NinePatchDrawable(App.getResources(), bitmap, chunk, new Rect(), null);
    }

    /**
     * Null or empty text becomes "", and color and bold then cover the whole string.
     */
    private static SpannableString buildColoredSpan(int color, String text) {
        if (TextUtils.isEmpty(text)) {
            text = "";
        }
        SpannableString spannableString = new SpannableString(text);
        spannableString.setSpan(new ForegroundColorSpan(color),
                0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD),
                0, spannableString.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return spannableString;
    }

    private static void applyNameColor(ChatMessage message, SpannableString messageSpan) {
        setEmoticonSpans(messageSpan);
        // Color priority is iIsOfficial == 1 first, then bubbleMessageColor, then the level theme.
        // Emoticon spans are set first, and the color and bold spans then cover the whole text.
        if (message.iIsOfficial == 1) {
            int specialColor = colorPeach;
            setColoredBoldSpanWithAt(messageSpan, specialColor, 0, messageSpan.length(), message.vAtSomeone);
        } else if (!TextUtils.isEmpty(message.bubbleMessageColor)) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
            // Nothing here catches it, so it propagates out of buildChatMessage.
            int colorValue = Color.parseColor(message.bubbleMessageColor);
            setColoredBoldSpanWithAt(messageSpan, colorValue, 0, messageSpan.length(), message.vAtSomeone);
        } else {
            // Theme colors exist only for iRoyalLevel 1 to 5. Zero, negative or values of 6 and
            // above, or bIsPickMe, fall back to white.
            boolean skipThemeColor = message.bIsPickMe || message.iRoyalLevel <= 0 || message.iRoyalLevel >= 6;
            if (skipThemeColor) {
                setColoredBoldSpanWithAt(messageSpan, Color.WHITE, 0, messageSpan.length(), message.vAtSomeone);
            } else {
                // The theme is looked up by iRoyalLevel. This branch uses setColoredBoldSpan, so
                // on a themed or missing-theme path @mentions are not recolored.
                ThemeResources.ThemeEntry theme = ThemeResources.getThemeSet4().get(message.iRoyalLevel);
                if (theme != null) {
                    setColoredBoldSpan(messageSpan, App.getResources().getColor(theme.colorRes), 0, messageSpan.length());
                } else {
                    setColoredBoldSpan(messageSpan, Color.WHITE, 0, messageSpan.length());
                }
            }
        }
    }
}
