/*
 * Chat panel variant that shows only TorlaRexMessage entries. Reward messages go through
 * MessageView's normal show-or-cache path and are mirrored to an optional shared ChatSigTextView,
 * while the handlers for most other message kinds are overridden to do nothing. It uses a
 * TorlaRexGiftHandler as its presenter, created in createPresenter and detached in onViewReleased.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.torlarex.TorlaRexGiftHandler;
import app.rx.RxUtils;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.ViewerMessage.ChatMessage;

public class MessageDimonView extends MessageView
{
    private TorlaRexGiftHandler giftPresenter;
    private ChatSigTextView sigTextView;

    public MessageDimonView(Context context)
    {
        super(context);
    }

    public MessageDimonView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public MessageDimonView(Context context, AttributeSet attrs, int defStyleAttr)
    {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public TorlaRexGiftHandler getMessagePresenter()
    {
        return this.giftPresenter;
    }

    /**
     * The floating message tool shares one sig text view between its tabs; each reward message
     * shown here is mirrored to it.
     */
    public void setSigTextView(ChatSigTextView sigTextView)
    {
        this.sigTextView = sigTextView;
    }

    public PubScreenListView getPubScreenListView()
    {
        return this.listView;
    }

    @Override
    protected void flushPendingMessages()
    {
        // Unlike the base class, draining is posted to the main thread, and every queued entry is
        // removed but only TorlaRexMessage instances reach the list; a NullPointerException ends
        // the drain without logging.
        if (this.pendingQueue.isEmpty())
            return;
        RxUtils.runOnMainThread(new Runnable()
        {
            public void run()
            {
                try
                {
                    while (true)
                    {
                        Object message = MessageDimonView.this.pendingQueue.peek();
                        if (message == null)
                            break;
                        message = MessageDimonView.this.pendingQueue.poll();
                        if ((message instanceof TorlaRexMessage))
                            MessageDimonView.this.listView.addRewardMessage((TorlaRexMessage)message);
                    }
                }
                catch (NullPointerException e)
                {
                }
            }
        });
    }

    @Override
    public void onChatMessage(TorlaRexMessage message)
    {
        // The superclass either adds the message to the list or queues it, depending on
        // isDirectMode; the sig view is updated in both cases.
        super.onChatMessage(message);
        if (this.sigTextView != null)
            this.sigTextView.setChatMessage(message);
    }

    /**
     * MessageView.createPresenter is not called on this path, so messagePresenter is not set by it
     * and MessageView.setFrom skips forwarding.
     */
    @Override
    public TorlaRexGiftHandler createPresenter() {
        this.giftPresenter = new TorlaRexGiftHandler(this);
        this.giftPresenter.setVisible(true);
        return this.giftPresenter;
    }

    @Override
    protected void initView()
    {
        if (this.isInEditMode())
            return;
        // Uses the same layout and view ids as MessageView.initView, so listView and newMessageTip
        // are found the same way.
        inflateLayout(getContext(), 2131493491, this, true);
        this.listView = ((PubScreenListView)findViewById(2131296770));
        this.newMessageTip = ((TextView)findViewById(2131296771));
        setupListeners();
    }

    @Override
    protected void onViewReleased()
    {
        // The presenter is detached before the superclass clears the pending queue.
        if (this.giftPresenter != null)
            this.giftPresenter.onDetached();
        super.onViewReleased();
    }

    /**
     * These empty overrides drop the matching message kinds in both modes. Handlers not overridden
     * here, such as onBadgeMessage, still use MessageView's handling, and any of those messages
     * cached while in direct mode are drained without being shown unless they are TorlaRexMessage
     * instances.
     */
    @Override
    public void onNoticeMessage(LabeledTextMessage message)
    {
    }

    @Override
    public void onPairMessage(BadgeMessage message)
    {
    }

    @Override
    public void onGiftMessage(ViewerMessage.FiveMinMessage message)
    {
    }

    @Override
    public void onSpecialMessage(ViewerMessage.EnterRoomMessage message)
    {
    }

    @Override
    public void onSystemMessage(TitledTextMessage message)
    {
    }

    @Override
    public void onFollowMessage(ViewerMessage.LevelUpTipsMessage message)
    {
    }

    @Override
    public void onTextMessage(ChatMessage message)
    {
    }

    @Override
    public void onMessage(ChatMessage2 message)
    {
    }

    @Override
    public void onSigMessage(StyledTextMessage message)
    {
    }
}
