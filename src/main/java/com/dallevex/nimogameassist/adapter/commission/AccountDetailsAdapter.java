/*
 * Shows a list of DetailsBean records in a RecyclerView, one row per record with a description, a
 * deal time and a signed amount. onCreateViewHolder inflates the row and keeps the parent's
 * Context, which onBindViewHolder later needs for colour lookups. getItem guards the list lookup,
 * so a missing list or an out-of-range position binds nothing. The type field selects which
 * CommonUtil2 date formatter is applied.
 */
package com.dallevex.nimogameassist.adapter.commission;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.bean.commission.DetailsBean;
import com.dallevex.nimogameassist.core.util.CommonUtil2;

import java.util.List;

public class AccountDetailsAdapter extends RecyclerView.Adapter<AccountDetailsAdapter.AccountDetailsViewHolder> {

    private List<DetailsBean> details;

    private Context context;
    private int type;

    @Override
    public AccountDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // context is only assigned here, so the colour lookups in onBindViewHolder depend on this
        // call having run first.
        context = parent.getContext();
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.br_commission_details_item_layout, parent, false);
        return new AccountDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(AccountDetailsViewHolder holder, int position) {
        DetailsBean item = getItem(position);
        if (item != null) {
            // 标题
            holder.title.setText(item.getDescription());
            //日期
            try {
                // Type 1 formats the deal time with convertTimestamp, and every other value uses
                // formatDateTime.
                if (type == 1) {
                    holder.time.setText(CommonUtil2.convertTimestamp(item.getDealTime()));
                } else {
                    holder.time.setText(CommonUtil2.formatDateTime(item.getDealTime()));
                }
            } catch (Exception e) {
                // Any exception from either formatter falls back to the unformatted deal time
                // string, so a value that cannot be formatted is still shown.
                holder.time.setText(item.getDealTime());
            }
            // 钻石信息
            if (item.getAmount() != null && item.getAmount().contains("-")) {
                // An amount containing "-" is shown unchanged, and any other amount gets a "+"
                // prefix. A null amount clears the text, so a recycled row drops the old one.
                holder.amount.setText("" + item.getAmount());
                // Amounts with a "-" use the br_a100ff colour and other non-null amounts use
                // br_ffc000. The colour is set on every bind of these branches because a recycled
                // TextView keeps whatever colour it had.
                holder.amount.setTextColor(context.getResources().getColor(R.color.br_a100ff));
            } else if (item.getAmount() != null) {
                holder.amount.setText("+" + item.getAmount());
                holder.amount.setTextColor(context.getResources().getColor(R.color.br_ffc000));
            } else {
                holder.amount.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the view shows no rows.
        return details != null ? details.size() : 0;
    }

    private DetailsBean getItem(int position) {
        // Only the upper bound is checked. A null list or a position at or past the end returns
        // null, which makes onBindViewHolder leave the row untouched.
        if (details != null && position < details.size()) {
            return details.get(position);
        }
        return null;
    }

    static
    class AccountDetailsViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView time;
        private TextView amount;

        public AccountDetailsViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.title);
            time = itemView.findViewById(R.id.time);
            amount = itemView.findViewById(R.id.amount);
        }
    }
}
