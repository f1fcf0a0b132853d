/*
 * Opened through obtainInstance, which stores the team mode (as its int link mode) and the link
 * content in the arguments; initData reads them back. findViews binds a view model scoped to this
 * fragment, feeds its search results to the base list and registers for invite failures.
 * searchUsers and onUserSelected then forward to the view model and TeamLinkManager, and onDestroy
 * unregisters the listener.
 */
package com.dallevex.nimogameassist.openlive.brabeza.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.multi_sytato.fragment.BaseLinkSearchFragment;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkManager;
import com.dallevex.nimogameassist.openlive.brabeza.manager.TeamLinkMode;
import com.dallevex.nimogameassist.openlive.brabeza.manager.listener.SimpleTeamLinkEventListener;
import com.dallevex.nimogameassist.openlive.brabeza.viewmodel.TeamLinkInviteViewModel;

import java.util.ArrayList;

/**
 * 团战连麦搜索: searches anchors for a team link of the given mode (TeamLinkInviteViewModel.searchUsers,
 * the brabeza search with the team mode) and invites the picked one through TeamLinkManager.inviteUser
 * with the link content the opener passes (MultiLinkDialogManager.showTeamSearch, e.g. "only_link").
 */
public class TeamLinkSearchFragment extends BaseLinkSearchFragment {
    private static final String TAG = "TeamLinkSearchFragment";
    private static final String KEY_TEAM_LINK_MODE = "KEY_TEAM_LINK_MODE";
    private static final String KEY_LINK_CONTENT = "KEY_LINK_CONTENT";

    private TeamLinkInviteViewModel viewModel;
    /**
     * Stays 1v1 when the fragment has no arguments.
     */
    private TeamLinkMode teamLinkMode = TeamLinkMode.K1V1;
    private String linkContent;

    /**
     * Failed or refused invites make the user invitable again.
     */
    private final SimpleTeamLinkEventListener teamLinkListener = new SimpleTeamLinkEventListener() {
        @Override
        public void onInviteTeamLeaderFailed(long anchorUid, @NonNull String failMsg) {
            // 0 makes the user invitable again; onUserSelected sets 1 while the invite is pending.
            canInviteUser(anchorUid, 0);
        }

        @Override
        public void onTeamLeaderInviteResult(long inviteeUID, @NonNull String inviteeNickname, boolean isApprove) {
            if (!isApprove) {
                canInviteUser(inviteeUID, 0);
            }
        }
    };

    /**
     * An existing fragment with this tag is reused; its arguments are replaced on every call.
     */
    public static TeamLinkSearchFragment obtainInstance(FragmentManager manager, TeamLinkMode mode, String linkContent) {
        TeamLinkSearchFragment fragment = (TeamLinkSearchFragment) manager.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new TeamLinkSearchFragment();
        }
        Bundle bundle = new Bundle();
        // A null mode falls back to 1v1; for example, obtainInstance(fm, null, "only_link") stores
        // K1V1's link mode.
        bundle.putInt(KEY_TEAM_LINK_MODE, mode != null ? mode.getILinkMode() : TeamLinkMode.K1V1.getILinkMode());
        bundle.putString(KEY_LINK_CONTENT, linkContent);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            // getInt yields 0 when the key is absent, and fromValue maps the stored int back to a
            // mode.
            teamLinkMode = TeamLinkMode.Companion.fromValue(bundle.getInt(KEY_TEAM_LINK_MODE));
            linkContent = bundle.getString(KEY_LINK_CONTENT);
        }
    }

    @Override
    protected void findViews() {
        super.findViews();
        // Scoped to this fragment, so its search results are separate from the view model the
        // panel's invite lists use.
        viewModel = ViewModelProviders.of(this).get(TeamLinkInviteViewModel.class);
        viewModel.getSearchResult().observe(this, new Observer<ArrayList<MultiLinkUserInfo>>() {
            @Override
            public void onChanged(ArrayList<MultiLinkUserInfo> results) {
                setSearchResults(results);
            }
        });
        // Removed only in onDestroy, so invite events arrive for as long as the fragment exists.
        TeamLinkManager.INSTANCE.addEventListener(teamLinkListener);
    }

    @Override
    protected void searchUsers(String keyword) {
        // The keyword is sent with the mode's int link mode, so the search follows the team mode
        // given when the fragment was opened.
        viewModel.searchUsers(keyword, teamLinkMode.getILinkMode());
    }

    @Override
    protected void onUserSelected(MultiLinkUserInfo userInfo) {
        // The item is marked pending (1) before the invite is sent; a failure or refusal reported
        // to teamLinkListener sets it back to 0.
        canInviteUser(userInfo.userInfo.getUid(), 1);
        TeamLinkManager.INSTANCE.inviteUser(userInfo.userInfo.getUid(), linkContent, false);
    }

    @Override
    protected void onCancelSearch() {
        // Cancelling only calls hide; the listener stays registered until onDestroy.
        hide();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        TeamLinkManager.INSTANCE.removeEventListener(teamLinkListener);
    }
}
