/*
 * Lists question categories in a RecyclerView, one row per type showing its name. Tapping a row
 * opens the type-detail screen with the type's id, name and description. setTypes copies the
 * caller's list into the adapter's own list, and getItemCount and onBindViewHolder read that list
 * by position.
 */
package com.dallevex.nimogameassist.adapter.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.bean.customer.QAQuestionTypeBean;
import com.dallevex.nimogameassist.ui.customer.CustomerTypeDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class QAQuestionTypeAdapter extends RecyclerView.Adapter {

    private Context context;
    private List<QAQuestionTypeBean> types = new ArrayList<>();

    public QAQuestionTypeAdapter(Context context) {
        this.context = context;
    }

    /**
     * The position is captured at bind time, and the list is read when the row is tapped. Id, name
     * and description go into a Bundle stored under the "type_detail" extra, and the detail screen
     * must unpack them by these keys.
     */
    private void bindItemClick(QuestionTypeViewHolder viewHolder, final int position) {
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CustomerTypeDetailActivity.class);
                Bundle bundleArgs = new Bundle();
                bundleArgs.putString("type_id", types.get(position).getTypeId());
                bundleArgs.putString("type_title", types.get(position).getTypeName());
                bundleArgs.putString("type_desc", types.get(position).getDesc());
                intent.putExtra("type_detail", bundleArgs);
                context.startActivity(intent);
            }
        });
    }

    @Override
    public int getItemCount() {
        return types.size();
    }

    /**
     * Clears and copies the entries, so later edits to the caller's list do not affect the
     * adapter.
     */
    public void setTypes(List<QAQuestionTypeBean> types) {
        this.types.clear();
        this.types.addAll(types);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder only creates QuestionTypeViewHolder, so this check always passes for
        // rows from this adapter.
        if (holder instanceof QuestionTypeViewHolder) {
            QuestionTypeViewHolder viewHolder = (QuestionTypeViewHolder) holder;
            viewHolder.nameView.setText(types.get(position).getTypeName());
            bindItemClick(viewHolder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with false applies the parent's layout params without attaching the
        // view, because RecyclerView attaches it itself.
        View view = LayoutInflater.from(context).inflate(R.layout.item_customer_question_type, parent, false);
        return new QuestionTypeViewHolder(view);
    }

    /**
     * Looks up the row container, which takes the click, and the name text once per created row.
     */
    class QuestionTypeViewHolder extends RecyclerView.ViewHolder {

        private TextView nameView;

        private LinearLayout container;

        public QuestionTypeViewHolder(View itemView) {
            super(itemView);
            container = (LinearLayout) itemView.findViewById(R.id.container);
            nameView = (TextView) itemView.findViewById(R.id.name);
        }
    }
}
