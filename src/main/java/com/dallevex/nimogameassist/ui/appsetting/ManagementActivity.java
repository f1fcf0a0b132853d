/*
 * Lists the managers of the current streamer's room and lets the user remove them, add new ones
 * through a search screen, and open two web pages built from BaseConstant base URLs plus the lcid.
 * initData reads the room id, fetches the manager list, maps each UserInfo into a RoomManagerInfo
 * for ManagementAdapter and moves DataStatusManager between states 0, 1, 2 and 3. It then loads
 * the privilege config for the anchor level to show the manager quota text. Removing asks for
 * confirmation, sends the fire request and on success reruns initData, as does returning from the
 * search screen with result code 1001. Each Rx subscription is handed to addDisposable.
 */
package com.dallevex.nimogameassist.ui.appsetting;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.level.LevelApi;
import app.level.LevelManager;
import app.management.RoomManagerApi;
import app.management.RoomManagerInfo;

import com.dallevex.live.common.api.BaseApi;
import com.dallevex.live.service.ServiceCenter;
import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.app.api.AppApi;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.bean.response.TafNoReturnRsp;
import com.dallevex.nimogameassist.beauty.utils.LogUtils;
import com.dallevex.nimogameassist.core.config.BaseConstant;
import com.dallevex.nimogameassist.core.http.exception.TafException;
import com.dallevex.nimogameassist.core.util.ErrorHandler;
import com.dallevex.nimogameassist.core.util.StringFormatUtil;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.ConfirmDialog;
import com.dallevex.nimogameassist.dialog.DialogManager;
import com.dallevex.nimogameassist.live.galnenex.LiveConfigProperties;
import com.dallevex.nimogameassist.management.ManagementAdapter;
import com.dallevex.nimogameassist.toast.IToastApi;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.web.MyWebViewActivity;
import com.dallevex.nimogameassist.view.AutoLinkTextView;
import com.dallevex.nimogameassist.view.DataStatusManager;
import com.dallevex.nimogameassist.view.DividerItemDecoration;
import com.calnorel.wup.nimobase.AnchorPrivilegeConfig;
import com.calnorel.wup.nimobase.AnchorPrivilegeConfigRsp;
import com.calnorel.wup.nimobase.GetRoomManagerListRsp;
import com.calnorel.wup.nimobase.UserInfo;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.functions.Consumer;

public class ManagementActivity extends BaseAppCompatActivity {

    private ImageView backView;
    private ImageView addButton;
    private TextView emptyText;
    private RecyclerView managerRecycler;
    private ManagementAdapter managerAdapter;
    private AutoLinkTextView levelDetailText;
    private DataStatusManager dataStatusManager;
    private DataStatusManager.IDataStatusChangeListener dataStatusListener;

    // 用户等级的权益
    private AnchorPrivilegeConfig anchorPrivilege;

    /**
     * initView must come first, since initData uses dataStatusManager, the recycler, the empty
     * hint and the add button it assigns.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.br_activity_management);

        initView();
        initData();
    }

    /**
     * Fetches the privilege config for the current level and shows the "count" value of the first
     * type-0 entry that carries one in its ext map.
     */
    private void loadManagerPrivileges() {
        int iLevel = LevelManager.getInstance().getLevelData().level;
        // A level of 0 is sent as 1; any other value passes through unchanged.
        if (iLevel == 0) {
            iLevel = 1;
        }
        addDisposable(LevelApi.getAnchorPrivilegeConfigByLevel(iLevel).subscribe(new Consumer<AnchorPrivilegeConfigRsp>() {
            @Override
            public void accept(AnchorPrivilegeConfigRsp result) throws Exception {
                if (null == result) {
                    return;
                }
                if (result.vPrivileges != null) {
                    // Entries are scanned in order; the first non-null entry with iType 0 and a
                    // "count" key wins and the return ends the scan, while type-0 entries lacking
                    // that key are skipped.
                    for (int ii = 0; ii < result.vPrivileges.size(); ii++) {
                        anchorPrivilege = result.vPrivileges.get(ii);
                        if (anchorPrivilege != null && anchorPrivilege.iType == 0) {
                            if (anchorPrivilege.mExt != null && anchorPrivilege.mExt.containsKey("count")) {
                                String count = anchorPrivilege.mExt.get("count");
                                showManagerCount(count);
                                return;
                            }
                        }
                    }
                }


            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable error) throws Exception {
                // Failures are only printed; showManagerCount is never called, so the level detail
                // text is left as the layout set it.
                error.printStackTrace();
            }
        }));
    }

    /**
     * The manager's room id field, which initData fills from getLUserId, is sent together with the
     * streamer's own room id.
     */
    private void cancelManager(RoomManagerInfo managerInfo) {
        addDisposable(RoomManagerApi.fireRoomManager(managerInfo.getRoomId(), NIMOBaseApi.getNimoStreamerApi().getRoomId())
                .subscribe(new Consumer<TafNoReturnRsp>() {
                    @Override
                    public void accept(TafNoReturnRsp result) throws Exception {
                        // Only code 0 counts as success; other codes give no toast, no refresh and
                        // no report.
                        if (result.code == 0) {
                            BaseApi.getApi(IToastApi.class).show(getResources().getString(R.string.br_streamer_center_cancelmanager_popup), Toast.LENGTH_SHORT);
                            LogUtils.d(result);
                            // Re-fetching the list is how the removed manager disappears from the
                            // screen.
                            initData();
                            // The report carries the udb user id when login info exists, else 0.
                            NIMOBaseApi.getNReportApi().reportNormalEvent(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId.longValue() : 0, "me_mymanager_cancel", "");
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        error.printStackTrace();
                        // A TafException gets the dedicated cancel-failed toast; every other error
                        // goes to ErrorHandler.
                        if (error instanceof TafException) {
                            BaseApi.getApi(IToastApi.class).showLong(getString(R.string.br_manager_cancelfail_text));
                        } else {
                            ErrorHandler.handleError(error);
                        }
                    }
                }));
    }

    /**
     * Fills levelDetailText with the normal text, the link text and the count, and makes the link
     * open the level screen and report the click.
     */
    private void showManagerCount(String count) {
        String linkStr = getResources().getString(R.string.br_view_privileges_guide3_2);
        String normalStr = getResources().getString(R.string.br_view_privileges_guide3_1);

        if (levelDetailText != null) {
            levelDetailText.setVisibility(View.VISIBLE);
            levelDetailText.updateLink(true, normalStr, linkStr, count);
            levelDetailText.setiClickAutoLink(new AutoLinkTextView.IClickAutoLink() {
                @Override
                public void onAutoLinkClick(boolean isFromMyself) {
                    // When ServiceCenter has no AppApi, the click only sends the report.
                    AppApi appApi = ServiceCenter.instance().getService(AppApi.class);
                    if (appApi != null) {
                        appApi.startLevelActivity(ManagementActivity.this, false);
                    }
                    NIMOBaseApi.getNReportApi().reportNormalEvent(NLoginApi.getUserUdbId(), "assistant_privilege_details_click", "");
                }
            });
        }
    }

    /**
     * Refreshes the whole screen; called from onCreate, after a successful cancel and after the
     * search screen returns 1001.
     */
    private void initData() {
        String roomId = LiveConfigProperties.getRoomId();
        // Without a room id there is nothing to query: overlay state 0 with list, hint and add
        // button hidden, and the early return also skips the privilege lookup.
        if (TextUtils.isEmpty(roomId)) {
            dataStatusManager.showLayout(0);
            managerRecycler.setVisibility(View.GONE);
            emptyText.setVisibility(View.GONE);
            addButton.setVisibility(View.GONE);
            return;
        } else {
            dataStatusManager.showLayout(3);
        }
        // A non-numeric room id makes parseLong throw here, before any request is sent.
        addDisposable(RoomManagerApi.getRoomManagerList(Long.parseLong(roomId))
                .subscribe(new Consumer<GetRoomManagerListRsp>() {
                    @Override
                    public void accept(GetRoomManagerListRsp result) throws Exception {
                        if (result != null) {
                            if (result.getIUserList() != null) {
                                // A fresh list is built on each response, one RoomManagerInfo per
                                // UserInfo in the same order, e.g. two users give two rows;
                                // setRoomId receives the user id and setCount the relationship
                                // value.
                                List<RoomManagerInfo> managerList = new ArrayList<>();
                                ArrayList<UserInfo> userList = result.getIUserList();
                                for (int ii = 0; ii < result.getIUserList().size(); ii++) {
                                    RoomManagerInfo manager = new RoomManagerInfo();
                                    manager.setUserId(userList.get(ii).getLUidLocal());
                                    manager.setNickName(userList.get(ii).getSNickName());
                                    manager.setAvatarUrl(userList.get(ii).getSAvatarUrl());
                                    manager.setRoomId(userList.get(ii).getLUserId());
                                    manager.setManager(userList.get(ii).getBIsRoomManager());
                                    manager.setTimestamp(userList.get(ii).getLLastLoginTimeMs());
                                    manager.setCount(userList.get(ii).iRelationShip);
                                    managerList.add(manager);
                                }
                                managerAdapter.updateData(managerList);
                                // Non-empty: state 0 with the list shown; empty: state 1 with the
                                // no-manager text and the add hint shown instead. A null result or
                                // null user list leaves the overlay in state 3.
                                if (managerList.size() > 0) {
                                    dataStatusManager.showLayout(0);
                                    managerRecycler.setVisibility(View.VISIBLE);
                                    emptyText.setVisibility(View.GONE);
                                } else {
                                    dataStatusManager.setNoDataText(getResources().getString(R.string.br_streamer_center_nomanager_text)).showLayout(1);
                                    managerRecycler.setVisibility(View.GONE);
                                    emptyText.setVisibility(View.VISIBLE);
                                }
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable error) throws Exception {
                        error.printStackTrace();
                        // On load failure the overlay goes to state 2 and list and hint are
                        // hidden, while the add button keeps its visibility.
                        dataStatusManager.showLayout(2);
                        managerRecycler.setVisibility(View.GONE);
                        emptyText.setVisibility(View.GONE);
                    }
                }));
        // The privilege lookup starts right after the list request without waiting for it;
        // exceptions thrown while setting it up are caught so the list flow goes on.
        try {
            loadManagerPrivileges();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void initView() {
        backView = findViewById(R.id.management_back);
        addButton = findViewById(R.id.management_add);
        managerRecycler = findViewById(R.id.management_recycler);
        emptyText = findViewById(R.id.management_add_text);
        levelDetailText = findViewById(R.id.management_level_detail);


        backView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Request code 1000 pairs with the check in onActivityResult.
                Intent examIntent = new Intent(ManagementActivity.this, ManagementSearchActivity.class);
                startActivityForResult(examIntent, 1000);
            }
        });
        // Only cancel clicks do anything; add clicks from the adapter are ignored on this screen.
        managerAdapter = new ManagementAdapter(this, 1, new ManagementAdapter.IOnManagementClick() {
            @Override
            public void onCancelManagerClick(final RoomManagerInfo manager, int position) {
                // The manager's nickname is formatted into the confirmation text, and the cancel
                // runs from the negative button's listener before the dialog is dismissed.
                DialogManager.create(ManagementActivity.this)
                        .setDialogClass(ConfirmDialog.class)
                        .setMessage(StringFormatUtil.format(
                                getResources().getString(R.string.br_manager_cancel_text),
                                manager.getNickName()))
                        .setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                            @Override
                            public void onDialogClick(BaseDialog dialog, View v) {
                                cancelManager(manager);
                                dialog.dismiss();
                            }
                        }).setTitle(getResources().getString(R.string.br_manager_cancelbutton_text)).show();
            }

            @Override
            public void onAddManagerClick(RoomManagerInfo manager, int position) {

            }
        });
        // Tapping the empty hint behaves exactly like tapping the add button.
        emptyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addButton.callOnClick();
            }
        });
        managerRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        managerRecycler.addItemDecoration(new DividerItemDecoration(this, 1));
        managerRecycler.setAdapter(managerAdapter);

        dataStatusListener = new DataStatusManager.IDataStatusChangeListener() {
            @Override
            public void onStatusChanged(int status) {

            }

            @Override
            public void onRetryClick(View view) {

            }
        };
        dataStatusManager = new DataStatusManager(findViewById(R.id.management_data), dataStatusListener);

        findViewById(R.id.manager_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both web buttons append the lcid from getLcid(true) to a fixed base URL and open
                // the result in MyWebViewActivity.
                String url = BaseConstant.BAN_MIC_MANAGER_URL + NIMOBaseApi.getNimoStreamerApi().getLcid(true);
                MyWebViewActivity.start(ManagementActivity.this, url);
            }
        });

        findViewById(R.id.ban_manager_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String url = BaseConstant.BAN_MANAGER_URL + NIMOBaseApi.getNimoStreamerApi().getLcid(true);
                MyWebViewActivity.start(ManagementActivity.this, url);
            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request 1000 with result 1001 refreshes; any other result, such as leaving the
        // search screen without adding, keeps the current list.
        if (requestCode == 1000 && resultCode == 1001) {
            initData();
        }
    }
}
