/*
 * Renders the low-tier pay-chat row. The constructor inflates item_paychat_class_low, installs a
 * bg_paychat_low background and wires the name click. bindData then fills the nickname, text and
 * count and tints the background. The stored notice lets a name tap post a user-name event with
 * its uid and nickname.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.live.liveroom.LiveRoomEventBusEvent;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.RichTextNoticeMessage;
import com.calnorel.wup.paychat.PayChatOption;
import com.calnorel.wup.paychat.PayChatRichTextNotice;

import huya.com.network.R;

public class PayChatLowItemView extends FrameLayout implements BasePayChatItemView {
    private TextView nameView;
    private TextView countView;
    public TextView contentView;

    private PayChatRichTextNotice notice;

    /**
     * Kept as a field so bindData can retint the same drawable that was set as background, on
     * every bind.
     */
    private Drawable background;

    public PayChatLowItemView(@NonNull Context context) {
        this(context, null);
    }

    public PayChatLowItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayChatLowItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.item_paychat_class_low, this, true);
        nameView = findViewById(R.id.tv_name);
        countView = findViewById(R.id.tv_count);
        // The content id comes from a different R class than the name and count ids.
        contentView = findViewById(com.dallevex.nimo.imnimoimpl.R.id.tv_content);

        background = context.getResources().getDrawable(R.drawable.bg_paychat_low);
        setBackground(background);

        nameView.setOnClickListener(nameClickListener);
    }

    @Override
    public void bindData(RichTextNoticeMessage option) {
        notice = option.notice;
        PayChatOption data = notice.tOption;
        // SRC_IN keeps the drawable's alpha shape and replaces its color with the parsed content
        // color. An unparseable string makes parseColor throw.
        background.setColorFilter(
                Color.parseColor(data.sHorizontalContentBgColor), PorterDuff.Mode.SRC_IN);
        nameView.setText(notice.sNickName);
        contentView.setText(option.getDisplayText());
        // The count is shown as plain decimal text, so iCount 3 gives "3".
        countView.setText(String.valueOf(data.iCount));
    }

    public TextView getContentTextView() {
        return contentView;
    }

    private OnClickListener nameClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Taps before the first bind find no notice and are ignored.
            if (notice != null) {
                long lUid = notice.lUid;
                String userName = notice.sNickName;
                LiveRoomEventBusEvent.UserNameClickEvent nameClickEvent =
                        new LiveRoomEventBusEvent.UserNameClickEvent(lUid,
                                lUid, userName, false, 5);
                EventBusUtil.post(nameClickEvent);
            }
        }
    };

    @Nullable
    @Override
    public TextView getTvContent() {
        return contentView;
    }

    @NonNull
    @Override
    public View getView() {
        return this;
    }
}
