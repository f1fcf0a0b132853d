package com.dallevex.nimogameassist.bean.request.user;

import com.dallevex.nimogameassist.udb.udbsystem.request.BaseAccountRequest;

import java.util.Map;

/**
 * Asks for a presigned upload url: for the object key when one is given, else for a new picture
 * of the image type.
 */
public class S3PreSignedRequest extends BaseAccountRequest {
    private String objectKey;
    private String imageType;

    public void setObjectKey(String objectKey) {
        this.objectKey = objectKey;
    }

    public void setImageType(String imageType) {
        this.imageType = imageType;
    }

    @Override
    protected void setParams(Map<String, Object> params) {
        if (objectKey != null) {
            params.put("objectKey", objectKey);
        }
        if (imageType != null) {
            params.put("imageType", imageType);
        }
    }
}
