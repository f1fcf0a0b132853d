package com.dallevex.nimogameassist.version;

import com.dallevex.nimogameassist.bean.response.UpdateVersionInfoRsp;

import io.reactivex.Observable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Path;

/**
 * 检测APP版本信息接口
 */
public interface UpdateVersionService {
    /**
     * 检测当前使用的APP版本信息
     */
    @FormUrlEncoded
    @POST("{prefix}/upgrade")
    Observable<UpdateVersionInfoRsp> updateVersionInfo(
            @Path(value = "prefix", encoded = true) String prefix,
            @Field("body") String body
    );

}
