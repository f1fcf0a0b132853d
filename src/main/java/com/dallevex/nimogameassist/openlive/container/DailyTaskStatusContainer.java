package com.dallevex.nimogameassist.openlive.container;

import android.view.View;

import com.calnorel.wup.starlevelbase.GetStarLevelRsp;
import com.calnorel.wup.starlevelbase.StarLevelConfig;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.PresenterHostView;
import com.dallevex.nimogameassist.openlive.presenter.DailyTaskStatusPresenter;

import java.util.ArrayList;

/**
 * The view of DailyTaskStatusPresenter: asks for the anchor's star level when the room is shown, shows the
 * daily-task entry once a level is known and hides it on an error; a tap opens the daily tasks.
 */
public class DailyTaskStatusContainer extends PresenterHostView<DailyTaskStatusPresenter>
        implements DailyTaskStatusPresenter.IDailyTaskStatusView {

    public interface Callback {
        void onDailyTaskClick();
    }

    private final Callback callback;
    private View statusView;

    public DailyTaskStatusContainer(View rootView, Callback callback) {
        super(rootView);
        this.callback = callback;
    }

    @Override
    protected void initViews(View contentView) {
        statusView = contentView.findViewById(R.id.anchor_daily_task_view);
        if (statusView != null) {
            statusView.setOnClickListener(v -> callback.onDailyTaskClick());
        }
    }

    @Override
    protected DailyTaskStatusPresenter createPresenter() {
        return new DailyTaskStatusPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        presenter.getStarLevelConfig();
        presenter.getStarLevel();
    }

    @Override
    public void showStarLevel(long timestamp, GetStarLevelRsp starLevel) {
        if (statusView != null) {
            statusView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void showError() {
        if (statusView != null) {
            statusView.setVisibility(View.GONE);
        }
    }

    @Override
    public void showStarLevelConfig(ArrayList<StarLevelConfig> configList) {
    }
}
