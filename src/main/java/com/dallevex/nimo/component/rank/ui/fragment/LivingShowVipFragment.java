/*
 * Shows the VIP audience list for a show room with the show audience layout. The gift action opens
 * the gift panel with argument 2, reports the click and publishes true on the same dialog close
 * channel that LivingShowRankListFragment uses, so either page closes the dialog the same way.
 */
package com.dallevex.nimo.component.rank.ui.fragment;

import androidx.annotation.Nullable;

import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.component.rank.R;
import com.dallevex.nimo.component.rank.ui.fragment.base.BaseLivingVipFragment;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.live_api.LiveFeatureSdk;
import com.dallevex.nimo.messagebus.NiMoMessageBus;

public class LivingShowVipFragment extends BaseLivingVipFragment {
    @Override
    protected int getContentViewLayoutID() {
        return R.layout.living_room_show_audience_layout;
    }

    @Override
    protected void jumpToGift() {
        LiveFeatureSdk.showGiftPanel(getContext(), 2);
        DataReportManager.getInstance().reportEvent("live_rank_gift_click", null);
        NiMoMessageBus.get().with("messagebus_show_rank_dialog_close").setValue(true);
    }
    @Override
    protected void onEventComing(@Nullable EventCenter eventCenter) {
        super.onEventComing(eventCenter);
    }
}
