/*
 * Holds a single constant, the endpoint path named for presigned avatar uploads.
 */
package com.dallevex.nimo.mine.personal.service;

public class ApiConstant {
    //s3
    public static final String S3_PRESIGNED_URL_FOR_AVATAR_AMAZON_PATH = "https://user.service.example/oversea/app/api/v2/amazon";
}
