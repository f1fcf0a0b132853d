/*
 * Loads, sets and uploads the user's portrait for one IBustView; each call builds one RxJava chain
 * over BustApi and hands its subscription to addDisposable. getBustInfo reports the current
 * portrait and upload permission, and updatePortraitCollect sends an empty portrait value.
 * uploadBust asks for a presigned S3 URL, puts the local image there, then stores the file name
 * taken from the returned URL as the new portrait. Results reach the view only through showBust,
 * after a null check on view.
 */
package com.dallevex.nimogameassist.bust.presenter;

import android.content.Intent;
import android.text.TextUtils;

import com.dallevex.nimogameassist.base.BasePresenter2;
import com.dallevex.nimogameassist.bean.request.user.S3PreSignedRequest;
import com.dallevex.nimogameassist.bean.response.user.S3PresignedResponse;
import com.calnorel.wup.nimobase.PortraitCollectGetRsp;
import com.calnorel.wup.nimobase.PortraitCollectUpdateRsp;

import io.reactivex.ObservableSource;

import app.bust.BustApi;
import app.log2.Logger2;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class BustPresenter extends BasePresenter2 {

    /**
     * Set once by the constructor and not reassigned here; it may be null, which every callback
     * allows for.
     */
    private IBustView view;

    public BustPresenter(IBustView view) {
        this.view = view;
    }

    public void updatePortraitCollect() {
        addDisposable(
            BustApi.updatePortraitCollect("")
                .subscribe(
                    new Consumer<PortraitCollectUpdateRsp>() {
                        @Override
                        public void accept(PortraitCollectUpdateRsp rsp) throws Exception {
                            Logger2.info("BustPresenter", "updatePortraitCollect rsp:" + rsp);
                            // Only isOk == 1 counts as success, and then the view gets an empty
                            // portrait with upload allowed. Any other value or a null response is
                            // logged and nothing reaches the view.
                            if (rsp != null
                                && rsp.isOk == 1) {
                                if (view != null) {
                                    view.showBust("", true);
                                }
                            }
                        }
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable err) throws Exception {
                            // Errors are only logged; the view is not told.
                            Logger2.error("BustPresenter", "updatePortraitCollect failed error:" + err.getMessage());
                        }
                    }
                )
        );
    }

    public void getBustInfo() {
        addDisposable(
            BustApi.getPortraitCollect()
                .subscribe(
                    new Consumer<PortraitCollectGetRsp>() {
                        @Override
                        public void accept(PortraitCollectGetRsp rsp) throws Exception {
                            Logger2.info("BustPresenter", "getBustInfo rsp:" + rsp);
                            // A null response leaves the view unchanged, unlike the error path
                            // below, which shows no portrait and disallows upload.
                            if (view != null) {
                                if (rsp != null) {
                                    // allowUpload is an int flag: 1 maps to true, anything else
                                    // (e.g. 0 or 2) to false.
                                    view.showBust(rsp.currentPortrait, rsp.allowUpload == 1);
                                }
                            }
                        }
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable err) throws Exception {
                            Logger2.error("BustPresenter", "getBustInfo error :" + err.getMessage());
                            if (view != null) {
                                view.showBust(null, false);
                            }
                        }
                    }
                )
        );
    }

    public void uploadBust(String imagePath) {
        // The request always asks for a jpg type, whatever file imagePath points to.
        S3PreSignedRequest preSignedRequest = new S3PreSignedRequest();
        preSignedRequest.setImageType("jpg");
        addDisposable(
            BustApi.getS3Url(preSignedRequest)
                .flatMap(new Function<S3PresignedResponse, ObservableSource<String>>() {
                    @Override
                    public ObservableSource<String> apply(S3PresignedResponse rsp) throws Exception {
                        Logger2.info("BustPresenter", "getBustS3Url rsp:" + rsp);
                        // A missing data object or an empty URL is turned into an error, so the
                        // chain skips the upload and update and lands in the error consumer below.
                        if (rsp != null
                            && rsp.getData() != null
                            && !TextUtils.isEmpty(rsp.getData().getUrl())
                        ) {
                            return BustApi.uploadImageToS3(
                                rsp.getData().getUrl(), imagePath
                            );
                        } else {
                            Logger2.warn("BustPresenter", "getBustS3Url response failed rsp:" + rsp);
                            throw new Exception("getBustS3Url response failed");
                        }
                    }
                })
                .flatMap(new Function<String, ObservableSource<PortraitCollectUpdateRsp>>() {
                    @Override
                    public ObservableSource<PortraitCollectUpdateRsp> apply(String url) throws Exception {
                        Logger2.info("BustPresenter", "putImageToS3 url:" + url);
                        // keep only the part after the last '/'
                        String trim = url.substring(url.lastIndexOf(47) + 1);
                        return BustApi.updatePortraitCollect(trim);
                    }
                })
                .subscribe(
                    new Consumer<PortraitCollectUpdateRsp>() {
                        @Override
                        public void accept(PortraitCollectUpdateRsp rsp) throws Exception {
                            Logger2.info("BustPresenter", "updatePortraitCollect rsp:" + rsp);
                            if (rsp != null && rsp.isOk == 1) {
                                if (view != null) {
                                    // The view is shown the local imagePath rather than the
                                    // uploaded name, and only when the server returns isOk == 1.
                                    view.showBust(imagePath, true);
                                }
                            }
                        }
                    },
                    new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable err) throws Exception {
                            // Failures from any of the three steps end here and are only logged.
                            Logger2.error("BustPresenter", "uploadBust error: " + err.getMessage());
                        }
                    }
                )
        );
    }

    /**
     * The lifecycle hooks from BasePresenter2 do nothing in this presenter.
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

    public interface IBustView {
        void showBust(String portrait, boolean mAllowUpload);
    }

}
