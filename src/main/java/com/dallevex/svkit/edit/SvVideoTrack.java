/*
 * Keeps an ordered list of video clips, a parallel audio track, and transitions keyed by the clip
 * they lead into, and lays them all out on one timeline. Public edit calls go through
 * HandlerHelper with the preview output to a private inner method. That method prepares the
 * context, takes the write lock, changes the lists and calls refresh to recompute every clip's in
 * and out points. Draw, seek and the query methods take the read lock. Clip and audio lists share
 * indexes, so each insert and remove touches both at the same position.
 */
package com.dallevex.svkit.edit;

import android.os.Handler;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.dallevex.svkit.EngineContext;
import com.dallevex.svkit.basic.entity.TransitionEntity;
import com.dallevex.svkit.basic.utils.StatisticsUtils;
import com.dallevex.svkit.timeline.ClipReleaseTask;
import com.dallevex.svkit.timeline.FastCreateCache;
import com.dallevex.svkit.timeline.GlRenderLock;
import com.dallevex.svkit.timeline.RenderTarget;
import com.dallevex.svkit.cache2.FrameBuffer;
import com.dallevex.svkit.effect.transition.DualTextureTransitionFilter;
import com.dallevex.svkit.render.util.HandlerHelper;
import com.dallevex.svkit.videomerge.SvErrorDefine;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

/**
 * Desc:视频轨道
 */

@Keep
public class SvVideoTrack  {
    public RenderTarget svTimeline;
    public EngineContext playerContext;

    public final String TAG = "SvVideoTrack";

    /**
     * Timeline order. Each clip's index matches its audio clip in audioTrack, and refresh writes
     * the index back into the clip.
     */
    public ArrayList<SvVideoClip> svVideoClips = new ArrayList<>();
    /**
     * Keyed by the later clip of a pair. The transition stored for clip i plays between clips i-1
     * and i, so the setters never store one for clip 0.
     */
    public HashMap<SvVideoClip, SvVideoTransitionFx> svVideoTransitions = new HashMap<SvVideoClip, SvVideoTransitionFx>();
    public SvAudioTrack audioTrack;

    /**
     * Both locks come from one fair ReentrantReadWriteLock. Because it is reentrant, refresh can
     * retake the write lock while an insert or remove already holds it.
     */
    public ReentrantReadWriteLock.WriteLock mWriteLock;
    public ReentrantReadWriteLock.ReadLock mReadLock;

    public SvVideoTrack(EngineContext context, RenderTarget svTimeline) {
        this.playerContext = context;
        this.svTimeline = svTimeline;
        // Creates the audio track at construction through getAudioTrack.
        audioTrack = getAudioTrack();
        ReentrantReadWriteLock mRwLock = new ReentrantReadWriteLock(true);
        mReadLock = mRwLock.readLock();
        mWriteLock = mRwLock.writeLock();
    }


    /**
     * Runs releaseInner through HandlerHelper.runOnHandlerAndWait with the preview output.
     */
    public void release() {
        HandlerHelper.runOnHandlerAndWait(playerContext.getPreviewOutput(), this::releaseInner);
    }

    public void playAudioAt(long pts) {
    }

    public void startPlayAudio() {
    }

    public void stopPlayAudio() {
    }

    /**
     * Takes the write lock even though it only iterates, so no edit or draw runs while clips react
     * to the new size.
     */
    public void onVideoSizeChange() {
        mWriteLock.lock();
        try {
            for (int i = 0; i < svVideoClips.size(); i++) {
                svVideoClips.get(i).onVideoSizeChange();
            }
        } finally {
            mWriteLock.unlock();
        }
    }

    /**
     * Does nothing when there are no clips or the context has no config. Transitions for every
     * clip are pulled out of the map before the lists are cleared, and clips and transition
     * filters are released only after the track is empty.
     */
    public void releaseInner() {
        mWriteLock.lock();
        try {
            if (svVideoClips != null && svVideoClips.size() > 0 && playerContext.getConfig() != null) {
                ArrayList<SvVideoClip> copy = new ArrayList<>(svVideoClips);
                ArrayList<SvVideoTransitionFx> transCopy = new ArrayList<>();
                for (SvVideoClip clip : copy) {
                    SvVideoTransitionFx remove = svVideoTransitions.remove(clip);
                    if (remove != null) {
                        transCopy.add(remove);
                    }
                }

                svVideoClips.clear();
                getAudioTrack().clearClips();

                for (SvVideoClip clip :copy) {
                    clip.releaseInner();
                }

                for (SvVideoTransitionFx trans : transCopy) {
                    trans.getFilter().release();
                }
            }
        } finally {
            mWriteLock.unlock();
        }
    }

    /**
     * Creates the track lazily from the timeline's audio player and flags it as video audio; later
     * calls return the same instance.
     */
    public SvAudioTrack getAudioTrack() {
        if (audioTrack == null) {
            audioTrack = svTimeline.getAudioPlayer().appendAudioTrack();
            audioTrack.setForVideo(true);
        }
        return audioTrack;
    }

    /**
     * Returns 0 when no audio track exists.
     */
    public float getTrackVolume() {
        if (audioTrack != null) {
            return audioTrack.getVolume();
        } else {
            return 0;
        }
    }

    public void setTrackVolume(float left, float right) {
        if (audioTrack != null) {
            audioTrack.setVolume(left, right);
        }
    }

    /**
     * Appends the whole file, passing in point 0 and out point -1 on to the clip and audio clip as
     * given.
     */
    public SvVideoClip append(String path) {
        return HandlerHelper.runOnHandlerAndGet(playerContext.getPreviewOutput(), () -> appendPath(path));
    }

    private SvVideoClip appendPath(String path) {
        return appendInner(path, 0, -1, null);
    }

    public SvVideoClip append(String path, byte[] data) {
        return HandlerHelper.runOnHandlerAndGet(playerContext.getPreviewOutput(), () -> appendData(path, data));
    }

    /**
     * Appending is an insert at the current size, so append and insert share one path.
     */
    private SvVideoClip appendInner(String path, long inPoint, long outPoint, byte[] data) {
        return insertInner(path, svVideoClips.size(), inPoint, outPoint,  data);
    }

    private SvVideoClip appendData(String path, byte[] data) {
        return appendInner(path, 0, -1, data);
    }

    public SvVideoClip append(String path, long inPoint, long outPoint) {
        return HandlerHelper.runOnHandlerAndGet(playerContext.getPreviewOutput(), () -> appendTimed(path, inPoint, outPoint));
    }

    private SvVideoClip appendTimed(String path, long inPoint, long outPoint) {
        return appendInner(path, inPoint, outPoint, null);
    }

    public SvVideoClip append(String path, long inPoint, long outPoint, byte[] data) {
        return HandlerHelper.runOnHandlerAndGet(playerContext.getPreviewOutput(), () -> appendTimedData(path, inPoint, outPoint, data));
    }

    private SvVideoClip appendTimedData(String path, long inPoint, long outPoint, byte[] data) {
        return appendInner(path, inPoint, outPoint, data);
    }

    public SvVideoClip insert(int insertIndex, String path, long inPoint, long outPoint) {
        return HandlerHelper.runOnHandlerAndGet(playerContext.getPreviewOutput(), () -> insertTimed(path, insertIndex, inPoint, outPoint));
    }

    private SvVideoClip insertTimed(String path, int insertIndex, long inPoint, long outPoint) {
        return insertInner(path, insertIndex, inPoint, outPoint, null);
    }

    /**
     * Builds the clip before touching the lists. If createDrawCorrect fails, the error is reported
     * and null is returned with nothing added.
     */
    private SvVideoClip insertInner(String path, int insertIndex, long inPoint, long outPoint, byte[] data) {
        playerContext.prepare();
        mWriteLock.lock();
        try {
            // Splits the optional data into a video part, handed to the clip, and an audio part,
            // handed to the audio clip.
            byte[][] mem = FastCreateCache.unpackPair(data);
            SvVideoClip clip = new SvVideoClip(playerContext, svTimeline, this, path, inPoint, outPoint, mem[0]);
            if (!clip.createDrawCorrect()) {
                StatisticsUtils.onError(SvErrorDefine.ERROR_ADD_VIDEO_CLIP_FAILED);
                return null;
            }
            svVideoClips.add(insertIndex, clip);
            // The audio clip goes in at the same index so both lists stay aligned, and refresh
            // then re-times the whole track.
            getAudioTrack().insertClip(path, inPoint, outPoint, insertIndex, mem[1]);
            refresh();
            return clip;
        } finally {
            mWriteLock.unlock();
        }
    }

    public SvVideoClip insert(int insertIndex, String path, long inPoint, long outPoint, byte[] data) {
        return HandlerHelper.runOnHandlerAndGet(playerContext.getPreviewOutput(), () -> insertTimedData(path, insertIndex, inPoint, outPoint, data));
    }

    private SvVideoClip insertTimedData(String path, int insertIndex, long inPoint, long outPoint, byte[] data) {
        return insertInner(path, insertIndex, inPoint, outPoint, data);
    }



    /**
     * Returns null instead of throwing for an index outside 0..size-1.
     */
    public SvVideoClip getClipAtIndex(int index) {
        mReadLock.lock();
        try{
            if (index < 0 || index >= svVideoClips.size()) {
                return null;
            }
            return svVideoClips.get(index);
        } finally {
            mReadLock.unlock();
        }
    }


    /**
     * Linear search in timeline order; returns the first clip with that id, or null.
     */
    public SvVideoClip getClipById(int id){
        mReadLock.lock();
        try{
            for(SvVideoClip svVideoClip : svVideoClips){
                if(svVideoClip.getId()==id){
                    return svVideoClip;
                }
            }
            return null;
        } finally {
            mReadLock.unlock();
        }

    }


    /**
     * The last clip's out point after refresh, which is the end of the track; 0 with no clips.
     */
    public long getDuration() {
        mReadLock.lock();
        try{
            if (svVideoClips.size() <= 0) {
                return 0;
            }
            return svVideoClips.get(svVideoClips.size() - 1).getOutPoint();
        } finally {
            mReadLock.unlock();
        }
    }

    /**
     * The overloads without isOverlapVideo pass false.
     */
    public SvVideoTransitionFx setTransition(int index, TransitionEntity transition) {
        return HandlerHelper.runOnHandlerAndGet(playerContext.getPreviewOutput(), () -> setTransitionAt(index, transition));
    }
    public SvVideoTransitionFx setTransitionPackage(int index, String transition, long duration) {
        return HandlerHelper.runOnHandlerAndGet(playerContext.getPreviewOutput(), () -> setTransitionPackageAt(index, transition, duration));
    }

    public SvVideoTransitionFx setTransition(int index, TransitionEntity transition, boolean isOverlapVideo) {
        return HandlerHelper.runOnHandlerAndGet(playerContext.getPreviewOutput(), () -> setTransitionAtWithFlag(index, transition, isOverlapVideo));
    }
    public SvVideoTransitionFx setTransitionPackage(int index, String transition, long duration, boolean isOverlapVideo) {
        return HandlerHelper.runOnHandlerAndGet(playerContext.getPreviewOutput(), () -> setTransitionPackageAtWithFlag(index, transition, duration, isOverlapVideo));
    }

    private SvVideoTransitionFx setTransitionAt(int index, TransitionEntity transition) {
        return setTransitionInner(index, transition, false);
    }

    private SvVideoTransitionFx setTransitionAtWithFlag(int index, TransitionEntity transition, boolean isOverlapVideo) {
        return setTransitionInner(index, transition, isOverlapVideo);
    }

    private SvVideoTransitionFx setTransitionPackageAt(int index, String transition, long duration) {
        return setTransitionPackageInner(index, transition, duration, false);
    }

    private SvVideoTransitionFx setTransitionPackageAtWithFlag(int index, String transition, long duration, boolean isOverlapVideo) {
        return setTransitionPackageInner(index, transition, duration, isOverlapVideo);
    }

    /**
     * Index 0 and out-of-range indexes return null, matching the rule that only clips after the
     * first carry a transition.
     */
    @Nullable
    public SvVideoTransitionFx getTransitionInner(int index) {
        mReadLock.lock();
        try {
            if (index <= 0 || index >= svVideoClips.size()) {
                return null;
            }
            SvVideoClip clip = svVideoClips.get(index);
            return svVideoTransitions.get(clip);
        } finally {
            mReadLock.unlock();
        }
    }


    /**
     * Out-of-range indexes are ignored. The audio clip at the same index is removed and refresh
     * closes the gap. The removed video clip is released later through a ClipReleaseTask posted to
     * the config, not inside the lock.
     */
    private void delInner(int index) {
        playerContext.prepare();
        mWriteLock.lock();
        try {
            if (index < 0 || index >= svVideoClips.size()) {
                return;
            }
            SvVideoClip removeClip = svVideoClips.remove(index);
            getAudioTrack().removeAndReleaseClip(index, false);
            refresh();
            playerContext.getConfig().post(new ClipReleaseTask(this, removeClip));
        } finally {
            mWriteLock.unlock();
        }
    }


    /**
     * Initialises each clip's drawable and then the transition filter keyed to that clip, in
     * timeline order.
     */
    public void initDrawable() {
        mWriteLock.lock();
        try {
            for (SvVideoClip clip : svVideoClips) {
                clip.initDrawable();
                final SvVideoTransitionFx transFx = svVideoTransitions.get(clip);
                if (transFx != null) {
                    transFx.getFilter().init();
                }
            }
        } finally {
            mWriteLock.unlock();
        }
    }

    /**
     * 刷新一下时间
     */
    public void refresh() {
        System.nanoTime();
        mWriteLock.lock();
        try {
            // timeout is the running start time for the next clip. Each clip's length is (trimOut
            // - trimIn) / speed, truncated to long; for example, trim 0..4000 at speed 2 gives
            // 2000.
            long timeout = 0;
            int size = svVideoClips.size();
            for (int i = 0; i < size; i++) {
                SvVideoClip clip = svVideoClips.get(i);
                clip.setIndex(i);
                SvVideoTransitionFx trans = svVideoTransitions.get(clip);
                SvVideoTransitionFx nextClipTrans = null;
                if (i != size - 1) {
                    SvVideoClip nextClip = svVideoClips.get(i + 1);
                    nextClipTrans = svVideoTransitions.get(nextClip);
                }

                long newInPoint = timeout;
                // When the next clip has a transition, take a duration of 500. Without overlap,
                // this clip's video runs 0..2500 but its audio stops at 2000, and the next clip
                // starts at 2000, so the video tail plays under the transition. With overlap, the
                // out point stays 2000, the audio keeps 0..2000, and the next clip starts at 1500,
                // inside this clip's own length.
                if (nextClipTrans != null) {
                    if (nextClipTrans.getOverlapVideo()) {
                        long newOutPoint = timeout + ((long) ((clip.getTrimOut() - clip.getTrimIn()) / clip.getSpeed())) - nextClipTrans.getDuration() + nextClipTrans.getDuration();
                        clip.changeInOutPointInner(newInPoint, newOutPoint);
                        timeout = newOutPoint - nextClipTrans.getDuration();
                        SvAudioClip audio = getAudioTrack().getClipByIndexInternal(i);
                        if (audio != null) {
                            audio.setInPoint(newInPoint);
                            audio.setOutPoint(newOutPoint);
                        }
                    } else {
                        long newOutPoint = timeout + ((long) ((clip.getTrimOut() - clip.getTrimIn()) / clip.getSpeed())) + nextClipTrans.getDuration();
                        clip.changeInOutPointInner(newInPoint, newOutPoint);
                        timeout = newOutPoint - nextClipTrans.getDuration();
                        SvAudioClip audio = getAudioTrack().getClipByIndexInternal(i);
                        if (audio != null) {
                            audio.setInPoint(newInPoint);
                            audio.setOutPoint(timeout);
                        }
                    }
                } else {
                    long newOutPoint = timeout + ((long) ((clip.getTrimOut() - clip.getTrimIn()) / clip.getSpeed()));
                    clip.changeInOutPointInner(newInPoint, newOutPoint);
                    timeout = newOutPoint;
                    SvAudioClip audio = getAudioTrack().getClipByIndexInternal(i);
                    if (audio != null) {
                        audio.setInPoint(newInPoint);
                        audio.setOutPoint(timeout);
                    }
                }

                // The transition stored for this clip starts at the clip's in point and lasts its
                // duration. That is 2000..2500 without overlap or 1500..2000 with overlap in the
                // example above, both inside the previous clip's out point.
                if (trans != null) {
                    long inPoint = newInPoint;
                    long outPoint = newInPoint + trans.getDuration();
                    trans.setTimeInner(inPoint, outPoint);
                }

            }
        } finally {
            mWriteLock.unlock();
        }
    }

    /**
     * Every clip receives the seek, not only the one covering pts.
     */
    public void seekTo(long pts, boolean reset) {
        mReadLock.lock();
        try {
            for (SvVideoClip clip : svVideoClips) {
                clip.seekTo(pts, reset);
            }
        }finally {
            mReadLock.unlock();
        }

    }

    /**
     * Scans clips in order and draws for the first one whose hasDraw accepts the time, returning
     * true if none does. The track lock is taken before GlRenderLock and released after it.
     */
    public boolean draw(long outTickInUs, FrameBuffer outFrame) {
        mReadLock.lock();
        GlRenderLock.lock.readLock().lock();
        try {
            for (int i = 0; i < svVideoClips.size(); i++) {
                final SvVideoClip clip = svVideoClips.get(i);
                if (clip.hasDraw(outTickInUs)) {
                    int next = i + 1;
                    SvVideoClip nextClip = null;
                    DualTextureTransitionFilter transitionFilter = null;
                    if (next < svVideoClips.size()) {
                        nextClip = svVideoClips.get(next);
                        SvVideoTransitionFx transitionFx = svVideoTransitions.get(nextClip);
                        if (transitionFx != null) {
                            transitionFilter = transitionFx.getFilter();
                        }
                    }

                    // Transition case: each clip is drawn into its own frame buffer obtained from
                    // the recorder, the filter blends the two into outFrame, and both buffers are
                    // recycled. The second clip is drawn only if the first succeeded, and that
                    // combined result is returned.
                    if (transitionFilter != null && transitionFilter.isInRange(outTickInUs) && nextClip.hasDraw(outTickInUs)) {
                        //需要进行转场渲染
                        FrameBuffer firstFrame = playerContext.getRecorder().obtain(svTimeline.getCurrentFrame().spec);
                        firstFrame.attachTexture();
                        firstFrame.clear();

                        boolean cur = clip.draw(outTickInUs, firstFrame);

                        FrameBuffer secondFrame = playerContext.getRecorder().obtain(svTimeline.getCurrentFrame().spec);
                        secondFrame.attachTexture();
                        secondFrame.clear();

                        boolean next2 = cur && nextClip.draw(outTickInUs, secondFrame);

                        transitionFilter.setTextureId(firstFrame.textureIds[0]);
                        transitionFilter.setSecondTexture(secondFrame.textureIds[0]);
                        transitionFilter.renderAt(outTickInUs, outFrame);

                        playerContext.getRecorder().recycle(secondFrame);
                        playerContext.getRecorder().recycle(firstFrame);

                        return next2;
                    } else {
                        // Outside an active transition, the next clip wins whenever it also covers
                        // the time, so in an overlap the later clip is shown.
                        if (nextClip != null && nextClip.hasDraw(outTickInUs)) {
                            return nextClip.draw(outTickInUs, outFrame);
                        } else {
                            return clip.draw(outTickInUs, outFrame);
                        }
                    }
                }
            }

            return true;
        }finally {
            GlRenderLock.lock.readLock().unlock();
            mReadLock.unlock();
        }

    }


    @Deprecated
    public void removeAllFilter() {
        HandlerHelper.runOnHandlerAndWait(playerContext.getPreviewOutput(), this::removeAllFilters);
    }

    /**
     * Calls removeAllFxInner on each clip in order.
     */
    private void removeAllFilters() {
        for (int i = 0; i < svVideoClips.size(); i++) {
            svVideoClips.get(i).removeAllFxInner();
        }
    }



    /**
     * Returns 0 if the list is null.
     */
    public int getClipCount(){
        mReadLock.lock();
        try{
            if (svVideoClips==null){
                return 0;
            }
            return svVideoClips.size();
        }finally {
            mReadLock.unlock();
        }
    }

    public void removeClip(int index) {
        HandlerHelper.runOnHandlerAndWait(playerContext.getPreviewOutput(), () -> removeClipAt(index));
    }

    private void removeClipAt(int index) {
        delInner(index);
    }

    /**
     * Uses the half-open range [inPoint, outPoint); where clips overlap, the earlier one in list
     * order is returned.
     */
    public SvVideoClip getClipByTime(long pts) {
        mReadLock.lock();
        try{
            for(SvVideoClip videoClip: svVideoClips){
                if(videoClip.getInPoint() <= pts && videoClip.getOutPoint() >pts){
                    return videoClip;
                }
            }
            return null;
        } finally {
            mReadLock.unlock();
        }
    }

    public void removeAllTransition() {
        HandlerHelper.runOnHandlerAndWait(playerContext.getPreviewOutput(), this::clearTransitions);
    }
    /**
     * Copies the transitions and empties the map. Refresh then gives back the time clips lent to
     * transitions, and the release of the old filters is posted to the config to run later.
     */
    private void clearTransitions() {
        mWriteLock.lock();
        try {
            playerContext.prepare();
            ArrayList<SvVideoTransitionFx> fxes = new ArrayList<>(svVideoTransitions.values());
            svVideoTransitions.clear();
            refresh();
            playerContext.getConfig().post(() -> {
                for (SvVideoTransitionFx fx : fxes) {
                    fx.getFilter().release();
                }
            });
        } finally {
            mWriteLock.unlock();
        }
    }

    /**
     * The index must be 1..size-1, since a transition leads into clip index from clip index-1;
     * other values report an error and return null. Any transition already on that clip is
     * released at once, and a null entity just removes it. Refresh then re-times all clips.
     */
    private SvVideoTransitionFx setTransitionInner(int index, TransitionEntity transition, boolean isOverlapVideo) {
        playerContext.prepare();
        mWriteLock.lock();
        try {
            if (index <= 0 || index >= svVideoClips.size()) {
                StatisticsUtils.onError(SvErrorDefine.ERROR_SET_TRANS_FAILED);
                return null;
            }
            final SvVideoClip clip = svVideoClips.get(index);
            SvVideoTransitionFx transitionFx = svVideoTransitions.remove(clip);
            if (transitionFx != null) {
                transitionFx.releaseInner();
                transitionFx = null;
            }
            if (transition != null) {
                transitionFx = new SvVideoTransitionFx(playerContext, svTimeline, this, transition.getTransitions(), transition.getDurationTime(), isOverlapVideo);
                svVideoTransitions.put(clip, transitionFx);
            }
            refresh();
            return transitionFx;
        } finally {
            mWriteLock.unlock();
        }
    }


    /**
     * Same as setTransitionInner but loads the transition from a folder. An empty or missing
     * folder only removes the existing transition and returns null.
     */
    private SvVideoTransitionFx setTransitionPackageInner(int index, String folder, long duration, boolean isOverlapVideo) {
        playerContext.prepare();
        mWriteLock.lock();
        try {
            if (index <= 0 || index >= svVideoClips.size()) {
                StatisticsUtils.onError(SvErrorDefine.ERROR_SET_TRANS_FAILED);
                return null;
            }
            final SvVideoClip clip = svVideoClips.get(index);
            SvVideoTransitionFx transitionFx = svVideoTransitions.remove(clip);
            if (transitionFx != null) {
                transitionFx.releaseInner();
                transitionFx = null;
            }
            if (!TextUtils.isEmpty(folder) && new File(folder).exists()) {
                transitionFx = new SvVideoTransitionFx(playerContext, svTimeline, this, folder, duration, isOverlapVideo);
                svVideoTransitions.put(clip, transitionFx);
            }
            refresh();
            return transitionFx;
        } finally {
            mWriteLock.unlock();
        }
    }

}
