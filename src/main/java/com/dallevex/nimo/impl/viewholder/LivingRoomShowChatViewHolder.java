/*
 * Renders live-show chat notices (message types 2, 110, 111 and 112) as one styled line of text.
 * bindData stores the MessageNotice and its timestamp, decides whether the royal light overlay
 * shows, and picks the background. It then calls setSpannableContent, which builds a single
 * SpannableStringBuilder from icons, prefix decorations, nickname, suffix decorations, ": " and
 * the content. That text goes to tv_msg, and also to tv_light when the overlay is visible. Colors
 * come from getNickNameColor and getContentTextColor, which read the stored notice and the
 * resource id set through setContentTextColor. Subclasses can change the content through
 * getContentStr and handleChatMsg, and add a tail through getSpanEnd.
 */
package com.dallevex.nimo.impl.viewholder;

import android.content.Context;
import android.graphics.BlurMaskFilter;
import android.graphics.MaskFilter;
import android.os.Build;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.MaskFilterSpan;
import android.view.View;
import android.widget.TextView;

import com.dallevex.nimo.api.ITorlaRexApi;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.component.torlarex_impl.R;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;
import com.dallevex.nimo.impl.longclickspan.LongClickLinkMovementMethod;
import com.dallevex.nimo.impl.util.ExpressionUtilKt;
import com.dallevex.nimo.impl.util.LivingTempUtil;
import com.dallevex.nimo.impl.util.NinePatchHelper;
import com.dallevex.nimo.impl.util.WebpSetting;
import com.dallevex.nimo.impl.util.expression.ExpressionFilter;
import com.dallevex.nimo.impl.util.expression.ExpressionManager;
import com.dallevex.nimo.impl.view.RoyalLightTextView;
import com.dallevex.nimo.livingroom.utils.NobleVipStyleUtil;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.calnorel.wup.nimobase.MessageNotice;
import com.calnorel.wup.nimobase.UidNickName;

import java.util.List;

import nightshift.NightShiftViewInflater;

public class LivingRoomShowChatViewHolder extends BaseMysteryViewHolder {

    protected MessageNotice mMessageNotice;
    protected TextView tv_msg;
    protected RoyalLightTextView tv_light;
    private int mTextColor;
    //皇冠展示的标志位
    public static boolean isRoyalLightShow = false;
    /**
     * Event time of the bound message; passed to setDecorations and setExpression each time the
     * text is rebuilt.
     */
    private long timestamp;
    public LivingRoomShowChatViewHolder(Context context, View root, int roomType) {
        super(context, root, roomType);
        tv_msg = root.findViewById(R.id.tv_show_chat_msg);
        tv_light = root.findViewById(R.id.tv_light);

        CommonUtil.setTextViewRTL(tv_msg);
        CommonUtil.setTextViewRTL(tv_light);
    }

    /**
     * Checks are made in priority order: official color; then the VIP nickname color for the
     * current night mode, where -1 means unset and falls through; then the own-message color when
     * the logged-in uid matches the sender; then the default. Example: a VIP in night mode whose
     * night color is -1 gets the own or default color.
     */
    private int getNickNameColor() {
        if (mMessageNotice != null && mMessageNotice.tUserInfo != null) {
            if (mMessageNotice.tUserInfo.iIsOfficial == 1) {
                return ResourceUtils.getColor(mContext, R.color.liveroom_liveshow_comment_text_official);
            }
            //获取VIP昵称颜色
            if (mMessageNotice.getBIsVIP()) {
                if (mMessageNotice.getTNickNameFormat() != null) {
                    if (NightShiftViewInflater.getInstance().isNightModeOn()) {
                        int nNightColor = mMessageNotice.getTNickNameFormat().getINightModeColor();
                        if (nNightColor != -1) {
                            return nNightColor;
                        }
                    } else {
                        int nNormalColor = mMessageNotice.getTNickNameFormat().getINormalModeColor();
                        if (nNormalColor != -1) {
                            return nNormalColor;
                        }
                    }
                }
            }
            if (UserMgr.getInstance().isLogged()
                    && UserMgr.getInstance().getUserInfo().udbUserId == mMessageNotice.tUserInfo.lUid){
                return ResourceUtils.getColor(mContext, R.color.liveroom_liveshow_nickname_text_me);
            }
            return ResourceUtils.getColor(mContext, R.color.liveroom_liveshow_nickname_text);
        }

        return ResourceUtils.getColor(mContext, R.color.liveroom_liveshow_nickname_text);
    }

    @Override
    public void bindData(LivingRoomMessageEvent data) {
        super.bindData(data);
        tv_light.getPaint().setFakeBoldText(true);
        tv_msg.getPaint().setFakeBoldText(true);
        // Only these four types are treated as MessageNotice content; any other type, or a notice
        // without user info or nickname, falls through to hiding tv_msg below.
        switch (data.messageType) {
            case 2:
            case 110:
            case 111:
            case 112:
                MessageNotice notice = (MessageNotice) data.getContent();
                this.mMessageNotice = notice;
                timestamp = data.timestamp;

                if (notice != null && notice.tUserInfo != null && notice.tUserInfo.sNickName != null) {
                    tv_msg.setVisibility(View.VISIBLE);
                    boolean atMe = isAtMe(notice);
                    boolean isSpecialMsg = mMessageNotice.bIsPickMe || LivingTempUtil.isInterGiftMessage(mMessageNotice.tMessageBussInfo);
                    boolean isOfficial =  mMessageNotice.tUserInfo != null && mMessageNotice.tUserInfo.iIsOfficial  == 1;
                    boolean isChatBubble = mMessageNotice.getTChatBubbleInfo() != null && !TextUtils.isEmpty(mMessageNotice.getTChatBubbleInfo().sResource);
                    //判断展示非皇冠pick等消息 并且 不展示气泡，才进行判断
                    if (!(mMessageNotice.iRoyalLevel > 0 && mMessageNotice.iRoyalLevel < 6) || isOfficial || isChatBubble || isSpecialMsg) {
                        tv_light.setVisibility(View.GONE);
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && isRoyalLightShow) {
                        long now = System.currentTimeMillis();
                        //播放时间总长度 1500ms
                        tv_light.setPlaying(now - data.timestamp < 1500);
                        tv_light.setVisibility(tv_light.isPlaying() ? View.VISIBLE : View.GONE);
                    }

                    // A bubble resource takes precedence over every default background, and the
                    // game-play override below applies only when there is no bubble.
                    if (isChatBubble) {
                        NinePatchHelper.loadNinePatchUrl(mMessageNotice.getTChatBubbleInfo().sResource, tv_msg);
                    } else {
                        if (mRoomType == 3) {
                            tv_msg.setBackgroundResource(R.drawable.bg_living_voice_chat);
                        } else if (atMe) {
                            tv_msg.setBackgroundResource(R.drawable.bg_public_item_at_show);
                        } else {
                            tv_msg.setBackgroundResource(R.drawable.bg_living_show_chat);
                        }
                        //玩法消息气泡特殊处理
                        if (mMessageNotice.tMessageBussInfo != null && mMessageNotice.tMessageBussInfo.iIsGamePlay > 0 && !isOfficial){
                            if(mMessageNotice.tMessageBussInfo.iIsGamePlay == 2){
                                tv_msg.setBackgroundResource(R.drawable.icon_living_auto_chat_show);
                            } else {
                                tv_msg.setBackgroundResource(R.drawable.bg_living_auto_chat);
                            }
                            tv_light.setVisibility(View.GONE);
                        }
                    }

                    // Must run after the tv_light visibility has been decided, because the text is
                    // copied into tv_light only when it is visible.
                    setSpannableContent(atMe);

                    // For the user's own messages, a clone rather than the bound notice is handed
                    // to saveLastMeSendMsg. This runs on every bind, including rebinds while
                    // scrolling.
                    if (mMessageNotice.getTUserInfo().lUid == UserMgr.getInstance().getUserUdbId()) {
                        MessageNotice clone = (MessageNotice) mMessageNotice.clone();
                        ITorlaRexApi publicChatFeature = FeatureManager.getFeature(ITorlaRexApi.class);
                        if (publicChatFeature != null){
                            publicChatFeature.saveLastMeSendMsg(clone);
                        }
                    }

                    //打招呼回复上报
                    if (mMessageNotice.tMessageBussInfo != null) {
                        // Reported on each bind of such a row, so rebinding reports again.
                        if (mMessageNotice.tMessageBussInfo.iIsSayHello == 1) {
                            DataReportManager.getInstance().reportEvent("sys/show/sayhi_response", null);
                        }
                    }
                    // Returning here skips the hide that follows the switch.
                    return;
                }
                break;
        }
        tv_msg.setVisibility(View.GONE);
    }


    /**
     * Hook for subclasses; a non-null result is appended after the content.
     */
    protected Spannable getSpanEnd() {
        return null;
    }

    @Override
    protected boolean isOfficial() {
        return mMessageNotice != null && mMessageNotice.tUserInfo != null && mMessageNotice.tUserInfo.iIsOfficial == 1;

    }

    /**
     * Requires mMessageNotice and its tUserInfo to be non-null, which bindData checks before
     * calling. Null or empty content and nickname become "", so the index arithmetic below stays
     * valid.
     */
    private void setSpannableContent(boolean atMe) {
        String contentStr = getContentStr();
        if (TextUtils.isEmpty(contentStr)) {
            contentStr = "";
        }
        String nick = BaseLivingRoomViewHolder.processNickname(mMessageNotice.tUserInfo.sNickName);
        if (TextUtils.isEmpty(nick)) {
            nick = "";
        }
        long uid = mMessageNotice.tUserInfo.lUid;


        SpannableStringBuilder span = new SpannableStringBuilder("");

        ITorlaRexApi publicChatFeature = FeatureManager.getFeature(ITorlaRexApi.class);

        // The anchor icon is added only when the sender's uid equals the anchor id reported by the
        // feature.
        if (publicChatFeature != null && publicChatFeature.getAnchorId() == mMessageNotice.tUserInfo.lUid){
            appendAnchorIcon(span);
        }

        if (mMessageNotice.tUserInfo != null &&
                mMessageNotice.tUserInfo.iIsVoiceMember == 1) {
            appendVoiceMemberIcon(span);
        }

        if (null != mMessageNotice.vDecorationPrefix && mMessageNotice.vDecorationPrefix.size() > 0){
            setDecorations(mMessageNotice, timestamp, false, span, tv_msg, tv_light);
        }

        // Recorded after the icons and prefix decorations so that handleNickName later colors
        // exactly the nickname characters.
        int spanNickNameStart = span.length();
        //处理用户昵称
        span.append(nick);

        if (null != mMessageNotice.vDecorationSuffix && mMessageNotice.vDecorationSuffix.size() > 0){
            setDecorations(mMessageNotice, timestamp, true, span, tv_msg, tv_light);
        }

        span.append(": ");

        // Content starts right after the ": " separator; the blur for forbidden messages and the
        // content color both begin here.
        int spanMessageContentStart = span.length();
        // With expressions enabled, setExpression writes the content into span starting at this
        // offset, and the color span then covers contentStr.length() characters from it. Otherwise
        // handleChatMsg appends already filtered, colored content.
        if (WebpSetting.getInstance().expressionValidate()) {

            ExpressionUtilKt.setExpression(contentStr, span, spanMessageContentStart, timestamp, tv_msg);
            // 设置消息内容文字颜色
            span.setSpan(new ForegroundColorSpan(getContentTextColor()), spanMessageContentStart,
                    spanMessageContentStart + contentStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        } else {
            handleChatMsg(contentStr, span);
        }

        // At-me messages get their own highlight; otherwise @mentions are colored only for auto
        // say-hi messages.
        if (atMe)
            handleAtMeMsg(span);
        else {
            //@他人
            if (mMessageNotice.tMessageBussInfo != null && mMessageNotice.tMessageBussInfo.iIsAutoSayHi == 1) {
                setSpannableAtOtherText(span, ResourceUtils.getColor(R.color.color_e5c4ff), mMessageNotice.vAtSomeone);
            }
        }

        // The nickname span uses the range recorded before the suffix decorations, so appending
        // later text does not shift it.
        handleNickName(nick, getNickNameColor(), uid, 1, span,
                spanNickNameStart, spanNickNameStart + nick.length(), isMystery());

        //是否为禁言消息
        boolean isForbidden = mMessageNotice.getMExtraData() != null && "true".equals(mMessageNotice.getMExtraData().get("forbidden"));
        // A message is forbidden when its extra data holds "forbidden" = "true". Its content, from
        // the content start to the end, is blurred, and the length check keeps the range
        // non-empty. Forbidden text gets no URL handling, and URLs are handled only outside the
        // streamer app.
        if (isForbidden && spanMessageContentStart < span.length()) {
            MaskFilter maskFilter = new BlurMaskFilter(10, BlurMaskFilter.Blur.NORMAL);
            MaskFilterSpan maskFilterSpan = new MaskFilterSpan(maskFilter);
            span.setSpan(maskFilterSpan, spanMessageContentStart, span.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        } else if (publicChatFeature != null && !publicChatFeature.isStreamerApp()) {
            handleUrl(span);
        }

        // Android does not draw MaskFilter with hardware acceleration, so forbidden rows use a
        // software layer and drop the text shadow.
        if (isForbidden) {
            clearTextViewShadow(tv_msg);
            tv_msg.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        } else {
            setTextViewShadow(tv_msg);
        }

        if (getSpanEnd() != null)
            span.append(getSpanEnd());

        tv_msg.setText(span);
        tv_msg.setMovementMethod(LongClickLinkMovementMethod.getInstance());

        // tv_light receives the same span, so the overlay text lines up with tv_msg.
        if (tv_light.getVisibility() == View.VISIBLE){
            tv_light.setText(span);
            tv_light.setMovementMethod(LongClickLinkMovementMethod.getInstance());
        }
    }

    protected String getContentStr() {
        return mMessageNotice.sContent;
    }

    /**
     * Emoticons are filtered first, and the content color is then applied across the whole
     * filtered result before it is appended.
     */
    protected void handleChatMsg(String content, SpannableStringBuilder span) {
        //过滤表情等
        SpannableStringBuilder expressionMessage = ExpressionFilter.filterContent(content, ExpressionManager.getInstance().emoticons);
        expressionMessage.setSpan(new ForegroundColorSpan(getContentTextColor()), 0,
                expressionMessage.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        span.append(expressionMessage);
    }

    /**
     * Priority: official; game play (2 gives one color, other positive values give white); royal 1
     * to 5 that is not pick-me or inter-gift (mystery man gives white, otherwise the noble style
     * commentColor for that level); bubble sColor; mTextColor; white. Example: royal level 3, not
     * mystery, uses entry 3 of the show-mode styles.
     */
    protected int getContentTextColor() {
        if (mMessageNotice != null && mMessageNotice.tUserInfo != null && mMessageNotice.tUserInfo.iIsOfficial == 1) {
            return ResourceUtils.getColor(mContext, R.color.liveroom_liveshow_comment_text_official);
        }

        if (mMessageNotice != null && mMessageNotice.tMessageBussInfo != null && mMessageNotice.tMessageBussInfo.iIsGamePlay > 0){
            if (mMessageNotice.tMessageBussInfo.iIsGamePlay == 2){
                return ResourceUtils.getColor(mContext, R.color.color_E1F9FF);
            } else {
                return ResourceUtils.getColor(mContext, R.color.common_text_color_white);
            }
        }

        if (mMessageNotice != null && !mMessageNotice.bIsPickMe && !LivingTempUtil.isInterGiftMessage(mMessageNotice.tMessageBussInfo) && mMessageNotice.iRoyalLevel > 0 && mMessageNotice.iRoyalLevel < 6) {
            if (mMessageNotice.tMessageBussInfo != null && mMessageNotice.tMessageBussInfo.iIsMysteryMan == 1) {
                return ResourceUtils.getColor(mContext, R.color.common_text_color_white);
            } else {
                return ResourceUtils.getColor(mContext, NobleVipStyleUtil.getShowMode().get(mMessageNotice.iRoyalLevel).commentColor);
            }
        }

        // Unlike the checks above, this dereferences mMessageNotice directly, so it must already
        // be bound.
        if (mMessageNotice.getTChatBubbleInfo() != null && ( !TextUtils.isEmpty(mMessageNotice.getTChatBubbleInfo().sColor))) {
            return ResourceUtils.safeParseColor(mMessageNotice.getTChatBubbleInfo().sColor);
        } else if (mTextColor != 0) {
            return ResourceUtils.getColor(mContext, mTextColor);
        }
        return ResourceUtils.getColor(mContext, R.color.common_text_color_white);
    }

    @Override
    public void setContentTextColor(int textColor) {
        // Holds a color resource id; 0 means unset and lets getContentTextColor fall through to
        // white.
        mTextColor = textColor;
    }

    /**
     * Rebuilds the text from the stored notice, so bindData must have stored a notice with user
     * info first.
     */
    public void updateContent() {
        setSpannableContent(isAtMe(mMessageNotice));
    }

    private static void setSpannableAtOtherText(SpannableStringBuilder span, int color, List<UidNickName> atSomeone) {
        if (span != null && span.length() > 0 && atSomeone != null && !atSomeone.isEmpty()) {
            String spanText = span.toString();
            for (UidNickName userName : atSomeone) {
                if (userName != null) {
                    String name = "@" + userName.sNickName;
                    if (spanText.contains(name)) {
                        int spanStart = spanText.indexOf(name);
                        int otherLength = name.length();
                        int spanEnd = spanStart + otherLength;
                        span.setSpan(new ForegroundColorSpan(color), spanStart, spanEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                }
            }
            LogUtil.i("SpanChatMessage", "SpanChatMessage setSpannableAtOtherText text: " + span.toString());
        }
    }
}
