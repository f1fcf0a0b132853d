/*
 * Queues like taps and plays them back as heart animations on a BezierLoveLayout at a fixed pace.
 * onBezierClick adds a placeholder to a bounded queue. If no playback loop is running, it posts a
 * self-rescheduling Runnable to a main-looper Handler. Every SHOW_DUCATION ms that Runnable sends
 * HANDLE_MESSAGE, and the handler calls show(1), which animates one heart and removes one queue
 * entry. When the queue is found empty the Runnable clears task, so the next tap starts a new
 * loop. onDestroy empties the queue and removes the pending Runnable.
 */
package com.dallevex.nimogameassist.openlive.container;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.BaseContainer;
import com.dallevex.nimogameassist.openlive.presenter.OpenLiveBezierLovePresenter;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.LoveGiftMgr;
import com.dallevex.nimogameassist.view.bezierView.BezierLoveLayout;

import java.util.ArrayList;
import java.util.LinkedList;

public class OpenLiveBezierLoveContainer extends BaseContainer<OpenLiveBezierLovePresenter> {

    public static final int HANDLE_MESSAGE = 100;
    /**
     * Delay in milliseconds before the first heart and between hearts. Ten queued taps drain at
     * 300, 600, … 3000 ms, and the Runnable stops at 3300 ms when it finds the queue empty.
     */
    public static final int SHOW_DUCATION = 300;
    /**
     * Cap on pending hearts. A tap that arrives while 100 are waiting is dropped, not deferred.
     */
    public static final int MAX_LIST = 100;

    private BezierLoveLayout bezierLoveLayout;
    /**
     * Entries are never read. Only the size matters, with one entry standing for one heart still
     * to be shown.
     */
    private LinkedList<Object> list = new LinkedList<Object>();
    private BezierLoveHandler bezierLoveHandler;
    private Runnable task;
    /**
     * True while the current task has not been posted yet. It stops a second post of the same
     * Runnable, which would start a second self-rescheduling chain and double the playback rate.
     */
    private boolean isFirst = true;

    private ArrayList<Drawable> favorLoveDrawableList = new ArrayList<>();

    public OpenLiveBezierLoveContainer(View parent) {
        super(parent);
    }

    @Override
    protected void init(View parent) {
        bezierLoveLayout = (BezierLoveLayout) parent.findViewById(R.id.open_live_bezier_love);
        // Bound to the main looper, so both the Runnable and show() run on the UI thread, whatever
        // thread calls onBezierClick.
        bezierLoveHandler = new BezierLoveHandler(Looper.getMainLooper(), this);
        initBezierDrawabe();
        createTask();
    }

    private void createTask(){
        task = new Runnable() {
            @Override
            public void run() {
                // The size is checked before messaging, and show() polls later on the same thread.
                // With one entry left, this run sends one message and reposts; the next run finds
                // the queue empty and stops.
                if (list.size() > 0) {
                    bezierLoveHandler.sendEmptyMessage(HANDLE_MESSAGE);
                    bezierLoveHandler.postDelayed(this, SHOW_DUCATION);
                } else {
                    // A null task is the signal for onBezierClick to build and post a fresh
                    // Runnable on the next tap.
                    task = null;
                }
            }
        };
    }

    /**
     * 点赞
     *
     * @param num
     */
    public synchronized void onBezierClick(int num) {
        /** 限制待展示列表的长度 */
        if (list.size() >= MAX_LIST) {
            return;
        }
        list.offer(new Object());
        // After a loop has ended, a new Runnable is built and isFirst is reset so the block below
        // posts it. The first heart of the new burst appears SHOW_DUCATION ms after the tap.
        if (task == null){
            createTask();
            isFirst = true;
        }
        if (isFirst) {
            bezierLoveHandler.postDelayed(task, SHOW_DUCATION);
            isFirst = false;
        }
    }

    /**
     * 初始化点击绘制资源图
     */
    public void initBezierDrawabe() {
        if (bezierLoveLayout != null){
            bezierLoveLayout.initDrawable(LoveGiftMgr.instance().getFavorLoveDrawableList());
        }
    }

    public void show(int num) {
        if (bezierLoveLayout != null) {
            bezierLoveLayout.notice(num);
            // Exactly one queue entry is removed per call, whatever num is. Removing it here is
            // what lets the Runnable see the queue shrink and stop.
            list.poll();
        }
    }

    public void cancelAllAnim() {
        if (bezierLoveLayout != null)
            bezierLoveLayout.destroy();
    }

    @Override
    public OpenLiveBezierLovePresenter createPresenter() {
        return new OpenLiveBezierLovePresenter(this);
    }

    public static class BezierLoveHandler extends Handler {
        private OpenLiveBezierLoveContainer openLiveBezierLoveContainer;

        public BezierLoveHandler(Looper mainLooper, OpenLiveBezierLoveContainer openLiveBezierLoveContainer) {
            super(mainLooper);
            this.openLiveBezierLoveContainer = openLiveBezierLoveContainer;
        }

        @Override
        public void handleMessage(Message msg) {
            if (msg.what == HANDLE_MESSAGE) {
                if (openLiveBezierLoveContainer != null) {
                    // One message shows one heart and consumes one queue entry.
                    openLiveBezierLoveContainer.show(1);
                }
            }
            super.handleMessage(msg);
        }
    }

    @Override
    protected int getContainerId() {
        return R.id.open_live_bezier_love;
    }

    @Override
    public void onDestroy() {
        list.clear();
        // When the loop has already ended, task is null and there is nothing to remove.
        if (bezierLoveHandler != null && task != null){
            bezierLoveHandler.removeCallbacks(task);
            LogUtils.d("huehn OpenLiveBezierLoveContainer onDestroy");
        }
        super.onDestroy();
    }
}
