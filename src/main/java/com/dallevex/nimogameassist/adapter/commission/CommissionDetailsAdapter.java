/*
 * Shows commission ledger entries in a RecyclerView and, for commission-type rows, the bonus
 * percentage that applied at the entry's time. setData stores a BonusAndDetailsBean, copies its
 * bonus periods into bonusList, then replaces the entries through append, which chooses between a
 * range-insert notification and a full refresh. onBindViewHolder fills the title, time and signed
 * amount. It then finds the bonus by parsing the time text it has just displayed back into
 * milliseconds and taking the first bonus period that contains it. Both lists are created once and
 * only cleared and refilled in place.
 */
package com.dallevex.nimogameassist.adapter.commission;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.bean.commission.commission.BonusAndDetailsBean;
import com.dallevex.nimogameassist.bean.commission.commission.CommissionBonusResponse;
import com.dallevex.nimogameassist.bean.commission.commission.CommissionDetailsBean;
import com.dallevex.nimogameassist.core.util.CommonUtil2;

import java.util.ArrayList;
import java.util.List;

public class CommissionDetailsAdapter extends RecyclerView.Adapter<CommissionDetailsAdapter.CommissionDetailsViewHolder> {

    /**
     * Created once and only cleared or appended to, so getItemCount and getItem always read the
     * same list instance across setData and append calls.
     */
    private List<CommissionDetailsBean> details = new ArrayList<>();
    // 奖金数据列表
    private List<CommissionBonusResponse.DataBean.BonusBean> bonusList = new ArrayList<>();
    // 佣金明细和奖金数据
    private BonusAndDetailsBean bonusData;

    private Context context;

    public CommissionDetailsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public CommissionDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.br_commission_details_item_layout, parent, false);
        return new CommissionDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(CommissionDetailsViewHolder holder, int position) {
        CommissionDetailsBean item = getItem(position);
        if (item != null) {
            //标题
            holder.title.setText(item.getDescription());
            //日期
            try {
                // Unlike AccountDetailsAdapter there is no type switch: times always go through
                // formatDateTime, and on any exception the raw deal time string is shown instead.
                holder.time.setText(CommonUtil2.formatDateTime(item.getDealTime()));
            } catch (Exception e) {
                holder.time.setText(item.getDealTime());
            }
            // 账户信息
            if (item.getAmount() != null && item.getAmount().contains("-")) {
                // Amounts containing "-" are shown as given in the br_a100ff colour, other
                // non-null amounts get a "+" prefix and br_ffc000, and a null amount clears the
                // text.
                holder.amount.setText("" + item.getAmount());
                holder.amount.setTextColor(context.getResources().getColor(R.color.br_a100ff));
            } else if (item.getAmount() != null) {
                holder.amount.setText("+" + item.getAmount());
                holder.amount.setTextColor(context.getResources().getColor(R.color.br_ffc000));
            } else {
                holder.amount.setText("");
            }
            //奖金信息
            if ("COMMISSION".equalsIgnoreCase(item.getAccountType()) && bonusList != null && bonusList.size() > 0) {
                // The lookup reads the time back from the TextView, so it parses whatever was
                // displayed: the formatted date, or the raw deal time if formatting threw. A
                // NumberFormatException while parsing yields an empty string, which hides the
                // bonus view.
                String bonusAmount = getBonusAmount(holder.time.getText().toString());
                // An empty result means no period matched. On a match the text is the
                // br_commission_bonus string followed by the amount and "%", so an amount of 5
                // ends in "5%".
                if (TextUtils.isEmpty(bonusAmount)) {
                    holder.bonus.setVisibility(View.GONE);
                } else {
                    holder.bonus.setVisibility(View.VISIBLE);
                    holder.bonus.setText(context.getResources().getString(R.string.br_commission_bonus) + bonusAmount + "%");
                }
            } else {
                // Hiding in this branch as well matters because holders are recycled: a row that
                // showed a bonus must not keep it when rebound to a non-commission entry or when
                // no bonus periods are loaded.
                holder.bonus.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return details != null ? details.size() : 0;
    }

    private CommissionDetailsBean getItem(int position) {
        if (details != null && position < details.size()) {
            return details.get(position);
        }
        return null;
    }

    public void setData(List<CommissionDetailsBean> list, BonusAndDetailsBean data) {
        bonusData = data;
        // Bonus periods are replaced only when the new data carries bonus data; otherwise
        // bonusList keeps the periods from the previous call. The clear before addAll stops
        // repeated calls from accumulating duplicate periods.
        if (bonusData != null && bonusData.getBonusData() != null) {
            bonusList.clear();
            bonusList.addAll(bonusData.getBonusData().getBonus());
        }
        // After the clear, append sees oldSize 0 and takes the notifyDataSetChanged branch, so
        // setData always triggers a full refresh.
        details.clear();
        append(list);
    }

    public void append(List<CommissionDetailsBean> list) {
        int oldSize = this.details.size();
        // list must be non-null, since its size is read before anything is added.
        int addSize = list.size();
        details.addAll(list);
        // A range insert is reported only when rows already existed and new ones arrived. For
        // example, 20 rows plus 10 new gives notifyItemRangeInserted(20, 10). Appending to an
        // empty list, or appending nothing, falls back to a full refresh.
        if (oldSize > 0 && addSize > 0) {
            notifyItemRangeInserted(oldSize, addSize);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * Scans the periods in list order and returns the first match's amount through String.valueOf,
     * so overlapping periods resolve to the earlier entry. It returns an empty string when nothing
     * matches or parsing throws NumberFormatException.
     */
    private String getBonusAmount(String time) {
        try {
            long timeData = CommonUtil2.parseDateToMillis(time);
            for (int i = 0; i < bonusList.size(); i++) {
                long startTime = bonusList.get(i).getEffectiveStartTime();
                long endTime = bonusList.get(i).getEffectiveEndTime();
                // Both bounds are inclusive, so a time exactly equal to a period's start or end
                // still matches it.
                if (timeData >= startTime && timeData <= endTime) {
                    return String.valueOf(bonusList.get(i).getAmount());
                }
            }
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return "";
    }

    static class CommissionDetailsViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView time;
        private TextView amount;
        private TextView bonus;

        public CommissionDetailsViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            time = itemView.findViewById(R.id.time);
            amount = itemView.findViewById(R.id.amount);
            bonus = itemView.findViewById(R.id.bonus);
        }
    }

}
