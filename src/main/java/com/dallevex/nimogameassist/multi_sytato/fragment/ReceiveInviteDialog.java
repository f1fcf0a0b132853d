/*
 * Shows a centered popup for an incoming multi-link invite, filled from the inviter and seat index
 * passed in newInstance's arguments. Accept and reject call MultiLinkManager, record the choice
 * and dismiss. An activity-scoped MultiLinkViewModel updates a circular progress view, and once
 * its data is marked finished the dialog rejects by clicking the reject view itself. EventBus
 * cancel-invite and session-stop events also close the popup, and each dismissal reports an
 * analytics event whose status is the recorded choice or "ignore".
 */
package com.dallevex.nimogameassist.multi_sytato.fragment;

import android.annotation.SuppressLint;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.base.BaseDialogFragment;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.multi_sytato.bean.MultiLinkUserInfo;
import com.dallevex.nimogameassist.multi_sytato.manager.MultiLinkManager;
import com.dallevex.nimogameassist.multi_sytato.viewmodel.MultiLinkViewModel;
import com.dallevex.nimogameassist.multi_sytato.widget.CircleProgressView;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.ImageLoader;

import app.analytics.EventTracker;

import org.greenrobot.eventbus.ThreadMode;

import org.greenrobot.eventbus.Subscribe;

public class ReceiveInviteDialog extends BaseDialogFragment implements View.OnClickListener {
    private ImageView avatarView;
    private TextView nicknameView;
    private TextView inviteTextView;
    private ImageView sexView;
    private TextView followCountView;
    private ImageView backgroundView;
    private TextView rejectView;
    private TextView acceptView;
    private CircleProgressView progressView;
    private MultiLinkViewModel viewModel;
    private Observer<MultiLinkUserInfo> matchObserver;
    private MultiLinkUserInfo inviter;
    private int seatIndex;
    /**
     * Stays null unless a button was handled. onDismiss reports null as "ignore", which covers a
     * back press and both EventBus closings.
     */
    private String result;

    @SuppressLint("StringFormatInvalid")
    private void initView(View view) {
        avatarView = view.findViewById(R.id.iv_avatar);
        nicknameView = view.findViewById(R.id.tv_nickname);
        backgroundView = view.findViewById(R.id.iv_image_bg);
        sexView = view.findViewById(com.dallevex.nimo.imnimoimpl.R.id.iv_sex);
        acceptView = view.findViewById(R.id.tv_accept);
        rejectView = view.findViewById(R.id.tv_reject);
        followCountView =view.findViewById(R.id.tv_fans_count);
        progressView =view.findViewById(R.id.circle_progress);

        inviteTextView = view.findViewById(R.id.tv_title);

        // The string resource is used as a format template with the inviter's nickname as its
        // argument; the lint suppression on initView is for this call. initView dereferences
        // inviter.userInfo, so the dialog must be built through newInstance with a non-null
        // inviter.
        inviteTextView.setText(String.format(getResources().getString(2131822541), inviter.userInfo.getNickName()));

        ImageLoader.loadIfNotEmpty(inviter.userInfo.getAvatar(), avatarView);
        nicknameView.setText(inviter.userInfo.getNickName());

        backgroundView.setBackgroundResource(2131233819);
        sexView.setBackgroundResource(inviter.isPc() ? 2131232750 : 2131232753);
        // Concatenation hands setText a CharSequence, so the count is shown as text.
        followCountView.setText(""+inviter.userInfo.getFollowCnt());

        rejectView.setSelected(false);
        acceptView.setSelected(true);

        rejectView.setOnClickListener(this::onClick);
        acceptView.setOnClickListener(this::onClick);

        observeViewModel();

        // registerIfAbsent keeps a recreated view's second initView from registering the fragment
        // twice. onDestroy unregisters it.
        EventBusUtil.registerIfAbsent(this);
    }


    private void observeViewModel() {
        // The ViewModel and the observer's lifecycle both belong to the activity, not this
        // fragment, so the observer would outlive the dialog. onDestroy removes it by this exact
        // matchObserver reference.
        viewModel = ViewModelProviders.of(getActivity()).get(MultiLinkViewModel.class);
        matchObserver = new Observer<MultiLinkUserInfo>() {
            @Override
            public void onChanged(MultiLinkUserInfo data) {
                if (data == null) {
                    return;
                }
                // Unfinished data only moves the progress. Finished data simulates a reject tap,
                // which calls rejectInviteAfter, sets result to "reject" and dismisses.
                if (!data.isFinished) {
                    progressView.setProgress(data.process);
                } else {
                    rejectView.callOnClick();
                }
            }
        };
        viewModel.getUserInfoLiveData().observe(getActivity(), matchObserver);
    }

    /**
     * Packs the Serializable inviter and the seat index into arguments so they survive fragment
     * re-creation. onCreate reads them back, and the seat index falls back to 1 when its key is
     * missing.
     */
    public static ReceiveInviteDialog newInstance(int seatIndex, MultiLinkUserInfo inviter) {
        Bundle args = new Bundle();
        ReceiveInviteDialog linkReadyDialogFragment = new ReceiveInviteDialog();
        args.putSerializable("key_inviter_info", inviter);
        args.putInt("key_seat_index", seatIndex);
        linkReadyDialogFragment.setArguments(args);
        return linkReadyDialogFragment;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // A view with any other id records nothing and only dismisses. dismissAllowingStateLoss
        // avoids the exception a plain dismiss throws after the state has been saved.
        if (id == R.id.tv_accept) {
            MultiLinkManager.getInstance().acceptInvite(seatIndex, inviter.userInfo.getUid());
            result = "accept";
        } else if (id == R.id.tv_reject) {
            MultiLinkManager.getInstance().rejectInviteAfter( inviter.userInfo.getUid(),-1);
            result = "reject";
        }
        dismissAllowingStateLoss();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, com.dallevex.nimo.imnimoimpl.R.style.br_commonDialog);
        if (getArguments() != null){
            inviter = (MultiLinkUserInfo) getArguments().getSerializable("key_inviter_info");
            seatIndex = getArguments().getInt("key_seat_index", 1);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(2131493382, container, false);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // viewModel is assigned through initView, so this assumes the view was created.
        viewModel.getUserInfoLiveData().removeObserver(matchObserver);
        EventBusUtil.unregisterIfPresent(this);
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        EventTracker.reportEventWithKey(
                NLoginApi.getUserUdbId(),
                "usr/click/action/mutiplayer_connection_invited_window",
                "", "status_",
                TextUtils.isEmpty(result) ? "ignore" : result);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.CancelInvite cancelInvite) {
        dismissAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();
        Window dialogWindow = getDialog().getWindow();
        WindowManager.LayoutParams lp = dialogWindow.getAttributes();
        lp.gravity = Gravity.CENTER;
        lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialogWindow.setAttributes(lp);
        // Applied on every start. Being cancelable lets a back press close the dialog without a
        // button, and that dismissal reports "ignore".
        setCancelable(true);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView(view);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EBMessage.SytaToSessionStop sytaToSessionStop) {
        dismissAllowingStateLoss();
    }
}
