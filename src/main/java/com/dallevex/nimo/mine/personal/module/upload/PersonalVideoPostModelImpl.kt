/*
 * Wraps three calls on IPersonalPostVideoHttpService, each obtained through RetrofitManager and
 * mapped through HttpResultFunc to its response type. The pre-signed URL and update calls leave
 * threading to the caller. The category list call subscribes on io and observes on the main
 * thread.
 */
package com.dallevex.nimo.mine.personal.module.upload

import com.dallevex.nimo.mine.personal.service.IPersonalPostVideoHttpService
import com.dallevex.nimo.minebase.bean.CommonRequest
import com.dallevex.nimo.entity.common.PersonalVideoCategoryListRsp
import com.dallevex.nimo.repository.account.bean.PostUploadSignedUrlRsp
import com.dallevex.nimo.repository.account.bean.PostUploadUpdateRsp
import com.dallevex.nimo.minebase.bean.PostUploadUpdateVideoRequest
import com.dallevex.nimo.minebase.bean.S3PreSignedRequest
import com.dallevex.nimo.utils.LanguageUtil
import huya.com.network.manager.NetworkCoreManager
import huya.com.network.manager.RetrofitManager
import huya.com.network.rx.HttpResultFunc
import huya.com.network.util.NetworkUtil
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PersonalVideoPostModelImpl {

    /**
     * 获取上传视频的预签名链接
     */
    fun genUploadVideoPreSignedUrl(): Observable<PostUploadSignedUrlRsp> {
        // Built with its defaults; no field is set before sending.
        val request = S3PreSignedRequest()
        return RetrofitManager.get(IPersonalPostVideoHttpService::class.java)
            .genUploadVideoPreSignedUrl(request).map(HttpResultFunc())
    }

    /**
     * 上传视频提交
     */
    fun genUploadVideoUpdate(request: PostUploadUpdateVideoRequest): Observable<PostUploadUpdateRsp> {
        // The caller's request is sent unchanged.
        return RetrofitManager.get(IPersonalPostVideoHttpService::class.java)
            .genUploadVideoUpdate(request).map(HttpResultFunc())
    }

    /**
     * 上传视频分类列表
     */
    fun getCategoryTagList(): Observable<PersonalVideoCategoryListRsp> {
        // The request is built with 0, and its keyType is also sent as a separate argument.
        val request = CommonRequest(0)
        NetworkUtil.getKey(request.keyType)
        val networkInfo = NetworkCoreManager.getInstance().getNetworkInfo()

        // The request goes as its string form. The location code and lcid fall back to "" when
        // there is no network info.
        return RetrofitManager.get(IPersonalPostVideoHttpService::class.java)
            .gameListForUploadVideo(
                request.toString(),
                request.keyType,
                networkInfo?.getLocationCode() ?: "",
                LanguageUtil.getAppLanguageId(),
                networkInfo?.lcid ?: ""
            )
            .map(HttpResultFunc())
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
    }

}
