/*
 * Shows audio seats as avatars with a ring and a tag, and records which seated users will receive
 * a gift in the shared GiftSelected instance. mDefaultId is the user chosen when nothing else is.
 * onResume takes it from the last voice-send target or the first seat, setData keeps it only while
 * that user is still seated, and onResume and selectAll(false) pass it to clearUserSelected. Each
 * selection change ends with notifyDataSetChanged so rings and tags are redrawn.
 */
package com.dallevex.nimo.gift.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.common.widget.shape.NiMoShapeView;
import com.dallevex.nimo.gift.R;
import com.dallevex.nimo.gift.api.IGiftEvent;
import com.dallevex.nimo.gift.bean.AnchorSeat;
import com.dallevex.nimo.gift.manager.GiftManager;
import com.dallevex.nimo.gift.manager.GiftSelected;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.calnorel.wup.livemeetingserverbase.MeetingSeat;

import huya.com.image.manager.ImageLoadManager;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class AudioUserAdapter extends RecyclerView.Adapter<AudioUserAdapter.UserViewHolder> {
    Context mContext;
    private List<MeetingSeat> mMeetingSeats = new ArrayList<>();
    /**
     * Default recipient: -1 when there is none, and 0 until onResume or setData first assigns it.
     */
    private long mDefaultId = 0;
    private GiftSelected mGiftSelected = GiftSelected.getInstance();
    private AnchorSeat mAnchorSeat;

    public AudioUserAdapter(Context context) {
        mContext = context;
        mAnchorSeat = new AnchorSeat();
    }

    /**
     * Returns the first seat with a positive id, or -1 when there is none; [0, 7, 5] gives 7.
     */
    private long getDefaultId() {
        if (mMeetingSeats != null) {
            for (int i = 0; i < mMeetingSeats.size(); i++) {
                long id = mMeetingSeats.get(i).lUID;
                if (id > 0) {
                    return id;
                }
            }
        }
        return -1;
    }

    @Override
    public int getItemCount() {
        return mMeetingSeats != null ? mMeetingSeats.size() : 0;
    }

    @NonNull
    @Override
    public UserViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.audio_user_item_layout, parent, false);
        return new UserViewHolder(view);
    }

    public static class UserViewHolder extends RecyclerView.ViewHolder {
        ImageView avatar;
        NiMoShapeView ring;
        TextView tag;

        public UserViewHolder(@NonNull View itemView) {
            super(itemView);
            tag = itemView.findViewById(R.id.tv_tag);
            ring = itemView.findViewById(R.id.iv_avatar_ring);
            avatar = itemView.findViewById(R.id.iv_avatar);
        }
    }

    public void onResume() {
        // A positive send-voice id from GiftSelected takes priority over the first seat. The
        // selection is then cleared with the chosen default passed in.
        if (mGiftSelected.getSendVoiceId() > 0) {
            mDefaultId = mGiftSelected.getSendVoiceId();
        } else {
            mDefaultId = getDefaultId();
        }
        mGiftSelected.clearUserSelected(mDefaultId);
        notifyDataSetChanged();
    }

    public void selectAll(boolean flag) {
        // true adds each seat's id to the selection. false clears the selection, passing
        // mDefaultId to clearUserSelected.
        if (flag) {
            for (int i = 0; i < mMeetingSeats.size(); i++) {
                MeetingSeat item = mMeetingSeats.get(i);
                mGiftSelected.addUserSelectedId(item.getLUID());
            }
        } else {
            mGiftSelected.clearUserSelected(mDefaultId);
        }
        notifyDataSetChanged();
    }

    public void setAnchorInfo(long lUID, String sAvatar) {
        mAnchorSeat.setlUID(lUID);
        mAnchorSeat.setsAvatar(sAvatar);
    }

    public void setData(List<MeetingSeat> meetingSeats) {
        if (mMeetingSeats != null) {
            // The old selection is copied before it is cleared, so users who are still seated stay
            // selected; {5, 9} with new seats 5 and 7 keeps {5}.
            HashSet<Long> selectedIds = new HashSet<>(mGiftSelected.getUserSelectedIds());
            mGiftSelected.clearUserSelected(0);
            mMeetingSeats.clear();
            mMeetingSeats.addAll(meetingSeats);
            long firstId = -1;
            boolean containsDefaultId = false;
            // One pass rebuilds the selection, checks whether the default user is still seated and
            // records the first positive id.
            for (int i = 0; i < mMeetingSeats.size(); i++) {
                MeetingSeat item = mMeetingSeats.get(i);
                long id = item.getLUID();
                if (selectedIds.contains(id)) {
                    mGiftSelected.addUserSelectedId(id);
                }
                if (mDefaultId == id) {
                    containsDefaultId = true;
                }
                if (firstId == -1 && id > 0) {
                    firstId = id;
                }
            }

            // 上次发给的人不存在，当前房间没有发给的人
            if (!containsDefaultId) {
                // For example, with default 9, old selection {9} and new seats 5 and 7: 9 is gone,
                // so the default becomes 5, the merged selection is empty, and 5 ends up selected.
                mDefaultId = -1;
            }

            // 没有默认Id，直接设置first为默认Id
            if (!containsDefaultId && firstId > 0) {
                mDefaultId = firstId;
            }

            // 当前房间没有选中的人，设置为默认Id
            if (mGiftSelected.getUserSelectedIds().size() == 0 && mDefaultId > 0) {
                mGiftSelected.addUserSelectedId(mDefaultId);
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull UserViewHolder holder, int position) {
        // Guards against positions past the end of the list.
        if (mMeetingSeats != null && mMeetingSeats.size() >= (position + 1)) {
            MeetingSeat info = mMeetingSeats.get(position);
            // The tag's params are edited in place. Each branch removes the rule the other branch
            // adds, because a holder can be reused between host and non-host rows.
            RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) holder.tag.getLayoutParams();
            long currentId = 0;
            IGiftEvent giftEvent = GiftManager.Companion.getInstance().getGiftEvent();
            // The host row is always visible and shows a centred 33dp "Host" tag. Its avatar URL
            // comes straight from tUserInfo.
            if (giftEvent != null && giftEvent.isAudioHostSeat(info.lUID)) {
                holder.itemView.setVisibility(View.VISIBLE);
                params.removeRule(RelativeLayout.ALIGN_PARENT_END);
                params.addRule(RelativeLayout.CENTER_HORIZONTAL);
                params.width = DensityUtil.dip2px(mContext, 33);
                holder.tag.setText("Host");
                holder.tag.setBackgroundResource(R.drawable.audio_list_tag_bg);
                ImageLoadManager.getInstance().with(mContext).placeHolder(R.drawable.place_holder_avatar_circle).url(info.tUserInfo.sAvatar).into(holder.avatar);
                currentId = info.lUID;
            } else {
                // Rows with id 0 are hidden with GONE but keep their position. Other rows show the
                // seat index in a right-aligned 14dp tag.
                if (info.getLUID() == 0) {
                    holder.itemView.setVisibility(View.GONE);
                } else {
                    holder.itemView.setVisibility(View.VISIBLE);
                }
                holder.tag.setText(String.valueOf(info.getIIndex()));
                params.removeRule(RelativeLayout.CENTER_HORIZONTAL);
                params.addRule(RelativeLayout.ALIGN_PARENT_END);
                params.width = DensityUtil.dip2px(mContext, 14);
                currentId = info.getLUID();
                // Loads the avatar only when user info has a non-empty avatar url; otherwise shows
                // the placeholder.
                if (info.getTUserInfo() != null && !TextUtils.isEmpty(info.getTUserInfo().getSAvatar())) {
                    ImageLoadManager.getInstance().with(mContext).placeHolder(R.drawable.place_holder_avatar_circle).url(info.getTUserInfo().getSAvatar()).into(holder.avatar);
                } else {
                    holder.avatar.setImageResource(R.drawable.place_holder_avatar_circle);
                }
            }

            // Selected users get a purple ring and the regular tag background, and others get a
            // transparent ring and the gray tag. For the host this replaces the background set
            // above.
            if (mGiftSelected.isUserSelectedToSend(currentId)) {
                holder.ring.setBorderColor(ResourceUtils.getColor(R.color.common_text_purple));
                holder.tag.setBackgroundResource(R.drawable.audio_list_tag_bg);
            } else {
                holder.ring.setBorderColor(ResourceUtils.getColor(R.color.color_transparent));
                holder.tag.setBackgroundResource(R.drawable.audio_list_tag_bg_gray);
            }
            // The id is copied into a final local for the listener. A click passes it to
            // clickToAddUserSelectedId and redraws every row.
            final long finalCurrentId = currentId;
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mGiftSelected.clickToAddUserSelectedId(finalCurrentId);
                    notifyDataSetChanged();
                }
            });
        }
    }
}
