package com.dallevex.svkit.spe;

import android.util.Log;

import androidx.annotation.Keep;

@Keep
public class SpeRemuxer extends  RemuxerBase {

    /**
     *  取消混流
     */
    @Override
    public void cancel() {
        // Does nothing before the first remux() or after a call with an unrecognised extension.
        if (mRemuxer != null) {
            mRemuxer.cancel();
        }
    }

    /**
     * 获取目标文件地址
     * @return 目标文件地址 remux失败时与输入目标地址一致
     */
    @Override
    public String getDstFileName() {
        // Returns null until remux() has chosen a delegate.
        if (mRemuxer != null) {
            return mRemuxer.getDstFileName();
        }
        return null;
    }


    /**
     *  获取输入文件地址
     * @return 输入文件地址 remux失败时与输入文件地址一致
     */
    @Override
    public String getSrcFileName() {
        if (mRemuxer != null) {
            return mRemuxer.getSrcFileName();
        }
        return null;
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
        // A new delegate replaces the old one on every call, so cancel() and the getters only
        // reach the most recent one.
        if (srcFile.endsWith(".m3u8") || srcFile.endsWith(".M3U8")) {
            mRemuxer = new M3U8Remuxer();
        } else if (srcFile.endsWith(".mp4") || srcFile.endsWith(".MP4")) {
            mRemuxer = new Mp4Remuxer();
        } else {
            // Returns -1 without calling the listener, unlike the delegates' own checks.
            Log.e(TAG, "remux: Source file not .mp4, this may make incorrect result");
            mRemuxer = null;
        }

        if (mRemuxer != null) {
            return mRemuxer.remux(srcFile, dstFile, startTime, duration, listener);
        }
        return -1;
    }


    public RemuxerBase mRemuxer = null;
}
