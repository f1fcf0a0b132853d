/*
 * Renders wish-list notifications carrying ItemTallyInfoNotify content. Each row shows the
 * localized wish-list label in a highlight color and a system icon, followed by rich text parsed
 * from the audience system message. The jump-more indicator appears only when the notify allows
 * jumping and its type is 1, 4, 6 or 7. Tapping the row opens the wish dialog for that notify
 * through the ITorlaRexApi feature, looked up at click time. Any exception during binding is
 * caught and printed.
 */
package com.dallevex.nimo.impl.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.dallevex.nimo.api.ITorlaRexApi;
import com.dallevex.nimo.component.torlarex_impl.R;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;
import com.dallevex.nimo.impl.worldmarquee.PushRichTextUtil;
import com.dallevex.nimo.utils.BitmapUtils;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.calnorel.wup.itemtallybase.ItemTallyInfoNotify;

public class LivingRoomShowWishViewHolder extends BaseLivingRoomViewHolder {
    private final TextView mTvMsg;
    private final View mWishContainer;
    private final View mWishMore;

    public LivingRoomShowWishViewHolder(Context context, View parent, int resId) {
        super(context, parent, resId);
        mTvMsg = parent.findViewById(R.id.tv_normal_msg);
        mWishContainer = parent.findViewById(R.id.msg_container);
        mWishMore = parent.findViewById(R.id.jump_more);
        setTextViewShadow(mTvMsg);
    }

    /**
     * The shared icon bitmap is built once from the drawable, scaled with dp16int, and rebuilt
     * only while it is null or recycled. Later calls with another drawable keep the existing
     * bitmap.
     */
    private void updateSystemInfoIcon(Drawable drawable) {
        if (mSystemInfoIcon == null || mSystemInfoIcon.isRecycled()) {
            mSystemInfoIcon = BitmapUtils.scale(BitmapUtils.drawableToBitmap(drawable), dp16int);
        }
    }

    @Override
    public void bindData(LivingRoomMessageEvent messageEvent) {
        try {
            // Other content types leave the row, its visibility and its click listener as last
            // bound.
            if (messageEvent.getContent() instanceof ItemTallyInfoNotify) {
                mWishContainer.setVisibility(View.VISIBLE);
                updateSystemInfoIcon(ResourceUtils.getDrawable(R.drawable.ic_anchor_wish_label));
                ItemTallyInfoNotify notify = (ItemTallyInfoNotify) messageEvent.getContent();
                LogUtil.d("LivingRoomShowWishViewHolder", notify.toString());
                final SpannableStringBuilder builder = PushRichTextUtil.getInstance().parseMarqueeMsgForNew(notify.tAudienceSystemMessage);
                // When the message yields no rich text, the whole container and the indicator are
                // hidden.
                if (builder != null) {
                    String tips = ResourceUtils.getString(R.string.wishlist_01) + ": ";
                    SpannableStringBuilder spannableString = new SpannableStringBuilder(tips).append(builder);
                    int importantColor = ResourceUtils.getColor(mContext, R.color.liveroom_liveshow_comment_text_tips_important);
                    // Because the text starts with the label, indexOf returns 0 here, and the span
                    // covers the label including ": ".
                    int firstIndex = spannableString.toString().indexOf(tips);
                    if (firstIndex > -1) {
                        spannableString.setSpan(new ForegroundColorSpan(importantColor), firstIndex, (firstIndex + tips.length()), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                    }
                    // Offset 0 points at the start of the label.
                    handleSysIconMsg(0, spannableString);
                    mTvMsg.setText(spannableString);
                    // A jump flag other than 1, or a notify type outside 1, 4, 6 and 7, hides the
                    // indicator.
                    if (notify.iAudiencesysMessageJump == 1) {
                        if (notify.iNotifyType == 6
                                || notify.iNotifyType == 4
                                || notify.iNotifyType == 7
                                || notify.iNotifyType == 1) {
                            mWishMore.setVisibility(View.VISIBLE);
                        } else {
                            mWishMore.setVisibility(View.GONE);
                        }
                    } else {
                        mWishMore.setVisibility(View.GONE);
                    }
                } else {
                    mWishContainer.setVisibility(View.GONE);
                    mWishMore.setVisibility(View.GONE);
                }
                // The listener is set even when the container is hidden, and it captures this
                // bind's notify.
                itemView.setOnClickListener(v -> {
                    ITorlaRexApi api = FeatureManager.getFeature(ITorlaRexApi.class);
                    if (api != null) {
                        api.showWishDialog(mContext, notify);
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setContentTextColor(int resId) {
        // A null text view is skipped so color changes cannot throw.
        if (mTvMsg != null) {
            mTvMsg.setTextColor(ResourceUtils.getColor(mContext, resId));
        }
    }
}
