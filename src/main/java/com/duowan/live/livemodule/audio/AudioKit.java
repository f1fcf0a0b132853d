/*
 * Feeds captured audio bytes to an AsyncAudioKit and passes its results on to an
 * IVirtualAudioListener. start builds the kit unless the listener asks for the new audio detector,
 * stop closes and drops it, and process forwards data only while a kit exists. Sound levels from
 * onResult are scaled by the listener's factor. Detector results carrying a non-empty
 * speech-to-face string become expression callbacks.
 */
package com.duowan.live.livemodule.audio;

import android.text.TextUtils;

import com.duowan.live.virtual.api.IAudioKit;
import com.dallevex.ai.adapt.DetectInfo.HYDetectInfo;
import com.dallevex.live.audiokit.AsyncAudioKit;
import com.dallevex.mint.quatebex.api.audio.IAudioDetect;

public class AudioKit extends IAudioKit implements AsyncAudioKit.Listener, IAudioDetect.Listener {
    private static final String TAG = "AudioKitTAG";
    private AsyncAudioKit mAsyncAudioKit;
    private boolean mIsVirtual3d = true;
    private boolean mIsInit = false;
    private byte[] mTempData;
    private IVirtualAudioListener mIVirtualAudioListener;

    public AudioKit(IVirtualAudioListener listener){
        mIVirtualAudioListener = listener;
    }

    public synchronized void start() {
        onStartOldKit();
    }

    public void switchDetect(boolean isVirtual3d) {
        // The stop/start cycle is skipped only when the kit is already started and the mode is
        // unchanged.
        if (mIsInit && isVirtual3d == mIsVirtual3d) {
            return;
        }

        mIsVirtual3d = isVirtual3d;
        stop();
        start();
    }

    private void onStartOldKit() {
        mIsInit = true;
        // The new detector is chosen only when the listener is an IVirtualAudioSimpleListener that
        // returns true. In that case no kit is built, yet mIsInit is still set.
        boolean useNewAudioDetect =mIVirtualAudioListener!=null && mIVirtualAudioListener instanceof IVirtualAudioSimpleListener ? ((IVirtualAudioSimpleListener) mIVirtualAudioListener).useNewAudioDetect() : false;
        if (!useNewAudioDetect) {
            // An existing kit is kept, so calling start again does not rebuild it.
            if(mAsyncAudioKit!=null){
                return;
            }
            mAsyncAudioKit = new AsyncAudioKit();
            mAsyncAudioKit.setListener(this);
            final int K_INPUT_FRAME = 882;
            mAsyncAudioKit.setParam(1.f);
            // The kit is initialised with 2 and twice the frame size: 882 * 2 = 1764.
            mAsyncAudioKit.init(2, K_INPUT_FRAME * 2);
        }
    }


    public synchronized void stop() {
        onStopOldKit();

    }

    private void onStopOldKit() {
        if (mAsyncAudioKit != null) {
            mAsyncAudioKit.close();
            mAsyncAudioKit = null;
        }
        // Clearing mIsInit means the next switchDetect always restarts, whatever the mode.
        mIsInit = false;
        mTempData = null;
    }

    /**
     * Data is dropped while no kit exists: before start, after stop, or when the new detector was
     * chosen.
     */
    public synchronized void process(byte[] data, int type) {
        if (mAsyncAudioKit != null) {
            mAsyncAudioKit.process(data);
        }
    }
    @Override
    public void onResult(float sound) {
        if(mIVirtualAudioListener!=null){
            // For example, a sound of 0.5 with a factor of 2 is reported as 1.0.
            mIVirtualAudioListener.updateSound(sound*mIVirtualAudioListener.getFactor());
        }
    }

    @Override
    public void onAudioDetectResult(HYDetectInfo hyDetectInfo) {
        if(hyDetectInfo!=null&&!TextUtils.isEmpty(hyDetectInfo.hSpeech2FaceAnimation)){
            if(mIVirtualAudioListener!=null){
                mIVirtualAudioListener.onExpressionFromPCM(hyDetectInfo.hSpeech2FaceAnimation);
            }
        }
    }
}
