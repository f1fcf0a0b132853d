/*
 * A FrameLayout that queues entry-room notices and plays one at a time. Notices arrive on the main
 * thread from the event bus, filtered by display mode and orientation, or through the two push
 * methods. They land in three deques capped at 100, and playNext takes priority first, then
 * special, then rank. Priority notices go to an EnterRoomEffectPlayer and special ones to a
 * CheckRoomItemView, both created lazily and both reporting back through IEnterRoom. Detaching, or
 * an orientation change out of the configured mode, empties the queues and cancels running
 * animations.
 */
package com.dallevex.nimogameassist.view.gift.enterRoom;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.view.gift.EnterRoomMessageEvent;
import com.dallevex.nimogameassist.view.gift.TimedNotice;
import com.calnorel.wup.nimobase.NoRankUserEnterRoomNotice;

import java.util.ArrayDeque;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;
import app.checkroom.CheckRoomItemView;

public class EnterRoomEffectView extends FrameLayout implements IEnterRoom {
    /**
     * Special holds effect type 5 notices, priority holds effect type 3, and rank holds type-101
     * bus notices.
     */
    private ArrayDeque<TimedNotice> specialQueue;
    private ArrayDeque<TimedNotice> priorityQueue;
    private ArrayDeque<TimedNotice> rankQueue;
    private CheckRoomItemView rankEffect;
    private EnterRoomEffectPlayer effectPlayer;
    /**
     * True from dispatch in playNext until onEffectFinished; while set, playNext returns early.
     */
    public boolean playing;

    /**
     * Read from the br_view_mode attribute; defaults to DISPLAY_PORTRAIT when no attribute set is
     * given.
     */
    private int displayMode;
    private boolean landscape;

    public EnterRoomEffectView(Context context) {
        this(context, null);
    }

    public EnterRoomEffectView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
        initAttributes(context, attrs);
    }

    public EnterRoomEffectView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    /**
     * Creates the three deques before any enqueue can run; enqueue methods also guard against null
     * deques.
     */
    private void initAttributes(Context context, @Nullable AttributeSet attrs) {
        specialQueue = new ArrayDeque<>();
        priorityQueue = new ArrayDeque<>();
        rankQueue = new ArrayDeque<>();

        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs,R.styleable.br_enter_room_view);
            displayMode = a.getInt(R.styleable.br_enter_room_view_br_view_mode,DISPLAY_PORTRAIT);
            a.recycle();
        }
    }

    /**
     * The first priority notice's data fixes the player's slide hold time; later notices reuse the
     * same player.
     */
    private void createEffectPlayer(NoRankUserEnterRoomNotice data) {
        effectPlayer = new EnterRoomEffectPlayer(this, data);
        effectPlayer.setListener(this);
    }

    private void playEffect(TimedNotice timedNotice) {
        if (effectPlayer == null) {
            createEffectPlayer((NoRankUserEnterRoomNotice) timedNotice.getData());
        }
        effectPlayer.play(timedNotice);
    }

    private void createRankEffect(NoRankUserEnterRoomNotice data) {
        rankEffect = new CheckRoomItemView(this, data);
        rankEffect.setEnterRoomListener(this);
    }

    private void playRankEffect(TimedNotice timedNotice) {
        NoRankUserEnterRoomNotice data = (NoRankUserEnterRoomNotice) timedNotice.getData();
        if (rankEffect == null) {
            createRankEffect(data);
        }
        rankEffect.showNotice(timedNotice);
    }

    /**
     * Only one effect runs at a time; an empty set of queues leaves playing false.
     */
    private void playNext() {
        if (playing) {
            return;
        }

        if (priorityQueue.isEmpty()
                && rankQueue.isEmpty()
                && specialQueue.isEmpty()) {
            return;
        }

        // Set before dispatch, so notices enqueued while an effect runs only queue up.
        playing = true;

        if (!priorityQueue.isEmpty()) {
            playEffect(priorityQueue.poll());
        } else if (!specialQueue.isEmpty()) {
            playRankEffect(specialQueue.poll());
        } else {
            playUnhandled(rankQueue.poll());
        }
    }

    private void enqueueRankEvent(TimedNotice timedNotice){
        // At 100 entries new notices are dropped without notice.
        if (rankQueue == null || rankQueue.size() >= 100) {
            return;
        }
        rankQueue.add(timedNotice);
        playNext();
    }

    private void playUnhandled(TimedNotice timedNotice) {
    }

    @Override
    public void onEffectFinished() {
        // Clears the flag and pulls the next notice, chaining queued effects one after another.
        playing = false;
        playNext();
    }

    @Override
    public void onEffectStarted() {
        playing = true;
        setVisibility(View.VISIBLE);
    }

    /**
     * Queues are emptied before cancelling. The finish callback that a cancel triggers then calls
     * playNext on empty queues and only resets playing.
     */
    @Override
    public void clearAnimation() {
        if (specialQueue != null) specialQueue.clear();
        if (priorityQueue != null) priorityQueue.clear();
        if (rankQueue != null) rankQueue.clear();

        if (rankEffect != null) {
            rankEffect.cancelAnimator();
        }

        if (effectPlayer != null) {
            effectPlayer.cancelAnimation();
        }
    }

    /**
     * Notices are dropped when the queue is full or the effect type is not 5; the data must be
     * non-null.
     */
    public void enqueueSpecialEvent(TimedNotice timedNotice) {
        if (specialQueue == null || specialQueue.size() >= 100) {
            return;
        }
        NoRankUserEnterRoomNotice enterRoomNotice = (NoRankUserEnterRoomNotice) timedNotice.getData();
        if (enterRoomNotice.iEffectType == 5) {
            specialQueue.add(timedNotice);
            playNext();
        }

    }

    public void enqueuePriorityEvent(TimedNotice timedNotice) {
        if (priorityQueue == null || priorityQueue.size() >= 100) {
            return;
        }
        NoRankUserEnterRoomNotice enterRoomNotice = (NoRankUserEnterRoomNotice) timedNotice.getData();
        // Any effect type other than 3 is dropped without queueing.
        if (enterRoomNotice.iEffectType == 3) {
            priorityQueue.add(timedNotice);
            playNext();
        }
    }

    /**
     * A noble (vip) entry notice from the room info containers: it joins the priority queue, so
     * only effect type 3 plays.
     */
    public void pushVipMessage(EnterRoomMessageEvent event) {
        enqueuePriorityEvent(new TimedNotice<>(event.messageType, event.getContent()));
    }

    /**
     * A check-room entry notice from the room info containers: it joins the special queue, so
     * only effect type 5 plays.
     */
    public void pushCheckRoomMessage(EnterRoomMessageEvent event) {
        enqueueSpecialEvent(new TimedNotice<>(event.messageType, event.getContent()));
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Read on attach because onConfigurationChanged reports only later changes.
        landscape = getResources().getConfiguration().orientation == Configuration.ORIENTATION_LANDSCAPE;
        // Paired with the unregister in onDetachedFromWindow.
        EventBusUtil.registerIfAbsent(this);
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // Only leaving the configured orientation clears; DISPLAY_BOTH never clears here.
        if(displayMode == DISPLAY_PORTRAIT && newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE){
            //竖屏切横屏 把当前的显示清空
            clearAnimation();

        }else if(displayMode == DISPLAY_LANDSCAPE && newConfig.orientation == Configuration.ORIENTATION_PORTRAIT){
            //横屏切竖屏 把当前的显示清空
            clearAnimation();
        }

        // Updated after the check; onEnterRoomRankEvent filters on this value.
        landscape = newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        EventBusUtil.unregisterIfPresent(this);
        // Runs after unregistering, so no bus notice can refill the queues once they are cleared.
        clearAnimation();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEnterRoomRankEvent(TimedNotice timedNotice) {
        boolean showView = false;

        // For example, mode 1 (portrait) while landscape drops the notice; mode 3 accepts both
        // orientations.
        if((displayMode == DISPLAY_BOTH)
                || (displayMode == DISPLAY_PORTRAIT && !landscape)
                || (displayMode == DISPLAY_LANDSCAPE && landscape)){
            showView = true;
        }

        if(!showView){
            return;
        }

        // Type 103 goes to the priority queue, 101 to the rank queue and 104 to the special queue;
        // other types and notices without data are ignored.
        if (timedNotice.messageType == 103
                && timedNotice.getData() != null) {
            enqueuePriorityEvent(timedNotice);
        } else if (timedNotice.messageType == 101
                && timedNotice.getData() != null) {
            enqueueRankEvent(timedNotice);
        } else if (timedNotice.messageType == 104
                && timedNotice.getData() != null) {
            enqueueSpecialEvent(timedNotice);
        }
    }

    /**
     * Compared with the integer read from the br_view_mode attribute.
     */
    private static final int DISPLAY_BOTH = 3;
    private static final int DISPLAY_LANDSCAPE = 2;
    private static final int DISPLAY_PORTRAIT = 1;
}
