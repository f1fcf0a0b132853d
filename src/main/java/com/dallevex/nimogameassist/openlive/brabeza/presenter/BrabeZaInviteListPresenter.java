/*
 * Loads the users who can be invited to a team link for a given invite type through a remote
 * request. Each returned entry is wrapped, and users already invited or already members are
 * marked. The result goes to the attached view. currentInviteType records the latest requested
 * type, so callbacks from an older request are dropped. The subscription is registered through
 * addDisposable.
 */
package com.dallevex.nimogameassist.openlive.brabeza.presenter;

import com.calnorel.wup.linkmicserverbase.SytaToUserInfo;
import com.dallevex.mtp.hyns.NS;
import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.mtp.utils.FP;
import com.dallevex.nimogameassist.base.AbsBasePresenter;
import com.dallevex.nimogameassist.base.api.taf.TAFUserInfoApi;
import com.dallevex.nimogameassist.core.util.RxSchedulers;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.openlive.brabeza.api.ITeamLinkWupApi;
import com.calnorel.wup.linkmicserverbase.GetTeamSytaToInviteRsp;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkManager;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamSytaToMemberManager;
import com.calnorel.wup.linkmicserverbase.GetTeamSytaToInviteReq;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.util.ArrayList;

public class BrabeZaInviteListPresenter extends AbsBasePresenter<IBrabeZaInviteListView> {

    private static final String TAG = "BrabeZaInviteListPresenter";
    /**
     * Latest requested invite type; both result callbacks compare against it to discard stale
     * responses.
     */
    private int currentInviteType = 0;

    /**
     * 加载用户列表
     * @param inviteType 邀请类型
     */
    public void loadUserList(final int inviteType) {
        // Set before the request is sent, so callbacks still pending from an earlier type fail the
        // comparison in accept.
        currentInviteType = inviteType;
        GetTeamSytaToInviteReq req = new GetTeamSytaToInviteReq();
        req.tUser = TAFUserInfoApi.getUserId();
        req.iInviteType = inviteType;
        
        addDisposable(NS.get(ITeamLinkWupApi.class).getTeamSytaToInviteList(req)
                .map(new Function<GetTeamSytaToInviteRsp, ArrayList<MultiLinkUserInfo>>() {
                    @Override
                    public ArrayList<MultiLinkUserInfo> apply(GetTeamSytaToInviteRsp getTeamSytaToInviteRsp) throws Exception {
                        ArrayList<MultiLinkUserInfo> userList = new ArrayList<>();
                        // With no entries the view receives an empty list, while the error path
                        // passes null, so the view can tell "no users" apart from a failed load.
                        if (FP.empty(getTeamSytaToInviteRsp.vInfo)) {
                            return userList;
                        }
                        
                        for (SytaToUserInfo info : getTeamSytaToInviteRsp.vInfo) {
                            MultiLinkUserInfo userInfo = new MultiLinkUserInfo(info);
                            // 这里判断正在邀请或者已经在连线的用户，也作提示
                            final long userId = userInfo.userInfo.getUid();
                            TeamSytaToMemberManager memberDataManager = TeamLinkManager.INSTANCE.getInviteManager();
                            // Invited users and existing members both get status 1; everyone else
                            // keeps the status set by the MultiLinkUserInfo constructor.
                            if (memberDataManager.isInvited(userId)) {
                                userInfo.inviteStatus = 1;
                            } else if (memberDataManager.isMember(userId)) {
                                userInfo.inviteStatus = 1;
                            }
                            userList.add(userInfo);
                        }
                        return userList;
                    }
                })
                .compose(RxSchedulers.<ArrayList<MultiLinkUserInfo>>create())
                .subscribe(new Consumer<ArrayList<MultiLinkUserInfo>>() {
                    @Override
                    public void accept(ArrayList<MultiLinkUserInfo> multiLinkUserInfos) throws Exception {
                        // Delivers only if no newer type was requested meanwhile and a view is
                        // still attached.
                        if (inviteType == currentInviteType && getView() != null) {
                            getView().showUserListData(currentInviteType, multiLinkUserInfos);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures are logged and reported to the view as a null list, under the
                        // same staleness check.
                        KLog.error(TAG, "loadUserList error: " + throwable.getMessage());
                        if (inviteType == currentInviteType && getView() != null) {
                            getView().showUserListData(currentInviteType, null);
                        }
                    }
                }));
    }
    
}
