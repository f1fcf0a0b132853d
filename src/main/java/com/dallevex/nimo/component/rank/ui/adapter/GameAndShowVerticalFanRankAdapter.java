/*
 * Shows a vertical fan ranking list for game and show rooms from a list of RanksBean. The first
 * three positions use a top-3 layout with medal and board images, and the other positions use a
 * normal row with a zero-padded rank number. Each bind fills the nickname with a gender icon, the
 * avatar, the fan badge, the consumption value, the noble decoration and the user level, and it
 * highlights the row of the logged-in user. Data is given through setData, and row clicks go to
 * the optional listener with the bound item and position.
 */
package com.dallevex.nimo.component.rank.ui.adapter;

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
import com.dallevex.nimo.entity.transdown.RanksBean;
import com.dallevex.nimo.livingroom.utils.NobleVipStyleUtil;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.utils.BitmapPoolUtil;
import com.dallevex.nimo.utils.CommonUtil;

import huya.com.image.manager.ImageLoadManager;

import java.util.List;
import java.util.Locale;

/**
 * 游戏 秀场房间 粉丝榜公用adapter
 */

public class GameAndShowVerticalFanRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * The view type depends only on the position. Positions 0 to 2 get TOP3 (0) and all later
     * positions get NORMAL (1).
     */
    private int TOP3 = 0;
    private int NORMAL = 1;
    private Context mContext;
    /**
     * This is the list passed to setData, kept by reference, so clear() empties the caller's own
     * list.
     */
    private List<RanksBean> datas;
    /**
     * While this listener is null, row clicks do nothing.
     */
    OnItemViewClickListener mOnItemViewClickListener;

    public interface OnItemViewClickListener{
        void onItemViewClick(RanksBean data, int position);
    }

    public void setOnItemViewClickListener(OnItemViewClickListener listener) {
        mOnItemViewClickListener = listener;
    }
    public GameAndShowVerticalFanRankAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * 性别
     * @param view
     * @param nickName
     * @param gender
     */
    private void setGender(TextView view, String nickName, int gender) {
        // Genders 1, 2 and 3 each pick a drawable, and any other value leaves the text without an
        // icon.
        int drawable = 0;
        switch (gender) {
            case 1:
                drawable = R.drawable.ic_male;
                break;
            case 2:
                drawable = R.drawable.ic_female;
                break;
            case 3:
                drawable = R.drawable.ic_user_info_other;
                break;
            default:
                break;
        }
        if (gender >= 1 && gender <= 3) {
            // A placeholder " s" is appended and its last character is replaced by the icon. For
            // example, "Ann" becomes "Ann s" with length 5, and the span from 4 to 5 covers the
            // "s".
            nickName += " s";
            view.setText(TextHelper.getImageText(nickName, drawable, R.dimen.dp12, R.dimen.dp12, nickName.length() - 1, nickName.length()));
        } else {
            view.setText(nickName);
        }
    }


    /**
     * This does nothing before setData. Afterwards it removes every item and refreshes the whole
     * list.
     */
    public void clear() {
        if(datas != null) {
            datas.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Before setData is called, or after it is called with null, the list shows no rows.
        return datas != null ? datas.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The choice follows the position, not the rank. Position 2 gets TOP3 and position 3 gets
        // NORMAL, whatever rank the items carry.
        return position <= 2 ? TOP3 : NORMAL;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null entry returns early and leaves the recycled holder's views as they were.
        final RanksBean data = datas.get(position);
        if( data == null){
            return;
        }
        // The holder type comes from onCreateViewHolder, which follows the same position-based
        // view type.
        if (holder instanceof TOP3ViewHolder) {
            // The medal and board images come from the item's rank field, not its position. A rank
            // other than 1, 2 or 3 sets neither image.
            if (data.getRank() == 1) {
                ((TOP3ViewHolder) holder).root.setBackgroundResource(R.drawable.board_bg1);
                ((TOP3ViewHolder) holder).placeNum.setBackgroundResource(R.drawable.medal1);
            } else if (data.getRank() == 2) {
                ((TOP3ViewHolder) holder).root.setBackgroundResource(R.drawable.board_bg2);
                ((TOP3ViewHolder) holder).placeNum.setBackgroundResource(R.drawable.medal2);
            } else if (data.getRank() == 3) {
                ((TOP3ViewHolder) holder).root.setBackgroundResource(R.drawable.board_bg3);
                ((TOP3ViewHolder) holder).placeNum.setBackgroundResource(R.drawable.medal3);
            }

            // The nickname text and gender icon are set here, and the text colour is set further
            // down.
            setGender(((TOP3ViewHolder) holder).nickname, data.getNickName(), data.getGender());
            // Without a URL the avatar is set from an empty URL, so no earlier avatar stays.
            if (!CommonUtil.isEmpty(data.getAvatarUrl())) {
                ((TOP3ViewHolder) holder).avatar.setAvatar(data.getAvatarUrl(), data.getDynamicAvatarBoxUrl());
            } else {
                ((TOP3ViewHolder) holder).avatar.setAvatar("", data.getDynamicAvatarBoxUrl());
            }
            //设置粉丝牌
            if (data.getFanCard() != null && data.getFanCard().getLevel() > 0) {
                ((TOP3ViewHolder) holder).fbv.setVisibility(View.VISIBLE);
                ((TOP3ViewHolder) holder).fbv.setLeftIcon(data.getFanCard().getLeftBadgeIconV2());
                ((TOP3ViewHolder) holder).fbv.initData(data.getFanCard().getLevel(), data.getFanCard().getBadgeName(), data.getFanCard().getBadgeIcon(), 1);
            } else {
                ((TOP3ViewHolder) holder).fbv.setVisibility(View.INVISIBLE);
            }

            ((TOP3ViewHolder) holder).fanIntimate.setText(data.getConsumption() + "");

            // An item whose udb id matches the logged-in user is shown in purple, and every other
            // item is shown in dark grey.
            if (data.getUdbUserId() == UserMgr.getInstance().getUserUdbId()) {
                ((TOP3ViewHolder) holder).nickname.setTextColor(mContext.getResources().getColor(R.color.common_btn_color_purple));
            } else {
                ((TOP3ViewHolder) holder).nickname.setTextColor(mContext.getResources().getColor(R.color.common_text_color_dark_grey));
            }
            ((TOP3ViewHolder) holder).root.setOnClickListener(new View.OnClickListener() {
                // The click uses the item and position captured at bind time.
                @Override
                public void onClick(View view) {
                    if (mOnItemViewClickListener != null) {
                        mOnItemViewClickListener.onItemViewClick(data, position);
                    }
                }
            });
            // The royal level is limited to 5 by changing the bean itself. For example, a level of
            // 7 is stored as 5 and then uses the cache key "NobleVIP_5".
            if (data.getRoyalLevel() > 0) {
                // 最多5级
                if (data.getRoyalLevel() > 5) {
                    data.setRoyalLevel(5);
                }
                // A cached decoration bitmap is used first.
                Bitmap bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("NobleVIP_" + data.getRoyalLevel());
                // When the bitmap is missing or recycled, the decoration is loaded from its URL as
                // a circle instead.
                if (bitmap == null || bitmap.isRecycled()) {
                    String url = (String) NobleVipStyleUtil.getNobleVipDecorationUrl().get(data.getRoyalLevel());
                    ImageLoadManager.getInstance().with(mContext).url(url).asCircle().into(((TOP3ViewHolder) holder).imv_vip_decoration);
                } else {
                    ((TOP3ViewHolder) holder).imv_vip_decoration.setImageBitmap(bitmap);
                }
                ((TOP3ViewHolder) holder).imv_vip_decoration.setVisibility(View.VISIBLE);
            } else {
                ((TOP3ViewHolder) holder).imv_vip_decoration.setVisibility(View.GONE);
            }

            // Without userLevelInfo the level view is given 0.
            int userLevelCount = data.userLevelInfo != null ? data.userLevelInfo.level : 0;
            ((TOP3ViewHolder) holder).userLevelView.showLevel(userLevelCount);
        }else if(holder instanceof NormalViewHolder){
            // The typeface is read from FontCache on each bind. The rank is formatted with two
            // digits in English digits, so rank 4 shows as "04" and rank 12 shows as "12".
            Typeface tf = FontCache.getTypeface("fonts/rank.ttf",mContext);
            ((NormalViewHolder) holder).placeNum.setTypeface(tf);
            ((NormalViewHolder) holder).placeNum.setText(String.format(Locale.ENGLISH, "%02d", data.getRank()));
            // The nickname and gender icon work as in the top-3 branch.
            setGender(((NormalViewHolder) holder).nickname, data.getNickName(), data.getGender());
            //设置粉丝牌
            if (data.getFanCard() != null && data.getFanCard().getLevel() > 0) {
                ((NormalViewHolder) holder).fbv.setVisibility(View.VISIBLE);
                ((NormalViewHolder) holder).fbv.setLeftIcon(data.getFanCard().getLeftBadgeIconV2());
                ((NormalViewHolder) holder).fbv.initData(data.getFanCard().getLevel(), data.getFanCard().getBadgeName(), data.getFanCard().getBadgeIcon(),1);
            } else {
                ((NormalViewHolder) holder).fbv.setVisibility(View.INVISIBLE);
            }
            ((NormalViewHolder) holder).fanIntimate.setText(data.getConsumption() + "");
            // For the logged-in user, both the nickname and the rank number turn purple. Otherwise
            // they are reset to grey, which also undoes the colour left by a recycled holder.
            if (data.getUdbUserId() == UserMgr.getInstance().getUserUdbId()) {
                ((NormalViewHolder) holder).nickname.setTextColor(mContext.getResources().getColor(R.color.common_btn_color_purple));
                ((NormalViewHolder) holder).placeNum.setTextColor(mContext.getResources().getColor(R.color.common_btn_color_purple));
            } else {
                ((NormalViewHolder) holder).placeNum.setTextColor(mContext.getResources().getColor(R.color.common_text_color_grey));
                ((NormalViewHolder) holder).nickname.setTextColor(mContext.getResources().getColor(R.color.common_text_color_dark_grey));
            }
            // As in the top-3 branch, an empty URL sets the avatar from an empty URL.
            if (!CommonUtil.isEmpty(data.getAvatarUrl())) {
                ((NormalViewHolder) holder).avatar.setAvatar(data.getAvatarUrl(), data.getDynamicAvatarBoxUrl());
            } else {
                ((NormalViewHolder) holder).avatar.setAvatar("", data.getDynamicAvatarBoxUrl());
            }
            ((NormalViewHolder) holder).root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // As in the top-3 branch, the click passes the item and position from bind
                    // time.
                    if (mOnItemViewClickListener != null) {
                        mOnItemViewClickListener.onItemViewClick(data, position);
                    }
                }
            });
            // The same clamp to 5 applies here and also changes the bean.
            if (data.getRoyalLevel() > 0) {
                // 最多5级
                if (data.getRoyalLevel() > 5) {
                    data.setRoyalLevel(5);
                }
                // The cache is checked first, as in the top-3 branch.
                Bitmap bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("NobleVIP_" + data.getRoyalLevel());
                // A missing or recycled bitmap falls back to loading the URL for the clamped
                // level.
                if (bitmap == null || bitmap.isRecycled()) {
                    String url = (String) NobleVipStyleUtil.getNobleVipDecorationUrl().get(data.getRoyalLevel());
                    ImageLoadManager.getInstance().with(mContext).url(url).asCircle().into(((NormalViewHolder) holder).imv_vip_decoration);
                } else {
                    ((NormalViewHolder) holder).imv_vip_decoration.setImageBitmap(bitmap);
                }
                ((NormalViewHolder) holder).imv_vip_decoration.setVisibility(View.VISIBLE);
            } else {
                ((NormalViewHolder) holder).imv_vip_decoration.setVisibility(View.GONE);
            }
            // The level falls back to 0 when userLevelInfo is null.
            int userLevelCount = data.userLevelInfo != null ? data.userLevelInfo.level : 0;
            ((NormalViewHolder) holder).userLevelView.showLevel(userLevelCount);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than TOP3 gets the normal row layout.
        if (viewType == TOP3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.game_show_fan_rank_top3, parent, false);
            return new TOP3ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.game_show_fan_rank_normal, parent, false);
            return new NormalViewHolder(view);
        }
    }

    /**
     * In this holder the place is an ImageView that shows a medal drawable, and the root is a
     * plain View.
     */
    public static class TOP3ViewHolder extends AbsViewHolder {
        AvatarView avatar;
        ImageView placeNum;
        TextView nickname;
        TextView fanIntimate;
        FansBadgeView fbv;
        View root;
        ImageView imv_vip_decoration;
        NiMoUserLevelView userLevelView;

        public TOP3ViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.flt_root);
            placeNum = itemView.findViewById(R.id.place_num_iv);
            avatar = itemView.findViewById(R.id.iv_avatar);
            nickname = itemView.findViewById(R.id.nickname_tv);
            // The nickname view is set up once here, at creation time, so binds do not repeat it.
            CommonUtil.setTextViewRTL(nickname);
            fanIntimate = itemView.findViewById(R.id.tv_fan_intimate);
            fbv = itemView.findViewById(R.id.llt_fbv);
            imv_vip_decoration = itemView.findViewById(R.id.imv_vip_decoration);
            userLevelView = itemView.findViewById(R.id.user_level_view);
        }
    }

    /**
     * In this holder the place is a TextView that shows the padded rank number, and the root is a
     * RelativeLayout.
     */
    public static class NormalViewHolder extends AbsViewHolder {
        TextView placeNum;
        RelativeLayout root;
        AvatarView avatar;
        TextView nickname;
        TextView fanIntimate;
        FansBadgeView fbv;
        ImageView imv_vip_decoration;
        NiMoUserLevelView userLevelView;

        public NormalViewHolder(View itemView) {
            super(itemView);
            placeNum = itemView.findViewById(R.id.place_num_tv);
            root = itemView.findViewById(R.id.flt_root);
            avatar = itemView.findViewById(R.id.iv_avatar);
            nickname = itemView.findViewById(R.id.nickname_tv);
            // As in the top-3 holder, the RTL setup of the nickname happens once, at creation.
            CommonUtil.setTextViewRTL(nickname);
            fanIntimate = itemView.findViewById(R.id.tv_fan_intimate);
            fbv = itemView.findViewById(R.id.llt_fbv);
            imv_vip_decoration = itemView.findViewById(R.id.imv_vip_decoration);
            userLevelView = itemView.findViewById(R.id.user_level_view);
        }
    }

    /**
     * The list is stored by reference and not copied, and the whole list is redrawn. Passing null
     * shows an empty list.
     */
    public void setData(List<RanksBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

}
