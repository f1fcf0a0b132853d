/*
 * Backs a RecyclerView list of followed anchors, binding each ContentBean to an avatar, a name, a
 * formatted fan count and a badge that shows only when getAuthenticatedAnchor() is 1. Data enters
 * through replaceItems or append. A tap on a row's layout reports that row's bean to the
 * IFollowListener set by setListener.
 */
package com.dallevex.nimogameassist.anchor.follow;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimogameassist.anchor.impl.R;
import com.dallevex.nimogameassist.bean.response.NewFollowListRsp;
import com.dallevex.nimogameassist.core.util.StringFormatUtil;
import com.dallevex.nimogameassist.utils.GlideImageUtils;

import java.util.ArrayList;
import java.util.List;

public class FollowAdapter extends RecyclerView.Adapter<FollowAdapter.FollowViewHolder> {

    /**
     * Only changed in place and never reassigned.
     */
    private List<NewFollowListRsp.DataBean.ResultBean.ContentBean> items = new ArrayList<>();
    private IFollowListener listener;
    private NewFollowListRsp.DataBean.ResultBean.ContentBean currentBean;
    private Context context;


    public FollowAdapter(Context context) {
        this.context = context;

    }

    public class FollowViewHolder extends RecyclerView.ViewHolder {
        private RelativeLayout itemLayout;
        private ImageView headImage;
        private ImageView attestationImage;
        private TextView nameText;
        private TextView followText;
        public FollowViewHolder(View itemView) {
            super(itemView);
            itemLayout = itemView.findViewById(R.id.follow_item_layout);
            headImage = itemView.findViewById(R.id.follow_head);
            attestationImage = itemView.findViewById(R.id.follow_attestation);
            nameText = itemView.findViewById(R.id.follow_name);
            followText = itemView.findViewById(R.id.follow_text);
        }

    }
    /**
     * Same rule as the fans list: a range insert happens only when rows already existed and the
     * new data is non-empty. For example, 15 rows plus 5 new ones insert at 15; any other case
     * does a full refresh.
     */
    public void append(@NonNull List<NewFollowListRsp.DataBean.ResultBean.ContentBean> data) {
        int startIndex = items.size();
        int endCount = data.size();
        items.addAll(data);
        if (startIndex > 0 && endCount > 0) {
            notifyItemRangeInserted(startIndex, endCount);
        } else {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull FollowViewHolder holder, int position) {
        currentBean = items.get(position);
        // A null entry returns early, so a recycled row keeps its former text, avatar and click
        // handler.
        if(currentBean == null){
            return;
        }
        GlideImageUtils.loadCircleAvatar(currentBean.getAnchorImage(),holder.headImage,false);
        holder.nameText.setText(currentBean.getAnchorName());
        // The fan count is turned into a string and fills the localized follow template.
        holder.followText.setText(StringFormatUtil.format(context.getResources().getString(R.string.br_fans_follow_text),
                currentBean.getFanCount() + ""));
        // Any value other than 1 hides the badge; both branches set visibility so a recycled row
        // never keeps a stale badge.
        if(currentBean.getAuthenticatedAnchor() == 1){
            holder.attestationImage.setVisibility(View.VISIBLE);
        }else{
            holder.attestationImage.setVisibility(View.GONE);
        }
        bindItemClick(holder,currentBean);
    }

    @Override
    public int getItemCount() {
        return items != null ? items.size() : 0;
    }

    @NonNull
    @Override
    public FollowViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View rootView = LayoutInflater.from(parent.getContext()).inflate(R.layout.br_follow_item, parent, false);
        return new FollowViewHolder(rootView);
    }

    /**
     * The listener is read at tap time, so one set after binding still gets taps, while the bean
     * is captured at each bind.
     */
    private void bindItemClick(FollowViewHolder holder,NewFollowListRsp.DataBean.ResultBean.ContentBean bean){
        holder.itemLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (listener != null) {
                    listener.onItemClick(bean);
                }
            }
        });
    }

    /**
     * Clearing first means append sees a start index of 0 and always does a full refresh.
     */
    public void replaceItems(@NonNull List<NewFollowListRsp.DataBean.ResultBean.ContentBean> data) {
        items.clear();
        append(data);
    }
    public void setListener(IFollowListener listener) {
        this.listener = listener;
    }

    public interface IFollowListener {
        void onItemClick(NewFollowListRsp.DataBean.ResultBean.ContentBean rankBean);
    }
}
