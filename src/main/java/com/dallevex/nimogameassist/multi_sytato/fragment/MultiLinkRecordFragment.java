/*
 * Shows a list of link records that the presenter loads for the index passed at creation. Only
 * when that index is 1 it also shows a panel for the pending invite, with the inviter's avatar,
 * nickname, gender mark, platform, room id, flag and a progress ring. EventBus invite events show
 * the panel, and cancel and session-stop events hide it. The shared view model's user info updates
 * or closes it, and any change to the host, mic or linking values closes it. The accept and cancel
 * buttons send the decision through MultiLinkManager, show a loading dialog and report a click
 * event, and the loading dialog is dismissed when host, mic or linking data next changes.
 */
package com.dallevex.nimogameassist.multi_sytato.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.mtp.utils.FP;
import com.dallevex.nimo.im.R;
import com.dallevex.nimogameassist.base.BaseMvpFragment;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.area.AreaCodeUtil;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.dialog.LoadingDialogHelper;
import com.dallevex.nimogameassist.multi_sytato.adapter.MultiLinkRecordAdapter;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager;
import com.dallevex.nimogameassist.multi_sytato.presenter.IMultiLinkRecordView;
import com.dallevex.nimogameassist.multi_sytato.viewmodel.MultiLinkViewModel;
import com.dallevex.nimogameassist.multi_sytato.widget.CircleProgressView;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.ImageLoader;
import com.dallevex.nimogameassist.view.DataStatusManager;

import java.util.ArrayList;

import app.analytics.EventTracker;

import app.sytato.MultiLinkRecordPresenter;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

public class MultiLinkRecordFragment extends BaseMvpFragment<IMultiLinkRecordView, MultiLinkRecordPresenter> implements IMultiLinkRecordView, View.OnClickListener {

    private ViewGroup infoContainer;
    private ImageView avatarView;
    private TextView nickNameView;
    private ImageView platformIconView;
    private TextView roomIdView;
    private ImageView countryFlagView;
    private CircleProgressView progressView;

    private RecyclerView recyclerView;
    private MultiLinkRecordAdapter adapter;

    private DataStatusManager dataStatusManager;
    private DataStatusManager.IDataStatusChangeListener dataStatusListener;

    private View rootView;


    private ImageView acceptButton;
    private ImageView cancelButton;

    private MultiLinkViewModel viewModel;
    private MultiLinkUserInfo userInfo;
    private Observer<MultiLinkUserInfo> userInfoObserver;

    /**
     * isShowing is true from the first showUserInfo that fills the panel until hideInfo runs;
     * while it is true, later showUserInfo calls only replace userInfo and leave the views
     * untouched.
     */
    private boolean isShowing, isUserVisible;

    /**
     * Index read from the "key_index" argument, 0 when no arguments were set; only index 1 reacts
     * to invite events, observes the view model and removes its observer in onDestroy.
     */
    private int mIndex;
    private ImageView extraIconView;

    /**
     * Clears isShowing even when the container is already hidden or not yet bound, so the next
     * showUserInfo redraws the panel from scratch.
     */
    private void hideInfo() {
        if (infoContainer != null && infoContainer.getVisibility() == View.VISIBLE) {
            infoContainer.setVisibility(View.GONE);
        }
        isShowing = false;
    }

    /**
     * Used by the host, mic and linking observers: any change to those values ends the invite
     * panel and closes the loading dialog that onClick opened.
     */
    private void hideAndClose() {
        hideInfo();
        LoadingDialogHelper.dismissLoading();
    }

    private void observeViewModel() {
        // The view model is scoped to the activity, so this fragment shares its state with other
        // fragments of that activity. The observers below use the fragment's view as owner and
        // are removed when the view is destroyed; userInfoObserver is also removed in onDestroy.
        viewModel = ViewModelProviders.of(getActivity()).get(MultiLinkViewModel.class);
        // Maps each user info value to a panel state: null hides it. A finished invite goes
        // through the cancel button's click path, which rejects it because userInfo is now set.
        // Anything else shows the inviter and sets the ring to the value's process, so on a first
        // show the ring is reset to 0 in showUserInfo and then set to process here.
        userInfoObserver = new Observer<MultiLinkUserInfo>() {
            @Override
            public void onChanged(MultiLinkUserInfo multiLinkUserInfo) {
                userInfo = multiLinkUserInfo;
                if (userInfo == null) {
                    hideInfo();
                } else if (userInfo.isFinished) {
                    cancelButton.callOnClick();
                } else {
                    showUserInfo(userInfo);
                    progressView.setProgress(multiLinkUserInfo.process);
                }
            }
        };

        // The Boolean is ignored; every emission, true or false, closes the panel and the loading
        // dialog.
        viewModel.getHostLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                hideAndClose();
            }
        });
        viewModel.getMicLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                hideAndClose();
            }
        });
        viewModel.getLinkingLiveData().observe(getViewLifecycleOwner(), new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                hideAndClose();
            }
        });
        // Kept in a field so onDestroy can remove this observer explicitly, besides the
        // view-lifecycle removal.
        viewModel.getUserInfoLiveData().observe(getViewLifecycleOwner(), userInfoObserver);
    }

    public static MultiLinkRecordFragment newInstance(int index) {
        MultiLinkRecordFragment fragment = new MultiLinkRecordFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("key_index", index);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Always records the latest inviter so onClick acts on it, but fills the views only on the
     * first call after hideInfo; a null inviter is stored and then ignored, leaving the panel as
     * it was.
     */
    private void showUserInfo(MultiLinkUserInfo userInfo) {
        this.userInfo = userInfo;
        if (userInfo == null) {
            return;
        }
        if (!isShowing) {
            isShowing = true;
            infoContainer.setVisibility(View.VISIBLE);
            progressView.setProgress(0);
            ImageLoader.loadIfNotEmpty(userInfo.userInfo.getAvatar(), avatarView);
            platformIconView.setImageResource(userInfo.isPc() ? R.drawable.ic_link_pc : R.drawable.ic_link_mobile);
            roomIdView.setText("Room Id: " + userInfo.userInfo.getRoomID());
            nickNameView.setText(userInfo.userInfo.getNickName());

            // Gender 1 puts the male icon right of the nickname, 2 the female icon, and any other
            // value clears the compound drawables so an icon from an earlier inviter does not
            // remain.
            if (userInfo.userInfo.getGender() == 1) {
                nickNameView.setCompoundDrawablesWithIntrinsicBounds(null, null, getActivity().getDrawable(R.drawable.android_homepage_male), null);
            } else if (userInfo.userInfo.getGender() == 2) {
                nickNameView.setCompoundDrawablesWithIntrinsicBounds(null, null, getActivity().getDrawable(R.drawable.ic_female), null);
            } else {
                nickNameView.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
            }

            // The flag is looked up from the calling code converted to text, together with the
            // country code.
            countryFlagView.setImageResource(AreaCodeUtil.getFlagResId(String.valueOf(userInfo.userInfo.getCallingCode()), userInfo.userInfo.getCountryCode()));
        }
    }

    @Override
    protected MultiLinkRecordPresenter createPresenter() {
        // The presenter is built with mIndex, which onCreate reads from the arguments before
        // calling super.
        return new MultiLinkRecordPresenter(mIndex);
    }


    @Override
    public void onClick(View v) {
        int id = v.getId();
        // With no pending inviter a click does nothing, not even showing the loading dialog.
        if (userInfo == null) {
            return;
        }
        // The loading dialog stays up until hideAndClose runs on a later host, mic or linking
        // change.
        LoadingDialogHelper.showDefaultLoading(getActivity());
        if (id == R.id.iv_accept) {
            MultiLinkManager.getInstance().acceptInvite(userInfo.pos, userInfo.userInfo.getUid());
            // Status 1 marks an accept and status 0 a reject under the same event key.
            EventTracker.reportEventWithKey(NLoginApi.l(), "usr/click/invited/multiplayer_connection_history_panel", "", "status_", "1");
        } else if (id == R.id.iv_cancel) {
            MultiLinkManager.getInstance().rejectInviteAfter(userInfo.userInfo.getUid(), -1);
            EventTracker.reportEventWithKey(NLoginApi.l(), "usr/click/invited/multiplayer_connection_history_panel", "", "status_", "0");
        }

    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // mIndex is set before super.onCreate so createPresenter already sees it if the base class
        // builds the presenter during onCreate.
        if (getArguments() != null) {
            mIndex = getArguments().getInt("key_index");
        }
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // rootView is kept because onViewCreated looks up every child through it rather than
        // through the view it is passed.
        rootView = inflater.inflate(R.layout.fragment_multi_link_record_list, container, false);
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        userInfo = null;
        dataStatusManager.setStatusListener(null);
        // Only index 1 registered userInfoObserver, so only that instance removes it and hides the
        // panel here.
        if (mIndex == 1) {
            viewModel.getUserInfoLiveData().removeObserver(userInfoObserver);
            hideInfo();
        }
        // Pairs with registerIfAbsent in onViewCreated.
        EventBusUtil.unregisterIfPresent(this);
    }

    /**
     * Runs on the main thread per ThreadMode.MAIN; every instance receives invites, but only index
     * 1 shows them.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(final EBMessage.SytaToInvite invite) {
        if (mIndex == 1) {
            showUserInfo(invite.mInviterInfo);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = rootView.findViewById(com.dallevex.nimo.base.R.id.recycler_view);
        infoContainer = rootView.findViewById(R.id.upcoming_user_info_container);
        avatarView = rootView.findViewById(com.dallevex.nimo.base.R.id.iv_avatar);
        countryFlagView = rootView.findViewById(R.id.country_flag_iv);
        extraIconView = rootView.findViewById(R.id.host_iv);
        nickNameView = rootView.findViewById(R.id.nick_name_tv);
        platformIconView = rootView.findViewById(R.id.platform_icon);
        roomIdView = rootView.findViewById(R.id.room_id_tv);
        progressView = rootView.findViewById(R.id.multi_link_progress_view);

        // The panel starts hidden while isShowing is still false, so the first invite fills it.
        infoContainer.setVisibility(View.GONE);

        acceptButton = rootView.findViewById(R.id.iv_accept);
        cancelButton = rootView.findViewById(R.id.iv_cancel);

        cancelButton.setOnClickListener(this::onClick);
        acceptButton.setOnClickListener(this::onClick);


        adapter = new MultiLinkRecordAdapter(getContext());
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);


        dataStatusListener = new DataStatusManager.IDataStatusChangeListener() {
            @Override
            public void onStatusChanged(int state) {

            }

            @Override
            public void onRetryClick(View v) {

            }


        };
        (dataStatusManager = new DataStatusManager(rootView.findViewById(R.id.loading_layout), dataStatusListener))
                .setBackgroundColor(ContextCompat.getColor(getContext(), R.color.white));
        // The status layout is switched before loadRecords; showRecordList later moves it to
        // layout 0 with items or to layout 1 with the no-data image and text.
        dataStatusManager.showLayout(3);

        presenter.loadRecords();

        // Registration follows the view lookups because the invite handlers touch the panel views.
        EventBusUtil.registerIfAbsent(this);
        if (mIndex == 1) {
            // observeViewModel uses getViewLifecycleOwner, which is available once the view
            // exists.
            observeViewModel();
        }
    }

    @Override
    public void showRecordList(ArrayList<MultiLinkUserInfo> recordList) {
        // An empty list shows the no-data image and history text; otherwise the status layout
        // gives way to the list and the adapter gets the items.
        if (FP.empty(recordList)) {
            dataStatusManager.setNoDataImage(getResources().getDrawable(R.drawable.pic_nodata), 14).setNoDataText(getResources().getString(R.string.pgc_uper_notification_history_no_end)).showLayout(1);
        } else {
            dataStatusManager.showLayout(0);
            adapter.setItems(recordList);
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        isUserVisible = isVisibleToUser;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.CancelInvite cancelInvite) {
        if (mIndex == 1) {
            hideInfo();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.SytaToSessionStop sessionStop) {
        if (mIndex == 1) {
            hideInfo();
        }
    }
}
