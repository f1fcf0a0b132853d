/*
 * Lists the names of the device's hardware-accelerated codecs on a background thread and publishes
 * them through a static field. Until AsyncLoad has finished, getHwCodecs returns an empty list.
 */
package com.dallevex.sdk.live.utils;

import android.content.Context;
import android.media.MediaCodecInfo;
import android.media.MediaCodecList;

import com.dallevex.sdk.live.ChannelSession;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The hardware codecs of the device, listed once off the main thread for the engine's session.
 */
public class HwCodecConfig {

    private static ChannelSession sChannelSession;
    /**
     * Volatile, so a reader sees the list once the worker thread assigns it.
     */
    private static volatile List<String> sHwCodecs = Collections.emptyList();

    public static void HoldChannelSession(ChannelSession channelSession) {
        sChannelSession = channelSession;
    }

    public static List<String> getHwCodecs() {
        return sHwCodecs;
    }

    /**
     * Each call starts a new thread, and the last one to finish replaces the list.
     */
    public void AsyncLoad(Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                List<String> codecs = new ArrayList<>();
                try {
                    for (MediaCodecInfo info : new MediaCodecList(MediaCodecList.ALL_CODECS).getCodecInfos()) {
                        if (info.isHardwareAccelerated()) {
                            codecs.add(info.getName());
                        }
                    }
                } catch (RuntimeException e) {
                    // A failure partway through still publishes the names collected before the
                    // error.
                    YCLog.error("HwCodecConfig", "codec list failed: " + e);
                }
                sHwCodecs = codecs;
            }
        }, "HwCodecConfig").start();
    }
}
