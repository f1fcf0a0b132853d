package com.dallevex.nimogameassist.ui.openlive.container;

import android.view.View;

import com.dallevex.nimogameassist.base.BaseFragment;
import com.dallevex.nimogameassist.base.EmptyPresenter;
import com.dallevex.nimogameassist.base.PresenterHostView;

/**
 * The activity-card slot of the portrait live room. No layout, id, bean or string of the tree describes the
 * card, and the room's operation activities are shown by the tools container and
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
