/*
 * Contract for an adapter with a pinned message: it reports which positions stick and returns
 * their data, creates and binds the pinned holder, takes new sticky data and toggles a VIP tip.
 */
package com.dallevex.nimo.impl.chatVip;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;

import kotlin.Metadata;

@Metadata
public interface ISticky {
    void bindStickyData(RecyclerView.ViewHolder holder, LivingRoomMessageEvent<?> message);

    boolean checkStickByPosition(int position);

    LivingRoomMessageEvent<?> getStickyItemData(int position);

    RecyclerView.ViewHolder getStickyViewHolder(ViewGroup parent);

    void pushStickyData(LivingRoomMessageEvent<?> livingRoomMessageEvent);

    void setVipTips(boolean show);
}
