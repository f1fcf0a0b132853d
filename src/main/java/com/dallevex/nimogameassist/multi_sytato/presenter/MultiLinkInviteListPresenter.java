/*
 * Fetches the recent and online user lists for the multi-link invite screen from the
 * MultiLinkManager singleton and hands each result to the view. Every failure path, and a null
 * online response, reaches the view as a null list, so the view must treat null as nothing to
 * show.
 */
package com.dallevex.nimogameassist.multi_sytato.presenter;

import com.dallevex.nimogameassist.base.AbsBasePresenter;
import com.dallevex.nimogameassist.multi_sytato.api.MultiLinkCode;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.multi_sytato.bean.OnlineUserWrapper;
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

public class MultiLinkInviteListPresenter extends AbsBasePresenter<IMultiLinkInviteListView> {

    @Override
    public void subscribe() {

    }

    @Override
    public void unsubscribe() {

    }

    public void loadRecentList(){
        MultiLinkManager.getInstance().getRecentList(new Consumer<ArrayList<MultiLinkUserInfo>>() {
            @Override
            public void accept(ArrayList<MultiLinkUserInfo> multiLinkUserInfos) throws Exception {
                getView().showRecentData(multiLinkUserInfos);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                // The error itself is dropped; the view just gets null, the same value used for no
                // data.
                getView().showRecentData(null);
            }
        });
    }

    public void sytaToOnline(boolean isRankPK){
        MultiLinkManager.getInstance().sytaToOnlineWithStatus(isRankPK, new Consumer<OnlineUserWrapper>() {
            @Override
            public void accept(OnlineUserWrapper onlineUserWrapper) throws Exception {
                // A null wrapper here and an error code in the second consumer both end in
                // showOnlineData(null), so the view cannot tell them apart.
                if (onlineUserWrapper == null){
                    getView().showOnlineData(null);
                }else {
                    getView().showOnlineData(onlineUserWrapper.userInfoList);
                }

            }
        }, new Consumer<MultiLinkCode>() {
            @Override
            public void accept(MultiLinkCode multiLinkCode) throws Exception {
                getView().showOnlineData(null);
            }
        });
    }

}
