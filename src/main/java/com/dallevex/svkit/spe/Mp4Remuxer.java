/*
 * Remuxes an mp4 file into a destination file through a native remuxer addressed by the long
 * handle in _mRemuxer. remux checks the listener, the handle, the paths and the suffix, registers
 * the listener natively and returns the native Remux result. Java-side failures go both to
 * listener.onError and to a -1 return. finalize releases and zeroes the handle.
 */
package com.dallevex.svkit.spe;

import android.util.Log;

import androidx.annotation.Keep;

import org.wysaid.nativePort.NativeLibraryLoader;

/*
 * mp4 remuxer
 */
@Keep
public class Mp4Remuxer extends RemuxerBase {
    static {
        // Loads the native library once, before any native call.
        NativeLibraryLoader.load();
    }

    public Mp4Remuxer() {
        // A zero handle makes cancel and remux report "No effective remuxer".
        _mRemuxer = NewRemuxer();
    }

    /**
     *  取消混流
     */
    @Override
    public void cancel() {
        // Without a handle, the error goes to the listener from the last remux call, if one was
        // stored.
        if (_mRemuxer != 0) {
            Cancel(_mRemuxer);
        } else if (_mListener != null) {
            _mListener.onError(this, -1, "No effective remuxer");
        }
    }

    /**
     * May be called by the garbage collector; zeroing the handle prevents a second release.
     */
    public void finalize() {
        if (_mRemuxer != 0) {
            ReleaseRemuxer(_mRemuxer);
            _mRemuxer = 0;
        }
        _mListener = null;
    }

    /**
     * 获取目标文件地址
     * @return 目标文件地址 remux失败时与输入目标地址一致
     */
    @Override
    public String getDstFileName() {
        // Uses the path stored by remux when there is no handle, null if none was stored.
        if (_mRemuxer != 0) {
            return GetDstFileName(_mRemuxer);
        }
        return this._mDstFilePath;
    }

    /**
     *  获取输入文件地址
     * @return 输入文件地址 remux失败时与输入文件地址一致
     */
    @Override
    public String getSrcFileName() {
        if (_mRemuxer != 0) {
            return GetSrcFileName(_mRemuxer);
        }
        return this._mSrcFilePath;
    }

    /**
     *  混流函数
     * @param srcFile 输入文件地址
     * @param dstFile 目标文件地址
     * @param listener 混流监听对象
     * @return 返回值为非0时, 混流失败, 需要手动取消所有与此相关的操作
     */
    @Override
    public int remux(String srcFile, String dstFile, Listener listener) {
        // Delegates with startTime and duration both 0.
        return remux(srcFile, dstFile, 0, 0, listener);
    }

    /**
     * 混流函数
     * @param srcFile 输入文件地址
     * @param dstFile 目标文件地址
     * @param startTime 开始时间
     * @param duration 片段时长
     * @param listener 混流监听对象
     * @return 返回值为非0时, 混流失败, 需要手动取消所有与此相关的操作
     */
    @Override
    public int remux(String srcFile, String dstFile, long startTime, long duration, Listener listener) {

        // No listener means no error report; it returns -1 and nothing is stored.
        if (listener == null) {
            return -1;
        }

        if (_mRemuxer == 0) {
            listener.onError(this, -1, "No effective remuxer");
            return -1;
        }

        // Stored before validation, so a rejected call still replaces the listener and paths.
        _mListener = listener;

        _mSrcFilePath = srcFile;
        _mDstFilePath = dstFile;

        if (srcFile == null || srcFile.isEmpty() || dstFile == null || dstFile.isEmpty()) {
            listener.onError(this, -1, "Invalid parameter");
            return -1;
        }

        // Only ".mp4" or ".MP4" passes; "clip.Mp4" returns -1 with "Invalid parameter".
        if (!srcFile.endsWith(".mp4") && !srcFile.endsWith(".MP4")) {
            Log.e(TAG, "remux: not .mp4 file, this may cause incorrect results");
            listener.onError(this, -1, "Invalid parameter");
            return -1;
        }

        // Unlike the m3u8 remuxer, there is no content step: Remux gets only the paths and the
        // time range.
        SetListener(_mRemuxer, listener);

        return Remux(_mRemuxer, srcFile, dstFile, startTime, duration);
    }

    // private
    private native long NewRemuxer();
    /**
     * Each native method takes the NewRemuxer handle first.
     */
    private native void ReleaseRemuxer(long remuxer);

    private native int Remux(long remuxer, String srcFileName, String dstFileName, long startTime, long duration);

    private native void SetListener(long remuxer, Listener listener);

    private native void Cancel(long remuxer);

    private native String GetSrcFileName(long remuxer);
    private native String GetDstFileName(long remuxer);
}
