/*
 * Bundles an action code, a handle, an audio file path and a loop flag into a value whose fields
 * are set only in the constructor and read through getters.
 */
package com.dallevex.beautykit;

public class BKAudioCommand {
    private int action;
    private int handle;
    private String audioFilePath;

    private boolean loop;
    public BKAudioCommand(int action, int handle, String audioFilePath,boolean loop) {
        this.action = action;
        this.handle = handle;
        this.audioFilePath = audioFilePath;
        this.loop = loop;
    }

    public int getAction() {
        return action;
    }

    public String getAudioFilePath() {
        return audioFilePath;
    }

    public int getHandle() {
        return handle;
    }

    public boolean isLoop() {
        return loop;
    }

}
