/*
 * Runs one upload through a ParallelUploadTaskImpl that it builds, and is also that task's
 * listener. The control calls (init, initAndStart, start, stop, cancel, query) each hand one task
 * call to the executor service supplied by the outer listener, so they return before the task
 * acts. The state checks read the task directly on the caller's thread. Each task callback is
 * logged and passed on to the outer listener when one is set. The cancel, error, finish and stop
 * callbacks also send an UploadEventReport built from the chunk figures saved in onUploadInit and
 * the seconds elapsed since the start stamp.
 */
package com.dallevex.sdk.uploader;

import com.dallevex.sdk.uploader.report.UploadEventReport;
import com.dallevex.sdk.live.utils.YCLog;

/**
 * @Description: 并发上传实现对象，使用并发API上传
 */
public class ParallelUploaderImpl  implements Uploader, UploadTask.OnUploadTaskListener{
    private static final String TAG = "ParallelUploaderImpl";
    private UploadTask mUploadTask;
    private Uploader.OnUploaderListener mListener;
    private int maxThread = 1;
    /**
     * The stamp is written on the caller's thread and read in callbacks that may run on other
     * threads, so volatile makes the write visible to them.
     */
    private volatile long mStartTimeStamp = 0;
    private UploadParam mUploadParam = null; //上传信息
    /**
     * These three stay 0 until onUploadInit runs, so a report sent before then carries zeros for
     * them.
     */
    private long mChunkSize = 0;  //切片大小
    private int mChunkSum = 0;  //总切片数
    private int mClipsSize = 0; //分片总数

    public ParallelUploaderImpl(UploadParam param, int maxThread, Uploader.OnUploaderListener listener) {
        mUploadParam = param;
        mListener = listener;
        this.maxThread = maxThread;
        // Passing this as the task's listener routes every task callback back through the on*
        // methods below.
        mUploadTask = new ParallelUploadTaskImpl(param,this,maxThread);
    }

    /**
     * 取消上传
     */
    @Override
    public void cancel() {
        // The control methods call mListener without a null check, so they need a listener, while
        // the callbacks allow it to be null.
        mListener.getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                // The cancel runs later on the executor, so isCanceled() called right after
                // cancel() may still return false.
                mUploadTask.cancel();
            }
        });

    }

    /**
     * 初始化上传任务
     */
    @Override
    public void init() {
        // Unlike start() and initAndStart(), init() does not set the start stamp.
        YCLog.info(TAG,"init UploadTask key=%s",mUploadParam.getFid());
        mListener.getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                mUploadTask.init();
            }
        });
    }

    /**
     * 初始化任务并开始上传
     */
    @Override
    public void initAndStart() {
        YCLog.info(TAG,"initAndStart UploadTask key=%s",mUploadParam.getFid());
        // The start time is stored in whole seconds, right before the task is handed off, and every
        // report takes its duration from it. For example, a start at 1000.9 s and a finish at
        // 1003.2 s become 1000 and 1003, so 3 is reported. If neither start() nor initAndStart()
        // ran, the stamp stays 0.
        mStartTimeStamp = System.currentTimeMillis() / 1000;
        mListener.getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                mUploadTask.initAndStart();
            }
        });
    }

    @Override
    public boolean isCanceled() {
        // The state checks skip the executor and read the task at once, so they do not wait for
        // queued control calls.
        return mUploadTask.isCanceled();
    }

    /**
     * 返回是否完成
     */
    @Override
    public boolean isComplete() {
        return mUploadTask.isComplete();
    }

    /**
     * 返回是否失败
     */
    @Override
    public boolean isFailed() {
        return mUploadTask.isFailed();
    }

    /**
     * 返回是否还在上传中
     */
    @Override
    public boolean isUploading() {
        return mUploadTask.isUploading();
    }

    @Override
    public void onCancel(String ckey, String vid) {
        YCLog.info(TAG,"UploadTask onCancel vid=%s",vid);
        if (mListener != null) {
            mListener.onCancel(ckey,vid);
        }
        long currentTimeStamp = System.currentTimeMillis() / 1000;
        // The cancel report and the stop report use the same fixed code, and both pass 0 in the
        // two positions where the finish report passes 1.
        new UploadEventReport(mUploadParam, mChunkSize, mChunkSum, mClipsSize, 0,
                (currentTimeStamp - mStartTimeStamp), 0,String.valueOf(1000025),"Upload cancle").report();
    }

    @Override
    public void onError(String ckey, String vid, int step, int errorCode, String errorDes) {
        YCLog.info(TAG,"UploadTask onError key=%s",ckey);
        if (mListener != null) {
            mListener.onError(ckey,vid,step,errorCode,errorDes);
        }
        long currentTimeStamp = System.currentTimeMillis() / 1000;
        // An error report uses the task's step number as its code string and the task's
        // description as its message.
        new UploadEventReport(mUploadParam, mChunkSize, mChunkSum, mClipsSize, 0,
                (currentTimeStamp - mStartTimeStamp), 0,String.valueOf(step),errorDes).report();
    }

    @Override
    public synchronized void onFinish(String ckey, int step, String content) {
        YCLog.info(TAG,"UploadTask onFinish key=%s",ckey);
        if (mListener != null) {
            mListener.onFinish(ckey,step,content);
        }
        long currentTimeStamp = System.currentTimeMillis() / 1000;
        // The success report uses 1 in both result positions and a code of its own.
        new UploadEventReport(mUploadParam, mChunkSize, mChunkSum, mClipsSize, 1,
                (currentTimeStamp - mStartTimeStamp), 1,String.valueOf(1000026),"Upload success").report();
    }

    @Override
    public void onProgress(String ckey, int progress) {
        YCLog.info(TAG,"UploadTask onProgress key=%s progress=%d",ckey,progress);
        if (mListener != null) {
            mListener.onProgress(ckey,progress);
        }
    }

    @Override
    public void onQueryProgress(String vid, int progress) {
        YCLog.info(TAG,"UploadTask onQueryProgress vid=%s, progress=%d",vid,progress);
        if (mListener != null) {
            mListener.onQueryProgress(vid, progress);
        }
    }

    @Override
    public void onStop(String ckey) {
        YCLog.info(TAG,"UploadTask onStop key=%s", ckey);
        if (mListener != null) {
            mListener.onStop(ckey);
        }
        long currentTimeStamp = System.currentTimeMillis() / 1000;
        new UploadEventReport(mUploadParam, mChunkSize, mChunkSum, mClipsSize, 0,
                (currentTimeStamp - mStartTimeStamp), 0,String.valueOf(1000025),"Upload stop").report();
    }

    @Override
    public void onUploadInit(String ckey, String vid, int tsChunkSum, long chunkSize, int clipsSize) {
        YCLog.info(TAG,"UploadTask onUploadInit fid=%s, vid=%s",ckey,vid);
        if (mListener != null) {
            mListener.onUploadInit(ckey,vid);
        }
        mChunkSize = chunkSize;
        mChunkSum = tsChunkSum;
        mClipsSize = clipsSize;
        if (mUploadParam != null) {
            // The vid is written into the shared upload parameters, so reports built after this
            // point pass parameters that hold it.
            mUploadParam.setVid(vid);
        }
    }

    /**
     * 查询上传
     */
    @Override
    public void query() {
        mListener.getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                mUploadTask.query();
            }
        });
    }

    /**
     * 开始上传
     */
    @Override
    public void start() {
        YCLog.info(TAG,"start UploadTask key=%s",mUploadParam.getFid());
        // start() stamps the time and runs the task's upload(). initAndStart() runs the task's
        // initAndStart() in its place.
        mStartTimeStamp = System.currentTimeMillis() / 1000;
        mListener.getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                mUploadTask.upload();
            }
        });
    }

    /**
     * 停止上传
     */
    @Override
    public void stop() {
        // Like cancel, the stop is queued, and the task later confirms it through onStop.
        mListener.getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                mUploadTask.stop();
            }
        });
    }
}
