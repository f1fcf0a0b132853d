/*
 * Lets a streamer look up one user by the text typed into the search box and make that user a
 * manager of their room. A search starts from the search icon or the Enter key, shows a loading
 * state and queries the search API. It then checks whether the first user found already manages
 * the room, and builds a single list row from that user. Tapping add on that row opens a
 * confirmation dialog whose button calls addManager, which on success sets result code 1001 and
 * closes the screen. Touches outside the focused EditText clear its focus and hide the keyboard.
 */
package com.dallevex.nimogameassist.ui.appsetting;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.live.common.api.BaseApi;
import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.bean.response.ManagementSearchResponse;
import com.dallevex.nimogameassist.bean.response.ManagementSearchResult;
import com.dallevex.nimogameassist.bean.response.TafNoReturnRsp;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.http.exception.TafException;
import com.dallevex.nimogameassist.core.util.StringFormatUtil;
import com.dallevex.nimogameassist.core.util.ViewUtil;
import com.dallevex.nimogameassist.core.util.ErrorHandler;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.TwoButtonMsgDialog;
import com.dallevex.nimogameassist.dialog.TwoButtonMsgDialog2;
import com.dallevex.nimogameassist.dialog.DialogManager;
import com.dallevex.nimogameassist.dialog.LoadingDialogHelper;
import com.dallevex.nimogameassist.editview.ClearPointEditText;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.management.ManagementAdapter;
import com.dallevex.nimogameassist.toast.IToastApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.view.DataStatusManager;
import com.dallevex.nimogameassist.view.DividerItemDecoration;
import com.calnorel.wup.nimobase.CheckRoomManagerRsp;

import app.management.RoomManagerApi;
import app.management.RoomManagerInfo;

import io.reactivex.Observable;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;

import java.util.ArrayList;
import java.util.List;

import app.keyboard.KeyboardUtils;

import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

/**
 * Screen holding the search box, the single-result list and a DataStatusManager over the results
 * area; each network subscription is passed to the base activity's addDisposable.
 */
public class ManagementSearchActivity extends BaseAppCompatActivity {
    private ImageView backButton;
    private ClearPointEditText searchEdit;
    private RecyclerView recyclerView;

    /**
     * Shows at most one row, because searchUser only ever builds its list from the first user
     * returned.
     */
    private ManagementAdapter adapter;

    private DataStatusManager dataStatusManager;//Generally used to display user interface according to various states, such as: network error, no data, etc. (full solution)
    private DataStatusManager.IDataStatusChangeListener dataStatusListener;//Listening to some actions agreed according to user interface
    private ImageView searchImage;

    /**
     * Sends the add request for the chosen user against the streamer's room; a null info returns
     * before the loading dialog is shown, so nothing is left open.
     */
    private void addManager(RoomManagerInfo info){// 添加管理
        if (info ==null){
            return;
        }

        // The loading dialog is dismissed on every outcome below: success, a nonzero code and any
        // thrown error.
        LoadingDialogHelper.showDefaultLoading(this);
        // The first argument is the RoomManagerInfo's roomId, which searchUser fills with the
        // found user's udbUserId, so it carries the user being added.
        addDisposable(RoomManagerApi.setRoomManager(info.getRoomId(), NIMOBaseApi.getNimoStreamerApi().getRoomId())
                .subscribe(new Consumer<TafNoReturnRsp>() {
                    @Override
                    public void accept(TafNoReturnRsp result) throws Exception {
                        // Only code 0 counts as success; any other code keeps the screen open so
                        // the user can try again.
                        if (result.code == 0) {
                            BaseApi.getApi(IToastApi.class).show(getResources().getString(R.string.br_streamer_center_addmanager_popup), Toast.LENGTH_SHORT);
                            LoadingDialogHelper.dismissLoading();
                            setResult(1001);//设置返回的结果:添加成功

                            // A missing login reports user id 0 instead of skipping the event;
                            // every report in this class uses the same guard.
                            NIMOBaseApi.getNReportApi().reportNormalEvent(NLoginApi.getUserInfo() != null ? NLoginApi.getUserInfo().udbUserId : 0, "me_mymanager_add", "");
                            finish();
                        }else{
                            // The failure toast puts the server code in brackets before the
                            // message, e.g. code 5 gives "[5]   " followed by the add-failed text.
                            BaseApi.getApi(IToastApi.class).showMedium("[" + result.code + "]" + "   " + getResources().getString(R.string.br_manager_addfail_text));
                            LoadingDialogHelper.dismissLoading();
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only a TafException carries a server code; codes 616, 619 and 617 each
                        // get their own dialog whose positive button just dismisses it, while
                        // other codes and other throwables go to ErrorHandler.
                        if (throwable instanceof TafException) {
                            int code = ((TafException) throwable).code;
                            if (616 == code) {// 不能添加自己
                                DialogManager.create(ManagementSearchActivity.this)
                                        .setDialogClass(TwoButtonMsgDialog.class)
                                        .setMessage(getResources().getString(R.string.br_manager_self_text))
                                        .setOnPositiveClick(new BaseDialog.OnDialogClickListener() {
                                            @Override
                                            public void onDialogClick(BaseDialog dialog, View view) {
                                                dialog.dismiss();
                                            }
                                        }).show();
                            } else if (619 == code) {// 管理员人数已满
                                DialogManager.create(ManagementSearchActivity.this)
                                        .setDialogClass(TwoButtonMsgDialog.class)
                                        .setMessage(getResources().getString(R.string.br_manager_enough_text))
                                        .setOnPositiveClick(new BaseDialog.OnDialogClickListener() {
                                            @Override
                                            public void onDialogClick(BaseDialog dialog, View view) {
                                                dialog.dismiss();
                                            }
                                        }).show();
                            } else if (617 == code) {// 已经是管理员
                                DialogManager.create(ManagementSearchActivity.this)
                                        .setDialogClass(TwoButtonMsgDialog.class)
                                        .setMessage(getResources().getString(R.string.br_streamer_center_addmanager_repeat))
                                        .setOnPositiveClick(new BaseDialog.OnDialogClickListener() {
                                            @Override
                                            public void onDialogClick(BaseDialog dialog, View view) {
                                                dialog.dismiss();
                                            }
                                        }).show();
                            } else {
                                ErrorHandler.handleError(throwable);
                            }
                        } else {
                            ErrorHandler.handleError(throwable);
                        }
                        // Runs after whichever branch above was taken, so the loading dialog
                        // closes even when an error dialog is shown.
                        LoadingDialogHelper.dismissLoading();
                        throwable.printStackTrace();
                    }
                }));
    }

    /**
     * Runs a search for the typed text and fills the list; with no logged-in user nothing is
     * queried, but the search-click event at the end is still reported.
     */
    private void searchUser() {// 搜索用户
        if (NLoginApi.getUserInfo() != null) {
            dataStatusManager.showLayout(3);//先显示loading页面

            // The lcid sent is the room's stored lcid as a decimal string when it is zero or more,
            // e.g. 1033 gives "1033"; a negative value falls back to the streamer API's
            // getLcid(false).
            addDisposable(RoomManagerApi.searchRoomManagers(NLoginApi.getUserInfo(), searchEdit.getText().toString(),
                    LiveConfigProperties.getRoomLcidData().lcid < 0 ? NIMOBaseApi.getNimoStreamerApi().getLcid(false) : "" + LiveConfigProperties.getRoomLcidData().lcid)
                    .flatMap(new Function<ManagementSearchResponse, Observable<ManagementSearchResult>>() {
                        @Override
                        public Observable<ManagementSearchResult> apply(ManagementSearchResponse response) throws Exception {
                            final ManagementSearchResult result = new ManagementSearchResult();
                            result.setManagementSearchResponse(response);

                            return Observable.create(new ObservableOnSubscribe<ManagementSearchResult>() {
                                @Override
                                public void subscribe(ObservableEmitter<ManagementSearchResult> emitter) throws Exception {
                                    // The manager check is made only when the response holds at
                                    // least one user; otherwise the result goes on with just the
                                    // search response.
                                    if (response != null && response.getData() != null &&
                                            response.getData().getResult() != null &&
                                            response.getData().getResult().getUsers() != null &&
                                            response.getData().getResult().getUsers().size() > 0) {

                                        // Checks the first user's udbUserId against the room id
                                        // parsed from LiveConfigProperties; a non-numeric room id
                                        // makes Long.parseLong throw, which Observable.create
                                        // passes on to the error consumer at the end of the chain.
                                        addDisposable(RoomManagerApi.checkRoomManager(response.getData().getResult().getUsers().get(0).getUdbUserId(), Long.parseLong(LiveConfigProperties.getRoomId()))
                                                .subscribe(new Consumer<CheckRoomManagerRsp>() {
                                                    @Override
                                                    public void accept(CheckRoomManagerRsp checkRoomManagerRsp) throws Exception {
                                                        result.setCheckRoomManagerRsp(checkRoomManagerRsp);
                                                        emitter.onNext(result);
                                                        LogUtils.d(checkRoomManagerRsp);
                                                    }
                                                }, new Consumer<Throwable>() {
                                                    // A failed check still emits the result, just
                                                    // without a CheckRoomManagerRsp, so the row is then
                                                    // built as not yet a manager.
                                                    @Override
                                                    public void accept(Throwable throwable) throws Exception {
                                                        throwable.printStackTrace();
                                                        emitter.onNext(result);
                                                    }
                                                }));
                                    } else {
                                        emitter.onNext(result);
                                    }
                                    LogUtils.d(result);
                                }
                            });
                        }
                    }).subscribe(new Consumer<ManagementSearchResult>() {
                        @Override
                        public void accept(ManagementSearchResult result) throws Exception {
                            // Leaves the loading state before choosing between a result row and
                            // the no-result state.
                            dataStatusManager.showLayout(0);
                            // A null result is handled like an empty user list: the no-result
                            // text, state 1 and an emptied adapter.
                            if (result == null) {
                                dataStatusManager.setNoDataText(getResources().getString(R.string.br_streamer_center_addmanager_noresult)).showLayout(1);
                                adapter.cleanData();
                                return;
                            }
                            //[add]上报【输入管理员名称后】显示结果
                            ManagementSearchResponse response = result.getManagementSearchResponse();
                            // Same user-list guard as in the flatMap, so get(0) below never runs
                            // on an empty list.
                            if (response != null && response.getData() != null &&
                                    response.getData().getResult() != null &&
                                    response.getData().getResult().getUsers() != null &&
                                    response.getData().getResult().getUsers().size() > 0) {
                                //添加的管理存在时, 上报搜索结果

                                NIMOBaseApi.getNReportApi().reportNormalEvent(NLoginApi.getUserInfo() != null ? NLoginApi.getUserInfo().udbUserId : 0, "me_mymanager_add_search_have_result", "");
                                dataStatusManager.showLayout(0);
                                if (result.getManagementSearchResponse() != null) {
                                    List<RoomManagerInfo> list = new ArrayList<RoomManagerInfo>();

                                    ManagementSearchResponse.DataBean.ResultBean.UsersBean bean = result.getManagementSearchResponse().getData().getResult().getUsers().get(0);
                                    RoomManagerInfo managementInfo = new RoomManagerInfo();
                                    managementInfo.setNickName(bean.getNickName());
                                    managementInfo.setAvatarUrl(bean.getAvatarUrl());
                                    // Selected marks a user the check reported as already a
                                    // manager; a missing check response counts as false.
                                    managementInfo.setSelected(result.getCheckRoomManagerRsp() != null && result.getCheckRoomManagerRsp().getBIsManager() ? true : false);
                                    managementInfo.setUserId(bean.getUserId());
                                    // The row's roomId field holds the user's udbUserId, which
                                    // addManager later sends as the user to add.
                                    managementInfo.setRoomId(bean.getUdbUserId());
                                    managementInfo.setTimestamp(bean.getLastLoginTime());
                                    list.add(managementInfo);
                                    // Hands the adapter a list of exactly one row, built from the
                                    // first user in the response.
                                    adapter.updateData(list);
                                }
                                LogUtils.d(result);
                            }else{
                                dataStatusManager.setNoDataText(getResources().getString(R.string.br_streamer_center_addmanager_noresult)).showLayout(1);
                                adapter.cleanData();
                            }
                        }
                    }, new Consumer<Throwable>() {
                        @Override
                        public void accept(Throwable throwable) throws Exception {
                            // Any error from the search, the flatMap or the create block ends in
                            // state 2 and leaves the adapter untouched, so rows from an earlier
                            // search stay in the list.
                            dataStatusManager.showLayout(2);
                            throwable.printStackTrace();
                        }
                    }));
        }

        //【输入管理员名称后】点击搜索时上报
        NIMOBaseApi.getNReportApi().reportNormalEvent(NLoginApi.getUserInfo() != null ? NLoginApi.getUserInfo().udbUserId : 0, "me_mymanager_add_search_have_method", "");
    }

    /**
     * Binds views, the adapter and listeners; it must run after setContentView, since every
     * findViewById here needs that layout.
     */
    private void initView() {
        backButton = findViewById(R.id.management_search_back);
        searchEdit = findViewById(R.id.management_search_edit);
        recyclerView = findViewById(R.id.management_search_recycler);
        searchImage = findViewById(R.id.management_search_img);

        // Adding a manager always goes through a confirmation dialog that names the user; its
        // negative button is the one that calls addManager.
        adapter = new ManagementAdapter(this, 2, new ManagementAdapter.IOnManagementClick() {
            @Override
            public void onAddManagerClick(final RoomManagerInfo info, int position) {
                DialogManager.create(ManagementSearchActivity.this)
                        .setDialogClass(TwoButtonMsgDialog2.class)
                        .setMessage(StringFormatUtil.format(getResources().getString(R.string.br_manager_set_text), info.getNickName()))
                        .setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                            @Override
                            public void onDialogClick(BaseDialog dialog, View view) {
                                addManager(info);
                                dialog.dismiss();
                            }
                        })
                        .setTitle(getResources().getString(R.string.br_manager_addbutton_text)).show();
            }

            @Override
            public void onCancelManagerClick(RoomManagerInfo info, int position) {
            }
        });

        backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        recyclerView.addItemDecoration(new DividerItemDecoration(this, 1));
        recyclerView.setAdapter(adapter);

        searchImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Empty text does nothing; a search started here also hides the keyboard.
                if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                    searchUser();
                    ViewUtil.hideKeyboard(ManagementSearchActivity.this);
                }
            }
        });

        dataStatusListener = new DataStatusManager.IDataStatusChangeListener() {
            @Override
            public void onStatusChanged(int status) {

            }

            @Override
            public void onRetryClick(View v) {

            }
        };
        // The manager drives the views inside management_search_data; state 0 is shown until a
        // search runs.
        dataStatusManager = new DataStatusManager(findViewById(R.id.management_search_data), dataStatusListener);
        dataStatusManager.showLayout(0);

        //上报进入添加管理页面
        NIMOBaseApi.getNReportApi().reportNormalEvent(NLoginApi.getUserInfo() != null ? NLoginApi.getUserInfo().udbUserId : 0, "me_mymanager_add_enter", "");
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.br_activity_managment_search);
        initView();
    }

    /**
     * 判断用户是否点击了EditText以外的区域
     */
    public boolean isTouchOutsideEditText(View view, MotionEvent event) {
        // Returns false for a null or non-EditText view, so only a focused EditText can trigger
        // the keyboard hiding.
        boolean bResult = false;
        if (view != null && view instanceof EditText) {
            int scleft[] = {0, 0};
            view.getLocationInWindow(scleft);
            // Bounds come from getLocationInWindow. The strict comparisons make a touch exactly on
            // an edge count as outside; e.g. with left 100 and width 200, a touch at x 300 is
            // outside.
            int left = scleft[0], top = scleft[1], right = left
                    + view.getWidth(), bottom = top + view.getHeight();
            bResult = !(event.getX() > left && event.getX() < right
                    && event.getY() > top && event.getY() < bottom);
        }
        return bResult;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only the ENTER key-down while the search box has focus starts a search, so the matching
        // key-up does not search a second time.
        if (KeyEvent.KEYCODE_ENTER == event.getKeyCode() &&
                event.getAction() == KeyEvent.ACTION_DOWN &&
                (searchEdit.isFocused())) {

            if (!TextUtils.isEmpty(searchEdit.getText().toString())) {
                searchUser();
                LogUtils.d("huehn ManagementSearchActivity is focused");
                KeyboardUtils.hideKeyboard(searchEdit, ManagementSearchActivity.this);
            }
        }
        // The key event is always passed on to super, whether or not a search ran.
        return super.dispatchKeyEvent(event);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        try {
            // On ACTION_DOWN, a touch outside the focused EditText clears its focus and hides the
            // keyboard, and the event is then dispatched normally through super.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                View v = getCurrentFocus();
                if (isTouchOutsideEditText(v, event)) {
                    if (v != null) v.clearFocus();
                    ViewUtil.hideKeyboard(ManagementSearchActivity.this);
                }
                return super.dispatchTouchEvent(event);
            }

            // Other actions go to the window first and reach onTouchEvent only if no view consumed
            // them, the same order Activity uses by default.
            if (getWindow().superDispatchTouchEvent(event)) {
                return true;
            }

            return onTouchEvent(event);
        } catch (Exception e) {
            // Any exception while dispatching is printed, and the event is then dispatched once
            // more through super.
            e.printStackTrace();
        }
        return super.dispatchTouchEvent(event);
    }
}
