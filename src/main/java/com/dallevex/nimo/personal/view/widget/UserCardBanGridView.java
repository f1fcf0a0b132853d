/*
 * A frame layout that shows ban-duration choices as a three-column vertical staggered grid inside
 * a RecyclerView. Every constructor inflates the same layout and creates the adapter. The setters
 * forward the click listener, the callback and the target user id straight to that adapter.
 * setTimeDataList copies the given entries into the view's own list before handing that list over.
 * The duration constants give common ban lengths in seconds.
 */
package com.dallevex.nimo.personal.view.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.dallevex.nimo.commons.views.widget.ItemSpacingDecoration;
import com.dallevex.nimo.personal.bean.BanTimeBean;
import com.dallevex.nimo.personal_view.R;
import com.dallevex.nimo.usercard.ui.UserCardBanTimeDialog;
import com.dallevex.nimo.utils.DensityUtil;

import java.util.ArrayList;

import io.reactivex.functions.Consumer;

public class UserCardBanGridView extends FrameLayout {

    private UserCardBanAdapter userCardBanAdapter;

    private UserCardBanTimeDialog.IOnClickListener listener;

    private Consumer<Long> callBackToDialog;

    private RecyclerView recyclerView;

    /**
     * Kept here as well as in the adapter; it stays 0 until setUdbUserIdToBan is called.
     */
    private long udbUserIdToBan =0L;

    /**
     * Durations are in seconds, computed in int arithmetic before widening: 600, 86,400, 604,800,
     * 2,592,000, 7,776,000 and 31,536,000. The largest still fits in an int.
     */
    public final static long TEN_MIN_TIME = 60 * 10;

    public final static long ONE_DAY_TIME = 24 * 60 *60;

    public final static long SEVEN_DAY_TIME = 24 * 60 *60 *7;

    public final static long THIRTY_DAY_TIME = 24 * 60 *60 *30;

    public final static long NINETY_DAY_TIME = 24 * 60 *60 *90;

    public final static long ONE_YEAR_TIME = 24 * 60 *60 *365;

    private ArrayList<BanTimeBean> timeDataList = new ArrayList<>();

    public UserCardBanGridView(@NonNull Context context) {
        super(context);
        initView();
    }

    private void initView() {
        View view = LayoutInflater.from(getContext()).inflate(R.layout.user_card_ban_grid_view,this,true);
        // Color 0 is fully transparent, so the parent's background shows through the grid.
        view.setBackgroundColor(0);
        recyclerView = view.findViewById(R.id.ban_grid_view);

        userCardBanAdapter = new UserCardBanAdapter();
        // Adds 10 dp of spacing, converted to pixels, as both arguments of the decoration.
        recyclerView.addItemDecoration(new ItemSpacingDecoration(DensityUtil.dip2px(getContext(),10),DensityUtil.dip2px(getContext(),10)));
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(3, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(userCardBanAdapter);
    }

    public void setListener(UserCardBanTimeDialog.IOnClickListener listener, Consumer<Long> callBackToDialog) {
        this.listener = listener;
        this.callBackToDialog = callBackToDialog;
        if(userCardBanAdapter!=null){
            userCardBanAdapter.updateListener(listener,callBackToDialog);
        }
    }

    /**
     * A null list is ignored and the current entries stay, while an empty list clears the grid.
     * The adapter gets this view's own list, so later changes to the caller's list do not reach
     * it.
     */
    public void setTimeDataList(ArrayList<BanTimeBean> eachIntroduction) {
        if(eachIntroduction!=null){
            timeDataList.clear();
            timeDataList.addAll(eachIntroduction);
            userCardBanAdapter.updateTimeList(timeDataList);
        }
    }

    public UserCardBanGridView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public UserCardBanGridView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public UserCardBanGridView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    public void setUdbUserIdToBan(long udbUserIdToBan) {
        this.udbUserIdToBan = udbUserIdToBan;
        if(userCardBanAdapter!=null){
            userCardBanAdapter.updateUdbId(udbUserIdToBan);
        }
    }
}
