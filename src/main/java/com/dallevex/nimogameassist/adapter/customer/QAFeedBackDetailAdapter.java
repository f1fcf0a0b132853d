/*
 * Shows the message exchange of one feedback issue in a RecyclerView, one row per communication
 * entry: the user's post and, when present, the reply. setData replaces the items and triggers a
 * full refresh. Every row uses the same holder and layout, since getItemViewType keeps the
 * default. onBindViewHolder records the bound entry in current and fills the post time through a
 * format string resource. It then shows or hides the reply block depending on whether reply text
 * exists.
 */
package com.dallevex.nimogameassist.adapter.customer;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.bean.response.QAFeedBackDetailResponse;
import com.dallevex.nimogameassist.core.util.StringFormatUtil;

import java.util.ArrayList;
import java.util.List;

public class QAFeedBackDetailAdapter extends RecyclerView.Adapter {

    private List<QAFeedBackDetailResponse.DataBean.CommunicationVOsBean> items = new ArrayList<>();

    private Context context;

    public QAFeedBackDetailAdapter(Context context) {
        this.context = context;
    }

    /**
     * Holds the entry most recently bound and is overwritten on each onBindViewHolder call, so it
     * reflects the last bound row, not a selection.
     */
    private QAFeedBackDetailResponse.DataBean.CommunicationVOsBean current;

    /**
     * list must not be null. items is cleared and refilled in place, and a full refresh follows
     * because the row count may change.
     */
    public void setData(List<QAFeedBackDetailResponse.DataBean.CommunicationVOsBean> list) {
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Delegates to the default, so all rows share one view type and one holder class.
        return super.getItemViewType(position);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The adapter is declared with the raw ViewHolder type, so the holder is checked and cast
        // before its fields are used.
        if (holder instanceof QAFeedBackDetailViewHolder) {
            current = items.get(position);
            ((QAFeedBackDetailViewHolder) holder).postTime.setText(StringFormatUtil.format(context.getResources().getString(R.string.br_question_detail_feedback_time),
                    current.getPostTimeStr()));
            ((QAFeedBackDetailViewHolder) holder).detail.setText(current.getDetail());

            // TextUtils.isEmpty treats null and "" alike. Either one hides the reply layout and
            // blanks both reply texts, so a recycled row that showed a reply does not carry it
            // into an entry without one.
            if (TextUtils.isEmpty(current.getReply())) {
                ((QAFeedBackDetailViewHolder) holder).replyLayout.setVisibility(View.GONE);
                ((QAFeedBackDetailViewHolder) holder).replyTime.setText("");
                ((QAFeedBackDetailViewHolder) holder).reply.setText("");
            } else {
                ((QAFeedBackDetailViewHolder) holder).replyLayout.setVisibility(View.VISIBLE);
                ((QAFeedBackDetailViewHolder) holder).replyTime.setText(StringFormatUtil.format(context.getResources().getString(R.string.br_question_detail_reply_time),
                        current.getReplyTimeStr()));
                ((QAFeedBackDetailViewHolder) holder).reply.setText(current.getReply());

            }

        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent with attachToRoot false, so the row gets RecyclerView layout
        // params while the RecyclerView attaches the view itself.
        View view = LayoutInflater.from(context).inflate(R.layout.br_question_detail_item, parent, false);
        return new QAFeedBackDetailViewHolder(view);
    }

    class QAFeedBackDetailViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout replyLayout;
        private RelativeLayout detailLayout;
        private TextView replyTime;
        private TextView reply;
        private TextView postTime;
        private TextView detail;

        public QAFeedBackDetailViewHolder(View itemView) {
            super(itemView);
            replyLayout = itemView.findViewById(R.id.question_detail_reply_layout);
            detailLayout = itemView.findViewById(R.id.question_detail_layout);
            replyTime = itemView.findViewById(R.id.question_detail_reply_time);
            reply = itemView.findViewById(R.id.question_detail_reply);
            postTime = itemView.findViewById(R.id.question_detail_time);
            detail = itemView.findViewById(R.id.question_detail);
        }
    }
}
