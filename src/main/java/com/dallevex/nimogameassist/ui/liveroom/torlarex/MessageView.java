/*
 * Chat list view that receives room messages through MessageInterface. It either appends each
 * message to a PubScreenListView with a type-specific add call or, while isDirectMode() reports
 * the inherited shown flag as true, holds the message in pendingQueue. flushPendingMessages
 * replays the queue into the list in arrival order and runs on a configuration change when not in
 * direct mode; onViewReleased empties the queue. initView must run before messages are shown,
 * since it assigns listView and newMessageTip, and setupListeners keeps the new-message tip in
 * step with the list's pending-message callback.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex;

import android.content.Context;
import android.content.res.Configuration;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.BaseView;
import com.dallevex.nimogameassist.core.App;

import app.analytics.EventTracker;
import app.log2.Logger2;

import java.util.LinkedList;
import java.util.Queue;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.ViewerMessage.ChatMessage;

public class MessageView extends BaseView<MessagePresenter>
        implements MessageInterface {
    protected TextView newMessageTip;
    protected PubScreenListView listView;
    /**
     * Holds message objects, and also accepts Pair entries of a String and an Integer, which
     * flushPendingMessages passes to ignoreInfo; cacheMessage keeps it to at most 21 entries.
     */
    protected Queue<Object> pendingQueue = new LinkedList();
    private float downX = 0.0F;
    private float downY = 0.0F;
    protected MessagePresenter messagePresenter;

    public MessageView(Context context) {
        super(context);
    }

    public MessageView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public MessageView(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
    }

    /**
     * A null inflater service fails with an AssertionError instead of a later
     * NullPointerException.
     */
    public static View inflateLayout(Context context, int resId, ViewGroup root,
                                     boolean attachToRoot) {
        LayoutInflater localLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

        if (localLayoutInflater == null) {
            throw new AssertionError("LayoutInflater not found.");
        }

        return localLayoutInflater.inflate(resId, root, attachToRoot);
    }

    /**
     * Entries are checked against types in this order and the first instanceof hit decides the add
     * call, so for related classes the earlier check wins; entries matching none of these types
     * are removed without being shown.
     */
    protected void flushPendingMessages() {
        if (this.pendingQueue.isEmpty()) {
            return;
        }
        try {
            while (true) {
                Object message = this.pendingQueue.peek();
                if (message == null) {
                    return;
                }
                message = this.pendingQueue.poll();
                if ((message instanceof ChatMessage)) {
                    listView.addTextMessage((ChatMessage) message);
                } else if ((message instanceof TorlaRexMessage)) {
                    listView.addRewardMessage((TorlaRexMessage) message);
                } else if ((message instanceof Pair)) {
                    Pair localPair = (Pair) message;
                    listView.ignoreInfo((String) localPair.first, (Integer) localPair.second);
                } else if ((message instanceof StyledTextMessage)) {
                    listView.addJumpMessage((StyledTextMessage) message);
                } else if ((message instanceof ViewerMessage.EnterRoomMessage)) {
                    listView.addWelcomeMessage((ViewerMessage.EnterRoomMessage) message);
                } else if ((message instanceof BadgeMessage)) {
                    listView.addRaffleMessage((BadgeMessage) message);
                } else if ((message instanceof LabeledTextMessage)) {
                    listView.addStickerMessage((LabeledTextMessage) message);
                } else if ((message instanceof TitledTextMessage)) {
                    listView.addInviteMessage((TitledTextMessage) message);
                } else if ((message instanceof SimpleTextMessage)) {
                    listView.addMessage((SimpleTextMessage) message);
                } else if ((message instanceof ViewerMessage.FiveMinMessage)) {
                    listView.addNoticeMessage((ViewerMessage.FiveMinMessage) message);
                } else if ((message instanceof ViewerMessage.LevelUpTipsMessage)) {
                    listView.addLinkMessage((ViewerMessage.LevelUpTipsMessage) message);
                }

            }
        } catch (NullPointerException e) {
            // Reached when an add call hits a null, such as listView before initView; the entry
            // just polled is lost and the rest stay queued for a later flush.
            Logger2.log("Message", "cache null point" + e.toString());
        }
    }

    @Override
    public void onConfigurationChanged(Configuration configuration) {
        super.onConfigurationChanged(configuration);

        // While direct mode is on, the queue is kept and keeps growing up to the cacheMessage cap.
        if ((!isDirectMode())) {
            flushPendingMessages();
        }
    }

    @Override
    public MessagePresenter createPresenter() {
        this.messagePresenter = new MessagePresenter(this);
        return this.messagePresenter;
    }

    protected void setupListeners() {
        listView.setChatListNewMessgeCallBack(new PubScreenListView.ChatListNewMessgeCallBack() {

            @Override
            public void onPendingChanged(boolean hasNewMessage, int newMsgCount) {
                if (newMessageTip == null) {
                    return;
                }
                // Returns early when the tip already matches the requested state, so the appear
                // event is reported only on a change from hidden to visible.
                if (newMessageTip.getVisibility() == (hasNewMessage ? View.VISIBLE : View.GONE)) {
                    return;
                }

                if (hasNewMessage) {
                    EventTracker.reportPageEvent(0L, "room_newmsg_apprear", "");
                }

                // The tip text is reset from a string resource on every visibility change.
                newMessageTip.setText(App.getResources().getText(R.string.nimo_start_live));
                newMessageTip.setVisibility(hasNewMessage ? View.VISIBLE : View.GONE);
            }
        });

        newMessageTip.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                if (listView == null) {
                    return;
                }

                EventTracker.reportActionEvent(0L, "room_newmsg_click", "");
                // Marks the list as at the bottom before scrolling, and hides the tip directly
                // rather than waiting for the pending callback.
                listView.setIsBottom(true);
                listView.scrollToBottom();
                newMessageTip.setVisibility(View.GONE);
            }
        });
    }

    /**
     * True means incoming messages are queued rather than added to the list.
     */
    protected boolean isDirectMode() {
        return shown;
    }

    @Override
    public void onNoticeMessage(LabeledTextMessage noticeMessage) {
        // Each handler below follows this pattern: queue the message while in direct mode,
        // otherwise add it to listView right away with a type-specific call.
        if ((isDirectMode())) {
            cacheMessage(noticeMessage);
            return;
        }
        listView.addStickerMessage(noticeMessage);
    }

    @Override
    public void onPairMessage(BadgeMessage badgeMessage) {
        if ((isDirectMode())) {
            cacheMessage(badgeMessage);
            return;
        }
        listView.addRaffleMessage(badgeMessage);
    }

    @Override
    public void onGiftMessage(ViewerMessage.FiveMinMessage chatGiftMessage) {
        if ((isDirectMode())) {
            cacheMessage(chatGiftMessage);
            return;
        }

        listView.addNoticeMessage(chatGiftMessage);
    }

    @Override
    public void onSpecialMessage(ViewerMessage.EnterRoomMessage specialWelcomeTips) {
        if ((isDirectMode())) {
            cacheMessage(specialWelcomeTips);
            return;
        }
        listView.addWelcomeMessage(specialWelcomeTips);
    }

    @Override
    public void onSystemMessage(TitledTextMessage systemMessage) {
        if ((isDirectMode())) {
            cacheMessage(systemMessage);
            return;
        }

        listView.addInviteMessage(systemMessage);
    }

    @Override
    public void onPlaceholderMessage(TimedTextMessage timedTextMessage) {
        if ((isDirectMode())) {
            cacheMessage(timedTextMessage);
            return;
        }
        // TimedTextMessage is not among the types flushPendingMessages checks, so one queued here
        // is later discarded unless it is also an instance of a checked type.
        listView.addMessage(timedTextMessage);
    }

    @Override
    public void onBadgeMessage(RichTextMessageWithIndex richTextMessageWithIndex) {
        if ((isDirectMode())) {
            cacheMessage(richTextMessageWithIndex);
            return;
        }
        listView.addMessage(richTextMessageWithIndex);
    }

    public Context getMContext() {
        return getContext();
    }

    public MessagePresenter getMessagePresenter() {
        return this.messagePresenter;
    }

    @Override
    public void onChatMessage(TorlaRexMessage rewardMessage) {
        if ((isDirectMode())) {
            cacheMessage(rewardMessage);
            return;
        }
        listView.addRewardMessage(rewardMessage);
    }

    @Override
    public void onFollowMessage(ViewerMessage.LevelUpTipsMessage chatFollowMessage) {
        if ((isDirectMode())) {
            cacheMessage(chatFollowMessage);
            return;
        }
        listView.addLinkMessage(chatFollowMessage);
    }

    @Override
    public void onTextMessage(ChatMessage chatMessage) {
        if ((isDirectMode())) {
            cacheMessage(chatMessage);
            return;
        }
        listView.addTextMessage(chatMessage);
    }

    @Override
    public void onBulletMessage(SimpleTextMessage simpleTextMessage) {
        if ((isDirectMode())) {
            cacheMessage(simpleTextMessage);
            return;
        }
        listView.addMessage(simpleTextMessage);
    }

    @Override
    public void onActivityMessage(ViewerMessage.NobelJoinRecommendMessage activityMessage) {
        if ((isDirectMode())) {
            cacheMessage(activityMessage);
            return;
        }
        listView.addMessage(activityMessage);
    }

    @Override
    public void onRewardMessage(ViewerMessage.DiveriosnMessage chatRewardMessage) {
        if ((isDirectMode())) {
            cacheMessage(chatRewardMessage);
            return;
        }
        listView.addMessage(chatRewardMessage);
    }

    @Override
    public void onRoomMessage(ViewerMessage.ThirdMessage chatRoomMessage) {
        if ((isDirectMode())) {
            cacheMessage(chatRoomMessage);
            return;
        }
        listView.addMessage(chatRoomMessage);
    }

    @Override
    public void onMessage(ChatMessage2 roomMessage) {
        if ((isDirectMode())) {
            cacheMessage(roomMessage);
            return;
        }
        listView.addMessageIfNotNull(roomMessage);
    }

    @Override
    public void onSigMessage(StyledTextMessage signatureMessage) {
        if ((isDirectMode())) {
            cacheMessage(signatureMessage);
            return;
        }
        listView.addJumpMessage(signatureMessage);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Records the touch-down position and always passes the event on to the superclass, so
        // this override does not change whether the touch is consumed.
        int action = event.getAction();
        float x = event.getX();
        float y = event.getY();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                this.downX = x;
                this.downY = y;
                break;
            case MotionEvent.ACTION_MOVE:
                float moveX = event.getX();
                float moveY = event.getY();
                float startX = this.downX;
                float deltaX = Math.abs(startX - moveX);
                float startY = this.downY;
                float deltaY = Math.abs(startY - moveY);
                break;
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void initView() {
        if (isInEditMode()) {
            return;
        }

        // Assigns listView and newMessageTip from the inflated layout; setupListeners then
        // dereferences both, so the layout must contain these ids.
        inflateLayout(getContext(), 2131493491, this, true);
        this.listView = ((PubScreenListView)findViewById(2131296770));
        this.newMessageTip = ((TextView)findViewById(2131296771));
        setupListeners();
    }

    public void setFrom(int from) {
        // Forwarding happens only once createPresenter has stored a presenter; otherwise the call
        // is ignored.
        if (this.messagePresenter != null) {
            this.messagePresenter.setFrom(from);
            return;
        }
    }

    @Override
    protected void onViewReleased() {
        // Clearing drops any messages still queued, so they are not replayed after release.
        if (this.pendingQueue != null)
            this.pendingQueue.clear();
    }

    protected void cacheMessage(Object message) {
        // When more than 20 entries are queued, the 10 oldest are dropped first. With 21 queued,
        // the next call leaves 11 and then adds one, so the queue never holds more than 21.
        if (this.pendingQueue.size() > 20)
            for (int i = 0; i < 10; i++)
                this.pendingQueue.poll();
        this.pendingQueue.offer(message);
    }
}
