/*
 * Implements the personal album API: getting a pre-signed upload target, uploading a local file to
 * it, and managing the background-wall photos. Uploading takes two steps. getS3Key returns an
 * S3AlbumBean from the HTTP service, and the caller then passes a URL and an object key to
 * uploadAlbumToS3, which emits that key once the upload answers with status 200. The
 * background-wall calls go through PersonalService from NS and stamp each request with
 * NetworkCoreManager's base parameters. None of the methods here set schedulers.
 */
package com.dallevex.nimo.mine.personal.module

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.repository.account.bean.S3AlbumBean
import com.dallevex.nimo.mine.personal.bean.S3PreSignedRequest
import com.dallevex.nimo.mine.personal.iInterface.IPersonalAlbumApi
import com.dallevex.nimo.mine.personal.service.PersonalService
import com.dallevex.nimo.mine.personal.service.PersonalServiceHttp
import com.dallevex.nimo.minebase.bean.BackGroundWallAlbumReq
import com.dallevex.nimo.minebase.bean.BackGroundWallAlbumRsp
import com.dallevex.nimo.minebase.bean.BatchUpdateBackGroundWallAlbumRsp
import com.dallevex.nimo.minebase.bean.DeleteBackGroundWallPhotoReq
import com.dallevex.nimo.minebase.bean.DeleteBackGroundWallPhotoRsp
import com.dallevex.nimo.minebase.bean.TopBackGroundWallPhotoReq
import com.dallevex.nimo.minebase.bean.UpdateBackGroundWallAlbumInfo
import com.dallevex.nimo.minebase.bean.UpdateBackGroundWallAlbumReq
import com.dallevex.nimo.utils.LogUtil

import huya.com.network.exception.ServerException
import huya.com.network.manager.NetworkCoreManager
import huya.com.network.manager.RetrofitManager
import huya.com.network.rx.HttpResultFunc

import io.reactivex.Observable

import java.io.File

import okhttp3.MediaType
import okhttp3.RequestBody

class PersonalAlbumModelImpl : IPersonalAlbumApi {

    companion object {
        const val TAG = "PersonalAlbumModelImpl"
    }

    override fun getS3Key(request: S3PreSignedRequest): Observable<S3AlbumBean> {
        return RetrofitManager.get(PersonalServiceHttp::class.java)
            .getS3PreSignedUrlForAlbum(request)
            .map(HttpResultFunc())
    }

    override fun uploadAlbumToS3(url: String, objectKey: String, filePath: String): Observable<String> {
        // The whole file is sent as raw octet-stream bytes; OkHttp reads the file when the body is
        // written, not at this line.
        val body = RequestBody.create(MediaType.parse("application/octet-stream"), File(filePath))
        return RetrofitManager.get(PersonalServiceHttp::class.java)
            .uploadImage(url, body)
            .map(HttpResultFunc())
            .map {
                // Any status other than exactly 200, including other 2xx codes or a null response,
                // is logged and turned into a ServerException with code 59999, which fails the
                // stream.
                if (it?.code() != 200) {
                    LogUtil.i(TAG, "uploadAlbumToS3 fail:${it?.code()},${it?.message()}")
                    throw ServerException(59999)
                }
                // On success the method emits the object key the caller supplied, not anything
                // taken from the response.
                objectKey
            }
    }

    override fun updateBackGroundWallAlbum(list: List<UpdateBackGroundWallAlbumInfo?>?): Observable<BatchUpdateBackGroundWallAlbumRsp> {
        val req = UpdateBackGroundWallAlbumReq()
        req.baseParam = NetworkCoreManager.getInstance().getBaseParam()

        val infoList = ArrayList<UpdateBackGroundWallAlbumInfo>()
        // Null entries are dropped, and a null list yields an empty request list, so the server
        // never receives null items.
        list?.forEach {
            if (it != null) {
                infoList.add(it)
            }
        }
        req.updateBackGroundWallAlbumInfos = infoList
        return NS.get(PersonalService::class.java).updateBackGroundWallAlbum(req)
    }

    override fun backGroundWallAlbum(currentUserUdbId: Long?): Observable<BackGroundWallAlbumRsp> {
        val req = BackGroundWallAlbumReq()
        req.baseParam = NetworkCoreManager.getInstance().getBaseParam()
        // A null target uid is sent as 0.
        req.targetUserUdbId = currentUserUdbId ?: 0
        return NS.get(PersonalService::class.java).backGroundWallAlbum(req)
    }

    override fun deleteBackGroundWallPhoto(list: List<String?>?): Observable<DeleteBackGroundWallPhotoRsp> {
        val req = DeleteBackGroundWallPhotoReq()
        req.baseParam = NetworkCoreManager.getInstance().getBaseParam()
        val urlList = ArrayList<String>()
        // Filters the same way as the album update: nulls are skipped, and a null list sends an
        // empty list.
        list?.forEach {
            if (it != null) {
                urlList.add(it)
            }
        }
        req.photoUrlList = urlList
        return NS.get(PersonalService::class.java).deleteBackGroundWallPhoto(req)
    }

    override fun topBackGroundWallPhoto(url: String): Observable<String> {
        val req = TopBackGroundWallPhotoReq()
        req.baseParam = NetworkCoreManager.getInstance().getBaseParam()
        req.photoUrl = url
        return NS.get(PersonalService::class.java).topBackGroundWallPhoto(req)
    }
}
