/*
 * A bottom dialog where the current streamer searches other anchors by keyword and invites one to
 * link. The search button, the Enter key, refresh and load-more all call search, which fetches a
 * page from OpenLiveApi.searchAnchor, turns it into row models with toUserLinkBeans, and replaces
 * or appends them in the adapter while DataStatusManager switches the container layout. An invite
 * tap in a row reaches onInvite, which may ask for confirmation first, then sendInvite calls
 * invitePresenter. Success closes the dialog and tells the ILinkSearchListener; failure turns the
 * result code into a tracker state and a toast. onCreate2 must run before any search, since it
 * finds the views and builds statusManager, and pageIndex is shared by every search trigger.
 */
package com.dallevex.nimogameassist.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.mtp.hyns.wup.WupError;
import com.dallevex.mtp.utils.NetworkUtils;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.adapter.openlive.UserLinkListAdapter;
import com.dallevex.nimogameassist.agora.SDKHelper;
import com.dallevex.nimogameassist.agora.manager.AgoraManager;
import com.dallevex.nimogameassist.bean.openlive.UserLinkBean;
import com.dallevex.nimogameassist.bean.response.openlive.AnchorSearchResponse;
import com.dallevex.nimogameassist.common.monitor.link_pk.AnchorLinkState;
import com.dallevex.nimogameassist.common.monitor.link_pk.AnchorLinkTracker;
import com.dallevex.nimogameassist.common.monitor.module.SeldaZo;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.core.util.ViewUtil;
import com.dallevex.nimogameassist.editview.ClearPointEditText;
import com.dallevex.nimogameassist.live.helper.OpenLiveTafErrorHelper;
import com.dallevex.nimogameassist.live.galnenex.GalneNexPrefs;
import com.dallevex.nimogameassist.manager.RoomConfigFlags;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.liveroom.LiveRoomInfoManager;
import com.dallevex.nimogameassist.view.DataStatusManager;
import com.dallevex.nimogameassist.view.DividerItemDecoration;
import com.dallevex.nimogameassist.view.nimoRecyclerView.CommonLoaderMoreView;
import com.dallevex.nimogameassist.view.nimoRecyclerView.OnLoadMoreListener;
import com.dallevex.nimogameassist.view.nimoRecyclerView.OnRefreshListener;
import com.dallevex.nimogameassist.view.nimoRecyclerView.SnapPlayRecyclerView;
import com.calnorel.wup.nimobase.InvitePresenterRsp;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.analytics.EventTracker;
import app.push2.OpenLiveApi;
import app.dispatch.Dispatcher;
import errorhandling.ErrorHandler;
import io.reactivex.functions.Consumer;
import app.log2.Logger2;
import app.live.monitor2.PkInviteParams;

/**
 * The dialog handles list refresh, list load-more and the adapter's per-row invite click itself,
 * so all three paths end in this class's methods.
 */
public class UserLinkSearchDialog extends BaseDialog implements OnRefreshListener, OnLoadMoreListener, UserLinkListAdapter.IOnInviteClick {

    private ImageView closeButton;
    private SnapPlayRecyclerView resultList;
    private ImageView searchButton;
    private ClearPointEditText searchInput;
    private UserLinkListAdapter adapter;
    private CommonLoaderMoreView loadMoreView;
    /**
     * Zero-based page of the current search. A new search or a refresh resets it to 0, and
     * onLoadMore raises it before fetching, e.g. pages 0, 1, 2 on two scrolls.
     */
    private int pageIndex = 0;
    private String keyword = "";
    /**
     * Holds whether the input was non-empty at the last text change, so the icon swap and the
     * input event fire only when the text moves between empty and non-empty, not on every
     * keystroke.
     */
    private boolean hasInput = false;
    /**
     * Time in ms of the last Enter-key search. Enter presses within 1000 ms of it are ignored,
     * e.g. presses at 5000 and 5600 start one search and a press at 6100 starts another.
     */
    private long lastSearchTime = 0;

    /**
     * Built in initListeners around the result container. search shows layout 3 before a
     * first-page request, 0 when a response arrives, 1 with the no-data text, and 2 on failure.
     */
    private DataStatusManager statusManager;
    private DataStatusManager.IDataStatusChangeListener statusListener;
    /**
     * Given by the creator and may be null. It is checked before use and told of an anchor only
     * after the server accepts the invite.
     */
    private ILinkSearchListener listener;

    public UserLinkSearchDialog(@NonNull Context context, DialogManager.DialogParams params, ILinkSearchListener listener) {
        super(context, R.style.br_commonDialog, params);
        this.listener = listener;
    }

    /**
     * Returns a new empty list when the result or its content is null or empty. Null entries are
     * skipped, so three entries with one null give two rows. Fan count and nearest micro time are
     * always 0 and fromSearch is always true.
     */
    private List<UserLinkBean> toUserLinkBeans(AnchorSearchResponse.DataBean.ResultBean resultBean) {
        if (resultBean == null) {
            return new ArrayList<>();
        }

        List<AnchorSearchResponse.DataBean.ResultBean.ContentBean> contentBeans = resultBean.getContent();
        List<UserLinkBean> userLinkBeans = new ArrayList<>();
        if (contentBeans == null || contentBeans.size() == 0) {
            return new ArrayList<>();
        }

        for (int i = 0; i < contentBeans.size(); i++) {
            if (contentBeans.get(i) != null) {
                UserLinkBean userLinkBean = new UserLinkBean();
                userLinkBean.setAnchorId(contentBeans.get(i).getAnchorId());
                userLinkBean.setAvatarUrl(contentBeans.get(i).getAvatarUrl());
                userLinkBean.setFanCount(0);
                userLinkBean.setFriend(contentBeans.get(i).isIsFriend());
                userLinkBean.setNearestMicroTime(0);
                userLinkBean.setNickName(contentBeans.get(i).getNickName());
                userLinkBean.setSex(contentBeans.get(i).getSex());
                userLinkBean.setFromSearch(true);
                userLinkBean.setLiveStatus(contentBeans.get(i).getLiveStatus());
                userLinkBean.setAnchorType(contentBeans.get(i).getAnchorType());
                userLinkBeans.add(userLinkBean);
            }
        }
        return userLinkBeans;
    }

    /**
     * With needDismiss false it only ever hides the keyboard, which is how search uses it.
     * super.dismiss is called to bypass this class's dismiss override, which would come back here.
     * If the keyboard check throws, a requested dismiss still happens, so an error there does not
     * keep the dialog open.
     */
    private void hideKeyboardOrDismiss(final View currentFocus, boolean needDismiss) {
        try {
            //如果软键盘是显示状态，点击返回，则只关闭软键盘，不关闭界面,二次点击再关闭界面
            if (isSoftKeyboardShowing() && currentFocus != null) {
                ViewUtil.hideKeyboardFromView(getContext(), currentFocus);
            } else if (needDismiss) {
                super.dismiss();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
            if (needDismiss) {
                super.dismiss();
            }
        }
    }

    /**
     * Hides the load-more footer and stops the refresh spinner. It runs at setup, before every
     * search and when a search fails.
     */
    private void hideLoading() {
        loadMoreView.setStatus(CommonLoaderMoreView.Status.GONE);
        resultList.setRefreshing(false);
    }

    /**
     * Refresh and load-more start disabled and are enabled later by the search triggers and the
     * response handler. The listeners are set now so that enabling them later is enough.
     * loadMoreView must be fetched before hideLoading, which uses it.
     */
    private void initRecyclerView() {
        resultList.setRefreshEnabled(false);
        resultList.setLoadMoreEnabled(false);
        resultList.setOnRefreshListener(this);
        resultList.setOnLoadMoreListener(this);

        adapter = new UserLinkListAdapter(getContext());
        adapter.setInviteListener(this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), RecyclerView.VERTICAL);
        resultList.addItemDecoration(dividerItemDecoration);
        resultList.setLayoutManager(new LinearLayoutManager(getContext()));
        resultList.setRecycleViewAdapter(adapter);
        loadMoreView = (CommonLoaderMoreView) resultList.getLoadMoreFooterView();
        hideLoading();
    }

    /**
     * Without a network it only toasts and returns, so no tracker is started. Otherwise the
     * AnchorLinkTracker is started before the request, so that either response branch can report
     * its result against it.
     */
    @SuppressLint("CheckResult")
    private void sendInvite(final long anchorId, final UserLinkBean link) {
        Logger2.D("AnchorLink", "invitePresenter start");
        if (!NetworkUtils.isNetworkAvailable()) {
            Logger2.D("AnchorLink", "!NetworkUtil.isNetworkAvailable(App.get())");
            ToastUtil2.showLongText(App.getString(R.string.br_network_unavailable_tips));
            return;
        }

        SeldaZo.getInstance().startTracker(AnchorLinkTracker.class, new PkInviteParams(NLoginApi.getUserUdbId(), anchorId, 1,
                RoomConfigFlags.getCrossRoomTimeout(), RoomConfigFlags.getCrossRoomApiTimeout()));
        OpenLiveApi.invitePresenter(GalneNexPrefs.roomId.get().longValue(), anchorId)
                .subscribe(new Consumer<InvitePresenterRsp>() {
                    @Override
                    public void accept(InvitePresenterRsp invitePresenterRsp) throws Exception {
                        // 0 is the only result treated as an accepted invite. Every other value
                        // goes to the error branch.
                        int iResult = invitePresenterRsp.getIResult();
                        if (iResult == 0) {
                            // Posts the accepted response through Dispatcher on the main thread
                            // before the dialog closes and the listener runs.
                            Dispatcher.getInstance().dispatchOnMain(100000L, invitePresenterRsp);
                            // Uses the base dismiss so the keyboard check and the back-click event
                            // in this class's dismiss are skipped.
                            UserLinkSearchDialog.super.dismiss();
                            if (UserLinkSearchDialog.this.listener != null) {
                                UserLinkSearchDialog.this.listener.onLinkSelected(link, UserLinkSearchDialog.this);
                            }
                            // Records the invited anchor, the current user and the anchor's
                            // nickname as the room's link info.
                            LiveRoomInfoManager.getInstance().setLinkInfo(anchorId, NLoginApi.getUserUdbId(), link.getNickName());

                        } else {
                            // retid 0 means there is no localized message. Codes not listed, e.g.
                            // 12 or 17, keep ERR_BIZ_INVITER_UNKNOW and retid 0.
                            int retid = 0;
                            AnchorLinkState state = AnchorLinkState.ERR_BIZ_INVITER_UNKNOW;
                            switch (iResult) {
                                case 1:
                                    state = AnchorLinkState.ERR_BIZ_INVITER_INVITEE_BAN;
                                    break;
                                case 2:
                                    state = AnchorLinkState.ERR_BIZ_VERSION_LOW;
                                    retid = R.string.br_inviteitem_tog_PC_tips;
                                    break;
                                case 3:
                                    state = AnchorLinkState.ERR_BIZ_INVITER_LAND_DONOT_MATCH;
                                    break;
                                case 4:
                                    state = AnchorLinkState.ERR_BIZ_INVITER_INVITEE_REJECT;
                                    break;
                                case 5:
                                    state = AnchorLinkState.ERR_BIZ_INVITER_OFFLINE;
                                    break;
                                case 6:
                                    state = AnchorLinkState.ERR_BIZ_INVITEE_OFFLINE;
                                    retid = R.string.other_channel_offline;
                                    break;
                                case 7:
                                    state = AnchorLinkState.ERR_BIZ_INVITER_INVITED_OTHER;
                                    break;
                                case 8:
                                    state = AnchorLinkState.ERR_BIZ_INVITER_OTHER_INVITING;
                                    break;
                                case 9:
                                    state = AnchorLinkState.ERR_BIZ_INVITER_OTHER_INVITED;
                                    break;
                                case 10:
                                    state = AnchorLinkState.ERR_BIZ_INVITER_LINKING;
                                    break;
                                case 11:
                                    state = AnchorLinkState.ERR_BIZ_INVITEE_BUZY;
                                    retid = R.string.br_inviteitem_other_in_link;
                                    break;
                                case 13:
                                    state = AnchorLinkState.ERR_BIZ_INVITER_MYSELF_INVITED;
                                    break;
                                case 14:
                                    state = AnchorLinkState.ERR_BIZ_INVITER_DEVICE_NOT_SUPPORT;
                                    retid = R.string.br_inviteitem_not_sup_live_channel;
                                    break;
                                case 15:
                                    state = AnchorLinkState.ERR_BIZ_INVITEE_LIVING_NOT_MATCH;
                                    retid = R.string.br_inviteitem_land_orientation_inconsistent;
                                    break;
                                case 16:
                                    state = AnchorLinkState.ERR_BIZ_INVITER_INVITE_MYSELF;
                                    retid = R.string.br_inviteitem_can_not_invite_youself;
                                    break;
                            }
                            // A server message wins. Otherwise the localized string is used, or
                            // else a generic text, e.g. code 7 with an empty sErrMsg gives
                            // "[7]Invite failed". state.desc is changed only in the fallback case.
                            String errmsg = invitePresenterRsp.sErrMsg;
                            String tips = null;
                            if (TextUtils.isEmpty(errmsg)) {
                                if (retid != 0) {
                                    tips = ResourceUtil.getString(App.get(), retid);
                                } else {
                                    tips = "[" + invitePresenterRsp.getIResult() + "]" + "Invite failed";
                                }
                                errmsg = tips;
                                state.desc = tips;
                            }
                            // Reports the mapped state with the raw result code as its value, then
                            // shows the chosen text as a toast.
                            SeldaZo.getInstance().reportResultWithValue(AnchorLinkTracker.class, state, iResult);
                            ToastUtil2.showShortText(errmsg);
                            Logger2.D("AnchorLink", "invitePresenter success,retCode:" + iResult + "  errMs:" + errmsg);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Errors go through OpenLiveTafErrorHelper. Its callback decides whether
                        // to show the tip, sets the code as the tracker subtype and then reports
                        // an invite-response error.
                        OpenLiveTafErrorHelper.handleError(true, throwable, new OpenLiveTafErrorHelper.ITafErrorHandleCallback() {
                            @Override
                            public void onError(WupError error, boolean show, int code, String tip) {
                                if (show) {
                                    ErrorHandler.showTafTips(code, tip);
                                }
                                SeldaZo.getInstance().getTracker(AnchorLinkTracker.class).setSubType(code);
                                SeldaZo.getInstance().reportResult(AnchorLinkTracker.class, AnchorLinkState.ERR_BIZ_INVITE_RSP_ERR0R);
                            }
                        });
                    }
                });
    }

    // 判断软键盘是否显示
    private boolean isSoftKeyboardShowing() {
        // Worked example: full height 2400, visible bottom 1500 and virtual bar 100 give 800, so
        // the keyboard counts as showing. With the keyboard hidden, 2400 − 2300 − 100 gives 0, so
        // it does not.
        try {
            // 获取屏幕的高度
            int fullHeight = DisplayUtil.getFullHeight(App.get());
            // 获取窗口可见区域
            Rect rect = new Rect();
            // A missing window or any exception yields false, so callers treat an unknown state as
            // keyboard hidden.
            if (getWindow() == null) return false;
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);
            int displayHeight = rect.bottom;
            // 计算软键盘的高度
            int softKeyboardHeight = fullHeight - displayHeight - SystemUtil.getVirtualBarHeight(getContext());
            // 判断软键盘是否显示
            boolean isShowing = softKeyboardHeight > 0;
            new StringBuilder().append("huehn isSoftShowing height : ").append(softKeyboardHeight);
            return isShowing;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     * searchStatus picks result "have" or "none", and the search text is added only when it is
     * true and non-empty. hasResult separately picks situation "contact" or "none". search sends
     * (false, false, "") when it cannot search at all, and (rows>0, true, keyword) after a
     * response.
     */
    private void reportSearchResult(boolean hasResult, boolean searchStatus, String searchText) {
        HashMap<String, String> params = new HashMap<>();
        if (searchStatus) {
            params.put("result", "have");
            if (!TextUtils.isEmpty(searchText)) {
                params.put("contact", searchText);
            }
        } else {
            params.put("result", "none");
        }
        if (hasResult) {
            params.put("situation", "contact");
        } else {
            params.put("situation", "none");
        }
        EventTracker.reportLegacyEvent(NLoginApi.getUserUdbId(), "usr/click/search-streamer/streamer-link-search", params);
    }

    /**
     * The layout params changed here are the window's attribute object. show() later pushes it
     * with setAttributes, adding bottom gravity. setContentView and the view lookups must come
     * before initListeners and initRecyclerView, which both use the found views.
     */
    @Override
    protected void onCreate2() {
        super.onCreate2();

        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            final WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = ViewUtil.dpToPx(getContext(), 400);
        }
        setContentView(R.layout.br_dialog_search_user_link);
        closeButton = findViewById(R.id.dialog_search_close_button);
        searchButton = findViewById(R.id.dialog_search_button);
        searchInput = findViewById(R.id.dialog_search_input);
        resultList = findViewById(R.id.dialog_link_result_list);
        initListeners();
        initRecyclerView();
    }

    /**
     * Back and close both pass through the keyboard check, so with the keyboard up the first call
     * only hides it. The back event is reported on every call, even one that only hides the
     * keyboard.
     */
    @Override
    public void dismiss() {
        hideKeyboardOrDismiss(searchInput, true);
        EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "user/click/back/streamer-link-search", "");
    }

    /**
     * A null row or a non-numeric anchor id ends silently, with no invite and no event.
     */
    @Override
    public void onInvite(UserLinkBean link) {
        if (link == null) {
            return;
        }
        final long anchorId;
        try {
            anchorId = Long.valueOf(link.getAnchorId());
        } catch (NumberFormatException e) {
            e.printStackTrace();
            return;
        }

        // When the helper exists and any mic is active, the invite is sent only from the confirm
        // dialog's negative-button handler, which then dismisses that dialog. Otherwise the invite
        // is sent at once.
        SDKHelper helper = AgoraManager.getInstance().getHelper();
        if (helper != null && helper.getMicManager().getMicCount() > 0) {
            DialogManager.create(getContext()).setDialogClass(ConfirmDialog.class)
                    .setMessageRes(2131823330)
                    .setOnNegativeClick(new OnDialogClickListener() {
                        @Override
                        public void onDialogClick(BaseDialog dialog, View v) {
                            UserLinkSearchDialog.this.sendInvite(anchorId, link);
                            dialog.dismiss();
                        }
                    }).show();
        } else {
            UserLinkSearchDialog.this.sendInvite(anchorId, link);
        }
        // Reported once per valid tap, before the confirm choice or the server reply is known.
        EventTracker.reportEventWithKey(NLoginApi.getUserUdbId(), "usr/click/invite/link-streamer-list", "", "result", "success");
    }

    /**
     * With no user info or an empty keyword it reports a failed search and returns.
     * Whitespace-only text returns with no report. The keyboard is hidden but the dialog stays
     * open, and the page-wide status layout is used only for non-load-more calls.
     */
    public void search(String keyword, int pageIndex, final boolean fromLoadMore) {
        if (NLoginApi.getUserInfo2() == null || TextUtils.isEmpty(keyword)) {
            reportSearchResult(false, false, "");
            return;
        }

        if (keyword != null && TextUtils.isEmpty(keyword.trim())) {
            return;
        }

        hideKeyboardOrDismiss(searchInput, false);
        hideLoading();
        if (!fromLoadMore) {
            statusManager.showLayout(3);
        }
        addDisposable(OpenLiveApi.searchAnchor(NLoginApi.getUserInfo2(), keyword, pageIndex)
                .subscribe(new Consumer<AnchorSearchResponse>() {
                    @Override
                    public void accept(AnchorSearchResponse searchResponse) throws Exception {
                        // Any response first switches the container back to layout 0, before the
                        // content is checked.
                        statusManager.showLayout(0);
                        // A response missing data, result or content changes no rows, reports
                        // nothing and leaves load-more as it was.
                        if (searchResponse != null && searchResponse.getData() != null
                                && searchResponse.getData().getResult() != null &&
                                searchResponse.getData().getResult().getContent() != null) {
                            // Load-more is enabled on every usable response and switched off again
                            // below when the page comes back empty.
                            resultList.setLoadMoreEnabled(true);
                            List<UserLinkBean> list = toUserLinkBeans(searchResponse.getData().getResult());
                            // Load-more appends only non-empty pages. A fresh search replaces the
                            // rows even with an empty list, so old results are cleared.
                            if (fromLoadMore) {
                                if (list.size() > 0) {
                                    adapter.append(list);
                                }
                            } else {
                                adapter.replaceAll(list);
                            }

                            // pageIndex here is the method parameter, not the field. An empty
                            // first page shows the no-data layout and stops load-more. An empty
                            // later page only stops load-more and keeps the rows already shown.
                            if (list.size() == 0 && pageIndex == 0) {
                                statusManager.setNoDataText(UserLinkSearchDialog.this.getContext().getResources().getString(R.string.br_inviteitem_not_search_result)).showLayout(1);
                                resultList.setLoadMoreEnabled(false);
                            } else if (list.size() == 0 && pageIndex > 0) {
                                resultList.setLoadMoreEnabled(false);
                                resultList.setRefreshEnabled(false);
                            }
                            // Refresh is disabled after every usable response, whichever page it
                            // was.
                            resultList.setRefreshEnabled(false);
                            if (list.size() > 0) {
                                reportSearchResult(true, true, keyword);
                            } else {
                                reportSearchResult(false, true, keyword);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // On failure the rows are left as they were, and the error layout (2)
                        // covers the container.
                        hideLoading();
                        statusManager.showLayout(2);
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Neither scroll callback is used by this dialog, so both stay empty.
     */
    @Override
    public void onFirstPositionTop(int firstPosition) {

    }

    @Override
    public void onScroll(int totalItemCount, int lastItemCount, boolean isFirstItemAtFullVisible) {

    }

    /**
     * Must run after the views are found in onCreate2. It also builds statusManager, which search
     * needs.
     */
    public void initListeners() {
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserLinkSearchDialog.this.dismiss();
            }
        });

        // Ignores empty text and has no time throttle, unlike Enter. Each search from here
        // restarts at page 0 with load-more enabled.
        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (searchInput == null || searchInput.getEditableText() == null) {
                    return;
                }

                if (!TextUtils.isEmpty(searchInput.getEditableText().toString())) {
                    UserLinkSearchDialog.this.pageIndex = 0;
                    resultList.setLoadMoreEnabled(true);
                    UserLinkSearchDialog.this.search(searchInput.getEditableText().toString(), UserLinkSearchDialog.this.pageIndex, false);
                }
            }
        });

        // Always returns false, so the key still gets the EditText's default handling. The
        // listener gets both the down and the up event of one Enter, and the second falls inside
        // the 1000 ms throttle.
        searchInput.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_ENTER) {
                    if (searchInput == null || searchInput.getEditableText() == null) {
                        return false;
                    }
                    // Empty text is not checked here. search itself reports it as a failed search
                    // and returns.
                    if (System.currentTimeMillis() - lastSearchTime > 1000) {
                        lastSearchTime = System.currentTimeMillis();
                        UserLinkSearchDialog.this.pageIndex = 0;
                        resultList.setLoadMoreEnabled(true);
                        UserLinkSearchDialog.this.search(searchInput.getEditableText().toString(), UserLinkSearchDialog.this.pageIndex, false);
                    }
                }
                return false;
            }
        });

        searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Swaps to the active search icon and reports the input event only when text first
                // appears. The reverse branch restores the plain icon when the field is emptied.
                if (s != null && s.toString() != null && s.toString().length() > 0 && !hasInput) {
                    hasInput = true;
                    searchButton.setImageDrawable(getContext().getResources().getDrawable(R.drawable.br_ic_link_search_active));
                    EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(), "user/write/search-contect/streamer-link-search", "");
                } else if (s != null && s.toString() != null && s.toString().length() <= 0 && hasInput) {
                    hasInput = false;
                    searchButton.setImageDrawable(getContext().getResources().getDrawable(R.drawable.br_search));
                }
            }
        });

        // onRetryClick does nothing, so a tap on the error layout's retry starts no new search.
        statusListener = new DataStatusManager.IDataStatusChangeListener() {
            @Override
            public void onStatusChanged(int status) {

            }

            @Override
            public void onRetryClick(View v) {

            }
        };
        // The status manager wraps the result list's container view, so its layouts replace the
        // list area only.
        statusManager = new DataStatusManager(findViewById(R.id.dialog_link_result_list_scrollview), statusListener);
    }

    /**
     * Load-more is disabled until a usable response enables it again, so scrolling during a fetch
     * does not ask for the same page twice.
     */
    @Override
    public void onLoadMore() {
        pageIndex++;
        loadMoreView.setStatus(CommonLoaderMoreView.Status.LOADING);
        resultList.setLoadMoreEnabled(false);
        search(searchInput.getEditableText().toString(), pageIndex, true);
        new StringBuilder().append("huehn onLoadMore pageId : ").append(pageIndex);
    }

    /**
     * Runs only with non-empty text. It restarts at page 0, shows the spinner and disables
     * refresh, then does a full, non-appending search.
     */
    @Override
    public void onRefresh() {
        if (searchInput != null && searchInput.getEditableText() != null) {
            if (!TextUtils.isEmpty(searchInput.getEditableText().toString())) {
                pageIndex = 0;
                resultList.setRefreshing(true);
                resultList.setRefreshEnabled(false);
                search(searchInput.getEditableText().toString(), pageIndex, false);
            }
        }
    }

    /**
     * The window exists only after super.show, so width, bottom gravity and the params set in
     * onCreate2 are applied here with setAttributes.
     */
    @Override
    public void show() {
        super.show();
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            final WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;
            window.setAttributes(lp);
        }
    }

    /**
     * Called only after the server accepts the invite. The dialog has already been closed with the
     * base dismiss when it gets the chosen row and this dialog.
     */
    public interface ILinkSearchListener {
        void onLinkSelected(UserLinkBean model, BaseDialog dialog);
    }
}
