/*
 * Fills one privilege tile of the user card: an icon, avatar or fans badge, a title, a value text
 * and a rounded coloured background. The caller picks one public setter per privilege kind. Each
 * setter makes its own views visible, writes the texts, sets the value colour and builds the
 * background through setDetailsBackground. In night mode that background always takes one fixed
 * dark colour. Only setFamilyDetails keeps the info object, which callers read back through
 * getInfo.
 */
package com.dallevex.nimo.user_card.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.RequiresApi;
import androidx.core.content.ContextCompat;

import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.card_impl.R;
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl;
import com.dallevex.nimo.common.widget.AvatarView;
import com.dallevex.nimo.common.widget.FansBadgeView;
import com.dallevex.nimo.homepage.util.NumberConvertUtil;
import com.dallevex.nimo.livingroom.utils.NobleVipStyleUtil;
import com.dallevex.nimo.minebase.bean.CradPrivilegeInfo;
import com.dallevex.nimo.utils.BitmapPoolUtil;
import com.dallevex.nimo.utils.ResourceUtils;

import huya.com.image.manager.ImageLoadManager;

import java.util.Map;

import nightshift.NightShiftViewInflater;

public class DetailsChildLayout extends RelativeLayout {
    // view
    public RelativeLayout clBg;
    public ImageView imgIcon;
    public TextView tvTitle;
    public TextView tvContent;
    public AvatarView avatar;
    public FansBadgeView fansBadgeView;
    public View rootView;

    // data
    private CradPrivilegeInfo mInfo;

    /**
     * Returns null until setFamilyDetails runs, since no other setter assigns mInfo.
     */
    public CradPrivilegeInfo getInfo() {
        return mInfo;
    }

    public DetailsChildLayout(Context context) {
        this(context, null);
    }

    public DetailsChildLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the tile layout into this view and binds all child views once. The setters only
     * switch views to VISIBLE and never hide any.
     */
    public DetailsChildLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView = inflate(context, R.layout.layout_user_details_child_sdk, this);
        clBg = rootView.findViewById(R.id.cl_bg);
        imgIcon = rootView.findViewById(R.id.img_icon);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvContent = rootView.findViewById(R.id.tv_content);
        avatar = rootView.findViewById(R.id.avatar_user_card);
        fansBadgeView = rootView.findViewById(R.id.fans_badge);
    }

    /**
     * Sets the icon to a 28dp square. The cast needs imgIcon's parent to be a RelativeLayout, or
     * it throws ClassCastException.
     */
    private void changeIconSize() {
        LayoutParams layoutParams = (LayoutParams) imgIcon.getLayoutParams();

        layoutParams.width = (int) ComponentFeatureManager.getContext().getResources().getDimension(R.dimen.dp28);
        layoutParams.height = (int) ComponentFeatureManager.getContext().getResources().getDimension(R.dimen.dp28);

        imgIcon.setLayoutParams(layoutParams);
    }

    /**
     * Builds a new drawable on each call with 8dp corners. In night mode the passed colour is
     * ignored and color_333333 is used.
     */
    private void setDetailsBackground(@ColorRes int color) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(ComponentFeatureManager.getContext().getResources().getDimension(R.dimen.dp8));
        if (!NightShiftViewInflater.getInstance().isNightModeOn()) {
            drawable.setColor(ResourceUtils.getColor(ComponentFeatureManager.getContext(), color));
        } else {
            drawable.setColor(ResourceUtils.getColor(ComponentFeatureManager.getContext(), R.color.color_333333));
        }
        clBg.setBackground(drawable);
    }

    /**
     * Shows the level as a plain decimal number, e.g. lValue 25 gives "25".
     */
    public void setUserLevelDetails(CradPrivilegeInfo info) {
        imgIcon.setVisibility(VISIBLE);
        imgIcon.setImageResource(R.drawable.ic_user_card_level);
        changeIconSize();
        tvTitle.setText(ResourceUtils.getString(getContext(), R.string.user_grade_userlevel));
        tvContent.setText(String.valueOf(info.lValue));
        tvContent.setTextColor(ContextCompat.getColor(getContext(), R.color.color_EE9F86));
        setDetailsBackground(R.color.color_fffbf1e5);
    }

    public void setStreamerLevelDetails(CradPrivilegeInfo info) {
        imgIcon.setVisibility(VISIBLE);
        imgIcon.setImageDrawable(ResourceUtils.getDrawable(ComponentFeatureManager.getContext(), R.drawable.ic_user_streamer_level));
        changeIconSize();
        tvTitle.setText(ResourceUtils.getString(ComponentFeatureManager.getContext(), R.string.usercard_streamerlv));
        tvContent.setText(info.lValue + "");
        tvContent.setTextColor(ResourceUtils.getColor(ComponentFeatureManager.getContext(), R.color.color_2fce7a));
        setDetailsBackground(R.color.color_daf9d6);
    }

    /**
     * isHidden is unboxed, so it must not be null. When it is true the value is masked as "***".
     * Otherwise the text comes from NumberConvertUtil.convert4K7M13B.
     */
    public void setWealthDetails(CradPrivilegeInfo info, Boolean isHidden) {
        imgIcon.setVisibility(VISIBLE);
        imgIcon.setImageDrawable(ResourceUtils.getDrawable(ComponentFeatureManager.getContext(), R.drawable.ic_user_wealth_value));
        changeIconSize();
        tvTitle.setText(ResourceUtils.getString(ComponentFeatureManager.getContext(), R.string.usercard_asset));
        String content = NumberConvertUtil.convert4K7M13B(info.lValue);
        if (isHidden) {
            content = "***";
        }
        tvContent.setText(content);
        tvContent.setTextColor(ResourceUtils.getColor(ComponentFeatureManager.getContext(), R.color.color_54baff));
        setDetailsBackground(R.color.color_daf1ff);

    }


    /**
     * Picks the colour pair in bands of seven levels: up to 7, 8–14, 15–21, 22–28, 29–35, then
     * above 35. Zero and negative levels fall into the first band. For example, level 16 fails the
     * first two checks and gets color_FFE3F8 with text color_ff807a.
     */
    private void setFansLevelView(int level) {
        int backgroundColor;
        int textColor;
        if (level <= 7) {
            backgroundColor = R.color.color_DDEFFF;
            textColor = R.color.color_54a4ff;
        } else if (level<=14) {
            backgroundColor = R.color.color_E4F7DC;
            textColor = R.color.color_9fd931;
        } else if (level<=21) {
            backgroundColor = R.color.color_FFE3F8;
            textColor = R.color.color_ff807a;
        } else if (level<=28) {
            backgroundColor = R.color.color_FFDDDD;
            textColor = R.color.color_ff5454;
        } else if (level<=35) {
            backgroundColor = R.color.color_EBE6FF;
            textColor = R.color.color_ba74ff;
        } else {
            backgroundColor = R.color.color_fcf5e9;
            textColor = R.color.color_fcc428;
        }
        tvContent.setTextColor(ResourceUtils.getColor(ComponentFeatureManager.getContext(), textColor));
        setDetailsBackground(backgroundColor);
    }

    /**
     * Passes a fixed level of 1 to both the badge and setFansLevelView, so this tile always uses
     * the first colour band. The value text is lValue converted through convert4K7M13B.
     */
    public void setFansClubDetails(CradPrivilegeInfo info) {
        fansBadgeView.initData(1, info.sDesc, info.sIcon, 1);
        fansBadgeView.setVisibility(VISIBLE);
        tvTitle.setText(ResourceUtils.getString(ComponentFeatureManager.getContext(), R.string.usercard_fans));
        String content = NumberConvertUtil.convert4K7M13B(info.lValue);
        tvContent.setText(content);
        setFansLevelView(1);
        // setMarginStart needs API 17, so on older devices the text margins stay unchanged.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            setTextGoneMargin(ResourceUtils.getDimenInt(ComponentFeatureManager.getContext(),R.dimen.dp55));
        }
    }

    /**
     * When mExtraData is present, the left icon comes from its "EXTRA_ICON_V2" entry. A missing
     * key passes null to setLeftIcon.
     */
    public void setFansBadgeDetails(CradPrivilegeInfo info) {
        Map<String, String> extraData = info.mExtraData;
        if (extraData != null) {
            String icon = extraData.get("EXTRA_ICON_V2");
            fansBadgeView.setLeftIcon(icon);
        }

        // lValue is narrowed to int for the badge level and the colour band. For example, lValue
        // 30 shows "Lv30" in the fifth band (29–35).
        fansBadgeView.initData((int) info.lValue, info.sDesc, info.sIcon, 1);
        fansBadgeView.setVisibility(VISIBLE);
        tvTitle.setText(ResourceUtils.getString(ComponentFeatureManager.getContext(), R.string.usercard_fanslevel));
        tvContent.setText("Lv" + info.lValue);
        setFansLevelView((int) info.lValue);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            setTextGoneMargin(ResourceUtils.getDimenInt(ComponentFeatureManager.getContext(), R.dimen.dp55));
        }
    }

    /**
     * Shows the family avatar from sIcon and a title of sDesc plus a localized suffix, e.g. "LV.3"
     * for lValue 3. It still resizes imgIcon even though imgIcon is not made visible here. It
     * keeps info for getInfo and moves the texts 40dp from the start.
     */
    public void setFamilyDetails(CradPrivilegeInfo info) {
        avatar.setVisibility(VISIBLE);
        avatar.setAvatar(info.sIcon, "");
        changeIconSize();
        String title = info.sDesc + " " + ResourceUtils.getString(ComponentFeatureManager.getContext(), R.string.wealth_family_3200);
        tvTitle.setText(title);
        tvContent.setText("LV." + info.lValue);
        tvContent.setTextColor(ResourceUtils.getColor(ComponentFeatureManager.getContext(), R.color.color_FFBD2A));
        setDetailsBackground(R.color.color_ffecd0);
        mInfo = info;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            setTextGoneMargin(ResourceUtils.getDimenInt(ComponentFeatureManager.getContext(), R.dimen.dp40));
        }
    }

    /**
     * A width of 0 or a missing background view leaves the layout untouched. Negative constants
     * such as MATCH_PARENT pass through as given.
     */
    public void setRootViewWidth(int width) {

        if (clBg != null && width != 0) {
            ViewGroup.LayoutParams layoutParams = clBg.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.width = width;
            }
            clBg.setLayoutParams(layoutParams);
        }
    }


    /**
     * Levels 1 to 5 map to Knight, Earl, Duke, King and Emperor, each with its own colour pair.
     * Any other level keeps the level-1 colours and leaves the value text unchanged.
     */
    private void setRoyalLevelView(int level) {
        int backgroundColor = R.color.color_e7e7e7;
        int textColor = R.color.color_f2a57e;

        switch (level) {
            case 1:
                backgroundColor = R.color.color_e7e7e7;
                textColor = R.color.color_f2a57e;

                tvContent.setText("Knight");
                break;
            case 2:
                backgroundColor = R.color.color_daf1ff;
                textColor = R.color.color_2faceb;

                tvContent.setText("Earl");
                break;
            case 3:
                backgroundColor = R.color.color_ffd8cf;
                textColor = R.color.color_fa5137;

                tvContent.setText("Duke");
                break;
            case 4:
                backgroundColor = R.color.color_fcd4ff;
                textColor = R.color.color_e566ff;

                tvContent.setText("King");
                break;
            case 5:
                backgroundColor = R.color.color_fff4be;
                textColor = R.color.color_ffb819;

                tvContent.setText("Emperor");
                break;
        }

        tvContent.setTextColor(ResourceUtils.getColor(ComponentFeatureManager.getContext(), textColor));

        setDetailsBackground(backgroundColor);
    }


    /**
     * Does nothing for level 0 or below. The icon is first looked up in the bitmap cache under
     * "NobleVIP_" plus the level, e.g. "NobleVIP_3".
     */
    public void setRoyalDetails(CradPrivilegeInfo info) {
        int level = (int) info.lValue;

        if (level > 0) {
            // 显示icon
            Bitmap bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("NobleVIP_" + level);
            // A recycled bitmap cannot be drawn, so that case falls back to loading the decoration
            // URL for this level as a circular image.
            if (bitmap != null && !bitmap.isRecycled()) {
                imgIcon.setImageBitmap(bitmap);
            } else{
                String url = (String) NobleVipStyleUtil.getNobleVipDecorationUrl().get(level);
                ImageLoadManager.getInstance().with(ComponentFeatureManager.getContext()).imageRequestUrlReplace(ImageRequestUrlReplaceImpl.getInstance()).url(url).asCircle().into(imgIcon);
            }
            imgIcon.setVisibility(VISIBLE);

            tvTitle.setText(ResourceUtils.getString(ComponentFeatureManager.getContext(), R.string.usercard_royal));

            setRoyalLevelView(level);
        }
    }


    /**
     * Changes the start margin of both text views in place, without calling setLayoutParams, so
     * the change shows on their next layout pass.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    private void setTextGoneMargin(int margin) {
        LayoutParams tvContentParams = (LayoutParams) tvContent.getLayoutParams();
        tvContentParams.setMarginStart(margin);

        LayoutParams mTvTableParams = (LayoutParams) tvTitle.getLayoutParams();
        mTvTableParams.setMarginStart(margin);
    }

}
