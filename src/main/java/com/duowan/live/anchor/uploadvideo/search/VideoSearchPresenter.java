/*
 * Runs one search against two backends at once and turns both answers into a single list of view
 * items of type D. loadVideos zips a material search request with a custom-video list request,
 * converts the results on an IO thread, and hands the list to the view on the main thread. The
 * type code picks the item class: 4 builds MusicInfo, 2 builds VideoModel, 1 builds
 * MaterialVideoAdaper.MaterialItem wrapping a MateralVideo. The view is held weakly and looked up
 * on every callback.
 */
package com.duowan.live.anchor.uploadvideo.search;

import com.duowan.live.anchor.uploadvideo.assetdownload.VideoAssetUtil;
import android.text.TextUtils;

import com.duowan.HUYA.GetVideoSDKMaterialListRsp;
import com.duowan.HUYA.SearchVideoSDKMaterialReq;
import com.duowan.HUYA.VideoSDKMaterial;
import com.duowan.HUYAVIDEO.CustomVideoDetail;
import com.duowan.HUYAVIDEO.CustomVideoListReq;
import com.duowan.HUYAVIDEO.CustomVideoListRsp;
import com.duowan.HUYAVIDEO.UserId;
import com.duowan.auk.util.L;
import com.duowan.live.anchor.uploadvideo.adapter.MaterialVideoAdaper;
import com.duowan.live.anchor.uploadvideo.data.VideoGlobalConfig;
import com.duowan.live.anchor.uploadvideo.info.MateralVideo;
import com.duowan.live.anchor.uploadvideo.repository.model.VideoModel;
import com.duowan.live.anchor.uploadvideo.sdk.data.MusicInfo;
import com.duowan.live.common.framework.AbsPresenter;
import com.duowan.live.video.wup.IVideoMaterialWup;
import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.ns.rxjava.WupObserver;
import com.dallevex.live.utils.collections.ListEx;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.utils.FP;

import dimens.StringUtil2;
import dimens.ThreadUtils2;

import app.videodownload.CaptionFontHelper;

import io.reactivex.Observable;
import io.reactivex.functions.BiFunction;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class VideoSearchPresenter<D> extends AbsPresenter {

    /**
     * Weak, so a pending request does not keep a detached view alive; callbacks check for null
     * before use.
     */
    private WeakReference<IVideoSearchView<D>> viewRef;
    private int pageIndex = 0;

    public VideoSearchPresenter(IVideoSearchView<D> iView) {
        this.viewRef = new WeakReference<>(iView);
    }

    /**
     * Any type code other than 4, 2 or 1 returns null. The cast to D is unchecked, so the caller's
     * D must match the code it passes.
     */
    private D convertMaterial(int dataType, VideoSDKMaterial material) {
        D result = null;
        if (dataType == 4) {
            // 音乐
            MusicInfo musicInfo =  new MusicInfo();
            musicInfo.setId(material.lId);
            musicInfo.setUrl(material.sFileUrl);
            musicInfo.setLogoUrl(material.sLogoUrl);
            musicInfo.setName(material.sName);

            // Category joins both class names with a dash, e.g. first Pop and second Rock give
            // Pop-Rock; with no second name it is just the first.
            if (!StringUtil2.isEmpty(material.sSecondClassName)) {
                musicInfo.setCategory(material.sFirstClassName + "-" + material.sSecondClassName);
            } else {
                musicInfo.setCategory(material.sFirstClassName);
            }
            result = (D) musicInfo;
        } else if (dataType == 2) {
            // 贴纸
            VideoModel videoModel = new VideoModel();
            videoModel.id = material.lId;
            videoModel.fileUrl = material.sFileUrl;
            videoModel.iconUrl = material.sLogoUrl;
            videoModel.videoName = material.sName;
            videoModel.videoSourceType = 2;
            // filePath is derived from the model only after its other fields are filled.
            videoModel.filePath = VideoAssetUtil.getVideoAssetPath(videoModel);
            result = (D) videoModel;
        } else if (dataType == 1) {
            // 视频
            MateralVideo materalVideo = new MateralVideo();
            materalVideo.setId(material.lId);
            materalVideo.setName(material.sName);
            materalVideo.setLogoUrl(material.sLogoUrl);
            materalVideo.setFileUrl(material.sFileUrl);
            materalVideo.setMd5(material.sMd5);
            materalVideo.setTravelId(material.lTravelId);
            materalVideo.setTravelUrl(material.sTravelUrl);
            materalVideo.setWidth(material.iWidth);
            materalVideo.setHeight(material.iHeight);
            materalVideo.setDuration(material.lVideoLength);

            MaterialVideoAdaper.MaterialItem video = new MaterialVideoAdaper.MaterialItem(0, 1);
            video.setVideo(materalVideo);
            result = (D) video;
        }

        return result;
    }

    private List<D> convertMaterialList(int dataType, boolean isOnlyTravel, GetVideoSDKMaterialListRsp rsp) {
        List<D> materials = null;
        // A null response or empty material list gives null, not an empty list; the caller skips
        // null.
        if (rsp == null || FP.empty(rsp.vMaterial))
            return null;

        materials = new ArrayList<>();
        for(VideoSDKMaterial material : rsp.vMaterial) {
            // 视频专区，需要过滤掉没有‘旅游活动’的视频
            if (dataType == 1 && isOnlyTravel) {
                if (TextUtils.isEmpty(material.sTravelUrl)) {
                    continue;
                }
            }
            ListEx.add(materials, convertMaterial(dataType, material));
        }

        return materials;
    }

    private List<D> convertCustomVideoList(int dataType, boolean isOnlyTravel, CustomVideoListRsp rsp) {
        List<D> list = null;
        if (rsp == null || FP.empty(rsp.customVideoDetailList))
            return null;

        list = new ArrayList<>();
        for(CustomVideoDetail customVideoDetail : rsp.customVideoDetailList) {
            // Here the travel filter looks at attachmentUrl, which is also stored as the travel
            // URL below.
            if (dataType == 1 && isOnlyTravel) {
                if (TextUtils.isEmpty(customVideoDetail.attachmentUrl)) {
                    continue;
                }
            }
            MateralVideo materalVideo = new MateralVideo();
            materalVideo.setId(customVideoDetail.vid);
            materalVideo.setName(customVideoDetail.videoTitle);
            materalVideo.setLogoUrl(customVideoDetail.cover);
            materalVideo.setFileUrl(customVideoDetail.url);
            materalVideo.setMd5(customVideoDetail.md5);
            materalVideo.setTravelId(customVideoDetail.vid);
            materalVideo.setTravelUrl(customVideoDetail.attachmentUrl);
            materalVideo.setWidth(customVideoDetail.width);
            materalVideo.setHeight(customVideoDetail.height);
            materalVideo.setDuration(customVideoDetail.duration);

            MaterialVideoAdaper.MaterialItem video = new MaterialVideoAdaper.MaterialItem(0, 1);
            video.setVideo(materalVideo);
            // Each item is inserted at index 0, so the list ends up reversed: responses A, B, C
            // become C, B, A.
            ListEx.add(list, 0, (D) video);
        }

        return list;
    }

    /**
     * Copies the login fields from the common user id into the video service's own UserId type;
     * with no logged-in user it returns null and the request carries no user id.
     */
    private UserId buildUserId() {
        UserId userId = null;

        if (BaseApi.getUserId() != null) {
            userId = new UserId();
            com.duowan.HUYA.UserId baseUserId = BaseApi.getUserId();

            userId.lUid                 =   baseUserId.lUid;
            userId.sGuid                =   baseUserId.sGuid;
            userId.sToken               =   baseUserId.sToken;
            userId.sHuYaUA              =   baseUserId.sHuYaUA;
            userId.sCookie              =   baseUserId.sCookie;
            userId.iTokenType           =   baseUserId.iTokenType;
        }

        return userId;
    }

    private Observable<CustomVideoListRsp> requestCustomVideos(String sKeyword, long id) {
        CustomVideoListReq req = new CustomVideoListReq();
        req.userId    =   buildUserId();
        req.keyword   =   sKeyword;
        req.id        =   id;
        // Builds the request and returns the service observable for loadVideos to zip.
        return NS.get(IVideoMaterialWup.class).getCustomVideoList(req);
    }

    private Observable<GetVideoSDKMaterialListRsp> requestMaterials(int dataType, String sKeyword) {
        SearchVideoSDKMaterialReq req = new SearchVideoSDKMaterialReq();
        // The material request uses the common user id directly, while the custom-video request
        // needs the converted copy.
        req.tId = BaseApi.getUserId();
        req.iMaterialType = dataType;
        req.lPkgId = VideoGlobalConfig.lastCheckTime;
        req.sKeyword = sKeyword;

        Observable<GetVideoSDKMaterialListRsp> ob = NS.get(IVideoMaterialWup.class).searchVideoSDKMaterial(req);

        return ob;
    }

    public void loadVideos(boolean refresh, int dataType, boolean isOnlyTravel, String keyword, long activityId) {
        if (refresh) {
            pageIndex = 0;
        } else {
            pageIndex = pageIndex + 1;
        }

        // zip waits for one answer from each request and emits once; an error in either one routes
        // to onError, so a failed custom-video call also drops the material results. Network work
        // and conversion run on an IO thread and observer callbacks arrive on the main thread.
        Observable.zip(
                requestMaterials(dataType, keyword),
                requestCustomVideos(keyword, activityId),
                new BiFunction<GetVideoSDKMaterialListRsp, CustomVideoListRsp, List<D>>() {
                    @Override
                    public List<D> apply(GetVideoSDKMaterialListRsp getVideoSDKMaterialListRsp, CustomVideoListRsp customVideoListRsp) throws Exception {
                        L.debug("VideoSearchPresenter  isOnlyTravel " + isOnlyTravel + " mCustomVideoListRsp " + customVideoListRsp);
                        List<D> result = new ArrayList<>();

                        // Custom videos are only used for type 1; for stickers and music the
                        // second response is ignored, though the request is still made.
                        List<D> customList = dataType == 1 ? convertCustomVideoList(dataType, isOnlyTravel, customVideoListRsp) : null;
                        List<D> materialList = convertMaterialList(dataType, isOnlyTravel, getVideoSDKMaterialListRsp);

                        // Custom videos come first in the merged list, then materials; e.g. 2
                        // custom and 3 material items give 5 items with the custom ones at
                        // positions 0 and 1.
                        if (customList != null)
                            ListEx.addAll(result, customList, false);
                        if (materialList != null)
                            ListEx.addAll(result, materialList, false);

                        return result;
                    }
                }
        )
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        new WupObserver<List<D>>() {
                            @Override
                            public void onError(Throwable throwable) {
                                // On error the view redraws from what its adapter already holds,
                                // which shows old results or the no-data state.
                                L.error("VideoSearchPresenter", "--------getVideoSDKMaterialList error" + throwable);
                                ThreadUtils2.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (viewRef != null && viewRef.get() != null) {
                                            viewRef.get().refreshList();
                                        }
                                    }
                                });
                            }

                            @Override
                            public void onNext(List<D> items) {
                                super.onNext(items);
                                ThreadUtils2.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        if (viewRef != null && viewRef.get() != null) {
                                            // An empty merged list shows no data and leaves the
                                            // adapter untouched; otherwise the results state is
                                            // shown before the list is filled, replacing its
                                            // contents when refresh is true.
                                            if (FP.empty(items)) {
                                                viewRef.get().showState(2);
                                            } else {
                                                viewRef.get().showState(0);
                                                viewRef.get().showResults(items, refresh);
                                            }

                                            // 不再显示LoadMoreItem
                                            viewRef.get().setHasMore(false);
                                        }
                                    }
                                });
                            }
                        }
                );
    }
}
