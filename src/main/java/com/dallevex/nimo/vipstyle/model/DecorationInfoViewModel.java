/*
 * Fetches decoration info through IDecorationInfoModel and fills the maps reached through
 * NobleVipStyleUtil, routing each entry by app id and keying it by rank. For two of the ids it
 * also preloads each icon into BitmapPoolUtil under a prefixed rank key, unless a usable bitmap is
 * already cached. Each request's subscription is held in a CompositeDisposable that onCleared
 * disposes; the image loads are not tracked there.
 */
package com.dallevex.nimo.vipstyle.model;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.ViewModel;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.livingroom.utils.NobleVipStyleUtil;
import com.dallevex.nimo.utils.BitmapPoolUtil;
import com.dallevex.nimo.vipstyle.impl.DecorationInfoImpl;
import com.calnorel.wup.nimobase.DecorationInfo;
import com.calnorel.wup.nimobase.GetDecorationInfoListRsp;

import huya.com.image.config.RequestConfig;
import huya.com.image.manager.ImageLoadManager;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

import io.reactivex.functions.Consumer;

public class DecorationInfoViewModel extends ViewModel {

    private IDecorationInfoModel decorationInfoModel = new DecorationInfoImpl();
    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void getDecorationInfoList() {
        Disposable disposable = decorationInfoModel
                .getDecorationInfoList()
                .subscribe(new Consumer<GetDecorationInfoListRsp>() {
                    @Override
                    public void accept(GetDecorationInfoListRsp getDecorationInfoListRsp) throws Exception {
                        // A null or empty response is skipped without clearing anything, so
                        // entries from an earlier fetch stay in place.
                        if (getDecorationInfoListRsp != null && getDecorationInfoListRsp.vDecorationInfo != null && getDecorationInfoListRsp.vDecorationInfo.size() > 0) {
                            // Only the SVip and noble VIP maps are cleared here; the subscribe VIP
                            // map is written per rank, so ranks missing from this response keep
                            // their old URL.
                            NobleVipStyleUtil.getSVipDecoration().clear();
                            NobleVipStyleUtil.getNobleVipDecorationUrl().clear();
                            for (DecorationInfo decorationInfo : getDecorationInfoListRsp.vDecorationInfo) {
                                if (decorationInfo.iAppId == 25018) {
                                    NobleVipStyleUtil.getNobleVipDecorationUrl().put(decorationInfo.iRank, decorationInfo.sIconUrl);
                                    // The cache key is "NobleVIP_" plus the rank, so rank 3 gives
                                    // "NobleVIP_3"; onSuccess must store under the same key.
                                    Bitmap bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("NobleVIP_" + decorationInfo.iRank);
                                    // A recycled bitmap can no longer be drawn, so it counts as
                                    // missing and is loaded again.
                                    if (bitmap == null || bitmap.isRecycled()) {
                                        ImageLoadManager.getInstance().with(NiMoAppApi.getApplication()).url(decorationInfo.sIconUrl).asBitmap(new RequestConfig.BitmapListener<Bitmap>() {
                                            @Override
                                            public void onSuccess(Bitmap bitmap) {
                                                // This runs asynchronously; the captured loop
                                                // variable ties each callback to its own rank.
                                                BitmapPoolUtil.getInstance().addBitmapToCache("NobleVIP_" + decorationInfo.iRank, bitmap);
                                            }

                                            // A failure is ignored and leaves the cache empty for
                                            // this rank, so the next fetch tries the load again.
                                            @Override
                                            public void onFail(String errMsg, Drawable errorDrawable) {
                                            }
                                        });
                                    }
                                } else if (decorationInfo.iAppId == 25016) {
                                    NobleVipStyleUtil.getSubscribeVipDecorationUrl().put(decorationInfo.iRank, decorationInfo.sIconUrl);
                                    // The separate "NobleSubVIP_" prefix keeps these bitmaps apart
                                    // from noble VIP bitmaps of the same rank.
                                    Bitmap bitmap2 = BitmapPoolUtil.getInstance().getBitmapFromCache("NobleSubVIP_" + decorationInfo.iRank);
                                    if (bitmap2 == null || bitmap2.isRecycled()) {
                                        ImageLoadManager.getInstance().with(NiMoAppApi.getApplication()).url(decorationInfo.sIconUrl).asBitmap(new RequestConfig.BitmapListener<Bitmap>() {
                                            @Override
                                            public void onSuccess(Bitmap bitmap) {
                                                BitmapPoolUtil.getInstance().addBitmapToCache("NobleSubVIP_" + decorationInfo.iRank, bitmap);
                                            }

                                            @Override
                                            public void onFail(String errMsg, Drawable errorDrawable) {
                                            }
                                        });
                                    }
                                } else if (decorationInfo.iAppId == 25066) {
                                    // Stores the whole DecorationInfo rather than just its URL,
                                    // and preloads no bitmap.
                                    NobleVipStyleUtil.getSVipDecoration().put(decorationInfo.iRank, decorationInfo);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // A failed request leaves every existing map untouched.
                    }
                });
        // Each call adds another subscription, so repeated calls can have several requests in
        // flight, and each response rebuilds the maps.
        compositeDisposable.add(disposable);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing cancels pending requests, so their consumers stop writing to the shared maps
        // once the ViewModel is gone.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }
}
