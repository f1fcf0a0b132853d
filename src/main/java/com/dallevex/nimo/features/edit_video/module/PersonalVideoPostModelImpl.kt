/*
 * Builds the network calls for posting a personal video: getting a presigned upload URL, sending
 * the video's update, and loading the category tag list. Each call gets
 * IPersonalPostVideoHttpService from RetrofitManager and returns an Observable. The caller
 * subscribes to that Observable, and the request is made then.
 */
package com.dallevex.nimo.features.edit_video.module

import com.dallevex.nimo.base.NiMoAppApi
import com.dallevex.nimo.entity.common.PersonalVideoCategoryListRsp
import com.dallevex.nimo.features.edit_video.iInterface.IPersonalPostVideoHttpService
import com.dallevex.nimo.repository.account.bean.PostUploadSignedUrlRsp
import com.dallevex.nimo.repository.account.bean.PostUploadUpdateRsp
import com.dallevex.nimo.repository.mine.request.CommonRequest
import com.dallevex.nimo.repository.mine.request.PostUploadUpdateVideoRequest
import com.dallevex.nimo.repository.mine.request.S3PreSignedRequest
import com.dallevex.nimo.utils.LanguageUtil
import huya.com.network.manager.RetrofitManager
import huya.com.network.rx.HttpResultFunc
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class PersonalVideoPostModelImpl {
    fun genUploadVideoPreSignedUrl():
        Observable<PostUploadSignedUrlRsp> {

        val request = S3PreSignedRequest()
        val gameLiveHttpService = RetrofitManager.get(IPersonalPostVideoHttpService::class.java)
        // The response is mapped through HttpResultFunc. No schedulers are set here, so the caller
        // must choose the threads, as PersonalVideoPostViewModel does.
        return gameLiveHttpService.genUploadVideoPreSignedUrl(request).map(HttpResultFunc())
    }

    fun genUploadVideoUpdate(request: PostUploadUpdateVideoRequest):
            Observable<PostUploadUpdateRsp> {

        val gameLiveHttpService = RetrofitManager.get(IPersonalPostVideoHttpService::class.java)
        // As with the signed-URL call, the caller picks the threads and HttpResultFunc maps the
        // result.
        return gameLiveHttpService.genUploadVideoUpdate(request).map(HttpResultFunc())
    }

    fun getCategoryTagList():
        Observable<PersonalVideoCategoryListRsp> {
        // The request is sent as its toString() text, and its keyType is also passed as a separate
        // argument.
        val request = CommonRequest(0)
        val gameLiveHttpService = RetrofitManager.get(IPersonalPostVideoHttpService::class.java)
        // Unlike the other two calls, this result is not mapped through HttpResultFunc, and the
        // threads are set here. The work runs on the IO scheduler and the results arrive on the
        // main thread.
        return gameLiveHttpService.gameListForUploadVideo(request.toString(),
                request.keyType,
                NiMoAppApi.locationCode,
                LanguageUtil.getAppLanguageId(),
                NiMoAppApi.lcid)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
    }
}
