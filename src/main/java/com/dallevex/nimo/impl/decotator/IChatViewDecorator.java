/*
 * Contract for objects that style a chat-list row holder, either from the holder alone or together
 * with the message event it shows.
 */
package com.dallevex.nimo.impl.decotator;

import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;
import com.dallevex.nimo.impl.viewholder.BaseLivingRoomViewHolder;

public interface IChatViewDecorator {
    void drawDecorator(BaseLivingRoomViewHolder holder);

    void drawDecorator(BaseLivingRoomViewHolder holder, LivingRoomMessageEvent event);
}
