/*
 * Shows every member of a group in a 5-column grid, using the list, owner flag and auth bits that
 * MessageGroupInfoActivity passes in launch. Nothing is fetched, and no request is made.
 * getBundleExtras reads the values, and initViewsAndEvents sets up the adapter with them. The
 * toolbar title shows the member count.
 */
package com.dallevex.nimo.im.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.commons.base.BaseDisplayActivity;
import com.dallevex.nimo.im.R;
import com.dallevex.nimo.im.adapter.MessageGroupInfoAdapter;
import com.dallevex.nimo.utils.ResourceUtils;
import com.calnorel.wup.msgcenterstruct.MsgGroupMemberInfo;

import java.util.ArrayList;

public class MessageGroupMemberActivity extends BaseDisplayActivity implements View.OnClickListener {

    protected RecyclerView mRecyclerView;
    private MessageGroupInfoAdapter mAdapter;
    private TextView tvTitle;
    private ArrayList<MsgGroupMemberInfo> mMemberList;
    private long mSessionId;

    private boolean mIsGroupOwner;
    private int mGroupAuthType;

    /**
     * Started with plain startActivity, so no result goes back to the info screen. The keys must
     * match those read in getBundleExtras.
     */
    public static void launch(Context context, long sessionId, ArrayList<MsgGroupMemberInfo> memberList, boolean isGroupOwner, int groupAuthType, int displayType){
        Intent intent = new Intent(context, MessageGroupMemberActivity.class);
        Bundle bundle = new Bundle();
        bundle.putInt("display_type", displayType);
        bundle.putLong("msgSessionLId", sessionId);
        bundle.putParcelableArrayList("memberList", memberList);
        bundle.putBoolean("isGroupOwner", isGroupOwner);
        bundle.putInt("groupAuthType", groupAuthType);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected int getCustomToolBar() {
        return R.layout.message_toolbar_group_info;
    }

    @Override
    protected void getBundleExtras( Bundle extras) {
        super.getBundleExtras(extras);
        mSessionId = extras.getLong("msgSessionLId");
        mMemberList = extras.getParcelableArrayList("memberList");
        mIsGroupOwner = extras.getBoolean("isGroupOwner");
        mGroupAuthType = extras.getInt("groupAuthType");
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_message_group_member;
    }

    @Override
    protected void initViewsAndEvents() {
        if(mToolbar != null ) {
            tvTitle = mToolbar.findViewById(R.id.title_text_view);
            // Adds the count to the "see all" string. For example, 20 members gives a title ending
            // in "(20)".
            tvTitle.setText(String.format(ResourceUtils.getString(this, R.string.common_message_seeall) + "(%s)", mMemberList.size()));

            mToolbar.findViewById(R.id.back_btn).setOnClickListener(this);
        }

        mRecyclerView.setLayoutManager(new GridLayoutManager(this, 5));
        // Integer.MAX_VALUE is passed where the info screen passes 15.
        mAdapter = new MessageGroupInfoAdapter(this, mSessionId, Integer.MAX_VALUE, getDisplayType());
        mRecyclerView.setAdapter(mAdapter);
        // Group auth is applied before the data is set, matching the order the info screen reaches
        // through its callbacks.
        mAdapter.setGroupAuth(mIsGroupOwner, mGroupAuthType);
        mAdapter.setData(mMemberList);
    }

    @Override
    protected void findView() {
        mRecyclerView = findViewById(R.id.recyclerview);
    }

    @Override
    public void onClick(View v) {
        final int id = v.getId();
        // Only the toolbar back button is wired to this listener.
        if(id == R.id.back_btn){
            finish();
        }
    }


}
