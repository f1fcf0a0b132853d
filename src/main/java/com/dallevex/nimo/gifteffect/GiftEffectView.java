/*
 * Plays one full-screen gift or upgrade effect at a time over a live room. showEffect picks a show
 * method by the event's class. That method fills the matching info panel (gift sender, VIP or
 * subscription upgrade, fans badge, rich text or level-up view) and hands an animation source to
 * the embedded NiMoAwesomeAnimationView. Each show method that plays ends in one of two
 * startAnimate overloads. These size the player from the MP4 dimensions, resolve JSON and MP4
 * paths through the adapter, start playback, and report to the adapter when neither file exists.
 * The show methods write mCurrentType and mRoomId, and the player's start, end and cancel
 * callbacks later read them to decide which panel to reveal or hide before forwarding to an
 * OnAnimationListener.
 */
package com.dallevex.nimo.gifteffect;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dallevex.nimo.common.widget.FansBadgeView;
import com.dallevex.nimo.commons.utils.ViewUtilExtensionKt;
import com.dallevex.nimo.commons.views.widget.SpannedStringBuilder;
import com.dallevex.nimo.commons.views.widget.StrokeTextViewV2;
import com.dallevex.nimo.component.buss_views.R;
import com.dallevex.nimo.gift.api.info.GiftAnimationEffectPath;
import com.dallevex.nimo.gifteffect.event.AnimationEvent;
import com.dallevex.nimo.gifteffect.event.DoubleMonthTaskAnimView;
import com.dallevex.nimo.gifteffect.event.DoubleMonthTaskLevelUpEffectEvent;
import com.dallevex.nimo.gifteffect.event.EffectEvent;
import com.dallevex.nimo.gifteffect.event.FansGroupLevelEffectEvent;
import com.dallevex.nimo.gifteffect.event.PublicGiftEffectEvent;
import com.dallevex.nimo.gifteffect.event.RichTextEffectEvent;
import com.dallevex.nimo.gifteffect.event.SubUpgradeEffectEvent;
import com.dallevex.nimo.gifteffect.event.UpgradeInfoBean;
import com.dallevex.nimo.gifteffect.event.VipUpgradeEffectEvent;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.FileUtil;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.dallevex.nimo.utils.StringUtil;
import com.calnorel.wup.nimobase.AnimationContent;

import huya.com.image.manager.ImageLoadManager;

import java.util.Map;

/**
 * Keeps the panel choice and room id of the effect being played in single fields, so each show
 * call overwrites the state of the one before it.
 */
public class GiftEffectView extends FrameLayout {
    public static final String TAG = "GiftEffectView";
    private NiMoAwesomeAnimationView mAwsAnimationView;//大礼物动画的布局
    private ConstraintLayout mInfoPanel;
    private LinearLayout mCommonInfoPanel;
    private ImageView mTvAvatar, mCommonAvatar;
    private TextView mTvName, mCommonTvName;
    private TextView mTvGiftName;
    private LinearLayout mFansInfoPanel;
    private TextView mTvFansGroupUpgrade;
    private FansBadgeView mFansBadge;
    private DoubleMonthTaskAnimView doubleMonthTaskAnimView;

    private TextView mRichTextView;

    private StrokeTextViewV2 tvCount;
    private ImageView mComboLabel;
    private LinearLayout giftComboContainer;
    private ImageView ivCombo0, ivCombo1, ivCombo2, ivCombo3;
    /**
     * Drawable ids for combo digits, indexed by the digit value itself; stays null when the typed
     * array is empty.
     */
    private int[] mImages;//数字图片数组
    /**
     * Resolves animation file paths and receives missing-file reports; startAnimate calls it
     * without a null check, so setAdapter must run before any effect is shown.
     */
    private IGiftEffectAdapter mAdapter;
    /**
     * Room of the current effect; onAnimationStart shows the info panel only when this is above
     * zero, and detaching sets it to -1.
     */
    private long mRoomId;
    private OnAnimationListener mOnAnimationListener;
    /**
     * Selects which panel setAllVisibility controls, as one of the type constants below; each show
     * path overwrites it before playback starts, and it is also sent with missing-file reports.
     */
    private int mCurrentType;
    private static final int GIFT_TYPE = 1;
    private static final int COMMON_TYPE = 2;
    /**
     * Set for plain AnimationEvent playback; setAllVisibility has no branch for it, so no panel
     * visibility changes while such an effect plays.
     */
    private static final int ONLY_ANIMATION_TYPE = 3;
    private static final int RICH_TEXT_TYPE = 4;
    private static final int FANS_GROUP_UPGRADE_TYPE = 5; //粉丝团升级
    private static final int DOUBLE_MONTH_TASK_UPGRADE_TYPE = 6; //等级


    public GiftEffectView(Context context) {
        this(context, null);
    }

    public GiftEffectView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public GiftEffectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // With attachToRoot true, inflate returns this view itself, so the lookups below search
        // the inflated children of this FrameLayout.
        View view = LayoutInflater.from(context).inflate(R.layout.gift_effect_view, this, true);
        mAwsAnimationView = view.findViewById(R.id.nimo_aws_view);
        mInfoPanel = view.findViewById(R.id.fl_info_panel);
        mCommonInfoPanel = view.findViewById(R.id.fl_info_vip_upgrade);
        mTvAvatar = view.findViewById(R.id.tv_avatar);
        mCommonAvatar = view.findViewById(R.id.tv_vip_avatar);
        mTvName = view.findViewById(R.id.tv_name);
        mCommonTvName = view.findViewById(R.id.tv_vip_name);
        mTvGiftName = view.findViewById(R.id.tv_gift_name);

        mFansInfoPanel = view.findViewById(R.id.ln_fan_group_upgrade);
        mTvFansGroupUpgrade = view.findViewById(R.id.tv_fans_group_upgrade);
        mFansBadge = view.findViewById(R.id.fans_badge);

        doubleMonthTaskAnimView = view.findViewById(R.id.view_double_month_task);

        mRichTextView = view.findViewById(R.id.tv_rich_text);

        tvCount = view.findViewById(R.id.tv_count);
        mComboLabel = view.findViewById(R.id.iv_combo_label);
        giftComboContainer = view.findViewById(R.id.wrap_gift_combo);
        ivCombo0 = view.findViewById(R.id.iv_gift_combo0);
        ivCombo1 = view.findViewById(R.id.iv_gift_combo1);
        ivCombo2 = view.findViewById(R.id.iv_gift_combo2);
        ivCombo3 = view.findViewById(R.id.iv_gift_combo3);

        // Player callbacks drive panel visibility: start reveals the panel chosen by mCurrentType,
        // while end and cancel hide it and both report onEnd to the outside listener.
        mAwsAnimationView.setAnimationListener(new IAnimationListener() {
            @Override
            public void onAnimationPreStart() {

            }

            @Override
            public void onAnimationStart() {
                LogUtil.i(TAG,"onAnimationStart");
                // A room id of zero or less, including the -1 set on detach, keeps every panel
                // hidden while the animation itself still plays.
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
            public void onAnimationEnd() {
                LogUtil.i(TAG,"onAnimationEnd");
                setAllVisibility(false);
                if (mOnAnimationListener != null) {
                    mOnAnimationListener.onEnd();
                }
            }

            @Override
            public void onAnimationRepeat() {

            }

            @Override
            public void onAnimationCancel() {
                LogUtil.i(TAG,"onAnimationCancel");
                setAllVisibility(false);
                if (mOnAnimationListener != null) {
                    mOnAnimationListener.onEnd();
                }
            }

            // On a playback error the MP4 path is blanked on the player and playback is started
            // again; no end callback is sent from here.
            @Override
            public void onAnimationError() {
                if (mAwsAnimationView != null) {
                    mAwsAnimationView.setMp4FilePath("");
                    start();
                }
            }
        });
        // Reads the combo digit icons once; entry i is the icon for digit i, so ten entries are
        // needed for every digit 0 to 9 to resolve. The typed array is recycled whether or not it
        // had entries.
        TypedArray typedArray = getResources().obtainTypedArray(R.array.gift_effect_combo_num_icon);
        int length = typedArray.length();
        if (length > 0) {
            mImages = new int[length];
            for (int i = 0; i < mImages.length; i++) {
                mImages[i] = typedArray.getResourceId(i, 0);
            }
        }
        typedArray.recycle();
    }

    /**
     * Returns the icon for one digit, or -1 when the icon array is missing or shorter than num +
     * 1.
     */
    private int getComboImageResourceByNum(int num) {
        if (mImages != null && mImages.length > num) {
            return mImages[num];
        }
        return -1;
    }

    /**
     * Splits a positive number into its decimal digits, most significant first: 507 gives [5, 0,
     * 7]. Zero or negative input returns null.
     */
    private int[] numToIntArray(int num) {
        if (num <= 0) return null;

        char[] chars = String.valueOf(num).toCharArray();
        int[] result = new int[chars.length];

        for (int i = 0; i < chars.length; i++) {
            result[i] = Integer.parseInt(chars[i] + "");
        }

        return result;
    }

    /**
     * Only the player height is changed. The width is taken as the screen width, and the height
     * keeps the MP4 aspect ratio, doubled when both tag maps are empty or null. With a 1080 screen
     * and a 750 x 1334 MP4, tags give 1080 * 1334 / 750 = 1920 after integer truncation, and no
     * tags give 1080 * 2 * 1334 / 750 = 3841. Non-positive dimensions leave the height untouched.
     */
    private void changeViewSize(int iMP4Width, int iMP4Height, boolean isHasChat) {
        if (mAwsAnimationView == null) return;
        if (iMP4Width <= 0 || iMP4Height <= 0) return;

        int revertWith = CommonUtil.getScreenWidth(getContext());
        int revertH = 0;
        if (isHasChat) {
            //带面板的长宽
            revertH = revertWith * iMP4Height / iMP4Width;
        } else {
            //不带面板的长宽
            revertH = revertWith * 2 * iMP4Height / iMP4Width;
        }

        mAwsAnimationView.setMp4Height(revertH);
    }


    /**
     * Shows the digit slot and sets its image; a null slot is skipped.
     */
    private void setNumImageRes(int res, ImageView ivNum) {
        if (ivNum != null) {
            ivNum.setVisibility(VISIBLE);
            ivNum.setImageResource(res);
        }
    }

    /**
     * All four digit slots are hidden first so a shorter combo does not leave digits from a longer
     * earlier one visible. Combo 12 shows 1 in slot 0 and 2 in slot 1 while slots 2 and 3 stay
     * hidden; a combo of 0 or less hides the whole container.
     */
    private void setComboText(int combo) {
        ivCombo0.setVisibility(GONE);
        ivCombo1.setVisibility(GONE);
        ivCombo2.setVisibility(GONE);
        ivCombo3.setVisibility(GONE);

        if (combo <= 0) {
            giftComboContainer.setVisibility(GONE);
            return;
        }

        // The combo label appears only for a combo of 2 or more.
        mComboLabel.setVisibility(combo > 1 ? VISIBLE : GONE);
        giftComboContainer.setVisibility(VISIBLE);
        // Capping at 9999 keeps the number to at most four digits, matching the four image slots;
        // 12345 is shown as 9999.
        int showNum = combo > 9999 ? 9999 : combo;
        int[] arrya = numToIntArray(showNum);
        if (arrya != null) {
            for (int i = 0; i < arrya.length; i++) {
                int num = arrya[i];
                setGiftComboNumbers(i, num);
            }
        }
    }

    /**
     * Positions past 3 are ignored, which the 9999 cap in setComboText already rules out.
     */
    private void setGiftComboNumbers(int position, int num) {
        int numRes = getComboImageResourceByNum(num);
        if (position == 0) {
            setNumImageRes(numRes, ivCombo0);
        } else if (position == 1) {
            setNumImageRes(numRes, ivCombo1);
        } else if (position == 2) {
            setNumImageRes(numRes, ivCombo2);
        } else if (position == 3) {
            setNumImageRes(numRes, ivCombo3);
        }
    }

    /**
     * Same 9999 cap as the combo but shown as plain text; values at or below the cap, negative
     * ones included, are shown unchanged.
     */
    private void setCountText(int count) {
        int showNum = count > 9999 ? 9999 : count;
        tvCount.setText(String.valueOf(showNum));
    }

    /**
     * The adapter is used at once, so it must not be null; its default JSON path and images
     * folder, when present, reach the player before the adapter itself.
     */
    public void setAdapter(IGiftEffectAdapter adapter) {
        this.mAdapter = adapter;
        GiftAnimationEffectPath giftAnimationEffectPath = adapter.defaultGiftFilePath();
        if (giftAnimationEffectPath != null) {
            mAwsAnimationView.setDefaultFilePath(giftAnimationEffectPath.json, giftAnimationEffectPath.imagesFolder);
        }
        mAwsAnimationView.setAdapter(adapter);
    }

    public void setAnimationListener(OnAnimationListener listener) {
        mOnAnimationListener = listener;
    }

    /**
     * Dispatches on the first instanceof check that matches, so if one event class extends
     * another, the subclass check must stay above its parent. An event of any other type plays
     * nothing and reports onEnd at once.
     */
    public void showEffect(EffectEvent event) {
        if (event instanceof PublicGiftEffectEvent) {
            showPublicEffect((PublicGiftEffectEvent) event);
        } else if (event instanceof VipUpgradeEffectEvent) {
            showVipUpgradeEffect((VipUpgradeEffectEvent) event);
        } else if (event instanceof SubUpgradeEffectEvent) {
            showSubUpgradeEffect((SubUpgradeEffectEvent) event);
        } else if (event instanceof AnimationEvent) {
            showAnimationEffect((AnimationEvent) event);
        } else if (event instanceof FansGroupLevelEffectEvent) {
            showFansGroupUpgradeEffect((FansGroupLevelEffectEvent) event);
        } else if (event instanceof RichTextEffectEvent) {
            showRichTextEffect((RichTextEffectEvent) event);
        } else if (event instanceof DoubleMonthTaskLevelUpEffectEvent) {
            showDoubleMonthLevelUpEffect((DoubleMonthTaskLevelUpEffectEvent) event);
        } else {
            if (mOnAnimationListener != null) {
                mOnAnimationListener.onEnd();
            }
        }
    }

    /**
     * Stops the player; within this class, panels are hidden only from the player's end and cancel
     * callbacks set up in the constructor.
     */
    public void stopPlay() {
        if (mAwsAnimationView != null) {
            mAwsAnimationView.stop();
        }
    }

    /**
     * Passes recycling on to the player.
     */
    public void recycle() {
        if (mAwsAnimationView != null) {
            mAwsAnimationView.recycle();
        }
    }

    /**
     * Fills the gift panel with sender avatar, name, gift name, capped count and combo digits,
     * then starts the gift's own animation resources.
     */
    public void showPublicEffect(PublicGiftEffectEvent event) {
        mCurrentType = GIFT_TYPE;
        mRoomId = event.roomId;
        // Only an empty URL shows the placeholder directly; any other value, null included, goes
        // through the image loader with the same placeholder.
        if (!"".equals(event.senderUrl)) {
            ImageLoadManager.getInstance().with(getContext())
                    .url(event.senderUrl).asCircle().placeHolder(R.drawable.place_holder_avatar_circle)
                    .into(mTvAvatar);
        } else {
            mTvAvatar.setImageResource(R.drawable.place_holder_avatar_circle);
        }
        mTvName.setText(event.senderName);
        // A missing props item leaves the gift name blank.
        mTvGiftName.setText(event.propsItem != null ? event.propsItem.sGiftName : "");
        setCountText(event.count);
        setComboText(event.combo);
        startAnimate(event);
    }

    /**
     * Both branches share the panel, background and animation and differ only in text. When iType
     * is 3 with a positive day count, the renewal template is used with the day as a third styled
     * part; any other combination uses the upgrade template.
     */
    private void showVipUpgradeEffect(VipUpgradeEffectEvent event) {
        if (event.iType == 3 && event.day > 0) {
            String upgradeTv = ResourceUtils.getString(R.string.nm_royal_renewal);
            setCommonInfo(event.avatarUrl, event.roomId);
            setVipRenewalText(event.nickname, event.levelName, upgradeTv, String.valueOf(event.day));
            setVipBgColorByLevel(event.level);
            startAnimate(event.tAdrAnimContent, event.imgTags, event.textTags);
        } else {
            String upgradeTv = ResourceUtils.getString(R.string.nm_royal_update);
            setCommonInfo(event.avatarUrl, event.roomId);
            setCommonText(event.nickname, event.levelName, upgradeTv);
            setVipBgColorByLevel(event.level);
            startAnimate(event.tAdrAnimContent, event.imgTags, event.textTags);
        }
    }

    private void showSubUpgradeEffect(SubUpgradeEffectEvent event) {
        // With no upgrade info bean nothing is shown or played, and no listener callback is made
        // from here.
        UpgradeInfoBean bean = event.upgradeInfoBean;
        if (bean != null) {
            String avatarUrl = bean.getAvatarUrl();
            String nickname = bean.getNickname();
            // The level text is "Vip" followed by the bean's level, giving Vip3 for level 3.
            String levelStr = "Vip" + bean.getLevel();

            String sb = ResourceUtils.getString(R.string.nm_royal_update);
            setCommonInfo(avatarUrl, event.roomId);
            setCommonText(nickname, levelStr, sb);
            setSubBgColor();
            startAnimate(event.tAdrAnimContent, event.imgTags, event.textTags);
        }
    }

    /**
     * Only type and room are set; panel contents from earlier effects are left as they were.
     */
    private void showAnimationEffect(AnimationEvent event) {
        setCommonInfo(event.roomId);
        startAnimate(event.tAdrAnimContent, event.imgTags, event.textTags);
    }

    /**
     * Type and room are set only when a badge is present; a null badge plays nothing and makes no
     * callback.
     */
    private void showFansGroupUpgradeEffect(FansGroupLevelEffectEvent event) {
        FansGroupLevelEffectEvent.Badge badge = event.badge;
        if (badge != null) {
            mCurrentType = FANS_GROUP_UPGRADE_TYPE;
            mRoomId = event.roomId;

            mFansBadge.initData(badge.level, badge.badgeName, badge.badgeIcon, 1);
            // Background color and text are applied only when supplied; otherwise the panel keeps
            // what the previous fans event set.
            if (!TextUtils.isEmpty(event.textBgColor)) {
                setBgDrawableColor(mFansInfoPanel, event.textBgColor);
            }
            if(event.spannableString != null) {
                mTvFansGroupUpgrade.setText(event.spannableString);
            }
            startAnimate(event.tAdrAnimContent, event.imgTags, event.textTags);
        }
    }

    /**
     * Unlike the fans and level-up paths, this one always plays, even without text or color.
     */
    private void showRichTextEffect(RichTextEffectEvent event){
        mCurrentType = RICH_TEXT_TYPE;
        mRoomId = event.roomId;
        if (!TextUtils.isEmpty(event.textBgColor)) {
            setBgDrawableColor(mRichTextView, event.textBgColor);
        }
        if(event.spannableString != null) {
            mRichTextView.setText(event.spannableString);
        }
        startAnimate(event.tAdrAnimContent, event.imgTags, event.textTags);
    }

    /**
     * A null level bean plays nothing and makes no callback; otherwise the level-up view is filled
     * before playback starts.
     */
    private void showDoubleMonthLevelUpEffect(DoubleMonthTaskLevelUpEffectEvent event) {
        DoubleMonthTaskLevelUpEffectEvent.LevelBean levelBean = event.levelBean;
        if (levelBean != null) {
            mCurrentType = DOUBLE_MONTH_TASK_UPGRADE_TYPE;
            mRoomId = event.roomId;
            doubleMonthTaskAnimView.initData(levelBean);
            startAnimate(event.tAdrAnimContent, event.imgTags, event.textTags);
        }

    }

    /**
     * Shows only the panel for mCurrentType, when isVisible is true, and hides the others; if any
     * of the three checked panels is null, the method returns without changing anything.
     */
    public void setAllVisibility(boolean isVisible) {
        if (mCommonInfoPanel == null) return;

        if (mInfoPanel == null) return;

        if (mFansInfoPanel == null) return;

        if (mCurrentType == GIFT_TYPE) {
            mInfoPanel.setVisibility(isVisible ? VISIBLE : GONE);
            mCommonInfoPanel.setVisibility(GONE);
            mFansInfoPanel.setVisibility(GONE);
            mRichTextView.setVisibility(GONE);
            doubleMonthTaskAnimView.setVisibility(GONE);
        } else if (mCurrentType == COMMON_TYPE) {
            mCommonInfoPanel.setVisibility(isVisible ? VISIBLE : GONE);
            mInfoPanel.setVisibility(GONE);
            mFansInfoPanel.setVisibility(GONE);
            mRichTextView.setVisibility(GONE);
            doubleMonthTaskAnimView.setVisibility(GONE);
        } else if (mCurrentType == RICH_TEXT_TYPE) {
            mRichTextView.setVisibility(isVisible ? VISIBLE : GONE);
            mCommonInfoPanel.setVisibility(GONE);
            mInfoPanel.setVisibility(GONE);
            mFansInfoPanel.setVisibility(GONE);
            doubleMonthTaskAnimView.setVisibility(GONE);
        }  else if (mCurrentType == FANS_GROUP_UPGRADE_TYPE) {
            mFansInfoPanel.setVisibility(isVisible ? VISIBLE : GONE);
            mCommonInfoPanel.setVisibility(GONE);
            mInfoPanel.setVisibility(GONE);
            mRichTextView.setVisibility(GONE);
            doubleMonthTaskAnimView.setVisibility(GONE);
        }  else if (mCurrentType == DOUBLE_MONTH_TASK_UPGRADE_TYPE) {
            doubleMonthTaskAnimView.setVisibility(isVisible ? VISIBLE : GONE);
            mFansInfoPanel.setVisibility(GONE);
            mCommonInfoPanel.setVisibility(GONE);
            mInfoPanel.setVisibility(GONE);
            mRichTextView.setVisibility(GONE);
            // While the level-up view is visible, the player background is dimmed with the
            // color_99000000 resource and the view's margins are set by percentage. Hiding
            // restores a transparent background so later effects are not dimmed.
            if (isVisible) {
                mAwsAnimationView.setBackgroundColor(ResourceUtils.getColor(R.color.color_99000000));
                // The cast assumes ConstraintLayout layout params; only the last of the four
                // margin fractions is non-zero, at 0.1.
                ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) doubleMonthTaskAnimView.getLayoutParams();
                //可替换左右上下四边间距
                ViewUtilExtensionKt.setMarginPercent(doubleMonthTaskAnimView,layoutParams,0f,0f,0f,0.1f);
            } else {
                mAwsAnimationView.setBackgroundColor(ResourceUtils.getColor(R.color.color_transparent));
            }

        }
    }

    /**
     * Used for animation-only events: selects the type that has no panel.
     */
    private void setCommonInfo(long roomId) {
        mCurrentType = ONLY_ANIMATION_TYPE;
        mRoomId = roomId;
    }

    /**
     * Selects the shared VIP and subscription panel; TextUtils.isEmpty treats null as empty, so
     * both null and empty URLs show the placeholder here.
     */
    private void setCommonInfo(String avatar, long roomId) {
        mCurrentType = COMMON_TYPE;
        if (!TextUtils.isEmpty(avatar)) {
            ImageLoadManager.getInstance().with(getContext()).url(avatar)
                    .asCircle().placeHolder(R.drawable.place_holder_avatar_circle)
                    .into(mCommonAvatar);
        } else {
            mCommonAvatar.setImageResource(R.drawable.place_holder_avatar_circle);
        }
        mRoomId = roomId;
    }

    /**
     * An empty nickname returns early and leaves the previous panel text in place. The nickname is
     * shortened with a limit of 15, then joined with the level into the localized template as two
     * styled parts, both size 11, bold, in the color_ffffff resource.
     */
    private void setCommonText(String nickName, String level, String type) {
        if (TextUtils.isEmpty(nickName)) return;
        String nickName1 = StringUtil.limitTextLength(nickName, 15);
        SpannedStringBuilder builder = new SpannedStringBuilder().src(getContext())
                .originString(type)
                .str1(nickName1).textSize1(11).color1(R.color.color_ffffff)
                .str2(level).color2(R.color.color_ffffff).textSize2(11)
                .size(2)
                .isBold(true);
        SpannableString spannableString = builder.build();
        mCommonTvName.setText(spannableString);
    }

    /**
     * Same as setCommonText, with the day count added as a third styled part.
     */
    private void setVipRenewalText(String nickName, String level, String type, String day) {
        if (TextUtils.isEmpty(nickName)) return;
        String nickName1 = StringUtil.limitTextLength(nickName, 15);

        SpannedStringBuilder builder = new SpannedStringBuilder().src(getContext())
                .originString(type)
                .str1(nickName1)
                .textSize1(11)
                .color1(R.color.color_ffffff)
                .str2(level)
                .color2(R.color.color_ffffff)
                .textSize2(11)
                .str3(day)
                .textSize3(11)
                .color3(R.color.color_ffffff)
                .size(3)
                .isBold(true);
        SpannableString spannableString = builder.build();
        mCommonTvName.setText(spannableString);
    }

    /**
     * Used by every non-gift event. The tag maps decide the sizing mode, the JSON path comes from
     * the content's sUrl and the MP4 path from its MP4 URL, and a null MP4 path is passed on as an
     * empty string. Playback starts before the file checks, so a missing-file report never delays
     * it.
     */
    private void startAnimate(AnimationContent tAdrAnimContent, Map<String, String> imgTags, Map<String, String> textTags) {
        boolean isHasChat = false;
        if ((imgTags != null && !imgTags.isEmpty()) || (textTags != null && !textTags.isEmpty())) {
            isHasChat = true;
        }
        changeViewSize(tAdrAnimContent.getIMP4Width(), tAdrAnimContent.getIMP4Height(), isHasChat);
        String mp4FilePath = "";
        GiftAnimationEffectPath path = mAdapter.giftFilePathBySourceName(tAdrAnimContent.sUrl);
        String url = tAdrAnimContent.getSMP4Url();
        String mp4Path = mAdapter.mp4FilePathByUrl(url);
        if (mp4Path != null) {
            mp4FilePath = mp4Path;
        }
        setResPath(path.json, path.imagesFolder, mp4FilePath, imgTags, textTags);
        start();
        boolean hasJson = FileUtil.isFileExists(path.json);
        boolean hasMap4 = FileUtil.isFileExists(mp4Path);
        // A report is sent only when both the JSON file and the MP4 file are missing; the gift
        // fields are sent as zero and empty.
        if (!hasJson && !hasMap4) {
            if (mAdapter != null) {
                mAdapter.feedbackPublicEffectNotFound(mCurrentType, mRoomId, tAdrAnimContent.sUrl, hasJson, tAdrAnimContent.getSMP4Url(), hasMap4, 0, "", 0L, 0L);
            }
        }
    }

    /**
     * Gift version of the path above. Resources come from the event's big animation, and a
     * missing-file report carries gift id, gift name, sender and recipient, with 0 and an empty
     * name when there is no props item.
     */
    private void startAnimate(PublicGiftEffectEvent event) {
        BigAnimation prop = event.bigAnimation;
        boolean hasChat = false;
        if ((event.imgTags != null && !event.imgTags.isEmpty()) || (event.textTags != null && !event.textTags.isEmpty())) {
            hasChat = true;
        }
        changeViewSize(prop.getiMP4Width(), prop.getiMP4Height(), hasChat);

        String mp4FilePath = "";
        GiftAnimationEffectPath path = mAdapter.giftFilePathBySourceName(prop.sResource);
        String mp4Path = mAdapter.mp4FilePathByUrl(prop.sMP4Resource);
        if (mp4Path != null) {
            mp4FilePath = mp4Path;
        }
        setResPath(path.json, path.imagesFolder, mp4FilePath, event.imgTags, event.textTags);
        start();
        boolean hasJson = FileUtil.isFileExists(path.json);
        boolean hasMap4 = FileUtil.isFileExists(mp4Path);
        if (!hasJson && !hasMap4) {
            if (mAdapter != null) {
                mAdapter.feedbackPublicEffectNotFound(mCurrentType, mRoomId, prop.sResource, hasJson, prop.sMP4Resource, hasMap4, event.propsItem != null ? event.propsItem.iGiftId : 0, event.propsItem != null ? event.propsItem.sGiftName : "", event.senderUid, event.recipientId);
            }
        }
    }

    /**
     * Hands the MP4 path, JSON path, images folder and tag maps to the player in one call; both
     * startAnimate overloads call start right after this.
     */
    private void setResPath(String jsonPath, String assetsFolder, String mp4Path, Map<String, String> imgTags, Map<String, String> textTags) {
        if (mAwsAnimationView != null) {
            mAwsAnimationView.setFilePath(mp4Path, jsonPath, assetsFolder, imgTags, textTags);
        }
    }

    private void start() {
        if (mAwsAnimationView != null) {
            mAwsAnimationView.start();
        }
    }

    /**
     * Recolors the panel's existing GradientDrawable in place. Levels 2 to 5 each map to their own
     * color resource and any other level to the default one; a background of any other drawable
     * type is left unchanged.
     */
    private void setVipBgColorByLevel(int level) {
        Drawable background = mCommonInfoPanel.getBackground();
        if (background instanceof GradientDrawable) {
            GradientDrawable mDrawable = (GradientDrawable) background;
            int resourceColor;
            switch (level) {
                case 2:
                    resourceColor = R.color.color_d956b2ff;
                    break;
                case 3:
                    resourceColor = R.color.color_d9ff5656;
                    break;
                case 4:
                    resourceColor = R.color.color_d9a056ff;
                    break;
                case 5:
                    resourceColor = R.color.color_d9ffc070;
                    break;
                default:
                    resourceColor = R.color.color_d9c8bfa8;
            }
            mDrawable.setColor(ResourceUtils.getColor(resourceColor));
            mCommonInfoPanel.setBackground(mDrawable);
        }
    }

    /**
     * Subscription upgrades use one fixed color resource instead of a level-based one.
     */
    private void setSubBgColor() {
        Drawable background = mCommonInfoPanel.getBackground();
        if (background instanceof GradientDrawable) {
            GradientDrawable mDrawable = (GradientDrawable) background;
            mDrawable.setColor(ResourceUtils.getColor(R.color.color_4f4d4a));
            mCommonInfoPanel.setBackground(mDrawable);
        }
    }

    /**
     * Parses the string with Color.parseColor, which accepts forms such as #RRGGBB and #AARRGGBB;
     * a string it rejects is logged and the background keeps its previous color.
     */
    private void setBgDrawableColor(View view,String color) {
        Drawable background = view.getBackground();
        if (background instanceof GradientDrawable) {
            GradientDrawable gradientDrawable = (GradientDrawable) background;
            try {
                gradientDrawable.setColor(Color.parseColor(color));
            }catch (Exception e){
                LogUtil.e("Drawable", "parseColor fail");
            }

        }
    }

    /**
     * onEnd is sent on animation end, on cancel and for unknown event types; onDetach is sent when
     * the view leaves the window.
     */
    public interface OnAnimationListener {
        void onStart();

        void onEnd();

        void onDetach();
    }

    /**
     * Runs only when a listener is set: the listener gets onDetach, the player's animation is
     * stopped, and the room id becomes -1, so a start callback arriving later keeps every panel
     * hidden.
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (mOnAnimationListener != null) {
            mOnAnimationListener.onDetach();
            if (mAwsAnimationView != null) {
                mAwsAnimationView.StopLTAnimation();
            }
            mRoomId = -1;
        }
    }

}
