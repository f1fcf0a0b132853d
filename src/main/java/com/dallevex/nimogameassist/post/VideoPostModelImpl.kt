/*
 * Requests a pre-signed video upload URL. The request is turned into a string with toString,
 * AES-encoded with a key picked by its keyType, and sent to VIDEO_URL together with that keyType.
 * HttpResultFunc then unwraps the wrapped result.
 */
package com.dallevex.nimogameassist.post

import com.dallevex.nimogameassist.core.config.BaseConstant
import com.dallevex.nimogameassist.core.http.HttpManager
import com.dallevex.nimogameassist.core.util.AESUtil
import com.dallevex.nimogameassist.core.util.HttpCommonUtil
import com.dallevex.nimo.repository.account.bean.PostUploadSignedUrlRsp
import com.dallevex.nimogameassist.bean.request.user.S3PreSignedRequest

import huya.com.network.rx.HttpResultFunc

import io.reactivex.Observable

class VideoPostModelImpl {

    fun genUploadVideoPreSignedUrl(): Observable<PostUploadSignedUrlRsp> {
        val request = S3PreSignedRequest()
        // encode is forced non-null below, so a null result from AESUtil.encode throws before any
        // request is sent.
        val encode = AESUtil.encode(HttpCommonUtil.getKey(request.keyType), request.toString())
        return HttpManager.getInstance().get<IPostVideoHttpService>(IPostVideoHttpService::class.java)
                .genUploadVideoPreSignedUrl(BaseConstant.VIDEO_URL, encode!!, request.keyType)
                .map<PostUploadSignedUrlRsp>(HttpResultFunc<PostUploadSignedUrlRsp>())
    }

}
