/*
 * Exposes the album operations of PersonalAlbumModelImpl to the UI and returns each Observable so
 * the caller subscribes and handles the results. The LiveData fields hold upload, album, delete
 * and pin results. This class never posts to them, so whoever subscribes must set them.
 */
package com.dallevex.nimo.mine.ui.personal.module

import android.content.ContentResolver
import android.net.Uri

import androidx.lifecycle.MutableLiveData

import com.dallevex.nimo.commons.base.BaseViewModel
import com.dallevex.nimo.mine.ui.personal.bean.BackGroundWallAlbumData
import com.dallevex.nimo.repository.account.bean.S3AlbumBean
import com.dallevex.nimo.repository.mine.request.S3PreSignedRequest
import com.calnorel.wup.nimo_buss.BackGroundWallAlbumRsp
import com.calnorel.wup.nimo_buss.BatchUpdateBackGroundWallAlbumRsp
import com.calnorel.wup.nimo_buss.DeleteBackGroundWallPhotoRsp
import com.calnorel.wup.nimo_buss.UpdateBackGroundWallAlbumInfo

import io.reactivex.Observable

class PersonalAlbumViewModel:BaseViewModel(){

    private var personalAlbumModelImpl:PersonalAlbumModelImpl? = null

    init {
        // Created eagerly, so the safe calls below never short-circuit to null in practice.
        personalAlbumModelImpl = PersonalAlbumModelImpl()
    }

    /**
     * Starts non-null but is declared nullable, so observers still use safe calls.
     */
    var uploadData:MutableLiveData<BatchUpdateBackGroundWallAlbumRsp>? = MutableLiveData()

    var albumMutableData:MutableLiveData<BackGroundWallAlbumData>? = MutableLiveData()

    var deleteData:MutableLiveData<DeleteBackGroundWallPhotoRsp>? = MutableLiveData()

    var topData:MutableLiveData<String>? = MutableLiveData()


    fun backGroundWallAlbum(userId: Long?) : Observable<BackGroundWallAlbumRsp>? {
        return personalAlbumModelImpl?.backGroundWallAlbum(userId)
    }

    /**
     * A List<String> is accepted where the model takes List<String?>; with non-null elements, the
     * model's null filter never drops anything.
     */
    fun deleteBackGroundWallPhoto(list: List<String>?): Observable<DeleteBackGroundWallPhotoRsp>? {
        return personalAlbumModelImpl?.deleteBackGroundWallPhoto(list)
    }

    fun updateBackGroundWallAlbum(list: List<UpdateBackGroundWallAlbumInfo>?): Observable<BatchUpdateBackGroundWallAlbumRsp>? {
        return personalAlbumModelImpl?.updateBackGroundWallAlbum(list)
    }

    fun topBackGroundWallPhoto(photoUrl: String?): Observable<String>? {
        return personalAlbumModelImpl?.topBackGroundWallPhoto(photoUrl)
    }

    fun uploadAlbumToS3(key: String?, url: String?, filePath: String?): Observable<String?>? {
        return personalAlbumModelImpl?.uploadAlbumToS3(key,url,filePath)
    }

    /**
     * Uploads from a content Uri instead of a file path; the error for a non-200 response comes
     * from the model.
     */
    fun uploadAlbumToS3Uri(resolver: ContentResolver?,key: String?, url: String?,uri: Uri?): Observable<String?>? {
        return personalAlbumModelImpl?.uploadAlbumToS3Uri(resolver,key,url,uri)
    }

    fun getS3Key(request: S3PreSignedRequest) : Observable<S3AlbumBean?>? {
        return personalAlbumModelImpl?.getS3Key(request)
    }
}
