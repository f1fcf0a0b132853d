/*
 * Shows the game-room leaderboard with a clickable header that switches the inherited
 * isCurrentType flag between two leaderboard types. Each switch relabels the header and restarts
 * the list refresh. Tapping a row opens that user's card, with a mystery flag of 1 marking the
 * user as a mystery user. Every value from the room-id LiveData triggers onRefresh for as long as
 * this fragment's lifecycle is active.
 */
package com.dallevex.nimo.component.rank.ui.fragment;

import android.view.View;
import android.widget.TextView;

import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.component.rank.R;
import com.dallevex.nimo.component.rank.ui.adapter.BaseRankAdapter;
import com.dallevex.nimo.component.rank.ui.adapter.LivingRoomRankAdapter;
import com.dallevex.nimo.component.rank.ui.fragment.base.BaseLivingRankFragment;
import com.dallevex.nimo.live_api.LiveFeatureSdk;
import com.dallevex.nimo.utils.ResourceUtils;

public class LivingGameRankFragment extends BaseLivingRankFragment {

    TextView tvPic;

    @Override
    protected void findView(View rootView) {
        super.findView(rootView);
        tvPic = rootView.findViewById(R.id.empty_pic);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.living_room_rank_layout;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        tvPic.setVisibility(View.VISIBLE);
        // The header is inflated with no parent, and rankListView.addHeaderView attaches it
        // afterwards.
        View headerView = getLayoutInflater().inflate(R.layout.living_rank_head_game, null);
        TextView tvRankHead = headerView.findViewById(R.id.tv_game_rank_head);
        // The label follows the flag: true shows liveroom_leaderboard2 and false shows
        // liveroom_leaderboard1.
        tvRankHead.setText(isCurrentType ? ResourceUtils.getString(R.string.liveroom_leaderboard2) : ResourceUtils.getString(R.string.liveroom_leaderboard1));
        mAdapter.setOnItemViewClickListener((rank, pos) -> showUserCard(rank.getUdbUserId(), rank.getIsMystery() == 1));
        headerView.setOnClickListener(v -> {
            // The flag is flipped before startRefresh so the reload uses the newly chosen type.
            isCurrentType = !isCurrentType;
            tvRankHead.setText(isCurrentType ? ResourceUtils.getString(R.string.liveroom_leaderboard2) : ResourceUtils.getString(R.string.liveroom_leaderboard1));
            rankListView.startRefresh();
        });
        rankListView.addHeaderView(headerView);
        // LiveData hands an already-set value to a new observer once it is active, so an existing
        // room id causes one refresh as soon as the page starts.
        LiveFeatureSdk.getRoomIdLiveData().observe(this, aLong -> {
            onRefresh();
        });
    }

    @Override
    protected void jumpToGift() {
        LiveFeatureSdk.showGiftPanel(getContext(), 1);
        DataReportManager.getInstance().reportEvent("live_rank_gift_click", null);
    }

    /**
     * Returns a new adapter on every call.
     */
    @Override
    protected BaseRankAdapter getAdapter() {
        return new LivingRoomRankAdapter(requireContext());
    }
}
