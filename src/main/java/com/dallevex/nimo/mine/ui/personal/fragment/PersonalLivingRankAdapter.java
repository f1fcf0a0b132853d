/*
 * Binds a list of ranking entries to RecyclerView rows: positions 0 to 2 use a medal-style layout
 * and every later position uses a numbered layout. Both row types show the nickname with a gender
 * icon, an English-grouped consumption figure, the avatar, a fan badge, a noble decoration and a
 * user level, and the logged-in user's row is tinted purple. A tap flips the entry's selected flag
 * and hands it to the listener with a callback that can undo the flip. notifyItemChanged then
 * rebinds the row, and updateUi redraws its check images from that flag. setData swaps the backing
 * list, and getMyPosition finds the logged-in user's index.
 */
package com.dallevex.nimo.mine.ui.personal.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.dallevex.nimo.component.rank.repository.bean.RankBean;
import com.dallevex.nimo.livingroom.utils.NobleVipStyleUtil;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.mine.ui.personal.bean.PersonalAtRankBean;
import com.dallevex.nimo.personal_impl.R;
import com.dallevex.nimo.utils.BitmapPoolUtil;
import com.dallevex.nimo.utils.CommonUtil;

import kotlin.jvm.functions.Function1;

import huya.com.image.manager.ImageLoadManager;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;

public class PersonalLivingRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * View-type codes returned by getItemViewType and compared in onCreateViewHolder; the two
     * values must differ for the layouts to be told apart.
     */
    private int TOP3 = 0;
    private int NORMAL = 1;
    /**
     * Starts as an empty list so getItemCount works before setData; setData keeps the caller's
     * list by reference, so clear() empties that same list.
     */
    private List<PersonalAtRankBean> datas = new ArrayList<>();
    /**
     * Set through setiOnClickListener; while it is null, a tap flips the selected flag but nothing
     * is reported.
     */
    private PersonalAtDialog.IOnClickListener iOnClickListener = null;

    public PersonalLivingRankAdapter(Context context) {
        mContext = context;
    }

    /**
     * Gender 1 is male, 2 is female and 3 is other; any other value shows the bare name with no
     * icon.
     */
    private void setGender(TextView nickname, String name, int gender) {
        // This default is only kept for genders outside 1 to 3, and those skip the icon branch
        // anyway.
        int genderbg = R.drawable.ic_male;
        switch (gender) {
            case 1:
                genderbg = R.drawable.ic_male;
                break;
            case 2:
                genderbg = R.drawable.ic_female;
                break;
            case 3:
                genderbg = R.drawable.ic_user_info_other;
                break;
        }

        if (gender >= 1 && gender <= 3) {
            // The trailing placeholder character is replaced by the gender icon
            name = name + " s";
            // The icon span covers the last character. For "Ann", the text becomes "Ann s" with
            // length 5, so the span runs from 4 to 5 and covers just the "s".
            nickname.setText(TextHelper.getImageText(name, genderbg, R.dimen.dp12, R.dimen
                    .dp12, name.length() - 1, name.length()));
        } else {
            nickname.setText(name);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Only TOP3 gets the medal layout; any other type value falls through to the numbered
        // layout.
        if (viewType == TOP3) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.personal_at_top3_layout, parent, false);
            return new TOP3ViewHolder(view);
        } else {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.personal_at_rank_normal, parent,
                    false);
            return new NormalViewHolder(view);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, @SuppressLint("RecyclerView") final int i) {
        // The index comes from the adapter, so it is within the list size; null entries and null
        // rank data leave the reused row as it was last bound.
        if (datas == null || datas.get(i) == null) {
            return;
        }
        RankBean.Data.Rank dataX = datas.get(i).getData();
        if (dataX == null) {
            return;
        }

        if (holder instanceof TOP3ViewHolder) {
            // Medal and board art follow the entry's own rank, not its position; a rank other than
            // 1 to 3 leaves both backgrounds unchanged.
            if (dataX.getRank() == 1) {
                ((TOP3ViewHolder) holder).root.setBackgroundResource(R.drawable.board_bg1);
                ((TOP3ViewHolder) holder).placeNum.setBackgroundResource(R.drawable.medal1);
            } else if (dataX.getRank() == 2) {
                ((TOP3ViewHolder) holder).root.setBackgroundResource(R.drawable.board_bg2);
                ((TOP3ViewHolder) holder).placeNum.setBackgroundResource(R.drawable.medal2);
            } else if (dataX.getRank() == 3) {
                ((TOP3ViewHolder) holder).root.setBackgroundResource(R.drawable.board_bg3);
                ((TOP3ViewHolder) holder).placeNum.setBackgroundResource(R.drawable.medal3);
            }

            setGender(((TOP3ViewHolder) holder).nickname, dataX.getNickName(), dataX.getGender());
            ((TOP3ViewHolder) holder).diamond.setText(NumberFormat.getIntegerInstance(Locale.ENGLISH).format(dataX.getConsumption()));

            // Matching the entry's udb id with the logged-in user's id is what marks the user's
            // own row in purple.
            if (dataX.getUdbUserId() == UserMgr.getInstance().getUserUdbId()) {
                ((TOP3ViewHolder) holder).nickname.setTextColor(mContext.getResources().getColor(R.color.common_btn_color_purple));

            } else {
                ((TOP3ViewHolder) holder).nickname.setTextColor(mContext.getResources().getColor(R.color.common_text_color_dark_grey));

            }

            ((TOP3ViewHolder) holder).divider.setBackgroundColor(mContext.getResources().getColor(R.color.common_bg_divider));

            // A null or empty avatar URL shows the placeholder, so a reused row drops its earlier image.
            if (dataX.getAvatarUrl() != null && !dataX.getAvatarUrl().equals("")) {
                ((TOP3ViewHolder) holder).avatar.setAvatar(dataX.getAvatarUrl(),dataX.getDynamicAvatarBoxUrl());
            } else {
                ((TOP3ViewHolder) holder).avatar.setAvatar("",dataX.getDynamicAvatarBoxUrl());
            }

            // The badge is shown only for a fan card with a level above 0; otherwise it is hidden
            // so a reused row drops an earlier badge.
            if (dataX.getFanCard() != null && dataX.getFanCard().getLevel() > 0) {
                ((TOP3ViewHolder) holder).fbv.setVisibility(View.VISIBLE);
                ((TOP3ViewHolder) holder).fbv.setLeftIcon(dataX.getFanCard().getLeftBadgeIconV2());
                ((TOP3ViewHolder) holder).fbv.initData(dataX.getFanCard().getLevel(),
                        dataX.getFanCard().getBadgeName(), dataX.getFanCard().getBadgeIcon(),1);
            } else {
                ((TOP3ViewHolder) holder).fbv.setVisibility(View.GONE);
            }

            // Levels above 5 are written back into the bean as 5, so later binds and other readers
            // of this entry see 5. For example, level 7 becomes 5 and looks up the cache key
            // "NobleVIP_5".
            if (dataX.getRoyalLevel() > 0) {
                if (dataX.getRoyalLevel() > 5)
                    dataX.setRoyalLevel(5);
                Bitmap cache = BitmapPoolUtil.getInstance().getBitmapFromCache("NobleVIP_" + dataX.getRoyalLevel());
                // A recycled bitmap cannot be drawn, so it is treated like a cache miss.
                if (cache != null && !cache.isRecycled()){
                    ((TOP3ViewHolder) holder).imv_vip_decoration.setImageBitmap(cache);
                }else {
                    // The decoration URL is looked up by the clamped level and loaded as a circle.
                    String url = NobleVipStyleUtil.getNobleVipDecorationUrl().get(dataX.getRoyalLevel());
                    ImageLoadManager.getInstance().with(mContext).url(url).asCircle().into(((TOP3ViewHolder) holder).imv_vip_decoration);
                }
                ((TOP3ViewHolder) holder).imv_vip_decoration.setVisibility(View.VISIBLE);
            } else {
                ((TOP3ViewHolder) holder).imv_vip_decoration.setVisibility(View.GONE);
            }

            // Only the top-three holder is passed, so updateUi touches just its check images.
            updateUi(datas.get(i), (TOP3ViewHolder) holder, null);
            ((TOP3ViewHolder) holder).root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The flag is flipped before the listener sees it, so the listener receives
                    // the new state. For example, an unselected row reports true; if the callback
                    // answers false, the flag goes back to false.
                    if (datas != null && datas.get(i) != null) {
                        datas.get(i).setSelected(!datas.get(i).isSelected());
                        if (iOnClickListener != null) {
                            // The callback reverts only on an explicit false; true or null keeps
                            // the flip.
                            iOnClickListener.curChooseRankItem(datas.get(i).isSelected(), datas.get(i), new Function1<Boolean, Unit>() {
                                @Override
                                public Unit invoke(Boolean aBoolean) {
                                    // Revert the toggle when the listener rejects it
                                    if (aBoolean != null && !aBoolean) {
                                        datas.get(i).setSelected(!datas.get(i).isSelected());
                                    }
                                    return null;
                                }
                            });
                            // This rebinds the row so updateUi draws the current flag. If the
                            // listener calls the callback before returning, the reverted value is
                            // what gets drawn.
                            notifyItemChanged(i);
                        }
                    }
                }
            });


            ((TOP3ViewHolder) holder).userLevelView.showLevel(dataX.userLevelInfo != null ? dataX.userLevelInfo.level : 0);

        } else if (holder instanceof NormalViewHolder) {
            // The rank font is fetched by its asset path from FontCache on every bind of a
            // numbered row.
            Typeface typeface = FontCache.getTypeface("fonts/rank.ttf", mContext);
            ((NormalViewHolder) holder).placeNum.setTypeface(typeface);
            ((NormalViewHolder) holder).placeNum.setText(String.format(Locale.ENGLISH, "%02d", dataX.getRank()));
            setGender(((NormalViewHolder) holder).nickname, dataX.getNickName(), dataX.getGender());
            ((NormalViewHolder) holder).diamond.setText(NumberFormat.getIntegerInstance(Locale.ENGLISH).format(dataX.getConsumption()));
            ((NormalViewHolder) holder).divider.setBackgroundColor(mContext.getResources().getColor(R.color.common_bg_divider));
            if (dataX.getAvatarUrl() != null && !dataX.getAvatarUrl().equals("")) {
                ((NormalViewHolder) holder).avatar.setAvatar(dataX.getAvatarUrl(),dataX.getDynamicAvatarBoxUrl());
            } else {
                ((NormalViewHolder) holder).avatar.setAvatar("",dataX.getDynamicAvatarBoxUrl());
            }

            // This follows the same clamp-then-cache-or-load path as the top-three rows, and it
            // also writes levels above 5 back into the bean.
            if (dataX.getRoyalLevel() > 0) {
                if (dataX.getRoyalLevel() > 5)
                    dataX.setRoyalLevel(5);
                Bitmap cache = BitmapPoolUtil.getInstance().getBitmapFromCache("NobleVIP_" + dataX.getRoyalLevel());
                if (cache != null && !cache.isRecycled()){
                    ((NormalViewHolder) holder).imv_vip_decoration.setImageBitmap(cache);
                }else {
                    String url = NobleVipStyleUtil.getNobleVipDecorationUrl().get(dataX.getRoyalLevel());
                    ImageLoadManager.getInstance().with(mContext).url(url).asCircle().into(((NormalViewHolder) holder).imv_vip_decoration);
                }
                ((NormalViewHolder) holder).imv_vip_decoration.setVisibility(View.VISIBLE);
            } else {
                ((NormalViewHolder) holder).imv_vip_decoration.setVisibility(View.GONE);
            }

            // The fan badge is hidden unless the fan card's level is above 0, as in the top-three
            // rows.
            if (dataX.getFanCard() != null && dataX.getFanCard().getLevel() > 0) {
                ((NormalViewHolder) holder).fbv.setVisibility(View.VISIBLE);
                ((NormalViewHolder) holder).fbv.setLeftIcon(dataX.getFanCard().getLeftBadgeIconV2());
                ((NormalViewHolder) holder).fbv.initData(dataX.getFanCard().getLevel(), dataX.getFanCard().getBadgeName(),
                        dataX.getFanCard().getBadgeIcon(),1);
            } else {
                ((NormalViewHolder) holder).fbv.setVisibility(View.GONE);
            }

            // Only the numbered holder is passed, so just its check images change.
            updateUi(datas.get(i), null, ((NormalViewHolder) holder));
            ((NormalViewHolder) holder).root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This flips the flag, lets the listener confirm it and rebinds the row, the
                    // same way top-three rows handle taps.
                    if (datas != null && datas.get(i) != null) {
                        datas.get(i).setSelected(!datas.get(i).isSelected());
                        if (iOnClickListener != null) {
                            iOnClickListener.curChooseRankItem(datas.get(i).isSelected(), datas.get(i), new Function1<Boolean, Unit>() {
                                @Override
                                public Unit invoke(Boolean aBoolean) {
                                    // Revert the toggle when the listener rejects it
                                    if (aBoolean != null && !aBoolean) {
                                        datas.get(i).setSelected(!datas.get(i).isSelected());
                                    }
                                    return null;
                                }
                            });
                            notifyItemChanged(i);
                        }
                    }
                }
            });


            // The user's own row has its number and nickname in purple. Other rows show ranks
            // above 20 in light grey and ranks 1 to 20 in grey, with a dark grey nickname.
            if (dataX.getUdbUserId() == UserMgr.getInstance().getUserUdbId()) {
                ((NormalViewHolder) holder).nickname.setTextColor(mContext.getResources().getColor(R.color.common_btn_color_purple));
                ((NormalViewHolder) holder).placeNum.setTextColor(mContext.getResources().getColor(R.color.common_btn_color_purple));
            } else {
                if (dataX.getRank() > 20) {
                    ((NormalViewHolder) holder).placeNum.setTextColor(mContext.getResources().getColor(R.color.common_text_color_light_grey));
                } else {
                    ((NormalViewHolder) holder).placeNum.setTextColor(mContext.getResources().getColor(R.color.common_text_color_grey));
                }
                ((NormalViewHolder) holder).nickname.setTextColor(mContext.getResources().getColor(R.color.common_text_color_dark_grey));
            }

            ((NormalViewHolder) holder).userLevelView.showLevel(dataX.userLevelInfo != null ? dataX.userLevelInfo.level : 0);

        }

    }

    @Override
    public int getItemCount() {
        // A null list, which setData allows, counts as zero rows.
        return datas != null ? datas.size() : 0;
    }

    @Override
    public int getItemViewType(int position) {
        // The layout is chosen by position, not rank: positions 0, 1 and 2 get the medal layout
        // even if their entries carry other ranks.
        if (position <= 2) {
            return TOP3;
        } else {
            return NORMAL;
        }
    }

    /**
     * This rebinds every row; passing null leaves the adapter empty because getItemCount and
     * onBindViewHolder both check for null.
     */
    public void setData(List<PersonalAtRankBean> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }

    /**
     * This does nothing when the list is null, so there is no refresh in that case.
     */
    public void clear() {
        if (datas != null) {
            datas.clear();
            notifyDataSetChanged();
        }
    }

    /**
     * This returns the index of the first entry whose udb id matches the logged-in user. It
     * returns 0 when no entry matches or the list is null, the same value as a match in the first
     * row.
     */
    public int getMyPosition() {
        int mySelfpos = 0;
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                PersonalAtRankBean personalAtRankBean = datas.get(i);
                if (personalAtRankBean != null) {
                    RankBean.Data.Rank datax = personalAtRankBean.getData();
                    if (datax != null && datax.getUdbUserId() == UserMgr.getInstance().getUserUdbId()) {
                        return i;
                    }
                }
            }
        }

        return mySelfpos;
    }

    /**
     * The listener is kept until it is replaced; passing null stops taps from being reported.
     */
    public void setiOnClickListener(PersonalAtDialog.IOnClickListener iOnClickListener) {
        this.iOnClickListener = iOnClickListener;
    }

    /**
     * Each call from onBindViewHolder passes exactly one non-null holder. A selected bean shows
     * selectImg and hides noSelectImg, an unselected one does the reverse, and a null bean changes
     * nothing.
     */
    private void updateUi(PersonalAtRankBean bean, TOP3ViewHolder holder1,
                          NormalViewHolder holder2) {
        if (bean != null) {
            if (bean.isSelected()) {
                if (holder1 != null) {
                    holder1.selectImg.setVisibility(View.VISIBLE);
                    holder1.noSelectImg.setVisibility(View.GONE);
                }
                if (holder2 != null) {
                    holder2.selectImg.setVisibility(View.VISIBLE);
                    holder2.noSelectImg.setVisibility(View.GONE);
                }
            } else {
                if (holder1 != null) {
                    holder1.selectImg.setVisibility(View.GONE);
                    holder1.noSelectImg.setVisibility(View.VISIBLE);
                }
                if (holder2 != null) {
                    holder2.selectImg.setVisibility(View.GONE);
                    holder2.noSelectImg.setVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * Caches the views of the top-three layout once per holder. Here placeNum is an ImageView
     * because the place is drawn as medal art, not text.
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
        FrameLayout selectLayout;
        ImageView selectImg;
        ImageView noSelectImg;

        public TOP3ViewHolder(View itemView) {
            super(itemView);
            root = itemView.findViewById(R.id.rank_item_root);
            placeNum = (ImageView) itemView.findViewById(R.id.place_num_iv);
            avatar = itemView.findViewById(R.id.iv_avatar);
            nickname = itemView.findViewById(R.id.nickname_tv);
            diamond = itemView.findViewById(R.id.rank_diamond);
            divider = itemView.findViewById(R.id.view_divider);
            imv_vip_decoration = itemView.findViewById(R.id.imv_vip_decoration);
            fbv = itemView.findViewById(R.id.llt_fbv);
            userLevelView = itemView.findViewById(R.id.user_level_view);
            selectLayout = itemView.findViewById(R.id.select_layout);
            selectImg = itemView.findViewById(R.id.select_image);
            noSelectImg = itemView.findViewById(R.id.no_select_image);

            // The nickname setup runs once when the holder is created, not on each bind.
            CommonUtil.setTextViewRTL(nickname);
        }
    }

    /**
     * Caches the views of the numbered layout. Here placeNum is a TextView that shows the padded
     * rank, and root is the row that takes taps.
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
        FrameLayout selectLayout;
        ImageView selectImg;
        ImageView noSelectImg;

        public NormalViewHolder(View itemView) {
            super(itemView);
            placeNum = (TextView) itemView.findViewById(R.id.place_num_tv);
            root = itemView.findViewById(R.id.flt_root);
            avatar = itemView.findViewById(R.id.iv_avatar);
            nickname = itemView.findViewById(R.id.nickname_tv);
            diamond = itemView.findViewById(R.id.rank_diamond);
            divider = itemView.findViewById(R.id.view_divider);
            imv_vip_decoration = itemView.findViewById(R.id.imv_vip_decoration);
            fbv = itemView.findViewById(R.id.llt_fbv);
            userLevelView = itemView.findViewById(R.id.user_level_view);
            selectLayout = itemView.findViewById(R.id.select_layout);
            selectImg = itemView.findViewById(R.id.select_image);
            noSelectImg = itemView.findViewById(R.id.no_select_image);

            // As with the top-three holder, this nickname setup runs only at creation.
            CommonUtil.setTextViewRTL(nickname);
        }
    }
}
