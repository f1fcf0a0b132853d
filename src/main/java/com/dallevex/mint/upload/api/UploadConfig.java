package com.dallevex.mint.upload.api;

/**
 * The settings an IUpload is started and updated with (IUpload.start, IUpload.updateConfig). No
 * uploader in the tree reads a member of it yet, so it holds none.
 */
public class UploadConfig {
}
