/*
 * Implements the user-page lookup. It wraps the uid in a UserInfoUnAesRequest and sends it through
 * a Retrofit UserPageService. The network work runs on the io scheduler, and results arrive on the
 * Android main thread.
 */
package com.dallevex.nimo.personalinfo.model;

import com.dallevex.nimo.repository.mine.request.UserInfoUnAesRequest;
import com.dallevex.nimo.personalinfo.service.UserPageService;

import huya.com.network.manager.RetrofitManager;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

public class UserPageModel implements IUserPageModel {

    /**
     * Looks the service up from RetrofitManager on each call instead of holding it in a field.
     */
    private UserPageService uApi() {
        return RetrofitManager.get(UserPageService.class);
    }

    @Override
    public Observable getUserInfo(long uid) {
        UserInfoUnAesRequest request = new UserInfoUnAesRequest(uid);
        return uApi().getUserInfo(request).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
