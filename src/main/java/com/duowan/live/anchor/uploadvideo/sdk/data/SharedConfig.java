/*
 * Process-wide holder of a single string value, reached through a lazily created singleton.
 */
package com.duowan.live.anchor.uploadvideo.sdk.data;

public class SharedConfig {

    private static volatile SharedConfig instance;

    /**
     * Uses double-checked locking: the volatile field lets other threads see a fully constructed
     * instance, and the second null check inside the lock stops two threads from each creating
     * one.
     */
    public static SharedConfig getInstance(){
        if (instance == null) {
            synchronized (SharedConfig.class) {
                if (instance == null) {
                    instance = new SharedConfig();
                }
            }
        }
        return instance;
    }

    private String value;
    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
