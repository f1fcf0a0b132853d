/*
 * Declares one Retrofit call that registers an uploaded log file with the log-collection service,
 * form-posting its task id, full path, MD5, bucket name and key.
 */
package com.dallevex.nimogameassist.httpapi;

import com.dallevex.nimogameassist.bean.response.AddS3LogRsp;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface AddS3LogService {

    /**
     * No module or UDB annotation is attached here, unlike most services in this package; prefix
     * is still inserted unescaped.
     */
    @POST("{prefix}/logCollect/dir/manager/v1/addS3Log")
    @FormUrlEncoded
    Observable<AddS3LogRsp> addS3Log(@Path(value = "prefix", encoded = true) String prefix,
                                     @Field("taskId") String taskId,
                                     @Field("fullPathName") String fullPathName,
                                     @Field("md5") String md5,
                                     @Field("bucketName") String bucketName,
                                     @Field("secretKey") String secretKey);

}
