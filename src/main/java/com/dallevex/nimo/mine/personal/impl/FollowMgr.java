/*
 * Sends follow and unfollow requests for an anchor through the NS service layer and turns their
 * outcomes into FollowResult callbacks. The Observable methods fill a FollowParam with the shared
 * base parameter, the anchor id and the source string, then run the call on the IO scheduler and
 * emit on the Android main thread. The Disposable methods subscribe to those Observables, build a
 * FollowResult for success or failure and pass it to the caller's Consumer, showing a toast on
 * most failures. A static flag keeps the follow state read from the last successful follow
 * response.
 */
package com.dallevex.nimo.mine.personal.impl;

import com.dallevex.mtp.hyns.NS;
import com.dallevex.nimo.mine.personal.R;
import com.dallevex.nimo.mine.personal.jce.FollowParam;
import com.dallevex.nimo.mine.personal.jce.FollowRequestView;
import com.dallevex.nimo.mine.personal.service.FollowServiceNs;
import com.dallevex.nimo.minebase.bean.FollowResult;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ToastUtil;

import huya.com.network.api.ErrorCode;
import huya.com.network.manager.NetworkCoreManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

/**
 * Ns 关注接入
 */
public class FollowMgr {
    /**
     * Shared by every caller in the process and written only in the follow success handler, on the
     * main thread.
     */
    private static boolean isFollow = false;
    /**
     * 关注
     */
    public static Observable<FollowRequestView> followAnchorNs(long anchorId, long roomId , String followSource) {
        // 1 构建请求数据
        FollowParam param = new FollowParam();
        param.baseParam = NetworkCoreManager.getInstance().getBaseParam();
        param.anchorId = anchorId;
        param.roomId = roomId;
        param.followSource = followSource;
        // 2 请求并返回Observable
        return NS.get(FollowServiceNs.class).followAnchorNs(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());

    }

    /**
     * 取消关注
     */
    public static Observable<Object> unFollowAnchorNs(long anchorId , String followSourct) {
        // 1 构建请求数据
        FollowParam param = new FollowParam();
        param.baseParam = NetworkCoreManager.getInstance().getBaseParam();
        // roomId is not set, so unfollow requests carry the default 0.
        param.anchorId = anchorId;
        param.followSource = followSourct;
        // 2 请求并返回Observable
        return NS.get(FollowServiceNs.class).unFollowAnchorNs(param).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }


    /**
     * 关注主播接口，成功失败用过callback回调
     */
    public static Disposable followAnchor(final long anchorId,
                              long roomId, String from,
                              final Consumer<FollowResult> callback) {
        // The returned Disposable cancels the request; after disposal neither handler runs, so the
        // callback is not called.
        return followAnchorNs(anchorId, roomId,from).subscribe(new Consumer<FollowRequestView>() {
            @Override
            public void accept(FollowRequestView followView) throws Exception {
                FollowResult followResult = new FollowResult();
                followResult.setAnchorId(anchorId);
                followResult.setSuccess(true);
                followResult.setRelationShip(followView.relationship);
                // The callback runs before isFollow is updated. If it throws, RxJava disposes the
                // subscription and passes the exception to the error handler below, so the
                // callback is called a second time with a failure.
                callback.accept(followResult);
                // Relationship values other than 0, 1 and 2 leave isFollow unchanged.
                if (followView.relationship == 0){
                    isFollow = false;
                }else if (followView.relationship == 1 || followView.relationship == 2 ) {
                    //已收藏和互相收藏
                    isFollow = true;
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                LogUtil.d("FollowMgr","followAnchorNs-throwable=%s",throwable.getMessage());
                FollowResult followResult = new FollowResult();
                followResult.setAnchorId(anchorId);
                // The code is taken from the throwable, and each listed code picks its own toast
                // string. Any other code falls back to follow_failed, and every branch reports
                // success false with that code.
                int code = ErrorCode.fromThrowable(throwable);
                if (code == 16020) {
                    ToastUtil.showShort(R.string.follow_upto_limited);
                    followResult.setResponseCode(code);
                    followResult.setSuccess(false);
                    callback.accept(followResult);
                } else if(code == 16004){
                    ToastUtil.showShort(R.string.has_follow);
                    followResult.setResponseCode(code);
                    followResult.setSuccess(false);
                    callback.accept(followResult);
                }else if(code == 15070) {
                    ToastUtil.showShort(R.string.block_08);
                    followResult.setResponseCode(code);
                    followResult.setSuccess(false);
                    callback.accept(followResult);
                } else {
                    ToastUtil.showShort(R.string.follow_failed);
                    followResult.setResponseCode(code);
                    followResult.setSuccess(false);
                    callback.accept(followResult);
                }

            }

        });
    }

    /**
     * 取消关注主播
     */
    public static Disposable unFollowAnchorNs(final long anchorId, String from, final Consumer<FollowResult> callback){
        // Success ignores the response body and reports only the anchor id with success true; no
        // relationship is set.
        return unFollowAnchorNs(anchorId, from).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) throws Exception {
                FollowResult followResult = new FollowResult();
                followResult.setAnchorId(anchorId);
                followResult.setSuccess(true);
                callback.accept(followResult);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                FollowResult followResult = new FollowResult();
                followResult.setAnchorId(anchorId);
                int code = ErrorCode.fromThrowable(throwable);
                // Code 16004 is reported as a failure without a toast, and unlike the follow path,
                // no response code is stored in the result.
                if (code == 16004) {
                    followResult.setSuccess(false);
                    callback.accept(followResult);
                } else {
                    ToastUtil.showShort(R.string.unfollow_failed);
                    followResult.setSuccess(false);
                    callback.accept(followResult);
                }
            }

        });

    }
}
