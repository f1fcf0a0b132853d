package com.dallevex.nimo.repository.account.bean;

/**
 * Reply to the request for a video upload url: the presigned url to upload to and the id the
 * server gives the video.
 */
public class PostUploadSignedUrlRsp {
    public int code;
    public String message;
    public Data data;

    public static class Data {
        public String preSignUrl;
        public String videoId;
    }
}
