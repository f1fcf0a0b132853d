/*
 * Floating panel showing the streamer's bonus level, progress and award, built from an
 * AnchorBounsInfoRsp held in a RewardBoundViewModule shared across the activity.
 * refreshRewardBounds binds cached data when the view model has it, and otherwise asks it to
 * fetch. The lifecycle observer clears the cache on stop and refreshes on resume, so data is
 * re-read after returning to the screen. Panel and beauty-panel visibility changes are recorded in
 * flags, and each change posts a RewardBounsEvent. EventBus registration and the observer follow
 * attachment of the inflated content, and tapping the panel opens AnchorBonusDialog.
 */
package com.dallevex.nimogameassist.ui.galnenex.funcentrance.rewardbounds;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.GenericLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import com.dallevex.mtp.utils.FP;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.dialog.DialogManager;
import com.dallevex.nimogameassist.ui.galnenex.funcentrance.rewardbounds.viewmodule.RewardBoundViewModule;
import com.calnorel.wup.nimo_buss.AnchorBounsInfoRsp;
import com.calnorel.wup.nimo_buss.BounsConfigInfo;
import com.calnorel.wup.nimo_buss.BounsConfigInfoList;

import java.util.ArrayList;

import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.Subscribe;

/**
 * 主播收益浮窗
 */
public class RewardBoundsView extends LinearLayout {

    private Context context;
    private View contentView;
    private ProgressBar progressBar;
    private TextView progressText, levelNameText, awardText;
    private ImageView iconImage;
    /**
     * The same instance for every view in the activity, because it comes from
     * ViewModelProviders.of on the activity.
     */
    private RewardBoundViewModule viewModule;
    /**
     * 主界面Stop时清除收益数据，Resume时重新拉取
     */
    private GenericLifecycleObserver lifecycleObserver = new GenericLifecycleObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            // Clearing the cache on stop makes the next resume go through refreshRewardBounds to
            // fetchRewardBonusData instead of binding stale data.
            if (event == Lifecycle.Event.ON_STOP) {
                if (viewModule != null) viewModule.clearBounsInfo();
            } else if (event == Lifecycle.Event.ON_RESUME) {
                refreshRewardBounds();
            }
        }
    };
    /**
     * Set from BeautySettingPanelChangeEvent; each change also posts a RewardBounsEvent.
     */
    private boolean beautyPanelShowing;
    /**
     * Set by bindRewardBounds (true when data is shown, false when not whitelisted) and by
     * hideRewardPanel.
     */
    private boolean rewardPanelShowing;

    public RewardBoundsView(Context context) {
        super(context);
        initView(context);
    }

    public RewardBoundsView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public RewardBoundsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The context is cast to FragmentActivity here and in the register methods, so any other
     * context type throws ClassCastException.
     */
    private void initView(Context context) {
        this.context = context;
        viewModule = ViewModelProviders.of((FragmentActivity) context).get(RewardBoundViewModule.class);
        viewModule.addView(this);
        setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT,LayoutParams.MATCH_PARENT));
        // Inflated with no parent, so the root's layout params come from the addView call below.
        contentView = LayoutInflater.from(context).inflate(R.layout.br_rewardbound_layout, null);
        addView(contentView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        // These lookups search this view's subtree, which now includes contentView.
        progressBar = findViewById(R.id.rewardbound_progress_bar);
        progressText = findViewById(R.id.rewardbound_progress_txt);
        levelNameText = findViewById(R.id.reward_bound_level_txt);
        iconImage = findViewById(R.id.rewardbound_icon_img);
        awardText = findViewById(R.id.rewardbound_award_txt);
        ((FragmentActivity) this.context).getLifecycle().addObserver(lifecycleObserver);
        contentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogManager.create(context)
                        .setDialogClass(AnchorBonusDialog.class)
                        .show();
            }
        });
        // EventBus subscription and the lifecycle observer are added on attach and removed on
        // detach of contentView.
        contentView.addOnAttachStateChangeListener(new OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                registerEventBus();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                unregisterEventBus();
            }
        });
        setVisibility(View.VISIBLE);
    }

    /**
     * Returns 0 for null, empty or unparsable text; for example "12.5" gives 12.5 and "abc" gives
     * 0.
     */
    private Float parseFloatOrZero(String origin){
        if(TextUtils.isEmpty(origin)){
            return 0f;
        }
        try{
            return Float.parseFloat(origin);
        }catch (Exception e){
            return 0f;
        }
    }

    /**
     * The posted event always carries true; only the two flags record what actually changed.
     */
    private void postRewardBoundsEvent(){
        EBMessage.RewardBounsEvent rewardBounsEvent = new EBMessage.RewardBounsEvent(true);
        EventBusUtil.post(rewardBounsEvent);
    }

    void onBeautyPanelShowChanged(boolean hasBeautyPanel){
        this.beautyPanelShowing = hasBeautyPanel;
        postRewardBoundsEvent();
    }

    void setRewardPanelVisible(boolean isVisible){
        this.rewardPanelShowing = isVisible;
        postRewardBoundsEvent();
    }

    public View getView() {
        return this;
    }

    public void hideRewardPanel(){
        setRewardPanelVisible(false);
    }

    public void registerEventBus() {
        ((FragmentActivity) this.context).getLifecycle().addObserver(lifecycleObserver);
        EventBusUtil.registerIfAbsent(this);
    }

    public void unregisterEventBus() {
        ((FragmentActivity) this.context).getLifecycle().removeObserver(lifecycleObserver);
        EventBusUtil.unregisterIfPresent(this);
    }

    /**
     * Uses the cached response when present; otherwise only the fetch is started here, and nothing
     * is bound yet.
     */
    public void refreshRewardBounds(){
        if (viewModule == null) return;
        AnchorBounsInfoRsp data = viewModule.getBounsInfo();
        if(data != null){
            bindRewardBounds(data);
            return;
        }
        viewModule.fetchRewardBonusData();
    }

    public void bindRewardBounds(AnchorBounsInfoRsp data) {
        // A non-positive isWhiteList hides the panel and returns before any field is touched.
        if(data.isWhiteList <= 0){//入白榜单功能不通，隐藏掉
            setRewardPanelVisible(false);
            return;
        }
        // businessId 1041 selects the stream icon and one award color; any other value gets the
        // game icon and the other color.
        boolean isOne = data.businessId == 1041;
        int icon = isOne ? R.drawable.br_award_stream_title_icon : R.drawable.br_award_game_title_icon;
        iconImage.setImageResource(icon);
        awardText.setTextColor(getContext().getResources().getColor(isOne ? R.color.br_2988FF : R.color.br_FF7323));
        float nextAwardValue = parseFloatOrZero(data.nextAwardAmount);
        float currValue = parseFloatOrZero(data.currAmount);
        float requiredValue = parseFloatOrZero(data.nextLevelRequiredAmount);
        // The casts truncate, so currAmount "350.7" and nextLevelRequiredAmount "1000" give
        // "350/1000".
        String progressTxt = (int) currValue + "/"+(int)requiredValue;
        // At max level the bar is full, and the last entry of the config list supplies the level
        // name, the award and the required amount.
        if(data.isLvMax > 0){//榜单返回已经是最大等级，显示一级配置的最大任务
            progressBar.setProgress(100);
            BounsConfigInfoList bounsConfigInfoList = data.bounsConfigInfoList;
            if(bounsConfigInfoList != null && !FP.empty(bounsConfigInfoList.bounsConfigInfoList)){//配置正常
                ArrayList<BounsConfigInfo> bounsConfigInfos = data.bounsConfigInfoList.bounsConfigInfoList;
                BounsConfigInfo lastLevelConfig = bounsConfigInfos.get(bounsConfigInfos.size() - 1);
                float maxAward = parseFloatOrZero(lastLevelConfig.awardAmount);
                levelNameText.setText(lastLevelConfig.levelName);
                awardText.setText((int) maxAward+"");
                // requireAmount is appended as-is, for example "350/5000", replacing the text
                // built above.
                progressTxt = (int) currValue + "/"+lastLevelConfig.requireAmount;
            }else{//兼容配置表异常情况
                // With a missing or empty config list the current level's name and award are
                // shown, and the progress text keeps the computed form.
                levelNameText.setText(data.currLevelName);
                awardText.setText(data.currAwardAmount);
            }
        }else {//未满级
            // A zero (or unparsable) next award forces 0 progress; otherwise float division sets
            // it, so 350 of 1000 gives 35.0 and the cast gives 35.
            if(nextAwardValue == 0){//未设置二级任务，任务进度为0
                progressBar.setProgress(0);
            }else {
                progressBar.setProgress((int)(currValue / requiredValue * 100));
            }
            levelNameText.setText(data.nextLevelName);
            // Shows the raw award string, not the parsed value, so decimals appear as sent.
            awardText.setText(data.nextAwardAmount);
        }
        progressText.setText(progressTxt);
        setRewardPanelVisible(true);
    }


    /**
     * Delivered on the main thread, so the flag update and event post run there.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventBeautySettingPanelChangeEvent(EBMessage.BeautySettingPanelChangeEvent event){
        onBeautyPanelShowChanged(event.isShow);
    }
}
