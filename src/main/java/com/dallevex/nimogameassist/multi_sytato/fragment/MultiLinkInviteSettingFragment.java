/*
 * Shows a dialog for choosing one of three invite modes, numbered 0 to 2 and named by the
 * invite-all, invite-friend and invite-none strings in modeNames. findViews reads where the dialog
 * was opened from, fills the mode names, and sets up the list and buttons. It then calls
 * loadSettings, which asks MultiLinkManager for the current mode and builds three rows, marking
 * the one that matches. Tapping a row sends that row's position as the new mode. Close and confirm
 * both hide the dialog, and confirm also reports a click.
 */
package com.dallevex.nimogameassist.multi_sytato.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.im.R;
import com.dallevex.nimogameassist.base.CommonDialogFragment;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.multi_sytato.adapter.MultiLinkSettingAdapter;
import com.dallevex.nimogameassist.multi_sytato.api.MultiLinkCode;
import com.dallevex.nimogameassist.multi_sytato.bean.SettingData;
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.calnorel.wup.linkmicserverbase.SytaToInviteConfRsp;

import java.util.ArrayList;

import app.analytics.EventTracker;

import io.reactivex.functions.Consumer;

public class MultiLinkInviteSettingFragment extends CommonDialogFragment {
    private RecyclerView recyclerView;
    private ImageView closeButton;
    private TextView confirmButton;
    private MultiLinkSettingAdapter adapter;
    /**
     * Display names for modes 0 to 2, filled in findViews before loadSettings reads them.
     */
    private String[] modeNames = new String[3];
    /**
     * True only when the dialog was opened with the rank PK source string; it is passed to both
     * config calls.
     */
    private boolean fromRankPk;
    private String fromWhere;
    /**
     * Last mode read from the server, 0 until a load succeeds; reportSettingStatus turns it into a
     * label.
     */
    private int inviteMode;

    /**
     * Reuses a fragment already registered under the tag, but always gives it new arguments
     * carrying fromWhere.
     */
    public static MultiLinkInviteSettingFragment newInstance(FragmentManager fragmentManager, String fromWhere) {
        String tag = "MultiLinkInviteSettingFragment";
        MultiLinkInviteSettingFragment fragment = (MultiLinkInviteSettingFragment) fragmentManager.findFragmentByTag(tag);

        if (fragment == null) {
            fragment = new MultiLinkInviteSettingFragment();
        }
        Bundle bundle = new Bundle();
        bundle.putString("key_from_where", fromWhere);
        fragment.setArguments(bundle);
        return fragment;
    }

    private void loadSettings() {
        // Both callbacks fill this one list with three rows and hand it to the adapter.
        ArrayList<SettingData> newList = new ArrayList<>();
        //请求服务器，更新UI与内部状态
        MultiLinkManager.getInstance().getInviteConfig(fromRankPk, new Consumer<SytaToInviteConfRsp>() {
            @Override
            public void accept(SytaToInviteConfRsp rsp) throws Exception {
                for (int i = 0; i < 3; i++) {
                    SettingData data = new SettingData();
                    // The row whose index equals iInviteMode is the one selected: a mode of 1
                    // gives rows not selected, selected, not selected. A mode outside 0 to 2
                    // selects none.
                    data.isSelect = rsp.iInviteMode == i;
                    data.modeName = modeNames[i];
                    newList.add(data);
                    // Set on every pass with the same value, so after the loop it holds the
                    // server's mode.
                    inviteMode = rsp.iInviteMode;
                }

                adapter.setItems(newList);
                reportSettingStatus();
            }
        }, new Consumer<MultiLinkCode>() {
            @Override
            public void accept(MultiLinkCode multiLinkCode) throws Exception {
                // On failure the three rows are shown with none selected, and inviteMode keeps its
                // earlier value, so the report still sends that value's label.
                for (int i = 0; i < 3; i++) {
                    SettingData data = new SettingData();
                    data.isSelect = false;
                    data.modeName = modeNames[i];
                    newList.add(data);
                }

                adapter.setItems(newList);
                reportSettingStatus();
            }
        });
    }

    private void reportSettingStatus() {
        // Mode 1 maps to friend, 2 to none, and 0 or any other value to all.
        String status = "all";
        if (inviteMode == 1) {
            status = "friend";
        }
        else if (inviteMode == 2) {
            status = "none";
        }
        EventTracker.reportEventWithKey(NLoginApi.l(), "usr/click/setting/multiplayer_connection_setting_panel", "", "status_", status);
    }

    @Override
    protected void onBackKeyPressed() {
        if (closeButton != null) {
            closeButton.callOnClick();
        }
    }

    @Override
    protected int getPortraitHeight() {
        return (int) (DisplayUtil.getFullHeight(App.get()) * 0.65);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.close_button) {
            hide();
        }
        else if (id == com.dallevex.nimo.im.R.id.tv_confirm) {
            // Confirm hides like close and also reports the click; the mode was already sent when
            // a row was tapped.
            hide();
            EventTracker.reportNotifyEvent(NLoginApi.l(), "usr/click/back/multiplayer_connection_setting_panel", "");
        }
    }

    @Override
    protected void findViews() {
        Bundle bundle = getArguments();
        if (bundle != null ) {
            fromWhere = bundle.getString("key_from_where");
            // Any other or missing source leaves fromRankPk false.
            fromRankPk = "from_rank_pk_dialog".equals(fromWhere);
            NLog.info("MultiLinkInviteSettingFragment", "from where:" + fromWhere);
        }

        modeNames[0] = getResources().getString(R.string.video_setting_invite_all);
        modeNames[1] = getResources().getString(R.string.video_setting_invite_friend);
        modeNames[2] = getResources().getString(R.string.video_setting_invite_none);

        recyclerView = (RecyclerView) findViewById(com.dallevex.nimo.base.R.id.recycler_view);
        adapter = new MultiLinkSettingAdapter(getContext());
        adapter.setItemClickListener(new MultiLinkSettingAdapter.ISettingItemListener() {
            @Override
            public void onItemClick(SettingData settingData, int position) {
                // The tapped position is sent as the new mode, matching the row order built from
                // modeNames. The callbacks here only log the result code, or the error code and
                // message.
                MultiLinkManager.getInstance().setInviteConfig(fromRankPk, position, new Consumer<SytaToInviteConfRsp>() {
                    @Override
                    public void accept(SytaToInviteConfRsp rsp) throws Exception {
                        NLog.info("setSytaToInviteConf success:" + rsp.iCode);
                    }
                }, new Consumer<MultiLinkCode>() {
                    @Override
                    public void accept(MultiLinkCode multiLinkCode) throws Exception {
                        NLog.info("setSytaToInviteConf error:" + multiLinkCode.code + "  msg:" + multiLinkCode.msg);
                    }
                });
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        closeButton = (ImageView) findViewById(R.id.close_button);
        confirmButton = (TextView) findViewById(com.dallevex.nimo.im.R.id.tv_confirm);
        closeButton.setOnClickListener(this::onClick);
        confirmButton.setOnClickListener(this::onClick);
        // Loading comes last because its callbacks use modeNames and the adapter set up above.
        loadSettings();
    }

    @Override
    protected int getLandscapeWidth() {
        // Half the real screen width, truncated, as the dialog width in landscape.
        return (int) (DisplayUtil.getRealWidth(App.get()) * 0.5);
    }

    @Override
    protected int getPortraitLayoutResId() {
        return R.layout.multi_link_invite_setting_portrait_layout;
    }

    @Override
    protected void initData() {

    }

    @Override
    protected int getLandscapeLayoutResId() {
        return R.layout.multi_link_invite_setting_landscape_layout;
    }

    @Override
    protected String getDialogTag() {
        return "MultiLinkInviteSettingFragment";
    }
}
