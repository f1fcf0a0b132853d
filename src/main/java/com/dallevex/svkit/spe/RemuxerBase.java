package com.dallevex.svkit.spe;

import androidx.annotation.Keep;

/*
 * Base class for remuxer
 */
@Keep
public abstract class RemuxerBase {

    /*
     * All listener function need override
     */
    @Keep
    public interface Listener {
        /**
         * Every method must be implemented. The shown subclasses report their own failures through
         * onError with code -1.
         */
        void onSucceed(RemuxerBase iRemuxer, long startTime, long duration);
        void onProgressChanged(RemuxerBase iRemuxer, float progress);
        void onCanceled(RemuxerBase iRemuxer);
        void onError(RemuxerBase iRemuxer, int errorCode, String errorMsg);
    }

    /**
     *  取消混流
     */
    public abstract void cancel();

    /**
     * 获取目标文件地址
     * @return 目标文件地址 remux失败时与输入目标地址一致
     */
    public abstract String getDstFileName();

    /**
     *  获取输入文件地址
     * @return 输入文件地址 remux失败时与输入文件地址一致
     */
    public abstract String getSrcFileName();

    /**
     *  混流函数
     * @param srcFile 输入文件地址
     * @param dstFile 目标文件地址
     * @param listener 混流监听对象
     * @return 返回值为非0时, 混流失败, 需要手动取消所有与此相关的操作
     */
    public abstract int remux(String srcFile, String dstFile, Listener listener);

    /**
     * 混流函数
     * @param srcFile 输入文件地址
     * @param dstFile 目标文件地址
     * @param startTime 开始时间
     * @param duration 片段时长
     * @param listener 混流监听对象
     * @return 返回值为非0时, 混流失败, 需要手动取消所有与此相关的操作
     */
    public abstract int remux(String srcFile, String dstFile, long startTime, long duration, Listener listener);

    /**
     * Native handle shared by subclasses. 0 means no native object exists.
     */
    public long _mRemuxer = 0;
    public Listener _mListener;

    /**
     * Last paths passed to remux(), kept for the getters' fallback.
     */
    public String _mSrcFilePath;
    public String _mDstFilePath;

    public static final String TAG = "Remuxer";
};
