/*
 * Throttles heart animations. Each sendLove call queues a token, up to 100, and a runnable on a
 * main-looper handler wakes every 300 ms. Each wake sends a message, and handling that message
 * adds one heart to the bezier layout and removes one token. When the runnable finds the queue
 * empty it drops itself, and the next sendLove rebuilds and reposts it. Detaching clears the queue
 * and cancels the pending runnable.
 */
package com.dallevex.nimogameassist.openlive.container;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.PresenterHostView;
import com.dallevex.nimogameassist.openlive.presenter.LiveContainerPresenter;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.FavorDrawableManager;
import com.dallevex.nimogameassist.view.bezierView.BezierLoveLayout;

import java.util.ArrayList;
import java.util.LinkedList;

public class LoveBubbleContainer extends PresenterHostView<LiveContainerPresenter> {

    /**
     * Tokens only count pending hearts; their contents are never read.
     */
    private LinkedList<Object> loveQueue = new LinkedList<>();
    private BezierLoveLayout loveLayout;

    /**
     * True when the runnable is not scheduled and the next sendLove must post it; it is set false
     * right after posting.
     */
    private boolean loveRunning = true;

    private ArrayList<Drawable> loveDrawables = new ArrayList<>();

    private LoveAnimationHandler loveHandler;
    private Runnable loveRunnable;

    public LoveBubbleContainer(View rootView) {
        super(rootView);
    }

    @Override
    public LiveContainerPresenter createPresenter() {
        return new LiveContainerPresenter(this);
    }

    @Override
    protected void initViews(View view) {
        loveLayout = (BezierLoveLayout) view.findViewById(R.id.heart_layout);
        loveHandler = new LoveAnimationHandler(Looper.getMainLooper(), this);
        refreshBackground();
        createLoveRunnable();
    }

    private void createLoveRunnable() {
        loveRunnable = new Runnable() {
            @Override
            public void run() {
                // Example: three quick sendLove calls queue three tokens. The runs at 300, 600 and
                // 900 ms each send a message that removes one token, and the run at 1200 ms finds
                // none and clears loveRunnable.
                if (loveQueue.size() > 0) {
                    loveHandler.sendEmptyMessage(100);
                    loveHandler.postDelayed(this, 300);
                } else {
                    loveRunnable = null;
                }
            }
        };
    }

    public void clearLove() {
        if (loveLayout != null) {
            loveLayout.cancelAll();
        }
    }

    public void refreshBackground() {
        if (loveLayout != null) {
            loveLayout.setDrawables(FavorDrawableManager.getInstance().getDrawables());
        }
    }

    @Override
    protected int getLayoutId() {
        return R.id.heart_layout;
    }

    public synchronized void sendLove(int id) {
        // Once 100 tokens are pending, new hearts are dropped.
        if (loveQueue.size() >= 100) {
            return;
        }
        loveQueue.offer(new Object());
        // A null runnable means the previous chain ended on an empty queue, so a fresh one is
        // built and marked for posting.
        if (loveRunnable == null) {
            createLoveRunnable();
            loveRunning = true;
        }
        if (loveRunning) {
            loveHandler.postDelayed(loveRunnable, 300);
            loveRunning = false;
        }
    }

    public void onLoveFinished(int id) {
        if (loveLayout != null) {
            loveLayout.addLove(id);
            loveQueue.poll();
        }
    }

    /**
     * Static handler that holds the container through an explicit field; message 100 adds one
     * heart with id 1.
     */
    public static class LoveAnimationHandler extends Handler {

        private LoveBubbleContainer container;

        public LoveAnimationHandler(Looper looper, LoveBubbleContainer container) {
            super(looper);
            this.container = container;
        }

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {

                case 100:

                    if (container != null) {
                        container.onLoveFinished(1);
                    }

                    break;

                default:
                    break;

            }

            super.handleMessage(msg);

        }
    }

    @Override
    public void onViewDetached() {
        loveQueue.clear();
        // Stops the pending repost; loveRunnable can already be null if the chain ended on an
        // empty queue.
        if (loveHandler !=null && loveRunnable !=null) {
            loveHandler.removeCallbacks(loveRunnable);
        }
        super.onViewDetached();
    }
}
