/*
 * Renders a room-manager notice from the live-room message list into one TextView, with separate
 * handling for game rooms and other rooms. bindData casts the event content to RoomManagerNotice
 * and passes it to one of two private handlers. Both handlers build the text from the system_info
 * format string and branch on iOperType. A value of 1 formats a "set" message around the user
 * name. Any other value shows a cancel message, whose wording depends on whether the notice's uid
 * is the logged-in user. The game path hands the placeholder index to the shared handleSysIconMsg
 * helper, while the other path colours the text itself.
 */
package com.dallevex.nimo.impl.viewholder;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.dallevex.nimo.component.torlarex_impl.R;
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.utils.ResourceUtils;
import com.calnorel.wup.nimobase.RoomManagerNotice;

public class LivingRoomManagerViewHolder extends BaseLivingRoomViewHolder {

    private TextView mTvInfo;

    public LivingRoomManagerViewHolder(Context context, View view, int type) {
        super(context, view, type);
        mTvInfo = view.findViewById(R.id.tv_room_manager_msg);
        setTextViewShadow(mTvInfo);
    }

    /**
     * Builds the text with nested formats. system_info is first filled with live_manager_set_text,
     * and that result is formatted again with the processed user name, so the inserted text
     * supplies the second placeholder. The index of the first "%" in system_info (or -1 if there
     * is none) goes to handleSysIconMsg along with the builder.
     */
    private void handleGameRoomManagerMsg(RoomManagerNotice content) {
        setTextViewShadow(mTvInfo);
        int iOperType = content.getIOperType();
        String text = ResourceUtils.getString(R.string.system_info);
        String fillText;
        if (iOperType == 1) {
            String tmp = String.format(text, ResourceUtils.getString(R.string.live_manager_set_text));
            fillText = String.format(tmp, processNickname(content.sUserName));
        } else {
            if (content.getLUid() == UserMgr.getInstance().getUserUdbId()) {
                fillText = String.format(text, ResourceUtils.getString(R.string.live_manager_cancel_text));
            } else {
                // This popup string is used as is, without the system_info wrapper.
                fillText = ResourceUtils.getString(R.string.streamer_center_cancelmanager_popup);
            }
        }
        SpannableStringBuilder ssb = new SpannableStringBuilder(fillText);
        int placeIndex = text.indexOf("%");
        handleSysIconMsg(placeIndex, ssb);
        mTvInfo.setText(ssb);
    }

    /**
     * Unlike the game path, this uses the raw sUserName and applies colour directly instead of
     * going through handleSysIconMsg.
     */
    private void handleShowRoomMangerMsg(RoomManagerNotice content) {
        setTextViewShadow(mTvInfo);
        int iOperType = content.getIOperType();
        String text = ResourceUtils.getString(R.string.system_info);
        if (iOperType == 1) {
            String tmp = String.format(text, ResourceUtils.getString(R.string.live_manager_set_text));

            String nickname = content.sUserName;
            String preffix = String.format(tmp, nickname);
            SpannableStringBuilder ssb = new SpannableStringBuilder(preffix);
            int placeIndex = text.indexOf("%");
            // Colour is applied only when the slot is found and the nickname fits within the string.
            if (placeIndex >= 0 && placeIndex + nickname.length() <= ssb.length()) {
                int greenColor = ResourceUtils.getColor(mContext, R.color.common_text_color_green);
                int foregroundColor;
                // In a show room the colour depends on whether the notice names the logged-in
                // user; any other room always uses the green colour.
                if (isShowRoom()) {
                    long uid = UserMgr.getInstance().getUserUdbId();
                    if (uid == content.lUid) { //set自己为管理
                        foregroundColor = ResourceUtils.getColor(mContext, R.color.color_FDE9AD);
                    } else {
                        foregroundColor = ResourceUtils.getColor(mContext, R.color.color_6decff);
                    }
                } else {
                    foregroundColor = greenColor;
                }
                ForegroundColorSpan fcs = new ForegroundColorSpan(foregroundColor);
                // The span starts at the first "%" of system_info and runs for nickname.length()
                // characters. For example, a slot at 4 and a five-letter name colour indices 4 to
                // 9.
                ssb.setSpan(fcs, placeIndex, placeIndex + nickname.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            }
            mTvInfo.setText(ssb);

        } else {
            String value;
            if (content.getLUid() == UserMgr.getInstance().getUserUdbId()) {
                value = ResourceUtils.getString(R.string.live_manager_cancel_text);
            } else {
                value = ResourceUtils.getString(R.string.streamer_center_cancelmanager_popup);
            }
            // The cancel branch sets plain text and colours the whole view red through
            // setTextColor rather than through a span.
            mTvInfo.setText(value);
            int redColor = ResourceUtils.getColor(mContext, R.color.common_text_color_red);
            mTvInfo.setTextColor(redColor);
        }
    }

    @Override
    public void bindData(LivingRoomMessageEvent event) {
        // Only events with messageType 13 are drawn; any other type leaves the view as it was.
        if (event.messageType == 13) {
            RoomManagerNotice content = (RoomManagerNotice) event.getContent();
            if (isGameRoom()) {
                handleGameRoomManagerMsg(content);
            } else {
                handleShowRoomMangerMsg(content);
            }
        }
    }

    @Override
    public void setContentTextColor(int colorId) {
        if (mTvInfo != null) {
            mTvInfo.setTextColor(ResourceUtils.getColor(mContext, colorId));
        }
    }
}
