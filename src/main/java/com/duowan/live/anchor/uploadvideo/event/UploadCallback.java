/*
 * Event classes for the video upload flow. UploadProgress and UploadSuccess carry the
 * VideoUploadInfo being uploaded, and PublishResult carries a single boolean. UploadStateFailure
 * carries the failing stage plus a status code, a code and a message.
 */
package com.duowan.live.anchor.uploadvideo.event;

import com.duowan.live.anchor.uploadvideo.info.VideoUploadInfo;

public class UploadCallback {

    public static class UploadProgress {

        public VideoUploadInfo videoUploadInfo;

        public UploadProgress(VideoUploadInfo videoUploadInfo) {
            this.videoUploadInfo = videoUploadInfo;
        }
    }

    public static class UploadSuccess {

        public VideoUploadInfo videoUploadInfo;

        public UploadSuccess(VideoUploadInfo videoUploadInfo) {
            this.videoUploadInfo = videoUploadInfo;
        }
    }

    public static class PublishResult {

        public boolean result;

        public PublishResult(boolean result) {
            this.result = result;
        }
    }

    public static class UploadStateFailure {

        /**
         * Each stage stores its number in mType, 0 to 3, matching declaration order; reordering
         * the constants leaves these numbers unchanged, but editing the arguments changes them.
         */
        public enum Type {
            UPLOAD_INIT_FAILUER(0),       //初始化失败
            TAB_INIT_FAILUER(1),          //又拍云初始化失败
            UPLOAD_CHUNK_FAILUER(2),      //上传失败
            UPLOAD_EDIT_FAILUER(3);       //发布失败

            public int mType;

            private Type(int type) {
                this.mType = type;
            }
        }

        public Type mType;
        public VideoUploadInfo mVideoUploadInfo;
        public int mStatusCode;
        public int mCode;
        public String mMsg;

        /**
         * The constructor writes status on the VideoUploadInfo it is given, so a null argument
         * throws NullPointerException, and the status change shows through every holder of that
         * same object.
         */
        public UploadStateFailure(Type type, VideoUploadInfo videoUploadInfo, int statusCode, int code, String errorMsg) {
            mType = type;
            mVideoUploadInfo = videoUploadInfo;
            mStatusCode = statusCode;
            mCode = code;
            mMsg = errorMsg;

            // mark the upload as failed
            mVideoUploadInfo.status = 2;
        }
    }
}
