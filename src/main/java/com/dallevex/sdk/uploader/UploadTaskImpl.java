/*
 * Drives one chunked file upload against a server API: an init request registers the file with its
 * MD5 and returns a video id, a chunk count, a chunk size and a per-clip status list. Chunks are
 * then posted one at a time in sequence order until the server reports the whole video done or the
 * last sequence succeeds. Init results are stored under mLock, so init() and a later upload() can
 * run separately, while initAndStart() chains them through InitCallback. A single volatile status
 * field records uploading, complete, stopped, canceled or failed, and the init, start and chunk
 * steps recheck it before issuing more work. Outcomes go to OnUploadTaskListener, which stop and
 * cancel detach, and failures become a step-based code plus a return code derived from the
 * exception type.
 */
package com.dallevex.sdk.uploader;

import com.android.volley.AuthFailureError;
import com.android.volley.NetworkError;
import com.android.volley.ParseError;
import com.android.volley.ServerError;
import com.android.volley.TimeoutError;
import com.android.volley.VolleyError;
import com.dallevex.mtp.data.exception.CacheNotFoundError;
import com.dallevex.mtp.data.exception.DataException;
import com.dallevex.mtp.data.exception.DataNetworkException;
import com.dallevex.mtp.data.exception.NoAvailableNetworkException;
import com.dallevex.mtp.data.exception.NoStrategyException;
import com.duowan.ark.data.exception.ParseException;
import com.dallevex.mtp.data.exception.PermissionException;
import com.dallevex.mtp.data.exception.TransportException;
import com.duowan.ark.data.exception.ValidationException;
import com.dallevex.mtp.hyns.wup.WupError;
import com.dallevex.sdk.uploader.model.CancelUploadModel;
import com.dallevex.sdk.uploader.model.ClipModel;
import com.dallevex.sdk.uploader.model.QueryUploadModel;
import com.dallevex.sdk.uploader.model.RecordUploadException;
import com.dallevex.sdk.uploader.model.RecorderConstants;
import com.dallevex.sdk.uploader.model.UploadInitModel;
import com.dallevex.sdk.live.utils.YCLog;

import java.io.File;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

/**
 * Status values as used here: -1 before any init, 0 uploading (set by init and initAndStart), 1
 * complete, 2 stopped, 3 canceled and 4 failed; isCanceled, isComplete, isFailed and isUploading
 * read exactly these values, and volatile makes each write visible to reads on other threads.
 */
public class UploadTaskImpl implements UploadTask {

    private static final String TAG = "UploadTaskImpl";

    /**
     * 任务状态
     */
    private volatile int mUploadStatus = -1;

    /**
     * 上传信息
     */
    private UploadParam mUploadInfo;

    /**
     * 同步锁
     */
    private final Object mLock = new Object();
    /**
     * mClips, mChunkSum and mChunkSize are written together under mLock when init succeeds and
     * read together in syncUploadStart, so a start sees one consistent set taken from a single
     * init response.
     */
    private List<ClipModel> mClips;
    private long mChunkSum;
    private long mChunkSize;

    /**
     * 监听
     */
    private OnUploadTaskListener mUploadListener;

    /**
     * Video id from the init response; it goes into each chunk request, whereas cancel and query
     * use the vid held in mUploadInfo instead.
     */
    private String mVid;

    /**
     * 开始时间
     */
    private long mUploadStartTime;

    /**
     * The hundreds digit names the failing step (1 to 4) and the last digit separates transport
     * (1) from business (2) failures, as chosen in parseErrorCode; parseErrorRetCode also reuses
     * 101 and 102 onward as return codes.
     */
    private static final int CODE_1ST_TRANSPORT_ERROR = 101;
    private static final int CODE_1ST_BUSINESS_ERROR = 102;
    private static final int CODE_2ND_TRANSPORT_ERROR = 201;
    private static final int CODE_2ND_BUSINESS_ERROR = 202;
    private static final int CODE_3RD_TRANSPORT_ERROR = 301;
    private static final int CODE_3RD_BUSINESS_ERROR = 302;
    private static final int CODE_4TH_TRANSPORT_ERROR = 401;
    private static final int CODE_4TH_BUSINESS_ERROR = 402;

    /**
     * Only stores the parameters and listener; no request is sent until init, initAndStart, upload
     * or query is called.
     */
    public UploadTaskImpl(UploadParam uploadInfo, OnUploadTaskListener listener) {
        this.mUploadInfo = uploadInfo;
        this.mUploadListener = listener;
    }

    /**
     * 取消上传
     */
    private void cancelUpload() {
        // Canceling twice is a no-op. The status is set before the listener is told, and the
        // listener is then dropped so no later progress, error or finish callback reaches it. The
        // server cancel request is sent only when both vid and token are present, and its result
        // is only logged.
        YCLog.info(TAG, "enter cancelUpload");
        if (mUploadStatus == 3) {
            return;
        }
        updateStatus(3);
        if (mUploadListener != null) {
            mUploadListener.onCancel(mUploadInfo.getFid(), mUploadInfo.getVid());
        }
        mUploadListener = null;
        if (!isTextEmpty(mUploadInfo.getVid())
                && !isTextEmpty(mUploadInfo.getToken())) {
            RecorderJsonFunction.CancelUploadApi api = new RecorderJsonFunction.CancelUploadApi(mUploadInfo.getVid(), mUploadInfo.getToken()
                    , mUploadInfo.getAppid(), mUploadInfo.getVersion()) {
                @Override
                public void onErrorNotify(DataException e) {
                    YCLog.error(TAG, "cancelUpload error" + e.getMessage());
                }

                @Override
                public void onResponseNotify(CancelUploadModel requestResult, boolean isFromCache) {
                    if (requestResult.success == 1) {
                        YCLog.info(TAG, "cancelUpload success");
                    } else {
                        YCLog.info(TAG, "cancelUpload error code=%d, msg=%s",
                                requestResult.errCode, requestResult.errMsg);
                    }
                }
            };
            api.execute();
        }
    }

    private static boolean isCollectionEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    private static boolean isTextEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    private void onUploadFailure(final UploadChunkTask.RequestItem item, Exception e) {
        YCLog.error(TAG, "uploadVideo error ", e);
        // mRetryCount counts retries of the current chunk and is reset after each accepted chunk,
        // so one chunk gets at most three attempts (the first plus two retries) before the task
        // fails with step 4, giving code 402 for a RecordUploadException and 401 otherwise.
        if (item.mRetryCount < 2) {
            YCLog.info(TAG, "retry upload count " + (item.mRetryCount + 1));
            item.mRetryCount++;
            uploadVideo(item);
        } else {
            uploadError(4, e);
        }
    }

    private int parseErrorRetCode(Exception e) {
        int retCode = 500;
        if (e instanceof RecordUploadException) {
            retCode = ((RecordUploadException) e).mCode;
        } else if(e instanceof WupError){
            retCode = ((WupError) e).mCode;
        } else if(e.getCause() instanceof WupError){
            retCode = ((WupError) e.getCause()).mCode;
        }else if (e instanceof VolleyError) {
            // Volley failures map to HTTP status numbers from HttpsURLConnection: server error
            // 502, timeout 408, auth failure 401 and network error 500, while a parse error gives
            // 101; any other VolleyError gives -1.
            if (e instanceof ServerError) {
                retCode = HttpsURLConnection.HTTP_BAD_GATEWAY;
            } else if (e instanceof TimeoutError) {
                retCode = HttpsURLConnection.HTTP_CLIENT_TIMEOUT;
            } else if (e instanceof ParseError) {
                retCode = CODE_1ST_TRANSPORT_ERROR;
            } else if (e instanceof AuthFailureError) {
                retCode = HttpsURLConnection.HTTP_UNAUTHORIZED;
            } else if (e instanceof NetworkError) {
                retCode = HttpsURLConnection.HTTP_INTERNAL_ERROR;
            } else {
                retCode = -1;
            }
        } else if(e instanceof JSONException){
            retCode = CODE_1ST_TRANSPORT_ERROR;
        } else if (e instanceof DataException) {
            // ParseException and ValidationException come from another package, so they match here
            // only if they also extend DataException. These subtypes count up from 102: validation
            // 102, permission 103, transport 104, cache miss 105, no strategy 106 and no available
            // network 107, while DataNetworkException gives 500.
            if (e instanceof ParseException) {
                retCode = CODE_1ST_TRANSPORT_ERROR;
            } else if (e instanceof ValidationException) {
                retCode = CODE_1ST_BUSINESS_ERROR;
            } else if (e instanceof PermissionException) {
                retCode = CODE_1ST_BUSINESS_ERROR + 1;
            } else if (e instanceof TransportException) {
                retCode = CODE_1ST_BUSINESS_ERROR + 2;
            } else if (e instanceof CacheNotFoundError) {
                retCode = CODE_1ST_BUSINESS_ERROR + 3;
            } else if (e instanceof NoStrategyException) {
                retCode = CODE_1ST_BUSINESS_ERROR + 4;
            } else if (e instanceof DataNetworkException) {
                retCode = HttpsURLConnection.HTTP_INTERNAL_ERROR;
            } else if (e instanceof NoAvailableNetworkException) {
                retCode = CODE_1ST_BUSINESS_ERROR + 5;
            } else {
                retCode = -1;
            }
        } else {
            retCode = -1;
        }
        return retCode;
    }

    /**
     * 查询上传进度
     */
    private void queryUploadInfo() {
        // Reports progress only; it never starts chunks. Without both vid and token nothing is
        // sent and no callback fires. A request error or a response with success other than 1 goes
        // through uploadError with step 2, which marks the whole task failed (status 4).
        YCLog.info(TAG, "enter queryUploadInfo");
        if (!isTextEmpty(mUploadInfo.getVid())
                && !isTextEmpty(mUploadInfo.getToken())) {
            RecorderJsonFunction.QueryUploadApi api = new RecorderJsonFunction.QueryUploadApi(mUploadInfo.getVid(), mUploadInfo.getToken(), mUploadInfo.getAppid(), mUploadInfo.getVersion()) {
                @Override
                public void onErrorNotify(DataException e) {
                    YCLog.error(TAG, "queryUploadInfo error" + e.getMessage());
                    uploadError(2, e);
                }

                @Override
                public void onResponseNotify(QueryUploadModel requestResult, boolean isFromCache) {
                    if (requestResult.success == 1) {
                        YCLog.info(TAG, "queryUploadInfo success");
                        // A listener detached by stop or cancel ends handling here with no
                        // callback.
                        if (mUploadListener == null) {
                            return;
                        }
                        List<ClipModel> clipModels = requestResult.data.clips;
                        // An empty or missing clip list reports 0.
                        if (clipModels == null || clipModels.isEmpty()) {
                            mUploadListener.onQueryProgress(mUploadInfo.getVid(), 0);
                            return;
                        }
                        for (ClipModel clipModel : requestResult.data.clips) {
                            if (clipModel.status == 0) {
                                // Progress is the fseq of the first clip still at status 0, taken
                                // as a share of the clip count; for example, 10 clips whose first
                                // status-0 clip has fseq 4 give 4 * 100 / 10 = 40. If no clip has
                                // status 0, the loop falls through to 100.
                                int progress = (int) clipModel.fseq * 100 / requestResult.data.clips.size();
                                mUploadListener.onQueryProgress(mUploadInfo.getVid(), progress);
                                return;
                            }
                        }
                        mUploadListener.onQueryProgress(mUploadInfo.getVid(), 100);
                    } else {
                        uploadError(2
                                , new RecordUploadException(requestResult.errCode, requestResult.errMsg));
                        YCLog.info(TAG, "queryUploadInfo error code=%d, msg=%s",
                                requestResult.errCode, requestResult.errMsg);
                    }
                }
            };
            api.execute();
        }
    }

    /**
     * 从序号最小的未上传切片开始上传，没有剩余切片时直接回调成功
     */
    private void realUpload(long chunkSum, long chunkSize, List<ClipModel> clips){
        // Speed is the file length divided by the seconds elapsed since the first chunk request
        // was built. If no chunk has been sent yet, mUploadStartTime is still 0 and 0.1 s is used,
        // so a length of 5,000,000 reports 50,000,000.
        if (clips == null || clips.isEmpty()) {

            float speech = mUploadStartTime != 0 ? (System.currentTimeMillis() - mUploadStartTime) / 1000f : 0.1f;
            int speedValue = (int) (mUploadInfo.getFileLength() / speech);
            uploadSuccess(speedValue);
        } else {
            ClipModel nextSeqInfo = null;
            // Picks the smallest fseq among clips whose status is not 1, copying fseq and status
            // into a new ClipModel so the server's list is left unchanged. For example, clips with
            // (fseq, status) of (0,1), (2,0) and (1,0) select fseq 1.
            for (ClipModel clipModel : clips) {
                if (clipModel.status == 1) {
                    continue;
                }
                if (nextSeqInfo == null) {
                    nextSeqInfo = new ClipModel();
                    nextSeqInfo.fseq = clipModel.fseq;
                    nextSeqInfo.status = clipModel.status;
                    continue;
                }
                if (clipModel.fseq < nextSeqInfo.fseq) {
                    nextSeqInfo.fseq = clipModel.fseq;
                    nextSeqInfo.status = clipModel.status;
                }
            }
            // Every clip already had status 1, so the upload counts as finished without sending
            // anything.
            if (nextSeqInfo == null) {
                float speech = mUploadStartTime != 0 ? (System.currentTimeMillis() - mUploadStartTime) / 1000f : 0.1f;
                int speedValue = (int) (mUploadInfo.getFileLength() / speech);
                uploadSuccess(speedValue);
            } else {
                // The start time is set only on the first chunk request built by this task, so
                // later speed calculations measure from that moment.
                if (mUploadStartTime ==0  ) {
                    mUploadStartTime = System.currentTimeMillis();
                }
                UploadChunkTask.RequestItem requestItem = new UploadChunkTask.RequestItem();
                // Chunks from this fseq on are sent strictly in order by uploadVideo, which
                // advances fseq by one per accepted chunk and does not consult the clip list
                // again; fChunkIndex starts equal to fseq and moves with it.
                requestItem.totalfseq = chunkSum;
                requestItem.chunkSize = chunkSize;
                requestItem.fseq = nextSeqInfo.fseq;
                requestItem.fChunkIndex = requestItem.fseq;
                requestItem.vid = mVid;
                requestItem.token = mUploadInfo.getToken();
                requestItem.videoPath = mUploadInfo.getVideoPath();
                requestItem.videoSize = mUploadInfo.getFileLength();
                requestItem.appid = mUploadInfo.getAppid();
                requestItem.version = mUploadInfo.getVersion();
                uploadVideo(requestItem);
            }
        }
    }

    /**
     * 停止上传
     */
    private void stopUpload() {
        // Stopping twice is a no-op. Unlike cancel, no server request is made; the status change
        // makes the next uploadInit or uploadVideo call return early, and the listener is dropped
        // so no further callbacks are delivered.
        YCLog.info(TAG, "enter stopUpload");
        if (mUploadStatus == 2) {
            return;
        }
        updateStatus(2);
        if (mUploadListener != null) {
            mUploadListener.onStop(mUploadInfo.getFid());
        }
        mUploadListener = null;
    }

    /**
     * 加锁读取切片信息后开始上传
     */
    private void syncUploadStart() {
        long chunkSum;
        long chunkSize;
        List<ClipModel> clips;
        // Copies the three init fields under the lock and calls uploadStart only after releasing
        // it, so no request is issued while mLock is held.
        synchronized (mLock) {
            chunkSum = mChunkSum;
            chunkSize = mChunkSize;
            clips = mClips;
        }
        uploadStart(chunkSum, chunkSize, clips);
    }

    /**
     * 更新进度
     *
     * @param progress 0-100
     */
    private void updateProgress(int progress) {
        YCLog.info(TAG, "updateProgress %d", progress);
        if (mUploadListener != null) {
            mUploadListener.onProgress(mUploadInfo.getFid(), progress);
        }
    }

    /**
     * 更新状态
     */
    private void updateStatus(int status) {
        mUploadStatus = status;
    }

    private void uploadError(int step, Exception e) {
        // Marks the task failed before notifying, then derives two numbers: code comes from the
        // step and from whether e is a RecordUploadException (business) or anything else
        // (transport), and retCode comes from the exception type. For example, step 2 with a
        // RecordUploadException gives code 202.
        updateStatus(4);
        int code = parseErrorCode(step, e instanceof RecordUploadException);
        int retCode = parseErrorRetCode(e);
        if (mUploadListener != null) {
            mUploadListener.onError(mUploadInfo.getFid(), HttpConst.getDomain(), code, retCode, e.getMessage());
        }
    }

    private int parseErrorCode(int step, boolean isBusiError) {
        // uploadError passes 2 for init and query failures and 4 for chunk failures; any step
        // outside 1 to 4, such as the 0 sent for an out-of-range sequence, yields -1.
        switch (step) {
            case 1:
                return isBusiError ? CODE_1ST_BUSINESS_ERROR : CODE_1ST_TRANSPORT_ERROR;
            case 2:
                return isBusiError ? CODE_2ND_BUSINESS_ERROR : CODE_2ND_TRANSPORT_ERROR;
            case 3:
                return isBusiError ? CODE_3RD_BUSINESS_ERROR : CODE_3RD_TRANSPORT_ERROR;
            case 4:
                return isBusiError ? CODE_4TH_BUSINESS_ERROR : CODE_4TH_TRANSPORT_ERROR;
            default:
                return -1;
        }
    }

    /**
     * 上传初始化
     */
    private void uploadInit(InitCallback callback) {
        YCLog.info(TAG, "enter uploadInit");
        // Does nothing once stopped or canceled. The MD5 is computed from the file at videoPath
        // before the request is built.
        if (mUploadStatus == 3 || (mUploadStatus == 2)) {
            YCLog.info(TAG, "uploadInit stop");
            return;
        }
        String fToken = mUploadInfo.getToken();
        String videoPath = mUploadInfo.getVideoPath();
        String md5 = FileUtils.getFileMD5(new File(videoPath));
        YCLog.info(TAG, "enter uploadInit, filePath=" + videoPath + ", md5=" + md5 + ", fileSize=" + mUploadInfo.getFileLength());
        RecorderJsonFunction.UploadInitApi api = new RecorderJsonFunction.UploadInitApi(mUploadInfo.getFileName(), mUploadInfo.getFileSuffix(), mUploadInfo.getFileLength(), md5, fToken,
                mUploadInfo.getAppid(), mUploadInfo.getVersion(), mUploadInfo.getExtendInfo()) {
            @Override
            public void onErrorNotify(DataException e) {
                YCLog.info(TAG, "uploadInit error" + e.getMessage());
                uploadError(2, e);
            }

            @Override
            public void onResponseNotify(UploadInitModel requestResult, boolean isFromCache) {
                if (requestResult.success == 1) {
                    mVid = requestResult.data.vid;
                    if (mUploadListener != null) {
                        // Counts clips whose status is 0 and passes that count with the video id,
                        // chunk count and chunk size to onUploadInit; chunkSum is cast to int for
                        // the callback.
                        int compeletedCount = 0;
                        for (ClipModel clipModel : requestResult.data.clips) {
                            if (clipModel.status == 0) {
                                compeletedCount++;
                            }
                        }
                        mUploadListener.onUploadInit(mUploadInfo.getFid(), mVid, (int) requestResult.data.chunkSum, requestResult.data.chunkSize, compeletedCount);
                    }
                    YCLog.info(TAG, "uploadInit success, vid:" + mVid + ", vstatus=" + requestResult.data.vstatus + ", fseqCnt=" + requestResult.data.clips.size()
                            + ", chunkCnt=" + requestResult.data.chunkSum + ", chunkSize=" + requestResult.data.chunkSize);
                    // vstatus 1 marks the whole video as already uploaded, so success is reported
                    // at once and no chunk data is stored; if no chunk has been sent yet, the 0.1
                    // s fallback makes the speed ten times the file length. Otherwise the chunk
                    // data is stored under mLock before the callback runs, so syncUploadStart
                    // reads the new values.
                    if (requestResult.data.vstatus == 1) {
                        float speech = mUploadStartTime != 0 ? (System.currentTimeMillis() - mUploadStartTime) / 1000f : 0.1f;
                        int speedValue = (int) (mUploadInfo.getFileLength() / speech);
                        uploadSuccess(speedValue);
                    } else {
                        synchronized (mLock) {
                            mChunkSum = requestResult.data.chunkSum;
                            mChunkSize = requestResult.data.chunkSize;
                            mClips = requestResult.data.clips;
                        }
                        // With init() the callback is null, so the stored data waits for a later
                        // upload() call.
                        if (callback != null) {
                            callback.init();
                        }
                    }
                } else {
                    uploadError(2
                            , new RecordUploadException(requestResult.errCode, requestResult.errMsg));
                }
            }
        };
        api.execute();
    }

    /**
     * 开始上传
     */
    private void uploadStart(long chunkSum, long chunkSize, List<ClipModel> clips) {
        YCLog.info(TAG, "enter uploadStart");
        // Skips when canceled or already complete; a stopped task still reaches realUpload, but
        // uploadVideo returns at its own status check.
        if (mUploadStatus == 3 || mUploadStatus == 1) {
            return;
        }
        realUpload(chunkSum, chunkSize, clips);
    }

    /**
     * 上传成功
     */
    private void uploadSuccess(int speed) {
        YCLog.info(TAG, "uploadSuccess speech %d", speed);
        // Status becomes complete before progress 100 and onFinish are sent; the domain reported
        // here is RecorderConstants.mUploadDomain, while errors report HttpConst.getDomain().
        updateStatus(1);
        updateProgress(100);
        if (mUploadListener != null) {
            mUploadListener.onFinish(mUploadInfo.getFid(), speed, RecorderConstants.mUploadDomain);
        }
    }

    /**
     * 上传视频
     */
    private void uploadVideo(UploadChunkTask.RequestItem requesTaskItem) {
        YCLog.info(TAG, "enter uploadVideo all seq " + requesTaskItem.totalfseq + " upload seq " + requesTaskItem.fseq);
        // Checked on every chunk, including retries and each advance, so stop or cancel takes
        // effect at the next chunk boundary; a request already in flight still completes.
        if (mUploadStatus == 3 || (mUploadStatus == 2)) {
            YCLog.info(TAG, "uploadVideo stop, total seq " + requesTaskItem.totalfseq + " current upload seq " + requesTaskItem.fseq);
            return;
        }
        // fseq must lie in 0 to totalfseq - 1. An out-of-range sequence fails the task with step 0
        // only when a listener is attached; otherwise the method just returns.
        if (requesTaskItem.totalfseq - 1 < requesTaskItem.fseq) {
            if (mUploadListener != null) {
                uploadError(0, new RecordUploadException(0, "totalfseq little than fseq"));
            }
            return;
        }
        // Before each post, progress is the share of chunks already done plus 70/totalfseq; for
        // example, totalfseq 10 and fseq 3 give 30 + 7 = 37. The int casts truncate, so with more
        // than 70 chunks the added part is 0.
        final int progress = (int) (requesTaskItem.fseq * 100 * 1.0f / requesTaskItem.totalfseq);
        final int progressSubStart = (int) (70.0f / requesTaskItem.totalfseq);
        YCLog.info(TAG, "upload prev progress " + progress + "_" + progressSubStart);
        updateProgress(progress + progressSubStart);
        requesTaskItem.url = HttpConst.getDomain() + "/upload/clip";
        new UploadChunkTask() {
            @Override
            protected void onResponse(boolean isSuccess, final RequestItem item, String result) {
                // The body is parsed before isSuccess is checked, so an unparsable body, or one
                // missing success, errCode, errMsg, data, status or vstatus, raises JSONException
                // and is retried like any other failure.
                try {
                    YCLog.info(TAG, "response= " + result);
                    JSONObject json = new JSONObject(new JSONTokener(result));
                    int success = json.getInt("success");
                    int errCode = json.getInt("errCode");
                    String errMsg = json.getString("errMsg");
                    JSONObject datajson = json.getJSONObject("data");
                    int status = datajson.getInt("status"); //1:成功
                    int vstatus = datajson.getInt("vstatus"); //1: 上传完成
                    if (isSuccess) {
                        YCLog.info(TAG, "all seq " + requesTaskItem.totalfseq + " upload seq " + requesTaskItem.fseq + " status: " + status + ", vstatus=" + vstatus);
                        // A task canceled while this request was in flight stays canceled.
                        if (mUploadStatus == 3) {
                            return;
                        }
                        // vstatus 1 ends the whole upload, whatever success and status say for
                        // this chunk.
                        if (vstatus == 1) {
                            float speech = (System.currentTimeMillis() - mUploadStartTime) / 1000f;
                            int speedValue = (int) (requesTaskItem.videoSize / speech);
                            uploadSuccess(speedValue);
                            return;
                        }
                        if (success == 1 && status == 1) {
                            // If more sequences remain, fseq and fChunkIndex advance by one, the
                            // retry count is reset, and progress becomes fseq * 100 / totalfseq (4
                            // of 10 gives 40) before the same item is posted again; after the last
                            // sequence the upload succeeds.
                            if (requesTaskItem.fseq < requesTaskItem.totalfseq - 1) {
                                requesTaskItem.fseq += 1;
                                requesTaskItem.fChunkIndex += 1;
                                requesTaskItem.mRetryCount = 0;
                                final int progress = (int) (requesTaskItem.fseq * 100 * 1.0f / requesTaskItem.totalfseq);
                                YCLog.info(TAG, "upload progress " + progress);
                                updateProgress(progress);
                                uploadVideo(requesTaskItem);
                            } else {
                                YCLog.info(TAG, "all seq " + requesTaskItem.totalfseq + " upload success ");
                                float speech = (System.currentTimeMillis() - mUploadStartTime) / 1000f;
                                int speedValue = (int) (requesTaskItem.videoSize / speech);
                                uploadSuccess(speedValue);
                            }
                        } else {
                            YCLog.error(TAG, "errCode: " + errCode + ", errMsg: " + errMsg);
                            // A failure response with errCode 1000025 ends handling here: no
                            // retry, no error callback and no status change.
                            if (errCode == 1000025) {
                                return;
                            }
                            if (mUploadStatus==3) {
                                return;
                            }
                            onUploadFailure(item, new RecordUploadException(errCode, errMsg));
                        }
                    } else {
                        // A failure at the request level keeps the raw response text as the
                        // exception message, while its errCode comes from the parsed body.
                        onUploadFailure(item, new RecordUploadException(errCode, result));
                    }
                } catch (JSONException e) {
                    onUploadFailure(item, e);
                }
            }
        }.runPost(requesTaskItem);
    }

    @Override
    public void cancel() {
        cancelUpload();
    }

    @Override
    public void init() {
        YCLog.info(TAG, "upload init");
        updateStatus(0);
        uploadInit(null);
    }

    @Override
    public void initAndStart() {
        YCLog.info(TAG, "real initAndStart upload");
        updateStatus(0);
        uploadInit(new InitCallback() {
            @Override
            public void init() {
                syncUploadStart();
            }
        });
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
        stopUpload();
    }

    @Override
    public void upload() {
        // Starts from the chunk data stored by the last successful init and leaves the status
        // unchanged, so chunks are posted only while the status lets uploadVideo proceed.
        YCLog.info(TAG, "real start upload");
        syncUploadStart();
    }

    /**
     * Implemented by initAndStart to chain the chunk upload; it is invoked only after a successful
     * init whose vstatus is not 1.
     */
    public interface InitCallback {
        public void init();
    }
}
