/*
 * A placeholder holder whose bindData does nothing, so any event bound to it leaves the row
 * exactly as inflated.
 */
package com.dallevex.nimo.impl.viewholder;

import android.content.Context;
import android.view.View;

import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;

/**
 * 这个viewHolder为占位
 */
public final class LivingRoomEmptyViewHolder extends BaseLivingRoomViewHolder {


    public LivingRoomEmptyViewHolder(Context context, View itemView, int roomType) {
        super(context, itemView, roomType);
    }

    @Override
    public void bindData(LivingRoomMessageEvent livingRoomMessageEvent) {
    }
}
