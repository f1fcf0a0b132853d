/*
 * Gathers one upload outcome into a monitoring record and sends it. The constructor fixes every
 * value when the object is created. Device text, network type and CDN domain are read at that
 * moment, and the app id, token, vid, file name, suffix and length come from the UploadParam. The
 * caller supplies the chunk figures, status, elapsed time and result. report() turns all of these
 * into a Transcript titled yspwl.sdk.video.upload.event, with text values as label pairs and
 * counts or sizes as timed entries, logs the masked toString and hands the record to
 * MTPApi.MONITOR.
 */
package com.dallevex.sdk.uploader.report;

import android.os.Build;

import com.dallevex.mtp.api.MTPApi;
import com.dallevex.mtp.utils.NetworkUtils;
import com.dallevex.sdk.uploader.HttpConst;
import com.dallevex.sdk.uploader.UploadParam;
import com.dallevex.sdk.live.utils.YCLog;

import java.util.ArrayList;

import app.transcript.Transcript;

public class UploadEventReport {
    private static final String TAG = "UploadEventReport";
    private static final String APP_ID = "app_id";
    private static final String TOKEN = "token";
    private static final String VIDEO_ID = "vid";
    private static final String VIDEO_NAME = "vname";
    private static final String VIDEO_FORMAT = "vformat";
    private static final String VIDEO_SIZE = "vsize";
    private static final String VIDEO_STATUS = "vstatus";
    private static final String CONTINUINGLY = "continuingly"; // 是否断点续传

    private static final String CLIPS = "clips";
    private static final String CHUNK_SIZE = "chunk_size";
    private static final String CHUNK_SUM = "chunk_sum";

    private static final String SUCCESS = "success";
    private static final String ERROR_CODE = "errCode";
    private static final String ERROR_MSG = "errMsg";
    private static final String DEVICE = "device";
    private static final String NETWORK_TYPE = "networktype";
    private static final String CDN_DOMAIN = "cdndomain";
    private static final String HTTPS = "https";
    private static final String TIME = "time";
    private String mDevice;
    private String mNetworkType;
    private String mCdnDomain;
    private int mIsHttps; // 标示是否使用 https
    //上报的参数
    private String mAppId;
    private String mToken;
    private String mVideoId; // 上传成功的视频ID
    private String mVideoName;
    private String mVideoFormat;
    private long mVideoSize;
    private long mChunkSize;
    private long mChunkSum;
    private int mVideoStatus;
    private int mIsContinuingly; // 是否断点续传

    private long mClipsSize;
    private long mUsedTime; // 上传所使用的时间
    private int mIsSuccess; // 是否上传成功
    private String mErrCode; // 上传失败的错误码
    private String mErrMsg; // 上传失败的错误信息

    public UploadEventReport(UploadParam uploadParam, long chunkSize, long chunkSum, long clipsSize, int videoStatus, long useTime, int isSuccess, String errCode, String errMsg) {

        // Joins the board, model and Android release with slashes into one device tag.
        mDevice = Build.BOARD + "/" + Build.MODEL + "/" + Build.VERSION.RELEASE;
        mNetworkType = NetworkUtils.getNetWorkType();
        mCdnDomain = HttpConst.getDomain();
        // The flag is 1 when the domain string begins with https and 0 otherwise, so an http
        // domain gives 0; the domain is read a second time here rather than reusing mCdnDomain.
        mIsHttps = HttpConst.getDomain().startsWith(HTTPS) ? 1 : 0;
        // With a null UploadParam the app id, token, vid, name and format stay null and the size
        // stays 0, and the report is still built and sent.
        if(null != uploadParam){
            mAppId = uploadParam.getAppid();
            mToken = uploadParam.getToken();
            mVideoId = uploadParam.getVid();
            mVideoName = uploadParam.getFileName();
            mVideoFormat = uploadParam.getFileSuffix();
            mVideoSize = uploadParam.getFileLength();
        }

        mChunkSize = chunkSize;
        mChunkSum = chunkSum;
        // Continuingly is 1 only when the chunk count exceeds the clip count: 10 chunks with 4
        // clips gives 1, 10 with 10 gives 0, and 0 with 0 before init also gives 0.
        mIsContinuingly = chunkSum > clipsSize ? 1 : 0;
        mClipsSize = clipsSize;
        mVideoStatus = videoStatus;
        mUsedTime = useTime;
        mIsSuccess = isSuccess;
        mErrCode = errCode;
        mErrMsg = errMsg;
    }

    /**
     * Each call builds a fresh Transcript from the stored fields, so calling it twice sends the
     * same record twice.
     */
    public void report() {
        Transcript transcript = new Transcript();
        transcript.title = "yspwl.sdk.video.upload.event";
        ArrayList<Transcript.LabelPair> tags = new ArrayList<>();
        tags.add(new Transcript.LabelPair(DEVICE, mDevice));
        tags.add(new Transcript.LabelPair(NETWORK_TYPE, mNetworkType));
        tags.add(new Transcript.LabelPair(CDN_DOMAIN, mCdnDomain));
        tags.add(new Transcript.LabelPair(HTTPS, String.valueOf(mIsHttps)));
        tags.add(new Transcript.LabelPair(APP_ID, mAppId));
        tags.add(new Transcript.LabelPair(TOKEN, mToken));
        // Only the vid passes through String.valueOf, so a null vid is sent as the text "null",
        // while the other null strings are passed on as null.
        tags.add(new Transcript.LabelPair(VIDEO_ID, String.valueOf(mVideoId)));
        tags.add(new Transcript.LabelPair(VIDEO_NAME, mVideoName));
        tags.add(new Transcript.LabelPair(VIDEO_FORMAT, mVideoFormat));
        tags.add(new Transcript.LabelPair(VIDEO_STATUS, String.valueOf(mVideoStatus)));
        tags.add(new Transcript.LabelPair(CONTINUINGLY, String.valueOf(mIsContinuingly)));
        tags.add(new Transcript.LabelPair(SUCCESS, String.valueOf(mIsSuccess)));
        tags.add(new Transcript.LabelPair(ERROR_CODE, mErrCode));
        tags.add(new Transcript.LabelPair(ERROR_MSG, mErrMsg));
        transcript.tags = tags;

        ArrayList<Transcript.TimedText> entries = new ArrayList<>();
        // Time, clips, size and the two chunk figures go as numeric entries rather than tags; time
        // is the seconds count the caller passed in.
        entries.add(new Transcript.TimedText(TIME, mUsedTime));
        entries.add(new Transcript.TimedText(CLIPS, mClipsSize));
        entries.add(new Transcript.TimedText(VIDEO_SIZE, mVideoSize));
        entries.add(new Transcript.TimedText(CHUNK_SIZE, mChunkSize));
        entries.add(new Transcript.TimedText(CHUNK_SUM, mChunkSum));
        transcript.entries = entries;
        // The log line masks the token, but the tag list above still carries mToken as given.
        YCLog.info(TAG,toString());
        MTPApi.MONITOR.request(transcript);
    }

    @Override
    public String toString() {
        // The token prints as **** when set and as null when absent; every other field is printed
        // as stored.
        return "UploadEventReport{" +
                "mDevice='" + mDevice + '\'' +
                ", mNetworkType='" + mNetworkType + '\'' +
                ", mCdnDomain='" + mCdnDomain + '\'' +
                ", mIsHttps=" + mIsHttps +
                ", mAppId='" + mAppId + '\'' +
                ", mToken='" + (mToken == null ? null : "****") + '\'' +
                ", mVideoId='" + mVideoId + '\'' +
                ", mVideoName='" + mVideoName + '\'' +
                ", mVideoFormat='" + mVideoFormat + '\'' +
                ", mVideoSize=" + mVideoSize +
                ", mChunkSize=" + mChunkSize +
                ", mChunkSum=" + mChunkSum +
                ", mVideoStatus=" + mVideoStatus +
                ", mIsContinuingly=" + mIsContinuingly +
                ", mClipsSize=" + mClipsSize +
                ", mUsedTime=" + mUsedTime +
                ", mIsSuccess=" + mIsSuccess +
                ", mErrCode='" + mErrCode + '\'' +
                ", mErrMsg='" + mErrMsg + '\'' +
                '}';
    }
}
