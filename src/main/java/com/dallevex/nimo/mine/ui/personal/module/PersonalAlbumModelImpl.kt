/*
 * Builds the background-wall album requests and uploads album images to S3. Album reads, deletes,
 * updates and pin-to-top calls each stamp the shared base parameters from NetworkCoreManager and
 * go through NS. The S3 calls go through Retrofit's PersonalInfoService. getS3Key fetches the
 * pre-signed data, and the upload methods send bytes from a file path or a content Uri, then emit
 * the url they were given on success.
 */
package com.dallevex.nimo.mine.ui.personal.module

import android.content.ContentResolver
import android.net.Uri

import com.dallevex.mtp.hyns.NS
import com.dallevex.nimo.common.utils.UploadUriFileRequest
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalAlbumApi
import com.dallevex.nimo.mine.ui.personal.iInterface.PersonalService
import com.dallevex.nimo.repository.account.bean.S3AlbumBean
import com.dallevex.nimo.repository.mine.request.PersonalInfoService
import com.dallevex.nimo.repository.mine.request.S3PreSignedRequest
import com.dallevex.nimo.utils.LogUtil
import com.calnorel.wup.nimo_buss.BackGroundWallAlbumReq
import com.calnorel.wup.nimo_buss.BackGroundWallAlbumRsp
import com.calnorel.wup.nimo_buss.BatchUpdateBackGroundWallAlbumRsp
import com.calnorel.wup.nimo_buss.DeleteBackGroundWallPhotoReq
import com.calnorel.wup.nimo_buss.DeleteBackGroundWallPhotoRsp
import com.calnorel.wup.nimo_buss.TopBackGroundWallPhotoReq
import com.calnorel.wup.nimo_buss.UpdateBackGroundWallAlbumInfo
import com.calnorel.wup.nimo_buss.UpdateBackGroundWallAlbumReq

import huya.com.network.exception.ServerException
import huya.com.network.manager.NetworkCoreManager
import huya.com.network.manager.RetrofitManager
import huya.com.network.rx.HttpResultFunc

import io.reactivex.Observable

import java.io.File
import java.util.ArrayList

import okhttp3.MediaType
import okhttp3.RequestBody

/**
 * Holds no state, so one instance can serve any number of calls.
 */
class PersonalAlbumModelImpl : IPersonalAlbumApi {
    override fun backGroundWallAlbum(userId: Long?) : Observable<BackGroundWallAlbumRsp> {
        val req = BackGroundWallAlbumReq()
        req.baseParam = NetworkCoreManager.getInstance().baseParam
        // A null user id is sent as 0.
        req.targetUserUdbId = userId ?: 0
        return NS.get(PersonalService::class.java).backGroundWallAlbum(req)
    }

    override fun deleteBackGroundWallPhoto(list: List<String?>?): Observable<DeleteBackGroundWallPhotoRsp> {
        val req = DeleteBackGroundWallPhotoReq()
        req.baseParam = NetworkCoreManager.getInstance().baseParam
        // Null entries are dropped, so ["a", null, "b"] sends ["a", "b"]; a null list sends an
        // empty one.
        val photolist = ArrayList<String>()
        list?.forEach {
            if(it!=null){
                photolist.add(it)
            }
        }
        req.photoUrlList = photolist
        return NS.get(PersonalService::class.java).deleteBackGroundWallPhoto(req)
    }

    override fun updateBackGroundWallAlbum(list: List<UpdateBackGroundWallAlbumInfo?>?): Observable<BatchUpdateBackGroundWallAlbumRsp> {
        val req = UpdateBackGroundWallAlbumReq()
        req.baseParam = NetworkCoreManager.getInstance().baseParam

        // Same filtering as deletion: nulls are removed, and a null list becomes an empty request
        // list.
        val photolist = ArrayList<UpdateBackGroundWallAlbumInfo>()
        list?.forEach {
            if(it!=null){
                photolist.add(it)
            }
        }
        req.updateBackGroundWallAlbumInfos = photolist
        return NS.get(PersonalService::class.java).updateBackGroundWallAlbum(req)
    }

    override fun topBackGroundWallPhoto(photoUrl: String?): Observable<String> {
        val req = TopBackGroundWallPhotoReq()
        req.baseParam = NetworkCoreManager.getInstance().baseParam
        req.photoUrl = photoUrl
        return NS.get(PersonalService::class.java).topBackGroundWallPhoto(req)
    }

    override fun uploadAlbumToS3(key: String?, url: String?, filePath: String?): Observable<String?> {
        // The whole file is the raw body, typed as an opaque byte stream.
        val canal = RequestBody.create(MediaType.parse("application/octet-stream"),
                File(filePath))
        return RetrofitManager.get(PersonalInfoService::class.java).uploadImage(key, canal)
                .map(HttpResultFunc())
                .map {
                    // Only HTTP 200 counts as success; any other code, such as 403, is logged and
                    // turned into a ServerException that errors the stream.
                    if (it.code() == 200) {
                    } else {
                        LogUtil.i(TAG, "uploadAlbumToS3 fail:${it.code()},${it.message()}")
                        throw ServerException(59999)
                    }
                    // Emits the url argument, not anything read from the response.
                    url
                }
    }

    /**
     * Same as uploadAlbumToS3, but the body is read through the ContentResolver from a Uri, so no
     * file path is needed; it is declared without override.
     */
    fun uploadAlbumToS3Uri(resolver: ContentResolver?,key: String?, url: String?, uri: Uri?): Observable<String?> {
        val body = UploadUriFileRequest(MediaType.parse("application/octet-stream"), resolver, uri)
        return RetrofitManager.get(PersonalInfoService::class.java).uploadImage(key, body)
                .map(HttpResultFunc())
                .map {
                    if (it.code() == 200) {
                    } else {
                        LogUtil.i(TAG, "uploadAlbumToS3 fail:${it.code()},${it.message()}")
                        throw ServerException(59999)
                    }
                    url
                }
    }

    override fun getS3Key(request: S3PreSignedRequest): Observable<S3AlbumBean?> {
        // The result passes through HttpResultFunc before it is emitted as S3AlbumBean.
        return RetrofitManager.get(PersonalInfoService::class.java).getS3PreSignedUrlForAlbum(request).map(HttpResultFunc())
    }

    companion object {
        /**
         * Log tag used by the upload failure messages.
         */
        const val TAG = "PersonalAlbumModelImpl"
    }
}
