/*
 * Shows achievement and privilege items in a two-column RecyclerView grid. Every constructor runs
 * initView, which creates the adapter and grid layout manager once. setmDetailList copies the
 * caller's items into this view's own list and passes them through updateView to the adapter,
 * together with the clicked user's info and the hide-wealth flag. setListener forwards item clicks
 * to the adapter.
 */
package com.dallevex.nimo.mine.personal.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.commons.views.widget.ItemSpacingDecoration;
import com.dallevex.nimo.mine.personal.R;
import com.dallevex.nimo.mine.personal.adapter.UserAchievementItemAdapter;
import com.dallevex.nimo.mine.ui.personal.iInterface.IPersonalAdapterClickListener;
import com.dallevex.nimo.minebase.bean.ClickedUserInfo;
import com.dallevex.nimo.minebase.bean.CradPrivilegeInfo;
import com.dallevex.nimo.utils.DensityUtil;

import java.util.ArrayList;
import java.util.List;

public class UserAchievementView extends LinearLayout {

    public View rootView;
    private UserAchievementItemAdapter userAchievementItemAdapter;
    private IPersonalAdapterClickListener listener;
    private RecyclerView recyclerView;
    /**
     * Owned copy of the items. It stays null until the first non-null setmDetailList call, and
     * until then updateView does nothing.
     */
    protected  ArrayList<CradPrivilegeInfo> mDetailList;
    private Boolean isHideWealth;


    public UserAchievementView(Context context){
        super(context);
        initView();
    }

    public UserAchievementView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    public UserAchievementView(Context context, AttributeSet attrs, int defStyleAttr){
        super(context, attrs, defStyleAttr);
        initView();
    }

    public void setListener(IPersonalAdapterClickListener listener) {
        this.listener = listener;
        // The adapter is created in every constructor, so it is set here; a null listener is not
        // forwarded, and the adapter keeps any earlier one.
        if (userAchievementItemAdapter != null && listener != null) {
            userAchievementItemAdapter.setClickListener(listener);
        }
    }

    public void setmDetailList(List<CradPrivilegeInfo> mDetailList, ClickedUserInfo mClickedCardInfo, boolean isHideWealth) {
        // A null list is ignored, leaving the items already shown.
        if(mDetailList == null)return;
        if(this.mDetailList==null){
           this.mDetailList=new ArrayList<>();
        }
        // Clear and addAll put the items into this view's own list, so later changes to the
        // caller's list object do not reach it.
        this.mDetailList.clear();
        this.mDetailList.addAll(mDetailList);
        this.isHideWealth=isHideWealth;
        updateView(mClickedCardInfo);
    }


    private void initView(){
        rootView = inflate(getContext(), R.layout.layout_user_achievement, this);
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);

        userAchievementItemAdapter = new UserAchievementItemAdapter(getContext());
       // Declared final so the span lookup below can read its span count.
       final GridLayoutManager gridLayoutManager= new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // item type 2 takes the full row
                return userAchievementItemAdapter.getItemViewType(position) == 2 ? gridLayoutManager.getSpanCount() : 1;
            }
        });
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.addItemDecoration(new ItemSpacingDecoration(DensityUtil.dip2px(getContext(),4),
                DensityUtil.dip2px(getContext(),4)));
        recyclerView.setAdapter(userAchievementItemAdapter);
        // The list does not scroll on its own, so the enclosing scroll container moves it.
        recyclerView.setNestedScrollingEnabled(false);
        // At construction mDetailList is still null, so this call returns at once.
        updateView(null);
    }

    private void updateView(ClickedUserInfo mClickedCardInfo) {
        if(recyclerView == null || userAchievementItemAdapter == null || mDetailList == null) {return;}

        userAchievementItemAdapter.updateData(mDetailList, mClickedCardInfo,isHideWealth);
    }
}
