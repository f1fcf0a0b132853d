/*
 * Feeds an invite list view from two sources. loadUserList hands it the stored recent list in one
 * call, and loadOnlineUsers appends pages of online users returned through callbacks. Failures on
 * either path reach the view as a null list rather than an exception, so the view must accept
 * null.
 */
package app.sytato;

import com.dallevex.nimogameassist.base.MvpPresenter;
import com.dallevex.nimogameassist.multi_sytato.api.MultiLinkCode;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.multi_sytato.bean.OnlineUserWrapper;
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager;
import com.dallevex.nimogameassist.multi_sytato.presenter.IMultiLinkInviteListView;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

public class MultiLinkInvitePresenter extends MvpPresenter<IMultiLinkInviteListView> {


    public void clear() {
    }

    public void loadUserList() {
        // The recent list is the one app.multilink.MultiLinkManager keeps in the preferences.
        ArrayList<MultiLinkUserInfo> recentList;
        try {
            recentList = app.multilink.MultiLinkManager.getRecentList();
        } catch (Exception e) {
            // Any exception while reading the list turns into null, which the view then receives
            // as the list.
            recentList = null;
        }
        getView().showInviteList(recentList);
    }

    public void loadOnlineUsers(boolean isNextPage) {
        // isNextPage is passed through unchanged. The first callback receives the page result and
        // the second receives an error code.
        MultiLinkManager.getInstance().queryOnlineUsers(isNextPage, new Consumer<OnlineUserWrapper>() {
            @Override
            public void accept(OnlineUserWrapper onlineUserWrapper) throws Exception {
                if (onlineUserWrapper == null) {
                    getView().appendInviteList(null);
                } else {
                    getView().appendInviteList(onlineUserWrapper.userInfoList);
                }
            }
        }, new Consumer<MultiLinkCode>() {
            @Override
            public void accept(MultiLinkCode code) throws Exception {
                // The error code is ignored, so the view sees the same null it gets for a null
                // response.
                getView().appendInviteList(null);
            }
        });
    }
}
