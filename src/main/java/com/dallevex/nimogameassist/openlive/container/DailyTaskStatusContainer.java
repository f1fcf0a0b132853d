package com.dallevex.nimogameassist.openlive.container;

import android.text.TextUtils;
import android.view.View;

import com.calnorel.wup.starlevelbase.GetStarLevelRsp;
import com.calnorel.wup.starlevelbase.StarLevelConfig;
import com.calnorel.wup.starlevelbase.StarLevelDetail;
import com.dallevex.nimo.living_room.ui.widget.show.daily.DailyHelper;
import com.dallevex.nimo.living_room.ui.widget.show.daily.DailyTaskContainer;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.PresenterHostView;
import com.dallevex.nimogameassist.openlive.presenter.DailyTaskStatusPresenter;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;

import java.util.ArrayList;

import kotlin.Unit;

/**
 * The view of DailyTaskStatusPresenter: asks for the level configs and the anchor's star level when the
 * room is shown. The level (or the running star task) is drawn by DailyHelper on the daily-task view
 * (anchor_daily_task_view, a DailyTaskContainer), which it shows for a level of the logged-in anchor and
 * hides otherwise; an error hides it, and a tap opens the daily tasks. A level whose detail carries no
 * title takes the title of its level config.
 */
public class DailyTaskStatusContainer extends PresenterHostView<DailyTaskStatusPresenter>
        implements DailyTaskStatusPresenter.IDailyTaskStatusView {

    public interface Callback {
        void onDailyTaskClick();
    }

    private final Callback callback;
    private DailyTaskContainer statusView;
    private DailyHelper helper;
    private ArrayList<StarLevelConfig> levelConfigs;
    private GetStarLevelRsp starLevel;

    public DailyTaskStatusContainer(View rootView, Callback callback) {
        super(rootView);
        this.callback = callback;
    }

    @Override
    protected void initViews(View contentView) {
        statusView = contentView.findViewById(R.id.anchor_daily_task_view);
        if (statusView != null) {
            statusView.setOnClickListener(v -> callback.onDailyTaskClick());
            // The helper shows or hides the whole entry through this callback.
            statusView.setVisibilityCallback(visibility -> {
                statusView.setVisibility(visibility);
                return Unit.INSTANCE;
            });
            helper = new DailyHelper(0L, NLoginApi.getUserUdbId());
            helper.setDailyContainer(statusView);
        }
    }

    @Override
    protected DailyTaskStatusPresenter createPresenter() {
        return new DailyTaskStatusPresenter(this);
    }

    @Override
    protected int getLayoutId() {
        return R.id.anchor_daily_task_view;
    }

    @Override
    public void onViewAttached() {
        super.onViewAttached();
        presenter.getStarLevelConfig();
        presenter.getStarLevel();
    }

    @Override
    public void onViewDetached() {
        super.onViewDetached();
        if (helper != null) {
            helper.livingShowInfoFragmentDestroy();
        }
    }

    @Override
    public void showStarLevel(long timestamp, GetStarLevelRsp starLevel) {
        this.starLevel = starLevel;
        if (helper == null) {
            return;
        }
        StarLevelDetail detail = starLevel.tLevelDetail;
        if (detail != null && TextUtils.isEmpty(detail.sTitle) && detail.mTitleLang == null && levelConfigs != null) {
            for (StarLevelConfig config : levelConfigs) {
                if (config.iLevel == detail.iLevel) {
                    detail.sTitle = config.sTitle;
                    break;
                }
            }
        }
        helper.updateId(0L, NLoginApi.getUserUdbId());
        helper.dailyLevelShowEvent(starLevel);
    }

    @Override
    public void showError() {
        if (statusView != null) {
            statusView.setVisibility(View.GONE);
        }
    }

    /**
     * The configs may come after the level: a level already shown is drawn again with them.
     */
    @Override
    public void showStarLevelConfig(ArrayList<StarLevelConfig> configList) {
        levelConfigs = configList;
        if (starLevel != null) {
            showStarLevel(starLevel.lTimeStamp, starLevel);
        }
    }
}
