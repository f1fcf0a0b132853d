/*
 * Offers two entries in a small link panel: one opens the link user list dialog and the other
 * opens the action panel. Each works by posting an event bus message and then closing this
 * fragment.
 */
package com.dallevex.nimogameassist.audience.link.base.fragment;

import android.view.View;

import app.link.LinkLayoutUtils;

import com.dallevex.nimogameassist.audience.link.base.fragment.base.BaseLinkFragment;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;

public class ViewerChatFragment extends BaseLinkFragment implements View.OnClickListener {

    private View linkUserListView;
    private View actionView;

    public static ViewerChatFragment newInstance() {
        return new ViewerChatFragment();
    }

    @Override
    protected int getLayoutResId() {
        return 2131493180;
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {
        linkUserListView.setOnClickListener(this);
        actionView.setOnClickListener(this);
    }

    @Override
    protected void initView() {
        linkUserListView = findView(2131301200);
        actionView = findView(2131301201);
    }

    @Override
    public void onClick(View v) {
        if (v == linkUserListView) {
            // LinkLayoutUtils.enabled picks the V2 user list dialog event over the older one; both
            // are posted with false.
            if (LinkLayoutUtils.enabled) {
                EventBusUtil.post(new EBMessage.ShowAnchorLinkUserListV2Dialog(false));
            } else {
                EventBusUtil.post(new EBMessage.ShowAnchorLinkUserListDialog(false));
            }
            // The fragment closes after posting whichever event was chosen.
            closeFragment();
        } else if (v == actionView) {
            EventBusUtil.post(new EBMessage.ShowAction());
            closeFragment();
        }
    }
}
