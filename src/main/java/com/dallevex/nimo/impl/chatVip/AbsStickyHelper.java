/*
 * Base for helpers that handle live-room message events for a sticky display. Subclasses either
 * queue an event through pushData or apply it against a RecyclerView adapter through actionNow,
 * and they can share the root view group held here.
 */
package com.dallevex.nimo.impl.chatVip;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.dallevex.nimo.impl.event.LivingRoomMessageEvent;

import kotlin.Metadata;

@Metadata
public abstract class AbsStickyHelper {
    private ViewGroup root;

    public abstract void actionNow(RecyclerView.Adapter<?> adapter, LivingRoomMessageEvent<?> livingRoomMessageEvent);

    public abstract void pushData(LivingRoomMessageEvent<?> livingRoomMessageEvent);

    public final ViewGroup getRoot() {
        return this.root;
    }

    public final void setRoot(ViewGroup viewGroup) {
        this.root = viewGroup;
    }
}
