/*
 * Public-screen message board for the floating tool, built on MessageView, that adds incoming
 * messages to a PubScreenListView and also feeds a shared ChatSigTextView preview. Each on-message
 * callback either hands the message to cacheMessage when isDirectMode() is true, or adds it to the
 * list and calls enqueueMessage. flushPendingMessages later drains pendingQueue on the main thread
 * with the same per-type handling. enqueueMessage batches previews: 50 ms after the first buffered
 * message it shows only the newest one and clears the buffer. The container registers with
 * EventBus in initView and unregisters on detach, and its presenter exists only once
 * createPresenter has run.
 */
package com.dallevex.nimogameassist.ui.floattools;

import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.util.Pair;
import android.widget.TextView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.ViewerMessage.ChatMessage;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.ChatMessage2;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.ChatSigTextView;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.ViewerMessage;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.BadgeMessage;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.MessagePresenter;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.MessageView;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.PubScreenListView;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.TorlaRexMessage;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.SpannedTextMessage;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.StyledTextMessage;
import com.dallevex.nimogameassist.utils.ViewUtils;

import java.util.LinkedList;

import app.rx.RxUtils;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class MessageToolContainer extends MessageView {

    /**
     * True while a delayed preview post is pending, so a burst of enqueueMessage calls schedules
     * just one Runnable.
     */
    private volatile boolean flushScheduled = false;
    private ChatSigTextView sigTextView;
    /**
     * Preview buffer that enqueueMessage caps at eleven entries; it is cleared after each preview
     * is shown.
     */
    private volatile LinkedList<ChatMessage2> pendingMessages;
    private MessagePresenter messagePresenter;

    /**
     * Built with the no-argument constructor, so it posts to the looper of the thread that
     * constructs the view.
     */
    private Handler handler = new Handler();

    public MessageToolContainer(Context context) {
        super(context);
    }

    public MessageToolContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MessageToolContainer(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected void initView() {
        // The buffer is created here rather than at its declaration, so enqueueMessage needs
        // initView to have run.
        pendingMessages = new LinkedList<>();
        ViewUtils.inflateLayout(App.get(), R.layout.message_board, this, true);
        listView = (PubScreenListView) findViewById(R.id.list_view);
        listView.setStackFromBottom(false);
        newMessageTip = (TextView) findViewById(R.id.tv_new_message_tip);
        listView.setSmall(true);
        setupListeners();
        // Paired with the unregister in onDetachedFromWindow; while registered, forbid-speak
        // events reach onEventMainThread.
        EventBusUtil.registerIfAbsent(this);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusUtil.unregisterIfPresent(this);
    }

    public void setSigTextView(ChatSigTextView sigTextView) {
        this.sigTextView = sigTextView;
    }

    @Override
    protected void onViewReleased() {
        // Cleared before the base release; any later preview or tip update then raises a
        // NullPointerException, which the drain and preview runnables catch.
        this.sigTextView = null;
        super.onViewReleased();
    }

    @Override
    protected void flushPendingMessages() {
        // An empty queue returns without posting anything to the main thread.
        if(pendingQueue.isEmpty()){
            return;
        }
        RxUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                // A NullPointerException anywhere in the loop ends the drain; the entry being
                // handled has already been polled and is dropped, while later entries stay queued
                // for the next flush.
                try {
                    Object obj;
                    // ChatMessage, TorlaRexMessage and StyledTextMessage can all be passed to
                    // enqueueMessage, so they are ChatMessage2 types. ChatMessage2 must stay the
                    // last check, or it would catch them first. Pair entries only update the list
                    // and tip and are never enqueued.
                    while ((obj = pendingQueue.peek()) != null) {
                        // peek only tests whether another entry exists; poll then removes it.
                        obj = pendingQueue.poll();
                        if (obj instanceof ChatMessage) {
                            listView.addTextMessage((ChatMessage) obj);
                            enqueueMessage((ChatMessage) obj);
                        } else if (obj instanceof TorlaRexMessage) {
                            listView.addRewardMessage((TorlaRexMessage) obj);
                            enqueueMessage((TorlaRexMessage) obj);
                        } else if (obj instanceof Pair) {
                            // A Pair carries a String and an Integer, and both the list and the
                            // sig view's tip receive them.
                            listView.ignoreInfo(((Pair<String, Integer>) obj).first, ((Pair<String, Integer>) obj).second);
                            sigTextView.showTip(((Pair<String, Integer>) obj).first, ((Pair<String, Integer>) obj).second);
                        } else if (obj instanceof StyledTextMessage) {
                            listView.addJumpMessage((StyledTextMessage) obj);
                            enqueueMessage((StyledTextMessage) obj);
                        } else if (obj instanceof ChatMessage2) {
                            listView.addMessageIfNotNull((ChatMessage2) obj);
                            enqueueMessage((ChatMessage2) obj);
                        }
                    }
                } catch (NullPointerException e) {
                }
            }
        });
    }

    @Override
    public MessagePresenter createPresenter() {
        // Kept in a field so getMessagePresenter can return it; until this runs that getter
        // returns null, which MessageToolView checks for.
        messagePresenter = new MessagePresenter(this);
        messagePresenter.setVisible(true);
        return messagePresenter;
    }

    @Override
    public void onSpecialMessage(ViewerMessage.EnterRoomMessage badgeChatMessage) {
        // Every handler follows the same pattern: direct mode defers to cacheMessage, otherwise
        // the message goes to the list and to the preview buffer.
        if (isDirectMode()){
            cacheMessage(badgeChatMessage);
        } else {
            listView.addWelcomeMessage(badgeChatMessage);
            enqueueMessage(badgeChatMessage);
        }
    }

    @Override
    public void onSigMessage(StyledTextMessage msg) {
        if (isDirectMode()){
            cacheMessage(msg);
        } else {
            listView.addJumpMessage(msg);
            enqueueMessage(msg);
        }
    }


    @Override
    public void onPairMessage(BadgeMessage brandGiftWelcomeMessage) {

    }

    @Override
    public Context getMContext() {
        return getContext();
    }

    @Override
    public MessagePresenter getMessagePresenter() {
        return messagePresenter;
    }

    public PubScreenListView getPubScreenListView() {
        return listView;
    }

    @Override
    public void onChatMessage(TorlaRexMessage chatMessage) {
        if (isDirectMode()){
            cacheMessage(chatMessage);
        } else {
            listView.addRewardMessage(chatMessage);
            enqueueMessage(chatMessage);
        }
    }

    @Override
    public void onTextMessage(final ChatMessage chatMessage) {
        if (isDirectMode()){
            cacheMessage(chatMessage);
        } else {
            listView.addTextMessage(chatMessage);
            enqueueMessage(chatMessage);
        }
    }

    @Override
    public void onMessage(final ChatMessage2 liveMessage) {
        if (isDirectMode()){
            cacheMessage(liveMessage);
        }else {
            listView.addMessageIfNotNull(liveMessage);
            enqueueMessage(liveMessage);
        }
    }


    /**
     * ThreadMode.MAIN delivers the event on the main thread, so listView can be touched directly;
     * the null check covers events that arrive before initView sets it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.ForbidSpeakEvent forbidSpeakEvent) {
        if (listView != null) {
            NLog.info("MessageBoardFragment", "------------------------");
            listView.forbidUser(forbidSpeakEvent.uid);
        }
    }

    // Keeps the latest messages and shows only the newest one on the sig text view after a short delay
    private void enqueueMessage(final ChatMessage2 message) {
        // The oldest entry is dropped only when more than ten are held; for example, with 11
        // buffered one is removed and the new message brings the count back to 11.
        if (pendingMessages.size() > 10) {
            pendingMessages.poll();
        }
        pendingMessages.offer(message);
        // Calls made inside the 50 ms window only add to the buffer; the Runnable already posted
        // will pick up the newest message.
        if (flushScheduled) {
            return;
        }
        flushScheduled = true;
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                try {
                    if (pendingMessages.size() > 0) {
                        // Only the last buffered message is shown; earlier ones from the same
                        // window never reach the preview.
                        final Object msg = pendingMessages.getLast();
                        if (msg instanceof ChatMessage){
                            sigTextView.setTextMessage((ChatMessage)msg);
                        } else if(msg instanceof TorlaRexMessage){
                            sigTextView.setChatMessage((TorlaRexMessage) msg);
                        } else if(msg instanceof Pair){
                            sigTextView.showTip(((Pair<String, Integer>)msg).first,((Pair<String, Integer>)msg).second);
                        } else if(msg instanceof StyledTextMessage){
                            sigTextView.setSigMessage((StyledTextMessage) msg);
                        } else if (msg instanceof ViewerMessage.EnterRoomMessage){
                            sigTextView.setSpecialMessage((ViewerMessage.EnterRoomMessage) msg);
                        }else if (msg instanceof BadgeMessage){
                           sigTextView.setSystemMessage((BadgeMessage)msg);
                        } else if (msg instanceof SpannedTextMessage){
                            sigTextView.setStickerMessage((SpannedTextMessage) msg);
                        }
                    } else {
                        // An empty buffer only clears the flag, so the next enqueue schedules a
                        // new post.
                        flushScheduled = false;
                        return;
                    }
                } catch (NullPointerException e) {
                }
                // Also runs after a caught NullPointerException, so once a non-empty buffer has
                // been handled it is always emptied and the flag reset.
                pendingMessages.clear();
                flushScheduled = false;
            }
        }, 50);
    }
}
