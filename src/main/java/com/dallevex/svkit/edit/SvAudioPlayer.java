/*
 * Plays or exports the mix of all audio tracks from a single handler thread. Public calls post
 * play, seek, save and release messages to that thread, and handleMessage runs them one at a time.
 * The play loop takes one frame per track, mixes them, writes the result through the current
 * strategy and advances a microsecond clock. During playback the loop stays near the timeline
 * clock by seeking or sleeping; during a save, the strategy is swapped for one that feeds a muxer
 * and reports progress. The loop polls shouldInterruptPlay on every pass, so pause, seek, release
 * and stopSave take effect between frames.
 */
package com.dallevex.svkit.edit;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.Keep;

import com.dallevex.svkit.audioMix.PcmMixer;
import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.basic.utils.StatisticsUtils;
import com.dallevex.svkit.timeline.PlayerIdGenerator;
import com.dallevex.svkit.timeline.PlayerHandler;
import com.dallevex.svkit.timeline.IdGenerator;
import com.dallevex.svkit.timeline.SvMediaMuxer;
import com.dallevex.svkit.video.decode.PlaybackState;
import com.dallevex.svkit.render.util.SpeFramePool;
import com.dallevex.svkit.render.util.AudioFrameBuffer;
import com.dallevex.svkit.timeline.TimeSource;
import com.dallevex.svkit.edit.videosave.TimelineSaveCallBack;
import com.dallevex.svkit.strategy.api.StrategyTagC;
import com.dallevex.svkit.strategy.api.Strategy;
import com.dallevex.svkit.strategy.PlayStrategy;
import com.dallevex.svkit.strategy.SaveStrategy;
import com.dallevex.svkit.middle.SpeFrame;
import com.dallevex.svkit.videomerge.SvErrorDefine;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

@Keep
public class SvAudioPlayer implements StrategyTagC {
    /**
     * Bytes in 10 ms of output: 441 sample frames at 44100 Hz, times 2 channels, times 2 bytes per
     * sample, gives 1764.
     */
    public static final int AudioSize10Ms = 1764;
    public static final int MSG_NONE = 0;
    public static final int MSG_PLAY = 1;
    public static final int MSG_RELEASE = 5;
    public static final int MSG_SAVE = 6;
    public static final int MSG_SEEK = 2;
    public static final int MSG_STOP = 4;
    public static final int OUT_CHANNELS = 2;
    public static final int OUT_FMT = 2;
    public static final int OUT_SAMPLE_RATE = 44100;
    public final String TAG = "SvAudioPlayer";
    public boolean isPlaying;
    /**
     * Point in microseconds where the next play starts; set by seeks and by the play loop when it
     * reaches the end.
     */
    public long lastHandleSeekTimeUs;
    /**
     * Written on the handler thread and read by shouldInterruptPlay, which uses it to tell a
     * running save apart from playback.
     */
    public int mCurrentMsg;
    public TimelineSaveCallBack mSaveCallBack;
    public long mSaveDurationMs;
    public SvMediaMuxer svMediaMuxer;
    /**
     * Handed to each track's getNextFrame so a track can stop waiting for data when the player
     * should stop.
     */
    public FrameInterrupt svAudioPlayerPollFrameInterface;
    public IdGenerator svIdGen;
    public List<SvAudioTrack> mTracks = new ArrayList();
    public PcmMixer mPcmMixer = null;
    /**
     * Wall-clock time in ms when the last frame was written.
     */
    public long markTime = 0;
    public TimeSource mTimeline = null;
    public volatile boolean mIsSaving = false;
    public Strategy mStrategy;
    public SpeFramePool audioFramePool = new SpeFramePool();
    public AtomicBoolean isRelease = new AtomicBoolean(false);
    /**
     * Starts paused; only start and save clear it.
     */
    public AtomicBoolean mPaused = new AtomicBoolean(true);
    public Handler mPlayHandler = null;
    public volatile HandlerThread mPlayThread = null;
    public long lastPts = 0;

    // One-time native initialisation
    static {
        org.wysaid.nativePort.NativeLibraryLoader.load();
    }

    public interface FrameInterrupt {
        boolean canInterrupt();
    }

    public SvAudioPlayer(IdGenerator idGen, TimeSource timeline) {
        this.isPlaying = false;
        this.lastHandleSeekTimeUs = 0L;
        this.mCurrentMsg = 0;
        this.svAudioPlayerPollFrameInterface = this::shouldInterruptPlay;
        this.svIdGen = idGen == null ? new PlayerIdGenerator(this) : idGen;
        this.mTimeline = timeline;
        this.mPcmMixer = new PcmMixer();
        this.mPlayThread = new HandlerThread("AudioPlayer");
        this.mPlayThread.start();
        // Spins until the thread reports alive, then binds a handler to its looper.
        while (!this.mPlayThread.isAlive()) {
        }
        this.mPlayHandler = new PlayerHandler(this, this.mPlayThread.getLooper());
        this.mStrategy = new PlayStrategy();
        this.mStrategy.onInit();
    }

    /**
     * Runs on the handler thread until the duration is reached, release is requested or an
     * interrupt occurs. The clock restarts from lastHandleSeekTimeUs. durationUs is the save
     * length during a save or the longest track otherwise, both taken as ms and scaled to µs. With
     * no tracks, durationUs is 0 and the loop ends after one frame.
     */
    private void handlePlay() {
        this.lastPts = this.lastHandleSeekTimeUs;
        this.mStrategy.seek(this.lastPts);
        long durationUs = (this.mStrategy.isFileOutput() ? this.mSaveDurationMs : getDuration()) * 1000;
        boolean isSlowPlay = false;
        while (!this.isRelease.get()) {
            if (!shouldInterruptPlay()) {
                SpeFrame lastFrame;
                synchronized (this.mTracks) {
                    lastFrame = null;
                    for (int i = 0; i < this.mTracks.size(); i++) {
                        // Frames are mixed pairwise, combining the running result with each next
                        // track's frame. When mixFrameAddress returns a pts other than -1, a
                        // pooled frame with that pts becomes the running result; -1 keeps the
                        // previous one.
                        SpeFrame curFrame = this.mTracks.get(i).getNextFrame(this.lastPts, this.svAudioPlayerPollFrameInterface);
                        if (lastFrame != null) {
                            if (curFrame != null) {
                                long mixedPts = this.mPcmMixer.mixFrameAddress(lastFrame, curFrame);
                                if (mixedPts != -1) {
                                    lastFrame = getAudioFramePool().obtainWithPts(mixedPts);
                                }
                            }
                        } else {
                            lastFrame = curFrame;
                        }
                    }
                    if (lastFrame == null) {
                        // When no track gave a frame, a 10 ms frame from the pool is written
                        // instead, and the clock still advances.
                        lastFrame = AudioFrameBuffer.obtainFrame(1764, this.audioFramePool);
                    } else if (!(lastFrame.getLeftVolume() == 1.0f && lastFrame.getRightVolume() == 1.0f)) {
                        // A frame whose channel volumes are not both 1.0 is passed through
                        // mixFrames on its own.
                        lastFrame = this.mPcmMixer.mixFrames(lastFrame, null);
                    }
                }
                // A 1764-byte frame advances the clock by 1764*1000*1000/2/44100/2 = 10000 µs.
                // Each integer division drops its fraction.
                if (lastFrame.getLength() > 0) {
                    // bytes to microseconds for 16-bit stereo PCM at 44.1 kHz
                    this.lastPts += (lastFrame.getLength() * 1000) * 1000 / 2 / OUT_SAMPLE_RATE / 2;
                    try {
                        this.mStrategy.write(lastFrame);
                    } catch (Exception e) {
                        // A write failure ends a save with error 1016 after recycling the frame;
                        // during playback it is only reported and the loop goes on.
                        if (this.mStrategy.isFileOutput() && this.mSaveCallBack != null) {
                            this.mSaveCallBack.onCompileFailed(1016, "音频编码出错:" + this.lastPts, e);
                        }
                        StatisticsUtils.onError(SvErrorDefine.ERROR_AUDIO_DECODE_FAILED, "音频编码出错:" + this.lastPts);
                        if (this.mStrategy.isFileOutput()) {
                            this.audioFramePool.recycle(lastFrame);
                            return;
                        }
                    }
                    this.audioFramePool.recycle(lastFrame);
                    this.markTime = System.currentTimeMillis();
                    if (this.mStrategy.isFileOutput() && this.mSaveCallBack != null && durationUs > 0) {
                        // Progress is a percentage of the save length: 5000000 µs written of
                        // 10000000 gives 50. The durationUs > 0 check guards the division.
                        this.mSaveCallBack.onCompileProgress((int) ((this.lastPts * 100) / durationUs));
                    }
                } else {
                    this.audioFramePool.recycle(lastFrame);
                    ALog.i(TAG, "onFrame: lastFrame.getLength() == 0");
                }
                // Keep playback in step with the timeline clock: seek when far off, slow down when ahead
                if (!this.mStrategy.isFileOutput()) {
                    // timeDiff is the timeline time minus the strategy's position, in µs. If the
                    // audio lags by more than 200 ms, or leads by 400 ms or more, the tracks are
                    // reseeked to the timeline. A lead between 150 and 400 ms sleeps 13 ms and
                    // starts slow mode, which keeps sleeping 10 ms per frame until the lead is 20
                    // ms or less.
                    long playTimeUs = this.mTimeline.getTime() / 1000;
                    long timeDiff = playTimeUs - this.mStrategy.getPositionUs();
                    if (timeDiff > 200000) {
                        this.lastHandleSeekTimeUs = playTimeUs;
                        // handleSeek takes ms, so the µs time is divided by 1000 here and the
                        // tracks scale it back up.
                        handleSeek(playTimeUs / 1000);
                        this.lastPts = this.lastHandleSeekTimeUs;
                        this.mStrategy.seek(this.lastPts);
                    } else if (timeDiff < -150000) {
                        if (timeDiff <= -400000) {
                            this.lastHandleSeekTimeUs = playTimeUs;
                            handleSeek(playTimeUs / 1000);
                            this.lastPts = this.lastHandleSeekTimeUs;
                            this.mStrategy.seek(this.lastPts);
                        } else {
                            try {
                                Thread.sleep(13L);
                            } catch (InterruptedException e2) {
                                e2.printStackTrace();
                            }
                            isSlowPlay = true;
                        }
                    } else if (isSlowPlay) {
                        if (timeDiff < -20000) {
                            try {
                                Thread.sleep(10L);
                            } catch (InterruptedException e3) {
                                e3.printStackTrace();
                            }
                        } else {
                            isSlowPlay = false;
                        }
                    }
                }
                // Reaching the end finishes a save: the strategy is stopped and released and the
                // callback is told. In playback the loop just ends. Either way, the final clock
                // becomes the resume point below.
                if (this.lastPts >= durationUs) {
                    if (this.mStrategy.isFileOutput()) {
                        this.mStrategy.stop();
                        this.mStrategy.release();
                        if (this.mSaveCallBack != null) {
                            this.mSaveCallBack.onCompileFinish();
                        }
                    }
                    break;
                }
            } else {
                // When interrupted, the strategy is flushed and the method returns without
                // updating lastHandleSeekTimeUs, so the next play restarts from the latest seek
                // point.
                this.mStrategy.onFlush();
                return;
            }
        }
        this.lastHandleSeekTimeUs = this.lastPts;
    }

    /**
     * Runs on the handler thread. It frees the pool, mixer, strategy and every track, drops
     * pending messages and quits the thread, so no later message is handled.
     */
    private void handleRelease() {
        this.audioFramePool.clear();
        this.mPcmMixer.releaseMixer();
        this.mStrategy.release();
        synchronized (this.mTracks) {
            for (int i = 0; i < this.mTracks.size(); i++) {
                this.mTracks.get(i).release();
            }
        }
        this.mPlayHandler.removeCallbacksAndMessages(null);
        this.mPlayThread.quit();
        ALog.i(TAG, "handleRelease");
    }

    private void handleSeek(long timeMs) {
        synchronized (this.mTracks) {
            for (int i = 0; i < this.mTracks.size(); i++) {
                this.mTracks.get(i).seekTo(1000 * timeMs);
            }
        }
    }

    /**
     * The caller sends while holding playState.lock and then waits on it. A thread that must take
     * the same lock to notify can therefore only do so after the wait has begun. arg1 is 1 here
     * and 0 in sendMsg.
     */
    private void runMsg(int msgType, PlaybackState playState) {
        Message msg = this.mPlayHandler.obtainMessage(msgType, 1, 0, playState);
        synchronized (playState.lock) {
            msg.sendToTarget();
            try {
                playState.lock.wait();
            } catch (InterruptedException e) {
                ALog.e(TAG, "runMsg ", e);
            }
        }
    }

    /**
     * Posts without waiting; only logs when no handler exists.
     */
    private void sendMsg(int msgType, PlaybackState playState) {
        Handler handler = this.mPlayHandler;
        if (handler != null) {
            handler.obtainMessage(msgType, 0, 0, playState).sendToTarget();
        } else {
            ALog.i(TAG, "mDecoderHandler == null");
        }
    }

    /**
     * Tracks are appended at the end, so existing indices stay valid; each new track gets the
     * player's id generator and a back-reference.
     */
    public SvAudioTrack appendAudioTrack() {
        SvAudioTrack track;
        synchronized (this.mTracks) {
            track = new SvAudioTrack(this.svIdGen, this);
            this.mTracks.add(track);
        }
        return track;
    }

    public SpeFramePool getAudioFramePool() {
        return this.audioFramePool;
    }

    public long getCurrentTimeUs() {
        if (this.mTimeline != null) {
            return this.mTimeline.getTime() / 1000;
        }
        return 0L;
    }

    /**
     * The longest track's duration, or 0 with no tracks; handlePlay treats it as milliseconds.
     */
    public long getDuration() {
        long size = 0;
        synchronized (this.mTracks) {
            for (SvAudioTrack track : this.mTracks) {
                long duration = track.getDuration();
                if (duration > size) {
                    size = duration;
                }
            }
        }
        return size;
    }

    public SvAudioTrack getExistAudioTrack(int idx) {
        synchronized (this.mTracks) {
            if (idx >= 0) {
                if (idx < this.mTracks.size()) {
                    return this.mTracks.get(idx);
                }
            }
            return null;
        }
    }

    public int getTotalClipSize() {
        int clipSize;
        synchronized (this.mTracks) {
            int clipSize2 = 0;
            for (SvAudioTrack track : this.mTracks) {
                clipSize2 += track.getClipCount();
            }
            clipSize = clipSize2;
        }
        return clipSize;
    }

    /**
     * Finds the index by equals, or returns -1 for null, an empty list or a track not in the list.
     */
    public int getTrackIndex(SvAudioTrack svTrack) {
        if (this.mTracks.size() > 0 && svTrack != null) {
            for (int i = 0; i < this.mTracks.size(); i++) {
                if (svTrack.equals(this.mTracks.get(i))) {
                    return i;
                }
            }
        }
        return -1;
    }

    public int getTrackSize() {
        int size;
        synchronized (this.mTracks) {
            size = this.mTracks.size();
        }
        return size;
    }

    /**
     * Messages run in arrival order on the play thread. A play or save holds the thread until its
     * loop ends, so later messages wait in the queue, where the loop detects them through
     * hasMessages.
     */
    public void handleMessage(Message msg) {
        this.mCurrentMsg = msg.what;
        ALog.i(TAG, "handleMessage start:" + this.mCurrentMsg);
        switch (msg.what) {
            case 1:
                handlePlay();
                break;
            case 2:
                PlaybackState playState = (PlaybackState) msg.obj;
                // Here timeUs holds the ms value from seekTo: it is scaled to µs for the resume
                // point and passed unchanged to handleSeek, which takes ms.
                this.lastHandleSeekTimeUs = playState.timeUs * 1000;
                handleSeek(playState.timeUs);
                break;
            case 5:
                handleRelease();
                break;
            case 6:
                // Saving swaps in a strategy that writes to the muxer carried in the message tag,
                // then runs the same play loop. The finally block restores the playback strategy
                // and clears the muxer and callback even if the loop throws.
                Strategy originStrategy = this.mStrategy;
                try {
                    this.svMediaMuxer = (SvMediaMuxer) ((PlaybackState) msg.obj).tag;
                    this.mStrategy = new SaveStrategy(this.svMediaMuxer);
                    this.mStrategy.onInit();
                    handlePlay();
                    this.mStrategy.release();
                } finally {
                    this.mStrategy = originStrategy;
                    this.svMediaMuxer = null;
                    this.mSaveCallBack = null;
                }
                break;
        }
        ALog.i(TAG, "handleMessage end");
    }

    public void pause() {
        ALog.i(TAG, "pause");
        this.mPaused.compareAndSet(false, true);
    }

    /**
     * The flag is set before posting so a running loop stops at its next check; pending release
     * messages are dropped so only one stays queued.
     */
    public void release() {
        ALog.i(TAG, "release");
        this.isRelease.set(true);
        this.mPlayHandler.removeMessages(5);
        this.mPlayHandler.sendEmptyMessage(5);
    }

    /**
     * Detaches the track without releasing it, leaving that to the caller; an out-of-range index
     * returns null.
     */
    @Deprecated
    public SvAudioTrack removeAudioTrack(int idx) {
        SvAudioTrack remove;
        synchronized (this.mTracks) {
            if (idx < 0) {
                remove = null;
            } else if (idx >= this.mTracks.size()) {
                remove = null;
            } else {
                ALog.i(TAG, "removeAudioTrack:" + idx);
                remove = this.mTracks.remove(idx);
            }
        }
        return remove;
    }

    /**
     * Same bounds check as removeAudioTrack, but the removed track is released here.
     */
    public void removeAudioTrackWithRelease(int idx) {
        synchronized (this.mTracks) {
            if (idx >= 0) {
                if (idx < this.mTracks.size()) {
                    ALog.i(TAG, "removeAudioTrackWithRelease:" + idx);
                    this.mTracks.remove(idx).release();
                }
            }
        }
    }

    /**
     * Any queued play is dropped and the player is unpaused so the save loop is not interrupted at
     * once. mIsSaving must stay true, or shouldInterruptPlay ends the save.
     */
    public void save(SvMediaMuxer svMediaMuxer, long saveDurationMs, TimelineSaveCallBack saveCallBack) {
        this.mIsSaving = true;
        this.mSaveCallBack = saveCallBack;
        this.mSaveDurationMs = saveDurationMs;
        this.mPaused.set(false);
        this.mPlayHandler.removeMessages(1);
        PlaybackState playState = new PlaybackState();
        playState.tag = svMediaMuxer;
        sendMsg(6, playState);
    }

    public void seekTo(long timeMs) {
        ALog.i(TAG, "seekTo:" + timeMs);
        // Only the newest pending seek is kept, and its presence in the queue also makes a running
        // play loop stop.
        this.mPlayHandler.removeMessages(2);
        sendMsg(2, new PlaybackState(timeMs));
    }

    public void setMute(boolean mute) {
        this.mStrategy.setMuted(mute);
    }

    /**
     * True when released, paused, a seek or release is queued, or a save message is running after
     * stopSave cleared mIsSaving.
     */
    public boolean shouldInterruptPlay() {
        boolean b1 = this.mPlayHandler.hasMessages(2);
        boolean b2 = this.mPlayHandler.hasMessages(5);
        boolean b3 = this.mCurrentMsg == 6 && !this.mIsSaving;
        boolean can = this.isRelease.get() || b1 || b2 || this.mPaused.get() || b3;
        if (can) {
            ALog.d(TAG, "shouldInterruptPlay: " + this.isRelease + "," + b1 + ", " + b2 + ", " + this.mPaused + "," + b3);
        }
        return can;
    }

    /**
     * Replaces any queued play with one that resumes from lastHandleSeekTimeUs.
     */
    public void start() {
        this.mPaused.set(false);
        this.mPlayHandler.removeMessages(1);
        sendMsg(1, new PlaybackState());
    }

    /**
     * Same as pause: it only sets the paused flag and keeps the resume point.
     */
    public void stop() {
        ALog.i(TAG, "stop");
        this.mPaused.compareAndSet(false, true);
    }

    /**
     * Clearing the flag makes a running save loop stop at its next check; if a save strategy is
     * current, its encoder is also finished.
     */
    public void stopSave() {
        this.mIsSaving = false;
        ALog.i(TAG, "stopSave");
        if (this.mStrategy instanceof SaveStrategy) {
            ((SaveStrategy) this.mStrategy).finishEncoder();
        }
    }
}
