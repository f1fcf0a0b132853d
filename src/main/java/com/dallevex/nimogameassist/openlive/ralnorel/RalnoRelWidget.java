/*
 * Shows the seat activity from the tallyInfo inherited from BaseWishWidget: an icon, a count with
 * a badge, and the first listed user's avatar. initViews inflates the layout and starts with the
 * default count text and the badge hidden. The show methods it overrides choose what is redrawn:
 * preparing and progress rebuild from tallyInfo through refreshSeatInfo, not-started resets to
 * defaults, and completed changes only the icon. A tap forwards the key and start flag over the
 * event bus.
 */
package com.dallevex.nimogameassist.openlive.ralnorel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallevex.nimo.base.R;
import com.dallevex.nimogameassist.bean.EBMessage;
import com.dallevex.nimogameassist.core.App;
import com.dallevex.nimogameassist.core.util.EventBusUtil;
import com.dallevex.nimogameassist.core.util.ResourceUtil;
import com.dallevex.nimogameassist.openlive.wish.BaseWishWidget;
import com.dallevex.nimogameassist.utils.GlideImageUtils;
import com.dallevex.nimogameassist.utils.NumberFormatUtils;
import com.calnorel.wup.wealthseatservant.ConditionInfo;
import com.calnorel.wup.wealthseatservant.RalnoRelDetailInfo;
import com.calnorel.wup.wealthseatservant.WealthUserInfo;

import java.util.ArrayList;

public class RalnoRelWidget extends BaseWishWidget {

    private ImageView iconView;
    private ImageView avatarView;
    private ImageView badgeView;
    private TextView countView;
    public RalnoRelWidget(Context context) {
        super(context, null);
    }

    public RalnoRelWidget(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RalnoRelWidget(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Expects tallyInfo to be non-null, since only its info is checked; a missing or other-typed
     * info resets the count, badge and avatar to defaults.
     */
    private void refreshSeatInfo() {
        if (tallyInfo.info == null || !(tallyInfo.info instanceof RalnoRelDetailInfo)) {
            countView.setText(R.string.wealth_seat_default_count);
            badgeView.setVisibility(View.GONE);
            avatarView.setVisibility(View.GONE);
            return ;
        }
        RalnoRelDetailInfo ralnoRelDetailInfo = (RalnoRelDetailInfo) tallyInfo.info;
        ArrayList<WealthUserInfo> vWealthUserList = ralnoRelDetailInfo.vWealthUserList;
        //bind user pay info
        // 如果有用户信息用用户的。
        if (vWealthUserList == null || vWealthUserList.size() <= 0) {
            countView.setText(R.string.wealth_seat_default_count);
            badgeView.setVisibility(View.GONE);
            avatarView.setVisibility(View.GONE);
        } else {
            WealthUserInfo info = vWealthUserList.get(0);
            // A null pay info leaves the count text and badge as they were, while the avatar is
            // still shown.
            ConditionInfo payInfo = info.tPayInfo;
            if (payInfo != null) {
                countView.setText(NumberFormatUtils.formatShortCount(payInfo.getLPayNum()));
                badgeView.setVisibility(View.VISIBLE);
            }
            avatarView.setVisibility(View.VISIBLE);
            GlideImageUtils.loadMsgCircleAvatar(info.sAvatarUrl, avatarView);
        }
    }

    @Override
    public void initViews() {
        View.inflate(getContext(), R.layout.layout_widget_wealth_seat, this);
        iconView = findViewById(R.id.iv_icon);
        avatarView = findViewById(R.id.iv_avatar);
        badgeView = findViewById(R.id.iv_badge);
        countView = findViewById(com.dallevex.nimo.im.R.id.tv_count);

        countView.setText(R.string.wealth_seat_default_count);
        badgeView.setVisibility(View.GONE);

        // Does nothing until tallyInfo is set; otherwise posts key 4 with the start flag, the same
        // key RalnoRelSettingFragment uses to read its tally.
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (tallyInfo == null) {
                    return ;
                }
                EventBusUtil.post(new EBMessage.WishClickEvent(4, tallyInfo.isStart));
            }
        });
    }

    @Override
    public void showPreparing() {
        iconView.setBackgroundResource(2131233343);
        refreshSeatInfo();
    }

    @Override
    public void showNotStarted() {
        // Also resets the count text color, which no other state here sets.
        iconView.setBackgroundResource(2131233343);
        countView.setTextColor(ResourceUtil.getColor(App.get(), com.dallevex.nimo.im.R.color.white));
        countView.setText(R.string.wealth_seat_default_count);
        badgeView.setVisibility(View.GONE);
        avatarView.setVisibility(View.GONE);
    }

    @Override
    public void showCompleted() {
        // Only swaps the icon; count, badge and avatar keep their last state.
        iconView.setBackgroundResource(2131233343);
    }

    @Override
    public void showProgress() {
        // Redraws count, badge and avatar from tallyInfo without touching the icon.
        refreshSeatInfo();
    }
}
