/*
 * Renders a share notice in the live-room message list as one styled line of text, plus a separate
 * count badge view in room types 2 and 3. The constructor precomputes a width budget and installs
 * a click listener that reports an analytics event and forwards the click to the ITorlaRexApi
 * feature. bindData records the notice's room id and combo count for that listener, then builds
 * the text. Share type 2 shows a call-to-action naming the anchor, with a system-info icon in
 * front. Share types 1 and 3 show the sharer's nickname and a combo count. In room type 1 the
 * count is appended to the text itself under a rounded background span instead of going into
 * tvCount.
 */
package com.dallevex.nimo.impl.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dallevex.nimo.api.ITorlaRexApi;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.commons.views.widget.CornersDrawable;
import com.dallevex.nimo.commons.views.widget.RoundedBackgroundSpan;
import com.dallevex.nimo.commons.views.widget.VerticalImageSpan;
import com.dallevex.nimo.component.torlarex_impl.R;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.utils.BitmapUtils;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.calnorel.wup.nimobase.ShareRoomNotice;

import java.util.HashMap;

import nightshift.NightShiftViewInflater;

/**
 * 消息公屏分享连击
 */
public class LivingRoomShareComboViewHolder extends BaseLivingRoomViewHolder {
    private boolean isLand;
    int dp8;//单位是像素
    int dp12;
    private TextView tvShare;
    private TextView tvCount;
    /**
     * Width in pixels available to tvShare and tvCount together. It is already reduced for
     * landscape and for room types 2 and 3, and bindData compares measured text widths against it.
     */
    private int measuredWidth;
    /**
     * roomId and iCombo are written by bindData and read by the click listener, so a click always
     * reports the most recently bound notice.
     */
    long roomId;
    private long iCombo;

    public LivingRoomShareComboViewHolder(Context context, View view, int type, boolean isLand, int measuredWidth) {
        super(context, view, type);
        mContext = context;
        this.isLand = isLand;
        dp8 = DensityUtil.dip2px(mContext, 8);
        dp12 = DensityUtil.dip2px(mContext, 12);
        tvShare = view.findViewById(R.id.tv_share_msg);
        tvCount = view.findViewById(R.id.tv_share_count);
        // The RTL setup is wrapped so that a failure there only prints a stack trace and does not
        // stop the holder from being built.
        try {
            CommonUtil.setTextViewRTL(tvShare);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each condition removes two dp12 margins. With dp12 at 36 px and an incoming width of
        // 1000, landscape gives 928, and room type 2 or 3 then reduces that to 856.
        if (isLand) {
            measuredWidth -= dp12 * 2;
        }
        this.measuredWidth = measuredWidth;
        if (mRoomType == 2 ||
                mRoomType == 3) {
            this.measuredWidth = measuredWidth - dp12 * 2;
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                DataTrack();
                ITorlaRexApi screenApi = (ITorlaRexApi) FeatureManager.getFeature(ITorlaRexApi.class);
                if (screenApi != null) {
                    // Passes the orientation and the fixed value 12 to the feature, when the
                    // feature is available.
                    screenApi.shareComboClick(isLand, 12);
                }
            }
        });
    }

    /**
     * Reports only for logged-in users. A combo count of zero or below is sent as "1", so combo_
     * is never below 1.
     */
    private void DataTrack() {
        if (UserMgr.getInstance().isLogged()) {
            HashMap<String, String> map = new HashMap<>();
            map.put("channel_", String.valueOf(roomId));
            map.put("shareuid_", String.valueOf(UserMgr.getInstance().getUserId()));
            if (iCombo > 0) {
                map.put("combo_", String.valueOf(iCombo));
            } else {
                map.put("combo_", "1");
            }

            DataReportManager.getInstance().reportEvent("usr/click/share/comboinchat", map);
        }
    }

    /**
     * Converts the drawable once and reuses the bitmap in mSystemInfoIcon until that bitmap is
     * null or recycled; while the cache is valid, drawables passed on later calls are ignored.
     * Callers read mSystemInfoIcon directly rather than the return value.
     */
    private Bitmap getSystemInfoIcon(Drawable drawable) {
        if (mSystemInfoIcon == null || mSystemInfoIcon.isRecycled()) {
            mSystemInfoIcon = BitmapUtils.drawableToBitmap(drawable);
        }
        return mSystemInfoIcon;
    }

    @Override
    public void bindData(LivingRoomMessageEvent event) {
        // Only messageType 32 is handled. Share types other than 1, 2 and 3 still update roomId
        // and iCombo but draw nothing.
        if (event.messageType == 32) {
            ShareRoomNotice notice = (ShareRoomNotice) event.getContent();
            int iShareType = notice.getIShareType();
            Drawable drawable = null;
            roomId = notice.getLRoomId();
            iCombo = notice.getLComboNum();
            if (iShareType == 2) {
                String formatText = ResourceUtils.getString(R.string.common_chat_shared_calltoaction);
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                // An empty anchor name is replaced by a space, so the name slot in the formatted
                // text is still filled.
                String name = TextUtils.isEmpty(notice.sAnchorName) ? " " : notice.sAnchorName
                        ;
                String fullText = String.format(formatText, name);
                ssb.append(fullText);
                // The text before the "%1" placeholder is the same in formatText and fullText, so
                // this index also marks where the name starts in fullText. The styling below
                // covers 0 to placeIndex and is skipped when the index is 0 or -1.
                int placeIndex = formatText.indexOf("%1");
                // Outside landscape in other room types, the count reads as the screenshot button
                // label plus " +1"; landscape and room types 2 and 3 shorten it to "+1".
                String countText = ResourceUtils.getString(R.string.live_screenshot_button) + " +1";
                int backGroudColor;
                if (mRoomType == 2 ||
                        mRoomType == 3) {
                    countText = "+1";
                    drawable = ResourceUtils.getDrawable(R.drawable.room_chat_ic_system_msg_for_show);
                    getSystemInfoIcon(drawable);
                    // The icon's width counts only when a usable bitmap is cached; otherwise it
                    // adds 0 to the measured width.
                    int drawableWidth = (mSystemInfoIcon == null || mSystemInfoIcon.isRecycled() ? 0 : mSystemInfoIcon.getWidth());
                    backGroudColor = mContext.getResources().getColor(R.color.color_6c47ff);

                    // 文案与计数放不下时限制 tvShare 宽度
                    Rect boundsTv1 = new Rect();
                    tvShare.getPaint().getTextBounds(fullText, 0, fullText.length(), boundsTv1);
                    int padding = tvShare.getPaddingStart() + tvShare.getPaddingEnd();
                    int tvShareWidth = drawableWidth + boundsTv1.width() + padding;

                    Rect boundsCount = new Rect();
                    tvCount.getPaint().getTextBounds(countText, 0, countText.length(), boundsCount);
                    int tvCountPadding = tvCount.getPaddingStart() + tvCount.getPaddingEnd();
                    int tvCountWidth = dp8 + tvCountPadding + boundsCount.width();
                    // If text and badge do not fit, tvShare is capped at the remaining width; for
                    // example, 700 + 200 >= 856 gives 656. Otherwise -2, the WRAP_CONTENT value,
                    // lets the view size itself.
                    if (tvShareWidth + tvCountWidth >= measuredWidth) {
                        tvShareWidth = measuredWidth - tvCountWidth;
                    } else {
                        tvShareWidth = -2;
                    }

                    // The layout params are changed in place; if there are no params, the width
                    // stays unchanged.
                    ViewGroup.LayoutParams lp = tvShare.getLayoutParams();
                    if (null != lp) {
                        lp.width = tvShareWidth;
                    }
                    // The badge always reads "+1" here; countText is used only for the width
                    // measurement.
                    tvCount.setText("+1");
                    tvCount.setBackground(new CornersDrawable(backGroudColor, NiMoAppApi.getApplication().getResources().getDimension(R.dimen.dp16)));
                    if (placeIndex > 0) {
                        int foregroundColor = ResourceUtils.getColor(R.color.color_ffffff);
                        ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(foregroundColor);
                        ssb.setSpan(foregroundSpan, 0, placeIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                } else {
                    if (isLand) {
                        countText = "+1";
                    }
                    drawable = ResourceUtils.getDrawable(R.drawable.room_chat_ic_system_msg);
                    getSystemInfoIcon(drawable);
                    backGroudColor = isLand ? R.color.color_6c47ff : R.color.color_c6c5ce;
                    if (placeIndex > 0) {
                        // 文案下划线
                        UnderlineSpan underlineSpan = new UnderlineSpan();
                        ssb.setSpan(underlineSpan, 0, placeIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                        // Landscape counts as dark, so the prefix is white in landscape or night
                        // mode and uses the game comment colour otherwise.
                        boolean isDark = (isLand || NightShiftViewInflater.getInstance().isNightModeOn());
                        int foregroundColor = ResourceUtils.getColor(isDark ? R.color.color_ffffff : R.color.liveroom_game_comment_text);
                        ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(foregroundColor);
                        ssb.setSpan(foregroundSpan, 0, placeIndex, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }

                // 插入系统消息图标
                if (mSystemInfoIcon != null && !mSystemInfoIcon.isRecycled()) {
                    // The inserted space is the single character that the image span draws over.
                    ssb.insert(0, " ");
                    VerticalImageSpan imageSpan = new VerticalImageSpan(NiMoAppApi.getApplication(), mSystemInfoIcon, true);
                    ssb.setSpan(imageSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                // Room type 1 puts the count inside the text: a space, then the count padded with
                // two spaces on each side under a rounded background span.
                if (mRoomType == 1) {
                    ssb.append(" ");
                    int spanStart = ssb.length();
                    String countSec = "  " + countText + "  ";
                    ssb.append(countSec);
                    ssb.setSpan(new RoundedBackgroundSpan(mContext, backGroudColor), spanStart, ssb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }

                tvShare.setText(ssb);
            } else if (iShareType == 3 || iShareType == 1) {
                String nickName = notice.sNickName;
                // The leading space separates the nickname from the combo text. The spans below
                // start at nickName.length() + 1 to skip it; for example, the nickname "Ann" is
                // styled from index 4 to the end.
                String formatText = " " + ResourceUtils.getString(R.string.common_chat_shared_combo);
                String fullText = nickName + formatText;
                SpannableStringBuilder ssb = new SpannableStringBuilder();
                ssb.append(nickName);
                ssb.append(formatText);
                // The count comes straight from the notice's combo number; for example, 5 gives
                // "+5".
                String countText = "+" + notice.getLComboNum();
                int backGroudColor;
                if (mRoomType == 2 ||
                        mRoomType == 3) {
                    backGroudColor = mContext.getResources().getColor(R.color.color_6c47ff);
                    int padding;
                    // 文案与计数放不下时限制 tvShare 宽度
                    Rect boundsTv1 = new Rect();
                    tvShare.getPaint().getTextBounds(fullText, 0, fullText.length(), boundsTv1);
                    padding = tvShare.getPaddingStart() + tvShare.getPaddingEnd();
                    int tvShareWidth = padding + boundsTv1.width();

                    Rect boundsCount = new Rect();
                    tvCount.getPaint().getTextBounds(countText, 0, countText.length(), boundsCount);
                    int tvCountPadding = tvCount.getPaddingStart() + tvCount.getPaddingEnd();
                    // Unlike share type 2, neither an icon width nor dp8 enters this measurement,
                    // because no icon is inserted for these share types.
                    int tvCountWidth = tvCountPadding + boundsCount.width();
                    if (tvShareWidth + tvCountWidth >= measuredWidth) {
                        tvShareWidth = measuredWidth - tvCountWidth;
                    } else {
                        tvShareWidth = -2;
                    }

                    ViewGroup.LayoutParams lp = tvShare.getLayoutParams();
                    if (null != lp) {
                        lp.width = tvShareWidth;
                    }
                    // Here tvCount is made visible and given the real combo count, not a fixed
                    // "+1".
                    tvCount.setVisibility(View.VISIBLE);
                    tvCount.setText(countText);
                    tvCount.setBackground(new CornersDrawable(backGroudColor, NiMoAppApi.getApplication().getResources().getDimension(R.dimen.dp16)));

                    int foregroundColor = ResourceUtils.getColor(R.color.color_ffffff);
                    ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(foregroundColor);
                    ssb.setSpan(foregroundSpan, nickName.length() + 1, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                } else {
                    backGroudColor = isLand ? R.color.color_6c47ff : R.color.color_c6c5ce;
                    UnderlineSpan underlineSpan = new UnderlineSpan();
                    ssb.setSpan(underlineSpan, nickName.length() + 1, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    boolean isDark = (isLand || NightShiftViewInflater.getInstance().isNightModeOn());
                    int foregroundColor = ResourceUtils.getColor(isDark ? R.color.color_ffffff : R.color.liveroom_game_comment_text);
                    ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(foregroundColor);
                    ssb.setSpan(foregroundSpan, nickName.length() + 1, ssb.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                }

                if (mRoomType == 1) {
                    ssb.append(" ");
                    int spanStart = ssb.length();
                    String countSec = "  " + countText + "  ";
                    ssb.append(countSec);
                    ssb.setSpan(new RoundedBackgroundSpan(mContext, backGroudColor), spanStart, ssb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }

                tvShare.setText(ssb);
            }
        }
    }

    @Override
    public void setContentTextColor(int colorId) {
    }
}
