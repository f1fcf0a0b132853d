/*
 * Shows a bottom-anchored, full-width dialog that pages through the current room's audience list
 * and shows an audience count and a visitor count. initView builds the list and asks for the first
 * page, onLoadMore moves the shared page counter forward before fetching, and the response handler
 * either replaces or appends rows and decides whether more pages can load. The visitor figure is
 * the stored room viewer count minus the last audience total, and it is recomputed when a room
 * attendee change event arrives. EventBus registration starts in the constructor and ends in
 * dismiss, so the event handler only runs while the dialog is alive.
 */
package com.dallevex.nimogameassist.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.apkfuns.logutils.LogUtils;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.adapter.openlive.OpenLiveRoomUserListAdapter;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.live.liveroom.LiveRoomEventBusEvent;
import com.dallevex.nimogameassist.live.galnenex.Properties;
import com.dallevex.nimogameassist.openlive.OpenLiveApi;
import com.dallevex.nimogameassist.view.DividerItemDecoration;
import com.dallevex.nimogameassist.view.nimoRecyclerView.CommonLoaderMoreView;
import com.dallevex.nimogameassist.view.nimoRecyclerView.OnLoadMoreListener;
import com.dallevex.nimogameassist.view.nimoRecyclerView.OnRefreshListener;
import com.dallevex.nimogameassist.view.nimoRecyclerView.SnapPlayRecyclerView;
import com.calnorel.wup.nimobase.GetRoomAudienceListRsp;
import com.calnorel.wup.nimobase.RoomListUserInfo;
import com.calnorel.wup.nimobase.WS_RoomAttendeeChange;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class OpenLiveRoomUsersListDialog extends BaseDialog implements OnLoadMoreListener, OnRefreshListener {
    private SnapPlayRecyclerView snapPlayRecyclerView;
    private LinearLayout emptyLayout;
    private OpenLiveRoomUserListAdapter userListAdapter;
    private CommonLoaderMoreView mCommonLoaderMoreView;
    private TextView audienceText;
    private TextView visitorsText;
    /**
     * Room viewer count kept as text, so it may be empty or non-numeric; setVistor handles both
     * cases.
     */
    private String roomViewrs;
    private final int pageSize = 20;
    /**
     * Zero-based page index shared by onLoadMore and the response handlers; it is advanced before
     * a request and rolled back when a load-more request fails.
     */
    private int page = 0;
    /**
     * Last total audience count from the server, kept so that an attendee change event can
     * recompute visitors without a new request.
     */
    private int audienceNum = 0;

    public static final int FROM_NORMAL = 1;
    public static final int FROM_INVITE = 2;

    private int from = FROM_NORMAL;

    public OpenLiveRoomUsersListDialog(Context context, DialogBuild.DialogInfo dialogInfo, String roomViewers,int from) {
        super(context, R.style.br_rankingDialog, dialogInfo);
        this.roomViewrs = roomViewers;
        this.from = from;
        // Registration must happen before any attendee change event can be delivered, and dismiss
        // undoes it.
        EventBusUtil.register(this);
    }

    @Override
    protected void initView() {
        super.initView();
        // Window settings are applied before setContentView, which requestFeature needs.
        if (getWindow() != null) {
            getWindow().requestFeature(Window.FEATURE_NO_TITLE);
            getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
            getWindow().getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams params = getWindow().getAttributes();
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            getWindow().setAttributes(params);
        }
        setContentView(R.layout.br_open_live_users_list_dialog);
        userListAdapter = new OpenLiveRoomUserListAdapter(getContext(), new OpenLiveRoomUserListAdapter.IUserListClickListener() {
            @Override
            public void onUserClick(RoomListUserInfo view, int position) {
                // Both branches post the same click event with the user's ids and nickname; only
                // the final argument differs, depending on which caller opened the dialog.
                if(from==FROM_INVITE){
                    EventBusUtil.post(new LiveRoomEventBusEvent.UserNameClickEvent(view.getLUserId(),view.getLUidLocal(),view.getSNickName(),false,3));
                }else{
                    EventBusUtil.post(new LiveRoomEventBusEvent.UserNameClickEvent(view.getLUserId(),view.getLUidLocal(),view.getSNickName(),false,2));
                }
            }
        });
        audienceText = findViewById(R.id.open_live_user_audience);
        visitorsText = findViewById(R.id.open_live_user_visitor);
        snapPlayRecyclerView = (SnapPlayRecyclerView) findViewById(R.id.open_live_user_list_recycler);
        emptyLayout = findViewById(R.id.open_live_user_list_empty);
        emptyLayout.setVisibility(View.GONE);
        // The footer is cast to CommonLoaderMoreView so that hideRefresh and onLoadMore can switch
        // its status.
        mCommonLoaderMoreView = ((CommonLoaderMoreView) snapPlayRecyclerView.getLoadMoreFooterView());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        snapPlayRecyclerView.setLayoutManager(linearLayoutManager);
        DividerItemDecoration dividerDecoration = new DividerItemDecoration(getContext(), LinearLayoutManager.VERTICAL);
        snapPlayRecyclerView.addItemDecoration(dividerDecoration);
        snapPlayRecyclerView.setRecycleViewAdapter(userListAdapter);
        snapPlayRecyclerView.setOnLoadMoreListener(this);
        // The first request runs with page 0 and replaces the adapter contents.
        getUserListData(false);
    }

    /**
     * 获取观众列表数据
     *
     * @param isLoadMore 是否滑动加载
     */
    private void getUserListData(boolean isLoadMore) {
        // Each call reads the current page, so a caller must set page before calling; the
        // subscription is registered through addDisposable.
        addDisposable(OpenLiveApi.getRoomAudienceList(Properties.roomId.get(), pageSize, page)
                .subscribe(new io.reactivex.functions.Consumer<GetRoomAudienceListRsp>() {
                    @Override
                    public void accept(GetRoomAudienceListRsp getRoomAudienceListRsp) throws Exception {
                        LogUtils.d(getRoomAudienceListRsp);
                        hideRefresh();
                        if (getRoomAudienceListRsp != null && getRoomAudienceListRsp.getVUserList() != null) {
                            // An empty first page shows the empty layout and turns off load-more;
                            // an empty later page leaves the rows already shown in place.
                            if (page == 0 && getRoomAudienceListRsp.getVUserList().size() == 0) {
                                emptyLayout.setVisibility(View.VISIBLE);
                                snapPlayRecyclerView.setLoadMoreEnabled(false);
                            } else {
                                emptyLayout.setVisibility(View.GONE);
                            }
                            audienceNum = getRoomAudienceListRsp.getLTotalAudienceNum();
                            audienceText.setText(App.get().getResources().getString(R.string.br_audience_list_audience) + ":" + getRoomAudienceListRsp.getLTotalAudienceNum());
                            setVistor(getRoomAudienceListRsp.getLTotalAudienceNum());
                            ArrayList<RoomListUserInfo> userInfoList = getRoomAudienceListRsp.getVUserList();
                            // On load-more, rows are appended and an empty batch is skipped;
                            // otherwise the adapter list is replaced.
                            if (isLoadMore) {
                                if (getRoomAudienceListRsp.getVUserList().size() > 0) {
                                    userListAdapter.append(userInfoList);
                                }
                            } else {
                                userListAdapter.setUserInfoList(userInfoList);
                            }
                            LogUtils.d("dbg users page : " + page + "    size : " + getRoomAudienceListRsp.getLTotalAudienceNum() / pageSize);
                            LogUtils.d("dbg OpenLiveRoomUsersListDialog size : " + getRoomAudienceListRsp.getVUserList().size() + "   total : " + getRoomAudienceListRsp.lTotalAudienceNum);
                            // Paging stops when page reaches the total divided by pageSize using
                            // integer division. For example, a total of 45 gives 45 / 20 = 2, so
                            // pages 0 and 1 keep load-more on and page 2 turns it off. The else-if
                            // stops load-more from being turned back on after an empty first page.
                            if (page >= getRoomAudienceListRsp.getLTotalAudienceNum() / pageSize) {
                                snapPlayRecyclerView.setLoadMoreEnabled(false);
                            } else if (!(page == 0 && getRoomAudienceListRsp.getVUserList().size() == 0)) {
                                snapPlayRecyclerView.setLoadMoreEnabled(true);
                            }
                        }

                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any failure shows the empty layout, even during load-more.
                        emptyLayout.setVisibility(View.VISIBLE);
                        throwable.printStackTrace();
                        if (isLoadMore) {
                            // The page was advanced in onLoadMore, so it is stepped back here; the
                            // next load-more then asks for the same page again.
                            page--;
                        }
                        hideRefresh();
                        // Load-more is turned back on after a failure so the user can retry by
                        // scrolling.
                        snapPlayRecyclerView.setLoadMoreEnabled(true);
                    }
                }));
    }

    private void hideRefresh() {
        mCommonLoaderMoreView.setStatus(CommonLoaderMoreView.Status.GONE);
    }

    /**
     * The visitor count is roomViewrs minus audienceNum, with negatives clamped to 0. For example,
     * "120" and 45 show 75, while "30" and 45 show 0. Empty text shows 0, and text that cannot be
     * parsed makes Long.valueOf throw, which the catch also turns into 0.
     */
    private void setVistor(int audienceNum) {
        try {
            if (TextUtils.isEmpty(roomViewrs)) {
                visitorsText.setText(App.get().getResources().getString(R.string.br_audience_list_visitor) + ":0");
                return;
            }
            long lts = Long.valueOf(roomViewrs) - audienceNum;
            if (lts >= 0) {
                visitorsText.setText(App.get().getResources().getString(R.string.br_audience_list_visitor) + ":" + (Long.valueOf(roomViewrs) - audienceNum));
            } else {
                visitorsText.setText(App.get().getResources().getString(R.string.br_audience_list_visitor) + ":0");
            }
        }catch (Exception e){
            visitorsText.setText(App.get().getResources().getString(R.string.br_audience_list_visitor) + ":0");
        }
    }


    @Override
    public void dismiss() {
        // Unregistering before super.dismiss stops attendee events from reaching a dismissed
        // dialog.
        EventBusUtil.unregister(this);
        super.dismiss();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setOnlineCount(WS_RoomAttendeeChange roomViewerChange) {
        if (TextUtils.isEmpty(roomViewerChange.iAttendee + ""))
            return;
        // The attendee count is stored as text and the visitor count is recomputed with the
        // audience total from the last response.
        roomViewrs = roomViewerChange.iAttendee + "";
        setVistor(audienceNum);
    }


    @Override
    public void onFirstPositionTop(int firstVisibleItemPosition) {


    }

    @Override
    public void onScroll(int dx, int dy, boolean toUp) {

    }


    @Override
    public void onRefresh() {

    }

    @Override
    public void onLoadMore() {
        // The page is advanced before the request. Load-more is turned off and the footer shows
        // loading, so repeated scroll triggers cannot send overlapping requests; the response
        // handlers restore both.
        page++;
        LogUtils.d("dbg onLoadMore page: " + page);
        snapPlayRecyclerView.setLoadMoreEnabled(false);
        mCommonLoaderMoreView.setStatus(CommonLoaderMoreView.Status.LOADING);
        getUserListData(true);
    }
}
