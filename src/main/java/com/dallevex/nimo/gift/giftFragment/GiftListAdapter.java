/*
 * Feeds a RecyclerView grid of gift cells. Each cell shows a price in one currency, an icon,
 * badges and an optional top-contributor strip. setGiftData removes expired items and keeps two
 * lists over the same GiftItem objects: originDataList holds the received order and dataList the
 * displayed order. It also rewrites diamond prices into beans or coins for channel types 3 and 6,
 * and picks a default selection. The current selection lives in the GiftSelected singleton. Every
 * bind reads it to decide whether a cell is drawn enlarged and animated or plain. setChannelType
 * and setExchangeRate must run before setGiftData for the price conversion to apply.
 */
package com.dallevex.nimo.gift.giftFragment;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.common.widget.PathLottieView;
import com.dallevex.nimo.commons.views.widget.LightingAnimationView;
import com.dallevex.nimo.gift.R;
import com.dallevex.nimo.gift.SortType;
import com.dallevex.nimo.gift.api.info.GiftAnimationEffectPath;
import com.dallevex.nimo.gift.manager.GiftManager;
import com.dallevex.nimo.gift.manager.GiftSelected;
import com.dallevex.nimo.gift.manager.NewGiftIconHelper;
import com.dallevex.nimo.gift.view.GiftTipsDialog;
import com.dallevex.nimo.gift.view.SpringInterpolator;
import com.dallevex.nimo.gift.viewmodel.PackageViewModel;
import com.dallevex.nimo.messagebus.NiMoMessageBus;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.FileUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.calnorel.wup.nimobase.GiftContributeUserInfo;
import com.calnorel.wup.nimobase.GiftItem;

import huya.com.image.manager.ImageLoadManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;

public class GiftListAdapter extends RecyclerView.Adapter<GiftListAdapter.GiftItemViewHolder> {


    /**
     * Order currently shown; sortList reorders it in place, and every position-based call reads
     * it.
     */
    List<GiftItem> dataList;
    /**
     * Order as received, after filtering; sortList copies it back into dataList for
     * SortType.NORMAL, so expired items must be removed from it as well.
     */
    List<GiftItem> originDataList;
    boolean mIsLandscape;
    int dp6;
    int dp16;
    int dp29;
    private int channelType;
    Context mContext;
    private final int mRoomType;
    private GiftTipsDialog mGiftTipsDialog;
    int ndp22;
    private int mSelectSize;
    private int mDefaultSize;
    /**
     * Zero or less leaves prices unconverted in setGiftData and makes the channel-3 fallback price
     * in onBindViewHolder read 0.
     */
    private int exchangeRate = 0;

    /**
     * Resolves every dimension to pixels once, so binding does no resource lookups for them; ndp22
     * keeps the negated value of dp22.
     */
    public GiftListAdapter(boolean isLandscape, Context context, int roomType) {

        this.mIsLandscape = isLandscape;
        dataList = new ArrayList<>();
        originDataList = new ArrayList<>();
        mContext = context;

        dp6 = ResourceUtils.getDimenInt(mContext, R.dimen.dp6);
        dp16 = ResourceUtils.getDimenInt(mContext, R.dimen.dp16);
        dp29 = ResourceUtils.getDimenInt(mContext, R.dimen.dp29);
        ndp22 = -ResourceUtils.getDimenInt(mContext, R.dimen.dp22);
        // Icon edge length for the selected cell; mDefaultSize is used for every other cell, and
        // onBindViewHolder writes one of them into the icon's layout params.
        mSelectSize = ResourceUtils.getDimenInt(context, R.dimen.dp64);
        mDefaultSize = ResourceUtils.getDimenInt(context, R.dimen.dp56);
        mRoomType = roomType;

    }

    /**
     * Starts the lighting sweep for a cell that has contributor info and records the item in the
     * holder. When the sweep ends or is cancelled, the listener checks whether the holder still
     * shows the same item; onBindViewHolder resets contributeAnimItem to null, so a recycled
     * holder ignores a late callback. Otherwise the strip settles into the title-contributor look
     * if lTitleUID is positive, or back to the gift name.
     */
    private void doGiftContributeAnimation(GiftListAdapter.GiftItemViewHolder viewHolder, GiftItem item){
        viewHolder.laContributeSlashView.setVisibility(View.VISIBLE);
        viewHolder.contributeAnimItem = item;
        viewHolder.laContributeSlashView.setAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {

            }
            @Override
            public void onAnimationEnd(Animator animation) {
                if (viewHolder.contributeAnimItem != item) {
                    return;
                }
                if (item.lTitleUID > 0){
                    setContributeInfo(viewHolder, item);
                    showContributeGift(viewHolder,true, false);
                } else {
                    showContributeGift(viewHolder,false, false);
                }
            }
            @Override
            public void onAnimationCancel(Animator animation) {
                if (viewHolder.contributeAnimItem != item) {
                    return;
                }
                if (item.lTitleUID > 0){
                    setContributeInfo(viewHolder, item);
                    showContributeGift(viewHolder,true, false);
                } else {
                    showContributeGift(viewHolder,false, false);
                }
            }
            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        viewHolder.laContributeSlashView.startLightingAnimation();
    }

    /**
     * Mutates the given list. Null entries are dropped silently, and items with an end time but no
     * seconds left are dropped and reported. Example: [null, A(end 0), B(end>0, remain 0)] becomes
     * [A] and returns true; [null, A] becomes [A] but returns false, so no refresh is triggered.
     */
    private boolean filter(List<GiftItem> filterList) {
        if (filterList == null) {
            return false;
        }
        boolean isFilter = false;
        Iterator iterator = filterList.iterator();
        while (iterator.hasNext()) {
            GiftItem item = (GiftItem) iterator.next();
            if (item == null) {
                iterator.remove();
                continue;
            }
            if (item.lAvailableEndTime > 0 && item.lAvailableRemainSec <= 0) {
                iterator.remove();
                isFilter = true;
            }
        }
        return isFilter;
    }

    public void checkGiftNeedRefresh() {
        // The single | evaluates both calls even when the first returns true; with || the origin
        // list could keep expired items that SortType.NORMAL would restore.
        if (filter(dataList) | filter(originDataList)) {
            notifyDataSetChanged();
        }
    }

    @Override
    public int getItemCount() {
        // Null-safe, although the constructor always assigns the list and nothing shown sets it to
        // null.
        return dataList != null ? dataList.size() : 0;
    }

    /**
     * Picks the cheapest gift priced in diamonds. Nulls rank last, items costing zero or less rank
     * after priced ones, and equal prices return 1, so min keeps the earlier one. Example: costs
     * [0, 50, 20] give the 20 item. If no item has a positive cost, every step replaces the
     * candidate, so the last non-null item is returned.
     */
    private GiftItem getMiniGiftItem(List<GiftItem> dataList) {
        return min(dataList, new Comparator<GiftItem>() {
            @Override
            public int compare(GiftItem o1, GiftItem o2) {
                if (o1 == null) {
                    return 1;
                }
                if (o2 == null) {
                    return -1;
                }
                if (o2.getICostDiamond() <= 0) {
                    return -1;
                }
                if (o1.getICostDiamond() <= 0) {
                    return 1;
                }
                return o1.getICostDiamond() < o2.getICostDiamond() ? -1 : 1;
            }
        });
    }

    /**
     * Linear scan that replaces the candidate only on a strictly negative comparison. Ties
     * therefore keep the first element seen. A null argument or an empty collection yields null.
     */
    public <T> T min(Collection<? extends T> coll, Comparator<? super T> comparator) {
        if (comparator == null || coll == null) {
            return null;
        }
        Iterator<? extends T> iterator = coll.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        T min = iterator.next();
        while (iterator.hasNext()) {
            T nextCand = iterator.next();
            if (comparator.compare(nextCand, min) < 0) {
                min = nextCand;
            }
        }
        return min;
    }

    /**
     * Updates every entry with that id, not just the first, and notifies each position so its
     * timer badge is redrawn.
     */
    public void refreshGiftAvailableTime(int giftId, long remainTime) {
        for (int position = 0; position < dataList.size(); position++) {
            GiftItem giftItem = dataList.get(position);
            if (giftItem == null) {
                continue;
            }
            if (giftItem.iGiftId == giftId) {
                giftItem.lAvailableRemainSec = remainTime;
                notifyItemChanged(position);
            }
        }
    }

    /**
     * Re-selects the object in the current list whose id matches the stored selection, so
     * GiftSelected holds the instance whose prices setGiftData converted. If several entries share
     * the id, the last one wins.
     */
    public void refreshSelect() {
        GiftItem selectGift = (GiftItem) GiftSelected.getInstance().getSelectedGift().f();
        if (selectGift == null || this.dataList == null) {
            return;
        }
        for (GiftItem dataListItem : this.dataList) {
            if (dataListItem == null) {
                continue;
            }
            if (dataListItem.iGiftId == selectGift.iGiftId) {
                GiftSelected.getInstance().setSelectedGift(dataListItem, mRoomType, channelType);
            }
        }

    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    /**
     * The Integer is unboxed into an int field, so callers must pass a non-null value.
     */
    public void setExchangeRate(Integer exchangeRate) {
        this.exchangeRate = exchangeRate;
    }

    /**
     * Both lists are emptied first, so a null or empty list still clears the grid and notifies.
     * Filtering runs on the caller's list and removes items from it.
     */
    public void setGiftData(List<GiftItem> list) {
        dataList.clear();
        originDataList.clear();
        if (list != null && !list.isEmpty()) {
            filter(list);

            // Both lists receive the same GiftItem references, so the price rewrite below is
            // visible through either list.
            originDataList.addAll(list);
            dataList.addAll(list);
            // Chosen before conversion, on the original diamond prices; on channel 3 the chosen
            // item's diamond price is zeroed right after but it stays the pick.
            GiftItem miniGiftItem = getMiniGiftItem(dataList);

            // Channel 3 moves the price into beans and zeroes diamonds: rate 10 and 5 diamonds
            // give iCostDiamond 0 and iCostBean 50. Because the diamond price is now 0, calling
            // again with the same objects does not convert twice.
            if(exchangeRate > 0 && channelType == 3){
                for (GiftItem dataListItem : dataList) {
                    if (dataListItem != null) {
                        int iCostDiamond = dataListItem.getICostDiamond();
                        if (iCostDiamond > 0) {
                            dataListItem.setICostDiamond(0);
                            int iCostBean = iCostDiamond * exchangeRate;
                            dataListItem.setICostBean(iCostBean);
                        }
                    }
                }
            } else if(exchangeRate > 0 && channelType == 6){
                for (GiftItem dataListItem : dataList) {
                    if (dataListItem != null) {
                        int iCostDiamond = dataListItem.getICostDiamond();
                        if (iCostDiamond > 0) {
                            int iFCoin = iCostDiamond * exchangeRate;
                            dataListItem.setIFCoin(iFCoin);
                        }
                    }
                }
            }

            // A default is set only when nothing is selected yet, so a selection carried over from
            // an earlier list is kept even if that gift is absent here.
            if (GiftSelected.getInstance().getSelectedGift().f() == null) {
                GiftItem item = miniGiftItem;
                if (item != null) {
                    GiftSelected.getInstance().setSelectedGift(item, mRoomType, channelType);
                }
            }
        }
        notifyDataSetChanged();
    }

    /**
     * @param sortType
     * @param selectFirst 排序后是否选中第一个
     */
    public void sortList(SortType sortType, boolean selectFirst) {
        // NORMAL rebuilds dataList from the received order; the price sorts reorder the current
        // dataList in place. Any other SortType leaves the order unchanged but still notifies.
        if (sortType == SortType.NORMAL) {
            dataList.clear();
            dataList.addAll(originDataList);
            if (selectFirst && dataList.size() > 0) {
                GiftSelected.getInstance().setSelectedGift(dataList.get(0),mRoomType,channelType);
            }
        } else if (sortType == SortType.PRICE_ASC) {
            Collections.sort(dataList, new PriceAscComparator());
            if (selectFirst && dataList.size() > 0) {
                GiftSelected.getInstance().setSelectedGift(dataList.get(0),mRoomType,channelType);
            }
        } else if (sortType == SortType.PRICE_DESC) {
            Collections.sort(dataList, new PriceDescComparator());
            if (selectFirst && dataList.size() > 0) {
                GiftSelected.getInstance().setSelectedGift(dataList.get(0),mRoomType,channelType);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Called after the selection changes. The cell of the previously selected gift, found by id,
     * is notified with a payload so it takes the payload bind path. The cell at position then gets
     * a plain full rebind to draw its selected look.
     */
    public void updateSelectedUI(int position) {
        GiftItem lastSelectedGift = GiftSelected.getInstance().getLastSelectedGift();
        if ( lastSelectedGift != null){
            for (int i = 0; i < this.dataList.size(); i++) {
                GiftItem item = this.dataList.get(i);
                if (item != null ){
                    if (item.getIGiftId() == lastSelectedGift.getIGiftId() ){
                        notifyItemChanged(i, true);
                        break;
                    }
                }
            }
        }

        notifyItemChanged(position);
    }

    @NonNull
    @Override
    public GiftListAdapter.GiftItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating with a null parent drops any layout params from the XML root;
        // GiftItemViewHolder sets the item size itself instead.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.gift_view_item_layout, null);
        return new GiftItemViewHolder(view, mIsLandscape);
    }

    /**
     * Plays the gift's Lottie animation on a loop when its JSON file exists locally, clearing any
     * bitmap first. Otherwise it falls back to the static icon URL.
     */
    private void setAnimationIcon(GiftListAdapter.GiftItemViewHolder vh, GiftAnimationEffectPath resource, GiftItem giftItem) {
        if (FileUtil.isFileExists(resource.json)) {
            vh.imageView.setImageResource(0);
            vh.imageView.setRepeatCount(Integer.MAX_VALUE);
            vh.imageView.setFilePath(resource.json, resource.imagesFolder);
        } else {
            setStaticIcon(giftItem, vh);
        }
    }

    /**
     * The avatar comes from the contributor record, while the label is set from the gift's own
     * name field.
     */
    private void setContributeInfo(GiftListAdapter.GiftItemViewHolder viewHolder, GiftContributeUserInfo contributeUserInfo, GiftItem item){
        ImageLoadManager.getInstance().with(mContext).url(contributeUserInfo.sAvatarUrl).asCircle()
                .placeHolder(R.drawable.place_holder_avatar_circle)
                .error(R.drawable.place_holder_avatar_circle)
                .into(viewHolder.ivContributeUserAvatar);
        viewHolder.tvContributeUsername.setText(item.sGiftName);
    }

    /**
     * Does nothing unless the gift carries a title user id, so callers check lTitleUID before
     * relying on it.
     */
    private void setContributeInfo(GiftListAdapter.GiftItemViewHolder viewHolder, GiftItem item){
        if (item.lTitleUID > 0){
            ImageLoadManager.getInstance().with(mContext).url(item.sTitleAvatar).asCircle()
                    .placeHolder(R.drawable.place_holder_avatar_circle)
                    .error(R.drawable.place_holder_avatar_circle)
                    .into(viewHolder.ivContributeUserAvatar);
            viewHolder.tvContributeUsername.setText(item.sGiftName);
        }
    }

    /**
     * Loads only when the context is an Activity that CommonViewUtil does not report as invalid;
     * otherwise the icon view is left as it was.
     */
    private void setStaticIcon(GiftItem item, GiftListAdapter.GiftItemViewHolder vh) {
        if (mContext instanceof Activity && !CommonViewUtil.isInvalidActivity(((Activity) mContext))) {
            ImageLoadManager.getInstance().with(mContext).url(item.tGiftResource.sIcon).into(vh.imageView);
        }
    }

    /**
     * isNormalGift selects between two background and text-color pairs. show swaps the gift name
     * for the avatar strip or back. The lighting sweep view is hidden in every case, which also
     * ends the visible part of doGiftContributeAnimation.
     */
    private void showContributeGift(GiftListAdapter.GiftItemViewHolder viewHolder, boolean show, boolean isNormalGift){
        if (isNormalGift){
            viewHolder.bgContribute.setBackgroundResource(R.drawable.bg_avatar_gift_contribute_crown);
            viewHolder.tvContributeUsername.setTextColor(Color.parseColor("#FF903700"));
        } else {
            viewHolder.bgContribute.setBackgroundResource(R.drawable.bg_avatar_gift_contribute_crown_new);
            viewHolder.tvContributeUsername.setTextColor(Color.parseColor("#FFFEE5A3"));
        }
        if (show){
            viewHolder.tvName.setVisibility(View.GONE);
            viewHolder.fltContributeUserAvatar.setVisibility(View.VISIBLE);
            viewHolder.tvContributeUsername.setSelected(true);
        } else {
            viewHolder.tvName.setVisibility(View.VISIBLE);
            viewHolder.fltContributeUserAvatar.setVisibility(View.GONE);
        }
        viewHolder.laContributeSlashView.setVisibility(View.GONE);
    }

    /**
     * One dialog is created lazily and reused for every long press in this adapter.
     */
    private void showGiftTipsDialog(GiftItem item, View view) {
        if (mGiftTipsDialog == null) {
            mGiftTipsDialog = new GiftTipsDialog(mContext, mRoomType, mIsLandscape);
        }
        mGiftTipsDialog.show(view, item, null);
    }

    @Override
    public void onBindViewHolder(@NonNull GiftListAdapter.GiftItemViewHolder holder, int position, @NonNull List<Object> payloads) {
        // The base implementation forwards to the two-argument onBindViewHolder, so a full bind
        // always runs first. The payload branch then only overrides the contributor strip.
        super.onBindViewHolder(holder, position, payloads);

        if (!payloads.isEmpty()) {
            // Guards against a stale position after the list shrank between notify and bind.
            if (position >= dataList.size()) {
                return;
            }
            GiftItem giftItem = dataList.get(position);
            // This path never uses the GiftManager contributor record or starts the sweep; it
            // shows either the title contributor or the name with the normal-gift colors.
            if (giftItem != null && giftItem.lTitleUID > 0 ){
                setContributeInfo(holder, giftItem);
                showContributeGift(holder,true, false);
            } else {
                showContributeGift(holder,false, true);
            }
        }
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onBindViewHolder(@NonNull GiftListAdapter.GiftItemViewHolder holder, int position) {
        // Out-of-range or null entries keep their slot but show nothing.
        if (null == dataList || dataList.size() <= position || dataList.get(position) == null) {
            holder.itemView.setVisibility(View.INVISIBLE);
            return;
        }
        GiftItem giftItem = dataList.get(position);
        holder.itemView.setVisibility(View.VISIBLE);
        if (mIsLandscape) {
            holder.tvName.setTextColor(ResourceUtils.getColor(R.color.common_text_white));
        }
        holder.tvName.setText(giftItem.sGiftName);

        // The price shown follows a fixed precedence: a positive iCostCoin first, then diamonds
        // unless the channel is 3 or 6, then beans, then coins. Example: channel 6 with
        // iCostDiamond 5, iCostBean 0 and iFCoin 50 skips diamonds and beans and shows 50 with the
        // coin icon.
        int iCostDiamond = giftItem.iCostDiamond;
        boolean moreDiamond = iCostDiamond > 0 && channelType != 3 && channelType != 6;
        int iCostBean = giftItem.iCostBean;
        boolean moreBean = iCostBean > 0 || channelType == 3;
        int iCostCoin = giftItem.iFCoin;
        boolean moreCoin = iCostCoin > 0 || channelType == 6;
        int commonCost = giftItem.iCostCoin;
        if(commonCost > 0){
            holder.tvPrice.setText(String.valueOf(commonCost));
            holder.ivUnitIcon.setImageResource(R.drawable.ic_gift_coin);
        } else if(moreDiamond){
            holder.tvPrice.setText(String.valueOf(iCostDiamond));
            holder.ivUnitIcon.setImageResource(R.drawable.gift_dialog_bottom_diamond);
        } else if(moreBean){
            if(iCostBean > 0) {
                holder.tvPrice.setText(String.valueOf(iCostBean));
            } else if(channelType == 3) {
                holder.tvPrice.setText(String.valueOf(iCostDiamond * exchangeRate));
            }
            holder.ivUnitIcon.setImageResource(R.drawable.ic_account_unit_chips);
        } else if(moreCoin){
            holder.tvPrice.setText(String.valueOf(iCostCoin));
            holder.ivUnitIcon.setImageResource(R.drawable.ic_world_cup_coin);
        } else {
            //都没有的情况
            holder.tvPrice.setText("");
            holder.ivUnitIcon.setImageDrawable(null);
        }

        // Holders are recycled, so every optional badge and the contributor strip are reset before
        // this bind decides which to show again.
        holder.ivSubScriptIcon.setVisibility(View.GONE);
        holder.tvSubScriptTimer.setVisibility(View.GONE);
        holder.fltContributeUserAvatar.setVisibility(View.GONE);
        holder.laContributeSlashView.setVisibility(View.GONE);
        holder.contributeAnimItem = null;
        holder.tvGiftNum.setVisibility(View.GONE);
        holder.boxIcon.setVisibility(View.GONE);

        // Without a gift resource the cell shows only its name and price; the listeners, icon and
        // selection background of an earlier bind are cleared.
        if (giftItem.getTGiftResource() != null) {
            // position and giftItem are captured at bind time. A click stores the selection and
            // then refreshes both the old and the new selected cells.
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GiftSelected.getInstance().setSelectedGift(giftItem, mRoomType, channelType);
                    updateSelectedUI(position);
                }
            });
            // Returning false leaves the long press unconsumed, so Android also delivers the click
            // when the finger lifts.
            holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    GiftSelected.getInstance().setSelectedGift(giftItem, mRoomType, channelType);
                    updateSelectedUI(position);
                    showGiftTipsDialog(giftItem, v);
                    return false;
                }
            });
            int size = mDefaultSize;
            GiftListAdapter.GiftItemViewHolder vh = holder;


            GiftManager.Companion companion = GiftManager.Companion;
            GiftContributeUserInfo contributeUserInfo = companion.getInstance().getGiftContributeUserInfo(giftItem.iGiftId);
            GiftItem fSelectGift = (GiftItem) GiftSelected.getInstance().getSelectedGift().f();
            // Selected cell: gets the enlarged icon, the enabled background and, for a new gift,
            // clears the NEW mark and posts a bus event.
            if (fSelectGift != null && fSelectGift.getIGiftId() == giftItem.getIGiftId()) {
                // Copies the coin price onto the stored selection, which may be a different object
                // than the one converted in setGiftData.
                fSelectGift.iFCoin = giftItem.iFCoin;
                if (NewGiftIconHelper.getInstance().isNewGift(giftItem)) {
                    NewGiftIconHelper.getInstance().turnOldGift(giftItem);
                    NiMoMessageBus.get().with("living_room_gift_mark_old", Boolean.class).setValue(true);
                }

                GiftAnimationEffectPath resource = companion.getInstance().getGiftAnimationEffectPath(giftItem.getTGiftResource().getSDynamicResource());
                vh.imgBg.setImageResource(R.drawable.bg_give_gift_item_enabled_new);

                // Pop-in from 40% to 110% and back to full size in 200 ms, played together with an
                // 800 ms spring bounce of the icon down by dp16 and back.
                ObjectAnimator scale = ObjectAnimator.ofPropertyValuesHolder(vh.root,
                        PropertyValuesHolder.ofFloat("scaleX", 0.4f, 1.1f, 1.0f),
                        PropertyValuesHolder.ofFloat("scaleY", 0.4f, 1.1f, 1.0f));
                scale.setDuration(200);

                ObjectAnimator translationY = ObjectAnimator.ofFloat(vh.imageView, "translationY", 0, dp16, 0);
                translationY.setDuration(800);
                translationY.setInterpolator(new SpringInterpolator());
                AnimatorSet animatorSet = new AnimatorSet();
                animatorSet.playTogether(scale, translationY);
                // Plays only when this gift was not the last one animated, so rebinding the same
                // selected cell does not replay the pop; the id is recorded right after starting.
                if (GiftSelected.getInstance().getLastGiftAnimateId() != giftItem.getIGiftId()) {
                    animatorSet.start();
                    GiftSelected.getInstance().setLastGiftAnimateId(giftItem.getIGiftId());
                }
                setAnimationIcon(vh, resource, giftItem);

                vh.tvName.setVisibility(View.VISIBLE);
                // A contributor record from GiftManager takes precedence and also starts the
                // sweep; otherwise the gift's own title contributor is used if present.
                if (contributeUserInfo != null){
                    setContributeInfo(vh, contributeUserInfo, giftItem);
                    showContributeGift(vh,true, true);
                    doGiftContributeAnimation(vh,giftItem);
                } else if (giftItem.lTitleUID > 0){
                    setContributeInfo(vh, giftItem);
                    showContributeGift(vh,true, false);
                } else {
                    showContributeGift(vh,false, false);
                }

                size = mSelectSize;
            } else {
                vh.imgBg.setImageResource(0);
                // Stops any Lottie loop left from when this holder showed a selected cell, then
                // loads the static icon.
                vh.imageView.pauseAnimation();
                setStaticIcon(giftItem, vh);

                int pkgGiftCount = PackageViewModel.getModel().getPkgItemCountById(giftItem.getIGiftId());
                // The NEW label takes precedence over the owned-package count in the same badge.
                if (NewGiftIconHelper.getInstance().isNewGift(giftItem)) {
                    vh.tvGiftNum.setVisibility(View.VISIBLE);
                    vh.tvGiftNum.setText("NEW");
                } else if (pkgGiftCount > 0) {
                    vh.tvGiftNum.setVisibility(View.VISIBLE);
                    vh.tvGiftNum.setText("" + pkgGiftCount);
                } else {
                    vh.tvGiftNum.setVisibility(View.GONE);
                }

                // remaining time is shown only within the last day: minutes up to one hour, hours beyond
                if (giftItem.lAvailableEndTime > 0
                        && giftItem.lAvailableRemainSec <= 86400L) {
                    if (giftItem.lAvailableRemainSec <= 0) {
                        vh.tvSubScriptTimer.setText("0 min");
                        vh.tvSubScriptTimer.setVisibility(View.VISIBLE);
                    } else if (giftItem.lAvailableRemainSec <= 3600L) {
                        // Rounds up to whole minutes: 90 s gives 1 + 1 = 2 min and 3600 s gives
                        // exactly 60 min.
                        int minute = (int) (giftItem.lAvailableRemainSec / 60 + (giftItem.lAvailableRemainSec % 60 == 0 ? 0 : 1));
                        if (minute == 0){
                            minute = 1;
                        }
                        vh.tvSubScriptTimer.setText(minute + " min");
                        vh.tvSubScriptTimer.setVisibility(View.VISIBLE);
                    } else {
                        // Rounds up to whole hours: 3601 s gives 1 + 1 = 2 h and 86400 s gives 24
                        // h.
                        int hour = (int) (giftItem.lAvailableRemainSec / 3600 + (giftItem.lAvailableRemainSec % 3600 == 0 ? 0 : 1));
                        vh.tvSubScriptTimer.setText(hour + " h");
                        vh.tvSubScriptTimer.setVisibility(View.VISIBLE);
                    }
                }
                // The corner icon appears only when the resource names one. iPlay 3 additionally
                // shows the lucky-gift drawable while loading or on error.
                if (!TextUtils.isEmpty(giftItem.getTGiftResource().sCornerIcon)
                        && size != mSelectSize) {
                    vh.boxIcon.setVisibility(View.VISIBLE);
                    if (giftItem.tGiftPlay.iPlay == 2) {//盲盒
                        ImageLoadManager.getInstance().with(mContext).url(giftItem.tGiftResource.sCornerIcon)
                                .into(vh.boxIcon);
                    } else if (giftItem.tGiftPlay.iPlay == 3) {//幸运礼物
                        ImageLoadManager.getInstance().with(mContext).url(giftItem.tGiftResource.sCornerIcon)
                                .placeHolder(R.drawable.ic_lucky_gift_tip)
                                .error(R.drawable.ic_lucky_gift_tip)
                                .into(vh.boxIcon);
                    } else {
                        ImageLoadManager.getInstance().with(mContext).url(giftItem.tGiftResource.sCornerIcon)
                                .into(vh.boxIcon);
                    }
                } else {
                    vh.boxIcon.setVisibility(View.GONE);
                }
                // The subscript icon is considered only when the timer and the corner icon are not
                // both visible; values of iSubScript other than 1 or 2 hide it.
                if (vh.tvSubScriptTimer.getVisibility() != View.VISIBLE
                        || vh.boxIcon.getVisibility() != View.VISIBLE) {
                    if (giftItem.getISubScript() == 1) {
                        vh.ivSubScriptIcon.setVisibility(View.VISIBLE);
                        vh.ivSubScriptIcon.setImageResource(R.drawable.ic_gift_time_limit);

                    } else if (giftItem.getISubScript() == 2){
                        vh.ivSubScriptIcon.setVisibility(View.VISIBLE);
                        vh.ivSubScriptIcon.setImageResource(R.drawable.ic_gift_custom);
                    }else {
                        vh.ivSubScriptIcon.setVisibility(View.GONE);
                    }
                }

                vh.tvName.setVisibility(View.VISIBLE);
                // Same contributor precedence as in the selected branch.
                if (contributeUserInfo != null){
                    setContributeInfo(vh, contributeUserInfo, giftItem);
                    showContributeGift(vh,true, true);
                    doGiftContributeAnimation(vh,giftItem);
                } else if (giftItem.lTitleUID > 0){
                    setContributeInfo(vh, giftItem);
                    showContributeGift(vh,true, false);
                } else {
                    showContributeGift(vh,false, false);
                }

            }

            // Sets the icon edge to mSelectSize for the selected cell and mDefaultSize otherwise;
            // the change applies on the next layout pass.
            ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) vh.imageView.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = size;
                layoutParams.height = size;
            }
        } else {
            // Without a gift resource, a recycled holder would keep the listeners and animation of
            // its last item, so they are cleared here.
            holder.itemView.setOnClickListener(null);
            holder.itemView.setOnLongClickListener(null);
            holder.imageView.pauseAnimation();
            holder.imageView.setImageResource(0);
            holder.imgBg.setImageResource(0);
        }

        // In right-to-left layouts the timer's background drawable is mirrored and the view's
        // direction set to match.
        if(CommonUtil.isLayoutRTL(holder.itemView.getContext())){
            holder.tvSubScriptTimer.getBackground().setAutoMirrored(true);
            CommonUtil.setLayoutDirection(holder.tvSubScriptTimer, true);
        }
    }


    /**
     * Holds the views of one gift cell and fixes the cell size. Landscape uses dp105 by dp110.
     * Portrait uses a quarter of the screen width by dp110: a screen 1080 px wide gives 270 px.
     * When that width computes to zero, no params are set.
     */
    public static class GiftItemViewHolder extends RecyclerView.ViewHolder {
        public TextView tvName;
        public ImageView imgBg;
        public TextView tvGiftNum;
        public TextView tvPrice;
        public PathLottieView imageView;
        public ImageView ivUnitIcon;
        public ImageView boxIcon;//盲盒图标
        public ConstraintLayout root;
        public ImageView ivSubScriptIcon;
        public TextView tvSubScriptTimer;
        public FrameLayout fltContributeUserAvatar;
        public   LightingAnimationView laContributeSlashView;
        public TextView tvContributeUsername;
        public ImageView ivContributeUserAvatar;
        public View bgContribute;
        /**
         * Item whose contributor sweep this holder is running; onBindViewHolder sets it to null so
         * a sweep started for an earlier item is ignored when it ends.
         */
        public GiftItem contributeAnimItem;

        public GiftItemViewHolder(@NonNull View itemView, boolean isLandscape) {
            super(itemView);
            tvName = itemView.findViewById(R.id.tv_name);
            imgBg = itemView.findViewById(R.id.img_gift_item_bg);
            tvGiftNum = itemView.findViewById(R.id.tv_gift_count);
            tvPrice = itemView.findViewById(R.id.tv_price);
            imageView = itemView.findViewById(R.id.iv_icon);
            ivUnitIcon = itemView.findViewById(R.id.iv_unit_icon);
            boxIcon = itemView.findViewById(R.id.flt_box_gift);
            root = itemView.findViewById(R.id.ll_original);
            ivSubScriptIcon = itemView.findViewById(R.id.iv_subScript_type);
            tvSubScriptTimer = itemView.findViewById(R.id.tv_subScript_timer);
            fltContributeUserAvatar = itemView.findViewById(R.id.flt_contribute_user_avatar);
            ivContributeUserAvatar = itemView.findViewById(R.id.iv_contribute_user_avatar);
            tvContributeUsername = itemView.findViewById(R.id.tv_contribute_user_name);
            laContributeSlashView = itemView.findViewById(R.id.la_contribute_user_slash);
            bgContribute = itemView.findViewById(R.id.iv_contribute_bg);
            // Only the inner root is flipped for right-to-left layouts; the timer view is mirrored
            // at bind time instead.
            if(CommonUtil.isLayoutRTL(itemView.getContext())){
                CommonUtil.setLayoutDirection(root, true);
            }
            if (isLandscape) {
                itemView.setLayoutParams(new ViewGroup.LayoutParams(
                        ResourceUtils.getDimenInt(itemView.getContext(), R.dimen.dp105),
                        ResourceUtils.getDimenInt(itemView.getContext(), R.dimen.dp110)
                ));
            } else {
                int screenWidth = CommonUtil.getScreenWidth(itemView.getContext());
                int width = screenWidth / 4;
                if (width > 0) {
                    itemView.setLayoutParams(new ViewGroup.LayoutParams(
                            width,
                            ResourceUtils.getDimenInt(itemView.getContext(), R.dimen.dp110)
                    ));
                }
            }
        }
    }
}
