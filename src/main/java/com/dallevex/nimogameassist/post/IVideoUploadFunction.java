package com.dallevex.nimogameassist.post;

import com.dallevex.sdk.uploader.UploadParam;
import kotlin.Metadata;

/**
 * The upload steps that a video upload helper offers (VideoUploadHelper).
 */
@Metadata
public interface IVideoUploadFunction {
    void initUploadManager();

    void initUpload(UploadParam param);

    UploadParam createUploadParam(String videoPath, String token);

    void setListener(IOnUploadListener listener);

    void startUpload(UploadParam param);
}
