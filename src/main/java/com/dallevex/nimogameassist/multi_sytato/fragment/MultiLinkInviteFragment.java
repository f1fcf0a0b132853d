/*
 * Shows one page of users who can be invited to a multi-link session, picking its data source from
 * the index argument. Index 0 loads online users with false, 2 loads them with true, and any other
 * value loads the user list. The presenter answers through showInviteList, which only page 1
 * renders, or appendInviteList, which only pages 0 and 2 render; each one fills the adapter or
 * shows an empty state. Tapping a user marks them invited and posts an InviteUserEvent, and invite
 * results shared through the activity's MultiLinkViewModel update that user's status.
 */
package com.dallevex.nimogameassist.multi_sytato.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.mtp.utils.FP;
import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.base.BaseMvpFragment;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.multi_sytato.adapter.MultiLinkInviteListAdapter;
import com.dallevex.nimogameassist.multi_sytato.bean.InviteResult;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.multi_sytato.manager.LinkMethod;
import com.dallevex.nimogameassist.multi_sytato.presenter.IMultiLinkInviteListView;
import com.dallevex.nimogameassist.multi_sytato.viewmodel.MultiLinkViewModel;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.view.DataStatusManager;

import java.util.ArrayList;

import app.analytics.EventTracker;
import app.sytato.MultiLinkInvitePresenter;

public class MultiLinkInviteFragment extends BaseMvpFragment<IMultiLinkInviteListView, MultiLinkInvitePresenter>
        implements View.OnClickListener, IMultiLinkInviteListView {
    private RecyclerView recyclerView;
    private MultiLinkInviteListAdapter adapter;
    /**
     * Page kind read from the arguments; it chooses both the loader in onViewCreated and which
     * list callback this page renders.
     */
    private int index;
    private String linkModel;
    private DataStatusManager statusManager;
    private DataStatusManager.IDataStatusChangeListener statusListener;
    private MultiLinkViewModel viewModel;
    /**
     * Null unless a method was passed to newInstance.
     */
    private LinkMethod linkMethod;
    private View rootView;

    /**
     * The method is stored by enum name, and only when present; onCreate turns it back into the
     * enum with valueOf.
     */
    public static MultiLinkInviteFragment newInstance(int index, String linkModel, LinkMethod method) {
        MultiLinkInviteFragment trialFragment = new MultiLinkInviteFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_index", index);
        bundle.putString("key_link_model", linkModel);
        if (method != null) {
            bundle.putString("KEY_LINK_METHOD_NAME", method.name());
        }
        trialFragment.setArguments(bundle);
        return trialFragment;
    }

    private void observeInviteResult() {
        // The ViewModel is scoped to the activity and the observer to this page's view. The
        // observer is removed when the view is destroyed, and every page of this class shares the
        // same invite result.
        viewModel = ViewModelProviders.of(getActivity()).get(MultiLinkViewModel.class);
        viewModel.getInviteResultLiveData().observe(getViewLifecycleOwner(), new Observer<InviteResult>() {
            @Override
            public void onChanged(InviteResult inviteResult) {
                // Null results are skipped; onDestroy resets the value to null so that a new
                // observer does not get an old result.
                if (inviteResult == null) {
                    return;
                }
                // Only the page the user can see acts on a result, so other pages sharing the same
                // data neither update nor report it.
                if (!MultiLinkInviteFragment.this.getUserVisibleHint()) {
                    return;
                }
                boolean acceptInvite = false;
                // A result counts as accepted only when it is not an error and isAccept is set;
                // anything else sets the invitee back to status 0.
                if (!inviteResult.isError && inviteResult.isAccept) {
                    acceptInvite = true;
                }
                if (acceptInvite) {
                    // The report carries 1 only when the adapter's update to status 1 returns
                    // true, and for LinkMethod.MULTI a ShowInviteToAction is also posted.
                    // Otherwise 0 is reported.
                    if (adapter.updateInviteStatus(inviteResult.inviteeUid, 1)) {
                        if (viewModel.getLinkMethod() == LinkMethod.MULTI) {
                            EventBusUtil.post(new EBMessage.ShowInviteToAction());
                        }
                        EventTracker.reportEventWithKey(NLoginApi.l(), "usr/click/invite/multiplayer_connection_invite_panel", "", "status_", "1");
                    }
                    else {
                        EventTracker.reportEventWithKey(NLoginApi.l(), "usr/click/invite/multiplayer_connection_invite_panel", "", "status_", "0");
                    }
                }
                else {
                    adapter.updateInviteStatus(inviteResult.inviteeUid, 0);
                }
            }
        });
    }

    @Override
    protected MultiLinkInvitePresenter createPresenter() {
        return new MultiLinkInvitePresenter();
    }

    @Override
    public void onClick(View v) {

    }

    @Override
    public void showInviteList(ArrayList<MultiLinkUserInfo> list) {
        // Only page 1 renders this list, so results for the other pages are ignored here.
        if (index == 1) {
            if (FP.empty(list)) {
                // An empty or null list shows layout 1 with the no-network image and the
                // no-online-user text; otherwise layout 0 is shown and the items go to the
                // adapter.
                statusManager.setNoDataImage(getResources().getDrawable(R.drawable.wr_public_no_network), 13)
                        .setNoDataText(getResources().getString(R.string.no_online_user))
                        .showLayout(1);
            }
            else {
                statusManager.showLayout(0);
                adapter.setItems(list);
            }
        }
    }

    @Override
    public void appendInviteList(ArrayList<MultiLinkUserInfo> list) {
        // Pages 0 and 2 render this list, using the no-recent-user text when it is empty.
        if (index == 0 || index == 2) {
            if (FP.empty(list)) {
                statusManager.setNoDataImage(getResources().getDrawable(R.drawable.wr_public_no_network), 13)
                        .setNoDataText(getResources().getString(R.string.no_recent_user))
                        .showLayout(1);
            }
            else {
                statusManager.showLayout(0);
                adapter.setItems(list);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments the index stays 0, so the page loads online users with false.
        if (getArguments() != null) {
            index = getArguments().getInt("key_index");
            linkModel = getArguments().getString("key_link_model");
            String methodStr = getArguments().getString("KEY_LINK_METHOD_NAME");
            if (!TextUtils.isEmpty(methodStr)) {
                linkMethod = LinkMethod.valueOf(methodStr);
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The super result is not used; this page returns its own inflated layout, which
        // onViewCreated searches for its views.
        super.onCreateView(inflater, container, savedInstanceState);

        rootView = inflater.inflate(R.layout.multi_link_base_record_item_layout, container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        statusManager.setStatusListener(null);
        // Resetting the shared value keeps a later page from reacting to this page's last result,
        // since LiveData hands its current value to each new observer.
        viewModel.getInviteResultLiveData().setValue(null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = rootView.findViewById(com.dallevex.nimo.base.R.id.recycler_view);
        adapter = new MultiLinkInviteListAdapter(getContext());
        adapter.setItemClickListener(new MultiLinkInviteListAdapter.IItemClickListener() {
            @Override
            public void onItemClick(MultiLinkUserInfo multiLinkUserInfo, int position) {
                // The row is marked invited at once, before any result arrives. The event carries
                // this page's link model and method, and the method may be null.
                adapter.updateInviteStatus(multiLinkUserInfo.userInfo.getUid(), 1);
                EventBusUtil.post(new EBMessage.InviteUserEvent(multiLinkUserInfo, linkModel, linkMethod));
            }
        });
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);

        statusListener = new DataStatusManager.IDataStatusChangeListener() {
            @Override
            public void onStatusChanged(int currentStatus) {
            }

            @Override
            public void onRetryClick(View type) {
            }
        };

        statusManager = new DataStatusManager(rootView.findViewById(R.id.data_status_layout), statusListener);
        statusManager.setBackgroundColor(ContextCompat.getColor(getContext(), com.dallevex.nimo.im.R.color.white));
        // Layout 3 is shown before loading starts; the list callbacks switch it to 0 or 1.
        statusManager.showLayout(3);
        presenter.clear();
        if (index == 0) {
            presenter.loadOnlineUsers(false);
        }
        else if (index == 2) {
            presenter.loadOnlineUsers(true);
        }
        else {
            presenter.loadUserList();
        }
        // Observation starts last, once the adapter it updates exists and the view lifecycle owner
        // is available.
        observeInviteResult();
    }
}
