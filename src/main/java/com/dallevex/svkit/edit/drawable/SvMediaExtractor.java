/*
 * Java side of a native demuxer: the class loads svlibrary, the constructor opens a path and keeps
 * the native handle, and the other methods forward to native calls with that handle. After release
 * the handle is -1, and each non-native instance method then returns a fixed fallback without
 * calling native code.
 */
package com.dallevex.svkit.edit.drawable;

import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.edit.SvException;
import com.dallevex.svkit.middle.MediaInfo;

public class SvMediaExtractor {
    public long handle = -1;

    static {
        System.loadLibrary("svlibrary");
    }

    public SvMediaExtractor(String path) {
        this.handle = nativeInit(path);
        // A failed native open throws SvException, so a constructed extractor always starts with a
        // handle other than -1.
        if (this.handle == -1) {
            throw new SvException("SvMediaExtractor init errorr");
        }
    }

    public void seekTo(long ptsMs, int seekFlag) {
        if (handle == -1) {
            return;
        }
        nativeSeekTo(this.handle, ptsMs, seekFlag);
    }

    public void release() {
        if (handle == -1) {
            return;
        }
        nativeRelease(this.handle);
        // Resetting the handle turns a second release, and any later call, into the guarded
        // fallback path.
        handle = -1;
    }

    public MediaInfo getMediaInfo() {
        if (handle == -1) {
            return null;
        }
        MediaInfo mediaInfo = new MediaInfo();
        // The native status code is only logged, and the MediaInfo is returned whatever that code
        // is.
        int res = nativeGetFormat(handle, mediaInfo);
        ALog.i("SvMediaExtractor", "nativeGetFormat" + res);
        return mediaInfo;
    }

    public int readSample(PacketInfo packetInfo) {
        if (handle == -1) {
            return 0;
        }
        return nativeReadSampleData(this.handle, packetInfo);
    }

    public long getNextIFramePts(long ptsMs, int seekFlag) {
        if (handle == -1) {
            return -10000000;
        }
        return nativeGetNextIFramePts(handle, ptsMs, seekFlag);
    }

    /**
     * Case-insensitive lookup of four codec names; any other name yields an empty string, and a
     * null name throws NullPointerException.
     */
    public static String toMimeType(String codecName) {
        if (codecName.equalsIgnoreCase("h264")) {
            return "video/avc";
        } else if (codecName.equalsIgnoreCase("hevc")) {
            return "video/hevc";
        } else if (codecName.equalsIgnoreCase("mpeg4")) {
            return "video/mp4v-es";
        } else if (codecName.equalsIgnoreCase("wmv3")) {
            return "video/x-ms-wmv";
        } else {
            return "";
        }
    }

    public final native long nativeInit(String path);
    public final native int nativeGetFormat(long handle, MediaInfo mediaInfo);
    public final native int nativeReadSampleData(long handle, PacketInfo packetInfo);
    public final native void nativeSeekTo(long handle, long ptsMs, int seekFlag);
    public final native void nativeRelease(long handle);
    public final native long nativeGetNextIFramePts(long handle, long ptsMs, int seekFlag);
}
