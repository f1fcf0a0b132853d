/*
 * Declares remote calls for video SDK material packages, material search, material listing and
 * custom video lists. @NSApi binds the interface to WupProtocol, and each method's @WupFunc names
 * the servant and function that its request goes to. Every call returns an RxJava Observable of
 * the typed response, so callers subscribe to get the result.
 */
package com.duowan.live.video.wup;

import com.duowan.HUYA.GetVideoSDKMaterialListReq;
import com.duowan.HUYA.GetVideoSDKMaterialListRsp;
import com.duowan.HUYA.GetVideoSDKMaterialPkgAbstractReq;
import com.duowan.HUYA.GetVideoSDKMaterialPkgAbstractRsp;
import com.duowan.HUYA.SearchVideoSDKMaterialReq;
import com.duowan.HUYAVIDEO.CustomVideoListReq;
import com.duowan.HUYAVIDEO.CustomVideoListRsp;
import com.dallevex.mtp.hyns.NSApi;
import com.dallevex.mtp.hyns.wup.WupFunc;
import com.dallevex.mtp.hyns.wup.WupProtocol;

import io.reactivex.Observable;

@NSApi(WupProtocol.class)
public interface IVideoMaterialWup {
    @WupFunc(servant = "videoui", value = "getVideoSDKMaterialPkgAbstract")
    Observable<GetVideoSDKMaterialPkgAbstractRsp> getVideoSDKMaterialPkgAbstract(GetVideoSDKMaterialPkgAbstractReq req);

    @WupFunc(servant = "videoui", value = "searchVideoSDKMaterial")
    Observable<GetVideoSDKMaterialListRsp> searchVideoSDKMaterial(SearchVideoSDKMaterialReq req);

    /**
     * Unlike the other three calls, this one targets the huyaVideoUI servant rather than videoui.
     */
    @WupFunc(servant = "huyaVideoUI", value = "getCustomVideoList")
    Observable<CustomVideoListRsp> getCustomVideoList(CustomVideoListReq req);

    @WupFunc(servant = "videoui", value = "getVideoSDKMaterialList")
    Observable<GetVideoSDKMaterialListRsp> getVideoSDKMaterialList(GetVideoSDKMaterialListReq req);
}
