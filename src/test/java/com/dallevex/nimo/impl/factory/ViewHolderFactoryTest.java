/*
 * Checks only ViewHolderFactory's choice of row type for a show room. An anonymous subclass, built
 * with true, leaves view holders and binding empty and passes getItemType straight to the
 * inherited getViewType.
 */
package com.dallevex.nimo.impl.factory;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.view.ViewGroup;

import com.calnorel.wup.nimobase.MessageNotice;
import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;
import com.dallevex.nimo.impl.viewholder.BaseLivingRoomViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The chat rows of a camera (show) room: a plain chat message, which the server sends without
 * business info, gets the chat row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ViewHolderFactoryTest {

    @Test
    public void aShowRoomChatWithoutBusinessInfoGetsTheChatRow() {
        ViewHolderFactory factory = new ViewHolderFactory(true) {
            @Override
            public BaseLivingRoomViewHolder getViewHolder(ViewGroup parent, int viewType) {
                return null;
            }

            @Override
            public void bindData(BaseLivingRoomViewHolder holder, int position, LivingRoomMessageEvent event) {
            }

            @Override
            public int getItemType(LivingRoomMessageEvent value) {
                return getViewType(value);
            }
        };
        MessageNotice chat = new MessageNotice();
        chat.sContent = "hello";
        // The notice carries nothing but its content, and the event is built with type 2; it must
        // map to VIEW_TYPE_CHAT.
        assertEquals(factory.VIEW_TYPE_CHAT, factory.getItemType(new LivingRoomMessageEvent<>(2, chat)));
    }
}
