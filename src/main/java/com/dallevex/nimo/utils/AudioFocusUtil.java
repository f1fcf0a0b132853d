/*
 * Requests lasting audio focus for the music stream through the application's AudioManager.
 */
package com.dallevex.nimo.utils;

import android.content.Context;
import android.media.AudioManager;

import com.dallevex.nimo.base.NiMoAppApi;

/**
 * 申请音频焦点
 */
public class AudioFocusUtil {

    public static void requestAudioFocus() {
        try {
            AudioManager am = (AudioManager) NiMoAppApi.application.getSystemService(Context.AUDIO_SERVICE);
            // With a null listener, no callback arrives when focus is later lost; any failure is
            // printed and ignored.
            am.requestAudioFocus(null, AudioManager.STREAM_MUSIC,
                AudioManager.AUDIOFOCUS_GAIN);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
