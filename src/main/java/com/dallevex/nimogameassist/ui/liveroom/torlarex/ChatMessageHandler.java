/*
 * Turns incoming chat messages into styled Spanned text on a dedicated background HandlerThread
 * and delivers each finished message to a Callback on the thread that constructed this object.
 * enqueueMessage posts the message to workHandler, whose handleMessage runs dispatchMessage on the
 * worker thread. dispatchMessage chooses a ChatSpanBuilder method by message type, stores the
 * result in the message's spanned field and posts onMessageReady through mainHandler. The
 * constructor must run on a thread with a Looper, messages dispatched before setCallback are not
 * reported, and release stops the worker.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;
import android.text.SpannableString;
import android.text.Spanned;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.ViewerMessage.ChatMessage;

public class ChatMessageHandler 
{
    private HandlerThread handlerThread;
    private Handler workHandler;
    private Handler mainHandler;
    private Callback callback;

    public ChatMessageHandler() 
    {
        handlerThread = new HandlerThread("chatMessage");
        // A Handler created without a Looper binds to the calling thread's Looper, so callbacks
        // run on the constructing thread; constructing on a thread without a Looper throws.
        mainHandler = new Handler();
        // The thread is started before setupHandler because getLooper returns null for a
        // HandlerThread that has not been started.
        handlerThread.start();
        setupHandler();
    }

    // Builds the message text on the worker thread and hands the message back on the handler's own thread
    private void dispatchMessage(final ChatMessage2 message) 
    {
        Spanned spanned = null;
        if (message instanceof ChatMessage) 
            spanned = ChatSpanBuilder.buildChatMessage((ChatMessage)message);
        else if (message instanceof TorlaRexMessage) 
            spanned = ChatSpanBuilder.buildGiftMessage((TorlaRexMessage)message);
        else if (message instanceof TitledTextMessage) 
            spanned = ChatSpanBuilder.buildRankMessage((TitledTextMessage)message);
        else if (message instanceof LabeledTextMessage) 
            spanned = ChatSpanBuilder.buildColoredText((LabeledTextMessage)message);
        else if (message instanceof ViewerMessage.FiveMinMessage) 
            spanned = ChatSpanBuilder.buildPlainText((ViewerMessage.FiveMinMessage)message);
        else if (message instanceof ViewerMessage.LevelUpTipsMessage) 
            spanned = ChatSpanBuilder.buildScoreText((ViewerMessage.LevelUpTipsMessage)message);
        else if (message instanceof ViewerMessage.ThirdMessage) 
            spanned = ChatSpanBuilder.buildPrefixedMessage((ViewerMessage.ThirdMessage)message);
        else if (message instanceof SpannedTextMessage) 
            spanned = ChatSpanBuilder.buildCountText((SpannedTextMessage)message);
        else if (message instanceof StyledTextMessage) 
            spanned = ChatSpanBuilder.buildHighlightedName((StyledTextMessage)message);

        // This chain is not an else branch of the one above, so if a message matches a type in
        // both chains, the assignment here replaces the earlier one.
        if (message instanceof RichTextMessageWithIndex) 
            spanned = ChatSpanBuilder.buildWishListMessage((RichTextMessageWithIndex)message);
        else if (message instanceof RichTextMessage) 
            spanned = ChatSpanBuilder.buildDelegatedMessage((RichTextMessage)message);
        else if (message instanceof PairTextMessage) 
            spanned = ChatSpanBuilder.buildBadgeText((PairTextMessage)message);
        else if (message instanceof RichTextNoticeMessage) 
            spanned = ChatSpanBuilder.buildSimpleMessage((RichTextNoticeMessage)message);
        else if (message instanceof ViewerMessage.DiveriosnMessage) 
            spanned = ChatSpanBuilder.buildHighlightText((ViewerMessage.DiveriosnMessage)message);
        else if (message instanceof SimpleTextMessage) 
            spanned = ChatSpanBuilder.buildRoyalMessage((SimpleTextMessage)message);
        else if (message instanceof ViewerMessage.NobelJoinRecommendMessage) 
            spanned = ChatSpanBuilder.buildLevelMessage((ViewerMessage.NobelJoinRecommendMessage)message);
        else if (message instanceof ViewerMessage.ConfessionGiftMessage) 
            spanned = new SpannableString("");
        else if (message instanceof ViewerMessage.NewUserFlagEnterRoomMessage) 
            spanned = ChatSpanBuilder.buildLocalizedText((ViewerMessage.NewUserFlagEnterRoomMessage)message);
        else if (message instanceof ViewerMessage.NobleFansRecordNotifyMessage) 
            spanned = new SpannableString("");
        else if (message instanceof ViewerMessage.EnterRoomMessage) 
            spanned = ChatSpanBuilder.buildWelcomeMessage((ViewerMessage.EnterRoomMessage)message);
        else if (message instanceof BadgeMessage) 
            spanned = ChatSpanBuilder.buildTipMessage((BadgeMessage)message);
        else if (message instanceof ViewerMessage.H5JumperMessage) 
            spanned = ChatSpanBuilder.buildIconText((ViewerMessage.H5JumperMessage)message);

        // Messages for which no builder produced text are dropped without notifying the callback,
        // except TimedTextMessage, which is delivered with a null spanned.
        if (spanned == null && !(message instanceof TimedTextMessage)) 
            return;
        message.spanned = spanned;

        // The callback field is read on the worker thread at dispatch time; if none is set, the
        // text is still stored on the message but nothing is posted.
        if (callback != null) 
            mainHandler.post(new Runnable() 
            {
                @Override
                public void run() 
                {
                    callback.onMessageReady(message);
                }
            });
    }

    private void setupHandler() 
    {
        // Binding to the worker's Looper makes handleMessage, and so all span building, run off
        // the constructing thread.
        workHandler = new Handler(handlerThread.getLooper()) 
        {
            @Override
            public void handleMessage(Message msg) 
            {
                ChatMessageHandler.this.dispatchMessage((ChatMessage2)msg.obj);
            }
        };
    }

    public void release() {
        // quitSafely lets messages already due in the queue finish and then ends the thread;
        // enqueueMessage calls made after that are not processed.
        handlerThread.quitSafely();
    }

    public void enqueueMessage(ChatMessage2 message) 
    {
        // The what code is not inspected; handleMessage casts obj back to ChatMessage2.
        workHandler.obtainMessage(0, message).sendToTarget();
    }

    public void setCallback(Callback callback) 
    {
        this.callback = callback;
    }

    /**
     * Implemented by the consumer of built messages; onMessageReady runs on the constructing
     * thread's Looper with spanned already filled in.
     */
    public static interface Callback
    {
        void onMessageReady(ChatMessage2 message);
    }
}
