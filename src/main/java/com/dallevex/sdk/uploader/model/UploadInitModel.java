package com.dallevex.sdk.uploader.model;

import java.util.List;

/**
 * Answer of /upload/init: the video id, whether the video is already complete (vstatus 1), how the
 * file is cut (chunkSum chunks of chunkSize bytes) and the chunks with their status.
 */
public class UploadInitModel extends BaseModel {

    public Data data;

    public static class Data {
        public String vid;
        public int vstatus;
        public long chunkSum;
        public long chunkSize;
        public List<ClipModel> clips;
    }
}
