/*
 * State holder for the IM settings screen: each public call starts one IMsgCenterModel request,
 * subscribes to it, and pushes the result into a matching MutableLiveData that the screen
 * observes. Failures are not passed on as errors; the same LiveData receives null instead, so
 * observers must treat null as a failed request. Every subscription is kept in one
 * CompositeDisposable that onCleared disposes.
 */
package com.dallevex.nimo.im.viewmodel;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.dallevex.nimo.im.impl.IMsgCenterModelImpl;
import com.dallevex.nimo.im.model.IMsgCenterModel;
import com.dallevex.nimo.utils.LogUtil;
import com.calnorel.wup.nimo_buss.FollowListWithFriendRsp;
import com.calnorel.wup.nimobase.GetUserProfileRsp;
import com.calnorel.wup.nimobase.SetUserProfileRsp;

import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.Map;

import io.reactivex.functions.Consumer;

/**
 * 设置消息推送开关
 */

public class ImSettingViewModel extends ViewModel {

    private static final String TAG = "ImSettingViewModel";

    /**
     * Holds the last profile read and write results; a null value means that request failed.
     */
    public final MutableLiveData<GetUserProfileRsp> getUserProfileRsp = new MutableLiveData<>();
    public final MutableLiveData<SetUserProfileRsp> setUserProfileRsp = new MutableLiveData<>();

    private IMsgCenterModel msgCenterModel;
    private CompositeDisposable compositeDisposable;
    public final MutableLiveData<FollowListWithFriendRsp> followListWithFriendRsp = new MutableLiveData<>();

    public ImSettingViewModel() {
        msgCenterModel = new IMsgCenterModelImpl();
        compositeDisposable = new CompositeDisposable();
    }

    /**
     * 获取关注人列表
     */
    public void followListWithFriend(int page) {
        // Page size is fixed at 20; only the page index varies between calls. LiveData.setValue
        // only works on the main thread, so results have to arrive there or the callback throws.
        compositeDisposable.add(msgCenterModel.followListWithFriend(page,20).subscribe(new Consumer<FollowListWithFriendRsp>() {
            @Override
            public void accept(FollowListWithFriendRsp rsp) throws Exception {
                LogUtil.d(TAG, "followListWithFriend: " + rsp.toString());
                followListWithFriendRsp.setValue(rsp);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                LogUtil.e(TAG, "followListWithFriend error: " + e.getMessage());
                // An error replaces the previous page with null, so observers see the failure
                // instead of stale data.
                followListWithFriendRsp.setValue(null);
            }
        }));
    }

    /**
     * 获取中台的用户信息
     */
    public void getUserProfileRsp(ArrayList<String> ArrayList) {
        // The request list is handed to the model as is, together with the ns flag from isUseNs.
        compositeDisposable.add(msgCenterModel.getUserProfile(ArrayList, isUseNs()).subscribe(new Consumer<GetUserProfileRsp>() {
            @Override
            public void accept(GetUserProfileRsp rsp) throws Exception {
                getUserProfileRsp.setValue(rsp);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                getUserProfileRsp.setValue(null);
            }
        }));
    }

    /**
     * 设置中台的用户信息
     */
    public void setUserProfileRsp(Map<String, String> updateMap) {
        compositeDisposable.add(msgCenterModel.setUserProfile(updateMap, isUseNs()).subscribe(new Consumer<SetUserProfileRsp>() {
            @Override
            public void accept(SetUserProfileRsp rsp) throws Exception {
                setUserProfileRsp.setValue(rsp);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable e) throws Exception {
                setUserProfileRsp.setValue(null);
            }
        }));
    }

    /**
     * Always returns true, so both profile calls run with the ns flag set.
     */
    private boolean isUseNs() {
        //TODO 获取是否使用ns环境
        return true;
    }


    @Override
    protected void onCleared() {
        super.onCleared();
        // Disposing cancels pending requests so no callback writes into a cleared ViewModel; the
        // check skips the call when it is already disposed.
        if (!compositeDisposable.isDisposed()) {
            compositeDisposable.dispose();
        }
    }
}
