/*
 * Shows the host's link-request panel for a live room: two seats for users already linked and a
 * list of users waiting to link, with accept and refuse actions. The panel is built in initView,
 * which then loads the waiting list through OpenLiveApi.getRoomMcList and the room's link settings
 * through getRoomMcInfo, each subscription added with addDisposable. Accepting or refusing a
 * waiting user sends sendMcReqResult; a success reloads the waiting list and, for accepts, the
 * seat list as well. A one-time guide animation is shown over an empty waiting list until the
 * shared preference "first_live_guide_request_new" is cleared, which happens on every dismiss.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.apkfuns.logutils.LogUtils;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.adapter.openlive.IWaittingUserListener;
import com.dallevex.nimogameassist.adapter.openlive.OpenLiveInteractWaittingAdapter;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.sp.SharedConfig;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ToastHelper;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.live.liveroom.LiveRoomEventBusEvent;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.openlive.OpenLiveApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.PicassoUtils;
import com.dallevex.nimogameassist.view.DataStatusManager;
import com.dallevex.nimogameassist.view.openlive.OpenLiveGuideLinearLayout;
import com.dallevex.nimogameassist.websocket.handler.HandlerMessage;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimobase.GetRoomMcInfoRsp;
import com.calnorel.wup.nimobase.GetRoomMcListRsp;
import com.calnorel.wup.nimobase.McReqResultRsp;
import com.calnorel.wup.nimobase.McUser;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the listener for the waiting-list adapter's agree and refuse buttons and implements
 * IDistribute; priority returns 0 and handlerPacket does nothing, so the dismiss-time
 * HandlerMessage.unrgister call has no packet handling to stop.
 */
public class OpenLiveInteractRequestDialog extends BaseDialog<List> implements IWaittingUserListener, IDistribute {

    private RelativeLayout onLineLayout1;
    private RelativeLayout onLineLayout2;
    private ImageView onLineUserHead1;
    private TextView onLineUserName1;
    private ImageView onLineUserHead2;
    private TextView onLineUserName2;
    private RecyclerView wattingRecycler;
    private OpenLiveInteractWaittingAdapter waittingAdapter;
    /**
     * Holds the users occupying the two seats; only the first two entries are ever drawn, and it
     * is never null, so the null check in updateLinkingUserUI never fires.
     */
    private List<McUser> linkingUserList = new ArrayList<>();
    private LinearLayout emptyLayout;
    private TextView inviteText;
    private ImageView settingView;
    private ImageView onLineUserIcon1;
    private ImageView onLineUserIcon2;
    private View view;
    private static final String MIC_USER_KEY = "mic_user_key";
    /**
     * Reset to 0 before each waiting-list request and incremented after a non-null reply; requests
     * made here always ask for page 0.
     */
    private int curPage = 0;
    private boolean isFreeLink;
    /**
     * Mirrors the last full state pushed to the adapter, so isUpdateAdapter only calls setFull
     * when it changes.
     */
    private boolean isFull = false;
    /**
     * Whether the guide may still be shown; loaded from the preference in initData and cleared by
     * the guide's type 0 click.
     */
    private boolean isGuide = true;
    private OpenLiveGuideLinearLayout guideLayout;
    private LottieAnimationView guideView;
    private DataStatusManager dataStatusManager;
    private DataStatusManager.IDataStatusChangeListener iDataStatusChangeListener;

    public OpenLiveInteractRequestDialog(Context context, DialogBuild.DialogInfo dialogInfo) {
        super(context, R.style.br_rankingDialog, dialogInfo);
    }

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.br_open_live_interact_request_dialog);
        // Clears the decor padding and pins the dialog to the bottom of the screen.
        Window window = getWindow();
        if (window != null) {
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        }
        view = findViewById(R.id.open_live_interact_dialog);
        onLineLayout1 = findViewById(R.id.open_live_interact_request_online1);
        onLineLayout2 = findViewById(R.id.open_live_interact_request_online2);
        onLineUserHead1 = findViewById(R.id.open_live_interact_request_head1);
        onLineUserName1 = findViewById(R.id.open_live_interact_request_name1);
        onLineUserHead2 = findViewById(R.id.open_live_interact_request_head2);
        onLineUserName2 = findViewById(R.id.open_live_interact_request_name2);
        wattingRecycler = findViewById(R.id.open_live_interact_request_wait);
        onLineUserIcon1 = findViewById(R.id.open_live_interact_request_icon1);
        onLineUserIcon2 = findViewById(R.id.open_live_interact_request_icon2);
        guideView = findViewById(R.id.invite_guide_lottie);
        settingView = findViewById(R.id.open_live_interact_request_setting);
        emptyLayout = findViewById(R.id.open_live_invite_empty);
        inviteText = findViewById(R.id.open_live_invite_connect_text);
        guideLayout = findViewById(R.id.open_live_show_guide_layout);

        waittingAdapter = new OpenLiveInteractWaittingAdapter(getContext());
        waittingAdapter.setiWaittingUserListener(this);
        wattingRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        wattingRecycler.setAdapter(waittingAdapter);
        emptyLayout.setVisibility(View.GONE);
        // Seat users passed in through the dialog data are copied rather than kept, so later
        // changes to the caller's list do not affect this dialog.
        if (getData2() != null) {
            linkingUserList.clear();
            linkingUserList.addAll(getData2());
        }
        // Retry re-reads room info with isInit true, which only refreshes isFreeLink and leaves
        // the seats and waiting list as they are.
        iDataStatusChangeListener = new DataStatusManager.IDataStatusChangeListener() {
            @Override
            public void onStatusChanged(int status) {
            }

            @Override
            public void onRetryClick(View view) {
                getRoomInfo(true);
            }
        };
        // Must be created before initData, because getWaitLinkUsers calls showLayout on it
        // straight away.
        dataStatusManager = new DataStatusManager(findViewById(R.id.open_live_interact_data), iDataStatusChangeListener);
        PicassoUtils.loadImage(R.drawable.br_default_avatar, onLineUserHead1, false);
        PicassoUtils.loadImage(R.drawable.br_default_avatar, onLineUserHead2, false);
        initData();
        setListener();
        // Draws the seats from the data copied above before any network reply arrives;
        // getRoomInfo(true) then fetches only the free-link flag.
        updateLinkingUserUI();
        getRoomInfo(true);
    }

    private void setListener() {
        settingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before the settings dialog opens, so that dismiss also
                // clears the guide preference; isFreeLink stays false if the room info reply has
                // not arrived yet.
                dismiss();

                DialogBuild.from(getContext())
                        .setDialogClazz(OpenLiveFreeLinkDialog.class, isFreeLink)
                        .buildAndShow();

                StatisticsEvent.reportNormalEvent(NLoginApi.getUserInfo() != null ? NLoginApi.getUserInfo().udbUserId : 0,
                        "live_room_mics_setting_click", "");
            }
        });
        inviteText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //进入直播，观众界面，选择连麦观众
                StatisticsEvent.reportNormalEvent(NLoginApi.getUserInfo() != null ? NLoginApi.getUserInfo().udbUserId : 0,
                        "live_room_mics_audience_list_click", "");
                DialogBuild.from(getContext()).setDialogClazz(OpenLiveRoomUsersListDialog.class, "0", 2).buildAndShow();

                dismiss();
            }
        });

        onLineUserHead1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tag is set by updateLinkingUser1 and cleared by updateLinkingUser1Default,
                // so a tap on an empty seat posts nothing.
                if (onLineUserName1.getTag() != null && onLineUserName1.getTag() instanceof McUser) {
                    McUser user = (McUser) onLineUserName1.getTag();
                    EventBusUtil.post(new LiveRoomEventBusEvent.UserNameClickEvent(user.lUid, user.lUid, user.sName, false,7));
                }
            }
        });
        onLineUserHead2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onLineUserName2.getTag() != null && onLineUserName2.getTag() instanceof McUser) {
                    McUser user = (McUser) onLineUserName2.getTag();
                    EventBusUtil.post(new LiveRoomEventBusEvent.UserNameClickEvent(user.getLUid(), user.getLUid(), user.getSName(), false,7));
                }
            }
        });

        guideLayout.setiClickListener(new OpenLiveGuideLinearLayout.IClickListener() {
            @Override
            public void onGuideClick(int guideType) {
                // Only guide type 0 clears the preference and the in-memory flag; other types
                // leave the guide eligible to show again.
                if (guideType == 0) {
                    SharedConfig.getInstance(getContext()).
                            setBoolean("first_live_guide_request_new", false);
                    isGuide = false;
                }
            }
        });
    }

    /**
     * Replaces the seat users and redraws both seats; the given list must not be null.
     */
    public void setLinkingUserList(List<McUser> list) {
        linkingUserList.clear();
        linkingUserList.addAll(list);
        updateLinkingUserUI();
    }

    private void initData() {
        isGuide = SharedConfig.getInstance(getContext()).
                getBoolean("first_live_guide_request_new", true);
        getWaitLinkUsers();
    }

    private void getWaitLinkUsers() {
        // The layout state is 3 while the request runs, 0 once a reply arrives, and 2 on error,
        // where the retry button becomes available.
        dataStatusManager.showLayout(3);
        curPage = 0;
        addDisposable(OpenLiveApi.getRoomMcList(Properties.roomId.get(), curPage)
                .subscribe(new Consumer<GetRoomMcListRsp>() {
                    @Override
                    public void accept(GetRoomMcListRsp getRoomMcListRsp) throws Exception {
                        LogUtils.d(getRoomMcListRsp);
                        dataStatusManager.showLayout(0);
                        // A null reply or null user list leaves the empty view, guide, page
                        // counter and adapter untouched.
                        if (getRoomMcListRsp != null && getRoomMcListRsp.getVUserList() != null) {
                            // An empty list shows the empty view and may start the guide; a
                            // non-empty one hides both.
                            if (getRoomMcListRsp.getVUserList().size() == 0) {
                                emptyLayout.setVisibility(View.VISIBLE);
                                showGuide(true);
                            } else {
                                emptyLayout.setVisibility(View.GONE);
                                showGuide(false);
                            }
                            curPage++;
                            LogUtils.d("huehn open live getWaitLinkUsers : " + getRoomMcListRsp.getVUserList().size());
                            waittingAdapter.setMcUserList(getRoomMcListRsp.vUserList);
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        dataStatusManager.showLayout(2);
                        LogUtils.d("huehn open live getRoomMc list throwable : " + throwable);
                    }
                }));
    }

    /**
     * Places users into seats by the first user's getIIndex: index 1 puts it in seat 1, any other
     * value puts it in seat 2, and a second user fills the other seat whatever its own index. For
     * example [A with index 2, B with index 1] puts A in seat 2 and B in seat 1. Two or more users
     * mark the adapter as full; fewer mark it not full.
     */
    private void updateLinkingUserUI() {
        if (linkingUserList == null) {
            return;
        }
        // With no users both seats show the default avatar and waiting text; neither branch below
        // then matches.
        if (linkingUserList.size() == 0) {
            updateLinkingUser1Default();
            updateLinkingUser2Default();
            isUpdateAdapter(false);
        }
        if (linkingUserList.size() == 1) {
            McUser mcUser = linkingUserList.get(0);
            if (mcUser.getIIndex() == 1) {
                updateLinkingUser1(mcUser);
                updateLinkingUser2Default();
            } else {
                updateLinkingUser2(mcUser);
                updateLinkingUser1Default();
            }
            isUpdateAdapter(false);
        } else if (linkingUserList.size() >= 2) {
            McUser mcUser = linkingUserList.get(0);
            if (mcUser.getIIndex() == 1) {
                updateLinkingUser1(mcUser);
                updateLinkingUser2(linkingUserList.get(1));
            } else {
                updateLinkingUser2(mcUser);
                updateLinkingUser1(linkingUserList.get(1));
            }
            isUpdateAdapter(true);
        }
    }

    private void isUpdateAdapter(boolean isFullState) {
        if (waittingAdapter==null){
            return;
        }
        // True only when the stored and new states differ: isFull false and isFullState true calls
        // setFull(true), while a second true is skipped.
        if ((isFull && !isFullState) || (!isFull && isFullState)) {
            waittingAdapter.setFull(isFullState);
        }
        isFull = isFullState;
    }

    private void updateLinkingUser1(McUser mcUser) {
        if (mcUser == null) {
            return;
        }
        onLineUserName1.setTag(mcUser);
        // The name view's tag carries the user so the head click listener can recover it without
        // another request.
        PicassoUtils.loadImage(mcUser.sImageUrl, onLineUserHead1, false);
        onLineUserName1.setText(mcUser.getSName());
        LogUtils.d("huehn updateLinkingUser1 sAvatarBoxUrl : "+mcUser.sAvatarBoxUrl);
        // The avatar frame icon is shown only for a non-empty frame URL and hidden otherwise, so a
        // seat reused by another user drops any stale frame.
        if (!TextUtils.isEmpty(mcUser.sAvatarBoxUrl)) {
            onLineUserIcon1.setVisibility(View.VISIBLE);
            PicassoUtils.loadMsgImage(mcUser.sAvatarBoxUrl,onLineUserIcon1);
        } else {
            onLineUserIcon1.setVisibility(View.GONE);
        }
    }

    private void updateLinkingUser2(McUser mcUser) {
        if (mcUser == null) {
            return;
        }
        onLineUserName2.setTag(mcUser);
        PicassoUtils.loadImage(mcUser.sImageUrl, onLineUserHead2, false);
        onLineUserName2.setText(mcUser.getSName());
        if (!TextUtils.isEmpty(mcUser.sAvatarBoxUrl)) {
            onLineUserIcon2.setVisibility(View.VISIBLE);
            PicassoUtils.loadMsgImage(mcUser.sAvatarBoxUrl,onLineUserIcon2);
        } else {
            onLineUserIcon2.setVisibility(View.GONE);
        }
    }

    /**
     * Resets seat 1 to the default avatar and waiting text and clears its tag, which disables its
     * head click.
     */
    private void updateLinkingUser1Default() {
        PicassoUtils.loadImage(R.drawable.br_default_avatar, onLineUserHead1, false);
        onLineUserName1.setText(App.get().getString(R.string.br_room_mic_waitting));
        onLineUserName1.setTag(null);
        onLineUserIcon1.setVisibility(View.GONE);
    }

    private void updateLinkingUser2Default() {
        PicassoUtils.loadImage(R.drawable.br_default_avatar, onLineUserHead2, false);
        onLineUserName2.setText(App.get().getString(R.string.br_room_mic_waitting));
        onLineUserName2.setTag(null);
        onLineUserIcon2.setVisibility(View.GONE);
    }

    @Override
    public void agree(McUser user, int count) {
        sendAgreeWaittingUserLink(user, Properties.roomId.get(), true);
    }

    @Override
    public void refuse(McUser user, int count) {
        sendAgreeWaittingUserLink(user, Properties.roomId.get(), false);
    }

    /**
     * 请求自由连麦是否开启
     *
     * @param isInit
     */
    private void getRoomInfo(final boolean isInit) {
        LogUtils.d("huhen open live initdata roomId : " + NLoginApi.getUserInfo().userId);
        addDisposable(OpenLiveApi.getRoomMcInfo(Properties.roomId.get())
                .subscribe(new Consumer<GetRoomMcInfoRsp>() {
                    @Override
                    public void accept(GetRoomMcInfoRsp getRoomMcRsp) throws Exception {
                        LogUtils.d(getRoomMcRsp);
                        if (getRoomMcRsp != null) {
                            isFreeLink = getRoomMcRsp.getIsAutoMc();
                            if (!isInit && getRoomMcRsp.vUserList != null) {
                                setLinkingUserList(getRoomMcRsp.vUserList);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtils.d("huehn open live getRoomMc info throwable : " + throwable);
                    }
                }));
    }

    private void sendAgreeWaittingUserLink(final McUser user, final long roomId, final boolean isAgree) {
        addDisposable(OpenLiveApi.sendMcReqResult(user, roomId, isAgree)
                .subscribe(new Consumer<McReqResultRsp>() {
                    @Override
                    public void accept(McReqResultRsp rsp) throws Exception {
                        LogUtils.d(rsp);
                        if (rsp == null) {
                            return;
                        }
                        // The server message is the default toast text; the result codes below may
                        // replace it.
                        String msg = rsp.sErrMsg;
                        String status = "other";
                        if (isAgree) {
                            // Result 0 shows the local accept text and refreshes both the waiting
                            // list and the seats, since the accepted user moves from one to the
                            // other.
                            if (rsp.getIRet() == 0) {
                                msg = App.get().getString(R.string.br_room_mic_agree_apply);
                                status = "success";
                                getWaitLinkUsers();
                                getRoomInfo(false);
                            } else if (rsp.getIRet() == 1) {
                                // Result 1 falls back to the local full-seats text only when the
                                // server message is empty; result 2 does the same with the
                                // audience-has-left text.
                                msg = TextUtils.isEmpty(msg) ? App.get().getString(R.string.br_starshow_videoconnect_fullposition) : msg;
                                status = "notenough";
                            } else if (rsp.getIRet() == 2) {
                                msg = TextUtils.isEmpty(msg) ? App.get().getString(R.string.br_room_audience_has_left) : msg;
                                status = "leave";
                            }

                            // Every accept reply is toasted and reported; a code other than 0, 1
                            // or 2 keeps the server message and reports status "other".
                            ToastHelper.showShort(msg);
                            StatisticsEvent.reportPropertyEvent(NLoginApi.getUserInfo() != null ? NLoginApi.getUserInfo().udbUserId : 0,
                                    "starshow_connect_accept_click",
                                    "", "status", status);
                        } else {
                            // A refusal reloads only the waiting list, because no seat changes.
                            if (rsp.getIRet() == 0) {
                                getWaitLinkUsers();
                            } else {
                                // With an empty server message and, say, result 3, the toast reads
                                // "sendMcReqResult error:3".
                                msg = TextUtils.isEmpty(msg) ? "sendMcReqResult error:" + rsp.getIRet() : msg;
                                ToastHelper.showShort(msg);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        throwable.printStackTrace();

                        // A failed request is reported with status "other" for refusals as well as
                        // accepts, since isAgree is not checked here.
                        StatisticsEvent.reportPropertyEvent(NLoginApi.getUserInfo() != null ? NLoginApi.getUserInfo().udbUserId : 0,
                                "starshow_connect_accept_click",
                                "", "status", "other");
                    }
                }));
    }

    private void showEmptyView() {
        // Uses the same empty and guide rules as a waiting-list reply, but reads the adapter's
        // current item count.
        if (waittingAdapter.getItemCount() == 0) {
            emptyLayout.setVisibility(View.VISIBLE);
            showGuide(true);
        } else {
            emptyLayout.setVisibility(View.GONE);
            showGuide(false);
        }
    }

    private void showGuide(boolean isShow) {
        if (isShow) {
            // The guide starts only if it is currently hidden and still allowed, so repeated calls
            // do not restart the looping animation.
            if (guideLayout.getVisibility() == View.GONE && isGuide) {
                guideLayout.setVisibility(View.VISIBLE);
                guideView.setRepeatCount(LottieDrawable.INFINITE);
                guideView.playAnimation();
            }
        } else {
            // Hiding the guide leaves its animation running; dismiss cancels it.
            if (guideLayout.getVisibility() == View.VISIBLE) {
                guideLayout.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void dismiss() {
        // Unregisters from HandlerMessage and clears the guide preference on every close, so the
        // guide is offered only until the first dismiss.
        HandlerMessage.unrgister(this);
        SharedConfig.getInstance(getContext()).setBoolean("first_live_guide_request_new", false);
        // The animation is cancelled only if the view is visible and animating.
        if (guideView != null && guideView.getVisibility() == View.VISIBLE && guideView.isAnimating()) {
            guideView.cancelAnimation();
        }
        super.dismiss();
    }

    @Override
    public int priority(String uri) {
        return 0;
    }

    @Override
    public void handlerPacket(long uri, Object object, Result result) {

    }
}
