/*
 * Media playback contract: init takes two shader strings and a path and returns an int id, which
 * every other method takes to control, query or observe playback.
 */
package com.dallevex.beautykit;

public interface IHBKMediaManager {
    int init(String vertexShader, String fragmentShader, String path);
    void uninit(int id);
    void play(int id, int loop);
    void pause(int id);
    void resume(int id);
    void seek(int id, long position);
    void stop(int id);
    long getMediaDuration(int id);
    int getVideoWidth(int id);
    int getVideoHeight(int id);
    void setVolume(int id, int volume);
    void addMediaListener(int id, HBKCallback2 callback);
    void removeMediaListener(int id);
}
