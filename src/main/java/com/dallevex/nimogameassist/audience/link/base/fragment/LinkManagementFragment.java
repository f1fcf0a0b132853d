/*
 * Backs the link management panel: a list of up-mic applications with accept and reject actions, a
 * list of room audience with an invite action, and two mode selectors. linkListener is registered
 * on linkModel in onActivityCreated and removed in onDestroyView. While it is registered, its
 * callbacks feed new lists into the two adapters and call refreshViews, which sets the empty
 * states, the mode selection and the list heights. initData asks linkModel for both lists. A mode
 * change goes through a confirmation dialog before it reaches linkModel.switchLinkMode.
 */
package com.dallevex.nimogameassist.audience.link.base.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.link.bean.LinkUser;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimogameassist.audience.link.base.adapter.AudienceListAdapter;
import com.dallevex.nimogameassist.audience.link.base.adapter.BaseManagementAdapter;
import com.dallevex.nimogameassist.audience.link.base.adapter.LinkApplicationListAdapter;
import com.dallevex.nimogameassist.audience.link.base.fragment.base.BaseLinkFragment;
import com.dallevex.nimogameassist.audience.link.base.model.AudienceLinkListenerAdapter;
import com.dallevex.nimogameassist.audience.link.base.model.LinkLayoutConfig;
import com.dallevex.nimogameassist.audience.link.base.view.LinkModeView;
import com.dallevex.nimogameassist.base.api.log.NLog;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.ToastUtil2;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogBuilder;
import com.calnorel.wup.linkmicserverbase.AudienceSytaToUserInfo;
import com.calnorel.wup.nimobase.RoomListUserInfo;

import java.util.List;

public class LinkManagementFragment extends BaseLinkFragment implements View.OnClickListener {
    private static final String TAG = "LinkManagementFragment";

    /**
     * Resolved from the application context when the fragment is constructed, so it does not
     * depend on the fragment being attached.
     */
    private final String audienceLabel =
            ResourceUtils.getString(App.get(), 2131824081);
    private final AudienceLinkListenerAdapter linkListener =
            new AudienceLinkListenerAdapter() {

                @Override
                public void onRoomAudienceUpdated(List<RoomListUserInfo> users) {
                    audienceAdapter.addItems(users, false);
                    refreshViews();
                }

                @Override
                public void onLinkUsersUpdated(List<LinkUser> users) {
                    // Only rebinds the existing audience rows; no items are added here.
                    audienceAdapter.notifyDataSetChanged();
                }

                @Override
                public void onLinkModeChanged(int mode) {
                    updateModeSelection();
                }

                @Override
                public void onApplyUserListUpdated(List<AudienceSytaToUserInfo> users) {
                    // The count label shows the size of the applicant list, so three applicants
                    // give the label followed by "(3)". The audience rows are rebound too, then
                    // visibility and heights are recomputed.
                    audienceCountView.setText(audienceLabel + "(" + users.size() + ")");
                    applicationAdapter.addItems(users, false);
                    audienceAdapter.notifyDataSetChanged();
                    refreshViews();
                }

                @Override
                public void onWaitingUsersUpdated(List<LinkUser> users) {
                    audienceAdapter.notifyDataSetChanged();
                }
            };
    /**
     * Answers an up-mic application by the applicant's lUID: reject passes true to
     * answerUpMicApply and accept passes false.
     */
    private final BaseManagementAdapter.Listener<AudienceSytaToUserInfo> applyListener =
            new BaseManagementAdapter.Listener<AudienceSytaToUserInfo>() {
                @Override
                public void onReject(AudienceSytaToUserInfo info) {
                    linkModel.answerUpMicApply(info.lUID, true);
                }

                @Override
                public void onAccept(AudienceSytaToUserInfo info) {
                    linkModel.answerUpMicApply(info.lUID, false);
                }
            };

    private View hiddenPanelView;
    private LinkModeView openModeView;
    private LinkModeView inviteModeView;
    private TextView audienceCountView;
    private RecyclerView applicationRecycler;
    private RecyclerView audienceRecycler;
    private LinearLayout applicationEmptyLayout;
    private View audienceEmptyView;

    private LinkApplicationListAdapter applicationAdapter;
    private AudienceListAdapter audienceAdapter;

    /**
     * Position sent with the next invite. setInvitePosition sets it and each invite resets it to
     * 0, so a later invite without a new position sends 0.
     */
    private int invitePosition;
    private final BaseManagementAdapter.Listener<RoomListUserInfo> inviteListener =
            new BaseManagementAdapter.Listener<RoomListUserInfo>() {
                // The audience adapter's onReject callback is the one that sends the invite;
                // onAccept does nothing.
                @Override
                public void onReject(RoomListUserInfo info) {
                    linkModel.inviteUser(info.lUserId, invitePosition);
                    invitePosition = 0;
                }

                @Override
                public void onAccept(RoomListUserInfo info) {
                }
            };

    @Override
    protected int getLayoutResId() {
        return 2131493209;
    }

    // shows at most two rows of the list
    private void setListHeight(RecyclerView recyclerView, int itemCount) {
        // The height is 72dp times min(2, itemCount): 5 items give 144dp, 1 item gives 72dp, and
        // an empty list gives a height of 0.
        int visibleItemCount = Math.min(2, itemCount);
        int itemHeight = DisplayUtil.dpToPx(getContext(), 72);
        int totalHeight = 0;
        for (int i = 1; i <= visibleItemCount; i++) {
            totalHeight += itemHeight;
        }
        ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
        layoutParams.height = totalHeight;
        recyclerView.setLayoutParams(layoutParams);
    }

    @Override
    protected void initView() {
        hiddenPanelView = findView(2131298708);
        openModeView = findView(2131299345);
        inviteModeView = findView(2131296774);
        audienceCountView = findView(2131300374);
        // Stays at zero until the first applicant list arrives.
        audienceCountView.setText(audienceLabel + "(0)");
        applicationRecycler = findView(2131299802);
        audienceRecycler = findView(2131299803);
        applicationEmptyLayout = findView(2131298657);
        audienceEmptyView = findView(2131300516);

        applicationAdapter = new LinkApplicationListAdapter(applyListener);
        audienceAdapter = new AudienceListAdapter(inviteListener);

        applicationRecycler.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        audienceRecycler.setLayoutManager(new LinearLayoutManager(getContext(),
                LinearLayoutManager.VERTICAL, false));
        applicationRecycler.setAdapter(applicationAdapter);
        audienceRecycler.setAdapter(audienceAdapter);
        // Sets the empty states and heights before any data arrives.
        refreshViews();
    }

    private void showSwitchModeDialog(View v) {
        // The open selector maps to 9, the invite selector to 7 and anything else to 1. Choosing
        // the current LinkLayoutConfig.layoutMode returns without showing a dialog.
        int mode = v == openModeView ?
                9
                : v == inviteModeView ?
                        7
                        : 1;
        if (mode == LinkLayoutConfig.layoutMode) {
            return;
        }

        DialogBuilder.create(getContext())
                .setSubtitleRes(2131824037)
                .setMessageRes(2131824041)
                .setOnNegativeClick(new BaseDialog.OnDialogClickListener() {
                    @Override
                    public void onDialogClick(BaseDialog dialog, View view) {
                        // The switch is made only from the dialog's negative-button callback,
                        // which then dismisses the dialog. mode is captured from the enclosing
                        // method.
                        linkModel.switchLinkMode(mode);
                        dialog.dismiss();
                    }
                }).show();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Paired with the removal in onDestroyView so that callbacks stop touching the views once
        // they are gone.
        linkModel.addAudienceLinkListener(linkListener);
    }

    /**
     * Sets the position used by the next invite from the audience list, and logs it for tracing.
     */
    public void setInvitePosition(int position) {
        invitePosition = position;
        NLog.info(TAG, "setInvitePosition:" + position);
    }

    @Override
    protected void initData() {
        // Neither request returns anything used here; the adapters are filled only by linkListener
        // callbacks.
        linkModel.requestRoomAudience();
        linkModel.requestApplyUpMicUserList();
    }

    @Override
    protected void initListener() {
        openModeView.setOnClickListener(this);
        inviteModeView.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v == openModeView || v == inviteModeView) {
            // Tapping the invite selector only shows a toast and returns. In practice only the
            // open selector reaches the switch dialog, with mode 9.
            if (v == inviteModeView) {
                ToastUtil2.showShortResource(2131822078);
                return;
            }
            showSwitchModeDialog(v);
        }
    }

    /**
     * Only modes 9 and 7 change the selection; any other mode leaves both selectors as they were.
     */
    private void updateModeSelection() {
        if (LinkLayoutConfig.layoutMode == 9) {
            openModeView.setSelected(true);
            inviteModeView.setSelected(false);
        } else if (LinkLayoutConfig.layoutMode == 7) {
            openModeView.setSelected(false);
            inviteModeView.setSelected(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        linkModel.removeAudienceLinkListener(linkListener);
    }

    private void refreshViews() {
        // Each list is replaced by its empty view while its adapter is empty.
        if (applicationAdapter.isEmpty()) {
            applicationRecycler.setVisibility(View.GONE);
            applicationEmptyLayout.setVisibility(View.VISIBLE);
        } else {
            applicationRecycler.setVisibility(View.VISIBLE);
            applicationEmptyLayout.setVisibility(View.GONE);
        }

        if (audienceAdapter.isEmpty()) {
            audienceRecycler.setVisibility(View.GONE);
            audienceEmptyView.setVisibility(View.VISIBLE);
        } else {
            audienceRecycler.setVisibility(View.VISIBLE);
            audienceEmptyView.setVisibility(View.GONE);
        }

        // Mode 7 selects invite, 9 selects open, and 3 hides hiddenPanelView. Other modes change
        // nothing here, and this method never makes the panel visible again.
        switch (LinkLayoutConfig.layoutMode) {
            case 7:
                openModeView.setSelected(false);
                inviteModeView.setSelected(true);
                break;
            case 9:
                openModeView.setSelected(true);
                inviteModeView.setSelected(false);
                break;
            case 3:
                hiddenPanelView.setVisibility(View.GONE);
                break;
        }
        // Heights are recomputed from the current item counts after every refresh, capping each
        // list at two rows.
        setListHeight(applicationRecycler, applicationAdapter.getItemCount());
        setListHeight(audienceRecycler, audienceAdapter.getItemCount());
    }
}
