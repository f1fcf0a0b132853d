/*
 * Tracks registered frame cache sources and, for a given playback time, prepares the ones needed
 * soon and releases the ones well outside their time range. onFrame only posts prepare or release
 * tasks to the shared GL environment. onFrameBlock and prepareBlock also make the calling thread
 * wait until each source drawn at that time has a cached frame close enough to it. All work over
 * the set runs while holding the lock on mQueue, so regist and unRegist from other threads wait
 * until any blocking wait has finished.
 */
package com.dallevex.svkit.edit;

import androidx.annotation.Keep;

import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.cache.FrameCacheSource;
import com.dallevex.svkit.timeline.GlShareEnvironment;
import com.dallevex.svkit.timeline.PrepareCacheTask;
import com.dallevex.svkit.timeline.PrefetchCacheDelayTask;
import com.dallevex.svkit.timeline.PrefetchCacheLaterTask;
import com.dallevex.svkit.timeline.PrefetchCacheTask;
import com.dallevex.svkit.timeline.ReleaseCacheTask;
import com.dallevex.svkit.timeline.ReleaseQueueTask;
import com.dallevex.svkit.video.decode.VideoDrawable;

import java.util.HashSet;
import java.util.Iterator;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

//资源准备管理类
@Keep
public class ResourcePrepare {

    /**
     * Guarded by synchronizing on the set itself; because it is a set, registering the same source
     * twice keeps a single entry.
     */
    public HashSet<FrameCacheSource> mQueue;//资源队列
    /**
     * A source counts as active from PRE_TIME_MS before its start until RELEASE_TIME_MS after its
     * end.
     */
    public final static int PRE_TIME_MS = 1000 * 2;//需要准备提前时间
    public final static int RELEASE_TIME_MS = 80;//需要删除资源的后边时间

    public PlayerContext mPlayerContext;
    public GlShareEnvironment glShareEnvironment;
    
    public ResourcePrepare(PlayerContext context, GlShareEnvironment shareEnvironment) {
        glShareEnvironment = shareEnvironment;
        mPlayerContext = context;
        mQueue = new HashSet<>();
    }

    /**
     * 向队列中添加片
     *
     * @param p
     */
    public void regist(FrameCacheSource p) {
        // A null source is ignored here and in unRegist.
        if (p != null) {
            synchronized (mQueue) {
                mQueue.add(p);
            }
        }
    }

    /**
     * 从队列中移除片
     *
     * @param p
     */
    public void unRegist(FrameCacheSource p) {
        if (p != null) {
            synchronized (mQueue) {
                mQueue.remove(p);
            }
        }
    }

    /**
     * Non-blocking pass: it only posts tasks, and the GL environment does the actual prepare or
     * release.
     */
    public void onFrame(long timeMS) {
        //做个遍历，释放掉无用的资源
        synchronized (mQueue) {
            for (FrameCacheSource p : mQueue) {
                // Both bounds are strict. For example, with start 5000 and end 8000 the source is
                // active for times 3001 through 8079, and times 3000 or 8080 fall into the release
                // branch.
                if (timeMS > p.getStartTimeMs() - PRE_TIME_MS &&
                        timeMS < p.getEndTimeMs() + RELEASE_TIME_MS) {
                    // A prepare task is posted only when the status is -3, and a release task only
                    // when it is not, so each source gets one of the two per call.
                    if (p.getPrepareStatus() == -3) {
                        glShareEnvironment.post(new PrepareCacheTask(this,p));
                    }
                } else {
                    if (p.getPrepareStatus() != -3) {
                        glShareEnvironment.post(new ReleaseCacheTask(this,p));
                    }
                }
            }
        }
    }

    //每变化一帧触发
    public HashSet<FrameCacheSource> tempSet = new HashSet<>();

    public void onFrameBlock(long timeMS) {
        synchronized (mQueue) {
            // tempSet is reused between calls and is only touched under the mQueue lock, so it is
            // cleared before each collection pass.
            tempSet.clear();
            for (FrameCacheSource p : mQueue) {
                //做个遍历，释放掉无用的资源
                if (timeMS > p.getStartTimeMs() - PRE_TIME_MS &&
                        timeMS < p.getEndTimeMs() + RELEASE_TIME_MS) {
                    if (p.getPrepareStatus() == -3) {
                        //2s内预期，准备
                        p.prepareCache(p.getStartTimeMs());
                    }
                } else {
                    if (p.getPrepareStatus() != -3) {
                        //主动释放
                        p.releaseCache();
                    }
                }

                //目前找出不准确的
                if(p.hasDraw(timeMS)){
                    // A cached frame is accepted when it is non-negative and at most 40 ms behind
                    // the requested time. For example, at 1000 a cache time of 970 passes and 950
                    // does not.
                    long getCacheTime = p.getCacheFrame(timeMS);
                    if( getCacheTime + 40 >= timeMS && getCacheTime >= 0){
                        continue;
                    }
                    ALog.i_detail(TAG, "onFrameBlock getCacheTime:" + getCacheTime + " timeMs:"+timeMS);
                    tempSet.add(p);
                }
            }


            //最多等待2.4s
            int wait = 0;
            // Polls in 2 ms sleeps for up to 2400 ms of counted sleep, dropping each source whose
            // cache has caught up. The loop ends early once the set is empty, and it keeps holding
            // the mQueue lock the whole time.
            while(tempSet.size() > 0 && wait< 1000 * 2.4f){
                boolean needWait = false;
                Iterator<FrameCacheSource> iterator = tempSet.iterator();
                while (iterator.hasNext()){
                    FrameCacheSource frameCacheSource = iterator.next();

                    //缓存
                    long getCacheTime = frameCacheSource.getCacheFrame(timeMS);
                    if(getCacheTime +40 >= timeMS && getCacheTime >= 0 ){
                        ALog.i_detail(TAG, "onFrameBlock getCacheTime:" + getCacheTime + " timeMs:"+timeMS);
                        iterator.remove();
                    } else {
                        needWait = true;
                    }
                }
                if(needWait){
                    try {
                        Thread.sleep(2);
                    } catch (InterruptedException e) {
                        ALog.e(TAG, e);
                    }
                    wait += 2;
                }
            }

        }

    }





    private final static String TAG = "ResourcePrepare";


    /**
     * Prepares the sources drawn at timeMS by posting prefetch tasks, then may wait for their
     * caches. isCritical chooses the stricter acceptance rule. Unlike onFrameBlock, the waiting
     * continues only while mNeedWaitSeek is set.
     */
    public void prepareBlock(final long timeMS,final boolean isCritical) {


        synchronized (mQueue) {
            HashSet<FrameCacheSource> tempQueue = new HashSet<>();
            for (FrameCacheSource p : mQueue) {
                //目前找出不准确的
                if (p.hasDraw(timeMS)) {
                    // A VideoDrawable with status -3 gets a prefetch and one with status -1 gets a
                    // delayed prefetch. Other sources get a later prefetch only for status -3. In
                    // STATE_SEEKTO, sources already past those statuses are still waited on.
                    if (p instanceof VideoDrawable) {
                        if (p.getPrepareStatus() == -3) {
                            //准备
                            tempQueue.add(p);
                            glShareEnvironment.post(new PrefetchCacheTask(this,p, timeMS));
                        } else if (p.getPrepareStatus() == -1) {
                            //重试
                            tempQueue.add(p);
                            glShareEnvironment.post(new PrefetchCacheDelayTask(this,p, timeMS));
                        } else if (mPlayerContext.getState() == PlayerDefine.STATE_SEEKTO) {
                            tempQueue.add(p);
                        }
                    } else {
                        if (p.getPrepareStatus() == -3) {
                            tempQueue.add(p);
                            glShareEnvironment.post(new PrefetchCacheLaterTask(this, p, timeMS));
                        } else if (mPlayerContext.getState() == PlayerDefine.STATE_SEEKTO) {
                            tempQueue.add(p);
                        }
                    }
                } else {
                    // Sources that are not drawn are released only outside the window. Here the
                    // bounds are inclusive, so a time exactly PRE_TIME_MS before the start does
                    // not release, while onFrame does release at that time.
                    if (timeMS < p.getStartTimeMs() - PRE_TIME_MS ||
                            timeMS > p.getEndTimeMs() + RELEASE_TIME_MS) {
                        if (p.getPrepareStatus() != -3) {
                            //主动释放
                            glShareEnvironment.post(() ->{
                                    try {
                                        p.releaseCache();
                                    }catch (Exception ex){
                                        ALog.e(TAG, ex);
                                    }
                            } );
                        }
                    }
                }
            }



            //最多等待2.4s
            int wait = 0;
            // Each pass sleeps 15 ms, so the 2400 ms limit allows about 160 passes.
            while(tempQueue.size() > 0 && wait< 1000 * 2.4f){
                int step = 15;
                Iterator<FrameCacheSource> iterator = tempQueue.iterator();
                while (iterator.hasNext()){
                    FrameCacheSource frameCacheSource =  iterator.next();

                    //缓存
                    long getCacheTime = frameCacheSource.getCacheFrame(timeMS);
                    if(!isCritical){
                        // When not critical and the player is seeking-waiting, the tolerance
                        // widens to 305 ms. For example, at 1000 a cache time of 700 is accepted.
                        if( getCacheTime + (mPlayerContext.isSeekingWaiting()? 305:40) >= timeMS && getCacheTime >= 0){
                            ALog.i_detail(TAG, "1 getCacheTime:" + getCacheTime + " timeMs:"+timeMS);
                            iterator.remove();
                        } else {
                            // While seeking-waiting with a start-play message pending, any valid
                            // cache time ends the wait for that source, however far behind it is.
                            if (getCacheTime >= 0){
                                if (mPlayerContext.isSeekingWaiting()){
                                    if (mPlayerContext.hasStartPlayMsg()) {
                                        ALog.i_detail(TAG, "2 getCacheTime:" + getCacheTime + " timeMs:"+timeMS);
                                        iterator.remove();
                                    }
                                }
                            }
                        }
                    } else {
                        if(getCacheTime +40 >= timeMS && getCacheTime >= 0 ){
                            ALog.i_detail(TAG, "3 getCacheTime:" + getCacheTime + " timeMs:"+timeMS);
                            iterator.remove();
                        } else {
                            // In critical mode, seeking-waiting accepts any non-negative cache
                            // time.
                            if (getCacheTime >= 0 && mPlayerContext.isSeekingWaiting()){
                                ALog.i_detail(TAG, "4 getCacheTime:" + getCacheTime + " timeMs:"+timeMS);
                                iterator.remove();
                            }
                        }
                    }
                }

                if(tempQueue.size() > 0) {
                    // Without mNeedWaitSeek the method returns after a single check and leaves the
                    // sources that have not caught up.
                    if (mPlayerContext.mNeedWaitSeek.get()) {
                        try {
                            Thread.sleep(step);
                        } catch (InterruptedException e) {
                            ALog.e(TAG, e);
                        }
                        wait += step;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
        }// end sync
    }


    /**
     * 释放所有资源
     */
    public void release() {
        // Only empties the set; none of the sources' caches are released here.
        synchronized (mQueue) {
            mQueue.clear();
        }
    }


    /**
     * 在gl线程中运行
     */
    public void reset() {
        // Posts a ReleaseQueueTask to the GL environment and blocks the caller until that task
        // counts the latch down.
        final CountDownLatch countDownLatch = new CountDownLatch(1);
        glShareEnvironment.post(new ReleaseQueueTask(this,countDownLatch));
        try {
            // The result of await is ignored, so after 3 seconds the method returns whether or not
            // the task has run.
            countDownLatch.await(3, TimeUnit.SECONDS);
        } catch (InterruptedException ex) {
            ALog.e(TAG, ex);
        }
    }

}
