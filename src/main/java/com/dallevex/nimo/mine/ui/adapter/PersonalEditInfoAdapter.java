/*
 * Binds a profile-editing list to a RecyclerView: an avatar row, a photo-album row and generic
 * cell rows, chosen by each item's type in the inherited mDataList. Cell rows pick their label and
 * value from the item's content key, reading the current user from UserMgr at bind time. Every row
 * forwards clicks to the inherited mItemClickListener with its item and position. Album photos
 * come from setAlumData and social-link state from setCanEditSocialLink, and both are only read
 * when a row is bound.
 */
package com.dallevex.nimo.mine.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.common.SwitchConfig.business.PersonalABTestManager;
import com.dallevex.nimo.commons.views.base.BaseRcvAdapter;
import com.dallevex.nimo.commons.views.widget.ItemCellView;
import com.dallevex.nimo.commons.views.widget.ItemSpacingDecoration;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.personal_impl.R;
import com.dallevex.nimo.repository.account.bean.ItemDataBean;
import com.dallevex.nimo.userinfo.VipIdView;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.TimeUtils;
import com.calnorel.wup.nimo_buss.PhotoInfo;

import huya.com.image.config.RequestConfig;
import huya.com.image.manager.ImageLoadManager;

import java.util.ArrayList;
import java.util.List;

/**
 * 个人资料adapter
 */

public class PersonalEditInfoAdapter extends BaseRcvAdapter<ItemDataBean, RecyclerView.ViewHolder> {
    /**
     * Used for the album's layout manager, dp-to-pixel conversions and the nested album adapter.
     */
    private Context context;
    /**
     * Filled only through setAlumData, which copies the caller's entries into this list.
     */
    private ArrayList<PhotoInfo> alumData = new ArrayList<>();
    /**
     * Read only when the social_link row is bound, so setCanEditSocialLink shows no change until
     * that row is bound again.
     */
    private boolean canEditSocialLink = false;
    private int socialLinkEnableLevel = 0;

    public PersonalEditInfoAdapter(Context context) {
        this.context = context;
    }

    /**
     * Dispatches on the holder's class rather than the view type. Click listeners capture the
     * bind-time position and look up mDataList when the click happens.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof AvatarViewHolder) {
            AvatarViewHolder avatarViewHolder = (AvatarViewHolder) holder;
            // Falls back to the placeholder when no user is logged in or the avatar URL is empty.
            // The loader uses the same drawable while loading and on error.
            if (UserMgr.getInstance().isLogged() && !CommonUtil.isEmpty(UserMgr.getInstance().getUserInfo().avatarUrl)) {
                ImageLoadManager.getInstance().with(holder.itemView.getContext()).url(UserMgr.getInstance().getUserInfo().avatarUrl)
                        .placeHolder(R.drawable.place_holder_avatar).error(R.drawable.place_holder_avatar).into(avatarViewHolder.ivAvatar);
            } else {
                avatarViewHolder.ivAvatar.setImageResource(R.drawable.place_holder_avatar);
            }
            CommonUtil.setTextViewRTL(avatarViewHolder.ivTitle);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A null item at this position suppresses the callback.
                    if (mItemClickListener != null && mDataList.get(position) != null) {
                        mItemClickListener.onItemClick(v, mDataList.get(position), position);
                    }
                }
            });
        } else if ((holder instanceof MyAlumViewHolder)) {
            bindAlbum((MyAlumViewHolder) holder, position);
        } else if (holder instanceof ItemViewHolder) {
            ItemViewHolder itemViewHolder = (ItemViewHolder) holder;
            final ItemCellView itemCellView = itemViewHolder.itemCellView;

            // A disabled item is hidden and also given zero height so it takes no space. Enabling
            // it again restores WRAP_CONTENT, not the 62 dp height set in onCreateViewHolder.
            if(mDataList.get(position).isEnable()) {
                holder.itemView.setVisibility(View.VISIBLE);
                itemCellView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            } else {
                holder.itemView.setVisibility(View.GONE);
                itemCellView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            }
            // Holders are recycled, so each bind first resets the style, right text, click state
            // and any VipIdView left by an earlier bind. Without removeVipIdViews, every rebind of
            // the ID row would stack one more VipIdView.
            itemCellView.setShowType(4);
            itemCellView.setLeftTextColor(R.color.common_text_color_grey);
            itemCellView.setLeftTextSize(14);
            itemCellView.setRightTextColor(R.color.common_btn_stroke_text_color);
            itemCellView.setRightText("");
            removeVipIdViews(itemCellView.rootView);
            itemCellView.setRightTextSize(14);
            itemCellView.setClickable(true);
            itemCellView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mItemClickListener != null && mDataList.get(position) != null) {
                        mItemClickListener.onItemClick(v, mDataList.get(position), position);
                    }
                }
            });

            // Content keys are matched exactly and case-sensitively, so "ID" must be upper case.
            if ("nickname".equals(mDataList.get(position).getContent())) {
                itemCellView.setLeftText(ResourceUtils.getString(R.string.nickname));
                if (UserMgr.getInstance().isLogged()) {
                    itemCellView.setRightText(UserMgr.getInstance().getUserInfo().nickName);
                }
            } else if ("ID".equals(mDataList.get(position).getContent())) {
                // A personalized ID is shown through a VipIdView appended to the cell's root view.
                // Without one, the numeric userId is shown in light grey. The row is made
                // non-clickable after either case.
                itemCellView.setLeftText("ID");
                itemCellView.setTextDirection();
                if (UserMgr.getInstance().isLogged()) {
                    String personalizedId = UserMgr.getInstance().getUserInfo().personalizedId;
                    if (!TextUtils.isEmpty(personalizedId)) {
                        VipIdView vipId = new VipIdView(itemCellView.rootView.getContext());
                        vipId.setVipId(personalizedId, UserMgr.getInstance().getUserInfo().personalizedIdLevel);
                        itemCellView.rootView.addView(vipId);
                    } else {
                        itemCellView.setRightTextColor(R.color.common_text_color_light_grey);
                        itemCellView.setRightText("" + UserMgr.getInstance().getUserInfo().userId);
                    }
                }
                itemCellView.setClickable(false);
            } else if ("sex".equals(mDataList.get(position).getContent())) {
                // Sex codes 1, 2 and 3 map to male, female and third gender. Any other value, such
                // as 0, or a logged-out user shows the edit prompt in light grey.
                String res = ResourceUtils.getString(R.string.user_profile_setting_nogender);
                itemCellView.setLeftText(res);
                if (UserMgr.getInstance().isLogged()) {
                    int sex = UserMgr.getInstance().getUserInfo().sex;
                    LogUtil.i("PersonalEditInfo", "sex: " + sex);
                    itemCellView.setRightTextColor(R.color.common_btn_stroke_text_color);
                    if (sex == 1) {
                        itemCellView.setRightTextColor(R.color.common_btn_stroke_text_color);
                        itemCellView.setRightText(ResourceUtils.getString(R.string.male));
                    } else if (sex == 2) {
                        itemCellView.setRightTextColor(R.color.common_btn_stroke_text_color);
                        itemCellView.setRightText(ResourceUtils.getString(R.string.female));
                    }else if (sex== 3){
                        itemCellView.setRightTextColor(R.color.common_btn_stroke_text_color);
                        itemCellView.setRightText(ResourceUtils.getString(R.string.third_gender));
                    }
                    else {
                        itemCellView.setRightTextColor(R.color.common_text_color_light_grey);
                        itemCellView.setRightText(ResourceUtils.getString(R.string.app_clip_edit));
                    }
                } else {
                    itemCellView.setRightTextColor(R.color.common_text_color_light_grey);
                    itemCellView.setRightText(ResourceUtils.getString(R.string.app_clip_edit));
                }

            } else if ("birthday".equals(mDataList.get(position).getContent())) {
                itemCellView.setLeftText(ResourceUtils.getString(R.string.user_profile_setting_birthday));
                if (UserMgr.getInstance().isLogged()) {
                    // A birthday of 0 counts as unset and shows the edit prompt. Otherwise the
                    // millisecond value is formatted by TimeUtils.millis2StringDay.
                    long birthday = UserMgr.getInstance().getUserInfo() != null ? UserMgr.getInstance().getUserInfo().birthday : 0;
                    if (birthday == 0) {
                        itemCellView.setRightTextColor(R.color.common_text_color_light_grey);
                        itemCellView.setRightText(ResourceUtils.getString(R.string.app_clip_edit));
                    } else {
                        itemCellView.setRightTextColor(R.color.common_btn_stroke_text_color);
                        itemCellView.setRightText(TimeUtils.millis2StringDay(birthday));
                    }
                }

            } else if ("phone".equals(mDataList.get(position).getContent())) {
                itemCellView.setLeftText(ResourceUtils.getString(R.string.user_profile_setting_nophone));
                if (UserMgr.getInstance().isLogged()) {
                    String mobileMask = UserMgr.getInstance().getUserInfo().mobileMask;
                    // Forces left-to-right direction so the masked number keeps its order in
                    // right-to-left layouts. Both branches pass 108 dp, converted to pixels, as
                    // the third argument.
                    CommonUtil.setTextViewLTR(itemCellView.rightTextView);
                    if (!CommonUtil.isEmpty(mobileMask)) {
                        itemCellView.setRightTextColor(R.color.common_btn_stroke_text_color);
                        itemCellView.setRightText(mobileMask, false, DensityUtil.dip2px(itemCellView.getContext(), 108));
                    } else {
                        itemCellView.setRightTextColor(R.color.common_text_color_light_grey);
                        itemCellView.setRightText(ResourceUtils.getString(R.string.app_clip_edit), false, DensityUtil.dip2px(itemCellView.getContext(), 108));
                    }
                }

            } else if ("streamer_desc".equals(mDataList.get(position).getContent())) {
                itemCellView.setLeftText(ResourceUtils.getString(R.string.user_profile_bio));
                // Unlike the other rows, this checks only that user info exists, not that the user
                // is logged in.
                if (UserMgr.getInstance().getUserInfo() != null) {
                    String bio = UserMgr.getInstance().getUserInfo().bio;
                    // A bio made of a single space is treated as empty. For example, " " becomes
                    // "" and the no-bio placeholder is shown.
                    if (bio != null && bio.length() == 1 && bio.equals(" ")) {
                        bio = "";
                    }
                    if (!TextUtils.isEmpty(bio)) {
                        itemCellView.setRightTextColor(R.color.common_btn_stroke_text_color);
                        itemCellView.setRightText(bio, false, DensityUtil.dip2px(itemCellView.getContext(), 208));
                    } else {
                        itemCellView.setRightTextColor(R.color.common_text_color_light_grey);
                        itemCellView.setRightText(ResourceUtils.getString(R.string.user_profile_setting_nobio));
                    }
                } else {
                    itemCellView.setRightTextColor(R.color.common_text_color_light_grey);
                    itemCellView.setRightText(ResourceUtils.getString(R.string.user_profile_setting_nobio));
                }
                itemCellView.setRightIconViewVisibility(View.VISIBLE, DensityUtil.dip2px(context, 10));
            } else if("social_link".equals(mDataList.get(position).getContent())) {
                itemCellView.setLeftText(ResourceUtils.getString(R.string.user_profile_link));
                // When editing is allowed, the available text and an arrow are shown. Otherwise
                // the disabled text is formatted with socialLinkEnableLevel, for example 10, and a
                // lock drawable is shown.
                if(canEditSocialLink) {
                    itemCellView.setRightTextColor(R.color.common_text_color_light_grey);
                    itemCellView.setRightText(ResourceUtils.getString(R.string.user_profile_link_available), false, DensityUtil.dip2px(itemCellView.getContext(), 150));
                    itemCellView.setRightDrawable(R.drawable.ic_arrow_more_home);
                } else {
                    itemCellView.setRightTextColor(R.color.common_text_color_light_grey);
                    // String.format throws if the format string and argument don't match. The
                    // catch then leaves the right text as the empty string set earlier and skips
                    // the lock drawable.
                    try {
                        itemCellView.setRightText(String.format(ResourceUtils.getString(R.string.user_profile_link_disable), socialLinkEnableLevel), false, DensityUtil.dip2px(itemCellView.getContext(), 150));
                        itemCellView.setRightDrawable(R.drawable.personal_social_lock);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }else if("connected_account".equals(mDataList.get(position).getContent())) {
                itemCellView.setLeftText(ResourceUtils.getString(R.string.connect_account));
            }
        }

        // Every holder type is tagged with its item. The bounds check keeps an out-of-range
        // position from throwing here.
        if (position < mDataList.size()) {
            holder.itemView.setTag(mDataList.get(position));
        }
    }

    /**
     * Two A/B values, both defaulting to 1, control the album row. Unless both equal 1, the row is
     * hidden and collapsed to zero height, and nothing else is bound.
     */
    private void bindAlbum(PersonalEditInfoAdapter.MyAlumViewHolder holder, final int position) {

        final int value = PersonalABTestManager.getIntValue("personal_album", 1);
        final int isSee = PersonalABTestManager.getIntValue("album_can_see", 1);

        if (isSee != 1 || value != 1) {
            holder.itemView.setVisibility(View.GONE);
            ViewGroup.LayoutParams layoutParams = holder.itemView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = 0;
                holder.itemView.setLayoutParams(layoutParams);
            }
            return;
        }
        // The layout manager and spacing decoration are added only on the first bind of a holder.
        // Adding them on every rebind would stack one decoration per bind.
        if (holder.recyclerView.getLayoutManager() == null) {
            holder.recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            holder.recyclerView.addItemDecoration(new ItemSpacingDecoration(0, DensityUtil.dip2px(context, 6f)));
        }

        // An empty album is replaced by a single PhotoInfo whose photoUrl is the marker "empty",
        // and the header reads "(0/5)". Otherwise the header shows the real count, for example
        // three photos gives "(3/5)".
        ArrayList<PhotoInfo> shownData = alumData;
        if (alumData == null || alumData.isEmpty()) {
            shownData = new ArrayList<>();
            PhotoInfo photoInfo = new PhotoInfo();
            photoInfo.photoUrl = "empty";
            shownData.add(photoInfo);
            holder.alumText.setText(ResourceUtils.getString(R.string.user_profile_album) + "(0/5)");

        } else {
            holder.alumText.setText(ResourceUtils.getString(R.string.user_profile_album) + "(" + alumData.size() + "/5)");
        }
        // A new nested adapter is created on every bind. A click on any photo is reported as a
        // click on the album row itself, with the outer item and position; the photo's own
        // position is ignored.
        BaseRcvAdapter adapter = new PersonalInfoAlbumAdapter(context, shownData);
        holder.recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new BaseRcvAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(View view, Object data, int itemPosition) {
                if (mItemClickListener != null && mDataList.get(position) != null) {
                    mItemClickListener.onItemClick(holder.itemView, mDataList.get(position), position);
                }
            }
        });
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mItemClickListener != null && mDataList.get(position) != null) {
                    mItemClickListener.onItemClick(v, mDataList.get(position), position);
                }
            }
        });
    }

    /**
     * View type 5 inflates the album row and 1 inflates the avatar row. Every other type gets an
     * ItemCellView built in code, with a fixed height of 62 dp set explicitly.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        RecyclerView.ViewHolder holder;
        if (viewType == 5) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.personal_alum_item, viewGroup, false);
            holder = new PersonalEditInfoAdapter.MyAlumViewHolder(view);
        } else if (viewType == 1) {
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.personal_item_avatar, viewGroup, false);
            holder = new AvatarViewHolder(view);
        } else {

            //如果从xml中引入并添加到viewgroup中，因为这里没有带参数，view调用layoutparams布局方式为wrapcontent
            final LinearLayout itemView = new ItemCellView(viewGroup.getContext());
            ViewGroup.LayoutParams itemParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(viewGroup.getContext(), 62));

            itemView.setLayoutParams(itemParams);
            holder = new ItemViewHolder(itemView);
        }

        return holder;
    }

    /**
     * The view type comes from the item's own type, which is 0 when there is no list.
     */
    @Override
    public int getItemViewType(int position) {
        if (mDataList != null) {
            return mDataList.get(position).getType();
        }
        return 0;
    }

    @Override
    public int getItemCount() {
        return mDataList != null ? mDataList.size() : 0;
    }

    /**
     * The view passed in must be an ItemCellView, which onCreateViewHolder guarantees for this
     * holder.
     */
    public static class ItemViewHolder extends RecyclerView.ViewHolder {
        ItemCellView itemCellView;

        public ItemViewHolder(View view) {
            super(view);
            itemCellView = (ItemCellView) view;
        }
    }

    /**
     * Both views come from the avatar row's layout and may be null if that layout lacks these ids.
     */
    public static class AvatarViewHolder extends RecyclerView.ViewHolder {
        ImageView ivAvatar;
        TextView ivTitle;

        public AvatarViewHolder(View view) {
            super(view);
            ivAvatar = view.findViewById(R.id.iv_avatar);
            ivTitle = view.findViewById(R.id.tv_title);
        }
    }

    /**
     * Holds the album header text and the horizontal RecyclerView that shows the photos.
     */
    public static class MyAlumViewHolder extends RecyclerView.ViewHolder {

        TextView alumText;
        RecyclerView recyclerView;

        public MyAlumViewHolder(@NonNull View itemView) {
            super(itemView);
            alumText = itemView.findViewById(R.id.alum_text);
            recyclerView = itemView.findViewById(R.id.alum_recycler);
        }
    }

    public static class ButtonViewHolder extends RecyclerView.ViewHolder {

        TextView btnPage;

        public ButtonViewHolder(View view) {
            super(view);
            btnPage = view.findViewById(R.id.btn_page);
        }
    }

    /**
     * A null argument is ignored and the previous photos are kept, while an empty list clears
     * them. Only position 0 is refreshed, so the change appears at once only when the album row is
     * the first item.
     */
    public void setAlumData(ArrayList<PhotoInfo> alumData) {
        if (alumData != null) {
            this.alumData.clear();
            this.alumData.addAll(alumData);
            notifyItemChanged(0);
        }
    }

    /**
     * Walks children from last to first so that removing one does not shift the indices still to
     * be visited.
     */
    private void removeVipIdViews(ViewGroup root) {
        for (int i = root.getChildCount() - 1; i >= 0; i--) {
            if (root.getChildAt(i) instanceof VipIdView) {
                root.removeViewAt(i);
            }
        }
    }

    /**
     * Only stores the values without notifying the adapter, so the caller must trigger a rebind to
     * show the new state.
     */
    public void setCanEditSocialLink(boolean canEdit, int enableLevel) {
        this.canEditSocialLink = canEdit;
        this.socialLinkEnableLevel = enableLevel;
    }
}
