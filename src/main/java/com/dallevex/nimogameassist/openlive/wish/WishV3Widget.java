/*
 * Wish entry widget that keeps a list of ItemTallyInfo and one WishV3WidgetItem child per entry.
 * It shows one child at a time and rotates every 5 seconds with a 500 ms cross-fade. One Handler
 * carries three message kinds: rotation, a 1-second countdown tick, and a delayed refresh check
 * posted at init. updateData is the data entry point; it rebuilds or reuses children and starts
 * the tick. A wish counts as active while any entry has isEnd 0. A tap opens the detail dialog or
 * the setting dialog through EventBus, depending on whether a wish is active.
 */
package com.dallevex.nimogameassist.openlive.wish;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewPropertyAnimator;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.CornerHelper;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import app.analytics.EventTracker;
import app.log2.Logger2;

public class WishV3Widget extends BaseWishWidget {
    /**
     * Created in initViews with the no-argument constructor, so it binds to the looper of the
     * thread that runs initViews.
     */
    private Handler handler;
    /**
     * Position of the visible child; updateData and showNextWish wrap it back to 0 when it reaches
     * the list size.
     */
    private AtomicInteger showIndex = new AtomicInteger(0);
    /**
     * Stored by reference; updateLeftTime decrements leftTime on these same objects.
     */
    private List<ItemTallyInfo> tallyInfos = null;

    public WishV3Widget(Context context) {
        super(context, null);
    }

    public WishV3Widget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WishV3Widget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Posts the refresh check 60 s out on the QA channel, or otherwise 10 minutes out (600000 ms).
     */
    @Override
    public void initViews() {
        View.inflate(getContext(), R.layout.view_wish_v3, this);
        handler = new TimerHandler();
        setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (hasActiveWish()) {
                    EventBusUtil.post(new EBMessage.ShowWishDetailDialog());
                } else {
                    EventBusUtil.post(new EBMessage.ShowWishSettingDialog());
                }

                // Click report sent with scene "1" for every tap, whichever dialog opens.
                HashMap<String, String> map = new HashMap<>();
                map.put("scene", "1");
                EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "click/anchor_livewish_entrance", map);
            }
        });

        // hasActiveWish is false while tallyInfos is null, and then this cancels any pending
        // rotation.
        if (!hasActiveWish()) {
            showNotStarted();
        }
        CornerHelper.clipCornerView(this,getContext().getResources().getDimensionPixelSize(R.dimen.br_dp4));

        handler.sendEmptyMessageDelayed(WHAT_CHECK_REFRESH_WISH_TALLY,
                SystemUtil.isQaChannel() ? 60 * 1000 : 10 * 60 * 1000);
    }

    /**
     * Only cancels the pending rotation message.
     */
    @Override
    public void showNotStarted() {
        cancelNextWish();
    }

    @Override
    public void showProgress() {

    }

    @Override
    public void showPreparing() {

    }

    /**
     * Cancels rotation only when no item is still running.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void showCompleted() {
        if (!hasActiveWish()) {
            showNotStarted();
        }
    }

    /**
     * Rotation needs both a seat and a non-empty list. For example, hasSeat true with an empty
     * list cancels rotation instead.
     */
    public void refreshWishDisplay(boolean hasSeat) {
        boolean hasTallyData = (this.tallyInfos != null) && (!this.tallyInfos.isEmpty());
        if (hasSeat && hasTallyData) {
            showCurrentItem();
            scheduleNextWish();
        } else {
            cancelNextWish();
        }
    }

    /**
     * Removes all three message kinds so no queued message runs against a detached view.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        cancelNextWish();
        stopLeftTimeTick();
        handler.removeMessages(WHAT_CHECK_REFRESH_WISH_TALLY);
    }

    /**
     * Removing first keeps only one rotation pending, so repeated calls push it back to a single
     * 5000 ms delay.
     */
    public void scheduleNextWish() {
        handler.removeMessages(WHAT_SHOW_NEXT_WISH);
        handler.sendEmptyMessageDelayed(WHAT_SHOW_NEXT_WISH, 5000);
    }

    public void cancelNextWish() {
        handler.removeMessages(WHAT_SHOW_NEXT_WISH);
    }


    /**
     * Stops the old tick first so a new list never runs two countdowns. With an active wish, every
     * child is hidden and showCurrentItem reveals the one at showIndex. Otherwise a single
     * placeholder is shown. Rotation is not started here.
     */
    public void updateData(List<ItemTallyInfo> tallyInfos2) {
        this.tallyInfos = tallyInfos2;
        boolean isWishAcitive = hasActiveWish();
        stopLeftTimeTick();
        Logger2.D("WishV3Widget", "WishV3Widget updateData isWishAcitive: " + isWishAcitive
                + ", size: " + (this.tallyInfos != null ? this.tallyInfos.size() : "null"));

        if (this.tallyInfos != null && isWishAcitive) {
            // The children are rebuilt only when their number differs from the list size;
            // otherwise each one is updated in place.
            if (getChildCount() != this.tallyInfos.size()) {
                Logger2.D("WishV3Widget", "WishV3Widget updateData getChildCount(): " + getChildCount()
                        + ", size: " + (this.tallyInfos != null ? this.tallyInfos.size() : "null"));

                removeAllViews();
                for (int i = 0; i < this.tallyInfos.size(); i++) {
                    Logger2.D("WishV3Widget", "WishV3Widget updateData addView mode: " + this.tallyInfos.get(i).mode + ", View gone");

                    WishV3WidgetItem milestoneV2WidgetItem =  new WishV3WidgetItem(getContext());
                    milestoneV2WidgetItem.setIndex(i);
                    milestoneV2WidgetItem.setVisibility(View.GONE);
                    // -1 for width and height is MATCH_PARENT, so all children stack at full size
                    // and only visibility decides which one shows.
                    addView(milestoneV2WidgetItem, -1, -1);

                    milestoneV2WidgetItem.setData(this.tallyInfos.get(i), isWishAcitive);
                }
            } else {
                for (int i = 0; i < this.tallyInfos.size(); i++) {
                    View childAt = getChildAt(i);
                    // Children at matching positions that are not WishV3WidgetItem are skipped and
                    // keep their old data.
                    if (childAt != null && childAt instanceof WishV3WidgetItem) {
                        WishV3WidgetItem milestoneV2WidgetItem = ((WishV3WidgetItem) childAt);
                        milestoneV2WidgetItem.setIndex(i);
                        milestoneV2WidgetItem.setVisibility(View.GONE);
                        milestoneV2WidgetItem.setData(this.tallyInfos.get(i), isWishAcitive);

                        Logger2.D("WishV3Widget", "WishV3Widget updateData 2 mode: " + this.tallyInfos.get(i).mode + ", View gone");
                    }
                }
            }
            // If showIndex now points past the last item, it restarts at the first one. For
            // example, index 3 with a 2-item list shows item 0.
            if (showIndex.get() >= this.tallyInfos.size()) {
                showIndex.set(0);
            }
            showCurrentItem();
            // The tick starts only on this active path; the inactive path leaves it stopped.
            scheduleLeftTimeTick();
            // Active data has arrived, so the delayed refresh check is no longer posted.
            handler.removeMessages(WHAT_CHECK_REFRESH_WISH_TALLY);

        } else {
            Logger2.D("WishV3Widget", "WishV3Widget updateData removeAllView");

            // No active wish: reset to one visible placeholder item fed null data.
            showIndex.set(0);
            removeAllViews();
            WishV3WidgetItem milestoneV2WidgetItem =  new WishV3WidgetItem(getContext());
            milestoneV2WidgetItem.setIndex(0);
            milestoneV2WidgetItem.setVisibility(View.VISIBLE);
            addView(milestoneV2WidgetItem, -1, -1);
            milestoneV2WidgetItem.setData(null, isWishAcitive);
        }
    }

    /**
     * Posted to the view's queue, so it runs after the child changes made by the caller. If no
     * WishV3WidgetItem sits at showIndex, it falls back to the single null-data placeholder and
     * resets the index.
     */
    private void showCurrentItem() {
        post(new Runnable() {
            @Override
            public void run() {
                int shownIndex = showIndex.get();
                Logger2.D("WishV3Widget",  "WishV3Widget updateData showItem 1 : " + shownIndex
                        + ", childCount: " + getChildCount());

                View childAt = getChildAt(shownIndex);
                Logger2.D("WishV3Widget", "WishV3Widget updateData showItem 2 view : "
                        + ((childAt == null) ? "null" :"not null"));
                // Diagnostic only: logs each child's class when the lookup misses.
                if (childAt == null) {
                    for (int i = 0; i < getChildCount(); i++) {
                        Logger2.D("WishV3Widget",  "WishV3Widget updateData showItem child i : " + i
                                + ", itemName: " + getChildAt(i).getClass().getName());
                    }
                }

                if (childAt != null && childAt instanceof WishV3WidgetItem) {
                    ((WishV3WidgetItem) childAt).setVisibility(View.VISIBLE);
                    Logger2.D("WishV3Widget",  "WishV3Widget updateData showItem 3 : " + shownIndex);
                } else {
                    Logger2.D("WishV3Widget",  "WishV3Widget updateData removeAllView");

                    showIndex.set(0);
                    removeAllViews();
                    WishV3WidgetItem milestoneV2WidgetItem =  new WishV3WidgetItem(getContext());
                    milestoneV2WidgetItem.setIndex(0);
                    milestoneV2WidgetItem.setVisibility(View.VISIBLE);
                    addView(milestoneV2WidgetItem, -1, -1);
                    milestoneV2WidgetItem.setData(null, hasActiveWish());

                    Logger2.D("WishV3Widget",  "WishV3Widget updateData showItem 4 : " + shownIndex);
                }
            }
        });
    }

    /**
     * Captures the outgoing child before advancing. For example, with 3 items index 2 becomes 3,
     * which equals the size and wraps to 0. With 1 item, index 0 goes to 1 and then wraps to 0.
     * The outgoing and incoming child are then the same view, so no fade runs.
     */
    private void showNextWish() {
        View lastItem = getChildAt(showIndex.get());
        // Returns before advancing, so a null list leaves the index unchanged.
        if (tallyInfos == null) {
            Logger2.D("WishV3Widget",  "WishV3Widget showNextWish() null now index :" + showIndex.get());
            return;
        }
        if (showIndex.incrementAndGet() == tallyInfos.size()) {
            Logger2.D("WishV3Widget",  "WishV3Widget showNextWish() reset");
            showIndex.set(0);
        }
        View currentItem = getChildAt(showIndex.get());
        // The index has already advanced even when this returns without fading.
        if (lastItem == null || currentItem == null ||
                lastItem == currentItem || !hasActiveWish()) {
            Logger2.D("WishV3Widget", "WishV3Widget showNextWish() all null now index : " + showIndex.get());
            return;
        }
        Logger2.D("WishV3Widget", "WishV3Widget showNextWish() mWishCurrentShowItem:" + showIndex.get());
        crossFade(currentItem, lastItem);
    }

    /**
     * Removing first keeps exactly one tick pending, 1000 ms out.
     */
    private void scheduleLeftTimeTick() {
        handler.removeMessages(WHAT_LEFT_TIME_TICK);
        handler.sendEmptyMessageDelayed(WHAT_LEFT_TIME_TICK, 1000);

    }

    private void stopLeftTimeTick() {
        handler.removeMessages(WHAT_LEFT_TIME_TICK);
    }

    /**
     * Returns false for a null or empty list, or when every item has a non-zero isEnd.
     */
    private boolean hasActiveWish() {
        if (tallyInfos == null) {
            return false;
        }
        for (int i = 0; i < tallyInfos.size(); i++) {
            if (tallyInfos.get(i).isEnd == 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The incoming view starts transparent and both are made visible. The outgoing fade starts
     * from the incoming animation's start action, so both 500 ms fades run together. The outgoing
     * view becomes GONE at the end, leaving one child visible.
     */
    private void crossFade(View show, View hide) {
        show.setAlpha(0f);
        hide.setAlpha(1f);
        show.setVisibility(VISIBLE);
        hide.setVisibility(VISIBLE);
        ViewPropertyAnimator animation =show.animate().alpha(1f).setDuration(500);
        ViewPropertyAnimator animation1 = hide.animate().alpha(0f).setDuration(500);
        animation.withStartAction(new Runnable() {
            @Override
            public void run() {
                animation1.start();
            }
        }).withEndAction(new Runnable() {
            @Override
            public void run() {
                hide.setVisibility(GONE);
            }
        }).start();
    }

    /**
     * Each running item with time left loses one second. Only items at 300 s or less tell their
     * child to refresh: 301 becoming 300 triggers it, while 302 becoming 301 does not. Children
     * are matched to items by position.
     */
    private void updateLeftTime() {
        if (tallyInfos == null) {
            return;
        }
        for (int i = 0; i < tallyInfos.size(); i++) {
            ItemTallyInfo itemTallyInfo = tallyInfos.get(i);
            Logger2.D("WishV3Widget", "WishV3Widget updateLeftTime isEnd: " + itemTallyInfo.isEnd
                    + ", leftTime: " + itemTallyInfo.leftTime + ", mode: " + itemTallyInfo.mode);
            if (itemTallyInfo.isEnd == 0 && itemTallyInfo.leftTime > 0) {
                itemTallyInfo.leftTime--;
                if (itemTallyInfo.leftTime <= 300) {
                    View childAt = getChildAt(i);
                    if (childAt != null && childAt instanceof WishV3WidgetItem) {
                        ((WishV3WidgetItem) childAt).updateLeftTime();
                    }
                }
            }
        }
    }

    private static final int WHAT_SHOW_NEXT_WISH = 17;
    private static final int WHAT_CHECK_REFRESH_WISH_TALLY = 16;
    private static final int WHAT_LEFT_TIME_TICK = 18;
    /**
     * The rotation and countdown cases post themselves again after running, so each repeats until
     * its message is removed.
     */
    private class TimerHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case WHAT_SHOW_NEXT_WISH:
                    // Rotation is rescheduled even when showNextWish returned early, so the loop
                    // continues.
                    showNextWish();
                    scheduleNextWish();
                    break;
                case WHAT_LEFT_TIME_TICK:
                    updateLeftTime();
                    scheduleLeftTimeTick();
                    break;
                case WHAT_CHECK_REFRESH_WISH_TALLY:

                    break;
            }
        }
    }
}
