/*
 * Plays a full-width gift or upgrade animation through a NiMoAwesomeAnimationView and overlays one
 * of several info panels: the public gift panel, the VIP or sub upgrade panel, the fans group
 * panel, or a rich text line. showEffect picks a show method by the event's class. That method
 * records mCurrentType and mRoomId, fills its panel, and then calls startAnimate, which resolves
 * the Lottie and MP4 paths, sizes the view and starts playback. The animation view's callbacks
 * then show or hide panels through setAllVisibility, using the type and room id already recorded,
 * and forward start and end to the OnAnimationListener. The type and room id must therefore be set
 * before start is called.
 */
package com.dallevex.nimogameassist.view.openlive;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallevex.mtp.logwrapper.KLog;
import com.dallevex.nimo.common.widget.FansBadgeView;
import com.dallevex.nimo.giftbanner.GiftBannerHelper;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.StringUtil;
import com.dallevex.nimogameassist.R;
import com.dallevex.nimogameassist.base.api.NIMOBaseApi;
import com.dallevex.nimogameassist.base.api.bean.LottieResourceBean;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimogameassist.core.util.FileUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimogameassist.openlive.animation.IAnimationListener;
import com.dallevex.nimogameassist.openlive.animation.NiMoAwesomeAnimationView;
import com.dallevex.nimogameassist.utils.SpannedStringBuilder;
import com.dallevex.nimogameassist.view.gift.AnimationEvent;
import com.dallevex.nimogameassist.view.gift.BigAnimation;
import com.dallevex.nimogameassist.view.gift.BombAnimationEffectEvent;
import com.dallevex.nimogameassist.view.gift.EffectEvent;
import com.dallevex.nimogameassist.view.gift.FansGroupLevelEffectEvent;
import com.dallevex.nimogameassist.view.gift.PublicGiftEffectEvent;
import com.dallevex.nimogameassist.view.gift.RichTextEffectEvent;
import com.dallevex.nimogameassist.view.gift.StrokeTextViewV2;
import com.dallevex.nimogameassist.view.gift.SubUpgradeEffectEvent;
import com.dallevex.nimogameassist.view.gift.UpgradeInfoBean;
import com.dallevex.nimogameassist.view.gift.VipUpgradeEffectEvent;
import com.dallevex.nimogameassist.view.gift.feedback.GiftFeedbackHelper;
import com.dallevex.nimogameassist.view.gift.giftResource.GiftResourceUtil;
import com.calnorel.wup.nimobase.AnimationContent;

import huya.com.image.manager.ImageLoadManager;

import java.util.Map;

/**
 * Inflates its whole layout into itself in the constructor. Each effect reuses the same child
 * views, so a show method overwrites whatever the previous effect left in them.
 */
public class GiftEffectView extends FrameLayout {
    public static final String TAG = "GiftEffectView";

    // 贵族/VIP 升级通用面板
    private static final int COMMON_TYPE = 2;
    // 公开礼物
    private static final int GIFT_TYPE = 1;
    // 粉丝团升级
    private static final int FANS_GROUP_UPGRADE_TYPE = 5;
    // 富文本类型
    private static final int RICH_TEXT_TYPE = 4;
    // 单纯动效type ，不显示头像
    private static final int ONLY_ANIMATION_TYPE = 3;
    //轟炸禮物
    private static final int BOMB_TYPE = 6;


    /**
     * Set by every show method before playback. onAnimationStart reveals a panel only when this is
     * above zero, and onDetachedFromWindow resets it to -1.
     */
    private long mRoomId;
    /**
     * 礼物动效类型
     *
     * @see {@link #COMMON_TYPE} {@link #GIFT_TYPE} {@link #FANS_GROUP_UPGRADE_TYPE}
     */
    private int mCurrentType;
    /**
     * Resource ids read from br_nm_gift_send_count_icon when the view is built. An entry that is
     * not a resource is stored as 0.
     */
    private int[] mImages;
    private ConstraintLayout mInfoPanel;
    private LinearLayout mCommonInfoPanel;
    private ImageView mTvAvatar;
    private ImageView mCommonAvatar;
    private TextView mTvName;
    private TextView mCommonTvName;
    private TextView mTvGiftName;
    private NiMoAwesomeAnimationView mAwsAnimationView;
    private OnAnimationListener mOnAnimationListener;

    // 粉丝团升级面板
    private LinearLayout mFansInfoPanel;
    private TextView mTvFansGroupUpgrade;
    private FansBadgeView mFansBadge;
    // 富文本面板
    private TextView mRichTextView;
    /**
     * Shows the gift count for public gift effects, capped at 9999 by setCountText.
     */
    private StrokeTextViewV2 tvCount;
    private ImageView mComboLabel;
    private LinearLayout giftComboContainer;
    /**
     * ivCombo0 to ivCombo3 are four digit slots for the combo number. Four slots match the 9999
     * cap in setComboText.
     */
    private ImageView ivCombo0;
    private ImageView ivCombo1;
    private ImageView ivCombo2;
    private ImageView ivCombo3;

    public GiftEffectView(Context context) {
        this(context, null);
    }

    public GiftEffectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so the inflate, the default animation path and the listener
     * wiring happen once for each instance.
     */
    public GiftEffectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot set to true, the returned root is this view, so the findViewById calls
        // search the inflated children.
        View root = LayoutInflater.from(context).inflate(R.layout.br_gift_effect_view, this, true);
        mAwsAnimationView = root.findViewById(R.id.nimo_aws_view);
        // Gives the animation view a default Lottie file and images folder before any event
        // supplies its own paths.
        LottieResourceBean pathBean = GiftResourceUtil.getDefaultGiftAnimationEffectPath();
        mAwsAnimationView.setDefaultFilePath(pathBean.mJson, pathBean.mImagesFolder);
        mInfoPanel = root.findViewById(R.id.fl_info_panel);
        mCommonInfoPanel = root.findViewById(R.id.fl_info_vip_upgrade);
        mTvAvatar = root.findViewById(R.id.tv_avatar);
        mCommonAvatar = root.findViewById(R.id.tv_vip_avatar);
        mTvName = root.findViewById(huya.com.network.R.id.tv_name);
        mCommonTvName = root.findViewById(R.id.tv_vip_name);
        mTvGiftName = root.findViewById(R.id.tv_gift_name);
        mFansInfoPanel = root.findViewById(R.id.ln_fan_group_upgrade);
        mTvFansGroupUpgrade = root.findViewById(R.id.tv_fans_group_upgrade);
        mFansBadge = root.findViewById(R.id.fans_badge);
        mRichTextView = root.findViewById(R.id.tv_rich_text);
        tvCount = root.findViewById(R.id.tv_count);
        mComboLabel = root.findViewById(R.id.iv_combo_label);
        this.giftComboContainer = root.findViewById(R.id.wrap_gift_combo);
        this.ivCombo0 = root.findViewById(R.id.iv_gift_combo0);
        this.ivCombo1 = root.findViewById(R.id.iv_gift_combo1);
        this.ivCombo2 = root.findViewById(R.id.iv_gift_combo2);
        this.ivCombo3 = root.findViewById(R.id.iv_gift_combo3);

        // Bridges the animation view's lifecycle to panel visibility and to the outer
        // OnAnimationListener. Pre-start and repeat are ignored.
        mAwsAnimationView.setAnimationListener(new IAnimationListener() {
            @Override
            public void onAnimationPreStart() {

            }

            @Override
            public void onAnimationStart() {
                LogUtil.i(TAG, "onAnimationStart");
                // 有房间号时才显示信息面板
                if (mRoomId > 0) {
                    setAllVisibility(true);
                } else {
                    setAllVisibility(false);
                }
                if (mOnAnimationListener != null) {
                    mOnAnimationListener.onStart();
                }
            }

            @Override
            public void onAnimationCancel() {
                LogUtil.i(TAG, "onAnimationCancel");
                // A cancel is handled like a normal end: the panels are hidden and the listener
                // receives onEnd, not a separate cancel signal.
                setAllVisibility(false);
                if (mOnAnimationListener != null) {
                    mOnAnimationListener.onEnd();
                }
            }

            @Override
            public void onAnimationEnd() {
                LogUtil.i(TAG, "onAnimationEnd");
                setAllVisibility(false);
                if (mOnAnimationListener != null) {
                    mOnAnimationListener.onEnd();
                }
            }

            @Override
            public void onAnimationRepeat() {

            }

            @Override
            public void onAnimationError() {
                // On a playback error, clearing the MP4 path and calling start again replays the
                // effect with only the Lottie files that setFilePath set earlier.
                if (mAwsAnimationView != null) {
                    //出错时清空mp4路径，重新播放
                    mAwsAnimationView.setMp4FilePath("");
                    start();
                }
            }
        });
        // Loaded once here. getArrayFromXml returns null when the context is null or the id is not
        // positive.
        mImages = getArrayFromXml(context, R.array.br_nm_gift_send_count_icon);
    }

    /**
     * Copies each entry's resource id into a plain int array. Entries that are not resource
     * references become 0 through the default passed to getResourceId.
     */
    private int[] getArrayFromXml(Context context, int resId) {
        if (context == null || resId <= 0) {
            return null;
        }
        TypedArray ar = context.getResources().obtainTypedArray(resId);
        int len = ar.length();
        int[] resIds = new int[ar.length()];
        for (int i = 0; i < len; i++) {
            resIds[i] = ar.getResourceId(i, 0);
        }
        // The TypedArray must be recycled after use. This happens after the copy loop, so no value
        // is read from it later.
        ar.recycle();
        return resIds;
    }


    /**
     * Makes the current type's panel follow the flag and forces the other three to GONE. For
     * example, GIFT_TYPE with true shows mInfoPanel and hides the VIP, fans and rich text views.
     * ONLY_ANIMATION_TYPE and BOMB_TYPE match no branch, so for them no panel changes visibility.
     */
    public void setAllVisibility(boolean isVisibility) {
        // If any of the three layout panels failed to bind, the method returns without changing
        // any visibility.
        if (mCommonInfoPanel == null || mInfoPanel == null || mFansInfoPanel == null) {
            return;
        }
        if (mCurrentType == GIFT_TYPE) {
            mInfoPanel.setVisibility(isVisibility ? VISIBLE : GONE);
            mCommonInfoPanel.setVisibility(GONE);
            mFansInfoPanel.setVisibility(GONE);
            mRichTextView.setVisibility(GONE);
        } else if (mCurrentType == COMMON_TYPE) {
            mCommonInfoPanel.setVisibility(isVisibility ? VISIBLE : GONE);
            mInfoPanel.setVisibility(GONE);
            mFansInfoPanel.setVisibility(GONE);
            mRichTextView.setVisibility(GONE);
        } else if (mCurrentType == RICH_TEXT_TYPE) {
            mRichTextView.setVisibility(isVisibility ? VISIBLE : GONE);
            mCommonInfoPanel.setVisibility(GONE);
            mInfoPanel.setVisibility(GONE);
            mFansInfoPanel.setVisibility(GONE);

        } else if (mCurrentType == FANS_GROUP_UPGRADE_TYPE) {
            mFansInfoPanel.setVisibility(isVisibility ? VISIBLE : GONE);
            mCommonInfoPanel.setVisibility(GONE);
            mInfoPanel.setVisibility(GONE);
            mRichTextView.setVisibility(GONE);
        }
    }


    /**
     * Dispatches on the event's runtime class, and the first matching instanceof wins. An event of
     * any other class starts nothing and reports onEnd at once, so the listener still gets an end
     * for it.
     */
    public void showEffect(EffectEvent event) {
        if (event instanceof PublicGiftEffectEvent) {
            showPublicEffect((PublicGiftEffectEvent) event);
        } else if (event instanceof VipUpgradeEffectEvent) {
            VipUpgradeEffectEvent vipE = (VipUpgradeEffectEvent) event;
            // Only iType 3 with a positive day count takes the renewal text. For example, iType 3
            // with day 0 falls through to the upgrade effect.
            if (vipE.iType == 3 && vipE.day > 0) {
                showVipRenewalEffect(vipE.avatarUrl, vipE.nickname, vipE.levelName, vipE.roomId, vipE.level, vipE.tAdrAnimContent, vipE.day);
            } else {
                showVipUpgradeEffect(vipE.avatarUrl, vipE.nickname, vipE.levelName, vipE.roomId, vipE.level, vipE.tAdrAnimContent);
            }
        } else if (event instanceof SubUpgradeEffectEvent) {
            SubUpgradeEffectEvent subE = (SubUpgradeEffectEvent)event;
            if (subE.upgradeInfoBean != null) {
                UpgradeInfoBean info = subE.upgradeInfoBean;
                // The level name is built from the numeric level, so level 4 is shown as "Vip4".
                showSubUpgradeEffect(info.getAvatarUrl(), info.getNickname(), "Vip" + info.getLevel(),
                        subE.roomId, subE.tAdrAnimContent);
            }
        } else if (event instanceof AnimationEvent) {
            AnimationEvent animationE = (AnimationEvent) event;
            showAnimationEffect(animationE.roomId, animationE.tAdrAnimContent);
        } else if (event instanceof FansGroupLevelEffectEvent) {
            FansGroupLevelEffectEvent fansGroupEvent = (FansGroupLevelEffectEvent) event;
            if (fansGroupEvent.badge != null) {
                showFansGroupUpgradeEffect(fansGroupEvent.roomId, fansGroupEvent.textBgColor, fansGroupEvent.spannableString,
                        fansGroupEvent.badge.level, fansGroupEvent.badge.badgeName, fansGroupEvent.badge.badgeIcon, fansGroupEvent.tAdrAnimContent);
            }
        } else if (event instanceof RichTextEffectEvent) {
            RichTextEffectEvent richE = (RichTextEffectEvent) event;
            showRichTextEffect(richE.roomId, richE.textBgColor, richE.spannableString, richE.tAdrAnimContent);
        } else if (event instanceof BombAnimationEffectEvent) {
            BombAnimationEffectEvent animationEffectEvent = (BombAnimationEffectEvent) event;
            showBombEffect(animationEffectEvent);
        } else {
            if (mOnAnimationListener != null) {
                mOnAnimationListener.onEnd();
            }
        }
    }

    /**
     * Uses the same tips string as the VIP upgrade, but paints the panel with the fixed background
     * from setSubBgColor instead of a level-based color.
     */
    private void showSubUpgradeEffect(String avatarUrl, String nickname, String levelName, long roomId, AnimationContent tAdrAnimContent) {
        String tips = ResourceUtils.getString(App.get(), R.string.br_nm_royal_update);
        setCommonInfo(avatarUrl, roomId);
        setCommonText(nickname, levelName, tips);
        setSubBgColor();
        startAnimate(tAdrAnimContent);
    }

    /**
     * Sets COMMON_TYPE and the avatar, formats the nickname and level into the upgrade tips,
     * colors the panel by level, then plays.
     */
    private void showVipUpgradeEffect(String avatarUrl, String nickname, String levelName, long roomId, int level, AnimationContent tAdrAnimContent) {
        String tips = ResourceUtils.getString(App.get(), R.string.br_nm_royal_update);
        setCommonInfo(avatarUrl, roomId);
        setCommonText(nickname, levelName, tips);
        setVipBgColorByLevel(level);
        startAnimate(tAdrAnimContent);
    }

    /**
     * Differs from the upgrade path only in the renewal tips string and in passing the day count
     * as a third inserted value.
     */
    private void showVipRenewalEffect(String avatarUrl, String nickname, String levelName, long roomId, int level, AnimationContent tAdrAnimContent, int day) {
        String tips = ResourceUtils.getString(App.get(), R.string.br_nm_royal_renewal);
        setCommonInfo(avatarUrl, roomId);
        setVipRenewalText(nickname, levelName, tips, String.valueOf(day));
        setVipBgColorByLevel(level);
        startAnimate(tAdrAnimContent);
    }


    /**
     * Sets the fans group type and room id, then fills the badge, background and text. A null text
     * or empty color leaves the panel's earlier values in place.
     */
    private void showFansGroupUpgradeEffect(long roomId, String bgColor, SpannableStringBuilder levelName, int fansLevel, String badgeName, String badgeImageUrl, AnimationContent tAdrAnimContent) {
        mCurrentType = FANS_GROUP_UPGRADE_TYPE;
        this.mRoomId = roomId;
        // The last argument, 1, is passed to FansBadgeView.initData unchanged for every fans group
        // effect.
        mFansBadge.initData(fansLevel, badgeName, badgeImageUrl, 1);
        if (!TextUtils.isEmpty(bgColor)) {
            setBgDrawableColor(mFansInfoPanel, bgColor);
        }
        //设置文字
        if (levelName != null) {
            mTvFansGroupUpgrade.setText(levelName);
        }
        startAnimate(tAdrAnimContent);
    }


    /**
     * Same pattern as the fans group effect, applied to the single rich text view. A null span
     * keeps the text from the previous rich text effect.
     */
    private void showRichTextEffect(long roomId, String bgColor, SpannableStringBuilder spannableString, AnimationContent tAdrAnimContent) {
        mCurrentType = RICH_TEXT_TYPE;
        this.mRoomId = roomId;
        if (!TextUtils.isEmpty(bgColor)) {
            setBgDrawableColor(mRichTextView, bgColor);
        }
        if (spannableString != null) {
            mRichTextView.setText(spannableString);
        }
        startAnimate(tAdrAnimContent);
    }

    /**
     * The bomb effect fills no panel. Because setAllVisibility has no branch for BOMB_TYPE, the
     * panels are neither shown nor hidden when it plays.
     */
    public void showBombEffect(BombAnimationEffectEvent bombAnimationEffectEvent) {
        KLog.info(TAG, "showBombEffect,nickname:" + bombAnimationEffectEvent.senderUid);
        mCurrentType = BOMB_TYPE;
        this.mRoomId = bombAnimationEffectEvent.roomId;
        startAnimate(bombAnimationEffectEvent.tAdrAnimContent);

    }

    /**
     * Recolors only a GradientDrawable background. Color.parseColor throws on a string it cannot
     * parse, so the failure is caught and logged and the old color stays.
     */
    private void setBgDrawableColor(View infoBackgroundCommon, String bgColor) {
        Drawable drawable1 = infoBackgroundCommon.getBackground();
        if (drawable1 instanceof GradientDrawable) {
            try {
                ((GradientDrawable) drawable1).setColor(Color.parseColor(bgColor));
            } catch (Exception e) {
                LogUtil.e("Drawable", "parseColor fail");
            }
        }
    }

    /**
     * 该类型为没有UI展示，只有动效播放
     *
     * @param roomId
     * @param tAdrAnimContent
     */
    private void showAnimationEffect(long roomId, AnimationContent tAdrAnimContent) {
        // The setCommonInfo(long) overload sets ONLY_ANIMATION_TYPE, so no panel is toggled during
        // this animation.
        setCommonInfo(roomId);
        startAnimate(tAdrAnimContent);
    }


    /**
     * The nickname is cut by limitTextLength to 15 characters. The nickname, level name and day
     * are then inserted into the tips string as three white, bold, size 11 parts. An empty
     * nickname leaves the text view unchanged.
     */
    private void setVipRenewalText(String nickname, String levelName, String tips, String day) {
        if (!TextUtils.isEmpty(nickname)) {
            String nicknameStr = StringUtil.limitTextLength(nickname, 15);
            SpannableString nicknameSpan = new SpannedStringBuilder().src(getContext())
                    .originString(tips)
                    .str1(nicknameStr).textSize1(11).color1(R.color.br_color_ffffff)
                    .str2(levelName).color2(R.color.br_color_ffffff).textSize2(11)
                    .str3(day).textSize3(11).color3(R.color.br_color_ffffff).size(3)
                    .isBold(true).build();
            mCommonTvName.setText(nicknameSpan);
        }
    }

    /**
     * Same as setVipRenewalText but with two inserted parts, the nickname and the level name, so
     * the tips string takes size(2).
     */
    private void setCommonText(String nickname, String levelName, String tips) {
        if (!TextUtils.isEmpty(nickname)) {
            String nicknameStr = StringUtil.limitTextLength(nickname, 15);
            SpannableString nicknameSpan = new SpannedStringBuilder().src(getContext())
                    .originString(tips)
                    .str1(nicknameStr).textSize1(11).color1(R.color.br_color_ffffff)
                    .str2(levelName).color2(R.color.br_color_ffffff).textSize2(11).size(2)
                    .isBold(true).build();
            mCommonTvName.setText(nicknameSpan);
        }
    }

    /**
     * Marks the effect as COMMON_TYPE and loads the avatar as a circle. An empty URL shows the
     * round placeholder instead, so a previous user's picture is not left behind.
     */
    private void setCommonInfo(String avatarUrl, long roomId) {
        mCurrentType = COMMON_TYPE;
        if (!TextUtils.isEmpty(avatarUrl)) {
            ImageLoadManager.getInstance().with(getContext())
                    .url(avatarUrl)
                    .asCircle()
                    .placeHolder(R.drawable.br_place_holder_avatar_circle)
                    .into(mCommonAvatar);
        } else {
            mCommonAvatar.setImageResource(R.drawable.br_place_holder_avatar_circle);
        }
        this.mRoomId = roomId;
    }

    /**
     * Overload for effects with no avatar. It marks the effect as ONLY_ANIMATION_TYPE so
     * setAllVisibility leaves the panels alone.
     */
    private void setCommonInfo(long roomId) {
        mCurrentType = ONLY_ANIMATION_TYPE;
        this.mRoomId = roomId;
    }

    /**
     * 贵族背景色
     */
    private void setSubBgColor() {
        // The color is fixed for every sub upgrade. Setting the same drawable back as the
        // background reapplies it to the panel.
        Drawable drawable1 = mCommonInfoPanel.getBackground();
        if (drawable1 instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) drawable1;
            gradientDrawable.setColor(Color.parseColor("#4f4d4a"));
            mCommonInfoPanel.setBackground(gradientDrawable);
        }
    }

    /**
     * vip背景色
     *
     * @param level
     */
    private void setVipBgColorByLevel(int level) {
        // Levels 2 to 5 get their own colors. Any other level, for example 1 or 6, keeps the
        // br_color_d9c8bfa8 default set before the switch.
        Drawable drawable1 = mCommonInfoPanel.getBackground();
        if (drawable1 instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) drawable1;
            int colorId = R.color.br_color_d9c8bfa8;
            switch (level) {
                case 2:
                    colorId = R.color.br_color_d956b2ff;
                    break;
                case 3:
                    colorId = R.color.br_color_d9ff5656;
                    break;
                case 4:
                    colorId = R.color.br_color_d9a056ff;
                    break;
                case 5:
                    colorId = R.color.br_color_d9ffc070;
                    break;
            }
            gradientDrawable.setColor(ResourceUtils.getColor(App.get(), colorId));
            mCommonInfoPanel.setBackground(gradientDrawable);
        }

    }

    /**
     * Fills the public gift panel with the sender's avatar, name, gift name, count and combo, then
     * starts the animation with the event itself so image and text tags can be passed on.
     */
    public void showPublicEffect(PublicGiftEffectEvent event) {
        this.mCurrentType = GIFT_TYPE;
        this.mRoomId = event.roomId;

        // Only a sender URL equal to the empty string falls back to the placeholder. Any other
        // value is handed to the image loader.
        if (!"".equals(event.senderUrl)) {
            ImageLoadManager.getInstance().with(getContext())
                    .url(event.senderUrl)
                    .asCircle()
                    .placeHolder(R.drawable.br_place_holder_avatar_circle)
                    .into(mTvAvatar);
        } else {
            mTvAvatar.setImageResource(R.drawable.br_place_holder_avatar_circle);
        }

        mTvName.setText(event.senderName);
        // When the event has no propsItem, the gift name is cleared instead of keeping the
        // previous gift's name.
        mTvGiftName.setText(event.propsItem != null ? event.propsItem.sGiftName : "");
        setCountText(event.count);
        setComboText(event.combo);
        startAnimate(event);
    }

    /**
     * An event that carries any image or text tags is treated as a VAP MP4. That choice changes
     * the height calculation, and the tags are passed to setFilePath.
     */
    private void startAnimate(PublicGiftEffectEvent event) {
        BigAnimation bigAnimation = event.bigAnimation;
        boolean isVapMp4 = (event.imgTags != null && !event.imgTags.isEmpty()) ||
                (event.textTags != null && !event.textTags.isEmpty());
        changeViewSize(bigAnimation.getiMP4Width(), bigAnimation.getiMP4Height(), isVapMp4);
        // The Lottie path comes from sResource and the MP4 path from sMP4Resource, both resolved
        // through the streamer proxy. A null MP4 path is turned into an empty string before it
        // reaches the view.
        com.dallevex.nimo.gift.api.info.GiftAnimationEffectPath lightBeanPath = NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().getGiftAnimationEffectPath(bigAnimation.sResource);
        LottieResourceBean lightBean = new LottieResourceBean(lightBeanPath.json, lightBeanPath.imagesFolder);
        String mp4Resource = NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().getResourcePath(bigAnimation.sMP4Resource);
        setResPath(lightBean.mJson, lightBean.mImagesFolder, mp4Resource != null ? mp4Resource : "", event.imgTags, event.textTags);
        // Playback starts before the file checks, so a missing file never delays the animation.
        // The checks afterwards only decide whether to report.
        start();
        boolean ltExist = lightBean.isFileExist();
        boolean mp4Exist = FileUtil.isFileExists(mp4Resource);
        // A report goes to GiftFeedbackHelper only when both the Lottie file and the MP4 file are
        // missing. It carries the gift id, gift name and user ids when propsItem is present.
        if (!ltExist && !mp4Exist) {
            GiftFeedbackHelper.INSTANCE.publicEffectNotFound(mCurrentType, mRoomId, bigAnimation.sResource, ltExist,
                    bigAnimation.sMP4Resource, mp4Exist, (event.propsItem != null ? event.propsItem.iGiftId : 0),
                    (event.propsItem != null ? event.propsItem.sGiftName : ""), event.senderUid, event.recipientId);
        }
    }

    /**
     * Same flow as the public gift version, but it never uses VAP sizing or tags, and the
     * missing-file report carries 0 and empty values for the gift and user fields.
     */
    private void startAnimate(AnimationContent tAdrAnimContent) {
        changeViewSize(tAdrAnimContent.iMP4Width, tAdrAnimContent.iMP4Height, false);
        com.dallevex.nimo.gift.api.info.GiftAnimationEffectPath lightBeanPath = NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().getGiftAnimationEffectPath(tAdrAnimContent.sUrl);
        LottieResourceBean lightBean = new LottieResourceBean(lightBeanPath.json, lightBeanPath.imagesFolder);
        String mp4Resource = NIMOBaseApi.getNimoStreamerApi().getStreamerProxy().getResourcePath(tAdrAnimContent.sMP4Url);
        setResPath(lightBean.mJson, lightBean.mImagesFolder, mp4Resource != null ? mp4Resource : "", null, null);
        start();
        boolean ltExist = lightBean.isFileExist();
        boolean mp4Exist = FileUtil.isFileExists(mp4Resource);
        if (!ltExist && !mp4Exist) {
            GiftFeedbackHelper.INSTANCE.publicEffectNotFound(mCurrentType, mRoomId, tAdrAnimContent.sUrl, ltExist,
                    tAdrAnimContent.sMP4Url, mp4Exist,
                    0, "", 0, 0);
        }
    }

    /**
     * Scales the MP4 height to the screen width. For example, on a 1080-pixel screen a 720x1280
     * clip gets 1080*1280/720 = 1920 as VAP, or 1080*2*1280/720 = 3840 otherwise. A width or
     * height of 0 or below skips the change and keeps the previous height.
     */
    private void changeViewSize(int iMP4Width, int iMP4Height, boolean isVap) {
        if (mAwsAnimationView != null) {
            if (iMP4Width > 0 && iMP4Height > 0) {
                int mScreenWidth = CommonUtil.getScreenWidth(getContext());
                // 非VAP视频高度按两倍屏宽折算
                int mp4ViewHeight = isVap ? mScreenWidth * iMP4Height / iMP4Width : mScreenWidth * 2 * iMP4Height / iMP4Width;
                mAwsAnimationView.setMp4Height(mp4ViewHeight);
            }

        }
    }


    /**
     * Hands all paths and tag maps to the animation view in one call. The tag maps may be null, as
     * they are for non-gift effects.
     */
    private void setResPath(String mLightJsonPath, String mLightImagePath, String mp4FilePath, Map<String, String> imgTags, Map<String, String> textTags) {
        if (mAwsAnimationView != null) {
            mAwsAnimationView.setFilePath(mp4FilePath, mLightJsonPath, mLightImagePath, imgTags, textTags);
        }
    }

    private void start() {
        if (mAwsAnimationView != null) {
            mAwsAnimationView.start();
        }
    }

    /**
     * Stops the current animation. Whether the end callback then fires depends on
     * NiMoAwesomeAnimationView.
     */
    public void stopPlay() {
        if (mAwsAnimationView != null) {
            mAwsAnimationView.stop();
        }
    }

    /**
     * Caps the displayed count at 9999, so 12000 is shown as "9999". Values of 9999 or less,
     * including zero and negatives, are shown as they are.
     */
    private void setCountText(int count) {
        if (count > 9999) {
            count = 9999;
        }
        tvCount.setText(String.valueOf(count));
    }

    /**
     * Hides all four digit slots first, so a shorter combo such as 7 after 1234 does not leave
     * stale digits. A combo of 0 or below hides the whole container, and the combo label shows
     * only above 1.
     */
    private void setComboText(int combo) {
        ivCombo0.setVisibility(View.GONE);
        ivCombo1.setVisibility(View.GONE);
        ivCombo2.setVisibility(View.GONE);
        ivCombo3.setVisibility(View.GONE);

        if (combo <= 0) {
            this.giftComboContainer.setVisibility(View.GONE);
            return;
        } else {
            this.mComboLabel.setVisibility(combo > 1 ? View.VISIBLE : View.GONE);
            this.giftComboContainer.setVisibility(View.VISIBLE);
            // The 9999 cap keeps the number within the four digit image slots.
            if (combo > 9999) {
                combo = 9999;
            }
        }
        // Each entry of the array from GiftBannerHelper.numToIntArray is sent to slot i. Slots
        // beyond index 3 are ignored by setGiftComboNumbers.
        int[] intArray = GiftBannerHelper.numToIntArray(combo);
        if (intArray != null) {
            for (int i = 0; i < intArray.length; i++) {
                setGiftComboNumbers(i, intArray[i]);
            }
        }
    }


    /**
     * Turns the value into an image through GiftBannerHelper and puts it in slot position.
     * Positions outside 0 to 3 are silently skipped.
     */
    private void setGiftComboNumbers(int position, int num) {
        int imageResourceByNum = GiftBannerHelper.INSTANCE.getComboImageResourceByNum(num);
        if (position == 0) {
            setNumImageRes(imageResourceByNum, this.ivCombo0);
        } else if (position == 1) {
            setNumImageRes(imageResourceByNum, this.ivCombo1);
        } else if (position == 2) {
            setNumImageRes(imageResourceByNum, this.ivCombo2);
        } else if (position == 3) {
            setNumImageRes(imageResourceByNum, this.ivCombo3);
        }
    }

    /**
     * Makes the slot visible again after setComboText hid it, then sets its image.
     */
    private void setNumImageRes(int resId, ImageView imageView) {
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
            imageView.setImageResource(resId);
        }
    }

    /**
     * Set this before calling showEffect. Callbacks that fire while it is null are not delivered
     * anywhere.
     */
    public void setAnimationListener(OnAnimationListener animationListener) {
        this.mOnAnimationListener = animationListener;
    }


    /**
     * The cleanup runs only when a listener is set. It sends onDetach, stops the Lottie animation
     * and resets mRoomId to -1, so a later start shows no panel until a new event sets the room
     * id.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mOnAnimationListener != null) {
            mOnAnimationListener.onDetach();
            if (mAwsAnimationView != null) {
                mAwsAnimationView.StopLTAnimation();
            }
            this.mRoomId = -1;
        }
    }

    /**
     * Passes the release request on to the animation view. Call it when this view will no longer
     * be used.
     */
    public void recycle() {
        if (mAwsAnimationView != null) {
            mAwsAnimationView.recycle();
        }
    }

    /**
     * onStart fires when the animation starts. onEnd fires on end, on cancel, and for unrecognized
     * events in showEffect. onDetach fires when the view leaves the window.
     */
    public interface OnAnimationListener {
        void onStart();

        void onEnd();

        void onDetach();
    }
}
