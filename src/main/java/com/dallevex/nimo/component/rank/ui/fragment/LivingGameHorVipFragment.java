/*
 * Shows the VIP audience list inside the landscape rank dialog by reusing BaseLivingVipFragment,
 * with the adapter set to horizontal mode and the empty image hidden. The gift action opens the
 * gift panel, reports the click and closes the parent dialog. Rotating to portrait dismisses the
 * parent dialog.
 */
package com.dallevex.nimo.component.rank.ui.fragment;

import android.content.res.Configuration;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.component.rank.R;
import com.dallevex.nimo.component.rank.ui.dialog.GameLivingRoomHorizontalRankDialog;
import com.dallevex.nimo.component.rank.ui.fragment.base.BaseLivingVipFragment;
import com.dallevex.nimo.event.EventCenter;
import com.dallevex.nimo.live_api.LiveFeatureSdk;

public class LivingGameHorVipFragment extends BaseLivingVipFragment {
    private static final int REQUEST_CODE_GIFT = 0;

    protected TextView ivEmpty;

    @Override
    protected void findView(@NonNull View rootView) {
        // super.findView runs first so the base views are found before empty_pic.
        super.findView(rootView);
        ivEmpty = rootView.findViewById(R.id.empty_pic);
    }

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.living_room_game_audience_layout;
    }

    @Override
    protected void initViewsAndEvents() {
        // super.initViewsAndEvents must run first because mAdapter is used on the next line.
        super.initViewsAndEvents();
        mAdapter.setHorizontal(true);
        ivEmpty.setVisibility(View.GONE);
    }

    @Override
    protected void jumpToGift() {
        LiveFeatureSdk.showGiftPanel(getContext(), 1);
        DataReportManager.getInstance().reportEvent("live_rank_gift_click", null);
        // The instanceof check means the dialog is only closed when it is the host; under any
        // other parent the gift panel still opens.
        if (getParentFragment() instanceof GameLivingRoomHorizontalRankDialog) {
            ((GameLivingRoomHorizontalRankDialog) getParentFragment()).dismissAllowingStateLoss();
        }
    }
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // isAdded guards against a detached fragment. The cast requires the parent to be
        // GameLivingRoomHorizontalRankDialog, and any other non-null parent throws
        // ClassCastException.
        if (newConfig.orientation == Configuration.ORIENTATION_PORTRAIT && isAdded()) {
            if (getParentFragment() != null) {
                ((GameLivingRoomHorizontalRankDialog) getParentFragment()).dismiss();
            }
        }
    }

    @Override
    protected void onEventComing(@Nullable EventCenter eventCenter) {
        super.onEventComing(eventCenter);
    }
}
