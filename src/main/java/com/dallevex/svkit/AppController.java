/*
 * Holds process-wide SDK defaults on one shared instance: transition and image durations, audio
 * channel, format and rate defaults, and a tag. The application Context is kept in a static field.
 * Fields are public and the setters do no validation, so any caller can change values that every
 * other user of getInstance sees.
 */
package com.dallevex.svkit;

import android.content.Context;

import androidx.annotation.Keep;

@Keep
public class AppController implements ControllerMarker{
    /**
     * Static, so every AppController, not only the singleton, reads and writes the same Context;
     * AppContext returns null until onAttachContext is first called.
     */
    public static Context mAppContext;
    public Object tag;
    // 默认的过渡效果时长
    public int transitionDuration = 1000;
    public int imageDuration = 2000;

    @Deprecated
    public int defaultSampleRate = 44100;
    @Deprecated
    public int defaultSampleFmt = 6;
    public int defaultChannels = 1;

    /**
     * Enum holder: the JVM creates the controller once, thread-safely, when getInstance first
     * touches INSTANCE.
     */
    private enum Instance {
        INSTANCE;

        public AppController controller = new AppController(null);
    }

    static public AppController getInstance() {
        return Instance.INSTANCE.controller;
    }

    /**
     * The marker is ignored; callers pass null and get the same defaults as the no-arg
     * constructor.
     */
    public AppController(ConstructorMarker cm) {
        this();
    }

    public AppController() {
    }

    public Context AppContext() {
        return mAppContext;
    }

    //标记 Context 已经被，Controller 接管
    public void onAttachContext(Context context) {
        // Overwrites the Context for all instances at once.
        mAppContext = context;
    }

    public int getDefaultChannels() {
        return defaultChannels;
    }

    public int getDefaultSampleFmt() {
        return defaultSampleFmt;
    }

    public int getDefaultSampleRate() {
        return defaultSampleRate;
    }

    public int getImageDuration() {
        return imageDuration;
    }

    public Object getTag() {
        return tag;
    }

    public int getTransitionDuration() {
        return transitionDuration;
    }

    public void setDefaultChannels(int defaultChannels) {
        this.defaultChannels = defaultChannels;
    }

    public void setDefaultSampleFmt(int defaultSampleFmt) {
        this.defaultSampleFmt = defaultSampleFmt;
    }

    public void setDefaultSampleRate(int defaultSampleRate) {
        this.defaultSampleRate = defaultSampleRate;
    }

    public void setImageDuration(int imageDuration) {
        this.imageDuration = imageDuration;
    }

    public void setTag(Object tag) {
        this.tag = tag;
    }

    public void setTransitionDuration(int transitionDuration) {
        this.transitionDuration = transitionDuration;
    }
}
