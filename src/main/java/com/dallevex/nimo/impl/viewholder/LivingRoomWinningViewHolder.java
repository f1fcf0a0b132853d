/*
 * Renders the lottery-result chat line for type-12 events. bindData reads the winners and award
 * from the broadcast, fills a localized template, then lays colour and icon spans over it and sets
 * the result on the one TextView. Award type 1000 shows a fixed string in orange instead of the
 * winner list. Span positions are taken from the unformatted template, so the code relies on where
 * the template's placeholders sit. The stored room type picks icon visibility, layout direction
 * and nickname colour.
 */
package com.dallevex.nimo.impl.viewholder;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.commons.views.widget.VerticalImageSpan;
import com.dallevex.nimo.component.torlarex_impl.R;
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;
import com.dallevex.nimo.utils.BitmapUtils;
import com.dallevex.nimo.utils.CommonUtil;
import com.dallevex.nimo.utils.DensityUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.calnorel.wup.nimobase.BSLotteryEndBoardcast;
import com.calnorel.wup.nimobase.WinnerData;

import java.util.ArrayList;

/**
 * Keeps no message state beyond the TextView; the shown text is rebuilt on every bindData call.
 */
public class LivingRoomWinningViewHolder extends BaseLivingRoomViewHolder {    //中奖公告类型

    private TextView tvWinningMsg;

    public LivingRoomWinningViewHolder(Context context, View itemView, int roomType) {
        super(context, itemView, roomType);
        tvWinningMsg = itemView.findViewById(R.id.tv_winning_msg);
        ImageView ivWinningIcon = itemView.findViewById(R.id.iv_winning_icon);
        // Stores roomType in the inherited field, which bindData later compares against 2 and 3.
        mRoomType = roomType;
        // The icon view may be absent from the layout, hence the null check; when present it is
        // hidden in a game room.
        if (isGameRoom() && ivWinningIcon != null) {
            ivWinningIcon.setVisibility(View.GONE);
        }
        setTextViewShadow(tvWinningMsg);
    }

    /**
     * Finds the first colon in the template, ASCII first, then full-width when the ASCII one is
     * missing or at index 0, and passes the index just past it to the inherited two-argument
     * handleSysIconMsg. With no colon at all, indexOf gives -1 and the index passed is 0.
     */
    private void handleGameSystemMsg(String baseString, SpannableStringBuilder text) {
        int launcherIndex = baseString.indexOf(":");
        if (launcherIndex <= 0) {
            launcherIndex = baseString.indexOf("：");
        }

        int handleIndex = launcherIndex + 1;
        handleSysIconMsg(handleIndex, text);
    }

    @Override
    public void bindData(LivingRoomMessageEvent event) {
        if (event.messageType == 12) {//中奖公告信息
            // Room type 2 gets white nicknames below; types 2 and 3 both set the flag passed to
            // setLayoutDirection.
            boolean isGameRoom = mRoomType == 2;
            CommonUtil.setLayoutDirection(itemView, mRoomType == 2 || mRoomType == 3);

            BSLotteryEndBoardcast bsLotteryEndBoardcast = (BSLotteryEndBoardcast) event.getContent();
            ArrayList<WinnerData> winners = bsLotteryEndBoardcast.vWinners;
            String plainContent = "";
            String[] winnersNickName = null;
            // With no winner list, plainContent stays empty and no nickname spans are applied.
            if (null != winners) {
                winnersNickName = new String[winners.size()];
                for (int i = 0; i < winners.size(); i++) {
                    // Names pass through processNickname before joining, so the span lengths below
                    // match the text actually shown.
                    winnersNickName[i] = processNickname(winners.get(i).getSNickName());
                }
                plainContent = TextUtils.join(",", winnersNickName);
            }

            int awardType = bsLotteryEndBoardcast.getIAwardType();

            SpannableStringBuilder ssb = null;
            String baseString = "";
            String awardTypeString = "";
            if (awardType == 1000) {//包含自己的中奖信息
                baseString = ResourceUtils.getString(R.string.live_draw_commentwinyou);
                ssb = new SpannableStringBuilder(baseString);

                int start = 0;
                ssb.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(mContext, R.color.color_ff7f00)), start, start + baseString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
            } else {
                if (awardType == 1) {//大蓝钻
                    // The four leading spaces leave room for the icon span set later over
                    // winnerend..winnerend+3, which covers three of them; the amount follows the
                    // asterisk.
                    awardTypeString = "    *" + bsLotteryEndBoardcast.getLAwardAmount();
                } else if (awardType == 2) {//水晶币
                    awardTypeString = "    *" + bsLotteryEndBoardcast.getLAwardAmount();
                } else if (awardType == 3) {//自定义的奖品
                    awardTypeString = bsLotteryEndBoardcast.getSCustomAwardDesc();
                } else if (awardType == 4) {//自定义资源类奖品
                    awardTypeString = bsLotteryEndBoardcast.getSCustomAwardDesc();
                }

                baseString = ResourceUtils.getString(R.string.live_draw_commentwinlist);
                String winOther = String.format(baseString, plainContent, awardTypeString);
                int start = 0;
                int end = 0;
                ssb = new SpannableStringBuilder(winOther);

                // Offsets come from the template, not the formatted text; the text before the
                // first placeholder is the same in both, so start is where the first nickname
                // begins.
                start = baseString.indexOf("%");
                end = baseString.indexOf("%", start + 1);
                // winnerend locates the award text in the formatted string by treating the first
                // placeholder as four characters, as in %1$s, replaced by plainContent. With
                // template "X %1$s won %2$s", start is 2 and end 11; winners "ab,cd" give 11 - 4 +
                // 5 = 12, the award's index in "X ab,cd won ...".
                int winnerend = end - 4 + plainContent.length();
                if (winnersNickName != null && winnersNickName.length > 0) {
                    for (int i = 0; i < winnersNickName.length; i++) {
                        String context = winnersNickName[i];
                        int sysColor = ResourceUtils.getColor(mContext, R.color.common_text_color_dark_grey);
                        if (isGameRoom) {
                            sysColor = ResourceUtils.getColor(mContext, R.color.color_ffffff);
                        }
                        ssb.setSpan(new ForegroundColorSpan(sysColor), start, start + context.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                        // Steps past the name plus the comma that TextUtils.join put between
                        // names.
                        start = start + context.length() + 1;
                    }
                }
                if (awardType == 1) {//大蓝钻
                    Drawable drawable = tvWinningMsg.getResources().getDrawable(R.drawable.ic_account_unit_diamond);
                    // The icon is sized to 13dp square before being turned into a bitmap for the
                    // span.
                    drawable.setBounds(0, 0, DensityUtil.dip2px(NiMoAppApi.getApplication(), 13), DensityUtil.dip2px(NiMoAppApi.getApplication(), 13));
                    Bitmap mSysDiamondIcon = BitmapUtils.drawableToBitmap(drawable);
                    ssb.setSpan(new VerticalImageSpan(NiMoAppApi.getApplication(), mSysDiamondIcon, true), winnerend, winnerend + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else if (awardType == 2) {//水晶币
                    Drawable drawable = tvWinningMsg.getResources().getDrawable(R.drawable.ic_account_unit_coin);
                    drawable.setBounds(0, 0, DensityUtil.dip2px(NiMoAppApi.getApplication(), 13), DensityUtil.dip2px(NiMoAppApi.getApplication(), 13));
                    Bitmap mSysCoinIcon = BitmapUtils.drawableToBitmap(drawable);
                    ssb.setSpan(new VerticalImageSpan(NiMoAppApi.getApplication(), mSysCoinIcon, true), winnerend, winnerend + 3, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                } else if (awardType == 3) {//自定义的奖品
                    // Custom prize text is coloured orange; type 4 gets no span.
                    ssb.setSpan(new ForegroundColorSpan(ResourceUtils.getColor(mContext, R.color.common_text_color_orange)), winnerend, winnerend + awardTypeString.length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);
                }

            }
            // For award type 1000 baseString is the fixed string, otherwise the list template; the
            // colon search runs on that unformatted text.
            handleGameSystemMsg(baseString, ssb);
            tvWinningMsg.setText(ssb);
        }

    }

    @Override
    public void setContentTextColor(int color) {
		if (tvWinningMsg != null) {
			// The argument is a colour resource id, resolved through the holder's context.
			tvWinningMsg.setTextColor(ResourceUtils.getColor(mContext, color));
		}
    }
}
