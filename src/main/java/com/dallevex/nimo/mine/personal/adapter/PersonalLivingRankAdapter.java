/*
 * Binds a list of rank entries into a RecyclerView. The first three positions use a medal layout
 * and the later ones a numbered row, and every row shows the nickname with a gender icon,
 * consumption, avatar, fan badge, noble decoration and user level. The logged-in user's own entry
 * is found by udb id and drawn in purple. Tapping a row flips the entry's selected flag and
 * reports it to the listener from setiOnClickListener, passing a callback that can undo the flip;
 * the row is then rebound so updateUi shows the checked or unchecked image. Until setData runs the
 * list is empty and nothing is shown, and getMyPosition looks up the user's own row.
 */
package com.dallevex.nimo.mine.personal.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.common.utils.TextHelper;
import com.dallevex.nimo.common.widget.AvatarView;
import com.dallevex.nimo.common.widget.FansBadgeView;
import com.dallevex.nimo.commons.views.base.AbsViewHolder;
import com.dallevex.nimo.commons.views.widget.NiMoUserLevelView;
import com.dallevex.nimo.livingroom.utils.NobleVipStyleUtil;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.mine.personal.R;
import com.dallevex.nimo.mine.personal.fragment.PersonalAtDialog;
import com.dallevex.nimo.minebase.bean.PersonalAtRankBean;
import com.dallevex.nimo.component.rank.repository.bean.RankBean;
import com.dallevex.nimo.utils.BitmapPoolUtil;
import com.dallevex.nimo.utils.CommonUtil;

import huya.com.image.manager.ImageLoadManager;

import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The list passed to setData is read on every bind and every click, so changes to it show only
 * after a notify call.
 */
public class PersonalLivingRankAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private Context mContext;
    /**
     * View type ids returned by getItemViewType and matched in onCreateViewHolder; TOP3 is 0 and
     * NORMAL is 1.
     */
    private int TOP3 = 0;
    private int NORMAL = 1;
    /**
     * Starts empty, so getItemCount is 0 before setData; setData may replace it with null, which
     * the binding, counting, lookup and clearing code all check for.
     */
    private List<PersonalAtRankBean> datas = new ArrayList<>();
    /**
     * Null until setiOnClickListener runs; while it is null a tap still flips the entry's selected
     * flag and nothing else happens.
     */
    private PersonalAtDialog.IOnClickListener iOnClickListener = null;

    public void setiOnClickListener(PersonalAtDialog.IOnClickListener listener) {
        this.iOnClickListener = listener;
    }



    public PersonalLivingRankAdapter(Context context) {
        mContext = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // The view type comes from getItemViewType, so positions 0 to 2 get the medal layout and
        // all later positions the numbered layout.
        if (i == TOP3) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.personal_at_top3_layout, viewGroup, false);
            return new TOP3ViewHolder(view);
        } else {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.personal_at_rank_normal, viewGroup, false);
            return new NormalViewHolder(view);
        }
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int position) {
        // Binding is skipped for a null list or a null entry, and the holder keeps what it showed
        // before.
        if(datas == null || datas.get(position) == null){
            return;
        }
        // p is the position at bind time and is captured by the click listeners below; each later
        // bind installs a new listener with a new p.
        final int p = position;
        int i = position;
        RankBean.Data.Rank data = datas.get(position).getData();
        if(data == null){
            return;
        }
        if ( viewHolder instanceof TOP3ViewHolder) {
            // Medal and board backgrounds follow the entry's rank value, not its position; a rank
            // outside 1 to 3 leaves both backgrounds as they were.
            if (data.getRank() == 1) {
                ((TOP3ViewHolder) viewHolder).root.setBackgroundResource(R.drawable.board_bg1);
                ((TOP3ViewHolder) viewHolder).placeNum.setBackgroundResource(R.drawable.medal1);
            } else if (data.getRank() == 2) {
                ((TOP3ViewHolder) viewHolder).root.setBackgroundResource(R.drawable.board_bg2);
                ((TOP3ViewHolder) viewHolder).placeNum.setBackgroundResource(R.drawable.medal2);
            } else if (data.getRank() == 3) {
                ((TOP3ViewHolder) viewHolder).root.setBackgroundResource(R.drawable.board_bg3);
                ((TOP3ViewHolder) viewHolder).placeNum.setBackgroundResource(R.drawable.medal3);
            }
            // The nickname gets its gender icon from setGender; consumption on the next line is
            // formatted with English grouping, so 1234567 shows as 1,234,567.
            setGender(((TOP3ViewHolder) viewHolder).nickname, data.getNickName(), data.getGender());
            ((TOP3ViewHolder) viewHolder).diamond.setText(NumberFormat.getIntegerInstance(Locale.ENGLISH).format(data.getConsumption()));
            // The own entry is matched by comparing udb ids and gets purple text; every other row
            // is set back to dark grey so a reused holder does not keep the purple.
            if (data.getUdbUserId() == UserMgr.getInstance().getUserUdbId()) {
                ((TOP3ViewHolder) viewHolder).nickname.setTextColor(mContext.getResources().getColor(R.color.common_btn_color_purple));
            } else {
                ((TOP3ViewHolder) viewHolder).nickname.setTextColor(mContext.getResources().getColor(R.color.common_text_color_dark_grey));
            }
            ((TOP3ViewHolder) viewHolder).divider.setBackgroundColor(mContext.getResources().getColor(R.color.common_bg_divider));
            // A missing avatar URL shows the placeholder, so a reused row drops the earlier avatar.
            if (data.getAvatarUrl() != null && !data.getAvatarUrl().equals("")) {
                ((TOP3ViewHolder) viewHolder).avatar.setAvatar(data.getAvatarUrl(), data.getDynamicAvatarBoxUrl());
            } else {
                ((TOP3ViewHolder) viewHolder).avatar.setAvatar("", data.getDynamicAvatarBoxUrl());
            }

            // The fan badge is shown only for a fan card of level 1 or more; otherwise it is
            // hidden, so a reused row drops the earlier badge.
            if (data.getFanCard() != null && data.getFanCard().getLevel() > 0) {
                ((TOP3ViewHolder) viewHolder).fbv.setVisibility(View.VISIBLE);
                ((TOP3ViewHolder) viewHolder).fbv.setLeftIcon(data.getFanCard().getLeftBadgeIconV2());
                ((TOP3ViewHolder) viewHolder).fbv.initData(data.getFanCard().getLevel(), data.getFanCard().getBadgeName(), data.getFanCard().getBadgeIcon(), 1);
            } else {
                ((TOP3ViewHolder) viewHolder).fbv.setVisibility(View.GONE);
            }
            // Royal levels above 5 are clamped to 5 on the bean itself, so the cache key and the
            // URL lookup only ever see levels 1 to 5; for example, level 7 becomes 5 and uses key
            // NobleVIP_5.
            if (data.getRoyalLevel() > 0) {
                if (data.getRoyalLevel() > 5) {
                    data.setRoyalLevel(5);
                }
                // A pooled bitmap is used if it exists and is not recycled; otherwise the
                // decoration is loaded as a circle from the URL mapped to the level.
                Bitmap bitmap = BitmapPoolUtil.getInstance()
                        .getBitmapFromCache("NobleVIP_" +
                                data.getRoyalLevel());
                if (bitmap != null && !bitmap.isRecycled()) {
                    ((TOP3ViewHolder) viewHolder).imv_vip_decoration.setImageBitmap(bitmap);
                } else {
                    String url = (String) NobleVipStyleUtil.getNobleVipDecorationUrl().get
                            (data.getRoyalLevel
                            ());
                    ImageLoadManager.getInstance()
                            .with(mContext)
                            .url(url)
                            .asCircle()
                            .into(((TOP3ViewHolder) viewHolder).imv_vip_decoration);
                }
                ((TOP3ViewHolder) viewHolder).imv_vip_decoration.setVisibility(View.VISIBLE);
            } else {
                ((TOP3ViewHolder) viewHolder).imv_vip_decoration.setVisibility(View.GONE);
            }

            // Passing null for the other holder type makes updateUi change only this holder's
            // selection images.
            updateUi(datas.get(i), (TOP3ViewHolder) viewHolder, null);

            ((TOP3ViewHolder) viewHolder).root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(datas == null || datas.get(p) == null){
                        return;
                    }

                    // The flag is flipped before the listener is told, so curChooseRankItem
                    // receives the new state; for example, an unselected entry arrives as true.
                    datas.get(p).setSelected(!datas.get(p).isSelected());
                    if(iOnClickListener != null ){
                        iOnClickListener.curChooseRankItem(datas.get(p).isSelected() , datas.get(p), new Function1<Boolean, Unit>() {

                            @Override
                            public Unit invoke(Boolean aBoolean) {

                                // A false answer flips the flag back and undoes the tap; true or
                                // null keeps the new state.
                                if( aBoolean != null && !aBoolean ){
                                    datas.get(p).setSelected(!datas.get(p).isSelected());
                                }
                                return null;
                            }
                        });
                        // Rebinding the row lets updateUi redraw the selection images from the
                        // flag.
                        notifyItemChanged(p);
                    }
                }
            });
            ((TOP3ViewHolder) viewHolder).userLevelView.showLevel(data.userLevelInfo == null ? 0 : data.userLevelInfo
                    .level);

        } else if ( viewHolder instanceof NormalViewHolder ) {
            ((NormalViewHolder) viewHolder).placeNum.setText(String.format(Locale.ENGLISH, "%02d", data.getRank()));
            // Rows from the fourth on show their rank as text, zero-padded to two digits (rank 4
            // shows 04, rank 123 shows 123); the nickname and consumption follow the same rules as
            // the top-three rows.
            setGender(((NormalViewHolder) viewHolder).nickname, data.getNickName(), data.getGender());
            ((NormalViewHolder) viewHolder).diamond.setText(NumberFormat.getIntegerInstance(Locale.ENGLISH).format(data.getConsumption()));
            ((NormalViewHolder) viewHolder).divider.setBackgroundColor(mContext.getResources().getColor(R.color
                    .common_bg_divider));
            if (data.getAvatarUrl() != null && !data.getAvatarUrl().equals("")) {
                ((NormalViewHolder) viewHolder).avatar.setAvatar(data.getAvatarUrl(), data.getDynamicAvatarBoxUrl());
            } else {
                ((NormalViewHolder) viewHolder).avatar.setAvatar("", data.getDynamicAvatarBoxUrl());
            }

            // Uses the same clamping and cache-or-load order as the top-three rows, so the bean's
            // royal level is capped at 5 here too.
            if (data.getRoyalLevel() > 0) {
                if (data.getRoyalLevel() > 5) {
                    data.setRoyalLevel(5);
                }

                Bitmap bitmap = BitmapPoolUtil.getInstance()
                        .getBitmapFromCache("NobleVIP_" +
                                data.getRoyalLevel());
                if (bitmap != null && !bitmap.isRecycled()) {
                    ((NormalViewHolder) viewHolder).imv_vip_decoration.setImageBitmap(
                                    bitmap);
                } else {
                    String url = (String) NobleVipStyleUtil.getNobleVipDecorationUrl().get
                            (data.getRoyalLevel()
                    );
                    ImageLoadManager.getInstance()
                            .with(mContext)
                            .url(url)
                            .asCircle()
                            .into(((NormalViewHolder) viewHolder).imv_vip_decoration);
                }
                ((NormalViewHolder) viewHolder).imv_vip_decoration.setVisibility(View.VISIBLE);
            } else {
                ((NormalViewHolder) viewHolder).imv_vip_decoration.setVisibility(View.GONE);
            }

            if (data.getFanCard() != null && data.getFanCard().getLevel() > 0) {
                ((NormalViewHolder) viewHolder).fbv.setVisibility(View.VISIBLE);
                ((NormalViewHolder) viewHolder).fbv.setLeftIcon(data.getFanCard().getLeftBadgeIconV2());
                ((NormalViewHolder) viewHolder).fbv.initData(data.getFanCard().getLevel(), data.getFanCard().getBadgeName(), data.getFanCard().getBadgeIcon(), 1);
            } else {
                ((NormalViewHolder) viewHolder).fbv.setVisibility(View.GONE);
            }

            // Selection images and the click handling below work as in the top-three branch, with
            // the normal holder passed instead.
            updateUi(datas.get(i), null, (NormalViewHolder) viewHolder);

            ((NormalViewHolder) viewHolder).root.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if(datas == null || datas.get(p) == null){
                        return;
                    }
                    datas.get(p).setSelected(!datas.get(p).isSelected());
                    if(iOnClickListener != null ){
                        iOnClickListener.curChooseRankItem(datas.get(p).isSelected() , datas.get(p), new Function1<Boolean, Unit>() {

                            @Override
                            public Unit invoke(Boolean aBoolean) {

                                if( aBoolean != null && !aBoolean ){
                                    datas.get(p).setSelected(!datas.get(p).isSelected());
                                }
                                return null;
                            }
                        });
                        notifyItemChanged(p);
                    }
                }
            });


            // On the own row both the place number and the nickname turn purple. Other rows grey
            // their number by rank, lighter after rank 20: rank 20 is grey and rank 21 light grey.
            if (data.getUdbUserId() == UserMgr.getInstance().getUserUdbId()) {
                ((NormalViewHolder) viewHolder).nickname.setTextColor(mContext.getResources().getColor(R.color.common_btn_color_purple));
                ((NormalViewHolder) viewHolder).placeNum.setTextColor(mContext.getResources().getColor(R.color.common_btn_color_purple));
            } else {
                if (data.getRank() > 20) {
                    ((NormalViewHolder) viewHolder).placeNum.setTextColor(mContext.getResources().getColor(R.color.common_text_color_light_grey));
                } else {
                    ((NormalViewHolder) viewHolder).placeNum.setTextColor(mContext.getResources().getColor(R.color.common_text_color_grey));
                }
                ((NormalViewHolder) viewHolder).nickname.setTextColor(mContext.getResources().getColor(R.color.common_text_color_dark_grey));
            }
            ((NormalViewHolder) viewHolder).userLevelView.showLevel(data.userLevelInfo == null ? 0 : data.userLevelInfo
                    .level);
        }
    }



    /**
     * Each call here passes exactly one non-null holder. The selected flag decides which of
     * selectImg and noSelectImg is visible, and the other is set to GONE.
     */
    private void updateUi(PersonalAtRankBean personalAtRankBean, TOP3ViewHolder top3ViewHolder,
                          NormalViewHolder normalViewHolder) {
        // A null entry leaves the images as they were.
        if(personalAtRankBean == null){
            return;
        }
        if (personalAtRankBean.isSelected()) {

            if(top3ViewHolder != null){
                top3ViewHolder.selectImg.setVisibility(View.VISIBLE);
                top3ViewHolder.noSelectImg.setVisibility(View.GONE);
            }
            if(normalViewHolder != null){
                normalViewHolder.selectImg.setVisibility(View.VISIBLE);
                normalViewHolder.noSelectImg.setVisibility(View.GONE);
            }

        } else {
            if(top3ViewHolder != null) {
                top3ViewHolder.selectImg.setVisibility(View.GONE);
                top3ViewHolder.noSelectImg.setVisibility(View.VISIBLE);
            }
            if(normalViewHolder != null){
                normalViewHolder.selectImg.setVisibility(View.GONE);
                normalViewHolder.noSelectImg.setVisibility(View.VISIBLE);
            }
        }
    }


    /**
     * Genders 1, 2 and 3 choose the ic_male, ic_female and ic_user_info_other drawables; any other
     * value shows the nickname with no icon.
     */
    private void setGender(TextView textView, String nickName, int gender) {
        // This initial value never reaches the screen for genders outside 1 to 3, because the
        // range check below skips the icon.
        int drawable = R.drawable.ic_male;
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
        }

        // the trailing "s" is a placeholder replaced by the gender icon
        if ( gender >= 1 && gender <= 3) {
            // Example: nickname Ann becomes "Ann s" with length 5, so the span passed below covers
            // index 4 to 5 (the final s) at 12dp by 12dp.
            String name = nickName + " s";
            textView.setText(TextHelper.getImageText(name, drawable, R.dimen.dp12, R.dimen.dp12, name.length() - 1, name.length()));
        } else {
            textView.setText(nickName);
        }
    }


    @Override
    public int getItemCount() {
        // A null list from setData counts as empty.
        return datas != null ? datas.size() : 0;
    }



    /**
     * Holder for rows from the fourth on; root is the RelativeLayout with id flt_root rather than
     * the item view, and it receives the click listener.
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

        public NormalViewHolder(View root) {
            super(root);
            placeNum = root.findViewById(R.id.place_num_tv);
            this.root = root.findViewById(R.id.flt_root);
            avatar = root.findViewById(R.id.iv_avatar);
            nickname = root.findViewById(R.id.nickname_tv);
            diamond = root.findViewById(R.id.rank_diamond);
            divider = root.findViewById(R.id.view_divider);
            imv_vip_decoration = root.findViewById(R.id.imv_vip_decoration);
            fbv = root.findViewById(R.id.llt_fbv);
            userLevelView = root.findViewById(R.id.user_level_view);
            selectLayout = root.findViewById(R.id.select_layout);
            selectImg = root.findViewById(R.id.select_image);
            noSelectImg = root.findViewById(R.id.no_select_image);
            // CommonUtil.setTextViewRTL runs on the nickname once per holder, not on each bind.
            CommonUtil.setTextViewRTL(nickname);
        }

    }

    /**
     * Holder for the first three positions. placeNum is an ImageView whose background becomes the
     * medal, and root (rank_item_root) takes the board background and the click listener.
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

        public TOP3ViewHolder(View root) {
            super(root);
            this.root = root.findViewById(R.id.rank_item_root);
            placeNum = root.findViewById(R.id.place_num_iv);
            avatar = root.findViewById(R.id.iv_avatar);
            nickname = root.findViewById(R.id.nickname_tv);
            diamond = root.findViewById(R.id.rank_diamond);
            divider = root.findViewById(R.id.view_divider);
            imv_vip_decoration = root.findViewById(R.id.imv_vip_decoration);
            fbv = root.findViewById(R.id.llt_fbv);
            userLevelView = root.findViewById(R.id.user_level_view);
            selectLayout = root.findViewById(R.id.select_layout);
            selectImg = root.findViewById(R.id.select_image);
            noSelectImg = root.findViewById(R.id.no_select_image);
            CommonUtil.setTextViewRTL(nickname);
        }

    }


    @Override
    public int getItemViewType(int position) {
        // Positions 0, 1 and 2 use the medal layout whatever their rank value, and position 3 and
        // later use the numbered layout.
        if (position <= 2) {
            return TOP3;
        }
        return NORMAL;
    }

    /**
     * Keeps the given list itself rather than a copy, so a later clear() empties the caller's
     * list; null is allowed and shows nothing, and every row is rebound.
     */
    public void setData(List<PersonalAtRankBean> data) {
        this.datas = data;
        notifyDataSetChanged();
    }

    /**
     * 获取自己的位置
     */
    public int getMyPosition() {
        // Starts at 0, which is also the result when no entry matches or the list is null; an own
        // entry at index 7 gives 7.
        int index = 0;
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                PersonalAtRankBean item = datas.get(i);
                if(item == null){
                    continue;
                }

                RankBean.Data.Rank rank = item.getData();
                if(rank == null){
                    continue;
                }
                // The first entry whose udb id equals the logged-in user's wins, and later matches
                // are ignored.
                if (rank.getUdbUserId() == UserMgr.getInstance().getUserUdbId()) {
                    index = i;
                    break;
                }
            }
        }

        return index;
    }

    /**
     * Empties the list in place, which is the list passed to setData if there was one; a null list
     * is left alone and no notify is sent.
     */
    public void clear() {
        if (datas != null) {
            datas.clear();
            notifyDataSetChanged();
        }
    }
}
