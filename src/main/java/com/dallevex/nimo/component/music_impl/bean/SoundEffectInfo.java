/*
 * Mutable holder for one sound effect: the asset file name to play, a drawable icon resource, and
 * a playing flag that callers toggle through setPlaying. It is not Serializable and has no
 * equality override, so instances compare by identity.
 */
package com.dallevex.nimo.component.music_impl.bean;

import androidx.annotation.DrawableRes;

public class SoundEffectInfo {
    private String assetFileName;
    /**
     * Starts false and changes only through setPlaying.
     */
    private boolean isPlaying;
    @DrawableRes
    private int imageIconRes;

    public SoundEffectInfo(int imageIconRes, String assetFileName) {
        this.imageIconRes = imageIconRes;
        this.assetFileName = assetFileName;
    }

    public String getAssetFileName() {
        return assetFileName;
    }

    @DrawableRes
    public int getImageIconRes() {
        return imageIconRes;
    }

    public boolean isPlaying() {
        return isPlaying;
    }

    public void setAssetFileName(String assetFileName) {
        this.assetFileName = assetFileName;
    }

    public void setImageIconRes(@DrawableRes int imageIconRes) {
        this.imageIconRes = imageIconRes;
    }

    public void setPlaying(boolean playing) {
        isPlaying = playing;
    }
}
