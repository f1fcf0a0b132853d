/*
 * Backs an adapter-view list of the questions within one question type, using the BaseAdapter
 * holder pattern. setData copies the given questions into the adapter's own list. getView inflates
 * a row only when no recycled view is offered, caches the row's views in a QuestionTypeViewHolder
 * stored as the view's tag, and rebinds the title and a click listener on every call. A click
 * packs the question's content, id and answer into a Bundle and opens
 * CustomerQuestionAnswerActivity with it.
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

import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.bean.customer.QuestionDetialBean;
import com.dallevex.nimogameassist.ui.customer.CustomerQuestionAnswerActivity;

import java.util.ArrayList;
import java.util.List;

public class CustomerQuestionTypeDetailAdapter extends BaseAdapter {

    private List<QuestionDetialBean> questions = new ArrayList<>();

    private Context context;

    public CustomerQuestionTypeDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Replaces the contents of the adapter's own list with the elements of mQuestions, which must
     * not be null; the caller's list itself is not kept.
     */
    public void setData(List<QuestionDetialBean> mQuestions) {
        this.questions.clear();
        this.questions.addAll(mQuestions);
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
    public View getView(int position, View view, ViewGroup viewGroup) {
        QuestionTypeViewHolder holder = null;
        // A null view means nothing is available for reuse, so the row is inflated and its views
        // are looked up once. Otherwise the holder cached in the tag is reused and the
        // findViewById calls are skipped.
        if (view == null) {
            // Inflating with a null root means the row's root layout parameters are not resolved
            // against a parent here.
            view = LayoutInflater.from(context).inflate(R.layout.br_customer_question_type_detail_item, null);
            holder = new QuestionTypeViewHolder();
            holder.title = view.findViewById(R.id.question_type_detail_title);
            holder.layout = view.findViewById(R.id.question_type_detail_type_layout);
            view.setTag(holder);
        } else {
            holder = (QuestionTypeViewHolder) view.getTag();
        }
        holder.title.setText(questions.get(position).getContent());
        // The listener is replaced on every call because a recycled row would otherwise open the
        // question for its old position.
        bindClickListener(holder, position);
        return view;
    }

    private void bindClickListener(QuestionTypeViewHolder holder, final int position) {
        holder.layout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The three strings go into a nested Bundle, so the receiving activity reads them
                // from the "question_answer" extra rather than from the Intent's top-level extras.
                Intent intent = new Intent(context, CustomerQuestionAnswerActivity.class);
                Bundle bundle = new Bundle();
                bundle.putString("question_answer_title", questions.get(position).getContent());
                bundle.putString("question_answer_id", questions.get(position).getQuestionId());
                bundle.putString("question_answer_content", questions.get(position).getAnswer());
                intent.putExtra("question_answer", bundle);
                context.startActivity(intent);
            }
        });
    }

    class QuestionTypeViewHolder {
        TextView title;
        RelativeLayout layout;
    }
}
