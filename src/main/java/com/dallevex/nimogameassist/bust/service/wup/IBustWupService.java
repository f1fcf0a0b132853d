/*
 * Declares remote calls that the NSApi annotation binds to WupProtocol, each taking a request bean
 * and returning an Observable of the matching response. The WupFunc value names the remote
 * function, and servant names the service that handles it. Calls on servant xyzui upload, describe
 * and delete images or videos, and generate presigned URLs. Calls on nimosailui read and update a
 * portrait collect record.
 */
package com.dallevex.nimogameassist.bust.service.wup;

import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;
import com.calnorel.wup.nimo_buss.GeneratePresignedUrlReq;
import com.calnorel.wup.nimo_buss.GeneratePresignedUrlRsp;
import com.calnorel.wup.nimobase.PortraitCollectGetReq;
import com.calnorel.wup.nimobase.PortraitCollectGetRsp;
import com.calnorel.wup.nimobase.PortraitCollectUpdateReq;
import com.calnorel.wup.nimobase.PortraitCollectUpdateRsp;
import com.calnorel.wup.nimoimagevideo.DeleteImageVideoReq;
import com.calnorel.wup.nimoimagevideo.DeleteImageVideoRsp;
import com.calnorel.wup.nimoimagevideo.GetImageVideoInfoReq;
import com.calnorel.wup.nimoimagevideo.GetImageVideoInfoRsp;
import com.calnorel.wup.nimoimagevideo.UploadImageVideoReq;
import com.calnorel.wup.nimoimagevideo.UploadImageVideoRsp;

import io.reactivex.Observable;

/**
 * Des: wup 接口
 */
@NSApi(WupProtocol.class)
public interface IBustWupService {

    @WupFunc( value = "uploadImageVideo", servant = "xyzui")
    Observable<UploadImageVideoRsp> uploadImageVideo(UploadImageVideoReq req);


    /**
     * Unlike IBustService.getBustS3Url, this fetches a presigned URL over WUP rather than through
     * a form POST.
     */
    @WupFunc( value = "generatePresignedUrl", servant = "xyzui")
    Observable<GeneratePresignedUrlRsp> generatePresignedUrl(GeneratePresignedUrlReq req);


    @WupFunc( value = "retrievePortraitCollect", servant = "nimosailui")
    Observable<PortraitCollectGetRsp> retrievePortraitCollect(PortraitCollectGetReq req);

    @WupFunc( value = "deleteImageVideo", servant = "xyzui")
    Observable<DeleteImageVideoRsp> deleteImageVideo(DeleteImageVideoReq req);


    @WupFunc( value = "getImageVideoInfo", servant = "xyzui")
    Observable<GetImageVideoInfoRsp> getImageVideoInfo(GetImageVideoInfoReq req);


    @WupFunc( value = "updatePortraitCollect", servant = "nimosailui")
    Observable<PortraitCollectUpdateRsp> updatePortraitCollect(PortraitCollectUpdateReq req);
}
