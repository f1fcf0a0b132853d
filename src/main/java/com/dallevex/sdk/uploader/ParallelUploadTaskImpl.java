/*
 * Drives one chunked upload of a file with several chunks in flight. init or initAndStart sets the
 * status to uploading and has uploadInit ask the server for the vid, chunk count and size and the
 * state of each chunk. startChunks then queues every chunk not yet marked done, sorted by fseq,
 * and sendNext starts sends until the thread limit is reached. Each chunk answer comes back
 * through onChunkResponse, which either marks the chunk done and pulls the next one or passes it
 * to onChunkFailure for a resend. The queue, counters and init results are shared by these
 * callbacks under mLock, while the volatile status is read without the lock to drop work once the
 * task is stopped, canceled, complete or failed.
 */
package com.dallevex.sdk.uploader;

import com.dallevex.mtp.data.exception.DataException;
import com.dallevex.mtp.hyns.wup.WupError;
import com.dallevex.sdk.live.utils.YCLog;
import com.dallevex.sdk.uploader.model.CancelUploadModel;
import com.dallevex.sdk.uploader.model.ClipModel;
import com.dallevex.sdk.uploader.model.QueryUploadModel;
import com.dallevex.sdk.uploader.model.RecordUploadException;
import com.dallevex.sdk.uploader.model.RecorderConstants;
import com.dallevex.sdk.uploader.model.UploadInitModel;
import com.dallevex.sdk.uploader.util.ErrorUtil;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Like UploadTaskImpl, but sends up to maxThread chunks at once: each finished chunk starts the
 * next one not yet uploaded, in fseq order. Status values as in UploadTaskImpl: -1 before init, 0
 * uploading, 1 complete, 2 stopped, 3 canceled, 4 failed. A chunk is tried three times before the
 * upload fails with step 4.
 */
public class ParallelUploadTaskImpl implements UploadTask {

    private static final String TAG = "ParallelUploadTaskImpl";

    /**
     * The server's code for an upload that was canceled; such a chunk answer ends the chain
     * silently.
     */
    private static final int CODE_CANCELED = 1000025;

    /**
     * Written without the lock by init, stop and cancel, and under mLock by uploadSuccess and
     * uploadError so that each of those two reports only once.
     */
    private volatile int mUploadStatus = -1;

    private final UploadParam mUploadInfo;

    /**
     * Cleared by stop and cancel; every caller copies it to a local before the null check, so a
     * clear in between cannot lead to a call on null.
     */
    private volatile OnUploadTaskListener mUploadListener;

    private final int mMaxThread;

    /**
     * Guards the chunk bookkeeping below.
     */
    private final Object mLock = new Object();
    /**
     * The vid, chunk count and chunk size from the init answer, copied into each chunk request
     * under mLock.
     */
    private String mVid;
    private long mChunkSum;
    private long mChunkSize;
    /**
     * Chunk list from init, null until init answers, which startChunks treats as not ready. A
     * chunk's status is set to 1 here once the server accepts it, so a later startChunks skips it.
     */
    private List<ClipModel> mClips;
    /**
     * Chunks waiting to be sent, in ascending fseq; sendNext takes from the head.
     */
    private final LinkedList<ClipModel> mPending = new LinkedList<>();
    /**
     * Failures so far per fseq, from 0 to 2; startChunks clears it, so a new upload() call gives
     * every chunk its full tries again.
     */
    private final Map<Long, Integer> mRetryCounts = new HashMap<>();
    /**
     * fseqs sent and not yet answered; startChunks leaves them out so a second call while sends
     * are running does not queue a chunk twice.
     */
    private final Set<Long> mInFlight = new HashSet<>();
    /**
     * Sends started and not yet released; startChunks uses it to keep the number in flight at or
     * below mMaxThread.
     */
    private int mRunning;
    /**
     * Chunks accepted so far, the numerator of the progress percentage.
     */
    private long mDoneCount;
    /**
     * Set by the first startChunks and kept across later calls, as the start for the speed given
     * to onFinish.
     */
    private long mUploadStartTime;

    public ParallelUploadTaskImpl(UploadParam uploadInfo, OnUploadTaskListener listener, int maxThread) {
        this.mUploadInfo = uploadInfo;
        this.mUploadListener = listener;
        // A limit of 0 or below becomes 1, so chunks still go up one at a time.
        this.mMaxThread = Math.max(1, maxThread);
    }

    private static boolean isTextEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    private void updateStatus(int status) {
        mUploadStatus = status;
    }

    private void updateProgress(int progress) {
        YCLog.info(TAG, "updateProgress %d", progress);
        OnUploadTaskListener listener = mUploadListener;
        if (listener != null) {
            listener.onProgress(mUploadInfo.getFid(), progress);
        }
    }

    private int speed() {
        // Bytes per second over the whole file length since the first startChunks: 50,000,000
        // bytes over 20 s gives 2,500,000. When sending never began, as when init already reports
        // the video complete, it divides by 0.1 s.
        float seconds = mUploadStartTime != 0 ? (System.currentTimeMillis() - mUploadStartTime) / 1000f : 0.1f;
        return (int) (mUploadInfo.getFileLength() / seconds);
    }

    private void uploadSuccess() {
        synchronized (mLock) {
            // The check and the set share one lock, so two last chunks answering together report
            // the finish once.
            if (mUploadStatus == 1) {
                return;
            }
            updateStatus(1);
        }
        int speed = speed();
        YCLog.info(TAG, "uploadSuccess speed %d", speed);
        updateProgress(100);
        OnUploadTaskListener listener = mUploadListener;
        if (listener != null) {
            listener.onFinish(mUploadInfo.getFid(), speed, RecorderConstants.mUploadDomain);
        }
    }

    private void uploadError(int step, Exception e) {
        synchronized (mLock) {
            // Parallel chunks may fail together; the upload fails once.
            if (mUploadStatus == 4) {
                return;
            }
            updateStatus(4);
        }
        // The listener gets both a code that ErrorUtil builds from the step and exception, and the
        // server's own code when the exception carries one, else -1.
        int code = ErrorUtil.parseErrorCode(step, e);
        int retCode = -1;
        if (e instanceof RecordUploadException) {
            retCode = ((RecordUploadException) e).mCode;
        } else if (e instanceof WupError) {
            retCode = ((WupError) e).mCode;
        } else if (e.getCause() instanceof WupError) {
            // A WupError wrapped as the cause still gives its code.
            retCode = ((WupError) e.getCause()).mCode;
        }
        OnUploadTaskListener listener = mUploadListener;
        if (listener != null) {
            listener.onError(mUploadInfo.getFid(), HttpConst.getDomain(), code, retCode, e.getMessage());
        }
    }

    private void uploadInit(final boolean thenStart) {
        YCLog.info(TAG, "enter uploadInit");
        if (mUploadStatus == 3 || mUploadStatus == 2) {
            return;
        }
        String videoPath = mUploadInfo.getVideoPath();
        // Whole-file MD5 computed on the calling thread before the request is built; it is null
        // when the file cannot be opened or MD5 is unavailable.
        String md5 = FileUtils.getFileMD5(new File(videoPath));
        RecorderJsonFunction.UploadInitApi api = new RecorderJsonFunction.UploadInitApi(mUploadInfo.getFileName(),
                mUploadInfo.getFileSuffix(), mUploadInfo.getFileLength(), md5, mUploadInfo.getToken(),
                mUploadInfo.getAppid(), mUploadInfo.getVersion(), mUploadInfo.getExtendInfo()) {
            @Override
            public void onErrorNotify(DataException e) {
                YCLog.info(TAG, "uploadInit error" + e.getMessage());
                uploadError(2, e);
            }

            @Override
            public void onResponseNotify(UploadInitModel result, boolean isFromCache) {
                if (result.success != 1 || result.data == null) {
                    uploadError(2, new RecordUploadException(result.errCode, result.errMsg));
                    return;
                }
                // A missing list counts as no chunks, so a later startChunks finds nothing to send
                // and reports success at once.
                List<ClipModel> clips = result.data.clips != null ? result.data.clips : new ArrayList<ClipModel>();
                int leftCount = 0;
                for (ClipModel clip : clips) {
                    // Status 0 counts as left to send for the listener; startChunks instead sends
                    // every chunk whose status is not 1.
                    if (clip.status == 0) {
                        leftCount++;
                    }
                }
                synchronized (mLock) {
                    mVid = result.data.vid;
                    mChunkSum = result.data.chunkSum;
                    mChunkSize = result.data.chunkSize;
                    mClips = clips;
                }
                OnUploadTaskListener listener = mUploadListener;
                if (listener != null) {
                    listener.onUploadInit(mUploadInfo.getFid(), result.data.vid, (int) result.data.chunkSum,
                            result.data.chunkSize, leftCount);
                }
                YCLog.info(TAG, "uploadInit success, vid:" + result.data.vid + ", vstatus=" + result.data.vstatus
                        + ", chunkCnt=" + result.data.chunkSum + ", chunkSize=" + result.data.chunkSize);
                // vstatus 1 means the server already holds the whole video, so no chunk is sent;
                // otherwise chunks start here only for initAndStart.
                if (result.data.vstatus == 1) {
                    uploadSuccess();
                } else if (thenStart) {
                    startChunks();
                }
            }
        };
        api.execute();
    }

    /**
     * Queues the chunks not yet uploaded and starts up to maxThread of them.
     */
    private void startChunks() {
        if (mUploadStatus == 3 || mUploadStatus == 1) {
            return;
        }
        int toStart;
        synchronized (mLock) {
            if (mClips == null) {
                YCLog.error(TAG, "upload before init");
                return;
            }
            // The queue is rebuilt from mClips on each call, leaving out accepted chunks and those
            // in flight.
            mPending.clear();
            mRetryCounts.clear();
            for (ClipModel clip : mClips) {
                if (clip.status != 1 && !mInFlight.contains(clip.fseq)) {
                    mPending.add(clip);
                }
            }
            Collections.sort(mPending, new Comparator<ClipModel>() {
                @Override
                public int compare(ClipModel a, ClipModel b) {
                    return Long.compare(a.fseq, b.fseq);
                }
            });
            // Done is whatever is neither queued nor running: 10 chunks with 6 queued and 0
            // running gives 4, clamped at 0.
            mDoneCount = Math.max(0, mChunkSum - mPending.size() - mRunning);
            if (mUploadStartTime == 0) {
                mUploadStartTime = System.currentTimeMillis();
            }
            // Free slots, capped by the queue: a limit of 3 with 1 running and 6 queued starts 2.
            toStart = Math.min(mMaxThread - mRunning, mPending.size());
        }
        // Nothing left to send and nothing running means every chunk is already accepted.
        if (toStart <= 0 && mPending.isEmpty() && mRunning == 0) {
            uploadSuccess();
            return;
        }
        for (int i = 0; i < toStart; i++) {
            sendNext();
        }
    }

    /**
     * Moves the head of the queue into flight under the lock and sends outside it, so the network
     * call never holds mLock; an empty queue does nothing.
     */
    private void sendNext() {
        ClipModel clip;
        synchronized (mLock) {
            clip = mPending.poll();
            if (clip == null) {
                return;
            }
            mRunning++;
            mInFlight.add(clip.fseq);
        }
        sendChunk(clip);
    }

    /**
     * Undoes the counters of sendNext for a chunk dropped without a usable answer.
     */
    private void releaseChunk(ClipModel clip) {
        synchronized (mLock) {
            mRunning--;
            mInFlight.remove(clip.fseq);
        }
    }

    private void sendChunk(final ClipModel clip) {
        // Any status but uploading drops the send, resends from onChunkFailure included, and frees
        // its slot.
        if (mUploadStatus != 0) {
            YCLog.info(TAG, "uploadVideo stop, seq " + clip.fseq);
            releaseChunk(clip);
            return;
        }
        ParallelUploadChunkTask.RequestItem item = new ParallelUploadChunkTask.RequestItem();
        synchronized (mLock) {
            item.totalfseq = mChunkSum;
            item.chunkSize = mChunkSize;
            item.vid = mVid;
        }
        // The domain is read per chunk, so a change to the HttpConst settings applies to later
        // chunks.
        item.url = HttpConst.getDomain() + "/upload/clip";
        item.appid = mUploadInfo.getAppid();
        item.version = mUploadInfo.getVersion();
        item.token = mUploadInfo.getToken();
        item.videoPath = mUploadInfo.getVideoPath();
        item.videoSize = mUploadInfo.getFileLength();
        new ParallelUploadChunkTask() {
            @Override
            protected void onResponse(boolean result, RequestItem request, ClipModel clip, String response) {
                onChunkResponse(result, clip, response);
            }
        }.runPost(clip, item);
    }

    private void onChunkResponse(boolean ok, ClipModel clip, String response) {
        // A stopped or canceled task drops the answers still arriving.
        if (mUploadStatus != 0) {
            releaseChunk(clip);
            return;
        }
        // A transport failure carries the response text as its message and goes through the retry
        // path.
        if (!ok) {
            onChunkFailure(clip, new RecordUploadException(-1, response));
            return;
        }
        try {
            YCLog.info(TAG, "response= " + response);
            // A missing success, errCode, data, status or vstatus field throws JSONException,
            // which is retried like any other chunk failure.
            JSONObject json = new JSONObject(new JSONTokener(response));
            int success = json.getInt("success");
            int errCode = json.getInt("errCode");
            String errMsg = json.optString("errMsg");
            JSONObject data = json.getJSONObject("data");
            int status = data.getInt("status");
            int vstatus = data.getInt("vstatus");
            // A complete video ends the whole upload at once, whatever this chunk's own status,
            // and the counters are not released.
            if (vstatus == 1) {
                uploadSuccess();
                return;
            }
            if (success == 1 && status == 1) {
                boolean allDone;
                int progress;
                // Marking the chunk and updating the counters under one lock keeps allDone and the
                // percentage consistent with each other.
                synchronized (mLock) {
                    clip.status = 1;
                    mRunning--;
                    mInFlight.remove(clip.fseq);
                    mDoneCount++;
                    allDone = mPending.isEmpty() && mRunning == 0;
                    // 7 of 10 chunks gives 70; the value is held at 99 below so that only
                    // uploadSuccess reports 100.
                    progress = mChunkSum > 0 ? (int) (mDoneCount * 100 / mChunkSum) : 0;
                }
                if (allDone) {
                    uploadSuccess();
                } else {
                    updateProgress(Math.min(progress, 99));
                    // Each accepted chunk starts one more, keeping the number in flight steady
                    // until the queue runs out.
                    sendNext();
                }
            } else {
                YCLog.error(TAG, "errCode: " + errCode + ", errMsg: " + errMsg);
                // Returns with the slot still counted and no error reported.
                if (errCode == CODE_CANCELED) {
                    return;
                }
                onChunkFailure(clip, new RecordUploadException(errCode, errMsg));
            }
        } catch (JSONException e) {
            onChunkFailure(clip, e);
        }
    }

    private void onChunkFailure(ClipModel clip, Exception e) {
        YCLog.error(TAG, "upload chunk " + clip.fseq + " error ", e);
        int retry;
        synchronized (mLock) {
            // The first failure finds no count and resends with count 1, the second resends with
            // 2, and the third sees 2 and gives up, so a chunk is sent at most three times between
            // startChunks calls.
            Integer count = mRetryCounts.get(clip.fseq);
            retry = count == null ? 0 : count;
            if (retry < 2) {
                mRetryCounts.put(clip.fseq, retry + 1);
            } else {
                mRunning--;
                mInFlight.remove(clip.fseq);
            }
        }
        if (retry < 2) {
            YCLog.info(TAG, "retry upload chunk " + clip.fseq + " count " + (retry + 1));
            // A resend keeps the slot: mRunning and mInFlight stay as they are.
            sendChunk(clip);
        } else {
            uploadError(4, e);
        }
    }

    private void queryUploadInfo() {
        YCLog.info(TAG, "enter queryUploadInfo");
        // Needs the vid and token set on UploadParam, not the vid from init; without them the
        // query does nothing.
        if (isTextEmpty(mUploadInfo.getVid()) || isTextEmpty(mUploadInfo.getToken())) {
            return;
        }
        RecorderJsonFunction.QueryUploadApi api = new RecorderJsonFunction.QueryUploadApi(mUploadInfo.getVid(),
                mUploadInfo.getToken(), mUploadInfo.getAppid(), mUploadInfo.getVersion()) {
            @Override
            public void onErrorNotify(DataException e) {
                YCLog.error(TAG, "queryUploadInfo error" + e.getMessage());
                // While uploading, a failed query is only logged; in any other status it fails the
                // task with step 2.
                if (mUploadStatus != 0) {
                    uploadError(2, e);
                }
            }

            @Override
            public void onResponseNotify(QueryUploadModel result, boolean isFromCache) {
                OnUploadTaskListener listener = mUploadListener;
                if (result.success != 1) {
                    if (mUploadStatus != 0) {
                        uploadError(2, new RecordUploadException(result.errCode, result.errMsg));
                    }
                    return;
                }
                if (listener == null) {
                    return;
                }
                List<ClipModel> clips = result.data == null ? null : result.data.clips;
                if (clips == null || clips.isEmpty()) {
                    listener.onQueryProgress(mUploadInfo.getVid(), 0);
                    return;
                }
                int uploaded = 0;
                for (ClipModel clip : clips) {
                    if (clip.status == 1) {
                        uploaded++;
                    }
                }
                // Chunks go up out of order here, so the share of uploaded chunks is the progress.
                listener.onQueryProgress(mUploadInfo.getVid(), uploaded * 100 / clips.size());
            }
        };
        api.execute();
    }

    @Override
    public void cancel() {
        YCLog.info(TAG, "enter cancelUpload");
        if (mUploadStatus == 3) {
            return;
        }
        // The status is set before the listener call so chunk answers still arriving are dropped;
        // clearing the listener afterwards stops every later callback.
        updateStatus(3);
        OnUploadTaskListener listener = mUploadListener;
        if (listener != null) {
            listener.onCancel(mUploadInfo.getFid(), mUploadInfo.getVid());
        }
        mUploadListener = null;
        // The server is told only when UploadParam has both a vid and a token, and its answer is
        // only logged.
        if (!isTextEmpty(mUploadInfo.getVid()) && !isTextEmpty(mUploadInfo.getToken())) {
            new RecorderJsonFunction.CancelUploadApi(mUploadInfo.getVid(), mUploadInfo.getToken(),
                    mUploadInfo.getAppid(), mUploadInfo.getVersion()) {
                @Override
                public void onErrorNotify(DataException e) {
                    YCLog.error(TAG, "cancelUpload error" + e.getMessage());
                }

                @Override
                public void onResponseNotify(CancelUploadModel result, boolean isFromCache) {
                    YCLog.info(TAG, "cancelUpload success=%d code=%d, msg=%s", result.success, result.errCode, result.errMsg);
                }
            }.execute();
        }
    }

    @Override
    public void init() {
        YCLog.info(TAG, "upload init");
        // The status goes to uploading before the request, so upload() can send chunks once the
        // init answer has filled mClips.
        updateStatus(0);
        uploadInit(false);
    }

    @Override
    public void initAndStart() {
        YCLog.info(TAG, "real initAndStart upload");
        updateStatus(0);
        uploadInit(true);
    }

    @Override
    public boolean isCanceled() {
        return mUploadStatus == 3;
    }

    @Override
    public boolean isComplete() {
        return mUploadStatus == 1;
    }

    @Override
    public boolean isFailed() {
        return mUploadStatus == 4;
    }

    @Override
    public boolean isUploading() {
        return mUploadStatus == 0;
    }

    @Override
    public void query() {
        queryUploadInfo();
    }

    @Override
    public void stop() {
        YCLog.info(TAG, "enter stopUpload");
        if (mUploadStatus == 2) {
            return;
        }
        // Status 2 makes sendChunk and onChunkResponse drop work, and chunks in flight are freed
        // as their answers arrive.
        updateStatus(2);
        OnUploadTaskListener listener = mUploadListener;
        if (listener != null) {
            listener.onStop(mUploadInfo.getFid());
        }
        mUploadListener = null;
    }

    @Override
    public void upload() {
        YCLog.info(TAG, "real start upload");
        // Before the init answer this only logs an error, since mClips is still null.
        startChunks();
    }
}
