/*
 * A horizontal LinearLayout that inflates a user-card section with three tiles: medals, gifts and
 * entrance effects (called garage here). Each tile shows at most three icons and is grayed out
 * where an entry is not yet lit. init must be called first with the owning UserCardDialog, because
 * refreshUI, the medal and gift icon setters and their click handlers read that dialog's clicked
 * user info, counts and report helper. refreshUI fills the gift tile and builds the three jump
 * URLs from the clicked user's ids. updateBadgeWall and upGarageList fill the medal and garage
 * tiles from server responses. Tapping a tile opens its URL as an H5 page, and tapping a medal or
 * gift icon opens a detail dialog.
 */
package com.dallevex.nimo.user_card.ui;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallevex.nimo.baseapi.api.feature.CommonFeatureApi;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.card_impl.R;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.minebase.bean.GiftLightUpRecord;
import com.dallevex.nimo.minebase.bean.badgewallservant.BadgeInfoEntry;
import com.dallevex.nimo.minebase.bean.badgewallservant.BadgeWallTitleId;
import com.dallevex.nimo.minebase.bean.badgewallservant.GetBadgeWallEntryRsp;
import com.dallevex.nimo.minebase.dialog.BaseClickDialog;
import com.dallevex.nimo.minebase.dialog.GiftClickDialog;
import com.dallevex.nimo.minebase.dialog.MedalClickDialog;
import com.dallevex.nimo.minebase.service.ApiConstant;
import com.dallevex.nimo.common.utils.ImageUtil;
import com.dallevex.nimo.utils.JsUrlBuilder;
import com.calnorel.wup.userinfocard.EnterEffectWallItem;
import com.calnorel.wup.userinfocard.EnterEffectWallOverview;

import huya.com.image.manager.ImageLoadManager;

import java.util.ArrayList;
import java.util.List;

public class DetailsMedalLayout extends LinearLayout{

    private Context mContext;
    public ConstraintLayout clMedal;
    public ConstraintLayout clGift;
    public ConstraintLayout clGarage;

    public ImageView tvMedalImageIcon;

    public TextView tvGiftLightCount, tvGiftTotalCount, tvGarageLightCount, tvGarageTotalCount;
    /**
     * Each wall has three fixed icon slots, added by the constructor in on-screen order. The
     * setters index into these lists, so entries past the third are never drawn.
     */
    private List<ImageView> mMedalImgList = new ArrayList<>();
    private List<ImageView> mGiftImgList = new ArrayList<>();
    private List<ImageView> mGarageImgList = new ArrayList<>();
    /**
     * Reused across updateBadgeWall calls, which clear it and then refill it, so it only ever
     * holds the latest response's badges.
     */
    private List<BadgeInfoEntry> mMedalList = new ArrayList<>();
    /**
     * Stays null until refreshUI receives a non-null list for an anchor, and setGiftWall is only
     * reached after that assignment.
     */
    private List<GiftLightUpRecord> mGiftWallList;
    /**
     * The three URLs stay empty until refreshUI sees clicked user info. The tile handlers do
     * nothing while their URL is empty, and the icon dialogs are handed whatever value is current
     * at click time.
     */
    private String jumpUrlToMedal = "";
    private String jumpUrlToGift = "";
    private String jumpUrlToGarage = "";

    private UserCardDialog mUserCardDialog;

    private BaseClickDialog mGiftClickDialog;
    private BaseClickDialog mMedalClickDialog;

    public View rootView; // 全部的容器view

    public DetailsMedalLayout(Context context) {
        this(context, null);
    }

    public DetailsMedalLayout(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DetailsMedalLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With this view passed as root, the layout is attached as children and inflate returns
        // this view itself, so every lookup below searches the inflated children.
        rootView = inflate(context, R.layout.layout_user_info_medal_sdk, this);
        clMedal = rootView.findViewById(R.id.cl_medal);
        clGift = rootView.findViewById(R.id.cl_gift);
        clGarage = rootView.findViewById(R.id.cl_garage);

        mMedalImgList.add(rootView.findViewById(R.id.img_medal_1));
        mMedalImgList.add(rootView.findViewById(R.id.img_medal_2));
        mMedalImgList.add(rootView.findViewById(R.id.img_medal_3));
        mGiftImgList.add(rootView.findViewById(R.id.img_gift_1));
        mGiftImgList.add(rootView.findViewById(R.id.img_gift_2));
        mGiftImgList.add(rootView.findViewById(R.id.img_gift_3));
        mGarageImgList.add(rootView.findViewById(R.id.img_garage_1));
        mGarageImgList.add(rootView.findViewById(R.id.img_garage_2));
        mGarageImgList.add(rootView.findViewById(R.id.img_garage_3));

        tvMedalImageIcon = rootView.findViewById(R.id.tv_medal_icon);
        tvGiftLightCount = rootView.findViewById(R.id.tv_gift_light_count);
        tvGiftTotalCount = rootView.findViewById(R.id.tv_gift_total_count);
        tvGarageLightCount = rootView.findViewById(R.id.tv_garage_light_count);
        tvGarageTotalCount = rootView.findViewById(R.id.tv_garage_total_count);
        // Kept for building the icon detail dialogs on click.
        mContext = context;
    }

    private void setGiftWall(){
        // Slots past the list length are hidden first. With one record, slots 2 and 3 become GONE.
        // With five records all three slots are filled and the last two records are not shown.
        for (int i = mGiftWallList.size(); i < mGiftImgList.size(); i++) {
            mGiftImgList.get(i).setVisibility(GONE);
        }
        for(int i = 0; i < mGiftWallList.size() && i< mGiftImgList.size(); i++) {
            final GiftLightUpRecord record = mGiftWallList.get(i);
            final ImageView view = mGiftImgList.get(i);
            // A light-up time of zero marks an unlit gift, which is drawn gray. clearColorFilter
            // is needed because slots are reused, so a gray filter left by an earlier refresh
            // would otherwise remain.
            if (record.getLLightUpTime() == 0) {
                ImageUtil.setImgGray(view);
            } else {
                view.clearColorFilter();
            }
            view.setVisibility(VISIBLE);
            // Each click builds a new dialog for the captured record and reads the clicked user's
            // Nimo and UDB ids from the owning dialog at that moment, then reports the icon click.
            view.setOnClickListener(v -> {
                new GiftClickDialog(mContext).initDataBeforeShow(
                        record,
                        jumpUrlToGift,
                        mUserCardDialog.mClickedUserInfo.lNimoId,
                        mUserCardDialog.mClickedUserInfo.lUDBId,
                        mUserCardDialog
                ).show();
                mUserCardDialog.dataReport.giftIconClickReport();//点击礼物图标打点
            });
            // The icon is loaded with the owning dialog's context, not this view's context.
            ImageLoadManager.getInstance().with(mUserCardDialog.getContext()).url(record.sIcon).into(view);
        }
    }

    private void setMedalWall() {
        // Uses the same hide-then-bind pattern as the gift wall, driven by the badge list that
        // updateBadgeWall just refilled.
        for (int i = mMedalList.size(); i < mMedalImgList.size(); i++) {
            mMedalImgList.get(i).setVisibility(GONE);
        }
        for (int i = 0; i < mMedalList.size() && i< mMedalImgList.size(); i++) {
            final BadgeInfoEntry entry = mMedalList.get(i);
            final ImageView view = mMedalImgList.get(i);
            if (entry.getLLightUpTime() == 0) {
                ImageUtil.setImgGray(view);
            } else {
                view.clearColorFilter();
            }
            view.setVisibility(VISIBLE);
            view.setOnClickListener(v -> {
                // Unlike the gift dialog, this one receives a fixed false flag and only the UDB
                // id.
                new MedalClickDialog(mContext).initDataBeforeShow(entry, jumpUrlToMedal, false, mUserCardDialog.mClickedUserInfo.lUDBId).show();
                mUserCardDialog.dataReport.medalIconClickReport();//点击勋章图标打点
            });
            ImageLoadManager.getInstance().with(mUserCardDialog.getContext()).url(entry.sIcon).into(view);
        }
    }

    /**
     * Stores the owning dialog and wires the three tile clicks. The H5 jump only runs when the
     * feature and its jump helper are both available, but the report call after it fires either
     * way.
     */
    public void init(UserCardDialog userCardDialog) {
        mUserCardDialog = userCardDialog;

        clGift.setOnClickListener(v -> {
            if (TextUtils.isEmpty(jumpUrlToGift)) {
                return;
            }
            CommonFeatureApi api =  FeatureManager.getFeature(CommonFeatureApi.class);
            if(api != null && api.getJumpH5() != null){
                api.getJumpH5().jumpH5(jumpUrlToGift,"");
            }
            userCardDialog.dataReport.giftWallClickReport();
        });

        clMedal.setOnClickListener(view -> {
            if (TextUtils.isEmpty(jumpUrlToMedal)) {
                return;
            }
            // The medal tile sends this raw event in addition to the dialog's own medal wall
            // report.
            DataReportManager.getInstance().reportEvent(
                    "usr/click/medalentrance/usercard", null
            );
            CommonFeatureApi api =  FeatureManager.getFeature(CommonFeatureApi.class);
            if(api != null && api.getJumpH5() != null){
                api.getJumpH5().jumpH5(jumpUrlToMedal,"");
            }
            userCardDialog.dataReport.medalWallClickReport();
        });

        clGarage.setOnClickListener(view -> {
            if (TextUtils.isEmpty(jumpUrlToGarage)) {
                return;
            }
            CommonFeatureApi api =  FeatureManager.getFeature(CommonFeatureApi.class);
            if(api != null && api.getJumpH5() != null){
                api.getJumpH5().jumpH5(jumpUrlToGarage,"");
            }
            // Only the garage report is guarded against a missing dialog or user info, and it
            // passes the clicked user's UDB id.
            if (mUserCardDialog != null && mUserCardDialog.mClickedUserInfo != null) {
                mUserCardDialog.dataReport.garageClickReport(mUserCardDialog.mClickedUserInfo.lUDBId);
            }
        });
    }

    /**
     * 更新礼物墙
     */
    public void refreshUI(List<GiftLightUpRecord> giftWallList){
        // The gift tile is shown only for an anchor with a non-null list. Otherwise it is hidden,
        // but the counts and URLs below are still updated.
        if (giftWallList != null && mUserCardDialog.isAnchor()) {
            clGift.setVisibility(VISIBLE);
            mGiftWallList = giftWallList;
            setGiftWall();
        } else {
            clGift.setVisibility(GONE);
        }
        // The counts come from the owning dialog, not from the list. For example, 4 lit out of 10
        // reads "4" and "/10".
        tvGiftLightCount.setText(mUserCardDialog.giftLightedCount + "");
        tvGiftTotalCount.setText("/" + mUserCardDialog.giftAvailableTotalCount);
        // The background changes only when at least one gift is lit: 10 of 10 gets the finish
        // background and 4 of 10 gets the collecting one. At zero, whatever background the tile
        // already had is kept.
        if (mUserCardDialog.giftLightedCount > 0 ) {
            boolean finish = mUserCardDialog.giftLightedCount == mUserCardDialog.giftAvailableTotalCount;
            clGift.setBackgroundResource(finish? R.drawable.bg_user_card_gift_wall_collect_finish : R.drawable.bg_user_card_gift_wall_collect);
        }

        // Without clicked user info, the previous URLs are kept, and these are empty on the first
        // call.
        if (mUserCardDialog.mClickedUserInfo != null) {
            jumpUrlToGift = new JsUrlBuilder().initUrl(ApiConstant.USER_GIFT_WALL).theme().lang()
                    .addParams("_uid", String.valueOf(mUserCardDialog.mClickedUserInfo.lUDBId))
                    .addParams("from_", "live_usercard").build();
            jumpUrlToMedal = new JsUrlBuilder().initUrl(ApiConstant.USER_ACHIEVEMENTS).theme().lang()
                    .addParams("_uid", String.valueOf(mUserCardDialog.mClickedUserInfo.lUDBId))
                    .addParams("_isAnchor", ""+mUserCardDialog.isAnchor())
                    .addParams("from_", "live_usercard").build();
            // The garage URL carries the Nimo id as a path segment instead of a query parameter,
            // and skips the theme and language parameters.
            jumpUrlToGarage = new JsUrlBuilder().initUrl(ApiConstant.GARAGE_PAGE_URL + "/" + mUserCardDialog.mClickedUserInfo.lNimoId)
                    .addParams("hideNativeTitleBar", "1").build();
        }
    }

    /**
     * 入场特效列表
     */
    public void upGarageList(EnterEffectWallOverview entity) {
        // entity is dereferenced directly, so it must be non-null. A null or empty item list
        // clears both counts and hides the tile.
        if (entity.vItems != null && entity.vItems.size() > 0) {
            for (int i = entity.vItems.size(); i < mGarageImgList.size(); i++) {
                mGarageImgList.get(i).setVisibility(GONE);
            }
            for (int i = 0; i < entity.vItems.size() && i< mGarageImgList.size(); i++) {
                final EnterEffectWallItem record = entity.vItems.get(i);
                final ImageView view = mGarageImgList.get(i);
                // A status of zero grays the effect icon. Garage icons get no click listener, so
                // only the tile itself reacts to taps.
                if (record.iStatus == 0) {
                    ImageUtil.setImgGray(view);
                } else {
                    view.clearColorFilter();
                }
                view.setVisibility(VISIBLE);
                ImageLoadManager.getInstance().with(getContext()).url(record.sEffectIcon).into(view);
            }
            // The first text shows iTotalCount and the second shows "/" plus iAvailableTotalCount.
            // For example, 3 and 8 read "3" and "/8".
            tvGarageLightCount.setText(entity.iTotalCount + "");
            tvGarageTotalCount.setText("/" + entity.iAvailableTotalCount);
            clGarage.setVisibility(VISIBLE);
        } else {
            tvGarageLightCount.setText("");
            tvGarageTotalCount.setText("");
            clGarage.setVisibility(GONE);
        }
    }

    /**
     * update 勋章墙
     */
    public void updateBadgeWall(GetBadgeWallEntryRsp rsp) {
        // A null response hides the tile. Otherwise the old badges are cleared first, so none from
        // an earlier call linger.
        if (rsp != null) {
            mMedalList.clear();
            // A null badge list hides the tile. An empty list still shows it, with all three icon
            // slots hidden by setMedalWall.
            if (rsp.vBadgeInfo != null) {
                clMedal.setVisibility(VISIBLE);
                mMedalList.addAll(rsp.vBadgeInfo);
                setMedalWall();
                // The header icon is picked by matching the title id against the five
                // BadgeWallTitleId values, and any other id gets the default drawable. With no
                // title, the current icon is left unchanged.
                if (rsp.tTitle != null && tvMedalImageIcon != null) {//设置勋章墙头部图标
                    if (rsp.tTitle.iTitleId == BadgeWallTitleId.BadgeWallTitleId_1.value()) {
                        tvMedalImageIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.medal_icon_1));
                    } else if (rsp.tTitle.iTitleId == BadgeWallTitleId.BadgeWallTitleId_2.value()) {
                        tvMedalImageIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.medal_icon_2));
                    } else if (rsp.tTitle.iTitleId == BadgeWallTitleId.BadgeWallTitleId_3.value()) {
                        tvMedalImageIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.medal_icon_3));
                    } else if (rsp.tTitle.iTitleId == BadgeWallTitleId.BadgeWallTitleId_4.value()) {
                        tvMedalImageIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.medal_icon_4));
                    } else if (rsp.tTitle.iTitleId == BadgeWallTitleId.BadgeWallTitleId_5.value()) {
                        tvMedalImageIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.medal_icon_5));
                    } else {
                        tvMedalImageIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.medal_default_text));
                    }
                }
            } else {
                clMedal.setVisibility(GONE);
            }
        } else {
            clMedal.setVisibility(GONE);
        }
    }
}
