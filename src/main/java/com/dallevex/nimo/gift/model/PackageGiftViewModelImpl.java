/*
 * Builds an Observable that fetches a user's package list, unwraps the HTTP result, turns three
 * response codes into a TokenException, runs the request on the io scheduler and delivers on the
 * main thread.
 */
package com.dallevex.nimo.gift.model;

import com.dallevex.nimo.gift.api.PackageService;
import com.dallevex.nimo.gift.bean.PackageBean;
import com.dallevex.nimo.gift.bean.PackageListRequest;

import huya.com.network.exception.TokenException;
import huya.com.network.manager.RetrofitManager;
import huya.com.network.rx.HttpResultFunc;

import io.reactivex.Observable;

import io.reactivex.android.schedulers.AndroidSchedulers;

import io.reactivex.functions.Function;

import io.reactivex.schedulers.Schedulers;

public class PackageGiftViewModelImpl {

    public Observable<PackageBean> getPersonalPackageList(long uid) {
        PackageListRequest request = new PackageListRequest(uid);
        return RetrofitManager.get(PackageService.class)
                .getPersonalPackageList(request)
                .map(new HttpResultFunc<>())
                .map(new Function<PackageBean, PackageBean>() {
                    @Override
                    public PackageBean apply(PackageBean packageBean) throws Exception {
                        final int code = packageBean.getCode();
                        // Any of these three codes ends the stream with onError carrying a
                        // TokenException instead of emitting the bean.
                        if (code == 12016 || code == 12020 || code == 12013) {
                            throw new TokenException(code);
                        }
                        return packageBean;
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }
}
