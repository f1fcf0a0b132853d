/*
 * Shows a bottom dialog with two panels. One is a paged, refreshable list of anchors the signed-in
 * user can invite to a link session. The other sets who may auto-link with this user. The list and
 * the settings both come from OpenLiveApi calls, and the settings panel tracks the choice in
 * selectedAutoLinkData. On back, that choice is saved with setLinkInviteStatus; on dismiss, it is
 * handed to the item listener. An invite confirmed from a row calls invitePresenter, which starts
 * a link tracker, reports the outcome to it, and closes the dialog on success. The dialog also
 * closes when an invite-result notice of type 1 arrives from the dispatcher or when the EventBus
 * LinkDismissInviteDialog message is posted.
 */
package com.dallevex.nimogameassist.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.mtp.hyns.wup.WupError;
import com.dallevex.mtp.utils.NetworkUtils;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.adapter.openlive.UserAutoLinkSettingAdapter;
import com.dallevex.nimogameassist.adapter.openlive.UserLinkListAdapter;
import com.dallevex.nimogameassist.agora.SDKHelper;
import com.dallevex.nimogameassist.agora.manager.AgoraManager;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.bean.openlive.UserAutoLinkData;
import com.dallevex.nimogameassist.bean.openlive.UserLinkBean;
import com.dallevex.nimogameassist.bean.response.openlive.AnchorInviteListResponse;
import com.dallevex.nimogameassist.bean.response.openlive.GetLinkInviteStatusResponse;
import com.dallevex.nimogameassist.bean.response.openlive.SetLinkInviteStatusResponse;
import com.dallevex.nimogameassist.common.monitor.link_pk.AnchorLinkState;
import com.dallevex.nimogameassist.common.monitor.link_pk.AnchorLinkTracker;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.core.util.ViewUtil;
import com.dallevex.nimogameassist.live.helper.OpenLiveTafErrorHelper;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.manager.RoomConfigFlags;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomInfoManager;
import com.dallevex.nimogameassist.view.DataStatusManager;
import com.dallevex.nimogameassist.view.DividerItemDecoration;
import com.dallevex.nimogameassist.view.TipsWithArrowBg;
import com.dallevex.nimogameassist.view.nimoRecyclerView.CommonLoaderMoreView;
import com.dallevex.nimogameassist.view.nimoRecyclerView.OnLoadMoreListener;
import com.dallevex.nimogameassist.view.nimoRecyclerView.OnRefreshListener;
import com.dallevex.nimogameassist.view.nimoRecyclerView.SnapPlayRecyclerView;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimobase.InvitePresenterRsp;
import com.calnorel.wup.nimobase.NoticePresenterInviteResult;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.ThreadMode;

import app.analytics.EventTracker;
import io.reactivex.functions.Consumer;
import app.dispatch.Dispatcher;
import errorhandling.ErrorHandler;
import app.live.monitor2.PkInviteParams;
import app.log2.Logger2;
import com.dallevex.nimogameassist.openlive.OpenLiveApi;
import app.prefs.PrefStore;
import org.greenrobot.eventbus.Subscribe;

public class UserLinkListDialog extends BaseDialog implements OnRefreshListener, OnLoadMoreListener, UserLinkListAdapter.IOnInviteClick, IDistribute {

    /**
     * Static, so it is shared by every instance; a successful invite sets it from the invited
     * row's isFriend, and it keeps that value after the dialog is gone.
     */
    public static boolean friendInvite = false;
    private DataStatusManager.IDataStatusChangeListener dataStatusListener;
    private DataStatusManager dataStatusManager;
    private UserLinkListAdapter linkListAdapter;
    private UserAutoLinkSettingAdapter autoLinkAdapter;
    private UserLinkSearchDialog searchDialog;
    private SnapPlayRecyclerView linkRecyclerView;
    /**
     * One-based page number of the invite list; onLoadMore increments it before requesting, while
     * refresh and any load failure set it back to 1.
     */
    private int pageIndex = 1;
    private UserLinkListItemListener itemListener;
    private CommonLoaderMoreView loadMoreView;
    private RecyclerView autoLinkRecyclerView;
    private RelativeLayout mainPanel, settingsPanel, topLayout, invitePromptLayout;
    private ImageView openSettingsButton, settingsBackButton, searchButton, promptArrowIcon, arrowIconFirst, arrowIconSecond, arrowIconThird;
    /**
     * Last option picked in the settings list; it stays null until the user taps an option, so
     * neither the back button nor dismiss sends anything until then.
     */
    private UserAutoLinkData selectedAutoLinkData;
    /**
     * inviteStatusNeedsLoad starts true, becomes false after the server status has been shown, and
     * becomes true again after a successful save, so the next visit to the settings panel re-reads
     * it. fromPopup opens the dialog straight on the settings panel.
     */
    private boolean inviteStatusNeedsLoad = true, fromPopup = false;
    private boolean loading = false;
    private TipsWithArrowBg promptTips;
    private TextView hintText;

    /**
     * With this constructor itemListener stays null, so dismiss never reports an auto-link change.
     */
    public UserLinkListDialog(@NonNull Context context, DialogManager.DialogParams dialogParams) {
        super(context, R.style.br_commonDialog, dialogParams);
    }

    public UserLinkListDialog(@NonNull Context context, DialogManager.DialogParams dialogParams, UserLinkListItemListener itemListener) {
        super(context, R.style.br_commonDialog, dialogParams);
        this.itemListener = itemListener;
    }

    /**
     * Passing true for showAutoLinkSettings opens the dialog on the settings panel with its back
     * button hidden; the chosen option then reaches the listener only through dismiss.
     */
    public UserLinkListDialog(@NonNull Context context, DialogManager.DialogParams dialogParams, UserLinkListItemListener itemListener, boolean showAutoLinkSettings) {
        super(context, R.style.br_commonDialog, dialogParams);
        this.itemListener = itemListener;
        this.fromPopup = showAutoLinkSettings;
    }

    /**
     * Maps the response page to UserLinkBean rows field by field, in server order; a null result
     * or a null or empty content list yields a new empty list, never null.
     */
    private List<UserLinkBean> convertToLinkBeans(AnchorInviteListResponse.DataBean.ResultBean responseResult) {
        if (responseResult == null) {
            return new ArrayList<>();
        }
        List<AnchorInviteListResponse.DataBean.ResultBean.ContentBean> rawList = responseResult.getContent();
        List<UserLinkBean> processedList = new ArrayList<>();
        if (rawList == null || rawList.size() == 0) {
            return new ArrayList<>();
        }
        for (int idx = 0; idx < rawList.size(); idx++) {
            AnchorInviteListResponse.DataBean.ResultBean.ContentBean currentItem = rawList.get(idx);
            // Null entries are skipped, so the returned list can be shorter than the raw content
            // list.
            if (currentItem != null) {
                UserLinkBean linkBean = new UserLinkBean();
                linkBean.setAnchorId(currentItem.getAnchorId());
                linkBean.setAvatarUrl(currentItem.getAvatarUrl());
                linkBean.setFanCount(currentItem.getFanCount());
                linkBean.setFriend(currentItem.isFriend());
                linkBean.setNearestMicroTime(currentItem.getNearestMicroTime());
                linkBean.setNickName(currentItem.getNickName());
                linkBean.setSex(currentItem.getSex());
                linkBean.setAnchorType(currentItem.getAnchorType());
                processedList.add(linkBean);
            }
        }
        return processedList;
    }

    /**
     * Requests one page of invitable anchors and updates the list. Refresh and retry pass
     * inviteCount 1 and load-more passes 0, and only a non-load-more call shows the full-screen
     * layout 3 first. Nothing happens when no user is signed in, and the status manager must
     * already exist, because it is created in bindListeners. The request is registered with
     * addDisposable.
     */
    private void loadInviteList(int currentPage, int inviteCount, boolean isLoadMore) {
        if (NLoginApi.getUserInfo() == null) {
            return;
        }

        // Show loading state for initial load
        if (!isLoadMore) {
            dataStatusManager.showLayout(3);
        }

        // Both the success and the failure handlers clear the load-more footer and the
        // pull-to-refresh spinner before doing anything else.
        addDisposable(OpenLiveApi.getAnchorInviteList(NLoginApi.getUserInfo(), currentPage, inviteCount).subscribe(new Consumer<AnchorInviteListResponse>() {
            @Override
            public void accept(AnchorInviteListResponse apiResponse) throws Exception {
                hideLoadingState();

                // Layout 0 is shown before the null checks, so a response without data still
                // leaves the list layout up, and load-more stays as it was; after onLoadMore that
                // means it stays disabled.
                dataStatusManager.showLayout(0);

                if (apiResponse == null || apiResponse.getData() == null || apiResponse.getData().getResult() == null || apiResponse.getData().getResult().getContent() == null) {
                    return;
                }

                AnchorInviteListResponse.DataBean.ResultBean responseResult = apiResponse.getData().getResult();
                if (responseResult.getTotalCount() == 0 && responseResult.getContent().size() == 0) {
                    // Empty data state
                    dataStatusManager.setNoDataText(getContext().getResources().getString(R.string.bi_link_no_link_hint_tips)).showLayout(1);
                    linkRecyclerView.setLoadMoreEnabled(false);
                } else if (responseResult.getPageControlView() != null) {
                    // Check if more pages available
                    if (currentPage * responseResult.getPageControlView().getPageSize() >= responseResult.getTotalCount()) {
                        // For example, page 2 with pageSize 20 and totalCount 35 gives 40 >= 35,
                        // so paging stops; page 1 gives 20 < 35, so it stays on. Without a
                        // pageControlView, the load-more state is left unchanged.
                        linkRecyclerView.setLoadMoreEnabled(false);
                    } else {
                        linkRecyclerView.setLoadMoreEnabled(true);
                    }
                }

                // Convert and update adapter
                List<UserLinkBean> linkBeans = convertToLinkBeans(responseResult);
                // A load-more page is appended only when it has rows. A first page or refresh
                // replaces the whole list, so an empty first page clears rows that were shown
                // before.
                if (isLoadMore) {
                    if (responseResult.getContent().size() > 0) {
                        linkListAdapter.append(linkBeans);
                    }
                } else {
                    linkListAdapter.replaceAll(linkBeans);
                }

                linkRecyclerView.setRefreshEnabled(true);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                hideLoadingState();
                // Resetting the page here means the retry button and the next load-more both start
                // again from page 1.
                pageIndex = 1;
                dataStatusManager.showLayout(2);
                linkRecyclerView.setRefreshEnabled(true);
                linkRecyclerView.setLoadMoreEnabled(false);
                throwable.printStackTrace();
            }
        }));
    }

    /**
     * Fetches the user's current auto-link setting and marks it in the settings list. The status
     * value is used directly as the adapter position, so it relies on the options being added in
     * the order 0, 1, 2 in setupRecyclerViews. On failure the flag stays true, so the next visit
     * to the settings panel asks again.
     */
    private void loadLinkInviteStatus() {
        if (NLoginApi.getUserInfo() == null) {
            return;
        }
        addDisposable(OpenLiveApi.getLinkInviteStatus(NLoginApi.getUserInfo()).subscribe(new Consumer<GetLinkInviteStatusResponse>() {
            @Override
            public void accept(GetLinkInviteStatusResponse statusResponse) throws Exception {
                if (statusResponse == null || statusResponse.getData() == null || statusResponse.getData().getResult() == null) {
                    return;
                }
                inviteStatusNeedsLoad = false;
                autoLinkAdapter.setSelectedPosition(statusResponse.getData().getResult().getLinkInviteStatus());
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                throwable.printStackTrace();
                ErrorHandler.showErrorToast(throwable);
            }
        }));
    }

    private void hideLoadingState() {
        loadMoreView.setStatus(CommonLoaderMoreView.Status.GONE);
        linkRecyclerView.setRefreshing(false);
    }

    /**
     * Builds both lists: the invite list starts with refresh on and load-more off, and a page
     * response turns load-more on only if more rows remain. It must run after the views are found
     * in onCreate2, because every line here uses them.
     */
    private void setupRecyclerViews() {
        // Main link list setup
        linkRecyclerView.setRefreshEnabled(true);
        linkRecyclerView.setLoadMoreEnabled(false);
        linkRecyclerView.setOnRefreshListener(this);
        linkRecyclerView.setOnLoadMoreListener(this);

        linkListAdapter = new UserLinkListAdapter(getContext());
        linkListAdapter.setInviteListener(this);

        // Configure list with divider decoration and linear layout
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(getContext(), 1);
        linkRecyclerView.addItemDecoration(dividerDecoration);
        linkRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        linkRecyclerView.setRecycleViewAdapter(linkListAdapter);

        // The footer is kept so hideLoadingState and onLoadMore can switch its status; this
        // assumes the view's load-more footer is a CommonLoaderMoreView, since the cast would fail
        // otherwise.
        loadMoreView = (CommonLoaderMoreView) linkRecyclerView.getLoadMoreFooterView();

        // Auto-link settings adapter setup
        autoLinkAdapter = new UserAutoLinkSettingAdapter(getContext());
        autoLinkRecyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        DividerItemDecoration settingsDivider = new DividerItemDecoration(getContext(), 1);
        autoLinkRecyclerView.addItemDecoration(settingsDivider);
        autoLinkRecyclerView.setAdapter(autoLinkAdapter);

        // Create auto-link options
        UserAutoLinkData allOption = new UserAutoLinkData(App.get().getString(R.string.bi_link_setting_auto_link_all), 0);
        UserAutoLinkData friendsOption = new UserAutoLinkData(App.get().getString(R.string.bi_link_setting_auto_link_friend), 1);
        UserAutoLinkData noneOption = new UserAutoLinkData(App.get().getString(R.string.bi_link_setting_auto_link_none), 2);

        // The list position of each option matches its index value (all 0, friend 1, none 2),
        // which lets loadLinkInviteStatus select by status value and lets setLinkInviteStatus send
        // getIndex().
        List<UserAutoLinkData> autoLinkOptions = new ArrayList<>();
        autoLinkOptions.add(allOption);
        autoLinkOptions.add(friendsOption);
        autoLinkOptions.add(noneOption);
        autoLinkAdapter.setItems(autoLinkOptions);

        // Set selection listener
        autoLinkAdapter.setListener(new UserAutoLinkSettingAdapter.IAutoLinkSettingListener() {
            @Override
            public void onAutoLinkSelected(UserAutoLinkData autoLinkData) {
                // Only records the choice; nothing is sent until the back button is pressed or the
                // dialog is dismissed.
                selectedAutoLinkData = autoLinkData;
            }
        });
    }

    /**
     * Sends a link invite to targetAnchorId from the current room, after starting an
     * AnchorLinkTracker so every outcome can be reported to it. A result code of 0 closes the
     * dialog and records the link. Any other code is mapped to an AnchorLinkState, reported and
     * shown as a toast. A thrown error goes through OpenLiveTafErrorHelper and is reported as a
     * network exception.
     */
    @SuppressLint("CheckResult")
    private void invitePresenter(final long targetAnchorId, final UserLinkBean linkBean) {
        Logger2.debug("AnchorLink", "invitePresenter start " + targetAnchorId);

        // With no network the method returns before any tracker is started, so no tracker result
        // is reported for this attempt.
        if (!NetworkUtils.isNetworkAvailable()) {
            Logger2.debug("AnchorLink", "!NetworkUtil.isNetworkAvailable(App.get())");
            ToastUtil2.showLongText(App.getString(R.string.net_common_error));
            return;
        }

        SeldaZo monitor = SeldaZo.getInstance();
        // The tracker is started before the request so the later reportResult calls have a running
        // AnchorLinkTracker to report into.
        PkInviteParams inviteParams = new PkInviteParams(NLoginApi.getUserUdbId(), targetAnchorId, 1, RoomConfigFlags.getCrossRoomTimeout(), RoomConfigFlags.getCrossRoomApiTimeout());
        monitor.startTracker(AnchorLinkTracker.class, inviteParams);

        OpenLiveApi.invitePresenter(GalneNexPrefs.roomId.get().longValue(), targetAnchorId).subscribe(new Consumer<InvitePresenterRsp>() {
            @Override
            public void accept(InvitePresenterRsp responseData) throws Exception {
                int resultCode = responseData.getIResult();
                NLog.info("AnchorLink", "invitePresenter responsed,code:" + resultCode);

                // Only code 0 counts as success; every other value, including any not listed in
                // the switch, takes the failure path.
                if (resultCode == 0) {
                    // Success case
                    friendInvite = linkBean.isFriend();
                    // The raw response is sent to dispatcher command 100000 on the main thread
                    // before this dialog closes.
                    Dispatcher.getInstance().dispatchOnMain(100000L, responseData);
                    dismiss();
                    LiveRoomInfoManager.getInstance().setLinkInfo(targetAnchorId, NLoginApi.getUserUdbId(), linkBean.getNickName());
                } else {
                    // Error handling
                    String errorMessage = responseData.sErrMsg;
                    AnchorLinkState linkState;
                    int localizedMessageResource = 0;

                    // Each known code picks a tracker state, and some also pick a local message.
                    // Code 12 is not listed and falls to ERR_BIZ_INVITER_UNKNOW, as does any code
                    // above 16 or below 0.
                    switch (resultCode) {
                        case 1:
                            linkState = AnchorLinkState.ERR_BIZ_INVITER_INVITEE_BAN;
                            break;
                        case 2:
                            linkState = AnchorLinkState.ERR_BIZ_VERSION_LOW;
                            localizedMessageResource = R.string.bi_live_version_low;
                            break;
                        case 3:
                            linkState = AnchorLinkState.ERR_BIZ_INVITER_LAND_DONOT_MATCH;
                            break;
                        case 4:
                            linkState = AnchorLinkState.ERR_BIZ_INVITER_INVITEE_REJECT;
                            break;
                        case 5:
                            linkState = AnchorLinkState.ERR_BIZ_INVITER_OFFLINE;
                            break;
                        case 6:
                            linkState = AnchorLinkState.ERR_BIZ_INVITEE_OFFLINE;
                            localizedMessageResource = R.string.bi_link_invite_error_user_not_online;
                            break;
                        case 7:
                            linkState = AnchorLinkState.ERR_BIZ_INVITER_INVITED_OTHER;
                            break;
                        case 8:
                            linkState = AnchorLinkState.ERR_BIZ_INVITER_OTHER_INVITING;
                            break;
                        case 9:
                            linkState = AnchorLinkState.ERR_BIZ_INVITER_OTHER_INVITED;
                            break;
                        case 10:
                            linkState = AnchorLinkState.ERR_BIZ_INVITER_LINKING;
                            break;
                        case 11:
                            linkState = AnchorLinkState.ERR_BIZ_INVITEE_BUZY;
                            localizedMessageResource = R.string.bi_link_invite_error_user_busy;
                            break;
                        case 13:
                            linkState = AnchorLinkState.ERR_BIZ_INVITER_MYSELF_INVITED;
                            break;
                        case 14:
                            linkState = AnchorLinkState.ERR_BIZ_INVITER_DEVICE_NOT_SUPPORT;
                            localizedMessageResource = R.string.bi_link_invite_error_device_version_low;
                            break;
                        case 15:
                            linkState = AnchorLinkState.ERR_BIZ_INVITEE_LIVING_NOT_MATCH;
                            localizedMessageResource = R.string.bi_link_micro_invite_error_land_not_match;
                            break;
                        case 16:
                            linkState = AnchorLinkState.ERR_BIZ_INVITER_INVITE_MYSELF;
                            localizedMessageResource = R.string.bi_link_invite_error_invite_myself;
                            break;
                        default:
                            linkState = AnchorLinkState.ERR_BIZ_INVITER_UNKNOW;
                            break;
                    }

                    // The server's sErrMsg wins when it is present. Otherwise the mapped string
                    // resource is used, and failing that a code-tagged text; for example, code 7
                    // with an empty message becomes "[7]Invite failed".
                    if (TextUtils.isEmpty(errorMessage)) {
                        if (localizedMessageResource != 0) {
                            errorMessage = ResourceUtil.getString(App.get(), localizedMessageResource);
                        } else {
                            errorMessage = "[" + responseData.getIResult() + "]Invite failed";
                        }
                        // desc is filled only when the text was built locally; when the server
                        // sent a message, the state keeps whatever desc it already had.
                        linkState.desc = errorMessage;
                    }

                    // The raw result code goes into the report with the state, so codes that all
                    // fall to the default state can still be told apart.
                    SeldaZo.getInstance().reportResultWithValue(AnchorLinkTracker.class, linkState, resultCode);
                    ToastUtil2.showShortText(errorMessage);
                    Logger2.debug("AnchorLink", "invitePresenter success,retCode:" + resultCode + "  errMs:" + errorMessage);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(final Throwable error) throws Exception {
                Logger2.debug("AnchorLink", "invitePresenter error,retCode:" + error.getMessage());
                // The first argument is true, and the helper passes in showToast to decide whether
                // the TAF tip is shown.
                OpenLiveTafErrorHelper.handleError(true, error, new OpenLiveTafErrorHelper.ITafErrorHandleCallback() {
                    @Override
                    public void onError(WupError wupError, boolean showToast, int errorCode, String errorMessage) {
                        if (showToast) {
                            ErrorHandler.showTafTips(errorCode, errorMessage);
                        }
                        AnchorLinkState networkError = AnchorLinkState.ERR_BIZ_INVITER_NET_EXCEPTION;
                        networkError.desc = error.getMessage();
                        // The helper's errorCode is set as the tracker's subtype before reporting,
                        // and the state's desc is the throwable's message, not the helper's
                        // errorMessage.
                        SeldaZo.getInstance().getTracker(AnchorLinkTracker.class).setSubType(errorCode);
                        SeldaZo.getInstance().reportResult(AnchorLinkTracker.class, networkError);
                    }
                });
            }
        });
    }

    /**
     * Saves the auto-link setting (0 all, 1 friend, 2 none) for the signed-in user and shows a
     * toast for success or failure. A response without result data counts as a failure toast and
     * leaves inviteStatusNeedsLoad as it was.
     */
    private void setLinkInviteStatus(int statusValue) {
        if (NLoginApi.getUserInfo() == null) {
            return;
        }
        addDisposable(OpenLiveApi.setLinkInviteStatus(NLoginApi.getUserInfo(), statusValue).subscribe(new Consumer<SetLinkInviteStatusResponse>() {
            @Override
            public void accept(SetLinkInviteStatusResponse response) throws Exception {
                if (response == null || response.getData() == null || response.getData().getResult() == null) {
                    ToastUtil2.showText(App.get().getString(R.string.bi_link_setting_invite_status_update_failed), Toast.LENGTH_SHORT);
                    return;
                }
                // A successful save marks the status stale, so opening the settings panel again
                // reloads it from the server.
                inviteStatusNeedsLoad = true;
                ToastUtil2.showText(App.get().getString(R.string.bi_link_setting_invite_status_update_success), Toast.LENGTH_SHORT);
                if (fromPopup) {
                    try {
                        // Values other than 1 and 2 keep the "all" label in this popup event.
                        String statusText = "all";
                        if (statusValue == 0) {
                            statusText = "all";
                        } else if (statusValue == 1) {
                            statusText = "friend";
                        } else if (statusValue == 2) {
                            statusText = "nothing";
                        }
                        HashMap<String, String> eventData = new HashMap<String, String>();
                        eventData.put("type", "" + statusText);
                        EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "starshow_live_streamerlive_popup_goset_click", eventData);
                    } catch (Exception ignored) {
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) throws Exception {
                ToastUtil2.showText(App.get().getString(R.string.bi_link_setting_invite_status_update_failed), Toast.LENGTH_SHORT);
                error.printStackTrace();
                ErrorHandler.showErrorToast(error);
            }
        }));
        // This event is reported as soon as the request is subscribed, before any result arrives,
        // so it is sent even for a save that later fails; a value outside 0 to 2 reports nothing.
        try {
            switch (statusValue) {
                case 0:
                    EventTracker.reportPlainEvent(NLoginApi.getUserUdbId(), "starshow_live_streamerlive_set_all", "");
                    break;
                case 1:
                    EventTracker.reportPlainEvent(NLoginApi.getUserUdbId(), "starshow_live_streamerlive_set_friend", "");
                    break;
                case 2:
                    EventTracker.reportPlainEvent(NLoginApi.getUserUdbId(), "starshow_live_streamerlive_set_none", "");
                    break;
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Wires the panel buttons, the search and prompt actions, and the retry listener. It also
     * creates dataStatusManager over rl_container, so loadInviteList can only run after this.
     * Finally it decides whether the first-time invite prompt shows.
     */
    private void bindListeners() {
        openSettingsButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainPanel.setVisibility(View.GONE);
                settingsPanel.setVisibility(View.VISIBLE);
                // The server status is loaded only when the flag says it is stale, so going back
                // and forth does not refetch after a successful load.
                if (inviteStatusNeedsLoad) {
                    loadLinkInviteStatus();
                }
            }
        });
        settingsBackButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mainPanel.setVisibility(View.VISIBLE);
                settingsPanel.setVisibility(View.GONE);
                // Leaving the settings panel saves the last picked option each time, even if it
                // equals the value already saved.
                if (selectedAutoLinkData != null) {
                    setLinkInviteStatus(selectedAutoLinkData.getIndex());
                }
            }
        });
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search dialog is kept in a field so dismiss can close it too. Picking a user
                // in it closes both the search dialog and this one.
                searchDialog = (UserLinkSearchDialog) DialogManager.create(getContext()).setDialogClass(UserLinkSearchDialog.class, new UserLinkSearchDialog.ILinkSearchListener() {
                    @Override
                    public void onLinkSelected(UserLinkBean selectedLink, BaseDialog searchDialog) {
                        if (searchDialog != null) {
                            searchDialog.dismiss();
                        }
                        dismiss();
                    }
                }).show();
                EventTracker.reportPlainEvent(NLoginApi.getUserUdbId(), "user/click/search-button/linklist", "");
            }
        });
        invitePromptLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The prompt hides before the image dialog opens, and since the first_link flag is
                // already false it does not come back on later openings.
                setInvitePromptVisible(false);
                DialogManager.create(getContext()).setDialogClass(BottomImageDialog.class).show();
            }
        });

        dataStatusListener = new DataStatusManager.IDataStatusChangeListener() {
            @Override
            public void onStatusChanged(int newStatus) {
            }

            @Override
            public void onRetryClick(View retryView) {
                // Retries with the current page and the first-load mode, and pageIndex is already
                // 1 after a failure, so the retry replaces the list from page 1.
                loadInviteList(pageIndex, 1, false);
            }
        };
        // The status layouts are attached to the rl_container view of this dialog's layout.
        dataStatusManager = new DataStatusManager(findViewById(R.id.rl_container), dataStatusListener);
        // Show invite prompt for first-time users
        if (PrefStore.getDefault(getContext()).getBoolean("first_link", true)) {
            // The flag is written synchronously before the prompt is shown, so the prompt appears
            // only on the first opening, even if the dialog closes right away.
            PrefStore.getDefault(getContext()).putBooleanSync("first_link", false);
            setInvitePromptVisible(true);
        } else {
            setInvitePromptVisible(false);
        }
    }

    private void setInvitePromptVisible(boolean visible) {
        if (visible) {
            invitePromptLayout.setVisibility(View.VISIBLE);
            promptTips.setVisibility(View.VISIBLE);
            promptArrowIcon.setVisibility(View.VISIBLE);
        } else {
            invitePromptLayout.setVisibility(View.GONE);
            promptTips.setVisibility(View.GONE);
            promptArrowIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Sets up the dialog window, registers for EventBus and for dispatcher invite-result notices,
     * then inflates the layout. After that it finds the views, builds the lists, wires the
     * listeners, and starts the first load for the panel being shown. The order matters:
     * setupRecyclerViews and bindListeners use the found views, and loadInviteList needs the
     * status manager that bindListeners creates.
     */
    @Override
    protected void onCreate2() {
        super.onCreate2();
        EventBusUtil.registerIfAbsent(this);
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams windowParams = dialogWindow.getAttributes();
            windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            windowParams.height = ViewUtil.dpToPx(getContext(), 350.0F);
        }
        // Registers this object for NoticePresenterInviteResult packets, which arrive in
        // handlerPacket until dismiss unregisters it.
        Dispatcher.register(NoticePresenterInviteResult.class, this);

        setContentView(R.layout.dialog_live_bi_link_list);
        topLayout = (RelativeLayout) findViewById(R.id.rl_link_root);
        mainPanel = (RelativeLayout) findViewById(R.id.rl_link_list_panel);
        settingsPanel = (RelativeLayout) findViewById(R.id.rl_link_setting_panel);
        arrowIconFirst = (ImageView) findViewById(R.id.iv_arrow_first);
        arrowIconSecond = (ImageView) findViewById(R.id.iv_arrow_second);
        arrowIconThird = (ImageView) findViewById(R.id.iv_arrow_third);
        openSettingsButton = (ImageView) findViewById(R.id.iv_auto_link_setting_btn);
        settingsBackButton = (ImageView) findViewById(R.id.iv_setting_panel_back);
        linkRecyclerView = (SnapPlayRecyclerView) findViewById(R.id.rv_link_list);
        autoLinkRecyclerView = (RecyclerView) findViewById(R.id.rv_auto_link_setting);
        searchButton = (ImageView) findViewById(R.id.iv_search_btn);
        promptTips = (TipsWithArrowBg) findViewById(R.id.tv_link_tips);
        hintText = (TextView) findViewById(R.id.tv_hint);
        invitePromptLayout = (RelativeLayout) findViewById(R.id.rl_invite_prompt);
        promptArrowIcon = (ImageView) findViewById(R.id.iv_invite_prompt_arrow);
        setupRecyclerViews();
        bindListeners();
        // In popup mode the invite list is never loaded here, and the hidden back button means the
        // picked option is not saved from this dialog; it reaches itemListener on dismiss.
        if (fromPopup) {
            mainPanel.setVisibility(View.GONE);
            settingsPanel.setVisibility(View.VISIBLE);
            settingsBackButton.setVisibility(View.GONE);
            if (inviteStatusNeedsLoad) {
                loadLinkInviteStatus();
            }
        } else {
            loadInviteList(pageIndex, 1, false);
        }
        try {
            HashMap<String, String> eventData = new HashMap<String, String>();
            eventData.put("from", fromPopup ? "popup" : "streamerlive");
            EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "starshow_live_streamerlive_set_enter", eventData);
        } catch (Exception ignored) {
        }
    }

    /**
     * Closes the dialog, then undoes the registrations made in onCreate2 and closes any open
     * search dialog. If the settings panel is still visible with a picked option, that option is
     * passed to itemListener.
     */
    @Override
    public void dismiss() {
        super.dismiss();
        EventBusUtil.unregisterIfPresent(this);
        try {
            if (searchDialog != null && searchDialog.isShowing()) {
                searchDialog.dismiss();
            }
        } catch (Exception exception) {
            exception.printStackTrace();

        }
        // The listener hears only a choice made in this session, and only when the dialog closes
        // while the settings panel is showing.
        if (settingsPanel.getVisibility() == View.VISIBLE && selectedAutoLinkData != null && itemListener != null) {
            itemListener.onAutoLinkChanged(selectedAutoLinkData);
        }
        Dispatcher.unregister(this);
    }

    @Override
    public int priority(String cmd) {
        return 0;
    }

    /**
     * Any command that carries a NoticePresenterInviteResult with iType 1 closes the dialog; other
     * payloads and other types are ignored.
     */
    @Override
    public void handlerPacket(long command, Object payload, Result result) {
        if (payload instanceof NoticePresenterInviteResult) {
            NoticePresenterInviteResult inviteResult = (NoticePresenterInviteResult) payload;
            if (inviteResult.iType == 1) {
                dismiss();
            }
        }
    }

    @Override
    public void onFirstPositionTop(int position) {
    }

    /**
     * Handles an invite tap on a row. The anchor id must parse as a long, or the tap is dropped
     * before any invite or event. When no Agora helper exists or it has no mic, the invite is sent
     * at once; otherwise the user is asked first.
     */
    @Override
    public void onInvite(UserLinkBean linkBean) {
        if (linkBean == null) {
            return;
        }
        long targetAnchorId;
        try {
            targetAnchorId = Long.valueOf(linkBean.getAnchorId());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }
        SDKHelper agoraHelper = AgoraManager.getInstance().getHelper();
        if (agoraHelper == null || agoraHelper.getMicManager().getMicCount() <= 0) {
            invitePresenter(targetAnchorId, linkBean);
        } else {
            // Ask for confirmation before inviting
            DialogManager.create(getContext()).setDialogClass(ConfirmDialog.class).setMessageRes(R.string.bi_link_micro_invite).setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                @Override
                public void onDialogClick(BaseDialog confirmDialog, View clickView) {
                    // The invite is sent from the confirmation's negative-click callback, which
                    // then closes the confirmation; no other button of that dialog sends it.
                    invitePresenter(targetAnchorId, linkBean);
                    confirmDialog.dismiss();
                }
            }).show();
        }
        // This event fires even when the invite has not been sent yet or never will be, for
        // example while the confirmation is open or after it is cancelled. Its friend label is
        // this row's isFriend.
        EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "starshow_live_streamerlive_invite_click", "", "people", linkBean.isFriend() ? "friend" : "non_friend");
    }

    /**
     * Lets other code close this dialog by posting LinkDismissInviteDialog; delivery is on the
     * main thread, and registration lasts from onCreate2 until dismiss.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.LinkDismissInviteDialog dismissMessage) {
        dismiss();
    }

    /**
     * Moves to the next page and shows the footer loader. Load-more is turned off while the
     * request runs, so a second scroll cannot request the same page; the response turns it back on
     * only if more rows remain.
     */
    @Override
    public void onLoadMore() {
        pageIndex++;
        loadMoreView.setStatus(CommonLoaderMoreView.Status.LOADING);
        linkRecyclerView.setLoadMoreEnabled(false);
        loadInviteList(pageIndex, 0, true);
    }

    /**
     * Starts again from page 1 in replace mode, so the fetched page overwrites the current rows.
     */
    @Override
    public void onRefresh() {
        pageIndex = 1;
        linkRecyclerView.setRefreshing(true);
        linkRecyclerView.setRefreshEnabled(true);
        loadInviteList(pageIndex, 1, false);
    }

    @Override
    public void onScroll(int totalItemCount, int scrollDirection, boolean isNearBottom) {
    }

    /**
     * After the dialog is shown, the window is made full width and pinned to the bottom of the
     * screen, and setAttributes applies these values.
     */
    @Override
    public void show() {
        super.show();
        Window dialogWindow = getWindow();
        if (dialogWindow != null) {
            dialogWindow.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams windowParams = dialogWindow.getAttributes();
            windowParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
            windowParams.gravity = Gravity.BOTTOM;
            dialogWindow.setAttributes(windowParams);
        }
    }

    /**
     * Receives the auto-link option chosen in the settings panel; it is called only from dismiss,
     * and only when a choice was made while that panel is visible.
     */
    public interface UserLinkListItemListener {
        void onAutoLinkChanged(UserAutoLinkData autoLinkData);
    }
}
