/*
 * Lists a user's feedback issues in a RecyclerView, showing each issue's sub-type name and a
 * status badge. setData replaces the items and refreshes. onBindViewHolder fills each row, shows
 * the badge only for status 6, remembers the holder in currentHolder and attaches a click
 * listener. A click passes the issue as a Serializable inside a Bundle to FeedBackDetailActivity.
 * The activity is started for result through the hosting BaseAppCompatActivity, so the host's
 * onActivityResult receives it under request code 6000.
 */
package com.dallevex.nimogameassist.adapter.customer;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.base.BaseAppCompatActivity;
import com.dallevex.nimogameassist.bean.response.FeedBackListResponse;
import com.dallevex.nimogameassist.ui.customer.FeedBackDetailActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class QAFeedbackListAdapter extends RecyclerView.Adapter {

    private List<FeedBackListResponse.DataBean.IssueListBean> items = new ArrayList<>();

    private Context context;
    /**
     * Overwritten on each bind, so it refers to the last holder bound, which is not necessarily
     * the row on screen or the row tapped.
     */
    private QAFeedbackListViewHolder currentHolder;

    public QAFeedbackListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void setData(List<FeedBackListResponse.DataBean.IssueListBean> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof QAFeedbackListViewHolder) {
            currentHolder = ((QAFeedbackListViewHolder) holder);
            ((QAFeedbackListViewHolder) holder).subType.setText(items.get(position).getSubTypeName());
            // Status 6 is the only value that shows the badge. Any other status hides it, which
            // also clears a badge left on a recycled row.
            if(items.get(position).getStatus() == 6) {
                ((QAFeedbackListViewHolder) holder).statusBadge.setVisibility(View.VISIBLE);
            } else {
                ((QAFeedbackListViewHolder) holder).statusBadge.setVisibility(View.GONE);
            }
            bindClickListener((QAFeedbackListViewHolder) holder, position);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.br_feedback_list_item, parent, false);
        return new QAFeedbackListViewHolder(view);
    }

    class QAFeedbackListViewHolder extends RecyclerView.ViewHolder {
        private TextView subType;
        private TextView statusBadge;
        private RelativeLayout itemLayout;

        public QAFeedbackListViewHolder(View itemView) {
            super(itemView);
            // itemLayout is the whole-row click target that bindClickListener sets up.
            itemLayout = itemView.findViewById(R.id.feedback_list_item_layout);
            subType = itemView.findViewById(R.id.feedback_list_sub_type_name);
            statusBadge = itemView.findViewById(R.id.feedback_list_status);
        }
    }

    private void bindClickListener(final QAFeedbackListViewHolder holder, final int position) {
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // context is later cast to BaseAppCompatActivity to call startActivityForResult.
                // Built with any other Context, the adapter throws ClassCastException on click.
                Intent intent = new Intent(context, FeedBackDetailActivity.class);
                Bundle bundle = new Bundle();
                // The cast requires the concrete IssueListBean to implement Serializable,
                // otherwise it throws at click time. The same "feed_back_detail" key names both
                // the bundle entry and the Intent extra.
                bundle.putSerializable("feed_back_detail", (Serializable) items.get(position));
                intent.putExtra("feed_back_detail", bundle);
                ((BaseAppCompatActivity) context).startActivityForResult(intent, 6000);
            }
        });
    }
}
