package com.dallevex.sdk.uploader.model;

/**
 * Answer of the save video request; callers read only the common fields.
 */
public class SaveVideoModel extends BaseModel {
}
