/*
 * Holds one private constant capping show-love text input at 30.
 */
package com.dallevex.nimo.gift.giftFragment;

import kotlin.Metadata;

@Metadata
public final class ShowLoveTextEditDialogKt {
    private static final int INPUT_NUM_LIMIT = 30;
}
