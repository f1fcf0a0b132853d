/*
 * Shows a list of guessing topics with each option's name, odds, total stake, winner marks and a
 * countdown, and passes the two bet-button taps to an IGuessingManagerCallback. setItems replaces
 * the rows and also stores a server time used as the base for countdowns. After that, broadcast
 * messages change single rows in place: updateOdds sets odds and total, and updateStatus sets
 * status and winner. refreshCountdown rewrites every row's time text and rebinds the whole list.
 * onBindViewHolder stores the row's data and result in the currentData and currentResult fields
 * before calling the update helpers, which read those fields instead of parameters, so the helpers
 * only work inside a bind.
 */
package com.dallevex.nimogameassist.adapter.guessing;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.bean.guessing.GuessingManagerData;
import com.dallevex.nimogameassist.bean.response.guessing.GuessingManagerResponse;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.utils.TimeUtils2;
import com.calnorel.wup.nimo_buss.GuessRadioBrocastMsg;
import com.calnorel.wup.nimo_buss.GuessStatusBrocastMsg;

import java.util.ArrayList;
import java.util.List;

/**
 * 竞猜管理适配器
 */
public class GuessingManagerAdapter extends RecyclerView.Adapter<GuessingManagerAdapter.GuessingManagerViewHolder> {
    private Context context;
    private List<GuessingManagerData> items = new ArrayList<>();
    private IGuessingManagerCallback callback;
    /**
     * Loaded once in the constructor and reused as backgrounds for every row.
     */
    private Drawable leftBgNormal, leftBgAlt, rightBgAlt, rightBgNormal;
    /**
     * Set once from the app configuration and fixed for the adapter's lifetime.
     */
    private boolean isRtl;
    /**
     * Base time from the last setItems call; refreshCountdown passes it to calcRemainingSeconds as
     * baseTime.
     */
    private long serverTime;
    // 当前绑定的数据和结果
    private GuessingManagerData currentData;
    private GuessingManagerResponse.DataBean.ResultBean.AnchorGuessListBean currentResult;

    public GuessingManagerAdapter(Context context) {
        this.context = context;
        leftBgNormal = context.getResources().getDrawable(R.drawable.br_guessing_talent_item_bg_select_left);
        leftBgAlt = context.getResources().getDrawable(R.drawable.br_guessing_talent_item_bg_left);
        rightBgAlt = context.getResources().getDrawable(R.drawable.br_guessing_talent_item_bg_right);
        rightBgNormal = context.getResources().getDrawable(R.drawable.br_guessing_talent_item_bg_select_right);
        isRtl = CommonUtil2.isRtlConfig(App.get());
    }

    /**
     * 计算剩余时间（秒）
     */
    private long calcRemainingSeconds(int sealAfter, long startTime, long baseTime, long serverTimeDiff) {
        // Any negative input yields 0, so a row with missing timing shows no countdown.
        if (sealAfter < 0 || startTime < 0 || baseTime < 0) return 0;

        // sealAfter is in minutes, turned into seconds here.
        long seconds = sealAfter * 60;
        // 剩余时间 = sealAfter * 60 - (baseTime - startTime) / 1000 - serverTimeDiff
        long time = seconds - (baseTime - startTime) / 1000 - serverTimeDiff;
        // Zero or less means the seal time has passed; refreshCountdown treats 0 as no countdown.
        if (time <= 0) return 0;
        "huehn getTime time : ".concat(String.valueOf(time));
        return time;
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    public class GuessingManagerViewHolder extends RecyclerView.ViewHolder {
        private ImageView option1Background;// 左边背景
        private ImageView option2Background;// 右边背景
        private ImageView currencyIcon;// 货币类型图标
        private TextView titleText;
        private TextView option1NameText;
        private TextView option2NameText;
        private ImageView option1WinnerIcon;// 左边结果图标
        private ImageView option2WinnerIcon;// 右边结果图标
        private TextView totalText;
        private TextView option1OddsText;
        private TextView option2OddsText;
        private TextView option1BetButton;
        private TextView option2BetButton;
        private TextView timeText;

        /**
         * Resolves all row views once per holder.
         */
        public GuessingManagerViewHolder(View itemView) {
            super(itemView);
            titleText = (TextView) itemView.findViewById(R.id.title_text);
            option1NameText = (TextView) itemView.findViewById(R.id.option_1_name);
            option2NameText = (TextView) itemView.findViewById(R.id.option_2_name);

            option1OddsText = (TextView) itemView.findViewById(R.id.option_1_odds);
            option2OddsText = (TextView) itemView.findViewById(R.id.option_2_odds);

            option1BetButton = (TextView) itemView.findViewById(R.id.option_1_bet_button);
            option2BetButton = (TextView) itemView.findViewById(R.id.option_2_bet_button);

            totalText = (TextView) itemView.findViewById(R.id.total);
            timeText = (TextView) itemView.findViewById(R.id.time_text);

            option1WinnerIcon = (ImageView) itemView.findViewById(R.id.option_1_winner);
            option2WinnerIcon = (ImageView) itemView.findViewById(R.id.option_2_winner);

            option1Background = (ImageView) itemView.findViewById(R.id.option_1_bg);
            option2Background = (ImageView) itemView.findViewById(R.id.option_2_bg);

            currencyIcon = (ImageView) itemView.findViewById(R.id.currency_icon);
        }
    }

    /**
     * 绑定两个按钮的点击事件
     */
    private void bindClickListeners(GuessingManagerViewHolder holder, int position, GuessingManagerData bean) {
        // 第二个按钮点击事件
        holder.option2BetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both handlers capture the position and bean of the last bind; any
                // notifyItemChanged or full refresh rebinds them with current values. Taps before
                // a callback is set do nothing.
                if (callback != null) {
                    callback.onOption2ButtonClick(position, bean);
                }
            }
        });

        // 第一个按钮点击事件
        holder.option1BetButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onOption1ButtonClick(position, bean);
                }
            }
        });
    }

    /**
     * 根据竞猜状态设置左右背景：
     * status=2 时左右背景透明度 0.4，否则为 1
     */
    private void updateStatusBackground(GuessingManagerViewHolder holder) {
        // The two drawables are the same in both branches; only the alpha depends on status, 0.4
        // for status 2 and 1 otherwise. updateWinnerIcons runs afterwards and may replace both
        // backgrounds and the alpha.
        if (currentResult.getStatus() == 2) {
            holder.option1Background.setBackground(leftBgNormal);
            holder.option1Background.setAlpha(0.4f);
            holder.option2Background.setBackground(rightBgAlt);
            holder.option2Background.setAlpha(0.4f);
        } else {
            holder.option1Background.setBackground(leftBgNormal);
            holder.option1Background.setAlpha(1f);
            holder.option2Background.setBackground(rightBgAlt);
            holder.option2Background.setAlpha(1f);
        }
    }

    /**
     * 绑定结果图标和背景
     */
    private void updateWinnerIcons(GuessingManagerViewHolder holder, int position) {
        // A non-empty winner is compared with item1 and then item2 by string equality; any other
        // value, including one naming neither option, is shown as a draw.
        if (!TextUtils.isEmpty(currentResult.getWinner())) {
            holder.option1WinnerIcon.setVisibility(View.VISIBLE);
            holder.option2WinnerIcon.setVisibility(View.VISIBLE);
            if (currentResult.getWinner().equals(currentResult.getItem1())) {
                holder.option1WinnerIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.br_guessing_manager_result_right));
                holder.option2WinnerIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.br_guessing_manager_result_fail));
                // 左胜右负
                holder.option1Background.setBackground(leftBgNormal);
                holder.option2Background.setBackground(rightBgNormal);
                // Every branch with a known result sets alpha back to 1, undoing the status 2
                // dimming from updateStatusBackground.
                holder.option1Background.setAlpha(1f);
                holder.option2Background.setAlpha(1f);
            } else if (currentResult.getWinner().equals(currentResult.getItem2())) {
                holder.option1WinnerIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.br_guessing_manager_result_fail));
                holder.option2WinnerIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.br_guessing_manager_result_right));
                // 左负右胜
                holder.option1Background.setBackground(leftBgAlt);
                holder.option1Background.setAlpha(1f);
                holder.option2Background.setBackground(rightBgAlt);
                holder.option2Background.setAlpha(1f);
            } else {
                holder.option1WinnerIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.br_guessing_manager_result_draw));
                holder.option2WinnerIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.br_guessing_manager_result_draw));
                // 平局
                holder.option1Background.setBackground(leftBgAlt);
                holder.option1Background.setAlpha(1f);
                holder.option2Background.setBackground(rightBgNormal);
                holder.option2Background.setAlpha(1f);
            }
        } else {
            // 未返回 winner：status=3 时按平局显示，其他情况隐藏结果图标
            if (currentResult.getStatus() == 3) {
                holder.option1WinnerIcon.setVisibility(View.VISIBLE);
                holder.option2WinnerIcon.setVisibility(View.VISIBLE);
                holder.option1WinnerIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.br_guessing_manager_result_draw));
                holder.option2WinnerIcon.setImageDrawable(context.getResources().getDrawable(R.drawable.br_guessing_manager_result_draw));
                holder.option1Background.setBackground(leftBgAlt);
                holder.option1Background.setAlpha(1f);
                holder.option2Background.setBackground(rightBgNormal);
                holder.option2Background.setAlpha(1f);
            } else {
                holder.option1WinnerIcon.setVisibility(View.GONE);
                holder.option2WinnerIcon.setVisibility(View.GONE);
            }
        }

        // RTL 适配：左右背景旋转180度
        if (isRtl) {
            holder.option1Background.setRotation(180f);
            holder.option2Background.setRotation(180f);
        }
    }

    /**
     * 更新字体颜色和时间显示 :
     * 根据竞猜状态设置按钮文字颜色；
     * status=3 清空时间，时间为空或 status=2 显示提示文字，否则显示时间
     */
    private void updateTextColors(GuessingManagerViewHolder holder) {
        // Button colors: status 2 makes option 1 white and option 2 grey, status 3 makes both
        // white, and every other status makes both grey.
        if (currentResult.getStatus() == 2) {
            holder.option1BetButton.setTextColor(context.getResources().getColor(R.color.br_ffffff));
            holder.option2BetButton.setTextColor(context.getResources().getColor(R.color.br_5a5a5a));
        } else if (currentResult.getStatus() == 3) {
            holder.option1BetButton.setTextColor(context.getResources().getColor(R.color.br_ffffff));
            holder.option2BetButton.setTextColor(context.getResources().getColor(R.color.br_ffffff));
        } else {
            holder.option1BetButton.setTextColor(context.getResources().getColor(R.color.br_5a5a5a));
            holder.option2BetButton.setTextColor(context.getResources().getColor(R.color.br_5a5a5a));
        }
        // Status 3 clears the time. A blank time (refreshCountdown writes one once a countdown
        // reaches 0) or status 2 shows the invalid notice; e.g. status 1 with time "" shows the
        // notice. Otherwise a non-null time is shown, and a null time leaves the holder's previous
        // text.
        if (currentResult.getStatus() == 3 ) {
            holder.timeText.setText("");
        } else if((currentData.getTime() != null && currentData.getTime().trim().equals("")) || currentResult.getStatus() == 2) {
            holder.timeText.setText(context.getResources().getString(R.string.guessing_invalid_talent));
        }else if( currentData.getTime() != null) {
            holder.timeText.setText(currentData.getTime());
        }
    }

    @NonNull
    @Override
    public GuessingManagerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.br_guessing_manager_item, parent, false);
        return new GuessingManagerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull GuessingManagerViewHolder holder, int position) {
        // A null bean or missing result bean returns before the shared fields are set, leaving the
        // recycled views with their previous content.
        GuessingManagerData bean = items.get(position);
        if (bean == null) {
            return;
        }
        GuessingManagerResponse.DataBean.ResultBean.AnchorGuessListBean resultBean = bean.getResultBean();
        if (resultBean == null) {
            return;
        }

        // Must come before the update helpers below, which read these two fields.
        currentResult = resultBean;
        currentData = bean;

        holder.titleText.setText(currentResult.getTitle());
        holder.option1NameText.setText(currentResult.getItem1());
        holder.option2NameText.setText(currentResult.getItem2());
        holder.option1OddsText.setText(context.getResources().getString(R.string.guessing_odds) + ":" + currentResult.getItem1Odds());
        holder.option2OddsText.setText(context.getResources().getString(R.string.guessing_odds) + ":" + currentResult.getItem2Odds());
        // Replaced near the end of this method by the labelled total; from this step only the
        // compound drawable set below remains.
        holder.totalText.setText("" + currentResult.getTotal());
        // Types 1 and 2 choose the coin drawables; any other type keeps the drawable and icon the
        // holder already had.
        if (currentResult.getCurrencyType() == 1) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.br_guessing_coin);
            // setCompoundDrawables draws nothing without bounds, so they are set to the drawable's
            // minimum size.
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.totalText.setCompoundDrawables(null, null, drawable, null);  // 在右边添加一个drawable
            holder.currencyIcon.setImageResource(R.drawable.br_guessing_coin2);
        } else if (currentResult.getCurrencyType() == 2) {
            Drawable drawable = context.getResources().getDrawable(R.drawable.br_guessing_fan_coin);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            holder.totalText.setCompoundDrawables(null, null, drawable, null);  // 在右边添加一个drawable
            holder.currencyIcon.setImageResource(R.drawable.br_guessing_fan_coin2);
        }
        // Order matters: updateStatusBackground sets the base backgrounds and alpha, then
        // updateWinnerIcons may override them.
        updateTextColors(holder);
        updateStatusBackground(holder);
        updateWinnerIcons(holder, position);
        holder.totalText.setText(context.getResources().getString(R.string.guessing_total_bet) + ":" + currentResult.getTotal());

        // 绑定点击事件
        bindClickListeners(holder, position, currentData);
    }

    /**
     * A null list is ignored and serverTime is kept; otherwise the rows and serverTime are
     * replaced together and every row rebinds.
     */
    public void setItems(List<GuessingManagerData> items, long serverTime) {
        if (items != null) {
            this.items.clear();
            this.items.addAll(items);
            this.serverTime = serverTime;
            notifyDataSetChanged();
        }
    }

    public void setCallback(IGuessingManagerCallback callback) {
        this.callback = callback;
    }

    private boolean hasPendingUpdate = false;

    /**
     * 根据广播更新赔率和总额；找不到对应项时通知刷新竞猜面板
     */
    public void updateOdds(GuessRadioBrocastMsg message) {
        // Does nothing for an empty list or a null message.
        if (items == null || items.size() == 0 || message == null) return;
        try {

            // 步骤 1：查找对应的项目
            long topicId = message.getGuessId();
            GuessingManagerData foundBean = null;
            int foundPosition = 0;

            // 遍历列表查找对应topicId的项目
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) != null && items.get(i).getResultBean() != null) {
                    if (items.get(i).getTopicId() == topicId) {
                        foundBean = items.get(i);
                        foundPosition = i;
                        break;
                    }
                }
            }


            // 步骤 2：项目不存在时通知刷新面板
            if (foundBean == null || foundBean.getResultBean() == null) {
                // An unknown topic id does not add a row; an UpdateGuessingPanel event is posted
                // through EventBusUtil instead.
                EventBusUtil.post(new EBMessage.UpdateGuessingPanel());
                return;
            }

            // 步骤 3：status 为 2 或 3 时不更新赔率
            if (foundBean.getResultBean().getStatus() == 2L
                    || foundBean.getResultBean().getStatus() == 3L) {
                return;
            }
            // The broadcast values overwrite the stored ones in the result bean; the next bind of
            // that row shows them.
            foundBean.getResultBean().setItem1Odds(message.getItem1Odds());
            foundBean.getResultBean().setItem2Odds(message.getItem2Odds());
            foundBean.getResultBean().setTotal(message.getTotal());

            // 步骤 4：通知适配器刷新这一项
            if (foundPosition >= 0 && foundPosition < items.size()) {
                // Only the matched row is rebound, which also refreshes its text, colors and click
                // handlers.
                this.notifyItemChanged(foundPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public void updateStatus(GuessStatusBrocastMsg msg) {
        // Does nothing for an empty list or a null message.
        if (items == null || items.size() == 0 || msg == null) return;
        if (items == null || items.size() == 0) {
            return;
        }

        try {
            // 步骤 1：获取竞猜 ID
            long topicId = msg.getGuessId(); // 获取主题 ID
            GuessingManagerData foundBean = null;
            int foundPosition = 0;

            // 步骤 2：按主题 ID 和批次号查找对应的项目
            for (int i = 0; i < items.size(); i++) {
                if (items.get(i) != null && items.get(i).getResultBean() != null) {
                    // Unlike updateOdds, the batch id must also match, and no panel refresh is
                    // posted when nothing matches.
                    if (items.get(i).getTopicId() == topicId
                            && items.get(i).getResultBean().getBatchId() == msg.getBatchId()) {
                        foundBean = items.get(i);
                        foundPosition = i;
                        break;
                    }
                }
            }

            // 步骤 3：检查项目是否存在
            if (foundBean == null || foundBean.getResultBean() == null) {
                return;
            }

            // 步骤 4：更新状态和赢家信息
            foundBean.getResultBean().setStatus(msg.getStatus());
            foundBean.getResultBean().setWinner(msg.getWinner());

            // 步骤 5：通知适配器刷新这一项
            if (foundPosition >= 0 && foundPosition < items.size()) {
                this.notifyItemChanged(foundPosition);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新所有项的倒计时显示并刷新列表
     */
    public void refreshCountdown(long timeNow) {
        // Runs over every row; rows without data or a result bean keep their time text.
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i) == null || items.get(i).getResultBean() == null) continue;
            GuessingManagerData bean = items.get(i);
            // status 为 2 或 3 时不显示倒计时
            if (bean.getResultBean().getStatus() == 2L
                    || bean.getResultBean().getStatus() == 3L) {
                // The empty time makes updateTextColors show the status-specific text instead of a
                // countdown.
                bean.setTime("");
                continue;
            }
            // serverTime from setItems is the base, and timeNow goes into the serverTimeDiff
            // parameter, so it is taken as seconds.
            long last = calcRemainingSeconds(bean.getResultBean().getSealAfter(),
                    bean.getResultBean().getStartTime(),
                    serverTime,
                    timeNow);
            // An expired countdown becomes an empty string, which updateTextColors shows as the
            // invalid notice unless the status is 3.
            if (last <= 0) {
                bean.setTime("");
                continue;
            } else {
                String time = TimeUtils2.formatSeconds(last);
                // 格式化倒计时
                bean.setTime(time);
            }
        }
        // 刷新整个列表
        this.notifyDataSetChanged();
    }

    /**
     * Bet-button taps are reported with the row position and data captured at the last bind.
     */
    public interface IGuessingManagerCallback {
        /**
         * 第二个按钮点击事件
         *
         * @param position 位置
         * @param bean     竞猜管理数据
         */
        void onOption2ButtonClick(int position, GuessingManagerData bean);

        /**
         * 第一个按钮点击事件
         *
         * @param position 位置
         * @param bean     竞猜管理数据
         */
        void onOption1ButtonClick(int position, GuessingManagerData bean);
    }
}
