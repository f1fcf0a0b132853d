/*
 * Landscape gift leaderboard page for game rooms, built on BaseLivingRankFragment, which receives
 * this layout and the horizontal gift rank adapter. A clickable header flips the inherited
 * isCurrentType between two leaderboard titles and restarts the list refresh; rows open the user
 * card. The room-id observer is replaced by one that refreshes on every change. The gift button
 * opens the gift panel and closes the parent dialog, and turning to portrait dismisses that
 * dialog.
 */
package com.dallevex.nimo.component.rank.ui.fragment;

import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.component.rank.R;
import com.dallevex.nimo.component.rank.repository.bean.RankBean;
import com.dallevex.nimo.component.rank.ui.adapter.BaseRankAdapter;
import com.dallevex.nimo.component.rank.ui.adapter.LivingRoomGameHorizontalGiftRankAdapter;
import com.dallevex.nimo.component.rank.ui.dialog.GameLivingRoomHorizontalRankDialog;
import com.dallevex.nimo.component.rank.ui.fragment.base.BaseLivingRankFragment;
import com.dallevex.nimo.live_api.LiveFeatureSdk;
import com.dallevex.nimo.utils.ResourceUtils;

public class LivingGameHorRankFragment extends BaseLivingRankFragment {
    private static final int REQUEST_CODE_GIFT = 0;
    protected   TextView             ivEmpty;


    @Override
    protected void findView(View parentView) {
        super.findView(parentView);
        ivEmpty         = parentView.findViewById(R.id.empty_pic);
    }


    @Override
    protected int getContentViewLayoutID() {
        return R.layout.living_room_rank_layout;
    }


    @Override
    protected BaseRankAdapter getAdapter() {
        return new LivingRoomGameHorizontalGiftRankAdapter(requireContext());
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        View view = getLayoutInflater().inflate(R.layout.living_rank_head_game, null);
        TextView tvGameRankHead = view.findViewById(R.id.tv_game_rank_head);
        // The first title depends on the inherited isCurrentType value when the view is created.
        tvGameRankHead.setText(isCurrentType ? ResourceUtils.getString(R.string.liveroom_leaderboard2) : ResourceUtils.getString(R.string.liveroom_leaderboard1));
        mAdapter.setOnItemViewClickListener(new BaseRankAdapter.OnItemViewClickListener() {
            @Override
            public void onItemViewClick(RankBean.Data.Rank rank, int position) {
                showUserCard(rank.getUdbUserId(), rank.getIsMystery() == 1);
            }
        });

        view.setOnClickListener(v -> {
            // The assignment inside the condition flips the flag before the title is chosen, so
            // false becomes true and shows leaderboard2; startRefresh then reloads the list for
            // the new type.
            tvGameRankHead.setText((isCurrentType = !isCurrentType)? ResourceUtils.getString(R.string.liveroom_leaderboard2) : ResourceUtils.getString(R.string.liveroom_leaderboard1));
            rankListView.startRefresh();
        });
        rankListView.addHeaderView(view);
        // Removes every room-id observer owned by this fragment, leaving the one registered below
        // as its only room-id observer.
        LiveFeatureSdk.getRoomIdLiveData().removeObservers(this);
        LiveFeatureSdk.getRoomIdLiveData().observe(this, new Observer<Long>() {
            @Override
            public void onChanged(Long aLong) {
                // Unlike the fan-group page, a null room id also triggers a refresh.
                onRefresh();
            }
        });
        ivEmpty.setVisibility(View.GONE);
    }

    @Override
    protected void jumpToGift() {
        LiveFeatureSdk.showGiftPanel(getContext(),1);
        DataReportManager.getInstance().reportEvent("live_rank_gift_click",null);
        // dismissAllowingStateLoss lets the dialog close even after its state has been saved;
        // other parents are left open.
        if (getParentFragment() instanceof GameLivingRoomHorizontalRankDialog) {
            ((GameLivingRoomHorizontalRankDialog)getParentFragment()).dismissAllowingStateLoss();
        }
    }



    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The cast assumes the parent is a GameLivingRoomHorizontalRankDialog; any other parent
        // type would throw ClassCastException here.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && isAdded() && getParentFragment() != null) {
            ((GameLivingRoomHorizontalRankDialog)getParentFragment()).dismiss();
        }
    }
}
