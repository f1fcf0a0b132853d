/*
 * Runs the audio pipeline on one Looper thread: callers post the MSG_* codes, and handleMessage
 * turns each one into a call on the capture object or a change to the AudioConfig kept since
 * startStream. startStream builds the pipeline from the ConstructionProvider, so
 * MSG_SET_CONSTRUCTION_PROVIDER must be handled first. Captured PCM enters through onCaptureData
 * and goes raw to the Listener. collectBuffer then sends it to the encoder through CollectBuffer,
 * to AudioDoubleFrame, or straight out, and every path ends in uploadFrame, which hands an
 * AudioData to the Listener. The link-replace flags let PCM given to setAudioData take the place
 * of captured audio.
 */
package com.dallevex.mint.client.base.audio;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;

import com.dallevex.mint.capture.api.audio.IAudioCapture;
import com.dallevex.mint.common.apm.ApmTrackerCore;
import com.dallevex.mint.common.base.MintConfig;
import com.dallevex.mint.common.encode.AudioEncoderListener;
import com.dallevex.mint.common.encode.IAudioEncoder;
import com.dallevex.mint.common.logutils.MintLog;
import com.dallevex.mint.common.utils.TimeUtil;
import com.dallevex.mint.encode.api.audio.AdtsPacket;

import java.nio.ByteBuffer;

/**
 * Implementing the capture, CollectBuffer, encoder and AudioDoubleFrame callbacks lets this one
 * object receive each stage's output and pass it to the next stage.
 */
public class AudioHandler extends Handler implements IAudioCapture.Listener,
        CollectBuffer.Listener, AudioEncoderListener, AudioDoubleFrame.Listener {

    private static final String TAG = "AudioHandler";
    /**
     * Message codes are offsets from MSG_CORE; a code with no case in handleMessage falls to
     * default and is dropped.
     */
    private static final int MSG_CORE = 0;
    static final int MSG_SET_CONSTRUCTION_PROVIDER = MSG_CORE + 1;
    static final int MSG_START_STREAM = MSG_CORE + 2;
    static final int MSG_STOP_STREAM = MSG_CORE + 3;
    static final int MSG_START_CAPTURE = MSG_CORE + 4;
    static final int MSG_STOP_CAPTURE = MSG_CORE + 5;
    static final int MSG_START_RENDER = MSG_CORE + 6;
    static final int MSG_STOP_RENDER = MSG_CORE + 7;
    static final int MSG_CLEAR_AUDIO = MSG_CORE + 8;
    static final int MSG_SET_AUDIO_VOLUME = MSG_CORE + 9;
    static final int MSG_SET_SPEAKER_VOLUME = MSG_CORE + 10;
    static final int MSG_SET_RENDER_CAPTURE_ON = MSG_CORE + 12;
    static final int MSG_SET_ANCHOR_LINK_STARTED = MSG_CORE + 13;
    static final int MSG_SET_MUTE_MODE = MSG_CORE + 14;
    static final int MSG_SET_AUDIO_REVERB_TYPE = MSG_CORE + 16;
    static final int MSG_SET_AUDIO_CHANGE_PLUS_TYPE = MSG_CORE + 17;
    static final int MSG_SET_AUDIO_PITCH_PARAM = MSG_CORE + 18;
    static final int MSG_SET_AUDIO_KIT_GENDER = MSG_CORE + 19;
    static final int MSG_ON_HEAD_SET_CONNECTED = MSG_CORE + 20;
    static final int MSG_SET_ECHO_CANCELLATION_ON = MSG_CORE + 21;
    static final int MSG_SET_AEC_SWITCH = MSG_CORE + 22;
    static final int MSG_SET_AEC_TYPE = MSG_CORE + 23;
    static final int MSG_START_MIC_REMIX = MSG_CORE + 24;
    static final int MSG_START_UPDATE_LINK_STATE = MSG_CORE + 25;
    static final int MSG_SET_MIC_VOLUME = MSG_CORE + 26;
    static final int MSG_SET_LOOP_BACK_VOLUME = MSG_CORE + 27;
    static final int MSG_SET_MIX_VOLUME = MSG_CORE + 28;
    static final int MSG_SET_RECORD_SOURCE_TYPE = MSG_CORE + 29;
    static final int MSG_MULTI_LINK_START_PULL = MSG_CORE + 30;
    static final int MSG_MULTI_LINK_STOP_PULL = MSG_CORE + 31;

    /**
     * Set only by MSG_SET_CONSTRUCTION_PROVIDER and cleared by stopStream; without it startStream
     * returns before creating the capture.
     */
    private ConstructionProvider mConstructionProvider;
    /**
     * This is the same object passed to startStream, so setters that write its fields (micVolume,
     * loopBackVolume, sourceType, isLink) change the caller's config, and startCapture and
     * switchMicRemix reapply those stored values.
     */
    private AudioConfig mConfig;
    private IAudioCapture mAudioCapture;
    private Listener mListener;
    private IAudioEncoder mAudioEncode;
    /**
     * Non-null only in hard-encode mode; collectBuffer tests it before mAudioDoubleFrame, so it
     * decides the route of captured frames.
     */
    private CollectBuffer mHardEncodeBuffer;
    /**
     * Created only when needAdts is set and hwLcAac is not; while present, onEncodeData wraps
     * every encoded frame with it.
     */
    private AdtsPacket mAdtsPacket;
    private AudioDoubleFrame mAudioDoubleFrame;

    /**
     * multiLinkStartPull arms mNeedLinkReplace; mLinkReplacing turns on at the first non-null
     * buffer given to setAudioData, and from then on captured frames are no longer collected.
     * startStream and multiLinkStopPull reset both.
     */
    public boolean mNeedLinkReplace;
    public boolean mLinkReplacing;
    /**
     * Last mix flag given to multiLinkStartPull, reset to 0 on stop; only the value 1 can arm
     * replacement.
     */
    private int mLinkMixFlag = 0;

    AudioHandler(Looper looper) {
        super(looper);
        // Logs the creator's stack trace to show where the handler was built.
        MintLog.info(TAG, "new AudioHandler from:" + Log.getStackTraceString(new Throwable()));
    }

    @Override
    public void handleMessage(Message msg) {
        int what = msg.what;
        Object obj = msg.obj;
        switch (what) {
            case MSG_SET_CONSTRUCTION_PROVIDER:
                setConstructionProvider((ConstructionProvider) obj);
                break;
            case MSG_START_STREAM:
                startStream((AudioConfig) obj);
                break;
            case MSG_STOP_STREAM:
                // Only quits this thread's looper and leaves the capture, encoder and double-frame
                // helper running; stopStream is what releases them. Messages still queued when the
                // looper quits are discarded.
                Looper looper = Looper.myLooper();
                if (looper != null) {
                    MintLog.info(TAG, "AudioHandler quit looper.");
                    looper.quit();
                } else {
                    MintLog.info(TAG, "AudioHandler looper is null.");
                }
                break;
            case MSG_START_CAPTURE:
                startCapture();
                break;
            case MSG_STOP_CAPTURE:
                stopCapture();
                break;
            case MSG_START_RENDER:
                startRender();
                break;
            case MSG_STOP_RENDER:
                stopRender();
                break;
            case MSG_CLEAR_AUDIO:
                clearAudio((String) obj);
                break;
            case MSG_SET_AUDIO_VOLUME:
                // obj is an Object[] holding the audio data id followed by an Integer volume.
                Object[] strings = (Object[]) obj;
                setAudioVolume((String) strings[0], (Integer) strings[1]);
                break;
            case MSG_SET_SPEAKER_VOLUME:
                setSpeakerVol((Integer) obj);
                break;
            case MSG_SET_MIC_VOLUME:
                setMicVolume((Integer) obj);
                break;
            case MSG_SET_LOOP_BACK_VOLUME:
                setLoopBackVolume((Integer) obj);
                break;
            case MSG_SET_MIX_VOLUME:
                // Both values travel in arg1 (mic) and arg2 (loopback) rather than obj. For
                // example, arg1=80 and arg2=50 set mic 80, then loopback 50, and the loopback
                // value applies only when mic remix is on.
                setMicVolume(msg.arg1);
                setLoopBackVolume(msg.arg2);
                break;
            case MSG_SET_RECORD_SOURCE_TYPE:
                setAudioRecordSourceType((Integer) obj);
                break;
            case MSG_SET_RENDER_CAPTURE_ON:
                setRenderCaptureOn((Boolean) obj);
                break;
            case MSG_SET_ANCHOR_LINK_STARTED:
                setAnchorLinkStarted((Boolean) obj);
                break;
            case MSG_SET_MUTE_MODE:
                setMuteMode((Boolean) obj);
                break;
            case MSG_START_MIC_REMIX:
                switchMicRemix();
                break;
            case MSG_START_UPDATE_LINK_STATE:
                updateLinkState((Boolean) msg.obj);
                break;
            case MSG_SET_AUDIO_REVERB_TYPE:
                setAudioKitReverbType((IAudioCapture.ReverbType) obj);
                break;
            case MSG_SET_AUDIO_CHANGE_PLUS_TYPE:
                setAudioKitChangePlusType((IAudioCapture.ChangePlusType) obj);
                break;
            case MSG_SET_AUDIO_PITCH_PARAM:
                setAudioKitPitchParam(msg.arg1);
                break;
            case MSG_SET_AUDIO_KIT_GENDER:
                setAudioKitGender((IAudioCapture.Gender) msg.obj);
                break;
            case MSG_ON_HEAD_SET_CONNECTED:
                onHeadSetConnected((Boolean) msg.obj);
                break;
            case MSG_SET_ECHO_CANCELLATION_ON:
                setEchoCancellationOn((Boolean) msg.obj);
                break;
            case MSG_SET_AEC_SWITCH:
                setAecSwitch((Boolean) msg.obj);
                break;
            case MSG_SET_AEC_TYPE:
                setAecType((Integer) msg.obj);
                break;
            case MSG_MULTI_LINK_START_PULL:
                multiLinkStartPull(msg.arg1);
                break;
            case MSG_MULTI_LINK_STOP_PULL:
                multiLinkStopPull();
                break;
            default:
                break;

        }
    }

    private void setConstructionProvider(ConstructionProvider provider) {
        mConstructionProvider = provider;
    }

    private void startStream(AudioConfig audioConfig) {

        ApmTrackerCore.getInstance().captureConfigInit(false, 0, "");

        MintLog.info(TAG, "startStream,mMicRemix:" + audioConfig.mMicRemix + ",hwLcAac:" + audioConfig.hwLcAac +
                ",isHardEncode:" + audioConfig.isHardEncode);

        // mConfig and the link flags are set before any check, so a start that returns early still
        // leaves getAudioConfig returning this config.
        mConfig = audioConfig;
        mNeedLinkReplace = false;
        mLinkReplacing = false;
        mLinkMixFlag = 0;
        // Hard encode and double-frame collection exclude each other; with neither, collectBuffer
        // uploads raw frames directly.
        if (audioConfig.isHardEncode) {
            mHardEncodeBuffer = new CollectBuffer();
            mHardEncodeBuffer.setListener(this);
            ConstructionProvider provider = mConstructionProvider;
            // Returning here also skips the AdtsPacket and the capture below, so the buffer is
            // left with no encoder to feed.
            if (provider == null) {
                MintLog.error(TAG, "createEncoder mConstructionProvider is null");
                return;
            }
            boolean useHardwareLcAAC = audioConfig.hwLcAac;
            // An encoder left from an earlier start is only logged and reused, and still gets the
            // listener and start call again.
            if (mAudioEncode != null) {
                MintLog.error(TAG, "mAudioEncode is not null");
            } else {
                // hwLcAac selects encoder flag 1; otherwise the flag is 0.
                mAudioEncode = provider.createEncoder(useHardwareLcAAC ? 1 : 0);
            }
            mAudioEncode.setListener(this);
            mAudioEncode.start(audioConfig.bitrateInbps, audioConfig.needAdts);
        } else if (audioConfig.needDoubleCollectFrame) {
            mAudioDoubleFrame = new AudioDoubleFrame(this);
            mAudioDoubleFrame.start();
        }
        // Checked whatever isHardEncode is, so the software paths can also get ADTS headers, but
        // never when hwLcAac is set; needAdts is passed to the encoder's start separately.
        if (audioConfig.needAdts && !audioConfig.hwLcAac) {
            mAdtsPacket = new AdtsPacket();
            MintLog.info(TAG, "new AdtsPacket");
        }

        ConstructionProvider provider = mConstructionProvider;
        if (provider == null) {
            MintLog.error(TAG, "startStream mConstructionProvider is null");

            ApmTrackerCore.getInstance().captureConfigInit(true, -1,
                    "Audio provider为空");
            return;
        }

        ApmTrackerCore.getInstance().captureInit(false, 0, "");

        // emptyCapture maps to capture type -1, otherwise 0; the mode argument is always 0.
        int captureType = audioConfig.emptyCapture ? -1 : 0;
        ApmTrackerCore.getInstance().captureInit(false, 1, (audioConfig.emptyCapture ? "空" : "") + "音频采集创建");

        mAudioCapture = provider.createCapture(captureType, 0, MintConfig.getInstance().getAppContext());

        ApmTrackerCore.getInstance().captureInit(false, 2,
                mAudioCapture.getClass().getSimpleName() + "初始化");
        mAudioCapture.init(audioConfig.sourceType);
        mAudioCapture.setListener(this);
        // Set last, so an early return above keeps the Listener from any previous start.
        mListener = audioConfig.listener;

    }

    /**
     * Releases what startStream built, in order: capture, encoder and double-frame helper, then
     * the ADTS packet and collect buffer. It clears the provider, so the next startStream needs
     * MSG_SET_CONSTRUCTION_PROVIDER again. mConfig and mListener are kept.
     */
    void stopStream() {
        MintLog.info(TAG, "stopStream");
        mConstructionProvider = null;
        // Because the field is cleared before the capture stops, a restart request arriving
        // meanwhile finds no capture and does nothing.
        IAudioCapture capture = mAudioCapture;
        mAudioCapture = null;
        if (capture != null) {
            capture.stop();
            capture.unInit();
        }

        if (mAudioEncode != null) {
            mAudioEncode.stop();
            mAudioEncode = null;
        }

        if (mAudioDoubleFrame != null) {
            mAudioDoubleFrame.stop();
            mAudioDoubleFrame = null;
        }
        mAdtsPacket = null;
        mHardEncodeBuffer = null;
    }

    /**
     * Needs a successful startStream. The stored mic volume is applied before start, and when
     * mMicRemix is set the loopback volume is applied before remix begins.
     */
    private void startCapture() {
        AudioConfig config = mConfig;
        IAudioCapture capture = mAudioCapture;
        if (config == null || capture == null) {
            MintLog.error(TAG, "startCapture mConfig is null");

            ApmTrackerCore.getInstance().captureStart(false, -1,
                    "IAudioCapture为空");
            return;
        }

        ApmTrackerCore.getInstance().captureStart(false, 0,
                capture.getClass().getSimpleName() + " start");

        capture.setMicVolume(config.micVolume);

        capture.start(config.sampleRate, config.channels, config.bitsPerSample);
        if (config.mMicRemix) {
            capture.setLoopBackVolume(config.loopBackVolume);
            capture.startMicRemix(true, config.mediaProjection, config.remixVersion, config.resultData, config.isLink, config.matchingUsageConfigs);
        }
    }

    private void stopCapture() {
        IAudioCapture capture = mAudioCapture;
        if (capture != null) {
            capture.stop();
        }
    }

    /**
     * Reads mMicRemix from the shared config, so the caller changes that field and then posts
     * MSG_START_MIC_REMIX to start or stop remix to match.
     */
    private void switchMicRemix() {
        IAudioCapture capture = mAudioCapture;
        AudioConfig config = mConfig;
        if (config == null || capture == null) {
            MintLog.error(TAG, "updateMicRemix mConfig is null");
            return;
        }
        capture.setMicVolume(config.micVolume);
        if (config.mMicRemix) {
            capture.setLoopBackVolume(config.loopBackVolume);
            capture.startMicRemix(true, config.mediaProjection, config.remixVersion, config.resultData, config.isLink, config.matchingUsageConfigs);
        } else {
            capture.stopMicRemix();
        }
    }

    private void setAudioRecordSourceType(int type) {
        IAudioCapture capture = mAudioCapture;
        AudioConfig config = mConfig;
        if (config == null || capture == null) {
            MintLog.error(TAG, "updateMicRemix mConfig is null");
            return;
        }
        // Storing the type keeps the config in step with what the capture now uses.
        config.sourceType = type;
        capture.setAudioRecordSourceType(type);
    }

    private void updateLinkState(boolean isLink) {
        IAudioCapture capture = mAudioCapture;
        AudioConfig config = mConfig;
        if (config == null || capture == null) {
            MintLog.error(TAG, "updateMicRemix mConfig is null");
            return;
        }
        // Stored so a later startCapture or switchMicRemix passes the current link state to
        // startMicRemix.
        config.isLink = isLink;
        capture.updateLinkState(isLink);
    }

    private boolean isAudioThread() {
        return (Looper.myLooper() == getLooper());
    }

    @Override
    public void onCaptureData(byte[] data, int offset, long timestamp) {

        Listener listener = mListener;
        if (listener != null) {
            listener.onCaptureData(data, offset);
        }
        // Raw frames still reach the Listener while replacing; only collection and upload are
        // skipped, because setAudioData feeds that path instead.
        if (mLinkReplacing) return;
        collectBuffer(data, offset, timestamp);
    }

    @Override
    public void onCaptureError(int errCode) {
        MintLog.error(TAG, "onCaptureError:" + errCode);
        Listener listener = mListener;
        if (listener != null) {
            listener.onAudioCaptureError(errCode);
        }
    }

    @Override
    public void onAudioCaptureSuccess() {
        Listener listener = mListener;
        if (listener != null) {
            listener.onAudioCaptureSuccess();
        }
    }

    @Override
    public void onNeedRestartCapture() {
        IAudioCapture capture = mAudioCapture;
        if (capture != null) {
            capture.restartCapture();
        }
    }

    @Override
    public void onCaptureVolume(int volume) {
        Listener listener = mListener;
        if (listener != null) {
            listener.onCaptureVolume(volume);
        }
    }

    /**
     * Route priority is CollectBuffer (hard encode), then AudioDoubleFrame, then direct upload as
     * a non-key frame.
     */
    private void collectBuffer(byte[] data, int offset, long timestamp) {
        if (mHardEncodeBuffer != null) {
            mHardEncodeBuffer.putFrame(data, offset);
        } else if (mAudioDoubleFrame != null) {
            mAudioDoubleFrame.putFrame(data, offset);
        } else {
            uploadFrame(data, offset, timestamp, false);
        }
    }

    @Override
    public void onCollectBufferResult(byte[] buffer, int packetSize, long timestamp) {

        IAudioEncoder encoder = mAudioEncode;
        if (encoder == null) {
            MintLog.error(TAG, "onCollectBufferResult, mAudioEncode == null");
            return;
        }
        // The encoder's output returns through onEncodeData.
        encoder.pushPcmData(buffer, packetSize, timestamp);
    }

    @Override
    public void onEncodeData(byte[] data, int offset, long timestamp, boolean isKeyFrame) {
        AdtsPacket adtsPacket = this.mAdtsPacket;
        if (adtsPacket != null) {
            byte[] adtsData = adtsPacket.addAdtsTo(data, offset);
            // The wrapped array's full length replaces the given count, since the header makes the
            // frame longer.
            uploadFrame(adtsData, adtsData.length, timestamp, isKeyFrame);
        } else {
            uploadFrame(data, offset, timestamp, isKeyFrame);
        }
    }

    @Override
    public void onAudioDoubleResult(byte[] buffer, int packetSize, long timestamp) {
        uploadFrame(buffer, packetSize, timestamp, false);
    }

    /**
     * Each frame becomes a new AudioData; with no Listener the frame is dropped and an error is
     * logged.
     */
    private void uploadFrame(byte[] buffer, int packetSize, long timestamp, boolean isKeyFrame) {
        Listener listener = mListener;
        if (listener == null) {
            MintLog.error(TAG, "onEncodedData mListener == null");
            return;
        }
        AudioData data = new AudioData(buffer, packetSize, timestamp, isKeyFrame);
        listener.onUploadAudio(data);
    }

    @Override
    public void onLinkCaptureData(byte[] buffer, int packetSize, long timestamp) {
    }

    /**
     * Returns 0 when no capture exists, otherwise the capture's own result. While replacement is
     * armed, buf (actualDataLen bytes) also enters collectBuffer, timestamped with the current
     * tick count, in place of mic audio; the ByteBuffer goes only to the capture.
     */
    int setAudioData(String audioDataId, ByteBuffer buffer, byte[] buf, int actualDataLen, int index, int sampleRate, int channel) {

        if (mAudioCapture == null) return 0;

        if (buf != null && mNeedLinkReplace) {
            if (!mLinkReplacing) {
                mLinkReplacing = true;
            }
            collectBuffer(buf, actualDataLen, TimeUtil.getTickCountLong());
        }
        return mAudioCapture.setAudioData(audioDataId, buffer, actualDataLen, index, sampleRate, channel);
    }

    /**
     * This setter and the pass-through ones below do nothing when no capture exists, that is
     * before startStream or after stopStream.
     */
    private void clearAudio(String audioDataId) {
        IAudioCapture capture = mAudioCapture;
        if (capture == null) {
            return;
        }
        capture.clearAudio(audioDataId);
    }

    private void setAudioVolume(String audioDataId, final int volume) {
        IAudioCapture capture = mAudioCapture;
        if (capture == null) {
            return;
        }
        capture.setAudioVolume(audioDataId, volume);
    }

    private void setSpeakerVol(final int volume) {
        IAudioCapture capture = mAudioCapture;
        if (capture == null) {
            return;
        }
        capture.setSpeakerVol(volume);
    }

    private void setRenderCaptureOn(final boolean isOn) {
        IAudioCapture capture = mAudioCapture;
        if (capture == null) {
            return;
        }
        capture.setRenderCaptureOn(isOn);
    }

    private void setAudioKitReverbType(final IAudioCapture.ReverbType type) {
        IAudioCapture capture = mAudioCapture;
        if (capture == null) {
            return;
        }
        capture.setAudioKitReverbType(type);
    }

    private void setAudioKitChangePlusType(final IAudioCapture.ChangePlusType type) {
        IAudioCapture capture = mAudioCapture;
        if (capture == null) {
            return;
        }
        capture.setAudioKitChangePlusType(type);
    }

    private void setAudioKitPitchParam(final int param) {
        IAudioCapture capture = mAudioCapture;
        if (capture == null) {
            return;
        }
        capture.setAudioKitPitchParam(param);
    }

    private void setAudioKitGender(final IAudioCapture.Gender gender) {
        IAudioCapture capture = mAudioCapture;
        if (capture == null) {
            return;
        }
        capture.setAudioKitGender(gender);
    }

    /**
     * Returns null when there is no capture.
     */
    IAudioCapture.Gender getAudioKitGender() {
        IAudioCapture capture = mAudioCapture;
        if (capture == null) {
            return null;
        }
        return capture.getAudioKitGender();
    }

    private void onHeadSetConnected(boolean isConnected) {
        IAudioCapture capture = mAudioCapture;
        if (capture == null) {
            return;
        }
        capture.onHeadSetConnected(isConnected);
    }

    private void setEchoCancellationOn(boolean isOn) {
        IAudioCapture capture = mAudioCapture;
        if (capture == null) {
            return;
        }
        capture.setEchoCancellationOn(isOn);
    }

    private void setAecSwitch(boolean isOn) {
        IAudioCapture capture = mAudioCapture;
        if (capture == null) {
            return;
        }
        capture.setAecSwitch(isOn);
    }

    private void setAecType(int type) {
        IAudioCapture capture = mAudioCapture;
        if (capture == null) {
            return;
        }
        capture.setAecType(type);
    }

    private void startRender() {
        IAudioCapture capture = mAudioCapture;
        if (capture == null) {
            return;
        }
        capture.startRender();
    }

    private void stopRender() {
        IAudioCapture capture = mAudioCapture;
        if (capture == null) {
            return;
        }
        capture.stopRender();
    }

    private void setAnchorLinkStarted(boolean isStart) {
        IAudioCapture capture = mAudioCapture;
        if (capture == null) {
            return;
        }
        capture.setAnchorLinkStarted(isStart);
    }

    private void setMuteMode(boolean userMute) {
        IAudioCapture capture = mAudioCapture;
        if (capture == null) {
            return;
        }
        capture.setMuteMode(userMute);
        //用户操作状态回调
        doActionCallback(0, userMute ? 2004 : 2003, "");
    }

    private void doActionCallback(int actionType, int who, String message) {
        Listener listener = mListener;
        if (listener != null) {
            listener.onAudioActionCallback(actionType, who, message);
        }
    }

    /**
     * The stored value is applied again by startCapture and switchMicRemix.
     */
    private void setMicVolume(final int volume) {
        IAudioCapture capture = mAudioCapture;
        AudioConfig config = mConfig;
        if (config == null || capture == null) {
            MintLog.error(TAG, "setMicVolume mConfig is null");
            return;
        }
        config.micVolume = volume;
        capture.setMicVolume(volume);
    }

    private void setLoopBackVolume(final int volume) {
        IAudioCapture capture = mAudioCapture;
        AudioConfig config = mConfig;
        if (config == null || capture == null) {
            MintLog.error(TAG, "setLoopBackVolume mConfig is null");
            return;
        }
        // Without mic remix the value is ignored and not stored.
        if (config.mMicRemix) {
            config.loopBackVolume = volume;
            capture.setLoopBackVolume(volume);
        }
    }

    /**
     * For example, mixFlag 1 with linkReplaceCapture true arms replacement. Any other flag, a null
     * config or linkReplaceCapture false clears both flags, stopping replacement at once.
     */
    private void multiLinkStartPull(int mixFlag) {
        mLinkMixFlag = mixFlag;
        if (mixFlag != 1 ||
                mConfig == null || !mConfig.linkReplaceCapture) {
            mNeedLinkReplace = false;
            mLinkReplacing = false;
            return;
        }
        mNeedLinkReplace = true;
    }

    private void multiLinkStopPull() {
        mLinkMixFlag = 0;
        mNeedLinkReplace = false;
        mLinkReplacing = false;
    }

    AudioConfig getAudioConfig() {
        return mConfig;
    }

    /**
     * Callbacks run on whatever thread invoked the matching capture, encoder or buffer callback.
     */
    public interface Listener {
        void onCaptureData(byte[] data, int offset);

        void onCaptureVolume(int volume);

        void onUploadAudio(AudioData data);

        void onAudioCaptureError(int errCode);

        void onAudioCaptureSuccess();

        void onAudioActionCallback(int actionType, int who, String message);
    }

    /**
     * createCapture receives type -1 or 0 and mode 0; createEncoder receives 1 for hardware
     * LC-AAC, otherwise 0.
     */
    public interface ConstructionProvider {

        IAudioCapture createCapture(int type, int mode, Context context);

        IAudioEncoder createEncoder(int flag);
    }


}
