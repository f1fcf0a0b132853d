/*
 * Presents feedback types as a single-choice list in a RecyclerView. setData stores the listener,
 * replaces the items and refreshes. Each bound row colours its title and shows a check icon
 * according to the item's isClick flag. Tapping a title sets that flag on the tapped item and
 * clears it on every other item, reports the choice to the listener, and then refreshes the whole
 * list so every row redraws its state. The selection lives in the QAFeedbackBean objects, not in
 * the adapter.
 */
package com.dallevex.nimogameassist.adapter.customer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.bean.customer.QAFeedbackBean;

import java.util.ArrayList;
import java.util.List;

public class QAFeedBackTypeAdapter extends RecyclerView.Adapter {

    private List<QAFeedbackBean> items = new ArrayList<>();

    /**
     * Assigned only through setData, so it is null until then; the click handler checks for null
     * before calling it.
     */
    private IFeedBackTypeListener listener;

    private Context context;

    public QAFeedBackTypeAdapter(Context context) {
        this.context = context;
    }

    public interface IFeedBackTypeListener {
        void onItemClick(View view, int position, QAFeedbackBean data);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The items' isClick values are kept as given, so the caller decides which item, if any,
     * starts selected.
     */
    public void setData(List<QAFeedbackBean> list, IFeedBackTypeListener listener) {
        this.listener = listener;
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Selected rows get the purple title colour and a visible check icon, and others get
        // br_black_64598a with the icon gone. Both are set on every bind so recycled rows match
        // the current flag.
        if (holder instanceof QAFeedBackTypeViewHolder) {
            ((QAFeedBackTypeViewHolder) holder).title.setText(items.get(position).getContent());
            ((QAFeedBackTypeViewHolder) holder).title.setTextColor(items.get(position).isClick() ?
                    context.getResources().getColor(R.color.br_color_default_purple) : context.getResources().getColor(R.color.br_black_64598a));
            ((QAFeedBackTypeViewHolder) holder).checkIcon.setVisibility(items.get(position).isClick() ? View.VISIBLE : View.GONE);
            bindItemClick((QAFeedBackTypeViewHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.br_feedback_type_item, parent, false);
        return new QAFeedBackTypeViewHolder(view);
    }

    class QAFeedBackTypeViewHolder extends RecyclerView.ViewHolder {
        private TextView title;
        private ImageView checkIcon;

        public QAFeedBackTypeViewHolder(View itemView) {
            super(itemView);
            title = itemView.findViewById(R.id.type_title);
            checkIcon = itemView.findViewById(R.id.type_check_icon);
        }
    }

    // 单选：点击后只选中当前项
    private void bindItemClick(final QAFeedBackTypeViewHolder holder, final int position) {
        holder.title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With three items and position 1, items 0 and 2 are set to false and item 1 to
                // true, leaving exactly one selected.
                for (int i = 0; i < items.size(); i++) {
                    if (i == position) {
                        items.get(position).setClick(true);
                    } else {
                        items.get(i).setClick(false);
                    }
                }
                if (listener != null) {
                    // The listener receives the title view, the position captured at bind time and
                    // that item, after the flags have already been updated.
                    listener.onItemClick(holder.title, position, items.get(position));
                }
                // A full refresh is needed because the previously selected row, which can be
                // anywhere in the list, must also redraw.
                notifyDataSetChanged();
            }
        });
    }
}
