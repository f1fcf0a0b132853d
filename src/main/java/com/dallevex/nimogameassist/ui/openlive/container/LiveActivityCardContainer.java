package com.dallevex.nimogameassist.ui.openlive.container;

import android.view.View;

import com.dallevex.nimogameassist.base.BaseFragment;
import com.dallevex.nimogameassist.base.EmptyPresenter;
import com.dallevex.nimogameassist.base.PresenterHostView;

/**
 * The activity-card slot of the portrait live room. No request, reply, notice, layout, id or string of
 * the tree describes the card or feeds it (the only traces are the tracking ids
 * LivingConstant.EVENT_ID_SHOW_ACTIVITY_CARD / EVENT_ID_CLICK_ACTIVITY_CARD, "Interactive_card"), and
 * the room's operation activities (OperationActivitiesViewModel) are shown by the tools container and
 * LivingOperationActivityFragment, so this slot adds no view of its own.
 */
public class LiveActivityCardContainer extends PresenterHostView<EmptyPresenter> {

    public LiveActivityCardContainer(View rootView, BaseFragment fragment) {
        super(rootView);
    }

    @Override
    protected void initViews(View contentView) {
    }

    @Override
    protected EmptyPresenter createPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }
}
