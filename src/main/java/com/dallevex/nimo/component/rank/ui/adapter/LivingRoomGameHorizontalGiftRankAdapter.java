/*
 * Feeds a RecyclerView with a gift ranking list and picks one of three row layouts per entry:
 * medal rows for the first three positions, numbered rows for the rest, and a reduced row for
 * entries flagged as mystery. setData stores the list and triggers a full rebind.
 * onCreateViewHolder then inflates the layout matching the type getItemViewType chose, and
 * onBindViewHolder fills the name, formatted consumption, avatar, badges and click handling for
 * each row. getMyPosition and clear read or change that same stored list, and every bind reads the
 * Context given to the constructor for colors, fonts and image loading.
 */
package com.dallevex.nimo.component.rank.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.common.utils.FontCache;
import com.dallevex.nimo.common.utils.TextHelper;
import com.dallevex.nimo.common.widget.AvatarView;
import com.dallevex.nimo.common.widget.FansBadgeView;
import com.dallevex.nimo.commons.views.base.AbsViewHolder;
import com.dallevex.nimo.commons.views.widget.NiMoUserLevelView;
import com.dallevex.nimo.component.rank.R;
import com.dallevex.nimo.component.rank.repository.bean.RankBean;
import com.dallevex.nimo.livingroom.utils.NobleVipStyleUtil;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.utils.BitmapPoolUtil;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.ResourceUtils;

import huya.com.image.manager.ImageLoadManager;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class LivingRoomGameHorizontalGiftRankAdapter extends BaseRankAdapter {

    /**
     * View type ids returned by getItemViewType and compared in onCreateViewHolder; the three
     * values must stay distinct or two layouts would share an id and the wrong holder would be
     * inflated.
     */
    private int  TOP3 = 0;
    private int  NORMAL = 1;
    private int  MYSTERY = 2;

    /**
     * Holds the very list passed to setData, not a copy, so clear() empties the caller's list as
     * well.
     */
    private List<RankBean.Data.Rank> datas;
    private Context mContext;

    public LivingRoomGameHorizontalGiftRankAdapter(Context mContext) {
        this.mContext = mContext;
    }


    /**
     * Appends a space and a placeholder character to the name and hands the last character's range
     * to TextHelper.getImageText with the gender icon and R.dimen.dp12 for both sizes. For "Ann"
     * with gender 2, the text becomes "Ann s" and the span runs over index 4 to 5. Any other
     * gender value, including 0 as the mystery rows pass, shows the bare name.
     */
    private void setGender(TextView textView,String name ,int gender){
        int res ;
        switch (gender) {
            case 1:
                res = R.drawable.ic_male;
                break;
            case 2:
                res = R.drawable.ic_female;
                break;
            case 3:
                res = R.drawable.ic_user_info_other;
                break;
            // This fallback value is never displayed, because genders outside 1 to 3 take the
            // plain-text branch below.
            default:
                res = R.drawable.ic_male;
        }

        if(gender >= 1 && gender <= 3 ){
            String nameGender = name +" s" ;
            textView.setText(TextHelper.getImageText(nameGender, res,
                    R.dimen.dp12, R.dimen.dp12,
                    nameGender.length() - 1, nameGender.length()));
        }else{
            textView.setText(name);
        }
    }


    /**
     * Only notifies when a list was set; with no list there is nothing to redraw and getItemCount
     * already reports 0.
     */
    public void clear() {
        if(datas != null){
            datas.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        return datas != null ? datas.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        RankBean.Data.Rank rank = datas.get(position);
        if (rank != null) {
            boolean isMystery = rank.getIsMystery() == 1;
            if (isMystery) {
                return MYSTERY;
            }
        }
        if (position <= 2) {
            return TOP3;
        } else {
            return NORMAL;
        }
    }

    @Override
    public int getMyPosition() {
        int position = 0;
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                if(datas.get(i).getUdbUserId() == UserMgr.getInstance().getUserUdbId()){
                    position = i ;
                    break;
                }
            }
        }
        return position;
    }

    @Override
      public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, @SuppressLint("RecyclerView") final int position) {
        final RankBean.Data.Rank data = datas.get(position);
        if (data == null) {
            return;
        }
        if (viewHolder instanceof TOP3ViewHolder) {
            // Only ranks 1, 2 and 3 set a medal image; any other rank leaves the ImageView
            // background unchanged from its previous bind.
            if (data.getRank() == 1) {
                ((TOP3ViewHolder) viewHolder).placeNum.setBackgroundResource(R.drawable.medal1);
            } else if (data.getRank() == 2) {
                ((TOP3ViewHolder) viewHolder).placeNum.setBackgroundResource(R.drawable.medal2);
            } else if (data.getRank() == 3) {
                ((TOP3ViewHolder) viewHolder).placeNum.setBackgroundResource(R.drawable.medal3);
            }
            ((TOP3ViewHolder) viewHolder).diamond.setText(NumberFormat.getIntegerInstance(Locale.ENGLISH).format(data.getConsumption()));
            setGender(((TOP3ViewHolder) viewHolder).nickname,data.getNickName(),data.getGender());
            ((TOP3ViewHolder) viewHolder).nickname.setTextColor(mContext.getResources().getColor(R.color.color_ffffffff));
            ((TOP3ViewHolder) viewHolder).divider.setBackgroundColor(mContext.getResources().getColor(R.color.color_ff1e1e1e));

            // The avatar is only updated for a non-empty URL; an empty or null URL keeps whatever
            // the recycled view last showed.
            if(data.getAvatarUrl() != null && !data.getAvatarUrl().equals("")){
                ((TOP3ViewHolder) viewHolder).avatar.setAvatar(data.getAvatarUrl(), data.getDynamicAvatarBoxUrl());
            }

            // The fan badge is shown only for a card with a positive level and is hidden
            // otherwise, so recycled rows do not keep a stale badge.
            if(data.getFanCard() != null && data.getFanCard().getLevel() > 0) {
                ((TOP3ViewHolder) viewHolder).fbv.setVisibility(View.VISIBLE);
                ((TOP3ViewHolder) viewHolder).fbv.setLeftIcon(data.getFanCard().getLeftBadgeIconV2());
                ((TOP3ViewHolder) viewHolder).fbv.initData(data.getFanCard().getLevel(), data.getFanCard().getBadgeName(), data.getFanCard().getBadgeIcon(), 1);
            }else {
                ((TOP3ViewHolder) viewHolder).fbv.setVisibility(View.GONE);
            }
            int vipLevel = data.getRoyalLevel();
            if ( vipLevel > 0) {
                // Levels above 5 are capped at 5 and written back into the bean, so later binds of
                // the same entry already read 5. For example, a royal level of 8 is shown with the
                // level-5 decoration under the cache key "NobleVIP_5".
                if (vipLevel > 5) {
                    vipLevel = 5;
                    data.setRoyalLevel(vipLevel);
                }
                Bitmap bitmapFromCache = BitmapPoolUtil.getInstance().getBitmapFromCache("NobleVIP_" + vipLevel);
                // A cached bitmap is used only when present and not recycled; otherwise the
                // decoration URL for that level is looked up and loaded with a circular crop into
                // the same ImageView.
                if (bitmapFromCache == null || bitmapFromCache.isRecycled()) {
                    String headBorderUrl = NobleVipStyleUtil.getNobleVipDecorationUrl().get(vipLevel);
                    ImageLoadManager.getInstance()
                            .with(mContext)
                            .url(headBorderUrl)
                            .asCircle()
                            .into(((TOP3ViewHolder) viewHolder).imv_vip_decoration);
                } else {
                    ((TOP3ViewHolder) viewHolder).imv_vip_decoration.setImageBitmap(bitmapFromCache);
                }
                ((TOP3ViewHolder) viewHolder).imv_vip_decoration.setVisibility(View.VISIBLE);
            } else {
                ((TOP3ViewHolder) viewHolder).imv_vip_decoration.setVisibility(View.GONE);
            }

            ((TOP3ViewHolder) viewHolder).root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener captures this bind's data and position, and it is replaced on
                    // every bind so a recycled row reports its current entry. Nothing happens when
                    // no item click listener is registered.
                    if (mOnItemViewClickListener != null) {
                        mOnItemViewClickListener.onItemViewClick(data, position);
                    }
                }
            });

            ((TOP3ViewHolder) viewHolder).userLevelView.showLevel(data.userLevelInfo != null ? data.userLevelInfo.level :0);

        } else if (viewHolder instanceof NormalViewHolder) {

            // Numbered rows render the rank with the rank.ttf typeface and pad it to two digits,
            // so rank 4 shows "04" and rank 12 shows "12"; three-digit ranks print in full.
            Typeface fontTypeface = FontCache.getTypeface("fonts/rank.ttf", mContext);
            ((NormalViewHolder) viewHolder).placeNum.setTypeface(fontTypeface);
            ((NormalViewHolder) viewHolder).placeNum.setText(String.format(Locale.ENGLISH, "%02d", (data.getRank())));
            setGender(((NormalViewHolder) viewHolder).nickname, data.getNickName(),data.getGender());
            ((NormalViewHolder) viewHolder).nickname.setTextColor(mContext.getResources().getColor(R.color.color_ffffffff));
            ((NormalViewHolder) viewHolder).diamond.setText(NumberFormat.getIntegerInstance(Locale.ENGLISH).format(data.getConsumption()));
            ((NormalViewHolder) viewHolder).divider.setBackgroundColor(mContext.getResources().getColor(R.color.color_ff1e1e1e));
            if(data.getFanCard() != null && data.getFanCard().getLevel() > 0) {
                ((NormalViewHolder) viewHolder).fbv.setVisibility(View.VISIBLE);
                ((NormalViewHolder) viewHolder).fbv.setLeftIcon(data.getFanCard().getLeftBadgeIconV2());
                ((NormalViewHolder) viewHolder).fbv.initData(data.getFanCard().getLevel(), data.getFanCard().getBadgeName(), data.getFanCard().getBadgeIcon(), 1);
            }else {
                ((NormalViewHolder) viewHolder).fbv.setVisibility(View.GONE);
            }
            // Same capping and cache-or-load decoration logic as the medal rows, applied to this
            // row's own decoration view.
            int vipLevel = data.getRoyalLevel();
            if ( vipLevel > 0) {
                if (vipLevel > 5) {
                    vipLevel = 5;
                    data.setRoyalLevel(vipLevel);
                }

                Bitmap bitmapFromCache = BitmapPoolUtil.getInstance().getBitmapFromCache("NobleVIP_" + vipLevel);
                if (bitmapFromCache == null || bitmapFromCache.isRecycled()) {
                    String headBorderUrl = NobleVipStyleUtil.getNobleVipDecorationUrl().get(vipLevel);
                    ImageLoadManager.getInstance()
                            .with(mContext)
                            .url(headBorderUrl)
                            .asCircle()
                            .into(((NormalViewHolder) viewHolder).imv_vip_decoration);
                } else {
                    ((NormalViewHolder) viewHolder).imv_vip_decoration.setImageBitmap(bitmapFromCache);
                }
                ((NormalViewHolder) viewHolder).imv_vip_decoration.setVisibility(View.VISIBLE);
            } else {
                ((NormalViewHolder) viewHolder).imv_vip_decoration.setVisibility(View.GONE);
            }
            if(data.getAvatarUrl() != null && !data.getAvatarUrl().equals("")){
                ((NormalViewHolder) viewHolder).avatar.setAvatar(data.getAvatarUrl(), data.getDynamicAvatarBoxUrl());
            }
            ((NormalViewHolder) viewHolder).root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemViewClickListener != null) {
                        mOnItemViewClickListener.onItemViewClick(data, position);
                    }
                }
            });

            ((NormalViewHolder) viewHolder).userLevelView.showLevel(data.userLevelInfo != null ? data.userLevelInfo.level :0);

        } else if (viewHolder instanceof LivingRoomRankAdapter.MysteryViewHolder) {
            ((LivingRoomRankAdapter.MysteryViewHolder)(viewHolder)).placeNum.setVisibility(View.VISIBLE);
            ((LivingRoomRankAdapter.MysteryViewHolder)(viewHolder)).tvPlaceNum.setVisibility(View.GONE);

            // Ranks 1 to 3 get a board background and a medal image. Any other rank clears the
            // background with resource 0, hides the medal and shows the two-digit number in the
            // rank font instead.
            if (data.getRank() == 1) {
                ((LivingRoomRankAdapter.MysteryViewHolder) (viewHolder)).root.setBackgroundResource(R.drawable.board_bg1);
                ((LivingRoomRankAdapter.MysteryViewHolder) (viewHolder)).placeNum.setBackgroundResource(R.drawable.medal1);
            } else if (data.getRank() == 2) {
                ((LivingRoomRankAdapter.MysteryViewHolder) (viewHolder)).root.setBackgroundResource(R.drawable.board_bg2);
                ((LivingRoomRankAdapter.MysteryViewHolder) (viewHolder)).placeNum.setBackgroundResource(R.drawable.medal2);
            } else if (data.getRank() == 3) {
                ((LivingRoomRankAdapter.MysteryViewHolder) (viewHolder)).root.setBackgroundResource(R.drawable.board_bg3);
                ((LivingRoomRankAdapter.MysteryViewHolder) (viewHolder)).placeNum.setBackgroundResource(R.drawable.medal3);
            } else {
                ((LivingRoomRankAdapter.MysteryViewHolder) (viewHolder)).root.setBackgroundResource(0);
                Typeface fontTypeface = FontCache.getTypeface("fonts/rank.ttf", mContext);
                ((LivingRoomRankAdapter.MysteryViewHolder) (viewHolder)).placeNum.setVisibility(View.GONE);
                ((LivingRoomRankAdapter.MysteryViewHolder) (viewHolder)).tvPlaceNum.setVisibility(View.VISIBLE);
                ((LivingRoomRankAdapter.MysteryViewHolder) (viewHolder)).tvPlaceNum.setTypeface(fontTypeface);
                ((LivingRoomRankAdapter.MysteryViewHolder) (viewHolder)).tvPlaceNum.setText(String.format(Locale.ENGLISH, "%02d", (data.getRank())));
            }

            String nickName = data.getNickName();
            // Gender 0 is passed on purpose so the mystery name is shown without a gender icon.
            setGender(((LivingRoomRankAdapter.MysteryViewHolder) viewHolder).nickname,nickName,0);
            ((LivingRoomRankAdapter.MysteryViewHolder) (viewHolder)).diamond.setText(NumberFormat.getIntegerInstance(Locale.ENGLISH).format(data.getConsumption()));
            // The logged-in user's own mystery entry is colored purple so they can find
            // themselves; every other mystery name uses the standard light color.
            if (data.getUdbUserId() == UserMgr.getInstance().getUserUdbId()) {
                ((LivingRoomRankAdapter.MysteryViewHolder) (viewHolder)).nickname.setTextColor(mContext.getResources().getColor(R.color.common_btn_color_purple));
            } else  {
                ((LivingRoomRankAdapter.MysteryViewHolder) (viewHolder)).nickname.setTextColor(mContext.getResources().getColor(R.color.color_f0ffffff));
            }
            // The margin is set on each bind because recycled avatars keep their last margin.
            // Ranks up to 3 get 6dp, leaving room for the medal image, and higher ranks get 16dp
            // next to the number; a rank of 0 or below also takes the 6dp branch.
            if(data.getAvatarUrl() != null && !data.getAvatarUrl().equals("")){

                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) (((LivingRoomRankAdapter.MysteryViewHolder) (viewHolder)).avatar.getLayoutParams());
                if (data.getRank() <= 3) {
                    layoutParams.setMarginStart(ResourceUtils.getDimenInt(R.dimen.dp6));
                } else  {
                    layoutParams.setMarginStart(ResourceUtils.getDimenInt(R.dimen.dp16));
                }

                ((LivingRoomRankAdapter.MysteryViewHolder) (viewHolder)).avatar.setMysteryAvatar(data.getAvatarUrl());
            }
            ((LivingRoomRankAdapter.MysteryViewHolder) (viewHolder)).root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemViewClickListener != null) {
                        mOnItemViewClickListener.onItemViewClick(data, position);
                    }
                }
            });
        }
    }



    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TOP3 or MYSTERY falls through to the normal layout, so NORMAL
        // needs no explicit check.
        if (viewType == TOP3) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.livingroom_rank_top3, parent, false);
            return new TOP3ViewHolder(inflate);
        }

        if (viewType == MYSTERY) {
            View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.livingroom_rank_mystery, parent, false);
            return new LivingRoomRankAdapter.MysteryViewHolder(inflate);
        }

        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.livingroom_rank_normal, parent, false);
        return new NormalViewHolder(inflate);
    }

    /**
     * Replaces the whole list and rebinds every row; no per-item change notifications are sent.
     */
    @Override
    public void setData(List<RankBean.Data.Rank> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * Holds the views of the medal layout, where the place is an ImageView showing a medal
     * background rather than text.
     */
    public static class TOP3ViewHolder extends AbsViewHolder {

        View root;
        ImageView placeNum;
        AvatarView avatar;
        TextView nickname;
        TextView diamond;
        View divider;
        ImageView imv_vip_decoration;
        FansBadgeView fbv;
        NiMoUserLevelView userLevelView;

        public TOP3ViewHolder(View itemView) {
            super(itemView);
            // The view ids must exist in livingroom_rank_top3; a missing id leaves the field null
            // and the bind step would fail when it reaches that field.
            root = itemView.findViewById(R.id.rank_item_root);
            placeNum = itemView.findViewById(R.id.place_num_iv);
            avatar = itemView.findViewById(R.id.iv_avatar);
            nickname = itemView.findViewById(R.id.nickname_tv);
            divider = itemView.findViewById(R.id.view_divider);
            diamond = itemView.findViewById(R.id.rank_diamond);
            imv_vip_decoration = itemView.findViewById(R.id.imv_vip_decoration);
            fbv = itemView.findViewById(R.id.llt_fbv);
            userLevelView = itemView.findViewById(R.id.user_level_view);
            CommonUtil.setTextViewRTL(nickname);
        }
    }

    /**
     * Holds the views of the numbered layout, where the place is a TextView and the root is a
     * RelativeLayout found under a different id than in the medal layout.
     */
    public static class NormalViewHolder extends AbsViewHolder {
        RelativeLayout root;
        TextView placeNum;
        AvatarView avatar;
        TextView nickname;
        TextView diamond;
        View divider;
        ImageView imv_vip_decoration;
        FansBadgeView fbv;
        NiMoUserLevelView userLevelView;

        public NormalViewHolder(View itemView) {
            super(itemView);
            // The view ids must exist in livingroom_rank_normal for the bind step to work.
            placeNum = itemView.findViewById(R.id.place_num_tv);
            root = itemView.findViewById(R.id.flt_root);
            avatar = itemView.findViewById(R.id.iv_avatar);
            nickname = itemView.findViewById(R.id.nickname_tv);
            diamond = itemView.findViewById(R.id.rank_diamond);
            divider = itemView.findViewById(R.id.view_divider);
            imv_vip_decoration = itemView.findViewById(R.id.imv_vip_decoration);
            fbv = itemView.findViewById(R.id.llt_fbv);
            userLevelView = itemView.findViewById(R.id.user_level_view);
            CommonUtil.setTextViewRTL(nickname);
        }
    }
}
