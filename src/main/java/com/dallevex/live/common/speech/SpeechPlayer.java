/*
 * Turns queued text into speech. play() feeds a bounded queue, and the thread started by
 * startPlayer() takes each text, waits out the rate gap, asks a remote synthesis service for audio
 * and writes the returned PCM into a streaming AudioTrack. The caller thread and the worker share
 * the queue, the track, the listener, the callback and the timing fields. The worker copies shared
 * references into locals before use because stopPlayerImpl() can null them. startPlayer() must
 * come first; stopPlayer() clears the started flag, interrupts the worker and releases resources.
 */
package com.dallevex.live.common.speech;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.text.TextUtils;

import com.calnorel.wup.udbgateway.CommRequestHeader;
import com.duowan.HYUDB.SynthesizeReq;
import com.duowan.HYUDB.SynthesizeRsp;
import com.duowan.auk.util.L;
import com.duowan.live.one.util.Md5Util2;
import com.duowan.networkmars.wup.WupHelper;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.hyns.NSException;
import com.dallevex.mtp.hyns.NSResponse;

import java.util.Arrays;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;

public class SpeechPlayer extends Thread {

    private static final String TAG = "SpeechPlayer";
    // 音频采样率
    private static final int DEFAULT_SAMPLE_RATE = 24000;
    // 音频输出声道：单声道
    private static final int DEFAULT_CHANNEL_CONFIG = AudioFormat.CHANNEL_OUT_MONO;

    private static final int DEFAULT_AUDIO_FORMAT = AudioFormat.ENCODING_PCM_16BIT;

    private static final int DEFAULT_STREAM_TYPE = AudioManager.STREAM_MUSIC;
    private static final int DEFAULT_PLAY_MODE = AudioTrack.MODE_STREAM;
    /**
     * Queue capacity; when this many texts are waiting, play() drops the oldest one instead of
     * blocking.
     */
    private int MAX_QUEUE = 5;

    private BlockingQueue<String> mTextQueue = new ArrayBlockingQueue<>(MAX_QUEUE);
    /**
     * Wall-clock milliseconds of the last normal synthesis; 0 means none yet, so the first text
     * never waits.
     */
    private long mLastSpeechTime = 0L;
    private int mInterval = 2;  // 播报最小间隔，默认为2秒
    /**
     * Smallest buffer the track accepts; it is also the minimum number of audio bytes a text must
     * yield to be played.
     */
    private int mMinBufferSize;
    private AudioTrack mAudioTrack;
    private Listener mListener;
    private boolean mIsNormalSpeak = true;  // 快速播报不参与频率控制
    /**
     * Volatile so the worker loop sees stopPlayer() clear it.
     */
    private volatile boolean mIsPlayStarted = false;
    private Callback mCb;
    private int mTone;

    public interface Callback {
        /**
         * Returns the minimum gap between speeches in seconds; it is read before each text and
         * overrides setInterval().
         */
        int getRate();
    }

    public void setCb(Callback cb) {
        this.mCb = cb;
    }

    public interface Listener {
        void onError(String text);
        void onSynthesizeStart(String text);
        void onSynthesizeDataArrived(String text, byte[] data, int avgAmplitude);
        void onSynthesizeFinish(String text);
        void onSpeechStart(String text);
        void onSpeechFinish(String text);
    }

    public void setListener(Listener listener) {
        this.mListener = listener;
    }

    public void setInterval(int interval) {
        this.mInterval = interval;
    }

    /**
     * 语音播报
     */
    public void play(String text, boolean isNormalSpeak) {
        // The flag is shared rather than stored with the text, so synthesis uses whichever value
        // was set most recently.
        mIsNormalSpeak = isNormalSpeak;
        if (mTextQueue == null) {
            return;
        }
        // Example: with 5 texts waiting, a sixth call drops the oldest and queues the new one, so
        // put() finds a free slot.
        if (mTextQueue.size() >= MAX_QUEUE) {
            mTextQueue.poll();
            try {
                mTextQueue.put(text);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        } else {
            try {
                mTextQueue.put(text);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 将发音人编号转换为合成请求的音色：0 女声1，4 女声2，1 男声1，3 男声2
     */
    public void setTone(String tone) {
        // Any other value, including null, keeps tone 1.
        mTone = 1;
        if ("0".equals(tone)) {
            mTone = 2;
        } else if ("4".equals(tone)) {
            mTone = 3;
        } else if ("1".equals(tone)) {
            mTone = 1;
        } else if ("3".equals(tone)) {
            mTone = 4;
        }
    }

    public void setVolume(float volume) {
        // Local copy because stopPlayerImpl() may null the field on another thread.
        AudioTrack audioTrack = mAudioTrack;
        if (audioTrack != null) {
            audioTrack.setVolume(volume);
        }
    }

    public void setNormalSpeak(boolean enable) {
        mIsNormalSpeak = enable;
    }

    public boolean startPlayer() {
        if (mIsPlayStarted) {
            L.error(TAG, "Player already started !");
            return false;
        }
        // Clears leftover texts before the worker starts so old ones are not spoken.
        initData();
        mMinBufferSize = AudioTrack.getMinBufferSize(DEFAULT_SAMPLE_RATE, DEFAULT_CHANNEL_CONFIG, DEFAULT_AUDIO_FORMAT);
        // A negative result means the rate, channel and encoding combination is not supported.
        if (mMinBufferSize < 0) {
            L.error(TAG, "Invalid parameter !");
            return false;
        }
        L.info(TAG, "getMinBufferSize = " + mMinBufferSize +" bytes !");

        mAudioTrack = new AudioTrack(DEFAULT_STREAM_TYPE, DEFAULT_SAMPLE_RATE, DEFAULT_CHANNEL_CONFIG, DEFAULT_AUDIO_FORMAT, mMinBufferSize, DEFAULT_PLAY_MODE);
        if (mAudioTrack.getState() == AudioTrack.STATE_UNINITIALIZED) {
            L.error(TAG, "AudioTrack initialize fail !");
            mAudioTrack.release();
            mAudioTrack = null;
            return false;
        }

        L.info(TAG, "Start audio player success !");

        mAudioTrack.play();
        mIsPlayStarted = true;
        // Thread.start() may run only once per Thread object, so each instance hosts a single
        // worker run.
        start();

        return true;
    }

    /**
     * 停止播放
     */
    public void stopPlayer() {
        if (!mIsPlayStarted) {
            L.error(TAG, "player has not start");
            return;
        }
        // The worker checks this flag only at the top of its loop, so a sentence already being
        // written still finishes; the interrupt wakes a worker that is waiting for text.
        mIsPlayStarted = false;
        interrupt();
        stopPlayerImpl();
    }

    public void stopPlayerImpl() {
        // The track is stopped, released and dropped only when it reports the playing state; in
        // any other state the field keeps its object.
        if (mAudioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            mAudioTrack.stop();
            mAudioTrack.release();
            mAudioTrack = null;
        }

        if (mTextQueue != null) {
            mTextQueue.clear();
        }

        // Dropping the listener and callback ends further notifications and rate lookups from the
        // worker.
        mListener = null;
        mCb = null;
        L.info(TAG, "Stop audio player success !");
    }

    private void initData() {
        if (mTextQueue != null) {
            mTextQueue.clear();
        }

        mLastSpeechTime = 0;
        mIsNormalSpeak = true;
    }

    @Override
    public void run() {
        try {
            runImpl();
        } catch (Exception e) {
            L.error(TAG, e.getMessage());
        }
    }

    private void runImpl() {
        while (mIsPlayStarted) {
            String text = null;
            try {
                // Waiting before take() means the gap is measured from the previous normal
                // synthesis, not from when new text arrives.
                checkSpeakTimeAndSleep();
                if (mTextQueue != null) {
                    text = mTextQueue.take();
                }
            } catch (InterruptedException e) {
                e.printStackTrace();
            }

            // A null text from an interrupted take() or an empty queued string ends the worker
            // thread, not just this item.
            if (TextUtils.isEmpty(text)) {
                L.error(TAG, "txt empty");
                return;
            }

            byte[] audioData = getAudioData(text);

            if (audioData == null) {
                L.error(TAG, "audio data null");
                continue;
            } else if (audioData.length < mMinBufferSize) {
                L.error(TAG, "audio data is not enough !");
                continue;
            }

            L.info(TAG, "played " + audioData.length + " bytes");

            Listener listener = mListener;
            if (listener != null) {
                listener.onSpeechStart(text);
            }

            AudioTrack audioTrack = mAudioTrack;
            if (audioTrack != null) {
                // In stream mode this write blocks until the data is queued, so onSpeechFinish
                // follows the hand-off to the track rather than the end of sound.
                int size = audioTrack.write(audioData, 0, audioData.length);
                if (size != audioData.length) {
                    L.error(TAG, "Could not write all the samples to the audio device !");
                }
            }

            Listener finishListener = mListener;
            if (finishListener != null) {
                finishListener.onSpeechFinish(text);
            }
        }
        L.error(TAG, "Player need stop");
    }

    private void checkSpeakTimeAndSleep() {
        Callback cb = mCb;
        if (cb != null) {
            mInterval = cb.getRate();
        }

        long curTime = System.currentTimeMillis();
        // 语音播报频率控制
        long speakInterval = mInterval * 1000 - (curTime - mLastSpeechTime);
        if (speakInterval > 0) {
            L.debug(TAG, "checkSpeakTimeAndSleep: " + speakInterval);
            try {
                sleep(speakInterval);
            } catch (InterruptedException e) {
                e.printStackTrace();
                // Restoring the interrupt makes the following take() throw at once, so an
                // interrupt during this sleep also ends the worker.
                Thread.currentThread().interrupt();
            }
        }
    }

    private byte[] getAudioData(String text) {
        // Only normal speech restarts the rate gap; quick items leave the previous time stamp in
        // place.
        if (mIsNormalSpeak) {
            mLastSpeechTime = System.currentTimeMillis();
        }
        Listener listener = mListener;
        if (listener != null) {
            listener.onSynthesizeStart(text);
        }
        CommRequestHeader commRequestHeader = new CommRequestHeader();
        commRequestHeader.appVer = WupHelper.getAppVersion();
        String appId = "YOUR_APP_ID";
        commRequestHeader.appid = appId;
        String app_sign = "YOUR_APP_SECRET";
        try {
            // The signature is the MD5 of app id, app version and secret joined in that order; if
            // hashing throws, the request is sent without it.
            commRequestHeader.appSign = Md5Util2.md5(appId + commRequestHeader.appVer + app_sign);
        } catch (Exception e) {
            e.printStackTrace();
        }

        NSResponse<SynthesizeRsp> response = null;
        try {
            SynthesizeReq request = new SynthesizeReq();
            request.header = commRequestHeader;
            request.sentence = text;
            request.tone = mTone;
            request.type = 1;
            // A call that throws NSException leaves response null, so this text is skipped.
            response = NS.get(ISpeechWup.class).synthesize(request).execute();
        } catch (NSException e) {
            e.printStackTrace();
        }

        if (response != null && response.getData() != null) {
            byte[] audio = response.getData().audio;
            if (audio == null) {
                L.error(TAG, "synthesize response audio is null");
                return null;
            }
            // 若回调的数据为wav音频文件，截取头部，使用纯PCM播放。
            if (audio.length > 4 && audio[0] == 82 && audio[1] == 73 && audio[2] == 70 && audio[3] == 70) {
                L.debug(TAG, text + " synthesize play wav");
                // Example: a matched 1000-byte reply leaves 956 bytes of samples.
                audio = Arrays.copyOfRange(audio, 44, audio.length);
            } else {
                L.debug(TAG, text + " synthesize play pcm");
            }
            Listener dataListener = mListener;
            if (dataListener != null) {
                // The amplitude is always passed as 1, not measured from the samples.
                dataListener.onSynthesizeDataArrived(text, audio, 1);
            }
            return audio;
        } else {
            L.error(TAG, "synthesize response is null");
            return null;
        }
    }
}
