/*
 * Binds a simple text chat message into one text view. ChatSpanBuilder first builds the message's
 * royal-message text, and then the message is handed to MessageViewHelper before the text is set.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.viewholder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;
import com.dallevex.nimo.impl.viewholder.BaseLivingRoomViewHolder;
import com.dallevex.nimo.personal_impl.R;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.ChatSpanBuilder;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.MessageViewHelper;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.SimpleTextMessage;

import kotlin.Metadata;

@Metadata
public final class AnchorNobelGuideMessageViewHolder extends BaseLivingRoomViewHolder {
    private TextView textView;

    public AnchorNobelGuideMessageViewHolder(Context context, View view, int roomType) {
        super(context, view, roomType);
        // Stays null when the holder is built without a view; every later use checks for that.
        this.textView = view != null ? (TextView) view.findViewById(R.id.tv_text) : null;
    }

    @Override
    public void bindData(LivingRoomMessageEvent livingRoomMessageEvent) {
        Object content;
        SimpleTextMessage checkedMessage;
        if (livingRoomMessageEvent != null) {
            content = livingRoomMessageEvent.getContent();
        } else {
            content = null;
        }
        // A null event, or content of any other type, leaves checkedMessage null, so nothing is
        // bound and the view keeps its current text.
        if (!(content instanceof SimpleTextMessage)) {
            content = null;
        }
        SimpleTextMessage message = (SimpleTextMessage) content;
        if (message != null) {
            checkedMessage = message;
        } else {
            checkedMessage = null;
        }
        if (checkedMessage != null) {
            // The royal-message text is built into the message before binding. The setText call
            // runs last, so message.spanned is what the view finally shows.
            checkedMessage.spanned = ChatSpanBuilder.buildRoyalMessage(message);
            // Runs after spanned is assigned, so the helper receives the message with its built
            // text already in place.
            MessageViewHelper.bindSimpleText(message, this.textView, true);
            TextView messageView = this.textView;
            if (messageView != null) {
                messageView.setText(message.spanned);
            }
        }
    }
}
