/*
 * Wraps a native audio clip, addressed by mAddr, and feeds its audio to a player through a
 * producer/consumer pipeline. A dedicated handler thread decodes native frames, cuts them into
 * 1764-sized chunks through audioBufferForDecode, runs each chunk through the clip's effects, and
 * queues it in audioBufferResult; the player thread takes chunks with pollFrame. The two monitor
 * objects let each side sleep when the result buffer is full or empty and wake the other. Seeks
 * set hasSeek, wake both sides and post a new decode message, so a running decode loop returns at
 * its next interrupt check. Public time values are scaled by 1000 to and from the native side.
 */
package com.dallevex.svkit.edit;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.Keep;
import androidx.annotation.Nullable;

import com.dallevex.svkit.basic.entity.SvVolume;
import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.middle.SpeFrame;
import com.dallevex.svkit.strategy.api.IAudioClip;
import com.dallevex.svkit.timeline.AudioClipHandler;
import com.dallevex.svkit.timeline.FastCreateCache;
import com.dallevex.svkit.timeline.IdGenerator;
import com.dallevex.svkit.video.decode.PlaybackState;
import com.dallevex.svkit.render.util.AudioFrameBuffer;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.locks.ReentrantReadWriteLock;

@Keep
public class SvAudioClip implements IAudioClip {

    /**
     * SDK 层的对象计数
     */
    public static final AtomicInteger sObjectCount = new AtomicInteger();
    /**
     * Carries the instance hash so log lines from several clips can be told apart.
     */
    public final String TAG = "SvAudioClip@" + hashCode();

    public final static int MSG_NONE = 0;
    /**
     * Messages posted to the decode thread's handler.
     */
    public final static int MSG_DECODE = 2;
    /**
     * A pending MSG_RELEASE is also seen by shouldInterruptPlay through hasMessages, so decoding
     * stops before the message is handled.
     */
    public final static int MSG_RELEASE = 5;

    public IdGenerator idGen;
    public int mCurrentMsg = MSG_NONE;
    public SvAudioTrack mMotherTrack;


    /**
     * mAddr为native对象的地址，值为-1表示native对象不可用
     */
    public long mAddr = -1;
    /**
     * Taken from idGen in the constructor before any native work, so even a clip whose native
     * creation fails has an id; equals treats negative ids as never equal.
     */
    public int mClipIdentify = -1;

    /**
     * mLock为native对象锁
     */
    public Object mLock = new Object();

    static {
        org.wysaid.nativePort.NativeLibraryLoader.load();
    }

    /**
     * Written as the first int of every fast-create record; a record with another version is
     * rejected and the clip is created the slow way.
     */
    public static int VERSION = 1;

    /**
     * 音效列表
     */
    public ArrayList<SvAudioFx> svAudioFxes = new ArrayList<>(1);

    /**
     * Both views come from one fair lock; the decode loop and the getters read the effect list,
     * while add and remove calls write it.
     */
    public ReentrantReadWriteLock.ReadLock mReadLock;
    public ReentrantReadWriteLock.WriteLock mWriteLock;

    /**
     * The decode thread waits here when audioBufferResult refuses a chunk; pollFrame and
     * requestDecode notify it.
     */
    public final Object mBufferCacheFullLock = new Object();
    /**
     * pollFrame waits here when no chunk is ready; the decode thread notifies after each accepted
     * chunk, and requestDecode notifies so a waiting pollFrame returns.
     */
    public final Object mBufferCacheEmptyLock = new Object();

    /**
     * Track time of the most recent decode request, as passed to requestDecode.
     */
    public long lastRequestSeekTrackTimeUs = Long.MIN_VALUE;
    /**
     * Audio time of the most recent decode request, used to skip repeated requests for the same
     * position; pollFrame resets it to Long.MIN_VALUE once it reads again, so a later seek to that
     * same time is not skipped.
     */
    public long lastHandleSeekAudioTimeUs = Long.MIN_VALUE;

    /**
     * 两级buffer缓存管理
     * audioBufferForDecode用于保存解码数据
     * audioBufferResult用于保存音效处理后的结果
     */
    public AudioFrameBuffer audioBufferForDecode;
    public AudioFrameBuffer audioBufferResult;
    /**
     * Set by release before its message is posted, so decode loops stop at their next check
     * without waiting for the handler.
     */
    public AtomicBoolean isRelease = new AtomicBoolean(false);
    /**
     * Set by requestDecode so that a handleDecode already running returns at its next
     * shouldInterruptPlay check.
     */
    public AtomicBoolean hasSeek = new AtomicBoolean(false);


    /**
     * One decode thread per clip, named after the instance hash.
     */
    public volatile HandlerThread mDecodeThread;
    public final Handler mDecoderHandler;

    /**
     * Set only on the full-create path; fast-created clips rely on isFastCreate instead, and most
     * entry points accept either flag.
     */
    public boolean initSuc = false;

    public boolean isFastCreate = false;

    /**
     * 当前片段构造函数
     *  @param gen  id生成器
     * @param track 当前片段所处的音轨实例
     * @param loop  当前片段是否循环
     * @param path  当前片段文件路径
     * @param in    当前片段裁剪入点
     * @param out   当前片段裁剪结尾
     * @param speed 播放速度
     * @param cache 缓存信息
     */
    public SvAudioClip(IdGenerator gen, SvAudioTrack track, boolean loop,
                String path, long in, long out, float speed, byte[] cache) {
        this.idGen = gen;
        this.mMotherTrack = track;
        // The id is drawn first so it exists whichever creation path follows.
        mClipIdentify = this.idGen.nextId();

        // A cache passed by the caller wins; a null or empty one falls back to the second-level
        // cache looked up by file path.
        byte[] usedCache = cache;
        if (usedCache == null || usedCache.length == 0) {
            usedCache = FastCreateCache.getFromSecondCache(path);
        }

        // The fast path needs a non-empty record that fastCreateNativeClip accepts and a native
        // address other than -1; fastCreateNativeClip reports true once nativeFastCreate returns,
        // whatever address it gives, so the mAddr check is what rejects a failed native call.
        if (usedCache != null && usedCache.length > 0 && fastCreateNativeClip(loop, path, in*1000, out*1000, speed, 1, usedCache)
                && mAddr != -1) {
            isFastCreate = true;
        }
        // The full create replaces any -1 address left by a failed fast attempt.
        if (!isFastCreate) {
            long now = System.currentTimeMillis();
            mAddr = nativeCreate(loop, path, in * 1000, out * 1000, speed, 1);
            ALog.i(TAG, path + ";nativeCreate,cost:" + (System.currentTimeMillis() - now));
            synchronized (mLock) {
                initSuc = initedSuccess(mAddr);
            }
            // Records the freshly created clip under its path so later clips on the same file can
            // take the fast path; getFastCreateInfo yields null when there is no native clip or no
            // file, and then nothing is stored.
            byte[] info = getFastCreateInfo();
            if (info != null && info.length > 0) {
                FastCreateCache.putIntoSecondCache(path, info);
            }
        }

        // Fairness keeps a writer from being starved by the decode loop, which takes the read lock
        // again for every chunk.
        ReentrantReadWriteLock lock = new ReentrantReadWriteLock(true);
        mReadLock = lock.readLock();
        mWriteLock = lock.writeLock();

        // Raw decoded data lands in the smaller buffer; processed chunks wait for the player in
        // the larger one.
        audioBufferForDecode = new AudioFrameBuffer(2, 44100, 50);
        audioBufferResult = new AudioFrameBuffer(2, 44100, 250);


        // The handler is bound to this thread's looper, so every posted message runs on the decode
        // thread.
        mDecodeThread = new HandlerThread("AudioDecodeThread-" + hashCode());
        mDecodeThread.start();
        while (!mDecodeThread.isAlive()) ;
        mDecoderHandler = new AudioClipHandler(this, mDecodeThread.getLooper());

        ALog.i(TAG, "SvAudioClip <init> object count = " + SvAudioClip.sObjectCount.incrementAndGet());
    }


    /**
     * Reads a record laid out as int version, then longs for file last-modified time, file size,
     * trim start and duration, the same order getFastCreateInfo writes. It returns false when the
     * version differs, when the file's time or size no longer match, or when reading throws, for
     * example on a record too short for five fields. Example: a record taken when the file had
     * 1000 bytes is refused once the file has 1200 bytes, and the constructor creates the clip the
     * slow way. The in and out values arrive already scaled by the caller.
     */
    private boolean fastCreateNativeClip(boolean loop, String path, long in, long out, float speed, int type, byte[] cache) {
        ByteArrayInputStream baos = null;
        DataInputStream dis = null;
        baos = new ByteArrayInputStream(cache);
        dis = new DataInputStream(baos);
        try {
            int version = dis.readInt();
            if (version != VERSION) {
                return false;
            }
            long lastModify = dis.readLong();
            long fileSize = dis.readLong();
            long trimStart = dis.readLong();
            long duration = dis.readLong();

            File file = new File(path);
            long realLastModify = file.lastModified();
            long realFileSize = file.length();
            if (realLastModify != lastModify || realFileSize != fileSize) {
                return false;
            }

            long now = System.currentTimeMillis();
            // The stored trim start and duration are handed to native code, which is what saves
            // the cost of a full create.
            mAddr = nativeFastCreate(loop, path, in, out, speed, type, trimStart, duration);
            ALog.i(TAG,
                      path + ";nativeCreate,cost:" + (System.currentTimeMillis() - now));
        } catch (Exception e) {
            ALog.e(TAG, e);
            return false;
        } finally {
            try {
                if (dis != null) {
                    dis.close();
                }
            } catch (IOException e) {
                ALog.e(TAG, e);
            }
        }

        return true;

    }

    /**
     * 用来判断当前解码是否被中断
     *
     * @return true 中断
     */
    private boolean shouldInterruptPlay() {
        // True when the clip is released, a seek has been requested, or a release message is
        // waiting in the queue.
        boolean hasMessage = mDecoderHandler.hasMessages(MSG_RELEASE);
        boolean should = isRelease.get() || hasSeek.get() || hasMessage;
        if (should) {
            ALog.d(TAG, "shouldInterruptPlay: " + isRelease + "," + hasSeek.get() + ", " + hasMessage);
        }

        return should;
    }

    /**
     * 清空缓存并让native对象跳转到指定时间
     *
     * @param seekTimeUs 时间戳
     */
    public final void handleSeek(long seekTimeUs) {
        // Both buffers are emptied before the native seek so no audio from before the seek reaches
        // the player.
        audioBufferForDecode.reset();
        audioBufferResult.reset();
        seekTo(mAddr, seekTimeUs);
    }

    /**
     * 在解码线程中循环解码，经音效处理后写入结果缓存
     */
    public final void handleDecode() {
        // A seek or release requested before this message ran makes the whole pass a no-op.
        if (shouldInterruptPlay()) {
            return;
        }
        // Unpausing makes pollFrame wait for new chunks instead of giving up on an empty buffer.
        audioBufferResult.setPaused(false);
        // Runs until release or native end of stream; each pass handles one native frame.
        while (!isRelease.get() && !isEof(mAddr)) {
            long framePtr;
            synchronized (mLock) {
                // Native reads hold mLock, the same lock the getters and setters use on the native
                // object.
                framePtr = getNextFrame(mAddr);
            }
            // A pointer of -1 is treated as a decode failure and ends the loop.
            if (framePtr == -1) {
                ALog.e(TAG, "handleDecode error");
                break;
            }
            SpeFrame frame = mMotherTrack.getAudioFramePool().obtainWithPts(framePtr);
            // A frame with no data means the native side has nothing new, so everything left in
            // the decode buffer is pushed out as chunks; when fillFrame fails, fillAvailable takes
            // what remains and that frame is the last one of the drain.
            if (frame.getLength() <= 0) {
                // 没有新数据，把解码缓存中剩余的数据全部输出
                boolean drained = false;
                do {
                    if (!audioBufferForDecode.fillFrame(frame, 1764)) {
                        audioBufferForDecode.fillAvailable(frame);
                        drained = true;
                    }
                    if (shouldInterruptPlay()) {
                        return;
                    }
                    mReadLock.lock();
                    try {
                        for (SvAudioFx fx : svAudioFxes) {
                            fx.process(frame);
                        }
                    } finally {
                        mReadLock.unlock();
                    }
                    boolean offered;
                    // Retries until the result buffer accepts the chunk, sleeping up to 2 s at a
                    // time on the full lock; pollFrame wakes it after taking a chunk and
                    // requestDecode wakes it on a seek.
                    do {
                        offered = audioBufferResult.offer(frame, mMotherTrack.getAudioFramePool());
                        if (!offered) {
                            synchronized (mBufferCacheFullLock) {
                                try {
                                    mBufferCacheFullLock.wait(2000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (shouldInterruptPlay()) {
                                // A chunk that was never handed to the buffer is returned to the
                                // pool before leaving.
                                mMotherTrack.getAudioFramePool().recycle(frame);
                                return;
                            }
                        } else {
                            synchronized (mBufferCacheEmptyLock) {
                                // Wakes a pollFrame that is waiting for data.
                                mBufferCacheEmptyLock.notifyAll();
                            }
                        }
                    } while (!offered);
                    if (shouldInterruptPlay()) {
                        mMotherTrack.getAudioFramePool().recycle(frame);
                        return;
                    }
                    if (!drained) {
                        // offer released the frame, so the next chunk goes into a new one.
                        frame = mMotherTrack.getAudioFramePool().obtain();
                    }
                } while (!drained);
                // Marks the result buffer paused so pollFrame stops waiting once the remaining
                // chunks are read; the outer loop then checks isEof again.
                audioBufferResult.setPaused(true);
                continue;
            }
            // The decoded frame is queued whole; it is cut into chunks by the loop below.
            audioBufferForDecode.forceOffer(frame, mMotherTrack.getAudioFramePool());
            if (shouldInterruptPlay()) {
                break;
            }
            // Takes chunks out of the decode buffer until it can no longer fill one; each chunk
            // goes through every effect in list order and is then offered as in the drain path.
            boolean hasFill;
            do {
                SpeFrame outFrame = mMotherTrack.getAudioFramePool().obtain();
                hasFill = audioBufferForDecode.fillFrame(outFrame, 1764);
                if (hasFill) {
                    mReadLock.lock();
                    try {
                        for (SvAudioFx fx : svAudioFxes) {
                            fx.process(outFrame);
                        }
                    } finally {
                        mReadLock.unlock();
                    }
                    boolean offered;
                    do {
                        offered = audioBufferResult.offer(outFrame, mMotherTrack.getAudioFramePool());
                        if (!offered) {
                            synchronized (mBufferCacheFullLock) {
                                try {
                                    mBufferCacheFullLock.wait(2000);
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                            if (shouldInterruptPlay()) {
                                mMotherTrack.getAudioFramePool().recycle(outFrame);
                                return;
                            }
                        } else {
                            synchronized (mBufferCacheEmptyLock) {
                                mBufferCacheEmptyLock.notifyAll();
                            }
                        }
                    } while (!offered);
                } else {
                    // An unfilled frame is not queued, so it is released here and the outer loop
                    // decodes more data.
                    outFrame.release();
                }
                if (shouldInterruptPlay()) {
                    return;
                }
            } while (hasFill);
        }
    }

    /**
     * 当调用seekTo让当前音频对应的解码线程追上当前的时间戳
     *
     * @param seekTimeUs 时间戳
     */
    private void requestDecode(long seekTimeUs) {
        // The translated audio time is what seekTo and pollFrame compare against to skip a
        // repeated request.
        lastHandleSeekAudioTimeUs = translateToAudioTimeUs(mAddr, seekTimeUs);
        lastRequestSeekTrackTimeUs = seekTimeUs;
        // hasSeek is set before waking the waiters, so a decode thread woken below sees the
        // interrupt and returns instead of retrying its offer.
        hasSeek.set(true);
        // Drops any decode still queued, so only the newest position is decoded.
        mDecoderHandler.removeMessages(MSG_DECODE);

        synchronized (mBufferCacheFullLock) {
            mBufferCacheFullLock.notifyAll();
        }

        //主要为退出pollFrame
        synchronized (mBufferCacheEmptyLock) {
            mBufferCacheEmptyLock.notifyAll();
        }

        // The state carries the requested track time to the decode thread.
        PlaybackState state = new PlaybackState(seekTimeUs);
        sendMsg(MSG_DECODE, state);
    }


    /**
     * 发送指定消息并且等待回调命令
     *
     * @param what  指定消息
     * @param state 当前状态
     */
    private void runMsg(int what, PlaybackState state) {
        // arg1 is 1 here and 0 in sendMsg; the caller blocks on state.lock until something
        // notifies it.
        Message m = mDecoderHandler.obtainMessage(what, 1, 0, state);

        // The lock is held before the message is sent, so a notify from the decode thread cannot
        // come before this thread starts waiting.
        synchronized (state.lock) {
            m.sendToTarget();

            try {
                state.lock.wait();
            } catch (InterruptedException e) {
                ALog.e(TAG, "runMsg ", e);
            }
        }

    }

    /**
     * 发送指定消息
     *
     * @param what  指定消息
     * @param state 当前状态
     */
    private void sendMsg(int what, PlaybackState state) {
        // Posts without waiting; arg1 is 0.
        if (mDecoderHandler != null) {
            Message m = mDecoderHandler.obtainMessage(what, 0, 0, state);
            m.sendToTarget();
        } else {
            ALog.i(TAG, "mDecoderHandler == null");
        }
    }


    @Override
    public boolean equals(@Nullable Object obj) {
        if (obj == null) return false;
        if (!(obj instanceof SvAudioClip)) return false;
        SvAudioClip other = (SvAudioClip) obj;
        // Two clips are equal only when they share a non-negative id.
        return mClipIdentify >= 0 && other.getIdentify() == mClipIdentify;
    }

    @Override
    public SvAudioFx addAudioFx() {
        SvAudioFx fx = new SvAudioFx(idGen);
        // The write lock keeps the decode loop from iterating the list while it changes.
        mWriteLock.lock();
        try {
            svAudioFxes.add(fx);
        } finally {
            mWriteLock.unlock();
        }
        return fx;
    }


    @Override
    public void changeSpeed(float speed) {
        synchronized (mLock) {
            // Native speed is only changed once a native clip has been built, and only when it
            // differs from the current value.
            if (initSuc || isFastCreate) {
                if (getSpeed(mAddr) != speed) {
                    speedUp(mAddr, speed);
                }
            }
        }
    }

    @Override
    public long changeTrimInPoint(long delta, boolean isDraft) {
        long res = 0;
        synchronized (mLock) {
            // The delta is multiplied by 1000 before it reaches native code.
            setTrimIn(mAddr, delta * 1000, isDraft);
        }
        return res;
    }

    @Override
    public long changeTrimOutPoint(long delta, boolean isDraft) {
        long res = 0;
        synchronized (mLock) {
            setTrimOut(mAddr, delta * 1000, isDraft);
        }
        return res;
    }


    @Override
    public SvAudioFx getAudioFxByIndex(int index) {
        mReadLock.lock();
        try {
            return svAudioFxes.get(index);
        } finally {
            mReadLock.unlock();
        }
    }

    @Override
    public int getAudioFxCount() {
        mReadLock.lock();
        try {
            return svAudioFxes.size();
        } finally {
            mReadLock.unlock();
        }
    }


    @Override
    public long getClipDuration() {
        synchronized (mLock) {
            // Like the other getters, returns 0 with no native clip and divides the native value
            // by 1000.
            if (mAddr == -1) {
                return 0;
            }
            return getClipDuration(mAddr) / 1000;
        }

    }


    @Override
    public long getDuration() {
        synchronized (mLock) {
            if (mAddr == -1) {
                return 0;
            }
            return getDuration(mAddr) / 1000;
        }
    }

    /**
     * Writes the record fastCreateNativeClip reads back: version, file last-modified time, file
     * size, then the raw native trim start and clip duration, not divided by 1000. It returns null
     * with no native clip, with a missing or empty file, or when writing throws.
     */
    public byte[] getFastCreateInfo() {
        ByteArrayOutputStream baos = null;
        DataOutputStream dos = null;
        baos = new ByteArrayOutputStream();
        dos = new DataOutputStream(baos);
        try {
            dos.writeInt(VERSION);

            File file = new File(getFilePath());
            synchronized (mLock) {
                if (mAddr == -1 || !file.exists()) {
                    return null;
                }
                long lastModify = file.lastModified();
                long fileSize = file.length();
                if (fileSize <= 0) {
                    return null;
                }
                dos.writeLong(lastModify);
                dos.writeLong(fileSize);
                dos.writeLong(getTrimStart(mAddr));
                dos.writeLong(getClipDuration(mAddr));
                return baos.toByteArray();
            }
        } catch (Exception e) {
            ALog.e(TAG, e);
        } finally {
            try {
                if (dos != null) {
                    dos.close();
                }
            } catch (IOException e) {
                ALog.e(TAG, e);
            }
        }
        return null;
    }

    @Override
    public String getFilePath() {
        synchronized (mLock) {
            if (mAddr == -1) {
                return null;
            }
            return getFilePath(mAddr);
        }
    }

    @Override
    public int getIdentify() {
        // Set once in the constructor and never changed here.
        return mClipIdentify;
    }

    @Override
    public long getInPoint() {
        synchronized (mLock) {
            if (mAddr == -1) {
                return 0;
            }
            return getInPoint(mAddr) / 1000;
        }
    }

    @Override
    public int getIndex() {
        // Returns -1 for a clip not attached to a track.
        if (mMotherTrack != null) {
            return mMotherTrack.getClipIndex(this);
        }
        return -1;
    }

    @Override
    public long getOutPoint() {
        synchronized (mLock) {
            if (mAddr == -1) {
                return 0;
            }
            return getOutPoint(mAddr) / 1000;
        }
    }

    @Override
    public float getSpeed() {
        synchronized (mLock) {
            return getSpeed(mAddr);
        }
    }

    @Override
    public long getTrimIn() {
        synchronized (mLock) {
            if (mAddr == -1) {
                return 0;
            }
            return getTrimIn(mAddr) / 1000;
        }
    }

    @Override
    public long getTrimOut() {
        synchronized (mLock) {
            if (mAddr == -1) {
                return 0;
            }
            return getTrimOut(mAddr) / 1000;
        }
    }

    @Override
    public long getTrimStart() {
        synchronized (mLock) {
            if (mAddr == -1) {
                return 0;
            }
            return getTrimStart(mAddr) / 1000;
        }
    }

    @Override
    public SvVolume getVolumeGain() {
        synchronized (mLock) {
            if (mAddr == -1) {
                // Returns null rather than a default gain when there is no native clip.
                return null;
            }
            float[] volumeGain = new float[]{1.0f, 1.0f};
            volumeGain[0] = getLeftVolume(mAddr);
            volumeGain[1] = getRightVolume(mAddr);
            return new SvVolume(volumeGain[0], volumeGain[1]);
        }

    }

    @Override
    public boolean isInited() {
        synchronized (mLock) {
            if (mAddr == -1) {
                return false;
            }
            // A fast-created clip counts as ready without asking native code.
            if (isFastCreate) {
                return true;
            }
            return initedSuccess(mAddr);
        }
    }

    @Override
    public boolean isLoop() {
        synchronized (mLock) {
            return isLoop(mAddr);
        }
    }

    /**
     * Called by the player thread. Times here are native values, not the scaled ones the public
     * getters return. Outside the clip it returns null, but within 500,000 before the in point it
     * asks for a decode early. Example: with inPoint 10,000,000, a call at 9,700,000 requests a
     * decode (once per audio time), while one at 9,400,000 does nothing.
     */
    public SpeFrame pollFrame(long timeUs, SvAudioPlayer.FrameInterrupt interruptInterface) {
        if (!initSuc && !isFastCreate) {
            return null;
        }
        long inPoint = getInPoint(mAddr);
        long outPoint = getOutPoint(mAddr);
        if (timeUs < inPoint || timeUs >= outPoint) {
            long trackTimeUs = timeUs;
            if (trackTimeUs < inPoint && (trackTimeUs > inPoint - 500 * 1000)) {
                if (lastHandleSeekAudioTimeUs != translateToAudioTimeUs(mAddr, trackTimeUs)) {
                    requestDecode(trackTimeUs);
                }
            }
            return null;
        }
        // Waits for one 1764-sized chunk from the result buffer.
        SpeFrame frame = mMotherTrack.getAudioFramePool().obtain();
        boolean hasFill;
        do {
            hasFill = audioBufferResult.fillFrame(frame, 1764);
            lastHandleSeekAudioTimeUs = Long.MIN_VALUE;
            if (!hasFill) {
                // A paused buffer means the decoder has drained, so waiting would not produce
                // data.
                if (audioBufferResult.isPaused()) {
                    break;
                }
                synchronized (mBufferCacheEmptyLock) {
                    // The interrupt callback is checked under the lock before each wait of up to 2
                    // s, which requestDecode can cut short.
                    if (interruptInterface.canInterrupt()) {
                        mMotherTrack.getAudioFramePool().recycle(frame);
                        return null;
                    }

                    try {
                        mBufferCacheEmptyLock.wait(2000);
                    } catch (InterruptedException e) {
                        e.printStackTrace();
                    }
                }

            }
        } while (!hasFill);

        // A chunk has left the result buffer, so a decode thread blocked on a full buffer may
        // continue.
        synchronized (mBufferCacheFullLock) {
            mBufferCacheFullLock.notifyAll();
        }

        if (hasFill) {
            // The current native volume is stamped on every returned frame, so setVolumeGain takes
            // effect from the next chunk.
            frame.setVolume(getLeftVolume(mAddr), getRightVolume(mAddr));
            return frame;
        }
        mMotherTrack.getAudioFramePool().recycle(frame);
        return null;
    }

    @Override
    public void release() {
        ALog.i(TAG, "release");
        // The flag is set before posting so running loops stop without waiting for the queued
        // message.
        isRelease.set(true);
        sendMsg(MSG_RELEASE, new PlaybackState());
    }

    @Override
    public void removeAllAudioFx() {
        mWriteLock.lock();
        try {
            for (SvAudioFx svAudioFx : svAudioFxes) {
                svAudioFx.release();
            }
            svAudioFxes.clear();
        } finally {
            mWriteLock.unlock();
        }
    }

    @Override
    public boolean removeAudioFxByID(int id) {
        mWriteLock.lock();
        try {
            for (SvAudioFx fx : svAudioFxes) {
                if (fx.getId() == id) {
                    // Returning right after the removal means the loop never continues over the
                    // changed list.
                    svAudioFxes.remove(fx);
                    fx.release();
                    return true;
                }
            }
            return false;
        } finally {
            mWriteLock.unlock();
        }
    }

    @Override
    public boolean removeAudioFxByIndex(int index) {
        mWriteLock.lock();
        try {
            // An index out of range gives false instead of an exception.
            if (index >= svAudioFxes.size() || index < 0) {
                return false;
            }
            SvAudioFx fx = svAudioFxes.remove(index);
            fx.release();
            return true;
        } finally {
            mWriteLock.unlock();
        }
    }

    @Override
    public void seekTo(long trackTimeUs) {
        // The same 500,000 look-ahead before the in point as pollFrame applies, and times at or
        // past the out point are ignored. Example: inPoint 2,000,000 accepts seeks from 1,500,000
        // up to just below the out point.
        if (!initSuc && !isFastCreate) {
            return;
        }
        long inPoint;
        long outPoint;
        synchronized (mLock) {
            if (mAddr == -1) {
                return;
            }
            inPoint = getInPoint(mAddr);
            outPoint = getOutPoint(mAddr);
        }
        if (trackTimeUs < inPoint - 500 * 1000) {
            return;
        }

        if (trackTimeUs >= outPoint) {
            return;
        }

        // Seeking again to the audio time already requested does not restart the decoder.
        if (lastHandleSeekAudioTimeUs != translateToAudioTimeUs(mAddr, trackTimeUs)) {
            requestDecode(trackTimeUs);
        }
    }

    @Override
    public void setInPoint(long delta, boolean isDraft) {
        synchronized (mLock) {
            // The native setter takes no draft flag.
            setInPoint(mAddr, delta * 1000);
        }
    }

    @Override
    public void setInPoint(long delta) {
        // Defaults to draft mode.
        setInPoint(delta, true);
    }

    @Override
    public void setLoop(boolean value) {
        synchronized (mLock) {
            setLoop(mAddr, value);
        }
    }

    @Override
    public void setOutPoint(long delta, boolean isDraft) {
        synchronized (mLock) {
            setOutPoint(mAddr, delta * 1000);
        }
    }

    @Override
    public void setOutPoint(long delta) {
        setOutPoint(delta, true);
    }

    @Override
    public void setVolumeGain(float left, float right) {
        synchronized (mLock) {
            // Read back by pollFrame for each returned frame.
            setVolume(mAddr, left, right);
        }
    }

    public final native void nativeFastCreateCheckInit(long addr);

    private native long nativeCreate(boolean loop, String url, long in, long out, float scale, int type);
    private native long nativeFastCreate(boolean loop, String url, long in, long out, float scale,
                                         int type, long trimStart, long duration);

    public final native boolean initedSuccess(long addr);

    /**
     * Every native accessor takes the address kept in mAddr and works in units 1000 times finer
     * than the public API.
     */
    private native long getInPoint(long addr);

    private native float getLeftVolume(long addr);

    private native float getRightVolume(long addr);

    private native String getFilePath(long addr);

    private native float getSpeed(long addr);

    private native boolean isLoop(long addr);

    private native boolean isEof(long addr);

    private native long getOutPoint(long addr);

    private native long getTrimIn(long addr);

    private native long getTrimOut(long addr);

    private native long getDuration(long addr);

    private native long getTrimStart(long addr);

    private native long getClipDuration(long addr);

    private native boolean speedUp(long addr, float scale);

    private native void setInPoint(long addr, long inPoint);

    private native void setOutPoint(long addr, long outPoint);

    private native void setTrimIn(long addr, long trimIn, boolean isDraft);

    private native void setTrimOut(long addr, long trimOut, boolean isDraft);

    private native void setVolume(long addr, float left, float right);

    private native void setLoop(long addr, boolean isLoop);

    /**
     * Returns a frame pointer, with -1 treated by handleDecode as failure.
     */
    private native long getNextFrame(long addr);

    private native long getNextFrame2(long addr, long timeUs);

    /**
     * Maps a track time to the clip's audio time; the result is the key used to skip repeated
     * decode requests.
     */
    public final native long translateToAudioTimeUs(long addr, long trackTimeUs);

    private native void seekTo(long addr, long seekTimeUs);

    public final native void release(long addr);
}
