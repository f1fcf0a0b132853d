/*
 * Adapts an upload task to the caller's listener. Each command (init, initAndStart, start, query,
 * stop, cancel) is posted as a Runnable to the executor the listener supplies, while the isX
 * status checks read the task directly on the calling thread. The task calls back into this
 * object, which forwards each callback to the listener when one is set. On cancel, error, stop and
 * finish it also sends one UploadEventReport, built from the upload parameters, the chunk figures
 * saved by onUploadInit and the seconds elapsed since start.
 */
package com.dallevex.sdk.uploader;

import com.dallevex.sdk.uploader.report.UploadEventReport;
import com.dallevex.sdk.live.utils.YCLog;

/**
 * Serves both as the public Uploader and as the task's own listener.
 */
public class UploaderImpl implements Uploader, UploadTask.OnUploadTaskListener {

    private static final String TAG = "UploaderImpl";

    private final UploadTask mUploadTask;
    private OnUploaderListener mListener;
    private volatile long mStartTimeStamp = 0;
    private UploadParam mUploadParam = null;
    /**
     * Chunk size, chunk count and clip count stay 0 until onUploadInit stores them, so a report
     * sent before that carries zeros.
     */
    private long mChunkSize = 0L;
    private int mChunkSum = 0;
    private int mClipsSize = 0;
    public UploaderImpl(UploadParam uploadParam, OnUploaderListener listener) {
        mUploadParam = uploadParam;
        mListener = listener;

        // The task gets this instance as its listener, so its callbacks land in the onX methods
        // below, which in turn reach mListener.
        mUploadTask = new UploadTaskImpl(uploadParam, this);
    }

    /**
     * 取消
     */
    @Override
    public void cancel() {
        // Commands call getExecutorService on mListener with no null check, so a listener is
        // required for every command even though the callbacks accept a null one; the call returns
        // at once and the task method runs later on the executor.
        mListener.getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                mUploadTask.cancel();
            }
        });
    }

    /**
     * 上传信息初始化
     */
    @Override
    public void init() {
        // Only prepares the task; unlike start and initAndStart it leaves mStartTimeStamp as it
        // was.
        YCLog.info(TAG, "init UploadTask key=%s", mUploadParam.getFid());

        mListener.getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                mUploadTask.init();
            }
        });

    }

    /**
     * 上传信息初始化并开始上传
     * */
    @Override
    public void initAndStart(){
        YCLog.info(TAG, "initAndStart UploadTask key=%s", mUploadParam.getFid());

        // Start time is kept in whole seconds and is set right before the task is queued. Each
        // report's time is now/1000 minus this value: started at 1000 s and finished at 1042 s
        // gives 42. If neither start nor initAndStart ran, it stays 0.
        mStartTimeStamp = System.currentTimeMillis()/1000;
        mListener.getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                mUploadTask.initAndStart();
            }
        });
    }

    /**
     * 是否已经取消
     *
     * @return true-已取消 false-未取消
     */
    @Override
    public boolean isCanceled() {
        // Status checks run synchronously on the caller's thread, so right after start or cancel
        // they can still show the state from before the queued Runnable ran.
        return mUploadTask.isCanceled();
    }

    /**
     * 是否已经完成
     *
     * @return true-已完成 false-未完成
     */
    @Override
    public boolean isComplete() {
        return mUploadTask.isComplete();
    }

    /**
     * 是否已经失败
     *
     * @return true-已失败 false-未失败
     */
    @Override
    public boolean isFailed() {
        return mUploadTask.isFailed();
    }

    /**
     * 是否正在上传
     *
     * @return true-正在上传 false-未在上传
     */
    @Override
    public boolean isUploading() {
        return mUploadTask.isUploading();
    }

    @Override
    public void onCancel(String key, String vid) {
        YCLog.info(TAG, "UploadTask onCancel vid=%s", vid);
        if (mListener != null) {
            mListener.onCancel(key,vid);
        }

        // Cancel and stop both report code 1000025 with status 0 and success 0; only the message
        // text differs.
        new UploadEventReport(mUploadParam,mChunkSize, mChunkSum,mClipsSize, 0, System.currentTimeMillis()/1000 - mStartTimeStamp, 0, String.valueOf(1000025), "Upload cancle").report();
    }

    @Override
    public void onError(String fid, String vid, int what, int extra, String msg) {
        YCLog.info(TAG, "UploadTask onError key=%s", fid);
        if (mListener != null) {
            mListener.onError(fid,vid, what, extra, msg);
        }
        // The error's what value becomes the report's error code as text, so what 3 is sent as
        // "3", and msg becomes the error message.
        new UploadEventReport(mUploadParam,mChunkSize, mChunkSum,mClipsSize, 0, System.currentTimeMillis()/1000 - mStartTimeStamp, 0, String.valueOf(what), msg).report();
    }

    /**
     * The only synchronized callback; it forwards the result, then reports status 1 and success 1
     * with code 1000026.
     */
    @Override
    public synchronized void onFinish(String fid, int code, String vid) {
        YCLog.info(TAG, "UploadTask onFinish key=%s", fid);
        if (mListener != null) {
            mListener.onFinish(fid, code, vid);
        }
        new UploadEventReport(mUploadParam,mChunkSize, mChunkSum,mClipsSize, 1, System.currentTimeMillis()/1000 - mStartTimeStamp, 1, String.valueOf(1000026), "Upload success").report();
    }

    /**
     * Progress is forwarded only and sends no report; onQueryProgress below works the same way for
     * progress that comes from query.
     */
    @Override
    public void onProgress(String fid, int progress) {
        YCLog.info(TAG, "UploadTask onProgress key=%s progress=%d", fid, progress);
        if (mListener != null) {
            mListener.onProgress(fid, progress);
        }
    }

    @Override
    public void onQueryProgress(String fid, int progress) {
        YCLog.info(TAG,"UploadTask onQueryProgress vid=%s, progress=%d",fid,progress);
        if (mListener != null) {
            mListener.onQueryProgress(fid,progress);
        }
    }

    @Override
    public void onStop(String fid) {
        YCLog.info(TAG, "UploadTask onStop key=%s", fid);

        if (mListener != null) {
            mListener.onStop(fid);
        }

        new UploadEventReport(mUploadParam,mChunkSize, mChunkSum, mClipsSize, 0, System.currentTimeMillis()/1000 - mStartTimeStamp, 0, String.valueOf(1000025), "Upload stop").report();
    }

    @Override
    public void onUploadInit(String fid, String key, int chunkSum, long chunkSize, int clipsSize) {
        YCLog.info(TAG, "UploadTask onUploadInit fid=%s, vid=%s", fid, key);
        if (mListener != null) {
            mListener.onUploadInit(fid, key);
        }

        // Saved for the reports sent by the terminal callbacks, where the chunk count and clip
        // count decide the continuingly flag.
        this.mChunkSize = chunkSize;
        this.mChunkSum = chunkSum;
        this.mClipsSize = clipsSize;

        // Writing the key into the shared UploadParam as its vid is how later reports get the
        // video id, since UploadEventReport reads getVid from that object.
        if(mUploadParam != null){
            mUploadParam.setVid(key);
        }
    }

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
        YCLog.info(TAG, "start UploadTask key=%s", mUploadParam.getFid());

        mStartTimeStamp = System.currentTimeMillis()/1000;
        mListener.getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                // Here the task's upload method runs, not its initAndStart as in initAndStart
                // above.
                mUploadTask.upload();
            }
        });
    }

    @Override
    public void stop() {
        mListener.getExecutorService().execute(new Runnable() {
            @Override
            public void run() {
                // Only queues the task's stop; the report is sent later by onStop, not by this
                // call.
                mUploadTask.stop();
            }
        });
    }
}
