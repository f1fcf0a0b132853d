/*
 * Drives a profile-editing list in which each entry's type picks one of three row kinds: an avatar
 * row, an album row with a nested horizontal photo strip, and generic label/value cells. For
 * generic cells the entry's content string decides which user field is shown, and every value is
 * read from the user manager at bind time, so rows only change when the list is notified. Album
 * photos arrive through setAlumData, which refills the adapter's own list. Avatar, album and
 * generic rows all forward clicks to the inherited item click listener with their entry and bound
 * position.
 */
package com.dallevex.nimo.personalinfo.adapter;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.commons.views.base.BaseRcvAdapter;
import com.dallevex.nimo.commons.views.widget.ItemCellView;
import com.dallevex.nimo.commons.views.widget.ItemSpacingDecoration;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.repository.account.bean.ItemDataBean;
import com.dallevex.nimo.minebase.bean.PhotoInfo;
import com.dallevex.nimo.personal.info.impl.R;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.TimeUtils;

import huya.com.image.manager.ImageLoadManager;

import java.util.ArrayList;

public class PersonalEditInfoAdapter extends BaseRcvAdapter<ItemDataBean, RecyclerView.ViewHolder> {

    /**
     * Context used for the album strip's layout manager, spacing, header text and inner adapter.
     */
    private Context mContext;
    /**
     * Adapter-owned photo list; setAlumData only clears and refills it, so the field itself is
     * never reassigned.
     */
    private ArrayList<PhotoInfo> alumData = new ArrayList<PhotoInfo>();

    public PersonalEditInfoAdapter(Context context) {
        this.mContext = context;
    }

    /**
     * A null argument is ignored and the previous photos stay; an empty list clears them.
     * Duplicates are kept as given.
     */
    public void setAlumData(ArrayList<PhotoInfo> photoInfos) {
        if (photoInfos != null) {
            alumData.clear();
            this.alumData.addAll(photoInfos);
            // Only position 0 is notified, so a new album shows at once only when the album row
            // sits at index 0.
            notifyItemChanged(0);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int type) {
        RecyclerView.ViewHolder holder;
        // 5: album row, 1: avatar row, anything else: plain cell
        if (type == 5){
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.personal_alum_item, viewGroup,false);
            holder = new MyAlumViewHolder(view);
        }else if (type == 1) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.personal_item_avatar, viewGroup,false);
            holder = new AvatarViewHolder(view);
        }  else {
            View view = new ItemCellView(viewGroup.getContext());
            // The 62dp height is provisional: binding replaces it with WRAP_CONTENT, or with 0 for
            // disabled entries.
            view.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(viewGroup.getContext(), 62)));
            holder = new ItemViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, final int lp) {
        if (viewHolder instanceof AvatarViewHolder) {
            AvatarViewHolder avatarViewHolder = (AvatarViewHolder) viewHolder;

            // The image loader runs only for a logged-in user with a non-empty URL; the
            // placeholder also covers loading and load errors.
            if (UserMgr.getInstance().isLogged() && !CommonUtil.isEmpty(UserMgr.getInstance().getUserInfo().avatarUrl)) {
                ImageLoadManager.getInstance().with(viewHolder.itemView.getContext()).url(UserMgr.getInstance().getUserInfo().avatarUrl)
                        .placeHolder(R.drawable.place_holder_avatar).error(R.drawable.place_holder_avatar).into(avatarViewHolder.ivAvatar);
            } else {
                avatarViewHolder.ivAvatar.setImageResource(R.drawable.place_holder_avatar);
            }

            CommonUtil.setTextViewRTL(avatarViewHolder.ivTitle);

            viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != mItemClickListener && null != mDataList.get(lp)) {
                                mItemClickListener.onItemClick(v, mDataList.get(lp), lp);
                            }
                        }
                    }
            );

        } else if (viewHolder instanceof MyAlumViewHolder) {
            alum((MyAlumViewHolder) viewHolder, lp);
        } else if (viewHolder instanceof ItemViewHolder) {
            ItemCellView itemCellView = ((ItemViewHolder) viewHolder).itemCellView;
            // Disabled entries are collapsed to GONE and zero height rather than removed, so
            // adapter positions still match mDataList.
            if (mDataList.get(lp).isEnable()) {
                viewHolder.itemView.setVisibility(View.VISIBLE);
                itemCellView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
            } else {
                viewHolder.itemView.setVisibility(View.GONE);
                itemCellView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0));
            }
            // Styling and the right text are reset on every bind because ItemCellView instances
            // are recycled across entries; without the reset, a value from another entry could
            // remain when the user is logged out.
            itemCellView.setShowType(4);
            itemCellView.setLeftTextColor(R.color.common_text_color_grey);
            itemCellView.setLeftTextSize(14);
            itemCellView.setRightTextColor(R.color.common_btn_stroke_text_color);
            itemCellView.setRightText("");
            itemCellView.setRightTextSize(14);

            // Clickability is restored here because the ID branch turns it off for a recycled
            // cell.
            itemCellView.setClickable(true);
            itemCellView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (null != mItemClickListener && null != mDataList.get(lp)) {
                                mItemClickListener.onItemClick(v, mDataList.get(lp), lp);
                            }
                        }
                    }
            );
            // Content keys are compared exactly and case-sensitively; a key matching none of the
            // branches gets only the shared styling above.
            if ("nickname".equals(mDataList.get(lp).getContent())) {
                itemCellView.setLeftText(ResourceUtils.getString(ComponentFeatureManager.getApplication(), R.string.nickname));
                if (UserMgr.getInstance().isLogged()) {
                    itemCellView.setRightText(UserMgr.getInstance().getUserInfo().nickName);
                }
            } else if ("ID".equals(mDataList.get(lp).getContent())) {
                itemCellView.setLeftText("ID");
                itemCellView.setTextDirection();
                if (UserMgr.getInstance().isLogged()) {
                    // A personalized ID is preferred; otherwise the numeric userId is shown in
                    // lighter grey, turned into text by concatenation with an empty string.
                    if (!TextUtils.isEmpty(UserMgr.getInstance().getUserInfo().personalizedId)) {
                        itemCellView.setSuperNumText(new SpannableString(UserMgr.getInstance().getUserInfo().personalizedId));
                    } else {
                        itemCellView.setRightTextColor(R.color.common_text_color_light_grey);
                        itemCellView.setRightText("" + UserMgr.getInstance().getUserInfo().userId);
                    }
                }
                // This must follow setOnClickListener, because setting a click listener on a View
                // makes it clickable again.
                itemCellView.setClickable(false);
            } else if ("sex".equals(mDataList.get(lp).getContent())) {

                itemCellView.setLeftText(ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.user_profile_setting_nogender));

                if (UserMgr.getInstance().isLogged()) {
                    // Codes 1, 2 and 3 map to male, female and third gender; any other value, such
                    // as 0, falls through to the no-gender text in light grey.
                    int sex = UserMgr.getInstance().getUserInfo().sex;
                    itemCellView.setRightTextColor(R.color.common_btn_stroke_text_color);
                    if (sex == 1)
                        itemCellView.setRightText(ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.male));
                    else if (sex == 2)
                        itemCellView.setRightText(ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.female));
                    else if (sex == 3) {
                        itemCellView.setRightText(ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.third_gender));
                    } else {
                        itemCellView.setRightTextColor(R.color.common_text_color_light_grey);
                        itemCellView.setRightText(ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.user_profile_setting_nogender));
                    }
                } else {
                    itemCellView.setRightTextColor(R.color.common_text_color_light_grey);
                    itemCellView.setRightText(ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.user_profile_setting_nogender));
                }

            } else if ("birthday".equals(mDataList.get(lp).getContent())) {
                itemCellView.setLeftText(ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.user_profile_setting_birthday));
                // birthday is a millisecond timestamp formatted as a day string; when logged out
                // the right text stays empty from the reset above.
                if (UserMgr.getInstance().isLogged())
                    itemCellView.setRightText(TimeUtils.millis2StringDay(UserMgr.getInstance().getUserInfo().birthday));
            } else if ("phone".equals(mDataList.get(lp).getContent())) {//手机号
                itemCellView.setLeftText(ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.user_profile_setting_nophone));
                if (UserMgr.getInstance().isLogged()) {
                    String mobileMask = UserMgr.getInstance().getUserInfo().mobileMask;
                    // Forces left-to-right so the masked number keeps its digit order in
                    // right-to-left layouts.
                    CommonUtil.setTextViewLTR(itemCellView.rightTextView);
                    if (!CommonUtil.isEmpty(mobileMask)) {
                        itemCellView.setRightTextColor(R.color.common_btn_stroke_text_color);
                        itemCellView.setRightText(mobileMask, false, DensityUtil.dip2px(itemCellView.getContext(), 108));
                    } else {
                        itemCellView.setRightTextColor(R.color.common_text_color_light_grey);
                        itemCellView.setRightText(ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.user_profile_setting_nophone), false, DensityUtil.dip2px(itemCellView.getContext(), 108));
                    }
                }
            } else if ("streamer_desc".equals(mDataList.get(lp).getContent())) {
                itemCellView.setLeftText(ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.user_profile_bio));
                // Unlike the other branches, this one tests only that user info exists, not
                // whether the user is logged in.
                if (UserMgr.getInstance().getUserInfo() != null) {
                    String bio = UserMgr.getInstance().getUserInfo().bio;
                    // a single space counts as no bio
                    if (bio != null && bio.length() == 1 && bio.equals(" ")) {
                        bio = "";
                    }
                    if (!TextUtils.isEmpty(bio)) {
                        itemCellView.setRightTextColor(R.color.common_btn_stroke_text_color);
                        itemCellView.setRightText(bio, false, DensityUtil.dip2px(itemCellView.getContext(), 208));
                    } else {
                        itemCellView.setRightTextColor(R.color.common_text_color_light_grey);
                        itemCellView.setRightText(ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.user_profile_setting_nobio));
                    }
                } else {
                    itemCellView.setRightTextColor(R.color.common_text_color_light_grey);
                    itemCellView.setRightText(ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.user_profile_setting_nobio));
                }
                // The right icon is made visible on every bio row, whichever text was chosen.
                itemCellView.setRightIconViewVisibility(View.VISIBLE, 0);
            } else if ("connected_account".equals(mDataList.get(lp).getContent())) {
                itemCellView.setLeftText(ResourceUtils.getString(ComponentFeatureManager.getApplicationContext(), R.string.connect_account));
            }
        }

        // Each row kind gets its entry as the view tag; the bounds check avoids an index error
        // when lp is past the list end.
        if (lp < mDataList.size()) {
            viewHolder.itemView.setTag(mDataList.get(lp));
        }
    }

    private void alum(final MyAlumViewHolder alumViewHolder, final int lp) {
        // Holders are reused, so the layout manager and spacing decoration are added only on first
        // bind; adding the decoration on every bind would stack the spacing.
        if (alumViewHolder.recyclerView.getLayoutManager() == null) {
            alumViewHolder.recyclerView.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false));
            alumViewHolder.recyclerView.addItemDecoration(new ItemSpacingDecoration(0, DensityUtil.dip2px(mContext, 6)));
        }
        // The strip is made non-clickable so that taps are meant for the row rather than the
        // nested list.
        alumViewHolder.recyclerView.setClickable(false);
        // forward touches on the album list to the whole row
        alumViewHolder.recyclerView.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                // Returning the row's own touch result lets the row's click listener fire for taps
                // that land on the photo strip.
                return alumViewHolder.itemView.onTouchEvent(event);
            }
        });

        // shownData points at the adapter's own list, not a copy, whenever photos exist.
        ArrayList<PhotoInfo> shownData = alumData;
        if (alumData != null && !alumData.isEmpty()) {
            // The header shows the count against a limit of five, e.g. three photos give the label
            // followed by "(3/5)".
            alumViewHolder.alumText.setText(ResourceUtils.getString(mContext, R.string.user_profile_album) + "(" + alumData.size() + "/5)");
        } else {
            // placeholder entry so the album adapter shows an empty slot
            shownData = new ArrayList<PhotoInfo>();
            PhotoInfo photoInfo = new PhotoInfo();
            // "empty" is the URL marker given to the single placeholder photo.
            photoInfo.photoUrl = "empty";
            shownData.add(photoInfo);
            alumViewHolder.alumText.setText(ResourceUtils.getString(mContext, R.string.user_profile_album) + "(0/5)");
        }
        // A new inner adapter is built on every bind, using the album photos, or the placeholder
        // when there are none, at that moment.
        PersonalInfoAlbumAdapter personalInfoAlbumAdapter = new PersonalInfoAlbumAdapter(mContext, shownData);
        alumViewHolder.recyclerView.setAdapter(personalInfoAlbumAdapter);

        // The row-level listener is reattached on each bind so it reports the current lp.
        alumViewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != mItemClickListener && null != mDataList.get(lp)) {
                    mItemClickListener.onItemClick(v, mDataList.get(lp), lp);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null data list yields no rows.
        if (mDataList != null)
            return mDataList.size();
        else
            return 0;
    }

    @Override
    public int getItemViewType(int position) {
        // With a null list the type is 0, which onCreateViewHolder treats as a plain cell.
        if (mDataList != null)
            return mDataList.get(position).getType();
        else return 0;
    }

    public static class ItemViewHolder extends RecyclerView.ViewHolder {

        ItemCellView itemCellView;

        public ItemViewHolder(View itemView) {
            super(itemView);
            // The cast means this holder only accepts views created as ItemCellView, as
            // onCreateViewHolder does.
            itemCellView = (ItemCellView) itemView;
        }
    }

    public static class ButtonViewHolder extends RecyclerView.ViewHolder {

        TextView btnPage;

        public ButtonViewHolder(View itemView) {
            super(itemView);
            btnPage = itemView.findViewById(R.id.btn_page);
        }
    }

    /**
     * Holds the avatar image and the title text, which binding sets to right-to-left.
     */
    public static class AvatarViewHolder extends RecyclerView.ViewHolder {

        ImageView ivAvatar;
        TextView ivTitle;

        public AvatarViewHolder(View itemView) {
            super(itemView);
            ivAvatar = itemView.findViewById(R.id.iv_avatar);
            ivTitle = itemView.findViewById(R.id.tv_title);
        }
    }

    /**
     * Holds the album header text and the nested horizontal list that alum configures.
     */
    public static class MyAlumViewHolder extends RecyclerView.ViewHolder {

        TextView alumText;
        RecyclerView recyclerView;

        public MyAlumViewHolder(View itemView) {
            super(itemView);
            alumText = itemView.findViewById(R.id.alum_text);
            recyclerView = itemView.findViewById(R.id.alum_recycler);
        }
    }
}
