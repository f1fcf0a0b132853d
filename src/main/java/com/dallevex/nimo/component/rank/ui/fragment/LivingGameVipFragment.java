/*
 * Shows the VIP audience list for a game room, taking its behaviour from BaseLivingVipFragment and
 * setting only the layout and the gift action. The gift action opens the gift panel with argument
 * 1 and reports the click, and it closes no dialog.
 */
package com.dallevex.nimo.component.rank.ui.fragment;

import androidx.annotation.Nullable;

import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.component.rank.R;
import com.dallevex.nimo.component.rank.ui.fragment.base.BaseLivingVipFragment;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.live_api.LiveFeatureSdk;

public class LivingGameVipFragment extends BaseLivingVipFragment {
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.living_room_game_audience_layout;
    }

    @Override
    protected void jumpToGift() {
        LiveFeatureSdk.showGiftPanel(getContext(), 1);
        DataReportManager.getInstance().reportEvent("live_rank_gift_click", null);
    }
    @Override
    protected void onEventComing(@Nullable EventCenter eventCenter) {
        super.onEventComing(eventCenter);
    }
}
