/*
 * A LinearLayout that hosts a two-column RecyclerView grid of privilege entries, where items of
 * view type 2 take a full row. Callers push data through setmDetailList, which copies the list,
 * keeps the hide flag and hands both to the adapter with the clicked-user info. setListener
 * forwards a click listener to the adapter.
 */
package com.dallevex.nimo.mine.ui.personal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.commons.views.widget.ItemSpacingDecoration;
import com.dallevex.nimo.mine.ui.personal.adapter.UserAchievementItemAdapter;
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalAdapterClickListener;
import com.dallevex.nimo.personal_impl.R;
import com.dallevex.nimo.utils.DensityUtil;
import com.calnorel.wup.userinfocard.ClickedUserInfo;
import com.calnorel.wup.userinfocard.CradPrivilegeInfo;

import java.util.ArrayList;
import java.util.List;

public class UserAchievementView extends LinearLayout {

    public View rootView;
    private UserAchievementItemAdapter userAchievementItemAdapter;
    private RecyclerView recyclerView;
    private IPersonalAdapterClickListener listener;
    /**
     * Null until setmDetailList first receives a non-null list; after that it is the view's own
     * copy, refilled on each call.
     */
    protected ArrayList<CradPrivilegeInfo> mDetailList;
    /**
     * A boxed flag that stays null until setmDetailList stores the caller's value.
     */
    private Boolean isHideWealth;


    public UserAchievementView(Context context) {
        super(context);
        initView();
    }

    public UserAchievementView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public UserAchievementView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Every constructor calls this, so the grid, adapter and spacing are always set up before any
     * data arrives.
     */
    private void initView(){
        rootView = LinearLayout.inflate(getContext(), R.layout.layout_user_achievement,this);
        recyclerView = findViewById(R.id.recyclerview);
        userAchievementItemAdapter = new UserAchievementItemAdapter(getContext());
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);
        // View type 2 spans the full span count (2) and every other type spans 1. For example,
        // types [1, 1, 2, 1] place the first two side by side, the third alone on its row, and the
        // fourth at the start of a new row.
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                if (userAchievementItemAdapter.getItemViewType(position) == 0x2) {
                    return gridLayoutManager.getSpanCount();
                } else {
                    return 1;
                }

            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        // Applies 4dp of spacing, converted to pixels for the current screen density, to both
        // spacing arguments.
        recyclerView.addItemDecoration(new ItemSpacingDecoration(DensityUtil.dip2px(getContext(), 4.0F), DensityUtil.dip2px(getContext(), 4.0F)));
        recyclerView.setAdapter(userAchievementItemAdapter);
        recyclerView.setNestedScrollingEnabled(false);

        // At this point mDetailList is still null, so this call returns early and draws nothing.
        updateView(null);
    }

    /**
     * Does nothing until a detail list exists; dataModel may be null and is passed through to the
     * adapter as is.
     */
    private void updateView(ClickedUserInfo dataModel) {
        if (recyclerView == null || userAchievementItemAdapter == null || mDetailList==null) {
            return;
        }
        userAchievementItemAdapter.updateData(mDetailList, dataModel , isHideWealth);
    }

    /**
     * A null listener is stored but not forwarded, so the adapter keeps any listener it already
     * had.
     */
    public void setListener(IPersonalAdapterClickListener listener) {
        this.listener = listener;
        if (userAchievementItemAdapter != null && listener != null) {
            userAchievementItemAdapter.setClickListener(listener);
        }
    }

    /**
     * A null list is ignored entirely, keeping the previous data and flag. Otherwise the items are
     * copied into the view's own list, so later changes to the caller's list do not affect what
     * the adapter shows until this is called again.
     */
    public void setmDetailList(List<CradPrivilegeInfo> mDetailList,ClickedUserInfo mClickUserInfo,boolean isHideWealth) {

        if(mDetailList == null) return;
        if (this.mDetailList == null) {
            this.mDetailList = new ArrayList<>();
        }
        this.mDetailList.clear();
        this.mDetailList.addAll(mDetailList);
        this.isHideWealth = isHideWealth;
        updateView(mClickUserInfo);
    }
}
