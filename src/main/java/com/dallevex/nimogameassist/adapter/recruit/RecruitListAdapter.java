/*
 * Lists recruit-center activities as rows with a cover, status badge, title and introduction,
 * followed by a footer row when at least four activities are loaded and more are available.
 * setResult replaces the whole list from a response result. appendActivities adds a page and picks
 * the narrowest change notice that stays correct. getItemCount and getItemViewType share the rule
 * that puts the footer right after the last activity. Tapping a row opens its URL in
 * PushWebActivity and reports the activity id to analytics.
 */
package com.dallevex.nimogameassist.adapter.recruit;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.analytics.EventTracker;

import com.dallevex.nimo.im.R;
import com.dallevex.nimogameassist.bean.response.recruit.RecruitCenterListResponse;
import com.dallevex.nimogameassist.udb.udbsystem.NLoginApi;
import com.dallevex.nimogameassist.ui.appsetting.PushWebActivity;
import com.dallevex.nimogameassist.utils.GlideImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Declared with the raw adapter type, so holders arrive as the base ViewHolder and
 * onBindViewHolder checks their class.
 */
public class RecruitListAdapter extends RecyclerView.Adapter {
    /**
     * Rows shown, in order; position i maps to element i, and a position equal to its size is the
     * footer.
     */
    private List<RecruitCenterListResponse.DataBean.ResultBean.RecruitCenterActivityListBean> activities = new ArrayList<>();
    private RecruitCenterListResponse.DataBean.ResultBean result;
    /**
     * The adapter's own copy of the last result's activity list, which setResult feeds back
     * through appendActivities. A null result or null list leaves the previous copy in place, and
     * that copy is shown again.
     */
    private List<RecruitCenterListResponse.DataBean.ResultBean.RecruitCenterActivityListBean> filteredActivities = new ArrayList<>();
    private Context context;
    /**
     * Set by each non-null append; together with at least four rows it decides whether the footer
     * row exists.
     */
    private boolean hasMore = false;
    public RecruitListAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Type 0 is an activity row and 1 the footer. In every other case getItemViewType returns
        // the base adapter's value, which is 0, so the last branch is reached only by other types.
        if (viewType == 0) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recruit_center_activity, parent, false);
            return new ActivityViewHolder(itemView);
        } else if (viewType == 1) {
            View footerView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_footer_recruit_center, parent, false);
            return new FooterViewHolder(footerView);
        }else{
            return new FooterViewHolder(null);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Footer holders have nothing to bind.
        if (viewHolder instanceof ActivityViewHolder) {
            RecruitCenterListResponse.DataBean.ResultBean.RecruitCenterActivityListBean currentRecruit = activities.get(position);
            ActivityViewHolder currentViewHolder = (ActivityViewHolder) viewHolder;
            // The cover image is loaded only when the activity has a URL; otherwise the default
            // image is set directly, which also replaces a cover left by a recycled row.
            if (!TextUtils.isEmpty(currentRecruit.getUrl())) {
                GlideImageUtils.loadWithResPlaceholder(currentRecruit.getCover(), currentViewHolder.cover, R.mipmap.default_image1);
                StringBuilder stringBuilder = new StringBuilder();
                stringBuilder.append("huehn recruit url : ");
                stringBuilder.append(currentRecruit.getCover());
            } else {
                currentViewHolder.cover.setImageDrawable(context.getResources().getDrawable(R.mipmap.default_image1));
            }
            // Status 0, 1 and 2 pick the coming-soon, ongoing and ended badge; any other status
            // leaves the badge as previously bound.
            if (currentRecruit.getActivityStatus() == 0) {
                currentViewHolder.statusText.setBackground(context.getResources().getDrawable(R.drawable.bg_ffa703_rect_round_12));
                currentViewHolder.statusText.setText(context.getResources().getString(R.string.recruit_status_coming_soon));
            } else if (currentRecruit.getActivityStatus() == 1) {
                currentViewHolder.statusText.setBackground(context.getResources().getDrawable(R.drawable.bg_ff6d55_rect_round_12));
                currentViewHolder.statusText.setText(context.getResources().getString(R.string.recruit_status_going_on));
            } else if (currentRecruit.getActivityStatus() == 2) {
                currentViewHolder.statusText.setBackground(context.getResources().getDrawable(R.drawable.bg_999999_round_rect_12));
                currentViewHolder.statusText.setText(context.getResources().getString(R.string.recruit_status_end));
            }
            // Empty or null text becomes an empty string, clearing what a recycled row showed.
            currentViewHolder.title.setText(TextUtils.isEmpty(currentRecruit.getTitle()) ? "" : currentRecruit.getTitle());
            currentViewHolder.introduction.setText(TextUtils.isEmpty(currentRecruit.getIntroduction()) ? "" : currentRecruit.getIntroduction());
            bindClickListener(currentViewHolder, position);
        }
    }

    /**
     * When tapped, the listener looks up the activity by the position captured at bind time and
     * reports its id; the user id is 0 when no login info exists.
     */
    private void bindClickListener(ActivityViewHolder viewHolder, int position) {
        viewHolder.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PushWebActivity.start(context, activities.get(position).getTitle(),activities.get(position).getUrl());
                EventTracker.reportEventWithKey(NLoginApi.getUserInfo2() != null ? NLoginApi.getUserInfo2().udbUserId : 0L,
                        "recruit_activity_click", "", "ID", activities.get(position).getId() + "");
            }
        });
    }

    @Override
    public int getItemCount() {
        // Example: four activities with hasMore give five rows, the fifth being the footer; three
        // activities with hasMore give three rows and no footer.
        if (activities == null || activities.size() == 0) {
            return 0;
        } else {
            if (activities.size() >= 4 && hasMore) {
                return activities.size() + 1;
            } else {
                return activities.size();
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The footer type needs both the position right after the last activity and at least four
        // activities. hasMore is not checked here because getItemCount only includes that position
        // when it is set.
        if (activities.size() == 0) {
            return super.getItemViewType(position);
        } else if (position < activities.size()) {
            return 0;
        } else if (position == activities.size() && activities.size() >= 4) {
            return 1;
        } else {
            return super.getItemViewType(position);
        }
    }

    public void appendActivities(List<RecruitCenterListResponse.DataBean.ResultBean.RecruitCenterActivityListBean> currentPageActivities,boolean isHasMore) {
        // A null page changes nothing, not even hasMore.
        if (currentPageActivities == null) {
            return;
        }
        // Measured before hasMore and the list change, so it reflects the footer as currently
        // shown.
        boolean hadFooter = getItemCount() > activities.size();
        this.hasMore = isHasMore;
        int startPosition = activities.size();
        int itemCount = currentPageActivities.size();
        activities.addAll(currentPageActivities);
        boolean hasFooter = getItemCount() > activities.size();
        // Appending to a non-empty list inserts only the new range when the footer does not
        // change. The first page, an empty page, or a footer change refreshes everything.
        if (startPosition > 0 && itemCount > 0 && hadFooter == hasFooter) {
            // Example: four rows with a footer, plus a page of four with hasMore still true, gives
            // startPosition 4 and itemCount 4. Rows 4 to 7 are inserted and the footer moves to 8.
            // If hasMore turned false, the footer would vanish and the full refresh branch would
            // run.
            notifyItemRangeInserted(startPosition, itemCount);
        } else {
            notifyDataSetChanged();
        }
    }

    public void setResult(RecruitCenterListResponse.DataBean.ResultBean result,boolean isHasMore) {
        this.result = result;
        if (result != null && result.getRecruitCenterActivityList() != null) {
            filteredActivities.clear();
            filteredActivities.addAll(result.getRecruitCenterActivityList());
        }
        // Clearing first makes the append start at position 0, so setResult always ends in a full
        // refresh.
        activities.clear();
        appendActivities(filteredActivities,isHasMore);
    }

    /**
     * The footer row binds no data; it only holds the layout inflated for type 1.
     */
    class FooterViewHolder extends RecyclerView.ViewHolder {

        public FooterViewHolder(View itemView) {
            super(itemView);
        }
    }

    /**
     * Caches the row views, including the container that takes the click listener.
     */
    class ActivityViewHolder extends RecyclerView.ViewHolder {
        private ImageView cover;
        private TextView statusText;
        private TextView title;
        private TextView introduction;
        private LinearLayout container;

        public ActivityViewHolder(View itemView) {
            super(itemView);
            cover = itemView.findViewById(R.id.iv_activity_cover);
            title = itemView.findViewById(R.id.tv_activity_title);
            introduction = itemView.findViewById(R.id.tv_activity_introduction);
            statusText = itemView.findViewById(R.id.tv_activity_status);
            container = itemView.findViewById(R.id.ll_container);
        }

    }
}
