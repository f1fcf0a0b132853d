/*
 * Shows a gift's details in a focusable PopupWindow just above a given anchor view. The
 * constructor inflates the layout, caches its child views and sizes the popup to 253 by 83 dp, and
 * each show call refills them. show fills either the validity line (when a package entry is
 * passed) or the count and price line. It then places the popup inside the screen width and
 * reports a display event. Both show and dismiss return early when CommonViewUtil reports the
 * Activity context as invalid. The context must be an Activity, because the constructor casts it.
 */
package com.dallevex.nimo.gift.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.gift.R;
import com.dallevex.nimo.gift.bean.PackageBean;
import com.dallevex.nimo.gift.manager.GiftSelected;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.CommonViewUtil;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.calnorel.wup.nimobase.GiftItem;

import huya.com.image.manager.ImageLoadManager;

import java.util.HashMap;
import java.util.Map;

public class GiftTipsDialog {
    private TextView mTvCount;
    private TextView mTvDiamond;
    private TextView mTvName;
    private TextView mTvDesc;
    private TextView mTvValidity;
    private PopupWindow mDialog;
    private View mDecorView;
    private View mRootView;
    private Context mContext;
    private int mBusinessType;
    private ImageView mIvCover;
    private ImageView mIvUnitIcon;
    private boolean mIsLandscape;

    public GiftTipsDialog(Context context, int businessType, boolean isLandscape) {
        mContext = context;
        mBusinessType = businessType;
        // A non-Activity context fails here with a ClassCastException, so the instanceof checks in
        // show and dismiss only gate the invalid-Activity test.
        Activity activity = (Activity) context;
        mDecorView = activity.getWindow().getDecorView();
        mRootView = LayoutInflater.from(context).inflate(R.layout.living_room_gift_tips_dialog_layout, null);
        mTvName = mRootView.findViewById(R.id.tv_name);
        mTvCount = mRootView.findViewById(R.id.tv_count);
        mTvDiamond = mRootView.findViewById(R.id.tv_diamond);
        mTvDesc = mRootView.findViewById(R.id.tv_desc);
        mTvValidity = mRootView.findViewById(R.id.tv_validity);
        mIvCover = mRootView.findViewById(R.id.iv_cover);
        mIvUnitIcon = mRootView.findViewById(R.id.iv_unit_icon);
        // The last argument makes the popup focusable; together with the transparent background
        // and outside-touchable flag set below, touches outside the popup can close it.
        mDialog = new PopupWindow(mRootView, DensityUtil.dip2px(context, 253), DensityUtil.dip2px(context, 83), true);
        mDialog.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.setFocusable(true);
        mDialog.setOutsideTouchable(true);
        mIsLandscape = isLandscape;
    }

    public void dismiss() {
        if(mContext instanceof Activity) {
            if (CommonViewUtil.isInvalidActivity(((Activity) mContext))) {
                return;
            }
        }

        if(mDialog.isShowing()) {
            mDialog.dismiss();
        }
    }

    public void show(View anchorView, GiftItem gift, PackageBean.DataBean.PackageGiftInfosViewsBean pakageGift) {
        if(mContext instanceof Activity) {
            if (CommonViewUtil.isInvalidActivity(((Activity) mContext))) {
                return;
            }
        }

        mTvName.setText(gift.sGiftName);
        // A package entry switches to backpack mode: the count, price and unit icon are hidden and
        // the validity line is shown instead.
        if(pakageGift != null) {
            mTvDiamond.setVisibility(View.GONE);
            mTvCount.setVisibility(View.GONE);
            mIvUnitIcon.setVisibility(View.GONE);
            mTvValidity.setVisibility(View.VISIBLE);

            // Only the first sub-entry's remaining days are shown; with no sub-entries the
            // validity view keeps whatever text it already held.
            if (pakageGift.getSubPackageGiftViews().size() > 0) {
                PackageBean.DataBean.PackageGiftInfosViewsBean.SubPackageGiftViewsBean SubPackageGiftViewsBean = pakageGift.getSubPackageGiftViews().get(0);

                String text = String.format(ResourceUtils.getString(R.string.baggage_gift_dates), SubPackageGiftViewsBean.getLeftDay());

                mTvValidity.setText(text);
            }
        }
        else {
            // Coin price wins over diamond price; when both are zero the price text and unit icon
            // are left as they were.
            mTvCount.setText("*"+GiftSelected.getInstance().getSelectedGiftCount());
            if(gift.iCostCoin > 0) {
                mTvDiamond.setTextColor(ResourceUtils.getColor(R.color.color_b4b4b4));
                mTvDiamond.setText(String.valueOf(gift.iCostCoin));
                mIvUnitIcon.setImageResource(R.drawable.ic_gift_coin);
            }
            else if(gift.iCostDiamond > 0) {
                mTvDiamond.setTextColor(ResourceUtils.getColor(R.color.color_0095ff));
                mTvDiamond.setText(String.valueOf(gift.iCostDiamond));
                mIvUnitIcon.setImageResource(R.drawable.gift_dialog_bottom_diamond);
            }
        }
        mTvDesc.setText(gift.sGiftDesc);
        // Without an icon URL the cover view keeps its previous image.
        if (gift.getTGiftResource() != null && !TextUtils.isEmpty(gift.tGiftResource.sIcon)) {
            ImageLoadManager.getInstance().with(mContext).url(gift.tGiftResource.sIcon).into(mIvCover);
        }

        int[] location = new int[2];
        anchorView.getLocationInWindow(location);
        int anchorLeft = location[0];
        // The top is lifted by the anchor's full height in portrait or half of it in landscape,
        // e.g. anchor y 800 and height 100 give 700 portrait, 750 landscape, before the 10 dp
        // margin is subtracted.
        int anchorTop = location[1] - (mIsLandscape ? anchorView.getHeight() / 2 : anchorView.getHeight());
        int realWidth;
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // Measuring with specs of 0 (UNSPECIFIED) yields the content's natural width; older
            // versions use the fixed 253 dp width instead.
            mRootView.measure(0, 0);
            realWidth = mRootView.getMeasuredWidth();
        }
        else {
            realWidth = DensityUtil.dip2px(mContext, 253);
        }
        int screenWidth = CommonUtil.getScreenWidth(mContext);
        int margin = DensityUtil.dip2px(mContext, 10);
        int marginV = DensityUtil.dip2px(mContext, 10);
        // Shifts the popup left when it would run past the right edge, e.g. screen 1080, margin
        // 30, width 759, anchorLeft 500: 759 > 580, so anchorLeft becomes 1080 - 30 - 759 = 291.
        if(realWidth > (screenWidth - anchorLeft)) {
            anchorLeft = screenWidth - margin - realWidth;
        }
        // A popup wider than the screen minus margins would go negative above, so it is pinned to
        // the left margin.
        if(anchorLeft < margin) {
            anchorLeft = margin;
        }
        // A first show sets the width and places the popup; when already showing, update moves and
        // resizes it in place, with -1 keeping the current height.
        if(!mDialog.isShowing()) {
            mDialog.setWidth(realWidth);
            mDialog.showAtLocation(anchorView, Gravity.START | Gravity.TOP, anchorLeft, anchorTop-marginV);
        }
        else {
            mDialog.update(anchorLeft, anchorTop-marginV, realWidth, -1, true);
        }
        Map<String,String> map = new HashMap<>();
        map.put("gift_name",gift.sGiftName);
        // Business types 2 and 3 get an extra event; the general event is sent on every show that
        // gets past the validity check.
        if(mBusinessType == 2 || mBusinessType == 3){
            DataReportManager.getInstance().reportEvent("show_giftshop_giftdetail_shown",map);
        }
        DataReportManager.getInstance().reportEvent("giftshop_giftdetail_shown",map);
    }
}
