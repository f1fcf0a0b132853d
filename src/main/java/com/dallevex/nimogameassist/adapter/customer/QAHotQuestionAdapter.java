/*
 * Feeds a list widget with hot questions, using each question's content as the row title and
 * opening the question-answer screen when a row is tapped. The adapter keeps its own list, which
 * setQuestions refills. getView reads that list by position to set the title. At tap time the
 * listener reads the list again to build the launch extras, and the title, id and answer travel in
 * a Bundle nested under one intent extra.
 */
package com.dallevex.nimogameassist.adapter.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.bean.customer.QAHotQuestionBean;
import com.dallevex.nimogameassist.ui.customer.CustomerQuestionAnswerActivity;

import java.util.ArrayList;
import java.util.List;

public class QAHotQuestionAdapter extends BaseAdapter {

    /**
     * This list belongs to the adapter and is never reassigned, so setQuestions replaces its
     * contents and keeps the same reference.
     */
    private List<QAHotQuestionBean> questions = new ArrayList<>();
    private Context context;

    public QAHotQuestionAdapter(Context context) {
        this.context = context;
    }

    /**
     * The listener captures the position and reads the list again when tapped, so it uses whatever
     * question sits at that index at click time. A null entry makes the tap do nothing.
     */
    private void bindItemClick(final HotQuestionViewHolder viewHolder, final int position) {
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (questions.get(position) == null) {
                    return;
                }
                Intent intent = new Intent(context, CustomerQuestionAnswerActivity.class);
                Bundle bundleArgs = new Bundle();
                bundleArgs.putString("question_answer_title", questions.get(position).getContent());
                bundleArgs.putString("question_answer_id", questions.get(position).getQuestionId());
                bundleArgs.putString("question_answer_content", questions.get(position).getAnswer());
                // The receiving screen must read the bundle stored under "question_answer" and
                // then the three keys inside it.
                intent.putExtra("question_answer", bundleArgs);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Clears and then copies the entries, so later edits to the caller's list do not reach the
     * adapter.
     */
    public void setQuestions(List<QAHotQuestionBean> questions) {
        this.questions.clear();
        this.questions.addAll(questions);
    }

    @Override
    public int getCount() {
        return questions.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // ViewHolder
        HotQuestionViewHolder viewHolder;
        // A row is inflated only when no recycled view is offered. The holder is stored as the
        // view's tag, so later calls skip the findViewById lookups.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_customer_hot_q, null);
            viewHolder = new HotQuestionViewHolder();
            viewHolder.container = (RelativeLayout) convertView.findViewById(R.id.rl);
            viewHolder.titleView = (TextView) convertView.findViewById(R.id.hot_question);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (HotQuestionViewHolder) convertView.getTag();
        }
        // A null entry shows an empty title.
        viewHolder.titleView.setText(questions.get(position) == null ? "" : questions.get(position).getContent());
        // The listener is set again on each bind because a recycled row may have held another
        // position.
        bindItemClick(viewHolder, position);
        return convertView;
    }

    private class HotQuestionViewHolder {
        RelativeLayout container;
        TextView titleView;
    }

}
