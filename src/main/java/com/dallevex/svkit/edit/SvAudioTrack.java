/*
 * Keeps one audio track as a list of clips, guarded by a fair read-write lock, and turns those
 * clips into mixed PCM frames for playback. Every public add, append and insert overload takes the
 * write lock and forwards to one of three private builders. Each builder creates the clip, takes
 * its length from the trim range or from the clip itself, and places it on the timeline in
 * milliseconds. During playback getNextFrame polls each clip at a microsecond position, folds the
 * frames pairwise through the PcmMixer into frames from the player's pool, then applies the
 * track's left and right gain. Queries and seeks take the read lock, and removing or clearing
 * releases the clips they drop.
 */
package com.dallevex.svkit.edit;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.dallevex.svkit.audioMix.PcmMixer;
import com.dallevex.svkit.basic.entity.SvVolume;
import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.middle.SpeFrame;
import com.dallevex.svkit.middle.SvBlendMode;
import com.dallevex.svkit.strategy.api.IAudioClip;
import com.dallevex.svkit.strategy.api.IAudioTrack;
import com.dallevex.svkit.timeline.IdGenerator;
import com.dallevex.svkit.render.util.SpeFramePool;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.locks.ReentrantReadWriteLock;

@Keep
public class SvAudioTrack implements IAudioTrack {

    public final String TAG = "SvAudioTrack";

    /**
     * Clips are kept in insertion order, not sorted by time. Public methods guard every access
     * with mClipsReadLock or mClipsWriteLock, while the private builders and _removeClip expect
     * the caller to already hold the write lock.
     */
    public List<SvAudioClip> mClips = new ArrayList<>();

    public ReentrantReadWriteLock.ReadLock mClipsReadLock;

    public ReentrantReadWriteLock.WriteLock mClipsWriteLock;

    /**
     * Merges two clip frames into one inside getNextFrame; only release() frees it.
     */
    public PcmMixer mPcmMixer;

    /**
     * The loop index and loop identify both default to -1 and are only stored, logged and returned
     * by this class.
     */
    public int mLoopIndex = -1;

    public int mLoopIdentify = -1;

    /**
     * Track gains are multiplied into every frame that getNextFrame returns; setVolume stores them
     * without any range check.
     */
    public float mLeftVolume = 1;

    public float mRightVolume = 1;

    public SvAudioPlayer svAudioPlayer;

    public IdGenerator idGen;

    /**
     * Only stored and returned here, starting as Mix.
     */
    public SvBlendMode mBlendMode = SvBlendMode.Mix;

    /**
     * 是否是视频轨的音频序列
     */
    public boolean isForVideo = false;

    public SvAudioTrack(IdGenerator idGen, SvAudioPlayer svAudioPlayer) {
        this.idGen = idGen;
        this.svAudioPlayer = svAudioPlayer;
        // In fair mode waiting threads get the lock roughly in arrival order, so a steady stream
        // of getNextFrame readers does not keep an editing writer waiting.
        ReentrantReadWriteLock readWriteLock = new ReentrantReadWriteLock(true);
        mClipsReadLock = readWriteLock.readLock();
        mClipsWriteLock = readWriteLock.writeLock();
        mPcmMixer = new PcmMixer();
    }

    /**
     * Builds a clip at the caller's inPoint and appends it to the end of the list whatever its
     * time, so list order need not follow timeline order. An empty or null path returns null
     * before any clip is made.
     */
    private SvAudioClip _addClip(String resId, long inPoint, long trimIn
            , long trimOut, float speed,byte[] data) {
        ALog.i(TAG, "_addClip:" + resId
                + ";trimInMs:" + trimIn
                + ";trimOutMs:" + trimOut
                + ";inPointMs:" + inPoint
                + ";speed:" + speed
                + ";trackIndex:");
        if(TextUtils.isEmpty(resId)){
            return null;
        }

        SvAudioClip svAudioClip = new SvAudioClip(idGen, this,isForVideo, resId,
                trimIn, trimOut, speed,data);
        // The trim range gives the length; the -1/-1 defaults give 0, so the clip's own duration
        // is used instead. Example: trimIn 2000, trimOut 5000 and inPoint 1000 place the clip from
        // 1000 to 4000.
        long duration = trimOut - trimIn;
        if (duration <= 0) {
            duration = svAudioClip.getClipDuration();
        }

        svAudioClip.setInPoint(inPoint, false);
        svAudioClip.setOutPoint(inPoint + duration, false);
        mClips.add(svAudioClip);
        return svAudioClip;
    }

    /**
     * Places the new clip right after the last clip in the list, or at 0 when the list is empty.
     */
    private SvAudioClip _appendClip(String resId, long trimIn, long trimOut,float speed,byte[] data) {
        if(TextUtils.isEmpty(resId)){
            return null;
        }
        ALog.i(TAG, "_appendClip:" + resId
                + ";trimInMs:" + trimIn
                + ";trimOutMs:" + trimOut
                + ";speed:" + speed);
        SvAudioClip svAudioClip = new SvAudioClip(idGen, this,isForVideo, resId,
                trimIn, trimOut, speed,data);
        long duration = trimOut - trimIn;
        if (duration <= 0) {
            duration = svAudioClip.getClipDuration();
        }
        long inPoint = 0;
        int count = mClips.size();
        if (count > 0) {
            // Uses the out point of the last list entry, not the largest out point on the track.
            // Example: a last clip ending at 4000 and a length of 3000 give 4000 to 7000.
            long out = mClips.get(count - 1).getOutPoint();
            inPoint = out;
        }

        svAudioClip.setInPoint(inPoint, false);
        svAudioClip.setOutPoint(inPoint + duration, false);
        mClips.add(svAudioClip);
        return svAudioClip;
    }

    /**
     * Returns {in point, out point} in microseconds for the clip that ends latest, scanning every
     * clip because the list is not time-sorted. An empty track gives {0, 0}, and when out points
     * are equal the first such clip wins.
     */
    private long[] _getDuration() {
        long[] range = {0L, 0L};
        for (SvAudioClip clip : mClips) {
            long out = clip.getOutPoint() * 1000;//修正为us
            if (out > range[1]) {
                range[0] = clip.getInPoint() * 1000;//修正为us
                range[1] = out;
            }
        }
        return range;
    }

    /**
     * Inserts at a list position and starts the clip at the out point of the clip before it, or at
     * 0 for index 0; clips after it keep their points. On an empty list the index is ignored. A
     * negative index, or one past the list size, makes the list throw IndexOutOfBoundsException.
     */
    private SvAudioClip _insertClip(String resId, long trimIn, long trimOut, int index,float speed,byte[] data) {
        if(TextUtils.isEmpty(resId)){
            return null;
        }
        SvAudioClip svAudioClip = new SvAudioClip(idGen, this,isForVideo, resId,
                trimIn, trimOut, speed,data);
        long duration = trimOut - trimIn;
        if (duration <= 0) {
            duration = svAudioClip.getClipDuration();
        }
        long inPoint = 0;
        if (mClips.size() == 0) {
            //列表为空直接添加
            mClips.add(svAudioClip);
        } else {
            if (index > 0) {
                SvAudioClip frontClip = mClips.get(index - 1);
                inPoint = frontClip.getOutPoint();
            }
            mClips.add(index, svAudioClip);
        }

        svAudioClip.setInPoint(inPoint, false);
        svAudioClip.setOutPoint(inPoint + duration, false);
        return svAudioClip;
    }

    /**
     * Removes the clip at index and, unless keepSpace is set, shifts the following clips left.
     * Returns the removed clip for the caller to release, or null for an out-of-range index.
     */
    private SvAudioClip _removeClip(int index, boolean keepSpace) {
        if (index < 0 || index >= mClips.size()) {
            return null;
        }
        SvAudioClip audioClip = mClips.remove(index);
        if (!keepSpace) {
            long duration = 0;
            // The shift is the distance from the removed clip's start to the next clip's start, so
            // it covers the clip and any silence after it. Example: the removed clip starts at
            // 1000 and the next starts at 4000, so a later clip at 4000–6000 becomes 1000–3000.
            if (index < mClips.size()) {
                duration = mClips.get(index).getInPoint() - audioClip.getInPoint();
            }
            // Nothing moves when the removed clip was the last one (duration stays 0) or when the
            // next clip starts at or before it.
            if (duration <= 0) {
                return audioClip;
            }
            while (index < mClips.size()) {
                //前移后续片段的位置
                SvAudioClip clip = mClips.get(index);
                // Each point is shifted only if it is at least the shift amount, so no point can
                // go negative.
                if (clip.getInPoint() >= duration) {
                    clip.setInPoint(clip.getInPoint() - duration);
                }
                if (clip.getOutPoint() >= duration) {
                    clip.setOutPoint(clip.getOutPoint() - duration);
                }
                index++;
            }
        }
        return audioClip;
    }

    @Override
    public IAudioClip addClip(String path, long inPoint) {
        return addClipInternal(path, inPoint);
    }

    @Override
    public IAudioClip appendClip(String path) {
        return appendClipInternal(path);
    }

    @Override
    public void clearClips() {
        mClipsWriteLock.lock();
        try {
            ALog.i(TAG,"clearClips:" + (mClips == null ? 0 : mClips.size()));
            for(SvAudioClip clip : mClips){
                clip.release();
            }
            mClips.clear();
        } finally {
            mClipsWriteLock.unlock();
        }
    }

    /**
     * 提供给音频来源使用的音频帧池
     */
    public SpeFramePool getAudioFramePool() {
        return svAudioPlayer.getAudioFramePool();
    }

    public SvBlendMode getBlendMode(){
        return mBlendMode;
    }

    @Override
    public IAudioClip getClipByIdentify(int identify) {
        return getClipByIdentifyInternal(identify);
    }

    @Override
    public IAudioClip getClipByIndex(int clipIndex) {
        return getClipByIndexInternal(clipIndex);
    }

    public int getClipCount() {
        mClipsReadLock.lock();
        try {
            return mClips.size();
        } finally {
            mClipsReadLock.unlock();
        }
    }

    /**
     * Linear search using equals; gives -1 for null or for a clip not on this track.
     */
    public int getClipIndex(SvAudioClip clip) {
        if (clip == null) {
            return -1;
        }
        mClipsReadLock.lock();
        try {
            for (int i = 0; i < mClips.size(); i++) {
                if (clip.equals(mClips.get(i))) {
                    return i;
                }
            }
        } finally {
            mClipsReadLock.unlock();
        }
        return -1;
    }

    /**
     * A clip matches when it starts at or before the position and ends after it. Where one clip
     * ends at 4000 and the next starts at 4000, only the second matches at 4000, and overlapping
     * clips can all match.
     */
    public List<SvAudioClip> getClipsByTimelinePosition(long timelinePosition) {
        mClipsReadLock.lock();
        try {
            List<SvAudioClip> list = new ArrayList<>();
            for (SvAudioClip clip : mClips) {
                if (clip.getInPoint() <= timelinePosition && clip.getOutPoint() > timelinePosition) {
                    list.add(clip);
                }
            }
            return list;
        } finally {
            mClipsReadLock.unlock();
        }
    }

    /**
     * 获取音频序列长度
     *
     * @return 单位：毫秒
     */
    public long getDuration() {
        mClipsReadLock.lock();
        try {
            // The helper works in microseconds, so dividing by 1000 gives milliseconds again.
            return _getDuration()[1] / 1000;
        } finally {
            mClipsReadLock.unlock();
        }
    }

    /**
     * Gives this track's position in the player, or -1 when no player was given.
     */
    public int getIndex() {
        if (svAudioPlayer == null) {
            return -1;
        }
        return svAudioPlayer.getTrackIndex(this);
    }

    public int getLoopIdentify() {
        return mLoopIdentify;
    }

    public int getLoopIndex() {
        return mLoopIndex;
    }

    /**
     * Polls every clip in list order and mixes each frame that arrives into the running result;
     * returns null when no clip yields a frame. The read lock is held for the whole call, so clips
     * cannot be added or removed in the middle of a mix.
     */
    public SpeFrame getNextFrame(long usTimelinePosition, SvAudioPlayer.FrameInterrupt filter) {
        mClipsReadLock.lock();
        try {
            //当前轨道能获取到的音频帧
            SpeFrame f = null;
            for (int i = 0; i < mClips.size(); i++) {
                SpeFrame clipFrame = mClips.get(i).pollFrame(usTimelinePosition, filter);

                if (clipFrame != null) {
                    //两帧合并
                    if (f != null) {
                        // A -1 from the mixer keeps the running frame and leaves this clip's frame
                        // out; otherwise the mixed data is wrapped in a pool frame. With three
                        // active clips A, B and C the result is mix(mix(A, B), C).
                        long reAddress = mPcmMixer.mixFrameAddress(f, clipFrame);

                        if(reAddress == -1L) {
                            ALog.v(TAG,"mixReturnAddress error");
                        } else {
                            //从帧池获取合并后的音频帧
                            f = getAudioFramePool().obtainWithPts(reAddress);
                        }
                    } else {
                        f = clipFrame;
                    }
                }
            }

            //最终修正音量
            if (f != null) {
                // The track gain multiplies each frame's own channel gain: a frame at 0.8 on a
                // track at 0.5 comes out at 0.4.
                f.setVolume(f.getLeftVolume() * mLeftVolume, f.getRightVolume() * mRightVolume);
            }

            return f;
        } finally {
            mClipsReadLock.unlock();
        }
    }

    /**
     * Reduces the two gains to one value: their mean when both are positive, the positive one when
     * only one is, otherwise the left gain. Example: 1 and 0.5 give 0.75, and 0 and 0.6 give 0.6.
     */
    public float getVolume() {
        if (mLeftVolume > 0 && mRightVolume > 0) {
            return (mLeftVolume + mRightVolume) / 2f;
        }
        if (mLeftVolume <= 0 && mRightVolume > 0) {
            return mRightVolume;
        }
        if (mLeftVolume > 0 && mRightVolume <= 0) {
            return mLeftVolume;
        }
        return mLeftVolume;
    }

    public SvVolume getVolumeGain() {
        return new SvVolume(mLeftVolume, mRightVolume);
    }

    @Override
    public IAudioClip insertClip(String path, int index) {
        return insertClipInternal(path, index);
    }

    /**
     * Frees every clip and then the mixer, all under the write lock.
     */
    public void release() {
        mClipsWriteLock.lock();
        try {
            for (SvAudioClip clip : mClips) {
                clip.release();
            }
            mClips.clear();
            mPcmMixer.releaseMixer();
        } finally {
            mClipsWriteLock.unlock();
        }
    }

    @Override
    public void removeAndReleaseClip(int clipIndex, boolean keepSpace) {
        mClipsWriteLock.lock();
        try {
            ALog.i(TAG,"removeAndReleaseClip,clipIndex:" + clipIndex + ";keepSpace:" + keepSpace);
            // An out-of-range index does nothing, since _removeClip returns null and there is
            // nothing to release.
            SvAudioClip clip = _removeClip(clipIndex, keepSpace);
            if (clip != null) {
                clip.release();
            }
        } finally {
            mClipsWriteLock.unlock();
        }
    }

    @Override
    public void removeAndReleaseClipById(int identify, boolean keepSpace) {
        // The lookup holds the read lock and lets it go before removeAndReleaseClip takes the
        // write lock, using the index the clip reports. An unknown identify does nothing.
        SvAudioClip clipByIdentify = getClipByIdentifyInternal(identify);
        if (clipByIdentify != null) {
            removeAndReleaseClip(clipByIdentify.getIndex(), keepSpace);
        }
    }

    //继续从当前播放位置播放
    public void seekCurrent(){
        // Re-seeks every clip to the player's current position, which is in microseconds.
        seekTo(svAudioPlayer.getCurrentTimeUs());
    }

    /**
     * 音频轨道移动到指定的时间戳
     * @param usTimelinePosition 位置 单位：微秒
     */
    public void seekTo(long usTimelinePosition) {
        ALog.i(TAG,"_seekTo:" + usTimelinePosition + ";");
        // A read lock is enough here, because seeking changes the clips' own state and leaves the
        // list untouched.
        mClipsReadLock.lock();
        try {
            for (SvAudioClip clip : mClips) {
                clip.seekTo(usTimelinePosition);
            }
        } finally {
            mClipsReadLock.unlock();
        }
    }

    /**
     * 设置混音模式
     */
    public void setBlendMode(SvBlendMode blendMode){
        ALog.i(TAG,"setBlendMode,blendMode:" + blendMode.name());
        mBlendMode = blendMode;
    }

    /**
     * 设置该音频序列为视频轨道使用
     */
    public void setForVideo(boolean forVideo) {
        // Each builder passes the current value into the new clip's constructor.
        this.isForVideo = forVideo;
    }

    /**
     * 设置循环标识
     */
    public void setLoopIdentify(int identify) {
        mLoopIdentify = identify;
        ALog.i(TAG,"setLoopIdentify,mLoopIdentify:" + mLoopIdentify);
    }

    /**
     * 设置循环的索引
     */
    public void setLoopIndex(int loopIndex) {
        mLoopIndex = loopIndex;
        ALog.i(TAG,"setLoopIndex,mLoopIndex:" + mLoopIndex);
    }

    /**
     * 设置音频的音量，影响该track下的所有clip
     */
    public void setVolume(float left, float right) {
        ALog.i(TAG,"setVolume,left:" + left + ";right:" + right);
        mLeftVolume = left;
        mRightVolume = right;
    }

    @Override
    public String toString() {
        return "SvAudioTrack@" + hashCode();
    }

    @Override
    public IAudioClip addClip(String path, long inPoint, long trimIn, long trimOut) {
        return addClipInternal(path, inPoint, trimIn, trimOut);
    }

    @Override
    public IAudioClip appendClip(String path, long trimIn, long trimOut) {
        return appendClipInternal(path, trimIn, trimOut);
    }

    /**
     * Returns the first clip whose identify matches, or null.
     */
    public SvAudioClip getClipByIdentifyInternal(int identify) {
        mClipsReadLock.lock();
        try {
            for (SvAudioClip clip : mClips) {
                if (clip.getIdentify() == identify) {
                    return clip;
                }
            }
        } finally {
            mClipsReadLock.unlock();
        }
        return null;
    }

    /**
     * A bounds-checked lookup that gives null instead of throwing for an out-of-range index.
     */
    public SvAudioClip getClipByIndexInternal(int clipIndex) {
        mClipsReadLock.lock();
        try {
            if (clipIndex < 0 || clipIndex >= mClips.size()) {
                return null;
            }
            return mClips.get(clipIndex);
        } finally {
            mClipsReadLock.unlock();
        }
    }

    @Override
    public IAudioClip insertClip(String path, long trimIn, long trimOut, int index) {
        return insertClipInternal(path, trimIn, trimOut, index);
    }

    /**
     * This and every wrapper below take the write lock and forward to a private builder. Trim
     * values of -1 mean the whole clip, speed defaults to 1 and data defaults to null.
     */
    public SvAudioClip addClipInternal(String path, long inPoint) {
        mClipsWriteLock.lock();
        try {
            return _addClip(path, inPoint, -1, -1, 1f,null);
        } finally {
            mClipsWriteLock.unlock();
        }
    }

    @Override
    public IAudioClip appendClip(String path, long trimIn, long trimOut, float speed) {
        return appendClipInternal(path, trimIn, trimOut, speed);
    }

    @Override
    public IAudioClip insertClip(String path, long trimIn, long trimOut, int index, float speed) {
        return insertClipInternal(path, trimIn, trimOut, index, speed);
    }

    public SvAudioClip appendClipInternal(String path) {
        mClipsWriteLock.lock();
        try {
            return _appendClip(path, -1, -1, 1f,null);
        } finally {
            mClipsWriteLock.unlock();
        }
    }

    public SvAudioClip insertClipInternal(String path, int index) {
        mClipsWriteLock.lock();
        try {
            return _insertClip(path, -1, -1, index, 1f,null);
        } finally {
            mClipsWriteLock.unlock();
        }
    }

    /**
     * The data array goes to the new clip's constructor along with the path; an empty path still
     * returns null.
     */
    public SvAudioClip addClip(String path, long inPoint, byte[] data) {
        mClipsWriteLock.lock();
        try {
            return _addClip(path, inPoint, -1, -1, 1f,data);
        } finally {
            mClipsWriteLock.unlock();
        }
    }

    public SvAudioClip appendClip(String path, byte[] data) {
        mClipsWriteLock.lock();
        try {
            return _appendClip(path, -1, -1, 1f,data);
        } finally {
            mClipsWriteLock.unlock();
        }
    }

    public SvAudioClip insertClip(String path, int index, byte[] data) {
        mClipsWriteLock.lock();
        try {
            return _insertClip(path, -1, -1, index, 1f,data);
        } finally {
            mClipsWriteLock.unlock();
        }
    }

    public SvAudioClip addClipInternal(String path, long inPoint, long trimIn, long trimOut) {
        mClipsWriteLock.lock();
        try {
            return _addClip(path, inPoint, trimIn, trimOut, 1f,null);
        } finally {
            mClipsWriteLock.unlock();
        }
    }

    public SvAudioClip appendClipInternal(String path, long trimIn, long trimOut) {
        mClipsWriteLock.lock();
        try {
            return _appendClip(path, trimIn, trimOut,1f,null);
        } finally {
            mClipsWriteLock.unlock();
        }
    }

    public SvAudioClip insertClipInternal(String path, long trimIn, long trimOut, int index) {
        mClipsWriteLock.lock();
        try {
            return _insertClip(path, trimIn, trimOut, index, 1f,null);
        } finally {
            mClipsWriteLock.unlock();
        }
    }

    public SvAudioClip addClip(String path, long inPoint, long trimIn, long trimOut, byte[] data) {
        mClipsWriteLock.lock();
        try {
            return _addClip(path, inPoint, trimIn, trimOut, 1f,data);
        } finally {
            mClipsWriteLock.unlock();
        }
    }

    public SvAudioClip appendClip(String path, long trimIn, long trimOut, byte[] data) {
        mClipsWriteLock.lock();
        try {
            return _appendClip(path, trimIn, trimOut,1f,data);
        } finally {
            mClipsWriteLock.unlock();
        }
    }

    public SvAudioClip insertClip(String path, long trimIn, long trimOut, int index, byte[] data) {
        mClipsWriteLock.lock();
        try {
            return _insertClip(path, trimIn, trimOut, index, 1f,data);
        } finally {
            mClipsWriteLock.unlock();
        }
    }

    public IAudioClip addClip(String path, long inPoint, long trimIn, long trimOut, float speed) {
        mClipsWriteLock.lock();
        try {
            return _addClip(path, inPoint, trimIn, trimOut, speed,null);
        } finally {
            mClipsWriteLock.unlock();
        }
    }

    public SvAudioClip appendClipInternal(String path, long trimIn, long trimOut, float speed) {
        mClipsWriteLock.lock();
        try {
            return _appendClip(path, trimIn, trimOut,speed,null);
        } finally {
            mClipsWriteLock.unlock();
        }
    }

    public SvAudioClip insertClipInternal(String path, long trimIn, long trimOut, int index, float speed) {
        mClipsWriteLock.lock();
        try {
            return _insertClip(path, trimIn, trimOut, index, speed,null);
        } finally {
            mClipsWriteLock.unlock();
        }
    }

    @Override
    public IAudioClip addClip(String path, long inPoint, long trimIn, long trimOut, float speed, byte[] data) {
        mClipsWriteLock.lock();
        try {
            return _addClip(path, inPoint, trimIn, trimOut, speed,data);
        } finally {
            mClipsWriteLock.unlock();
        }
    }

    public SvAudioClip appendClip(String path, long trimIn, long trimOut, float speed, byte[] data) {
        mClipsWriteLock.lock();
        try {
            return _appendClip(path, trimIn, trimOut,speed,data);
        } finally {
            mClipsWriteLock.unlock();
        }
    }

    public SvAudioClip insertClip(String path, long trimIn, long trimOut, int index,float speed, byte[] data) {
        mClipsWriteLock.lock();
        try {
            return _insertClip(path, trimIn, trimOut, index, speed,data);
        } finally {
            mClipsWriteLock.unlock();
        }
    }
}
