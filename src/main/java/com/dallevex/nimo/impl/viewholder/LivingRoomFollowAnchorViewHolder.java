/*
 * Shows the "followed the streamer" notice in the live-room chat. bindData handles message type 7:
 * it fills the localized string with the fan's nickname, then colours the nickname and the rest of
 * the line differently. In game rooms it also prepends the fan badge as an image, made by
 * rendering a reused LivingPublicDecorationView into a Bitmap. The fan id stored during the bind
 * is read by the click listener set in the constructor to open the user info dialog.
 */
package com.dallevex.nimo.impl.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.commons.views.widget.VerticalImageSpan;
import com.dallevex.nimo.component.torlarex_impl.R;
import com.dallevex.nimo.entity.transdown.TransDownAnchorPacketRsp;
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;
import com.dallevex.nimo.impl.view.LivingPublicDecorationView;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.ResourceUtils;

public class LivingRoomFollowAnchorViewHolder extends BaseLivingRoomViewHolder {
    private long mFansId;
    private TextView mTvFollower;
    /**
     * This view is never added to the layout. It is reused on each bind only to render badge
     * bitmaps.
     */
    private LivingPublicDecorationView imv_decoration;

    public LivingRoomFollowAnchorViewHolder(Context context, View itemView, int roomType) {
        super(context, itemView, roomType);
        mTvFollower = itemView.findViewById(R.id.tv_follower);
        setTextViewShadow(mTvFollower);
        CommonUtil.setTextViewRTL(mTvFollower);
        imv_decoration = new LivingPublicDecorationView(context);
        // The listener reads mFansId at click time, so it always uses the most recent bind's fan.
        mTvFollower.setOnClickListener(v -> openUserInfoDialog(mFansId, 3, isShowRoom()));
    }

    @Override
    public void bindData(LivingRoomMessageEvent livingRoomMessageEvent) {
        if (null == livingRoomMessageEvent) {
            return;
        }
        // Room type 2 reapplies the RTL setting on every bind. Other rooms rely on the call in the
        // constructor.
        if (mRoomType == 2) {
            CommonUtil.setTextViewRTL(mTvFollower);
        }
        if (isShowRoom()) {
            mTvFollower.getPaint().setFakeBoldText(true);
        }
        if (livingRoomMessageEvent.messageType == 7) {
            TransDownAnchorPacketRsp anchorMessage = (TransDownAnchorPacketRsp) livingRoomMessageEvent.getContent();
            String text = ResourceUtils.getString(R.string.followed_streamer);
            String fansName = processNickname(anchorMessage.getFanName());
            String follower = String.format(text, fansName);
            SpannableStringBuilder ssb = new SpannableStringBuilder(follower);
            // The nickname span is fixed at offset 0, so it matches the name only when the
            // localized string starts with the placeholder.
            int nicknameStart = 0;
            int nicknameEnd = 0;
            int nicknameColor = ResourceUtils.getColor(mContext, R.color.liveroom_game_nickname_text);
            if (isShowRoom()) {
                // In show rooms, a follow made by the viewer themselves gets its own colour,
                // decided by comparing UDB ids.
                nicknameColor = (UserMgr.getInstance().getUserUdbId() == anchorMessage.getFanId())
                        ? ResourceUtils.getColor(mContext, R.color.liveroom_liveshow_nickname_text_me)
                        : ResourceUtils.getColor(mContext, R.color.liveroom_liveshow_nickname_text);
            }
            mFansId = anchorMessage.getFanId();
            if (!TextUtils.isEmpty(fansName)) {
                nicknameEnd = fansName.length();
                if (nicknameEnd > 0) {
                    ssb.setSpan(new ForegroundColorSpan(nicknameColor), nicknameStart,
                            nicknameStart + nicknameEnd, Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }
            }

            int fontColor = ResourceUtils.getColor(mContext, R.color.liveroom_game_comment_text_system);
            if (isShowRoom()) {
                fontColor = ResourceUtils.getColor(R.color.liveroom_liveshow_comment_text_tips_important);
            }
            // Example: for the name "Bob", characters 0..3 get the nickname colour and 3..end get
            // fontColor. An empty name leaves nicknameEnd at 0, so the whole line gets fontColor.
            ssb.setSpan(new ForegroundColorSpan(fontColor), nicknameEnd,
                    ssb.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);



            if (isGameRoom()) {
                TransDownAnchorPacketRsp.FanLevelBadge badgeInfo = anchorMessage.getFanBadgeInfo();
                // A missing badge or a level of 0 or less adds no image.
                if (null != badgeInfo && badgeInfo.getFanLevel() > 0) {
                    imv_decoration.initOnlyBadgeView(badgeInfo.getFanLevel(),badgeInfo.getBadgeName(),badgeInfo.getBadgeIcon(),badgeInfo.getLeftBadgeIconV2(), isShowRoom());
                    Bitmap bt = imv_decoration.covertBitmap();
                    if (null != bt && !bt.isRecycled()) {

                        // The space is inserted ahead of the colour spans, whose exclusive starts
                        // shift right by one. The badge image then replaces that one character.
                        ssb.insert(0, " ");
                        ssb.setSpan(new VerticalImageSpan(NiMoAppApi.getApplication(), bt,0)
                                , 0, 1,
                                Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                    }
                }
            }

            // The text is set only for type 7. Other types keep the previous content.
            mTvFollower.setText(ssb);

        }
    }

    @Override
    public void setContentTextColor(int res) {
        mTvFollower.setTextColor(ResourceUtils.getColor(mContext, res));
    }

}
