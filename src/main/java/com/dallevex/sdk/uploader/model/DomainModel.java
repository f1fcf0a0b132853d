package com.dallevex.sdk.uploader.model;

/**
 * Answer of the upload domain query; callers read only the common fields.
 */
public class DomainModel extends BaseModel {
}
