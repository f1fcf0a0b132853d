/*
 * Turns each kind of live-room chat message into styled Android text. Every public append method
 * reads one ViewerMessage type and returns a Spannable whose characters carry color, bold, click
 * and image spans, and the private helpers below set those spans on a given range. Badges, gifts,
 * emoticons and icons are image spans laid over short placeholder text, with bitmaps from
 * PicassoUtils, resources or the message itself. The ChatMessage and PayChatMessage builders also
 * store pieces of the result back on the message, and the follow span's click clears the stored
 * suffix and sets the TextView text to the message's getMessageSpanned() result. The class keeps
 * no mutable state, and its resource-backed colors are resolved through App when the class
 * initializes.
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
import android.text.style.DynamicDrawableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.TextView;

import com.dallevex.live.utils.collections.MapEx;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.audience.link.base.model.AudienceLinkConfig;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ViewUtil;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.language.utils.LanguageUtils;
import com.dallevex.nimogameassist.live.liveroom.LiveRoomEventBusEvent;
import com.dallevex.nimogameassist.live.liveroom.LiveSendKissFollowEvent;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.span.ChatSpannableStringBuilder;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.span.ImageSpanLineHeight;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.span.LinearGradientFontSpan;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.span.ShowImageSpan;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.span.TextImageSpan;
import com.dallevex.nimogameassist.utils.BitmapUtils2;
import com.dallevex.nimogameassist.utils.NobleVipStyleUtil;
import com.dallevex.nimogameassist.utils.PicassoUtils;
import com.dallevex.nimogameassist.utils.SystemUtil;
import com.dallevex.nimogameassist.view.VerticalImageSpan;
import com.dallevex.nimogameassist.view.gift.manager.GiftDataManager;
import com.calnorel.wup.nimobase.DecorationInfo;
import com.calnorel.wup.nimobase.GiftItem;

import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * Static span builders that callers use to turn a message into text for a TextView; the
 * ClickableSpans in the results respond to taps only when that TextView handles link movement, as
 * Android requires.
 */
public class SpanChatMessage {

    /**
     * Fixed colors computed once from their alpha, red, green and blue channels when the class
     * initializes.
     */
    private static final int COLOR_NAME = Color.argb(0xff, 0x00, 0xea, 0xff);

    private static final int COLOR_OWN_NAME = Color.argb(0xff, 0xff, 0xc0, 0x00);

    private static final int COLOR_TEXT = 0xFFFFFFFF;

    private static final int COLOR_GIFT_TEXT = Color.argb(0xff, 0xff, 0xa3, 0xa6);

    private static final int COLOR_SYSTEM_TEXT = Color.argb(0xff, 0xff, 0xb2, 0xff);

    private static final int COLOR_RANK_TEXT = Color.argb(0xff, 0xff, 0xff, 0xff);

    private static final int COLOR_RANK_NAME_TEXT = Color.argb(0xff, 0xff, 0xc0, 0x00);

    private static final int COLOR_FANS_TEXT = Color.argb(0xff, 0xff, 0x98, 0x13);

    private static final int COLOR_VIP_ENTER_TEXT = 0xFFC3B5FF;

    private static final int COLOR_OFFICIAL = Color.argb(0xff, 0xff, 0x9d, 0x6e);

    private static final int COLOR_SYSTEM_TIP = Color.argb(0xff, 0xe5, 0xc4, 0xff);

    private static final int COLOR_FROM_TEXT = Color.argb(0xff, 0xff, 0xff, 0xff);

    /**
     * Read from resources through App.get() during class initialization, so the application object
     * must be available before this class is first touched; COLOR_FOLLOW_TEXT and
     * COLOR_TRANSLATION_TEXT follow the same rule.
     */
    private static final int COLOR_NAME_NEW = ResourceUtils.getColor(App.get(), R.color.br_color_99ffffff);

    private static final int COLOR_FOLLOW_TEXT = ResourceUtils.getColor(App.get(), R.color.br_color_FFFFE14D);

    /**
     * Label prefixed to wish content before rich-text parsing; it is 13 characters long, and
     * appendWishRichTextMessage puts the wish icon over its first two spaces.
     */
    private static final String WISH_LIST = "  Wish List: ";

    public static final int COLOR_TRANSLATION_TEXT = ResourceUtils.getColor(App.get(), R.color.br_color_FFFFE14D);

    /**
     * Text laid under a full-length image span so the drawable replaces these characters; its
     * length is the span end in every icon call.
     */
    public static final String ICON_PLACE_HOLDER = "icon";

    public static final int MAX_NICK_LENGTH = 12;

    /**
     * Builds a third-party viewer line as badge, nickname, " :" and content. The badge is added
     * only when PicassoUtils returns a bitmap for mBadgeIcon; a null bitmap or any exception while
     * building it leaves the line starting at the nickname. The nickname gets color and bold but
     * no click span, because showClickEffect is false.
     */
    public static SpannableStringBuilder appendThirdMessage(ViewerMessage.ThirdMessage thirdMessage){
        SpannableStringBuilder builder = new SpannableStringBuilder();
        String nickName = thirdMessage.nNickName;

        int color = COLOR_NAME_NEW;
        try {
            // Only index 0 is covered by the image span, so the 20 dp badge replaces the "1" and
            // the trailing space stays as a gap before the nickname.
            SpannableString badge = new SpannableString("1 ");
            Bitmap bitmap;
            bitmap = PicassoUtils.getBitmap(thirdMessage.mBadgeIcon);
            if (bitmap != null) {
                Drawable drawable = new BitmapDrawable(App.getResources(), bitmap);
                drawable.setBounds(0, 0, ViewUtil.dip2px(App.get(), 20), ViewUtil.dip2px(App.get(), 20));
                badge.setSpan(new ShowImageSpan(drawable, new ImageSpanLineHeight(), ViewUtil.dip2px(App.get(), 3)), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                builder.append(badge);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        SpannableString sp = new SpannableString(nickName);
        setClickableNickSpanText(sp, color, thirdMessage.mRoomId, thirdMessage.nNickName,
                false, 0, nickName.length(),false);
        builder.append(sp);
        builder.append(" :");
        String content = thirdMessage.mContent;
        // A leading space separates the content from the " :" above; emoticon positions are
        // searched on this spaced text, so they line up with the span string.
        content = " " + content;
        SpannableString msg = new SpannableString(content);
        appendChatMessageEmoticon(msg);

        // Emoticon image spans go on first; color and bold then cover the whole content, including
        // the characters drawn as emoticon images.
        setSpannaleText(msg, COLOR_TEXT, 0, msg.length());
        builder.append(msg);
        return builder;
    }

    /**
     * Builds only the content of a PayChatMessage: emoticons become image spans, but no color span
     * is set. The source span is stored on the message, and when sTranslatedContent is non-empty a
     * translated span is stored too and isShowTranslatedContent becomes true. The returned builder
     * still holds the source text only.
     */
    public static SpannableStringBuilder appendChatMessage(ViewerMessage.PayChatMessage chatMessage) {
        ChatSpannableStringBuilder builder = new ChatSpannableStringBuilder();
        SpannableString sp = new SpannableString(chatMessage.notice.sContent);
        appendChatMessageEmoticon(sp);
        chatMessage.mContentSourceSpan = sp;
        if(!TextUtils.isEmpty(chatMessage.notice.sTranslatedContent)){
            SpannableString translatedMessage = new SpannableString(chatMessage.notice.sTranslatedContent);
            appendChatMessageEmoticon(translatedMessage);
            chatMessage.mContentTranslatedSpan = translatedMessage;
            chatMessage.isShowTranslatedContent = true;
        }
        builder.append(sp);
        return builder;
    }

    /**
     * Assembles a full chat line in this order: anchor decorations, prefix decorations, prefix
     * bitmaps, nickname, a space, suffix decorations, ":", suffix bitmaps, the content, then an
     * optional follow link. Along the way it fills mNicknameSpan, mContentPrefixSpan,
     * mContentSourceSpan, mContentTranslatedSpan and mContentSuffixSpan on the message.
     */
    public static SpannableStringBuilder appendChatMessage(ViewerMessage.ChatMessage chatMessage) {
        ChatSpannableStringBuilder builder = new ChatSpannableStringBuilder();
        // Anchor decorations are written before prefix decorations, so they come first on the
        // line.
        MessageDecorationHelper.setDecorations(chatMessage,0, chatMessage.mDecorationAnchor,builder, null);
        MessageDecorationHelper.setDecorations(chatMessage,0, chatMessage.mDecorationPrefix,builder, null);

        // Each usable bitmap (non-null and not recycled) becomes an image over a unique
        // placeholder such as "[prefixIcon0]", followed by a space. Skipped bitmaps leave no
        // placeholder, but i still advances, so the numbers in the placeholders can have gaps.
        if (chatMessage.prefixBitmaps != null && !chatMessage.prefixBitmaps.isEmpty()) {
            for (int i = 0; i < chatMessage.prefixBitmaps.size(); i++) {
                Bitmap image = chatMessage.prefixBitmaps.get(i);
                if (image != null && !image.isRecycled()) {
                    int height = ViewUtil.dp2px(App.get(), 30);
                    // Scales to a 30 dp height and keeps the aspect ratio with integer math: a
                    // 90x45 px bitmap with 30 dp = 60 px becomes (90*60)/45 = 120 px wide and 60
                    // px high.
                    image = BitmapUtils2.scaleBitmap(image, (image.getWidth() * height) / image.getHeight(), height);
                    String content = String.format(Locale.US, "[prefixIcon%d]", i);
                    SpannableString space = new SpannableString(content);
                    setImageSpannele(space, image, 0, content.length());
                    builder.append(space);
                    builder.append(" ");
                }
            }
        }


        String nickName = chatMessage.mNickname;

        // Resolves the same color resource as COLOR_NAME_NEW, but at call time.
        int color = ResourceUtils.getColor(App.get(), R.color.br_color_99ffffff);

        SpannableString sp;
        if (!TextUtils.isEmpty("")) {
            try {
                String rankName = " [" + ""+ "] ";
                nickName = rankName + nickName;

                sp = new SpannableString(nickName);

                int indexStart = nickName.indexOf("");
                sp.setSpan(new ForegroundColorSpan(COLOR_RANK_NAME_TEXT), indexStart, rankName.length() + indexStart, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                sp.setSpan(new StyleSpan(Typeface.BOLD), indexStart, rankName.length() + indexStart, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
                setClickableNickSpanText(sp, color, chatMessage.mUid, chatMessage.mNickname,
                        chatMessage.isRoomManager(), rankName.length(), nickName.length(),true);
            } catch (Exception ex) {
                ex.printStackTrace();
                sp = new SpannableString(nickName);
                setClickableNickSpanText(sp, color, chatMessage.mUid, chatMessage.mNickname,
                        chatMessage.isRoomManager(), 0, nickName.length(),true);
            }
        } else {
            // The whole nickname is colored, bold and clickable; a tap posts a UserNameClickEvent
            // carrying mUid and the isRoomManager() flag.
            sp = new SpannableString(nickName);
            setClickableNickSpanText(sp, color, chatMessage.mUid, chatMessage.mNickname,
                    chatMessage.isRoomManager(), 0, nickName.length(),true);
        }
        builder.append(sp);

        builder.append(" ");


        if(chatMessage.mDecorationSuffix != null && chatMessage.mDecorationSuffix.size()>0){
            MessageDecorationHelper.setDecorations(chatMessage,0, chatMessage.mDecorationSuffix,builder, null);
        }

        // The colon ends the name part. Everything up to here, plus the suffix icons, is what the
        // prefix spans below capture.
        builder.append(":");


        // Suffix bitmaps use the same 30 dp scaling as the prefix ones, under placeholders like
        // "[suffixIcon0]", but no space is appended after them.
        if (chatMessage.suffixBitmaps != null && !chatMessage.suffixBitmaps.isEmpty()) {
            for (int i = 0; i < chatMessage.suffixBitmaps.size(); i++) {
                Bitmap image = chatMessage.suffixBitmaps.get(i);
                if (image != null && !image.isRecycled()) {
                    int height = ViewUtil.dp2px(App.get(), 30);
                    image = BitmapUtils2.scaleBitmap(image, (image.getWidth() * height) / image.getHeight(), height);
                    String content = String.format(Locale.US, "[suffixIcon%d]", i);
                    SpannableString space = new SpannableString(content);
                    setImageSpannele(space, image, 0, content.length());
                    builder.append(space);
                }
            }
        }

        // Each field gets its own new builder holding a copy of the name part built so far, so the
        // content and follow text appended to builder afterwards are in neither.
        chatMessage.mNicknameSpan = new ChatSpannableStringBuilder().append(builder);
        chatMessage.mContentPrefixSpan = new ChatSpannableStringBuilder().append(builder);

        SpannableString msg;
        // When iIsInterGift is 1 the content follows the colon directly; otherwise one space is
        // inserted, so content "hi" becomes " hi".
        if (chatMessage.iIsInterGift == 1) {
            msg = new SpannableString(chatMessage.mContent);
        } else {
            String content = " " + chatMessage.mContent;
            msg = new SpannableString(content);
        }
        setChatSpannableText(chatMessage, msg);
        chatMessage.mContentSourceSpan = msg;
        // The translation gets the same spacing rule and styling as the source content, but only
        // the source text is appended to the returned line.
        if(!TextUtils.isEmpty(chatMessage.mTranslatedContent)){
            SpannableString translateSP;
            if (chatMessage.iIsInterGift == 1) {
                translateSP = new SpannableString(chatMessage.mTranslatedContent);
            } else {
                String content = " " + chatMessage.mTranslatedContent;
                translateSP = new SpannableString(content);
            }
            setChatSpannableText(chatMessage, translateSP);
            chatMessage.mContentTranslatedSpan = translateSP;
            chatMessage.isShowTranslatedContent = true;
        }
        builder.append(msg);

        // kiss holds just the follow link, so mContentSuffixSpan is an empty builder whenever
        // iIsSendKissRsp is not 1.
        SpannableStringBuilder kiss = new SpannableStringBuilder();
        if(chatMessage.iIsSendKissRsp == 1){
            KLog.info("SpanChatMessage appendChatMessage message.iIsSendKissRsp: "+chatMessage.iIsSendKissRsp);
            // Follow label plus " +", except for the "1025" language code from
            // getPushToServerLanguage, which gets the label alone.
            String following = App.get().getString(R.string.br_app_usercard_follow) + " +";
            if("1025".equals(SystemUtil.getPushToServerLanguage())){
                following = App.get().getString(R.string.br_app_usercard_follow);
            }
            // Two leading spaces separate the link from the content; color, bold and click cover
            // them too, because the span runs from 0 to obfName.length().
            final String obfName = "  " + following;
            sp = new SpannableString(obfName);
            setClickableFollowSpan(chatMessage, sp, COLOR_FOLLOW_TEXT, 0, obfName.length(), true);
            // The same follow text goes into the full line and into kiss, which becomes the suffix
            // that the click handler later clears.
            builder.append(sp);
            kiss.append(sp);
        }
        chatMessage.mContentSuffixSpan = kiss;
        return builder;
    }

    /**
     * Adds emoticon images, then picks one content color by priority. Official messages use
     * COLOR_OFFICIAL. Otherwise a non-empty bubbleMessageColor is parsed by Color.parseColor,
     * which throws IllegalArgumentException for an unknown color string; nothing here catches it.
     * Otherwise royal levels 1 to 5 on a message whose bIsPickMe is false use that level's
     * commentColor from NobleVipStyleUtil. Anything else, including a level missing from the style
     * map, uses COLOR_TEXT. Example: iIsOfficial 0, an empty bubble color, iRoyalLevel 3 and
     * bIsPickMe false look up key 3.
     */
    private static void setChatSpannableText(ViewerMessage.ChatMessage chatMessage, SpannableString sp) {
        appendChatMessageEmoticon(sp);

        if (chatMessage.iIsOfficial == 1) {
            setSpannaleText(sp, COLOR_OFFICIAL, 0, sp.length());
        }
        else if (!TextUtils.isEmpty(chatMessage.bubbleMessageColor)){
            setSpannaleText(sp, Color.parseColor(chatMessage.bubbleMessageColor), 0, sp.length());
        }else {
            if (!chatMessage.bIsPickMe && chatMessage.iRoyalLevel > 0 && chatMessage.iRoyalLevel < 6) {
                NobleVipStyleUtil.VipStyle vipStyle = NobleVipStyleUtil.getShowMode().get(chatMessage.iRoyalLevel);
                if (vipStyle != null) {
                    setSpannaleText(sp, App.getResources().getColor(vipStyle.commentColor), 0, sp.length());
                } else {
                    setSpannaleText(sp, COLOR_TEXT, 0, sp.length());
                }
            } else {
                setSpannaleText(sp, COLOR_TEXT, 0, sp.length());
            }
        }
    }

    /**
     * Wraps the bitmap at its intrinsic size in a bottom-aligned VerticalImageSpan covering
     * [start, end); prefix and suffix icons and the recommend avatar use it.
     */
    private static void setImageSpannele(SpannableString sp, Bitmap iconBitmap, int start, int end) {
        Drawable dr = new BitmapDrawable(App.get().getResources(), iconBitmap);
        dr.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());
        DynamicDrawableSpan span = new VerticalImageSpan(dr, DynamicDrawableSpan.ALIGN_BOTTOM);
        sp.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * Drawable variant: the bounds are reset to intrinsic size on the passed drawable object
     * itself, and isNeedTransY is forwarded to VerticalImageSpan.
     */
    private static void setImageSpannable(SpannableString sp, Drawable drawable, int start, int end, boolean isNeedTransY) {
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        DynamicDrawableSpan span = new VerticalImageSpan(drawable, DynamicDrawableSpan.ALIGN_BOTTOM,isNeedTransY);
        sp.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }


    /**
     * With normalSize true the bitmap keeps its intrinsic size; with false it is stretched to a
     * fixed 22 by 20 dp box, the size appendPropMessage asks for.
     */
    private static void setLoveImageSpannele(SpannableString sp, Bitmap iconBitmap, int start, int end, boolean normalSize) {
        Drawable dr = new BitmapDrawable(App.get().getResources(), iconBitmap);
        if (normalSize) {
            dr.setBounds(0, 0, dr.getIntrinsicWidth(), dr.getIntrinsicHeight());
        } else {
            dr.setBounds(0, 0, ViewUtil.dip2px(App.get(), 22), ViewUtil.dip2px(App.get(), 20));
        }
        DynamicDrawableSpan span = new VerticalImageSpan(dr, DynamicDrawableSpan.ALIGN_BOTTOM);
        sp.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    /**
     * A null bitmap sets no span, so placeholder text such as "[gift5] " stays visible as plain
     * characters.
     */
    private static void setPropSpannele(SpannableString sp, Bitmap iconBitmap, int start, int end) {
        if (iconBitmap != null) {
            Drawable dr = new BitmapDrawable(App.get().getResources(), iconBitmap);
            dr.setBounds(0, 0, ViewUtil.dip2px(App.get(), 22), ViewUtil.dip2px(App.get(), 20));
            DynamicDrawableSpan span = new VerticalImageSpan(dr, DynamicDrawableSpan.ALIGN_BOTTOM);
            sp.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    /**
     * Styles [start, end) with color and bold, and adds a click span when clickable is true and
     * message is non-null. A tap posts LiveSendKissFollowEvent with the current user's UDB id and
     * message.mUid, sets mContentSuffixSpan to null, replaces a TextView's text with
     * message.getMessageSpanned(), and reports live_follow_click with from and source both set to
     * kiss_respond_popup.
     */
    private static void setClickableFollowSpan(final ViewerMessage.ChatMessage message, SpannableString sp, final int color, int start, int end, boolean clickable) {
        if (clickable && message != null) {
            sp.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    KLog.info("SpanChatMessage setClickableFollowSpan click");
                    EventBusUtil.post(new LiveSendKissFollowEvent(UserMgr.getInstance().getUserUdbId(), message.mUid));
                    // Cleared before getMessageSpanned() is called, so the text put on the
                    // TextView is produced after the suffix is gone.
                    message.mContentSuffixSpan = null;
                    if (widget instanceof TextView) {
                        TextView textView = (TextView) widget;
                        textView.setText(message.getMessageSpanned());
                    }
                    Map<String, String> params = new HashMap<>();
                    params.put("from", "kiss_respond_popup");
                    params.put("source", "kiss_respond_popup");
                    StatisticsEvent.reportPropEventNew(NLoginApi.getUdbId(), "live_follow_click",params);
                }

                // An empty updateDrawState stops ClickableSpan's default link color and underline,
                // so the ForegroundColorSpan color set below is the one that shows.
                @Override
                public void updateDrawState(TextPaint ds) {
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        sp.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    /**
     * Sets color and bold on [start, end). When showClickEffect is true it also adds a click span
     * that posts UserNameClickEvent with uid in both id slots, the nick, the iViewerGrade flag and
     * the value 5.
     */
    private static void setClickableNickSpanText(SpannableString spannableString, final int color, final long uid,
                                                 final String nick, final boolean iViewerGrade, int start, int end, boolean showClickEffect) {
        if (showClickEffect) {
            spannableString.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    EventBusUtil.post(new LiveRoomEventBusEvent.UserNameClickEvent(uid, uid, nick, iViewerGrade, 5));

                }

                // Same empty override as in the follow span, keeping the given color instead of
                // link styling.
                @Override
                public void updateDrawState(TextPaint ds) {
                }
            }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        spannableString.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    /**
     * Bold plus one solid color over [start, end); message bodies, titles and nicknames in this
     * class are styled through this pair of spans.
     */
    private static void setSpannaleText(SpannableString sp, int color, int start, int end) {
        sp.setSpan(new ForegroundColorSpan(color), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    /**
     * Gradient overload: sets bold and a LinearGradientFontSpan built from the two colors and the
     * range length, so start 2 and end 10 pass 8. No ForegroundColorSpan is set.
     */
    private static void setSpannaleText(SpannableString sp, int beginColor, int endColor, int start, int end) {
        sp.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(new LinearGradientFontSpan(beginColor, endColor, (end - start), true), start, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
    }

    /**
     * Gives the whole message COLOR_SYSTEM_TEXT and bold, then colors the first occurrence of
     * mName and of mFrom. Example: message "Ann came from Bob" with mName "Ann" colors 0 to 3, and
     * mFrom "Bob" colors 14 to 17. A name or source that is empty or not in the message stays
     * uncolored.
     */
    public static SpannableString appendDiveriosnMessage(ViewerMessage.DiveriosnMessage message) {
        SpannableString msg = getSpannaleText(COLOR_SYSTEM_TEXT, message.mMessage);
        if (!TextUtils.isEmpty(message.mName) && message.mMessage.contains(message.mName)) {
            int indexStart = message.mMessage.indexOf(message.mName);
            msg.setSpan(new ForegroundColorSpan(COLOR_NAME_NEW), indexStart, indexStart + message.mName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        if (!TextUtils.isEmpty(message.mFrom) && message.mMessage.contains(message.mFrom)) {
            int indexStart = message.mMessage.indexOf(message.mFrom);
            msg.setSpan(new ForegroundColorSpan(COLOR_FROM_TEXT), indexStart, indexStart + message.mFrom.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }

        return msg;
    }

    /**
     * Same as the diversion message without the source highlight: system color and bold over all,
     * and COLOR_NAME_NEW on the first occurrence of mName.
     */
    public static SpannableString appendSystemMessage(ViewerMessage.SimpleMessage message) {
        SpannableString msg = getSpannaleText(COLOR_SYSTEM_TEXT, message.mMessage);
        if (!TextUtils.isEmpty(message.mName) && message.mMessage.contains(message.mName)) {
            int indexStart = message.mMessage.indexOf(message.mName);
            msg.setSpan(new ForegroundColorSpan(COLOR_NAME_NEW), indexStart, indexStart + message.mName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return msg;
    }

    /**
     * Like the SimpleMessage overload, but mNameColor replaces COLOR_NAME_NEW unless it is -1, so
     * a name color stored as -1 always falls back.
     */
    public static SpannableString appendSystemMessage(ViewerMessage.SystemMessage message) {
        SpannableString msg = getSpannaleText(COLOR_SYSTEM_TEXT, message.mMessage);
        if (!TextUtils.isEmpty(message.mName) && message.mMessage.contains(message.mName)) {
            int indexStart = message.mMessage.indexOf(message.mName);
            if (message.mNameColor != -1) {
                msg.setSpan(new ForegroundColorSpan(message.mNameColor), indexStart, indexStart + message.mName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            } else {
                msg.setSpan(new ForegroundColorSpan(COLOR_NAME_NEW), indexStart, indexStart + message.mName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            }
        }
        return msg;
    }

    /**
     * Picks the text for the current LCID from mContent, falling back to the "1033" entry and then
     * to an empty string; a null message or null map also gives empty text. No spans are set.
     */
    public static SpannableString appendNewUserEnterRoom(ViewerMessage.NewUserFlagEnterRoomMessage newUserFlagEnterRoomMessage) {
        if(newUserFlagEnterRoomMessage != null){
            String lcid = LanguageUtils.getLcid();
            if(newUserFlagEnterRoomMessage.mContent != null){
                String content = MapEx.get(newUserFlagEnterRoomMessage.mContent, lcid, MapEx.get(newUserFlagEnterRoomMessage.mContent, "1033", ""));
                SpannableString msg = new SpannableString(content);
                return msg;
            }
        }
        return new SpannableString("");
    }

    /**
     * Builds an enter notice after any prefix decorations, choosing one of three string resources.
     * The fans-of text is used when no qualifying fans decoration exists and mFansOf is non-empty,
     * the from-source text when mSourceLang has the current LCID, otherwise the plain arrival
     * text. Name and fans positions are found with indexOf in the formatted string and shifted by
     * the builder length, because the decorations already fill the start.
     */
    public static SpannableStringBuilder appendEnterRoomMessage(ViewerMessage.EnterRoomMessage enterRoomMessage) {
        final SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        MessageDecorationHelper.setDecorationsPrefix(enterRoomMessage.mDecorationPrefix,0,false, spannableStringBuilder, null);
        // Set to the first prefix decoration with iAppId 16000 and positive lFansBadgeId and
        // iFansLevel; only whether it is null matters, since that turns the fans-of wording off.
        DecorationInfo fasnNobleInfo = null;
        if(enterRoomMessage.mDecorationPrefix != null && enterRoomMessage.mDecorationPrefix.size()>0){
            for (int j = 0; j < enterRoomMessage.mDecorationPrefix.size(); ++j) {
                DecorationInfo prefix = enterRoomMessage.mDecorationPrefix.get(j);
                if (prefix != null && prefix.iAppId == 16000 && prefix.lFansBadgeId > 0 && prefix.iFansLevel > 0) {
                    fasnNobleInfo = prefix;
                    break;
                }
            }
        }
        if (fasnNobleInfo == null && !TextUtils.isEmpty(enterRoomMessage.mFansOf)) {
            String msg = App.get().getString(R.string.br_check_room_text4,
                    enterRoomMessage.mFansOf, enterRoomMessage.mName);
            // Example: with 4 decoration characters already in the builder and msg "Bob joined"
            // for mName "Bob", nameStart is 4 + 0 = 4 and nameEnd is 7.
            int nameStart = spannableStringBuilder.length() + msg.indexOf(enterRoomMessage.mName);
            int fansStart = spannableStringBuilder.length() + msg.indexOf(enterRoomMessage.mFansOf);
            spannableStringBuilder.append(msg);
            final int msgEnd = spannableStringBuilder.length();
            if(nameStart >= 0){
                final int nameEnd = nameStart + enterRoomMessage.mName.length();
                // A span is set only when the range is non-empty and ends at or before the
                // builder's end, so it never reaches past the appended text.
                if (nameEnd > nameStart && nameEnd <= msgEnd) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(App.get(), R.color.br_color_E5C4FF)), nameStart,
                            nameEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
            if(fansStart >= 0){
                final int fansEnd = fansStart + enterRoomMessage.mFansOf.length();
                // The fans span must end strictly before the builder end, while the name check
                // allows it to end exactly there.
                if (fansEnd > fansStart && fansEnd < msgEnd) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(App.get(), R.color.br_color_E5C4FF)), fansStart,
                            fansEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
        }else if(enterRoomMessage.mSourceLang != null && enterRoomMessage.mSourceLang.containsKey(LanguageUtils.getLcid())){
            // The source label is wrapped in the corner brackets U+300C and U+300D before
            // formatting; only the name is colored in this branch.
            String hasFrom = App.get().getString(R.string.br_enternews_1,
                    enterRoomMessage.mName,"\u300c" + enterRoomMessage.mSourceLang.get(LanguageUtils.getLcid()) + "\u300d");
            int nameStart = spannableStringBuilder.length() + hasFrom.indexOf(enterRoomMessage.mName);
            spannableStringBuilder.append(hasFrom);
            final int msgEnd = spannableStringBuilder.length();
            if(nameStart >= 0){
                final int nameEnd = nameStart + enterRoomMessage.mName.length();
                if (nameEnd > nameStart && nameEnd <= msgEnd) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(App.get(), R.color.br_color_E5C4FF)), nameStart,
                            nameEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
        } else {
            // Fallback when there is neither fans-of nor source text: only the name is inserted
            // and colored.
            String msg = App.get().getString(R.string.br_news_audience_coming, enterRoomMessage.mName);
            int nameStart = spannableStringBuilder.length() + msg.indexOf(enterRoomMessage.mName);
            spannableStringBuilder.append(msg);
            final int msgEnd = spannableStringBuilder.length();
            if(nameStart >= 0){
                final int nameEnd = nameStart + enterRoomMessage.mName.length();
                if (nameEnd > nameStart && nameEnd <= msgEnd) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(App.get(), R.color.br_color_E5C4FF)), nameStart,
                            nameEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }
        }
        return spannableStringBuilder;
    }

    /**
     * Formats the visitor number, adding the source label in corner brackets when mSourceLang has
     * an entry for the current LCID; the result has no spans.
     */
    public static SpannableStringBuilder appendAnonymousEnterRoomMessage(ViewerMessage.AnonymousEnterRoomMessage anonymousEnterRoomMessage) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if(anonymousEnterRoomMessage.mSourceLang != null && anonymousEnterRoomMessage.mSourceLang.containsKey(LanguageUtils.getLcid())){
            builder.append(App.get().getString(R.string.br_visitor_enter_notice, anonymousEnterRoomMessage.mVisitNo,
                    "\u300c" + anonymousEnterRoomMessage.mSourceLang.get(LanguageUtils.getLcid()) + "\u300d"));
        }else{
            builder.append(App.get().getString(R.string.br_visitor_enter_nofrom, anonymousEnterRoomMessage.mVisitNo));
        }
        return builder;
    }

    /**
     * Lays out icon, optional title and optional message back to back with no separator; an empty
     * mName or mMessage is skipped. The icon drawable is requested from resources on each call and
     * sized by setImageSpannable.
     */
    public static SpannableStringBuilder appendSystemNoticeMessage(ViewerMessage.SystemNoticeMessage noticeMessage) {
        SpannableStringBuilder builder = new SpannableStringBuilder();

        SpannableString icon = new SpannableString(ICON_PLACE_HOLDER);
        setImageSpannable(icon,App.get().getDrawable(R.drawable.br_ic_system_message),0 , ICON_PLACE_HOLDER.length(), true);
        builder.append(icon);
        if(!TextUtils.isEmpty(noticeMessage.mName)){
            SpannableString title = new SpannableString(noticeMessage.mName);
            setSpannaleText(title, ResourceUtils.getColor(App.get(), R.color.br_color_99ffffff), 0, title.length());
            builder.append(title);
        }
        if(!TextUtils.isEmpty(noticeMessage.mMessage)){
            SpannableString msg = new SpannableString(noticeMessage.mMessage);
            setSpannaleText(msg,0xFFFFFFFF,0,msg.length());
            builder.append(msg);
        }
        return builder;
    }

    /**
     * Same layout as the system notice, but the icon comes from the message and is skipped when
     * null, and the title uses the br_color_FFFFE14D resource. setImageSpannable resets the bounds
     * on the message's own drawable.
     */
    public static SpannableStringBuilder appendH5jumperNoticeMessage(ViewerMessage.H5JumperMessage noticeMessage) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if(noticeMessage.iconDrawable != null){
            SpannableString icon = new SpannableString(ICON_PLACE_HOLDER);
            setImageSpannable(icon,noticeMessage.iconDrawable,0 , ICON_PLACE_HOLDER.length(), true);
            builder.append(icon);
        }

        if(!TextUtils.isEmpty(noticeMessage.mName)){
            SpannableString title = new SpannableString(noticeMessage.mName);
            setSpannaleText(title, ResourceUtils.getColor(App.get(), R.color.br_color_FFFFE14D), 0, title.length());
            builder.append(title);
        }
        if(!TextUtils.isEmpty(noticeMessage.mMessage)){
            SpannableString msg = new SpannableString(noticeMessage.mMessage);
            setSpannaleText(msg,0xFFFFFFFF,0,msg.length());
            builder.append(msg);
        }
        return builder;
    }

    /**
     * Returns empty text for a null nickname. Otherwise the nickname is bold in COLOR_NAME_NEW,
     * and the rest, from the space on, is COLOR_TEXT without bold; for "Ann" the spans run 0 to 3
     * and 3 to the end.
     */
    public static SpannableString appendShareRoomMessage(ViewerMessage.ShareRoomMessage sendGiftNotic) {
        if(sendGiftNotic.mNickName == null){
            return new SpannableString("");
        }
        int nicknameLength = sendGiftNotic.mNickName.length();
        String msg = sendGiftNotic.mNickName + " " + App.getString(R.string.br_common_chat_shared_combo);
        SpannableString sp = new SpannableString(msg);
        sp.setSpan(new ForegroundColorSpan(COLOR_NAME_NEW), 0, nicknameLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(new StyleSpan(Typeface.BOLD), 0, nicknameLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(COLOR_TEXT), nicknameLength, msg.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return sp;
    }

    /**
     * Colors and bolds the whole text, returning a new SpannableString on every call.
     */
    private static SpannableString getSpannaleText(int color, String text) {
        if (TextUtils.isEmpty(text)) {
            text = "".trim();
        }
        SpannableString sp = new SpannableString(text);
        sp.setSpan(new ForegroundColorSpan(color), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(new StyleSpan(Typeface.BOLD), 0, text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        return sp;
    }

    /**
     * Builds a gift line: sender decorations (skipped when mIsOwn is true), a clickable "sender:"
     * name, a verb, the receiver name unless AudienceLinkConfig.sLinkMode is 1, then the gift
     * image and a closing space. Type 1 uses the LoveGiftMgr bitmap and adds nothing when that
     * bitmap is null; any other type looks up the gift icon and falls back to the default gift
     * image.
     */
    public static SpannableStringBuilder appendPropMessage(ViewerMessage.PropMessage propMessage) {
        ChatSpannableStringBuilder builder = new ChatSpannableStringBuilder();

        if(!propMessage.mIsOwn){
            if(propMessage.mDecorationPrefix != null && propMessage.mDecorationPrefix.size()>0){
                // One ImageSpanLineHeight is shared by every badge of this line and passed to each
                // span.
                ImageSpanLineHeight spanLineHeight = new ImageSpanLineHeight();
                for (DecorationInfo info : propMessage.mDecorationPrefix) {
                    // Fans badges with a positive badge id and level go through
                    // MessageDecorationHelper.appendFansIcon, passing EXTRA_ICON_V2 from
                    // mExtraData when that map exists. Every other decoration, including view type
                    // 1 entries without a badge id, goes to appendChatMessageBage.
                    if(info.iAppId == 16000 && info.iViewType == 1 && info.lFansBadgeId > 0 && info.iFansLevel > 0){
                        String bigFasnIcon = null;
                        if (info.mExtraData != null) {
                            bigFasnIcon = info.mExtraData.get("EXTRA_ICON_V2");
                        }
                        MessageDecorationHelper.appendFansIcon(builder,info.iFansLevel,info.getSName(),info.getSIconUrl(),bigFasnIcon);
                    }else{
                        appendChatMessageBage(builder,info,spanLineHeight);
                    }
                }
            }
        }

        // The colon is part of the clickable text, so tapping it also posts the sender click
        // event.
        SpannableString userName = getClickableNickSpanText(COLOR_NAME_NEW, propMessage, propMessage.mSenderName + ":");
        builder.append(userName);
        builder.append(" ");
        int typeColor = COLOR_GIFT_TEXT;
        // Activity id 100438 switches the verb to the br_giftrecord_giftbox string; every other id
        // uses br_live_room_public_sent.
        if(propMessage.iActivityId == 100438){
            SpannableString extra = getSpannaleText(typeColor, App.getString(R.string.br_giftrecord_giftbox));
            builder.append(extra);
        }else{
            SpannableString extra = getSpannaleText(typeColor, App.getString(R.string.br_live_room_public_sent));
            builder.append(extra);
        }

        // The receiver name is plain text surrounded by spaces and is left out when sLinkMode is
        // 1.
        if (AudienceLinkConfig.sLinkMode != 1) {
            builder.append(" ");
            builder.append(propMessage.mReceiverName);
            builder.append(" ");
        }

        if (propMessage.type == 1) {
            Bitmap iconBitmap = LoveGiftMgr.instance().getBitmap();
            if (iconBitmap != null) {
                // The image span covers the whole placeholder including its trailing space; for
                // mItemType 7 that is "[gift7] ", 8 characters.
                String content = String.format(Locale.US, "[gift%d] ", propMessage.mItemType);
                SpannableString space = new SpannableString(content);
                setLoveImageSpannele(space, iconBitmap, 0, content.length(), false);
                builder.append(space);
            }
        }

        if (propMessage.type != 1) {
            Bitmap iconBitmap = null;
            // When the gift is unknown or has no resource, iconBitmap stays null and no name text
            // is added, so the default image is used straight away.
            GiftItem giftItem = GiftDataManager.getInstance().getGiftItem(propMessage.mItemType);
            if(giftItem != null && giftItem.getTGiftResource() != null){
                iconBitmap = PicassoUtils.loadGiftImage(giftItem.getTGiftResource().getSIcon());
                //加载不出来就使用兜底的文案
                if(iconBitmap == null){
                    SpannableString extra = getSpannaleText(typeColor, giftItem.getSGiftName());
                    builder.append(extra);
                }
            }
            String content = String.format(Locale.US, "[gift%d] ", propMessage.mItemType);
            SpannableString space = new SpannableString(content);
            // Falls back to PicassoUtils.loadGifDefaultImage(); if that is also null,
            // setPropSpannele sets no span and the placeholder shows as text.
            setPropSpannele(space, iconBitmap != null ? iconBitmap : PicassoUtils.loadGifDefaultImage(), 0, content.length());
            builder.append(space);
        }

        builder.append(" ");

        return builder;
    }

    /**
     * Colors the whole message, then the first occurrence of mName and of mRank, then bolds all.
     * If either is not in mMessage, indexOf gives -1 and setSpan throws. The catch logs it, and
     * the text keeps only the spans set before the failure, without the bold.
     */
    public static SpannableString appendRankMessage(ViewerMessage.RankTopMessage rankTopMessage) {
        SpannableString msg = new SpannableString(rankTopMessage.mMessage);

        try {
            msg.setSpan(new ForegroundColorSpan(COLOR_RANK_TEXT), 0, rankTopMessage.mMessage.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            int indexStart = rankTopMessage.mMessage.indexOf(rankTopMessage.mName);
            msg.setSpan(new ForegroundColorSpan(COLOR_RANK_NAME_TEXT), indexStart, indexStart + rankTopMessage.mName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            indexStart = rankTopMessage.mMessage.indexOf(rankTopMessage.mRank);
            msg.setSpan(new ForegroundColorSpan(COLOR_RANK_NAME_TEXT), indexStart, indexStart + rankTopMessage.mRank.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
            msg.setSpan(new StyleSpan(Typeface.BOLD), 0, rankTopMessage.mMessage.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        } catch (Exception e) {
            NLog.info("appendRankMessage exception:" + e.getMessage());
        }

        return msg;
    }

    /**
     * Formats title with the nickname and content with " " plus the level, joined by a space, so
     * the title sits at index 0 of tips. If formatting throws, title and tips keep whatever they
     * held by then, possibly empty. With title "Ann", indexOf gives 0 and the highlight spans 0 to
     * 3.
     */
    public static SpannableString appendLevelUpMessage(ViewerMessage.LevelUpTipsMessage levelUpTipsMessage) {
        String tips = "";
        String title = "";
        try {
            title = com.dallevex.nimogameassist.core.util.SystemUtil.formatString(levelUpTipsMessage.title, levelUpTipsMessage.mNickName);
            tips = title + " " + com.dallevex.nimogameassist.core.util.SystemUtil.formatString(levelUpTipsMessage.content, " " + levelUpTipsMessage.level);
        } catch (Exception e) {
            e.printStackTrace();
        }
        SpannableString msg = new SpannableString(tips);
        msg.setSpan(new ForegroundColorSpan(COLOR_RANK_TEXT), 0, tips.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        int indexStart = tips.indexOf(title);
        int indexEnd = indexStart + title.length();
        // The highlight is set only when the title range ends inside tips and is not reversed.
        if (indexEnd <= tips.length() && indexEnd >= indexStart) {
            msg.setSpan(new ForegroundColorSpan(COLOR_RANK_NAME_TEXT), indexStart, indexEnd, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        msg.setSpan(new StyleSpan(Typeface.BOLD), 0, tips.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return msg;
    }

    /**
     * The whole message becomes bold text in COLOR_SYSTEM_TEXT.
     */
    public static SpannableString appendFiveMinMessage(ViewerMessage.FiveMinMessage fiveMinMessage) {
        return getSpannaleText(COLOR_SYSTEM_TEXT, fiveMinMessage.mMessage);
    }

    /**
     * Same pattern as the rank message but with no catch. mName and mManagerTips must both occur
     * in mMessage; otherwise setSpan gets a negative start and throws to the caller.
     */
    public static SpannableString appendRoomManagerMessage(ViewerMessage.RoomManagerMessage roomManagerMessage) {
        SpannableString msg = new SpannableString(roomManagerMessage.mMessage);
        msg.setSpan(new ForegroundColorSpan(COLOR_RANK_TEXT), 0, roomManagerMessage.mMessage.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        int indexStart = roomManagerMessage.mMessage.indexOf(roomManagerMessage.mName);
        msg.setSpan(new ForegroundColorSpan(COLOR_NAME_NEW), indexStart, indexStart + roomManagerMessage.mName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        indexStart = roomManagerMessage.mMessage.indexOf(roomManagerMessage.mManagerTips);
        msg.setSpan(new ForegroundColorSpan(COLOR_RANK_NAME_TEXT), indexStart, indexStart + roomManagerMessage.mManagerTips.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        msg.setSpan(new StyleSpan(Typeface.BOLD), 0, roomManagerMessage.mMessage.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return msg;
    }

    /**
     * Returns null for a null message. The click handler reads mSenderUid and mSenderName from the
     * message at tap time, so the event carries the values those fields hold then.
     */
    private static SpannableString getClickableNickSpanText(final int color, final ViewerMessage.PropMessage message, String nickName) {
        if (message == null) {
            return null;
        }
        if (TextUtils.isEmpty(nickName)) {
            nickName = "".trim();
        }
        final ViewerMessage.PropMessage final_message = message;
        final long uid = final_message.mSenderUid;
        final String nick = final_message.mSenderName;
        final String iconUrl = final_message.mSenderIcon;
        final int iNobleLevel = final_message.mNobleLevel;
        SpannableString sp = new SpannableString(nickName);
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                EventBusUtil.post(new LiveRoomEventBusEvent.UserNameClickEvent(message.mSenderUid, message.mSenderUid, message.mSenderName, false, 5));

            }

            @Override
            public void updateDrawState(TextPaint ds) {
            }
        }, 0, nickName.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(color), 0, nickName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(new StyleSpan(Typeface.BOLD), 0, nickName.length(), Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return sp;
    }

    /**
     * Decodes the resource on every call and wraps it with its nine-patch chunk and zero padding;
     * no result is cached.
     */
    private static Drawable getNineDrawable(int resId) {
        Bitmap bitmap = BitmapFactory.decodeResource(App.getResources(), resId);
        Drawable drawable = new NinePatchDrawable(App.getResources(), bitmap,
                bitmap.getNinePatchChunk(), new Rect(), null);
        return drawable;
    }

    /**
     * Replaces each emoticon match with a 20 dp square ShowImageSpan over its [start, end) range,
     * fetching the bitmap with PicassoUtils.getBitmap given br_ic_emoticon_place and the URL.
     * Matches without an emoticon or URL, or whose bitmap is null, stay as text. A match with
     * start 3 and end 10 draws those seven characters as one image. An exception for one match is
     * printed and the loop goes on to the next.
     */
    private static void appendChatMessageEmoticon(SpannableString builder) {
        String message = builder.toString();
        if (message != null && message.length() > 0) {
            List<EmoticonManager.EmoticonMatch> points = EmoticonManager.getInstance().findEmoticons(message, EmoticonManager.getInstance().getEmoticonTypes());
            if (points != null) {
                for (EmoticonManager.EmoticonMatch point : points) {

                    if(point.emoticon != null && point.emoticon.getSUrl() != null){
                        Bitmap image;
                        image = PicassoUtils.getBitmap(R.drawable.br_ic_emoticon_place, point.emoticon.getSUrl());
                        if (image != null) {
                            try {
                                BitmapDrawable drawable = new BitmapDrawable(App.getResources(), image);
                                drawable.setBounds(0, 0, ViewUtil.dip2px(App.get(), 20), ViewUtil.dip2px(App.get(), 20));
                                ShowImageSpan imageSpan = new ShowImageSpan(drawable);
                                builder.setSpan(imageSpan, point.start, point.end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }
            }
        }
    }


    /**
     * Appends one badge over a "1 " placeholder whose first character the span covers; a null
     * input returns at once. iAppId 16000 with view type 1 and level at least 1 draws a nine-patch
     * fans badge, and other 16000 entries add nothing. Ids outside the listed set with view type 2
     * load a drawable scaled to 16 dp high. The listed ids with view type 2 load a bitmap
     * stretched to a fixed 20 by 16 dp.
     */
    private static void appendChatMessageBage(ChatSpannableStringBuilder builder, DecorationInfo decorationInfo, ImageSpanLineHeight spanLineHeight) {
        if(decorationInfo == null){
            return;
        }
        SpannableString anchorIcon = new SpannableString("1 ");
        KLog.debug("decorationInfo.iAppId=" + decorationInfo.iAppId);
        if (decorationInfo.iAppId == 16000) {
            if(decorationInfo.iViewType == 1){
                if (decorationInfo.iFansLevel < 1){
                    return;
                }
                Drawable nineDrawable = null;
                int defaultColor = 0;
                // Level bands pick the background and default color: 1-7, 8-14, 15-21, 22-28,
                // 29-35, and anything above 35; level 16 falls in the third band.
                if ( decorationInfo.iFansLevel >= 1 && decorationInfo.iFansLevel <=7) {
                    nineDrawable = getNineDrawable(R.drawable.br_ic_fan_badge_1);
                    defaultColor = App.getResources().getColor(R.color.br_common_fans_bg_1);
                } else if (decorationInfo.iFansLevel <=14) {
                    nineDrawable = getNineDrawable(R.drawable.br_ic_fan_badge_2);
                    defaultColor = App.getResources().getColor(R.color.br_common_fans_bg_2);
                } else if (decorationInfo.iFansLevel <=21) {
                    nineDrawable = getNineDrawable(R.drawable.br_ic_fan_badge_3);
                    defaultColor = App.getResources().getColor(R.color.br_common_fans_bg_3);
                } else if (decorationInfo.iFansLevel <= 28) {
                    nineDrawable = getNineDrawable(R.drawable.br_ic_fan_badge_4);
                    defaultColor = App.getResources().getColor(R.color.br_common_fans_bg_4);
                } else if (decorationInfo.iFansLevel <= 35) {
                    nineDrawable = getNineDrawable(R.drawable.br_ic_fan_badge_5);
                    defaultColor = App.getResources().getColor(R.color.br_common_fans_bg_5);
                }else {
                    nineDrawable = getNineDrawable(R.drawable.br_ic_fan_badge_6);
                    defaultColor = App.getResources().getColor(R.color.br_common_fans_bg_6);
                }
                int intrinsicHeight = nineDrawable.getIntrinsicHeight();
                nineDrawable.setBounds(0, 0, nineDrawable.getIntrinsicWidth(), intrinsicHeight <= 0 ? nineDrawable.getIntrinsicHeight() : intrinsicHeight);
                // TextImageSpan gets the background, the level, the decoration name, the shared
                // line height and the band color.
                anchorIcon.setSpan(new TextImageSpan(nineDrawable, decorationInfo.iFansLevel, decorationInfo.getSName(), spanLineHeight, defaultColor), 0, 1, 17);
                builder.append(anchorIcon);
            }
        }else if(decorationInfo.iAppId != 11000 && decorationInfo.iAppId != 12000 &&
                decorationInfo.iAppId != 13000 && decorationInfo.iAppId != 25041 &&
                decorationInfo.iAppId != 14000 && decorationInfo.iAppId != 15000){
            if (decorationInfo.iViewType == 2 && decorationInfo.getSIconUrl() != null) {
                // A non-empty sDynamicUrl takes the place of sIconUrl.
                String sIconUrl = TextUtils.isEmpty(decorationInfo.sDynamicUrl) ? decorationInfo.sIconUrl : decorationInfo.sDynamicUrl;
                try {
                    Drawable drawable = PicassoUtils.getDrawable(sIconUrl);
                    if (drawable != null) {
                        int realHeight = ViewUtil.dip2px(App.get(), 16);
                        // scale is the intrinsic height divided by 16 dp, and the width is divided
                        // by it to keep the ratio. Example: a 90x30 px drawable with 16 dp = 45 px
                        // gives scale 0.667 and width 135.
                        float scale= drawable.getIntrinsicHeight()*1.0F/realHeight;
                        drawable.setBounds(0, 0, (int) (drawable.getIntrinsicWidth()/scale), realHeight);
                        // The builder keeps the drawable and is set as its Drawable.Callback, so
                        // invalidate requests from the drawable reach the builder. Any exception
                        // skips this badge without logging.
                        builder.addDrawable(drawable);
                        drawable.setCallback(builder);
                        ShowImageSpan iconSpan = new ShowImageSpan(drawable,spanLineHeight,ViewUtil.dip2px(App.get(),1));
                        anchorIcon.setSpan(iconSpan, 0, 1, 17);
                        builder.append(anchorIcon);
                    }
                }catch (Exception e){
                }

            }
        }else {
            if (decorationInfo.iViewType == 2 && decorationInfo.getSIconUrl() != null) {
                Bitmap bitmap = PicassoUtils.getBitmap(decorationInfo.getSIconUrl());
                if (bitmap != null) {
                    Drawable drawable = new BitmapDrawable(App.getResources(), bitmap);
                    drawable.setBounds(0, 0, ViewUtil.dip2px(App.get(), 20), ViewUtil.dip2px(App.get(), 16));
                    ShowImageSpan iconSpan = new ShowImageSpan(drawable,spanLineHeight,ViewUtil.dip2px(App.get(),3));
                    anchorIcon.setSpan(iconSpan, 0, 1, 17);
                    builder.append(anchorIcon);
                }
            }
        }
    }

    /**
     * Delegates to ParseRichTextUtil with the content, labels and font color and adds no spans of
     * its own.
     */
    public static SpannableStringBuilder appendRichTextMessage(ViewerMessage.RichTextMessage richTextMessage){
        return ParseRichTextUtil.parseRichTextMsg(richTextMessage.content,richTextMessage.labels,richTextMessage.fontColor);
    }

    /**
     * Builds icon, clickable message and arrow icon. The click covers only the text between the
     * two icons and posts RoyalMessageClickEvent; here the click span is inclusive at both ends,
     * unlike the nickname spans.
     */
    public static Spanned appendNobelGuideMessage(ViewerMessage.RoyalGuideMessage royalGuideMessage) {
        SpannableStringBuilder spanIcon = new SpannableStringBuilder();

        SpannableString icon = new SpannableString(ICON_PLACE_HOLDER);
        setImageSpannable(icon,App.get().getDrawable(R.drawable.br_icon_message_royal),0 , ICON_PLACE_HOLDER.length(), true);
        spanIcon.append(icon);

        String msg = " " + royalGuideMessage.message;
        SpannableString sp = new SpannableString(msg);
        sp.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                EventBusUtil.post(new EBMessage.RoyalMessageClickEvent());
            }

            @Override
            public void updateDrawState(TextPaint ds) {

            }
        }, 0, sp.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(new ForegroundColorSpan(App.getResources().getColor(R.color.br_color_F3C17B)), 0, msg.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        sp.setSpan(new StyleSpan(Typeface.BOLD), 0, msg.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanIcon.append(sp);

        SpannableString arrowIcon = new SpannableString(ICON_PLACE_HOLDER);
        setImageSpannable(arrowIcon,App.get().getDrawable(R.drawable.br_icon_royal_right_arrow),0 , ICON_PLACE_HOLDER.length(), true);
        spanIcon.append(arrowIcon);

        return spanIcon;
    }

    /**
     * Shows a 16 dp circular avatar, then the tip text formatted with the recommended name. The
     * name color covers the first recommendUserName.length() characters of the formatted string,
     * so it lines up with the name only when the string resource puts the name first.
     */
    public static Spanned appendNobelJoinRecommendMessage(ViewerMessage.NobelJoinRecommendMessage nobelJoinRecommendMessage) {
        SpannableStringBuilder spanText = new SpannableStringBuilder();

        Bitmap headIcon = PicassoUtils.getCircleBitmap(nobelJoinRecommendMessage.recommendUserAvatarUrl,
                ViewUtil.dip2px(App.get(),16), ViewUtil.dip2px(App.get(),16));
        SpannableString icon = new SpannableString(ICON_PLACE_HOLDER);
        setImageSpannele(icon,headIcon,0 , ICON_PLACE_HOLDER.length());
        spanText.append(icon);

        String msg = com.dallevex.nimogameassist.core.util.SystemUtil.formatString(App.getString(R.string.br_royal_streamer_tips), nobelJoinRecommendMessage.recommendUserName);
        SpannableString userInfo = new SpannableString(msg);
        userInfo.setSpan(new ForegroundColorSpan(App.getResources().getColor(R.color.br_color_63DFEB)), 0,
                0 + nobelJoinRecommendMessage.recommendUserName.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        spanText.append(userInfo);

        return spanText;
    }

    public static SpannableStringBuilder appendWishRichTextMessage(ViewerMessage.WishMessage wishMessage) {
        // With WISH_LIST 13 characters long, the highlight below spans 2 to 13 and the icon spans
        // 0 to 2 of the parsed text.
        SpannableStringBuilder spansText = ParseRichTextUtil.parseRichTextMsg(WISH_LIST+wishMessage.content,wishMessage.labels,wishMessage.fontColor);
        // the two leading spaces of WISH_LIST hold the icon, the rest of the label is highlighted
        spansText.setSpan(new ForegroundColorSpan(App.get().getResources().getColor(R.color.br_color_FFFFE14D)),2,WISH_LIST.length(),Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Built from the resource id through App.get(), using ImageSpan's default alignment.
        spansText.setSpan(new ImageSpan(App.get(),R.drawable.br_wish_list_message_icon),0,2, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return spansText;
    }

}
