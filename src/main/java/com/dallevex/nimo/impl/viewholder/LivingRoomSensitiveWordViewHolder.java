/*
 * Shows a fixed sensitive-word alert line in the live-room message list. bindData wraps the
 * sensitive_alert_notes string in the system_info format. It then passes the resulting builder,
 * along with the index of the first "%" in system_info, to the shared handleSysIconMsg helper
 * before setting the text.
 */
package com.dallevex.nimo.impl.viewholder;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ImageSpan;
import android.view.View;
import android.widget.TextView;

import com.dallevex.nimo.component.torlarex_impl.R;
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;
import com.dallevex.nimo.utils.ResourceUtils;

/**
 * 消息公屏敏感词处理 ViewHolder
 */
public class LivingRoomSensitiveWordViewHolder extends BaseLivingRoomViewHolder {
    /**
     * Holds its own copy of the constructor's context, used for the colour lookup in
     * setContentTextColor.
     */
    private Context mContext;
    private TextView mTvMsg;

    public LivingRoomSensitiveWordViewHolder(Context context, View view, int type) {
        super(context, view, type);
        this.mContext = context;
        mTvMsg = view.findViewById(R.id.tv_notice);
        setTextViewShadow(mTvMsg);
    }

    private void handleShowRoomStyle(String notice) {
        SpannableString ss = new SpannableString("[icon]" + notice);
        Drawable iconDrawable = ResourceUtils.getDrawable(mContext, R.drawable.ic_live_remind);
        if (iconDrawable != null) {
            iconDrawable.setBounds(0, 0, iconDrawable.getIntrinsicWidth(), iconDrawable.getIntrinsicHeight());
        }
        ImageSpan span = new ImageSpan(iconDrawable, -100);
        ss.setSpan(span, 0, 6, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        if (mTvMsg != null) mTvMsg.setText(ss);
    }

    @Override
    public void bindData(LivingRoomMessageEvent event) {
        // The event content is never read: the message text comes only from string resources, and
        // any messageType other than 2 is ignored.
        if (event.messageType == 2) {
            String notice = ResourceUtils.getString(R.string.sensitive_alert_notes);
            String content = ResourceUtils.getString(R.string.system_info);
            String detail = String.format(content, notice);
            SpannableStringBuilder ssb = new SpannableStringBuilder(detail);
            int placeIndex = content.indexOf("%");
            handleSysIconMsg(placeIndex, ssb);
            // The null check covers a layout that has no tv_notice view.
            if (mTvMsg != null) mTvMsg.setText(ssb);
        }
    }

    @Override
    public void setContentTextColor(int colorId) {
        if (mTvMsg != null) {
            mTvMsg.setTextColor(ResourceUtils.getColor(mContext, colorId));
        }
    }
}
