/*
 * Shows two entry panels, a medal wall and a gift wall, each with three image slots and a link to
 * a web page. The host calls init to attach the panel click handlers. It calls refreshUI to store
 * the user bean, show or hide the gift panel and build both jump URLs, and updateBadgeWall to fill
 * the medal panel from a server response. The click handlers read the bean and the URLs at click
 * time, so panel taps do nothing until refreshUI has run with click-user info. Tapping a slot
 * opens a newly created detail dialog for that entry.
 */
package com.dallevex.nimo.mine.personal.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.dallevex.nimo.baseapi.api.feature.CommonFeatureApi;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.mine.personal.R;
import com.dallevex.nimo.mine.personal.constdata.PersonalServerHost;
import com.dallevex.nimo.mine.personal.fragment.PersonalGiftClickDialog;
import com.dallevex.nimo.mine.personal.fragment.PersonalMedalClickDialog;
import com.dallevex.nimo.mine.personal.utils.PersonalDataReport;
import com.dallevex.nimo.mine.ui.personal.bean.UserGiftBean;
import com.dallevex.nimo.minebase.bean.GiftLightUpRecord;
import com.dallevex.nimo.minebase.bean.badgewallservant.BadgeInfoEntry;
import com.dallevex.nimo.minebase.bean.badgewallservant.BadgeWallTitleId;
import com.dallevex.nimo.minebase.bean.badgewallservant.GetBadgeWallEntryRsp;
import com.dallevex.nimo.minebase.dialog.BaseClickDialog;
import com.dallevex.nimo.common.utils.ImageUtil;
import com.dallevex.nimo.utils.JsUrlBuilder;

import huya.com.image.manager.ImageLoadManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class PersonalDetailsMedalLayout extends LinearLayout {

    public View rootView;
    public ConstraintLayout clMedal;
    public ConstraintLayout clGift;
    public ImageView tvMedalImageIcon;
    public TextView tvGiftLightCount;
    public TextView tvGiftTotalCount;

    private Context mContext;
    private Fragment fragment;

    private UserGiftBean userGiftBean;
    /**
     * Each list gets three slots, added in the constructor in layout order. The wall setters pair
     * entries with slots by index, so at most three entries of each kind are shown.
     */
    private List<ImageView> mMedalImgList = new ArrayList<>();
    private List<ImageView> mGiftImgList = new ArrayList<>();

    /**
     * Assigned only when the gift panel is shown, and null until then.
     */
    private List<GiftLightUpRecord> mGiftWallList;
    private List<BadgeInfoEntry> mMedalList = new ArrayList<>();

    /**
     * These stay empty until refreshUI runs with click-user info, and the panel handlers treat an
     * empty URL as nothing to open.
     */
    private String jumpUrlToMedal = "";
    private String jumpUrlToGift = "";

    private BaseClickDialog mMedalClickDialog;
    private BaseClickDialog mGiftClickDialog;

    /**
     * Inflates with the fragment's context, so the fragment must already be attached. The fragment
     * is kept for the gift dialog; the other constructors leave it null.
     */
    public PersonalDetailsMedalLayout(Fragment context) {
        this(context.getContext(), null);
        fragment = context;
    }

    public PersonalDetailsMedalLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Collects the slot views in a fixed order, slot 1 first, which setGiftWall and setMedalWall
     * rely on when matching entries to images.
     */
    public PersonalDetailsMedalLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView = inflate(context, R.layout.layout_user_info_medal, this);
        clMedal = rootView.findViewById(R.id.cl_medal);
        clGift = rootView.findViewById(R.id.cl_gift);
        mMedalImgList.add(rootView.findViewById(R.id.img_medal_1));
        mMedalImgList.add(rootView.findViewById(R.id.img_medal_2));
        mMedalImgList.add(rootView.findViewById(R.id.img_medal_3));
        mGiftImgList.add(rootView.findViewById(R.id.img_gift_1));
        mGiftImgList.add(rootView.findViewById(R.id.img_gift_2));
        mGiftImgList.add(rootView.findViewById(R.id.img_gift_3));
        tvMedalImageIcon = rootView.findViewById(R.id.tv_medal_icon);
        tvGiftLightCount = rootView.findViewById(R.id.tv_gift_light_count);
        tvGiftTotalCount = rootView.findViewById(R.id.tv_gift_total_count);
        mContext = context;
    }

    public void setUserGiftBean(UserGiftBean userGiftBean) {
        this.userGiftBean = userGiftBean;
    }

    /**
     * Without this call the panels have no click handlers. The given context replaces the
     * constructor's one and is the context the dialogs are created with. The handlers read the
     * URLs when clicked, so URLs rebuilt by later refreshUI calls are picked up without
     * registering again.
     */
    public void init(Context context){
        mContext = context;
        clGift.setOnClickListener(v -> {
            if (TextUtils.isEmpty(jumpUrlToGift)) {
                return;
            }
            CommonFeatureApi commonApi = FeatureManager.getFeature(CommonFeatureApi.class);
            if (null != commonApi && null != commonApi.getJumpH5()) {
                commonApi.getJumpH5().jumpH5(jumpUrlToGift, "");
            }
            // The gift click is reported whenever the URL is set, even if no H5 jumper is
            // available.
            PersonalDataReport.Companion.clickGiftWallEntrance();
        });

        clMedal.setOnClickListener(v -> {
            if (TextUtils.isEmpty(jumpUrlToMedal)) {
                return;
            }
            CommonFeatureApi commonApi = FeatureManager.getFeature(CommonFeatureApi.class);
            if (null != commonApi && null != commonApi.getJumpH5()) {
                commonApi.getJumpH5().jumpH5(jumpUrlToMedal, "");
            }
            // The report carries the user's UDB id only when click-user info exists; otherwise an
            // empty map is sent.
            HashMap<String, String> map = new HashMap<>();
            if (userGiftBean != null && userGiftBean.getClickUserInfo() != null) {
                map.put("udbid", String.valueOf(userGiftBean.getClickUserInfo().lUDBId));
            }
            PersonalDataReport.Companion.clickMedalWallEntrance(map);
        });
    }

    /**
     * The bean is stored before the visibility check because isAnchor reads it. The gift panel
     * shows only for an anchor with a non-null list.
     */
    public void refreshUI(UserGiftBean userGiftBean,List<GiftLightUpRecord> giftWallList) {
        this.userGiftBean = userGiftBean;
        if (giftWallList == null || !isAnchor()) {
            clGift.setVisibility(GONE);
        } else {
            clGift.setVisibility(VISIBLE);
            mGiftWallList = giftWallList;
            setGiftWall();
        }
        if(userGiftBean != null) {
            // For example, 2 lit of 5 available shows "2" and "/5" with the collecting background,
            // and 5 of 5 switches to the finished background. A count of zero leaves whatever
            // background the panel already had.
            tvGiftLightCount.setText("" + userGiftBean.getLightGiftCount());
            tvGiftTotalCount.setText("/" + userGiftBean.getAvailableTotalGiftCount());

            if (userGiftBean.getLightGiftCount() > 0) {
                clGift.setBackgroundResource(userGiftBean.getLightGiftCount() == userGiftBean.getAvailableTotalGiftCount() ? R.drawable.bg_user_card_gift_wall_collect_finish : R.drawable.bg_user_card_gift_wall_collect);
            }
        } else {
            tvGiftLightCount.setText("");
            tvGiftTotalCount.setText("");
        }
        // Without click-user info, both URLs keep their previous values, which may still be empty.
        if (userGiftBean!= null && userGiftBean.getClickUserInfo() != null) {
            jumpUrlToGift = new JsUrlBuilder()
                    .initUrl(PersonalServerHost.USER_CARD_GIFT_WALL)
                    .theme()
                    .lang()
                    .addParams("_uid", String.valueOf(userGiftBean.getClickUserInfo().lUDBId))
                    .addParams("from_", "personal")
                    .build();
            // Besides the shared parameters, the medal URL carries _isAnchor as the text "true" or
            // "false".
            jumpUrlToMedal = new JsUrlBuilder()
                    .initUrl(PersonalServerHost.USER_CARD_ACHIEVEMENTS)
                    .theme()
                    .lang()
                    .addParams("_uid", String.valueOf(userGiftBean.getClickUserInfo().lUDBId))
                    .addParams("_isAnchor", "" + isAnchor())
                    .addParams("from_", "personal")
                    .build();
        }
    }

    /**
     * A null response or a null badge list hides the medal panel. Otherwise the new list replaces
     * mMedalList. The title id selects one of five icons, and any other id gets the default. A
     * null title leaves the current icon unchanged.
     */
    public void updateBadgeWall(GetBadgeWallEntryRsp getBadgeWallEntryRsp) {
        if (getBadgeWallEntryRsp != null) {
            mMedalList.clear();
            if (getBadgeWallEntryRsp.vBadgeInfo != null) {
                clMedal.setVisibility(VISIBLE);
                mMedalList.addAll(getBadgeWallEntryRsp.vBadgeInfo);
                setMedalWall();
                if (getBadgeWallEntryRsp.tTitle != null) {
                    if (tvMedalImageIcon != null) {
                        if (getBadgeWallEntryRsp.tTitle.iTitleId == BadgeWallTitleId.BadgeWallTitleId_1.value()) {
                            tvMedalImageIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.medal_icon_1));
                        } else if (getBadgeWallEntryRsp.tTitle.iTitleId == BadgeWallTitleId.BadgeWallTitleId_2.value()) {
                            tvMedalImageIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.medal_icon_2));
                        } else if (getBadgeWallEntryRsp.tTitle.iTitleId == BadgeWallTitleId.BadgeWallTitleId_3.value()) {
                            tvMedalImageIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.medal_icon_3));
                        } else if (getBadgeWallEntryRsp.tTitle.iTitleId == BadgeWallTitleId.BadgeWallTitleId_4.value()) {
                            tvMedalImageIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.medal_icon_4));
                        } else if (getBadgeWallEntryRsp.tTitle.iTitleId == BadgeWallTitleId.BadgeWallTitleId_5.value()) {
                            tvMedalImageIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.medal_icon_5));
                        } else {
                            tvMedalImageIcon.setImageDrawable(getContext().getResources().getDrawable(R.drawable.medal_default_text));
                        }
                    }
                }
            } else {
                clMedal.setVisibility(GONE);
            }
        } else {
            clMedal.setVisibility(GONE);
        }
    }

    /**
     * True only when click-user info exists and its iIsAnchor equals 1. A missing bean counts as
     * not an anchor.
     */
    public boolean isAnchor() {
        return userGiftBean != null && userGiftBean.getClickUserInfo() != null && userGiftBean.getClickUserInfo().iIsAnchor == 1;
    }

    /**
     * Pairs entries with slots by index. For example, two entries fill slots 1 and 2 and the
     * second loop hides slot 3, while five entries fill all three slots and the rest are ignored.
     * Unlit entries, with a light-up time of 0, are greyed. Lit ones clear any grey filter left on
     * the reused view by an earlier call.
     */
    private void setGiftWall() {
        for (int i = 0; i < mGiftWallList.size() && i < mGiftImgList.size(); i++) {

            GiftLightUpRecord entry = mGiftWallList.get(i);
            ImageView img = mGiftImgList.get(i);
            if (entry.lLightUpTime == 0) {
                ImageUtil.setImgGray(img);
            } else {
                img.clearColorFilter();
            }
            img.setVisibility(VISIBLE);
            // The listener captures this entry, so each slot opens the dialog for its own gift.
            // Without click-user info the tap does nothing.
            img.setOnClickListener(v -> {
                if (userGiftBean != null && userGiftBean.getClickUserInfo() != null) {
                    getGiftClickDialog().initDataBeforeShow(entry, jumpUrlToGift, userGiftBean.getClickUserInfo().lNimoId,
                            userGiftBean.getClickUserInfo().lUDBId, fragment, true).show();
                }
            });
            ImageLoadManager.getInstance().with(getContext()).url(entry.sIcon).into(img);
        }
        for (int i = mGiftWallList.size(); i < mGiftImgList.size(); i++) {
            mGiftImgList.get(i).setVisibility(GONE);
        }
    }

    /**
     * Uses the same slot pairing and greying as setGiftWall. Here a tap always opens the dialog,
     * passing 0 as the UDB id when click-user info is missing.
     */
    private void setMedalWall() {
        for (int i = 0; i < mMedalList.size() && i < mMedalImgList.size(); i++) {
            BadgeInfoEntry entry = mMedalList.get(i);
            ImageView img = mMedalImgList.get(i);
            if (entry.lLightUpTime == 0) {
                ImageUtil.setImgGray(img);
            } else {
                img.clearColorFilter();
            }
            img.setVisibility(VISIBLE);
            img.setOnClickListener(v -> getMedalClickDialog().initDataBeforeShow(entry, jumpUrlToMedal, true, userGiftBean != null && userGiftBean.getClickUserInfo() != null ? userGiftBean.getClickUserInfo().lUDBId : 0L).show());
            ImageLoadManager.getInstance().with(getContext()).url(entry.sIcon).into(img);
        }
        for (int i = mMedalList.size(); i < mMedalImgList.size(); i++) {
            mMedalImgList.get(i).setVisibility(GONE);
        }
    }

    /**
     * Creates a new dialog with mContext on every call, and the field keeps only the latest one.
     */
    private BaseClickDialog getMedalClickDialog() {
        mMedalClickDialog = new PersonalMedalClickDialog(mContext, true, R.style.DialogPersonalStyle);
        return mMedalClickDialog;
    }

    private BaseClickDialog getGiftClickDialog() {
        mGiftClickDialog = new PersonalGiftClickDialog(mContext, true, R.style.DialogPersonalStyle);
        return mGiftClickDialog;
    }
}
