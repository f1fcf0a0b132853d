/*
 * Renders a noble or fan-club record notification as a chat row. bindData reads the record inside
 * the notification and builds its text from the nickname plus a suffix chosen by operation type
 * and record type. It also picks the decoration: type 1 shows a noble icon from NewGiftIconHelper,
 * and type 2 shows a fan badge filled from the record's extra data. A small image span is appended
 * to the text, the row background is a tinted drawable, and the text colour also depends on the
 * record type.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.viewholder;

import com.dallevex.nimogameassist.openlive.gfit.NewGiftIconHelper;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallevex.live.utils.collections.MapEx;
import com.dallevex.nimo.common.widget.FansBadgeView;
import com.dallevex.nimo.im.R;
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;
import com.dallevex.nimo.impl.viewholder.BaseLivingRoomViewHolder;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.DisplayUtil;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.view.MarginImageSpan;
import com.calnorel.wup.nimobase.NobleFansRecord;
import com.calnorel.wup.nimobase.NobleFansRecordNotify;

import kotlin.Metadata;

@Metadata
public final class NobleFansRecordNotifyViewHolder extends BaseLivingRoomViewHolder {
    private View backgroundView;
    private final Context context;
    private FansBadgeView fansBadgeView;
    /**
     * Side length in pixels of the square image span appended to the message, computed once per
     * holder from 16 dp.
     */
    private int iconSize = DisplayUtil.dpToPx(App.get(), 16.0f);
    private ImageView iconView;
    private TextView messageView;

    public NobleFansRecordNotifyViewHolder(Context context, View view, int roomType) {
        super(context, view, roomType);
        this.context = context;
        this.messageView = view != null ? (TextView) view.findViewById(R.id.tv_message) : null;
        this.iconView = view != null ? (ImageView) view.findViewById(R.id.iv_icon) : null;
        this.fansBadgeView = view != null ? (FansBadgeView) view.findViewById(com.dallevex.nimo.personal_impl.R.id.fans_badge_view) : null;
        this.backgroundView = view != null ? view.findViewById(R.id.root_layout_container) : null;
    }

    @Override
    public void bindData(LivingRoomMessageEvent livingRoomMessageEvent) {
        Object content;
        NobleFansRecordNotify checkedNotify;
        if (livingRoomMessageEvent != null) {
            content = livingRoomMessageEvent.getContent();
        } else {
            content = null;
        }
        // Content of another type, or a null event, skips binding and leaves the previous row
        // contents in place.
        if (!(content instanceof NobleFansRecordNotify)) {
            content = null;
        }
        NobleFansRecordNotify notify = (NobleFansRecordNotify) content;
        if (notify != null) {
            checkedNotify = notify;
        } else {
            checkedNotify = null;
        }
        if (checkedNotify != null) {
            Drawable background = ResourceUtil.getDrawable(this.context, 2131231741);
            if (background != null) {
                // SRC_IN replaces the drawable's colours with the given ARGB colour while keeping
                // its alpha shape.
                background.setColorFilter(Color.parseColor("#1a000000"), PorterDuff.Mode.SRC_IN);
            }
            NobleFansRecord nobleFansRecord = notify.tRecord;
            String text = nobleFansRecord.sNickName;
            int opType = nobleFansRecord.iOpType;
            // Suffix rule: opType 1 and opType 2 each pick one of two strings, depending on
            // whether iType is 1; any other opType leaves the bare nickname. Example: opType 2
            // with iType 3 appends the opType 2 string for types other than 1.
            if (opType != 1) {
                if (opType == 2) {
                    if (nobleFansRecord.iType == 1) {
                        text = text + ResourceUtil.getString(this.context, 2131823550);
                    } else {
                        text = text + ResourceUtil.getString(this.context, 2131823549);
                    }
                }
            } else if (nobleFansRecord.iType == 1) {
                text = text + ResourceUtil.getString(this.context, 2131823545);
            } else {
                text = text + ResourceUtil.getString(this.context, 2131823546);
            }
            // This default colour is kept when iType is neither 1 nor 2, and in that case badge
            // and icon visibility are not touched, so they stay as the last bind left them.
            String textColor = "#1A1A1A";
            int type = nobleFansRecord.iType;
            if (type == 1) {
                FansBadgeView badgeView = this.fansBadgeView;
                if (badgeView != null) {
                    badgeView.setVisibility(View.GONE);
                }
                ImageView icon = this.iconView;
                if (icon != null) {
                    icon.setVisibility(View.VISIBLE);
                }
                ImageView iconImage = this.iconView;
                if (iconImage != null) {
                    iconImage.setImageResource(NewGiftIconHelper.getInstance().getNobelIcon(nobleFansRecord.iOpRecord));
                }
                textColor = "#FFD380";
            } else if (type == 2) {
                FansBadgeView badgeView = this.fansBadgeView;
                if (badgeView != null) {
                    badgeView.setVisibility(View.VISIBLE);
                }
                FansBadgeView badgeIconView = this.fansBadgeView;
                if (badgeIconView != null) {
                    // Missing extra-data keys fall back to the given defaults: an empty string for
                    // the icons and the name "no".
                    badgeIconView.setLeftIcon(MapEx.get(nobleFansRecord.mExtraData, "sExtraIconV2", ""));
                }
                FansBadgeView badgeDataView = this.fansBadgeView;
                if (badgeDataView != null) {
                    badgeDataView.initData(nobleFansRecord.iOpRecord, MapEx.get(nobleFansRecord.mExtraData, "sFansBadgeName", "no"), MapEx.get(nobleFansRecord.mExtraData, "sFansBadgeIcon", ""), 1);
                }
                ImageView icon = this.iconView;
                if (icon != null) {
                    icon.setVisibility(View.GONE);
                }
                textColor = "#FFFFFF";
            }
            Drawable clipIcon = ResourceUtil.getDrawable(this.context, 2131232848);
            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(text);
            if (clipIcon != null) {
                // The four-character placeholder is fully covered by the image span, so the
                // drawable appears instead of the letters; 17 is Spanned.SPAN_INCLUSIVE_EXCLUSIVE.
                SpannableString iconText = new SpannableString("icon");
                int size = this.iconSize;
                // The bounds must be set before the span draws; both sides use iconSize.
                clipIcon.setBounds(0, 0, size, size);
                iconText.setSpan(new MarginImageSpan(clipIcon, 0), 0, 4, 17);
                builder.append(iconText);
            }
            TextView message = this.messageView;
            if (message != null) {
                message.setText(builder);
            }
            TextView messageColor = this.messageView;
            if (messageColor != null) {
                messageColor.setTextColor(Color.parseColor(textColor));
            }
            View view = this.backgroundView;
            if (view != null) {
                // A null drawable is passed through as well, which clears the row background.
                view.setBackground(background);
            }
        }
    }
}
