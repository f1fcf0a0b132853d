/*
 * Declares the album operations, each returning an RxJava Observable. They cover reading a user's
 * album, batch-updating album entries from a list, deleting photos by id list, topping one photo
 * by id, getting an S3AlbumBean from a pre-signed request, and uploading a local file.
 */
package com.dallevex.nimo.mine.ui.personal.iInterface;

import com.dallevex.nimo.repository.account.bean.S3AlbumBean;
import com.dallevex.nimo.repository.mine.request.S3PreSignedRequest;
import com.calnorel.wup.nimo_buss.BackGroundWallAlbumRsp;
import com.calnorel.wup.nimo_buss.BatchUpdateBackGroundWallAlbumRsp;
import com.calnorel.wup.nimo_buss.DeleteBackGroundWallPhotoRsp;
import com.calnorel.wup.nimo_buss.UpdateBackGroundWallAlbumInfo;

import io.reactivex.Observable;

import java.util.List;

import kotlin.Metadata;

@Metadata
public interface IPersonalAlbumApi {
    Observable<BatchUpdateBackGroundWallAlbumRsp> updateBackGroundWallAlbum(List<UpdateBackGroundWallAlbumInfo> albumInfos);

    /**
     * Takes a boxed Long, unlike the primitive long ids in the other interfaces here, so a null id
     * type-checks.
     */
    Observable<BackGroundWallAlbumRsp> backGroundWallAlbum(Long userId);

    Observable<DeleteBackGroundWallPhotoRsp> deleteBackGroundWallPhoto(List<String> photoIds);

    Observable<String> topBackGroundWallPhoto(String photoId);

    Observable<S3AlbumBean> getS3Key(S3PreSignedRequest s3PreSignedRequest);

    /**
     * Takes the local file path, an event string and the user id as a String, and emits a String
     * result.
     */
    Observable<String> uploadAlbumToS3(String path, String event, String userId);
}
