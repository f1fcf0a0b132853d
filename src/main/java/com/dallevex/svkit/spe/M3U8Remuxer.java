/*
 * Remuxes an m3u8 playlist into a destination file through a native remuxer addressed by a long
 * handle in _mRemuxer. The constructor creates the handle. remux checks the arguments, registers
 * the listener natively, downloads the playlist text in Java and hands it to the native side, then
 * starts Remux. Failures found in Java are reported both through listener.onError and a -1 return.
 * finalize releases the handle and zeroes it, after which every method takes its zero-handle
 * branch.
 */
package com.dallevex.svkit.spe;

import androidx.annotation.Keep;

import com.dallevex.svkit.basic.utils.ALog;
import com.dallevex.svkit.m3u8.M3u8ContentDownloader;

import org.wysaid.nativePort.NativeLibraryLoader;

/*
 * m3u8 remuxer
 */
@Keep
public class M3U8Remuxer extends RemuxerBase {
    static {
        // Loads the native library once, at class initialization, before any native method here
        // can run.
        NativeLibraryLoader.load();
    }

    public M3U8Remuxer() {
        // A zero handle means "no remuxer": cancel and remux then report "No effective remuxer",
        // and the getters fall back to the stored Java paths.
        _mRemuxer = NewRemuxer();
    }

    /**
     *  取消混流
     */
    @Override
    public void cancel() {
        // With no handle, the error goes to the listener stored by the last remux call, if any.
        if (_mRemuxer != 0) {
            Cancel(_mRemuxer);
        } else if (_mListener != null) {
            _mListener.onError(this, -1, "No effective remuxer");
        }
    }

    /**
     * Overrides Object.finalize, so the garbage collector may call it; zeroing the handle stops a
     * second call from releasing it again.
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
        // Falls back to the path stored by remux, which stays null if remux returned before
        // storing it.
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

        // With no listener there is nowhere to report, so it returns -1 and leaves the stored
        // listener and paths unchanged.
        if (listener == null) {
            return -1;
        }

        if (_mRemuxer == 0) {
            listener.onError(this, -1, "No effective remuxer");
            return -1;
        }

        // The listener and paths are stored before validation, so even a rejected call changes
        // what cancel and the getters see.
        _mListener = listener;

        _mSrcFilePath = srcFile;
        _mDstFilePath = dstFile;

        if (srcFile == null || srcFile.isEmpty() || dstFile == null || dstFile.isEmpty()) {
            listener.onError(this, -1, "Invalid parameter");
            return -1;
        }

        // Only the exact suffixes ".m3u8" and ".M3U8" pass; "list.M3u8" or a link ending in a
        // query string is rejected.
        if (!srcFile.endsWith(".m3u8") && !srcFile.endsWith(".M3U8")) {
            ALog.e(TAG, "remux: Need m3u8 link, but given '" + srcFile + "'");
            listener.onError(this, -1, "Invalid parameter");
            return -1;
        }

        // Registered before the download, so the native side holds the listener even when the
        // download then fails.
        SetListener(_mRemuxer, listener);

        // The playlist is fetched inside this call; a null or empty result ends it before the
        // native remux starts.
        M3u8ContentDownloader downloader = new M3u8ContentDownloader();
        String content = downloader.download(srcFile);
        if (content == null || content.isEmpty()) {
            ALog.e(TAG, "remux: Failed get m3u8 content");
            listener.onError(this, -1, "Failed get m3u8 content");
            return -1;
        }

        // The native side gets the playlist text here and the source path again in Remux.
        SetM3U8Content(_mRemuxer, content);

        ALog.d(TAG, "remux: src:" + srcFile + ", dst:" + dstFile + ", s:" + startTime + ", t:" + duration);

        return Remux(_mRemuxer, srcFile, dstFile, startTime, duration);
    }
    // private
    private native long NewRemuxer();
    /**
     * Every native method below takes the handle from NewRemuxer as its first argument.
     */
    private native void ReleaseRemuxer(long remuxer);

    private native int Remux(long remuxer, String srcFileName, String dstFileName, long startTime, long duration);

    private native void SetListener(long remuxer, Listener listener);

    private native void SetM3U8Content(long remuxer, String content);

    private native void Cancel(long remuxer);

    private native String GetSrcFileName(long remuxer);
    private native String GetDstFileName(long remuxer);
}
