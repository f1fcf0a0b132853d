/*
 * Shows a room's rank list in a RecyclerView, drawing each entry in one of three row layouts:
 * mystery rows for entries the data flags as mystery, medal rows for the first three positions,
 * and plain rows for the rest. setData hands in the list and refreshes every row, and
 * getItemViewType picks the layout that onCreateViewHolder inflates. onBindViewHolder then fills
 * in the nickname with a gender icon, the formatted consumption, the avatar, the fan badge, the
 * noble decoration and the level, and colours the logged-in user's row purple. Tapping a row
 * forwards its entry and position to the inherited mOnItemViewClickListener, and getMyPosition
 * finds the logged-in user's row.
 */
package com.dallevex.nimo.component.rank.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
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

public class LivingRoomRankAdapter extends BaseRankAdapter{

    /**
     * Set by setData to the caller's own list object, so clear() empties that same list for
     * whoever else holds it.
     */
    private List<RankBean.Data.Rank> datas;
    private Context mContext;
    /**
     * View type codes returned by getItemViewType and matched again in onCreateViewHolder, so the
     * three values must stay distinct.
     */
    private int TOP3 = 0;
    private int NORMAL = 1;
    private int MYSTERY = 2;


    public LivingRoomRankAdapter(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * Appends " s" and passes the index range of that last character to TextHelper.getImageText
     * with a 12dp icon; for "Ann" with gender 2 the text is "Ann s" (length 5), range 4 to 5,
     * female icon. A gender outside 1..3 shows the bare nickname, so the default case's icon is
     * never displayed.
     */
    private void setGender(TextView tv_nickName, String nickName, int gender) {
        int genderIcon;
        switch (gender) {
            case 1:
                genderIcon = R.drawable.ic_male;
                break;
            case 2:
                genderIcon = R.drawable.ic_female;
                break;
            case 3:
                genderIcon = R.drawable.ic_user_info_other;
                break;
            default:
                genderIcon = R.drawable.ic_male;
                break;
        }

        if (gender >= 1 && gender <= 3) {
            String text = nickName + " s";
            tv_nickName.setText(TextHelper.getImageText(text, genderIcon, R.dimen.dp12, R.dimen.dp12, text.length()-1, text.length()));
        } else {
            tv_nickName.setText(nickName);
        }
    }

    /**
     * Does nothing when setData was never called; otherwise it empties the held list and redraws
     * the now-empty rows.
     */
    public void clear() {

        if (datas != null) {
            datas.clear();
            notifyDataSetChanged();
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so RecyclerView shows nothing until setData is called.
        return datas != null ? datas.size() : 0;
    }




    /**
     * The viewType comes from getItemViewType; TOP3 and MYSTERY get their own layouts, and NORMAL
     * falls to the last branch.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TOP3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.livingroom_rank_top3, parent, false);
            return new TOP3ViewHolder(view);
        } else if (viewType == MYSTERY) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.livingroom_rank_mystery, parent, false);
            return new MysteryViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.livingroom_rank_normal, parent, false);
            return new NormalViewHolder(view);
        }
    }

    /**
     * Keeps the given reference without copying it and redraws every row, so later changes to that
     * list show up on the next bind.
     */
    @Override
    public void setData(List<RankBean.Data.Rank> data) {
        this.datas = data;
        notifyDataSetChanged();
    }

    /**
     * Returns the index of the first entry whose udb id equals the logged-in user's id. The result
     * is 0 both when the user is first and when the user is absent or the list is null, so callers
     * cannot tell these cases apart.
     */
    @Override
    public int getMyPosition() {

        int position = 0;
        if (datas != null){
            for (int i = 0 ;i< datas.size(); i++) {
                if (datas.get(i).getUdbUserId() == UserMgr.getInstance().getUserUdbId()) {
                    position = i;
                    return position;
                }
            }
        }
        return position;
    }

    /**
     * Branches on the holder's class, which onCreateViewHolder chose from the view type. Each
     * click listener captures this bind's entry and position.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") int position) {
        // A null entry returns early, so the recycled holder keeps whatever the previous row bound
        // into it.
        RankBean.Data.Rank data = datas.get(position);
        if (data == null) {
            return;
        }

        if (holder instanceof TOP3ViewHolder) {
            // The medal and board come from the entry's rank, not its position. A TOP3 holder
            // whose rank is not 1, 2 or 3 keeps the backgrounds from its last use.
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
            setGender(((TOP3ViewHolder) holder).nickname, data.getNickName(), data.getGender());
            ((TOP3ViewHolder) holder).diamond.setText(NumberFormat.getIntegerInstance(Locale.ENGLISH).format(data.getConsumption()));


            // Both branches set a colour, so a recycled holder never keeps the purple from another
            // user's row.
            if (data.getUdbUserId() == UserMgr.getInstance().getUserUdbId() ) {
                ((TOP3ViewHolder) holder).nickname.setTextColor(mContext.getResources().getColor(R.color.common_btn_color_purple));
            } else {
                ((TOP3ViewHolder) holder).nickname.setTextColor(mContext.getResources().getColor(R.color.common_text_color_dark_grey));
            }
            ((TOP3ViewHolder) holder).divider.setBackgroundColor(mContext.getResources().getColor(R.color.common_bg_divider));

            // With a null or empty URL the avatar is left unchanged and may still show an earlier
            // row's picture.
            if (data.getAvatarUrl() != null && !data.getAvatarUrl().equals("")) {
                ((TOP3ViewHolder) holder).avatar.setAvatar(data.getAvatarUrl(),data.getDynamicAvatarBoxUrl());

            }

            // The badge is shown only for a fan card with a level above 0; otherwise it is hidden,
            // so a reused holder drops an old badge.
            if (data.getFanCard() != null && data.getFanCard().getLevel() > 0) {
                ((TOP3ViewHolder) holder).fbv.setVisibility(View.VISIBLE);
                ((TOP3ViewHolder) holder).fbv.setLeftIcon(data.getFanCard().getLeftBadgeIconV2());
                ((TOP3ViewHolder) holder).fbv.initData(data.getFanCard().getLevel(),data.getFanCard().getBadgeName(),data.getFanCard().getBadgeIcon(),1);
            } else {
                ((TOP3ViewHolder) holder).fbv.setVisibility(View.GONE);
            }

            //勋贵
            if (data.getRoyalLevel() > 0) {
                // Caps the level at 5 by writing back into the entry itself; a level of 7 becomes
                // 5 and looks up the key "NobleVIP_5".
                if (data.getRoyalLevel() > 5) {
                    data.setRoyalLevel(5);
                }
                // A cached bitmap is used only if it is present and not recycled, because a
                // recycled bitmap cannot be drawn.
                Bitmap bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("NobleVIP_" + data.getRoyalLevel());
                if (bitmap != null && !bitmap.isRecycled()) {
                    ((TOP3ViewHolder) holder).imv_vip_decoration.setImageBitmap(bitmap);
                } else {
                    // Otherwise the decoration URL for this level is taken from
                    // NobleVipStyleUtil's map and loaded, cropped to a circle, into the same view.
                    String result = (String) NobleVipStyleUtil.getNobleVipDecorationUrl().get(data.getRoyalLevel());
                    ImageLoadManager.getInstance().with(mContext).url(result).asCircle().into(((TOP3ViewHolder) holder).imv_vip_decoration);
                }
                ((TOP3ViewHolder) holder).imv_vip_decoration.setVisibility(View.VISIBLE);
            } else {
                ((TOP3ViewHolder) holder).imv_vip_decoration.setVisibility(View.GONE);
            }

            ((TOP3ViewHolder) holder).root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener is read at click time, so one set after binding still receives
                    // clicks.
                    if (mOnItemViewClickListener != null) {
                        mOnItemViewClickListener.onItemViewClick(data, position);
                    }
                }
            });

            ((TOP3ViewHolder) holder).userLevelView.showLevel(data.userLevelInfo != null ? data.userLevelInfo.level : 0);

        } else if (holder instanceof NormalViewHolder) {

            // Ranks are padded to two digits in the rank font: 7 becomes "07", 12 stays "12", and
            // 123 prints as "123".
            Typeface mTf = FontCache.getTypeface("fonts/rank.ttf", mContext);
            ((NormalViewHolder) holder).placeNum.setTypeface(mTf);

            ((NormalViewHolder) holder).placeNum.setText(String.format(Locale.ENGLISH,"%02d", data.getRank()));
            // Unlike the mystery rows, normal rows pass the real gender, so the icon appears for
            // genders 1 to 3.
            setGender(((NormalViewHolder) holder).nickname, data.getNickName(), data.getGender());
            ((NormalViewHolder) holder).diamond.setText(NumberFormat.getIntegerInstance(Locale.ENGLISH).format(data.getConsumption()));
            ((NormalViewHolder) holder).divider.setBackgroundColor(mContext.getResources().getColor(R.color.common_bg_divider));

            if (data.getAvatarUrl() != null && !data.getAvatarUrl().equals("")){
                ((NormalViewHolder) holder).avatar.setAvatar(data.getAvatarUrl(),data.getDynamicAvatarBoxUrl());
            }

            // Same capping, cache lookup and fallback load as the medal rows, for this holder's
            // decoration view.
            if (data.getRoyalLevel() > 0) {
                if (data.getRoyalLevel() > 5) {
                    data.setRoyalLevel(5);
                }
                Bitmap bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("NobleVIP_" + data.getRoyalLevel());
                if (bitmap != null && !bitmap.isRecycled()) {
                    ((NormalViewHolder) holder).imv_vip_decoration.setImageBitmap(bitmap);
                } else {
                    String result = (String) NobleVipStyleUtil.getNobleVipDecorationUrl().get(data.getRoyalLevel());
                    ImageLoadManager.getInstance().with(mContext).url(result).asCircle().into(((NormalViewHolder) holder).imv_vip_decoration);
                }

                ((NormalViewHolder) holder).imv_vip_decoration.setVisibility(View.VISIBLE);
            } else {
                ((NormalViewHolder) holder).imv_vip_decoration.setVisibility(View.GONE);
            }

            // The fan badge follows the same level-above-0 rule as the medal rows.
            if (data.getFanCard() != null && data.getFanCard().getLevel() > 0) {
                ((NormalViewHolder) holder).fbv.setVisibility(View.VISIBLE);
                ((NormalViewHolder) holder).fbv.setLeftIcon(data.getFanCard().getLeftBadgeIconV2());
                ((NormalViewHolder) holder).fbv.initData(data.getFanCard().getLevel(),data.getFanCard().getBadgeName(),data.getFanCard().getBadgeIcon(),1);
            } else {
                ((NormalViewHolder) holder).fbv.setVisibility(View.GONE);
            }

            ((NormalViewHolder) holder).root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemViewClickListener != null) {
                        mOnItemViewClickListener.onItemViewClick(data, position);
                    }
                }
            });
            // The logged-in user's rank number and name turn purple. For other users, a rank above
            // 20 (say 21) gets a light grey number, a rank of 20 or below gets grey, and the name
            // is dark grey.
            if (data.getUdbUserId() == UserMgr.getInstance().getUserUdbId()) {
                ((NormalViewHolder) holder).nickname.setTextColor(mContext.getResources().getColor(R.color.common_btn_color_purple));
                ((NormalViewHolder) holder).placeNum.setTextColor(mContext.getResources().getColor(R.color.common_btn_color_purple));
            } else {
                if (data.getRank() > 20) {
                    ((NormalViewHolder) holder).placeNum.setTextColor(mContext.getResources().getColor(R.color.common_text_color_light_grey));
                } else {
                    ((NormalViewHolder) holder).placeNum.setTextColor(mContext.getResources().getColor(R.color.common_text_color_grey));
                }
                ((NormalViewHolder) holder).nickname.setTextColor(mContext.getResources().getColor(R.color.common_text_color_dark_grey));
            }
            ((NormalViewHolder) holder).userLevelView.showLevel(data.userLevelInfo != null ? data.userLevelInfo.level : 0);
        } else if (holder instanceof MysteryViewHolder) {
            ((MysteryViewHolder) holder).placeNum.setVisibility(View.VISIBLE);
            ((MysteryViewHolder) holder).tvPlaceNum.setVisibility(View.GONE);
            // Visibility was reset just above so that a recycled holder starts with the medal
            // showing. Ranks 1 to 3 keep the medal; any other rank restores the layout's own
            // background saved in the holder, hides the medal and shows the padded number instead.
            if (data.getRank() == 1) {
                ((MysteryViewHolder) holder).root.setBackgroundResource(R.drawable.board_bg1);
                ((MysteryViewHolder) holder).placeNum.setBackgroundResource(R.drawable.medal1);
            } else if (data.getRank() == 2) {
                ((MysteryViewHolder) holder).root.setBackgroundResource(R.drawable.board_bg2);
                ((MysteryViewHolder) holder).placeNum.setBackgroundResource(R.drawable.medal2);
            } else if (data.getRank() == 3) {
                ((MysteryViewHolder) holder).root.setBackgroundResource(R.drawable.board_bg3);
                ((MysteryViewHolder) holder).placeNum.setBackgroundResource(R.drawable.medal3);
            } else {
                ((MysteryViewHolder) holder).root.setBackground(((MysteryViewHolder) holder).rootBackground);

                Typeface mTf = FontCache.getTypeface("fonts/rank.ttf", mContext);
                ((MysteryViewHolder) holder).placeNum.setVisibility(View.GONE);
                ((MysteryViewHolder) holder).tvPlaceNum.setVisibility(View.VISIBLE);
                ((MysteryViewHolder) holder).tvPlaceNum.setTypeface(mTf);
                ((MysteryViewHolder) holder).tvPlaceNum.setText(String.format(Locale.ENGLISH, "%02d", data.getRank()));
            }

            // Passing gender 0 to setGender shows the bare nickname with no gender icon for
            // mystery entries.
            String nickname = data.getNickName();

            setGender(((MysteryViewHolder) holder).nickname, nickname, 0);
            ((MysteryViewHolder) holder).diamond.setText(NumberFormat.getIntegerInstance(Locale.ENGLISH).format(data.getConsumption()));
            // Current-user highlighting matches the other row kinds.
            if (data.getUdbUserId() == UserMgr.getInstance().getUserUdbId()) {
                ((MysteryViewHolder) holder).nickname.setTextColor(mContext.getResources().getColor(R.color.common_btn_color_purple));
            } else {
                ((MysteryViewHolder) holder).nickname.setTextColor(mContext.getResources().getColor(R.color.common_text_color_dark_grey));
            }
            // The avatar is moved only when a URL is present: a 6dp start margin for ranks 1 to 3,
            // which show a medal, and 14dp for others, which show a number. The params object is
            // changed in place.
            if (data.getAvatarUrl() != null && !data.getAvatarUrl().equals("")) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ((MysteryViewHolder) holder).avatar.getLayoutParams();
                if (data.getRank() <= 3) {
                    layoutParams.setMarginStart(ResourceUtils.getDimenInt(R.dimen.dp6));
                } else {
                    layoutParams.setMarginStart(ResourceUtils.getDimenInt(R.dimen.dp14));
                }
                ((MysteryViewHolder) holder).avatar.setMysteryAvatar(data.getAvatarUrl());
            }

            ((MysteryViewHolder) holder).root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemViewClickListener != null) {
                        mOnItemViewClickListener.onItemViewClick(data, position);
                    }
                }
            });

        }
    }

    /**
     * The mystery flag wins over position: position 1 with isMystery 1 is MYSTERY, position 2 is
     * TOP3, and position 3 is NORMAL. The medal layout depends on position (0 to 2), not rank.
     */
    @Override
    public int getItemViewType(int position) {
        // A null entry is not flagged and falls through to the position rule; onBindViewHolder
        // then skips it.
        RankBean.Data.Rank data = datas.get(position);
        if (data != null && data.getIsMystery() == 1) {
            return MYSTERY;
        }
        if (position <= 2) {
            return TOP3;
        } else {
            return NORMAL;
        }
    }

    /**
     * Child views of the medal row layout, looked up once per inflated view so binding does no
     * findViewById calls.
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
            root =  itemView.findViewById(R.id.rank_item_root);
            placeNum = (ImageView) itemView.findViewById(R.id.place_num_iv);
            avatar = itemView.findViewById(R.id.iv_avatar);
            nickname = (TextView) itemView.findViewById(R.id.nickname_tv);
            diamond = itemView.findViewById(R.id.rank_diamond);
            divider = itemView.findViewById(R.id.view_divider);
            imv_vip_decoration = itemView.findViewById(R.id.imv_vip_decoration);
            fbv = itemView.findViewById(R.id.llt_fbv);
            userLevelView = itemView.findViewById(R.id.user_level_view);
            // Sets the nickname view for right-to-left text handling once, at creation, rather
            // than on every bind.
            CommonUtil.setTextViewRTL(nickname);
        }
    }

    /**
     * Here placeNum is a TextView because plain rows print the rank number instead of a medal
     * image.
     */
    public static class NormalViewHolder extends AbsViewHolder {

        TextView placeNum;
        RelativeLayout root;
        AvatarView avatar;
        TextView nickname;
        TextView diamond;
        View divider;
        ImageView imv_vip_decoration;
        FansBadgeView fbv;
        NiMoUserLevelView userLevelView;

        public NormalViewHolder(View itemView) {
            super(itemView);
            placeNum = (TextView) itemView.findViewById(R.id.place_num_tv);
            // The cast requires flt_root in the plain row layout to be a RelativeLayout.
            root = (RelativeLayout) itemView.findViewById(R.id.flt_root);
            avatar = itemView.findViewById(R.id.iv_avatar);
            nickname = (TextView) itemView.findViewById(R.id.nickname_tv);
            diamond = itemView.findViewById(R.id.rank_diamond);
            divider = itemView.findViewById(R.id.view_divider);
            imv_vip_decoration = itemView.findViewById(R.id.imv_vip_decoration);
            fbv = itemView.findViewById(R.id.llt_fbv);
            userLevelView = itemView.findViewById(R.id.user_level_view);
            CommonUtil.setTextViewRTL(nickname);
        }
    }

    /**
     * A mystery row shows both a medal and a number view and switches between them per bind.
     */
    public static class MysteryViewHolder extends AbsViewHolder {

        View root;
        Drawable rootBackground;
        ImageView placeNum;
        TextView tvPlaceNum;
        AvatarView avatar;
        TextView nickname;
        TextView diamond;
        View divider;

        public MysteryViewHolder(View itemView) {
            super(itemView);
            root =  itemView.findViewById(R.id.rank_item_root);
            // Saves the layout's own background before any bind replaces it with a board drawable,
            // so rows ranked above 3 can restore it.
            rootBackground = root.getBackground();
            placeNum = (ImageView) itemView.findViewById(R.id.place_num_iv);
            tvPlaceNum = itemView.findViewById(R.id.place_num_tv);
            avatar = itemView.findViewById(R.id.iv_avatar);
            nickname = (TextView) itemView.findViewById(R.id.nickname_tv);
            diamond = itemView.findViewById(R.id.rank_diamond);
            divider = itemView.findViewById(R.id.view_divider);
            CommonUtil.setTextViewRTL(nickname);
        }
    }


}
