/*
 * Times render, beauty and face-detect work and forwards each duration as an int millisecond
 * sample to the LiveInfoTracker found through SeldaZo. Each kind has one start-time field, so its
 * start and end calls must come in pairs without overlap; a second start overwrites the first. The
 * accumulate methods feed durations measured elsewhere into the same three kinds of sample.
 * Samples are dropped when no tracker is registered.
 */
package com.dallevex.nimogameassist.common.monitor.liveinfo;

import com.dallevex.mint.common.apm.data.IAudioStatisticsProvider;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;

public class RenderMonitor implements IRenderMonitor {
    /**
     * Volatile so that a tracker found on one thread is visible to the others. It is cached only
     * once the lookup returns non-null.
     */
    private volatile LiveInfoTracker mInfoTracker;

    private long mRenderStartTime = 0l;
    private long mFaceDetectStartTime = 0l;
    private long mBeautyStartTime = 0l;

    @Override
    public void onDrawStart() {
        mRenderStartTime = System.currentTimeMillis();
    }

    @Override
    public void onDrawEnd() {
        LiveInfoTracker tracker = getLiveInfoTracker();
        if(tracker!=null){
            // Elapsed milliseconds since onDrawStart, narrowed to int: a start at 1000 and an end
            // at 1016 add 16.
            tracker.addVideoRenderTime((int) (System.currentTimeMillis() - mRenderStartTime));
        }
    }

    @Override
    public void onBeautyStart() {
        mBeautyStartTime = System.currentTimeMillis();
    }

    @Override
    public void onBeautyEnd() {
        LiveInfoTracker tracker = getLiveInfoTracker();
        if(tracker!=null){
            tracker.addBeautyTime((int) (System.currentTimeMillis() - mBeautyStartTime));
        }
    }

    @Override
    public void onFaceDetectStart() {
        mFaceDetectStartTime = System.currentTimeMillis();
    }

    @Override
    public void onFaceDetectEnd() {
        LiveInfoTracker tracker = getLiveInfoTracker();
        if(tracker!=null){
            tracker.addFaceDetectTime((int) (System.currentTimeMillis() - mFaceDetectStartTime));
        }
    }

    public LiveInfoTracker getLiveInfoTracker() {
        // While SeldaZo has no LiveInfoTracker, every call repeats the lookup.
        if (mInfoTracker == null) {
            mInfoTracker = SeldaZo.getInstance().getTracker(LiveInfoTracker.class);
        }
        return mInfoTracker;
    }

    @Override
    public void mediaProcessStatistics(String statistics) {

    }

    @Override
    public void setAudioStatisticsProvider(IAudioStatisticsProvider audioStatisticsProvider) {
    }

    @Override
    public void collectVideoPushFps() {
    }

    @Override
    public void collectAudioFrameRate() {

    }

    @Override
    public void accumulateDrawProcessTime(long millis) {
        LiveInfoTracker tracker = getLiveInfoTracker();
        if(tracker!=null){
            // Calls the same tracker method as onDrawEnd, so both paths add to the same
            // render-time samples.
            tracker.addVideoRenderTime((int) millis);
        }
    }

    public void accumulateBeautyProcessTime(long millis) {
        LiveInfoTracker tracker = getLiveInfoTracker();
        if(tracker!=null){
            tracker.addBeautyTime((int) millis);
        }
    }

    public void accumulateFaceDetectProcessTime(long millis) {
        LiveInfoTracker tracker = getLiveInfoTracker();
        if(tracker!=null){
            tracker.addFaceDetectTime((int) millis);
        }
    }

    public void accumulateAllDetectProcessTime(long millis) {
    }
}
