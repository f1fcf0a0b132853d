/*
 * Lists room users under title rows and shows royal users first when there are any. royalCount
 * counts the leading run of users with a royal level, and every position calculation depends on
 * it. With royal users the rows are a Royal title, the royal users, a Viewers title and then the
 * rest; without them the rows are a Viewers title and then all users. View type 0 is a title row
 * and 1 is a user row.
 */
package com.dallevex.nimogameassist.adapter.openlive;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.common.widget.FansBadgeView;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimogameassist.core.util.SystemUtil;
import com.dallevex.nimogameassist.manager.DecorationIconManager;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.calnorel.wup.nimobase.RoomListUserInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LivingRoomAudienceListAdapter extends RecyclerView.Adapter {

    private List<RoomListUserInfo> users = new ArrayList<>();
    /**
     * Shown in the Viewers title; negative values show as 0.
     */
    private long viewerCount;
    private long royalCount;
    private IUserListClickListener clickListener;

    public LivingRoomAudienceListAdapter(IUserListClickListener listener) {
        clickListener = listener;
    }


    static final class TitleViewHolder extends RecyclerView.ViewHolder {

        TextView titleView;

        TitleViewHolder(@NonNull View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Counts of 10000 and above become thousands with one decimal, e.g. 12345 gives "12.3 k" and
     * 10000 gives "10.0 k"; smaller counts such as 9999 print as they are. Locale.ENGLISH keeps
     * the decimal mark a dot.
     */
    public static String formatCount(long count) {
        String result;
        if (count / 10000 > 0) {
            result = String.format(Locale.ENGLISH, "%.1f", (count / 1000f)) + " k";
        } else {
            result = String.valueOf(count);
        }
        return result;
    }

    public interface IUserListClickListener {

        void onUserClick(RoomListUserInfo userInfo, int position);

    }

    static final class AudienceViewHolder extends RecyclerView.ViewHolder {

        public ImageView avatarView;
        public TextView nameView;
        public ImageView genderView;
        public ImageView royalBadgeView;
        public FansBadgeView fanBadgeView;

        AudienceViewHolder(View itemView) {
            super(itemView);

            avatarView = itemView.findViewById(R.id.iv_avatar);
            nameView = itemView.findViewById(R.id.tv_nick_name);
            genderView = itemView.findViewById(R.id.iv_gender);
            royalBadgeView = itemView.findViewById(R.id.iv_gdiamondrank_levelicon);
            fanBadgeView = itemView.findViewById(R.id.fbv);
        }
    }

    private void updateRoyalCount() {
        // Counting stops at the first non-royal user, so only a leading run counts and royal users
        // further down fall into the viewers section; levels [3, 1, 0, 2] give royalCount 2.
        royalCount = 0;
        for (int i = 0; i < users.size(); ++i) {
            if (users.get(i).iRoyalLevel > 0) {
                ++royalCount;
            } else {
                break;
            }
        }
    }

    /**
     * position is the adapter row, which counts the title rows, not the index into users.
     */
    private void bindItemClick(AudienceViewHolder holder, final RoomListUserInfo info, final int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickListener != null) {
                    clickListener.onUserClick(info, position);
                }
            }
        });
    }

    public void append(List<RoomListUserInfo> users) {
        this.users.addAll(users);
        updateRoyalCount();
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // An empty list shows no title row either.
        if (users.isEmpty()) {
            return 0;
        }
        // One extra row for the Viewers title, or two when a Royal title is needed as well; 5
        // users of whom 2 are royal give 7 rows.
        return users.size() + (royalCount > 0 ? 2 : 1);
    }

    @Override
    public int getItemViewType(int position) {
        // Titles sit at row 0 and, when there are royal users, at row royalCount + 1; royalCount 2
        // puts them at rows 0 and 3.
        if (position == 0
                || (royalCount > 0 && position == royalCount + 1)) {
            return 0;
        }
        return 1;
    }

    public void setViewerCount(long count) {
        viewerCount = count;
        // Same title position as getItemViewType; the bounds check skips the notify while the list
        // is empty and no title row exists.
        int viewersTitlePosition = royalCount > 0 ? (int)royalCount + 1 : 0;
        if (viewersTitlePosition < getItemCount()) {
            notifyItemChanged(viewersTitlePosition);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof AudienceViewHolder) {
            AudienceViewHolder audienceViewHolder = (AudienceViewHolder) holder;
            // Subtracts the title rows above this row: one above the royal users and in a list
            // without royal users, two below the Viewers title. With royalCount 2, row 1 maps to
            // user 0 and row 4 to user 2.
            int userPosition = Math.max(royalCount > 0 && position > royalCount ? position - 2 : position - 1, 0);
            final RoomListUserInfo info = users.get(userPosition);
            if (info == null) {
                return;
            }

            GlideImageUtils.loadMsgAvatarWithDefault(info.sAvatarUrl, audienceViewHolder.avatarView,
                    false);
            if (info.iRoyalLevel > 0) {
                // The icon key joins a fixed number and the royal level with an underscore; an
                // empty URL hides the badge so a recycled row does not keep another user's badge.
                String royalIconUrl = DecorationIconManager.getInstance().
                        getIconUrl(String.format(Locale.US, "%d_%d",
                                25018,
                                info.iRoyalLevel));
                if (!TextUtils.isEmpty(royalIconUrl)) {
                    audienceViewHolder.royalBadgeView.setVisibility(View.VISIBLE);
                    GlideImageUtils.loadMsgAvatarWithDefault(royalIconUrl, audienceViewHolder.royalBadgeView,
                            false);
                } else {
                    audienceViewHolder.royalBadgeView.setVisibility(View.GONE);
                }
            } else {
                audienceViewHolder.royalBadgeView.setVisibility(View.GONE);
            }

            // A fan badge needs both a positive level and a badge name.
            if (info.iFanLv > 0 && !TextUtils.isEmpty(info.sBadgeName)) {
                audienceViewHolder.fanBadgeView.initData(info.iFanLv, info.sBadgeName, info.sBadgeIcon, 1);
                audienceViewHolder.fanBadgeView.setVisibility(View.VISIBLE);
            } else {
                audienceViewHolder.fanBadgeView.setVisibility(View.GONE);
            }

            // Any value other than 1 shows the female icon.
            if (info.iSex == 1) {
                audienceViewHolder.genderView.setImageResource(R.mipmap.ic_male);
            } else {
                audienceViewHolder.genderView.setImageResource(R.mipmap.ic_female);
            }
            audienceViewHolder.nameView.setText(info.sNickName);
            bindItemClick(audienceViewHolder, info, position);
        } else if (holder instanceof TitleViewHolder) {
            TitleViewHolder titleViewHolder = (TitleViewHolder) holder;
            // With royal users, row 0 is the Royal title and the other title row is Viewers;
            // without them, row 0 is Viewers.
            if (royalCount > 0 && position == 0) {
                titleViewHolder.titleView.setText(SystemUtil.formatString("Royal (%s)", formatCount(royalCount)));
            } else {
                titleViewHolder.titleView.setText(SystemUtil.formatString("Viewers (%s)", formatCount(viewerCount > 0 ? viewerCount : 0)));
            }
            // Clears any click handler, so tapping a title does nothing.
            titleViewHolder.itemView.setOnClickListener(null);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return new TitleViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.open_live_audience_title, parent, false));
        } else {
            return new AudienceViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.open_live_audience_item, parent, false));
        }
    }

    /**
     * Replaces the whole list, where append adds to the end. Both recount royalCount before the
     * rebind because the row positions depend on it.
     */
    public void setData(List<RoomListUserInfo> userInfoList) {
        users.clear();
        users.addAll(userInfoList);
        updateRoyalCount();
        notifyDataSetChanged();
    }
}
