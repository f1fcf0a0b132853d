/*
 * Renders room-entry rows for message types 16 and 56 in one of three layouts. A user id of 0
 * gives a visitor line; ranks 1 to 3 get a welcome line with a highlighted No.N badge. All others
 * get a line built from decoration prefixes, an optional neighbor-room origin and one of three
 * entry phrasings. Each bind first restores the default text color and the background captured at
 * construction, then may override both from the user level and the notice's voice color strings.
 * Nickname spans use a different color when the sender is the logged-in user.
 */
package com.dallevex.nimo.impl.viewholder;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.PaintDrawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.component.torlarex_impl.R;
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.calnorel.wup.nimobase.NewUserEnterRoomNotice;

/**
 * 用户进入
 */
public class LivingRoomShowUserEnterViewHolder extends BaseLivingRoomViewHolder {

    private TextView mTvMsg;
    /**
     * Background as inflated, kept so each bind can undo level or color backgrounds left by a
     * previous message.
     */
    private Drawable mDefaultBg;

    public LivingRoomShowUserEnterViewHolder(Context context, View parent, int resId) {
        super(context, parent, resId);
        mTvMsg = parent.findViewById(R.id.tv_normal_msg);
        mDefaultBg = mTvMsg.getBackground();
        setTextViewShadow(mTvMsg);
        CommonUtil.setTextViewRTL(mTvMsg);
    }

    /**
     * Maps a level to one of nine drawables in bands of ten: below 10, 10 to 19 and so on up to 70
     * to 79, then 80 or more. For example, level 35 falls in the below-40 band, and negative
     * levels fall in the first band.
     */
    private int getBgResByUserLevel(int iLevel) {
        if (iLevel < 10) {// 1
            return R.drawable.bg_corner8_de917d;
        } else if (iLevel < 20) {//10
            return R.drawable.bg_corner8_94cf15;
        } else if (iLevel < 30) {//20
            return R.drawable.bg_corner8_39cd8f;
        } else if (iLevel < 40) {//30
            return R.drawable.bg_corner8_46c0ec;
        } else if (iLevel < 50) {//40
            return R.drawable.bg_corner8_5d83ff;
        } else if (iLevel < 60) {//50
            return R.drawable.bg_corner8_f45656;
        } else if (iLevel < 70) {//60
            return R.drawable.bg_corner8_ff51bd;
        } else if (iLevel < 80) {//70
            return R.drawable.bg_corner8_c060fe;
        } else {//80
            return R.drawable.bg_corner8_9a61ff;
        }
    }

    /**
     * Builds a rounded solid background from a string Color.parseColor accepts, such as #RRGGBB.
     * An unparseable string returns null, so the caller keeps the current background.
     */
    private Drawable getColorDrawable(String colorStr) {
        try {
            PaintDrawable drawable = new PaintDrawable(Color.parseColor(colorStr));
            drawable.setCornerRadius(ResourceUtils.getDimenInt(R.dimen.dp8));
            return drawable;
        } catch (Exception ex) {
            return null;
        }
    }

    /**
     * Parses a color string, falling back to the default comment text color when parsing throws.
     */
    private int getTextColor(String colorStr) {
        try {
            return Color.parseColor(colorStr);
        } catch (Exception ex) {
            return ResourceUtils.getColor(R.color.liveroom_liveshow_comment_text);
        }
    }

    private void updateEnterRoomMsgView(LivingRoomMessageEvent messageEvent) {
        //设置为粗体
        mTvMsg.getPaint().setFakeBoldText(true);
        // The color and background are reset on every bind because the branches below may
        // override them from sFontColorVoice, sBackgroundColorVoice or the user level.
        mTvMsg.setTextColor(ResourceUtils.getColor(R.color.liveroom_liveshow_comment_text));
        mTvMsg.setBackground(mDefaultBg);
        // A null event still gets the reset color and background before returning.
        if (messageEvent == null) return;
        int messageType = messageEvent.messageType;
        // Other message types keep only the reset styling and the previous text.
        if (messageType == 16 || messageType == 56) {
            long msgTime = messageEvent.timestamp;

            SpannableStringBuilder spannableString;
            NewUserEnterRoomNotice userEnterRoomNotice = (NewUserEnterRoomNotice) messageEvent.getContent();
            // A user id of 0 marks a visitor. The line shows the visitor number, plus the source
            // name for the current language when mSourceLang has an entry for it, and is set
            // directly as plain text.
            if (userEnterRoomNotice.lUserId == 0) {
                if (!TextUtils.isEmpty(userEnterRoomNotice.sBackgroundColorVoice)) {
                    Drawable drawable = getColorDrawable(userEnterRoomNotice.sBackgroundColorVoice);
                    if (drawable != null) {
                        mTvMsg.setBackground(drawable);
                    }
                }
                if (!TextUtils.isEmpty(userEnterRoomNotice.sFontColorVoice)) {
                    mTvMsg.setTextColor(getTextColor(userEnterRoomNotice.sFontColorVoice));
                }
                if (userEnterRoomNotice.mSourceLang != null && userEnterRoomNotice.mSourceLang.containsKey(NiMoAppApi.getLanguageId())) {
                    String source = ResourceUtils.getString(
                            R.string.visitor_enter_notice,
                            userEnterRoomNotice.iVisitorNo,
                            "「" + userEnterRoomNotice.mSourceLang.get(NiMoAppApi.getLanguageId()) + "」");
                    // Leaving the builder null makes the final setText skip, so this plain text
                    // stays.
                    spannableString = null;
                    mTvMsg.setText(source);
                } else {
                    String source = ResourceUtils.getString(R.string.visitor_enter_nofrom, userEnterRoomNotice.iVisitorNo);
                    spannableString = null;
                    mTvMsg.setText(source);
                }
            } else {
                // The processed nickname gets a trailing space, and every span length below
                // includes that space.
                String nickName = processNickname(userEnterRoomNotice.getSNick()) + " ";
                if (TextUtils.isEmpty(nickName)) {
                    nickName = " ";
                }

                boolean isSelf;
                final long senderId = userEnterRoomNotice.getLUserId();
                final long mySelfId = UserMgr.getInstance().getUserUdbId();
                // Sender ids of 0 or below never count as self, even if the local user id matches.
                if (senderId > 0 && senderId == mySelfId) {
                    isSelf = true;
                } else {
                    isSelf = false;
                }

                // Ranks 1 to 3 get the welcome layout; rank 0, negative ranks and ranks above 3
                // fall to the level-based layout.
                if (userEnterRoomNotice.iRank <= 3 && userEnterRoomNotice.iRank > 0) {
                    if (!TextUtils.isEmpty(userEnterRoomNotice.sBackgroundColorVoice)) {
                        Drawable drawable = getColorDrawable(userEnterRoomNotice.sBackgroundColorVoice);
                        if (drawable != null) {
                            mTvMsg.setBackground(drawable);
                        }
                    }
                    if (!TextUtils.isEmpty(userEnterRoomNotice.sFontColorVoice)) {
                        mTvMsg.setTextColor(getTextColor(userEnterRoomNotice.sFontColorVoice));
                    }

                    String tmp = " No.%1$s ";
                    // For rank 2 the badge text is " No.2 ", six characters including both spaces.
                    String numberSpanStr = String.format(tmp, String.valueOf(userEnterRoomNotice.getIRank()));
                    String format = ResourceUtils.getString(R.string.live_rank_welcome);
                    tmp = String.format(format, numberSpanStr, nickName);
                    // Span offsets come from the unformatted template, where the first % marks the
                    // badge start.
                    int numberIndex = format.indexOf("%");
                    // The nickname start is the second % position, minus 4 (the length of a "%1$s"
                    // placeholder), plus the badge length. This assumes the first placeholder is
                    // four characters and precedes the nickname. For template "Welcome %1$s %2$s"
                    // with badge " No.2 ": 13 - 4 + 6 = 15, which matches the formatted text.
                    int nikeNameIndex = format.indexOf("%", numberIndex + 1) - 4 + numberSpanStr.length();
                    spannableString = new SpannableStringBuilder(tmp);

                    spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(mContext, R.color.common_color_ffc000)), numberIndex, numberIndex + numberSpanStr.length(),
                            Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    if (isSelf) {
                        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(mContext, R.color.liveroom_liveshow_nickname_text_me)), nikeNameIndex, nikeNameIndex + nickName.length(),
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    } else {
                        spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(mContext, R.color.liveroom_liveshow_nickname_text)), nikeNameIndex, nikeNameIndex + nickName.length(),
                                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                } else {
                    // The level layout starts with an empty builder that setDecorations may fill
                    // with prefix content. That is why the later indices add
                    // spannableString.length().
                    spannableString = new SpannableStringBuilder();
                    int iresId = getBgResByUserLevel(userEnterRoomNotice.iUserLevel);

                    // Levels below 10 keep the default background instead of the first band's
                    // drawable.
                    if (userEnterRoomNotice.iUserLevel >= 10) {
                        mTvMsg.setBackgroundResource(iresId);
                    }

                    // A parseable voice background color overrides the level background because it
                    // is applied afterwards.
                    if (!TextUtils.isEmpty(userEnterRoomNotice.sBackgroundColorVoice)) {
                        Drawable drawable = getColorDrawable(userEnterRoomNotice.sBackgroundColorVoice);
                        if (drawable != null) {
                            mTvMsg.setBackground(drawable);
                        }
                    }
                    if (!TextUtils.isEmpty(userEnterRoomNotice.sFontColorVoice)) {
                        mTvMsg.setTextColor(getTextColor(userEnterRoomNotice.sFontColorVoice));
                    }

                    if (userEnterRoomNotice.vDecorationPrefix != null && userEnterRoomNotice.vDecorationPrefix.size() > 0) {
                        setDecorations(userEnterRoomNotice.vDecorationPrefix, null, msgTime, true, spannableString, mTvMsg, null);
                    }

                    // A trace source containing neighbor_room## has the marker removed and the
                    // rest appended to the nickname. For example, "neighbor_room##Room A" adds
                    // "(from Room A) ", and this text is then part of the colored nickname span.
                    String from = userEnterRoomNotice.getSTraceSource();
                    if (!TextUtils.isEmpty(from) && from.contains("neighbor_room##")) {
                        from = from.replace("neighbor_room##", "");
                        nickName += "(from " + from + ") ";
                    }
                    // Fan phrasing is used only when no decoration prefix already carries a fan
                    // icon and the notice names whom the user is a fan of. Both the fan and anchor
                    // names are then colored.
                    if (!hasFansIcon(userEnterRoomNotice.vDecorationPrefix) && !TextUtils.isEmpty(userEnterRoomNotice.sFansOf)) {
                        String anchorName = processNickname(userEnterRoomNotice.sFansOf);
                        String tmp = String.format(ResourceUtils.getString(R.string.check_room_text4), anchorName, nickName);
                        // Positions are found in the formatted phrase and shifted by the prefix
                        // length already in the builder. The checks below skip a span that is
                        // empty, that starts below 0 or that would end exactly at the end of the
                        // text.
                        int fanIndex = tmp.indexOf(nickName) + spannableString.length();
                        int anchorIndex = tmp.indexOf(anchorName) + spannableString.length();
                        spannableString.append(tmp);
                        int spanLength = spannableString.length();
                        if (fanIndex >= 0 && fanIndex + nickName.length() > fanIndex && fanIndex + nickName.length() < spanLength) {
                            spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(mContext, R.color.liveroom_liveshow_nickname_text)), fanIndex, fanIndex + nickName.length(),
                                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        }
                        if (anchorIndex >= 0 && anchorIndex + anchorName.length() > anchorIndex && anchorIndex + anchorName.length() < spanLength) {
                            spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(mContext, R.color.liveroom_liveshow_nickname_text)), anchorIndex, anchorIndex + anchorName.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        }

                    } else if (userEnterRoomNotice.mSourceLang != null
                            && userEnterRoomNotice.mSourceLang.containsKey(NiMoAppApi.getLanguageId())) {
                        // This phrasing adds the user's source name in 「」 brackets, taken from the
                        // current language's entry.
                        String source = ResourceUtils.getString(
                                R.string.enternews_1,
                                nickName,
                                "「" + userEnterRoomNotice.mSourceLang.get(NiMoAppApi.getLanguageId()) + "」");
                        int strIndex = source.indexOf(nickName) + spannableString.length();
                        spannableString.append(source);
                        if (strIndex >= 0 && strIndex + nickName.length() > strIndex && strIndex + nickName.length() < spannableString.length()) {
                            if (isSelf) {
                                spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(mContext, R.color.liveroom_liveshow_nickname_text_me)), strIndex, strIndex + nickName.length(),
                                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            } else {
                                spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(mContext, R.color.liveroom_liveshow_nickname_text)), strIndex, strIndex + nickName.length(),
                                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            }
                        }
                    } else {
                        // The default phrasing carries only the nickname, colored for self or
                        // others under the same bounds checks.
                        String tmp = String.format(ResourceUtils.getString(R.string.starshow_talkarea_enter), nickName);
                        int fanIndex = tmp.indexOf(nickName) + spannableString.length();
                        spannableString.append(tmp);
                        int spanLength = spannableString.length();
                        if (fanIndex >= 0 && fanIndex + nickName.length() > fanIndex && fanIndex + nickName.length() < spanLength) {
                            if (isSelf) {
                                spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(mContext, R.color.liveroom_liveshow_nickname_text_me)), fanIndex, fanIndex + nickName.length(),
                                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            } else {
                                spannableString.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(mContext, R.color.liveroom_liveshow_nickname_text)), fanIndex, fanIndex + nickName.length(),
                                        Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                            }
                        }
                    }
                }
                // LinkMovementMethod makes any clickable spans in the text respond to taps; the
                // visitor branch does not set it.
                mTvMsg.setMovementMethod(LinkMovementMethod.getInstance());
            }
            // Only the visitor branch leaves this null, since it has already set plain text.
            if (spannableString != null) {
                mTvMsg.setText(spannableString);
            }
        }
    }

    @Override
    public void bindData(LivingRoomMessageEvent messageEvent) {
        // Exceptions, including a failed content cast, are caught and printed so a bad message
        // does not break binding.
        try {
            updateEnterRoomMsgView(messageEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setContentTextColor(int resId) {
        if (mTvMsg != null) {
            mTvMsg.setTextColor(ResourceUtils.getColor(mContext, resId));
        }
    }

}
