/*
 * Hosts MessageCenterFragment in this activity. It passes the fragment the display type and the
 * message_view_dao_mode taken from the launch extras. While the activity is resumed,
 * Constant.IM_FROM is 2, and it is reset to 0 on pause.
 */
package com.dallevex.nimo.im.ui;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.dallevex.nimo.commons.base.BaseDisplayActivity;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.im.R;
import com.dallevex.nimo.im.constdata.Constant;
import com.dallevex.nimo.im.ui.fragment.MessageCenterFragment;

public class ImMessageCenterActivity extends BaseDisplayActivity {

    public static final String TAG = "MyMessageCenterActivity";
    MessageCenterFragment messageCenterFragment;
    /**
     * This is 0 unless getBundleExtras finds the extra. It reaches the fragment only if
     * getBundleExtras has run before initViewsAndEvents.
     */
    private int viewDaoMode = 0;

    @Override
    public void finish() {
        super.finish();
    }

    @Override
    protected View getLoadingTargetView() {
        return null;
    }

    @Override
    protected boolean isBindEventBusHere() {
        // Event-bus binding is turned on, but onEventComing is empty, so delivered events have no
        // effect here.
        return true;
    }

    @Override
    protected void initViewsAndEvents() {

        messageCenterFragment = new MessageCenterFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("display_type", getDisplayType());
        bundle.putInt("message_view_dao_mode", viewDaoMode);
        messageCenterFragment.setArguments(bundle);
        addFragment(R.id.messageCenter_container, messageCenterFragment, "messageCenterFragment");
        // The fragment is marked visible as soon as it is added, and marked not visible again in
        // onDestroy before the activity is torn down.
        messageCenterFragment.setUserVisibleHint(true);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    protected void onDestroy() {
        messageCenterFragment.setUserVisibleHint(false);
        super.onDestroy();

    }

    @Override
    protected void loadData() {
    }

    @Override
    protected void onEventComing(EventCenter centerData) {
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_message_center;
    }


    @Override
    protected void getBundleExtras(@Nullable Bundle bundle) {
        super.getBundleExtras(bundle);
        if (bundle != null) {
            viewDaoMode = bundle.getInt("message_view_dao_mode", 0);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Paired with onResume, so IM_FROM is 2 only while this screen is in the foreground.
        Constant.IM_FROM = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        Constant.IM_FROM = 2;
    }

}
