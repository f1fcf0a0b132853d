/*
 * Smooths raw mouth-openness samples into steady per-tick values sent through
 * VirtualImageNetHelper. sendSoundToCloudGame stamps and queues each sample and starts a 9 ms
 * timer on first use, and every tick runs startAnimation on the timer thread. The first sample is
 * sent as is. The next becomes the end of a segment that VirtualSoundInfo splits into countLimit
 * steps, and a new end is taken from the queue only once every step has been sent. clear and
 * onDestroy reset the shared state, so the cycle restarts from a first sample.
 */
package com.dallevex.live.virtual3d.virtualimage.anim;

import com.dallevex.live.virtual3d.virtualimage.VirtualImageManager;
import com.dallevex.live.virtual3d.virtualimage.helper.VirtualImageNetHelper;
import com.dallevex.live.virtualbase.delegate.VirtualLog;

import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.LinkedBlockingDeque;

public class VirtualSoundAnimManager {
    private static final String TAG = "VirtualSoundAnimManager";
    private volatile VirtualSoundInfo curSoundInfo;
    /**
     * Negative means no sample has been handled yet, which sends startAnimation to doFirstAnim.
     */
    private float curJawOpen = -1f;
    private boolean hasJawOpenEnd = false;
    private long curTime = -1;
    private volatile boolean hasInit = false;
    private LinkedBlockingDeque<VirtualSoundBean> mQueue = new LinkedBlockingDeque<>();
    private Timer mTimer;
    private TimerTask mTimerTask;

    /**
     * Takes the oldest sample as both the current value and the segment start, leaves the end
     * unset and sends it at once.
     */
    private void doFirstAnim() {
        VirtualSoundBean soundBean = mQueue.poll();
        if (soundBean == null) {
            return;
        }
        curTime = soundBean.getAddTime();
        curJawOpen = soundBean.getJawOpen();
        curSoundInfo = new VirtualSoundInfo();
        curSoundInfo.setAddTime(soundBean.getAddTime());
        curSoundInfo.setJawOpenStart(soundBean.getJawOpen());
        hasJawOpenEnd = false;
        sendSoundToCloudGameImpl(curJawOpen);
    }

    public static VirtualSoundAnimManager getInstance() {
        return Inner.one;
    }

    /**
     * Clamps to 0..1, so -0.3 is sent as 0 and 1.4 as 1.
     */
    private void sendSoundToCloudGameImpl(float jawOpen) {
        if (jawOpen < 0) {
            jawOpen = 0;
        }
        if (jawOpen > 1f) {
            jawOpen = 1f;
        }
        VirtualImageNetHelper.getInstance().sendSoundToCloudGame(jawOpen);
    }

    /**
     * Holds the instance lock, so it never overlaps clear, and it sends at most one value per
     * tick. With the queue empty it sends nothing, so a segment in progress advances only on ticks
     * where samples are waiting.
     */
    private synchronized void startAnimation() {
        if (mTimer == null || mTimerTask == null) {
            return;
        }
        if (mQueue.isEmpty()) {
            // 没有数据, 不需要执行任何任务
            return;
        }
        if (curJawOpen < 0) {
            doFirstAnim();
        } else {
            if (curSoundInfo == null) {
                return;
            }
            // No end set yet marks that only the start is known. The queue was checked non-empty
            // above, so poll() returns a sample here.
            if (!hasJawOpenEnd) {
                // 第二次循环, 动画刚刚执行完毕以后, 只有 jaw start
                // 只要获取新增加的结束jaw就好了, 开始不需要变
                VirtualSoundBean endBean = mQueue.poll();
                // Example: start 0.2 and end 0.7 give a step of 0.05; this call sends 0.25 and the
                // next nine ticks climb to 0.7.
                curSoundInfo.setJawOpenEnd(endBean.getJawOpen());
                hasJawOpenEnd = true;
                curSoundInfo.initStep();
                sendSoundToCloudGameImpl(curSoundInfo.getCurAnimJawOpen());
            } else {
                if (curSoundInfo.hasLeftAnim()) {
                    // 动画必须都执行完毕再学习新的开始/结束数据
                    if (VirtualImageManager.isLogEnable()) {
                        new StringBuilder().append("startAnimation: hasLeft time =")
                                .append(System.currentTimeMillis() - curSoundInfo.getAddTime());
                    }
                    sendSoundToCloudGameImpl(curSoundInfo.getCurAnimJawOpen());
                } else {
                    VirtualSoundBean lastBean = null;
                    // Takes samples from the newest end until one is at most 100 ms old; if none
                    // is, the loop ends on the oldest sample.
                    while (!mQueue.isEmpty()) {
                        lastBean = mQueue.pollLast();
                        if (lastBean.getAddTime() + 100 >= System.currentTimeMillis()) {
                            break;
                        }
                    }
                    mQueue.clear();
                    if (lastBean == null || curSoundInfo == null) {
                        return;
                    }
                    // The new segment begins where the last one ended, so the sent value does not
                    // jump.
                    curSoundInfo.setJawOpenStart(curSoundInfo.getJawOpenEnd());
                    curSoundInfo.setJawOpenEnd(lastBean.getJawOpen());
                    curSoundInfo.initStep();
                    curSoundInfo.setAddTime(lastBean.getAddTime());
                    sendSoundToCloudGameImpl(curSoundInfo.getCurAnimJawOpen());
                    if (VirtualImageManager.isLogEnable()) {
                        new StringBuilder().append("startAnimation: hasLeft time =")
                                .append(System.currentTimeMillis() - curSoundInfo.getAddTime());
                    }
                }
            }
        }
    }

    /**
     * Leaves the timer running; setting hasInit to false makes the next sendSoundToCloudGame call
     * init, which replaces the timer.
     */
    public synchronized void clear() {
        mQueue.clear();
        curJawOpen = -1f;
        curTime = -1;
        curSoundInfo = null;
        hasInit = false;
    }

    public void init() {
        if (hasInit) {
            return;
        }
        hasInit = true;
        onDestroyTimer();
        initTimer();
    }

    /**
     * A cancelled Timer cannot be reused, so each call builds a new one; runs start after 9 ms and
     * repeat with a 9 ms fixed delay.
     */
    public void initTimer() {
        mTimer = new Timer();
        mTimerTask = new TimerTask() {
            @Override
            public void run() {
                startAnimation();
            }
        };
        mTimer.schedule(mTimerTask, 9, 9);
    }

    public void onDestroy() {
        VirtualLog.info(TAG, "onDestroy");
        onDestroyTimer();
        clear();
    }

    public void onDestroyTimer() {
        VirtualLog.info(TAG, "onDestroyTimer");
        if (mTimer != null) {
            mTimer.cancel();
        }
        if (mTimerTask != null) {
            mTimerTask.cancel();
        }
    }

    public void sendSoundToCloudGame(float jawOpen) {
        new StringBuilder().append("sendSoundToCloudGame: jawOpen = ").append(jawOpen);
        VirtualSoundBean soundBean = new VirtualSoundBean(jawOpen);
        soundBean.setAddTime(System.currentTimeMillis());
        mQueue.add(soundBean);
        if (!hasInit) {
            init();
        }
    }

    private static class Inner {
        private static VirtualSoundAnimManager one = new VirtualSoundAnimManager();
    }
}
