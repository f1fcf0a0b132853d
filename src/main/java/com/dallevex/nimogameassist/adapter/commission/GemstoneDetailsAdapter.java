/*
 * Lists charge detail records in a RecyclerView and lets entries whose amount contains "-" open a
 * detail screen. setData clears items and delegates to append, which picks a range insert or a
 * full refresh. onBindViewHolder sets the title, the converted time and the signed amount. When
 * the record's info marks its title type as system, the title is written only inside the amount
 * branches, with a bracketed type prefix. bindClickListener replaces the row's listener on every
 * bind: "-" entries start CommissionDetailActivity with the record's order id, and all others get
 * a listener that does nothing.
 */
package com.dallevex.nimogameassist.adapter.commission;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.bean.commission.charge.ChargeDetailsBean;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.ui.commission.CommissionDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class GemstoneDetailsAdapter extends RecyclerView.Adapter<GemstoneDetailsAdapter.GemstoneDetailsViewHolder> {

    private List<ChargeDetailsBean> items = new ArrayList<>();

    private Context context;

    public GemstoneDetailsAdapter(Context context) {
        this.context = context;
    }

    @Override
    public GemstoneDetailsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.br_gemstone_details_item_layout, parent, false);
        return new GemstoneDetailsViewHolder(view);
    }

    @Override
    public void onBindViewHolder(GemstoneDetailsViewHolder holder, int position) {
        ChargeDetailsBean item = getItem(position);
        if (item != null) {
            // isSystem defers the title. For system entries the plain description is not written
            // here; the prefixed title is set later inside the non-null amount branches.
            boolean isSystem = false;
            // 标题
            if (item.getInfo() != null && "system".equalsIgnoreCase(item.getInfo().getTitleType())) {
                // 系统事件的标题稍后加上类型前缀
                isSystem = true;
            } else {
                holder.title.setText(item.getDescription());
            }
            // 日期
            try {
                // Times always go through convertTimestamp here; if it throws, the raw deal time
                // string is displayed.
                holder.time.setText(CommonUtil2.convertTimestamp(item.getDealTime()));
            } catch (Exception e) {
                holder.time.setText(item.getDealTime());
            }
            //钻石信息
            if (item.getAmount() != null && item.getAmount().contains("-")) {
                holder.amount.setText("" + item.getAmount());
                holder.amount.setTextColor(context.getResources().getColor(R.color.br_a100ff));
                if (isSystem) {
                    // The title takes the form "[<type label>] <description>", where the label is
                    // the br_me_wallet_detail_type1 string.
                    holder.title.setText("[" + context.getResources().getString(R.string.br_me_wallet_detail_type1) + "] " + item.getDescription());
                }
                // Only entries whose amount contains "-" navigate to the detail screen on click.
                bindClickListener(holder, position, true);
            } else if (item.getAmount() != null) {
                holder.amount.setText("+" + item.getAmount());
                holder.amount.setTextColor(context.getResources().getColor(R.color.br_ffc000));
                if (isSystem) {
                    holder.title.setText("[" + context.getResources().getString(R.string.br_me_wallet_detail_type1) + "] " + item.getDescription());
                }
                // Non-navigating rows still get a fresh no-op listener. This replaces any
                // navigating listener that a recycled holder carried over from an earlier "-"
                // entry.
                bindClickListener(holder, position, false);
            } else {
                holder.amount.setText("");
                bindClickListener(holder, position, false);
            }
        }
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    private ChargeDetailsBean getItem(int position) {
        if (items != null && position < items.size()) {
            return items.get(position);
        }
        return null;
    }

    /**
     * Clearing first makes append see oldSize 0, so a reset always ends in notifyDataSetChanged.
     */
    public void setData(List<ChargeDetailsBean> list) {
        items.clear();
        append(list);
    }

    public void append(List<ChargeDetailsBean> list) {
        int oldSize = items.size();
        int addSize = list.size();
        items.addAll(list);
        // For example, 15 existing rows plus 15 new ones gives notifyItemRangeInserted(15, 15).
        // Appending to an empty list, or appending an empty list, refreshes everything; list must
        // be non-null.
        if (oldSize > 0 && addSize > 0) {
            notifyItemRangeInserted(oldSize, addSize);
        } else {
            notifyDataSetChanged();
        }
    }

    /**
     * The position is captured at bind time and looked up in items when the row is clicked. The
     * "order_id" extra carries that record's biz order id.
     */
    private void bindClickListener(GemstoneDetailsViewHolder holder, final int position, boolean enable) {
        if (enable) {
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // No FLAG_ACTIVITY_NEW_TASK is added, so starting the activity relies on the
                    // constructor's Context being an Activity.
                    Intent intent = new Intent(context, CommissionDetailActivity.class);
                    intent.putExtra("order_id", items.get(position).getBizOrderId());
                    context.startActivity(intent);
                }
            });
        } else {
            holder.itemLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });
        }
    }

    static class GemstoneDetailsViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private TextView time;
        private TextView amount;
        private FrameLayout itemLayout;

        public GemstoneDetailsViewHolder(View itemView) {
            super(itemView);
            // itemLayout is the whole-row click target that bindClickListener sets up.
            itemLayout = itemView.findViewById(R.id.gemstone_item_layout);
            title = itemView.findViewById(R.id.title);
            time = itemView.findViewById(R.id.time);
            amount = itemView.findViewById(R.id.amount);
        }
    }
}
