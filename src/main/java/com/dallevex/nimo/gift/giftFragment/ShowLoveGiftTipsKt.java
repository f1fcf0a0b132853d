/*
 * Holds one private string constant naming the show-love edit dialog.
 */
package com.dallevex.nimo.gift.giftFragment;

import kotlin.Metadata;

@Metadata
public final class ShowLoveGiftTipsKt {
    private static final String SHOW_LOVE_EDIT_DIALOG = "show_love_edit_dialog";
}
