/*
 * A LinearLayout that inflates a card with three sections, for medals, gifts and the garage, and
 * each section shows up to three icons with lit or gray styling. Callers push data in: refreshUI
 * stores the user bean, fills the gift wall and builds the three web jump URLs; updateBadgeWall
 * fills the medal section; upGarageList fills the garage section. init must be called after
 * construction to wire the section taps, which open web pages through IPersonal once a URL exists.
 * Icon taps in the gift and medal sections open detail dialogs. The stored userGiftBean is shared
 * state that gates these clicks and the data reports.
 */
package com.dallevex.nimo.mine.ui.personal.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;

import com.dallevex.nimo.common.utils.ImageUtil;
import com.dallevex.nimo.common.utils.PersonalJsUrlBuilder;
import com.dallevex.nimo.common.widget.usercard.extend.BaseClickDialog;
import com.dallevex.nimo.component.commons.ui.R;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.mine.ui.personal.bean.UserGiftBean;
import com.dallevex.nimo.mine.ui.personal.fragment.PersonalGiftClickDialog;
import com.dallevex.nimo.mine.ui.personal.fragment.PersonalMedalClickDialog;
import com.dallevex.nimo.personal.util.PersonalDataReport;
import com.dallevex.nimo.repository.api.PersonalHostUrl;
import com.dallevex.nimo.view.IPersonal;
import com.calnorel.wup.badgewallservant.BadgeInfoEntry;
import com.calnorel.wup.badgewallservant.GetBadgeWallEntryRsp;
import com.calnorel.wup.giftlightup.GiftLightUpRecord;
import com.calnorel.wup.userinfocard.EnterEffectWallItem;
import com.calnorel.wup.userinfocard.EnterEffectWallOverview;

import huya.com.image.manager.ImageLoadManager;

import java.util.ArrayList;
import java.util.List;

import com.calnorel.wup.badgewallservantstruct.BadgeWallTitleId;

public class PersonalDetailsMedalLayout extends LinearLayout {

    /**
     * Because the layout is inflated into this view, this holds the layout itself.
     */
    public View rootView;
    /**
     * Set by the three-argument constructor and set again by init; the click dialogs are built
     * with it.
     */
    private Context mContext;
    public ConstraintLayout clMedal;
    public ConstraintLayout clGift;
    public ConstraintLayout clGarage;
    /**
     * Each slot list is filled in the constructor in order, so entry i of a data list always lands
     * in slot i.
     */
    private List<ImageView> mMedalImgList = new ArrayList<>();
    private List<ImageView> mGiftImgList = new ArrayList<>();
    private List<ImageView> mGarageImgList = new ArrayList<>();
    /**
     * The layout's own copy of the badges, cleared and refilled by updateBadgeWall.
     */
    private List<BadgeInfoEntry> mMedalList = new ArrayList<>();
    /**
     * Holds the caller's list reference, not a copy; it stays null until refreshUI receives a
     * non-null list for an anchor.
     */
    private List<GiftLightUpRecord> mGiftWallList;

    public ImageView tvMedalImageIcon;
    public TextView tvGiftLightCount;
    public TextView tvGiftTotalCount;
    public TextView tvGarageLightCount;
    public TextView tvGarageTotalCount;
    /**
     * These URLs stay empty until refreshUI sees click user info, and an empty URL makes the
     * matching section tap do nothing.
     */
    private String jumpUrlToMedal = "";
    private String jumpUrlToGift = "";
    private String jumpUrlToGarage = "";
    private BaseClickDialog mGiftClickDialog;
    private BaseClickDialog mMedalClickDialog;
    /**
     * Only the Fragment constructor sets this, so it is null otherwise; it is passed to the gift
     * dialog.
     */
    private Fragment fragment;

    /**
     * Creates a new dialog on every call, so each icon tap gets a fresh dialog and the field only
     * keeps the latest one.
     */
    private BaseClickDialog getGiftClickDialog() {
        mGiftClickDialog = new PersonalGiftClickDialog(mContext , true, R.style.DialogPersonalStyle);
        return mGiftClickDialog;
    }

    private BaseClickDialog getMedalClickDialog() {
        mMedalClickDialog = new PersonalMedalClickDialog(mContext , true, R.style.DialogPersonalStyle);
        return mMedalClickDialog;
    }

    /**
     * Draws mGiftWallList into the gift slots; refreshUI calls it only after storing a non-null
     * list, so the list is never null here.
     */
    private void setGiftWall() {
        // Fills min(records, slots): five records fill all three slots, one record fills only the
        // first. Slots past that are hidden.
        int length = mGiftWallList.size() > mGiftImgList.size() ? mGiftImgList.size() : mGiftWallList.size();
        for (int index = length; index < mGiftImgList.size(); ++index) {
            mGiftImgList.get(index).setVisibility(GONE);
        }
        for (int index = 0; index < length; ++index) {
            GiftLightUpRecord item = mGiftWallList.get(index);
            ImageView imgItem = mGiftImgList.get(index);
            // A zero light-up time marks an unlit gift, which is grayed. The filter must be
            // cleared otherwise, because slot views are reused across refreshes and a slot grayed
            // earlier would stay gray.
            if (item.lLightUpTime == 0) {
                ImageUtil.setImgGray(imgItem);
            } else {
                imgItem.clearColorFilter();
            }
            imgItem.setVisibility(VISIBLE);
            // Each slot captures its own record, and a new listener replaces the one from the
            // previous refresh. userGiftBean is read at tap time, so the tap uses the latest bean
            // and is ignored while it lacks click info.
            imgItem.setOnClickListener(v -> {
                if (userGiftBean != null && userGiftBean.getClickUserInfo() != null) {
                    getGiftClickDialog().initDataBeforeShow(item , jumpUrlToGift, userGiftBean.getClickUserInfo().lNimoId ,userGiftBean.getClickUserInfo().lUDBId,fragment, true ).show();
                }
            });
            ImageLoadManager.getInstance().with(getContext()).url(item.sIcon).into(imgItem);
        }
    }

    /**
     * Same pattern as setGiftWall, for badges. For example, two badges light slots 1 and 2 and
     * hide slot 3, and zero badges hide all three.
     */
    private void setMedalWall() {
        int length = mMedalList.size() > mMedalImgList.size() ? mMedalImgList.size() : mMedalList.size();
        for (int index = length; index < mMedalImgList.size(); ++index) {
            mMedalImgList.get(index).setVisibility(GONE);
        }
        for (int index = 0; index < length; ++index) {
            BadgeInfoEntry item = mMedalList.get(index);
            ImageView imgItem = mMedalImgList.get(index);
            if (item.lLightUpTime == 0) {
                ImageUtil.setImgGray(imgItem);
            } else {
                imgItem.clearColorFilter();
            }
            imgItem.setVisibility(VISIBLE);
            imgItem.setOnClickListener(v -> {
                if (userGiftBean != null && userGiftBean.getClickUserInfo() != null) {
                    // Unlike the gift dialog, the medal dialog receives only the UDB id and no
                    // fragment.
                    getMedalClickDialog().initDataBeforeShow(item, jumpUrlToMedal, true, userGiftBean.getClickUserInfo().lUDBId).show();
                }
            });
            ImageLoadManager.getInstance().with(getContext()).url(item.sIcon).into(imgItem);
        }
    }

    /**
     * The constructors do not wire the section taps, so this must run once the view exists. Each
     * listener captures the context argument, and each tap is ignored until refreshUI has built
     * its URL.
     */
    public void init(Context context) {
        mContext = context;
        clGift.setOnClickListener(v -> {
            if (TextUtils.isEmpty(jumpUrlToGift)){
                return;
            }
            personalApi.gotoWebActivity(context, jumpUrlToGift, "");
            // The gift report is sent without a user id and regardless of the bean, while the
            // medal and garage reports are sent only when click user info exists.
            PersonalDataReport.Companion.clickGiftWallEntrance();
        });
        clMedal.setOnClickListener(v -> {
            if (TextUtils.isEmpty(jumpUrlToMedal)){
                return;
            }
            personalApi.gotoWebActivity(context, jumpUrlToMedal, "");
            if (userGiftBean != null && userGiftBean.getClickUserInfo() != null) {
                PersonalDataReport.Companion.clickMedalentranceWallEntrance(userGiftBean.getClickUserInfo().lUDBId);
            }
        });
        clGarage.setOnClickListener(v -> {
            if (TextUtils.isEmpty(jumpUrlToGarage)){
                return;
            }
            personalApi.gotoWebActivity(context, jumpUrlToGarage, "");
            if (userGiftBean != null && userGiftBean.getClickUserInfo() != null) {
                PersonalDataReport.Companion.clickGarageEntrance(userGiftBean.getClickUserInfo().lUDBId);
            }
        });

    }

    /**
     * Shared state read by isAnchor, by every click listener and by refreshUI, and written by
     * refreshUI or setUserGiftBean.
     */
    private UserGiftBean userGiftBean;

    /**
     * True only when the bean and its click info exist and iIsAnchor equals 1; any other value, or
     * a missing bean, gives false.
     */
    public boolean isAnchor(){
        return userGiftBean != null && userGiftBean.getClickUserInfo() != null && userGiftBean.getClickUserInfo().iIsAnchor == 1;
    }

    /**
     * The bean is stored first because the isAnchor call below reads it. The gift section is shown
     * only for an anchor with a non-null list. For example, a non-anchor with five records gets a
     * hidden section, and the list is not stored.
     */
    public void refreshUI(UserGiftBean data,List<GiftLightUpRecord> giftWallList) {
       this.userGiftBean = data;
       if ( null != giftWallList && isAnchor()){
           clGift.setVisibility(VISIBLE);
           mGiftWallList = giftWallList;
           setGiftWall();
       }else{
           clGift.setVisibility(GONE);
       }
        if( null != data){
            // For example, 4 lit out of 10 available shows "4" and "/10".
            tvGiftLightCount.setText(""+ data.getLightGiftCount());
            tvGiftTotalCount.setText("/"+data.getAvailableTotalGiftCount());
            // The background changes only when at least one gift is lit: 10 of 10 picks the
            // finished background and 4 of 10 the collecting one. At 0 lit, whatever background
            // was set earlier stays.
            if (data.getLightGiftCount() > 0 ){
                int bgResId = data.getLightGiftCount()
                        == data.getAvailableTotalGiftCount() ? com.dallevex.nimo.personal_impl.R.drawable.bg_user_card_gift_wall_collect_finish : com.dallevex.nimo.personal_impl.R.drawable.bg_user_card_gift_wall_collect;
                clGift.setBackgroundResource(bgResId);
            }
        }else{
            tvGiftLightCount.setText("");
            tvGiftTotalCount.setText("");
        }

        // The URLs are rebuilt only when click info exists; otherwise the URLs from an earlier
        // call are kept. The medal URL carries isAnchor as the text "true" or "false".
        if (data != null && data.getClickUserInfo() != null){
            String uid = String.valueOf(data.getClickUserInfo().lUDBId);
            jumpUrlToGift = new PersonalJsUrlBuilder().initUrl(PersonalHostUrl.GIFT_WALL_URL.getServerUrl())
                    .addParams("_uid", uid)
                    .addParams("from_", "personal").build();
            jumpUrlToMedal = new PersonalJsUrlBuilder().initUrl(PersonalHostUrl.USER_CARD_ACHIEVEMENTS.getServerUrl())
                    .addParams("_uid" , uid)
                    .addParams("_isAnchor" , ""+ this.isAnchor())
                    .addParams("from_", "personal").build();
            // The garage URL appends "/" and the Nimo id to the page path, then adds
            // hideNativeTitleBar=1.
            jumpUrlToGarage = new PersonalJsUrlBuilder().initUrl( PersonalHostUrl.garagePageUrl.getServerUrl()+ "/" + data.getClickUserInfo().lNimoId)
                    .addParams("hideNativeTitleBar" ,"1"
                   ).build();
        }
    }

    /**
     * Replaces the bean without redrawing or rebuilding URLs; it only changes what isAnchor and
     * later taps see.
     */
    public void setUserGiftBean(UserGiftBean userGiftBean) {
        this.userGiftBean = userGiftBean;
    }

    /**
     * Looked up from FeatureManager in the constructors that take a Fragment or a Context with
     * attributes, after the chained constructor returns.
     */
    private IPersonal personalApi = null;

    /**
     * The context comes from fragment.getContext(), and the fragment is kept for the gift dialog.
     */
    public PersonalDetailsMedalLayout(Fragment fragment){
        this(fragment.getContext(),null);
        this.fragment = fragment;
        personalApi = (IPersonal) FeatureManager.getFeature(IPersonal.class);
    }

    public PersonalDetailsMedalLayout(Context context,@Nullable AttributeSet attrs){
        this(context,attrs,0);
        personalApi = (IPersonal) FeatureManager.getFeature(IPersonal.class);
    }

    /**
     * This constructor calls super explicitly, so the field initializers, including the empty slot
     * lists, run before this body and the lists exist when they are filled below.
     */
    public PersonalDetailsMedalLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView = LinearLayout.inflate(context, com.dallevex.nimo.personal_impl.R.layout.layout_personal_user_info_medal,this);
        clMedal = rootView.findViewById(com.dallevex.nimo.personal_impl.R.id.cl_medal);
        clGift = rootView.findViewById(com.dallevex.nimo.personal_impl.R.id.cl_gift);
        clGarage = rootView.findViewById(com.dallevex.nimo.personal_impl.R.id.cl_garage);
        // The order of these adds fixes the slot mapping: index 0 is the _1 view, index 2 the _3
        // view.
        mMedalImgList.add((ImageView)rootView.findViewById(com.dallevex.nimo.personal_impl.R.id.img_medal_1));
        mMedalImgList.add((ImageView) rootView.findViewById(com.dallevex.nimo.personal_impl.R.id.img_medal_2));
        mMedalImgList.add((ImageView)rootView.findViewById(com.dallevex.nimo.personal_impl.R.id.img_medal_3));

        mGiftImgList.add((ImageView)rootView.findViewById(com.dallevex.nimo.personal_impl.R.id.img_gift_1));
        mGiftImgList.add((ImageView)rootView.findViewById(com.dallevex.nimo.personal_impl.R.id.img_gift_2));
        mGiftImgList.add((ImageView)rootView.findViewById(com.dallevex.nimo.personal_impl.R.id.img_gift_3));

        mGarageImgList.add((ImageView)rootView.findViewById(com.dallevex.nimo.personal_impl.R.id.img_garage_1));
        mGarageImgList.add((ImageView)rootView.findViewById(com.dallevex.nimo.personal_impl.R.id.img_garage_2));
        mGarageImgList.add((ImageView)rootView.findViewById(com.dallevex.nimo.personal_impl.R.id.img_garage_3));
        tvMedalImageIcon = rootView.findViewById(com.dallevex.nimo.personal_impl.R.id.tv_medal_icon);
        tvGiftLightCount = rootView.findViewById(com.dallevex.nimo.personal_impl.R.id.tv_gift_light_count);
        tvGiftTotalCount = rootView.findViewById(com.dallevex.nimo.personal_impl.R.id.tv_gift_total_count);
        tvGarageLightCount = rootView.findViewById(com.dallevex.nimo.personal_impl.R.id.tv_garage_light_count);
        tvGarageTotalCount = rootView.findViewById(com.dallevex.nimo.personal_impl.R.id.tv_garage_total_count);

        // Setting this here lets the icon dialogs work even before init is called.
        mContext = context;
    }

    /**
     * mInfo itself must be non-null, since it is dereferenced directly. A null or empty item list
     * hides the garage section and clears both counts. Garage icons get no click listener; only
     * the section tap opens a page.
     */
    public void upGarageList(EnterEffectWallOverview mInfo) {

        if (mInfo.vItems != null && mInfo.vItems.size()>0){
            int length = mInfo.vItems.size() > mGarageImgList.size() ? mGarageImgList.size() : mInfo.vItems.size();
            for (int index = length; index < mGarageImgList.size(); ++index) {
                mGarageImgList.get(index).setVisibility(GONE);
            }
            for (int index = 0; index < length; ++index) {
                EnterEffectWallItem item = mInfo.vItems.get(index);
                ImageView imgItem = mGarageImgList.get(index);
                // An iStatus of 0 grays the icon; any other status clears the gray filter, which a
                // slot reused from an earlier call may still carry.
                if (item.iStatus == 0) {
                    ImageUtil.setImgGray(imgItem);
                } else {
                    imgItem.clearColorFilter();
                }
                imgItem.setVisibility(VISIBLE);
                ImageLoadManager.getInstance().with(getContext()).url(item.sEffectIcon).into(imgItem);

            }
            // The counts show iTotalCount over iAvailableTotalCount, for example "3" and "/12".
            tvGarageLightCount.setText("" + mInfo.iTotalCount);
            tvGarageTotalCount.setText("/" + mInfo.iAvailableTotalCount);
            clGarage.setVisibility(VISIBLE);
        }else{
            tvGarageLightCount.setText("");
            tvGarageTotalCount.setText("");
            clGarage.setVisibility(GONE);
        }
    }

    /**
     * A null response or a null badge list hides the medal section. For non-null data, the old
     * badges are cleared first so stale entries never carry over. An empty badge list still shows
     * the section, but with all three slots hidden.
     */
    public void updateBadgeWall(GetBadgeWallEntryRsp data) {
        if (null != data) {
            mMedalList.clear();
            if (data.vBadgeInfo != null) {
                clMedal.setVisibility(VISIBLE);
                mMedalList.addAll(data.vBadgeInfo);
                setMedalWall();
                // Pick the title icon matching the user's current title level
                if (data.tTitle != null && null !=tvMedalImageIcon) {
                    if (data.tTitle.iTitleId == BadgeWallTitleId._BadgeWallTitleId_1) {
                        tvMedalImageIcon.setBackground(getContext().getResources().getDrawable(com.dallevex.nimo.personal_impl.R.drawable.medal_icon_1));
                    } else if (data.tTitle.iTitleId == BadgeWallTitleId._BadgeWallTitleId_2) {
                        tvMedalImageIcon.setBackground(getContext().getResources().getDrawable(com.dallevex.nimo.personal_impl.R.drawable.medal_icon_2));
                    } else if (data.tTitle.iTitleId == BadgeWallTitleId._BadgeWallTitleId_3) {
                        tvMedalImageIcon.setBackground(getContext().getResources().getDrawable(com.dallevex.nimo.personal_impl.R.drawable.medal_icon_3));
                    } else if (data.tTitle.iTitleId == BadgeWallTitleId._BadgeWallTitleId_4) {
                        tvMedalImageIcon.setBackground(getContext().getResources().getDrawable(com.dallevex.nimo.personal_impl.R.drawable.medal_icon_4));
                    } else if (data.tTitle.iTitleId == BadgeWallTitleId._BadgeWallTitleId_5) {
                        tvMedalImageIcon.setBackground(getContext().getResources().getDrawable(com.dallevex.nimo.personal_impl.R.drawable.medal_icon_5));
                    } else {
                        tvMedalImageIcon.setBackground(getContext().getResources().getDrawable(com.dallevex.nimo.personal_impl.R.drawable.medal_default_text));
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
