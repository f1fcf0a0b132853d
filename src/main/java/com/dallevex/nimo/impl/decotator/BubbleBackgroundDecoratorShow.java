/*
 * Styles one chat-list row in a show-style room. drawDecorator with an event first sets a bubble
 * background and padding, chosen by templateType and the holder's class, and then sets the content
 * text color. The dp sizes are turned into pixels once in the constructor and reused for every
 * row. Holders that match needFilter keep their own background but still get a text color.
 */
package com.dallevex.nimo.impl.decotator;

import android.view.View;

import com.dallevex.nimo.base.NiMoAppApi;
import com.dallevex.nimo.component.torlarex_impl.R;
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;
import com.dallevex.nimo.impl.viewholder.BaseLivingRoomViewHolder;
import com.dallevex.nimo.impl.viewholder.LivingRoomShowChatViewHolder;
import com.dallevex.nimo.impl.viewholder.LivingRoomShowLoveViewHolder;
import com.dallevex.nimo.impl.viewholder.LivingRoomShowPayUserEnterViewHolder;
import com.dallevex.nimo.impl.viewholder.LivingRoomVoiceUpGuideViewHolder;
import com.dallevex.nimo.utils.DensityUtil;
import com.calnorel.wup.vindicatewallservant.ConfessionMessageNotice;

public class BubbleBackgroundDecoratorShow extends ChatViewDecorator {

    private static final String TAG = "BubbleBackgroundDecoratorShow";
    /**
     * Only the values 2 and 3 change the background; any other value leaves background and padding
     * as they were.
     */
    private int templateType;
    private int dp10;
    private int dp12;
    private int dp6;
    private int dp4;

    public BubbleBackgroundDecoratorShow(int templateType) {
        this.templateType = templateType;
        // The pixel values depend on the application's display density, so the application object
        // must already exist when a decorator is built.
        this.dp10 = DensityUtil.dip2px(NiMoAppApi.getApplication(), 10);
        this.dp12 = DensityUtil.dip2px(NiMoAppApi.getApplication(), 12);
        this.dp6 = DensityUtil.dip2px(NiMoAppApi.getApplication(), 6);
        this.dp4 = DensityUtil.dip2px(NiMoAppApi.getApplication(), 4);

    }

    /**
     * The holder-only overload does nothing, because each styling choice here needs the event's
     * content.
     */
    @Override
    public void drawDecorator(BaseLivingRoomViewHolder holder) {

    }

    @Override
    public void drawDecorator(BaseLivingRoomViewHolder holder, LivingRoomMessageEvent event) {
        // Background and text color are set separately, so a filtered holder still gets its text
        // color.
        setBackgroundDecorator(holder, event);
        setContentTextColor(holder, event);
    }

    /**
     * Chat, paid-user-enter and voice-up-guide holders skip the background step. The event
     * argument is not read here, but it is passed so that subclasses overriding this method can
     * use it.
     */
    protected boolean needFilter(BaseLivingRoomViewHolder holder, LivingRoomMessageEvent event) {
        return holder instanceof LivingRoomShowChatViewHolder
                || holder instanceof LivingRoomShowPayUserEnterViewHolder
                || holder instanceof LivingRoomVoiceUpGuideViewHolder;
    }

    protected void setBackgroundDecorator(BaseLivingRoomViewHolder holder, LivingRoomMessageEvent event){
        if (needFilter(holder, event)){
            return;
        }
        // In template 3, confession rows get 6 dp horizontal and 12 dp vertical padding, and all
        // other rows get the voice chat bubble with 10 dp horizontal and 4 dp vertical padding.
        if (templateType == 3) {
            // A love holder whose content is not a ConfessionMessageNotice falls to the else
            // branch and gets the generic bubble.
            if (holder instanceof LivingRoomShowLoveViewHolder && event.getContent() instanceof ConfessionMessageNotice){
                // Confess type 2 selects the super background; any other value selects the normal
                // one.
                if (((ConfessionMessageNotice) event.getContent()).getIConfessType() == 2) {
                    holder.itemView.setBackgroundResource(R.drawable.bg_super_show_love_show);
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.bg_normal_show_love_show);
                }
                holder.itemView.setPadding(dp6, dp12, dp6, dp12);
            }else{
                holder.itemView.setBackgroundResource(R.drawable.bg_living_voice_chat);
                holder.itemView.setPadding(dp10, dp4, dp10, dp4);
            }
        } else if (templateType == 2) {
            if (holder instanceof LivingRoomShowLoveViewHolder && event.getContent() instanceof ConfessionMessageNotice){
                if (((ConfessionMessageNotice) event.getContent()).getIConfessType() == 2) {
                    holder.itemView.setBackgroundResource(R.drawable.bg_super_show_love_show);
                    // Template 2 pads both confession backgrounds with 10 dp on every side, so
                    // only the drawable differs between them.
                    holder.itemView.setPadding(dp10, dp10, dp10, dp10);
                } else {
                    holder.itemView.setBackgroundResource(R.drawable.bg_normal_show_love_show);
                    holder.itemView.setPadding(dp10, dp10, dp10, dp10);
                }
            }else{
                holder.itemView.setBackgroundResource(R.drawable.bg_living_show_chat);
                holder.itemView.setPadding(dp10, dp4, dp10, dp4);
            }
        }
    }

    protected void setContentTextColor(BaseLivingRoomViewHolder holder, LivingRoomMessageEvent event) {
        // Chat holders get white text; every other holder gets the e1e1e1 color resource,
        // including the ones needFilter skipped.
        if (holder instanceof LivingRoomShowChatViewHolder) {
            holder.setContentTextColor(R.color.common_text_color_white);
        } else {
            holder.setContentTextColor(R.color.color_e1e1e1);
        }
    }

}
