/*
 * Renders the high-tier pay-chat row. The constructor inflates and wires the layout once, and
 * bindData then applies a message's colors, nickname and text before choosing guardian or normal
 * mode. Each mode method sets every mode-specific view to visible or gone, so one instance can be
 * rebound from either mode to the other. The bound notice is kept so that taps on the avatar,
 * guardian avatar or name post a user-name event with its uid and nickname.
 */
package com.dallevex.nimogameassist.ui.liveroom.torlarex.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.dallevex.nimo.commons.views.widget.CornersDrawable;
import com.dallevex.nimo.imnimoimpl.R;
import com.dallevex.nimo.livingroom.widget.guard.GuardianAvatar;
import com.dallevex.nimogameassist.core.util.CommonUtil2;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.live.liveroom.LiveRoomEventBusEvent;
import com.dallevex.nimogameassist.ui.liveroom.torlarex.RichTextNoticeMessage;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.dallevex.nimogameassist.utils.ViewOutlineKt;
import com.calnorel.wup.paychat.PayChatOption;
import com.calnorel.wup.paychat.PayChatRichTextNotice;

import huya.com.image.manager.ImageLoadManager;

import dimens.DensityUtil2;

public class PayChatHighItemView extends LabelViewContainer implements BasePayChatItemView {
    private ImageView iconView;
    private ImageView avatarView;
    private TextView nameView;
    private TextView countView;
    public TextView contentView;

    private ImageView cornerView;
    private GuardianAvatar guardianAvatar;
    private ImageView guardianIconView;

    /**
     * Set by bindData and read by the click listener; it stays null until the first bind.
     */
    private PayChatRichTextNotice notice;

    public PayChatHighItemView(@NonNull Context context) {
        this(context, null);
    }

    public PayChatHighItemView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PayChatHighItemView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.item_paychat_class_high, this, true);
        iconView = findViewById(com.dallevex.nimo.im.R.id.iv_icon);
        avatarView = findViewById(com.dallevex.nimo.base.R.id.iv_avatar);
        nameView = findViewById(huya.com.network.R.id.tv_name);
        countView = findViewById(R.id.tv_count);
        contentView = findViewById(R.id.tv_content);
        cornerView = findViewById(R.id.iv_corner);
        guardianAvatar = findViewById(R.id.gav);
        guardianIconView = findViewById(R.id.iv_guardian_icon);
        // In right-to-left layouts the guardian icon background mirrors automatically.
        // setAutoMirrored exists only from API 19, hence the version check, and a missing
        // background is skipped.
        if (CommonUtil2.isRtlLayout(context)) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                if (guardianIconView.getBackground() != null) {
                    guardianIconView.getBackground().setAutoMirrored(true);
                }
            }
        }
        avatarView.setOnClickListener(nameClickListener);
        nameView.setOnClickListener(nameClickListener);
        guardianAvatar.setOnClickListener(nameClickListener);

        ViewOutlineKt.clipRoundCorners(this, DensityUtil2.dip2px(context, 8));
    }

    /**
     * Normal mode shows the count, plain avatar and icon and hides both guardian views. The corner
     * image appears only when the option has a corner URL.
     */
    private void bindNormal(PayChatRichTextNotice notice) {
        PayChatOption option = notice.tOption;
        countView.setText(String.valueOf(option.iCount));
        GlideImageUtils.loadIfNotEmpty(notice.sAvatarUrl, avatarView);
        avatarView.setVisibility(VISIBLE);
        iconView.setVisibility(VISIBLE);
        countView.setVisibility(VISIBLE);

        guardianAvatar.setVisibility(GONE);
        guardianIconView.setVisibility(GONE);

        if (!TextUtils.isEmpty(option.sCornerBackgroundUrl)) {
            cornerView.setVisibility(VISIBLE);
            ImageLoadManager.getInstance().with(getContext()).url(option.sCornerBackgroundUrl).into(cornerView);
        } else {
            cornerView.setVisibility(GONE);
            // Clears any image left from an earlier bind, such as the guardian corner drawable, so
            // a reused row keeps no stale corner.
            cornerView.setImageBitmap(null);
        }
    }

    /**
     * Guardian mode hides the plain avatar, icon and count, and loads the avatar into the guardian
     * view. It always shows the fixed guardian corner drawable plus an icon loaded from
     * sGuardianIconUrl.
     */
    @SuppressLint("SetTextI18n")
    private void bindGuardian(PayChatRichTextNotice notice) {
        PayChatOption option = notice.tOption;;
        guardianAvatar.updateGuardianAvatar(notice.sAvatarUrl);
        avatarView.setVisibility(GONE);
        iconView.setVisibility(GONE);
        countView.setVisibility(GONE);

        guardianAvatar.setVisibility(VISIBLE);
        guardianIconView.setVisibility(VISIBLE);
        cornerView.setVisibility(VISIBLE);
        cornerView.setImageResource(R.drawable.bg_paychat_guardian_high_corner);
        ImageLoadManager.getInstance()
                .with(getContext())
                .url(option.sGuardianIconUrl)
                .into(guardianIconView);
    }

    /**
     * The title color goes to the container's content color and this view's background. The
     * content color goes to the stroke, the bottom area and the text background.
     */
    private void applyColors(int titleBgColor, int contentBgColor) {
        setContentColor(titleBgColor);
        setStrokeColor(contentBgColor);
        setBottomContentColor(contentBgColor);
        // The text background is a CornersDrawable in the content color, with a four-value array
        // of two zeros followed by two br_dp8 dimensions.
        CornersDrawable cornersDrawable = new CornersDrawable(
                contentBgColor,
                new float[]{
                        0, 0,
                        ResourceUtil.getDimension(getContext(), R.dimen.br_dp8), ResourceUtil.getDimension(getContext(), R.dimen.br_dp8)
                }
        );
        contentView.setBackground(cornersDrawable);
        setBackgroundColor(titleBgColor);
    }

    @Override
    public void bindData(RichTextNoticeMessage option) {
        notice = option.notice;
        PayChatOption data = notice.tOption;
        // Color.parseColor throws IllegalArgumentException for a string it cannot parse, which
        // aborts the whole bind.
        int titleBgColor = Color.parseColor(data.sHorizontalTitleBgColor);
        int contentBgColor = Color.parseColor(data.sHorizontalContentBgColor);
        applyColors(titleBgColor, contentBgColor);
        nameView.setText(notice.sNickName);
        contentView.setText(option.getDisplayText());
        // Only the value 1 selects guardian mode; any other value, such as 0 or 2, takes normal
        // mode.
        if (data.iIsGuardian == 1) {
            bindGuardian(notice);
        } else {
            bindNormal(notice);
        }
    }

    /**
     * Replaces only the text, leaving colors, avatars, mode and the stored notice unchanged.
     */
    public void updateContent(RichTextNoticeMessage option) {
        contentView.setText(option.getDisplayText());
    }

    public TextView getContentTextView() {
        return contentView;
    }

    private OnClickListener nameClickListener = new OnClickListener() {
        @Override
        public void onClick(View v) {
            // Before the first bindData there is no notice, so clicks do nothing.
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
