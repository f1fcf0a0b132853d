/*
 * Exposes album operations for a personal page by forwarding each call to one
 * PersonalAlbumModelImpl created in init. The operations are an S3 key request, a file upload to
 * S3, and a batch update, fetch, delete and top of background-wall photos. Every method returns
 * that model's Observable unchanged, so scheduling and error handling rest with the model and the
 * subscriber.
 */
package com.dallevex.nimo.mine.personal.module

import androidx.lifecycle.MutableLiveData

import com.dallevex.nimo.commons.base.BaseViewModel
import com.dallevex.nimo.repository.account.bean.S3AlbumBean
import com.dallevex.nimo.mine.personal.bean.S3PreSignedRequest
import com.dallevex.nimo.minebase.bean.BackGroundWallAlbumData
import com.dallevex.nimo.minebase.bean.BackGroundWallAlbumRsp
import com.dallevex.nimo.minebase.bean.BatchUpdateBackGroundWallAlbumRsp
import com.dallevex.nimo.minebase.bean.DeleteBackGroundWallPhotoRsp
import com.dallevex.nimo.minebase.bean.UpdateBackGroundWallAlbumInfo

import io.reactivex.Observable

class PersonalAlbumViewModel : BaseViewModel() {

    /**
     * Nullable only by declaration: init assigns it before any method can be called, so the ?.
     * calls below always reach the model and yield null only if it were absent.
     */
    private var personalAlbumModelImpl: PersonalAlbumModelImpl? = null

    var uploadData = MutableLiveData<BatchUpdateBackGroundWallAlbumRsp>()
    var albumMutableData = MutableLiveData<BackGroundWallAlbumData?>()
    var deleteData = MutableLiveData<DeleteBackGroundWallPhotoRsp>()
    var topData = MutableLiveData<String?>()

    init {
        personalAlbumModelImpl = PersonalAlbumModelImpl()
    }

    fun getS3Key(
        request: S3PreSignedRequest
    ): Observable<S3AlbumBean>? {
        return personalAlbumModelImpl?.getS3Key(request)
    }

    /**
     * All three arguments pass through unchecked, so nulls reach the model as they are.
     */
    fun uploadAlbumToS3(
        url: String?,
        objectKey: String?,
        filePath: String?
    ): Observable<String>? {
        return personalAlbumModelImpl?.uploadAlbumToS3(url, objectKey, filePath)
    }

    fun updateBackGroundWallAlbum(list: List<UpdateBackGroundWallAlbumInfo?>?): Observable<BatchUpdateBackGroundWallAlbumRsp>? {
        return personalAlbumModelImpl?.updateBackGroundWallAlbum(list)
    }

    fun backGroundWallAlbum(currentUserUdbId: Long?): Observable<BackGroundWallAlbumRsp>? {
        return personalAlbumModelImpl?.backGroundWallAlbum(currentUserUdbId)
    }

    fun deleteBackGroundWallPhoto(list: List<String>?): Observable<DeleteBackGroundWallPhotoRsp>? {
        return personalAlbumModelImpl?.deleteBackGroundWallPhoto(list)
    }

    fun topBackGroundWallPhoto(url: String?): Observable<String>? {
        return personalAlbumModelImpl?.topBackGroundWallPhoto(url)
    }
}
