/*
 * Requests and abandons Android audio focus for game audio and, below Android 11, also watches
 * phone call state, turning both into gain, loss and preempted callbacks for one listener.
 * requestFocus lazily obtains the AudioManager, builds the focus callback (and on API 26+ a
 * reusable AudioFocusRequest), requests focus, registers the phone listener and sets the requested
 * flag. abandonFocus undoes this only while that flag is set. focusGained suppresses repeated gain
 * or loss callbacks. A listener must be set before requestFocus, which otherwise returns without
 * doing anything.
 */
package com.dallevex.mint.common.utils;

import android.annotation.TargetApi;
import android.content.Context;
import android.media.AudioAttributes;
import android.media.AudioFocusRequest;
import android.media.AudioManager;
import android.os.Build;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;

import androidx.annotation.RequiresApi;

import app.context.AppContext;
import com.dallevex.mint.common.logutils.MintLog;

import java.util.concurrent.atomic.AtomicBoolean;

public class AudioFocusManager {
    private final String TAG = "AudioFocusManager";

    /**
     * onLossFocus covers transient or call-driven loss; onPreempted covers permanent
     * AUDIOFOCUS_LOSS.
     */
    public interface  AudioFocusChangeListener{
        public void onGainFocus();
        public void onLossFocus();
        public void onPreempted();
    }


    private AudioManager.OnAudioFocusChangeListener focusChangeListener;
    private AudioManager audioManager;

    /**
     * True between a delivered onGainFocus and the next loss or preemption; the handle methods
     * test it to drop duplicate events.
     */
    private boolean focusGained;
    /**
     * Set on permanent loss and cleared on any other focus change; it is read only in the
     * call-state log line.
     */
    private boolean focusLost;
    private AudioFocusChangeListener listener;
    /**
     * Below API 26 this stays null, so every requestFocus builds a fresh focus callback and
     * abandonFocus abandons with the latest one; on API 26+ both are built once and reused.
     */
    private AudioFocusRequest focusRequest;
    /**
     * Set after each request and cleared by abandonFocus, which returns early unless it is set, so
     * repeated abandons do nothing.
     */
    private AtomicBoolean requested = new AtomicBoolean(false);
    private PhoneStateListener phoneStateListener;

    public void setListener(AudioFocusChangeListener listener) {
        this.listener = listener;
    }

    private void handleGainFocus() {
        // Reads the field once, so the null check and the call see the same listener even if
        // setListener runs in between.
        AudioFocusChangeListener listener = this.listener;
        // Ignored while focus is already gained; for example, call state IDLE arriving after a
        // granted request notifies only once.
        if (!this.focusGained && listener != null) {
            MintLog.debug(TAG, "onGainAudioFoucus");
            this.focusGained = true;
            listener.onGainFocus();
        }
    }

    private void handleLossFocus() {
        AudioFocusChangeListener listener = this.listener;
        if (this.focusGained && listener != null) {
            MintLog.debug(TAG, "onLossAudioFoucus");
            this.focusGained = false;
            listener.onLossFocus();
        }
    }

    private void handlePreemptedFocus() {
        AudioFocusChangeListener listener = this.listener;
        // Unlike loss, this fires whatever focusGained is, so every permanent loss notifies;
        // clearing focusGained lets a later gain be reported again.
        if ( listener != null) {
            MintLog.debug(TAG, "onpPreemptedFocus");
            this.focusGained = false;
            listener.onPreempted();
        }
    }


    private void registerPhoneStateListener() {
        // From API 30 on, no call-state listener is registered or unregistered, so phone calls are
        // tracked only on older versions.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            MintLog.debug(TAG, "registerPhoneStateListener, bigger than Android 11 temp not register Phone stateListener");
            return ;
        }
        MintLog.info(TAG, "registerPhoneStateListener...");


        try {

            final TelephonyManager manager = (TelephonyManager) AppContext.getInstance().getApplication().getSystemService(Context.TELEPHONY_SERVICE);
            if (manager != null) {
                // Created once and reused; each request registers it again with LISTEN_CALL_STATE.
                if (phoneStateListener == null){
                    phoneStateListener = new PhoneStateListener() {
                        @Override
                        @RequiresApi(api = Build.VERSION_CODES.O)
                        public void onCallStateChanged(int state, String phoneNumber) {
                            MintLog.info(TAG, "onCallStateChanged %d,phoneNumber %s,mLoss %s", state,phoneNumber,focusLost);
                            switch (state) {
                                // Ringing falls through to off-hook, so both a ringing phone and
                                // an active call count as loss; idle restores focus through the
                                // same gain path as audio focus.
                                case TelephonyManager.CALL_STATE_RINGING:
                                    //ringing
                                case TelephonyManager.CALL_STATE_OFFHOOK:
                                    handleLossFocus();
                                    break;
                                case TelephonyManager.CALL_STATE_IDLE:
                                    handleGainFocus();
                                    break;
                                default:
                                    break;
                            }

                        }
                    };
                }

                manager.listen(phoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
            }

        }catch (Exception e){
            // Any exception from getting the service or listening is only logged, leaving focus
            // handling to audio focus alone.
            MintLog.debug(TAG, "registerPhoneStateListener failed:"+e.getMessage());
        }

    }


    private void unregisterPhoneStateListener() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            MintLog.debug(TAG, "unRegisterPhoneStateListener, bigger than Android 11 temp not unregister");
            return ;
        }
        MintLog.info(TAG, "unRegisterPhoneStateListener...");

        TelephonyManager manager = (TelephonyManager) AppContext.getInstance().getApplication().getSystemService(Context.TELEPHONY_SERVICE);
        PhoneStateListener lster = this.phoneStateListener;
        if (manager != null && lster != null) {
            manager.listen(lster, PhoneStateListener.LISTEN_NONE);
        }

    }



    public void abandonFocus(){
        if (!requested.get()){
            return ;
        }

        int api = Build.VERSION.SDK_INT;
        // Abandons the same way requestFocus asked: with the stored request on API 26+, and with
        // the stored callback before that.
        if (api >= Build.VERSION_CODES.O) {
            AudioFocusRequest focusRequest = this.focusRequest;
            AudioManager audioManager = this.audioManager;
            if (audioManager != null && focusRequest != null) {
                int res = audioManager.abandonAudioFocusRequest(focusRequest);
                MintLog.info(TAG, "onAudioFocusChange stopPush ,api %d,res:%d", api, res);
            }

        } else {
            AudioManager audioManager = this.audioManager;
            if (audioManager != null) {
                AudioManager.OnAudioFocusChangeListener focusChangeListener = this.focusChangeListener;
                if (focusChangeListener != null) {
                    int res = audioManager.abandonAudioFocus(focusChangeListener);
                    MintLog.info(TAG, "onAudioFocusChange stopPush ,api %d,res:%d", api, res);
                }
            }
        }
        // focusGained is not reset and no callback fires here, so the listener gets no onLossFocus
        // from abandoning; clearing the flag last lets a later requestFocus start a new cycle.
        unregisterPhoneStateListener();
        requested.set(false);
    }


    @TargetApi(8)
    public void requestFocus(){
        MintLog.info(TAG, "requestAudioFocus listener="+listener);
        // Without a listener, nothing is requested or registered, and requested stays false.
        if (listener == null) {
            return;
        }

        if(audioManager == null){
            audioManager = (AudioManager) AppContext.getInstance().getApplication().getSystemService(Context.AUDIO_SERVICE);
        }

        if (audioManager == null) {
            return;
        }

        int res;

        if (focusRequest == null){
            focusChangeListener = new AudioManager.OnAudioFocusChangeListener() {
                @Override
                public void onAudioFocusChange(int focusChange) {
                    MintLog.info(TAG, "onAudioFocusChange focusChange:%d", focusChange);
                    AudioFocusChangeListener listener = AudioFocusManager.this.listener;
                    if (null != listener) {
                        // Transient loss is reported as ordinary loss and permanent loss as
                        // preemption; every other value, AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK
                        // included, goes to the gain path.
                        if (AudioManager.AUDIOFOCUS_LOSS_TRANSIENT == focusChange) {
                            handleLossFocus();
                        }else if(AudioManager.AUDIOFOCUS_LOSS == focusChange){
                            focusLost = true;
                            handlePreemptedFocus();
                        }else{
                            focusLost = false;
                            handleGainFocus();
                        }
                    }
                }
            };
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (focusRequest == null) {
                AudioAttributes audioAttributes = new AudioAttributes
                        .Builder()
                        .setUsage(AudioAttributes.USAGE_GAME)
                        .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                        .build();

                // Accepting delayed gain lets requestAudioFocus return AUDIOFOCUS_REQUEST_DELAYED,
                // which is handled below; the actual grant then arrives later through
                // focusChangeListener.
                focusRequest = new AudioFocusRequest
                        .Builder(AudioManager.AUDIOFOCUS_GAIN)
                        .setAudioAttributes(audioAttributes)
                        .setAcceptsDelayedFocusGain(true)
                        .setOnAudioFocusChangeListener(focusChangeListener)
                        .build();
            }
            res = audioManager.requestAudioFocus(focusRequest);
        }else{
            // Before API 26, focus is requested for the music stream with the same AUDIOFOCUS_GAIN
            // duration.
            res = audioManager.requestAudioFocus(focusChangeListener, AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN);
        }


        // The phone listener and the flag are set whatever res is, so even a failed request needs
        // abandonFocus to undo them.
        registerPhoneStateListener();
        requested.set(true);
        // Only a delayed result reports loss; any other result, AUDIOFOCUS_REQUEST_FAILED
        // included, takes the gain path, which notifies only if focus was not already gained.
        if (AudioManager.AUDIOFOCUS_REQUEST_DELAYED == res) {
            handleLossFocus();
        } else {
            handleGainFocus();
        }

    }
}
