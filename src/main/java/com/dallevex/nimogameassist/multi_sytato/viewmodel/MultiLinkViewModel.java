/*
 * Bridges the MultiLinkManager singleton to LiveData holders observed by the multi-link UI. init
 * applies a config and seeds the seat holders with the manager's current seats. It then registers
 * a listener whose callbacks each write one kind of manager event into its own holder, and release
 * unregisters that listener and destroys the manager. Searches, online-user queries and random
 * links go through the manager with Consumer callbacks. These store the result, or null on
 * failure, in a holder, or pass it on to the caller.
 */
package com.dallevex.nimogameassist.multi_sytato.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.util.ToastHelper;
import com.dallevex.nimogameassist.multi_sytato.api.MultiLinkCode;
import com.dallevex.nimogameassist.multi_sytato.bean.InviteResult;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.multi_sytato.bean.OnlineUserWrapper;
import com.dallevex.nimogameassist.multi_sytato.bean.SeatInfo;
import com.dallevex.nimogameassist.multi_sytato.manager.IMultiLinkEventListener;
import com.dallevex.nimogameassist.multi_sytato.manager.LinkMethod;
import com.dallevex.nimogameassist.multi_sytato.manager.LinkState;
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkConfig;
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager;
import com.dallevex.nimogameassist.viewmodel.base.BaseLiveData;
import com.dallevex.nimogameassist.viewmodel.base.BaseViewModel;
import com.dallevex.nimogameassist.viewmodel.base.PublicMutableLiveData;
import com.calnorel.wup.linkmicserverbase.StartRandomSytaToRsp;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import io.reactivex.functions.Consumer;

import app.log2.Logger2;

/**
 * Turns MultiLinkManager events into LiveData for the multi-link UI. Most calls need init() first,
 * because linkManager is null before init and after release. Only sytaToOnline checks for this.
 */
public class MultiLinkViewModel extends BaseViewModel {
    /**
     * Set from MultiLinkManager.getInstance() in init and cleared to null by release.
     */
    private MultiLinkManager linkManager;
    private IMultiLinkEventListener linkListener;
    /**
     * Set by init and cleared by release; release destroys the manager only while this is still
     * true.
     */
    private volatile boolean initialized;
    /**
     * These holders are PublicMutableLiveData bound to this view model. searchResultData alone is
     * a plain androidx MutableLiveData, whose setValue must run on the main thread.
     */
    private BaseLiveData<List<SeatInfo>> seatsData = new PublicMutableLiveData<>(this);
    private BaseLiveData<String> messageData = new PublicMutableLiveData<>(this);
    private BaseLiveData<SeatInfo> seatData = new PublicMutableLiveData<>(this);
    private MutableLiveData<ArrayList<MultiLinkUserInfo>> searchResultData = new MutableLiveData<>();
    private BaseLiveData<InviteResult> inviteResultData = new PublicMutableLiveData<>(this);
    private BaseLiveData<MultiLinkCode> codeData = new PublicMutableLiveData<>(this);
    private BaseLiveData<MultiLinkUserInfo> userInfoData = new PublicMutableLiveData<>(this);
    private BaseLiveData<Boolean> linkingData = new PublicMutableLiveData<>(this);
    private BaseLiveData<Boolean> hostData = new PublicMutableLiveData<>(this);
    private BaseLiveData<Boolean> micData = new PublicMutableLiveData<>(this);
    private BaseLiveData<OnlineUserWrapper> onlineUsersData = new PublicMutableLiveData<>(this);
    private BaseLiveData<Integer> durationData = new PublicMutableLiveData<>(this);


    public BaseLiveData<Boolean> getLinkingLiveData() {
        return linkingData;
    }

    /**
     * Reads the singleton directly rather than linkManager, so it does not depend on init;
     * getUserInfoMap and getLinkMethod do the same.
     */
    public int getSeatCount() {
        return MultiLinkManager.getInstance().getLinkedCount();
    }

    public BaseLiveData<Integer> getDurationLiveData() {
        return durationData;
    }

    public BaseLiveData<Boolean> getMicLiveData() {
        return micData;
    }

    /**
     * 搜索结果列表
     */

    public MutableLiveData<ArrayList<MultiLinkUserInfo>> getSearchResultLiveData() {
        return searchResultData;
    }

    public BaseLiveData<List<SeatInfo>> getSeatsLiveData() {
        return seatsData;
    }

    public void init(MultiLinkConfig config) {
        initialized = true;
        this.linkManager = MultiLinkManager.getInstance();
        linkManager.applyConfig(config);
        seatsData.setValue(linkManager.getSeats());
        // Gives observers the current seat and seat list at once, before any event arrives; later
        // onSeatChanged and onSeatInfoUpdated events overwrite them.
        seatData.setValue(linkManager.getCurrentSeat());
        this.linkListener = new IMultiLinkEventListener() {

            @Override
            public void onSeatChanged(SeatInfo mine) {
                seatData.setValue(mine);
            }

            @Override
            public void onUserChanged(MultiLinkUserInfo info) {
                userInfoData.setValue(info);
            }

            @Override
            public void onAudioChanged(boolean isEnable) {
                // The audio-enable state is published on linkingData, not micData; mute changes
                // are the ones that go to micData.
                linkingData.setValue(isEnable);
            }

            @Override
            public void onError(MultiLinkCode code) {
                codeData.setValue(code);
            }

            @Override
            public void onMuteChanged(boolean isEnable) {
                micData.setValue(isEnable);
            }

            @Override
            public void onInviteChanged(boolean hasInvite) {
                // Invite changes reach hostData only while this user owns the session; for guests
                // they are dropped.
                if (isHostMode()) {
                    hostData.setValue(hasInvite);
                }
            }

            @Override
            public void onSeatInfoUpdated(SeatInfo mine) {
                // The seat passed in is ignored and the whole list is reloaded from the manager.
                // The null check skips events that arrive after release.
                if (linkManager != null) {
                    seatsData.setValue(linkManager.getSeats());
                }
            }

            @Override
            public void onTimer(boolean isHost, boolean isFirst, long second) {
                // Each tick becomes a new InviteResult carrying the host flag, the first flag and
                // the seconds.
                inviteResultData.setValue(new InviteResult(isHost, isFirst, second));
            }

            @Override
            public void onMessage(String msg) {
                messageData.setValue(msg);
            }
        };
        linkManager.addEventListener(linkListener);
    }

    public boolean isJoined() {
        return linkManager.isInLinkSession();
    }

    public boolean isHostMode() {
        return linkManager.isOwnerOfSession();
    }

    /**
     * True only in the RANDOM_ONLY_LINK_SUCCESS state; every other LinkState gives false.
     */
    public boolean isRandomLinkSuccess() {
        return linkManager.getLinkState() == LinkState.RANDOM_ONLY_LINK_SUCCESS;
    }

    /**
     * Success stores the result list and failure stores null, so observers must read null as an
     * error. Both paths use setValue on a plain MutableLiveData, so the callbacks must run on the
     * main thread.
     */
    public void searchLink(String searchKey, boolean allSearch) {
        linkManager.searchUsers(searchKey, allSearch, new Consumer<ArrayList<MultiLinkUserInfo>>() {
            @Override
            public void accept(ArrayList<MultiLinkUserInfo> res) throws Exception {
                NLog.info("MultiLinkViewModel", "linkSearch success");
                searchResultData.setValue(res);
            }
        }, new Consumer<MultiLinkCode>() {
            @Override
            public void accept(MultiLinkCode code) throws Exception {
                NLog.info("MultiLinkViewModel", "linkSearch error:" + code);
                searchResultData.setValue(null);
            }
        });
    }


    /**
     * Removes the listener before destroying the manager, then drops the reference. After that,
     * methods such as isJoined throw a NullPointerException, and a second call only clears the
     * flag again.
     */
    public void release() {
        Logger2.D("MultiLinkManager ->", "onDestroyView");
        if (linkManager != null && initialized) {
            linkManager.removeEventListener(linkListener);
            linkManager.destroy();
            linkManager = null;
            Logger2.D("MultiLinkManager ->", "mMultiLinkManager destroy");
        }
        initialized = false;
    }

    /**
     * Results go out through postValue, so these callbacks may run on any thread; a failure posts
     * null.
     */
    public void sytaToOnline(boolean allSearch) {
        if (linkManager == null) {
            return;
        }

        linkManager.queryOnlineUsers(allSearch, new Consumer<OnlineUserWrapper>() {
            @Override
            public void accept(OnlineUserWrapper res) throws Exception {
                NLog.info("MultiLinkViewModel", "sytaToOnline success");
                onlineUsersData.postValue(res);
            }
        }, new Consumer<MultiLinkCode>() {
            @Override
            public void accept(MultiLinkCode code) throws Exception {
                NLog.info("MultiLinkViewModel", "sytaToOnline error:" + code.code + "  \n msg:" + code.msg);
                onlineUsersData.postValue(null);
            }
        });
    }

    /**
     * 开始随机联播
     */
    public void startRandomLink(Consumer<Void> successCallback, Consumer<String> errorCallback) {
        // Passes false as the first argument. On success the response's iDuration is posted to
        // durationData before successCallback gets null. On failure the message is shown as a
        // toast and then passed on. Either callback may be null.
        linkManager.startRandomSytaTo(false, new Consumer<StartRandomSytaToRsp>() {
            @Override
            public void accept(StartRandomSytaToRsp rsp) throws Exception {
                durationData.postValue(rsp.iDuration);
                if (successCallback != null) {
                    successCallback.accept(null);
                }
            }
        }, new Consumer<String>() {
            @Override
            public void accept(String code) throws Exception {
                ToastHelper.showShort(code);
                if (errorCallback != null) {
                    errorCallback.accept(code);
                }
            }
        });
    }

    /**
     * Ends the link through stopLink, tagging the call with sourceTag.
     */
    public void logEvent(String sourceTag) {
        linkManager.stopLink(sourceTag);
    }


    @Override
    protected void onCleared() {
        // Does no cleanup of its own; the listener and the manager are freed only by release().
        super.onCleared();
    }


    /**
     * 结束随机联播
     *
     * @param successCB    end成功
     * @param failedCallBk end失败
     */
    public void endRandomLink(Consumer<Void> successCB, Consumer<MultiLinkCode> failedCallBk) {
        // stopLink runs with the tag "endRandomSytaTo" before the random link itself is ended.
        logEvent("endRandomSytaTo");
        linkManager.endRandomSytaTo("random_only_link", successCB, failedCallBk);
    }

    public BaseLiveData<Boolean> getHostLiveData() {
        return hostData;
    }

    public BaseLiveData<MultiLinkCode> getCodeLiveData() {
        return codeData;
    }

    public MultiLinkUserInfo getCurrentUserInfo() {
        return linkManager.getDoubleLinkerInfo();
    }

    public BaseLiveData<SeatInfo> getSeatLiveData() {
        return seatData;
    }

    public BaseLiveData<InviteResult> getInviteResultLiveData() {
        return inviteResultData;
    }

    public Map<Long, MultiLinkUserInfo> getUserInfoMap() {
        return MultiLinkManager.getInstance().getInviteUsers();
    }

    public BaseLiveData<MultiLinkUserInfo> getUserInfoLiveData() {
        return userInfoData;
    }

    public LinkMethod getLinkMethod() {
        return MultiLinkManager.getInstance().getLinkMethod();
    }

    public BaseLiveData<OnlineUserWrapper> getOnlineUsersLiveData() {
        return onlineUsersData;
    }
}
