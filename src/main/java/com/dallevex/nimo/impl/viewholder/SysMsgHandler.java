/*
 * Builds the styled text for system-style chat lines. getSysStr picks the message body by event
 * type, often wrapping it in the system_info template. It then calls handleSysMsg to colour the
 * label apart from the body and handleSysIconMsg to prepend an icon. The colours, icon and
 * show-icon flag are read here but not assigned here. The context constructor calls the abstract
 * getTextType first. Activity notices and room announcements take their own branches and return
 * early with their own colouring.
 */
package com.dallevex.nimo.impl.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.common.utils.TextHelper;
import com.dallevex.nimo.commons.views.widget.VerticalImageSpan;
import com.dallevex.nimo.component.torlarex_impl.R;
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;
import com.dallevex.nimo.utils.BitmapUtils;
import com.dallevex.nimo.utils.LanguageUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.calnorel.wup.newuseractivityservant.NewUserRewardNotice;
import com.calnorel.wup.nimobase.MessageNotice;
import com.calnorel.wup.nimobase.SystemMessageNotice;
import com.calnorel.wup.nimotransdown.ActivitySignNotice;
import com.calnorel.wup.voiceroomclub.JoinRoomClubNotice;

import java.util.ArrayList;
import java.util.Map;

public abstract class SysMsgHandler {
    //文本样式MsgType
    protected abstract void getTextType();

    //发送的IM内容
    protected abstract String getContent(LivingRoomMessageEvent event);

    /**
     * The four colours and sysIcon are read by the helpers below but never assigned in this class.
     */
    protected int announceContentColor;
    protected int announceColor;
	protected int contextColor;
    protected int sysColor;
    protected Drawable sysIcon;

    /**
     * Defaults to true, so an icon is prepended unless setShowIcon turns it off.
     */
    protected boolean isShowIcon = true;

    protected Context mContext;

    /**
     * Leaves mContext null and skips getTextType, so the styling fields keep Java defaults (0
     * colours, null icon) unless set elsewhere.
     */
    public SysMsgHandler() {
    }

    public SysMsgHandler(Context context){
        mContext = context;
        // getTextType runs inside this constructor, before a subclass's own field initializers, so
        // a subclass field with an initializer would overwrite anything getTextType assigned to
        // it.
        getTextType();
    }

    /**
     * 解析数据成SpannableStringBuilder
     */
    public SpannableStringBuilder getSysStr(LivingRoomMessageEvent event) {
        // start marks where the body begins after the label; it stays 0 for branches without a
        // label, and handleSysMsg then leaves the text uncoloured.
        int start = 0;

        String baseString = "";
        String sysString = "";

        if (event.messageType == 1) {//普通文本消息

            sysString = getContent(event);
            baseString = ResourceUtils.getString(R.string.system_info);
            sysString = String.format(baseString, sysString);
            // The label length equals the index of the first % in the template because the
            // formatted text shares that prefix; "System: %s" gives start 8.
            start = baseString.indexOf("%");
        } else if (event.messageType == 48) {//系统文本消息
            sysString = ((MessageNotice) event.getContent()).sContent;
            baseString = ResourceUtils.getString(R.string.system_info);
            sysString = String.format(baseString, sysString);
            start = baseString.indexOf("%");
        } else if (event.messageType == 17) {//系统消息
            // Shown as-is with start 0, so only the icon is added.
            sysString = ((MessageNotice) event.getContent()).sContent;
        } else if (event.messageType == 27) {//新系统消息
            // Prefers the app language's entry and falls back to the "1033" key; if both are empty
            // sysString stays empty and only the icon is shown.
            String showType = LanguageUtil.getAppLanguageId();
            SystemMessageNotice notice = ((SystemMessageNotice) event.getContent());
            Map<String, String> mapMsg = notice.getMSystemMessage();
            if (mapMsg != null) {
                String message = mapMsg.get(showType);
                if (TextUtils.isEmpty(message)) {
                    message = mapMsg.get("1033");
                }
                if (!TextUtils.isEmpty(message)) {
                    baseString = ResourceUtils.getString(R.string.system_info);
                    sysString = String.format(baseString, message);
                    start = baseString.indexOf("%");
                }
            }
        } else if (event.messageType == 34) {//活动通告
            ActivitySignNotice notice = (ActivitySignNotice) event.getContent();
            String systemName = notice.mLabel.get("NAME");
            // An empty NAME label makes the method return null rather than a builder.
            if (systemName.isEmpty()) {
                return null;
            }
            //设置Content
            String content = notice.mContent.get(NiMoAppApi.getLcid());
            //判断content有没有信息
            if (content == null || !content.contains("{$NAME}")) {
                content = ((ActivitySignNotice) event.getContent()).mContent.get("1033");
            }

            // The token is removed and the name is put in front of the content.
            sysString = systemName + content.replace("{$NAME}", "");

            // start is the end of the name, so handleSysMsg gives the name sysColor and the rest
            // contextColor; this branch adds no icon.
            start = sysString.indexOf(systemName) + systemName.length();
            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sysString);
            handleSysMsg(start, spannableStringBuilder);
            LogUtil.e("Xel.getNotice", "set" + content);
            return spannableStringBuilder;
        } else if (event.messageType == 39) {//房间公告
            String announceMessage = (String) event.getContent();
            // The label is followed by ": " and the body, so start is the label length plus 2.
            String baseAnnounceStr = ResourceUtils.getString(R.string.lantaren_room_announcement) + ": %1$s";
            String announceString = String.format(baseAnnounceStr, announceMessage);
            start = baseAnnounceStr.indexOf("%");

            SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(announceString);

            // Colours are applied before the icon insertion, for the same offset reason as the
            // main path below.
            handleAnnounceMsg(start, spannableStringBuilder);
            handleSysIconMsg(start, spannableStringBuilder, null);

            return spannableStringBuilder;

        } else if (event.messageType == 46) {//Voice房间新成员进群消息
            JoinRoomClubNotice notice = (JoinRoomClubNotice) event.getContent();
            String nickName = notice.tMember.sUserNick;
            // start stays 0 here, so no colour spans are applied.
            sysString = TextHelper.safeReplace1(ResourceUtils.getString(R.string.lantaren_member_join_chat), nickName);
        } else if (event.messageType == 55) {//新人礼物送达成功
            String showType = LanguageUtil.getAppLanguageId();
            NewUserRewardNotice newUserRewardNotice = (NewUserRewardNotice) event.getContent();
            ArrayList atSomeones = newUserRewardNotice.vAtSomeone;
            String atName = "";
            // Only the first @-target is used; with none, {$NICK} is replaced by an empty string.
            if (atSomeones != null && atSomeones.size() > 0 && newUserRewardNotice.vAtSomeone.get(0) != null) {
                atName = "@" + newUserRewardNotice.vAtSomeone.get(0).sNickName;
            }
            Map<String, String> map = newUserRewardNotice.getMContent();

            if (map != null) {
                String message = map.get(showType);
                if (TextUtils.isEmpty(message)) {
                    message = map.get("1033");
                }
                if (!TextUtils.isEmpty(message)) {
                    message = message.replace("{$NICK}", atName);
                    baseString = ResourceUtils.getString(R.string.system_info);
                    sysString = String.format(baseString, message);
                    start = baseString.indexOf("%");
                }
            }
        }

        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(sysString);

        // Colouring must come before the icon: the offsets refer to the text without the leading
        // space, and spans starting at 0 with EXCLUSIVE_INCLUSIVE shift right by one when the
        // space is inserted at 0.
        handleSysMsg(start, spannableStringBuilder);
        handleSysIconMsg(start, spannableStringBuilder, null);

        return spannableStringBuilder;
    }

    /**
	 * 处理系统消息Icon图片，优先使用传入的图片，如果没有，则使用默认的
	 *
	 * @param start
	 * @param spannableStringBuilder
	 * @param iconBitmap 系统消息自带的图片，可为null
	 */
    public void handleSysIconMsg(int start, SpannableStringBuilder spannableStringBuilder, Bitmap iconBitmap) {
        // When icons are enabled, a caller bitmap that is null or recycled is replaced by one
        // drawn from sysIcon; one space is then inserted at index 0 and covered by an image span,
        // so every later offset moves by one.
        if (isShowIcon()) {
            if (iconBitmap == null || iconBitmap.isRecycled()) {

                iconBitmap = BitmapUtils.drawableToBitmap(sysIcon);
            }

            spannableStringBuilder.insert(0, " ");

            spannableStringBuilder.setSpan(new VerticalImageSpan(NiMoAppApi.getApplication(), iconBitmap, true),
                    0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        }
    }

    public boolean isShowIcon() {
        return isShowIcon;
    }

    public void setShowIcon(boolean showIcon) {
        isShowIcon = showIcon;
    }

    public void handleAnnounceMsg(int start, SpannableStringBuilder spannableString) {
        // Does nothing unless start lies in 1..length; otherwise [0,start) gets announceColor and
        // the rest announceContentColor. For "Notice: hi" with start 8, "Notice: " and "hi" are
        // coloured separately.
        if (start <= 0 || spannableString == null || start > spannableString.length()) {
            return;
        }
        spannableString.setSpan(new ForegroundColorSpan(announceColor), 0, start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(announceContentColor), start, spannableString.length(),
                Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }

    public void handleSysMsg(int start, SpannableStringBuilder spannableString) {
        // Same bounds rule as handleAnnounceMsg, with sysColor for the label and contextColor for
        // the body; a start of 0 leaves the text plain.
        if (start <= 0 || spannableString == null || start > spannableString.length()) {
            return;
        }
        spannableString.setSpan(new ForegroundColorSpan(sysColor), 0, start, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
        spannableString.setSpan(new ForegroundColorSpan(contextColor), start, spannableString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
    }
}
