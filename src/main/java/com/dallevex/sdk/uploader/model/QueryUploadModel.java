package com.dallevex.sdk.uploader.model;

import java.util.List;

/**
 * Answer of /upload/clipsQuery: the chunks of a video with their status.
 */
public class QueryUploadModel extends BaseModel {

    public Data data;

    public static class Data {
        public List<ClipModel> clips;
    }
}
