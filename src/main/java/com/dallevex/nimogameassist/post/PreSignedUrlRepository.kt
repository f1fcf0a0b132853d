/*
 * Builds a new S3PreSignedRequest, signs its string form with CryptoUtil using a config value
 * chosen by the request's keyType, and asks IPostVideoHttpService at BaseConstant.VIDEO_URL for an
 * upload URL, passing every response through HttpResultFunc.
 */
package com.dallevex.nimogameassist.post

import app.network.RetrofitProvider
import com.dallevex.nimogameassist.core.config.BaseConstant
import com.dallevex.nimogameassist.core.util.AppUtil
import com.dallevex.nimogameassist.core.util.CryptoUtil
import com.dallevex.nimo.repository.account.bean.PostUploadSignedUrlRsp
import com.dallevex.nimogameassist.bean.request.user.S3PreSignedRequest
import huya.com.network.rx.HttpResultFunc
import io.reactivex.Observable

/**
 * 上传组件获取PreSignedUrl请求
 */
class PreSignedUrlRepository {

    fun requestPreSignedUrl(): Observable<PostUploadSignedUrlRsp> {
        val preSignedUrlRequest = S3PreSignedRequest()
        // The keyType both picks the config value used for signing and is sent with the signature,
        // so both must come from this same request object.
        val signature: String = CryptoUtil.encode(AppUtil.getConfigValue(preSignedUrlRequest.keyType), preSignedUrlRequest.toString())
        val service = RetrofitProvider.getInstance().create2(IPostVideoHttpService::class.java)

        return service.genUploadVideoPreSignedUrl(BaseConstant.VIDEO_URL, signature, preSignedUrlRequest.keyType).map(HttpResultFunc())
    }
}
