/*
 * Paces folded chat notices on the main thread in two independent lanes, gift and normal, each
 * with its own ChatBottomQueue. offerGiftNotice and offerNormalNotice enqueue a matching notice
 * and post an immediate handler message if that lane is empty and idle. The handler pops one
 * notice, passes it to the fold callback with its lane id, and posts itself again after the lane's
 * show time until the queue is empty, then clears the running flag. clear empties both lanes and
 * cancels any pending messages.
 */
package com.dallevex.nimo.impl.chatVip;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.dallevex.nimo.impl.IFoldCallBack;
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;
import com.dallevex.nimo.impl.manager.TorlaRexABTestManager;
import com.dallevex.nimo.impl.notice.AbsNotice;
import com.dallevex.nimo.impl.notice.ChatGiftBean;
import com.dallevex.nimo.login.manager.UserMgr;

import java.util.HashSet;
import java.util.Set;

public abstract class FoldBaseMrg {
    /**
     * Lane ids, used both as Handler message what values and as the type passed to newFoldNotice.
     */
    public static final int GIFT = 1;
    public static final int NORMAL = 2;
    IFoldCallBack foldCallBack;
    protected Handler mHandler;
    ChatBottomQueue mGiftQueue = new ChatBottomQueue();
    /**
     * Delay in milliseconds between gift notices. The constructor replaces it with the A/B value
     * chat_gift_show_time, which defaults to 500.
     */
    protected int mGiftShowTime = 500;
    ChatBottomQueue mNormalQueue = new ChatBottomQueue();
    protected int mNormalShowTime = 500;
    /**
     * Message types that count as normal notices. The set starts empty here, so no notice is
     * normal until something adds types to it.
     */
    public Set<Integer> mergeNormalType = new HashSet();
    public int mergeGiftType = 3;
    /**
     * A running flag is true while a lane has a pending handler message, so offers don't start a
     * second chain for that lane.
     */
    protected boolean isRunningNormal = false;
    protected boolean isRunningGift = false;

    public FoldBaseMrg() {
        this.mGiftShowTime = TorlaRexABTestManager.getInstance().getIntValue("chat_gift_show_time", 500);
        this.mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(@NonNull Message message) {
                super.handleMessage(message);
                int what = message.what;
                if (what != 1) {
                    if (what == 2) {
                        AbsNotice absNotice = (AbsNotice) FoldBaseMrg.this.mNormalQueue.poll();
                        if (!(absNotice == null || FoldBaseMrg.this.foldCallBack == null)) {
                            FoldBaseMrg.this.foldCallBack.newFoldNotice(absNotice, 2);
                        }
                        // Posts again with a delay while items remain. Otherwise it drops the
                        // running flag, so the next offer starts the chain at once.
                        if (FoldBaseMrg.this.mNormalQueue.hasNext()) {
                            FoldBaseMrg.this.makeTask(2, true);
                        } else {
                            FoldBaseMrg.this.isRunningNormal = false;
                        }
                    }
                } else {
                    AbsNotice absNotice2 = (AbsNotice) FoldBaseMrg.this.mGiftQueue.poll();
                    if (!(absNotice2 == null || FoldBaseMrg.this.foldCallBack == null)) {
                        FoldBaseMrg.this.foldCallBack.newFoldNotice(absNotice2, 1);
                    }
                    if (FoldBaseMrg.this.mGiftQueue.hasNext()) {
                        FoldBaseMrg.this.makeTask(1, true);
                    } else {
                        FoldBaseMrg.this.isRunningGift = false;
                    }
                }
            }
        };
    }

    private boolean isGiftSelf(AbsNotice<?> absNotice) {
        ChatGiftBean chatGiftBean = (ChatGiftBean) absNotice.getContent();
        // A gift counts as the user's own when its sender uid equals the current user's id. Such
        // gifts go into the first-class tier and are shown before all others.
        return chatGiftBean != null && chatGiftBean.getGiftMessage().getLSenderUid() == UserMgr.getInstance().getUserUdbId();
    }

    public void clear() {
        ChatBottomQueue chatBottomQueue = this.mNormalQueue;
        if (chatBottomQueue != null) {
            chatBottomQueue.clear();
            // The flags must be reset along with the queues. If a flag stayed true, offer would
            // treat that lane as busy and never post a message again.
            this.isRunningNormal = false;
        }
        ChatBottomQueue chatBottomQueue2 = this.mGiftQueue;
        if (chatBottomQueue2 != null) {
            chatBottomQueue2.clear();
            this.isRunningGift = false;
        }
        Handler handler = this.mHandler;
        if (handler != null) {
            // A null token removes every pending message and callback on this handler, for both
            // lanes.
            handler.removeCallbacksAndMessages(null);
        }
    }

    public boolean isGiftNotice(AbsNotice<?> absNotice) {
        // Example: with mergeGiftType 3, a notice of type 3 holding a ChatGiftBean whose iIsFold
        // is 1 counts as a gift. If iIsFold is 0, or the type is anything else, it does not.
        return absNotice.messageType == this.mergeGiftType && absNotice.getContent() != null && (absNotice.getContent() instanceof ChatGiftBean) && ((ChatGiftBean) absNotice.getContent()).getGiftMessage().iIsFold == 1;
    }

    public boolean isMergerNotice(AbsNotice<?> absNotice) {
        return isNormalNotice(absNotice) || isGiftNotice(absNotice);
    }

    public boolean isNormalNotice(AbsNotice<?> absNotice) {
        return this.mergeNormalType.contains(absNotice.messageType);
    }

    public abstract boolean isNormalSelf(AbsNotice<?> absNotice);

    protected abstract boolean isNotFoldWithNormalMergerType(AbsNotice<?> absNotice);

    /**
     * Normal notices defer to the subclass, and notices that can't be merged return true. A gift
     * returns true if its iIsShow is 1 or the current user sent it.
     */
    public boolean isNotFoldByNextNotice(AbsNotice<?> absNotice) {
        if (isNormalNotice(absNotice)) {
            return isNotFoldWithNormalMergerType(absNotice);
        }
        if (!isGiftNotice(absNotice)) {
            return true;
        }
        ChatGiftBean chatGiftBean = (ChatGiftBean) absNotice.getContent();
        if (chatGiftBean.getGiftMessage().iIsShow == 1 || (chatGiftBean.getGiftMessage() != null && chatGiftBean.getGiftMessage().getLSenderUid() == UserMgr.getInstance().getUserUdbId())) {
            return true;
        }
        return false;
    }

    /**
     * Example: with a 500 ms show time, a gift stamped at 1000 counts as timed out at 1601 but not
     * at 1600. Notices that can't be merged always count as timed out, and normal notices never
     * do.
     */
    public boolean isTimeOut(AbsNotice<?> absNotice, long now) {
        if (isGiftNotice(absNotice)) {
            if (now - ((LivingRoomMessageEvent) absNotice).timestamp > this.mGiftShowTime + 100) {
                return true;
            }
            return false;
        } else if (!isNormalNotice(absNotice)) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Any value of what other than 1 or 2 does nothing. The first message is sent immediately and
     * each later one waits the show time, so N gifts at 500 ms span about (N-1)*500 ms.
     */
    protected void makeTask(int what, boolean delayed) {
        if (what == 1) {
            this.isRunningGift = true;
            Message giftMessage = Message.obtain();
            giftMessage.what = what;
            if (delayed) {
                this.mHandler.sendMessageDelayed(giftMessage, this.mGiftShowTime);
            } else {
                this.mHandler.sendMessage(giftMessage);
            }
        } else if (what == 2) {
            this.isRunningNormal = true;
            Message normalMessage = Message.obtain();
            normalMessage.what = what;
            if (delayed) {
                this.mHandler.sendMessageDelayed(normalMessage, this.mNormalShowTime);
            } else {
                this.mHandler.sendMessage(normalMessage);
            }
        }
    }

    protected boolean offerGiftNotice(AbsNotice<?> absNotice) {
        boolean isGiftNotice = isGiftNotice(absNotice);
        if (isGiftNotice) {
            // The queue state is read before enqueueing. A new chain starts only if the lane was
            // empty and idle; otherwise the running chain will reach this notice.
            boolean hasNext = this.mGiftQueue.hasNext();
            this.mGiftQueue.offer(absNotice, isGiftSelf(absNotice));
            if (!hasNext && !this.isRunningGift) {
                makeTask(1, false);
            }
        }
        return isGiftNotice;
    }

    protected boolean offerNormalNotice(AbsNotice<?> absNotice) {
        boolean isNormalNotice = isNormalNotice(absNotice);
        if (isNormalNotice) {
            boolean hasNext = this.mNormalQueue.hasNext();
            this.mNormalQueue.offer(absNotice, isNormalSelf(absNotice));
            if (!hasNext && !this.isRunningNormal) {
                makeTask(2, false);
            }
        }
        return isNormalNotice;
    }

    public abstract boolean offer(AbsNotice<?> absNotice);

    public void setFoldCallBack(IFoldCallBack iFoldCallBack) {
        this.foldCallBack = iFoldCallBack;
    }
}
