/*
 * Shows a gift wall unlock notice as a system row. bindData acts only when the content is a
 * GiftWallGiftUnlockTorlaRexNoticeRsp and the feature exists with a room bean; it then picks
 * localized text from msgMap and prefixes a highlighted title string. The system icon is added
 * through handleSysIconMsg, and a tap on the row opens the gift wall dialog at the notice's
 * jumpUrl. Any exception during binding is caught and printed, so a bad notice leaves the row as
 * it was.
 */
package com.dallevex.nimo.impl.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.dallevex.nimo.api.ITorlaRexApi;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.component.torlarex_impl.R;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;
import com.dallevex.nimo.utils.BitmapUtils;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimo.utils.LanguageUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.calnorel.wup.nimotransdown.GiftWallGiftUnlockTorlaRexNoticeRsp;

import java.util.Map;

public class LivingRoomShowGiftWallLightViewHolder extends BaseLivingRoomViewHolder {

    private final TextView mTvMsg;
    private final View mMore;
    /**
     * 20dp converted to pixels once; the target size for the cached system icon bitmap.
     */
    private int dp20int;

    public LivingRoomShowGiftWallLightViewHolder(Context context, View root, int roomType) {
        super(context, root, roomType);
        dp20int = DensityUtil.dip2px(context, 20f);
        mTvMsg = root.findViewById(R.id.tv_normal_msg);
        mMore = root.findViewById(R.id.jump_more);
        setTextViewShadow(mTvMsg);
        setShowSysIcon(true);
    }

    @Override
    public void bindData(LivingRoomMessageEvent data) {
        try {
            ITorlaRexApi publicChatFeature = FeatureManager.getFeature(ITorlaRexApi.class);
            if (data.getContent() instanceof GiftWallGiftUnlockTorlaRexNoticeRsp
                    && publicChatFeature != null && publicChatFeature.roomBeanNotNull()) {
                updateSystemInfoIcon(ResourceUtils.getDrawable(R.drawable.ic_living_public_gift_wall_light_notice));
                GiftWallGiftUnlockTorlaRexNoticeRsp ss = (GiftWallGiftUnlockTorlaRexNoticeRsp) data.getContent();
                String language = LanguageUtil.getAppLanguageId();
                Map<String, String> msgMap = ss.msgMap;
                String content = "";
                if (msgMap != null) {
                    // Uses the app language id when present, then the "1033" key, and otherwise
                    // leaves the content empty.
                    if (msgMap.containsKey(language)) {
                        content = msgMap.get(language);
                    } else {
                        if (msgMap.containsKey("1033")) {
                            content = msgMap.get("1033");
                        }
                    }
                }
                String referral = ResourceUtils.getString(R.string.gift_wall_room_message_title);

                SpannableStringBuilder span = new SpannableStringBuilder(referral)
                        .append(content);
                int color = ResourceUtils.getColor(mContext, R.color.liveroom_liveshow_comment_text_tips_important);
                // The span starts with referral, so this is 0 for a non-empty title; the check
                // guards the -1 case.
                int refStart = span.toString().indexOf(referral);
                if (refStart > -1)
                    span.setSpan(new ForegroundColorSpan(color), refStart, refStart + referral.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

                handleSysIconMsg(0, span);

                mTvMsg.setText(span);
                mMore.setVisibility(View.VISIBLE);
                // The listener captures this notice and is replaced on each bind that reaches this
                // branch.
                itemView.setOnClickListener(view -> {
                    if (publicChatFeature != null)
                        publicChatFeature.showGiftWallH5Dialog(mContext, ss.jumpUrl);
                });

                // Reported on every bind, including rebinds of the same row.
                DataReportManager.getInstance().reportEvent("show/public_gift_wall_info", null);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setContentTextColor(int textColor) {
        if (mTvMsg != null) {
            mTvMsg.setTextColor(ResourceUtils.getColor(mContext, textColor));
        }
    }

    private void updateSystemInfoIcon(Drawable drawable) {
        // The icon bitmap is built once and reused until it is recycled, so a different drawable
        // passed later is ignored while the cache is valid.
        if (mSystemInfoIcon == null || mSystemInfoIcon.isRecycled()) {
            mSystemInfoIcon = BitmapUtils.scale(BitmapUtils.drawableToBitmap(drawable), dp20int);
        }

    }

}
