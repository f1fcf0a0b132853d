/*
 * Renders chat bot notices in the live-room chat as one text line: a system icon, the bot's
 * nickname with a colon, then the message. bindData acts only on message type 36. It picks the
 * icon and background by room kind, then passes the built text, with the offset where the message
 * begins, to the base class's handleSysIconMsg before setting it. mSystemInfoIcon is a base-class
 * field that updateSystemInfoIcon fills only when it is absent or recycled.
 */
package com.dallevex.nimo.impl.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.dallevex.nimo.component.torlarex_impl.R;
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;
import com.dallevex.nimo.utils.BitmapUtils;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.calnorel.wup.chatbot.ChatBotMessageNotice;

public class LivingChatBotViewHolder extends BaseLivingRoomViewHolder {
    private final TextView mTvInfo;

    public LivingChatBotViewHolder(Context context, View itemView, int roomTyp) {
        super(context, itemView, roomTyp);
        mTvInfo = itemView.findViewById(R.id.tv_room_manager_msg);
        setTextViewShadow(mTvInfo);
        CommonUtil.setTextViewRTL(mTvInfo);
    }

    /**
     * Once built, the icon is reused on later binds, even if a later bind would pick the other
     * drawable.
     */
    private void updateSystemInfoIcon(Drawable drawable) {
        if (null == mSystemInfoIcon || mSystemInfoIcon.isRecycled()) {
            Bitmap bitmap = BitmapUtils.drawableToBitmap(drawable);
            // The icon is scaled to the base class's dp16int size.
            mSystemInfoIcon = BitmapUtils.scale(bitmap, dp16int);
        }
    }

    @Override
    public void bindData(LivingRoomMessageEvent event) {
        // Any other message type leaves the view as it was, including text from an earlier bind.
        if (event.messageType == 36) {
            updateSystemInfoIcon(ResourceUtils.getDrawable(isShowRoom() ? R.drawable.room_chat_ic_manager_for_show : R.drawable.room_chat_ic_manager));
            mTvInfo.getPaint().setFakeBoldText(true);
            // Game rooms get no background, room type 3 gets the voice-chat background, and all
            // other rooms get the show-chat background.
            if (isGameRoom()) {
                mTvInfo.setBackgroundResource(0);
            } else if (mRoomType == 3) {
                mTvInfo.setBackgroundResource(R.drawable.bg_living_voice_chat);
            } else {
                mTvInfo.setBackgroundResource(R.drawable.bg_living_show_chat);
            }
            // The cast relies on type 36 content always being a ChatBotMessageNotice. Any other
            // content throws ClassCastException.
            ChatBotMessageNotice message = (ChatBotMessageNotice) event.getContent();
            String userName = processNickname(message.tUserInfo.sNickName) + ": ";
            String content = userName + message.sMessage;
            SpannableStringBuilder ssb = new SpannableStringBuilder(content);
            // The message starts right after the nickname and colon. For
            // example, "Bob: " gives 5.
            int start = userName.length();
            handleSysIconMsg(start, ssb);
            mTvInfo.setText(ssb);
        }
    }


    @Override
    public void setContentTextColor(int color) {
        if (mTvInfo != null) {
            mTvInfo.setTextColor(ResourceUtils.getColor(mContext, color));
        }
    }
}
