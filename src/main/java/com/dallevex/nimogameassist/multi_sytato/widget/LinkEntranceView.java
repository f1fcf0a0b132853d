/*
 * Shows a circular avatar entrance while a multi-person link is active and hides it otherwise, by
 * watching the linking LiveData of the activity-scoped MultiLinkViewModel. Tapping the icon posts
 * a ShowAction event and reports a click event. The observer is registered at construction and on
 * attach, and removed on detach.
 */
package com.dallevex.nimogameassist.multi_sytato.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;

import app.analytics.EventTracker;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.multi_sytato.bean.SeatInfo;
import com.dallevex.nimogameassist.multi_sytato.manager.LinkMethod;
import com.dallevex.nimogameassist.multi_sytato.viewmodel.MultiLinkViewModel;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.ImageLoader;

/**
 * 多人连麦入口
 */
public class LinkEntranceView extends ConstraintLayout {

    private Context context;
    private ImageView entranceIcon;
    private MultiLinkViewModel viewModel;
    private Observer<Boolean> visibilityObserver;

    public LinkEntranceView(Context context) {
        this(context, null);
    }

    public LinkEntranceView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * The context must be a FragmentActivity, since observeViewModel casts it to get the view
     * model and the lifecycle owner; inflating comes first so initView can find entrance_icon.
     */
    public LinkEntranceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.context = context;
        LayoutInflater.from(context).inflate(R.layout.view_link_entrance, this, true);
        initView();
        observeViewModel();
    }


    private void observeViewModel() {
        viewModel = ViewModelProviders.of((FragmentActivity) context).get(MultiLinkViewModel.class);
        visibilityObserver = new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean matching) {
                // Shown only when linking is true and the link method is MULTI; the avatar comes
                // from the current seat LiveData value, which must hold user info at that moment.
                if (matching && viewModel.getLinkMethod() == LinkMethod.MULTI) {
                    if (getVisibility() == GONE) {
                        setVisibility(VISIBLE);
                    }
                    // 设置头像
                    ImageLoader.loadCircleAvatar(viewModel.getSeatLiveData().getValue().mLinkUserInfo.userInfo.getAvatar(),
                            entranceIcon,false);
                } else {
                    if (getVisibility() == VISIBLE) {
                        setVisibility(GONE);
                    }
                }
            }
        };
        // The activity is the lifecycle owner; the repeat observe in onAttachedToWindow with the
        // same observer and owner is ignored by LiveData.
        viewModel.getLinkingLiveData().observe((FragmentActivity) context, visibilityObserver);
    }

    private void initView() {
        entranceIcon = findViewById(R.id.entrance_icon);
        entranceIcon.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBusUtil.post(new EBMessage.ShowAction());
                EventTracker.reportNotifyEvent(NLoginApi.getUserUdbId(),"usr/click/mutiplayer_connection_entry/showlive","");
            }
        });
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        viewModel.getLinkingLiveData().observe((FragmentActivity) context, visibilityObserver);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removing the observer on detach stops updates while the view is off-screen; attaching
        // again registers it anew.
        viewModel.getLinkingLiveData().removeObserver(visibilityObserver);
    }
}
