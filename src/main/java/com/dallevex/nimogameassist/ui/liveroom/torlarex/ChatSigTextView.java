/*
 * Single-line message view that renders one message of several kinds by handing it, together with
 * this view, to the matching MessageViewHelper bind method, and that keeps exceptions thrown while
 * drawing or handling touches from escaping.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.ViewerMessage.ChatMessage;

public class ChatSigTextView extends SpanDrawableTextView
{
    public ChatSigTextView(Context context)
    {
        super(context);
    }

    public ChatSigTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ChatSigTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setSystemMessage(BadgeMessage message)
    {
        MessageViewHelper.bindBadgeText(message, this, null);
    }

    public void setTextMessage(ChatMessage message)
    {
        MessageViewHelper.bindChatText(message, this, false);
    }

    public void setSpecialMessage(ViewerMessage.EnterRoomMessage message)
    {
        MessageViewHelper.bindBadgeSpanned(message, this, null);
    }

    public void setChatMessage(TorlaRexMessage message)
    {
        MessageViewHelper.bindGiftText(message, this);
    }

    public void setSigMessage(StyledTextMessage message)
    {
        // The spanned text is built here before binding, while the other setters pass their
        // message to MessageViewHelper unchanged.
        message.spanned = ChatSpanBuilder.buildHighlightedName(message);
        MessageViewHelper.bindStyledText(message, this);
    }

    public void setStickerMessage(SpannedTextMessage message)
    {
        MessageViewHelper.bindPlainText(message, this);
    }

    public void showTip(String text, int type)
    {
    }

    @Override
    protected void onDraw(Canvas canvas)
    {
        try
        {
            // An exception from the superclass drawing is printed and swallowed, so the frame may
            // be left partly drawn instead of crashing the app.
            super.onDraw(canvas);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        boolean bool = false;
        try {
            // If the superclass throws, the event is reported as not consumed (false).
            bool = super.onTouchEvent(event);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return bool;
    }
}
