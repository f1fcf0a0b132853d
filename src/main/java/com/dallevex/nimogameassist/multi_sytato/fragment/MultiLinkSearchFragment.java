/*
 * Search screen for choosing a user to link with, built on BaseLinkSearchFragment. searchUsers
 * passes the nickname to the activity-scoped view model, and results, seat changes and invite
 * results come back through LiveData observers registered in findViews. Picking a user marks that
 * user as invited and posts an InviteUserEvent carrying the link mode and method that initData
 * reads from the arguments. Closing either just hides the screen or, in "only_link" mode, also
 * posts an event that opens another panel, chosen by orientation and link method. onDestroy clears
 * the search and invite results so a later instance does not receive them.
 */
package com.dallevex.nimogameassist.multi_sytato.fragment;

import android.os.Bundle;
import android.text.TextUtils;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.multi_sytato.bean.InviteResult;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.multi_sytato.bean.SeatInfo;
import com.dallevex.nimogameassist.multi_sytato.manager.LinkMethod;
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager;
import com.dallevex.nimogameassist.multi_sytato.viewmodel.MultiLinkViewModel;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.ArrayList;
import java.util.List;

import app.analytics.EventTracker;

public class MultiLinkSearchFragment extends BaseLinkSearchFragment {
    private MultiLinkViewModel viewModel;
    private String linkMode;
    private LinkMethod linkMethod;

    public static MultiLinkSearchFragment newInstance(FragmentManager manager, String linkMode, LinkMethod linkMethod) {

        // An instance already registered under the "MultiLinkSearchFragment" tag is reused and
        // given new arguments; otherwise a new one is created.
        MultiLinkSearchFragment fragment = (MultiLinkSearchFragment) manager.findFragmentByTag("MultiLinkSearchFragment");

        if (fragment == null) {
            fragment = new MultiLinkSearchFragment();
        }

        Bundle bundle = new Bundle();
        bundle.putString("KEY_LINK_MODE_STR", linkMode);
        // The method is stored by enum name and left out when null, in which case initData leaves
        // linkMethod null.
        if (linkMethod != null) {
            bundle.putString("KEY_LINK_METHOD_NAME", linkMethod.name());
        }

        fragment.setArguments(bundle);
        return fragment;
    }


    private void handleClose() {
        hide();
        // Example: in "only_link" mode, in portrait, with a non-MULTI manager method, the anchor
        // link user list dialog is requested with false; landscape or MULTI posts
        // ShowSearchToAction instead.
        if ("only_link".equals(linkMode)) {
            if (DisplayUtil.isLandscape(getContext()) || MultiLinkManager.getInstance().getLinkMethod() == LinkMethod.MULTI) {
                EventBusUtil.post(new EBMessage.ShowSearchToAction());
            } else {
                EventBusUtil.post(new EBMessage.ShowAnchorLinkUserListDialog(false));
            }

        }
    }

    private void observeViewModel() {
        viewModel = ViewModelProviders.of(getActivity()).get(MultiLinkViewModel.class);
        // These observers use the fragment itself as owner, so they stay active until the fragment
        // is destroyed.
        viewModel.getSeatsLiveData().observe(this, new Observer<List<SeatInfo>>() {
            @Override
            public void onChanged(List<SeatInfo> seatInfos) {
                handleClose();

                // For DOUBLE the adapter shows loading only while no seat has micStatus 1; with
                // micStatus values 1, 0, 0 the count is 1 and loading is turned off.
                if (viewModel.getLinkMethod() == LinkMethod.DOUBLE) {
                    int count = 0;

                    for (SeatInfo seatInfo : seatInfos) {
                        if (seatInfo.micStatus == 1) {
                            count++;
                        }
                    }

                    setAdapterLoading(count == 0);
                }
            }
        });

        viewModel.getSearchResultLiveData().observe(this, new Observer<ArrayList<MultiLinkUserInfo>>() {
            @Override
            public void onChanged(ArrayList<MultiLinkUserInfo> linkUserInfos) {
                setSearchResults(linkUserInfos);
            }
        });
        viewModel.getInviteResultLiveData().observe(this, new Observer<InviteResult>() {
            @Override
            public void onChanged(InviteResult inviteResult) {
                // null is the value onDestroy writes, so it is skipped.
                if (inviteResult == null) {
                    return;
                }
                // An accepted, error-free result keeps the invitee marked with 1 and, only for
                // MULTI, moves on to the action panel; any error or rejection marks the invitee
                // with 0 and reports status 0.
                if (!inviteResult.isError && inviteResult.isAccept) {
                    // 连线成功
                    EventTracker.reportEventWithKey(NLoginApi.l(), "usr/click/invite/multiplayer_connection_search_panel", "", "status_", "1");
                    if (viewModel.getLinkMethod() == LinkMethod.MULTI) {
                        canInviteUser(inviteResult.inviteeUid, 1);
                        EventBusUtil.post(new EBMessage.ShowSearchToAction());
                        hide();
                    }
                } else {
                    canInviteUser(inviteResult.inviteeUid, 0);
                    EventTracker.reportEventWithKey(NLoginApi.l(), "usr/click/invite/multiplayer_connection_search_panel", "", "status_", "0");
                }
            }
        });
    }

    @Override
    protected void onCancelSearch() {
        // In MULTI a cancel returns to the invite panel; other methods close the same way a seat
        // change does.
        if (MultiLinkManager.getInstance().getLinkMethod() == LinkMethod.MULTI) {
            EventBusUtil.post(new EBMessage.ShowSearchToInvite());
            hide();
        } else {
            handleClose();
        }
        // 搜索页面【取消】点击
        EventTracker.reportNotifyEvent(NLoginApi.l(), "usr/click/back/multiplayer_connection_search_panel", "");
    }

    @Override
    protected void onUserSelected(MultiLinkUserInfo userInfo) {
        // The user is marked with 1 before the invite event is posted; the invite result observer
        // sets 0 if the invite then fails.
        canInviteUser(userInfo.userInfo.getUid(), 1);
        EventBusUtil.post(new EBMessage.InviteUserEvent(userInfo, linkMode, linkMethod));
    }

    @Override
    protected void searchUsers(String nickName) {
        // The second argument is true only when the mode is "team_link_pk_six".
        viewModel.searchLink(nickName, "team_link_pk_six".equals(linkMode));
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        if (bundle != null) {
            linkMode = bundle.getString("KEY_LINK_MODE_STR");
            String linkMethodName = bundle.getString("KEY_LINK_METHOD_NAME");
            // An absent or empty name leaves linkMethod null; a name that is not a LinkMethod
            // constant makes valueOf throw.
            if (!TextUtils.isEmpty(linkMethodName)) {
                linkMethod = LinkMethod.valueOf(linkMethodName);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Observers are removed first, so the nulls written next reach none of this fragment's
        // callbacks; because LiveData hands its latest value to new observers, clearing keeps the
        // next search screen from showing old results or invite outcomes.
        viewModel.getSearchResultLiveData().removeObservers(this);
        viewModel.getSearchResultLiveData().setValue(null);
        viewModel.getInviteResultLiveData().setValue(null);
    }

    @Override
    protected void findViews() {
        super.findViews();
        observeViewModel();
    }
}
