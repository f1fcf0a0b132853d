/*
 * Shows the rank list for a show room, with isCurrentType set to false in onCreate. Tapping a row
 * sends a "from ranking" personal-click event and then opens the user's card. The gift action
 * opens the gift panel with argument 2, reports the click and publishes true on the show rank
 * dialog close channel.
 */
package com.dallevex.nimo.component.rank.ui.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.component.rank.R;
import com.dallevex.nimo.component.rank.ui.adapter.BaseRankAdapter;
import com.dallevex.nimo.component.rank.ui.adapter.LivingRoomRankAdapter;
import com.dallevex.nimo.component.rank.ui.fragment.base.BaseLivingRankFragment;
import com.dallevex.nimo.live_api.LiveFeatureSdk;
import com.dallevex.nimo.messagebus.NiMoMessageBus;

import java.util.HashMap;

public class LivingShowRankListFragment extends BaseLivingRankFragment {

    TextView tvEmpty;

    /**
     * Sends the personal-click event with the single extra from=ranking.
     */
    private void personalDataReport() {
        HashMap<String, String> map = new HashMap<>();
        map.put("from", "ranking");
        DataReportManager.getInstance().reportEvent("starshow_personal_click", map);
    }

    @Override
    protected void findView(View rootView) {
        super.findView(rootView);
        tvEmpty = rootView.findViewById(R.id.tv_empty);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.living_show_rank_list_layout;
    }

    @Override
    protected void initViewsAndEvents() {
        super.initViewsAndEvents();
        // The analytics event is sent before the user card opens.
        mAdapter.setOnItemViewClickListener((rank, pos) -> {
            personalDataReport();
            showUserCard(rank.getUdbUserId(), rank.getIsMystery() == 1);
        });
    }

    @Override
    protected void jumpToGift() {
        LiveFeatureSdk.showGiftPanel(getContext(), 2);
        DataReportManager.getInstance().reportEvent("live_rank_gift_click", null);
        // Uses setValue rather than postValue, so the close signal is published during this call.
        NiMoMessageBus.get().with("messagebus_show_rank_dialog_close").setValue(true);
    }

    @Override
    protected BaseRankAdapter getAdapter() {
        return new LivingRoomRankAdapter(requireContext());
    }

    /**
     * A subclass that calls this and then sets its own value wins, as
     * LivingShowCurrentRankListFragment does.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isCurrentType = false;
    }
}
