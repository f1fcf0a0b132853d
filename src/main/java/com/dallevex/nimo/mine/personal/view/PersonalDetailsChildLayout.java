/*
 * Renders one privilege card on a user's personal details screen. Each public set...Details method
 * fills the shared icon, title and content views from a CradPrivilegeInfo. A private level helper
 * then picks the text and background colours, and setDetailsBackground paints the rounded card.
 * The views are looked up once at construction and reused, and every setter only makes views
 * visible, never hiding them again, so each instance is meant to show one kind of privilege. Only
 * setFamilyDetails stores its info, which getInfo later returns.
 */
package com.dallevex.nimo.mine.personal.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import nightshift.NightShiftManager;
import com.dallevex.nimo.baseapi.manager.ComponentFeatureManager;
import com.dallevex.nimo.common.config.imageurlreplace.ImageRequestUrlReplaceImpl;
import com.dallevex.nimo.common.widget.AvatarView;
import com.dallevex.nimo.homepage.util.NumberConvertUtil;
import com.dallevex.nimo.livingroom.utils.NobleVipStyleUtil;
import com.dallevex.nimo.mine.personal.R;
import com.dallevex.nimo.minebase.bean.CradPrivilegeInfo;
import com.dallevex.nimo.utils.BitmapPoolUtil;
import com.dallevex.nimo.utils.ResourceUtils;

import huya.com.image.manager.ImageLoadManager;

public class PersonalDetailsChildLayout extends RelativeLayout {

    /**
     * Assigned only by setFamilyDetails, so it stays null for every other kind of card.
     */
    private CradPrivilegeInfo mInfo;
    public View rootView;
    public RelativeLayout clBg;
    public ImageView imgIcon;
    public FrameLayout imgLayout;
    public TextView tvTitle;
    public TextView tvContent;
    public AvatarView avatar;
    public FrameLayout avatarLayout;
    public PersonalFansBadgeView personalFansBadgeView;

    public PersonalDetailsChildLayout(Context context) {
        this(context, null);
    }

    public PersonalDetailsChildLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates with this view as the parent, so the returned rootView is this layout itself. Every
     * subview is cached once here, and all setters dereference these fields without null checks,
     * so the layout must contain each id.
     */
    public PersonalDetailsChildLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rootView = inflate(context, R.layout.layout_personal_user_details_child, this);

        clBg = rootView.findViewById(R.id.cl_bg);
        imgIcon = rootView.findViewById(R.id.img_icon);
        imgLayout = rootView.findViewById(R.id.image_layout);
        tvTitle = rootView.findViewById(R.id.tv_title);
        tvContent = rootView.findViewById(R.id.tv_content);
        avatar = rootView.findViewById(R.id.user_avatar);
        avatarLayout = rootView.findViewById(R.id.avatar_layout);
        personalFansBadgeView = rootView.findViewById(R.id.fans_badge);
    }

    /**
     * The level is lValue narrowed to int, and nothing on the card changes for zero or negative
     * levels. The badge is first looked up in the bitmap pool under "NobleVIP_" plus the level;
     * for example, level 3 looks up "NobleVIP_3". If that misses, the decoration URL for the level
     * is loaded as a circular image.
     */
    public void setRoyalDetails(CradPrivilegeInfo info){
        int nobleLevel = (int) info.lValue;
        if (nobleLevel > 0){
            Bitmap bitmap = BitmapPoolUtil.getInstance().getBitmapFromCache("NobleVIP_" + nobleLevel);
            // A recycled bitmap can no longer be drawn, so it is handled exactly like a cache
            // miss.
            if (bitmap == null || bitmap.isRecycled()) {
                String nobleImgUrl = (String) NobleVipStyleUtil.getNobleVipDecorationUrl().get(nobleLevel);
                ImageLoadManager.getInstance().with(ComponentFeatureManager.getContext()).imageRequestUrlReplace(ImageRequestUrlReplaceImpl.getInstance()).url(nobleImgUrl).asCircle().into(imgIcon);
            } else {
                imgIcon.setImageBitmap(bitmap);
            }
            imgLayout.setVisibility(VISIBLE);
            imgIcon.setVisibility(VISIBLE);
            tvTitle.setText(ResourceUtils.getString(ComponentFeatureManager.getContext(),R.string.usercard_royal));
            setRoyalLevelView(nobleLevel);
        }
    }

    /**
     * Levels 1 to 5 each set a rank name, a background and a text colour. Any other positive level
     * leaves the content text untouched and keeps the defaults declared above, whose text colour
     * matches level 5. The chosen background resource only shows in day mode, because
     * setDetailsBackground replaces it at night.
     */
    private void setRoyalLevelView(int nobleLevel) {
        int bgColorId = R.color.color_ffebb5;
        int bgColor = R.color.color_fffcf0;
        int textColorId = R.color.color_ffc135;
        switch (nobleLevel) {
            case 1:
                tvContent.setText("Knigt");
                bgColor = R.color.color_f3f3f3;
                textColorId = R.color.color_f2a57e;
                break;
            case 2:
                tvContent.setText("Earl");
                bgColor = R.color.color_edf7ff;
                textColorId = R.color.color_2faceb;
                break;
            case 3:
                tvContent.setText("Duke");
                bgColor = R.color.color_fff2ef;
                textColorId = R.color.color_fa5137;
                break;
            case 4:
                tvContent.setText("King");
                bgColor = R.color.color_fbf1fe;
                textColorId = R.color.color_e566ff;
                break;
            case 5:
                tvContent.setText("Emperor");
                bgColor = R.color.color_fcf6d7;
                textColorId = R.color.color_ffc135;
                break;
        }
        tvContent.setTextColor(ResourceUtils.getColor(ComponentFeatureManager.getContext(),textColorId));
        setDetailsBackground(bgColorId, bgColor);
    }

    /**
     * Passes the level, description and icon to the badge view, then shows "Lv" followed by the
     * raw value. For example, lValue 12 gives "Lv12" and, in setFansLevelView, the 8-to-14 colour
     * band.
     */
    public void setFansBadgeDetails(CradPrivilegeInfo info){
        personalFansBadgeView.initData((int) info.lValue, info.sDesc, info.sIcon, 1);
        personalFansBadgeView.setVisibility(VISIBLE);
        tvTitle.setText(ResourceUtils.getString(ComponentFeatureManager.getContext(),R.string.usercard_fanslevel));
        tvContent.setText("Lv" + info.lValue);
        setFansLevelView((int) info.lValue);
        setTextGoneMargin(ResourceUtils.getDimenInt(ComponentFeatureManager.getContext(),R.dimen.dp55));
    }

    /**
     * Mutates the existing RelativeLayout params of both text views in place, so the title and
     * content start at the same offset. Both views must sit directly in a RelativeLayout, or the
     * casts throw ClassCastException.
     */
    private void setTextGoneMargin(int margin){
        LayoutParams params1 = (LayoutParams) tvContent.getLayoutParams();
        params1.setMarginStart(margin);
        LayoutParams params = (LayoutParams) tvTitle.getLayoutParams();
        params.setMarginStart(margin);
    }

    /**
     * Unlike the fan badge card, the badge here is always drawn at level 1 and lValue is a count
     * formatted by NumberConvertUtil.convert4K7M13B rather than a level. The colours therefore
     * always come from the first band of setFansLevelView.
     */
    public void setFansClubDetails(CradPrivilegeInfo info){
        personalFansBadgeView.initData(1,info.sDesc,info.sIcon, 1);
        personalFansBadgeView.setVisibility(VISIBLE);
        tvTitle.setText(ResourceUtils.getString(ComponentFeatureManager.getContext(),R.string.usercard_fans));
        String fansTxt = NumberConvertUtil.convert4K7M13B(info.lValue);
        tvContent.setText(fansTxt);
        setFansLevelView(1);
        setTextGoneMargin(ResourceUtils.getDimenInt(ComponentFeatureManager.getContext(),R.dimen.dp55));
    }

    /**
     * Picks colours in bands of seven: up to 7, 8 to 14, 15 to 21, 22 to 28, 29 to 35, and 36 or
     * more. Zero and negative levels fall into the first band. For example, level 20 fails the
     * first two tests and stops at the third. Every branch overwrites both bgColor and
     * textColorId, so their initial values are never used.
     */
    private void setFansLevelView(int fansLevel) {
        int bgColorId = R.color.color_ffebb5;
        int bgColor = R.color.color_fffcf0;
        int textColorId = R.color.color_ffc135;
        if (fansLevel <= 7) {
            bgColor = R.color.color_f0f9ff;
            textColorId = R.color.color_54a4ff;
        } else if (fansLevel <= 14) {
            bgColor = R.color.color_effcea;
            textColorId = R.color.color_9fd931;
        } else if (fansLevel <= 21) {
            bgColor = R.color.color_fcf0f9;
            textColorId = R.color.color_ff807a;
        } else if (fansLevel <= 28) {
            bgColor = R.color.color_fdefef;
            textColorId = R.color.color_ff5454;
        } else if (fansLevel <= 35) {
            bgColor = R.color.color_f3f0ff;
            textColorId = R.color.color_ba74ff;
        } else {
            bgColor = R.color.color_fcf5e9;
            textColorId = R.color.color_fcc428;
        }
        tvContent.setTextColor(ResourceUtils.getColor(ComponentFeatureManager.getContext(),textColorId));
        setDetailsBackground(bgColorId, bgColor);
    }

    /**
     * Uses a bundled wealth icon resized by changeIconSize. The asset value is formatted by
     * NumberConvertUtil.convert4K7M13B, and the colours are fixed whatever the amount.
     */
    public void setWealthDetails(CradPrivilegeInfo info){
        imgLayout.setVisibility(VISIBLE);
        imgIcon.setVisibility(VISIBLE);
        imgIcon.setImageDrawable(ResourceUtils.getDrawable(ComponentFeatureManager.getContext(),R.drawable.ic_user_wealth_value));
        changeIconSize();
        tvTitle.setText(ResourceUtils.getString(ComponentFeatureManager.getContext(),R.string.usercard_asset));
        String wealthText = NumberConvertUtil.convert4K7M13B(info.lValue);
        tvContent.setText(wealthText);
        tvContent.setTextColor(ResourceUtils.getColor(ComponentFeatureManager.getContext(),R.color.color_54baff));
        setDetailsBackground(R.color.color_bbeeff, R.color.color_edf5ff);
    }

    /**
     * Shows the avatar instead of the icon image. The title is sDesc, a space, and a localized
     * string. The content is "LV." plus the value; for example, lValue 4 gives "LV.4". This is the
     * only setter that records its info for getInfo.
     */
    public void setFamilyDetails(CradPrivilegeInfo info){
        avatar.setVisibility(VISIBLE);
        avatarLayout.setVisibility(VISIBLE);
        avatar.setAvatar(info.sIcon,"");
        changeIconSize();
        String familyText = (info.sDesc + " " + ResourceUtils.getString(ComponentFeatureManager.getContext(),R.string.wealth_family_3200));
        tvTitle.setText(familyText);

        tvContent.setText("LV." + info.lValue);
        tvContent.setTextColor(ResourceUtils.getColor(ComponentFeatureManager.getContext(),R.color.color_FFBD2A));
        setDetailsBackground(R.color.color_FFE4A8, R.color.color_fdf4e9);
        mInfo = info;
        setTextGoneMargin(ResourceUtils.getDimenInt(ComponentFeatureManager.getContext(),R.dimen.dp52));
    }

    /**
     * Shows the raw value with no prefix, built by string concatenation; for example, lValue 15
     * gives "15".
     */
    public void setStreamerLevelDetails(CradPrivilegeInfo info){
        imgLayout.setVisibility(VISIBLE);
        imgIcon.setVisibility(VISIBLE);
        imgIcon.setImageDrawable(ResourceUtils.getDrawable(ComponentFeatureManager.getContext(),R.drawable.ic_user_streamer_level));
        changeIconSize();
        tvTitle.setText(ResourceUtils.getString(ComponentFeatureManager.getContext(),R.string.usercard_streamerlv));

        tvContent.setText("" + info.lValue);
        tvContent.setTextColor(ResourceUtils.getColor(ComponentFeatureManager.getContext(),R.color.color_2fce7a));
        setDetailsBackground(R.color.color_c8f7c6, R.color.color_eaf9ec);
    }

    /**
     * Sets both sides of imgIcon to the dp28 dimension, truncated to whole pixels by the int cast;
     * for example, 28dp at density 3.0 gives 84px. The cast requires imgIcon's parent to be a
     * FrameLayout.
     */
    private void changeIconSize() {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) imgIcon.getLayoutParams();
        layoutParams.width =(int)ComponentFeatureManager.getContext().getResources().getDimension(R.dimen.dp28);
        layoutParams.height = (int)ComponentFeatureManager.getContext().getResources().getDimension(R.dimen.dp28);
        imgIcon.setLayoutParams(layoutParams);
    }

    /**
     * Builds a new rounded drawable on every call, with the corner radius taken from the dp8
     * dimension. In night mode every card gets the same fixed fill colour whatever the level,
     * while the text colour set by the caller still varies.
     */
    private void setDetailsBackground(int colorStroke, int bgColor){
        GradientDrawable drawable = new GradientDrawable();
        drawable.setCornerRadius(ComponentFeatureManager.getContext().getResources().getDimension(R.dimen.dp8));
        if (!NightShiftManager.getInstance().isCurrentNightModel()) {
            drawable.setColor(ResourceUtils.getColor(ComponentFeatureManager.getContext(),bgColor));
        } else {
            drawable.setColor(ResourceUtils.getColor(ComponentFeatureManager.getContext(),R.color.color_333333));
        }
        clBg.setBackground(drawable);
    }

    /**
     * Returns null unless setFamilyDetails has run on this instance.
     */
    public CradPrivilegeInfo getInfo() {
        return mInfo;
    }
}
