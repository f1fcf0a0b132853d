package com.dallevex.sdk.uploader.model;

/**
 * Answer of /upload/cancel; callers read only the common fields.
 */
public class CancelUploadModel extends BaseModel {
}
