/*
 * Shows a team member the current team link and lets them quit it. A single listener field is
 * registered with TeamLinkManager.INSTANCE in initListener and removed in onDestroy, so the
 * manager reaches the dialog only while the fragment lives. initData fills the top view from the
 * manager's current link mode, and later mode events keep it current. Quitting asks the manager to
 * exit the team link, then hides the panel.
 */
package com.dallevex.nimogameassist.openlive.brabeza.dialog;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.CommonDialogFragment;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkManager;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkMode;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkState;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamMemberType;
import com.dallevex.nimogameassist.openlive.brabeza.manager.listener.SimpleTeamLinkEventListener;
import com.dallevex.nimogameassist.openlive.brabeza.view.BrabeZaInviteTopView;

/**
 * 团队状态: a team member's panel of the team link (TeamLinkStateCardView asks for it with
 * EBMessage.ShowTeamLinkState; the leader gets the invite dialog instead). It shows both teams and
 * lets the member leave the team; it closes when the team is disbanded, the member is out of it or the
 * PK starts.
 */
public class TeamLinkMemberStateDialog extends CommonDialogFragment {

    /**
     * TAG is both the fragment tag that getInstance searches for and the value returned by
     * getDialogTag, so the two must stay the same.
     */
    private static final String TAG = "TeamLinkMemberStateDialog";

    private View backButton;
    private BrabeZaInviteTopView topView;
    private View quitButton;

    /**
     * Kept as a field so the same instance can be removed in onDestroy; the mode callback writes
     * to topView, which findViews must already have bound.
     */
    private final SimpleTeamLinkEventListener teamLinkListener = new SimpleTeamLinkEventListener() {
        @Override
        public void onLinkModeChanged(@NonNull TeamLinkMode linkMode) {
            topView.applyLinkMode(linkMode);
        }

        @Override
        public void onLinkStateChanged(@NonNull TeamLinkState linkState) {
            // Only the PK state closes the panel; every other state leaves it open.
            if (linkState == TeamLinkState.PK) {
                hide();
            }
        }

        @Override
        public void onTeamDisband(long leaderUid, @NonNull String leaderNickname) {
            hide();
        }

        @Override
        public void onMyTeamMemberTypeChanged(@NonNull TeamMemberType teamMemberType) {
            // NONE means the user belongs to no team any more; any other member type keeps the
            // panel open.
            if (teamMemberType == TeamMemberType.NONE) {
                hide();
            }
        }
    };

    /**
     * The shown instance when there is one, so a second tap does not stack a second panel.
     */
    public static TeamLinkMemberStateDialog getInstance(FragmentManager manager) {
        Fragment fragment = manager.findFragmentByTag(TAG);
        if (fragment instanceof TeamLinkMemberStateDialog) {
            return (TeamLinkMemberStateDialog) fragment;
        }
        return new TeamLinkMemberStateDialog();
    }

    @Override
    protected String getDialogTag() {
        return TAG;
    }

    @Override
    protected int getPortraitHeight() {
        // Takes 65% of the full screen height, truncated to an int; for example, 2000 px gives
        // 1300 px.
        return (int) (DisplayUtil.getFullHeight(App.get()) * 0.65);
    }

    @Override
    protected int getPortraitLayoutResId() {
        return R.layout.team_link_member_state_layout;
    }

    @Override
    protected int getLandscapeWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    protected int getLandscapeLayoutResId() {
        return R.layout.team_link_member_state_layout;
    }

    @Override
    protected void onBackKeyPressed() {
        hide();
    }

    @Override
    protected void findViews() {
        backButton = findViewById(R.id.iv_back);
        topView = findViewById(R.id.v_top_view);
        quitButton = findViewById(R.id.btn_quit);
    }

    @Override
    protected void initListener() {
        TeamLinkManager.INSTANCE.addEventListener(teamLinkListener);
        backButton.setOnClickListener(v -> hide());
        quitButton.setOnClickListener(v -> {
            TeamLinkManager.INSTANCE.exitTeamLink();
            hide();
        });
    }

    @Override
    protected void initData() {
        // Seeds the view with the current mode, because the listener reports only later changes.
        topView.applyLinkMode(TeamLinkManager.INSTANCE.getLinkMode());
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering keeps the manager from calling into, and holding on to, a destroyed
        // dialog.
        TeamLinkManager.INSTANCE.removeEventListener(teamLinkListener);
    }
}
