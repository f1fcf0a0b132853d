/*
 * Builds the bottom bar of a gift panel: one action button per page, the balance rows, a
 * horizontal list of send counts and an exchange icon. setCurrentPage stores one of the four PAGE_
 * values and calls refreshUI. refreshUI reads the current selection from GiftSelected,
 * PackageViewModel, PropsSelected or CustomGiftSelected, shows and enables the matching button,
 * and pushes count options through the update...CountChoiceInfo methods into CountChoiceAdapter. A
 * tapped count is written back into the selection holder for that page, while button taps go
 * through onClick to the registered listeners or GiftManager and are reported through
 * DataReportManager. updateDiamondUI and updateSelectUI fill the balances and choose which balance
 * row is visible.
 */
package com.dallevex.nimo.gift.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.commons.views.widget.VerticalImageSpan;
import com.dallevex.nimo.commons.views.widget.ViewTooltip;
import com.dallevex.nimo.gift.R;
import com.dallevex.nimo.gift.api.IGiftEvent;
import com.dallevex.nimo.gift.api.info.BalanceType;
import com.dallevex.nimo.gift.api.info.GiftWebPageInfo;
import com.dallevex.nimo.gift.bean.MultiUserSelectedSet;
import com.dallevex.nimo.gift.bean.PackageBean;
import com.dallevex.nimo.gift.constant.GiftConstant;
import com.dallevex.nimo.gift.giftFragment.PropsSelected;
import com.dallevex.nimo.gift.manager.CustomGiftSelected;
import com.dallevex.nimo.gift.manager.GiftManager;
import com.dallevex.nimo.gift.manager.GiftSelected;
import com.dallevex.nimo.gift.viewmodel.PackageViewModel;
import com.dallevex.nimo.homepage.util.NumberConvertUtil;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.messagebus.NiMoMessageBus;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.SharedPreferenceManager;
import com.dallevex.nimo.utils.ToastUtil;
import com.calnorel.wup.giftlist.CustomizeGiftInfo;
import com.calnorel.wup.nimobase.GiftItem;
import com.calnorel.wup.nimobase.GiftPlay;
import com.calnorel.wup.virtualprops.VirtualPropsInfo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.HashMap;

import nightshift.NightShiftViewInflater;

/**
 * The three listener fields start null and are only set through their setters; onClick checks each
 * one before calling it, so an unset listener makes the matching tap do nothing or fall back to
 * GiftManager.
 */
public class GiveGiftButtonView extends LinearLayout implements View.OnClickListener {
    /**
     * Page ids shared by this view's currentPage and the adapter's currentPage; refreshUI and the
     * adapter's count taps branch on them.
     */
    public static final int PAGE_GIFT_LIST = 1;
    public static final int PAGE_PKG_LIST = 2;
    public static final int PAGE_PROPS_LIST = 3;
    public static final int PAGE_CUSTOM_LIST = 4;

    /**
     * Receives taps on the hot gift give button and on activated custom gifts that are not sent
     * from package stock.
     */
    private OnGiveClickListener mOnGiveClickListener;
    /**
     * Receives package, props and custom activation taps, plus hot and custom gives that
     * usePackageGiftFromHot or usePackageGiftFromCustomList route to package stock.
     */
    private OnPackageGiveClickListener mOnPackageGiveClickListener;
    /**
     * When set, replaces the default account navigation for the diamond balance only; the
     * mTvRDiamond tap ignores it.
     */
    private OnDiamondEntranceClickListener mOnDiamondEntranceClickListener;

    private final TextView mTvGive;
    private final TextView mTvGivePackage;
    private final TextView mTvGiveProps;
    private final TextView mTvActiveCustom;
    /**
     * Container of the diamond balance row; showAccountDetailUI toggles it as a whole, while
     * mTvRDiamond and divDiamond inside the diamond case are toggled separately by the RDiamond
     * balance.
     */
    private final LinearLayout lnDiamond;
    private final View divDiamond;
    private final TextView mTvDiamond;
    private final TextView mTvRDiamond;
    private final TextView mTvCoin;
    private final LinearLayout mLnCoin;
    private final TextView mTvChips;
    private final LinearLayout mLnChips;
    private final ImageView mIvChargeActivity;
    private final ImageView mIvExchange;
    /**
     * Horizontal list of send counts; hidden by refreshUI when nothing on the current page can
     * take a count.
     */
    private final RecyclerView rcvSendCount;
    private final CountChoiceAdapter countChoiceAdapter;
    /**
     * Landscape flag set through setOrientation(boolean); it picks the "full_screen" or
     * "mobile_fullscreen" values in navigation bundles and reports.
     */
    private boolean mIsLand;
    /**
     * Defaults to 1. The value 3 shows the exchange icon and enables the exchange guide, and 2 or
     * 3 switch the reports to their "show" variants.
     */
    private int mTemplateType = 1;
    /**
     * Kept so hideExchangeDiamondGuide can close the tooltip that checkExchangeDiamondGuide
     * opened.
     */
    private ViewTooltip.TooltipView exchangeTipView;

    /**
     * Values passed to onPackageGiveClick to tell the listener which button started a package
     * send. With SOURCE retention the annotation itself is dropped at compile time, so only the
     * int constants remain.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface PackageGiveFrom{
        //礼物包中
        int FROM_PACKAGE = 0;
        //热门
        int FROM_HOT = 1;
        //已启用的自定义礼物
        int FROM_CUSTOM = 2;
    }
    /**
     * Give callbacks for gifts paid from balance. In this view onGiveClick comes only from
     * mTvGive, and onCustomGiveClick only from mTvActiveCustom on an activated custom gift.
     */
    public interface OnGiveClickListener {
        void onFinish();

        void onGiveClick();

        void onCustomGiveClick();
    }

    /**
     * onPackageGiveClick is called from three buttons with a PackageGiveFrom value.
     * onPropsGiveClick comes from the props button, and onCustomActiveClick from a custom gift
     * whose iStatus is 0.
     */
    public interface OnPackageGiveClickListener {
        void onPackageGiveClick(int from);

        void onPropsGiveClick();

        void onCustomActiveClick();
    }

    /**
     * Lets the host handle the diamond balance tap itself instead of the default gotoUserAccount
     * call with accountType 0.
     */
    public interface OnDiamondEntranceClickListener {
        void onDiamondClick();
    }


    public GiveGiftButtonView(@NonNull Context context) {
        this(context, null);
    }

    public GiveGiftButtonView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the bar layout directly into this LinearLayout, so every child looked up below
     * belongs to this view. It wires the count list and routes every tappable child to onClick.
     */
    public GiveGiftButtonView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // This is LinearLayout's int overload; the boolean setOrientation below is a separate
        // method and is not called here.
        setOrientation(LinearLayout.HORIZONTAL);
        // Padding order is left, top, right, bottom: dp12 on both sides, dp2 above and dp16 below.
        setPadding(ResourceUtils.getDimenInt(getContext(), R.dimen.dp12), ResourceUtils.getDimenInt(getContext(), R.dimen.dp2), ResourceUtils.getDimenInt(getContext(), R.dimen.dp12), ResourceUtils.getDimenInt(getContext(), R.dimen.dp16));
        inflate(context, R.layout.gift_dialog_bottom_layout, this);
        mTvGive = findViewById(R.id.tv_give);
        mTvGivePackage = findViewById(R.id.tv_give_package);
        mTvGiveProps = findViewById(R.id.tv_give_props);
        mTvActiveCustom = findViewById(R.id.tv_active_custom);
        lnDiamond = findViewById(R.id.ln_diamond);
        divDiamond = findViewById(R.id.view_diamond_div);
        mTvDiamond = findViewById(R.id.tv_diamond);
        mTvRDiamond = findViewById(R.id.tv_r_diamond);
        mTvCoin = findViewById(R.id.tv_coin);
        mLnCoin = findViewById(R.id.ln_coin);
        mTvChips = findViewById(R.id.tv_chips);
        mLnChips = findViewById(R.id.ln_chips);
        mIvChargeActivity = findViewById(R.id.iv_charge_activity);
        mIvExchange = findViewById(R.id.iv_exchange);
        rcvSendCount = findViewById(R.id.rcv_send_count);
        // The third argument passes the RTL state of the layout, so the count list lays out from
        // the matching side.
        rcvSendCount.setLayoutManager(new ScrollCenterLinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, CommonUtil.isLayoutRTL(getContext())));
        countChoiceAdapter = new CountChoiceAdapter();
        rcvSendCount.setAdapter(countChoiceAdapter);
        // By the time this runs the adapter has already stored the new count and notified the
        // selection holder, so this only scrolls the tapped count into view.
        countChoiceAdapter.clickListener = (position, sendCount) -> rcvSendCount.smoothScrollToPosition(position);
        // The bar itself takes no taps; only the children registered below reach onClick.
        setClickable(false);
        mTvGive.setOnClickListener(this);
        mTvGivePackage.setOnClickListener(this);
        mTvGiveProps.setOnClickListener(this);
        mTvActiveCustom.setOnClickListener(this);
        mTvDiamond.setOnClickListener(this);
        mTvRDiamond.setOnClickListener(this);
        mTvCoin.setOnClickListener(this);
        mTvChips.setOnClickListener(this);
        mIvChargeActivity.setOnClickListener(this);
        mIvExchange.setOnClickListener(this);
    }

    /**
     * Holds the count options for the page being shown and the chosen one. On a tap it moves the
     * highlight and writes the new count into the selection holder that matches currentPage.
     * isLand is written by the outer setOrientation and only takes effect on the next bind.
     */
    public static class CountChoiceAdapter extends RecyclerView.Adapter<CountItemViewHolder> {
        /**
         * Filled only by setNumberListInfo, which clears it and copies the caller's elements in,
         * so later changes to the caller's list are not seen here.
         */
        private ArrayList<Integer> numberList = new ArrayList<>();
        public boolean isLand = false;
        public ClickListener clickListener = null;
        /**
         * The count drawn as chosen; it may be missing from numberList, in which case no item is
         * highlighted.
         */
        private int choiceCount;
        private int giftId;
        private boolean fortuneGift;

        /**
         * Separate from the outer view's currentPage; set by each setNumberListInfo call and used
         * only to pick where a tapped count is stored.
         */
        private int currentPage = PAGE_GIFT_LIST;

        @Override
        public int getItemCount() {
            return numberList.size();
        }

        /**
         * Replaces all state and rebinds every item. A null list leaves the adapter empty, and
         * choiceCount is stored even if the list does not contain it.
         */
        public void setNumberListInfo(ArrayList<Integer> list, int giftId, boolean fortuneGift, int choiceCount, int currentPage) {
            this.giftId = giftId;
            this.fortuneGift = fortuneGift;
            this.choiceCount = choiceCount;
            numberList.clear();
            if (list != null) {
                numberList.addAll(list);
            }
            this.currentPage = currentPage;
            notifyDataSetChanged();
        }

        @Override
        public void onBindViewHolder(@NonNull CountItemViewHolder holder, final int position) {
            // Guards against a bind for a position past the current list.
            if (position >= numberList.size()) {
                return;
            }
            // The Integer from the list is unboxed for this comparison, so the values are compared
            // and not the references. The chosen count gets the same highlight in every
            // orientation and for fortune gifts.
            if (numberList.get(position) == choiceCount) {
                holder.tvCount.setBackgroundResource(R.drawable.bg_giftpanel_count_choose);
                holder.tvCount.setTextColor(ResourceUtils.getColor(R.color.common_text_purple));
            } else {
                // Landscape always uses the dark look; fortune gifts get their tier colors in
                // night form whatever the night-mode setting is.
                if (isLand) {
                    if (fortuneGift) {
                        holder.tvCount.setTextColor(ResourceUtils.getColor(getFortuneTextColor(position, true)));
                        holder.tvCount.setBackgroundResource(getFortuneBg(position, true));
                    }else{
                        holder.tvCount.setTextColor(ResourceUtils.getColor(R.color.color_999999));
                        holder.tvCount.setBackgroundResource(R.drawable.bg_giftpanel_bottom_diamond_dark);
                    }
                } else {
                    // Portrait follows the current night-mode state for fortune tiers; for other
                    // gifts it uses the light background.
                    if (fortuneGift) {
                        holder.tvCount.setTextColor(ResourceUtils.getColor(getFortuneTextColor(position, NightShiftViewInflater.getInstance().isNightModeOn())));
                        holder.tvCount.setBackgroundResource(getFortuneBg(position, NightShiftViewInflater.getInstance().isNightModeOn()));
                    }else{
                        holder.tvCount.setTextColor(ResourceUtils.getColor(R.color.common_text_level2));

                        holder.tvCount.setBackgroundResource(R.drawable.bg_giftpanel_bottom_diamond);
                    }
                }
            }
            holder.tvCount.setText(String.valueOf(numberList.get(position)));
            // The lambda keeps the bind-time position; setNumberListInfo rebinds all items on each
            // new list, which keeps that position in step with numberList.
            holder.tvCount.setOnClickListener(v -> {
                // Taps on a stale position or on the count already chosen change nothing and fire
                // no callback.
                if (position >= numberList.size() || numberList.get(position) == choiceCount) {
                    return;
                }
                // Looks up the old chosen item so its highlight can be cleared. If the old count
                // is not in the list, oldPos stays 0 and item 0 is simply rebound. Example: list
                // [1, 10, 66] with choice 10, tap position 2, gives oldPos 1, choiceCount 66, and
                // items 1 and 2 are rebound.
                int oldPos = 0;
                for (int i = 0; i < numberList.size(); i++) {
                    if (numberList.get(i) == choiceCount) {
                        oldPos = i;
                        break;
                    }
                }
                choiceCount = numberList.get(position);
                // The gift page also posts true on the "gift_count_select" bus channel. The props
                // page stores nothing, and the outer refreshUI hides the list on that page.
                if (currentPage == PAGE_GIFT_LIST) {
                    GiftSelected.getInstance().setSelectedGiftCount(giftId, choiceCount);
                    NiMoMessageBus.get().with("gift_count_select", Boolean.class).setValue(true);
                } else if (currentPage == PAGE_PKG_LIST) {
                    PackageViewModel.getModel().setSendCount(choiceCount);
                } else if (currentPage == PAGE_CUSTOM_LIST) {
                    CustomGiftSelected.Companion.getInstance().setSelectedGiftCount(giftId, choiceCount);
                }
                // Both rows are rebound so the old highlight is cleared and the new one is drawn,
                // without a full refresh.
                notifyItemChanged(oldPos);
                notifyItemChanged(position);
                // Called last, after the selection holder already holds the new count.
                if (clickListener != null) {
                    clickListener.onItemClick(position, choiceCount);
                }
            });

        }

        @Override
        @NonNull
        public CountItemViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // CountItemViewHolder casts the item root to TextView, so the root of this item layout
            // must be a TextView.
            return new CountItemViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.gift_count_choice_item, parent, false));
        }

        /**
         * Maps list position to a fortune tier color: positions 0 to 3 each have their own pair,
         * and every position from 4 on shares the last pair. Example: position 6 in day mode gives
         * color_86610F, and in night mode color_ECBD55.
         */
        private int getFortuneTextColor(int position, boolean night) {
            if (position == 0) {
                return night ? R.color.color_ffffff : R.color.color_999999;
            }else if (position == 1) {
                return night?R.color.color_2AD9C9:R.color.color_139E91;
            }else if (position == 2) {
                return night?R.color.color_5BC8FB:R.color.color_2782AD;
            }else if (position == 3) {
                return night?R.color.color_FC6C6E:R.color.color_B62F31;
            }else{
                return night?R.color.color_ECBD55:R.color.color_86610F;
            }
        }
        /**
         * Same tiering as getFortuneTextColor but for backgrounds; position 0 reuses the plain
         * diamond backgrounds and positions from 4 on share the fortune_5 pair.
         */
        private int getFortuneBg(int position, boolean night) {
            if (position == 0) {
                return night?R.drawable.bg_giftpanel_bottom_diamond_dark:R.drawable.bg_giftpanel_bottom_diamond;
            }else if (position == 1) {
                return night?R.drawable.bg_giftpanel_bottom_diamond_fortune_2_dark:R.drawable.bg_giftpanel_bottom_diamond_fortune_2;
            }else if (position == 2) {
                return night?R.drawable.bg_giftpanel_bottom_diamond_fortune_3_dark:R.drawable.bg_giftpanel_bottom_diamond_fortune_3;
            }else if (position == 3) {
                return night?R.drawable.bg_giftpanel_bottom_diamond_fortune_4_dark:R.drawable.bg_giftpanel_bottom_diamond_fortune_4;
            }else {
                return night?R.drawable.bg_giftpanel_bottom_diamond_fortune_5_dark:R.drawable.bg_giftpanel_bottom_diamond_fortune_5;
            }
        }

    }


    public static class CountItemViewHolder extends RecyclerView.ViewHolder {
        private TextView tvCount;

        public CountItemViewHolder(@NonNull View itemView) {
            super(itemView);
            // The whole item view is the count label.
            this.tvCount = (TextView) itemView;
        }
    }

    /**
     * Gets the tapped position and the newly chosen count after the adapter has stored it.
     */
    public interface ClickListener {
        void onItemClick(int position, int sendCount);
    }

    /**
     * Keeps only the counts that do not exceed the package amount and makes the first one both the
     * adapter choice and the PackageViewModel send count, so a previous choice is reset on every
     * refresh. Example: list [1, 10, 66, 99] with amount 50 gives [1, 10] and send count 1.
     */
    public void updatePkgCountChoiceInfo(ArrayList<Integer> list, int giftId, int pkgCountItem) {
        ArrayList<Integer> numberList = new ArrayList<>();
        // With no count options, or with one or fewer items in the package, the only option is 1.
        if ((list == null || list.size() == 0) || pkgCountItem <= 1) {
            numberList.add(1);
            PackageViewModel.getModel().setSendCount(1);
            countChoiceAdapter.setNumberListInfo(numberList, giftId, false, 1, PAGE_PKG_LIST);
        } else {
            for (Integer count : list) {
                if (count <= pkgCountItem) {
                    numberList.add(count);
                }
            }
            // If every option is above the amount, for example [10, 66] with amount 5, the list
            // falls back to [1].
            if (numberList.size() < 1) {
                numberList.add(1);
            }
            PackageViewModel.getModel().setSendCount(numberList.get(0));
            countChoiceAdapter.setNumberListInfo(numberList, giftId, false, numberList.get(0), PAGE_PKG_LIST);
        }
    }

    /**
     * Keeps the caller's selectCount when the stored count for this gift is still one of the
     * options. Otherwise it picks the first option and writes it back to GiftSelected. Example:
     * options [1, 10, 66] with stored count 99 chooses 1 and stores 1. A null or empty list keeps
     * selectCount and shows no items.
     */
    public void updateCountChoiceInfo(ArrayList<Integer> list, int giftId, boolean fortuneGift, int selectCount) {
        int choiceCount;
        if (list == null || list.size() <= 0 || list.contains(GiftSelected.getInstance().getSelectedGiftCount(giftId))) {
            choiceCount = selectCount;
        } else {
            choiceCount = list.get(0);
            GiftSelected.getInstance().setSelectedGiftCount(giftId, choiceCount);
        }
        countChoiceAdapter.setNumberListInfo(list, giftId, fortuneGift, choiceCount, PAGE_GIFT_LIST);
    }


    /**
     * Same rule as updateCountChoiceInfo, but the stored count is read from and written to
     * CustomGiftSelected, and taps are routed to the custom page.
     */
    public void updateCustomGiftCountChoiceInfo(ArrayList<Integer> list, int giftId, boolean fortuneGift, int selectCount) {
        int choiceCount;
        if (list == null || list.size() <= 0 || list.contains(CustomGiftSelected.Companion.getInstance().getSelectedGiftCount(giftId))) {
            choiceCount = selectCount;
        } else {
            choiceCount = list.get(0);
            CustomGiftSelected.Companion.getInstance().setSelectedGiftCount(giftId, choiceCount);
        }
        countChoiceAdapter.setNumberListInfo(list, giftId, fortuneGift, choiceCount, PAGE_CUSTOM_LIST);
    }

    /**
     * Boolean overload, separate from LinearLayout's int setOrientation. Backgrounds are switched
     * only when isLand is true; false only updates the two flags. The adapter flag is not followed
     * by a notify, so existing rows pick it up on their next bind.
     */
    public void setOrientation(boolean isLand) {
        this.mIsLand = isLand;
        countChoiceAdapter.isLand = isLand;
        if (isLand) {
            lnDiamond.setBackgroundResource(R.drawable.bg_giftpanel_bottom_diamond_dark);
            mLnCoin.setBackgroundResource(R.drawable.bg_giftpanel_bottom_diamond_dark);
            mLnChips.setBackgroundResource(R.drawable.bg_giftpanel_bottom_diamond_dark);
            mIvExchange.setBackgroundResource(R.drawable.bg_giftpanel_bottom_diamond_dark);
        }
    }

    public void setOnPackageGiveClickListener(OnPackageGiveClickListener onPackageGiveClickListener) {
        this.mOnPackageGiveClickListener = onPackageGiveClickListener;
    }

    public void setOnGiveClickListener(OnGiveClickListener onGiveClickListener) {
        this.mOnGiveClickListener = onGiveClickListener;
    }

    public void setOnDiamondEntranceClickListener(OnDiamondEntranceClickListener listener) {
        mOnDiamondEntranceClickListener = listener;
    }

    /**
     * Only template type 3 shows the exchange icon; checkExchangeDiamondGuide also returns early
     * for any other type.
     */
    public void setTemplateType(int templateType) {
        mTemplateType = templateType;
        if(mTemplateType == 3){
            mIvExchange.setVisibility(View.VISIBLE);
        }else{
            mIvExchange.setVisibility(View.GONE);
        }
    }

    /**
     * For each page, shows that page's button and hides the other three, then enables the button
     * only when that page has a selection. The device-type check at the end runs last and
     * overrides the page result.
     */
    public void refreshUI() {
        if (currentPage == PAGE_GIFT_LIST) {
            mTvGive.setVisibility(View.VISIBLE);
            mTvGivePackage.setVisibility(View.GONE);
            mTvGiveProps.setVisibility(View.GONE);
            mTvActiveCustom.setVisibility(View.GONE);
            // With a hot gift selected, the balance row and count list follow that gift, and the
            // stored count is passed in as selectCount.
            GiftItem giftItem = GiftSelected.getInstance().getSelectedGift().getValue();
            if (giftItem != null) {
                rcvSendCount.setVisibility(View.VISIBLE);
                mTvGive.setClickable(true);
                mTvGive.setBackgroundResource(R.drawable.bg_give_gift_send_endble);
                updateSelectUI(giftItem);
                updateCountChoiceInfo(giftItem.vSelectNum, giftItem.iGiftId, isFortuneGift(giftItem), GiftSelected.getInstance().getSelectedGiftCount(giftItem.iGiftId));
            } else {
                rcvSendCount.setVisibility(View.GONE);
                mTvGive.setClickable(false);
                mTvGive.setBackgroundResource(R.drawable.bg_give_gift_send_unenble);
            }
        } else if (currentPage == PAGE_PKG_LIST) {
            mTvGive.setVisibility(View.GONE);
            mTvGivePackage.setVisibility(View.VISIBLE);
            mTvGiveProps.setVisibility(View.GONE);
            mTvActiveCustom.setVisibility(View.GONE);
            // The package count list is bounded by the package amount through
            // updatePkgCountChoiceInfo.
            PackageBean.DataBean.PackageGiftInfosViewsBean packageGiftInfosViewsBean = PackageViewModel.getModel().getSelectItem();
            if (packageGiftInfosViewsBean != null) {
                rcvSendCount.setVisibility(View.VISIBLE);
                mTvGivePackage.setClickable(true);
                mTvGivePackage.setBackgroundResource(R.drawable.bg_give_gift_send_endble);
                // If GiftManager does not know the package gift id, a null option list is passed
                // and the only count becomes 1.
                GiftItem giftItem = GiftManager.Companion.getInstance().getGiftById(packageGiftInfosViewsBean.getGiftId());
                updatePkgCountChoiceInfo(giftItem != null ? giftItem.vSelectNum : null, packageGiftInfosViewsBean.getGiftId(), packageGiftInfosViewsBean.getAmount());
            } else {
                rcvSendCount.setVisibility(View.GONE);
                mTvGivePackage.setClickable(false);
                mTvGivePackage.setBackgroundResource(R.drawable.bg_give_gift_send_unenble);
            }
        } else if (currentPage == PAGE_PROPS_LIST) {
            mTvGive.setVisibility(View.GONE);
            mTvGivePackage.setVisibility(View.GONE);
            mTvGiveProps.setVisibility(View.VISIBLE);
            mTvActiveCustom.setVisibility(View.GONE);
            // Props have no send count, so the list stays hidden whatever is selected.
            rcvSendCount.setVisibility(View.GONE);
            VirtualPropsInfo virtualPropsInfo = PropsSelected.Companion.getInstance().getSelectItem();
            if (virtualPropsInfo != null) {
                mTvGiveProps.setClickable(true);
                mTvGiveProps.setBackgroundResource(R.drawable.bg_give_gift_send_endble);
                // iIsUsing equal to 1 turns the button into a cancel action; any other value, or
                // no selection, shows the use label.
                if (virtualPropsInfo.iIsUsing == 1) {
                    mTvGiveProps.setText(R.string.mybag_cancel);
                } else {
                    mTvGiveProps.setText(R.string.mybag_use);
                }
            } else {
                mTvGiveProps.setClickable(false);
                mTvGiveProps.setText(R.string.mybag_use);
                mTvGiveProps.setBackgroundResource(R.drawable.bg_give_gift_send_unenble);
            }
        } else if (currentPage == PAGE_CUSTOM_LIST) {
            mTvGive.setVisibility(View.GONE);
            mTvGivePackage.setVisibility(View.GONE);
            mTvGiveProps.setVisibility(View.GONE);
            mTvActiveCustom.setVisibility(View.VISIBLE);
            // Hidden first and shown again only for an activated custom gift, so the count list
            // never shows on the activate step.
            rcvSendCount.setVisibility(View.GONE);
            CustomizeGiftInfo selectItem = CustomGiftSelected.Companion.getInstance().getSelectItem();
            if (selectItem != null) {
                GiftItem giftItem = GiftManager.Companion.getInstance().getGiftById(selectItem.iGiftID);
                // When the gift id is unknown to GiftManager, the balance row and count options
                // keep their earlier state, but the button is still enabled below.
                if (giftItem != null) {
                    updateSelectUI(giftItem);
                    updateCustomGiftCountChoiceInfo(giftItem.vSelectNum, giftItem.iGiftId, isFortuneGift(giftItem), CustomGiftSelected.Companion.getInstance().getSelectedGiftCount(giftItem.iGiftId));
                }
                mTvActiveCustom.setClickable(true);
                mTvActiveCustom.setBackgroundResource(R.drawable.bg_give_gift_send_endble);
                // iStatus 0 means the gift still needs activation; any other value is treated as
                // ready to send.
                if (selectItem.iStatus == 0) {
                    mTvActiveCustom.setText(ResourceUtils.getString(getContext(), R.string.gift_customized_activate));
                } else {
                    rcvSendCount.setVisibility(View.VISIBLE);
                    mTvActiveCustom.setText(ResourceUtils.getString(getContext(), R.string.liveroom_giftbar_gift));
                }
            } else {
                mTvActiveCustom.setClickable(false);
                mTvActiveCustom.setBackgroundResource(R.drawable.bg_give_gift_send_unenble);
            }
        }
        // On device type 3 the give, package and custom buttons are hidden whatever page is shown;
        // the props button is left as refreshUI set it.
        if (NiMoAppApi.getDeviceType() == 3) {
            mTvGive.setVisibility(View.GONE);
            mTvGivePackage.setVisibility(View.GONE);
            mTvActiveCustom.setVisibility(View.GONE);
        }
    }

    /**
     * A gift counts as fortune when play type 6 appears in tGiftPlay or in any entry of vGiftPlay;
     * a null gift or null play data gives false.
     */
    private boolean isFortuneGift(GiftItem giftItem) {
        if (giftItem == null) {
            return false;
        }
        if (giftItem.tGiftPlay != null && giftItem.tGiftPlay.iPlay == 6) {
            return true;
        }
        if (giftItem.vGiftPlay != null && giftItem.vGiftPlay.size() > 0) {
            for (GiftPlay play : giftItem.vGiftPlay) {
                if (play.iPlay == 6) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The outer page, separate from the adapter's own copy. Only setCurrentPage changes it, and
     * both refreshUI and updateDiamondUI branch on it.
     */
    private int currentPage = PAGE_GIFT_LIST;

    /**
     * The adapter's page is updated through the count-choice calls inside refreshUI, not here.
     */
    public void setCurrentPage(int page) {
        currentPage = page;
        refreshUI();
    }

    @Override
    protected void onDetachedFromWindow() {
        // Passes null as the "kb" count callback before the usual detach work runs.
        MultiUserSelectedSet.setCountCallback("kb", null);
        super.onDetachedFromWindow();
    }

    /**
     * Writes all four balances, then picks the visible balance row from the current page's
     * selection. The props page falls into the final branch and uses the hot gift selection.
     */
    public void updateDiamondUI() {
        mTvDiamond.setText(NumberConvertUtil.convertDiamondNum(GiftManager.Companion.getInstance().getBalance(BalanceType.Diamond)));
        mTvRDiamond.setText(NumberConvertUtil.convertDiamondNum(GiftManager.Companion.getInstance().getBalance(BalanceType.RDiamond)));
        mTvCoin.setText(NumberConvertUtil.convertCoinNum(GiftManager.Companion.getInstance().getBalance(BalanceType.Coin)));
        mTvChips.setText(NumberConvertUtil.convertCoinNum(GiftManager.Companion.getInstance().getBalance(BalanceType.Chips)));
        if (currentPage == PAGE_PKG_LIST) {
            PackageBean.DataBean.PackageGiftInfosViewsBean packageGiftInfosViewsBean = PackageViewModel.getModel().getSelectItem();
            if (packageGiftInfosViewsBean != null) {
                updateSelectUI(GiftManager.Companion.getInstance().getGiftById(packageGiftInfosViewsBean.getGiftId()));
            }
        } else if (currentPage == PAGE_CUSTOM_LIST) {
            CustomizeGiftInfo selectItem = CustomGiftSelected.Companion.getInstance().getSelectItem();
            if (selectItem != null) {
                // getGiftById may return null here, which updateSelectUI treats as a diamond gift.
                updateSelectUI(GiftManager.Companion.getInstance().getGiftById(selectItem.iGiftID));
            }

        } else {
            updateSelectUI(GiftSelected.getInstance().getSelectedGift().getValue());
        }

    }

    /**
     * Picks which balance row showAccountDetailUI makes visible.
     */
    public enum ConsumeType{
        COIN,
        DIAMOND,
        CHIPS;
    }

    /**
     * Picks the balance row from the gift's cost. On channel type 3 a diamond-priced gift shows
     * chips; otherwise diamond comes before coin, and coin before iCostBean. A gift with every
     * cost at 0 leaves the rows unchanged, and a null gift shows the diamond row.
     */
    public void updateSelectUI(@Nullable GiftItem giftItem) {
        if (giftItem != null) {
            if(GiftSelected.getInstance().getChannelType()== 3&&giftItem.iCostDiamond > 0){
                showAccountDetailUI(ConsumeType.CHIPS);
            }else {
                if (giftItem.iCostDiamond > 0) {
                    showAccountDetailUI(ConsumeType.DIAMOND);
                } else if (giftItem.iCostCoin > 0) {
                    showAccountDetailUI(ConsumeType.COIN);
                } else if (giftItem.iCostBean > 0) {
                    showAccountDetailUI(ConsumeType.CHIPS);
                }
            }
        } else {
            showAccountDetailUI(ConsumeType.DIAMOND);
        }
    }

    /**
     * Shows exactly one of the coin, chips or diamond rows. In the diamond case, mTvRDiamond and
     * its divider appear only when the RDiamond balance is above 0.
     */
    private void showAccountDetailUI(ConsumeType consumeType) {
        if (consumeType == ConsumeType.COIN) {
            mLnCoin.setVisibility(VISIBLE);
            lnDiamond.setVisibility(GONE);
            mTvRDiamond.setVisibility(GONE);
            mLnChips.setVisibility(GONE);
        } else if(consumeType == ConsumeType.CHIPS){
            mLnChips.setVisibility(VISIBLE);
            mLnCoin.setVisibility(GONE);
            lnDiamond.setVisibility(GONE);
            mTvRDiamond.setVisibility(GONE);
        } else if (consumeType == ConsumeType.DIAMOND) {
            mLnCoin.setVisibility(GONE);
            mLnChips.setVisibility(GONE);
            lnDiamond.setVisibility(VISIBLE);
            if (GiftManager.Companion.getInstance().getBalance(BalanceType.RDiamond) <= 0) {
                mTvRDiamond.setVisibility(GONE);
                divDiamond.setVisibility(GONE);
            } else {
                mTvRDiamond.setVisibility(VISIBLE);
                divDiamond.setVisibility(VISIBLE);
            }
        }
    }

    /**
     * Dispatches by view identity; views not matched here, such as mIvChargeActivity, do nothing.
     */
    @Override
    public void onClick(View v) {
        // The whole branch needs mOnGiveClickListener set, even when the send is routed to the
        // package listener instead.
        if (v == mTvGive) {
            if (mOnGiveClickListener != null) {
                // usePackageGiftFromHot also writes the count into PackageViewModel when it
                // returns true, so the package listener sees the chosen count.
                if (usePackageGiftFromHot()) {
                    if (mOnPackageGiveClickListener != null) {
                        mOnPackageGiveClickListener.onPackageGiveClick(PackageGiveFrom.FROM_HOT);
                        packageClickDataTrack();
                    }
                } else {
                    mOnGiveClickListener.onGiveClick();
                    dataReportGiftGive(GiftSelected.getInstance().getSelectedGift().getValue(), GiftSelected.getInstance().getSelectedGiftCount());
                }
            }
        } else if (v == mTvDiamond || v == mTvRDiamond) {
            // The balance entries ignore taps on device type 3, matching refreshUI hiding the give
            // buttons there.
            if (NiMoAppApi.getDeviceType() == 3) {
                return;
            }
            // Logged-out taps only show a toast and start login with the "live_charge" source. The
            // context is cast to Activity, so this view must live in an Activity.
            if (!UserMgr.getInstance().isLogged()) {
                ToastUtil.showShort(R.string.login_first);
                Bundle bundle = new Bundle();
                bundle.putString("from", "live_charge");
                bundle.putInt("templateType", mTemplateType);
                GiftManager.Companion.getInstance().launchLogin((Activity) getContext(), -1, bundle);
                return;
            }
            String from = mIsLand ? "full_screen_charge" : "half_screen_charge";

            Bundle bundle = new Bundle();
            bundle.putString("from", from);
            bundle.putInt("templateType", mTemplateType);
            // mTvRDiamond opens the page at GiftConstant.ROYAL_URL, which needs a FragmentActivity
            // context; mTvDiamond goes to the host listener or to the account screen with
            // accountType 0.
            if (v == mTvRDiamond) {
                GiftWebPageInfo giftWebPageInfo = new GiftWebPageInfo(((FragmentActivity) getContext()).getSupportFragmentManager(), GiftConstant.ROYAL_URL, "ROYAL");
                giftWebPageInfo.cornerType  = true;
                GiftManager.Companion.getInstance().showWebPage(giftWebPageInfo);
            } else {
                if (mOnDiamondEntranceClickListener != null) {
                    mOnDiamondEntranceClickListener.onDiamondClick();
                } else {
                    bundle.putInt("accountType", 0);
                    bundle.putString("resource", "charge");
                    IGiftEvent giftEvent = GiftManager.Companion.getInstance().getGiftEvent();
                    if (giftEvent != null) {
                        giftEvent.gotoUserAccount(getContext(), bundle);
                    }
                }
            }

            // Reported after the navigation step. Both events fire for template types 2 and 3, and
            // only giftshop_account_click for the others.
            HashMap<String, String> map = new HashMap<>();
            if(UserMgr.getInstance().isLogged()){
                map.put("Login","login");
            }else{
                map.put("Login","not_login");
            }
            map.put("place",from);
            if(mTemplateType==2|| mTemplateType==3){
                DataReportManager.getInstance().reportEvent("show_giftshop_account_click", map);
            }
            DataReportManager.getInstance().reportEvent("giftshop_account_click", map);
        } else if (v == mTvCoin) {
            if (NiMoAppApi.getDeviceType() == 3) {
                return;
            }
            if (!UserMgr.getInstance().isLogged()) {
                ToastUtil.showShort(R.string.login_first);
                Bundle bundle = new Bundle();
                bundle.putString("from", "live_charge");
                bundle.putInt("templateType", mTemplateType);
                GiftManager.Companion.getInstance().launchLogin((Activity) getContext(), -1, bundle);
                return;
            }
            String from = mIsLand ? "full_screen_charge" : "half_screen_charge";
            Bundle bundle = new Bundle();
            bundle.putString("from", from);
            bundle.putInt("templateType", mTemplateType);
            bundle.putInt("accountType", 2);
            bundle.putString("resource", "charge");
            IGiftEvent giftEvent = GiftManager.Companion.getInstance().getGiftEvent();
            if (giftEvent != null) {
                giftEvent.gotoUserAccount(getContext(), bundle);
            }
        } else if (v == mTvChips) {
            if (NiMoAppApi.getDeviceType() == 3) {
                return;
            }
            if (!UserMgr.getInstance().isLogged()) {
                ToastUtil.showShort(R.string.login_first);
                Bundle bundle = new Bundle();
                bundle.putString("from", "live_charge");
                bundle.putInt("templateType", mTemplateType);
                GiftManager.Companion.getInstance().launchLogin((Activity) getContext(), -1, bundle);
                return;
            }
            String from = mIsLand ? "full_screen_charge" : "half_screen_charge";
            Bundle bundle = new Bundle();
            bundle.putString("from", from);
            bundle.putInt("templateType", mTemplateType);
            bundle.putInt("accountType", 3);
            bundle.putString("resource", "charge");
            IGiftEvent giftEvent = GiftManager.Companion.getInstance().getGiftEvent();
            if (giftEvent != null) {
                giftEvent.gotoUserAccount(getContext(), bundle);
            }
        } else if (v == mTvGivePackage) {
            if (mOnPackageGiveClickListener != null) {
                mOnPackageGiveClickListener.onPackageGiveClick(PackageGiveFrom.FROM_PACKAGE);
                packageClickDataTrack();
            }
        } else if (v == mTvGiveProps) {
            if (mOnPackageGiveClickListener != null) {
                mOnPackageGiveClickListener.onPropsGiveClick();
                packageClickDataTrack();
            }
        } else if (v == mIvExchange) {
            if (!UserMgr.getInstance().isLogged()) {
                ToastUtil.showShort(R.string.login_first);
                Bundle bundle = new Bundle();
                bundle.putString("from", "live_charge");
                bundle.putInt("templateType", mTemplateType);
                GiftManager.Companion.getInstance().launchLogin((Activity) getContext(), -1, bundle);
                return;
            }
            IGiftEvent giftEvent = GiftManager.Companion.getInstance().getGiftEvent();
            if (giftEvent != null) {
                giftEvent.gotoOperativeAccount(getContext());
            }
        } else if (v == mTvActiveCustom) {
            CustomizeGiftInfo item = CustomGiftSelected.Companion.getInstance().getSelectItem();
            if (item != null) {
                if(item.iStatus==0){
                    if (mOnPackageGiveClickListener != null) {
                        mOnPackageGiveClickListener.onCustomActiveClick();
                    }
                }else{
                    if (usePackageGiftFromCustomList()) {
                        if (mOnPackageGiveClickListener != null) {
                            mOnPackageGiveClickListener.onPackageGiveClick(PackageGiveFrom.FROM_CUSTOM);
                            packageClickDataTrack();
                        }
                    } else {
                        if (mOnGiveClickListener != null) {
                            mOnGiveClickListener.onCustomGiveClick();
                            dataReportGiftGive(GiftManager.Companion.getInstance().getGiftById(item.iGiftID), CustomGiftSelected.Companion.getInstance().getSelectedGiftCount(item.iGiftID));
                        }
                    }
                }
            }

        }
    }
    /**
     * Returns true when the package holds the selected hot gift and the chosen count fits in that
     * stock, and in that case sets the package send count too. Example: count 10 with stock 12
     * gives true and send count 10; stock 5 or 0 gives false and changes nothing.
     */
    private boolean usePackageGiftFromHot(){
        GiftItem giftItem = GiftSelected.getInstance().getSelectedGift().getValue();
        if(giftItem!=null){
            int count = GiftSelected.getInstance().getSelectedGiftCount();
            int pkgCount = PackageViewModel.getModel().getPkgItemCountById(giftItem.iGiftId);
            if(pkgCount!=0&&count<=pkgCount){
                PackageViewModel.getModel().setSendCount(count);
                return true;
            }
        }
        return false;
    }
    /**
     * Same test as usePackageGiftFromHot, but the gift and count come from CustomGiftSelected.
     */
    private boolean usePackageGiftFromCustomList(){
        CustomizeGiftInfo item = CustomGiftSelected.Companion.getInstance().getSelectItem();
        if(item!=null){
            int count = CustomGiftSelected.Companion.getInstance().getSelectedGiftCount(item.iGiftID);
            int pkgCount = PackageViewModel.getModel().getPkgItemCountById(item.iGiftID);
            if(pkgCount!=0&&count<=pkgCount){
                PackageViewModel.getModel().setSendCount(count);
                return true;
            }
        }
        return false;
    }

    /**
     * Builds two maps: map feeds the giftshop events and bushapMap the send-click event. Totals
     * are unit cost times sendCount. Example: iCostDiamond 20 with count 10 gives diamond 200,
     * result "2", and "enough" only if the Diamond balance is at least 200.
     */
    private void dataReportGiftGive(GiftItem mGiftItem, int sendCount) {
        HashMap<String, String> map = new HashMap<>();
        HashMap<String, String> bushapMap = new HashMap<>();
        // Template types 2 and 3 use the "send_gift_liveshow" upload tag, and all others
        // "market_send_gift".
        if(mTemplateType!=2&&mTemplateType!=3){
            map.put("marketUpload", "market_send_gift");
        }else{
            map.put("marketUpload", "send_gift_liveshow");
        }

        if (UserMgr.getInstance().isLogged()) {
            map.put("Login", "login");
            bushapMap.put("Login","login");
        } else {
            bushapMap.put("Login","not_login");
            map.put("Login", "not_login");
        }
        if (mIsLand) {
            map.put("place", "mobile_fullscreen");
        } else {
            map.put("place", "mobile_halfscreen");
        }
        if (mGiftItem != null) {
            int diamond = mGiftItem.iCostDiamond * sendCount;
            int coin = mGiftItem.iCostCoin * sendCount;
            int chips = mGiftItem.iCostBean * sendCount;

            // Coin is checked first, so a gift with both coin and diamond cost reports "1"; with
            // all totals at 0 the result key is left out.
            if (coin > 0) {
                map.put("result", "1");
                bushapMap.put("result","1");
            } else if (diamond > 0) {
                map.put("result", "2");
                bushapMap.put("result","2");
            } else if(chips>0){
                map.put("result","3");
                bushapMap.put("result","3");
            }
            // Only the Diamond balance is compared, against the diamond total; for gifts without
            // diamond cost that total is 0.
            if(GiftManager.Companion.getInstance().getBalance(BalanceType.Diamond)>=diamond){
                map.put("enough","enough");
                bushapMap.put("enough","enough");
            }else{
                map.put("enough","not_enough");
                bushapMap.put("enough","not_enough");
            }
            bushapMap.put("gift_id",""+mGiftItem.iGiftId);
        }

        // Anchor link status 0, 1 and 2 map to normal, connect and pk; any other value leaves
        // "situation" out.
        if(mTemplateType==2||mTemplateType==3){
            if(GiftManager.Companion.getInstance().getAnchorLinkStatus()==0){
                map.put("situation","normal");
            }else if(GiftManager.Companion.getInstance().getAnchorLinkStatus()==1){
                map.put("situation","connect");
            }else if(GiftManager.Companion.getInstance().getAnchorLinkStatus()==2){
                map.put("situation","pk");
            }
            DataReportManager.getInstance().reportEvent("show_giftshop_give_click", map);
        }
        // "type" is added after the show event is sent, so only giftshop_give_click carries it.
        if(mTemplateType==2||mTemplateType==3){
            map.put("type","show");
        }else{
            map.put("type","game");
        }
        DataReportManager.getInstance().reportEvent("giftshop_give_click", map);


        // The recipient count from GiftSelected becomes "amount"; more than one recipient marks
        // the send as "Multi".
        int size = GiftSelected.getInstance().getUserSelectedIds().size();
        bushapMap.put("amount", "" + size);
        bushapMap.put("sendtype", size>1?"Multi":"single");
        DataReportManager.getInstance().reportEvent("usr/click/lantaren/giftshop/send", bushapMap);
    }

    /**
     * Reports a package-style give with result fixed at "3". Unlike dataReportGiftGive, the show
     * event here fires only for template type 2; type 3 is reported as "game".
     */
    private void packageClickDataTrack() {
        HashMap<String, String> map = new HashMap<>();
        map.put("Login", UserMgr.getInstance().isLogged() ? "login" : "not_login");
        map.put("place", mIsLand ? "mobile_fullscreen" : "mobile_halfscreen");
        map.put("result", "3");
        if(mTemplateType==2){
            map.put("type","show");
            DataReportManager.getInstance().reportEvent("show_giftshop_give_click", map);
        }else{
            map.put("type","game");
        }
        DataReportManager.getInstance().reportEvent("giftshop_give_click", map);
    }
    /**
     * Shows the exchange tooltip for template type 3 when either preference flag is true. The
     * never-guide flag defaults to true, so the first call with unset preferences shows it. After
     * showing, each true flag is written false, so later calls return early until the need-show
     * flag is set true again.
     */
    public void checkExchangeDiamondGuide(){
        if(mTemplateType!=3){
            return;
        }
        boolean needShowGuid = SharedPreferenceManager.ReadBooleanPreferences("living_preference", "pref_key_voice_gift_panel_exchange_guide_need_show", false);
        boolean neverShowGuid = SharedPreferenceManager.ReadBooleanPreferences("living_preference", "pref_key_voice_gift_panel_exchange_never_guide", true);
        if(!needShowGuid&&!neverShowGuid){
            return;
        }
        String tipText = ResourceUtils.getString(R.string.lantaren_exchange_diamond_tip2);
        // the trailing placeholder character is replaced by the diamond icon span
        SpannableStringBuilder spanBuilder = new SpannableStringBuilder(tipText+"d");
        // All sizes are read from the resources of ComponentFeatureManager's context, not from
        // this view's context.
        Drawable drawable = ResourceUtils.getDrawable(R.drawable.ic_account_unit_diamond);
        int size = (int) ComponentFeatureManager.getContext().getResources().getDimension(R.dimen.dp14);
        int paddingHorizontal = (int)ComponentFeatureManager.getContext().getResources().getDimension(R.dimen.dp12);
        int paddingTop = (int)ComponentFeatureManager.getContext().getResources().getDimension(R.dimen.dp8);
        int paddingBottom = (int)ComponentFeatureManager.getContext().getResources().getDimension(R.dimen.dp10);

        // An image span needs drawable bounds to have a size; the icon is drawn dp14 square.
        drawable.setBounds(0,0,size,size);
        // The span covers exactly the one character appended after tipText.
        spanBuilder.setSpan(new VerticalImageSpan(drawable),tipText.length(),tipText.length()+1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        // Anchored above the exchange icon and aligned to its start edge. It stays up when tapped
        // and hides itself after 3000 ms. The context is cast to Activity, like the login paths.
        exchangeTipView = ViewTooltip.on((Activity)getContext(),mIvExchange)
                .color(ResourceUtils.getColor(R.color.color_d9000000))
                .textColor(ResourceUtils.getColor(R.color.color_ffffff))
                .textSize(TypedValue.COMPLEX_UNIT_SP,12)
                .clickToHide(false)
                .autoHide(true,3000)
                .align(ViewTooltip.ALIGN.START)
                .padding(paddingHorizontal,paddingTop,paddingHorizontal,paddingBottom)
                .position(ViewTooltip.Position.TOP)
                .text(spanBuilder)
             	.corner((int) ComponentFeatureManager.getContext().getResources().getDimension(R.dimen.dp12)).distanceWithView((int) ComponentFeatureManager.getContext().getResources().getDimension(R.dimen.dp4))
                .textMaxWidth((int) ComponentFeatureManager.getContext().getResources().getDimension(R.dimen.dp200))
                .onHide(view -> {
                })
                .onDisplay(new ViewTooltip.ListenerDisplay() {
                    @Override
                    public void onDisplay(View view) {
                        // Only logs that the tooltip was shown.
                        LogUtil.d("GiveGiftButtonView","Tooltip onDisplay");
                    }
                })
                .withShadow(false)
                .show();
        // Flags are cleared only after show() has been called, so returning early leaves them
        // unchanged.
        if(needShowGuid){
            SharedPreferenceManager.WriteBooleanPreferences("living_preference", "pref_key_voice_gift_panel_exchange_guide_need_show", false);
        }

        if(neverShowGuid){
            SharedPreferenceManager.WriteBooleanPreferences("living_preference", "pref_key_voice_gift_panel_exchange_never_guide", false);
        }

    }
    /**
     * Closes the tooltip at once and drops the reference; later calls do nothing until
     * checkExchangeDiamondGuide opens a new one.
     */
    public void hideExchangeDiamondGuide(){
        if(exchangeTipView!=null){
            exchangeTipView.closeNow();
            exchangeTipView = null;
        }
    }
}
