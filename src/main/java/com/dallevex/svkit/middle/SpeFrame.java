/*
 * Wraps a native frame handle stored in addr, where -1 marks a released frame. A frame either
 * adopts a handle, as Spekit.getNextFrame does, or creates its own. Each synchronized accessor
 * passes addr to a matching native method; the length, pts, data and power getters return defaults
 * on -1 while the others call through unchecked. getData caches the bytes in data, setData
 * replaces that cache, and release frees the handle once and drops the cache.
 */
package com.dallevex.svkit.middle;

import androidx.annotation.Keep;

import com.dallevex.svkit.basic.utils.ALog;

import org.wysaid.nativePort.NativeLibraryLoader;

@Keep
public class SpeFrame {
    /**
     * Public and volatile, so direct reads from other threads see the latest value written by
     * release or setAddr.
     */
    public volatile long addr;

    static {
        // Loads the native library before any native method here can run.
        NativeLibraryLoader.load();
    }

    /**
     * Adopts an existing native handle instead of creating a new one.
     */
    public SpeFrame(long addr) {
        this.addr = addr;
    }

    public byte[] data = null;

    public SpeFrame() {
        addr = nativeCreate();
    }

    private native long nativeCreate();

    private native void release(long addr);

    public synchronized void release() {
        // The -1 sentinel makes a second release a no-op.
        if (addr != -1) {
            release(addr);
            addr = -1;
        }
        data = null;
    }

    /////////////////////////////////////////////////////////////////
    // 基础

    private native void setFlag(long addr, boolean flag);
    private native boolean isFlag(long addr);
    public synchronized void setFlag(boolean flag) {
        setFlag(addr, flag);
    }
    public synchronized boolean isFlag() {
        return isFlag(addr);
    }

    // 获取数据长度
    private native int getLength(long addr);
    public synchronized int getLength() {
        return addr == -1 ? 0 : getLength(addr);
    }

    private native long getPts(long addr);
    public synchronized long getPts() {
        return addr == -1 ? -1 : getPts(addr);
    }
    public synchronized void setPts(long pts) {
        setPts(addr, pts);
    }
    private native void setPts(long addr, long pts);

    private native int setData(long addr, byte[] data);
    public synchronized void setData(byte[] data1) {
        // The caller's array becomes the cache, so later getData calls return that same array; the
        // native result is ignored.
        data = data1;
        setData(addr, data1);
    }

    private native int getData(long addr, byte[] data);
    public synchronized byte[] getData() {
        if (addr == -1) {
            return new byte[0];
        }

        // Once cached, the bytes are not reread from native code until release clears or setData
        // replaces the cache.
        if (data != null) {
            return data;
        }

        // Sizes the array from the native length, say 1024, then lets the native side fill it; a
        // differing returned count is only logged and the array is returned as is.
        int len = getLength(addr);
        data = new byte[len];
        len = getData(addr, data);
        if (len != data.length) {
            ALog.e("SpeFrame", "data length error: not equal");
        }
        return data;
    }

    private native float getDataPower(long addr);
    public synchronized float getDataPower() {
        return addr == -1 ? 0 : getDataPower(addr);
    }

    /////////////////////////////////////////////////////////////////
    // 音频
    public synchronized int getSample_rate() {
        return getSampleRate(addr);
    }

    public synchronized int getChannels() {
        return getChannels(addr);
    }
    private native int getSampleRate(long addr);
    private native int getChannels(long addr);

    // 获取左声道音量
    public synchronized float getLeftVolume() {
        return getLeftVolume(addr);
    }
    private native float getLeftVolume(long addr);

    // 获取右声道音量
    public synchronized float getRightVolume() {
        return getRightVolume(addr);
    }
    private native float getRightVolume(long addr);
    // 设置左右声道音量
    public synchronized void setVolume(float left, float right) {
        setVolume(addr, left, right);
    }
    private native void setVolume(long addr, float left, float right);

    /////////////////////////////////////////////////////////////////
    // 视频

    public synchronized int getWidth() {
        return getWidth(addr);
    }

    public synchronized int getHeight() {
        return getHeight(addr);
    }

    public synchronized int getCodecType() {
        return getCodecType(addr);
    }

    public synchronized int getYuvTextureId(long render, int idx ) {
        return getYuvTextureId(addr, render, idx);
    }

    public synchronized int getTextureId( ) {
        return getTextureId(addr);
    }

    private native int getWidth(long addr);

    private native int getHeight(long addr);

    private native int getCodecType(long addr);

    private native int getYuvTextureId(long addr, long render, int idx);

    private native int getTextureId(long addr);

    public synchronized long getAddr() {
        return addr;
    }

    public synchronized void setAddr(long addr) {
        this.addr = addr;
    }
}
