/*
 * Renders system-notice chat rows (message types 37 and 43) as one bold, shadowed text line. For
 * jump types 1 to 3 it also shows a jump-more indicator and makes the whole row clickable. The
 * click handler looks up the ITorlaRexApi feature at click time. It sends jump types 1 and 2 to an
 * H5 page and type 3 to a gift dialog whose gift id is decoded from the event's binary jump data.
 * bindData wraps the rendering in a catch-all, so a malformed event only prints a stack trace.
 */
package com.dallevex.nimo.impl.viewholder;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.view.View;
import android.widget.TextView;

import com.duowan.taf.jce.JceStruct;
import com.dallevex.nimo.api.ITorlaRexApi;
import com.dallevex.nimo.common.utils.WupParser;
import com.dallevex.nimo.component.torlarex_impl.R;
import com.dallevex.nimo.gifteffect.event.SystemNoticeChatEvent;
import com.dallevex.nimo.impl.FeatureManager;
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;
import com.dallevex.nimo.utils.LogUtil;
import com.dallevex.nimo.utils.ResourceUtils;
import com.calnorel.wup.nimobase.SystemChatMessageJumpGiftList;

public class LivingRoomShowSystemNoticeViewHolder extends BaseLivingRoomViewHolder {

    private TextView mTvMsg;
    private final View mJumpMore;

    public LivingRoomShowSystemNoticeViewHolder(Context context, View parent, int resId) {
        super(context, parent, resId);
        mTvMsg = parent.findViewById(R.id.tv_normal_msg);
        mJumpMore = parent.findViewById(R.id.jump_more);
        setTextViewShadow(mTvMsg);
    }

    private void updateEnterRoomMsgView(LivingRoomMessageEvent messageEvent) {
        //设置为粗体
        mTvMsg.getPaint().setFakeBoldText(true);

        // The bold flag is set before the null check. A null event therefore still leaves the
        // paint bold, with the previous text, indicator and listener untouched.
        if (messageEvent == null) return;
        int messageType = messageEvent.messageType;
        // Only these two types are rendered; any other type leaves the recycled row as it was last
        // bound.
        if (messageType == 37 || messageType == 43) {
            // The cast assumes the content of these types is a SystemNoticeChatEvent; a mismatch
            // throws and bindData swallows it.
            final SystemNoticeChatEvent noticeChatEvent = (SystemNoticeChatEvent) messageEvent.getContent();
            SpannableStringBuilder spannableString = noticeChatEvent.spannableString;
            // A null spannable keeps the previous text instead of clearing it.
            if (spannableString != null) {
                mTvMsg.setText(spannableString);
            }

            final int jumpType = noticeChatEvent.jumpType;
            // Every other jump type, including 0, hides the indicator and clears the listener, so
            // a reused row keeps no stale click target.
            if (jumpType != 1
                    && jumpType != 2
                    && jumpType != 3) {
                mJumpMore.setVisibility(View.GONE);
                itemView.setOnClickListener(null);
            } else {
                mJumpMore.setVisibility(View.VISIBLE);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ITorlaRexApi torlaRexApi = FeatureManager.getFeature(ITorlaRexApi.class);
                        if (torlaRexApi != null) {
                            final int jumpType = noticeChatEvent.jumpType;
                            if (jumpType == 1) {
                                torlaRexApi.openH5(true, noticeChatEvent.jumpUrl, null);
                            } else if (jumpType == 2) {
                                // The source tag joins a fixed prefix with the message source; for
                                // example, a source of 5 gives SystemNoticeHardH5-5.
                                String source = "SystemNoticeHardH5-" + noticeChatEvent.messageSource;
                                torlaRexApi.openH5(false, noticeChatEvent.jumpUrl, source);
                            } else if (jumpType == 3) {
                                if (noticeChatEvent.sJumpData != null) {
                                    try {
                                        byte[] data = noticeChatEvent.sJumpData;
                                        // The bytes are decoded as a Jce struct and any other
                                        // result type is ignored. Decode exceptions are logged, so
                                        // a bad payload does nothing on tap.
                                        JceStruct reqObj = WupParser.getJceClassObj(SystemChatMessageJumpGiftList.class, data);
                                        if (reqObj instanceof SystemChatMessageJumpGiftList) {
                                            SystemChatMessageJumpGiftList rsp = (SystemChatMessageJumpGiftList) reqObj;
                                            torlaRexApi.showGiftDialog(rsp.iGiftID);
                                        }
                                    } catch (Exception e) {
                                        LogUtil.e("SystemChatMessageNotice", "sJumpData parse error");
                                    }
                                }
                            }
                        }
                    }
                });
            }
        }
    }

    @Override
    public void bindData(LivingRoomMessageEvent messageEvent) {
        // Any exception from rendering is caught and printed, so one bad message cannot break list
        // binding.
        try {
            updateEnterRoomMsgView(messageEvent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setContentTextColor(int resId) {
        if (mTvMsg != null) {
            mTvMsg.setTextColor(ResourceUtils.getColor(mContext, resId));
        }
    }
}
