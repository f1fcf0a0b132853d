/*
 * Shows a modal reward dialog with two variants chosen by the isLevelUp flag, each with its own
 * title, subtitle colour, icon background and description string. initView inflates the layout and
 * finds the views, then initData fills them and starts a five-second countdown on the OK button.
 * setListener then wires the buttons. The dialog closes on OK, on close, or when the countdown
 * finishes; every path goes through the overridden dismiss, which cancels the timer.
 */
package com.dallevex.nimogameassist.openlive.dailytask;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.CountDownTimer;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.core.util.ViewUtil;
import com.dallevex.nimogameassist.core.util.statistics.StatisticsEvent;
import com.dallevex.nimogameassist.dialog.BaseDialog;
import com.dallevex.nimogameassist.dialog.DialogBuild;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.utils.LangChoiceUtils;
import com.dallevex.nimogameassist.utils.PicassoUtils;
import com.dallevex.nimogameassist.utils.TextDesignUtils;
import com.calnorel.wup.starlevelbase.RewardInfo;

public class DailyTaskRewardDialog extends BaseDialog {

    private TextView title;
    private TextView okText;
    private ImageView closeImg;
    private TextView subTitle;
    private ImageView rewardIconBg;
    private ImageView rewardIcon;
    private TextView rewardDesc;
    private TextView remark;
    private RewardInfo rewardInfo;
    /**
     * The constructor always overwrites both defaults.
     */
    private boolean isLevelUp = true;
    private String subTileStr = "LV1";
    /**
     * Tick length in milliseconds; TOTAL_TIME is five ticks, 5000 ms.
     */
    private static final long ONECE_TIME = 1000;
    private static final long TOTAL_TIME = ONECE_TIME * 5;

    /**
     * rewardInfo may be null; initData then skips all reward content. levelStr becomes the
     * subtitle and the first argument of the description format.
     */
    public DailyTaskRewardDialog(Context context, DialogBuild.DialogInfo dialogInfo, RewardInfo rewardInfo, boolean isLevelUp, String levelStr) {
        super(context, dialogInfo);
        this.rewardInfo = rewardInfo;
        this.isLevelUp = isLevelUp;
        this.subTileStr = levelStr;
    }

    @Override
    protected void initView() {
        super.initView();
        setContentView(R.layout.br_daily_task_level_up_reward_dialog);

        // Dims the screen behind the dialog to 85% only when both the window and its attributes
        // are available.
        if (getWindow() != null) {
            WindowManager.LayoutParams lp = getWindow().getAttributes();
            if (lp != null){
                lp.dimAmount = 0.85f;
                getWindow().setAttributes(lp);
                getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
            }
        }

        title = findViewById(R.id.iv_level_up_title);
        okText = findViewById(R.id.iv_reward_ok);
        closeImg = findViewById(R.id.iv_level_up_close);
        subTitle = findViewById(R.id.iv_lv_subtitle);
        rewardIconBg = findViewById(R.id.iv_reward_icon_bg);
        rewardIcon = findViewById(R.id.iv_reward_icon);
        rewardDesc = findViewById(R.id.iv_daily_task_reward_desc);
        remark = findViewById(R.id.iv_daily_task_reward_desc_2);
        // Must run after the views are found, because initData writes into them; setListener
        // likewise needs okText and closeImg.
        initData();
        setListener();
    }

    private void initData() {
        // With no reward info, the title, subtitle and reward views keep their layout defaults,
        // but the OK label and the countdown below still run.
        if (rewardInfo != null) {
            String levelStr = subTileStr;
            String rewardName = LangChoiceUtils.getLangString(rewardInfo.sName, rewardInfo.mNameLang);
            String text;
            // True selects the purple level-up styling; false selects the orange styling with a
            // star drawable on each side of the subtitle.
            if (isLevelUp) {
                title.setText(R.string.br_sunshine_task_reward_tips);
                subTitle.setText(subTileStr);
                subTitle.setTextColor(getContext().getResources().getColor(R.color.br_color_622DF7));
                rewardIconBg.setImageResource(R.drawable.br_daily_task_reward_lv_flag_bg);
                String text2 = getContext().getResources().getString(R.string.br_sunshine_task_reward_tips2);
                text = SystemUtil.formatString(text2, levelStr, rewardName);
            } else {
                title.setText(R.string.br_sunshine_supertask_reward_tips);
                subTitle.setText(subTileStr);
                subTitle.setTextColor(getContext().getResources().getColor(R.color.br_color_FF6E48));
                Drawable drawable = getContext().getResources().getDrawable(R.drawable.br_daily_task_reward_super_star_left);
                Drawable drawable2 = getContext().getResources().getDrawable(R.drawable.br_daily_task_reward_super_star_right);
                subTitle.setCompoundDrawablesWithIntrinsicBounds(drawable, null, drawable2, null);
                subTitle.setCompoundDrawablePadding(ViewUtil.dp2px(App.get(), 1));
                rewardIconBg.setImageResource(R.drawable.br_daily_task_reward_super_flag_bg);
                String text2 = getContext().getResources().getString(R.string.br_sunshine_supertask_reward_tips2);
                text = SystemUtil.formatString(text2, levelStr, rewardName);
            }
            // Both the level string and the reward name are highlighted in the same colour
            // wherever they appear in the formatted description.
            int color = getContext().getResources().getColor(R.color.br_622DF7);

            rewardDesc.setText(TextDesignUtils.getSpannableStringBuilder(text,
                    new String[]{levelStr, rewardName},
                    new int[]{color, color}));
            remark.setText(R.string.br_sunshine_task_reward_remark);
            PicassoUtils.loadMsgImage(rewardInfo.sIconUrl, rewardIcon);
        }
        String text = getContext().getResources().getString(R.string.br_daily_task_reward_ok);
        // 5000 / 1000 gives 5, so the label shows the full count before the first tick replaces
        // it.
        text = SystemUtil.formatString(text, TOTAL_TIME / ONECE_TIME);
        okText.setText(text);
        // The timer is created as a field initializer during construction but only starts here,
        // when the view is built.
        countDownTimer.start();
    }

    private void setListener() {
        okText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                // Only the OK button reports this event; the close icon and the timeout dismiss
                // silently.
                StatisticsEvent.reportNormalEventNew(NLoginApi.getUdbId(), "liveroom_dailytask_steamer_rewardtips", "");
            }
        });
        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    private CountDownTimer countDownTimer = new CountDownTimer(TOTAL_TIME, ONECE_TIME) {
        @Override
        public void onTick(long millisUntilFinished) {
            // Integer division truncates; for example, 3980 ms left gives 3. A final tick under
            // 1000 ms gives 0 and is skipped by the check, so the label never shows 0 before
            // onFinish closes the dialog.
            int second = (int) (millisUntilFinished / ONECE_TIME);
            if (second > 0) {
                String time = String.valueOf(second);
                String text = getContext().getResources().getString(R.string.br_daily_task_reward_ok);
                text = SystemUtil.formatString(text, time);
                int color = getContext().getResources().getColor(R.color.br_color_ffffffff);
                // Unlike the initial label, tick labels colour the seconds value.
                okText.setText(TextDesignUtils.getSpannableStringBuilder(text, new String[]{time}, new int[]{color}));
            }
        }

        @Override
        public void onFinish() {
            // Auto-closes the dialog when the five seconds run out.
            dismiss();
        }
    };

    @Override
    public void dismiss() {
        super.dismiss();
        // Cancelling here stops pending ticks from updating the label after any kind of close.
        countDownTimer.cancel();
    }


}
