package com.dallevex.sdk.uploader.model;

/**
 * Answer of the video init request; callers read only the common fields.
 */
public class VideoInitModel extends BaseModel {
}
