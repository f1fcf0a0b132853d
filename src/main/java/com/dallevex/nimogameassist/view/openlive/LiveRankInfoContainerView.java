/*
 * Hosts the live-room score rank panel: it inflates the rank, panel, flipper and monthly task
 * views and links them through the flipper's turn listener and a rankHelper set from outside.
 * While attached to a window it is registered with Dispatcher for GiftRankChange notices, which it
 * passes to rankHelper; on detach it unregisters and disposes its subscriptions. Monthly task
 * level updates arrive through updateMonthTaskLevel, which also tells the flipper about a
 * level-up.
 */
package com.dallevex.nimogameassist.view.openlive;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallevex.nimo.living_room.ui.widget.doublemothtask.DoubleMonthTaskView;
import com.dallevex.nimo.living_room.ui.widget.doublemothtask.RankFlipperContainer;
import com.dallevex.nimo.living_room.ui.widget.realTimeRank.RealTimePanelContainer;
import com.dallevex.nimo.living_room.ui.widget.realTimeRank.RealTimeRankContainer;
import com.dallevex.nimo.living_room.ui.widget.realTimeRank.RealTimeRankHelper;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.live.level.ILevelUpdateApi;
import com.dallevex.nimogameassist.live.level.LevelData;
import com.dallevex.nimogameassist.manager.RoomModeManager;
import com.dallevex.nimogameassist.websocket.handler.IDistribute;
import com.dallevex.nimogameassist.websocket.handler.Result;
import com.calnorel.wup.nimotransdown.GiftRankChange;
import com.calnorel.wup.showlevelservant.GetShowLevelPanelRsp;

import io.reactivex.disposables.CompositeDisposable;

import app.rx.RxUtils;
import app.dispatch.Dispatcher;
import app.log2.Logger2;

public class LiveRankInfoContainerView extends LinearLayout implements ILevelUpdateApi, IDistribute {
    public RealTimeRankContainer rankContainer;
    public RealTimePanelContainer panelContainer;
    public ConstraintLayout contentLayout;
    public RankFlipperContainer flipperContainer;
    public DoubleMonthTaskView monthTaskView;
    /**
     * Set from outside; every use checks for null, so notices and turns that come before it is set
     * are ignored.
     */
    public RealTimeRankHelper rankHelper;
    protected CompositeDisposable disposable;

    public LiveRankInfoContainerView(Context context) {
        this(context, null);
    }

    /**
     * The shorter constructors chain down with a null attribute set and a defStyleAttr of -1, so
     * initView runs once per instance.
     */
    public LiveRankInfoContainerView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public LiveRankInfoContainerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(final Context context) {
        View contentView = View.inflate(context, R.layout.view_score_rank_panel, this);
        rankContainer = contentView.findViewById(R.id.rule_plane);
        panelContainer = contentView.findViewById(R.id.rule_panel);
        flipperContainer = contentView.findViewById(R.id.cvf_score_card);
        monthTaskView = contentView.findViewById(R.id.vw_month_task);
        contentLayout = contentView.findViewById(R.id.score_rank_content);

        // Outside portrait mode the panel height is capped at the smaller of 294 dp and the full
        // screen height minus the status bar and 77 dp. With a 1080 px screen at density 3 and a
        // 60 px status bar, statusH is 60 + 231 = 291, maxH is 789 and curH is 882, so the panel
        // gets 789 px.
        if (!RoomModeManager.getInstance().isPortrait()){
            ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) panelContainer.getLayoutParams();
            int statusH = SystemUtil.getStatusBarHeight(App.get()) + DisplayUtil.dpToPxInt(App.get(), 77);
            int maxH = DisplayUtil.getFullHeight(App.get()) - statusH ;
            int curH = DisplayUtil.dpToPxInt(App.get(),294);
            int h = -1;
            if (curH < maxH){
                h = curH;
            }else {
                h = maxH;
            }
            layoutParams.height = h;
            panelContainer.setLayoutParams(layoutParams);
        }


        flipperContainer.setOnTurnListener(new RankFlipperContainer.OnTurnListener() {
            @Override
            public boolean intercept(@NonNull View lastOrNextView) {
                if (flipperContainer.isNextTurnView(monthTaskView)) {
                    //下一个view是任务view且isRealTimeFinish()为true时，拦截翻转动画。
                    if (rankContainer.isRealTimeFinish()) {
                        LogUtil.d("LiveRankInfoTag", "cur is real time, not turn next.");
                        return true;
                    }
                }
                return false;
            }

            @Override
            public void onTurn(@NonNull View lastOrNextView) {
                // When the monthly task view comes next, it is turned up and the rank panel is
                // closed through rankHelper, if one is set.
                if (flipperContainer.isNextTurnView(monthTaskView)) {
                    monthTaskView.turnUp();
                    if (rankHelper != null) {
                        rankHelper.closePanel();
                    }
                }
            }
        });
    }

    /**
     * Registration is tied to onAttachedToWindow and removal to onDetachedFromWindow, so notices
     * arrive only while the view is attached.
     */
    private void registerEventBus() {
        Dispatcher.register(GiftRankChange.class, this);
    }

    private void unregisterEventBus() {
        Dispatcher.unregister(this);
    }

    /**
     * Nulls the field after clearing so a repeat call skips the clear; onDetachedFromWindow calls
     * this after unregistering.
     */
    public void dispose() {
        RxUtils.disposeQuietly(disposable);
        if (disposable != null) {
            disposable.clear();
            disposable = null;
        }
    }

    @Override
    public void updateLevel(LevelData levelData) {

    }

    /**
     * The status always goes to monthTaskView; the flipper is told only for LEVEL_UP.
     */
    public void updateMonthTaskLevel(DoubleMonthTaskView.Status status, GetShowLevelPanelRsp levelPanelRsp) {
        if (null != monthTaskView) {
            monthTaskView.updateLevel(status, levelPanelRsp);
            if (flipperContainer != null) {
                if(status == DoubleMonthTaskView.Status.LEVEL_UP) {
                    flipperContainer.levelUpCome(monthTaskView);
                }
            }
        }
    }

    @Override
    public int priority(String handlerId) {
        return 0;
    }

    public String getClassName() {
        return LiveRankView.class.getName();
    }

    /**
     * Only GiftRankChange notices are acted on, and only when rankHelper is set; uri and result
     * are only logged.
     */
    @Override
    public void handlerPacket(long uri, Object notice, Result result) {
        Logger2.D("LiveRankInfoTag", "handlerPacket GiftRankChange called with: " +
                "uri = [" + uri + "], notice = [" + notice + "], result = [" + result + "]");
        if (notice instanceof GiftRankChange) {
            GiftRankChange rankChange = (GiftRankChange) notice;
            if (rankHelper != null) {
                rankHelper.updateFromNotice(rankChange);
            }
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        registerEventBus();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        unregisterEventBus();
        dispose();
    }
}
