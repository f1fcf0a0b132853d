/*
 * Shows a notice relayed from another platform as one line of text in the chat list. The notice's
 * platform, nickname, room id, content and badge icon are wrapped in a ViewerMessage.ThirdMessage.
 * ChatSpanBuilder turns that into prefixed text, and the text view is set up so that links in it
 * respond to taps.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.viewholder;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;
import com.dallevex.nimo.impl.viewholder.BaseLivingRoomViewHolder;
import com.dallevex.nimo.personal_impl.R;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.ViewerMessage;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.ChatSpanBuilder;
import com.calnorel.wup.nimobase.ThirdMessageNotice;

import kotlin.Metadata;

@Metadata
public final class AnchorThirdMessageNoticeViewHolder extends BaseLivingRoomViewHolder {
    private TextView textView;

    public AnchorThirdMessageNoticeViewHolder(Context context, View view, int roomType) {
        super(context, view, roomType);
        this.textView = view != null ? (TextView) view.findViewById(R.id.tv_text) : null;
    }

    @Override
    public void bindData(LivingRoomMessageEvent livingRoomMessageEvent) {
        Object content;
        ThirdMessageNotice thirdMessageNotice;
        if (livingRoomMessageEvent != null) {
            content = livingRoomMessageEvent.getContent();
        } else {
            content = null;
        }
        // Any other content type, or a null event, leaves the view untouched.
        if (!(content instanceof ThirdMessageNotice)) {
            content = null;
        }
        ThirdMessageNotice notice = (ThirdMessageNotice) content;
        if (notice != null) {
            thirdMessageNotice = notice;
        } else {
            thirdMessageNotice = null;
        }
        if (thirdMessageNotice != null) {
            TextView contentView = this.textView;
            if (contentView != null) {
                contentView.setText(ChatSpanBuilder.buildPrefixedMessage(new ViewerMessage.ThirdMessage(thirdMessageNotice.iPlatform, thirdMessageNotice.sNickName, thirdMessageNotice.lRoomId, thirdMessageNotice.sContent, thirdMessageNotice.sBadgeIcon)));
            }
            TextView linkView = this.textView;
            if (linkView != null) {
                // LinkMovementMethod lets clickable spans in the built text receive touch events;
                // without it, taps on them do nothing.
                linkView.setMovementMethod(LinkMovementMethod.getInstance());
            }
            TextView pressView = this.textView;
            if (pressView != null) {
                // Turns off long presses on this line.
                pressView.setLongClickable(false);
            }
        }
    }
}
