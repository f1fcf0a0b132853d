/*
 * Renders a share-room notice as a chat line: it hides the avatar and icon, pads the nickname line
 * and shows a combo label. The notice's nickname, channel name and combo count are packed into a
 * SpannedTextMessage, ChatSpanBuilder builds its spanned text, and MessageViewHelper then binds
 * that message to the nickname view.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallevex.nimo.base.R;
import com.dallevex.nimo.commons.utils.ViewUtilExtensionKt;
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;
import com.dallevex.nimo.impl.viewholder.BaseLivingRoomViewHolder;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.ChatSpanBuilder;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.MessageViewHelper;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.SpannedTextMessage;
import com.calnorel.wup.nimobase.ShareRoomNotice;

import kotlin.Metadata;

@Metadata
public final class AnchorShareRoomViewHolder extends BaseLivingRoomViewHolder {
    private ImageView avatarView;
    private TextView comboView;
    private final Context context;
    private ImageView iconView;
    private TextView nickView;

    public AnchorShareRoomViewHolder(Context context, View view, int roomType) {
        super(context, view, roomType);
        this.context = context;
        // Each lookup yields null when there is no view, and every use below checks for that.
        this.avatarView = view != null ? (ImageView) view.findViewById(R.id.iv_avatar) : null;
        this.iconView = view != null ? (ImageView) view.findViewById(R.id.iv_svip) : null;
        this.nickView = view != null ? (TextView) view.findViewById(R.id.tv_nick) : null;
        this.comboView = view != null ? (TextView) view.findViewById(R.id.tv_combo) : null;
    }

    @Override
    public void bindData(LivingRoomMessageEvent livingRoomMessageEvent) {
        Object content;
        ShareRoomNotice checkedNotice;
        if (livingRoomMessageEvent != null) {
            content = livingRoomMessageEvent.getContent();
        } else {
            content = null;
        }
        // Only a ShareRoomNotice is bound; other content or a null event leaves all views as they
        // were.
        if (!(content instanceof ShareRoomNotice)) {
            content = null;
        }
        ShareRoomNotice notice = (ShareRoomNotice) content;
        if (notice != null) {
            checkedNotice = notice;
        } else {
            checkedNotice = null;
        }
        if (checkedNotice != null) {
            ImageView avatar = this.avatarView;
            if (avatar != null) {
                ViewUtilExtensionKt.setGone(avatar);
            }
            ImageView icon = this.iconView;
            if (icon != null) {
                ViewUtilExtensionKt.setGone(icon);
            }
            // spanned is filled in before the message reaches bindBaseMessage at the end of the
            // method.
            SpannedTextMessage shareRoomMessage = new SpannedTextMessage(notice.sNickName, notice.sChannelName, notice.lComboNum);
            shareRoomMessage.spanned = ChatSpanBuilder.buildCountText(shareRoomMessage);
            // The nickname line gets asymmetric padding, 65 dp at its end and 2 dp at its start,
            // each converted to pixels with the app context.
            int endPadding = DisplayUtil.dpToPx(App.get(), 65.0f);
            int startPadding = DisplayUtil.dpToPx(App.get(), 2.0f);
            TextView nick = this.nickView;
            if (nick != null) {
                nick.setPaddingRelative(startPadding, 0, endPadding, 0);
            }
            TextView combo = this.comboView;
            if (combo != null) {
                // The combo label is made visible on every bind and set to "Combo x" followed by
                // the message's timestamp field.
                combo.setVisibility(View.VISIBLE);
            }
            TextView comboLabel = this.comboView;
            if (comboLabel != null) {
                comboLabel.setText("Combo x" + shareRoomMessage.timestamp);
            }
            MessageViewHelper.bindBaseMessage(shareRoomMessage, this.nickView, false);
        }
    }
}
