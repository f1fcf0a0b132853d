/*
 * Defines the background-wall album operations as RxJava Observables. They fetch a user's album,
 * batch-update entries, delete photos by string identifiers and pin one photo by URL. For uploads,
 * getS3Key returns an S3AlbumBean for a presigned request, and uploadAlbumToS3 sends a local file
 * path to a URL under an object key.
 */
package com.dallevex.nimo.mine.personal.iInterface

import com.dallevex.nimo.repository.account.bean.S3AlbumBean
import com.dallevex.nimo.mine.personal.bean.S3PreSignedRequest
import com.dallevex.nimo.minebase.bean.BackGroundWallAlbumRsp
import com.dallevex.nimo.minebase.bean.BatchUpdateBackGroundWallAlbumRsp
import com.dallevex.nimo.minebase.bean.DeleteBackGroundWallPhotoRsp
import com.dallevex.nimo.minebase.bean.UpdateBackGroundWallAlbumInfo

import io.reactivex.Observable

/**
 * The list parameters and currentUserUdbId are nullable, while both upload methods take non-null
 * strings or a non-null request object.
 */
interface IPersonalAlbumApi {

    /**
     * 修改专辑
     */
    fun updateBackGroundWallAlbum(list: MutableList<UpdateBackGroundWallAlbumInfo>?): Observable<BatchUpdateBackGroundWallAlbumRsp>

    /**
     * 删除专辑
     */
    fun deleteBackGroundWallPhoto(list: MutableList<String>?): Observable<DeleteBackGroundWallPhotoRsp>

    /**
     * 获取用户的背景墙专辑
     */
    fun backGroundWallAlbum(currentUserUdbId: Long?): Observable<BackGroundWallAlbumRsp>

    /**
     * 置顶背景墙图片
     */
    fun topBackGroundWallPhoto(url: String?): Observable<String>

    /**
     * 上传图片
     */
    fun uploadAlbumToS3(url: String, objectKey: String, filePath: String): Observable<String>

    /**
     * 获取S3秘钥
     */
    fun getS3Key(request: S3PreSignedRequest): Observable<S3AlbumBean>
}
