/*
 * Renders a gift message row: the sender's level badge and nickname, an optional recipient, the
 * gift image, the count and the combo. bindData handles only message type 3 and stores the packet
 * in mGiftMessage. The click and long-click handlers later read that packet to open the sender's
 * profile, or the @ dialog plus a report. The colon and the recipient nickname appear only in room
 * type 3, or in room type 2 when the ITorlaRexApi feature reports audience no-link mode. Colours
 * and bold text depend on whether the room is a show room.
 */
package com.dallevex.nimo.impl.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.dallevex.nimo.api.ITorlaRexApi;
import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.baseapi.manager.DataReportManager;
import com.dallevex.nimo.commons.views.widget.NiMoUserLevelView;
import com.dallevex.nimo.commons.views.widget.VerticalImageSpan;
import com.dallevex.nimo.component.torlarex_impl.R;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;
import com.dallevex.nimo.impl.notice.ChatGiftBean;
import com.dallevex.nimo.login.manager.UserMgr;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.calnorel.wup.nimobase.SendItemSubBroadcastPacket;

import huya.com.image.manager.ImageLoadManager;

import java.util.HashMap;
import java.util.Map;

public class LivingRoomGiftViewHolder extends BaseLivingRoomViewHolder implements View.OnClickListener, View.OnLongClickListener {
    private TextView mTvNickname, mTvSend, mTvCount, mTvCombo;
    private ImageView mContentPanel;
    private boolean mGame;
    /**
     * The packet from the last bind, which is null until a type-3 bind. Both click handlers check
     * it for null.
     */
    private SendItemSubBroadcastPacket mGiftMessage;
    private FlexboxLayout fblt_root;//赠送礼物文字 布局
    private TextView mTvRecipientNick;//赠送给某人的昵称

    private Context mContext;

    public LivingRoomGiftViewHolder(Context context, View itemView, int roomType, boolean isGame) {
        super(context, itemView, roomType);
        this.mContext = context;
        mRoomType = roomType;
        mGame = isGame;

        mTvNickname = itemView.findViewById(R.id.tv_nickname);
        mTvSend = itemView.findViewById(R.id.tv_send);
        mTvNickname.setOnClickListener(this);
        mTvNickname.setOnLongClickListener(this);

        mTvCount = itemView.findViewById(R.id.tv_count);
        mContentPanel = itemView.findViewById(R.id.fl_content_panel);
        mTvCombo = itemView.findViewById(R.id.tv_combo);
        fblt_root = itemView.findViewById(R.id.fblt_root);
        mTvRecipientNick = itemView.findViewById(R.id.tv_recipient_nick);


        setTextViewShadow(mTvNickname);
        setTextViewShadow(mTvSend);
        setTextViewShadow(mTvCount);
        setTextViewShadow(mTvCombo);
    }

    @Override
    public void bindData(LivingRoomMessageEvent livingRoomMessageEvent) {
        if (livingRoomMessageEvent.messageType == 3) {
            ChatGiftBean chatGiftBean = (ChatGiftBean) livingRoomMessageEvent.getContent();
            mGiftMessage = chatGiftBean.getGiftMessage();
            String nickName = processNickname(mGiftMessage.sSenderNick);

            ITorlaRexApi api = (ITorlaRexApi) FeatureManager.getFeature(ITorlaRexApi.class);
            // This defaults to true when the feature is not registered, so room type 2 then shows
            // the colon and recipient.
            boolean isAudienceNoLinkMode = true;
            if (api != null) {
                isAudienceNoLinkMode = api.isAudienceNoLinkMode();
            }


            // The recipient is cleared on every bind, so one from an earlier message does not stay
            // visible.
            mTvRecipientNick.setText("");
            if (mRoomType == 3 || (mRoomType == 2 && isAudienceNoLinkMode)) {
                //根据语言方向设置昵称+冒号
                if (CommonUtil.isLayoutRTL()) {
                    // The side the colon goes on follows the layout direction.
                    nickName = ":" + nickName;
                } else {
                    nickName = nickName + ":";
                }

                //呈现出 “送给XXX“
                if (!TextUtils.isEmpty(chatGiftBean.getRecipientNick())) {
                    // Set only when non-empty; an empty recipient leaves the view cleared.
                    mTvRecipientNick.setText(chatGiftBean.getRecipientNick());
                }
            }


            SpannableStringBuilder ssb = new SpannableStringBuilder();
            //用户等级
            if (mGiftMessage.iUserLevel > 0) {
                Bitmap renderBitmap = NiMoUserLevelView.Companion.drawToBitmap(mContext, ResourceUtils.getDimenInt(R.dimen.dp16), mGiftMessage.iUserLevel);
                if (null != renderBitmap && !renderBitmap.isRecycled()) {
                    // "0" is a placeholder character that the level bitmap covers. The span wraps
                    // the character just appended: with an empty builder it covers 0..1.
                    ssb.append("0");
                    ssb.setSpan(new VerticalImageSpan(NiMoAppApi.getApplication(), renderBitmap,true), ssb.length() - 1, ssb.length(),
                            Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                }
            }

            // The nickname gets no colour span of its own. Its colour comes from setTextColor on
            // the whole view below.
            ssb.append(nickName);
            int color;
            if (isShowRoom()) {
                // In show rooms, the viewer's own gifts get a distinct nickname colour.
                if (UserMgr.getInstance().getUserUdbId() == mGiftMessage.lSenderUid) {
                    color = ResourceUtils.getColor(mContext, R.color.color_FDE9AD);
                } else {
                    color = ResourceUtils.getColor(mContext, R.color.liveroom_liveshow_nickname_text_system);
                }

                // Only show rooms set these colours and bold flags. In other rooms, the send,
                // count and combo views keep their current colour and weight.
                mTvSend.setTextColor(ResourceUtils.getColor(mContext, R.color.liveroom_liveshow_comment_text_tips_important));
                mTvCount.setTextColor(ResourceUtils.getColor(mContext, R.color.liveroom_liveshow_comment_text_tips_important));
                mTvCombo.setTextColor(ResourceUtils.getColor(mContext, R.color.liveroom_liveshow_comment_text_tips_important));

                mTvSend.getPaint().setFakeBoldText(true);
                mTvCount.getPaint().setFakeBoldText(true);
                mTvCombo.getPaint().setFakeBoldText(true);
                mTvNickname.getPaint().setFakeBoldText(true);
            } else {
                color = ResourceUtils.getColor(mContext, R.color.liveroom_game_nickname_text);
            }

            mTvNickname.setTextColor(color);
            mTvRecipientNick.setTextColor(color);
            mTvNickname.setText(ssb);
            mTvCount.setText(String.valueOf(mGiftMessage.iItemCount));
            // The placeholder icon shows until the gift image loads from the resource name.
            ImageLoadManager.getInstance().with(mContext)
                    .placeHolder(R.drawable.ic_gift_message)
                    .url(chatGiftBean.getResourceName())
                    .into(mContentPanel);

            //动态设置礼物连击,不足大于1时，不显示
            int mCombo = mGiftMessage.iComboScore;
            // Example: a combo of 5 shows "combo x5", 12000 shows "combo x9999+", and 1 or less
            // hides the label.
            if (mCombo > 1 && mCombo <= 9999) {
                mTvCombo.setVisibility(View.VISIBLE);
                mTvCombo.setText("combo x" + mCombo);
            } else if (mCombo > 9999) {
                mTvCombo.setVisibility(View.VISIBLE);
                mTvCombo.setText("combo x9999+");
            } else {
                mTvCombo.setVisibility(View.GONE);
                // The text is cleared as well, so the hidden label holds no text from an earlier
                // bind.
                mTvCombo.setText("");
            }

        }
    }


    @Override
    public void setContentTextColor(int res) {
        // This colours only the nickname and send views, replacing the nickname colour set by the
        // last bind.
        int color = ResourceUtils.getColor(mContext, res);
        mTvNickname.setTextColor(color);
        mTvSend.setTextColor(color);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (R.id.tv_nickname == id) {
            // With no packet bound, the dialog gets uid 0 and the mystery flag false. The flag is
            // true only when iIsMysteryMan equals 1.
            openUserInfoDialog(mGiftMessage != null ? mGiftMessage.getLSenderUid() : 0, 2, isShowRoom(),
                    mGiftMessage != null && mGiftMessage.iIsMysteryMan == 1 );
        }
    }

    @Override
    public boolean onLongClick(View v) {
        int id = v.getId();
        if (R.id.tv_nickname == id) {
            if (mGiftMessage != null) {
                showAtDialog(mGiftMessage.getLSenderUid(), mGiftMessage.getSSenderNick());

                // The report records the viewer's id as the one doing the @ and the sender's id as
                // the one being mentioned.
                Map<String ,String > map=new HashMap<>();
                map.put("sender_", String.valueOf(UserMgr.getInstance().getUserUdbId()));
                map.put("beingat_",String.valueOf(mGiftMessage.getLSenderUid()));
                //hold 标识长按
                map.put("interaction_","hold");
                DataReportManager.getInstance().reportEvent("usr/click/at/channel",map);
            }
        }
        // Returning false leaves the long press unconsumed, so on release Android also delivers
        // onClick, which opens the profile dialog as well.
        return false;
    }
}
