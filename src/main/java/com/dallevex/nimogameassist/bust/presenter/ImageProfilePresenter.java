/*
 * Drives a profile screen that shows, uploads and deletes both a portrait image and a video,
 * reporting each outcome to one IProfileView. Every public method builds an RxJava chain over
 * BustApi and hands its subscription to addDisposable. Unlike BustPresenter, the view gets a
 * failure callback for both bad responses and thrown errors. An image upload goes presigned S3
 * URL, upload, then portrait update with the file name. A video upload goes presigned URL by file
 * suffix, upload returning an object key, then registration of that key. Image calls succeed on
 * isOk == 1, video calls on code == 0.
 */
package com.dallevex.nimogameassist.bust.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.dallevex.nimogameassist.base.BasePresenter2;
import com.dallevex.nimogameassist.bean.request.user.S3PreSignedRequest;
import com.dallevex.nimogameassist.bean.response.user.S3PresignedResponse;
import com.calnorel.wup.nimo_buss.GeneratePresignedUrlRsp;
import com.calnorel.wup.nimobase.PortraitCollectGetRsp;
import com.calnorel.wup.nimobase.PortraitCollectUpdateRsp;
import com.calnorel.wup.nimoimagevideo.DeleteImageVideoRsp;
import com.calnorel.wup.nimoimagevideo.GetImageVideoInfoRsp;
import com.calnorel.wup.nimoimagevideo.ImageVideoInfo;
import com.calnorel.wup.nimoimagevideo.UploadImageVideoRsp;

import io.reactivex.ObservableSource;

import app.bust.BustApi;
import app.log2.Logger2;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class ImageProfilePresenter extends BasePresenter2 {

    /**
     * Fixed by the constructor; every callback checks it for null before use, so a null view just
     * drops results.
     */
    private IProfileView view;

    public ImageProfilePresenter(IProfileView view) {
        this.view = view;
    }

    /**
     * Sends an empty portrait value. isOk == 1 is reported as onImageDeleted; any other value or a
     * null response is reported as onImageDeleteError with a fixed message.
     */
    public void deleteImage() {
        addDisposable(BustApi.updatePortraitCollect("")
            .subscribe(
                new Consumer<PortraitCollectUpdateRsp>() {
                    @Override
                    public void accept(PortraitCollectUpdateRsp rsp) throws Exception {
                        Logger2.info("ImageProfilePresenter", "updatePortraitCollect rsp:" + rsp);
                        if (rsp != null && rsp.isOk == 1) {
                            if (view != null) {
                                view.onImageDeleted();
                            }
                        } else if (view != null) {
                            view.onImageDeleteError("image delete failed");
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable err) throws Exception {
                        // Throwable.getMessage() can return null, and that null is passed straight
                        // to the view.
                        Logger2.error("ImageProfilePresenter", "updatePortraitCollect failed error:" + err.getMessage());
                        if (view != null) {
                            view.onImageDeleteError(err.getMessage());
                        }
                    }
                }
            )
        );
    }

    public void deleteImageVideo() {
        addDisposable(BustApi.deleteImageVideo()
            .subscribe(
                new Consumer<DeleteImageVideoRsp>() {
                    @Override
                    public void accept(DeleteImageVideoRsp rsp) throws Exception {
                        Logger2.info("ImageProfilePresenter", "updatePortraitCollect rsp:" + rsp);
                        // Success here is code == 0, not the isOk flag the portrait calls use; a
                        // null response counts as failure.
                        if (rsp != null
                            && rsp.code == 0) {
                            if (view != null) {
                                view.onVideoDeleted();
                            }
                        } else {
                            if (view != null) {
                                view.onVideoDeleteError("deleteImageVideo failed");
                            }
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable err) throws Exception {
                        // Unlike the image delete, errors here are not logged, only forwarded.
                        if (view != null) {
                            view.onVideoDeleteError(err.getMessage());
                        }
                    }
                }
            )
        );
    }

    public void getProfileImage() {
        addDisposable(BustApi.getPortraitCollect()
            .subscribe(
                new Consumer<PortraitCollectGetRsp>() {
                    @Override
                    public void accept(PortraitCollectGetRsp rsp) throws Exception {
                        Logger2.info("ImageProfilePresenter", "getBustInfo rsp:" + rsp);
                        // A null response shows an empty portrait with upload off, the same result
                        // as the error path.
                        boolean allowUpload = false;
                        if (rsp != null) {
                            if (view != null) {
                                // 1 means upload allowed; any other int, such as 0, maps to false.
                                allowUpload = rsp.allowUpload == 1;
                                view.showPortrait(rsp.currentPortrait, allowUpload);
                            }
                        } else if (view != null) {
                            view.showPortrait("", false);
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable err) throws Exception {
                        Logger2.error("ImageProfilePresenter", "getBustInfo error :" + err.getMessage());
                        if (view != null) {
                            view.showPortrait("", false);
                        }
                    }
                }
            )
        );
    }

    public void loadImageVideo() {
        addDisposable(BustApi.getImageVideoInfo()
            .subscribe(
                new Consumer<GetImageVideoInfoRsp>() {
                    @Override
                    public void accept(GetImageVideoInfoRsp rsp) throws Exception {
                        // These defaults stand when the response is null, so showVideo is still
                        // called with an empty URL and upload off.
                        boolean allowUpload = false;
                        String videoUrl = "";
                        if (rsp != null) {
                            final ImageVideoInfo imageVideoInfo = rsp.imageVideoInfo;
                            // allowUpload is read from the response even when imageVideoInfo is
                            // null, so an empty video URL can come with upload allowed.
                            videoUrl = imageVideoInfo != null ? imageVideoInfo.videoUrl : "";
                            allowUpload = rsp.allowUpload == 1;
                        }
                        if (view != null) {
                            view.showVideo(videoUrl, allowUpload);
                        }
                    }
                },
                new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable err) throws Exception {
                        if (view != null) {
                            view.showVideo("", false);
                        }
                    }
                })
        );
    }

    public void uploadImage(String imagePath) {
        S3PreSignedRequest preSignedRequest = new S3PreSignedRequest();
        // Always requests a jpg type regardless of the file at imagePath.
        preSignedRequest.setImageType("jpg");
        addDisposable(
            BustApi.getS3Url(preSignedRequest)
                .flatMap(new Function<S3PresignedResponse, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(S3PresignedResponse rsp) throws Exception {
                        Logger2.info("ImageProfilePresenter", "getBustS3Url rsp:" + rsp);
                        // A missing data object or an empty URL becomes an error, which skips the
                        // upload and update and reaches the error consumer with the message
                        // getBustS3Url response failed.
                        if (rsp != null
                            && rsp.getData() != null
                            && !TextUtils.isEmpty(rsp.getData().getUrl())
                        ) {
                            return BustApi.uploadImageToS3(
                                rsp.getData().getUrl(), imagePath
                            );
                        } else {
                            Logger2.warn("ImageProfilePresenter", "getBustS3Url response failed rsp:" + rsp);
                            throw new Exception("getBustS3Url response failed");
                        }
                    }
                })
                .flatMap(new Function<String, ObservableSource<PortraitCollectUpdateRsp>>() {
                    @Override
                    public ObservableSource<PortraitCollectUpdateRsp> apply(String url) throws Exception {
                        Logger2.info("ImageProfilePresenter", "putImageToS3 url:" + url);
                        // keep only the part after the last '/'
                        String trim = url.substring(url.lastIndexOf(47) + 1);
                        return BustApi.updatePortraitCollect(trim);
                    }
                })
                .subscribe(
                    new Consumer<PortraitCollectUpdateRsp>() {
                        @Override
                        public void accept(PortraitCollectUpdateRsp rsp) throws Exception {
                            Logger2.info("ImageProfilePresenter", "updatePortraitCollect rsp:" + rsp);
                            // A non-1 isOk and a thrown error from any step both report
                            // onImageUpdateError; success passes the local imagePath, not the
                            // stored name.
                            if (rsp != null && rsp.isOk == 1) {
                                if (view != null) {
                                    view.onImageUpdated(imagePath);
                                }
                            } else if (view != null) {
                                view.onImageUpdateError("image update failed");
                            }
                        }
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable err) throws Exception {
                            Logger2.error("ImageProfilePresenter", "uploadImage error: " + err.getMessage());
                            if (view != null) {
                                view.onImageUpdateError(err.getMessage());
                            }
                        }
                    }
                )
        );
    }

    public void uploadImageVideo(final String videoPath) {
        // Takes the text after the last dot, e.g. /sdcard/clip.mp4 gives mp4; a path with no dot
        // gives -1 + 1 = 0, so the whole path becomes the suffix. videoPath must not be null,
        // since substring runs here before any chain exists.
        String fileSuffix = videoPath.substring(videoPath.lastIndexOf('.') + 1);
        addDisposable(
            BustApi.generatePresignedUrl(
                fileSuffix,
                14
            )
                .flatMap(new Function<GeneratePresignedUrlRsp, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(GeneratePresignedUrlRsp rsp) throws Exception {
                        Logger2.info("ImageProfilePresenter", "uploadImageVideo generatePresignedUrl rsp:" + rsp);
                        // Only an empty or missing url fails this step; objectKey from the same
                        // response is passed on to the upload unchecked.
                        if (rsp != null && !TextUtils.isEmpty(rsp.url)) {
                            return BustApi.uploadImageToS3WithUrl(
                                rsp.url, videoPath, rsp.objectKey
                            );
                        } else {
                            Logger2.warn("ImageProfilePresenter", "generatePresignedUrl response failed rsp:" + rsp);
                            throw new Exception("generatePresignedUrl response failed");
                        }
                    }
                })
                .flatMap(new Function<String, ObservableSource<UploadImageVideoRsp>>() {
                    @Override
                    public ObservableSource<UploadImageVideoRsp> apply(String objectKey) throws Exception {
                        Logger2.info("ImageProfilePresenter", "putVideoToS3 objectKey:" + objectKey);
                        // The String emitted by the upload step is registered as the object key;
                        // nothing here checks it.
                        return BustApi.uploadImageVideo(objectKey);
                    }
                })
                .subscribe(
                    new Consumer<UploadImageVideoRsp>() {
                        @Override
                        public void accept(UploadImageVideoRsp rsp) throws Exception {
                            Logger2.info("ImageProfilePresenter", "uploadImageVideo rsp:" + rsp);
                            // code == 0 is success and reports the local videoPath; any other code
                            // or a null response gives a fixed failure message.
                            if (rsp != null && rsp.code == 0) {
                                if (view != null) {
                                    view.onVideoUploaded(videoPath);
                                }
                            } else {
                                if (view != null) {
                                    view.onVideoUploadError("uploadImageVideo failed");
                                }
                            }
                        }
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable err) throws Exception {
                            // Errors from any of the three steps, including the thrown presigned
                            // URL failure, arrive here without being logged.
                            if (view != null) {
                                view.onVideoUploadError(err.getMessage());
                            }
                        }
                    }
                )
        );
    }

    /**
     * These lifecycle overrides are empty, so nothing starts or stops on attach, detach or
     * activity results here.
     */
    @Override
    public void loadData() {

    }

    @Override
    public void unload() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onAttached() {

    }

    @Override
    public void onDetached() {

    }

    /**
     * Each operation has a success and an error callback, except the two show methods, which
     * receive an empty string and false on failure.
     */
    public interface IProfileView {
        void onVideoUploadError(String msg);

        void onVideoUploaded(String videoPath);

        void onImageDeleted();

        void showVideo(String videoUrl, boolean allowUpload);

        void showPortrait(String portrait, boolean mAllowUpload);

        void onVideoDeleteError(String msg);

        void onImageUpdateError(String msg);

        void onVideoDeleted();

        void onImageUpdated(String imagePath);

        void onImageDeleteError(String msg);
    }
}
