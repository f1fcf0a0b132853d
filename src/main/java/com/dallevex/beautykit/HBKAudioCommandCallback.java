/*
 * Action codes 0 to 10 for native audio commands and a callback that receives one command's
 * action, file path, repeat flag and sound handle.
 */
package com.dallevex.beautykit;

public interface HBKAudioCommandCallback {
    /**
     * HBKAudioPlayer matches each command's getAction() against these values.
     */
    int HBKAudioCommandCodeNone = 0;
    int HBKAudioCommandCodePlayBackgroundMusic = 1;
    int HBKAudioCommandCodePauseBackgroundMusic = 2;
    int HBKAudioCommandCodeStopBackgroundMusic = 3;
    int HBKAudioCommandCodeResumeBackgroundMusic = 4;
    int HBKAudioCommandCodePreloadEffectSound = 5;
    int HBKAudioCommandCodeUnloadEffectSound = 6;
    int HBKAudioCommandCodePlayEffectSound = 7;
    int HBKAudioCommandCodePauseEffectSound = 8;
    int HBKAudioCommandCodeResumeEffectSound = 9;
    int HBKAudioCommandCodeStopEffectSound = 10;

    void onAudioCommand(int commandType, String audioFilePath, boolean repeat, int soundHandle);
}
